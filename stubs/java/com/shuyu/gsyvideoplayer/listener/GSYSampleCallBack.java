// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack (playback events;
// the stand-in player plays nothing, so none fire).
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
