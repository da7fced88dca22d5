/*
 * Subclasses implement build and store the result with setNode. getNode returns null before the
 * first build and the latest node after it, while settings stays the object given to the
 * constructor.
 */
package syvobex.common.mathml.builder;

import syvobex.common.MathMLSettings;
import syvobex.common.mathml.builder.model.node.MathMLNode;

/**
 * MathMLBuilderBaseはMathMLNodeを生成するビルダーの基底クラスです。
 * build()で生成したノードをsetNode()で保持し、getNode()で渡します。
 */
public abstract class MathMLBuilderBase {

    /** 生成に使う設定です。 */
    protected final MathMLSettings settings;
    private MathMLNode node;

    public MathMLBuilderBase(MathMLSettings settings) {
        this.settings = settings;
    }

    /** ノードを生成します。 */
    public abstract void build();

    /** 生成したノードを保持します。 */
    protected void setNode(MathMLNode node) {
        this.node = node;
    }

    /** 最後に生成したノードを返します。 */
    public MathMLNode getNode() {
        return this.node;
    }
}
