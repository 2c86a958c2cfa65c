/*
 * Builds a bottom dialog from PickerOptions and lets subclasses add Column objects that fill its
 * lower area side by side. A subclass creates its columns after this constructor has set up
 * mColumns and mRowHeight, fills them through setItems, and reacts to taps in onColumnChanged,
 * where it may refill other columns. Each Column keeps its chosen row in selected, which the
 * subclass reads in onSubmit once the confirm button has dismissed the dialog. Cancel, back and an
 * outside touch (when options.cancelable allows it) all end in Dialog.cancel, so a subclass
 * catches them with an OnCancelListener on mDialog.
 */
package com.caldanor.labor.widget.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.caldanor.labor.widget.ScreenUtils;
import com.caldanor.labor.widget.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog with a bar (取消, title, 确定) over side-by-side columns. Each column is a list
 * of five visible rows; tapping a row chooses it and colours it textColorCenter.
 */
public abstract class BasePickerView {
    /**
     * Rows shown at once: the column area is this many rows tall, and setItems centres the chosen
     * row in it.
     */
    private static final int VISIBLE_ROWS = 5;

    protected final PickerOptions mOptions;
    protected final Dialog mDialog;
    private final LinearLayout mColumns;
    private final int mRowHeight;

    protected BasePickerView(PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        // Row height in pixels is textSizeContent in sp times lineSpacingMultiplier, truncated;
        // e.g. 18 sp at a scale of 2 is 36 px, times 1.6 gives 57 px, so the column area is 285 px
        // tall.
        mRowHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                context.getResources().getDisplayMetrics()) * options.lineSpacingMultiplier);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = barText(context, "取消", options.textColorCancel, options.textSizeSubmitCancel);
        TextView title = barText(context, options.textContentTitle, options.textColorTitle, options.textSizeTitle);
        TextView submit = barText(context, "确定", options.textColorConfirm, options.textSizeSubmitCancel);
        bar.addView(cancel);
        // The title takes all the width left between 取消 and 确定.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(submit);
        root.addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 44));
        mColumns = new LinearLayout(context);
        root.addView(mColumns, ViewGroup.LayoutParams.MATCH_PARENT, mRowHeight * VISIBLE_ROWS);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        // This flag covers outside touches only; the back key still cancels the dialog.
        mDialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = mDialog.getWindow();
        // Transparent window background, pinned to the bottom at full width, so only the white
        // root shows as a bottom sheet.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Cancel goes through Dialog.cancel, so back and an outside touch end the same way.
        cancel.setOnClickListener(v -> mDialog.cancel());
        submit.setOnClickListener(v -> {
            // Dismiss, unlike cancel, fires no cancel listener, so confirming never also reports a
            // cancel; the dialog is closed before onSubmit runs.
            mDialog.dismiss();
            onSubmit(v);
        });
    }

    private static TextView barText(Context context, String text, int color, int size) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(size);
        tv.setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dip2px(context, 15);
        tv.setPadding(padding, 0, padding, 0);
        return tv;
    }

    public void show() {
        mDialog.show();
    }

    /** The confirm button was tapped; v is that button. The dialog is already dismissed. */
    protected abstract void onSubmit(View v);

    /** A row of column was tapped; lets a picker refill the columns that depend on it. */
    protected void onColumnChanged(Column column) {
    }

    /**
     * One column. label is put after each row's text.
     */
    protected class Column extends BaseAdapter implements AdapterView.OnItemClickListener {
        private final ListView mList;
        private final String mLabel;
        private List<String> mItems = new ArrayList<>();
        protected int selected;

        protected Column(String label) {
            mLabel = label;
            mList = new ListView(mOptions.context);
            mList.setDivider(null);
            mList.setAdapter(this);
            mList.setOnItemClickListener(this);
            // Added at construction, so columns appear left to right in the order they are
            // created, all with weight 1 and so equal width.
            mColumns.addView(mList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        /** Replaces the rows and chooses row select, kept inside the new rows. */
        protected void setItems(List<String> items, int select) {
            mItems = items;
            // Clamped to 0..size-1, and an empty list still gives 0; e.g. select 40 into 31 rows
            // gives 30.
            selected = Math.max(0, Math.min(select, items.size() - 1));
            notifyDataSetChanged();
            // Scrolls so the chosen row sits in the middle of the five visible rows: selected 10
            // puts row 8 at the top; near the start the list stays at row 0.
            mList.setSelection(Math.max(0, selected - VISIBLE_ROWS / 2));
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row keeps its gravity, text size and height; only the text and colour are
            // set on every call.
            TextView tv = (TextView) convertView;
            if (tv == null) {
                tv = new TextView(mOptions.context);
                tv.setGravity(Gravity.CENTER);
                tv.setSingleLine();
                tv.setTextSize(mOptions.textSizeContent);
                tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mRowHeight));
            }
            tv.setText(mItems.get(position) + mLabel);
            tv.setTextColor(position == selected ? mOptions.textColorCenter : mOptions.textColorOut);
            return tv;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only the tapped row's colour changes here; the subclass refills dependent columns in
            // onColumnChanged, which sees the new selected.
            selected = position;
            notifyDataSetChanged();
            onColumnChanged(this);
        }
    }
}
