// Stand-in for DCloud uni-MP's io.dcloud.feature.sdk.DCSDKInitConfig: holds what the builder was given.
package io.dcloud.feature.sdk;

import java.util.List;

/**
 * Builder setters write the public fields of the one config object the builder owns, and build
 * returns that same object, so later setter calls still change it.
 */
public class DCSDKInitConfig {
    public boolean capsule, enableBackground, njs;
    public String menuDefFontSize, menuDefFontWeight;
    public List<MenuActionSheetItem> menuActionSheetItems;

    public static class Builder {
        private final DCSDKInitConfig config = new DCSDKInitConfig();

        public Builder setCapsule(boolean capsule) {
            config.capsule = capsule;
            return this;
        }

        public Builder setEnableBackground(boolean enableBackground) {
            config.enableBackground = enableBackground;
            return this;
        }

        public Builder setMenuDefFontSize(String size) {
            config.menuDefFontSize = size;
            return this;
        }

        public Builder setMenuDefFontWeight(String weight) {
            config.menuDefFontWeight = weight;
            return this;
        }

        public Builder setMenuActionSheetItems(List<MenuActionSheetItem> items) {
            config.menuActionSheetItems = items;
            return this;
        }

        public Builder setNJS(boolean njs) {
            config.njs = njs;
            return this;
        }

        public DCSDKInitConfig build() {
            return config;
        }
    }
}
