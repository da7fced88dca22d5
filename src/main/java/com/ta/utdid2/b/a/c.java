/*
 * Keeps a set of key-value entries mirrored in two places: the app's private SharedPreferences and
 * a second store of type b, obtained through a d built on a directory under external storage. The
 * constructor reads timestamps from both sides, copies one side over the other according to
 * internalPrimary, and stamps "t2" when needed. putString and remove then create editors lazily
 * and write to both sides, and commit stamps "t" and writes both editors. commit also opens the
 * external side if storage was mounted after construction. getString reads the internal copy first
 * and falls back to the external one.
 */
package com.ta.utdid2.b.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.ta.utdid2.a.a.f;

import java.io.File;
import java.util.Map;

public class c {

    /**
     * prefsName names both the SharedPreferences file and the store fetched from d. dirName is the
     * folder created under the external storage root.
     */
    private String prefsName = "";
    private String dirName = "";
    private boolean ignoreTimestamp = false;
    /**
     * Both flags are set once in the constructor from the storage state. Only externalWritable
     * decides whether prepareEditors creates an external editor.
     */
    private boolean externalReadable = false;
    private boolean externalWritable = false;

    private SharedPreferences internalPrefs = null;
    private b externalStore = null;
    /**
     * Both editors are created lazily by prepareEditors and are never reset afterwards, so every
     * later put or remove reuses the same editor objects across commits.
     */
    private SharedPreferences.Editor internalEditor = null;
    private b.a externalEditor = null;
    private Context mContext = null;
    private d externalFileStore = null;
    /**
     * When true, the sync direction is decided by "t2" and commit never writes "t". When false,
     * the "t" written on each commit decides it.
     */
    private boolean internalPrimary = false;

