/*
 * Gives typed access to the views of one layout. A static table assigns each view id a slot from 1
 * to 80, and the library's mapBindings walks the root view and fills an 81-entry array by that
 * table. The private constructor then casts each slot into the matching final field of
 * ActivityMemberInfoChangeBinding. The binding declares no variables and watches no observable
 * fields, so its dirty-flag cycle only records that a rebind is pending and clears it when
 * bindings execute. Callers use the public constructor, which builds the array that the private
 * one reads.
 */
package com.caldanor.labor.union.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.union.R;

public class ActivityMemberInfoChangeBindingImpl extends ActivityMemberInfoChangeBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the root,
     * so ids start at 1 and each slot is used once.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in sequence from 1 here to 80 at the last put, which is why the public
        // constructor asks for 81 entries. Adding a view means taking the next free number and
        // raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvRealInfo, 2);
        sViewsWithIds.put(R.id.rlLabourCensus, 3);
        sViewsWithIds.put(R.id.rlCensus, 4);
        sViewsWithIds.put(R.id.tvCensus, 5);
        sViewsWithIds.put(R.id.tvCensusName, 6);
        sViewsWithIds.put(R.id.llLabourSex, 7);
        sViewsWithIds.put(R.id.rlLabourSex, 8);
        sViewsWithIds.put(R.id.rlSex, 9);
        sViewsWithIds.put(R.id.tvSex, 10);
        sViewsWithIds.put(R.id.tvSexName, 11);
        sViewsWithIds.put(R.id.rlLabourNation, 12);
        sViewsWithIds.put(R.id.rlNation, 13);
        sViewsWithIds.put(R.id.tvNation, 14);
        sViewsWithIds.put(R.id.tvNationName, 15);
        sViewsWithIds.put(R.id.llLabourEducation, 16);
        sViewsWithIds.put(R.id.rlLabourEducation, 17);
        sViewsWithIds.put(R.id.rlEducation, 18);
        sViewsWithIds.put(R.id.tvEducation, 19);
        sViewsWithIds.put(R.id.tvEducationName, 20);
        sViewsWithIds.put(R.id.rlLabourLandscape, 21);
        sViewsWithIds.put(R.id.rlLandscape, 22);
        sViewsWithIds.put(R.id.tvLandscape, 23);
        sViewsWithIds.put(R.id.tvLandscapeName, 24);
        sViewsWithIds.put(R.id.rlLabourReligion, 25);
        sViewsWithIds.put(R.id.rlReligion, 26);
        sViewsWithIds.put(R.id.tvReligion, 27);
        sViewsWithIds.put(R.id.tvReligionName, 28);
        sViewsWithIds.put(R.id.rlLabourNativePlace, 29);
        sViewsWithIds.put(R.id.rlNativePlace, 30);
        sViewsWithIds.put(R.id.tvNativePlace, 31);
        sViewsWithIds.put(R.id.tvNativePlaceName, 32);
        sViewsWithIds.put(R.id.llLabourProfession, 33);
        sViewsWithIds.put(R.id.rlLabourProfession, 34);
        sViewsWithIds.put(R.id.rlProfession, 35);
        sViewsWithIds.put(R.id.tvProfession, 36);
        sViewsWithIds.put(R.id.tvProfessionName, 37);
        sViewsWithIds.put(R.id.rlLabourPost, 38);
        sViewsWithIds.put(R.id.rlPost, 39);
        sViewsWithIds.put(R.id.tvPost, 40);
        sViewsWithIds.put(R.id.tvPostName, 41);
        sViewsWithIds.put(R.id.llLabourTechnical, 42);
        sViewsWithIds.put(R.id.rlLabourTechnical, 43);
        sViewsWithIds.put(R.id.rlTechnical, 44);
        sViewsWithIds.put(R.id.tvTechnical, 45);
        sViewsWithIds.put(R.id.tvTechnicalName, 46);
        sViewsWithIds.put(R.id.rlLabourTitleOf, 47);
        sViewsWithIds.put(R.id.rlTitleOf, 48);
        sViewsWithIds.put(R.id.tvTitleOf, 49);
        sViewsWithIds.put(R.id.tvTitleOfName, 50);
        sViewsWithIds.put(R.id.llLabourEmployment, 51);
        sViewsWithIds.put(R.id.rlLabourEmployment, 52);
        sViewsWithIds.put(R.id.rlEmployment, 53);
        sViewsWithIds.put(R.id.tvEmployment, 54);
        sViewsWithIds.put(R.id.tvEmploymentName, 55);
        sViewsWithIds.put(R.id.rlLabourModel, 56);
        sViewsWithIds.put(R.id.rlModel, 57);
        sViewsWithIds.put(R.id.tvModel, 58);
        sViewsWithIds.put(R.id.tvModelName, 59);
        sViewsWithIds.put(R.id.rlLabourAgriculture, 60);
        sViewsWithIds.put(R.id.rlAgriculture, 61);
        sViewsWithIds.put(R.id.tvAgriculture, 62);
        sViewsWithIds.put(R.id.tvAgricultureName, 63);
        sViewsWithIds.put(R.id.llLabourGroup, 64);
        sViewsWithIds.put(R.id.rlLabourGroup, 65);
        sViewsWithIds.put(R.id.rlGroup, 66);
        sViewsWithIds.put(R.id.tvGroup, 67);
        sViewsWithIds.put(R.id.tvGroupName, 68);
        sViewsWithIds.put(R.id.rlLabourHonor, 69);
        sViewsWithIds.put(R.id.rlHonor, 70);
        sViewsWithIds.put(R.id.tvHonor, 71);
        sViewsWithIds.put(R.id.tvHonorName, 72);
        sViewsWithIds.put(R.id.rlLabourReason, 73);
        sViewsWithIds.put(R.id.rlReason, 74);
        // The private constructor casts slot 75 to EditText, slot 78 to CheckBox, and every other
        // slot to a layout, TextView or TitleBar. If a view's class in the layout stops matching
        // its cast, building the binding throws ClassCastException.
        sViewsWithIds.put(R.id.edReason, 75);
        sViewsWithIds.put(R.id.tvReason, 76);
        sViewsWithIds.put(R.id.rlAgreement, 77);
        sViewsWithIds.put(R.id.cbAgree, 78);
        sViewsWithIds.put(R.id.tvAgreement, 79);
        sViewsWithIds.put(R.id.tvConfirm, 80);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Builds the bindings array first: mapBindings sizes it at 81, fills it using sViewsWithIds,
     * and hands it to the private constructor. With a count below 81, the private constructor's
     * read of slot 80 would fall outside the array.
     */
    public ActivityMemberInfoChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots to the parent in the parent's parameter order, not in slot order: the first
     * argument is slot 78, the title bar is slot 1, and slot 2 lands among the TextViews. The
     * local field count of 0 means no observable fields get listeners.
     */
    private ActivityMemberInfoChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[78]
            , (android.widget.EditText) bindings[75]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[48]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            );
        // Slot 0 is the root LinearLayout. Clearing its tag removes the marker used while mapping
        // and leaves the tag free once binding is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later
        // instead of mapping again.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock that executeBindings also takes, then asks the
     * library to schedule a rebind outside the lock. Bit 0x1 is the only one because nothing else
     * is tracked.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first runs: the flag field starts with every
     * bit set and invalidateAll narrows it to 1, both nonzero. It turns false only after the clear
     * in executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing; returns true for any variable id and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false tells the library that no field change needs a rebind. With a local field
     * count of 0, none is registered anyway.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags under the lock. It writes nothing to any view, so view contents
     * come solely from the layout and from code that uses the public fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
