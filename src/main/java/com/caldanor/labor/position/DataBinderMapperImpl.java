/*
 * Turns inflated views of five position layouts into their generated binding classes for Android
 * data binding. A layout resource id is first mapped to a local constant from 1 to 5. The view's
 * tag is then checked against the expected layout tag before the matching binding is built.
 * getLayoutId does the reverse lookup from tag string to resource id, convertBrIdToString maps
 * variable ids to names, and collectDependencies lists the mappers of other modules; the two
 * nested lookup holders fill their tables on first use.
 */
package com.caldanor.labor.position;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.position.databinding.ActivityPositionPositionsDetailsBindingImpl;
import com.caldanor.labor.position.databinding.ActivityPositionPositionsListBindingImpl;
import com.caldanor.labor.position.databinding.ActivityPositionsBindingImpl;
import com.caldanor.labor.position.databinding.ActivityPositionsRouteBindingImpl;
import com.caldanor.labor.position.databinding.ActivityPositionsSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYPOSITIONPOSITIONSDETAILS = 1;

  private static final int LAYOUT_ACTIVITYPOSITIONPOSITIONSLIST = 2;

  private static final int LAYOUT_ACTIVITYPOSITIONS = 3;

  private static final int LAYOUT_ACTIVITYPOSITIONSROUTE = 4;

  private static final int LAYOUT_ACTIVITYPOSITIONSSEARCH = 5;

  /**
   * The capacity of 5 matches the five layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position_positions_details, LAYOUT_ACTIVITYPOSITIONPOSITIONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position_positions_list, LAYOUT_ACTIVITYPOSITIONPOSITIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_positions, LAYOUT_ACTIVITYPOSITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_positions_route, LAYOUT_ACTIVITYPOSITIONSROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_positions_search, LAYOUT_ACTIVITYPOSITIONSSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_positions maps to 3 and leads to the LAYOUT_ACTIVITYPOSITIONS
    // case. The id of a layout not in the table maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be checked against the expected tag string, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPOSITIONPOSITIONSDETAILS: {
          // The tag must equal this exact string, including the _0 suffix. A view tagged for any
          // other layout throws below rather than being bound with the wrong class.
          if ("layout/activity_position_positions_details_0".equals(tag)) {
            return new ActivityPositionPositionsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_position_positions_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSITIONPOSITIONSLIST: {
          if ("layout/activity_position_positions_list_0".equals(tag)) {
            return new ActivityPositionPositionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_position_positions_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSITIONS: {
          if ("layout/activity_positions_0".equals(tag)) {
            return new ActivityPositionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_positions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSITIONSROUTE: {
          if ("layout/activity_positions_route_0".equals(tag)) {
            return new ActivityPositionsRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_positions_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSITIONSSEARCH: {
          if ("layout/activity_positions_search_0".equals(tag)) {
            return new ActivityPositionsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_positions_search is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for a layout id that is not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for a known layout with a tag, this overload
      // builds nothing and returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag yields 0, the same value returned for an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here rather than being unboxed into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added: the data-binding base adapters and the
    // base, common and widget modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.base.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.common.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holds the name for each variable id. With only _all defined, it has one entry, matching
   * BR._all at 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so getLayoutId on a valid tag
     * returns the resource id that getDataBinder maps to a local constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_position_positions_details_0", com.caldanor.labor.position.R.layout.activity_position_positions_details);
      sKeys.put("layout/activity_position_positions_list_0", com.caldanor.labor.position.R.layout.activity_position_positions_list);
      sKeys.put("layout/activity_positions_0", com.caldanor.labor.position.R.layout.activity_positions);
      sKeys.put("layout/activity_positions_route_0", com.caldanor.labor.position.R.layout.activity_positions_route);
      sKeys.put("layout/activity_positions_search_0", com.caldanor.labor.position.R.layout.activity_positions_search);
    }
  }
}
