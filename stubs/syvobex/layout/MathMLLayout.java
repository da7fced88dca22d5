// Stand-in for the formula renderer's layout: wraps the parsed formula in a FormulaLayoutNode (jlatexmath lays it out).
package syvobex.layout;

import syvobex.common.mathml.tree.FormulaNode;
import syvobex.layout.nodes.FormulaLayoutNode;
import syvobex.layout.nodes.MathPanel;

public final class MathMLLayout {
    private MathMLLayout() {
    }

    public static MathPanel layout(FormulaNode formula, MathPanel parent) {
        return new FormulaLayoutNode(formula);
    }
}
