/*
 * Each node owns one ArrayList and hands it out as is, so the tree grows by adding to
 * getChildren(). The text is fixed at construction and may be null.
 */
package syvobex.conversion.latex.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * MathNodeはLaTeXの構文木のノードです。テキストと子ノードの一覧を持ちます。
 */
public class MathNode {

    private final String text;
    private final List<MathNode> children = new ArrayList<>();

    public MathNode(String text) {
        this.text = text;
    }

    /** ノードのテキストを返します（ないときはnull）。 */
    public String getText() {
        return this.text;
    }

    /** 子ノードの一覧を返します。変更はこのノードに反映されます。 */
    public List<MathNode> getChildren() {
        return this.children;
    }
}
