/*
 * Wraps runtime permission requests for location, camera and storage in one flow: find out whether
 * any permission in a group is missing, explain why in a dialog, then ask the system through
 * XXPermissions. Each public request method picks an explanation string and passes it to a private
 * group method. That method turns the five PermissionListener outcomes into a
 * PermissionResultListener success or failure and records a cancelled explanation in
 * AppSettingManager. Once a group is marked as refused, later calls for it fail at once without a
 * dialog. getInstance builds a fresh object each time, holding the context and at most one dialog.
 */
package com.caldanor.labor.base.utils.promissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocationClient;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.caldanor.labor.base.R;
import com.caldanor.labor.base.dialog.errer.NormalMessageDialog;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.utils.gaode.LocationUtils;

import java.util.List;

public class PermissionUtils {


    private final Context mContext;
    /**
     * While this is non-null, check shows the same dialog again instead of building a new one, so
     * its buttons keep the tips, permissions and listener of the call that built it; both buttons
     * set it back to null.
     */
    private NormalMessageDialog tipsDialog;
    private final String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    private final String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};
    private final String[] PERMISSIONS_DOCUMENT = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private PermissionUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Each call returns a new object, so dialog state is never shared between callers.
     */
    public static PermissionUtils getInstance(Context context) {
        return new PermissionUtils(context);
    }

    /**
     * Leads to exactly one outcome: granted() when nothing is missing, denied() when something is
     * missing and the group was refused before, otherwise the explanation dialog, whose buttons
     * lead to onRefuse() or to the system request.
     */
    private void check(String tips, String[] permissions, boolean isRefused, PermissionListener listener) {
        // True when at least one permission is not held; for example, coarse location granted but
        // fine location denied still takes this branch.
        if (checkPermissions(permissions)) {
            if (!isRefused) {
                if (null == tipsDialog) {
                    NormalMessageDialog builder = new NormalMessageDialog(mContext);
                    builder.setTitle(mContext.getString(R.string.permission_tips_title));
                    builder.setMessage(tips);
                    builder.setCancelButton(mContext.getString(R.string.permission_btn_cancel),
                            R.color.red_f13232, (dialog, which) -> {
                                dialog.dismiss();
                                tipsDialog = null;
                                listener.onRefuse();
                            });

                    builder.setConfirmButton(mContext.getString(R.string.permission_btn_known),
                            R.color.red_f13232, (dialog, which) -> {
                                dialog.dismiss();
                                tipsDialog = null;
                                // The system prompt is reached only through the confirm button, so
                                // in this flow it always follows the explanation.
                                requestPermissions(permissions, listener);
                            });
                    tipsDialog = builder.create(R.style.dialog_message_normal_white);
                }
                tipsDialog.show();
            } else {
                listener.denied();
            }
        } else {
            listener.granted();
        }
    }

    private void requestPermissions(String[] permissions, PermissionListener listener) {
        XXPermissions.with(mContext)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant (all false) reports nothing here; only the whole group
                        // being granted counts as success.
                        if (all) {
                            listener.onGranted();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Called whether or not the user chose never to be asked again; the never
                        // flag is not passed on.
                        listener.onDenied();
                    }
                });
    }

    private void requestLocation(String tips, PermissionResultListener listener) {
        // Set before the check, so it is recorded even when the permission is already held or the
        // dialog is cancelled.
        AppSettingManager.setLocationPermissionHasRequest(mContext, true);
        check(tips, PERMISSIONS_LOCATION, AppSettingManager.isRefuseLocation(mContext), new PermissionListener() {
            @Override
            public void onGranted() {
                listener.onSuccess();
                // Location starts only after success is reported, both for a fresh grant and for a
                // permission already held.
                LocationUtils.initLocation(mContext);
            }

            @Override
            public void granted() {
                listener.onSuccess();
                LocationUtils.initLocation(mContext);
            }

            @Override
            public void onDenied() {
                listener.onFail();
            }

            @Override
            public void denied() {
                listener.onFail();
            }

            @Override
            public void onRefuse() {
                // Only the dialog's cancel button stores the refusal; after that, location
                // requests skip the dialog and go straight to denied(), while a denial in the
                // system prompt stores nothing.
                AppSettingManager.setRefuseLocation(mContext, true);
                listener.onFail();
            }
        });
    }

    /**
     * Follows the same flow as requestLocation with the position tips, but on success it only sets
     * the AMap privacy agreement and display flags before reporting, and does not start location.
     */
    public void requestLocationForPositionWithoutLocate(PermissionResultListener listener) {
        AppSettingManager.setLocationPermissionHasRequest(mContext, true);
        check(mContext.getString(R.string.permission_tips_location_position), PERMISSIONS_LOCATION, AppSettingManager.isRefuseLocation(mContext), new PermissionListener() {
            @Override
            public void onGranted() {
                AMapLocationClient.updatePrivacyAgree(mContext, true);
                AMapLocationClient.updatePrivacyShow(mContext, true, true);
                listener.onSuccess();
            }

            @Override
            public void granted() {
                AMapLocationClient.updatePrivacyAgree(mContext, true);
                AMapLocationClient.updatePrivacyShow(mContext, true, true);
                listener.onSuccess();
            }

            @Override
            public void onDenied() {
                listener.onFail();
            }

            @Override
            public void denied() {
                listener.onFail();
            }

            @Override
            public void onRefuse() {
                AppSettingManager.setRefuseLocation(mContext, true);
                listener.onFail();
            }
        });
    }

    /**
     * The public location methods differ only in the explanation string shown in the dialog.
     */
    public void requestLocationForPosition(PermissionResultListener listener) {
        requestLocation(mContext.getString(R.string.permission_tips_location_position), listener);
    }

    public void requestLocationForGrwhg(PermissionResultListener listener) {
        requestLocation(mContext.getString(R.string.permission_tips_location_grwhg), listener);
    }

    public void requestLocationForRegister(PermissionResultListener listener) {
        requestLocation(mContext.getString(R.string.permission_tips_location_register), listener);
    }

    public void requestLocationForBusinessSettleIn(PermissionResultListener listener) {
        requestLocation(mContext.getString(R.string.permission_tips_location_business_settle_in), listener);
    }

    public void requestLocationForJsSdk(PermissionResultListener listener) {
        requestLocation(mContext.getString(R.string.permission_tips_location), listener);
    }

    private void requestCamera(String tips, PermissionResultListener listener) {
        // Same flow as location, but for the camera group, with its own stored refusal flag and
        // nothing extra on success.
        check(tips, PERMISSIONS_CAMERA, AppSettingManager.isRefuseCamera(mContext), new PermissionListener() {
            @Override
            public void onGranted() {
                listener.onSuccess();
            }

            @Override
            public void granted() {
                listener.onSuccess();
            }

            @Override
            public void onDenied() {
                listener.onFail();
            }

            @Override
            public void denied() {
                listener.onFail();
            }

            @Override
            public void onRefuse() {
                AppSettingManager.setRefuseCamera(mContext, true);
                listener.onFail();
            }
        });
    }

    public void requestCameraForQrCode(PermissionResultListener listener) {
        requestCamera(mContext.getString(R.string.permission_tips_camera_scan), listener);
    }

    private void requestDocument(String tips, PermissionResultListener listener) {
        // Covers both the read and the write storage permissions; if either one is missing, the
        // dialog path is taken.
        check(tips, PERMISSIONS_DOCUMENT, AppSettingManager.isRefuseDocument(mContext), new PermissionListener() {
            @Override
            public void onGranted() {
                listener.onSuccess();
            }

            @Override
            public void granted() {
                listener.onSuccess();
            }

            @Override
            public void onDenied() {
                listener.onFail();
            }

            @Override
            public void denied() {
                listener.onFail();
            }

            @Override
            public void onRefuse() {
                // Stores the storage refusal, so every requestDocumentFor method fails at once
                // after one cancel.
                AppSettingManager.setRefuseDocument(mContext, true);
                listener.onFail();
            }
        });
    }

    public void requestDocumentForUniApp(PermissionResultListener listener) {
        requestDocument(mContext.getString(R.string.permission_tips_document_uni_app), listener);
    }

    public void requestDocumentForAvatar(PermissionResultListener listener) {
        requestDocument(mContext.getString(R.string.permission_tips_document_avatar), listener);
    }

    public void requestDocumentForWorkmate(PermissionResultListener listener) {
        requestDocument(mContext.getString(R.string.permission_tips_document_workmate), listener);
    }

    public void requestDocumentForImageUpload(PermissionResultListener listener) {
        requestDocument(mContext.getString(R.string.permission_tips_document_image_upload), listener);
    }

    /**
     * Returns true as soon as one permission is not held; an empty array returns false, which
     * check treats as all granted.
     */
    private boolean checkPermissions(String... permissions) {
        for (String permission : permissions) {
            if (checkPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    private boolean checkPermission(String permission) {
        // -1 is PackageManager.PERMISSION_DENIED, so this is true when the permission is missing.
        return ContextCompat.checkSelfPermission(mContext, permission) == -1;
    }

    /**
     * Opens the system app-details screen for this package so the user can grant permissions
     * there; FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
     */
    public void toSelfSetting() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 直接调用手机APP信息的设置界面
        localIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme with the package name tells the settings screen which app to show.
        localIntent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        mContext.startActivity(localIntent);
    }

    /**
     * onGranted and onDenied come from the system request, granted means all permissions were
     * already held, denied means a stored refusal skipped the dialog, and onRefuse means the
     * dialog was cancelled.
     */
    public interface PermissionListener {
        void onGranted();

        void granted();

        void onDenied();

        void denied();

        void onRefuse();
    }

    /**
     * Collapses the five detailed outcomes into plain success or failure for callers.
     */
    public interface PermissionResultListener {
        void onSuccess();

        void onFail();
    }

}
