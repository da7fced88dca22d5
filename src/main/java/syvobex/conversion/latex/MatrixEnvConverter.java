/*
 * Rewrites LaTeX matrix environments into marker brace groups before parsing, and turns the parsed
 * marker nodes into MatrixNode containers afterwards. convertMatrices replaces each \begin{env}
 * with a group holding the marker, the environment name and a T or F flag, followed by an open
 * content group, and replaces each \end{env} with the closing brace. groupMatrices finds each
 * marker node, reads the name and flag back from its text and moves the children of the following
 * content group into a MatrixNode, using the first child as alignment text when the flag is T.
 */
package syvobex.conversion.latex;

import syvobex.util.StringUtil;
import syvobex.conversion.latex.tree.FenceNode;
import syvobex.conversion.latex.tree.MathNode;
import syvobex.conversion.latex.tree.MatrixNode;

import java.util.List;

/**
 * MatrixEnvConverterはLaTeXの行列環境（\begin{}\end{}）をマーカーへと変換し、
 * 変換後の文字列を元にして囲いノードを作成する作業を行います。
 * MatrixEnvConverterでは「\begin{}」「\end{}」をマーカーに置き換え、
 * マーカーを含むノードから囲いノードMatrixNodeを作成します。
 */
public final class MatrixEnvConverter {

    private static String matrixMarker = "\\matrixLatex";
    /**
     * The leading and trailing bars produce empty entries, which convertMatrices skips.
     */
    private static String matrixEnvNames = "|array|smallmatrix|matrix|matrix*|pmatrix|pmatrix*|bmatrix|bmatrix*|Bmatrix|Bmatrix*|vmatrix|vmatrix*|Vmatrix|Vmatrix*|cases|";

    /**
     * 行列について、begin環境の書き出しについて、markup書式に変換します。
     * @param latexText 変換を行う本文
     * @return 処理後の本文
     */
    public static String convertMatrices (String latexText) {
        String[] matrixEntities = matrixEnvNames.split("\\|");
        for (int i = 0; i < matrixEntities.length; i++) {
            String matrixEnv = matrixEntities[i];
            if (matrixEnv.length() > 0) {
                // Because the searched text includes the closing brace, "\begin{matrix}" does not
                // match inside "\begin{matrix*}" or "\begin{pmatrix}".
                latexText = replaceEnvironment(latexText, "begin{" + matrixEnv + "}", matrixEnv, true);
                latexText = replaceEnvironment(latexText, "end{" + matrixEnv + "}", matrixEnv, false);
            }
        }
        return latexText;
    }

    private static String replaceEnvironment (String latexText, String mathEntity, String latexEntity, boolean startTag) {
        int index = -1;
        while (true) {
            index = latexText.indexOf("\\" + mathEntity, index);
            if (index == -1) {
                break;
            }
            // 環境名の直後に引数があるかを判定する（T/F）
            String first;
            // A starred environment followed by "[" has its option rewritten into braces through
            // StringUtil.replaceFrom starting at index, and gets T; array followed by "{" gets T;
            // every other case gets F.
            if (latexEntity.indexOf("*") >= 0) {
                // *付き環境は[...]の引数を{...}に置き換える
                char sangxia = index + 1 + mathEntity.length() < latexText.length() ? latexText.charAt(index + 1 + mathEntity.length()) : ' ';
                if (sangxia == '[') {
                    latexText = StringUtil.replaceFrom(latexText, index, "[", "{");
                    latexText = StringUtil.replaceFrom(latexText, index, "]", "}");
                    first = "T";
                } else {
                    first = "F";
                }
            } else {
                char sangxia = index + 1 + mathEntity.length() < latexText.length() ? latexText.charAt(index + 1 + mathEntity.length()) : ' ';
                if (sangxia == '{' && "array".equals(latexEntity)) {
                    first = "T";
                } else {
                    first = "F";
                }
            }
            if (startTag) {
                // For "\begin{pmatrix}a\end{pmatrix}", the begin part becomes
                // "{\matrixLatexpmatrixF}{": fifteen characters give way to twenty-three, and
                // index advances by 12 + 7 + 4 to land on the a; the end part then becomes "}".
                latexText = latexText.substring(0, index) + "{" + matrixMarker + latexEntity + first + "}{" +
                                                    latexText.substring(index + 1 + mathEntity.length(), latexText.length());
                index = index + matrixMarker.length() + latexEntity.length() + 4;
            } else {
                latexText = latexText.substring(0, index) + "}" +
                                                    latexText.substring(index + 1 + mathEntity.length(), latexText.length());
            }
        }
        return latexText;
    }

    /**
     * 様々な形で作成された囲いノードをすべて一括して<code>MatrixNode</code>へと変換します。
     * @param node 変換を行うNode。
     */
    public static void groupMatrices (MathNode node) {
        List list = node.getChildren();
        for (int i = 0; i < list.size(); i++) {
            MathNode nd = (MathNode)list.get(i);
            // A marker needs a following sibling, which is taken as the content group.
            if (nd instanceof FenceNode && i < list.size() - 1) {
                String type = nd.getText();
                if (type != null && type.indexOf(matrixMarker) == 0) {
                    // The text after the marker ends with the one-character flag:
                    // "\matrixLatexarrayT" gives env "array" and first true, so the first content
                    // child supplies the alignment text instead of being added to the container.
                    type = type.substring(matrixMarker.length(), type.length());
                    String env = type.substring(0, type.length() - 1);
                    boolean first = "T".equals(type.substring(env.length(), type.length()));
                    MatrixNode container = new MatrixNode(env);
                    List knz = ((MathNode)list.get(i + 1)).getChildren();
                    for (int j = 0; j < knz.size(); j++) {
                        MathNode child = (MathNode)knz.get(j);
                        if (first && j == 0) {
                            container.setAlignment(child.getText());
                        } else {
                            container.getChildren().add(child);
                        }
                    }
                    // Marker and content are removed at the same index and the container takes
                    // their place; i-- makes the next pass look at that position again.
                    list.remove(i);
                    list.remove(i);
                    list.add(i, container);
                    i--;
                }
            }
        }
        list = node.getChildren();
        // Recursion runs only after the whole level is grouped, so it also reaches into each new
        // MatrixNode and handles nested environments.
        for (int i = 0; i < list.size(); i++) {
            groupMatrices((MathNode)list.get(i));
        }
    }
}
