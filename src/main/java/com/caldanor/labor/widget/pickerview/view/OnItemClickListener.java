package com.caldanor.labor.widget.pickerview.view;

/**
 * Called when a row of the AddressSelector list is picked. tabPosition is the level it was picked
 * on and selectPosition its index in selector.getCities().
 */
public interface OnItemClickListener {
    void itemClick(AddressSelector addressSelector, CityInterface city, int tabPosition, int selectPosition);
}
