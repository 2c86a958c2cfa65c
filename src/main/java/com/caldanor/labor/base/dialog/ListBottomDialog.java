/*
 * Builds, shows and returns the sheet through the static show(), which is the only place the
 * adapter and click wiring are set up. The instance fields are filled in there: the listener can
 * be set after show() returns, because every click reads it at the moment of the tap.
 * setCollectState works on an adapter that show() created, so it needs a dialog obtained from
 * show().
 */
package com.caldanor.labor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.R;

import java.util.List;

/**
 * Bottom sheet listing one text per row with a cancel row under it. A row tap only reports to the
 * listener, which decides whether to dismiss; cancel dismisses and reports onClickCancel.
 */
public class ListBottomDialog extends Dialog {

    private OnItemClickListener onItemClickListener;
    /**
     * Created only inside show(); it holds the caller's list, so row states live in those list
     * items.
     */
    private BaseQuickAdapter<ListDialogItemBean, BaseViewHolder> adapter;

    public ListBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Marks the first row (the collect row) as collected or not.
     */
    public void setCollectState(boolean state) {
        // Row 0 of the list given to show() is taken as the collect row, so that list must not be
        // empty; redrawing reruns convert, which recolours the row.
        adapter.getData().get(0).setState(state);
        adapter.notifyDataSetChanged();
    }

    public static ListBottomDialog show(Context context, boolean cancel, List<ListDialogItemBean> list) {
        ListBottomDialog dialog = new ListBottomDialog(context, R.style.dialog_normal);
        dialog.setContentView(R.layout.dialog_list_bottom);
        // Back does not dismiss it; the cancel argument decides only whether a tap outside closes
        // it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(cancel);

        // Set after setContentView, so the window is pinned to the bottom at full screen width and
        // as tall as its rows.
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(wl);

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dialog.adapter = new BaseQuickAdapter<ListDialogItemBean, BaseViewHolder>(R.layout.adapter_list_bottom_dialog, list) {
            @Override
            protected void convert(BaseViewHolder helper, ListDialogItemBean item) {
                // A row in the "on" state (e.g. already collected) is drawn in the theme colour.
                helper.setText(R.id.tvText, item.getText());
                // Rows in the off state use an opaque dark grey.
                helper.setTextColor(R.id.tvText, item.isState() ? ContextCompat.getColor(context, R.color.theme_color) : 0xFF333333);
            }
        };
        // The dialog itself is passed on so the listener can dismiss it; the position indexes the
        // list given to show().
        dialog.adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (dialog.onItemClickListener != null) {
                dialog.onItemClickListener.onItemClick(dialog, quickAdapter, view, position);
            }
        });
        recyclerView.setAdapter(dialog.adapter);

        dialog.findViewById(R.id.tvCancel).setOnClickListener(view -> {
            // Dismissed before onClickCancel runs, so the callback sees a closed dialog.
            dialog.dismiss();
            if (dialog.onItemClickListener != null) {
                dialog.onItemClickListener.onClickCancel();
            }
        });
        // The dialog is already visible when it is returned.
        dialog.show();
        return dialog;
    }

    public static class ListDialogItemBean {
        private String text;
        private boolean state;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ListBottomDialog dialog, BaseQuickAdapter adapter, View view, int position);

        default void onClickCancel() {
        }
    }
}
