/*
 * The environment name becomes the inherited text; alignment is the one mutable field, null until
 * setAlignment is called.
 */
package syvobex.conversion.latex.tree;

/**
 * MatrixNodeは行列環境のノードです。テキストは環境名（pmatrixなど）で、子はセルの並びです。
 */
public class MatrixNode extends MathNode {

    private String alignment;

    public MatrixNode(String environment) {
        super(environment);
    }

    /** 列の配置指定（arrayの{cc}や*付き環境の[r]の中身）を設定します。 */
    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public String getAlignment() {
        return this.alignment;
    }
}
