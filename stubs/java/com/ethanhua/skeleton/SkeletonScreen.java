// Stand-in for ethanhua Skeleton (com.ethanhua:skeleton) SkeletonScreen.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
