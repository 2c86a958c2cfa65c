package com.caldanor.labor.widget.swipe;

/**
 * Called when a menu item of an open row is tapped. adapterPosition is the row's position.
 */
public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
