/*
 * Collects a question or post of text plus up to nine pictures and submits it through
 * HelpViewModel. The integer `tag` read from the launching Intent decides which views show, how
 * input is checked and what follows a successful submit. initData reads the extras, sets up the
 * views for the tag, asks for the category list (whose observers fill the chip row and word-count
 * limits), and wires the picture grid and the text watcher. initClick checks the input for the tag
 * and calls submitAsk. The subAsk observer posts an EventBus event and closes the screen unless a
 * message send is pending. For law and psy questions, sendZhanNeiXin either sends an in-app
 * message whose sendInner observer writes local conversation rows, or writes those rows directly.
 * selectList, upPath and fileList are shared by the grid callbacks, onActivityResult and
 * submitAsk.
 */
package com.caldanor.labor.qa.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.DetailUrlBean;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.dialog.NormalDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.entity.ConversationEntity;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.db.util.DBConversationUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationChildUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.PictureSelectorUtils;
import com.caldanor.labor.base.utils.SendMessageUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.base.utils.promissions.PermissionUtils;
import com.caldanor.labor.common.adapter.PicShowAdapter;
import com.caldanor.labor.common.bean.MessageSendBean;
import com.caldanor.labor.common.constant.ApiServicePath;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.bean.ConsultationTypeBean;
import com.caldanor.labor.qa.bean.LawPsyBaen;
import com.caldanor.labor.qa.bean.SubmitPsyBean;
import com.caldanor.labor.qa.databinding.ActivityQaSubmitQuestionBinding;
import com.caldanor.labor.qa.viewmodel.HelpViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubmitQuestionActivity extends AppActivity<ActivityQaSubmitQuestionBinding> {
    /**
     * Compared with the server's miniWordCount; when they are equal, the hint shows a lower bound
     * of 1 instead of the server value.
     */
    private static final String MINI_WORD_COUNT = "0";
    /**
     * Fallback lower length limit, used at submit time only when the server supplied no
     * miniWordCount (for example on tags that never load categories).
     */
    private static final int MINI_NUMBER = 20;
    /**
     * Fallback upper length limit, used only when maxWordCount is empty.
     */
    private static final int MAX_NUMBER = 2000;
    /**
     * Picture cap. Album counts are computed as 9 - selectList.size() + 1 because selectList also
     * holds the add placeholder: with 3 photos plus placeholder (size 4), the picker may add 9 - 4
     * + 1 = 6.
     */
    private static final int PICTURE_NUMBER_NINE = 9;
    /**
     * Index of the ninth grid cell. When that cell is tapped the list may already be full, so the
     * album opens only if the cell still holds the placeholder path.
     */
    private static final int PICTURE_NUMBER_EIGHT = 8;
    /**
     * Adapter data: the chosen photos followed by localMediaAdd while there are fewer than nine.
     * The same list instance is given to PicShowAdapter, so changing it and calling
     * notifyDataSetChanged refreshes the grid.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private PicShowAdapter picShowAdapter;
    /**
     * Placeholder "add" cell. contains and remove on selectList find it by this reference, and its
     * path string lets click handlers tell it apart from photos.
     */
    private LocalMedia localMediaAdd;
    private final int checkPicCount = 9;
    /**
     * Compared with CommonEnum.QuestionsType codes throughout to pick title, visible rows,
     * validation and post-submit behaviour; it is 0 when the extra is absent.
     */
    private int tag = 0;//这个参数用于区分进入这个界面的来源
    /**
     * Set by the text watcher to whether the trimmed text is non-blank, which enables or disables
     * the submit button.
     */
    private boolean hasInput = false;
    private HelpViewModel helpViewModel;
    private String title;
    private String answerUserId;
    private CommonViewModel commonViewModel;

    /**
     * Holds one path per photo, in the same order as the photos at the front of selectList.
     */
    private List<String> upPath = new ArrayList<>();// 上传的路径
    private final int permissionCode = 6001;
    /**
     * Emoji-filtered text taken at submit time; later reused as the title and content of the
     * in-app message and of the local conversation and information rows.
     */
    private String askQuestion;
    /**
     * Sent to getSubAsk: 1 or 0 from the law/psy dialog, fixed at 1 for the mailbox, message
     * board, ask-answer and workmate circle tags.
     */
    private int openState;
    /**
     * Index of the category chip to preselect; defaults to 0. If it is past the end of the list,
     * no chip is preselected and advisoryId stays unset until a chip is tapped.
     */
    private int checkPosition;
    /**
     * Word-count limit strings from the category response; parsed with Integer.valueOf at submit
     * time and also used to build the input hint.
     */
    private String miniWordCount;
    private String placeHoldTips;
    private String maxWordCount;
    /**
     * Set by submitAsk (1 when the public checkbox is checked, else 0) and compared with
     * CommonEnum.Anonymity codes in sendZhanNeiXin.
     */
    private int anonymity;
    /**
     * Id of the selected category chip, read back from the chip's view tag when the user taps one.
     */
    private String advisoryId;
    private int picPosition = 0;
    /**
     * When this extra is non-empty, a successful law or psy submit skips sendZhanNeiXin and the
     * screen closes straight away.
     */
    private String noExpert;
    /**
     * File objects for the chosen photos, index-aligned with upPath.
     */
    private List<File> fileList = new ArrayList<>();
    /**
     * Receiver details for the in-app message and the local conversation row. getStringExtra
     * returns null for an absent extra, so these "" defaults are replaced by null when the Intent
     * lacks them.
     */
    private String messageUserName = "";
    private String messageUserCode = "";
    private String messageUserAvatar = "";
    /**
     * Keys used to update the local information child and main rows after a message is recorded.
     */
    private String informationId = "";
    private String informationMainId = "";
    /**
     * Defaults to true. When false and the tag is not LAW, sendZhanNeiXin skips the network send
     * and writes the local rows itself.
     */
    private boolean needSendMessage = true;
    /**
     * Category entries from the last successful response; chip i in flowLayout is built from entry
     * i.
     */
    private List<ConsultationTypeBean.DateDto.Bean> typeData = new ArrayList<>();
    /**
     * Passed unchanged to whichever category request getConsultationType makes.
     */
    private String columnCode;
    /**
     * Set true in sendMessage just before the send request. The subAsk observer checks it after
     * sendZhanNeiXin returns, so on that path the screen stays open until the sendInner observer
     * closes it.
     */
    private boolean awaitingSendResult = false;

    /**
     * Calls the base setup first, then lets ARouter inject any route-annotated fields; the extras
     * this screen uses are read directly from the Intent in initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    /**
     * Layout resource that matches the ActivityQaSubmitQuestionBinding type used for mBinding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_qa_submit_question;
    }

    /**
     * Reads the Intent extras, sets up the views for the current tag, creates the ViewModels and
     * wires the grid, the text watcher, the click handlers and the observers. initObserve runs
     * last, so the observers are attached after getConsultationType has already started the
     * request.
     */
    @Override
    protected void initData() {
        // Absent string extras become null; tag and checkPosition default to 0 and needSendMessage
        // defaults to true.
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
        needSendMessage = getIntent().getBooleanExtra("needSendMessage", true);
        columnCode = getIntent().getStringExtra("columnCode");

        // Only the workmate circle uses the caller's title, hides the public row and shows the
        // agreement row, whose checkbox initClick requires before submitting.
        if (tag == CommonEnum.QuestionsType.WORKMATE_CIRCLE.getCode()) {
            mBinding.titleBar.setTitle(title);
            mBinding.llPublic.setVisibility(View.GONE);
            mBinding.rlAgreement.setVisibility(View.VISIBLE);
            mBinding.tvType.setText("发布到");
            mBinding.btnSubmit.setText("发布");
        } else if (tag == CommonEnum.QuestionsType.MESSAGE_BOARD.getCode()) {
            mBinding.titleBar.setTitle("留言");
            mBinding.llPublic.setVisibility(View.VISIBLE);
            mBinding.rlAgreement.setVisibility(View.GONE);
        } else if (tag == CommonEnum.QuestionsType.LAW.getCode() || tag == CommonEnum.QuestionsType.PSY.getCode()) {
            mBinding.titleBar.setTitle("我要咨询");
            mBinding.llPublic.setVisibility(View.VISIBLE);
            mBinding.rlAgreement.setVisibility(View.GONE);
        } else {
            mBinding.titleBar.setTitle("编辑");
            mBinding.llPublic.setVisibility(View.VISIBLE);
            mBinding.rlAgreement.setVisibility(View.GONE);
        }
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);
        // Both ViewModels are scoped to this activity, so their LiveData survives configuration
        // changes together with it.
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        // The public checkbox is hidden for feedback and for the three reply tags (which also hide
        // the picture grid). On every other tag it starts checked, so submitAsk yields anonymity 1
        // unless the user unchecks it.
        if (tag == CommonEnum.QuestionsType.FEEDBACK.getCode()) {
            mBinding.checkboxPublic.setVisibility(View.GONE);
        } else {
            if (tag == CommonEnum.QuestionsType.LAW_REPLY.getCode() || tag == CommonEnum.QuestionsType.PSY_REPLY.getCode()
                    || tag == CommonEnum.QuestionsType.EMPLOYMENT_REPLY.getCode()) {
                mBinding.checkboxPublic.setVisibility(View.GONE);
                mBinding.recyclerViewPic.setVisibility(View.GONE);
                mBinding.editAsk.setHint("请输入(字数在20-2000之间)");
            } else {
                mBinding.checkboxPublic.setVisibility(View.VISIBLE);
                mBinding.checkboxPublic.setChecked(true);
            }
        }

        // Only these six tags show the category row and load categories and limits; on the others
        // miniWordCount and maxWordCount stay null, so any length checks fall back to the 20 and
        // 2000 constants.
        if (tag == CommonEnum.QuestionsType.LAW.getCode() || tag == CommonEnum.QuestionsType.MAILBOX.getCode() || tag == CommonEnum.QuestionsType.PSY.getCode()
                || tag == CommonEnum.QuestionsType.MESSAGE_BOARD.getCode() || tag == CommonEnum.QuestionsType.WORKMATE_CIRCLE.getCode() || tag == CommonEnum.QuestionsType.ASK_ANSWER.getCode()) {
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.llType.setVisibility(View.VISIBLE);
            getConsultationType();
        } else {
            mBinding.viewLine.setVisibility(View.GONE);
            mBinding.llType.setVisibility(View.GONE);
        }
        // Submit starts disabled; the text watcher enables it once the text is non-blank.
        mBinding.btnSubmit.setEnabled(false);
        localMediaAdd = new LocalMedia();
        // The drawable id, stored as a string, serves as the placeholder's path; handlers compare
        // paths with this same string to recognise the add cell. Its position is set to -1.
        localMediaAdd.setPath(String.valueOf(R.drawable.icon_add_pic_2));
        localMediaAdd.setPosition(-1);
        selectList.add(localMediaAdd);
        // Three-column grid, so the nine cells at most fill three rows.
        mBinding.recyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        picShowAdapter = new PicShowAdapter(R.layout.layout_choose_pic, selectList);
        mBinding.recyclerViewPic.setAdapter(picShowAdapter);
        // Only a tap on the last cell reacts. That cell is the placeholder unless nine photos are
        // chosen, and the album opens only after PermissionUtils reports success.
        picShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == selectList.size() - 1) {//点击加号
                    PermissionUtils.getInstance(mContext).requestDocumentForWorkmate(new PermissionUtils.PermissionResultListener() {
                        @Override
                        public void onSuccess() {
                            picPosition = position;
                            // Example: with 8 photos plus the placeholder, tapping position 8
                            // finds the placeholder and opens the album with room for 9 - 9 + 1 =
                            // 1 photo. With 9 photos, position 8 is a real photo and nothing
                            // opens.
                            if (position != PICTURE_NUMBER_EIGHT) {
                                PictureSelectorUtils.getInstance().openAlbum(SubmitQuestionActivity.this, PICTURE_NUMBER_NINE - selectList.size() + 1);
                            } else {
                                if (String.valueOf(R.drawable.icon_add_pic_2).equals(selectList.get(position).getPath())) {
                                    PictureSelectorUtils.getInstance().openAlbum(SubmitQuestionActivity.this, PICTURE_NUMBER_NINE - selectList.size() + 1);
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

        // Handles the remove button and the picture view inside each cell.
        picShowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> imageList = new ArrayList<>();
                int viewId = view.getId();
                if (viewId == R.id.ivRemove) {//移除

                    // A position with no upPath entry, such as the trailing placeholder, is
                    // refused with a toast, so the three lists are only shortened at an index they
                    // all hold.
                    if (position >= upPath.size()) {
                        ToastUtils.show("图片正在上传，请稍后...");
                        return;
                    }
                    // The same index is removed from selectList, upPath and fileList to keep them
                    // aligned. If the list was full (nine photos, no placeholder), the placeholder
                    // is appended again so the add cell reappears.
                    selectList.remove(position);
                    upPath.remove(position);
                    fileList.remove(position);
                    if (!selectList.contains(localMediaAdd)) {
                        selectList.add(localMediaAdd);
                    }

                    adapter.notifyDataSetChanged();
                } else if (viewId == R.id.ivAddPic) {//图片详情
                    // The last cell opens the album. At index 8 this happens directly and only if
                    // the cell is the placeholder; elsewhere it happens after the permission
                    // request succeeds.
                    if (position == selectList.size() - 1) {
                        {
                            if (position == PICTURE_NUMBER_EIGHT) {
                                if (String.valueOf(R.drawable.icon_add_pic_2).equals(selectList.get(position).getPath())) {
                                    PictureSelectorUtils.getInstance().openAlbum(SubmitQuestionActivity.this, PICTURE_NUMBER_NINE - selectList.size() + 1);
                                } else {
                                    // At index 8 with a real photo there, all nine paths are
                                    // collected into imageList.
                                    for (int i = 0; i < selectList.size(); i++) {
                                        imageList.add(selectList.get(i).getPath());
                                    }
                                }
                            } else {
                                PermissionUtils.getInstance(mContext).requestDocumentForWorkmate(new PermissionUtils.PermissionResultListener() {
                                    @Override
                                    public void onSuccess() {
                                        picPosition = position;
                                        if (position != PICTURE_NUMBER_EIGHT) {
                                            PictureSelectorUtils.getInstance().openAlbum(SubmitQuestionActivity.this, PICTURE_NUMBER_NINE - selectList.size() + 1);
                                        } else {
                                            if (String.valueOf(R.drawable.icon_add_pic_2).equals(selectList.get(position).getPath())) {
                                                PictureSelectorUtils.getInstance().openAlbum(SubmitQuestionActivity.this, PICTURE_NUMBER_NINE - selectList.size() + 1);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFail() {
                                    }
                                });
                            }
                        }
                    } else {
                        // Tapping any other cell collects the photo paths into imageList, stopping
                        // before the last element, which is the placeholder whenever fewer than
                        // nine photos are chosen.
                        for (int i = 0; i < selectList.size() - 1; i++) {
                            imageList.add(selectList.get(i).getPath());
                        }
                    }
                }
            }
        });

        // Only afterTextChanged acts: it enables the submit button for non-blank trimmed text and
        // disables it otherwise.
        mBinding.editAsk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 0) {
                    hasInput = true;
                } else {
                    hasInput = false;
                }

                if (hasInput) {
                    mBinding.btnSubmit.setEnabled(true);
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

    /**
     * The workmate circle uses its own category request; every other tag that gets here uses
     * getQusType. The results arrive through the qusTypeGyq or qusType LiveData observed in
     * initObserve.
     */
    private void getConsultationType() {
        if (tag == CommonEnum.QuestionsType.WORKMATE_CIRCLE.getCode()) {
            helpViewModel.getQusTypeGyq(columnCode);
        } else {
            helpViewModel.getQusType(columnCode);
        }
    }

    /**
     * Shows the loading dialog, disables submit until the subAsk observer re-enables it, works out
     * anonymity and sends the request. It relies on askQuestion, openState and advisoryId having
     * been set by the click handlers first.
     */
    private void submitAsk() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.show(this, "加载中", true, null);
        mBinding.btnSubmit.setEnabled(false);
        if (tag == CommonEnum.QuestionsType.WORKMATE_CIRCLE.getCode()) {
            // Workmate circle posts always send anonymity 0, whatever the hidden checkbox holds.
            anonymity = 0;
        } else {
            if (mBinding.checkboxPublic.isChecked()) {
                anonymity = 1;
            } else {
                anonymity = 0;
            }
        }
        // A null or empty answerUserId is sent as "".
        if (StringUtil.isEmpty(answerUserId)) {
            answerUserId = "";
        }
        // The third argument says whether pictures are attached. Two chosen photos give (…, 1,
        // fileList of 2, …); none give (…, 0, empty list, …).
        if (fileList.size() > 0) {
            helpViewModel.getSubAsk(askQuestion, advisoryId, 1, fileList, openState, anonymity, answerUserId);
        } else {
            helpViewModel.getSubAsk(askQuestion, advisoryId, 0, new ArrayList<>(), openState, anonymity, answerUserId);
        }
    }


    /**
     * Registers four observers: two for the category responses, one for the submit response and
     * one for the in-app message send.
     */
    private void initObserve() {
        // Acts only on a successful response whose body contains "code". On "P00000" it reads the
        // limits and builds the category chips; any other code shows the response's msg.
        helpViewModel.qusTypeGyq.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            ConsultationTypeBean consultationTypeBean = GsonHelper.getInstance().convert(result, ConsultationTypeBean.class);
                            if (consultationTypeBean != null) {
                                // Hint example: tips "T", min "0", max "500" give "T(字数在1-500之间)";
                                // min "10" gives "T(字数在10-500之间)". When tips are empty, a fixed
                                // 20–2000 hint is used.
                                miniWordCount = consultationTypeBean.getData().getListInfo().getMiniWordCount();
                                placeHoldTips = consultationTypeBean.getData().getListInfo().getPlaceHoldTips();
                                maxWordCount = consultationTypeBean.getData().getListInfo().getMaxWordCount();
                                if (StringUtil.isNotEmpty(placeHoldTips)) {
                                    if (StringUtil.isEqual(miniWordCount, MINI_WORD_COUNT)) {
                                        mBinding.editAsk.setHint(placeHoldTips+"(字数在1-"+maxWordCount+"之间)");
                                    } else {
                                        mBinding.editAsk.setHint(placeHoldTips+"(字数在"+miniWordCount+"-"+maxWordCount+"之间)");
                                    }

                                } else {
                                    mBinding.editAsk.setHint("请输入(字数在20-2000之间)");
                                }


                                // typeData is replaced with the new list, and one chip per entry
                                // is appended to flowLayout.
                                typeData.clear();
                                typeData.addAll(consultationTypeBean.getData().getList());
                                for (int i = 0; i < typeData.size(); i++) {
                                    // Each chip shows the entry's name and carries its id as the
                                    // view tag; the click listener later reads advisoryId back
                                    // from that tag.
                                    RelativeLayout childView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.activity_post_card_tag_item, mBinding.flowLayout, false);
                                    TextView tvTag = childView.findViewById(R.id.tvTag);
                                    tvTag.setText(typeData.get(i).getName());
                                    tvTag.setTag(typeData.get(i).getId());
                                    mBinding.flowLayout.addView(childView);

                                    TextView textView = mBinding.flowLayout.getChildAt(i).findViewById(R.id.tvTag);
                                    // The chip at checkPosition starts selected with white text,
                                    // and its id becomes advisoryId, so a submit without any tap
                                    // still sends a category.
                                    if (i == checkPosition) {
                                        mBinding.flowLayout.getChildAt(i).setSelected(true);
                                        textView.setTextColor(Utils.getColor(mContext, R.color.white));
                                        advisoryId = typeData.get(i).getId();
                                    } else {
                                        textView.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                    }

                                    // A tap clears the selection and resets the text colour on
                                    // every chip's tvTag, then selects the tapped chip, colours it
                                    // white and stores its tag as advisoryId.
                                    childView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            for (int i1 = 0; i1 < mBinding.flowLayout.getChildCount(); i1++) {
                                                RelativeLayout layout = (RelativeLayout) mBinding.flowLayout.getChildAt(i1);
                                                layout.findViewById(R.id.tvTag).setSelected(false);
                                                TextView tvTag = layout.findViewById(R.id.tvTag);
                                                tvTag.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                            }
                                            v.findViewById(R.id.tvTag).setSelected(true);
                                            TextView tvTag = v.findViewById(R.id.tvTag);
                                            tvTag.setTextColor(Utils.getColor(mContext, R.color.white));
                                            advisoryId = String.valueOf(v.findViewById(R.id.tvTag).getTag());
                                        }
                                    });
                                }

                            }

                        } else {
                            String msg = jsonObject.getString("msg");
                            ToastUtils.show(msg);
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                }
            }
        });

        // Same handling as the workmate circle observer, except that parsing and chip building are
        // wrapped in try/catch. An exception, for example from missing data or listInfo, is
        // printed instead of propagating, and any chips already added stay.
        helpViewModel.qusType.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            ConsultationTypeBean consultationTypeBean = GsonHelper.getInstance().convert(result, ConsultationTypeBean.class);
                            if (consultationTypeBean != null) {
                                try {
                                    miniWordCount = consultationTypeBean.getData().getListInfo().getMiniWordCount();
                                    placeHoldTips = consultationTypeBean.getData().getListInfo().getPlaceHoldTips();
                                    maxWordCount = consultationTypeBean.getData().getListInfo().getMaxWordCount();
                                    if (StringUtil.isNotEmpty(placeHoldTips)) {
                                        if (StringUtil.isEqual(miniWordCount, MINI_WORD_COUNT)) {
                                            mBinding.editAsk.setHint(placeHoldTips+"(字数在1-"+maxWordCount+"之间)");
                                        } else {
                                            mBinding.editAsk.setHint(placeHoldTips+"(字数在"+miniWordCount+"-"+maxWordCount+"之间)");
                                        }

                                    } else {
                                        mBinding.editAsk.setHint("请输入(字数在20-2000之间)");
                                    }
                                    typeData.clear();
                                    typeData.addAll(consultationTypeBean.getData().getList());
                                    for (int i = 0; i < typeData.size(); i++) {
                                        RelativeLayout childView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.activity_post_card_tag_item, mBinding.flowLayout, false);
                                        TextView tvTag = childView.findViewById(R.id.tvTag);

                                        tvTag.setText(typeData.get(i).getName());
                                        tvTag.setTag(typeData.get(i).getId());

                                        mBinding.flowLayout.addView(childView);

                                        TextView textView = mBinding.flowLayout.getChildAt(i).findViewById(R.id.tvTag);
                                        if (i == checkPosition) {
                                            mBinding.flowLayout.getChildAt(i).setSelected(true);
                                            textView.setTextColor(Utils.getColor(mContext, R.color.white));
                                            advisoryId = typeData.get(i).getId();
                                        } else {
                                            textView.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                        }


                                        childView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                for (int i1 = 0; i1 < mBinding.flowLayout.getChildCount(); i1++) {
                                                    RelativeLayout layout = (RelativeLayout) mBinding.flowLayout.getChildAt(i1);
                                                    layout.findViewById(R.id.tvTag).setSelected(false);
                                                    TextView tvTag = layout.findViewById(R.id.tvTag);
                                                    tvTag.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                                }
                                                v.findViewById(R.id.tvTag).setSelected(true);
                                                TextView textView = v.findViewById(R.id.tvTag);
                                                textView.setTextColor(Utils.getColor(mContext, R.color.white));
                                                advisoryId = String.valueOf(v.findViewById(R.id.tvTag).getTag());
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        } else {
                            String msg = jsonObject.getString("msg");
                            ToastUtils.show(msg);
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                }
            }
        });


        // Runs once per submit response: it dismisses the loading dialog and re-enables submit
        // before looking at the result. It then parses the body as JSON and, on "P00000", acts
        // according to the tag.
        helpViewModel.subAsk.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (loadingDialog != null) {
                    loadingDialog.dialogDismiss();
                }
                mBinding.btnSubmit.setEnabled(true);
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                        // Law and psy submits go on to sendZhanNeiXin unless noExpert was passed.
                        // They always post a LawPsyBaen event; the other three listed tags post
                        // their own string events for EventBus subscribers.
                        if (tag == CommonEnum.QuestionsType.LAW.getCode() || tag == CommonEnum.QuestionsType.PSY.getCode()) {
                            if (StringUtil.isEmpty(noExpert)) {
                                sendZhanNeiXin(result);
                            }
                            EventBus.getDefault().post(new LawPsyBaen());
                        } else if (tag == CommonEnum.QuestionsType.MESSAGE_BOARD.getCode()) {
                            EventBus.getDefault().post("85003");
                        } else if (tag == CommonEnum.QuestionsType.WORKMATE_CIRCLE.getCode()) {
                            EventBus.getDefault().post("85002");
                        } else if (tag == CommonEnum.QuestionsType.ASK_ANSWER.getCode()) {
                            EventBus.getDefault().post("85001");
                        }
                        // Example: a law question with no noExpert goes through sendMessage, which
                        // sets the flag, so this observer leaves the screen open and the sendInner
                        // observer closes it.
                        if (!awaitingSendResult) {
                            finishAty();
                        }
                    } else {
                        ToastUtils.show(jsonObject.getString("msg"));
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

        // Handles the in-app message response. On "P00000" with data, it builds a
        // ConversationEntity from the response and the stored extras, stores it, updates the
        // information child and main rows, and posts the 35002 and 35001 events between those
        // updates.
        commonViewModel.sendInner.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // The screen closes once the send result arrives, whatever its outcome.
                finishAty();
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            MessageSendBean sendBean = GsonHelper.getInstance().convert(result, MessageSendBean.class);
                            if (sendBean != null && sendBean.getData() != null) {
                                MessageSendBean.DataBean data = sendBean.getData();
                                ConversationEntity conversationEntity = new ConversationEntity();
                                conversationEntity.setConversationId(StringUtil.isEmptyConvert(data.getId()));
                                conversationEntity.setTitle(StringUtil.isEmptyConvert(askQuestion));
                                conversationEntity.setContent(StringUtil.isEmptyConvert(askQuestion));
                                conversationEntity.setCreateTime(StringUtil.isEmptyConvert(data.getPostTime()));
                                conversationEntity.setInformationType(StringUtil.isEmptyConvert(data.getMsgRealm()));
                                conversationEntity.setSendUserCode(UserInfoManager.getUserId(mContext));
                                conversationEntity.setTag(false);
                                // Receiver fields are blank when the caller did not pass them.
                                conversationEntity.setReceiveUserCode(StringUtil.isEmpty(messageUserCode) ? "" : StringUtil.isEmptyConvert(messageUserCode));
                                conversationEntity.setReceiveUserName(StringUtil.isEmpty(messageUserName) ? "" : StringUtil.isEmptyConvert(messageUserName));
                                conversationEntity.setReceiveUserAvatar(StringUtil.isEmpty(messageUserAvatar) ? "" : StringUtil.isEmptyConvert(messageUserAvatar));
                                conversationEntity.setLoginUserCode(StringUtil.isEmptyConvert(UserInfoManager.getUserId(mContext)));

                                DetailUrlBean detailBean = null;
                                // detailUrl is parsed as JSON into DetailUrlBean. A parse
                                // exception is printed and leaves detailBean null, which leads to
                                // the failure toast and return below, skipping all database
                                // writes.
                                String detailUrl = data.getDetailUrl();

                                try {
                                    detailBean = GsonHelper.getInstance().convert(detailUrl, DetailUrlBean.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (detailBean == null) {
                                    ToastUtils.show("提交失败");
                                    return;
                                }

                                conversationEntity.setItemId(StringUtil.isEmptyConvert(detailBean.getInfo().getItemId()));
                                conversationEntity.setUrl(StringUtil.isEmptyConvert(detailBean.getInfo().getUrl()));
                                // The anonymous flag inside detailUrl decides the sender shown: an
                                // anonymous row uses the anonymous-name string resource and an
                                // empty avatar, otherwise the logged-in user's nickname and
                                // avatar.
                                conversationEntity.setAnonymous(detailBean.getInfo().isAnonymous() ? 1 : 0);
                                if (detailBean.getInfo().isAnonymous()) {
                                    conversationEntity.setSendUserName(getString(R.string.anonymous_username));
                                    conversationEntity.setSendUserAvatar("");
                                } else {
                                    conversationEntity.setSendUserName(UserInfoManager.getNickName(mContext));
                                    conversationEntity.setSendUserAvatar(UserInfoManager.getHeadAvatar(mContext));
                                }
                                conversationEntity.setTarget(StringUtil.isEmptyConvert(detailBean.getTarget()));
                                conversationEntity.setType(StringUtil.isEmptyConvert(detailBean.getType()));
                                DBConversationUtils.insertConversation(conversationEntity);
                                // Tries to update the existing child information row for
                                // informationId; when that reports false, updateInformationChild
                                // rebuilds the child rows from the stored conversations.
                                boolean isSuccess = DBInformationChildUtils.updateInformationContentTimeOther(mContext, informationId, askQuestion,
                                        StringUtil.isEmptyConvert(data.getPostTime()), StringUtil.isEmptyConvert(detailBean.getInfo().getItemId()),
                                        StringUtil.isEmptyConvert(detailBean.getInfo().getUrl()), detailBean.getTarget(), detailBean.getType());
                                if (!isSuccess) {
                                    updateInformationChild();
                                }
                                EventBus.getDefault().post(new EbMessage("35002", null));
                                DBInformationUtils.updateInformation(mContext, informationMainId, askQuestion, StringUtil.isEmptyConvert(data.getPostTime()), StringUtil.isEmptyConvert(data.getMsgRealm()), "");
                                EventBus.getDefault().post(new EbMessage("35001", null));
                            } else {
                                ToastUtils.show("提交失败");
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                        }
                    }

                } else {
                    ToastUtils.show("发送失败");
                }
            }
        });
    }

    /**
     * Parses the submit response as SubmitPsyBean, whose data is used as the item id. Only a
     * parsed bean with code "P00000" and non-null data continues. LAW always goes through
     * sendMessage, as does any other tag when needSendMessage is true. Otherwise the local rows
     * are written directly and the screen closes with result 1002.
     */
    private void sendZhanNeiXin(String response) {
        SubmitPsyBean submitPsyBean = GsonHelper.getInstance().convert(response, SubmitPsyBean.class);
        if (submitPsyBean != null && "P00000".equals(submitPsyBean.getCode()) && submitPsyBean.getData() != null) {
            if (tag == CommonEnum.QuestionsType.LAW.getCode()) {
                // Anonymity codes map to the anonymousStatus flag: the YES code gives true, the NO
                // code gives false, and any other value also gives true.
                if (anonymity == CommonEnum.Anonymity.YES.getCode()) {
                    sendMessage(StringUtil.isEmptyConvert(submitPsyBean.getData()), true, UserInfoManager.getNickName(mContext), UserInfoManager.getHeadAvatar(mContext));
                } else if (anonymity == CommonEnum.Anonymity.NO.getCode()) {
                    sendMessage(StringUtil.isEmptyConvert(submitPsyBean.getData()), false, UserInfoManager.getNickName(mContext), UserInfoManager.getHeadAvatar(mContext));
                } else {
                    sendMessage(StringUtil.isEmptyConvert(submitPsyBean.getData()), true, UserInfoManager.getNickName(mContext), UserInfoManager.getHeadAvatar(mContext));
                }
            } else {
                if (needSendMessage) {
                    if (anonymity == CommonEnum.Anonymity.YES.getCode()) {
                        sendMessage(submitPsyBean.getData(), true, UserInfoManager.getNickName(mContext), UserInfoManager.getHeadAvatar(mContext));
                    } else if (anonymity == CommonEnum.Anonymity.NO.getCode()) {
                        sendMessage(submitPsyBean.getData(), false, UserInfoManager.getNickName(mContext), UserInfoManager.getHeadAvatar(mContext));
                    } else {
                        sendMessage(submitPsyBean.getData(), true, UserInfoManager.getNickName(mContext), UserInfoManager.getHeadAvatar(mContext));
                    }
                } else {
                    // Builds detailUrl by hand with backslash-escaped quotes and an unquoted
                    // itemId; the replace call below strips the backslashes before parsing.
                    // Example: data "42" becomes
                    // {"type":"native","target":"mentalReply","info":{"itemId":42,"anonymous":true,"senderAvatar":"…"}}.
                    String detailUrl = "";
                    if (anonymity == CommonEnum.Anonymity.YES.getCode()) {
                        detailUrl = "{\\\"type\\\":\\\"native\\\",\\\"target\\\":\\\"mentalReply\\\",\\\"info\\\":{\\\"itemId\\\":" + submitPsyBean.getData() + ",\\\"anonymous\\\":true,\\\"senderAvatar\\\":\\\"" + UserInfoManager.getHeadAvatar(mContext) + "\\\"}}";
                    } else if (anonymity == CommonEnum.Anonymity.NO.getCode()) {
                        detailUrl = "{\\\"type\\\":\\\"native\\\",\\\"target\\\":\\\"mentalReply\\\",\\\"info\\\":{\\\"itemId\\\":" + submitPsyBean.getData() + ",\\\"anonymous\\\":false,\\\"senderAvatar\\\":\\\"" + UserInfoManager.getHeadAvatar(mContext) + "\\\"}}";
                    } else {
                        detailUrl = "{\\\"type\\\":\\\"native\\\",\\\"target\\\":\\\"mentalReply\\\",\\\"info\\\":{\\\"itemId\\\":" + submitPsyBean.getData() + ",\\\"anonymous\\\":true,\\\"senderAvatar\\\":\\\"" + UserInfoManager.getHeadAvatar(mContext) + "\\\"}}";
                    }
                    // formatDate holds the same string as the item id from data, and it is what
                    // gets stored as the row's create time and passed as the time to both database
                    // updates.
                    String formatDate = StringUtil.isEmptyConvert(submitPsyBean.getData());
                    ConversationEntity conversationEntity = new ConversationEntity();
                    conversationEntity.setConversationId("");
                    conversationEntity.setTitle(StringUtil.isEmptyConvert(askQuestion));
                    conversationEntity.setContent(StringUtil.isEmptyConvert(askQuestion));
                    conversationEntity.setCreateTime(formatDate);
                    conversationEntity.setInformationType("mental");
                    conversationEntity.setSendUserCode(UserInfoManager.getUserId(mContext));
                    conversationEntity.setSendUserName(UserInfoManager.getNickName(mContext));
                    conversationEntity.setSendUserAvatar(UserInfoManager.getHeadAvatar(mContext));
                    conversationEntity.setTag(false);
                    conversationEntity.setReceiveUserCode(messageUserCode);
                    // The receiver name is a fixed label, while the receiver code and avatar come
                    // from the Intent extras.
                    conversationEntity.setReceiveUserName("心理咨询师");
                    conversationEntity.setReceiveUserAvatar(messageUserAvatar);
                    conversationEntity.setLoginUserCode(StringUtil.isEmptyConvert(UserInfoManager.getUserId(mContext)));

                    DetailUrlBean detailBean = null;
                    try {
                        detailBean = GsonHelper.getInstance().convert(detailUrl.replace("\\", ""), DetailUrlBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    conversationEntity.setItemId(StringUtil.isEmptyConvert(detailBean.getInfo().getItemId()));
                    conversationEntity.setUrl(StringUtil.isEmptyConvert(detailBean.getInfo().getUrl()));
                    conversationEntity.setAnonymous(detailBean.getInfo().isAnonymous() ? 1 : 0);
                    conversationEntity.setTarget(StringUtil.isEmptyConvert(detailBean.getTarget()));
                    conversationEntity.setType(StringUtil.isEmptyConvert(detailBean.getType()));
                    DBConversationUtils.insertConversation(conversationEntity);

                    // Same update-or-rebuild step as in the sendInner observer, using type and
                    // target from the locally built detailUrl.
                    boolean isSuccess = DBInformationChildUtils.updateInformationContentTimeOther(mContext, informationId, askQuestion,
                            formatDate, StringUtil.isEmptyConvert(detailBean.getInfo().getItemId()),
                            StringUtil.isEmptyConvert(detailBean.getInfo().getUrl()), detailBean.getTarget(), detailBean.getType());
                    if (!isSuccess) {
                        updateInformationChild();
                    }
                    EventBus.getDefault().post(new EbMessage("35002", null));
                    DBInformationUtils.updateInformation(mContext, informationMainId, askQuestion,
                            StringUtil.isEmptyConvert(formatDate), StringUtil.isEmptyConvert("mental"), "");
                    EventBus.getDefault().post(new EbMessage("35001", null));
                    // Result code 1002 tells the caller that the local rows were written without a
                    // network send.
                    setResult(1002);
                    finishAty();
                }
            }

        } else {
            ToastUtils.show(submitPsyBean.getMsg());
        }

    }

    /**
     * @param itemId
     * @param anonymousStatus true 匿名
     * @param senderName      发起人的名字
     * @param senderAvatar    发起人的头像
     */
    private void sendMessage(String itemId, boolean anonymousStatus, String senderName, String senderAvatar) {
        // Expiry is three calendar months from now, passed as epoch milliseconds through
        // getTime().getTime().
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        ca.add(Calendar.MONTH, 3); //三个月后过期
        new SendMessageUtils();
        SendMessageUtils.SendMsgBean messageBean = new SendMessageUtils.SendMsgBean();
        messageBean.setId("");
        messageBean.setTitle(askQuestion);
        messageBean.setContent(askQuestion);
        messageBean.setExpireTime(ca.getTime().getTime());
        // Only PSY and LAW set a realm and detailUrl; they differ only in realm and target. The
        // escaped JSON quotes itemId and writes anonymousStatus as a bare true or false. Example:
        // PSY, itemId "42", true gives
        // {\"type\":\"native\",\"target\":\"mentalReply\",\"info\":{\"itemId\":\"42\",\"anonymous\":true,…}}
        // with the backslashes kept in the string.
        if (tag == CommonEnum.QuestionsType.PSY.getCode()) {
            messageBean.setMsgRealm("mental");
            messageBean.setDetailUrl("{\\\"type\\\":\\\"native\\\",\\\"target\\\":\\\"mentalReply\\\",\\\"info\\\":{\\\"itemId\\\":\\\"" + itemId + "\\\",\\\"anonymous\\\":" + anonymousStatus + ",\\\"senderAvatar\\\":\\\"" + senderAvatar + "\\\"}}");
        } else if (tag == CommonEnum.QuestionsType.LAW.getCode()) {
            messageBean.setMsgRealm("law");
            messageBean.setDetailUrl("{\\\"type\\\":\\\"native\\\",\\\"target\\\":\\\"lawReply\\\",\\\"info\\\":{\\\"itemId\\\":\\\"" + itemId + "\\\",\\\"anonymous\\\":" + anonymousStatus + ",\\\"senderAvatar\\\":\\\"" + senderAvatar + "\\\"}}");
        }
        messageBean.setCoverUrl("");
        // Addressed to a single receiver by the messageUserCode and messageUserName extras; the
        // sender name falls back to "" through isEmptyConvert, and the sender id is the logged-in
        // user.
        messageBean.setScope(SendMessageUtils.IMailScopeEnum.ENDPOINT);
        messageBean.setRcvName(messageUserName);
        messageBean.setMailRcversCode(messageUserCode);
        messageBean.setMailRcversName("");
        messageBean.setMailRcversType("");
        messageBean.setSenderName(StringUtil.isEmptyConvert(senderName));
        messageBean.setSenderId(UserInfoManager.getUserId(mContext));

        // Set before the request so the subAsk observer, which reaches this code through
        // sendZhanNeiXin, sees the flag and does not close the screen. Submit stays disabled while
        // the send is in flight.
        awaitingSendResult = true;
        mBinding.btnSubmit.setEnabled(false);
        commonViewModel.getSendInner(messageBean);
    }

    /**
     * Maps the tag to the "mental" or "law" type ("" for other tags), queries the conversations of
     * that type for the current user and inserts them as child information rows.
     */
    private void updateInformationChild() {
        String type = "";
        if (tag == CommonEnum.QuestionsType.PSY.getCode()) {
            type = "mental";
        } else if (tag == CommonEnum.QuestionsType.LAW.getCode()) {
            type = "law";
        }
        List<InformationChildEntity> informationChildEntities = DBConversationUtils.queryConversationListForOther(mContext, type, UserInfoManager.getUserId(mContext));
        DBInformationChildUtils.insertInformationChildUserCode(mContext, type, informationChildEntities);
    }

    /**
     * Wires the agreement link and the submit button. Submit runs the tag-specific checks, and
     * only the law/psy dialog, the mailbox, message board and ask-answer branch and the workmate
     * circle branch call submitAsk.
     */
    private void initClick() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Opens the web route with the workmate-circle rules page, with sharing and collecting
        // turned off.
        mBinding.tvAgreement.setOnClickListener(v ->
                ARouter.getInstance().build("/web/web")
                        .withString("link", ApiServicePath.Privacy.URL_GYQ_GF)
                        .withString("titleName", "工友圈发帖规范协议")
                        .withBoolean("hasShare", false)
                        .withBoolean("hasCollect", false)
                        .withBoolean("normalHeader", true)
                        .navigation());

        mBinding.btnSubmit.setOnClickListener(v -> {
            // The emoji check uses the trimmed text, but askQuestion is taken from the untrimmed
            // text, so leading and trailing whitespace counts toward the length limits.
            String inputText = mBinding.editAsk.getText().toString().trim();
            if (EmojiFilterUtils.hasEmoji(inputText)) {
                ToastUtils.show("请不要输入表情符号");
                return;
            }

            askQuestion = EmojiFilterUtils.filterEmoji(mBinding.editAsk.getText().toString());
            // Law and psy: an empty question shows the placeholder tips. Server limits are used
            // when present (they must be decimal integers for Integer.valueOf), otherwise 20 and
            // 2000. Example: min "10" and an 8-character question give a "at least 10" toast and
            // no submit. Lengths count UTF-16 chars.
            if (tag == CommonEnum.QuestionsType.LAW.getCode() || tag == CommonEnum.QuestionsType.PSY.getCode()) {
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
                    if (askQuestion.length() < MINI_NUMBER){
                        ToastUtils.show("请至少输入20个字");
                        return;
                    }
                }

                if (StringUtil.isNotEmpty(maxWordCount)) {
                    if (askQuestion.length() > Integer.valueOf(maxWordCount)) {
                        ToastUtils.show("最多输入" + maxWordCount + "个字");
                        return;
                    }
                } else {
                    if (askQuestion.length() > MAX_NUMBER){
                        ToastUtils.show("最多输入2000个字");
                        return;
                    }
                }

                // Asks whether the consultation is public: confirm sends openState 1, cancel sends
                // 0, and both dismiss the dialog and submit.
                NormalDialog.Builder builder = new NormalDialog.Builder(mContext);
                builder.setTitle(getString(R.string.is_this_consultation_open), true);
                builder.setConfirmButton(getString(R.string.open), R.color.blue_0070f9, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        openState = 1;
                        submitAsk();
                    }
                });
                builder.setCancelButton(getString(R.string.not_open), R.color.blue_0070f9, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        openState = 0;
                        submitAsk();

                    }
                });
                builder.setCancle(true);
                builder.create().show();
            } else {
                if (tag == CommonEnum.QuestionsType.EMPLOYMENT.getCode()) {
                    if (StringUtil.isEmpty(askQuestion)) {
                        ToastUtils.show(placeHoldTips);
                        return;
                    }
                    if (!Utils.isNetworkAvailable(mContext)) {
                        ToastUtils.show("网络连接不可用，请稍后重试");
                    }
                } else if (tag == CommonEnum.QuestionsType.MAILBOX.getCode() || tag == CommonEnum.QuestionsType.MESSAGE_BOARD.getCode()
                        || tag == CommonEnum.QuestionsType.ASK_ANSWER.getCode()) {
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
                        if (askQuestion.length() < MINI_NUMBER){
                            ToastUtils.show("请至少输入20个字");
                            return;
                        }
                    }

                    if (StringUtil.isNotEmpty(maxWordCount)) {
                        if (askQuestion.length() > Integer.valueOf(maxWordCount)) {
                            ToastUtils.show("最多输入" + maxWordCount + "个字");
                            return;
                        }
                    } else {
                        if (askQuestion.length() > MAX_NUMBER){
                            ToastUtils.show("最多输入2000个字");
                            return;
                        }
                    }
                    openState = 1;
                    submitAsk();
                } else if (tag == CommonEnum.QuestionsType.WORKMATE_CIRCLE.getCode()) {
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
                        if (askQuestion.length() < MINI_NUMBER){
                            ToastUtils.show("请至少输入20个字");
                            return;
                        }
                    }

                    if (StringUtil.isNotEmpty(maxWordCount)) {
                        if (askQuestion.length() > Integer.valueOf(maxWordCount)) {
                            ToastUtils.show("最多输入" + maxWordCount + "个字");
                            return;
                        }
                    } else {
                        if (askQuestion.length() > MAX_NUMBER){
                            ToastUtils.show("最多输入2000个字");
                            return;
                        }
                    }
                    if (!mBinding.cbAgree.isChecked()) {
                        Utils.doShake(mContext, mBinding.rlAgreement);
                        return;
                    } else {
                        openState = 1;
                        submitAsk();
                    }
                } else if (tag == CommonEnum.QuestionsType.FEEDBACK.getCode()) {/*意见反馈*/
                    if (StringUtil.isEmpty(askQuestion)) {
                        ToastUtils.show("请描述你的问题");
                        return;
                    }
                    if (Utils.isNetworkAvailable(mContext)) {
                        // True for a member id whose state is neither the MEMBERSHIP nor the
                        // TRANSFER code; the switch then shows a toast for the specific state
                        // string.
                        boolean selfMembershipState = !StringUtil.isEmpty(UserInfoManager.getMemberId(mContext)) && !StringUtil.isEqual(UserInfoManager.getMemberState(mContext), CommonEnum.MemberState.MEMBERSHIP.getCode()) &&
                                !StringUtil.isEqual(UserInfoManager.getMemberState(mContext), CommonEnum.MemberState.TRANSFER.getCode());
                        if (StringUtil.isEmpty(UserInfoManager.getMemberId(mContext))) {
                            ToastUtils.show(getString(R.string.you_are_not_member));
                        } else if (selfMembershipState) {
                            switch (UserInfoManager.getMemberState(mContext)) {
                                case "3":
                                    ToastUtils.show("会员处于保留状态");
                                    break;
                                case "5":
                                    ToastUtils.show("会员处于除名状态");
                                    break;
                                case "6":
                                    ToastUtils.show("会员处于退会状态");
                                    break;
                                case "4":
                                    ToastUtils.show("会员处于转出状态");
                                    break;
                                default:
                                    ToastUtils.show("会员处于未知状态");
                                    break;
                            }
                        }
                    } else {
                        ToastUtils.show("网络连接不可用，请稍后重试");
                    }
                } else if (tag == CommonEnum.QuestionsType.PSY_REPLY.getCode()) {
                    if (StringUtil.isEmpty(askQuestion)) {
                        ToastUtils.show(placeHoldTips);
                        return;
                    }
                } else if (tag == CommonEnum.QuestionsType.EMPLOYMENT_REPLY.getCode()) {
                    if (StringUtil.isEmpty(askQuestion)) {
                        ToastUtils.show(placeHoldTips);
                        return;
                    }
                }
            }

        });
    }

    /**
     * Handles the picture picker's result. New items are appended, the placeholder is moved back
     * to the end unless exactly nine photos are now chosen, and each new item's file path is
     * recorded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Example: 2 photos plus placeholder, then 3 picked, gives 2 + placeholder + 3.
            // Removing the placeholder leaves 5, and adding it back gives 6 cells. The album count
            // cap keeps the total at nine photos or fewer.
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            selectList.remove(localMediaAdd);
            if (selectList.size() != PICTURE_NUMBER_NINE) {
                selectList.add(localMediaAdd);
            }
            picShowAdapter.notifyDataSetChanged();
            // fileList and upPath keep every batch's files in the same order. submitAsk sends
            // fileList, and the removal check indexes upPath.
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < localMediaList.size(); i++) {
                // The compressed file's path is preferred whenever the picker produced one;
                // otherwise the original path is used.
                if (localMediaList.get(i).isCompressed()) {
                    String path = localMediaList.get(i).getCompressPath();
                    upPath.add(path);
                    File file = new File(path);
                    fileList.add(file);

                } else {
                    String path = localMediaList.get(i).getPath();
                    upPath.add(path);
                    File file = new File(path);
                    fileList.add(file);
                }
            }
        }
    }
}
