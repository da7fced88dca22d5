/*
 * Provides static string helpers. entityName relies on each entry of SymbolTable.definedSymbols
 * following a ';' with one character and '='.
 */
package syvobex.util;

import syvobex.common.tables.SymbolTable;

/**
 * StringUtilは変換処理で使う文字列の置換とエンティティ名の参照を行います。
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * textの中のtargetをすべてreplacementに置き換えます（正規表現は使いません）。
     */
    public static String replaceAll(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    /**
     * fromの位置以降で最初に現れるtargetを一つだけreplacementに置き換えます。
     */
    public static String replaceFrom(String text, int from, String target, String replacement) {
        // Replaces only the first match at or after from: 'a+a+a' with from 1, target 'a' and
        // replacement 'b' gives 'a+b+a'. No match returns text unchanged.
        int index = text.indexOf(target, from);
        if (index < 0) {
            return text;
        }
        return text.substring(0, index) + replacement + text.substring(index + target.length());
    }

    /**
     * エンティティ名を参照の形（&amp;name;）にします。
     */
    public static String toEntity(String name) {
        return "&" + name + ";";
    }

    /**
     * 文字のエンティティ名をSymbolTable.definedSymbolsから引きます。名前がなければ空文字列です。
     */
    public static String entityName(char c) {
        String table = SymbolTable.definedSymbols;
        int index = table.indexOf(";" + c + "=");
        if (index < 0) {
            return "";
        }
        // Skips the three characters ';', c and '=', then reads up to the next ';' or '=', so only
        // the first name of an entry is returned: ';α=alpha;' yields alpha.
        int start = index + 3;
        int end = start;
        while (end < table.length() && table.charAt(end) != ';' && table.charAt(end) != '=') {
            end++;
        }
        return table.substring(start, end);
    }
}
