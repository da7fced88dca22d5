// Stand-in for the preference store of the outside library com.ta.utdid2: a key-value file read at opening, with an editor
// that writes its pending changes on commit.
package com.ta.utdid2.b.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class b {
    private final File file;
    private Map<String, Object> values;
    private long loaded;

    b(File file) {
        this.file = file;
        this.values = read();
        this.loaded = file.lastModified();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> read() {
        if (!file.isFile()) return new HashMap<>();
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (Map<String, Object>) in.readObject();
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    public long getLong(String k, long def) {
        Object v = values.get(k);
        return v instanceof Long ? (Long) v : def;
    }

    public String getString(String k, String def) {
        Object v = values.get(k);
        return v instanceof String ? (String) v : def;
    }

    public Map<String, ?> getAll() {
        return new HashMap<>(values);
    }

    /** True while the file is as this store last read or wrote it. */
    public boolean a_3() {
        return file.lastModified() == loaded;
    }

    public a a() {
        return new a();
    }

    /** Editor: puts, removes and clears stay pending until commit(), which applies them to the file's current content. */
    public class a {
        private final Map<String, Object> puts = new HashMap<>();
        private final Set<String> removes = new HashSet<>();
        private boolean clear;

        private a put(String k, Object v) {
            removes.remove(k);
            puts.put(k, v);
            return this;
        }

        public a a(String k, String v) {
            return put(k, v);
        }

        public a a(String k, int v) {
            return put(k, v);
        }

        public a a(String k, long v) {
            return put(k, v);
        }

        public a a(String k, float v) {
            return put(k, v);
        }

        public a a(String k, boolean v) {
            return put(k, v);
        }

        public a a(String k) {
            puts.remove(k);
            removes.add(k);
            return this;
        }

        public a b() {
            clear = true;
            puts.clear();
            removes.clear();
            return this;
        }

        public boolean commit() {
            Map<String, Object> next = clear ? new HashMap<>() : read();
            next.keySet().removeAll(removes);
            next.putAll(puts);
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(new HashMap<>(next));
            } catch (Exception e) {
                return false;
            }
            values = next;
            loaded = file.lastModified();
            puts.clear();
            removes.clear();
            clear = false;
            return true;
        }
    }
}
