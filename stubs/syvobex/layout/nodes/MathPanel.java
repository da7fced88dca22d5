// Stand-in for the formula renderer's panel of laid-out nodes: the base of FormulaLayoutNode, nothing more.
package syvobex.layout.nodes;

public class MathPanel {
}
