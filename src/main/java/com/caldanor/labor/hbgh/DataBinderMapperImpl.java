/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding subclass
 * for this module's 56 layouts, and turns a root view's tag back into a layout id. Three tables
 * share one naming scheme and must agree: INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout id to a
 * small constant from 1 to 56, the switch in getDataBinder maps each constant to an expected tag
 * string and a binding class, and InnerLayoutIdLookup maps that same tag string back to the
 * R.layout id. getDataBinder translates the id first and then checks the view's tag before it
 * constructs a binding, so a view inflated from a different layout is rejected instead of bound.
 * Layout ids, tags and binding ids that are not in these tables give null, 0 or null, and
 * collectDependencies lists 15 other mappers for callers to consult.
 */
package com.caldanor.labor.hbgh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.hbgh.databinding.ActivityAnswerAskBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityAnswerAskDetailsBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityBindWechatBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityBrowseBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityChooseSiteBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityContactUsBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityElectronicMemberCardBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityGuidanceBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityLoginBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityLoginPerformBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityMainBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityMessageBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityMessageChildBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityMessageDetailBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityNewsBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityNewsSearchBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityPositionMapBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityPositionsDetailsBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityPositionsDetailsV2BindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityPositionsListBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityServiceBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivitySettingBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivitySplashBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivitySubmitQuestionBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivitySubmitQuestionGyqBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityUserApplyBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityUserCollectionBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityUserConsultationBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityUserNoteBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityUserPersonalDataBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityUserScoreBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityUserWorkersTeamBindingImpl;
import com.caldanor.labor.hbgh.databinding.ActivityWebLinkBindingImpl;
import com.caldanor.labor.hbgh.databinding.DialogGyqAgreementBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentActivityBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentChooseSiteCityBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentGuidanceBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentMainMessageBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentMessageBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentMessageChildBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentMineBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentNewsBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentPositionListBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentPositionsBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentPositionsChildBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentPositionsV2BindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentUserApplyBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentUserConsultationBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentUserScoreInfoBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentUserScoreRecordBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentUserScoreRuleBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentWebBindingImpl;
import com.caldanor.labor.hbgh.databinding.FragmentWebLinkBindingImpl;
import com.caldanor.labor.hbgh.databinding.HomeFragmentBindingImpl;
import com.caldanor.labor.hbgh.databinding.IncludeRvHasRefreshBindingImpl;
import com.caldanor.labor.hbgh.databinding.IncludeRvNewsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads static tables that are filled once during class or
 * nested-class initialisation, so any instance gives the same answers as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 56 with no gaps and no zero. Zero is kept free because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any value not above 0
   * as an unknown layout. Adding a layout needs the next free number here, a put in the static
   * block, a case in the switch, a key in InnerLayoutIdLookup and the binding import.
   */
  private static final int LAYOUT_ACTIVITYANSWERASK = 1;

  private static final int LAYOUT_ACTIVITYANSWERASKDETAILS = 2;

  private static final int LAYOUT_ACTIVITYBINDWECHAT = 3;

  private static final int LAYOUT_ACTIVITYBROWSE = 4;

  private static final int LAYOUT_ACTIVITYCHOOSESITE = 5;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 6;

  private static final int LAYOUT_ACTIVITYELECTRONICMEMBERCARD = 7;

  private static final int LAYOUT_ACTIVITYGUIDANCE = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYLOGINPERFORM = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMESSAGE = 12;

  private static final int LAYOUT_ACTIVITYMESSAGECHILD = 13;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 14;

  private static final int LAYOUT_ACTIVITYNEWS = 15;

  private static final int LAYOUT_ACTIVITYNEWSSEARCH = 16;

  private static final int LAYOUT_ACTIVITYPOSITIONMAP = 17;

  private static final int LAYOUT_ACTIVITYPOSITIONSDETAILS = 18;

  /**
   * This constant is separate from LAYOUT_ACTIVITYPOSITIONSDETAILS at 18. The two layouts share a
   * name prefix, but each has its own R.layout id, tag string and binding class, so neither can
   * stand in for the other.
   */
  private static final int LAYOUT_ACTIVITYPOSITIONSDETAILSV2 = 19;

  private static final int LAYOUT_ACTIVITYPOSITIONSLIST = 20;

  private static final int LAYOUT_ACTIVITYSERVICE = 21;

  private static final int LAYOUT_ACTIVITYSETTING = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYSUBMITQUESTION = 24;

  private static final int LAYOUT_ACTIVITYSUBMITQUESTIONGYQ = 25;

  private static final int LAYOUT_ACTIVITYUSERAPPLY = 26;

  private static final int LAYOUT_ACTIVITYUSERCOLLECTION = 27;

  private static final int LAYOUT_ACTIVITYUSERCONSULTATION = 28;

  private static final int LAYOUT_ACTIVITYUSERNOTE = 29;

  private static final int LAYOUT_ACTIVITYUSERPERSONALDATA = 30;

  private static final int LAYOUT_ACTIVITYUSERSCORE = 31;

  private static final int LAYOUT_ACTIVITYUSERWORKERSTEAM = 32;

  private static final int LAYOUT_ACTIVITYWEBLINK = 33;

  /**
   * This is the one dialog layout in the table. It goes through exactly the same lookup and tag
   * check as the activity and fragment layouts, keyed only by its resource id.
   */
  private static final int LAYOUT_DIALOGGYQAGREEMENT = 34;

  private static final int LAYOUT_FRAGMENTACTIVITY = 35;

  private static final int LAYOUT_FRAGMENTCHOOSESITECITY = 36;

  private static final int LAYOUT_FRAGMENTGUIDANCE = 37;

  private static final int LAYOUT_FRAGMENTMAINMESSAGE = 38;

  private static final int LAYOUT_FRAGMENTMESSAGE = 39;

  private static final int LAYOUT_FRAGMENTMESSAGECHILD = 40;

  private static final int LAYOUT_FRAGMENTMINE = 41;

  private static final int LAYOUT_FRAGMENTNEWS = 42;

  private static final int LAYOUT_FRAGMENTPOSITIONLIST = 43;

  private static final int LAYOUT_FRAGMENTPOSITIONS = 44;

  private static final int LAYOUT_FRAGMENTPOSITIONSCHILD = 45;

  private static final int LAYOUT_FRAGMENTPOSITIONSV2 = 46;

  private static final int LAYOUT_FRAGMENTUSERAPPLY = 47;

  private static final int LAYOUT_FRAGMENTUSERCONSULTATION = 48;

  private static final int LAYOUT_FRAGMENTUSERSCOREINFO = 49;

  private static final int LAYOUT_FRAGMENTUSERSCORERECORD = 50;

  private static final int LAYOUT_FRAGMENTUSERSCORERULE = 51;

  private static final int LAYOUT_FRAGMENTWEB = 52;

  private static final int LAYOUT_FRAGMENTWEBLINK = 53;

  private static final int LAYOUT_HOMEFRAGMENT = 54;

  /**
   * The two include layouts at 55 and 56 are bound through the same single-view path as full
   * screens. An included root therefore needs its own tag, or getDataBinder throws for it.
   */
  private static final int LAYOUT_INCLUDERVHASREFRESH = 55;

  /**
   * 56 is the highest constant and also the number of entries in both lookup tables. The capacity
   * arguments at the two table declarations use the same figure.
   */
  private static final int LAYOUT_INCLUDERVNEWS = 56;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The 56 passed in is
   * only a starting capacity, so the array grows if more puts are added. SparseIntArray keeps its
   * int keys sorted and finds them by binary search, so the lookup avoids boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Filled once at class initialisation, before any getDataBinder call can run. For example,
    // R.layout.activity_main is stored against 11, so a later get(R.layout.activity_main) yields
    // 11 and selects the LAYOUT_ACTIVITYMAIN case. Each R.layout id appears once; a second put
    // with the same key would replace the earlier value without warning.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_ask, LAYOUT_ACTIVITYANSWERASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_ask_details, LAYOUT_ACTIVITYANSWERASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_wechat, LAYOUT_ACTIVITYBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse, LAYOUT_ACTIVITYBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_site, LAYOUT_ACTIVITYCHOOSESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electronic_member_card, LAYOUT_ACTIVITYELECTRONICMEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guidance, LAYOUT_ACTIVITYGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_perform, LAYOUT_ACTIVITYLOGINPERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_child, LAYOUT_ACTIVITYMESSAGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_search, LAYOUT_ACTIVITYNEWSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position_map, LAYOUT_ACTIVITYPOSITIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_positions_details, LAYOUT_ACTIVITYPOSITIONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_positions_details_v2, LAYOUT_ACTIVITYPOSITIONSDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_positions_list, LAYOUT_ACTIVITYPOSITIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_question, LAYOUT_ACTIVITYSUBMITQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_question_gyq, LAYOUT_ACTIVITYSUBMITQUESTIONGYQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_apply, LAYOUT_ACTIVITYUSERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_collection, LAYOUT_ACTIVITYUSERCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_consultation, LAYOUT_ACTIVITYUSERCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_note, LAYOUT_ACTIVITYUSERNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_data, LAYOUT_ACTIVITYUSERPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_score, LAYOUT_ACTIVITYUSERSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_workers_team, LAYOUT_ACTIVITYUSERWORKERSTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_link, LAYOUT_ACTIVITYWEBLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gyq_agreement, LAYOUT_DIALOGGYQAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_site_city, LAYOUT_FRAGMENTCHOOSESITECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guidance, LAYOUT_FRAGMENTGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_message, LAYOUT_FRAGMENTMAINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_child, LAYOUT_FRAGMENTMESSAGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_position_list, LAYOUT_FRAGMENTPOSITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_positions, LAYOUT_FRAGMENTPOSITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_positions_child, LAYOUT_FRAGMENTPOSITIONSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_positions_v2, LAYOUT_FRAGMENTPOSITIONSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_apply, LAYOUT_FRAGMENTUSERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_consultation, LAYOUT_FRAGMENTUSERCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_score_info, LAYOUT_FRAGMENTUSERSCOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_score_record, LAYOUT_FRAGMENTUSERSCORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_score_rule, LAYOUT_FRAGMENTUSERSCORERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_link, LAYOUT_FRAGMENTWEBLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rv_has_refresh, LAYOUT_INCLUDERVHASREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rv_news, LAYOUT_INCLUDERVNEWS);
  }

  /**
   * Builds the binding for a single root view. The layout id is translated to a local constant,
   * and an unknown id returns null at once without reading the tag. For a known id the view's tag
   * must equal the exact string expected for that layout. A match constructs that layout's binding
   * class with the given component and view. A null tag throws RuntimeException, and any other tag
   * throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 when layoutId was never put. That covers a layoutId of 0 too, since no
    // constant is 0. Any id not listed in the static block therefore gives 0 here and ends at the
    // null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table reach the tag check, so a view from an unknown layout is never
    // required to carry a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with equals against string literals. A tag of any type
      // that is not a String therefore fails every match and reaches the IllegalArgumentException
      // for that layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a missing tag raises an unchecked exception instead of a null
        // return. A caller that passes an untagged view gets a failure here rather than a quiet
        // miss.
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag, return a new binding on a match, otherwise
      // throw. Every case ends in return or throw, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANSWERASK: {
          // equals is called on the literal, so it would also return false for a null tag, though
          // null is already ruled out above. Example: R.layout.activity_answer_ask gives 1, and a
          // view tagged "layout/activity_answer_ask_0" yields a new ActivityAnswerAskBindingImpl.
          if ("layout/activity_answer_ask_0".equals(tag)) {
            return new ActivityAnswerAskBindingImpl(component, view);
          }
          // The message carries the tag that was received. A mismatch between the layout id passed
          // in and the view actually supplied can therefore be read from the exception text.
          throw new IllegalArgumentException("The tag for activity_answer_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERASKDETAILS: {
          if ("layout/activity_answer_ask_details_0".equals(tag)) {
            return new ActivityAnswerAskDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_ask_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDWECHAT: {
          if ("layout/activity_bind_wechat_0".equals(tag)) {
            return new ActivityBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSE: {
          if ("layout/activity_browse_0".equals(tag)) {
            return new ActivityBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSESITE: {
          if ("layout/activity_choose_site_0".equals(tag)) {
            return new ActivityChooseSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELECTRONICMEMBERCARD: {
          if ("layout/activity_electronic_member_card_0".equals(tag)) {
            return new ActivityElectronicMemberCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_electronic_member_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDANCE: {
          if ("layout/activity_guidance_0".equals(tag)) {
            return new ActivityGuidanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // activity_login and activity_login_perform are distinct entries. A view tagged
          // "layout/activity_login_perform_0" fails this case and binds only when
          // R.layout.activity_login_perform is passed.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPERFORM: {
          if ("layout/activity_login_perform_0".equals(tag)) {
            return new ActivityLoginPerformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_perform is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          // Matching is on the whole string, so "layout/activity_message_child_0" does not satisfy
          // this case even though it starts with the same text. That view binds only when the
          // caller passes R.layout.activity_message_child, which selects case 13.
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECHILD: {
          if ("layout/activity_message_child_0".equals(tag)) {
            return new ActivityMessageChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSSEARCH: {
          if ("layout/activity_news_search_0".equals(tag)) {
            return new ActivityNewsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSITIONMAP: {
          if ("layout/activity_position_map_0".equals(tag)) {
            return new ActivityPositionMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_position_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSITIONSDETAILS: {
          if ("layout/activity_positions_details_0".equals(tag)) {
            return new ActivityPositionsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_positions_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSITIONSDETAILSV2: {
          // This tag differs from the one in case 18 only by "_v2". Passing
          // R.layout.activity_positions_details with a view inflated from the v2 layout therefore
          // throws rather than building the wrong binding class.
          if ("layout/activity_positions_details_v2_0".equals(tag)) {
            return new ActivityPositionsDetailsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_positions_details_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSITIONSLIST: {
          if ("layout/activity_positions_list_0".equals(tag)) {
            return new ActivityPositionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_positions_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICE: {
          if ("layout/activity_service_0".equals(tag)) {
            return new ActivityServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITQUESTION: {
          if ("layout/activity_submit_question_0".equals(tag)) {
            return new ActivitySubmitQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITQUESTIONGYQ: {
          // The gyq variant has its own constant, tag and binding class. The exact string match
          // keeps it apart from activity_submit_question at 24, in both directions.
          if ("layout/activity_submit_question_gyq_0".equals(tag)) {
            return new ActivitySubmitQuestionGyqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_question_gyq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAPPLY: {
          if ("layout/activity_user_apply_0".equals(tag)) {
            return new ActivityUserApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCOLLECTION: {
          if ("layout/activity_user_collection_0".equals(tag)) {
            return new ActivityUserCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCONSULTATION: {
          if ("layout/activity_user_consultation_0".equals(tag)) {
            return new ActivityUserConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_consultation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERNOTE: {
          if ("layout/activity_user_note_0".equals(tag)) {
            return new ActivityUserNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALDATA: {
          if ("layout/activity_user_personal_data_0".equals(tag)) {
            return new ActivityUserPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSCORE: {
          if ("layout/activity_user_score_0".equals(tag)) {
            return new ActivityUserScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERWORKERSTEAM: {
          if ("layout/activity_user_workers_team_0".equals(tag)) {
            return new ActivityUserWorkersTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_workers_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBLINK: {
          if ("layout/activity_web_link_0".equals(tag)) {
            return new ActivityWebLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGYQAGREEMENT: {
          // The dialog layout binds through this path too, so the dialog's inflated root must
          // carry this exact tag.
          if ("layout/dialog_gyq_agreement_0".equals(tag)) {
            return new DialogGyqAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gyq_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITY: {
          if ("layout/fragment_activity_0".equals(tag)) {
            return new FragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSESITECITY: {
          if ("layout/fragment_choose_site_city_0".equals(tag)) {
            return new FragmentChooseSiteCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_site_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDANCE: {
          if ("layout/fragment_guidance_0".equals(tag)) {
            return new FragmentGuidanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMESSAGE: {
          if ("layout/fragment_main_message_0".equals(tag)) {
            return new FragmentMainMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECHILD: {
          if ("layout/fragment_message_child_0".equals(tag)) {
            return new FragmentMessageChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSITIONLIST: {
          if ("layout/fragment_position_list_0".equals(tag)) {
            return new FragmentPositionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_position_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSITIONS: {
          if ("layout/fragment_positions_0".equals(tag)) {
            return new FragmentPositionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_positions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSITIONSCHILD: {
          if ("layout/fragment_positions_child_0".equals(tag)) {
            return new FragmentPositionsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_positions_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSITIONSV2: {
          if ("layout/fragment_positions_v2_0".equals(tag)) {
            return new FragmentPositionsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_positions_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERAPPLY: {
          if ("layout/fragment_user_apply_0".equals(tag)) {
            return new FragmentUserApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCONSULTATION: {
          if ("layout/fragment_user_consultation_0".equals(tag)) {
            return new FragmentUserConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_consultation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSCOREINFO: {
          if ("layout/fragment_user_score_info_0".equals(tag)) {
            return new FragmentUserScoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_score_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSCORERECORD: {
          if ("layout/fragment_user_score_record_0".equals(tag)) {
            return new FragmentUserScoreRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_score_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSCORERULE: {
          if ("layout/fragment_user_score_rule_0".equals(tag)) {
            return new FragmentUserScoreRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_score_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          // fragment_web and fragment_web_link are separate cases, 52 and 53. A fragment_web_link
          // view passed with R.layout.fragment_web is rejected by the exact comparison here.
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBLINK: {
          if ("layout/fragment_web_link_0".equals(tag)) {
            return new FragmentWebLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_link is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          // The layout name puts "fragment" last, but the tag still has the form "layout/" plus
          // the layout name plus "_0". The comparison uses home_fragment exactly as written.
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERVHASREFRESH: {
          // Each include layout has its own root tag, checked the same way as any screen layout.
          if ("layout/include_rv_has_refresh_0".equals(tag)) {
            return new IncludeRvHasRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_rv_has_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERVNEWS: {
          if ("layout/include_rv_news_0".equals(tag)) {
            return new IncludeRvNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_rv_news is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known constant
    // has a case that returns or throws.
    return null;
  }

  /**
   * Array overload, for a layout whose root is made of several views. It returns null for a null
   * or empty array and for unknown layout ids. For a known id it reads only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check runs before anything else, so views[0] below is never read from an empty or null
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: any id not in the table gives 0 and skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. Tags on later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view path, a known layout with an untagged first view throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels here. For a known layout whose first view has a tag, control
      // leaves the switch and reaches the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for a null or empty array, for an unknown id, and for a known id whose first view
    // has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to an R.layout id. Example:
   * "layout/home_fragment_0" gives R.layout.home_fragment, while null or any tag not listed gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag does not even cause that holder
    // class to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first call to reach this line initialises InnerLayoutIdLookup and fills its map. After
    // that, each call is a single HashMap lookup on the exact string.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding id to its name. Only id 0 is present, and it yields "_all". Any other id gets
   * null from SparseArray.get, which the caller receives unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and fills its one-entry array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call. It holds the base adapters mapper from androidx.databinding
   * and 14 mappers from the app's other com.caldanor.labor packages, in the order added. This
   * mapper answers only for its own 56 layouts, so these listed mappers are what a caller can
   * consult for anything else.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the 15 adds below, so the backing array is not resized while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // Each entry is a freshly constructed mapper, so two calls never return the same mapper
    // objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.activity.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.base.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.common.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.home.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.integral.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.login.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.message.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.mine.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.position.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.qa.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.service.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.ticket.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.union.DataBinderMapperImpl());
    result.add(new com.caldanor.labor.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the binding-id names in a nested class, so the SparseArray is built when
   * convertBrIdToString first runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, named "_all". The capacity of 1 fits it exactly.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout map, built on the first getLayoutId call by the same nested-class deferral. Its
   * 56 keys are the same strings the switch in getDataBinder compares against, each paired with
   * the R.layout id whose constant selects that case. A tag looked up here and passed back in as
   * layoutId therefore reaches the case that accepts it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the "layout/" prefix and the "_0" suffix. The 56 is
     * a starting capacity, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);
    static {
      // Round trip: "layout/activity_answer_ask_0" maps to R.layout.activity_answer_ask.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and case 1 accepts this same tag and builds
      // ActivityAnswerAskBindingImpl.
      sKeys.put("layout/activity_answer_ask_0", R.layout.activity_answer_ask);
      sKeys.put("layout/activity_answer_ask_details_0", R.layout.activity_answer_ask_details);
      sKeys.put("layout/activity_bind_wechat_0", R.layout.activity_bind_wechat);
      sKeys.put("layout/activity_browse_0", R.layout.activity_browse);
      sKeys.put("layout/activity_choose_site_0", R.layout.activity_choose_site);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_electronic_member_card_0", R.layout.activity_electronic_member_card);
      sKeys.put("layout/activity_guidance_0", R.layout.activity_guidance);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_perform_0", R.layout.activity_login_perform);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_child_0", R.layout.activity_message_child);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_news_search_0", R.layout.activity_news_search);
      sKeys.put("layout/activity_position_map_0", R.layout.activity_position_map);
      sKeys.put("layout/activity_positions_details_0", R.layout.activity_positions_details);
      // Kept apart from the key above by the "_v2" part. Each of the two keys leads back to its
      // own layout id and case.
      sKeys.put("layout/activity_positions_details_v2_0", R.layout.activity_positions_details_v2);
      sKeys.put("layout/activity_positions_list_0", R.layout.activity_positions_list);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_submit_question_0", R.layout.activity_submit_question);
      sKeys.put("layout/activity_submit_question_gyq_0", R.layout.activity_submit_question_gyq);
      sKeys.put("layout/activity_user_apply_0", R.layout.activity_user_apply);
      sKeys.put("layout/activity_user_collection_0", R.layout.activity_user_collection);
      sKeys.put("layout/activity_user_consultation_0", R.layout.activity_user_consultation);
      sKeys.put("layout/activity_user_note_0", R.layout.activity_user_note);
      sKeys.put("layout/activity_user_personal_data_0", R.layout.activity_user_personal_data);
      sKeys.put("layout/activity_user_score_0", R.layout.activity_user_score);
      sKeys.put("layout/activity_user_workers_team_0", R.layout.activity_user_workers_team);
      sKeys.put("layout/activity_web_link_0", R.layout.activity_web_link);
      sKeys.put("layout/dialog_gyq_agreement_0", R.layout.dialog_gyq_agreement);
      sKeys.put("layout/fragment_activity_0", R.layout.fragment_activity);
      sKeys.put("layout/fragment_choose_site_city_0", R.layout.fragment_choose_site_city);
      sKeys.put("layout/fragment_guidance_0", R.layout.fragment_guidance);
      sKeys.put("layout/fragment_main_message_0", R.layout.fragment_main_message);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_message_child_0", R.layout.fragment_message_child);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_position_list_0", R.layout.fragment_position_list);
      sKeys.put("layout/fragment_positions_0", R.layout.fragment_positions);
      sKeys.put("layout/fragment_positions_child_0", R.layout.fragment_positions_child);
      sKeys.put("layout/fragment_positions_v2_0", R.layout.fragment_positions_v2);
      sKeys.put("layout/fragment_user_apply_0", R.layout.fragment_user_apply);
      sKeys.put("layout/fragment_user_consultation_0", R.layout.fragment_user_consultation);
      sKeys.put("layout/fragment_user_score_info_0", R.layout.fragment_user_score_info);
      sKeys.put("layout/fragment_user_score_record_0", R.layout.fragment_user_score_record);
      sKeys.put("layout/fragment_user_score_rule_0", R.layout.fragment_user_score_rule);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_web_link_0", R.layout.fragment_web_link);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/include_rv_has_refresh_0", R.layout.include_rv_has_refresh);
      // Last entry. A new layout needs a key here that matches its case tag exactly, or
      // getLayoutId returns 0 for views of that layout.
      sKeys.put("layout/include_rv_news_0", R.layout.include_rv_news);
    }
  }
}
