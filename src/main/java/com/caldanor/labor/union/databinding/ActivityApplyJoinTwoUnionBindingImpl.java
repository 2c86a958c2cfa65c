/*
 * Builds the concrete binding for the application form layout. A static table maps each view id to
 * a slot number from 1 to 77. The public constructor passes that table to mapBindings, which walks
 * the root view tree and fills a 78-slot array, with slot 0 holding the root LinearLayout. The
 * private constructor then casts each slot to its view type and hands it to the parent constructor
 * in the parent's parameter order. The layout declares no variables or observable fields, so the
 * binding cycle only sets and clears mDirtyFlags, which is guarded by synchronized(this).
 */
package com.caldanor.labor.union.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.union.R;

public class ActivityApplyJoinTwoUnionBindingImpl extends ActivityApplyJoinTwoUnionBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's R.id to its slot in the bindings array. For example, R.id.btnConfirm maps to
     * 77, so bindings[77] becomes the btnConfirm field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once, when the class is first loaded, and shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is not listed because it is the root view, which mapBindings places there itself.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvRealInfo, 2);
        sViewsWithIds.put(R.id.llNumber, 3);
        sViewsWithIds.put(R.id.rlLabourCensus, 4);
        sViewsWithIds.put(R.id.rlCensus, 5);
        sViewsWithIds.put(R.id.tvCensus, 6);
        sViewsWithIds.put(R.id.tvCensusName, 7);
        sViewsWithIds.put(R.id.llLabourSex, 8);
        sViewsWithIds.put(R.id.rlLabourSex, 9);
        sViewsWithIds.put(R.id.rlSex, 10);
        sViewsWithIds.put(R.id.tvSex, 11);
        sViewsWithIds.put(R.id.tvSexName, 12);
        sViewsWithIds.put(R.id.rlLabourNation, 13);
        sViewsWithIds.put(R.id.rlNation, 14);
        sViewsWithIds.put(R.id.tvNation, 15);
        sViewsWithIds.put(R.id.tvNationName, 16);
        sViewsWithIds.put(R.id.llLabourEducation, 17);
        sViewsWithIds.put(R.id.rlLabourEducation, 18);
        sViewsWithIds.put(R.id.rlEducation, 19);
        sViewsWithIds.put(R.id.tvEducation, 20);
        sViewsWithIds.put(R.id.tvEducationName, 21);
        sViewsWithIds.put(R.id.rlLabourLandscape, 22);
        sViewsWithIds.put(R.id.rlLandscape, 23);
        sViewsWithIds.put(R.id.tvLandscape, 24);
        sViewsWithIds.put(R.id.tvLandscapeName, 25);
        sViewsWithIds.put(R.id.rlLabourReligion, 26);
        sViewsWithIds.put(R.id.rlReligion, 27);
        sViewsWithIds.put(R.id.tvReligion, 28);
        sViewsWithIds.put(R.id.tvReligionName, 29);
        sViewsWithIds.put(R.id.rlLabourNativePlace, 30);
        sViewsWithIds.put(R.id.rlNativePlace, 31);
        sViewsWithIds.put(R.id.tvNativePlace, 32);
        sViewsWithIds.put(R.id.tvNativePlaceName, 33);
        sViewsWithIds.put(R.id.llLabourProfession, 34);
        sViewsWithIds.put(R.id.rlLabourProfession, 35);
        sViewsWithIds.put(R.id.rlProfession, 36);
        sViewsWithIds.put(R.id.tvProfession, 37);
        sViewsWithIds.put(R.id.tvProfessionName, 38);
        sViewsWithIds.put(R.id.rlLabourPost, 39);
        sViewsWithIds.put(R.id.rlPost, 40);
        sViewsWithIds.put(R.id.tvPost, 41);
        sViewsWithIds.put(R.id.tvPostName, 42);
        sViewsWithIds.put(R.id.llLabourTechnical, 43);
        sViewsWithIds.put(R.id.rlLabourTechnical, 44);
        sViewsWithIds.put(R.id.rlTechnical, 45);
        sViewsWithIds.put(R.id.tvTechnical, 46);
        sViewsWithIds.put(R.id.tvTechnicalName, 47);
        sViewsWithIds.put(R.id.rlLabourTitleOf, 48);
        sViewsWithIds.put(R.id.rlTitleOf, 49);
        sViewsWithIds.put(R.id.tvTitleOf, 50);
        sViewsWithIds.put(R.id.tvTitleOfName, 51);
        sViewsWithIds.put(R.id.llLabourEmployment, 52);
        sViewsWithIds.put(R.id.rlLabourEmployment, 53);
        sViewsWithIds.put(R.id.rlEmployment, 54);
        sViewsWithIds.put(R.id.tvEmployment, 55);
        sViewsWithIds.put(R.id.tvEmploymentName, 56);
        sViewsWithIds.put(R.id.rlLabourAgriculture, 57);
        sViewsWithIds.put(R.id.rlAgriculture, 58);
        sViewsWithIds.put(R.id.tvAgriculture, 59);
        sViewsWithIds.put(R.id.tvAgricultureName, 60);
        sViewsWithIds.put(R.id.llLabourGroup, 61);
        sViewsWithIds.put(R.id.rlLabourGroup, 62);
        sViewsWithIds.put(R.id.rlGroup, 63);
        sViewsWithIds.put(R.id.tvGroup, 64);
        sViewsWithIds.put(R.id.tvGroupName, 65);
        sViewsWithIds.put(R.id.rlLabourModel, 66);
        sViewsWithIds.put(R.id.rlModel, 67);
        sViewsWithIds.put(R.id.tvModel, 68);
        sViewsWithIds.put(R.id.tvModelName, 69);
        sViewsWithIds.put(R.id.rlLabourHonor, 70);
        sViewsWithIds.put(R.id.rlHonor, 71);
        sViewsWithIds.put(R.id.tvHonor, 72);
        sViewsWithIds.put(R.id.tvHonorName, 73);
        sViewsWithIds.put(R.id.rlAgreement, 74);
        sViewsWithIds.put(R.id.cbAgree, 75);
        sViewsWithIds.put(R.id.tvAgreement, 76);
        // 77 is the highest slot, which is why the public constructor asks mapBindings for 78
        // slots (0 through 77). Adding a view with slot 78 needs that count raised as well.
        sViewsWithIds.put(R.id.btnConfirm, 77);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 78 must equal the highest slot number in sViewsWithIds plus one. Otherwise
     * mapBindings builds an array too small for the indexes read in the private constructor.
     */
    public ActivityApplyJoinTwoUnionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Splitting off this constructor lets the bindings array be built first, inside the this(...)
     * call, and then be unpacked into the super call.
     */
    private ActivityApplyJoinTwoUnionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Argument order follows the
        // parent's parameters, not slot order: btnConfirm comes first from slot 77, then cbAgree
        // from slot 75, then llLabourEducation from slot 17, and so on.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[77]
            , (android.widget.CheckBox) bindings[75]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[49]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            );
        // The root view sits in slot 0. The cast assumes the layout's outermost element is a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view before setRootTag runs on the next line.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find the
        // existing binding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                // With no variables, a single bit is enough to mean that everything needs
                // rebinding.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It asks the base class to schedule executeBindings rather than
        // running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set. mDirtyFlags starts with all bits set, so this
        // reports pending work until the first executeBindings run sets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored, nothing is stored, and the
        // method reports true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never marks the binding dirty or
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags. With no binding expressions, no view is written during a
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
