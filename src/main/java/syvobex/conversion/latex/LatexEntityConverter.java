/*
 * Rewrites backslash names in LaTeX text and escapes markup characters. convertCommands visits
 * each backslash and measures three candidates at the following position: the longest built-in
 * command from CommandTable, the longest symbol from latexSymbols, and the longest name from
 * definedSymbols. The longest candidate replaces the backslash and its name, and a built-in
 * command wins any tie. escapeMarkup is a separate pass that escapes angle brackets and turns
 * non-ASCII characters into named entities where a name is known.
 */
package syvobex.conversion.latex;

import syvobex.util.StringUtil;
import syvobex.common.tables.CommandTable;
import syvobex.common.tables.SymbolTable;

/**
 * LatexEntityConverterは
 * 与えられたTeX記法の一部テキストに含まれている
 * 変換対象となるエンティティ文字列をMathMLのエンティティに置換します。
 */
public final class LatexEntityConverter {

    /**
     * Names are wrapped in commas before lookup, so ",sup," matches only the whole name sup and
     * not a longer name that contains it.
     */
    private static String keywordExclusions = ",sup,inf,#,$,";

    private static String multiCharCommands = "newline|sfrac|cfrac|prescript";

    /**
     * 本文中のコマンド名・シンボル名を最長一致で探し、
     * 対応する表現に置換します。
     * @param latexText 変換を行う本文
     * @return 処理後の本文
     */
    public static String convertCommands(String latexText) {

        // 置換対象から除外するコマンド名
        String[] commands = multiCharCommands.split("\\|");
        int index = -1;
        while (true) {

            // 次のコマンド文字列を探す。
            index = latexText.indexOf("\\", index);
            if (index < 0) {
                break;
            }
            // A start of -1 searches from 0; index then moves past the backslash, so every test
            // below starts at the name.
            index++;

            // 除外コマンドで始まる場合は置換しない。
            boolean continued = false;
            for (int i = 0; i < commands.length; i++) {
                // Matching at exactly index is a prefix test, so text that only begins with one of
                // these names is also left as it is.
                if (latexText.indexOf(commands[i], index) == index) {
                    continued = true;
                    break;
                }
            }

            // 通常処理。最長マッチの３つから任意のコマンドを探索する。
            if (!continued) {
                // 最長文字数のコマンド名の切り出しを試みる。
                String functionEntity = "";
                // The candidate grows one character at a time while CommandTable still reports a
                // prefix, and stops at the first failure: for "\sinx", if "\s", "\si" and "\sin"
                // pass and "\sinx" does not, it ends as "sin".
                for (int i = index; i <= latexText.length(); i++) {
                    if (i - index > 0) {
                        String temporary = latexText.substring(index, i);
                        if (CommandTable.isCommandPrefix("\\" + temporary)) {
                            functionEntity = temporary;
                        } else {
                            break;
                        }
                    }
                }
                // A prefix need not be a whole command, so the candidate is dropped unless it is
                // one; an excluded command such as sup is dropped too.
                if (!CommandTable.isCommand("\\" + functionEntity)) {
                    functionEntity = "";
                } else if (keywordExclusions.indexOf("," + functionEntity + ",") >= 0) {
                    functionEntity = "";
                }

                // 最長文字数のシンボル名の切り出しを試みる。
                String latexEntity = "";
                int matchIndex = -1;
                String[] latexEntities = SymbolTable.latexSymbols.split(",");
                String[] mathEntities = SymbolTable.mathSymbols.split(",");
                // Each symbol is checked at the name start with no test on the character after it;
                // only a strictly longer match replaces the current one, so the earlier of two
                // equal-length entries wins, and matchIndex finds its partner in mathSymbols.
                for (int i = 0; i < latexEntities.length; i++) {
                    String temporary = latexEntities[i];
                    if (temporary.length() != 0 && keywordExclusions.indexOf("," + temporary + ",") < 0) {
                        if (latexText.indexOf(temporary, index) == index) {
                            if (latexEntity.length() < temporary.length()) {
                                latexEntity = temporary;
                                matchIndex = i;
                            }
                        }
                    }
                }

                // 最長コマンドの切り出しを試みる
                String defEntity = "";
                // Growth starts at two characters and goes on while "=" plus the candidate occurs
                // anywhere in definedSymbols, which also accepts the start of a longer name.
                for (int i = index; i <= latexText.length(); i++) {
                    if (i - index >= 2) {
                        String temporary = latexText.substring(index, i);
                        if (SymbolTable.definedSymbols.indexOf("=" + temporary) >= 0) {
                            defEntity = temporary;
                        } else {
                            break;
                        }
                    }
                }
                // The candidate only counts when ";" or "=" follows it in the table, so it must
                // match a complete entry there.
                if (SymbolTable.definedSymbols.indexOf("=" + defEntity + ";") < 0 && SymbolTable.definedSymbols.indexOf("=" + defEntity + "=") < 0) {
                    defEntity = "";
                }
                if (keywordExclusions.indexOf("," + defEntity + ",") >= 0) {
                    defEntity = "";
                }

                // ３種類のコマンドが見つからない場合は次へ進む
                if (defEntity.length() == 0 && latexEntity.length() == 0 && functionEntity.length() == 0) {
                    continue;
                }

                // A tie between a symbol and a defined name falls through to the last branch and
                // leaves the text unchanged.
                if (functionEntity.length() >= latexEntity.length() && functionEntity.length() >= defEntity.length()) {

                    // 組み込みコマンドを置換
                    String mathName = CommandTable.toMathML("\\" + functionEntity);
                    // index - 1 is the backslash, so backslash and name are both replaced; the
                    // next search resumes at index, one character into the new text.
                    latexText = latexText.substring(0, index - 1) + mathName + latexText.substring(index + functionEntity.length(), latexText.length());

                } else if (latexEntity.length() > functionEntity.length() && latexEntity.length() > defEntity.length()) {

                    // 標準シンボルを置換
                    String symbolName = StringUtil.toEntity(mathEntities[matchIndex]);
                    latexText = latexText.substring(0, index - 1) + symbolName + latexText.substring(index + latexEntity.length(), latexText.length());

                } else if (defEntity.length() > functionEntity.length() && defEntity.length() > latexEntity.length()) {

                    // 自定義コマンドを置換
                    String symbolName = StringUtil.toEntity(defEntity);
                    latexText = latexText.substring(0, index - 1) + symbolName + latexText.substring(index + defEntity.length(), latexText.length());

                } else {

                    // 不可解な記号は処理しない。
                    continue;

                }

            }

        }

        return latexText;

    }

    /**
     * XMLの<と>をエスケープし、ASCII外の文字をエンティティに置換します。
     * @param text 読み込みたい文字列
     * @return エスケープした文字列。
     */
    public static String escapeMarkup (String text) {
        // A null input gives null rather than an empty string.
        if (text == null) {
            return null;
        } else {
            StringBuffer buffer = new StringBuffer("");
            for (int i = 0; i < text.length(); i++) {
                char current = text.charAt(i);
                if (current == '<') {
                    buffer.append("&lt;");
                } else if (current == '>') {
                    buffer.append("&gt;");
                } else {
                    current = text.charAt(i);
                    // Characters above 0x7F become &name; when StringUtil.entityName returns a
                    // name and are copied as they are otherwise; other ASCII characters, &
                    // included, pass through unchanged.
                    if (current > 0x7f) {
                        String entity = StringUtil.entityName(current);
                        if (entity.length() > 0) {
                            buffer.append("&" + entity + ";");
                        } else {
                            buffer.append(current);
                        }
                    } else {
                        buffer.append(current);
                    }
                }
            }
            return buffer.toString();
        }
    }

}
