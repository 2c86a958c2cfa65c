/*
 * Collects a text question or post with up to nine pictures and submits it through HelpViewModel.
 * The integer tag from the launching Intent decides which widgets show, which checks run and what
 * happens after a successful submit. initData reads the extras, wires the picture grid, the
 * length-capped text box and the submit button, and asks for the question types that supply
 * advisoryId and the word limits. A submit click validates the text for its tag and calls
 * submitAsk. For law and psychology questions, the success observer may go through sendZhanNeiXin
 * and sendMessage, and the results are written to the local conversation and information tables.
 * selectList, upPath and fileList stay index-aligned, and selectList also ends with one add tile
 * while fewer than nine pictures are chosen.
 */
package com.caldanor.labor.hbgh.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.DetailUrlBean;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.dialog.NormalDialog;
import com.caldanor.labor.base.storage.db.entity.ConversationEntity;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.db.util.DBConversationUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationChildUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationUtils;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.PictureSelectorUtils;
import com.caldanor.labor.base.utils.SendMessageUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.base.utils.promissions.PermissionUtils;
import com.caldanor.labor.common.activity.ShowFullImageActivity;
import com.caldanor.labor.common.adapter.PicShowAdapter;
import com.caldanor.labor.common.bean.MessageSendBean;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.hbgh.GyqAgreementDialog;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivitySubmitQuestionGyqBinding;
import com.caldanor.labor.qa.bean.ConsultationTypeBean;
import com.caldanor.labor.qa.bean.LawPsyBaen;
import com.caldanor.labor.qa.bean.SubmitPsyBean;
import com.caldanor.labor.qa.viewmodel.HelpViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描    述 提交问题
 */
public class SubmitQuestionGyqActivity extends AppActivity<ActivitySubmitQuestionGyqBinding> {
    /**
     * Both view models come from this activity's ViewModelProvider in initData, so the observers
     * in initObserve can only be registered after that point, which is why initObserve runs later
     * in initData.
     */
    private CommonViewModel commonViewModel;
    private HelpViewModel helpViewModel;

    /**
     * Set only by the qusTypeGyq observer, to the id of the first returned type; it stays null
     * until then and is passed to getSubAsk as it is.
     */
    private String advisoryId;
    private String title;
    /**
     * Read from the "id" extra; submitAsk turns a null or empty value into "" before sending.
     */
    private String answerUserId;

    /**
     * Written by submitAsk just before the request: 0 for workmate-circle posts, otherwise 1 when
     * the public checkbox is checked and 0 when it is not; sendZhanNeiXin later compares it with
     * CommonEnum.Anonymity codes.
     */
    private int anonymity;

    /**
     * Question type code from the "tag" extra (0 when absent); every branch on layout, validation
     * and post-submit handling compares it with CommonEnum.QuestionsType codes.
     */
    private int tag;
    /**
     * True while the trimmed text is non-empty; the text watcher uses it to enable or disable the
     * submit button.
     */
    private boolean hasInput;
    /**
     * Grid data for the adapter: the picked pictures in pick order, followed by localMediaAdd as a
     * trailing add tile; the tile is left out once nine pictures are chosen, so a full grid holds
     * nine pictures and no tile.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Sentinel grid item: its path is the decimal text of the add-picture drawable id and its
     * position is -1. Code finds it either by identity (contains/remove) or by comparing that path
     * string.
     */
    private LocalMedia localMediaAdd;
    private PicShowAdapter picShowAdapter;
    /**
     * Paths of the picked pictures, kept at the same indices as the pictures in selectList and the
     * files in fileList. Because the tile is never added here, its size tells the remove handler
     * where the real pictures end.
     */
    private List<String> upPath = new ArrayList<>();

    private final int permissionCode = 6001;
    /**
     * Index of the grid cell that opened the album, stored just before the album is launched.
     */
    private int picPosition = 0;

    /**
     * Emoji-filtered text captured by the submit click; it is reused later as title and content of
     * outgoing messages and local records, so it must be set before submitAsk runs.
     */
    private String askQuestion;
    /**
     * Read from the "columnCode" extra and passed unchanged to both question-type requests.
     */
    private String columnCode;
    /**
     * Files built from upPath entries in onActivityResult; submitAsk sends them and sets the
     * picture flag to 1 when the list is non-empty.
     */
    private List<File> fileList = new ArrayList<>();
    private int checkPosition;
    /**
     * The empty-string initializers are replaced in initData by getStringExtra, which returns null
     * for a missing extra, so these receiver fields can be null later.
     */
    private String messageUserName = "";
    private String messageUserCode = "";
    private String messageUserAvatar = "";
    /**
     * Keys of the child and main information rows that the conversation code updates after a
     * message is stored locally.
     */
    private String informationId = "";
    private String informationMainId = "";
    /**
     * Defaults to true when the extra is missing; for psychology questions it chooses between
     * sending an in-site message and writing only a local record.
     */
    private boolean needSendMessage = true;
    /**
     * Shown as the toast for empty input; only the qusTypeGyq observer assigns it.
     */
    private String placeHoldTips;//占位提示
    /**
     * When this extra is non-empty, a successful law or psychology submit skips sendZhanNeiXin and
     * only posts the event.
     */
    private String noExpert;

    private List<ConsultationTypeBean.DateDto.Bean> typeData = new ArrayList<>();
    /**
     * Assigned by the click handler just before submitAsk and passed to getSubAsk.
     */
    int openState;//是否公开 0:不公开 1:公开
    /**
     * Minimum length as text from the type response; when empty, the click checks fall back to
     * MINI_NUMBER, and when set it must be numeric text because Integer.valueOf parses it.
     */
    private String miniWordCount;//最少字数
    /**
     * Starts at "200" and is replaced by the type response; if that leaves it empty, the click
     * checks fall back to MAX_NUMBER.
     */
    private String maxWordCount = "200";//最多字数

