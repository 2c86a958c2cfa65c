// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.IjkPlayerManager: no native ijk log to set.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    public static void setLogLevel(int level) {
    }
}
