/*
 * Loads banner images with Glide into the given ImageView, showing the placeholder while loading
 * and the same drawable if loading fails. Original data is cached on disk and requests get high
 * priority.
 */
package com.caldanor.labor.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    private int placeholder;

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A zero placeholder is replaced by a default drawable and written back to the field, so
        // later calls keep that default.
        placeholder=placeholder==0 ? R.drawable.icon_information_default :placeholder;
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
                .priority(Priority.HIGH)

                .placeholder(placeholder)//占位图
                .error(placeholder);//错误占位图

        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }
}
