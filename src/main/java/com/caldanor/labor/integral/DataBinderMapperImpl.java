/*
 * Creates data-binding objects for this module's eight layouts. getDataBinder converts a layout
 * resource id into a local constant from 1 to 8, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching binding. getLayoutId does the reverse, from
 * tag to resource id, and convertBrIdToString names variable ids. collectDependencies lists the
 * mappers of the other modules whose layouts this module uses. The multi-view overload only
 * validates the tag and returns null.
 */
package com.caldanor.labor.integral;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.integral.databinding.ActivityExchangeRecordDetailsNewBindingImpl;
import com.caldanor.labor.integral.databinding.ActivityGoodsDetailsBindingImpl;
import com.caldanor.labor.integral.databinding.ActivityOrderConfirmBindingImpl;
import com.caldanor.labor.integral.databinding.ActivityScoreExplainBindingImpl;
import com.caldanor.labor.integral.databinding.ActivityScoreShopBindingImpl;
import com.caldanor.labor.integral.databinding.ActivityUserScoreBindingImpl;
import com.caldanor.labor.integral.databinding.FragmentUserScoreInfoBindingImpl;
import com.caldanor.labor.integral.databinding.FragmentUserScoreRuleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEXCHANGERECORDDETAILSNEW = 1;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 2;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 3;

  private static final int LAYOUT_ACTIVITYSCOREEXPLAIN = 4;

  private static final int LAYOUT_ACTIVITYSCORESHOP = 5;

  private static final int LAYOUT_ACTIVITYUSERSCORE = 6;

  private static final int LAYOUT_FRAGMENTUSERSCOREINFO = 7;

  private static final int LAYOUT_FRAGMENTUSERSCORERULE = 8;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_record_details_new, LAYOUT_ACTIVITYEXCHANGERECORDDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_explain, LAYOUT_ACTIVITYSCOREEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_shop, LAYOUT_ACTIVITYSCORESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_score, LAYOUT_ACTIVITYUSERSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_score_info, LAYOUT_FRAGMENTUSERSCOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_score_rule, LAYOUT_FRAGMENTUSERSCORERULE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any other resource id skips the tag checks and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched, so this fails loudly
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXCHANGERECORDDETAILSNEW: {
          // The tag must equal the exact string for this layout. For example, activity_score_shop
          // needs "layout/activity_score_shop_0", and any other tag raises
          // IllegalArgumentException.
          if ("layout/activity_exchange_record_details_new_0".equals(tag)) {
            return new ActivityExchangeRecordDetailsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_record_details_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAILS: {
          if ("layout/activity_goods_details_0".equals(tag)) {
            return new ActivityGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCONFIRM: {
          if ("layout/activity_order_confirm_0".equals(tag)) {
            return new ActivityOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCOREEXPLAIN: {
          if ("layout/activity_score_explain_0".equals(tag)) {
            return new ActivityScoreExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORESHOP: {
          if ("layout/activity_score_shop_0".equals(tag)) {
            return new ActivityScoreShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSCORE: {
          if ("layout/activity_user_score_0".equals(tag)) {
            return new ActivityUserScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_score is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSCOREINFO: {
          if ("layout/fragment_user_score_info_0".equals(tag)) {
            return new FragmentUserScoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_score_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSCORERULE: {
          if ("layout/fragment_user_score_rule_0".equals(tag)) {
            return new FragmentUserScoreRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_score_rule is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is checked for known layouts, but no binding is built here; the method returns null
    // in every case that does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, which becomes 0; "layout/activity_goods_details_0"
    // gives R.layout.activity_goods_details.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.base.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.common.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR, mapping id 0 back to the name "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. As a nested class, it is initialized only
   * when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_exchange_record_details_new_0", R.layout.activity_exchange_record_details_new);
      sKeys.put("layout/activity_goods_details_0", R.layout.activity_goods_details);
      sKeys.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
      sKeys.put("layout/activity_score_explain_0", R.layout.activity_score_explain);
      sKeys.put("layout/activity_score_shop_0", R.layout.activity_score_shop);
      sKeys.put("layout/activity_user_score_0", R.layout.activity_user_score);
      sKeys.put("layout/fragment_user_score_info_0", R.layout.fragment_user_score_info);
      sKeys.put("layout/fragment_user_score_rule_0", R.layout.fragment_user_score_rule);
    }
  }
}
