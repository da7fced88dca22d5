// Stand-in for the formula renderer's parsed formula tree: holds jlatexmath's parsed formula with the style and size to set it in.
package syvobex.common.mathml.tree;

import org.scilab.forge.jlatexmath.TeXFormula;

public class FormulaNode {
    private final TeXFormula formula;
    private final int style;
    private final float size;

    public FormulaNode(TeXFormula formula, int style, float size) {
        this.formula = formula;
        this.style = style;
        this.size = size;
    }

    public TeXFormula getFormula() {
        return formula;
    }

    /** jlatexmath's TeXConstants.STYLE_* */
    public int getStyle() {
        return style;
    }

    public float getSize() {
        return size;
    }
}
