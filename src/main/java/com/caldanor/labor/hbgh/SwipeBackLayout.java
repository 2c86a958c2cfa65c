/*
 * Makes a rightward swipe close an activity. attachToActivity puts the window content under this
 * layout. The touch methods share downX and downY and drag the content through a negative scrollX.
 * On release, scroll() or scrollOrigin() starts the Scroller, and computeScroll steps it each
 * frame, finishing the activity only when isFinish was set.
 */
package com.caldanor.labor.hbgh;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * Takes over an activity's content: a drag to the right slides the page along; let go past half
 * the width (or call scroll()) and the page slides out and the activity finishes, otherwise it
 * slides back.
 */
public class SwipeBackLayout extends FrameLayout {
    private Activity mActivity;
    private final Scroller mScroller;
    private final int mTouchSlop;
    private int downX;
    private int downY;
    private boolean isSliding;
    private boolean isFinish;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Moves the decor view's content into this layout and puts this layout in its place.
     */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        // The content must leave the decor first, since a view that still has a parent cannot be
        // added to another.
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    //滑出并关闭
    public void scroll() {
        isFinish = true;
        // scrollX is negative while the page sits to the right: with width 1000 and scrollX -600,
        // delta is 400, so the scroll ends at -1000, fully off screen, over 400 ms.
        int delta = getWidth() + getScrollX();
        mScroller.startScroll(getScrollX(), 0, -delta, 0, Math.abs(delta));
        postInvalidate();
    }

    private void scrollOrigin() {
        int delta = getScrollX();
        // Moves by -scrollX back to 0; from -300 it travels +300 over 300 ms.
        mScroller.startScroll(getScrollX(), 0, -delta, 0, Math.abs(delta));
        postInvalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay fixed while this layout scrolls, unlike
                // view-relative ones.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                isSliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) ev.getRawX() - downX;
                // Only a rightward move past the touch slop with vertical drift under it is
                // claimed, so vertical gestures still reach children; with slop 24, dx 30 and dy
                // 10 intercept.
                if (dx > mTouchSlop && Math.abs((int) ev.getRawY() - downY) < mTouchSlop) {
                    isSliding = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - downX;
                if (dx > mTouchSlop) {
                    isSliding = true;
                }
                if (isSliding) {
                    // Leftward drags clamp to 0, so the page never moves left of its origin.
                    scrollTo(-Math.max(dx, 0), 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isSliding = false;
                // Integer half width: on a 1080-wide layout a drag of 540 or more slides out.
                if (-getScrollX() >= getWidth() / 2) {
                    scroll();
                } else {
                    isFinish = false;
                    scrollOrigin();
                }
                break;
        }
        // Consumes every event so the rest of the gesture keeps arriving here.
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
            // On the last step computeScrollOffset still returns true and isFinished becomes true,
            // so finish runs when a slide-out completes.
            if (mScroller.isFinished() && isFinish && mActivity != null) {
                mActivity.finish();
            }
        }
    }
}
