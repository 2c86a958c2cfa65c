/*
 * Turns an EditText into a six-cell code entry. The widget keeps the real text and accepts at most
 * six digits, and it hides its own background and cursor so that onDraw can paint one rounded cell
 * per position with the typed digit centred in it. The cell just after the last digit is outlined
 * in red to mark where the next digit goes. onSelectionChanged keeps the caret at the end, so
 * edits only append or delete at the tail, in the same way the cells fill. A TextWatcher reports
 * every change to the listener, and reports a full-length text a second time as complete.
 */
package com.caldanor.labor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A verification code field drawn as a row of six cells, one digit each, with the next cell to
 * fill outlined in red. Typing goes into the field itself; every change is reported through
 * inputCodeInput and a full code also through inputCodeComplete.
 */
public class InputCodeView extends AppCompatEditText {
    /**
     * Sets the length filter, the number of cells drawn and the length that triggers
     * inputCodeComplete, all from this one constant.
     */
    private static final int CODE_LENGTH = 6;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * The gap between cells in pixels (8dp); half of it is also the cells' corner radius.
     */
    private final float mGap;
    private OnCodeCompleteListener mOnCodeCompleteListener;

    public InputCodeView(Context context) {
        this(context, null);
    }

    public InputCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = ScreenUtils.dip2px(context, 8);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStrokeWidth(ScreenUtils.dip2px(context, 1));
        setBackground(null);
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, nothing is reported, and a listener set later is not told
                // about text typed before it was set.
                if (mOnCodeCompleteListener == null) {
                    return;
                }
                String code = s.toString();
                mOnCodeCompleteListener.inputCodeInput(code);
                // The length filter caps the text at six characters, so this fires each time the
                // text reaches six, including after a delete followed by a retype.
                if (code.length() == CODE_LENGTH) {
                    mOnCodeCompleteListener.inputCodeComplete(code);
                }
            }
        });
    }

    public void setOnCodeCompleteListener(OnCodeCompleteListener onCodeCompleteListener) {
        mOnCodeCompleteListener = onCodeCompleteListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square cells unless the height is fixed.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Width minus five gaps, split six ways: at 336px wide with 8px gaps, (336 − 40) / 6 ≈
            // 49.3, so the height becomes at least 49px.
            float cell = (getMeasuredWidth() - mGap * (CODE_LENGTH - 1)) / CODE_LENGTH;
            setMeasuredDimension(getMeasuredWidth(), Math.max(getMeasuredHeight(), (int) cell));
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Digits are always added or removed at the end, like the cells fill.
        Editable text = getText();
        // setSelection calls back into this method with the caret at the end, and that call then
        // goes to super, so the redirect does not loop.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String code = getText() == null ? "" : getText().toString();
        // Cell i starts at i × (cell + gap), so the sixth cell ends exactly at the view's width: 6
        // × cell + 5 × gap = width.
        float cell = (getWidth() - mGap * (CODE_LENGTH - 1)) / CODE_LENGTH;
        // Insetting by half the stroke width keeps the outline inside its cell, so the edge cells
        // are not clipped at the view's bounds.
        float inset = mPaint.getStrokeWidth() / 2;
        mPaint.setTextSize(getTextSize());
        for (int i = 0; i < CODE_LENGTH; i++) {
            float left = i * (cell + mGap);
            mRect.set(left + inset, inset, left + cell - inset, getHeight() - inset);
            mPaint.setStyle(Paint.Style.STROKE);
            // Once all six digits are typed, code.length() is 6, no index matches it and no cell
            // is drawn red.
            mPaint.setColor(i == code.length() ? 0xFFF13232 : 0xFFDDDDDD);
            canvas.drawRoundRect(mRect, mGap / 2, mGap / 2, mPaint);
            if (i < code.length()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(getCurrentTextColor());
                // Subtracting half of descent plus ascent moves the baseline so that the digit
                // sits centred vertically in the cell.
                canvas.drawText(code.substring(i, i + 1), mRect.centerX(), mRect.centerY() - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
            }
        }
    }

    /** Reports the code after every change, and once it has all six digits. */
    public interface OnCodeCompleteListener {
        void inputCodeInput(String inputCode);

        void inputCodeComplete(String inputCode);
    }
}
