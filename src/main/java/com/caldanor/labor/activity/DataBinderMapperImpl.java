/*
 * Maps this module's layout resource ids to binding objects for the data binding runtime.
 * getDataBinder first turns a layout id into a local number from 1 to 5 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected string before
 * constructing the matching BindingImpl. getLayoutId runs the reverse path from a tag string to a
 * layout id, and convertBrIdToString turns a variable id into its name. All lookup tables are
 * static and are filled once, when their class is first used.
 */
package com.caldanor.labor.activity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.activity.databinding.ActivityActivitysSearchBindingImpl;
import com.caldanor.labor.activity.databinding.FragmentActivityBindingImpl;
import com.caldanor.labor.activity.databinding.FragmentActivityListItemBindingImpl;
import com.caldanor.labor.activity.databinding.FragmentAllActivityBindingImpl;
import com.caldanor.labor.activity.databinding.FragmentMainActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 5 layouts to their generated bindings. Layouts from other modules are left
 * to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean the layout is not from this module.
   */
  private static final int LAYOUT_ACTIVITYACTIVITYSSEARCH = 1;

  private static final int LAYOUT_FRAGMENTACTIVITY = 2;

  private static final int LAYOUT_FRAGMENTACTIVITYLISTITEM = 3;

  private static final int LAYOUT_FRAGMENTALLACTIVITY = 4;

  private static final int LAYOUT_FRAGMENTMAINACTIVITY = 5;

  /**
   * Initial capacity 5 matches the five entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activitys_search, LAYOUT_ACTIVITYACTIVITYSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_list_item, LAYOUT_FRAGMENTACTIVITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_activity, LAYOUT_FRAGMENTALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_activity, LAYOUT_FRAGMENTMAINACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_activity gives 2 and selects the fragment_activity case,
    // while an id from another module gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout id with an untagged root is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVITYSSEARCH: {
          // The tag must match exactly; any other tag for a known layout throws
          // IllegalArgumentException instead of returning null.
          if("layout/activity_activitys_search_0".equals(tag)) {
            return new ActivityActivitysSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activitys_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITY: {
          if("layout/fragment_activity_0".equals(tag)) {
            return new FragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYLISTITEM: {
          if("layout/fragment_activity_list_item_0".equals(tag)) {
            return new FragmentActivityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLACTIVITY: {
          if("layout/fragment_all_activity_0".equals(tag)) {
            return new FragmentAllActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINACTIVITY: {
          if("layout/fragment_main_activity_0".equals(tag)) {
            return new FragmentMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case here builds a binding, so once that check
      // passes the result is null for every layout id.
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
    // The keys are the exact tag strings that getDataBinder compares, so a tag read from a view
    // maps back to the layout it belongs to.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present and gives "_all"; any other id gives null, since SparseArray.get
    // returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.base.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.common.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class, so the table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also built on first use, by getLayoutId. It holds the same five layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of by id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_activitys_search_0", com.caldanor.labor.activity.R.layout.activity_activitys_search);
      sKeys.put("layout/fragment_activity_0", com.caldanor.labor.activity.R.layout.fragment_activity);
      sKeys.put("layout/fragment_activity_list_item_0", com.caldanor.labor.activity.R.layout.fragment_activity_list_item);
      sKeys.put("layout/fragment_all_activity_0", com.caldanor.labor.activity.R.layout.fragment_all_activity);
      sKeys.put("layout/fragment_main_activity_0", com.caldanor.labor.activity.R.layout.fragment_main_activity);
    }
  }
}
