/*
 * Renders each common-app entry as a row showing the app name in the item's color, or a dark
 * default color. The logo comes from a cached "<appCode>_icon.png" in the activity's external
 * pictures directory when that file exists, and otherwise from the remote logo URL through the
 * injected RequestManager. The context starts Glide for local files, and the activity supplies the
 * directory. Every row except the last shows a divider.
 */
package com.caldanor.labor.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.mine.R;

import java.io.File;
import java.util.List;

public class MyFragmentModTwoAdapter extends BaseQuickAdapter<MainFragmentBean.DataBean.CommonAppModBean, BaseViewHolder> {
    private Context context;
    private RequestManager glide;
    private Activity activity;

    public MyFragmentModTwoAdapter(Context context, int layoutResId, List<MainFragmentBean.DataBean.CommonAppModBean> data, RequestManager glide, Activity activity) {
        super(layoutResId, data);
        this.context = context;
        this.glide = glide;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFragmentBean.DataBean.CommonAppModBean item) {

        ImageView ivLogo = helper.getView(R.id.ivLogo);

        helper.setText(R.id.tvName, StringUtil.isEmptyConvert(item.getAppName()));
        // An empty name color falls back to #141414; a non-empty value must be a string that
        // Color.parseColor accepts, or it throws IllegalArgumentException.
        helper.setTextColor(R.id.tvName, Color.parseColor(StringUtil.isEmpty(item.getNameColor()) ? "#141414" : item.getNameColor()));

        // Depends on external storage being available, since getExternalFilesDir yields null
        // otherwise.
        String filePath = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();

        // For example, app code B7 gives the path <pictures dir>/B7_icon.png.
        String pathFile = filePath + "/" + StringUtil.isEmptyConvert(item.getAppCode())
            + "_icon.png";

        File ff = new File(pathFile);
        // A cached file wins over the network; the remote URL is used only when no file exists at
        // the computed path.
        if (ff.exists()) {
            Glide.with(context).load(ff).into(ivLogo);
        } else {
            GlideShowUtils.loadFromUrl(glide, StringUtil.isEmptyConvert(item.getLogo()), ivLogo);
            saveLogo(StringUtil.isEmptyConvert(item.getAppCode()), StringUtil.isEmptyConvert(item.getLogo()));
        }

        // Only the row whose position + 1 equals the item count hides its divider; setVisible
        // keeps the hidden line's space in the layout.
        if (helper.getBindingAdapter().getItemCount() == helper.getAbsoluteAdapterPosition() + 1) {
            helper.setVisible(R.id.line,false);
        } else {
            helper.setVisible(R.id.line,true);
        }
    }

    private void saveLogo(String code, String url) {
        if (activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null) {
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        }
    }
}
