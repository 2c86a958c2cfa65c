package com.caldanor.labor.widget.pickerview.view;

/**
 * An entry that AddressSelector can list: it shows the name in the list and in the tab.
 */
public interface CityInterface {
    String getCityName();
}
