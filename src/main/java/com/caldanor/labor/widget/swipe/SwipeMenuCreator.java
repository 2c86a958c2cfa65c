package com.caldanor.labor.widget.swipe;

/**
 * Fills the menus of a row when it starts to be swiped. viewType is the row's adapter view type.
 */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
