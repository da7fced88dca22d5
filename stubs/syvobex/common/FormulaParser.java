// Stand-in for the formula renderer's parser: hands the LaTeX source to jlatexmath (org.scilab.forge:jlatexmath).
package syvobex.common;

import org.scilab.forge.jlatexmath.TeXConstants;
import org.scilab.forge.jlatexmath.TeXFormula;

import syvobex.common.mathml.tree.FormulaNode;

public final class FormulaParser {
    private FormulaParser() {
    }

    /** Parses the source at the style's font size; inline sets it in text style, otherwise in display style. */
    public static FormulaNode parse(String source, MathMLSettings settings, MathMLStyle style, boolean inline) {
        return new FormulaNode(new TeXFormula(source), inline ? TeXConstants.STYLE_TEXT : TeXConstants.STYLE_DISPLAY,
                style.getFontSize());
    }
}
