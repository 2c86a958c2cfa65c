/*
 * Shows a slider-puzzle verification dialog. It loads a puzzle from the server when first shown,
 * draws its background and piece images into the drag view, and sends the reported horizontal
 * offset back to be checked. Both requests sign their URL with the current timestamp and an MD5
 * hex digest of it. The load stores the token and key in shared fields that every check reads, so
 * checks are only wired up after a successful load. A failed check loads a new puzzle; a passed
 * one reports an AES-encoded result to the listener and closes the dialog 1.5 seconds later.
 */
package com.caldanor.labor.common.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.crypto.digest.MD5;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.BaseDialog;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.R;
import com.caldanor.labor.base.bean.BlockPuzzleBean;
import com.caldanor.labor.base.bean.CommonStatusDataBean;
import com.caldanor.labor.base.bean.Point;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.utils.AesEcbUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.widget.imageview.DragImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

/**
 * 滑动弹框
 *
 */
public class BlockPuzzleDialog extends BaseDialog {
    /**
     * Shows the default image until a puzzle arrives; its drag listener is only installed after a
     * load returns status 0.
     */
    private DragImageView dragView;
    LinearLayout llContent;
    private String baseImageBase64, slideImageBase64;
    private Context mContext;
    private OnResultsListener mOnResultsListener;
    /**
     * Secret key from the latest successful load, used to AES-encode both the checked point and
     * the result handed to the listener.
     */
    private String key;
    /**
     * Puzzle token from the latest successful load; it is sent with each check and prefixed to the
     * result string.
     */
    private String token;
    private TextView tvDelete;
    private ImageView tvRefresh;
    private ProgressDialog progressDialog;
    /**
     * Created on the thread that builds the dialog, so the delayed dismiss after a passed check
     * runs on that thread's looper.
     */
    private Handler handler = new Handler();

