/*
 * Turns a layout resource id and its inflated root view into the matching binding object for this
 * module's twelve data-binding layouts. Two tables drive it. INTERNAL_LAYOUT_ID_LOOKUP converts an
 * R.layout id to a small local number used by the switch in getDataBinder, and InnerLayoutIdLookup
 * maps a root view's tag text back to the R.layout id for getLayoutId. The tag check confirms the
 * view came from the expected layout before a binding is created. Lookups this class cannot answer
 * return null or 0, and collectDependencies names the mappers of other modules that can answer
 * them.
 */
package com.caldanor.labor.qa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.qa.databinding.ActivityAskDetailsForLawBindingImpl;
import com.caldanor.labor.qa.databinding.ActivityExpertDetailsBindingImpl;
import com.caldanor.labor.qa.databinding.ActivityExpertListBindingImpl;
import com.caldanor.labor.qa.databinding.ActivityLawBindingImpl;
import com.caldanor.labor.qa.databinding.ActivityMessageQuestionListBindingImpl;
import com.caldanor.labor.qa.databinding.ActivityPsyLawInformationBindingImpl;
import com.caldanor.labor.qa.databinding.ActivityQaAnswerAskBindingImpl;
import com.caldanor.labor.qa.databinding.ActivityQaSubmitQuestionBindingImpl;
import com.caldanor.labor.qa.databinding.ActivityQaUserConsultationBindingImpl;
import com.caldanor.labor.qa.databinding.ActivityUserWorkersTeamDetailsBindingImpl;
import com.caldanor.labor.qa.databinding.ActivityWorkerSafeBindingImpl;
import com.caldanor.labor.qa.databinding.FragmentQaUserConsultationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 12 and never use 0. SparseIntArray.get returns 0 for a missing key, so
   * 0 means the layout is not part of this module.
   */
  private static final int LAYOUT_ACTIVITYASKDETAILSFORLAW = 1;

  private static final int LAYOUT_ACTIVITYEXPERTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYEXPERTLIST = 3;

  private static final int LAYOUT_ACTIVITYLAW = 4;

  private static final int LAYOUT_ACTIVITYMESSAGEQUESTIONLIST = 5;

  private static final int LAYOUT_ACTIVITYPSYLAWINFORMATION = 6;

  private static final int LAYOUT_ACTIVITYQAANSWERASK = 7;

  private static final int LAYOUT_ACTIVITYQASUBMITQUESTION = 8;

  private static final int LAYOUT_ACTIVITYQAUSERCONSULTATION = 9;

  private static final int LAYOUT_ACTIVITYUSERWORKERSTEAMDETAILS = 10;

  private static final int LAYOUT_ACTIVITYWORKERSAFE = 11;

  private static final int LAYOUT_FRAGMENTQAUSERCONSULTATION = 12;

  /**
   * Capacity 12 matches the twelve layouts registered below, and the table is filled once when the
   * class is first loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are this module's R.layout ids and values are the local constants above, with each
    // layout appearing exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_details_for_law, LAYOUT_ACTIVITYASKDETAILSFORLAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_details, LAYOUT_ACTIVITYEXPERTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_list, LAYOUT_ACTIVITYEXPERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_law, LAYOUT_ACTIVITYLAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_question_list, LAYOUT_ACTIVITYMESSAGEQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_psy_law_information, LAYOUT_ACTIVITYPSYLAWINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qa_answer_ask, LAYOUT_ACTIVITYQAANSWERASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qa_submit_question, LAYOUT_ACTIVITYQASUBMITQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qa_user_consultation, LAYOUT_ACTIVITYQAUSERCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_workers_team_details, LAYOUT_ACTIVITYUSERWORKERSTEAMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_worker_safe, LAYOUT_ACTIVITYWORKERSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qa_user_consultation, LAYOUT_FRAGMENTQAUSERCONSULTATION);
  }

  /**
   * Maps one root view to its binding: look up the local id, require a tag, then compare the tag
   * with the single expected value for that layout. For example, R.layout.activity_law with tag
   * layout/activity_law_0 gives local id 4 and returns an ActivityLawBindingImpl. A layout from
   * another module returns null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be checked against its layout, so this fails with a
      // RuntimeException rather than guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local id with one expected tag and one binding class. Adding a layout
      // needs a new constant, a lookup entry, a case here and a tag entry in InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASKDETAILSFORLAW: {
          // Only the tag ending in _0 is accepted. Any other tag for a known layout id ends in an
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/activity_ask_details_for_law_0".equals(tag)) {
            return new ActivityAskDetailsForLawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_details_for_law is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERTDETAILS: {
          if ("layout/activity_expert_details_0".equals(tag)) {
            return new ActivityExpertDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERTLIST: {
          if ("layout/activity_expert_list_0".equals(tag)) {
            return new ActivityExpertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAW: {
          if ("layout/activity_law_0".equals(tag)) {
            return new ActivityLawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_law is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEQUESTIONLIST: {
          if ("layout/activity_message_question_list_0".equals(tag)) {
            return new ActivityMessageQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPSYLAWINFORMATION: {
          if ("layout/activity_psy_law_information_0".equals(tag)) {
            return new ActivityPsyLawInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_psy_law_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQAANSWERASK: {
          if ("layout/activity_qa_answer_ask_0".equals(tag)) {
            return new ActivityQaAnswerAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qa_answer_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQASUBMITQUESTION: {
          if ("layout/activity_qa_submit_question_0".equals(tag)) {
            return new ActivityQaSubmitQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qa_submit_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQAUSERCONSULTATION: {
          if ("layout/activity_qa_user_consultation_0".equals(tag)) {
            return new ActivityQaUserConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qa_user_consultation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERWORKERSTEAMDETAILS: {
          if ("layout/activity_user_workers_team_details_0".equals(tag)) {
            return new ActivityUserWorkersTeamDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_workers_team_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERSAFE: {
          if ("layout/activity_worker_safe_0".equals(tag)) {
            return new ActivityWorkerSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQAUSERCONSULTATION: {
          if ("layout/fragment_qa_user_consultation_0".equals(tag)) {
            return new FragmentQaUserConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qa_user_consultation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  /**
   * The multi-view form never builds a binding. It returns null for a null or empty array and for
   * every layout, but first throws a RuntimeException if a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag such as layout/activity_law_0 to R.layout.activity_law. A null or
   * unknown tag gives 0, the same not-found value the internal table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns _all for id 0 and null for any other id, because SparseArray.get yields null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists four further mappers, the data-binding base adapters and three other modules, so that
   * their layouts and binding ids can be resolved through them. The list capacity of 4 matches
   * that count.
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
   * Nested holder classes are initialized only on first access, so these tables are built when
   * convertBrIdToString or getLayoutId first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the exact tag strings that getDataBinder accepts, one per layout, so a tag read from
   * a view maps back to the layout id that getDataBinder expects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_ask_details_for_law_0", com.caldanor.labor.qa.R.layout.activity_ask_details_for_law);
      sKeys.put("layout/activity_expert_details_0", com.caldanor.labor.qa.R.layout.activity_expert_details);
      sKeys.put("layout/activity_expert_list_0", com.caldanor.labor.qa.R.layout.activity_expert_list);
      sKeys.put("layout/activity_law_0", com.caldanor.labor.qa.R.layout.activity_law);
      sKeys.put("layout/activity_message_question_list_0", com.caldanor.labor.qa.R.layout.activity_message_question_list);
      sKeys.put("layout/activity_psy_law_information_0", com.caldanor.labor.qa.R.layout.activity_psy_law_information);
      sKeys.put("layout/activity_qa_answer_ask_0", com.caldanor.labor.qa.R.layout.activity_qa_answer_ask);
      sKeys.put("layout/activity_qa_submit_question_0", com.caldanor.labor.qa.R.layout.activity_qa_submit_question);
      sKeys.put("layout/activity_qa_user_consultation_0", com.caldanor.labor.qa.R.layout.activity_qa_user_consultation);
      sKeys.put("layout/activity_user_workers_team_details_0", com.caldanor.labor.qa.R.layout.activity_user_workers_team_details);
      sKeys.put("layout/activity_worker_safe_0", com.caldanor.labor.qa.R.layout.activity_worker_safe);
      sKeys.put("layout/fragment_qa_user_consultation_0", com.caldanor.labor.qa.R.layout.fragment_qa_user_consultation);
    }
  }
}
