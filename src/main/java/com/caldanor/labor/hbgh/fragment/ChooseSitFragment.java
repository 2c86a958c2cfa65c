/*
 * Shows a two-column grid of sites, parsed from JSON strings in the fragment arguments, above
 * which sits one separate row for the entry whose name equals Constant.BASIC_LABOR_NAME. Tapping
 * that top row saves its ids through UserInfoManager at once and closes the host activity with the
 * site name as the result. Tapping a grid item marks it selected and asks CommonViewModel for that
 * site's module configuration. The observer in initObserve then saves the site and writes the
 * module flags, tab names, colours and icons into the SPUtils "MODULE" group before closing the
 * activity. The fields positions, checkLaborCode and moduleLoading carry state from the tap to the
 * answer, so the request must always be started after they are set.
 */
package com.caldanor.labor.hbgh.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.dialog.errer.NormalMessageDialog;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.FileUtils;
import com.caldanor.labor.base.utils.RefreshUtils;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.SiteListBean;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.ChooseSiteActivity;
import com.caldanor.labor.hbgh.activity.MainActivity;
import com.caldanor.labor.hbgh.adapter.ChooseSiteAdapter;
import com.caldanor.labor.hbgh.bean.ModuleBean;
import com.caldanor.labor.hbgh.databinding.FragmentChooseSiteCityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The host activity is cast to ChooseSiteActivity wherever selection is cleared or the screen is
 * finished, so this fragment only works inside that activity.
 */
public class ChooseSitFragment extends AppFragment<MainActivity, FragmentChooseSiteCityBinding> {

    /**
     * Shared by getAllModule, which starts the request, and initObserve, which receives its answer
     * through the moduleData live data.
     */
    private CommonViewModel commonViewModel;
    /**
     * Glide request manager tied to this fragment's lifecycle and handed to the adapter for
     * loading item images.
     */
    private RequestManager glide;

    /**
     * Built over the same list object as dataAll, so code that changes dataAll must call
     * notifyDataSetChanged for the grid to show it.
     */
    private ChooseSiteAdapter chooseSiteAdapter;
    /**
     * Index into dataAll of the item tapped last. The observer reads it when the answer arrives,
     * so it has to be set before getAllModule is called.
     */
    private int positions;
    /**
     * True while a module-config request is waiting for its answer. Taps on list items are
     * ignored meanwhile.
     */
    private boolean moduleLoading;
    /**
     * Code of the tapped site as text. getAllModule uses Constant.BASIC_LABOR_CODE instead while
     * this is null or empty.
     */
    private String checkLaborCode;
    /**
     * Grid items only. The entry matched as the province row is kept out of this list and stored
     * in siteListBeanProvince instead.
     */
    private List<SiteListBean> dataAll = new ArrayList<>();

    /**
     * Entry whose name equals Constant.BASIC_LABOR_NAME. It stays null when no argument entry
     * matches, and the top-row click reads it directly.
     */
    private SiteListBean siteListBeanProvince;

