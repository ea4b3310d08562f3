/*
 * Lays out a row of CODE_LENGTH bordered boxes and covers it with a numeric EditText whose text is
 * invisible. Each edit goes through afterTextChanged to showCode, which copies every typed digit
 * into its box. A short code then reports onInput, and a full one hides the keyboard, reports
 * onSucess and calls onComplete. Subclasses change only codeLength and onComplete.
 */
package com.obvirel.car_modification.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.activity.LoginCode_Activity;

/**
 * 验证码输入框: boxes show the digits typed into an invisible field laid over them. When the last
 * digit is typed the keyboard closes, the listener gets onSucess and the host screen goes on by
 * itself: here LoginCode_Activity logs in with the 6-digit login code (smsType 3, the same code
 * LoginActivityByPhoneCode takes). PhoneCodeFourBind and PhoneCode_ForGetPwd are the same view with
 * 4 boxes for the other screens' 4-digit codes, and only change onComplete.
 */
public class PhoneCodeFour extends FrameLayout {

    /**
     * codeLength() runs while the fields are initialised, before any subclass constructor body, so
     * an override must return a constant and must not read subclass fields. Initialisers run in
     * order, so CODE_LENGTH is set before codeViews is sized from it.
     */
    private final int CODE_LENGTH = codeLength();
    private final TextView[] codeViews = new TextView[CODE_LENGTH];
    private final EditText editText;
    private OnInputListener onInputListener;

    public PhoneCodeFour(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxes = new LinearLayout(context);
        int margin = dp(6);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp(1), Color.parseColor("#999999"));
            border.setCornerRadius(dp(4));
            box.setBackground(border);
            // A width of 0 with weight 1 splits the row equally among the boxes, whatever
            // CODE_LENGTH is.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(48), 1);
            params.setMargins(margin, 0, margin, 0);
            boxes.addView(box, params);
            codeViews[i] = box;
        }
        addView(boxes, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackground(null);
        // Transparent text and a hidden cursor mean only the boxes show the digits, while this
        // field still takes taps and key input.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter cuts typed or pasted input at CODE_LENGTH characters, so showCode
        // never gets more characters than there are boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
            }
        });
        // The field is added after the boxes, so in the FrameLayout it lies on top, and
        // MATCH_PARENT makes it cover all of them.
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        // The result is truncated to whole pixels; at density 2.0, dp(6) gives 12 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Boxes past the typed length are set to "", so a deleted digit also leaves its box.
            // For "12" in 6 boxes the result is "1", "2" and four empty boxes.
            codeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        // Any shorter code, including an emptied field, reports onInput and returns, so onComplete
        // runs only when the code reaches full length.
        if (code.length() < CODE_LENGTH) {
            if (onInputListener != null) {
                onInputListener.onInput();
            }
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        if (onInputListener != null) {
            onInputListener.onSucess(code);
        }
        // onComplete runs after the listener has had onSucess, and it runs again each time the
        // text becomes full-length.
        onComplete();
    }

    /**
     * Digits of the code this view takes.
     */
    protected int codeLength() {
        return 6;
    }

    /**
     * Runs once the code has all its digits.
     */
    protected void onComplete() {
        // The host screen is reached through its static getInstance. If there is none, a full code
        // only reaches the listener.
        LoginCode_Activity host = LoginCode_Activity.getInstance();
        if (host != null) {
            host.doMobileLogin();
        }
    }

    /**
     * The digits typed so far.
     */
    public String getPhoneCode() {
        return editText.getText().toString();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }
}
