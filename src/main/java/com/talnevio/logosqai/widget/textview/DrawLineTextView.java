/*
 * TextView whose paint always has the strike-through flag set, whichever constructor the inflater
 * or the code uses.
 */
package com.talnevio.logosqai.widget.textview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带删除线的TextView
 */
public class DrawLineTextView extends AppCompatTextView {

    public DrawLineTextView(Context context) {
        super(context);
        initView();
    }

    public DrawLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DrawLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // OR-ing into the current flags keeps the ones already set, such as anti-aliasing. A later
        // setPaintFlags call without STRIKE_THRU_TEXT_FLAG would remove the line.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
