/*
 * Resolves the ticket module's three layouts to their bindings, and resolves tag strings and BR
 * ids back to layout ids and names. getDataBinder translates a resource id into a local id from 1
 * to 3, requires the root view's tag to be the exact string for that layout, and only then
 * constructs the matching Impl class. Ids from other modules give null, which leaves them to the
 * mappers from collectDependencies. The tag and BR tables sit in nested holder classes, so each
 * one is initialised on first use.
 */
package com.caldanor.labor.ticket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.ticket.databinding.ActivityUserTicketBindingImpl;
import com.caldanor.labor.ticket.databinding.ActivityUserTicketDetailsBindingImpl;
import com.caldanor.labor.ticket.databinding.FragmentUserTicketBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to their generated binding classes. Layouts from other modules are
 * resolved by the mappers returned from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 1 to 3 never clash with the 0 that SparseIntArray.get returns for a missing key.
   */
  private static final int LAYOUT_ACTIVITYUSERTICKET = 1;

  private static final int LAYOUT_ACTIVITYUSERTICKETDETAILS = 2;

  private static final int LAYOUT_FRAGMENTUSERTICKET = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_ticket, LAYOUT_ACTIVITYUSERTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_ticket_details, LAYOUT_ACTIVITYUSERTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_ticket, LAYOUT_FRAGMENTUSERTICKET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_user_ticket_details gives 2 and reaches the second case,
    // while a layout id from another module gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag, the layout variant cannot be told apart, so the method throws instead of
        // guessing.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUSERTICKET: {
          // Only this exact tag builds the binding.
          if ("layout/activity_user_ticket_0".equals(tag)) {
            return new ActivityUserTicketBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws instead of returning null, so no other mapper
          // is tried for it.
          throw new IllegalArgumentException("The tag for activity_user_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTICKETDETAILS: {
          if ("layout/activity_user_ticket_details_0".equals(tag)) {
            return new ActivityUserTicketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_ticket_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERTICKET: {
          if ("layout/fragment_user_ticket_0".equals(tag)) {
            return new FragmentUserTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_ticket is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant. It returns null for null or empty input, and no branch builds a binding,
    // so the result is null in every case. The only other outcome is a throw, when the layout id
    // is known and the first view has no tag.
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag or an unknown tag both map to 0, which means no layout.
    if (tag == null) {
      return 0;
    }
    // The first call loads InnerLayoutIdLookup, which builds its map once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, "_all", is registered; any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added: the data binding base adapters and the base,
    // common and widget modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.base.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.common.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose table is built when sKeys is first read, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // These keys are the same tag strings tested in getDataBinder. Changing one side alone
      // breaks either getLayoutId or getDataBinder for that layout.
      sKeys.put("layout/activity_user_ticket_0", R.layout.activity_user_ticket);
      sKeys.put("layout/activity_user_ticket_details_0", R.layout.activity_user_ticket_details);
      sKeys.put("layout/fragment_user_ticket_0", R.layout.fragment_user_ticket);
    }
  }
}
