/*
 * Rewrites LaTeX \left and \right fences into marker brace groups before parsing, and later folds
 * the parsed marker nodes into FenceGroupNode containers. convertFences turns each \left X into an
 * opening group that holds the marker and an encoded X, and each \right X into a close of the
 * content group plus a closing marker group, so a fenced span becomes three sibling groups.
 * groupFences walks the parsed tree, replaces each marker, content and marker triple with one
 * FenceGroupNode, and uses fenceDelimiter to map the marker text back to a delimiter through the
 * parallel fence tables.
 */
package syvobex.conversion.latex;

import syvobex.util.StringUtil;
import syvobex.common.tables.SymbolTable;
import syvobex.conversion.latex.tree.FenceGroupNode;
import syvobex.conversion.latex.tree.FenceNode;
import syvobex.conversion.latex.tree.MathNode;

import java.util.List;

/**
 * FencedLatexConverterは與えられた<b>LaTeX（又はAMS-LaTeX）</b>文字列中のfenced記号を
 * Math式表示で対応する記号へと変換します。<br>
 * 例えばleft{ right}のパターンなどです。<br>
 * <br>
 * 「\left」「\right」をマーカーに置き換え、
 * マーカーを含むノードから囲いノードを作成します。
 */
public final class FencedLatexConverter {

    private static String fenceMarker = "\\fencedLatex";

    /**
     * \left(\right)のような括弧について、markup書式に変換します。
     * @param text 変換を行う本文
     * @return 処理後の本文
     */
    public static String convertFences(String text) {
        // latexFences and mathFences are comma lists read in parallel by position; empty entries
        // are skipped here and in fenceDelimiter.
        String[] listWords = SymbolTable.latexFences.split(",");
        for (int i = 0; i < listWords.length; i++) {
            String entity = listWords[i];
            if (entity.length() > 0) {
                text = replaceFenceMarker(text, "left" + entity, entity, true);
                text = replaceFenceMarker(text, "right" + entity, entity, false);
            }
        }
        return text;
    }

    private static String replaceFenceMarker (String latexText, String mathEntity, String latexEntity, boolean startTag) {
        String priorEntity = latexEntity;
        int index = -1;
        while (true) {
            // A start of -1 searches from 0, and each hit resumes just past the inserted marker so
            // the same fence is not matched again.
            index = latexText.indexOf("\\" + mathEntity, index);
            if (index == -1) {
                break;
            }
            // The fence is encoded so the marker holds no brace or backslash after its own prefix;
            // fenceDelimiter maps F1, F2 and ? back, and later passes leave the already encoded
            // value unchanged.
            if (priorEntity.equals("\\{")) {
                // 括弧記号をマーカー用の文字列に置き換える（\{→F1、\}→F2、\→?）
                priorEntity = "F1";
            } else if (priorEntity.equals("\\}")) {
                priorEntity = "F2";
            } else {
                priorEntity = StringUtil.replaceAll(priorEntity, "\\", "?");
            }
            String alpha;
            if (startTag) {
                alpha = "}{";
                // With X as "(", "\left(x\right)" becomes "{\fencedLatex(}{x\right)": six
                // characters give way to sixteen, and index moves from 0 to 16 (12 for the marker,
                // 1 for the encoded fence, 3 for the braces), landing on x.
                latexText = latexText.substring(0, index) + "{" + fenceMarker + priorEntity + alpha + latexText.substring(index + 1 + mathEntity.length(), latexText.length());
                index = index + fenceMarker.length() + priorEntity.length() + 3;
            } else {
                alpha = "}";
                // The right form closes the content group first, so the example ends as
                // "{\fencedLatex(}{x}{\fencedLatex)}", the three groups groupFences expects.
                latexText = latexText.substring(0, index) + "}{" + fenceMarker + priorEntity + alpha + latexText.substring(index + 1 + mathEntity.length(), latexText.length());
                index = index + fenceMarker.length() + priorEntity.length() + 3;
            }
        }
        return latexText;
    }

    /**
     * 様々な形で作成された囲いノードをすべて一括してレイアウト可能な
     * <code>FenceGroupNode</code>へと変換します。
     * @param node 変換を行うNode。
     */
    public static void groupFences (MathNode node) {
        // fencedLatexマーカーのノードを囲いノードにまとめる
        List list = node.getChildren();
        for (int i = 0; i < list.size(); i++) {
            MathNode nd = (MathNode)list.get(i);
            // A marker node is only grouped when at least two siblings follow it, to supply the
            // content and the closing marker.
            if (nd instanceof FenceNode && i < list.size() - 2) {
                String type = nd.getText();
                if (type != null && type.indexOf(fenceMarker) == 0) {
                    int index = i + 1;
                    MathNode knz, inz;
                    if (index < list.size()) {
                        knz = (MathNode)list.get(index);
                    } else {
                        knz = null;
                    }
                    index = i + 2;
                    if (index < list.size()) {
                        inz = (MathNode)list.get(index);
                    } else {
                        inz = null;
                    }
                    // The left delimiter is decoded from the marker node itself, and the right one
                    // from the node two places further on.
                    String left = fenceDelimiter(nd);
                    String right = fenceDelimiter(inz);
                    FenceGroupNode container = new FenceGroupNode(left, right);
                    container.getChildren().add(knz);
                    // Marker, content and closing node are removed one after another at the same
                    // index, and the container then takes their place.
                    list.remove(i);
                    if (knz != null) {
                        list.remove(i);
                    }
                    if (inz != null) {
                        list.remove(i);
                    }
                    list.add(i, container);
                }
            }
            // Recursion runs on whatever now sits at i, so for a new container the content inside
            // it is grouped as well, which handles nested fences.
            groupFences((MathNode)list.get(i));
        }
    }

    private static String fenceDelimiter (MathNode node) {
        if (node == null) {
            return "";
        }
        String output = node.getText();
        // The text after the marker is the encoded fence; its position in latexFences selects the
        // entry at the same position in mathFences, and an unknown fence or a null node gives an
        // empty delimiter.
        String entity = output.substring(fenceMarker.length(), output.length());
        if (entity.equals("F1")) {
            entity = "\\{";
        } else if (entity.equals("F2")) {
            entity = "\\}";
        }
        entity = StringUtil.replaceAll(entity, "?", "\\");
        String[] listWords = SymbolTable.latexFences.split(",");
        String[] textWords = SymbolTable.mathFences.split(",");
        for (int i = 0; i < listWords.length; i++) {
            String test = listWords[i];
            if (test.length() > 0) {
                if (entity.equals(test)) {
                    return textWords[i];
                }
            }
        }
        return "";
    }

}
