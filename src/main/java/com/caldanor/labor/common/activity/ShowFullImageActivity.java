/*
 * Full-screen image pager: reads a list of strings from the "imgs" extra and a start index from
 * "position", and hands the list with a Glide RequestManager to SamplePagerAdapter. A page
 * listener updates the counter text while scrolling, and a tap on an image or on the root layout
 * closes the screen.
 */
package com.caldanor.labor.common.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.common.R;
import com.caldanor.labor.common.adapter.SamplePagerAdapter;
import com.caldanor.labor.common.databinding.ActivityShowFullImageBinding;

import java.util.List;

public class ShowFullImageActivity extends AppActivity<ActivityShowFullImageBinding> {
    private RequestManager glide;
    private List<String> list;
    private int position;
    private ImmersionBar immersionBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_full_image;
    }

    @Override
    public void initData() {
        // Two separate ImmersionBar setups: the first styles the bars around tvTitle, then a
        // second builder hides the bars with FLAG_HIDE_BAR.
        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(mBinding.tvTitle)
                .navigationBarColor(R.color.theme_color)
                .statusBarDarkFont(true,0.2f)
                .keyboardEnable(true)
                .init();

        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();

        glide = Glide.with(this);
        // Raw cast from the Serializable extra; the adapter and the counter share this same list.
        list = (List) getIntent().getSerializableExtra("imgs");
        // Defaults to 0 when the extra is absent, which opens the first page.
        position = getIntent().getIntExtra("position", 0);

        SamplePagerAdapter adapter = new SamplePagerAdapter(list,glide);
        mBinding.viewpagerImageshow.setAdapter(adapter);
        // Both branches call setCurrentItem; the 0 case selects the first page explicitly.
        if (position!=0) {
            mBinding.viewpagerImageshow.setCurrentItem(position);
        }else {
            mBinding.viewpagerImageshow.setCurrentItem(0);
        }

        mBinding.viewpagerImageshow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //滑动事件,position为当前第几页
                mBinding.chooseNumText.setText((position+1)+ "/"+list.size());
            }
            @Override
            public void onPageSelected(int position) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A tap on an image and a tap on rlMain both finish the activity.
        adapter.setOnItemClickLitener(new SamplePagerAdapter.OnMyItemClickListener() {
            @Override
            public void onItemClick(View view) {
                finish();
            }
        });
        mBinding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


}
