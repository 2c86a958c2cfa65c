// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer (ijk-backed video
// view, native, not served): a FrameLayout that keeps the URL and shows the cover, title, back and
// fullscreen buttons; it plays nothing.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class GSYVideoPlayer extends FrameLayout {
    private final FrameLayout thumb;
    private final ImageView back, fullscreen;
    private final TextView title;
    private String url;
    private boolean rotateWithSystem = true;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        top.addView(back);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        top.addView(title);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullscreen = new ImageView(context);
        fullscreen.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Keeps only the URL and title and always returns true; cacheWithPlay is ignored in this stub,
     * unlike GSYVideoPlayer, which uses it to cache the stream while playing.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title.setText(title);
        return true;
    }

    public String getUrl() {
        return url;
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        this.rotateWithSystem = rotateWithSystem;
    }

    public boolean isRotateWithSystem() {
        return rotateWithSystem;
    }

    public TextView getTitleTextView() {
        return title;
    }

    public View getBackButton() {
        return back;
    }

    public View getFullscreenButton() {
        return fullscreen;
    }

    /** No fullscreen window in the stand-in. */
    public GSYVideoPlayer getFullWindowPlayer() {
        return null;
    }

    /**
     * Does nothing and returns nothing, whereas GSYVideoPlayer opens a fullscreen player and
     * returns it.
     */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils utils,
                                       boolean actionBar, boolean statusBar) {
    }

    /**
     * Empty, like the pause and release below, because nothing plays in this stub; GSYVideoPlayer
     * resumes, pauses and frees its media player in these.
     */
    public void onVideoResume() {
    }

    public void onVideoPause() {
    }

    public void release() {
    }
}
