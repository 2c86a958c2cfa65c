/*
 * Lets data binding turn this module's 24 layouts into their generated binding classes, and back
 * again. A layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number
 * from 1 to 24. getDataBinder then switches on that number, checks the root view's tag against the
 * one accepted "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId goes the
 * other way, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString names
 * variable ids through InnerBrLookup. collectDependencies returns the mappers of the base adapters
 * library and five other modules, for layouts this class does not own.
 */
package com.caldanor.labor.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.mine.databinding.ActivityAboutBindingImpl;
import com.caldanor.labor.mine.databinding.ActivityAccountAndSecurityBindingImpl;
import com.caldanor.labor.mine.databinding.ActivityChangePasswordBindingImpl;
import com.caldanor.labor.mine.databinding.ActivityChangeTelBindingImpl;
import com.caldanor.labor.mine.databinding.ActivityDeleteUserBindingImpl;
import com.caldanor.labor.mine.databinding.ActivityMessageBoardBindingImpl;
import com.caldanor.labor.mine.databinding.ActivityMineContactUsBindingImpl;
import com.caldanor.labor.mine.databinding.ActivityMineUserCollectionBindingImpl;
import com.caldanor.labor.mine.databinding.ActivityMineUserConsultationBindingImpl;
import com.caldanor.labor.mine.databinding.ActivityMineUserNoteBindingImpl;
import com.caldanor.labor.mine.databinding.ActivityReceivingAddressAddBindingImpl;
import com.caldanor.labor.mine.databinding.ActivityReceivingAddressBindingImpl;
import com.caldanor.labor.mine.databinding.ActivityReceivingAddressSelectBindingImpl;
import com.caldanor.labor.mine.databinding.ActivitySetUpNewTelBindingImpl;
import com.caldanor.labor.mine.databinding.ActivitySettingBindingImpl;
import com.caldanor.labor.mine.databinding.ActivitySignInBindingImpl;
import com.caldanor.labor.mine.databinding.ActivitySystemBindingImpl;
import com.caldanor.labor.mine.databinding.ActivityUserChairManEmailBindingImpl;
import com.caldanor.labor.mine.databinding.ActivityUserDataEditBindingImpl;
import com.caldanor.labor.mine.databinding.ActivityUserPersonalDataBindingImpl;
import com.caldanor.labor.mine.databinding.FragmentMineBindingImpl;
import com.caldanor.labor.mine.databinding.FragmentMineUserConsultationBindingImpl;
import com.caldanor.labor.mine.databinding.FragmentUserCollectionBindingImpl;
import com.caldanor.labor.mine.databinding.FragmentUserMessageboardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own. Every table is static and filled once in a static
 * initializer, so two mappers answer every lookup identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads 0 as "not one of this module's layouts". For example, a layout id
   * belonging to another module gets 0 and ends at return null.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTANDSECURITY = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCHANGETEL = 4;

  private static final int LAYOUT_ACTIVITYDELETEUSER = 5;

  private static final int LAYOUT_ACTIVITYMESSAGEBOARD = 6;

  private static final int LAYOUT_ACTIVITYMINECONTACTUS = 7;

  private static final int LAYOUT_ACTIVITYMINEUSERCOLLECTION = 8;

  private static final int LAYOUT_ACTIVITYMINEUSERCONSULTATION = 9;

  private static final int LAYOUT_ACTIVITYMINEUSERNOTE = 10;

  private static final int LAYOUT_ACTIVITYRECEIVINGADDRESS = 11;

  private static final int LAYOUT_ACTIVITYRECEIVINGADDRESSADD = 12;

  private static final int LAYOUT_ACTIVITYRECEIVINGADDRESSSELECT = 13;

  private static final int LAYOUT_ACTIVITYSETUPNEWTEL = 14;

  private static final int LAYOUT_ACTIVITYSETTING = 15;

  private static final int LAYOUT_ACTIVITYSIGNIN = 16;

  private static final int LAYOUT_ACTIVITYSYSTEM = 17;

  private static final int LAYOUT_ACTIVITYUSERCHAIRMANEMAIL = 18;

  private static final int LAYOUT_ACTIVITYUSERDATAEDIT = 19;

  private static final int LAYOUT_ACTIVITYUSERPERSONALDATA = 20;

  private static final int LAYOUT_FRAGMENTMINE = 21;

  private static final int LAYOUT_FRAGMENTMINEUSERCONSULTATION = 22;

  private static final int LAYOUT_FRAGMENTUSERCOLLECTION = 23;

  /**
   * The numbers run from 1 to 24 without gaps. A new layout needs four things: a new constant, a
   * put in the static block, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. If
   * the put is missing, the lookup yields 0 and the binder is null. If only the case is missing,
   * the switch falls through to return null as well.
   */
  private static final int LAYOUT_FRAGMENTUSERMESSAGEBOARD = 24;

  /**
   * The capacity of 24 equals the number of puts below. It is only an initial size, and the array
   * grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys are R.layout resource ids from this module and values are the local numbers above. Each
    // resource id must appear once, since a second put for the same key would overwrite the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_and_security, LAYOUT_ACTIVITYACCOUNTANDSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_tel, LAYOUT_ACTIVITYCHANGETEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_user, LAYOUT_ACTIVITYDELETEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_board, LAYOUT_ACTIVITYMESSAGEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_contact_us, LAYOUT_ACTIVITYMINECONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_user_collection, LAYOUT_ACTIVITYMINEUSERCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_user_consultation, LAYOUT_ACTIVITYMINEUSERCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_user_note, LAYOUT_ACTIVITYMINEUSERNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receiving_address, LAYOUT_ACTIVITYRECEIVINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receiving_address_add, LAYOUT_ACTIVITYRECEIVINGADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receiving_address_select, LAYOUT_ACTIVITYRECEIVINGADDRESSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up_new_tel, LAYOUT_ACTIVITYSETUPNEWTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system, LAYOUT_ACTIVITYSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_chair_man_email, LAYOUT_ACTIVITYUSERCHAIRMANEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_data_edit, LAYOUT_ACTIVITYUSERDATAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_data, LAYOUT_ACTIVITYUSERPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_user_consultation, LAYOUT_FRAGMENTMINEUSERCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_collection, LAYOUT_FRAGMENTUSERCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_messageboard, LAYOUT_FRAGMENTUSERMESSAGEBOARD);
  }

  /**
   * Binds a layout that has a single root view. The result is non-null only when the layout id is
   * one of the 24 and the root tag matches exactly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local switch number. Unknown ids yield 0 rather than an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file it was inflated from. That tag is how the right
      // generated class is confirmed.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view from one of this module's layouts without a tag is treated as an error, not a
        // miss. It throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: accept exactly one tag string, otherwise throw
      // IllegalArgumentException. There is no fallback between cases.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Only the "_0" tag is accepted. A tag such as "layout-land/activity_about_0" would fail
          // the equals check and reach the throw below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated layout and
          // the expected configuration shows up in the crash text.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTANDSECURITY: {
          if ("layout/activity_account_and_security_0".equals(tag)) {
            return new ActivityAccountAndSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_and_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGETEL: {
          if ("layout/activity_change_tel_0".equals(tag)) {
            return new ActivityChangeTelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_tel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEUSER: {
          if ("layout/activity_delete_user_0".equals(tag)) {
            return new ActivityDeleteUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEBOARD: {
          if ("layout/activity_message_board_0".equals(tag)) {
            return new ActivityMessageBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINECONTACTUS: {
          if ("layout/activity_mine_contact_us_0".equals(tag)) {
            return new ActivityMineContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEUSERCOLLECTION: {
          if ("layout/activity_mine_user_collection_0".equals(tag)) {
            return new ActivityMineUserCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_user_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEUSERCONSULTATION: {
          if ("layout/activity_mine_user_consultation_0".equals(tag)) {
            return new ActivityMineUserConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_user_consultation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEUSERNOTE: {
          if ("layout/activity_mine_user_note_0".equals(tag)) {
            return new ActivityMineUserNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_user_note is invalid. Received: " + tag);
        }
        // The three receiving address layouts have separate constants, cases and tags, so each is
        // bound to its own class even though their names share a prefix.
        case  LAYOUT_ACTIVITYRECEIVINGADDRESS: {
          if ("layout/activity_receiving_address_0".equals(tag)) {
            return new ActivityReceivingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receiving_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVINGADDRESSADD: {
          if ("layout/activity_receiving_address_add_0".equals(tag)) {
            return new ActivityReceivingAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receiving_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVINGADDRESSSELECT: {
          if ("layout/activity_receiving_address_select_0".equals(tag)) {
            return new ActivityReceivingAddressSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receiving_address_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPNEWTEL: {
          if ("layout/activity_set_up_new_tel_0".equals(tag)) {
            return new ActivitySetUpNewTelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up_new_tel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEM: {
          if ("layout/activity_system_0".equals(tag)) {
            return new ActivitySystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCHAIRMANEMAIL: {
          if ("layout/activity_user_chair_man_email_0".equals(tag)) {
            return new ActivityUserChairManEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_chair_man_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDATAEDIT: {
          if ("layout/activity_user_data_edit_0".equals(tag)) {
            return new ActivityUserDataEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_data_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALDATA: {
          if ("layout/activity_user_personal_data_0".equals(tag)) {
            return new ActivityUserPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_data is invalid. Received: " + tag);
        }
        // The fragment layouts use the same tag scheme as the activity layouts. The "layout/"
        // prefix and the "_0" suffix both apply.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEUSERCONSULTATION: {
          if ("layout/fragment_mine_user_consultation_0".equals(tag)) {
            return new FragmentMineUserConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_user_consultation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCOLLECTION: {
          if ("layout/fragment_user_collection_0".equals(tag)) {
            return new FragmentUserCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_collection is invalid. Received: " + tag);
        }
        // This is the last local number, 24. A newly added layout would need its case after this
        // one with the next number.
        case  LAYOUT_FRAGMENTUSERMESSAGEBOARD: {
          if ("layout/fragment_user_messageboard_0".equals(tag)) {
            return new FragmentUserMessageboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_messageboard is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP. Null here tells the caller this
    // mapper does not own the layout.
    return null;
  }

  /**
   * Binds a layout that has several root views. For each of the 24 layouts it still requires a tag
   * on views[0], but the switch has no cases, so it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array ensures views[0] is only read when at least one
    // view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other roots are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag to its resource id. For example, "layout/activity_setting_0"
   * gives R.layout.activity_setting, while a tag not listed below gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the HashMap lookup, the same answer as for an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Unboxing that null directly would throw
    // NullPointerException, so it is turned into 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, so 0 returns "_all". SparseArray.get returns null for every other id,
   * and that null is passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call. The capacity of 6 matches the six mappers added, and the
   * order of the adds is the order of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base adapters mapper comes from the data binding library itself. The other five are
    // mappers generated for other modules of the app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.base.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.common.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.qa.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.union.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested holder class, its static table is only built when convertBrIdToString first
   * touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 matches BR._all, the only id this module declares.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Built lazily on the first getLayoutId call. Its 24 keys must be the same strings that
   * getDataBinder compares tags against, or a layout would bind but could not be found by tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // R is fully qualified to this module's package, so each value is the same resource id used
      // as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_about_0", com.caldanor.labor.mine.R.layout.activity_about);
      sKeys.put("layout/activity_account_and_security_0", com.caldanor.labor.mine.R.layout.activity_account_and_security);
      sKeys.put("layout/activity_change_password_0", com.caldanor.labor.mine.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_tel_0", com.caldanor.labor.mine.R.layout.activity_change_tel);
      sKeys.put("layout/activity_delete_user_0", com.caldanor.labor.mine.R.layout.activity_delete_user);
      sKeys.put("layout/activity_message_board_0", com.caldanor.labor.mine.R.layout.activity_message_board);
      sKeys.put("layout/activity_mine_contact_us_0", com.caldanor.labor.mine.R.layout.activity_mine_contact_us);
      sKeys.put("layout/activity_mine_user_collection_0", com.caldanor.labor.mine.R.layout.activity_mine_user_collection);
      sKeys.put("layout/activity_mine_user_consultation_0", com.caldanor.labor.mine.R.layout.activity_mine_user_consultation);
      sKeys.put("layout/activity_mine_user_note_0", com.caldanor.labor.mine.R.layout.activity_mine_user_note);
      sKeys.put("layout/activity_receiving_address_0", com.caldanor.labor.mine.R.layout.activity_receiving_address);
      sKeys.put("layout/activity_receiving_address_add_0", com.caldanor.labor.mine.R.layout.activity_receiving_address_add);
      sKeys.put("layout/activity_receiving_address_select_0", com.caldanor.labor.mine.R.layout.activity_receiving_address_select);
      sKeys.put("layout/activity_set_up_new_tel_0", com.caldanor.labor.mine.R.layout.activity_set_up_new_tel);
      sKeys.put("layout/activity_setting_0", com.caldanor.labor.mine.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_in_0", com.caldanor.labor.mine.R.layout.activity_sign_in);
      sKeys.put("layout/activity_system_0", com.caldanor.labor.mine.R.layout.activity_system);
      sKeys.put("layout/activity_user_chair_man_email_0", com.caldanor.labor.mine.R.layout.activity_user_chair_man_email);
      sKeys.put("layout/activity_user_data_edit_0", com.caldanor.labor.mine.R.layout.activity_user_data_edit);
      sKeys.put("layout/activity_user_personal_data_0", com.caldanor.labor.mine.R.layout.activity_user_personal_data);
      sKeys.put("layout/fragment_mine_0", com.caldanor.labor.mine.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_user_consultation_0", com.caldanor.labor.mine.R.layout.fragment_mine_user_consultation);
      sKeys.put("layout/fragment_user_collection_0", com.caldanor.labor.mine.R.layout.fragment_user_collection);
      // Each of the 24 layouts has exactly one tag entry here, which keeps this map's size equal
      // to its initial capacity.
      sKeys.put("layout/fragment_user_messageboard_0", com.caldanor.labor.mine.R.layout.fragment_user_messageboard);
    }
  }
}
