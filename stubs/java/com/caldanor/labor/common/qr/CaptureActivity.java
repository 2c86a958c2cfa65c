package com.caldanor.labor.common.qr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stands in for the camera QR-code scanner screen (a device). It only shows a title. Whoever plays
 * the camera hands the decoded text to deliver(), and the screen returns it to its caller with
 * RESULT_OK under "extra_string", as a real scan would. Started with an "extra_string" extra, it
 * returns that text at once. Back returns RESULT_CANCELED with no data.
 */
public class CaptureActivity extends Activity {
    public static final String EXTRA_STRING = "extra_string";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("扫一扫");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setPadding(0, 48, 0, 0);
        setContentView(title);

        String text = getIntent().getStringExtra(EXTRA_STRING);
        if (text != null) {
            deliver(this, text);
        }
    }

    /**
     * Finishes the scanner screen with the scanned text as its result.
     */
    public static void deliver(Activity capture, String text) {
        Intent data = new Intent();
        data.putExtra(EXTRA_STRING, text);
        capture.setResult(RESULT_OK, data);
        capture.finish();
    }
}
