/*
 * Resolves this module's layout resources to their ViewDataBinding implementations. A resource id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 13. The
 * single-view getDataBinder then checks the root view's tag against the expected tag string and
 * constructs the matching *BindingImpl, throwing if the tag is missing or different. getLayoutId
 * maps a tag string back to its resource id, convertBrIdToString maps binding ids to names, and
 * collectDependencies returns the mappers of the base, common and widget modules and the library's
 * base adapters. Layouts not listed here yield null or 0.
 */
package com.caldanor.labor.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.login.databinding.ActivityLoginApplyJoinTwoUnionBindingImpl;
import com.caldanor.labor.login.databinding.ActivityLoginApplyJoinUnionBindingImpl;
import com.caldanor.labor.login.databinding.ActivityLoginApplyJoinUnionResultBindingImpl;
import com.caldanor.labor.login.databinding.ActivityLoginBindWechatBindingImpl;
import com.caldanor.labor.login.databinding.ActivityLoginCaptchaBindingImpl;
import com.caldanor.labor.login.databinding.ActivityLoginChooseMemberBindingImpl;
import com.caldanor.labor.login.databinding.ActivityLoginForgotPasswordBindingImpl;
import com.caldanor.labor.login.databinding.ActivityLoginLoginBindingImpl;
import com.caldanor.labor.login.databinding.ActivityLoginQrCodeLoginBindingImpl;
import com.caldanor.labor.login.databinding.ActivityLoginRegisterBindingImpl;
import com.caldanor.labor.login.databinding.ActivityLoginRegisterInfoBindingImpl;
import com.caldanor.labor.login.databinding.ActivityLoginUserDataEditBindingImpl;
import com.caldanor.labor.login.databinding.ActivityLoginWorkerCertificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean "not a layout of this module" in the check inside getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYLOGINAPPLYJOINTWOUNION = 1;

  private static final int LAYOUT_ACTIVITYLOGINAPPLYJOINUNION = 2;

  private static final int LAYOUT_ACTIVITYLOGINAPPLYJOINUNIONRESULT = 3;

  private static final int LAYOUT_ACTIVITYLOGINBINDWECHAT = 4;

  private static final int LAYOUT_ACTIVITYLOGINCAPTCHA = 5;

  private static final int LAYOUT_ACTIVITYLOGINCHOOSEMEMBER = 6;

  private static final int LAYOUT_ACTIVITYLOGINFORGOTPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYLOGINLOGIN = 8;

  private static final int LAYOUT_ACTIVITYLOGINQRCODELOGIN = 9;

  private static final int LAYOUT_ACTIVITYLOGINREGISTER = 10;

  private static final int LAYOUT_ACTIVITYLOGINREGISTERINFO = 11;

  private static final int LAYOUT_ACTIVITYLOGINUSERDATAEDIT = 12;

  private static final int LAYOUT_ACTIVITYLOGINWORKERCERTIFICATION = 13;

  /**
   * Sized for the 13 layouts; keyed by resource id, valued by the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Filled once when the class is loaded; a layout left out of this block makes getDataBinder
    // return null for it, even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldanor.labor.login.R.layout.activity_login_apply_join_two_union, LAYOUT_ACTIVITYLOGINAPPLYJOINTWOUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldanor.labor.login.R.layout.activity_login_apply_join_union, LAYOUT_ACTIVITYLOGINAPPLYJOINUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldanor.labor.login.R.layout.activity_login_apply_join_union_result, LAYOUT_ACTIVITYLOGINAPPLYJOINUNIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldanor.labor.login.R.layout.activity_login_bind_wechat, LAYOUT_ACTIVITYLOGINBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldanor.labor.login.R.layout.activity_login_captcha, LAYOUT_ACTIVITYLOGINCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldanor.labor.login.R.layout.activity_login_choose_member, LAYOUT_ACTIVITYLOGINCHOOSEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldanor.labor.login.R.layout.activity_login_forgot_password, LAYOUT_ACTIVITYLOGINFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldanor.labor.login.R.layout.activity_login_login, LAYOUT_ACTIVITYLOGINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldanor.labor.login.R.layout.activity_login_qr_code_login, LAYOUT_ACTIVITYLOGINQRCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldanor.labor.login.R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldanor.labor.login.R.layout.activity_login_register_info, LAYOUT_ACTIVITYLOGINREGISTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldanor.labor.login.R.layout.activity_login_user_data_edit, LAYOUT_ACTIVITYLOGINUSERDATAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldanor.labor.login.R.layout.activity_login_worker_certification, LAYOUT_ACTIVITYLOGINWORKERCERTIFICATION);
  }

  /**
   * Example: layoutId R.layout.activity_login_login maps to 8, the tag must equal
   * "layout/activity_login_login_0", and an ActivityLoginLoginBindingImpl is returned; an unlisted
   * layoutId maps to 0 and the method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds, so views from other modules' layouts are
      // never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // localizedLayoutId can only be 1 to 13 at this point, so every value has a case. Each case
      // accepts only the "_0" tag of its own layout, and any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINAPPLYJOINTWOUNION: {
          if ("layout/activity_login_apply_join_two_union_0".equals(tag)) {
            return new ActivityLoginApplyJoinTwoUnionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_apply_join_two_union is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINAPPLYJOINUNION: {
          if ("layout/activity_login_apply_join_union_0".equals(tag)) {
            return new ActivityLoginApplyJoinUnionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_apply_join_union is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINAPPLYJOINUNIONRESULT: {
          if ("layout/activity_login_apply_join_union_result_0".equals(tag)) {
            return new ActivityLoginApplyJoinUnionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_apply_join_union_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBINDWECHAT: {
          if ("layout/activity_login_bind_wechat_0".equals(tag)) {
            return new ActivityLoginBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCAPTCHA: {
          if ("layout/activity_login_captcha_0".equals(tag)) {
            return new ActivityLoginCaptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_captcha is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCHOOSEMEMBER: {
          if ("layout/activity_login_choose_member_0".equals(tag)) {
            return new ActivityLoginChooseMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_choose_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINFORGOTPASSWORD: {
          if ("layout/activity_login_forgot_password_0".equals(tag)) {
            return new ActivityLoginForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINLOGIN: {
          if ("layout/activity_login_login_0".equals(tag)) {
            return new ActivityLoginLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINQRCODELOGIN: {
          if ("layout/activity_login_qr_code_login_0".equals(tag)) {
            return new ActivityLoginQrCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_qr_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINREGISTER: {
          if ("layout/activity_login_register_0".equals(tag)) {
            return new ActivityLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINREGISTERINFO: {
          if ("layout/activity_login_register_info_0".equals(tag)) {
            return new ActivityLoginRegisterInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_register_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINUSERDATAEDIT: {
          if ("layout/activity_login_user_data_edit_0".equals(tag)) {
            return new ActivityLoginUserDataEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_user_data_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWORKERCERTIFICATION: {
          if ("layout/activity_login_worker_certification_0".equals(tag)) {
            return new ActivityLoginWorkerCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_worker_certification is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Returns null on every path: for a null or empty array at once, otherwise after checking only
   * that the first view has a tag when the layout is one of this module's; no binding is built
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/activity_login_captcha_0" gives
   * R.layout.activity_login_captcha, while a null or unknown tag gives 0 instead of throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, "_all"; SparseArray.get returns null for any other id, and that null is
   * passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Capacity 4 matches the four mappers added; each call creates new mapper instances and a new
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.base.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.common.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so that its table is built only when convertBrIdToString first touches it, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Must stay in step with BR: the same id 0 and the same name _all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keyed by the same tag strings that getDataBinder compares against, so a new layout needs a
   * matching entry here, in INTERNAL_LAYOUT_ID_LOOKUP and in the switch, or one direction of the
   * mapping will miss it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Every tag ends in "_0", matching the only tag form that getDataBinder accepts for each
      // layout.
      sKeys.put("layout/activity_login_apply_join_two_union_0", com.caldanor.labor.login.R.layout.activity_login_apply_join_two_union);
      sKeys.put("layout/activity_login_apply_join_union_0", com.caldanor.labor.login.R.layout.activity_login_apply_join_union);
      sKeys.put("layout/activity_login_apply_join_union_result_0", com.caldanor.labor.login.R.layout.activity_login_apply_join_union_result);
      sKeys.put("layout/activity_login_bind_wechat_0", com.caldanor.labor.login.R.layout.activity_login_bind_wechat);
      sKeys.put("layout/activity_login_captcha_0", com.caldanor.labor.login.R.layout.activity_login_captcha);
      sKeys.put("layout/activity_login_choose_member_0", com.caldanor.labor.login.R.layout.activity_login_choose_member);
      sKeys.put("layout/activity_login_forgot_password_0", com.caldanor.labor.login.R.layout.activity_login_forgot_password);
      sKeys.put("layout/activity_login_login_0", com.caldanor.labor.login.R.layout.activity_login_login);
      sKeys.put("layout/activity_login_qr_code_login_0", com.caldanor.labor.login.R.layout.activity_login_qr_code_login);
      sKeys.put("layout/activity_login_register_0", com.caldanor.labor.login.R.layout.activity_login_register);
      sKeys.put("layout/activity_login_register_info_0", com.caldanor.labor.login.R.layout.activity_login_register_info);
      sKeys.put("layout/activity_login_user_data_edit_0", com.caldanor.labor.login.R.layout.activity_login_user_data_edit);
      sKeys.put("layout/activity_login_worker_certification_0", com.caldanor.labor.login.R.layout.activity_login_worker_certification);
    }
  }
}
