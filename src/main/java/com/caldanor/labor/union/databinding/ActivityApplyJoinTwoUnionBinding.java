/*
 * Holds typed references to every view of the activity_apply_join_two_union layout, so activity
 * code can reach them without looking up ids. The static inflate and bind methods are the entry
 * points. The inflate methods pass the layout resource and a binding component to
 * ViewDataBinding.inflateInternal. The bind methods attach to a view tree that has already been
 * inflated. The overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies the views through the protected constructor, which stores each one in
 * a final field, so the references never change after construction.
 */
package com.caldanor.labor.union.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.union.R;

public abstract class ActivityApplyJoinTwoUnionBinding extends ViewDataBinding {
  /**
   * Confirm button for the form. Its click handling lives with the code that uses this binding.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * Agreement checkbox, held next to rlAgreement and tvAgreement. Callers read its checked state
   * directly from this field.
   */
  @NonNull
  public final CheckBox cbAgree;

  /**
   * The llLabour* fields are LinearLayout containers. Each one shares its suffix with an
   * rlLabour*, rl*, tv* and tv*Name group, for example llLabourEducation and rlLabourEducation.
   */
  @NonNull
  public final LinearLayout llLabourEducation;

  @NonNull
  public final LinearLayout llLabourEmployment;

  @NonNull
  public final LinearLayout llLabourGroup;

  @NonNull
  public final LinearLayout llLabourProfession;

  @NonNull
  public final LinearLayout llLabourSex;

  @NonNull
  public final LinearLayout llLabourTechnical;

  /**
   * Container for the numbered section of the form; it is the only LinearLayout here without a
   * Labour prefix.
   */
  @NonNull
  public final LinearLayout llNumber;

  /**
   * The rl* fields are RelativeLayout rows. Each row has a TextView pair with the same suffix, for
   * example rlSex with tvSex and tvSexName.
   */
  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlAgriculture;

  @NonNull
  public final RelativeLayout rlCensus;

  @NonNull
  public final RelativeLayout rlEducation;

  @NonNull
  public final RelativeLayout rlEmployment;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlHonor;

  /**
   * The rlLabour* fields are a second set of RelativeLayouts with the same suffixes as the rl*
   * rows, such as rlLabourCensus and rlCensus. Which one encloses the other is fixed by the layout
   * XML, not by this class.
   */
  @NonNull
  public final RelativeLayout rlLabourAgriculture;

  @NonNull
  public final RelativeLayout rlLabourCensus;

  @NonNull
  public final RelativeLayout rlLabourEducation;

  @NonNull
  public final RelativeLayout rlLabourEmployment;

  @NonNull
  public final RelativeLayout rlLabourGroup;

  @NonNull
  public final RelativeLayout rlLabourHonor;

  @NonNull
  public final RelativeLayout rlLabourLandscape;

  @NonNull
  public final RelativeLayout rlLabourModel;

  @NonNull
  public final RelativeLayout rlLabourNation;

  @NonNull
  public final RelativeLayout rlLabourNativePlace;

  @NonNull
  public final RelativeLayout rlLabourPost;

  @NonNull
  public final RelativeLayout rlLabourProfession;

  @NonNull
  public final RelativeLayout rlLabourReligion;

  @NonNull
  public final RelativeLayout rlLabourSex;

  @NonNull
  public final RelativeLayout rlLabourTechnical;

  @NonNull
  public final RelativeLayout rlLabourTitleOf;

  @NonNull
  public final RelativeLayout rlLandscape;

  @NonNull
  public final RelativeLayout rlModel;

  @NonNull
  public final RelativeLayout rlNation;

  @NonNull
  public final RelativeLayout rlNativePlace;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final RelativeLayout rlProfession;

  @NonNull
  public final RelativeLayout rlReligion;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlTechnical;

  @NonNull
  public final RelativeLayout rlTitleOf;

  /**
   * Top bar view from the com.hjq.bar library. It is declared with that library's type, so callers
   * can use its API without a cast.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Text shown next to cbAgree.
   */
  @NonNull
  public final TextView tvAgreement;

  /**
   * Each tvX / tvXName pair holds the two text views of one row, for example tvAgriculture and
   * tvAgricultureName. Code that fills in a chosen value writes to one of the two.
   */
  @NonNull
  public final TextView tvAgriculture;

  @NonNull
  public final TextView tvAgricultureName;

