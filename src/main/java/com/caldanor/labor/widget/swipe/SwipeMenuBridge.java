package com.caldanor.labor.widget.swipe;

/**
 * What a menu click is about: the side of the menu, with a way to close the row's menu.
 */
public class SwipeMenuBridge {
    private final SwipeRecyclerView mRecyclerView;
    private final int mDirection;

    SwipeMenuBridge(SwipeRecyclerView recyclerView, int direction) {
        mRecyclerView = recyclerView;
        mDirection = direction;
    }

    /** SwipeRecyclerView.RIGHT_DIRECTION (-1) or LEFT_DIRECTION (1). */
    public int getDirection() {
        return mDirection;
    }

    public void closeMenu() {
        mRecyclerView.closeMenu();
    }
}