    /**
     * @param context   上下文
     * @param dirName   存到sharestore的目录
     * @param prefsName 存贮preference name
     * @param internalPrimary 为true时按初始化时间t2同步，且不写入时间戳t
     */
    public c(Context context, String dirName, String prefsName, boolean ignoreTimestamp, boolean internalPrimary) {
        String myState = null;

        this.ignoreTimestamp = ignoreTimestamp;

        this.internalPrimary = internalPrimary;

        // A value of 0 means no stamp was found. Both stay 0 when the context is null or the
        // external side can't be reached.
        long internalTime = 0;
        long externalTime = 0;

        this.prefsName = prefsName;
        this.dirName = dirName;

        mContext = context;

        if (mContext != null) {
            internalPrefs = mContext.getSharedPreferences(prefsName,
                    Context.MODE_PRIVATE);

            internalTime = internalPrefs.getLong("t", 0);
        }

        // A failure here is printed and leaves myState null.
        try {
            myState = Environment.getExternalStorageState();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Mounted gives read and write access, mounted read-only gives read access only, and any
        // other state gives neither.
        if (f.isEmpty(myState)) {
            externalWritable = externalReadable = false;
        } else if (myState.equals(Environment.MEDIA_MOUNTED)) {
            externalWritable = externalReadable = true;
        } else if (myState.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
            externalReadable = true;
            externalWritable = false;
        } else {
            externalWritable = externalReadable = false;
        }

        // The external side is tried only when storage is at least readable, a context exists and
        // dirName passes the check. Otherwise externalTime stays 0.
        if ((externalReadable || externalWritable) && mContext != null && !f.isEmpty(dirName)) {
            externalFileStore = openExternalStore(dirName);

            if (externalFileStore != null) {
                try {
                    externalStore = externalFileStore.a(prefsName,
                            Context.MODE_PRIVATE);

                    externalTime = externalStore.getLong("t", 0);

                    try {

                        // In timestamp mode, the side with the larger "t" overwrites the other,
                        // and a tie copies internal over external. For example, internal t=2000
                        // and external t=1500 copy the internal entries outward. After each copy,
                        // the destination reference is fetched again.
                        if (!internalPrimary) {
                            if (internalTime > externalTime) {
                                copyPrefsToStore(internalPrefs, externalStore);
                                externalStore = externalFileStore.a(prefsName, Context.MODE_PRIVATE);
                            } else if (internalTime < externalTime) {
                                copyStoreToPrefs(externalStore, internalPrefs);
                                internalPrefs = mContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                            } else if (internalTime == externalTime) {
                                copyPrefsToStore(internalPrefs, externalStore);
                                externalStore = externalFileStore.a(prefsName, Context.MODE_PRIVATE);
                            }
                        } else {
                            // This mode compares "t2" instead, and these values are what the check
                            // below sees. The smaller non-zero stamp wins: internal t2=100 against
                            // external t2=300 copies internal over external. A side with t2=0 is
                            // overwritten by the other, and equal stamps, including both 0, copy
                            // internal over external.
                            internalTime = internalPrefs.getLong("t2", 0);

                            try {
                                externalTime = externalStore.getLong("t2", 0);

                                if (internalTime < externalTime && internalTime > 0) {
                                    copyPrefsToStore(internalPrefs, externalStore);
                                    externalStore = externalFileStore.a(prefsName, Context.MODE_PRIVATE);
                                } else if (internalTime > externalTime && externalTime > 0) {
                                    copyStoreToPrefs(externalStore, internalPrefs);
                                    internalPrefs = mContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                                } else if (internalTime == 0 && externalTime > 0) {
                                    copyStoreToPrefs(externalStore, internalPrefs);
                                    internalPrefs = mContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                                } else if (externalTime == 0 && internalTime > 0) {
                                    copyPrefsToStore(internalPrefs, externalStore);
                                    externalStore = externalFileStore.a(prefsName, Context.MODE_PRIVATE);
                                } else if (internalTime == externalTime) {
                                    // equal times: copy the internal values to external storage
                                    copyPrefsToStore(internalPrefs, externalStore);
                                    externalStore = externalFileStore.a(prefsName, Context.MODE_PRIVATE);
                                }
                            } catch (Exception ignored) {
                            }
                        }

                    } catch (Exception ignored) {
                    }
                } catch (Exception ex) {
                    externalTime = 0;
                }
            }
        }

        // Equal non-zero stamps mean the two sides already agree, so nothing is stamped. The
        // copies above do not change these local values.
        if ((internalTime == externalTime) && (internalTime != 0 || externalTime != 0)) {
            return;
        }

        long nowtime = System.currentTimeMillis();
        // Here "t2" is written only when neither side had one. It therefore records the first
        // creation and is not moved by later constructions.
        if (internalPrimary) {
            if (internalTime == 0 && externalTime == 0) {
                if (internalPrefs != null) {
                    SharedPreferences.Editor editor = internalPrefs.edit();

                    editor.putLong("t2", nowtime);

                    editor.commit();
                }

                try {
                    if (externalStore != null) {

                        b.a editor = externalStore
                                .a();

                        editor.a("t2", nowtime);

                        editor.commit();

                    }
                } catch (Exception ignored) {
                }
            }
        } else {


            // In timestamp mode, any mismatch re-stamps "t2" on both sides with the current time.
            // This includes the first run, where both "t" values are 0.
            if (internalPrefs != null) {
                SharedPreferences.Editor editor = internalPrefs.edit();

                editor.putLong("t2", nowtime);

                editor.commit();
            }

            try {
                if (externalStore != null) {

                    b.a editor = externalStore
                            .a();

                    editor.a("t2", nowtime);

                    editor.commit();

                }
            } catch (Exception unused) {
            }

        }
    }

    /**
     * Returns null when there is no external root. As a side effect, it also stores the new d in
     * externalFileStore, which commit later uses to fetch the store again.
     */
    private d openExternalStore(String dirName) {
        d result = null;

        File externalDir = null;

        externalDir = getExternalDir(dirName);

        if (externalDir != null) {
            externalFileStore = new d(externalDir.getAbsolutePath());

            result = externalFileStore;
        }

        return result;
    }

    /**
     * Builds the root path, a separator and dirName; for example, root /sdcard and dirName "data"
     * give /sdcard/data. Any missing folders are created with mkdirs.
     */
    private File getExternalDir(String dirName) {
        File result = null;

        File externalRoot = Environment.getExternalStorageDirectory();

        if (externalRoot != null) {
            result = new File(String.format("%s%s%s",
                    externalRoot.getAbsolutePath(), File.separator, dirName));

            if (!result.exists()) {
                result.mkdirs();
            }
        }

        return result;
    }

    /**
     * Copies each String, Integer, Long, Float or Boolean entry into the store and commits once,
     * skipping values of other types such as string sets. "t" and "t2" travel with the data, so
     * the store ends up with the preferences' stamps. Nothing happens if either argument or the
     * editor is null.
     */
    private void copyPrefsToStore(SharedPreferences prefs, b store) {
        if (prefs == null || store == null) {
            return;
        }

        b.a editor = null;

        editor = store.a();

        if (editor != null) {
            Object v = null;

            editor.b();

            Map<String, ?> all = prefs.getAll();

            for (Map.Entry<String, ?> entry : all.entrySet()) {
                String k = entry.getKey();

                v = entry.getValue();

                if (v instanceof String) {
                    editor.a(k, (String) v);
                } else if (v instanceof Integer) {
                    editor.a(k, ((Integer) v).intValue());
                } else if (v instanceof Long) {
                    editor.a(k, ((Long) v).longValue());
                } else if (v instanceof Float) {
                    editor.a(k, ((Float) v).floatValue());
                } else if (v instanceof Boolean) {
                    editor.a(k, ((Boolean) v).booleanValue());
                }
            }

            editor.commit();
        }
    }

    /*
     * replaces the content of the preferences with a copy of the external store
     */
    private void copyStoreToPrefs(b store, SharedPreferences prefs) {
        // Because clear() runs first, keys found only in prefs are dropped. The same five types
        // are copied, including "t" and "t2", so afterwards prefs carry the store's stamps.
        if (store == null || prefs == null) {
            return;
        }

        SharedPreferences.Editor editor = null;

        editor = prefs.edit();

        if (editor != null) {
            Object v = null;

            editor.clear();

            Map<String, ?> all = store.getAll();

            for (Map.Entry<String, ?> entry : all.entrySet()) {
                String k = entry.getKey();

                v = entry.getValue();

                if (v instanceof String) {
                    editor.putString(k, (String) v);
                } else if (v instanceof Integer) {
                    editor.putInt(k, ((Integer) v).intValue());
                } else if (v instanceof Long) {
                    editor.putLong(k, ((Long) v).longValue());
                } else if (v instanceof Float) {
                    editor.putFloat(k, ((Float) v).floatValue());
                } else if (v instanceof Boolean) {
                    editor.putBoolean(k, ((Boolean) v).booleanValue());
                }
            }

            editor.commit();
        }
    }

    /**
     * Returns the result of externalStore.a_3(), or false when there is no external store. A false
     * result from a_3() runs a full commit, which also writes any edits pending in internalEditor.
     */
    private boolean flushExternal() {
        boolean bOk = false;

        if (externalStore != null) {

            bOk = externalStore.a_3();

            if (!bOk) {
                commit();
            }

            return bOk;
        }

        return bOk;
    }

    /**
     * Runs before every put or remove. It creates each editor once, creating the external one only
     * if storage was writable at construction, and then calls flushExternal, which may commit
     * earlier pending edits.
     */
    private void prepareEditors() {
        if (internalEditor == null) {
            if (internalPrefs != null) {
                internalEditor = internalPrefs.edit();
            }
        }

        if (externalWritable && externalEditor == null) {
            if (externalStore != null) {
                externalEditor = externalStore.a();
            }
        }

        flushExternal();
    }

    public void putString(String k, String v) {
        // Empty keys and the reserved key "t" are ignored, because commit manages "t". The value
        // is staged in both editors and is written by commit.
        if (f.isEmpty(k) || k.equals("t")) {
            return;
        } else {
            prepareEditors();

            if (internalEditor != null) {
                internalEditor.putString(k, v);
            }

            if (externalEditor != null) {
                externalEditor.a(k, v);
            }
        }
    }

    public void remove(String k) {
        if (f.isEmpty(k) || k.equals("t")) {
            /* "t" holds the commit timestamp */
            return;
        } else {
            prepareEditors();

            if (internalEditor != null) {
                internalEditor.remove(k);
            }

            if (externalEditor != null) {
                externalEditor.a(k);
            }
        }
    }

    /**
     * Returns false if either editor's commit fails, and true when there are no editors. Both
     * sides are stamped with the same t, so the next construction finds equal stamps and skips the
     * sync.
     */
    public boolean commit() {
        boolean bOk = true;
        long t = System.currentTimeMillis();

        if (internalEditor != null) {
            if (!internalPrimary && internalPrefs != null) {
                internalEditor.putLong("t", t);
            }
            if (!internalEditor.commit()) {
                bOk = false;
            }
        }

        // Fetches the preferences again after the internal commit.
        if (internalPrefs != null) {
            if (mContext != null) {
                internalPrefs = mContext.getSharedPreferences(prefsName,
                        Context.MODE_PRIVATE);
            }
        }

        String myState = null;

        try {
            myState = Environment.getExternalStorageState();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Storage state is checked again on every commit, since the medium may have been mounted
        // after construction.
        if (!f.isEmpty(myState)) {
            if (myState.equals(Environment.MEDIA_MOUNTED)) {
                // When the store was never opened, it is opened now and synced in the direction
                // set by internalPrimary, and an editor is created. In that branch this commit
                // writes nothing through the external editor.
                if (externalStore == null) {
                    d dir = openExternalStore(dirName);

                    if (dir != null) {
                        externalStore = dir.a(prefsName,
                                Context.MODE_PRIVATE);

                        // first use of the external store: sync it with the internal preferences
                        if (internalPrimary) {
                            copyStoreToPrefs(externalStore, internalPrefs);
                        } else {
                            copyPrefsToStore(internalPrefs, externalStore);
                        }

                        externalEditor = externalStore.a();
                    }
                } else {
                    if (externalEditor != null) {
                        if (!internalPrimary) {
                            externalEditor.a("t", t);
                        }
                        if (!externalEditor.commit()) {
                            bOk = false;
                        }
                    }
                }
            }

            // After a mounted commit, or a read-only one with a store already open, the store is
            // fetched again through externalFileStore.
            if (myState.equals(Environment.MEDIA_MOUNTED) || (myState.equals(Environment.MEDIA_MOUNTED_READ_ONLY) && externalStore != null)) {

                try {
                    if (externalFileStore != null) {
                        externalStore = externalFileStore.a(prefsName,
                                Context.MODE_PRIVATE);
                    }
                } catch (Exception ignored) {

                }
            }
        }

        return bOk;
    }

    /**
     * Runs flushExternal first, which may commit pending edits. It returns the internal value
     * unless f.isEmpty flags it, then the external store's value, and otherwise "". Both lookups
     * default to "".
     */
    public String getString(String k) {
        String v = "";

        flushExternal();

        if (internalPrefs != null) {
            v = internalPrefs.getString(k, "");

            if (!f.isEmpty(v)) {
                return v;
            }
        }

        if (externalStore != null) {
            v = externalStore.getString(k, "");

            return v;
        }

        return "";
    }
}
