// Stand-in for the directory store of the outside library com.ta.utdid2: one key-value file per name under a directory.
package com.ta.utdid2.b.a;

import java.io.File;

public class d {
    private final File dir;

    public d(String dir) {
        this.dir = new File(dir);
    }

    /** Opens the store with this name (the mode is not used: the file lies in the directory given). */
    public b a(String name, int mode) {
        return new b(new File(dir, name));
    }
}
