// Stand-in for hjq Toast (com.hjq:toast) IToastStyle: makes the view a toast's text is shown in.
package com.hjq.toast;

import android.content.Context;
import android.widget.TextView;

public interface IToastStyle {
    TextView createView(Context context);
}
