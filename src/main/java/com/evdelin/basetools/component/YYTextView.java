/*
 * TextView subclass that adds only the two-argument constructor used by layout inflation.
 */
package com.evdelin.basetools.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YYTextView extends TextView {
    public YYTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
