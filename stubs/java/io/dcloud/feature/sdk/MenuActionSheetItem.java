// Stand-in for DCloud uni-MP's io.dcloud.feature.sdk.MenuActionSheetItem (a capsule menu entry).
package io.dcloud.feature.sdk;

public class MenuActionSheetItem {
    public final String title;
    public final String id;

    public MenuActionSheetItem(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
