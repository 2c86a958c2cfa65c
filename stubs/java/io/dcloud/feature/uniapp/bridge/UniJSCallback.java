// Stand-in for DCloud uni-app's io.dcloud.feature.uniapp.bridge.UniJSCallback (result back to script).
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invokeAndKeepAlive(Object data);
}
