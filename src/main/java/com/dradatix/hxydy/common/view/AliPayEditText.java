/*
 * A numeric EditText capped at six characters that paints its own six boxes, showing each entered
 * character as a dot or, when enabled, as the digit itself. A TextWatcher redraws after every
 * change and then tells the listener either the partial text with its length or, at exactly six
 * characters, the finished text.
 */
package com.dradatix.hxydy.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 支付宝样式的六位支付密码输入框：六个格子，输入的数字显示成圆点
 */
public class AliPayEditText extends AppCompatEditText {

    /**
     * Number of boxes and the input length cap; both onDraw and the watcher depend on it.
     */
    private static final int LENGTH = 6;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mTextVisible = false;
    private OnInputListener mListener;

    public AliPayEditText(Context context) {
        this(context, null);
    }

    public AliPayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The length filter keeps input at six characters at most, so onFinish fires exactly when
        // the sixth one arrives.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        // Removes the default background so only the drawn boxes show.
        setBackground(null);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2);
        mLinePaint.setColor(Color.GRAY);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraw first so the boxes match the new text even when no listener is set.
                invalidate();
                if (mListener == null) {
                    return;
                }
                String text = s.toString();
                // Deleting from six back to five calls onInput with length 5; reset() leads here
                // with onInput of empty text and 0.
                if (text.length() == LENGTH) {
                    mListener.onFinish(text);
                } else {
                    mListener.onInput(text, text.length());
                }
            }
        });
    }

    /** 是否显示明文，false 时显示圆点 */
    public void setTextVisibility(boolean visible) {
        mTextVisible = visible;
        invalidate();
    }

    /** 格子的边框颜色 */
    public void setEditLineColor(@ColorInt int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    /** 清空输入 */
    public void reset() {
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Width is split into six equal columns; e.g. a 600 px view gives 100 px boxes, the third
        // spanning 200 to 300, inset one pixel on each side for the stroke.
        float box = (float) getWidth() / LENGTH;
        float height = getHeight();
        String text = getText() == null ? "" : getText().toString();
        mTextPaint.setTextSize(height / 2);
        for (int i = 0; i < LENGTH; i++) {
            float left = i * box;
            canvas.drawRect(left + 1, 1, left + box - 1, height - 1, mLinePaint);
            // Boxes past the entered length stay empty.
            if (i >= text.length()) {
                continue;
            }
            float centerX = left + box / 2;
            if (mTextVisible) {
                // The baseline offset centers the glyph vertically, since ascent is negative and
                // descent positive.
                canvas.drawText(String.valueOf(text.charAt(i)), centerX,
                        height / 2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
            } else {
                // Dot radius is an eighth of the height, so a 96 px tall view draws 12 px dots.
                canvas.drawCircle(centerX, height / 2, height / 8, mTextPaint);
            }
        }
    }

    /**
     * 输入监听：未满六位时回调 onInput，输满六位时回调 onFinish
     */
    public interface OnInputListener {

        void onInput(String text, int length);

        void onFinish(String text);
    }
}
