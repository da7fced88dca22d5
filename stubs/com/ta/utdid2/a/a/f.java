// Stand-in for the string helper of the outside library com.ta.utdid2: only isEmpty, which com.ta.utdid2.b.a.c calls.
package com.ta.utdid2.a.a;

public class f {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
