package com.caldanor.labor.widget.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.caldanor.labor.widget.ScreenUtils;

/**
 * Slider captcha: the background image, scaled to the view's width, with the jigsaw piece drawn
 * over it, and a SeekBar below that moves the piece sideways. The SeekBar counts in the
 * background image's own pixels, so when the finger lifts DragListenner.onDrag receives the
 * piece's x offset in image pixels, the value the server compares with the gap's position.
 * The piece image is as high as the background and drawn from its top.
 */
public class DragImageView extends LinearLayout {
    private static final int STATE_NONE = 0, STATE_OK = 1, STATE_FAIL = 2;

    private final Board mBoard;
    private final SeekBar mSeekBar;
    private Bitmap mCover, mBlock;
    private int mState = STATE_NONE;
    private DragListenner mDragListenner;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mBoard = new Board(context);
        addView(mBoard, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSeekBar = new SeekBar(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = ScreenUtils.dip2px(context, 10);
        addView(mSeekBar, lp);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mBoard.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mState = STATE_NONE;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mDragListenner != null) {
                    mDragListenner.onDrag(seekBar.getProgress());
                }
            }
        });
    }

    /** Shows a new puzzle: cover is the background, block the piece. The piece starts at 0. */
    public void setUp(Bitmap cover, Bitmap block) {
        mCover = cover;
        mBlock = block;
        mState = STATE_NONE;
        mSeekBar.setProgress(0);
        mSeekBar.setMax(Math.max(0, cover.getWidth() - block.getWidth()));
        mBoard.requestLayout();
        mBoard.invalidate();
    }

    /** Whether the slider can be dragged. */
    public void setSBUnMove(boolean canMove) {
        mSeekBar.setEnabled(canMove);
    }

    /** The server accepted the position: show it and stop the slider. */
    public void ok() {
        mState = STATE_OK;
        mSeekBar.setEnabled(false);
        mBoard.invalidate();
    }

    /** The server refused the position: show it and put the piece back at the start. */
    public void fail() {
        mState = STATE_FAIL;
        mSeekBar.setProgress(0);
        mBoard.invalidate();
    }

    public void setDragListenner(DragListenner dragListenner) {
        mDragListenner = dragListenner;
    }

    /** Receives the piece's x offset in background image pixels when a drag ends. */
    public interface DragListenner {
        void onDrag(double position);
    }

    private class Board extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Board(Context context) {
            super(context);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(ScreenUtils.dip2px(context, 14));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = mCover == null || mCover.getWidth() == 0 ? 0 : width * mCover.getHeight() / mCover.getWidth();
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mCover == null || mCover.getWidth() == 0) {
                return;
            }
            float scale = getWidth() / (float) mCover.getWidth();
            canvas.save();
            canvas.scale(scale, scale);
            canvas.drawBitmap(mCover, 0, 0, null);
            canvas.drawBitmap(mBlock, mSeekBar.getProgress(), 0, null);
            canvas.restore();
            if (mState != STATE_NONE) {
                int barHeight = ScreenUtils.dip2px(getContext(), 28);
                mPaint.setColor(mState == STATE_OK ? 0xCC2E9D4E : 0xCCE53935);
                canvas.drawRect(0, getHeight() - barHeight, getWidth(), getHeight(), mPaint);
                mPaint.setColor(Color.WHITE);
                canvas.drawText(mState == STATE_OK ? "验证成功" : "验证失败", getWidth() / 2f,
                        getHeight() - barHeight / 2f - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
            }
        }
    }
}
