// Stand-in for Luban (top.zibin.luban): not served by any registry here. Files under ignoreBy KB pass unchanged;
// larger ones are decoded with BitmapFactory (halving while large) and saved as JPEG into the cache dir, off the
// main thread; callbacks run on the main looper.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private File file;
        private int ignoreBy = 100;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            return load(new File(path));
        }

        /**
         * Each call replaces the single file held here, unlike Luban, whose builder collects every
         * loaded source and compresses each one.
         */
        public Builder load(File file) {
            this.file = file;
            return this;
        }

        public Builder ignoreBy(int size) {
            ignoreBy = size;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            handler.post(listener::onStart);
            new Thread(() -> {
                try {
                    File result = compress();
                    handler.post(() -> listener.onSuccess(result));
                } catch (Exception e) {
                    handler.post(() -> listener.onError(e));
                }
            }).start();
        }

        private File compress() throws IOException {
            if (file.length() < ignoreBy * 1024L) {
                return file;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            // The bitmap is saved without reading its EXIF orientation, whereas Luban turns JPEG
            // images upright before saving them.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + file);
            }
            File out = File.createTempFile("luban", ".jpg", context.getCacheDir());
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            }
            bitmap.recycle();
            return out;
        }
    }
}