    /**
     * Public no-argument constructor, which the Android framework needs so it can re-create the
     * fragment.
     */
    public ChooseSitFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_site_city;
    }

    /**
     * Order matters here: glide has to exist before the adapter is built, and the adapter is
     * attached before dataAll is filled, which is why notifyDataSetChanged follows the parsing.
     * Listeners and the observer are registered last.
     */
    @Override
    protected void initData() {
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        glide = Glide.with(this);

        // Two columns per row.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        chooseSiteAdapter=new ChooseSiteAdapter(R.layout.adapter_choose_site, dataAll, glide);
        mBinding.recyclerView.setAdapter(chooseSiteAdapter);


        // Reads three arguments: "data", a list of JSON strings, and the flags "hasShanDong" and
        // "shanDongSelected", which both default to false when absent.
        if (getArguments()!=null ) {
            ArrayList< String> data = getArguments().getStringArrayList("data");
            boolean hasShanDong = getArguments().getBoolean("hasShanDong", false);
            boolean shanDongSelected = getArguments().getBoolean("shanDongSelected", false);
            // hasShanDong decides whether the top button area and tag are shown or removed from
            // layout.
            if (hasShanDong){
                mBinding.llTopBtn.setVisibility(View.VISIBLE);
                mBinding.tvTag.setVisibility(View.VISIBLE);
            }else {
                mBinding.llTopBtn.setVisibility(View.GONE);
                mBinding.tvTag.setVisibility(View.GONE);
            }

            // shanDongSelected gives the top row its selected look (blue background, white text).
            // Otherwise it gets the same unselected look that a grid tap applies later.
            if (shanDongSelected){
                mBinding.llProvince.setBackgroundResource(R.drawable.sh_all_blue_2);
                mBinding.tvSiteName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mBinding.tvSupport.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

            }else {
                mBinding.llProvince.setBackgroundResource(R.drawable.sh_all_white_6);
                mBinding.tvSiteName.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_666666));
                mBinding.tvSupport.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_text_thirdary));
            }

            // Each string becomes a SiteListBean. For example, with three strings where the second
            // has the name Constant.BASIC_LABOR_NAME, dataAll gets the first and third and the top
            // row shows the second. If several match, the last one overwrites the earlier ones.
            if (data!=null){
                for (int i = 0; i < data.size(); i++) {
                    SiteListBean siteListBean = GsonHelper.getInstance().convert(data.get(i), SiteListBean.class);
                    if (!StringUtil.isEqual(siteListBean.getName(), Constant.BASIC_LABOR_NAME)){
                        dataAll.add(siteListBean);
                    }else {
                        siteListBeanProvince=siteListBean;
                        mBinding.tvSiteName.setText(StringUtil.isEmptyConvert(siteListBeanProvince.getName()));
                        mBinding.tvSupport.setText(StringUtil.isEmptyConvert(siteListBeanProvince.getSiteExplain()));

                    }
                }
            }
        }

        // Items were added to dataAll after the adapter was built, so the adapter is told to
        // redraw here.
        chooseSiteAdapter.notifyDataSetChanged();

        chooseSiteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps while a config request is in flight, so positions and
                // checkLaborCode cannot change under a pending answer.
                if (moduleLoading) {
                    return;
                }
                // The host activity clears selection first, so the flag set on the tapped item
                // below is the only one left selected.
                ChooseSiteActivity aty = (ChooseSiteActivity) getActivity();
                if (aty != null) {
                    aty.setAllUnSelect();
                }
                // Selection is set on the data item and then shown by redrawing the whole adapter.
                dataAll.get(position).setSelected(true);
                chooseSiteAdapter.notifyDataSetChanged();

                // A grid site is now chosen, so the top row is given its unselected look.
                mBinding.llProvince.setBackgroundResource(R.drawable.sh_all_white_6);
                mBinding.tvSiteName.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_666666));
                mBinding.tvSupport.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_text_thirdary));


                // Kept for getAllModule and for a retry from the error dialog.
                checkLaborCode=String.valueOf(dataAll.get(position).getCode());

                // positions is set and the request is started only while the fragment is attached
                // to an activity.
                if (getActivity()!=null){
                    positions = position;
                    getAllModule();
                }

            }


        });
        initClick();

        initObserve();
    }



    /**
     * Registers the module-config observer with this fragment as lifecycle owner, so answers
     * arrive only while the fragment's lifecycle allows it.
     */
    private void initObserve() {
        commonViewModel.moduleData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> dataResult) {
                // Cleared first, before any branch, so taps work again whatever the outcome,
                // including a parse that yields null.
                moduleLoading = false;
                // A successful transport status still goes through the response-body code check
                // below. Only the failure branch offers a retry.
                if (dataResult.getResponseStatus().isSuccess()) {
                    String result = dataResult.getResult();

                    // Converts the raw result string into ModuleBean. A null bean ends the
                    // handling with no message.
                    ModuleBean moduleBean = GsonHelper.getInstance().convert(result, ModuleBean.class);
                    if (moduleBean != null) {
                        // The site is saved and the configuration applied only when the code
                        // equals P00000 and the data list is non-null. Any other code falls to the
                        // toast branch.
                        if ("P00000".equals(moduleBean.getCode()) && moduleBean.getData() != null) {
                            if (getActivity() != null) {
                                // Reads dataAll at positions, meaning the item from the tap that
                                // started this request, and stores its org id, name, org code and
                                // code.
                                UserInfoManager.setCheckLaborId(getContext(), String.valueOf( dataAll.get(positions).getOrgId()));
                                UserInfoManager.setCheckLaborName(getContext(), String.valueOf(dataAll.get(positions).getName()));
                                UserInfoManager.setCheckLCode(getContext(), String.valueOf(dataAll.get(positions).getOrgCode()));
                                UserInfoManager.setCheckLaborCode(getContext(), String.valueOf(dataAll.get(positions).getCode()));
                                /**
                                 * 配置菜单
                                 */
                                initModuleData(moduleBean, result);
                                /**
                                 * 选择站点后通知刷新
                                 */
                                RefreshUtils.chooseSitToRefresh("0");

                                // The result intent carries the chosen name under "showName" for
                                // the activity that started ChooseSiteActivity.
                                Intent intent = new Intent();
                                intent.putExtra("showName", String.valueOf(dataAll.get(positions).getName()));
                                getActivity().setResult(Activity.RESULT_OK, intent);

                                ((ChooseSiteActivity)getActivity()).finishThisAty();
                            }

                        }else {
                            /**
                             * S10021 时不吐司错误信息
                             */
                            if (!"S10021".equals(moduleBean.getCode())) {
                                ToastUtils.show(moduleBean.getMsg());
                            }
                        }
                    }

                } else {
                    // When the status message equals the esky_service_exception string, a retry
                    // dialog is shown. Retrying calls getAllModule again with the current
                    // checkLaborCode. Any other message is shown as a toast.
                    if (StringUtil.isEqual(dataResult.getResponseStatus().getResponseMessage(), getString(R.string.esky_service_exception))) { //系统异常
                        showErrorDialog("系统繁忙，请稍后重试！！", new OnRetryListener() {
                            @Override
                            public void onRetry() {
                                getAllModule();
                            }
                        });
                    } else {
                        ToastUtils.show(dataResult.getResponseStatus().getResponseMessage());
                    }
                }
            }
        });
    }

    /**
     * Chooses the code to send: the tapped site's code, or Constant.BASIC_LABOR_CODE when none is
     * set. It sets moduleLoading before the request so grid taps are ignored until the observer
     * clears it.
     */
    private void getAllModule() {
        String checkCode = Constant.BASIC_LABOR_CODE;
        if (!StringUtil.isEmpty(checkLaborCode)) {
            checkCode = checkLaborCode;
        }
        moduleLoading = true;
        commonViewModel.getModuleConfig(checkCode);
    }

    /**
     * 点击
     */
    private void initClick() {
        // Unlike a grid tap, the top row sends no request and does not check moduleLoading. It
        // saves siteListBeanProvince's values and closes the screen at once.
        mBinding.llProvince.setOnClickListener(v ->{
            // Clears grid selection through the host activity before the top row is styled as
            // selected.
            ChooseSiteActivity aty = (ChooseSiteActivity) getActivity();
            if (aty != null) {
                aty.setAllUnSelect();
            }
            mBinding.llProvince.setBackgroundResource(R.drawable.sh_all_blue_6);
            mBinding.tvSiteName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            mBinding.tvSupport.setTextColor(ContextCompat.getColor(getContext(), R.color.white));


            // These four values are written before the attachment check below, so they are saved
            // even if the activity is gone.
            UserInfoManager.setCheckLaborId(getContext(), String.valueOf(siteListBeanProvince.getOrgId()));
            UserInfoManager.setCheckLaborName(getContext(), String.valueOf(siteListBeanProvince.getName()));
            UserInfoManager.setCheckLCode(getContext(), String.valueOf(siteListBeanProvince.getOrgCode()));
            UserInfoManager.setCheckLaborCode(getContext(), String.valueOf(siteListBeanProvince.getCode()));

            if (getActivity()!=null){
                // Sends the same refresh notice with "0" that the grid path sends after a
                // successful config load.
                RefreshUtils.chooseSitToRefresh("0");

                Intent intent = new Intent();
                intent.putExtra("showName", String.valueOf(siteListBeanProvince.getName()));
                getActivity().setResult(Activity.RESULT_OK, intent);

                ((ChooseSiteActivity)getActivity()).finishThisAty();
            }
        });
    }

    /**
     * Clears the selected flag on every grid item. The adapter null check covers a call made
     * before initData has built it.
     */
    public void setAllUnSelected(){
        for (int i = 0; i < dataAll.size(); i++) {
            dataAll.get(i).setSelected(false);
        }
        if (chooseSiteAdapter!=null){
            chooseSiteAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Builds a two-button dialog. The confirm button dismisses it and then runs the retry callback
     * when one is given. The cancel button only dismisses it.
     */
    private void showErrorDialog(String msg, OnRetryListener onRetryListener) {
        NormalMessageDialog dialog = new NormalMessageDialog(getActivity());
        dialog.setTitle(getString(R.string.prompt));

        dialog.setMessage(StringUtil.isEmptyConvert(msg));
        dialog.setConfirmButton("重试", R.color.blue_0070f9, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (onRetryListener != null) {
                    onRetryListener.onRetry();
                }
            }
        });
        dialog.setCancelButton(getString(R.string.cancel), R.color.blue_0070f9, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create(R.style.dialog_message_normal_white).show();
    }


    /**
     * Single-method callback that lets showErrorDialog run a caller-chosen retry action.
     */
    private interface OnRetryListener {
        void onRetry();
    }

    /**
     * 配置菜单
     */
    private void initModuleData(ModuleBean moduleBean, String response) {
        // Checks the code again on its own. The raw response at the end of the method is stored
        // whether or not this block runs.
        if (moduleBean != null && "P00000".equals(moduleBean.getCode())) {
            // The sign is saved under "APP_SIGN_MODULE" only when non-empty, so an empty sign
            // leaves any earlier value in place.
            String sign = moduleBean.getSign();
            if (!StringUtil.isEmpty(sign)) {
                SPUtils.put(getActivity(), "APP_SIGN_MODULE", sign);
            }
            // The "MODULE" group is cleared before writing, so flags and names from a previously
            // chosen site do not survive into this one.
            SPUtils.clear(getActivity(), "MODULE");
            // Assumed non-null here; the observer only calls this method after checking getData()
            // is not null.
            List<ModuleBean.DataBean> data = moduleBean.getData();
            // Collects JSON strings of entries whose parent module is "help_mod".
            List<String> data1 = new ArrayList<>();
            // Each entry is matched by moduleCode against a fixed chain. The first matching branch
            // wins, and the parentModuleCode check is reached only when moduleCode matches none of
            // the codes.
            for (int i = 0; i < data.size(); i++) {
                String moduleCode = data.get(i).getModuleCode();
                String parentModuleCode = data.get(i).getParentModuleCode();

                // These simple codes only store a "true" flag under their own key.
                if ("shortcuts".equals(moduleCode)) {
                    SPUtils.put(getActivity(), "MODULE", "MODULE_QUICK", "true");//快捷菜单

                } else if ("theme_banner".equals(moduleCode)) {
                    // Both "theme_banner" and "banner_mod" set the same MODULE_BANNER flag.
                    SPUtils.put(getActivity(), "MODULE", "MODULE_BANNER", "true");
                } else if ("banner_mod".equals(moduleCode)) {
                    SPUtils.put(getActivity(), "MODULE", "MODULE_BANNER", "true");
                } else if ("news_mod".equals(moduleCode)) {
                    SPUtils.put(getActivity(), "MODULE", "MODULE_HOME_NEWS", "true");//资讯
                } else if ("menu_0".equals(moduleCode)) {
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MENU_0", "true");
                } else if ("menu_1".equals(moduleCode)) {
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MENU_1", "true");
                } else if ("menu_2".equals(moduleCode)) {
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MENU_2", "true");
                } else if ("assets_mod".equals(moduleCode)) {
                    SPUtils.put(getActivity(), "MODULE", "MODULE_ASSETS", "true");//资产权益
                } else if ("home".equals(moduleCode)) {
                    String fontColor = data.get(i).getFontColor();
                    String fontColorActive = data.get(i).getFontColorActive();
                    String icon = data.get(i).getIcon();
                    String iconActive = data.get(i).getIconActive();
                    String moduleName = data.get(i).getModuleName();

                    SPUtils.put(getActivity(), "MODULE", "MODULE_HOME", "true");
                    SPUtils.put(getActivity(), "MODULE", "MODULE_HOME_NAME", moduleName);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_HOME_ICON", icon);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_HOME_ACTIVE_ICON", iconActive);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_HOME_FONT_COLOR", fontColor);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_HOME_FONT_COLOR_ACTIVE", fontColorActive);

                    // Both icons are required together; with only one set, nothing is saved
                    // through FileUtils.
                    if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                        FileUtils.savePicture(getActivity(), moduleCode, icon, iconActive);
                    }
                } else if ("mine".equals(moduleCode)) {
                    String fontColor = data.get(i).getFontColor();
                    String fontColorActive = data.get(i).getFontColorActive();
                    String icon = data.get(i).getIcon();
                    String iconActive = data.get(i).getIconActive();
                    String moduleName = data.get(i).getModuleName();
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MINE", "true");
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MINE_NAME", moduleName);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MINE_ICON", icon);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MINE_ACTIVE_ICON", iconActive);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MINE_FONT_COLOR", fontColor);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MINE_FONT_COLOR_ACTIVE", fontColorActive);

                    if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                        FileUtils.savePicture(getActivity(), moduleCode, icon, iconActive);
                    }
                } else if ("activity".equals(moduleCode)) {
                    String fontColor = data.get(i).getFontColor();
                    String fontColorActive = data.get(i).getFontColorActive();
                    String icon = data.get(i).getIcon();
                    String iconActive = data.get(i).getIconActive();
                    String moduleName = data.get(i).getModuleName();
                    String link = data.get(i).getLink();

                    SPUtils.put(getActivity(), "MODULE", "MODULE_ACTIVITY", "true");
                    SPUtils.put(getActivity(), "MODULE", "MODULE_ACTIVITY_NAME", moduleName);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_ACTIVITY_ICON", icon);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_ACTIVITY_ACTIVE_ICON", iconActive);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_ACTIVITY_LINK", link);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_ACTIVITY_FONT_COLOR", fontColor);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_ACTIVITY_FONT_COLOR_ACTIVE", fontColorActive);

                    if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                        FileUtils.savePicture(getActivity(), moduleCode, icon, iconActive);
                    }

                } else if ("service".equals(moduleCode)) {
                    String fontColor = data.get(i).getFontColor();
                    String fontColorActive = data.get(i).getFontColorActive();
                    String icon = data.get(i).getIcon();
                    String iconActive = data.get(i).getIconActive();
                    String moduleName = data.get(i).getModuleName();

                    SPUtils.put(getActivity(), "MODULE", "MODULE_HELP", "true");
                    SPUtils.put(getActivity(), "MODULE", "MODULE_HELP_NAME", moduleName);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_HELP_ICON", icon);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_HELP_ACTIVE_ICON", iconActive);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_HELP_FONT_COLOR", fontColor);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_HELP_FONT_COLOR_ACTIVE", fontColorActive);

                    if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                        FileUtils.savePicture(getActivity(), moduleCode, icon, iconActive);
                    }
                } else if ("information".equals(moduleCode)) {
                    String fontColor = data.get(i).getFontColor();
                    String fontColorActive = data.get(i).getFontColorActive();
                    String icon = data.get(i).getIcon();
                    String iconActive = data.get(i).getIconActive();
                    String moduleName = data.get(i).getModuleName();

                    SPUtils.put(getActivity(), "MODULE", "MODULE_MESSAGE", "true");
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MESSAGE_NAME", moduleName);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MESSAGE_ICON", icon);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MESSAGE_ACTIVE_ICON", iconActive);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MESSAGE_FONT_COLOR", fontColor);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MESSAGE_FONT_COLOR_ACTIVE", fontColorActive);

                    if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                        FileUtils.savePicture(getActivity(), moduleCode, icon, iconActive);
                    }
                } else if ("legal_mod".equals(moduleCode)) {
                    String fontColor = data.get(i).getFontColor();
                    String fontColorActive = data.get(i).getFontColorActive();
                    String icon = data.get(i).getIcon();
                    String iconActive = data.get(i).getIconActive();
                    String moduleName = data.get(i).getModuleName();
                    int seqNo = data.get(i).getSeqNo();

                    SPUtils.put(getActivity(), "MODULE", "MODULE_LAW", "true");
                    SPUtils.put(getActivity(), "MODULE", "MODULE_LAW_NAME", moduleName);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_LAW_FONT_COLOR", fontColor);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_LAW_FONT_COLOR_ACTIVE", fontColorActive);
                    // Boxed as Integer, so SPUtils receives an object rather than a string like
                    // the other values.
                    SPUtils.put(getActivity(), "MODULE", "MODULE_LAW_SEQ_NO", Integer.valueOf(seqNo));

                    if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                        FileUtils.savePicture(getActivity(), moduleCode, icon, iconActive);
                    }
                } else if ("psychology_mod".equals(moduleCode)) {
                    String fontColor = data.get(i).getFontColor();
                    String fontColorActive = data.get(i).getFontColorActive();
                    String icon = data.get(i).getIcon();
                    String iconActive = data.get(i).getIconActive();
                    String moduleName = data.get(i).getModuleName();
                    int seqNo = data.get(i).getSeqNo();


                    SPUtils.put(getActivity(), "MODULE", "MODULE_PSY", "true");
                    SPUtils.put(getActivity(), "MODULE", "MODULE_PSY_NAME", moduleName);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_PSY_FONT_COLOR", fontColor);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_PSY_FONT_COLOR_ACTIVE", fontColorActive);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_PSY_SEQ_NO", Integer.valueOf(seqNo));

                    if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                        FileUtils.savePicture(getActivity(), moduleCode, icon, iconActive);
                    }
                }else if ("business_mod".equals(moduleCode)) {
                    String fontColor = data.get(i).getFontColor();
                    String fontColorActive = data.get(i).getFontColorActive();
                    String icon = data.get(i).getIcon();
                    String iconActive = data.get(i).getIconActive();
                    String moduleName = data.get(i).getModuleName();
                    int seqNo = data.get(i).getSeqNo();

                    SPUtils.put(getActivity(), "MODULE", "MODULE_BUSINESS", "true");
                    SPUtils.put(getActivity(), "MODULE", "MODULE_BUSINESS_NAME", moduleName);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_BUSINESS_FONT_COLOR", fontColor);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_BUSINESS_FONT_COLOR_ACTIVE", fontColorActive);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_BUSINESS_SEQ_NO", Integer.valueOf(seqNo));

                    if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                        FileUtils.savePicture(getActivity(), moduleCode, icon, iconActive);
                    }

                } else if ("rescue_mod".equals(moduleCode)) {
                    String fontColor = data.get(i).getFontColor();
                    String fontColorActive = data.get(i).getFontColorActive();
                    String icon = data.get(i).getIcon();
                    String iconActive = data.get(i).getIconActive();
                    String moduleName = data.get(i).getModuleName();
                    int seqNo = data.get(i).getSeqNo();

                    SPUtils.put(getActivity(), "MODULE", "MODULE_RESCUE", "true");
                    SPUtils.put(getActivity(), "MODULE", "MODULE_RESCUE_NAME", moduleName);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_RESCUE_FONT_COLOR", fontColor);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_RESCUE_FONT_COLOR_ACTIVE", fontColorActive);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_RESCUE_SEQ_NO", Integer.valueOf(seqNo));

                    if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                        FileUtils.savePicture(getActivity(), moduleCode, icon, iconActive);
                    }
                } else if ("app_mod".equals(moduleCode)) {
                    String fontColor = data.get(i).getFontColor();
                    String fontColorActive = data.get(i).getFontColorActive();
                    String icon = data.get(i).getIcon();
                    String iconActive = data.get(i).getIconActive();
                    String moduleName = data.get(i).getModuleName();

                    SPUtils.put(getActivity(), "MODULE", "MODULE_MAIN_MENU", "true");
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MAIN_MENU_NAME", moduleName);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MAIN_MENU_ICON", icon);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MAIN_MENU_ACTIVE_ICON", iconActive);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MAIN_MENU_FONT_COLOR", fontColor);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MAIN_MENU_FONT_COLOR_ACTIVE", fontColorActive);

                    if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                        FileUtils.savePicture(getActivity(), moduleCode, icon, iconActive);
                    }
                } else if ("my_app_mod".equals(moduleCode)) {
                    String fontColor = data.get(i).getFontColor();
                    String fontColorActive = data.get(i).getFontColorActive();
                    String icon = data.get(i).getIcon();
                    String iconActive = data.get(i).getIconActive();
                    String moduleName = data.get(i).getModuleName();

                    SPUtils.put(getActivity(), "MODULE", "MODULE_MINE_MENU", "true");
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MINE_MENU_NAME", moduleName);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MINE_MENU_ICON", icon);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MINE_MENU_ACTIVE_ICON", iconActive);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MINE_MENU_FONT_COLOR", fontColor);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_MINE_MENU_FONT_COLOR_ACTIVE", fontColorActive);

                    if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                        FileUtils.savePicture(getActivity(), moduleCode, icon, iconActive);
                    }
                } else if ("common_app_mod".equals(moduleCode)) {
                    String fontColor = data.get(i).getFontColor();
                    String fontColorActive = data.get(i).getFontColorActive();
                    String icon = data.get(i).getIcon();
                    String iconActive = data.get(i).getIconActive();
                    String moduleName = data.get(i).getModuleName();

                    SPUtils.put(getActivity(), "MODULE", "MODULE_COMMON_MENU", "true");
                    SPUtils.put(getActivity(), "MODULE", "MODULE_COMMON_MENU_NAME", moduleName);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_COMMON_MENU_ICON", icon);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_COMMON_MENU_ACTIVE_ICON", iconActive);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_COMMON_MENU_FONT_COLOR", fontColor);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_COMMON_MENU_FONT_COLOR_ACTIVE", fontColorActive);

                    if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                        FileUtils.savePicture(getActivity(), moduleCode, icon, iconActive);
                    }
                } else if ("work_assist_mod".equals(moduleCode)) {
                    String fontColor = data.get(i).getFontColor();
                    String fontColorActive = data.get(i).getFontColorActive();
                    String icon = data.get(i).getIcon();
                    String iconActive = data.get(i).getIconActive();
                    String moduleName = data.get(i).getModuleName();

                    SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_WORK_ASSISTANT_MENU", "true");
                    SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_WORK_ASSISTANT_MENU_NAME", moduleName);
                    SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_WORK_ASSISTANT_MENU_ICON", icon);
                    SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_WORK_ASSISTANT_MENU_ACTIVE_ICON", iconActive);
                    SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_WORK_ASSISTANT_MENU_FONT_COLOR", fontColor);
                    SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_WORK_ASSISTANT_MENU_FONT_COLOR_ACTIVE", fontColorActive);

                    if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                        FileUtils.savePicture(BaseApplication.instance(), moduleCode, icon, iconActive);
                    }
                } else if ("nearby_mod".equals(moduleCode)) {
                    String fontColor = data.get(i).getFontColor();
                    String fontColorActive = data.get(i).getFontColorActive();
                    String icon = data.get(i).getIcon();
                    String iconActive = data.get(i).getIconActive();
                    String moduleName = data.get(i).getModuleName();

                    SPUtils.put(getActivity(), "MODULE", "MODULE_NEARBY_MENU", "true");
                    SPUtils.put(getActivity(), "MODULE", "MODULE_NEARBY_MENU_NAME", moduleName);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_NEARBY_MENU_ICON", icon);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_NEARBY_MENU_ACTIVE_ICON", iconActive);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_NEARBY_MENU_FONT_COLOR", fontColor);
                    SPUtils.put(getActivity(), "MODULE", "MODULE_NEARBY_MENU_FONT_COLOR_ACTIVE", fontColorActive);

                    if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                        FileUtils.savePicture(getActivity(), moduleCode, icon, iconActive);
                    }

                } else if ("help_mod".equals(parentModuleCode)) {
                    ModuleBean.DataBean dataBean = data.get(i);
                    String json = new Gson().toJson(dataBean);
                    if (!StringUtil.isEmpty(json)) {
                        data1.add(json);
                    }
                }
            }

            // Joins the collected entries into one JSON object. For example, entries A and B give
            // {"data": [A,B]} and a single entry gives {"data": [A]}. Nothing is written when no
            // entry matched, and since the group was cleared, the key is then absent.
            if (!data1.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("{\"data\": [");
                for (int i = 0; i < data1.size(); i++) {
                    if (i == data1.size() - 1) {
                        stringBuilder.append(data1.get(i));
                    } else {
                        stringBuilder.append(data1.get(i)).append(",");
                    }
                }
                stringBuilder.append("]}");

                SPUtils.put(getActivity(), "MODULE", "MODULE_HELP_OTHER", stringBuilder.toString());
            }

        }
        // The full response text is always saved under "APP_HISTORY_MODULE_CONFIG", outside the
        // "MODULE" group that was cleared above, even when the code check at the top fails.
        SPUtils.put(getActivity(), "APP_HISTORY_MODULE_CONFIG", response);
    }



}
