/*
 * Builds one static map when the class loads, keyed by the backslash form of each name. Functions
 * map to an mi element and operators to an mo element, so \sin gives <mi>sin</mi> and \lim gives
 * <mo>lim</mo>. Lookups need the backslash too; a bare sin is not a command.
 */
package syvobex.common.tables;

import java.util.HashMap;
import java.util.Map;

/**
 * CommandTableはLaTeXの組み込みコマンド（関数名・極限つき演算子）と
 * それに対応するMathMLの要素を保持します。
 */
public final class CommandTable {

    /** 立体の識別子（mi）として組まれる関数名。 */
    private static final String[] functions = {"sin", "cos", "tan", "cot", "sec", "csc", "arcsin", "arccos", "arctan",
            "sinh", "cosh", "tanh", "log", "ln", "lg", "exp"};
    /** 下に極限を置く演算子（mo）。 */
    private static final String[] operators = {"lim", "max", "min", "sup", "inf", "det", "gcd"};

    private static final Map<String, String> table = new HashMap<>();

    static {
        for (String name : functions) {
            table.put("\\" + name, "<mi>" + name + "</mi>");
        }
        for (String name : operators) {
            table.put("\\" + name, "<mo>" + name + "</mo>");
        }
    }

    private CommandTable() {
    }

    /** nameが組み込みコマンド（\sinなど）であればtrueを返します。 */
    public static boolean isCommand(String name) {
        return table.containsKey(name);
    }

    /** prefixで始まる組み込みコマンドがあればtrueを返します。 */
    public static boolean isCommandPrefix(String prefix) {
        // Scans every key, so an empty prefix or \ alone returns true, while \x returns false.
        for (String name : table.keySet()) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** コマンドに対応するMathMLの要素を返します。 */
    public static String toMathML(String name) {
        // Unknown names give null, as with HashMap.get.
        return table.get(name);
    }
}
