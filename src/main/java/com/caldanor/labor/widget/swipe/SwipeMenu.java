package com.caldanor.labor.widget.swipe;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one side's menu, laid out from the row's inner edge outwards in the order added.
 */
public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<>();

    SwipeMenu() {
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    int width() {
        int width = 0;
        for (SwipeMenuItem item : items) {
            width += item.width;
        }
        return width;
    }
}
