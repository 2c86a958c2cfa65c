package com.caldanor.labor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import com.caldanor.labor.base.R;

/**
 * Rates an answer with one to five stars and adopts it. Built through Builder; the caller shows
 * the returned dialog. Submitting hands the chosen score to the listener and closes the dialog.
 */
public class EvaluateDialog extends Dialog {

    public EvaluateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnSubmitClickListener {
        /**
         * @param view  the submit button
         * @param score the stars chosen, 5 unless changed
         */
        void onItemClick(View view, float score);
    }

    public static class Builder {
        private final Context context;
        private OnSubmitClickListener submitClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSubmitClickListener(OnSubmitClickListener submitClickListener) {
            this.submitClickListener = submitClickListener;
            return this;
        }

        /**
         * Builds the dialog. With cancelable true, Back and a tap outside close it without a score.
         */
        public EvaluateDialog show(boolean cancelable) {
            EvaluateDialog dialog = new EvaluateDialog(context, R.style.dialog_normal);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_evaluate, null);
            RatingBar ratingBar = layout.findViewById(R.id.ratingBar);
            layout.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
            layout.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
                if (submitClickListener != null) {
                    submitClickListener.onItemClick(v, ratingBar.getRating());
                }
                dialog.dismiss();
            });
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
