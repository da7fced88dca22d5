/*
 * Holds one mutable string, null until setValue is first called.
 */
package syvobex.common.mathml.builder.model.node;

/**
 * MathMLNodeはビルダーが生成するMathMLの要素で、そのソースコードを値として持ちます。
 */
public class MathMLNode {

    private String value;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
