package com.caldanor.labor.common.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.common.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Grid of chosen pictures. The add tile is the item whose path is the id of icon_add_pic_2 as
 * text; it shows that drawable and has no remove button. Taps on the picture and on the remove
 * button go to the item-child listener.
 */
public class PicShowAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public PicShowAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView ivAddPic = helper.getView(R.id.ivAddPic);
        if (String.valueOf(R.drawable.icon_add_pic_2).equals(item.getPath())) {
            ivAddPic.setImageResource(R.drawable.icon_add_pic_2);
            helper.setGone(R.id.ivRemove, false);
        } else {
            Glide.with(mContext).load(item.getPath()).into(ivAddPic);
            helper.setGone(R.id.ivRemove, true);
        }
        helper.addOnClickListener(R.id.ivAddPic);
        helper.addOnClickListener(R.id.ivRemove);
    }
}
