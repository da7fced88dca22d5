// Stand-in for the formula renderer's post-processing of the parsed tree: jlatexmath's parsed formula needs none.
package syvobex.util;

import syvobex.common.mathml.tree.FormulaNode;

public final class FormulaPostProcessor {
    private FormulaPostProcessor() {
    }

    public static void process(FormulaNode formula) {
    }
}
