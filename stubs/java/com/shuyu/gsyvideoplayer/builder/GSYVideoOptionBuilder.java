// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder: hands the URL,
// title, cover and rotation flag to the player; the other options have no effect here.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private View thumb;
    private String url, title;
    private boolean rotateWithSystem = true, cacheWithPlay;

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        thumb = view;
        return this;
    }

    /**
     * This and the other setters that return at once drop their option in this stub, whereas
     * GSYVideoPlayer's builder keeps each one and applies it to the player in build.
     */
    public GSYVideoOptionBuilder setIsTouchWiget(boolean b) {
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean b) {
        return this;
    }

    public GSYVideoOptionBuilder setRotateWithSystem(boolean b) {
        rotateWithSystem = b;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean b) {
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean b) {
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean b) {
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean b) {
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean b) {
        cacheWithPlay = b;
        return this;
    }

    public GSYVideoOptionBuilder setSurfaceErrorPlay(boolean b) {
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The callback is dropped, so it never hears of playback.
     */
    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack callBack) {
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener listener) {
        return this;
    }

    public void build(GSYVideoPlayer player) {
        if (thumb != null) player.setThumbImageView(thumb);
        player.setRotateWithSystem(rotateWithSystem);
        player.setUp(url, cacheWithPlay, title);
    }
}
