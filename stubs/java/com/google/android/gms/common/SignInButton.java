// Stand-in for Google's sign-in button (plain stand-in): an ordinary Button; text comes from the layout.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A plain Button here; the real SignInButton is a FrameLayout that draws Google's branded button.
 */
public class SignInButton extends Button {
    public SignInButton(Context context) {
        super(context);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
