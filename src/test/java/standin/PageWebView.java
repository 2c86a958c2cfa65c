package standin;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/**
 * WebView as a device has it: a "javascript:" call runs in the page shown and leaves getUrl() on that
 * page (Robolectric's own shadow answers the last string loaded, script calls included).
 */
@Implements(WebView.class)
public class PageWebView extends ShadowWebView {

    private String page;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        if (!url.startsWith("javascript:")) {
            page = url;
        }
        super.loadUrl(url, headers);
    }

    @Implementation
    @Override
    protected String getUrl() {
        return page;
    }
}
