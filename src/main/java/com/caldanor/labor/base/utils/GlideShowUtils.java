/*
 * Static helpers that start an image load into an ImageView through a Glide RequestManager
 * supplied by the caller, so each load follows that manager's lifecycle. The variants differ only
 * in the source type (URL string, drawable resource id or File) and in the options set on the
 * request before into() runs.
 */
package com.caldanor.labor.base.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.caldanor.labor.base.R;

import java.io.File;

public class GlideShowUtils {
    public static void loadFromUrl(RequestManager mGlide, String url, ImageView imageView) {
        mGlide.load(url).into(imageView);
    }

    public static void loadFromUrlGlobalPlaceholder(RequestManager mGlide, String url, ImageView imageView) {
        // Delegates to the four-argument loadFromUrl with the module's default item drawable as
        // the placeholder, so it also gets the WebP encoding and the thumbnail.
        loadFromUrl(mGlide, url, imageView, R.drawable.icon_activity_item_default);
    }

    public static void loadFromUrl(RequestManager mGlide, String url, ImageView imageView, int placeHolderView) {
        // thumbnail(0.3f) shows a copy at 30% of the target size while the full image loads, and
        // the placeholder shows until a result arrives.
        mGlide.load(url).encodeFormat(Bitmap.CompressFormat.WEBP).placeholder(placeHolderView).thumbnail(0.3f).into(imageView);
    }

    public static void loadCircleImage(RequestManager mGlide, String url, ImageView imageView, int placeHolderView) {
        RequestOptions options = new RequestOptions().placeholder(placeHolderView).circleCrop();
        mGlide.load(url).apply(options).into(imageView);
    }

    public static void loadFromResource(RequestManager mGlide, int drawable, ImageView imageView) {
        mGlide.load(drawable).into(imageView);
    }

    public static void loadFromFile(RequestManager mGlide, File file, ImageView imageView) {
        mGlide.load(file).into(imageView);
    }


}
