/*
 * Maps this module's seven data-binding layouts to their generated binding classes. A layout
 * resource id is translated through INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 7.
 * The root view's tag, such as "layout/dialog_web_0", must then match before the matching
 * BindingImpl is built. getLayoutId goes the other way, from tag to resource id. Unknown layouts
 * and tags give null or 0, and collectDependencies lists two further mappers, for the base
 * adapters and the widget module.
 */
package com.caldanor.labor.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.base.databinding.CommonRecyclerviewNoTitleBindingImpl;
import com.caldanor.labor.base.databinding.CommonRecyclerviewYesTitleBindingImpl;
import com.caldanor.labor.base.databinding.DialogWebBindingImpl;
import com.caldanor.labor.base.databinding.FragmentMainNoticeBindingImpl;
import com.caldanor.labor.base.databinding.FragmentWebBindingImpl;
import com.caldanor.labor.base.databinding.IncludeRvHasRefreshBindingImpl;
import com.caldanor.labor.base.databinding.IncludeRvHasRefreshMaterialBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_COMMONRECYCLERVIEWNOTITLE = 1;

  private static final int LAYOUT_COMMONRECYCLERVIEWYESTITLE = 2;

  private static final int LAYOUT_DIALOGWEB = 3;

  private static final int LAYOUT_FRAGMENTMAINNOTICE = 4;

  private static final int LAYOUT_FRAGMENTWEB = 5;

  private static final int LAYOUT_INCLUDERVHASREFRESH = 6;

  private static final int LAYOUT_INCLUDERVHASREFRESHMATERIAL = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recyclerview_no_title, LAYOUT_COMMONRECYCLERVIEWNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recyclerview_yes_title, LAYOUT_COMMONRECYCLERVIEWYESTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web, LAYOUT_DIALOGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_notice, LAYOUT_FRAGMENTMAINNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rv_has_refresh, LAYOUT_INCLUDERVHASREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rv_has_refresh_material, LAYOUT_INCLUDERVHASREFRESHMATERIAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module maps to 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONRECYCLERVIEWNOTITLE: {
          // Only the exact "_0" tag is accepted; any other tag on this layout throws
          // IllegalArgumentException.
          if ("layout/common_recyclerview_no_title_0".equals(tag)) {
            return new CommonRecyclerviewNoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recyclerview_no_title is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLERVIEWYESTITLE: {
          if ("layout/common_recyclerview_yes_title_0".equals(tag)) {
            return new CommonRecyclerviewYesTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recyclerview_yes_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEB: {
          if ("layout/dialog_web_0".equals(tag)) {
            return new DialogWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINNOTICE: {
          if ("layout/fragment_main_notice_0".equals(tag)) {
            return new FragmentMainNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERVHASREFRESH: {
          if ("layout/include_rv_has_refresh_0".equals(tag)) {
            return new IncludeRvHasRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_rv_has_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERVHASREFRESHMATERIAL: {
          if ("layout/include_rv_has_refresh_material_0".equals(tag)) {
            return new IncludeRvHasRefreshMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_rv_has_refresh_material is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout returns null here once its first view's tag
      // check passes.
      switch(localizedLayoutId) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is known; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the base-adapters mapper first, then the widget module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.widget.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so a tag accepted there resolves
     * here to its layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/common_recyclerview_no_title_0", R.layout.common_recyclerview_no_title);
      sKeys.put("layout/common_recyclerview_yes_title_0", R.layout.common_recyclerview_yes_title);
      sKeys.put("layout/dialog_web_0", R.layout.dialog_web);
      sKeys.put("layout/fragment_main_notice_0", R.layout.fragment_main_notice);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/include_rv_has_refresh_0", R.layout.include_rv_has_refresh);
      sKeys.put("layout/include_rv_has_refresh_material_0", R.layout.include_rv_has_refresh_material);
    }
  }
}
