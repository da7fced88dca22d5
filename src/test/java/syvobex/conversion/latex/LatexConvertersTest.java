/*
 * Covers both stages of the LaTeX conversion. The text passes (convertFences, convertMatrices,
 * convertCommands, escapeMarkup) rewrite source into marker groups or entity text. The tree passes
 * (groupFences, groupMatrices) fold each marker node and the groups after it into a FenceGroupNode
 * or MatrixNode. The trees are built by hand with node(), in the shape the text passes produce, so
 * each stage is tested on its own.
 */
package syvobex.conversion.latex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import syvobex.conversion.latex.tree.FenceGroupNode;
import syvobex.conversion.latex.tree.FenceNode;
import syvobex.conversion.latex.tree.MathNode;
import syvobex.conversion.latex.tree.MatrixNode;

public class LatexConvertersTest {

    /** A group as the parser makes it from the marked-up text: children in order. */
    private static MathNode node(MathNode... children) {
        // The group's text is null and children are added straight into getChildren(), so that
        // list must be the node's live list.
        MathNode n = new MathNode(null);
        for (MathNode c : children) n.getChildren().add(c);
        return n;
    }

    @Test
    public void fencesBecomeMarkersAndGroups() {
        String marked = FencedLatexConverter.convertFences("\\left( \\frac{a}{b} \\right)");
        assertEquals("{\\fencedLatex(}{ \\frac{a}{b} }{\\fencedLatex)}", marked);

        MathNode body = new MathNode(" \\frac{a}{b} ");
        MathNode root = node(new FenceNode("\\fencedLatex("), body, new FenceNode("\\fencedLatex)"));
        // The opening marker, body and closing marker become one FenceGroupNode. Its delimiters
        // are read from the marker suffixes, and it keeps the very same body node.
        FencedLatexConverter.groupFences(root);
        assertEquals(1, root.getChildren().size());
        FenceGroupNode group = (FenceGroupNode) root.getChildren().get(0);
        assertEquals("(", group.getLeft());
        assertEquals(")", group.getRight());
        assertSame(body, group.getChildren().get(0));
    }

    @Test
    public void commandsAndSymbolsBecomeMarkup() {
        assertEquals("&alpha; + &beta;", LatexEntityConverter.convertCommands("\\alpha + \\beta"));
        assertEquals("<mi>sin</mi> x &le; &infin;", LatexEntityConverter.convertCommands("\\sin x \\leq \\infty"));
        // "<" is escaped and "≤" becomes &le;, while "é" is left as it is.
        assertEquals("a &lt; b &le; c é", LatexEntityConverter.escapeMarkup("a < b ≤ c é"));
    }

    @Test
    public void matrixEnvironmentsBecomeMarkersAndMatrixNodes() {
        String marked = MatrixEnvConverter.convertMatrices("\\begin{pmatrix} 1 & 2 \\\\ 3 & 4 \\end{pmatrix}");
        // The marker name is "matrixLatex" plus the environment name plus a flag, F here. The body
        // follows as its own brace group.
        assertEquals("{\\matrixLatexpmatrixF}{ 1 & 2 \\\\ 3 & 4 }", marked);
        assertEquals("{\\matrixLatexpmatrixF}{{a} & b }", MatrixEnvConverter.convertMatrices("\\begin{pmatrix}{a} & b \\end{pmatrix}"));

        MathNode one = new MathNode("1");
        MathNode root = node(new FenceNode("\\matrixLatexpmatrixF"), node(one, new MathNode("2")));
        // The marker and the group after it become one MatrixNode named after the environment,
        // holding the group's children, here 2.
        MatrixEnvConverter.groupMatrices(root);
        MatrixNode matrix = (MatrixNode) root.getChildren().get(0);
        assertEquals(1, root.getChildren().size());
        assertEquals("pmatrix", matrix.getText());
        assertEquals(2, matrix.getChildren().size());
        assertSame(one, matrix.getChildren().get(0));
    }

    @Test
    public void starredMatrixTakesItsAlignmentFromTheBracketArgument() {
        // For a starred environment the flag becomes T, and the bracket argument [r] turns into a
        // leading group {r}.
        assertEquals("{\\matrixLatexbmatrix*T}{{r} 1 & -2 }",
                MatrixEnvConverter.convertMatrices("\\begin{bmatrix*}[r] 1 & -2 \\end{bmatrix*}"));
        MathNode root = node(new FenceNode("\\matrixLatexbmatrix*T"), node(new MathNode("r"), new MathNode("1")));
        // With flag T, the group's first child "r" becomes the alignment and is dropped from the
        // children, leaving 1.
        MatrixEnvConverter.groupMatrices(root);
        MatrixNode matrix = (MatrixNode) root.getChildren().get(0);
        assertEquals("bmatrix*", matrix.getText());
        assertEquals("r", matrix.getAlignment());
        assertEquals(1, matrix.getChildren().size());
    }

    @Test
    public void nestedFencesAreGroupedInside() {
        assertEquals("{\\fencedLatexF1}{ {\\fencedLatex?langle}{ x }{\\fencedLatex|} }{\\fencedLatex.}",
                FencedLatexConverter.convertFences("\\left\\{ \\left\\langle x \\right| \\right."));
        MathNode root = node(new FenceNode("\\fencedLatexF1"),
                node(new FenceNode("\\fencedLatex?langle"), new MathNode(" x "), new FenceNode("\\fencedLatex|")),
                new FenceNode("\\fencedLatex."));
        // As asserted, the outer markers map to "{" and "" and the inner ones to "⟨" and "|". The
        // inner group stays inside the outer group's first child, where its markers were.
        FencedLatexConverter.groupFences(root);
        FenceGroupNode outer = (FenceGroupNode) root.getChildren().get(0);
        assertEquals("{", outer.getLeft());
        assertEquals("", outer.getRight());
        FenceGroupNode inner = (FenceGroupNode) outer.getChildren().get(0).getChildren().get(0);
        assertEquals("⟨", inner.getLeft());
        assertEquals("|", inner.getRight());
    }

    @Test
    public void unknownFenceIsLeftAloneAndGroupsWithoutDelimiter() {
        // An unknown left delimiter stays as raw text while the right one is still turned into a
        // marker.
        assertEquals("\\left\\foo x }{\\fencedLatex)}", FencedLatexConverter.convertFences("\\left\\foo x \\right)"));
        MathNode root = node(new FenceNode("\\fencedLatex?foo"), new MathNode("x"), new FenceNode("\\fencedLatex)"));
        FencedLatexConverter.groupFences(root);
        // A "?foo" marker still forms a group, with an empty left delimiter.
        assertEquals("", ((FenceGroupNode) root.getChildren().get(0)).getLeft());
    }

    @Test
    public void excludedNamesStayButLongerNamesConvert() {
        // \sup and \newline stay unchanged, while \supset becomes &sup;. Likewise \int and \in
        // each convert separately, so a name is only converted when it matches whole.
        assertEquals("\\sup x &sup; y \\newline", LatexEntityConverter.convertCommands("\\sup x \\supset y \\newline"));
        assertEquals("&int; &isin;", LatexEntityConverter.convertCommands("\\int \\in"));
    }
}
