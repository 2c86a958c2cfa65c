/*
 * Builds a dialog that lists strings in a vertical RecyclerView with a close icon. The instance
 * the caller configures acts only as a builder: setCancel, setCancelButton and setData store
 * values, and create must come after them. create reads those values while building a second
 * instance, which it returns and which the caller shows. Before inflating the layout, create reads
 * the ONE_KEY_GRAY preference and draws the whole window in grayscale when that value equals
 * "true".
 */
package com.caldanor.labor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.base.R;
import com.caldanor.labor.base.dialog.adapter.UserOrganizationAdapter;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class UserOrganizationDialog extends Dialog {

    /**
     * Compared with the stored ONE_KEY_GRAY preference; any other value, including the default
     * "false", keeps full colour.
     */
    private static final String IS_SET_GRAY = "true";

    /**
     * 是否点击空白处关闭
     */
    private boolean cancel = false;

    private Context context;
    /**
     * The dialog built and returned by create; the gray helpers write to its window, so it must be
     * assigned before they run.
     */
    private UserOrganizationDialog dialog;
    private OnCancelListener onCancelListener;
    private RecyclerView recyclerView;
    private ImageView ivClose;

    private UserOrganizationAdapter userOrganizationAdapter;
    /**
     * Starts empty, so create without setData shows an empty list; setData replaces the reference,
     * and the adapter receives that same list.
     */
    private List<String> dataList = new ArrayList<>();

    public UserOrganizationDialog(Context context) {
        super(context);
        this.context = context;
    }

    public UserOrganizationDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * 设置是否点击空白处关闭
     */
    public UserOrganizationDialog setCancel(boolean cancel) {
        this.cancel = cancel;
        return this;
    }

    /**
     * 关闭按钮
     */
    public UserOrganizationDialog setCancelButton(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public UserOrganizationDialog setData(List<String> dataList) {
        this.dataList = dataList;
        return this;
    }

    /**
     * A themeResId of 0 falls back to R.style.dialog_message_normal. Calling create twice builds
     * two separate dialogs, and the field then points at the latter.
     */
    public UserOrganizationDialog create(int themeResId) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (themeResId == 0) {
            dialog = new UserOrganizationDialog(context, R.style.dialog_message_normal);
        } else {
            dialog = new UserOrganizationDialog(context, themeResId);
        }
        // Runs after dialog is assigned above, because setGray and setDefault work on that
        // dialog's window, not on this builder.
        if (StringUtil.isEqual((String) SPUtils.get(context, "ONE_KEY_GRAY", "false"), IS_SET_GRAY)) {
            setGray();
        } else {
            setDefault();
        }
        View layout = inflater.inflate(R.layout.dialog_user_organization, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        recyclerView = layout.findViewById(R.id.recyclerView);
        ivClose = layout.findViewById(R.id.ivClose);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        userOrganizationAdapter = new UserOrganizationAdapter(R.layout.adapter_user_organization, dataList);
        recyclerView.setAdapter(userOrganizationAdapter);
        // Tapping the close icon only notifies the listener; the dialog stays open unless the
        // listener dismisses it.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
            }
        });
        dialog.setContentView(layout);
        // With cancel left at false, the back key and touches outside cannot dismiss the dialog,
        // so closing depends on the close listener.
        if (!cancel) {
            dialog.setCancelable(false);
        } else {
            dialog.setCancelable(true);
        }
        return dialog;

    }

    /**
     * 开启一键变灰
     */
    private void setGray() {
        Paint grayPaint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 drops all colour, and a filter on a hardware layer of the decor view
        // applies to everything the window draws.
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter cmcf = new ColorMatrixColorFilter(colorMatrix);
        grayPaint.setColorFilter(cmcf);
        dialog.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
    }

    /**
     * 关闭一键变灰
     */
    private void setDefault() {
        Paint grayPaint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 1 gives the identity matrix, so this keeps colours unchanged while using the
        // same layer setup as the gray path.
        colorMatrix.setSaturation(1);
        ColorMatrixColorFilter cmcf = new ColorMatrixColorFilter(colorMatrix);
        grayPaint.setColorFilter(cmcf);
        dialog.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
    }

    /**
     * Called with no arguments when the close icon is tapped.
     */
    public interface OnCancelListener {
        /**
         * 关闭操作
         */
        void onCancel();
    }
}
