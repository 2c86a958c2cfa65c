package com.caldanor.labor.base.gaode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet of the map screens (the Gaode-map style: collapsed header, a middle stop, expanded).
 * It is the material BottomSheetBehavior plus a middle stop given as a height in pixels. Declare it
 * on the sheet with app:layout_behavior="com.caldanor.labor.base.gaode.GaoDeBottomSheetBehavior".
 * STATE_COLLAPSED (4), STATE_EXPANDED (3) and BottomSheetCallback are the inherited ones.
 */
public class GaoDeBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Height of the sheet at the middle stop; 0 until setMiddleHeight is called.
     */
    private int middleHeight;

    public GaoDeBottomSheetBehavior() {
        super();
    }

    public GaoDeBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The middle stop is used only while fitToContents is off. A height that is not below the
     * parent's height leaves the middle stop as it is.
     */
    public void setMiddleHeight(int middleHeight) {
        this.middleHeight = middleHeight;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        int parentHeight = parent.getHeight();
        if (middleHeight > 0 && middleHeight < parentHeight) {
            setHalfExpandedRatio(middleHeight * 1.0f / parentHeight);
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> GaoDeBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof GaoDeBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with GaoDeBottomSheetBehavior");
        }
        return (GaoDeBottomSheetBehavior<V>) behavior;
    }
}
