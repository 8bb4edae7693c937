/*
 * EditText subclass that adds only the two-argument constructor used by layout inflation.
 */
package com.evdelin.basetools.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class YYEditText extends EditText {
    public YYEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
