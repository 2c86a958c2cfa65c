/*
 * Lets the user write a question, pick one consultation type, attach up to nine pictures and send
 * it all through HelpViewModel. initData asks for the type list for columnCode and wires up the
 * picture grid, the text watcher and the click handlers. The qusType observer then fills in the
 * word limits, the hint and the type tags, and sets the first advisoryId. Picked pictures go into
 * selectList, whose last entry is a placeholder add tile while fewer than nine are picked, and
 * their paths and files are appended to upPath and fileList at matching indices. Submitting checks
 * the text and calls getSubAsk; on success the subAsk observer posts an EventBus event and closes
 * the screen.
 */
package com.caldanor.labor.hbgh.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.PictureSelectorUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.base.utils.promissions.PermissionUtils;
import com.caldanor.labor.common.activity.ShowFullImageActivity;
import com.caldanor.labor.common.adapter.PicShowAdapter;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivitySubmitQuestionBinding;
import com.caldanor.labor.qa.bean.ConsultationTypeBean;
import com.caldanor.labor.qa.viewmodel.HelpViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SubmitQuestionQaActivity extends AppActivity<ActivitySubmitQuestionBinding> {

    /**
     * Upper length limit used when the server sends no maxWordCount.
     */
    private static final int MAX_NUMBER = 200;
    /**
     * Lower length limit used when the server sends no miniWordCount.
     */
    private static final int MINI_NUMBER = 1;

    private static final int PICTURE_NUMBER_NINE = 9;
    /**
     * Zero-based index of the ninth grid cell. A click there opens the album only while that cell
     * still holds the add tile.
     */
    private static final int PICTURE_NUMBER_EIGHT = 8;
    private String title;
    private String answerUserId;
    /**
     * Index of the type tag to preselect once the type list arrives. If the list has no entry at
     * this index, advisoryId stays unset until the user taps a tag.
     */
    private int checkPosition;
    private HelpViewModel helpViewModel;
    private CommonViewModel commonViewModel;
    /**
     * Grid contents: the picked media, followed by localMediaAdd whenever fewer than nine pictures
     * are picked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Placeholder add tile. Its path is the drawable resource id as text and its position is -1,
     * so the click handlers recognise it by comparing paths.
     */
    private LocalMedia localMediaAdd;
    private PicShowAdapter picShowAdapter;
    /**
     * Maximum number of pictures. The album is opened with checkPicCount - selectList.size() + 1
     * free slots; for example 4 entries (three pictures plus the tile) give 9 - 4 + 1 = 6.
     */
    private final int checkPicCount = 9;
    /**
     * Filled from the "tag" extra by ARouter injection. Submitting goes ahead only when it equals
     * the MAILBOX, MESSAGE_BOARD or ASK_ANSWER code.
     */
    @Autowired
    public int tag = 0;
    /**
     * True while the trimmed question text is non-empty; it drives the submit button's enabled
     * state.
     */
    private boolean hasInput = false;
    /**
     * Upload paths of the picked pictures, index-aligned with the picture entries of selectList.
     * Removing a grid cell whose index has no entry here yet is refused.
     */
    private List<String> upPath = new ArrayList<>();
    private final int permissionCode = 6001;
    /**
     * Grid index of the cell that last opened the album after permission was granted.
     */
    private int picPosition = 0;
    /**
     * Files for the next submit, in the same order as upPath.
     */
    private List<File> fileList = new ArrayList<>();
    private String messageUserName = "";
    private String messageUserCode = "";
    private String messageUserAvatar = "";
    /**
     * Id of the selected consultation type, read from the tag view's tag and sent with the
     * question.
     */
    private String advisoryId;
    /**
     * Emoji-filtered question text, captured when submit is clicked.
     */
    private String askQuestion;
    private String informationId = "";
    private String informationMainId = "";
    //是否需要发信息
    private boolean needSendMessage = true;
    private List<ConsultationTypeBean.DateDto.Bean> typeData = new ArrayList<>();
    /**
     * 1 when anonymous, 0 otherwise; recomputed from isAnonymous on each submit.
     */
    private int anonymity;
    /**
     * 1 when public, 0 otherwise; recomputed from isPublic on each submit.
     */
    private int openState;
    /**
     * Defaults to anonymous and private until the user flips the switches.
     */
    private boolean isAnonymous = true;
    private boolean isPublic = false;
    /**
     * When the server minimum equals this value, the hint shows 1 as its lower bound instead.
     */
    private static final String MINI_WORD_COUNT = "0";
    /**
     * Server word limits and tip, kept as strings. When a limit is empty, the submit checks fall
     * back to MINI_NUMBER and MAX_NUMBER.
     */
    private String miniWordCount;
    private String placeHoldTips;
    private String maxWordCount;
    private String noExpert;
    /**
     * Filled from the "columnCode" extra by ARouter injection and passed to getQusType.
     */
    @Autowired
    public String columnCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills tag and columnCode from the intent extras through the generated ARouter injector.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_question;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white) //通过颜色值设置状态栏颜色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();

        // Missing string extras set these fields to null, replacing defaults such as
        // messageUserName's empty string; checkPosition and needSendMessage have explicit
        // defaults.
        title = getIntent().getStringExtra("title");
        answerUserId = getIntent().getStringExtra("id");
        checkPosition = getIntent().getIntExtra("checkPosition", 0);
        messageUserName = getIntent().getStringExtra("messageUserName");
        messageUserCode = getIntent().getStringExtra("messageUserCode");
        messageUserAvatar = getIntent().getStringExtra("messageUserAvatar");
        noExpert = getIntent().getStringExtra("noExpert");

        informationId = getIntent().getStringExtra("informationId");
        informationMainId = getIntent().getStringExtra("informationMainId");
        needSendMessage = getIntent().getBooleanExtra("needSendMessage", true);
        mBinding.titleBar.setTitle("编辑");
        mBinding.rlAgreement.setVisibility(View.GONE);
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);

        mBinding.viewLine.setVisibility(View.VISIBLE);
        mBinding.llType.setVisibility(View.VISIBLE);
        // Asks for the type list; the reply is handled by the qusType observer registered in
        // initObserve.
        getConsultationType();

        // Stays disabled until the text watcher sees text that is not blank.
        mBinding.btnSubmit.setEnabled(false);
        localMediaAdd = new LocalMedia();
        // Marks the tile by its resource id as a path, so handlers can tell it apart from real
        // pictures with a string compare.
        localMediaAdd.setPath(String.valueOf(R.drawable.icon_add_pic_2));
        localMediaAdd.setPosition(-1);
        selectList.add(localMediaAdd);
        mBinding.recyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        picShowAdapter = new PicShowAdapter(R.layout.layout_choose_pic, selectList);
        mBinding.recyclerViewPic.setAdapter(picShowAdapter);
        picShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the last cell reacts to a plain item click; that cell is the add tile
                // whenever fewer than nine pictures are picked.
                if (position == selectList.size() - 1) {
                    PermissionUtils.getInstance(mContext).requestDocumentForWorkmate(new PermissionUtils.PermissionResultListener() {
                        @Override
                        public void onSuccess() {
                            picPosition = position;
                            // In cells 0-7 the last cell is always the tile. At index 8 the last
                            // cell becomes a picture once nine are picked, so the album opens only
                            // if the tile is still there.
                            if (position != PICTURE_NUMBER_EIGHT) {
                                PictureSelectorUtils.getInstance().openAlbum(SubmitQuestionQaActivity.this, checkPicCount - selectList.size() + 1);
                            } else {
                                if (String.valueOf(R.drawable.icon_add_pic_2).equals(selectList.get(position).getPath())) {
                                    //第九个
                                    PictureSelectorUtils.getInstance().openAlbum(SubmitQuestionQaActivity.this, checkPicCount - selectList.size() + 1);
                                }
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
            }
        });
        picShowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> list = new ArrayList<>();
                switch (view.getId()) {
                    case R.id.ivRemove: {
                        // A cell whose index has no upload path yet shows a please-wait toast
                        // instead of being removed.
                        if (position >= upPath.size()) {
                            ToastUtils.show("图片正在上传，请稍后...");
                            return;
                        }
                        // The same index is removed from selectList, upPath and fileList, which
                        // relies on the three staying in step.
                        selectList.remove(position);
                        upPath.remove(position);
                        fileList.remove(position);
                        // Removing a picture from a full grid of nine brings the add tile back as
                        // the last cell.
                        if (!selectList.contains(localMediaAdd)) {
                            selectList.add(localMediaAdd);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    }
                    case R.id.ivAddPic: {
                        // Any cell other than the last is a picture, so the full-screen viewer
                        // opens at that index.
                        if (position != (selectList.size() - 1)) {
                            // The preview excludes the trailing add tile when the grid has one.
                            for (int i = 0; i < selectList.size() - (selectList.contains(localMediaAdd) ? 1 : 0); i++) {
                                list.add(selectList.get(i).getPath());
                            }
                            startActivity(new Intent(mContext, ShowFullImageActivity.class).putExtra("imgs", (Serializable) list).putExtra("position", position));
                        } else {
                            //最后一项位于第九个位置
                            if (position == checkPicCount - 1) {
                                // At the ninth cell the last entry is either the tile, which opens
                                // the album for the one remaining slot (9 - 9 + 1 = 1), or the
                                // ninth picture, which previews all nine.
                                if (String.valueOf(R.drawable.icon_add_pic_2).equals(selectList.get(position).getPath())) {
                                    PictureSelectorUtils.getInstance().openAlbum(SubmitQuestionQaActivity.this, checkPicCount - selectList.size() + 1);
                                } else {
                                    // No tile is present here, so every entry is a picture path.
                                    for (int i = 0; i < selectList.size(); i++) {
                                        list.add(selectList.get(i).getPath());
                                    }
                                    startActivity(new Intent(mContext, ShowFullImageActivity.class).putExtra("imgs", (Serializable) list).putExtra("position", position));
                                }
                            } else {
                                // A last cell below index 8 is the add tile; it uses the same
                                // permission and album flow as the plain item click.
                                PermissionUtils.getInstance(mContext).requestDocumentForWorkmate(new PermissionUtils.PermissionResultListener() {
                                    @Override
                                    public void onSuccess() {
                                        picPosition = position;
                                        if (position != PICTURE_NUMBER_EIGHT) {
                                            PictureSelectorUtils.getInstance().openAlbum(SubmitQuestionQaActivity.this, checkPicCount - selectList.size() + 1);
                                        } else {
                                            if (String.valueOf(R.drawable.icon_add_pic_2).equals(selectList.get(position).getPath())) {
                                                //第九个
                                                PictureSelectorUtils.getInstance().openAlbum(SubmitQuestionQaActivity.this, checkPicCount - selectList.size() + 1);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        mBinding.editAsk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is blank or only whitespace counts as no input.
                if (s.toString().trim().length() > 0) {
                    hasInput = true;
                } else {
                    hasInput = false;
                }
                if (hasInput) {
                    mBinding.btnSubmit.setEnabled(true);
                    // The text colour is the same in both states; only the enabled flag changes.
                    mBinding.btnSubmit.setTextColor(Utils.getColor(mContext, R.color.white));
                } else {
                    mBinding.btnSubmit.setEnabled(false);
                    mBinding.btnSubmit.setTextColor(Utils.getColor(mContext, R.color.white));
                }
            }
        });
        initClick();
        initObserve();

    }

    private void getConsultationType() {
        // The reply arrives in helpViewModel.qusType.
        helpViewModel.getQusType(columnCode);
    }

    private void submitAsk() {
        // One dialog is reused across submits; the subAsk observer dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.show(this,
                "加载中", true, null);
        // Disabled to block repeat submits while the request runs; the subAsk observer turns it
        // back on.
        mBinding.btnSubmit.setEnabled(false);
        if (isAnonymous) {
            anonymity = 1;
        } else {
            anonymity = 0;
        }
        if (isPublic) {
            openState = 1;
        } else {
            openState = 0;
        }
        // A blank target user id is sent as an empty string.
        if (StringUtil.isEmpty(answerUserId)) {
            answerUserId = "";
        }
        //有文件信息的时候
        if (fileList.size() > 0) {
            // The third argument flags whether files are attached: 1 is sent with fileList, and 0
            // with a new empty list.
            helpViewModel.getSubAsk(askQuestion, advisoryId, 1, fileList, openState, anonymity, answerUserId);
        } else {
            helpViewModel.getSubAsk(askQuestion, advisoryId, 0, new ArrayList<>(), openState, anonymity, answerUserId);
        }
    }

    private void initObserve() {
        helpViewModel.qusType.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // A failed request shows its response message; a successful body that does not
                // contain "code" is ignored.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        // Only this result code builds the type UI; any other code shows the
                        // server's msg.
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            ConsultationTypeBean convert = GsonHelper.getInstance().convert(result, ConsultationTypeBean.class);
                            if (convert != null) {
                                // An exception while reading the nested data or building tags ends
                                // this block and is only printed.
                                try {
                                    miniWordCount = convert.getData().getListInfo().getMiniWordCount();
                                    placeHoldTips = convert.getData().getListInfo().getPlaceHoldTips();
                                    maxWordCount = convert.getData().getListInfo().getMaxWordCount();
                                    if (StringUtil.isNotEmpty(placeHoldTips)) {
                                        // Example: with min "0" and max "300" the hint is the tip
                                        // plus a 1-300 range; with min "10" it shows 10-300.
                                        if (StringUtil.isEqual(miniWordCount, MINI_WORD_COUNT)) {
                                            mBinding.editAsk.setHint(
                                                    placeHoldTips + "(字数在1-" + maxWordCount + "之间)");
                                        } else {
                                            mBinding.editAsk.setHint(
                                                    placeHoldTips + "(字数在" + miniWordCount + "-" + maxWordCount + "之间)");

                                        }
                                    } else {
                                        // With no tip, the hint falls back to the 1-200 range,
                                        // which matches MINI_NUMBER and MAX_NUMBER.
                                        mBinding.editAsk.setHint("请输入(字数在1-200之间)");
                                    }
                                    typeData.clear();
                                    typeData.addAll(convert.getData().getList());
                                    for (int i = 0; i < typeData.size(); i++) {
                                        // Each tag is inflated into flowLayout without attaching,
                                        // then added explicitly.
                                        RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.activity_post_card_tag_item, mBinding.flowLayout, false);
                                        TextView textName = inflate.findViewById(R.id.tvTag);
                                        textName.setText(typeData.get(i).getName());
                                        // The type id is stored as the text view's tag, so the
                                        // click handler can read it back into advisoryId.
                                        textName.setTag(typeData.get(i).getId());
                                        mBinding.flowLayout.addView(inflate);
                                        TextView textView = mBinding.flowLayout.getChildAt(i).findViewById(R.id.tvTag);
                                        // Only the tag at checkPosition starts selected and sets
                                        // the first advisoryId.
                                        if (i == checkPosition) {
                                            mBinding.flowLayout.getChildAt(i).setSelected(true);
                                            textView.setTextColor(Utils.getColor(mContext, R.color.white));
                                            advisoryId = typeData.get(i).getId();
                                        } else {
                                            textView.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                        }
                                        inflate.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Clearing every tag first leaves only the tapped
                                                // one selected.
                                                for (int j = 0; j < mBinding.flowLayout.getChildCount(); j++) {
                                                    //首先 清除所有选择的状态
                                                    RelativeLayout mChildAt = (RelativeLayout) mBinding.flowLayout.getChildAt(j);
                                                    mChildAt.findViewById(R.id.tvTag).setSelected(false);
                                                    TextView mText = mChildAt.findViewById(R.id.tvTag);
                                                    mText.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                                }
                                                v.findViewById(R.id.tvTag).setSelected(true);
                                                TextView mNewText = v.findViewById(R.id.tvTag);
                                                mNewText.setTextColor(Utils.getColor(mContext, R.color.white));
                                                // The tag holds the type id set when the tag was
                                                // built; String.valueOf turns it back into the id
                                                // string.
                                                advisoryId = String.valueOf(v.findViewById(R.id.tvTag).getTag());
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        } else {
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                }
            }
        });
        helpViewModel.subAsk.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // The dialog is dismissed and the button re-enabled on every outcome, so the user
                // can retry after a failure.
                if (loadingDialog != null) {
                    loadingDialog.dialogDismiss();
                }
                mBinding.btnSubmit.setEnabled(true);
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    JSONObject jsonObject = JSONObject.parseObject(stringDataResult.getResult());
                    if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                        // On success a string event is posted on the default EventBus before the
                        // screen closes.
                        EventBus.getDefault().post("85001");
                        finishAty();
                    } else {
                        ToastUtils.show(jsonObject.getString("msg"));
                    }

                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());

                }
            }
        });
    }

    //提交
    private void initClick() {
        Map<String, String> photoMap = new HashMap<>();
        mBinding.btnSubmit.setOnClickListener(view -> {
            // The emoji check uses the trimmed text, while askQuestion keeps the untrimmed text
            // with emoji filtered out.
            if (EmojiFilterUtils.hasEmoji(mBinding.editAsk.getText().toString().trim())) {
                ToastUtils.show("请不要输入表情符号");
                return;
            }
            askQuestion = EmojiFilterUtils.filterEmoji(mBinding.editAsk.getText().toString());
            // For any other tag value the click does nothing.
            if (tag == CommonEnum.QuestionsType.MAILBOX.getCode() || tag == CommonEnum.QuestionsType.MESSAGE_BOARD.getCode() || tag == CommonEnum.QuestionsType.ASK_ANSWER.getCode()) {
                if (StringUtil.isEmpty(askQuestion)) {
                    // Empty text shows the server's placeholder tip as the toast.
                    ToastUtils.show(placeHoldTips);
                    return;
                }
                // Example: miniWordCount "5" with text "abcd" (length 4) shows the minimum toast.
                // Without a server value the minimum is MINI_NUMBER. Length counts UTF-16 chars.
                if (StringUtil.isNotEmpty(miniWordCount)) {
                    if (askQuestion.length() < Integer.valueOf(miniWordCount)) {
                        ToastUtils.show("请至少输入" + miniWordCount + "个字");
                        return;
                    }
                } else {
                    if (askQuestion.length() < MINI_NUMBER) {
                        ToastUtils.show("请至少输入" + MINI_NUMBER + "个字");
                        return;
                    }
                }

                // The maximum follows the same pattern: for example, maxWordCount "300" rejects
                // 301 chars, and without it the limit is MAX_NUMBER (200).
                if (StringUtil.isNotEmpty(maxWordCount)) {
                    if (askQuestion.length() > Integer.valueOf(maxWordCount)) {
                        ToastUtils.show("最多输入" + maxWordCount + "个字");
                        return;
                    }
                } else {
                    if (askQuestion.length() > MAX_NUMBER) {
                        ToastUtils.show("最多输入" + MAX_NUMBER + "个字");
                        return;
                    }
                }
                //提问
                submitAsk();
            }
        });
        //匿名提问开关
        mBinding.ivAnonymousSwitch.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Read at submit time into anonymity.
                        isAnonymous = isChecked;
                    }
                }
        );
        //是否公开开关
        mBinding.ivPublicSwitch.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Read at submit time into openState.
                        isPublic = isChecked;
                    }
                }
        );

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful album pick is handled; other results leave the grid unchanged.
        if (resultCode == RESULT_OK) {
            //选择图片的回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Example: two pictures plus the tile, then three picks, gives 2 + tile + 3. The
                // tile is removed (5 entries) and re-added as the last entry (6); at exactly nine
                // pictures it stays out.
                selectList.addAll(PictureSelector.obtainMultipleResult(data));
                selectList.remove(localMediaAdd);
                if (selectList.size() != 9) {
                    selectList.add(localMediaAdd);
                }
                picShowAdapter.notifyDataSetChanged();
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // Each pick adds its compressed path when compression ran, otherwise its original
                // path, in pick order, so upPath and fileList line up with selectList's new
                // entries.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCompressed()) {
                        String compressPath = list.get(i).getCompressPath();
                        upPath.add(compressPath);
                        File file = new File(compressPath);
                        fileList.add(file);
                    } else {
                        String realPath = list.get(i).getPath();
                        upPath.add(realPath);
                        File file = new File(realPath);
                        fileList.add(file);
                    }
                }
            }
        }
    }

}