  @NonNull
  public final TextView tvCensus;

  @NonNull
  public final TextView tvCensusName;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationName;

  @NonNull
  public final TextView tvEmployment;

  @NonNull
  public final TextView tvEmploymentName;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final TextView tvHonorName;

  @NonNull
  public final TextView tvLandscape;

  @NonNull
  public final TextView tvLandscapeName;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNationName;

  @NonNull
  public final TextView tvNativePlace;

  @NonNull
  public final TextView tvNativePlaceName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvProfessionName;

  /**
   * The only TextView here with no matching *Name partner or rl* row.
   */
  @NonNull
  public final TextView tvRealInfo;

  @NonNull
  public final TextView tvReligion;

  @NonNull
  public final TextView tvReligionName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexName;

  @NonNull
  public final TextView tvTechnical;

  @NonNull
  public final TextView tvTechnicalName;

  @NonNull
  public final TextView tvTitleOf;

  @NonNull
  public final TextView tvTitleOfName;

  /**
   * The many parameters are positional, and most share a type, so the caller must pass the views
   * in exactly this order. Swapping two RelativeLayout or TextView arguments still compiles, but
   * it wires each field to the wrong view. _localFieldCount goes to the superclass and says how
   * many observable fields the binding tracks.
   */
  protected ActivityApplyJoinTwoUnionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, CheckBox cbAgree, LinearLayout llLabourEducation,
      LinearLayout llLabourEmployment, LinearLayout llLabourGroup, LinearLayout llLabourProfession,
      LinearLayout llLabourSex, LinearLayout llLabourTechnical, LinearLayout llNumber,
      RelativeLayout rlAgreement, RelativeLayout rlAgriculture, RelativeLayout rlCensus,
      RelativeLayout rlEducation, RelativeLayout rlEmployment, RelativeLayout rlGroup,
      RelativeLayout rlHonor, RelativeLayout rlLabourAgriculture, RelativeLayout rlLabourCensus,
      RelativeLayout rlLabourEducation, RelativeLayout rlLabourEmployment,
      RelativeLayout rlLabourGroup, RelativeLayout rlLabourHonor, RelativeLayout rlLabourLandscape,
      RelativeLayout rlLabourModel, RelativeLayout rlLabourNation, RelativeLayout rlLabourNativePlace,
      RelativeLayout rlLabourPost, RelativeLayout rlLabourProfession, RelativeLayout rlLabourReligion,
      RelativeLayout rlLabourSex, RelativeLayout rlLabourTechnical, RelativeLayout rlLabourTitleOf,
      RelativeLayout rlLandscape, RelativeLayout rlModel, RelativeLayout rlNation,
      RelativeLayout rlNativePlace, RelativeLayout rlPost, RelativeLayout rlProfession,
      RelativeLayout rlReligion, RelativeLayout rlSex, RelativeLayout rlTechnical,
      RelativeLayout rlTitleOf, TitleBar titleBar, TextView tvAgreement, TextView tvAgriculture,
      TextView tvAgricultureName, TextView tvCensus, TextView tvCensusName, TextView tvEducation,
      TextView tvEducationName, TextView tvEmployment, TextView tvEmploymentName,
      TextView tvGroup, TextView tvGroupName, TextView tvHonor, TextView tvHonorName,
      TextView tvLandscape, TextView tvLandscapeName, TextView tvModel, TextView tvModelName,
      TextView tvNation, TextView tvNationName, TextView tvNativePlace, TextView tvNativePlaceName,
      TextView tvPost, TextView tvPostName, TextView tvProfession, TextView tvProfessionName,
      TextView tvRealInfo, TextView tvReligion, TextView tvReligionName, TextView tvSex,
      TextView tvSexName, TextView tvTechnical, TextView tvTechnicalName, TextView tvTitleOf,
      TextView tvTitleOfName) {
    // Java requires the super call to come first. It records the component, the root view and the
    // observable-field count before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once from its matching parameter. Because all fields are final, this
    // constructor is the only place the view references can be set.
    this.btnConfirm = btnConfirm;
    this.cbAgree = cbAgree;
    this.llLabourEducation = llLabourEducation;
    this.llLabourEmployment = llLabourEmployment;
    this.llLabourGroup = llLabourGroup;
    this.llLabourProfession = llLabourProfession;
    this.llLabourSex = llLabourSex;
    this.llLabourTechnical = llLabourTechnical;
    this.llNumber = llNumber;
    this.rlAgreement = rlAgreement;
    this.rlAgriculture = rlAgriculture;
    this.rlCensus = rlCensus;
    this.rlEducation = rlEducation;
    this.rlEmployment = rlEmployment;
    this.rlGroup = rlGroup;
    this.rlHonor = rlHonor;
    this.rlLabourAgriculture = rlLabourAgriculture;
    this.rlLabourCensus = rlLabourCensus;
    this.rlLabourEducation = rlLabourEducation;
    this.rlLabourEmployment = rlLabourEmployment;
    this.rlLabourGroup = rlLabourGroup;
    this.rlLabourHonor = rlLabourHonor;
    this.rlLabourLandscape = rlLabourLandscape;
    this.rlLabourModel = rlLabourModel;
    this.rlLabourNation = rlLabourNation;
    this.rlLabourNativePlace = rlLabourNativePlace;
    this.rlLabourPost = rlLabourPost;
    this.rlLabourProfession = rlLabourProfession;
    this.rlLabourReligion = rlLabourReligion;
    this.rlLabourSex = rlLabourSex;
    this.rlLabourTechnical = rlLabourTechnical;
    this.rlLabourTitleOf = rlLabourTitleOf;
    this.rlLandscape = rlLandscape;
    this.rlModel = rlModel;
    this.rlNation = rlNation;
    this.rlNativePlace = rlNativePlace;
    this.rlPost = rlPost;
    this.rlProfession = rlProfession;
    this.rlReligion = rlReligion;
    this.rlSex = rlSex;
    this.rlTechnical = rlTechnical;
    this.rlTitleOf = rlTitleOf;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvAgriculture = tvAgriculture;
    this.tvAgricultureName = tvAgricultureName;
    this.tvCensus = tvCensus;
    this.tvCensusName = tvCensusName;
    this.tvEducation = tvEducation;
    this.tvEducationName = tvEducationName;
    this.tvEmployment = tvEmployment;
    this.tvEmploymentName = tvEmploymentName;
    this.tvGroup = tvGroup;
    this.tvGroupName = tvGroupName;
    this.tvHonor = tvHonor;
    this.tvHonorName = tvHonorName;
    this.tvLandscape = tvLandscape;
    this.tvLandscapeName = tvLandscapeName;
    this.tvModel = tvModel;
    this.tvModelName = tvModelName;
    this.tvNation = tvNation;
    this.tvNationName = tvNationName;
    this.tvNativePlace = tvNativePlace;
    this.tvNativePlaceName = tvNativePlaceName;
    this.tvPost = tvPost;
    this.tvPostName = tvPostName;
    this.tvProfession = tvProfession;
    this.tvProfessionName = tvProfessionName;
    this.tvRealInfo = tvRealInfo;
    this.tvReligion = tvReligion;
    this.tvReligionName = tvReligionName;
    this.tvSex = tvSex;
    this.tvSexName = tvSexName;
    this.tvTechnical = tvTechnical;
    this.tvTechnicalName = tvTechnicalName;
    this.tvTitleOf = tvTitleOf;
    this.tvTitleOfName = tvTitleOfName;
  }

  /**
   * Convenience overload that uses the process-wide default binding component. root and
   * attachToRoot mean the same as in LayoutInflater.inflate: root supplies layout params, and
   * attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  public static ActivityApplyJoinTwoUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyJoinTwoUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it. The
    // type argument pins the result to this class, so no cast is needed here.
    return ViewDataBinding.<ActivityApplyJoinTwoUnionBinding>inflateInternal(inflater, R.layout.activity_apply_join_two_union, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. For callers such as an activity's setContentView,
   * which add the returned root themselves.
   */
  @NonNull
  public static ActivityApplyJoinTwoUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyJoinTwoUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means no parent layout params are applied to the
    // new root.
    return ViewDataBinding.<ActivityApplyJoinTwoUnionBinding>inflateInternal(inflater, R.layout.activity_apply_join_two_union, null, false, component);
  }

  /**
   * For a view tree that was already inflated from this same layout. Uses the default component,
   * like the inflate overloads.
   */
  public static ActivityApplyJoinTwoUnionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyJoinTwoUnionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's resource id and casts the result to
    // this binding type.
    return (ActivityApplyJoinTwoUnionBinding)bind(component, view, R.layout.activity_apply_join_two_union);
  }
}
