// Stand-in for PictureSelector's image loader interface (com.luck.picture.lib.engine, app's fork): served versions
// lack the fork's members. com.Utils.GlideEngine implements it.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
