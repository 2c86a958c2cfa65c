package com.caldanor.labor.widget.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose rows have swipe menus made by the SwipeMenuCreator. This is a real swipe:
 * drag a row left to show its right menu or right to show its left menu; the row follows the
 * finger and stays open when dragged past half the menu's width. The menu items are drawn in the
 * space the row leaves. While a row is open, a tap on an item calls OnItemMenuClickListener and
 * any other touch closes the menu.
 */
public class SwipeRecyclerView extends RecyclerView {
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private final int mTouchSlop;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private SwipeMenuCreator mSwipeMenuCreator;
    private OnItemMenuClickListener mOnItemMenuClickListener;
    /** The row being swiped or left open, with its menus and adapter position. */
    private View mRow;
    private SwipeMenu mLeftMenu, mRightMenu;
    private int mPosition;
    private float mDownX, mDownY, mStartX;
    /** The current gesture is handled here rather than by the list and its rows. */
    private boolean mOwnGesture, mSwiping;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextAlign(Paint.Align.CENTER);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
                drawMenu(c);
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        mSwipeMenuCreator = swipeMenuCreator;
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener onItemMenuClickListener) {
        mOnItemMenuClickListener = onItemMenuClickListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (mSwipeMenuCreator == null) {
            return super.dispatchTouchEvent(e);
        }
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mSwiping = false;
                // With a row open, the gesture either taps its menu, drags it or closes it.
                mOwnGesture = mRow != null;
                if (mOwnGesture) {
                    mStartX = mRow.getTranslationX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mDownX;
                if (!mSwiping && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(y - mDownY)
                        && (mOwnGesture || startSwipe())) {
                    mSwiping = true;
                    if (!mOwnGesture) {
                        mOwnGesture = true;
                        // The rows and the list stop handling this gesture.
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mSwiping) {
                    mRow.setTranslationX(Math.max(-mRightMenu.width(), Math.min(mLeftMenu.width(), mStartX + dx)));
                    invalidate();
                }
                if (mOwnGesture) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mOwnGesture) {
                    mOwnGesture = false;
                    if (mSwiping) {
                        settle();
                    } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                        tap(x, y);
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    /** Takes the row under the touch down if the creator gives it a menu. */
    private boolean startSwipe() {
        View row = getScrollState() == SCROLL_STATE_IDLE ? findChildViewUnder(mDownX, mDownY) : null;
        int position = row == null ? NO_POSITION : getChildAdapterPosition(row);
        if (position == NO_POSITION) {
            return false;
        }
        SwipeMenu leftMenu = new SwipeMenu();
        SwipeMenu rightMenu = new SwipeMenu();
        mSwipeMenuCreator.onCreateMenu(leftMenu, rightMenu, getAdapter().getItemViewType(position));
        if (leftMenu.items.isEmpty() && rightMenu.items.isEmpty()) {
            return false;
        }
        mRow = row;
        mLeftMenu = leftMenu;
        mRightMenu = rightMenu;
        mPosition = position;
        mStartX = 0;
        return true;
    }

    private void settle() {
        float tx = mRow.getTranslationX();
        int open = tx < 0 ? -mRightMenu.width() : mLeftMenu.width();
        if (tx != 0 && Math.abs(tx) * 2 > Math.abs(open)) {
            mRow.setTranslationX(open);
            invalidate();
        } else {
            closeMenu();
        }
    }

    private void tap(float x, float y) {
        boolean right = mRow.getTranslationX() < 0;
        SwipeMenu menu = right ? mRightMenu : mLeftMenu;
        float left = menuStart(right, menu);
        for (SwipeMenuItem item : menu.items) {
            if (itemRect(item, left).contains(x, y)) {
                if (mOnItemMenuClickListener != null) {
                    mOnItemMenuClickListener.onItemClick(new SwipeMenuBridge(this, right ? RIGHT_DIRECTION : LEFT_DIRECTION), mPosition);
                }
                return;
            }
            left += item.width;
        }
        closeMenu();
    }

    /** The right menu starts where the moved row ends; the left menu ends where it starts. */
    private float menuStart(boolean right, SwipeMenu menu) {
        float tx = mRow.getTranslationX();
        return right ? mRow.getRight() + tx : mRow.getLeft() + tx - menu.width();
    }

    private RectF itemRect(SwipeMenuItem item, float left) {
        float top = mRow.getTop();
        float bottom = mRow.getBottom();
        if (item.height > 0) {
            top += (bottom - top - item.height) / 2;
            bottom = top + item.height;
        }
        mRect.set(left, top, left + item.width, bottom);
        return mRect;
    }

    private void drawMenu(Canvas c) {
        if (mRow == null || mRow.getParent() != this || mRow.getTranslationX() == 0) {
            return;
        }
        boolean right = mRow.getTranslationX() < 0;
        SwipeMenu menu = right ? mRightMenu : mLeftMenu;
        float left = menuStart(right, menu);
        for (SwipeMenuItem item : menu.items) {
            RectF rect = itemRect(item, left);
            mPaint.setColor(item.backgroundColor);
            c.drawRect(rect, mPaint);
            if (item.text != null) {
                mPaint.setColor(item.textColor);
                mPaint.setTextSize(item.textSize);
                c.drawText(item.text, rect.centerX(), rect.centerY() - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
            }
            left += item.width;
        }
    }

    /** Slides the open row back and forgets its menu. */
    void closeMenu() {
        if (mRow != null) {
            mRow.setTranslationX(0);
            mRow = null;
            invalidate();
        }
    }
}
