/*
 * Adds no behaviour to TextView; both constructors only pass through, and the one taking an
 * AttributeSet is the one layout inflation uses.
 */
package com.garvetra.motto.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The about-us page's text view.
 */
public class TextViewEx extends TextView {

    public TextViewEx(Context context) {
        super(context);
    }

    public TextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
