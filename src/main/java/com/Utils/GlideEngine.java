/*
 * Wraps Glide loading for one host. Each public constructor records an activity, fragment or
 * context, and the two-argument loadImage picks the request manager from whichever one was given.
 * A shared instance from createGlideEngine serves the ImageEngine interface, whose loadImage takes
 * the context on each call.
 */
package com.Utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Loads images with Glide, bound to the lifecycle of the activity or fragment that made it; also
 * PictureSelector's image engine.
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;
    private Activity activity;
    private Fragment fragment;
    private Context context;

    public GlideEngine(Activity activity) {
        this.activity = activity;
    }

    public GlideEngine(Fragment fragment) {
        this.fragment = fragment;
    }

    public GlideEngine(Context context) {
        this.context = context;
    }

    private GlideEngine() {
    }

    /**
     * Creates the shared instance lazily on the first call. It holds no host of its own; the
     * ImageEngine overload below supplies its own context instead.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    /**
     * Checks the fragment first, then the activity, then the context. Each constructor sets
     * exactly one of them, so an instance normally has one host.
     */
    private RequestManager with() {
        if (fragment != null) return Glide.with(fragment);
        if (activity != null) return Glide.with(activity);
        return Glide.with(context);
    }

    public void loadImage(String url, ImageView imageView) {
        with().load(url).into(imageView);
    }

    public void loadImage1(String url, ImageView imageView) {
        loadImage(url, imageView);
    }

    /**
     * Uses only the context passed in, not the fields set by the constructors.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
