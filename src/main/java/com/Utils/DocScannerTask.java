/*
 * Walks the external storage tree recursively in the background and collects every file whose name
 * ends with one of the listed extensions. It then sorts the files and turns each into a Document
 * holding its name, size and formatted date. The finished list goes to the callback in
 * onPostExecute.
 */
package com.Utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Looks through the device's storage for Word, PDF, PowerPoint and Excel files (their extensions as the list's tabs
 * match them, in lower case) off the main thread and hands them, newest first, to the callback on the main thread.
 */
public class DocScannerTask extends AsyncTask<Void, Void, List<Document>> {
    private static final String[] TYPES = {".doc", ".docx", ".pdf", ".ppt", ".pptx", ".xls", ".xlsx"};
    private final FileResultCallback<Document> callback;

    /**
     * The context is not stored; only the callback is kept.
     */
    public DocScannerTask(Context context, FileResultCallback<Document> callback) {
        this.callback = callback;
    }

    @Override
    protected List<Document> doInBackground(Void... voids) {
        List<File> found = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), found);
        // The comparator puts b before a, so files are sorted by lastModified in descending order.
        found.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        List<Document> documents = new ArrayList<>();
        for (File f : found) {
            // Size in MB with two decimals: 1572864 bytes / 1048576 gives "1.50". Locale.US keeps
            // the decimal separator a dot whatever the device locale is.
            documents.add(new Document(f.getName(), String.format(Locale.US, "%.2f", f.length() / 1048576.0), format.format(new Date(f.lastModified()))));
        }
        return documents;
    }

    private static void scan(File dir, List<File> found) {
        File[] files = dir.listFiles();
        // listFiles returns null for directories it cannot read, and those directories are
        // skipped.
        if (files == null) return;
        for (File f : files) {
            // Hidden entries, whose names start with a dot, are neither matched nor descended
            // into.
            if (f.getName().startsWith(".")) continue;
            if (f.isDirectory()) {
                scan(f, found);
                continue;
            }
            // The break stops a file from being added twice if it matches more than one extension.
            for (String type : TYPES) {
                if (f.getName().endsWith(type)) {
                    found.add(f);
                    break;
                }
            }
        }
    }

    @Override
    protected void onPostExecute(List<Document> documents) {
        callback.onResultCallback(documents);
    }

    public abstract static class FileResultCallback<T> {
        public abstract void onResultCallback(List<T> result);
    }
}
