package com.ixbeza.iboplayer.Keyboards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;

/**
 * The on-screen keyboard of the settings screen. Its long-press listeners (app.keyboard) read a
 * key's current value and commit their text through inputConnection; the screen takes its cancel,
 * text, done and focus callbacks.
 */
public class FullKeyboardParentControl extends LinearLayout {
    public InputConnection inputConnection;
    public String firstKey;
    public String secondKey;
    public String thirdKey;
    public String fourthKey;
    public String fifthKey;
    public String sixthKey;
    public String seventhKey;
    public String eighthKey;
    public String ninthKey;
    public String tenthKey;
    public String eleventhKey;
    public String twelfthKey;
    public String thirteenthKey;
    public String fourteenthKey;

    public FullKeyboardParentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface CancelListener {
        void onKeyboardCancel();
    }

    public interface TextListener {
        void onKeyboardText(String keyword);
    }

    public interface DoneListener {
        void onKeyboardDone();
    }

    public interface FocusListener {
        void setInputFocusable(boolean search);
    }
}
