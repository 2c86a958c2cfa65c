/*
 * Maps Android layout resource ids and view tags to data-binding classes for twelve activity
 * layouts. A layout id is first turned into a compact number from 1 to 12 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder uses that number to pick the binding
 * class, after checking the view's tag against the one tag string accepted for that layout.
 * getLayoutId runs the other way, from tag string to layout id, and convertBrIdToString turns
 * binding-variable ids into names. collectDependencies lists four further mappers from other
 * packages.
 */
package com.caldanor.labor.union;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.union.databinding.ActivityApplyJoinTwoUnionBindingImpl;
import com.caldanor.labor.union.databinding.ActivityApplyJoinUnionBindingImpl;
import com.caldanor.labor.union.databinding.ActivityApplyJoinUnionResultBindingImpl;
import com.caldanor.labor.union.databinding.ActivityApplyNewStatusBindingImpl;
import com.caldanor.labor.union.databinding.ActivityChooseMemberBindingImpl;
import com.caldanor.labor.union.databinding.ActivityCodeMembershipBindingImpl;
import com.caldanor.labor.union.databinding.ActivityInfoRetentionRefundBindingImpl;
import com.caldanor.labor.union.databinding.ActivityMemberInfoChangeBindingImpl;
import com.caldanor.labor.union.databinding.ActivityTransferApplyBindingImpl;
import com.caldanor.labor.union.databinding.ActivityTransferApplyInfoBindingImpl;
import com.caldanor.labor.union.databinding.ActivityUnionElectronicMemberCardBindingImpl;
import com.caldanor.labor.union.databinding.ActivityUserCertificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Compact ids run from 1 to 12, one per layout. 0 is left unused because SparseIntArray.get
   * returns 0 for a key it lacks, which is how unknown layouts are detected.
   */
  private static final int LAYOUT_ACTIVITYAPPLYJOINTWOUNION = 1;

  private static final int LAYOUT_ACTIVITYAPPLYJOINUNION = 2;

  private static final int LAYOUT_ACTIVITYAPPLYJOINUNIONRESULT = 3;

  private static final int LAYOUT_ACTIVITYAPPLYNEWSTATUS = 4;

  private static final int LAYOUT_ACTIVITYCHOOSEMEMBER = 5;

  private static final int LAYOUT_ACTIVITYCODEMEMBERSHIP = 6;

  private static final int LAYOUT_ACTIVITYINFORETENTIONREFUND = 7;

  private static final int LAYOUT_ACTIVITYMEMBERINFOCHANGE = 8;

  private static final int LAYOUT_ACTIVITYTRANSFERAPPLY = 9;

  private static final int LAYOUT_ACTIVITYTRANSFERAPPLYINFO = 10;

  private static final int LAYOUT_ACTIVITYUNIONELECTRONICMEMBERCARD = 11;

  private static final int LAYOUT_ACTIVITYUSERCERTIFICATION = 12;

  /**
   * Sized for the twelve layouts; keys are R.layout resource ids and values are the compact ids
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // A layout needs an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup. If
    // it is missing from this table, getDataBinder returns null even when its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_join_two_union, LAYOUT_ACTIVITYAPPLYJOINTWOUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_join_union, LAYOUT_ACTIVITYAPPLYJOINUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_join_union_result, LAYOUT_ACTIVITYAPPLYJOINUNIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_new_status, LAYOUT_ACTIVITYAPPLYNEWSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_member, LAYOUT_ACTIVITYCHOOSEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_membership, LAYOUT_ACTIVITYCODEMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_retention_refund, LAYOUT_ACTIVITYINFORETENTIONREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info_change, LAYOUT_ACTIVITYMEMBERINFOCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_apply, LAYOUT_ACTIVITYTRANSFERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_apply_info, LAYOUT_ACTIVITYTRANSFERAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_union_electronic_member_card, LAYOUT_ACTIVITYUNIONELECTRONICMEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_certification, LAYOUT_ACTIVITYUSERCERTIFICATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids not listed here come back as 0, for example a layout that belongs to another
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value that is not positive means this mapper does not know the layout, so it returns null
    // instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts never need to
      // carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.activity_choose_member maps to 5. The view's tag must then be exactly
      // "layout/activity_choose_member_0", and an ActivityChooseMemberBindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLYJOINTWOUNION: {
          // The comparison uses equals, and only the _0 variant is accepted. A tag with another
          // suffix, or with another layout's name, falls through to the exception below.
          if ("layout/activity_apply_join_two_union_0".equals(tag)) {
            return new ActivityApplyJoinTwoUnionBindingImpl(component, view);
          }
          // The received tag is added to the message to show what the view actually carried.
          throw new IllegalArgumentException("The tag for activity_apply_join_two_union is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYJOINUNION: {
          if ("layout/activity_apply_join_union_0".equals(tag)) {
            return new ActivityApplyJoinUnionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_join_union is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYJOINUNIONRESULT: {
          if ("layout/activity_apply_join_union_result_0".equals(tag)) {
            return new ActivityApplyJoinUnionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_join_union_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYNEWSTATUS: {
          if ("layout/activity_apply_new_status_0".equals(tag)) {
            return new ActivityApplyNewStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_new_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEMEMBER: {
          if ("layout/activity_choose_member_0".equals(tag)) {
            return new ActivityChooseMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODEMEMBERSHIP: {
          if ("layout/activity_code_membership_0".equals(tag)) {
            return new ActivityCodeMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORETENTIONREFUND: {
          if ("layout/activity_info_retention_refund_0".equals(tag)) {
            return new ActivityInfoRetentionRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_retention_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERINFOCHANGE: {
          if ("layout/activity_member_info_change_0".equals(tag)) {
            return new ActivityMemberInfoChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_info_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERAPPLY: {
          if ("layout/activity_transfer_apply_0".equals(tag)) {
            return new ActivityTransferApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERAPPLYINFO: {
          if ("layout/activity_transfer_apply_info_0".equals(tag)) {
            return new ActivityTransferApplyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_apply_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNIONELECTRONICMEMBERCARD: {
          if ("layout/activity_union_electronic_member_card_0".equals(tag)) {
            return new ActivityUnionElectronicMemberCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_union_electronic_member_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCERTIFICATION: {
          if ("layout/activity_user_certification_0".equals(tag)) {
            return new ActivityUserCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_certification is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP; every listed layout either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels. A listed layout whose first view has a tag therefore falls
      // through and returns null, while one whose first view has no tag still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Keys are the same strings the switch in getDataBinder accepts. For example,
    // "layout/activity_transfer_apply_0" gives R.layout.activity_transfer_apply. The null check
    // guards the unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, matching BR._all; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below. A new list holding fresh instances is
    // built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.base.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.common.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in nested classes so that, under Java's lazy class initialisation, their tables are built
   * only when first read and not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the switch in getDataBinder. Each tag string here must equal the one its case
     * accepts, or getLayoutId and getDataBinder will disagree about the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_apply_join_two_union_0", R.layout.activity_apply_join_two_union);
      sKeys.put("layout/activity_apply_join_union_0", R.layout.activity_apply_join_union);
      sKeys.put("layout/activity_apply_join_union_result_0", R.layout.activity_apply_join_union_result);
      sKeys.put("layout/activity_apply_new_status_0", R.layout.activity_apply_new_status);
      sKeys.put("layout/activity_choose_member_0", R.layout.activity_choose_member);
      sKeys.put("layout/activity_code_membership_0", R.layout.activity_code_membership);
      sKeys.put("layout/activity_info_retention_refund_0", R.layout.activity_info_retention_refund);
      sKeys.put("layout/activity_member_info_change_0", R.layout.activity_member_info_change);
      sKeys.put("layout/activity_transfer_apply_0", R.layout.activity_transfer_apply);
      sKeys.put("layout/activity_transfer_apply_info_0", R.layout.activity_transfer_apply_info);
      sKeys.put("layout/activity_union_electronic_member_card_0", R.layout.activity_union_electronic_member_card);
      sKeys.put("layout/activity_user_certification_0", R.layout.activity_user_certification);
    }
  }
}