    public BlockPuzzleDialog(Context context) {
        super(context, R.style.dialogFalse);
        this.mContext = context;
        setContentView(R.layout.dialog_block_puzzle);

        progressDialog = new ProgressDialog(mContext);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The context must be an Activity, otherwise this cast throws ClassCastException.
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // The width is 90% of the screen and replaces the MATCH_PARENT width set above; a 1080 px
        // wide display gives 1080 * 9 / 10 = 972 px.
        p.width = d.getWidth() * 9 / 10; // 宽度设置为屏幕的0.9
        getWindow().setAttributes(p); // 设置生效
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        // Dialog.onCreate runs on the first show, so the first puzzle is requested then; the
        // refresh button requests later ones.
        loadCaptcha();

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                loadCaptcha();
            }
        });
    }

    private void initView() {
        llContent = findViewById(R.id.llContent);
        // Stays hidden until the first load response arrives, whatever status that response
        // carries.
        llContent.setVisibility(View.GONE);

        tvDelete = findViewById(R.id.tv_delete);
        tvRefresh = findViewById(R.id.tv_refresh);
        dragView = findViewById(R.id.dragView);
        Bitmap bim = Utils.getBitmap(getContext(), R.drawable.bg_default);
        // Uses the same placeholder bitmap for both layers, with setSBUnMove(false) until a
        // successful load calls setSBUnMove(true).
        dragView.setUp(bim, bim);
        dragView.setSBUnMove(false);
    }

    @SuppressLint("CheckResult")
    private void loadCaptcha() {
        // Dismissed again in both the success and the error callback, so the spinner never
        // outlives the request.
        progressDialog.show(mContext, "正在加载...", false, null);

        long timestamp = System.currentTimeMillis();
        // The digest is the MD5 hex of the millisecond timestamp joined with a fixed string; both
        // values go into the query string.
        String digest = MD5.create().digestHex(timestamp + "{APP_SECRET_PLACEHOLDER}");
        String parameter = "?timestamp=" + timestamp + "&digest=" + digest;
        RxHttp.postJson("/uac-v2/motion/captcha/load" + parameter)
                .addHeader("User-Agent", AppSettingManager.getUserAgent(BaseApplication.instance()))
                .add("type", "blockPuzzle")
                .add("clientId", Utils.getPhoneCode(BaseApplication.instance()))
                .asClass(BlockPuzzleBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (null != progressDialog) {
                        progressDialog.dialogDismiss();
                    }

                    // Dimming is switched on only once a response arrives, while the spinner is
                    // replaced by the puzzle content.
                    setBackgroundDimEnabled(true);
                    setBackgroundDimAmount(0.6f);
                    llContent.setVisibility(View.VISIBLE);
                    // A non-zero status leaves the previous images, token, key and listener
                    // unchanged.
                    if (bean.getStatus() == 0) {
                        baseImageBase64 = bean.getData().getImgBg();
                        slideImageBase64 = bean.getData().getImgJigsaw();
                        token = bean.getData().getToken();
                        key = bean.getData().getSecretKey();
                        Bitmap baseImageBitmap = Utils.base64ToBitmap(baseImageBase64);
                        Bitmap slideImageBitmap = Utils.base64ToBitmap(slideImageBase64);
                        dragView.setUp(baseImageBitmap, slideImageBitmap);
                        dragView.setSBUnMove(true);
                        initEvent();
                    }
                }, throwable -> {
                    if (null != progressDialog) {
                        progressDialog.dialogDismiss();
                    }
                    ToastUtils.show("请求失败");
                });
    }

    @SuppressLint("CheckResult")
    private void checkCaptcha(double moved) {
        // Y is always 5.0, so only X carries the user's drag offset; the point is serialized to
        // JSON with Gson.
        Point point = new Point();
        point.setY(5.0);
        point.setX(moved);
        Gson gson = new Gson();
        String pointJson = gson.toJson(point);

        long timestamp = System.currentTimeMillis();
        String digest = MD5.create().digestHex(timestamp + "{APP_SECRET_PLACEHOLDER}");
        String parameter = "?timestamp=" + timestamp + "&digest=" + digest;
        RxHttp.postJson("/uac-v2/motion/captcha/check" + parameter)
                .addHeader("sessionType", "header")
                .addHeader("User-Agent", AppSettingManager.getUserAgent(BaseApplication.instance()))
                .add("type", "blockPuzzle")
                .add("clientId", Utils.getPhoneCode(BaseApplication.instance()))
                .add("token", token)
                .add("pointJson", AesEcbUtil.encode(pointJson, key))
                .asClass(CommonStatusDataBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // On status 0 the drag view shows success, and the dialog closes after 1500 ms
                    // so that state stays visible.
                    if (bean.getStatus() == 0) {
                        dragView.ok();

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        }, 1500);

                        if (null != mOnResultsListener) {
                            // For example, the token "abc" gives "abc---" followed by the point
                            // JSON; the whole string is then AES-encoded with the key.
                            String resultStr = token + "---" + pointJson;
                            mOnResultsListener.onResultsClick(AesEcbUtil.encode(resultStr, key));
                        }
                    } else {
                        // A rejected check and a request error both mark the drag as failed and
                        // fetch a fresh puzzle.
                        dragView.fail();
                        loadCaptcha();
                    }

                }, throwable -> {
                    dragView.fail();
                    loadCaptcha();
                });
    }

    private void initEvent() {
        dragView.setDragListenner(new DragImageView.DragListenner() {
            @Override
            public void onDrag(double moved) {
                // Every offset the drag view reports triggers a server check with the current
                // token and key.
                checkCaptcha(moved);
            }
        });
    }

    /**
     * When no listener is set, a passed check still closes the dialog, but the encoded result is
     * not delivered.
     */
    public void setOnResultsListener(OnResultsListener listener) {
        this.mOnResultsListener = listener;
    }

    public interface OnResultsListener {
        public void onResultsClick(String code);
    }
}
