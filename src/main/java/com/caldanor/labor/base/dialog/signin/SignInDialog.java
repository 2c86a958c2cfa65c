/*
 * Shows a seven-day sign-in dialog made of a grid of daily coin rewards, a day counter and a
 * sign-in button. setData stores a JSON string, and create parses it after building the grid. The
 * parse marks the first count days as checked and picks the button state from a flag. create
 * returns a new instance carrying the layout, while the configured instance only holds the
 * settings. The sign-in button forwards to OnConfirmListener without closing, while the close icon
 * dismisses the dialog directly.
 */
package com.caldanor.labor.base.dialog.signin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.caldanor.labor.base.R;
import com.caldanor.labor.base.bean.SignInBean;
import com.caldanor.labor.base.bean.SignInMoneyDataBean;
import com.caldanor.labor.base.dialog.adapter.SignInAdapter;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;

import java.util.ArrayList;
import java.util.List;

public class SignInDialog extends Dialog {

    /**
     * Flag value for which the button reads sign_in_now and stays enabled; any other flag shows
     * the finished state and disables the button.
     */
    private static final String IS_SIGNIN = "0";//是否需要签到

    /**
     * Number of reward cells that initMoneyData builds.
     */
    private static final int DAY_NUMBER = 7;//总天数


    private static final String IS_SET_GRAY = "true";

    private Context context;
    private SignInDialog dialog;

    /**
     * Set from the response count; it is the number of leading cells marked checked.
     */
    private int position = 0;//签到天数

    private TextView tvSignIn;
    private TextView tvSignDay;

    private OnConfirmListener onConfirmListener;

    private RecyclerView recyclerView;

    private RequestManager glide;

    private SignInAdapter signInAdapter;
    private String json;

    private List<SignInMoneyDataBean> dataCoinList;

    /**
     * Flag from the last parsed response, compared with IS_SIGNIN.
     */
    private String flag = "";

    public SignInDialog(Context context) {
        super(context);
        this.context = context;
    }

    public SignInDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public SignInDialog setData(String json) {
        this.json = json;
        return this;
    }

    public SignInDialog setConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    /**
     * themeResId is passed to the new dialog as given.
     */
    public SignInDialog create(int themeResId) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialog = new SignInDialog(context, themeResId);
        // dialog must be set first, because the gray helpers use its window.
        if (StringUtil.isEqual((String) SPUtils.get(context, "ONE_KEY_GRAY", "false"), IS_SET_GRAY)) {
            setGray();
        } else {
            setDefault();
        }
        View layout = inflater.inflate(R.layout.dialog_sign_in, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        glide = Glide.with(context);
        tvSignIn = layout.findViewById(R.id.tvSignIn);
        tvSignDay = layout.findViewById(R.id.tvSignDay);
        recyclerView = layout.findViewById(R.id.recyclerView);
        // The list must exist before the adapter is built on it and before getData marks its
        // items.
        initMoneyData();
        recyclerView = layout.findViewById(R.id.recyclerView);
        // Four columns lay the seven cells out as a row of four and a row of three.
        recyclerView.setLayoutManager( new GridLayoutManager(context,4));
        signInAdapter = new SignInAdapter(R.layout.activity_sign_in_item,dataCoinList,glide);
        recyclerView.setAdapter(signInAdapter);
        tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onConfirmListener!=null){
                    onConfirmListener.onConfirm();
                }
            }
        });
        layout.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses directly, unlike the sign-in button, which only notifies the listener.
                dialog.dismiss();
            }
        });
        // Runs last because it writes to tvSignDay, dataCoinList and signInAdapter, all set up
        // above.
        getData(json);
        return dialog;

    }

    /**
     * If parsing yields null, the code isn't "P00000" or data is missing, nothing changes: all
     * cells stay unchecked and the button keeps its layout look.
     */
    private void getData(String json) {
        SignInBean bean = GsonHelper.getInstance().convert(json, SignInBean.class);
        if(bean!=null&& "P00000".equals(bean.getCode())){
            if(bean.getData()!=null){
                position = bean.getData().getCount();
                tvSignDay.setText(String.valueOf(position));
                // Cell i is checked when count exceeds i, so a count of 3 checks days 1 to 3 and a
                // count of 7 or more checks all seven.
                for(int i = 0;i<dataCoinList.size();i++){
                    if(position>i){
                        dataCoinList.get(i).setChecked(true);
                    }else {
                        dataCoinList.get(i).setChecked(false);
                    }
                }
                // Needed because the beans were changed in place after the adapter received them.
                signInAdapter.notifyDataSetChanged();
                flag= bean.getData().getFlag();
                if(StringUtil.isEqual(flag,IS_SIGNIN)){
                    tvSignIn.setBackgroundResource(R.drawable.icon_sign_button_bg);
                    tvSignIn.setText(R.string.sign_in_now);
                }else {
                    tvSignIn.setBackgroundResource(R.drawable.sh_all_solid_gray_cccccc_4);
                    tvSignIn.setText(R.string.finish_sign_in);
                    // A disabled view doesn't deliver clicks, so onConfirm can't fire from the
                    // finished state.
                    tvSignIn.setEnabled(false);
                }
            }
        }
    }


    /**
     * 开启一键变灰
     */
    private void setGray() {
        Paint grayPaint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 makes the whole window gray.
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
        // Saturation 1 keeps colours unchanged.
        colorMatrix.setSaturation(1);
        ColorMatrixColorFilter cmcf = new ColorMatrixColorFilter(colorMatrix);
        grayPaint.setColorFilter(cmcf);
        dialog.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
    }

    /**
     * Builds DAY_NUMBER beans in which cell i gets i+1 coins and day i+1, so day 5 offers 5 coins;
     * all start unchecked.
     */
    private void initMoneyData(){
        dataCoinList = new ArrayList<>();
        for(int i =0;i<DAY_NUMBER;i++){
            SignInMoneyDataBean bean = new SignInMoneyDataBean();
            bean.setCoinCount(i+1);
            bean.setDayOfWeek(i+1);
            bean.setChecked(false);
            dataCoinList.add(bean);
        }
    }

    /**
     * Called when the enabled sign-in button is tapped.
     */
    public interface OnConfirmListener {
        /**
         * 确认操作
         */
        void onConfirm();
    }

}
