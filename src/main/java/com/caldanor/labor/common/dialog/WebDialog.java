/*
 * Shows a full-screen privacy notice that the user must answer with a button. A ViewPager holds a
 * single WebFragment page with the notice text. "我知道了" calls the agree listener but leaves the
 * dialog open; "不同意" dismisses the dialog and then calls the finish listener. Touch-outside,
 * cancel and the back key are all blocked. When the stored preference "ONE_KEY_GRAY" equals
 * "true", the whole window is drawn without color.
 */
package com.caldanor.labor.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.caldanor.labor.base.R;
import com.caldanor.labor.base.dialog.adapter.ViewPagerAdapter;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.common.fragment.WebFragment;

import java.util.ArrayList;
import java.util.List;

public class WebDialog extends DialogFragment {

    /**
     * Public and nullable; when it is null, the "不同意" button only dismisses the dialog.
     */
    public OnFinishListener mOnFinishListener;

    public void setOnFinishListener(OnFinishListener listener) {
        this.mOnFinishListener = listener;
    }

    /**
     * Public and nullable; when it is null, the "我知道了" button does nothing.
     */
    public OnAgreeListener mOnAgreeListener;

    public void setOnAgreeListener(OnAgreeListener listener) {
        this.mOnAgreeListener = listener;
    }

    /**
     * Only this exact stored string turns on grayscale; any other value, including the default
     * "false", keeps normal colors.
     */
    private static final String IS_SET_GRAY = "true";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_web, container);
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        // 得到切换页卡的适配器
        List<Fragment> fragmentList = getFragments();
        List<String> titleList = getTitle();
        // The fragment list and title list are matched by index, one entry each.
        ViewPagerAdapter fragmentViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList, titleList);
        // 设置适配器
        viewPager.setAdapter(fragmentViewPagerAdapter);
        // 设置viewPager滑动事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // 我知道了
        TextView tvKnow = view.findViewById(R.id.tvKnow);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing does not dismiss the dialog, so the listener decides what happens next.
                if (null != mOnAgreeListener) {
                    mOnAgreeListener.agree();
                }
            }
        });

        // 不同意
        TextView tvNotAgree = view.findViewById(R.id.tvNotAgree);
        tvNotAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the finish callback runs.
                dismiss();
                if (null != mOnFinishListener) {
                    mOnFinishListener.finish();
                }
            }
        });

        // SPUtils.get falls back to "false" when the key is absent, and the result is cast to
        // String for the comparison.
        if (StringUtil.isEqual((String) SPUtils.get(getContext(), "ONE_KEY_GRAY", "false"), IS_SET_GRAY)) {
            setGray();
        } else {
            setDefault();
        }

        // Together with the key listener below, this leaves the two buttons as the only way out of
        // the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);

        //屏蔽返回键
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes only the back key; returning false lets every other key be handled
                // normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        return view;
    }

    /**
     * 黑白模式，设置只要饱和度为0，就能达到去色效果
     */
    private void setGray() {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        // The desaturating paint is applied to a hardware layer on the decor view, so every child
        // view of the dialog is drawn in gray.
        getDialog().getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * 默认
     */
    private void setDefault() {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // A saturation of 1 keeps the original colors, but the decor view still gets a hardware
        // layer with this paint.
        cm.setSaturation(1.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        getDialog().getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is created, for STYLE_NO_TITLE
        // and the full-screen theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 设置Dialog的全屏
        Dialog dialog = getDialog();
        // Sets the window to fill the screen each time the fragment resumes, after the dialog
        // window exists.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The "title" argument is attached to the only page the pager shows.
        WebFragment webFragmentPrivacy = new WebFragment();
        Bundle bundlePrivacy = new Bundle();
        bundlePrivacy.putString("title", "个人隐私保护提示");
        webFragmentPrivacy.setArguments(bundlePrivacy);
        fragmentList.add(webFragmentPrivacy);
        return fragmentList;
    }

    /**
     * Provides the tab title for the page at the same index in getFragments.
     */
    private List<String> getTitle() {
        List<String> list = new ArrayList<>();
        list.add("个人隐私保护提示");
        return list;
    }

    public interface OnAgreeListener {
        public void agree();
    }

    public interface OnFinishListener {
        public void finish();
    }
}
