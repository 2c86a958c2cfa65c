/*
 * Gives typed access to the views of R.layout.activity_member_info_change as final fields: one
 * CheckBox, one EditText, LinearLayout and RelativeLayout containers, the TitleBar and many
 * TextViews. The views come in parallel families keyed by a topic word such as Sex or Education;
 * most topics have an rl container, an rlLabour container and a tv plus tvName pair. A concrete
 * subclass finds every view and passes it to the protected constructor, which only assigns fields.
 * The static inflate and bind methods return this abstract type, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() before forwarding.
 */
package com.caldanor.labor.union.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.union.R;

/**
 * Abstract. Fields are sorted alphabetically by name and the constructor takes them in that same
 * order, so the topic families interleave instead of sitting together.
 */
public abstract class ActivityMemberInfoChangeBinding extends ViewDataBinding {
  /**
   * The only CheckBox field, named with rlAgreement and tvAgreement as the Agreement family.
   */
  @NonNull
  public final CheckBox cbAgree;

  /**
   * The only EditText field. The Reason topic has edReason and tvReason but no tvReasonName,
   * unlike the sixteen topics that have a label pair.
   */
  @NonNull
  public final EditText edReason;

  /**
   * Only six topics have an llLabour container as well: Education, Employment, Group, Profession,
   * Sex and Technical. Code that loops over topics cannot assume one exists for each.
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

  @NonNull
  public final RelativeLayout rlAgreement;

  /**
   * Each of the seventeen topics, Reason included, has both an rl container and an rlLabour
   * container. The alphabetical sort splits the plain rl ones into two runs around the rlLabour
   * block.
   */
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
   * The rlLabour containers run from rlLabourAgriculture to rlLabourTitleOf, one per topic, and
   * match the plain rl set name for name.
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

  /**
   * rlLabourReason and rlReason go with edReason and tvReason, the one topic that has an EditText.
   */
  @NonNull
  public final RelativeLayout rlLabourReason;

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
  public final RelativeLayout rlReason;

  @NonNull
  public final RelativeLayout rlReligion;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlTechnical;

  @NonNull
  public final RelativeLayout rlTitleOf;

  /**
   * The TitleBar type comes from com.hjq.bar; it is the only field type not from android.widget.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * tvAgreement, tvConfirm and tvRealInfo belong to no label pair. The other TextViews are tvX and
   * tvXName for sixteen topics, plus tvReason.
   */
  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgriculture;

  /**
   * Each Name field directly follows its partner, for example tvAgriculture then
   * tvAgricultureName, both here and in the constructor parameters.
   */
  @NonNull
  public final TextView tvAgricultureName;

  @NonNull
  public final TextView tvCensus;

  @NonNull
  public final TextView tvCensusName;

  @NonNull
  public final TextView tvConfirm;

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
   * tvRealInfo has no rl or rlLabour partner.
   */
  @NonNull
  public final TextView tvRealInfo;

  @NonNull
  public final TextView tvReason;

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
   * Takes 80 views after the component, root and local field count, in field order. Many
   * neighbouring parameters share a type, such as the 35 RelativeLayouts, so a misordered call
   * from the subclass compiles and binds the wrong view without any error.
   */
  protected ActivityMemberInfoChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgree, EditText edReason, LinearLayout llLabourEducation,
      LinearLayout llLabourEmployment, LinearLayout llLabourGroup,
      LinearLayout llLabourProfession, LinearLayout llLabourSex,
      LinearLayout llLabourTechnical, RelativeLayout rlAgreement, RelativeLayout rlAgriculture,
      RelativeLayout rlCensus, RelativeLayout rlEducation, RelativeLayout rlEmployment,
      RelativeLayout rlGroup, RelativeLayout rlHonor, RelativeLayout rlLabourAgriculture,
      RelativeLayout rlLabourCensus, RelativeLayout rlLabourEducation,
      RelativeLayout rlLabourEmployment, RelativeLayout rlLabourGroup,
      RelativeLayout rlLabourHonor, RelativeLayout rlLabourLandscape,
      RelativeLayout rlLabourModel, RelativeLayout rlLabourNation,
      RelativeLayout rlLabourNativePlace, RelativeLayout rlLabourPost,
      RelativeLayout rlLabourProfession, RelativeLayout rlLabourReason,
      RelativeLayout rlLabourReligion, RelativeLayout rlLabourSex,
      RelativeLayout rlLabourTechnical, RelativeLayout rlLabourTitleOf,
      RelativeLayout rlLandscape, RelativeLayout rlModel, RelativeLayout rlNation,
      RelativeLayout rlNativePlace, RelativeLayout rlPost, RelativeLayout rlProfession,
      RelativeLayout rlReason, RelativeLayout rlReligion, RelativeLayout rlSex,
      RelativeLayout rlTechnical, RelativeLayout rlTitleOf, TitleBar titleBar,
      TextView tvAgreement, TextView tvAgriculture, TextView tvAgricultureName,
      TextView tvCensus, TextView tvCensusName, TextView tvConfirm, TextView tvEducation,
      TextView tvEducationName, TextView tvEmployment, TextView tvEmploymentName,
      TextView tvGroup, TextView tvGroupName, TextView tvHonor, TextView tvHonorName,
      TextView tvLandscape, TextView tvLandscapeName, TextView tvModel, TextView tvModelName,
      TextView tvNation, TextView tvNationName, TextView tvNativePlace, TextView tvNativePlaceName,
      TextView tvPost, TextView tvPostName, TextView tvProfession, TextView tvProfessionName,
      TextView tvRealInfo, TextView tvReason, TextView tvReligion, TextView tvReligionName,
      TextView tvSex, TextView tvSexName, TextView tvTechnical, TextView tvTechnicalName,
      TextView tvTitleOf, TextView tvTitleOfName) {
    // ViewDataBinding uses the local field count to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored as is, in declaration order.
    this.cbAgree = cbAgree;
    this.edReason = edReason;
    this.llLabourEducation = llLabourEducation;
    this.llLabourEmployment = llLabourEmployment;
    this.llLabourGroup = llLabourGroup;
    this.llLabourProfession = llLabourProfession;
    this.llLabourSex = llLabourSex;
    this.llLabourTechnical = llLabourTechnical;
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
    this.rlLabourReason = rlLabourReason;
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
    this.rlReason = rlReason;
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
    this.tvConfirm = tvConfirm;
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
    this.tvReason = tvReason;
    this.tvReligion = tvReligion;
    this.tvReligionName = tvReligionName;
    this.tvSex = tvSex;
    this.tvSexName = tvSexName;
    this.tvTechnical = tvTechnical;
    this.tvTechnicalName = tvTechnicalName;
    this.tvTitleOf = tvTitleOf;
    this.tvTitleOfName = tvTitleOfName;
  }

  @NonNull
  public static ActivityMemberInfoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is true the tree is added to root;
    // otherwise root only provides LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberInfoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the only places that name R.layout.activity_member_info_change;
    // inflateInternal inflates it through DataBindingUtil and returns the binding for its root.
    return ViewDataBinding.<ActivityMemberInfoChangeBinding>inflateInternal(inflater, R.layout.activity_member_info_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no LayoutParams until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberInfoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberInfoChangeBinding>inflateInternal(inflater, R.layout.activity_member_info_change, null, false, component);
  }

  public static ActivityMemberInfoChangeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberInfoChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind method returns to this type.
    return (ActivityMemberInfoChangeBinding)bind(component, view, R.layout.activity_member_info_change);
  }
}
