/*
 * Adds no state to MathNode; only its type sets these marker groups apart.
 */
package syvobex.conversion.latex.tree;

/**
 * FenceNodeはマーカー（\fencedLatex…、\matrixLatex…）だけを持つ波括弧のグループです。
 * FencedLatexConverter、MatrixEnvConverterが囲いノードにまとめます。
 */
public class FenceNode extends MathNode {

    public FenceNode(String text) {
        super(text);
    }
}