    private static final String MINI_WORD_COUNT = "0";//默认最少字数
    /**
     * Lower bound used when the type response gave no minimum.
     */
    private static final int MINI_NUMBER = 20;//接口未返回时的最小字数
    /**
     * Upper bound used when the type response gave no maximum.
     */
    private static final int MAX_NUMBER = 2000;//最大字数

    /**
     * Picture cap; the album is asked for checkPicCount - selectList.size() + 1 items, e.g. three
     * pictures plus the tile is size 4, so 9 - 4 + 1 = 6 more may be picked.
     */
    private final int checkPicCount = 9;//最多添加图片的数量
    private static final int PICTURE_NUMBER_NINE = 9;
    /**
     * Index of the ninth grid cell, the only last cell that can hold a real picture instead of the
     * add tile.
     */
    private static final int PICTURE_NUMBER_EIGHT = 8;
    /**
     * Non-null while the agreement dialog is showing; the agree callback clears it so
     * showPrivateWebDialog can build a new one later.
     */
    private GyqAgreementDialog webDialog;

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base class for mBinding.
        return R.layout.activity_submit_question_gyq;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets ARouter inject route parameters; the values this screen uses are read from the
        // Intent in initData.
        ARouter.getInstance().inject(this);
    }

    /**
     * Shows the privacy agreement dialog at most once at a time, because the null check stops a
     * second instance while one is up.
     */
    private void showPrivateWebDialog() {
        if (null == webDialog) {
            webDialog = new GyqAgreementDialog();
            webDialog.setOnAgreeListener(new GyqAgreementDialog.onAgreeListener() {
                @Override
                public void agree(boolean isAgree) {
                    // The user's answer is stored even when it is false, so the
                    // isAgreePrivacyPolicyGyq check in initData shows the dialog again next time.
                    AppSettingManager.setAgreePrivacyPolicyGyq(mContext, isAgree);
                    webDialog.dismiss();
                    webDialog = null;
                }
            });
            webDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Runs the whole screen setup in order: extras, tag-specific widgets, view models, the type
     * request, the picture grid, the text watcher, click and observer wiring, and finally the
     * privacy check.
     */
    @Override
    protected void initData() {
        // White status bar with dark icons so the status text stays readable on the white
        // background.
        ImmersionBar.with(SubmitQuestionGyqActivity.this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // All extras are read before any tag check, because the branches below depend on tag and
        // the request below depends on columnCode.
        title = getIntent().getStringExtra("title");
        answerUserId = getIntent().getStringExtra("id");
        tag = getIntent().getIntExtra("tag", 0);
        checkPosition = getIntent().getIntExtra("checkPosition", 0);
        messageUserName = getIntent().getStringExtra("messageUserName");
        messageUserCode = getIntent().getStringExtra("messageUserCode");
        messageUserAvatar = getIntent().getStringExtra("messageUserAvatar");
        noExpert = getIntent().getStringExtra("noExpert");
        informationId = getIntent().getStringExtra("informationId");
        informationMainId = getIntent().getStringExtra("informationMainId");
        // Missing extras default to true here and to 0 for the int extras above.
        needSendMessage = getIntent().getBooleanExtra("needSendMessage", true);
        columnCode = getIntent().getStringExtra("columnCode");
        // Workmate-circle posts use the passed title, hide the public row and relabel the button
        // as a publish action.
        if (tag == CommonEnum.QuestionsType.WORKMATE_CIRCLE.getCode()) {
            mBinding.titleBar.setTitle(title);
            mBinding.llPublic.setVisibility(View.GONE);
            mBinding.btnSubmit.setText("发布");
        }
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);
        // Created before getConsultationType and initObserve, which both dereference these fields.
        helpViewModel = new ViewModelProvider(SubmitQuestionGyqActivity.this).get(HelpViewModel.class);
        commonViewModel = new ViewModelProvider(SubmitQuestionGyqActivity.this).get(CommonViewModel.class);
        // Feedback hides the public checkbox; the reply types also hide the picture grid and show
        // a 20 to 2000 character hint; every other type shows the checkbox already checked, so
        // anonymity becomes 1 unless the user unchecks it.
        if (tag == CommonEnum.QuestionsType.FEEDBACK.getCode()) {
            mBinding.checkboxPublic.setVisibility(View.GONE);
        } else {
            if (tag == CommonEnum.QuestionsType.LAW_REPLY.getCode()
                    || tag == CommonEnum.QuestionsType.PSY_REPLY.getCode()
                    || tag == CommonEnum.QuestionsType.EMPLOYMENT_REPLY.getCode()) {
                mBinding.checkboxPublic.setVisibility(View.GONE);
                mBinding.recyclerViewPic.setVisibility(View.GONE);
                mBinding.editAsk.setHint("请输入(字数在20-2000之间)");
            } else {
                mBinding.checkboxPublic.setVisibility(View.VISIBLE);
                mBinding.checkboxPublic.setChecked(true);
            }
        }
        // Only these six types fetch question types; for the others advisoryId, placeHoldTips and
        // the word limits keep their initial values.
        if (tag == CommonEnum.QuestionsType.LAW.getCode()
                || tag == CommonEnum.QuestionsType.MAILBOX.getCode()
                || tag == CommonEnum.QuestionsType.PSY.getCode()
                || tag == CommonEnum.QuestionsType.MESSAGE_BOARD.getCode()
                || tag == CommonEnum.QuestionsType.WORKMATE_CIRCLE.getCode()
                || tag == CommonEnum.QuestionsType.ASK_ANSWER.getCode()) {
            getConsultationType();
        }
        // Disabled until the text watcher sees non-blank text.
        mBinding.btnSubmit.setEnabled(false);
        localMediaAdd = new LocalMedia();
        // The drawable id text doubles as the marker that the click handlers compare against.
        localMediaAdd.setPath(String.valueOf(R.drawable.icon_add_pic_2));
        localMediaAdd.setPosition(-1);
        // The grid starts with just the add tile, so selectList is never empty.
        selectList.add(localMediaAdd);
        // Three columns, so nine pictures fill three rows.
        mBinding.recyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        picShowAdapter = new PicShowAdapter(R.layout.layout_choose_pic, selectList);

        mBinding.recyclerViewPic.setAdapter(picShowAdapter);
        picShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the last cell reacts to a whole-item click; below nine items that cell is
                // the add tile.
                if (position == selectList.size() - 1) {
                    PermissionUtils.getInstance(mContext)
                            .requestDocumentForWorkmate(new PermissionUtils.PermissionResultListener() {
                                @Override
                                public void onSuccess() {
                                    picPosition = position;
                                    // Cells 0 to 7 can only be the tile here. At index 8 the grid
                                    // is full-sized, so the album opens only if that cell still
                                    // holds the tile path. For example, nine pictures and no tile
                                    // make selectList.get(8) a picture, and nothing happens.
                                    if (position != PICTURE_NUMBER_EIGHT) {
                                        PictureSelectorUtils.getInstance()
                                                .openAlbum(SubmitQuestionGyqActivity.this, checkPicCount - selectList.size() + 1);
                                    } else {
                                        // With eight pictures plus the tile, size is 9 and the
                                        // album is asked for 9 - 9 + 1 = 1 more picture.
                                        if (String.valueOf(R.drawable.icon_add_pic_2).equals(selectList.get(position).getPath())) {
                                            PictureSelectorUtils.getInstance()
                                                    .openAlbum(SubmitQuestionGyqActivity.this, checkPicCount - selectList.size() + 1);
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
                // Filled only when a viewer is opened, with the paths it should page through.
                List<String> picArray = new ArrayList<>();

                if (view.getId() == R.id.ivRemove) {//移除按钮
                    // Indices at or beyond upPath's size do not hold a recorded picture. For
                    // example, with two pictures plus the tile, upPath has size 2 and the tile
                    // sits at index 2, so tapping remove there only shows the toast.
                    if (position >= upPath.size()) {
                        ToastUtils.show("图片正在上传，请稍后...");
                        return;
                    }
                    // Removing the same index from all three lists keeps pictures, paths and files
                    // aligned.
                    selectList.remove(position);
                    upPath.remove(position);
                    fileList.remove(position);
                    // After removing one picture from a full grid of nine, the tile is appended
                    // again so more can be added.
                    if (!selectList.contains(localMediaAdd)) {
                        selectList.add(localMediaAdd);
                    }
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.ivAddPic) {//添加图片
                    // A cell before the last one always holds a real picture, so tapping it opens
                    // the full-screen viewer at that index.
                    if (position != selectList.size() - 1) {
                        // Copies every path except the trailing add tile, when there is one, so the
                        // viewer only pages through real pictures.
                        for (int i = 0; i < selectList.size() - (selectList.contains(localMediaAdd) ? 1 : 0); i++)
                            picArray.add(selectList.get(i).getPath());
                        SubmitQuestionGyqActivity.this.startActivity(new Intent(
                                mContext,
                                ShowFullImageActivity.class)
                                .putExtra("imgs", (Serializable) picArray)
                                .putExtra("position", position));
                    } else {
                        // At index 8 the last cell is either the tile of an eight-picture grid or
                        // the ninth picture of a full grid, and the path comparison tells them
                        // apart.
                        if (position == PICTURE_NUMBER_EIGHT) {
                            if (String.valueOf(R.drawable.icon_add_pic_2).equals(selectList.get(position).getPath())) {
                                // This path opens the album without the permission request used in
                                // the other branch.
                                PictureSelectorUtils.getInstance()
                                        .openAlbum(SubmitQuestionGyqActivity.this, checkPicCount - selectList.size() + 1);
                            } else {
                                // A full grid has no tile, so every entry is a picture and the
                                // viewer gets all nine.
                                for (int i = 0; i < selectList.size(); i++)
                                    picArray.add(selectList.get(i).getPath());
                                SubmitQuestionGyqActivity.this.startActivity(new Intent(
                                        mContext,
                                        ShowFullImageActivity.class)
                                        .putExtra("imgs", (Serializable) picArray)
                                        .putExtra("position", position));
                            }
                        } else {
                            // Any other last cell is the tile, so storage permission is requested
                            // before the album opens.
                            PermissionUtils.getInstance(mContext)
                                    .requestDocumentForWorkmate(new PermissionUtils.PermissionResultListener() {
                                        @Override
                                        public void onSuccess() {
                                            picPosition = position;
                                            if (position != PICTURE_NUMBER_EIGHT) {
                                                PictureSelectorUtils.getInstance()
                                                        .openAlbum(SubmitQuestionGyqActivity.this, checkPicCount - selectList.size() + 1);
                                            } else {
                                                if (String.valueOf(R.drawable.icon_add_pic_2).equals(selectList.get(position).getPath())) {
                                                    PictureSelectorUtils.getInstance()
                                                            .openAlbum(SubmitQuestionGyqActivity.this, checkPicCount - selectList.size() + 1);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFail() {
                                        }
                                    });
                        }
                    }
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

                // Text is capped at 200 characters whatever maxWordCount says. A paste that makes
                // 205 characters is cut to the first 200 with the cursor at the end, and setText
                // fires this callback again with a length of 200.
                if (s.length() > 200) {
                    String subStr = s.toString().substring(0, 200);
                    mBinding.editAsk.setText(subStr);
                    mBinding.editAsk.setSelection(200);
                    ToastUtils.show("内容输入字数过长");
                    mBinding.tvInputCount.setText("200/200");
                } else {
                    // The counter is shown against the same fixed 200.
                    mBinding.tvInputCount.setText(s.length() + "/200");
                }
                // Whitespace-only text counts as no input.
                if (s.toString().trim().length() > 0) {
                    hasInput = true;
                } else {
                    hasInput = false;
                }
                // The text colour is white in both states, so only the enabled flag changes.
                if (hasInput) {
                    mBinding.btnSubmit.setEnabled(true);
                    mBinding.btnSubmit.setTextColor(Utils.getColor(mContext, R.color.white));
                } else {
                    mBinding.btnSubmit.setEnabled(false);
                    mBinding.btnSubmit.setTextColor(Utils.getColor(mContext, R.color.white));
                }
            }
        });


        // Called after the view models exist, since both register listeners or observers that use
        // them.
        initClick();
        initObserve();
        //判断是否同意过工会隐私政策
        if (!AppSettingManager.isAgreePrivacyPolicyGyq(mContext)) {
            showPrivateWebDialog();
        }
    }


    /**
     * Workmate-circle posts use getQusTypeGyq and every other type uses getQusType; initObserve
     * registers an observer only for qusTypeGyq.
     */
    private void getConsultationType() {
        if (tag == CommonEnum.QuestionsType.WORKMATE_CIRCLE.getCode()) {
            helpViewModel.getQusTypeGyq(columnCode);
        } else {
            helpViewModel.getQusType(columnCode);
        }
    }

    /**
     * 提交新增的咨询
     */
    final void submitAsk() {
        // One progress dialog is created lazily and reused. The button is disabled so repeated
        // taps cannot send twice; the subAsk observer turns it back on.
        if (null == loadingDialog) {
            loadingDialog = new ProgressDialog(SubmitQuestionGyqActivity.this);
        }
        loadingDialog.show(SubmitQuestionGyqActivity.this, "加载中", true, null);
        mBinding.btnSubmit.setEnabled(false);
        // Workmate-circle posts hide the checkbox, so anonymity is forced to 0 instead of reading
        // it.
        if (tag == CommonEnum.QuestionsType.WORKMATE_CIRCLE.getCode()) {
            anonymity = 0;
        } else {
            if (mBinding.checkboxPublic.isChecked()) {
                anonymity = 1;
            } else {
                anonymity = 0;
            }
        }

        // The request always gets a non-null answerer id.
        if (StringUtil.isEmpty(answerUserId)) {
            answerUserId = "";
        }

        // The second-to-last-but-four argument flags whether pictures are attached: 1 with the
        // collected files, or 0 with a fresh empty list when none were picked.
        if (fileList.size() > 0) {
            helpViewModel.getSubAsk(askQuestion,
                    advisoryId,
                    1,
                    fileList,
                    openState,
                    anonymity,
                    answerUserId);
        } else {
            helpViewModel.getSubAsk(askQuestion,
                    advisoryId,
                    0,
                    new ArrayList<>(),
                    openState,
                    anonymity,
                    answerUserId);
        }
    }

    /**
     * Registers the LiveData observers that carry results back to this screen; each one checks the
     * response status first and then the "P00000" code in the JSON body.
     */
    private void initObserve() {

        helpViewModel.qusTypeGyq.observe(SubmitQuestionGyqActivity.this, dataResult -> {
            if (dataResult.getResponseStatus().isSuccess()) {
                String result = dataResult.getResult();
                // Bodies without "code" are ignored with no message.
                if (result.contains("code")) {
                    JSONObject json = JSONObject.parseObject(result);
                    if (StringUtil.isEqual(json.getString("code"), "P00000")) {
                        ConsultationTypeBean consultationTypeBean = GsonHelper.getInstance().convert(result, ConsultationTypeBean.class);
                        if (consultationTypeBean != null) {

                            // These limits replace the defaults read by the click checks; any that
                            // come back empty make those checks use MINI_NUMBER or MAX_NUMBER.
                            miniWordCount = consultationTypeBean.getData().getListInfo().getMiniWordCount();
                            placeHoldTips = consultationTypeBean.getData().getListInfo().getPlaceHoldTips();
                            maxWordCount = consultationTypeBean.getData().getListInfo().getMaxWordCount();
                            mBinding.editAsk.setHint("写点什么......");

                            // Always takes the first returned type as the advisory id sent with
                            // the question.
                            advisoryId = consultationTypeBean.getData().getList().get(0).getId();
                        }

                    } else {
                        ToastUtils.show(json.getString("msg"));
                    }
                }
            } else {
                ToastUtils.show(StringUtil.isEmptyConvert(dataResult.getResponseStatus().getResponseMessage()));
            }
        });

        // The dialog is dismissed and the button re-enabled before any result check, so a failure
        // leaves the form usable for another try.
        helpViewModel.subAsk.observe(SubmitQuestionGyqActivity.this, dataResult -> {

            if (null != loadingDialog) {
                loadingDialog.dialogDismiss();
            }
            mBinding.btnSubmit.setEnabled(true);
            if (dataResult.getResponseStatus().isSuccess()) {
                String result = dataResult.getResult();
                JSONObject json = JSONObject.parseObject(result);
                if (StringUtil.isEqual(json.getString("code"), "P00000")) {
                    // Law and psychology successes may go on to send an in-site message; the other
                    // types only post the event string their lists listen for.
                    if (tag == CommonEnum.QuestionsType.PSY.getCode() || tag == CommonEnum.QuestionsType.LAW.getCode()) {
                        if (StringUtil.isEmpty(noExpert)) {
                            sendZhanNeiXin(result);
                        }
                        // Posted whether or not sendZhanNeiXin ran.
                        EventBus.getDefault().post(new LawPsyBaen());
                    } else if (tag == CommonEnum.QuestionsType.MESSAGE_BOARD.getCode()) {
                        EventBus.getDefault().post("85003");
                    } else if (tag == CommonEnum.QuestionsType.WORKMATE_CIRCLE.getCode()) {
                        EventBus.getDefault().post("85002");
                    } else if (tag == CommonEnum.QuestionsType.ASK_ANSWER.getCode()) {
                        EventBus.getDefault().post("85001");
                    }
                    // Every successful branch closes the screen; a failure keeps it open with the
                    // server message.
                    finishAty();
                } else {
                    ToastUtils.show(json.getString("msg"));
                }
            } else {
                ToastUtils.show(dataResult.getResponseStatus().getResponseMessage());
            }

        });



        // Handles the reply to getSendInner from sendMessage and mirrors the sent message into the
        // local conversation and information tables.
        commonViewModel.sendInner.observe(SubmitQuestionGyqActivity.this, dataResult -> {
            if (dataResult.getResponseStatus().isSuccess()) {
                String result = dataResult.getResult();
                if (result.contains("code")) {
                    JSONObject json = JSONObject.parseObject(result);
                    if (StringUtil.isEqual(json.getString("code"), "P00000")) {
                        MessageSendBean messageSendBean = GsonHelper.getInstance().convert(result, MessageSendBean.class);
                        if (messageSendBean != null && messageSendBean.getData() != null) {

                            MessageSendBean.DataBean data = messageSendBean.getData();

                            ConversationEntity conversationEntity = new ConversationEntity();
                            // Each text field goes through isEmptyConvert before it is stored.
                            conversationEntity.setConversationId(StringUtil.isEmptyConvert(data.getId()));
                            conversationEntity.setTitle(StringUtil.isEmptyConvert(askQuestion));
                            conversationEntity.setContent(StringUtil.isEmptyConvert(askQuestion));
                            conversationEntity.setCreateTime(StringUtil.isEmptyConvert(data.getPostTime()));
                            conversationEntity.setInformationType(StringUtil.isEmptyConvert(data.getMsgRealm()));
                            conversationEntity.setSendUserCode(UserInfoManager.getUserId(mContext));
                            conversationEntity.setTag(false);
                            conversationEntity.setReceiveUserCode(StringUtil.isEmpty(messageUserCode) ?
                                    "" : StringUtil.isEmptyConvert(messageUserCode));
                            conversationEntity.setReceiveUserName(StringUtil.isEmpty(messageUserName) ?
                                    "" : StringUtil.isEmptyConvert(messageUserName));
                            conversationEntity.setReceiveUserAvatar(StringUtil.isEmpty(messageUserAvatar) ?
                                    "" : StringUtil.isEmptyConvert(messageUserAvatar));
                            conversationEntity.setLoginUserCode(StringUtil.isEmptyConvert(UserInfoManager.getUserId(mContext)));

                            // The server's detailUrl is parsed into a DetailUrlBean; a parse
                            // failure is caught and leaves the bean null.
                            String detailUrl = data.getDetailUrl();
                            DetailUrlBean tempDetailUrlBean = null;
                            try {
                                tempDetailUrlBean = GsonHelper.getInstance().convert(detailUrl, DetailUrlBean.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            final DetailUrlBean detailUrlBean = tempDetailUrlBean;
                            // Returning here means nothing is written to the database for this
                            // message.
                            if (detailUrlBean == null) {
                                ToastUtils.show("提交失败");
                                return;
                            }

                            conversationEntity.setItemId(StringUtil.isEmptyConvert(detailUrlBean.getInfo().getItemId()));
                            conversationEntity.setUrl(StringUtil.isEmptyConvert(detailUrlBean.getInfo().getUrl()));
                            // Anonymous messages store the anonymous display name and an empty
                            // avatar instead of the user's own.
                            conversationEntity.setAnonymous(detailUrlBean.getInfo().isAnonymous() ? 1 : 0);
                            if (detailUrlBean.getInfo().isAnonymous()) {
                                conversationEntity.setSendUserName(getString(R.string.anonymous_username));
                                conversationEntity.setSendUserAvatar("");
                            } else {
                                conversationEntity.setSendUserName(UserInfoManager.getNickName(mContext));
                                conversationEntity.setSendUserAvatar(UserInfoManager.getHeadAvatar(mContext));
                            }
                            conversationEntity.setTarget(StringUtil.isEmptyConvert(detailUrlBean.getTarget()));
                            conversationEntity.setType(StringUtil.isEmptyConvert(detailUrlBean.getType()));

                            // The conversation row is inserted before the information rows are
                            // updated.
                            DBConversationUtils.insertConversation(conversationEntity);


//            根据当前数据更新父级列表信息
                            boolean exists = DBInformationChildUtils.updateInformationContentTimeOther(mContext,
                                    informationId, askQuestion, StringUtil.isEmptyConvert(data.getPostTime()),
                                    StringUtil.isEmptyConvert(detailUrlBean.getInfo().getItemId()),
                                    StringUtil.isEmptyConvert(detailUrlBean.getInfo().getUrl()),
                                    detailUrlBean.getTarget(),
                                    detailUrlBean.getType());
//                    更新父级消息所在列表的信息
                            if (!exists) {
                                // When the child information row was not updated, the whole child
                                // list for this type is rebuilt from the conversation table.
                                updateInformationChild();
                            }

                            // 35002 is posted after the child rows change and 35001 after the main
                            // row changes, so the listeners see each table once it is updated.
                            EventBus.getDefault().post(new EbMessage("35002", null));

//                    更新父级列表的信息
                            DBInformationUtils.updateInformation(mContext,
                                    informationMainId, askQuestion, StringUtil.isEmptyConvert(data.getPostTime()),
                                    StringUtil.isEmptyConvert(data.getMsgRealm()), "");
                            EventBus.getDefault().post(new EbMessage("35001", null));

                        } else {
                            ToastUtils.show("提交失败");
                        }
                    } else {
                        ToastUtils.show(StringUtil.isEmptyConvert(json.getString("msg")));
                    }
                }
            } else {
                // Any non-success status gives the same fixed toast.
                ToastUtils.show("发送失败");
            }
        });

    }

    /**
     * Parses the submit reply and then either sends an in-site message or, for psychology with
     * needSendMessage false, writes the local records directly and closes with result 1002.
     */
    private void sendZhanNeiXin(String result) {
        SubmitPsyBean psyBean = GsonHelper.getInstance().convert(result, SubmitPsyBean.class);
        // The returned data string is used as the item id in both paths below.
        if (psyBean != null && "P00000".equals(psyBean.getCode()) && psyBean.getData() != null) {
            // Law questions always send a message. YES maps to anonymous=true, NO to false, and
            // any other code is also sent as anonymous.
            if (tag == CommonEnum.QuestionsType.LAW.getCode()) {
                if (anonymity == CommonEnum.Anonymity.YES.getCode()) {
                    sendMessage(StringUtil.isEmptyConvert(psyBean.getData()),
                            true,
                            UserInfoManager.getNickName(mContext),
                            UserInfoManager.getHeadAvatar(mContext));
                } else if (anonymity == CommonEnum.Anonymity.NO.getCode()) {
                    sendMessage(StringUtil.isEmptyConvert(psyBean.getData()),
                            false,
                            UserInfoManager.getNickName(mContext),
                            UserInfoManager.getHeadAvatar(mContext));
                } else {
                    sendMessage(StringUtil.isEmptyConvert(psyBean.getData()),
                            true,
                            UserInfoManager.getNickName(mContext),
                            UserInfoManager.getHeadAvatar(mContext));
                }
            } else {


                // Psychology questions send a message only when needSendMessage is true, with the
                // same anonymity mapping as the law branch.
                if (needSendMessage) {
                    if (anonymity == CommonEnum.Anonymity.YES.getCode()) {
                        sendMessage(psyBean.getData(), true, UserInfoManager.getNickName(mContext), UserInfoManager.getHeadAvatar(mContext));
                    } else if (anonymity == CommonEnum.Anonymity.NO.getCode()) {
                        sendMessage(psyBean.getData(), false, UserInfoManager.getNickName(mContext), UserInfoManager.getHeadAvatar(mContext));
                    } else {
                        sendMessage(psyBean.getData(), true, UserInfoManager.getNickName(mContext), UserInfoManager.getHeadAvatar(mContext));
                    }
                } else {
                    // Builds the same kind of detail JSON as sendMessage, with backslash-escaped
                    // quotes, without calling the server.
                    String detailUrl;
                    if (anonymity == CommonEnum.Anonymity.YES.getCode()) {
                        detailUrl = "{\\\"type\\\":\\\"native\\\",\\\"target\\\":\\\"mentalReply\\\",\\\"info\\\":{\\\"itemId\\\":" + psyBean.getData() + ",\\\"anonymous\\\":true,\\\"senderAvatar\\\":\\\"" + UserInfoManager.getHeadAvatar(mContext) + "\\\"}}";
                    } else if (anonymity == CommonEnum.Anonymity.NO.getCode()) {
                        detailUrl = "{\\\"type\\\":\\\"native\\\",\\\"target\\\":\\\"mentalReply\\\",\\\"info\\\":{\\\"itemId\\\":" + psyBean.getData() + ",\\\"anonymous\\\":false,\\\"senderAvatar\\\":\\\"" + UserInfoManager.getHeadAvatar(mContext) + "\\\"}}";
                    } else {
                        detailUrl = "{\\\"type\\\":\\\"native\\\",\\\"target\\\":\\\"mentalReply\\\",\\\"info\\\":{\\\"itemId\\\":" + psyBean.getData() + ",\\\"anonymous\\\":true,\\\"senderAvatar\\\":\\\"" + UserInfoManager.getHeadAvatar(mContext) + "\\\"}}";

                    }

                    String createTime = StringUtil.isEmptyConvert(psyBean.getData());

                    //数据插入到数据库
                    ConversationEntity conversationEntity = new ConversationEntity();
                    // This path sends no message, so there is no server message id to store.
                    conversationEntity.setConversationId("");
                    conversationEntity.setTitle(StringUtil.isEmptyConvert(askQuestion));
                    conversationEntity.setContent(StringUtil.isEmptyConvert(askQuestion));
                    conversationEntity.setCreateTime(createTime);
                    conversationEntity.setInformationType("mental");
                    conversationEntity.setSendUserCode(UserInfoManager.getUserId(mContext));
                    conversationEntity.setSendUserName(UserInfoManager.getNickName(mContext));
                    conversationEntity.setSendUserAvatar(UserInfoManager.getHeadAvatar(mContext));
                    conversationEntity.setTag(false);
                    conversationEntity.setReceiveUserCode(messageUserCode);
                    // The receiver name is fixed text, while the receiver code and avatar come
                    // from the extras unchanged.
                    conversationEntity.setReceiveUserName("心理咨询师");
                    conversationEntity.setReceiveUserAvatar(messageUserAvatar);
                    conversationEntity.setLoginUserCode(StringUtil.isEmptyConvert(UserInfoManager.getUserId(mContext)));


                    // Stripping every backslash turns the escaped quotes back into plain ones so
                    // Gson can parse the text.
                    DetailUrlBean tempDetailUrlBean = null;
                    try {
                        //保存至数据库的时候需要将\\去掉
                        tempDetailUrlBean = GsonHelper.getInstance().convert(detailUrl.replace("\\", ""), DetailUrlBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final DetailUrlBean detailUrlBean = tempDetailUrlBean;

                    // Item id, url, anonymity, target and type all come from the parsed detail
                    // JSON, as in the sendInner observer.
                    conversationEntity.setItemId(StringUtil.isEmptyConvert(detailUrlBean.getInfo().getItemId()));
                    conversationEntity.setUrl(StringUtil.isEmptyConvert(detailUrlBean.getInfo().getUrl()));
                    conversationEntity.setAnonymous(detailUrlBean.getInfo().isAnonymous() ? 1 : 0);
                    conversationEntity.setTarget(StringUtil.isEmptyConvert(detailUrlBean.getTarget()));
                    conversationEntity.setType(StringUtil.isEmptyConvert(detailUrlBean.getType()));

                    // Inserted before the information rows are updated, which the rebuild in
                    // updateInformationChild depends on.
                    DBConversationUtils.insertConversation(conversationEntity);


//            根据当前数据更新父级列表信息
                    boolean exists = DBInformationChildUtils.updateInformationContentTimeOther(mContext,
                            informationId, askQuestion, createTime,
                            StringUtil.isEmptyConvert(detailUrlBean.getInfo().getItemId()),
                            StringUtil.isEmptyConvert(detailUrlBean.getInfo().getUrl()),
                            detailUrlBean.getTarget(),
                            detailUrlBean.getType());
//                    没有更新到时插入
                    if (!exists) {
                        // When the child row was not updated, the child list for this type is
                        // rebuilt from the conversation table.
                        updateInformationChild();
                    }
//                    更新父级消息所在列表的信息
                    EventBus.getDefault().post(new EbMessage("35002", null));
                    //                    更新父级列表的信息
                    DBInformationUtils.updateInformation(mContext,
                            informationMainId, askQuestion, StringUtil.isEmptyConvert(createTime),
                            StringUtil.isEmptyConvert("mental"), "");
                    EventBus.getDefault().post(new EbMessage("35001", null));
//                setResult方法可以在Activity结束（Finish）之前将数据传递给上一个Activity
                    setResult(1002);
                    // Closes right after setting result code 1002 for the caller.
                    finishAty();

                }


            }
        } else {
            // Shows the server message from the parsed reply.
            ToastUtils.show(psyBean.getMsg());
        }
    }

    /**
     * Builds the in-site message payload and sends it asynchronously; the reply arrives in the
     * sendInner observer in initObserve.
     */
    private void sendMessage(String data, boolean anonymous, String senderName, String senderAvatar) {

        Calendar instance = Calendar.getInstance();
        // The message expires three months from now.
        instance.add(Calendar.MONTH, 3);

        SendMessageUtils sendMessageUtils = new SendMessageUtils();

        SendMessageUtils.SendMsgBean sendMsgBean = new SendMessageUtils.SendMsgBean();
        sendMsgBean.setId("");
        sendMsgBean.setTitle(askQuestion);
        sendMsgBean.setContent(askQuestion);
        // The expiry is sent as epoch milliseconds.
        sendMsgBean.setExpireTime(instance.getTime().getTime());

        // Psychology and law messages differ only in realm and detail target. For example, data
        // "123", anonymous false and an empty avatar give
        // {\"type\":\"native\",\"target\":\"mentalReply\",\"info\":{\"itemId\":\"123\",\"anonymous\":false,\"senderAvatar\":\"\"}}
        // with the backslashes kept.
        if (tag == CommonEnum.QuestionsType.PSY.getCode()) {
            sendMsgBean.setMsgRealm("mental");
            sendMsgBean.setDetailUrl("{\\\"type\\\":\\\"native\\\",\\\"target\\\":\\\"mentalReply\\\",\\\"info\\\":{\\\"itemId\\\":\\\"" + data + "\\\",\\\"anonymous\\\":" + anonymous + ",\\\"senderAvatar\\\":\\\"" + senderAvatar + "\\\"}}");
        } else if (tag == CommonEnum.QuestionsType.LAW.getCode()) {
            sendMsgBean.setMsgRealm("law");
            sendMsgBean.setDetailUrl("{\\\"type\\\":\\\"native\\\",\\\"target\\\":\\\"lawReply\\\",\\\"info\\\":{\\\"itemId\\\":\\\"" + data + "\\\",\\\"anonymous\\\":" + anonymous + ",\\\"senderAvatar\\\":\\\"" + senderAvatar + "\\\"}}");
        }
        sendMsgBean.setCoverUrl("");
        // Addressed to a single endpoint receiver, identified by the code and name from the
        // extras.
        sendMsgBean.setScope(SendMessageUtils.IMailScopeEnum.ENDPOINT);
        sendMsgBean.setRcvName(messageUserName);
        sendMsgBean.setMailRcversCode(messageUserCode);
        sendMsgBean.setMailRcversName("");
        sendMsgBean.setMailRcversType("");
        sendMsgBean.setSenderName(StringUtil.isEmptyConvert(senderName));
        sendMsgBean.setSenderId(UserInfoManager.getUserId(mContext));

        // The sendInner observer reuses askQuestion, so it must not change before the reply
        // arrives.
        commonViewModel.getSendInner(sendMsgBean);
    }

    /**
     * Rebuilds the local child information list for the current type from the stored conversations
     * of the logged-in user.
     */
    private void updateInformationChild() {
        String informationType = "";
        // Psychology maps to "mental" and law to "law"; any other tag queries with an empty type.
        if (tag == CommonEnum.QuestionsType.PSY.getCode()) {
            informationType = "mental";
        } else if (tag == CommonEnum.QuestionsType.LAW.getCode()) {
            informationType = "law";
        }
//      本地：查询所有当前组别的相关列表
        List<InformationChildEntity> informationChildEntities = DBConversationUtils.queryConversationListForOther(mContext, informationType, UserInfoManager.getUserId(mContext));
//      进行插入操作
        DBInformationChildUtils.insertInformationChildUserCode(mContext, informationType, informationChildEntities);
    }

    /**
     * 提交按钮点击
     */
    private void initClick() {
        // Validates the text for the current tag and, for the types that submit from here, sets
        // openState and calls submitAsk.
        mBinding.btnSubmit.setOnClickListener(v -> {
            //这里过滤emoji表情符号

            if (EmojiFilterUtils.hasEmoji(mBinding.editAsk.getText().toString().trim())) {
                // The emoji check runs on the trimmed text, and the filter below runs on the
                // untrimmed text, so surrounding whitespace stays in askQuestion.
                ToastUtils.show("请不要输入表情符号");
            } else {
                // Stored before validation so that submitAsk and the later message code all read
                // the same text.
                askQuestion = EmojiFilterUtils.filterEmoji(mBinding.editAsk.getText().toString());
                // Law and psychology questions run the length checks and then ask whether the
                // consultation is public before submitting.
                if (tag == CommonEnum.QuestionsType.LAW.getCode() || tag == CommonEnum.QuestionsType.PSY.getCode()) {
                    if (StringUtil.isEmpty(askQuestion)) {
                        ToastUtils.show(placeHoldTips);
                        return;
                    }

                    if (StringUtil.isNotEmpty(miniWordCount)) {
                        // For example, with miniWordCount "10", a 6-character question shows the
                        // minimum-10 toast and stops here.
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

                    // The upper bound uses the response value when present; the text watcher
                    // already caps input at 200 characters.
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

                    // 询问是否公开本次咨询
                    NormalDialog.Builder builder = new NormalDialog.Builder(mContext);
                    // Each button stores its openState and submits, so only one of them runs
                    // submitAsk.
                    builder.setTitle(getString(R.string.is_this_consultation_open), true);
                    builder.setConfirmButton(getString(R.string.open), R.color.blue_0070f9, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Public consultation.
                            openState = 1;
                            submitAsk();
                        }
                    });
                    builder.setCancelButton(getString(R.string.not_open), R.color.blue_0070f9, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Private consultation.
                            openState = 0;
                            submitAsk();
                        }
                    });
                    // The dialog can be cancelled, which closes it without submitting.
                    builder.setCancle(true);
                    builder.create().show();

                } else if (tag == CommonEnum.QuestionsType.MAILBOX.getCode() || tag == CommonEnum.QuestionsType.MESSAGE_BOARD.getCode() || tag == CommonEnum.QuestionsType.ASK_ANSWER.getCode()) {
                    // Mailbox, message board and Q&A run the same checks and always submit as
                    // public.
                    if (StringUtil.isEmpty(askQuestion)) {
                        ToastUtils.show(placeHoldTips);
                        return;
                    }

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

                    // These types have no public choice, so openState is fixed at 1.
                    openState = 1;
                    submitAsk();

                } else if (tag == CommonEnum.QuestionsType.WORKMATE_CIRCLE.getCode()) {
                    // Workmate-circle posts run the same checks and are submitted as public.
                    if (StringUtil.isEmpty(askQuestion)) {
                        ToastUtils.show(placeHoldTips);
                        return;
                    }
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

                    openState = 1;
                    submitAsk();

                } else if (tag == CommonEnum.QuestionsType.EMPLOYMENT.getCode()) {
                    // Employment only checks for text and network availability.
                    if (StringUtil.isEmpty(askQuestion)) {
                        ToastUtils.show(placeHoldTips);
                        return;
                    }
                    // Shows the toast and stops when there is no network.
                    if (!Utils.isNetworkAvailable(mContext)) {
                        ToastUtils.show("网络连接不可用，请稍后重试");
                        return;
                    }
                } else if (tag == CommonEnum.QuestionsType.FEEDBACK.getCode()) {
                    // Feedback needs non-empty text and network, and then checks the member id and
                    // member state.
                    if (StringUtil.isEmpty(askQuestion)) {
                        ToastUtils.show("请描述你的问题");
                        return;
                    }

                    // 反馈 网络是否可用
                    boolean networkAvailable = Utils.isNetworkAvailable(mContext);
                    // Without network the branch only shows the toast.
                    if (networkAvailable) {
                        // 会员编号不为空，且会员状态既不是会员也不是转会
                        boolean conditionOfUserMemberForFeedback = (!StringUtil.isEmpty(UserInfoManager.getMemberId(mContext))) &&
                                !StringUtil.isEqual(UserInfoManager.getMemberState(mContext), CommonEnum.MemberState.MEMBERSHIP.getCode()) &&
                                !StringUtil.isEqual(UserInfoManager.getMemberState(mContext), CommonEnum.MemberState.TRANSFER.getCode());
                        // An empty member id shows the not-a-member toast.
                        if (StringUtil.isEmpty(UserInfoManager.getMemberId(mContext))) {
                            ToastUtils.show(getString(R.string.you_are_not_member));
                        } else if (conditionOfUserMemberForFeedback) {
                            // Each member state other than membership and transfer shows its own
                            // toast and stops; unlisted states get the unknown-state toast.
                            switch (UserInfoManager.getMemberState(mContext)) {
                                case "3":
                                    ToastUtils.show("会员处于保留状态");
                                    return;
                                case "4":
                                    ToastUtils.show("会员处于转出状态");
                                    return;
                                case "5":
                                    ToastUtils.show("会员处于除名状态");
                                    return;
                                case "6":
                                    ToastUtils.show("会员处于退会状态");
                                    return;
                                default:
                                    ToastUtils.show("会员处于未知状态");
                                    return;
                            }
                        }
                    } else {
                        ToastUtils.show("网络连接不可用，请稍后重试");
                        return;
                    }
                } else if (tag == CommonEnum.QuestionsType.PSY_REPLY.getCode()) {
                    // Psychology replies only check for text.
                    if (StringUtil.isEmpty(askQuestion)) {
                        ToastUtils.show(placeHoldTips);
                        return;
                    }
                } else if (tag == CommonEnum.QuestionsType.EMPLOYMENT_REPLY.getCode()) {
                    // Employment replies only check for text.
                    if (StringUtil.isEmpty(askQuestion)) {
                        ToastUtils.show(placeHoldTips);
                        return;
                    }
                }

            }
        });
    }

    /**
     * Merges album picks into the grid and records their paths and files at matching indices.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // New picks go after the old list, and the tile is then removed and re-appended at
                // the end unless nine items are present. For example, three pictures plus the tile
                // and two picks give 6, then 5, then 6 with the tile last.
                selectList.addAll(PictureSelector.obtainMultipleResult(data));
                selectList.remove(localMediaAdd);
                if (selectList.size() != checkPicCount) {
                    selectList.add(localMediaAdd);
                }
                picShowAdapter.notifyDataSetChanged();

                // Reads the same picks again to append upPath and fileList in the same order as
                // selectList, which keeps the three lists aligned.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < result.size(); i++) {
                    // The compressed copy is used when the picker made one; otherwise the original
                    // path is used.
                    if (result.get(i).isCompressed()) {
                        String path = result.get(i).getCompressPath();
                        upPath.add(path);
                        File file = new File(path);
                        fileList.add(file);
                    } else {
                        String path = result.get(i).getPath();
                        upPath.add(path);
                        File file = new File(path);
                        fileList.add(file);
                    }

                }
            }
        }
    }



}
