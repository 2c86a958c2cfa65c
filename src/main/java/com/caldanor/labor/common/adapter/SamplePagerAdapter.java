/*
 * Serves a ViewPager of zoomable images from a list of URLs, building a new PhotoView for each
 * page and loading it through Glide with a default drawable while the image loads. A tap on the
 * photo or outside it goes to the one listener set through setOnItemClickLitener, which has to be
 * set before the user can tap a page. Each page's view is also its key, so destroyItem removes
 * that view and isViewFromObject compares by identity.
 */
package com.caldanor.labor.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.common.R;
import com.luck.picture.lib.photoview.OnOutsidePhotoTapListener;
import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class SamplePagerAdapter extends PagerAdapter{
    private List<String> image;
    private RequestManager glide;

    public interface OnMyItemClickListener {
        void onItemClick(View view);
    }
    /**
     * Called directly by both tap callbacks in instantiateItem.
     */
    private OnMyItemClickListener mOnMyItemClickListener;

    public void setOnItemClickLitener(OnMyItemClickListener mOnMyItemClickListener) {
        this.mOnMyItemClickListener = mOnMyItemClickListener;
    }

    /**
     * The URL list is kept by reference, and getCount follows its size.
     */
    public SamplePagerAdapter(List<String> image, RequestManager glide) {
        this.image = image;
        this.glide = glide;
    }

    @Override
    public int getCount() {
        return image.size();
    }

    @Override
    public View instantiateItem(final ViewGroup container, final int position) {
        // A fresh view per page, added to the container before it is returned as the page key.
        PhotoView photoView = new PhotoView(container.getContext());
        GlideShowUtils.loadFromUrl(glide, image.get(position), photoView, R.drawable.icon_activity_item_default);

        // Now just add PhotoView to ViewPager and return it
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Taps on the image and taps on the empty area around it both go to the same listener.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                mOnMyItemClickListener.onItemClick(view);
            }
        });
        photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                mOnMyItemClickListener.onItemClick(imageView);
            }
        });
        return photoView;
    }

    /**
     * The object is the PhotoView returned by instantiateItem, so removing it detaches the page.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Identity check, matching instantiateItem returning the view itself as the key.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
