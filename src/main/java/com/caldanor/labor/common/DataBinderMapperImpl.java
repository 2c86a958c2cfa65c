/*
 * Maps layout resource ids and layout tag strings to the binding classes of this module's five
 * activity layouts. A static SparseIntArray turns an R.layout id into a local id from 1 to 5,
 * which getDataBinder switches on; the root view's tag must then equal the expected
 * "layout/<name>_0" string before a binding is built. getLayoutId does the reverse lookup from tag
 * to R.layout id through a HashMap, and convertBrIdToString resolves variable ids through a
 * SparseArray. collectDependencies returns the mappers of three other modules alongside this one.
 */
package com.caldanor.labor.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.common.databinding.ActivityScanResultBindingImpl;
import com.caldanor.labor.common.databinding.ActivityScanResultUrlBindingImpl;
import com.caldanor.labor.common.databinding.ActivityScanResultUserInfoBindingImpl;
import com.caldanor.labor.common.databinding.ActivityShowFullImageBindingImpl;
import com.caldanor.labor.common.databinding.ActivityUniAppLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is free to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYSCANRESULT = 1;

  private static final int LAYOUT_ACTIVITYSCANRESULTURL = 2;

  private static final int LAYOUT_ACTIVITYSCANRESULTUSERINFO = 3;

  private static final int LAYOUT_ACTIVITYSHOWFULLIMAGE = 4;

  private static final int LAYOUT_ACTIVITYUNIAPPLOADING = 5;

  /**
   * Keys are R.layout ids and values the local ids; the capacity of 5 matches the five put calls
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result_url, LAYOUT_ACTIVITYSCANRESULTURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result_user_info, LAYOUT_ACTIVITYSCANRESULTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_full_image, LAYOUT_ACTIVITYSHOWFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uni_app_loading, LAYOUT_ACTIVITYUNIAPPLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not a key here, get returns 0, the if is skipped
    // and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag fails with RuntimeException instead of returning null, since the view cannot be
      // matched to any layout variant without it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCANRESULT: {
          // Only the "_0" tag variant is accepted; any other tag on a known layout throws
          // IllegalArgumentException that names the received tag.
          if ("layout/activity_scan_result_0".equals(tag)) {
            return new ActivityScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANRESULTURL: {
          if ("layout/activity_scan_result_url_0".equals(tag)) {
            return new ActivityScanResultUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_result_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANRESULTUSERINFO: {
          if ("layout/activity_scan_result_user_info_0".equals(tag)) {
            return new ActivityScanResultUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_result_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWFULLIMAGE: {
          if ("layout/activity_show_full_image_0".equals(tag)) {
            return new ActivityShowFullImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_full_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNIAPPLOADING: {
          if ("layout/activity_uni_app_loading_0".equals(tag)) {
            return new ActivityUniAppLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_uni_app_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, the first view's tag is still required to be non-null, yet this method
    // returns null on every path.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same result as an unknown tag, so callers check for one value in
    // both cases.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get yields null for an unknown tag; it is turned into 0 rather than unboxed, which
    // would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.base.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.widget.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps id 0 to "_all"; no other variable ids are listed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so adding a layout means
     * updating this table, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_scan_result_0", R.layout.activity_scan_result);
      sKeys.put("layout/activity_scan_result_url_0", R.layout.activity_scan_result_url);
      sKeys.put("layout/activity_scan_result_user_info_0", R.layout.activity_scan_result_user_info);
      sKeys.put("layout/activity_show_full_image_0", R.layout.activity_show_full_image);
      sKeys.put("layout/activity_uni_app_loading_0", R.layout.activity_uni_app_loading);
    }
  }
}
