// Stand-in for the formula renderer's laid-out formula: jlatexmath lays the formula out as a TeXIcon.
package syvobex.layout.nodes;

import org.scilab.forge.jlatexmath.TeXIcon;

import syvobex.common.mathml.tree.FormulaNode;

public class FormulaLayoutNode extends MathPanel {
    private final FormulaNode formula;
    private TeXIcon icon;

    public FormulaLayoutNode(FormulaNode formula) {
        this.formula = formula;
    }

    public void doLayout() {
        icon = formula.getFormula().createTeXIcon(formula.getStyle(), formula.getSize());
    }

    /** The laid-out formula; null before doLayout(). */
    public TeXIcon getIcon() {
        return icon;
    }
}
