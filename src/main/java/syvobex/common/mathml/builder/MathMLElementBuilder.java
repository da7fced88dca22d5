/*
 * Builds one MathMLNode whose value is the formula source given through setSource, and hands it to
 * the base class with setNode when build runs. The source must be set before build, because build
 * copies whatever the field holds at that moment.
 */
package syvobex.common.mathml.builder;

import syvobex.common.MathMLSettings;
import syvobex.common.mathml.builder.model.node.MathMLNode;

/**
 * MathMLElementBuilder クラスは単一の
 * 要素インスタンスMathMLNodeを生成します。
 */
public final class MathMLElementBuilder extends MathMLBuilderBase {
    private String source;
    private String label;

    /**
     * コンストラクタ
     * @param settings MathMLSettings
     */
    public MathMLElementBuilder (MathMLSettings settings) {
        super(settings);
    }

    /**
     * MathMLソースコードを設定します。
     * @param source 計算式ソースコード
     */
    public final void setSource (String source) {
        this.source = source;
    }

    /**
     * ラベル名を設定します。
     * @param label ラベル名
     */
    public final void setLabel (String label) {
        this.label = label;
    }

    /**
     * 要素インスタンスを生成します。
     */
    @Override
    public final void build() {
        // Each call makes a fresh node, so a later setSource only affects the next build.
        MathMLNode node = new MathMLNode();
        node.setValue(source);
        String currentLabel = label;
        super.setNode(node);
    }

}
