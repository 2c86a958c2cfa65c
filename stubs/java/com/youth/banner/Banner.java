// Stand-in for youth Banner 1.x (com.youth:banner): a ViewPager of images filled by an ImageLoader, with
// optional dot indicator, auto play and page clicks. Fields a subclass needs are protected or public.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    /** Scale of image pages, numbered as android:scaleType (ImageView.ScaleType order): 6 is centerCrop. */
    public int scaleType = 6;
    protected final ViewPager viewPager;
    protected final LinearLayout indicator;
    protected final List<View> imageViews = new ArrayList<>();
    protected List<?> imageUrls = new ArrayList<>();
    protected ImageLoaderInterface imageLoader;
    protected OnBannerListener listener;
    protected int bannerStyle = 1;
    protected int indicatorGravity = 6;
    protected int delayTime = 2000;
    protected boolean isAutoPlay = true;
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (isAutoPlay && imageViews.size() > 1) {
                // Wraps from the last page back to page 0 with a smooth scroll, whereas youth
                // Banner adds copies of the end pages so the loop runs on in one direction.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageViews.size(), true);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = imageViews.get(position);
                container.addView(view);
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                });
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setImages(List<?> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** 0: no indicator, 1: a dot per page. */
    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public void setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            // A transformer that cannot be instantiated throws here, whereas youth Banner logs the
            // error and carries on.
            throw new IllegalArgumentException(e);
        }
    }

    public void isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
    }

    /** Milliseconds each page stays in auto play. */
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /** 5: left, 6: centre, 7: right. */
    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    /** Builds the pages from the images and settings given so far; call it after them. */
    @SuppressWarnings("unchecked")
    public void start() {
        imageViews.clear();
        indicator.removeAllViews();
        int dp = (int) getResources().getDisplayMetrics().density;
        for (Object url : imageUrls) {
            View view = imageLoader.createImageView(getContext());
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.values()[scaleType]);
            }
            imageLoader.displayImage(getContext(), url, view);
            imageViews.add(view);
            // Only style 1 gets dots, and any other style shows no indicator in this stub, whereas
            // youth Banner also has number and title indicators for styles 2 to 5.
            if (bannerStyle == 1) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(0xFFFFFFFF);
                View dotView = new View(getContext());
                dotView.setBackground(dot);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(8 * dp, 8 * dp);
                params.setMargins(4 * dp, 0, 4 * dp, 10 * dp);
                indicator.addView(dotView, params);
            }
        }
        indicator.setGravity(indicatorGravity == 5 ? Gravity.START : indicatorGravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        selectDot(0);
        if (isAutoPlay) {
            startAutoPlay();
        }
    }

    private void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }

    /**
     * Nothing in this stub pauses auto play while the user drags, unlike youth Banner, which stops
     * it on touch down and restarts it on release.
     */
    public void startAutoPlay() {
        removeCallbacks(task);
        postDelayed(task, delayTime);
    }

    public void stopAutoPlay() {
        removeCallbacks(task);
    }
}
