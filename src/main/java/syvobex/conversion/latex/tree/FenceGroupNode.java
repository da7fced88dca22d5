/*
 * Its one constructor passes null text to MathNode, so getText returns null. The two fence strings
 * are fixed at construction, and the enclosed body sits in the inherited child list.
 */
package syvobex.conversion.latex.tree;

/**
 * FenceGroupNodeは左右の囲い文字と、囲まれた本体を子に持つノードです。
 */
public class FenceGroupNode extends MathNode {

    private final String left;
    private final String right;

    /**
     * @param left 左の囲い文字（囲いなしは空文字列）
     * @param right 右の囲い文字（囲いなしは空文字列）
     */
    public FenceGroupNode(String left, String right) {
        super(null);
        this.left = left;
        this.right = right;
    }

    public String getLeft() {
        return this.left;
    }

    public String getRight() {
        return this.right;
    }
}
