/*
 * Edits the count of items offered: minus and plus buttons step the count through step(), which
 * never goes below 1, and the field types through the shared number keyboard from
 * RadioButtonLayout.KeyInput, tagged with this view. setKeyboardView must be called before the
 * field is tapped.
 */
package com.eltevio.xiaonei.widget.content;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.eltevio.dgc.widget.custom.RadioButtonLayout;

import ibuger.jiyishequ.R;

/**
 * The number of items offered: stepped with minus and plus, or typed on the number keyboard.
 * An empty count stands for one.
 */
public class CountChoiceView extends LinearLayout {

    final EditText countText;
    private KeyboardView keyboardView;

    public CountChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.count_choice_view, this, true);
        countText = (EditText) findViewById(R.id.et_count);
        // Keeps the system soft keyboard away, so only the number keyboard types here.
        countText.setShowSoftInputOnFocus(false);
        CountInputListener input = new CountInputListener(this);
        countText.setOnClickListener(input);
        countText.setOnFocusChangeListener(input);
        // Each step button adds its own fixed amount, -1 or +1.
        findViewById(R.id.btn_count_minus).setOnClickListener(new StepClickListener(this, -1));
        findViewById(R.id.btn_count_plus).setOnClickListener(new StepClickListener(this, 1));
    }

    public void setKeyboardView(KeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    public int getResult() {
        String text = countText.getText().toString();
        // The text is parsed as an int when it is not empty.
        return TextUtils.isEmpty(text) ? 1 : Integer.parseInt(text);
    }

    void step(int step) {
        // Steps from the current result and never goes below 1: an empty field plus -1 gives
        // max(1, 0) = 1, and "3" plus +1 gives "4".
        countText.setText(String.valueOf(Math.max(1, getResult() + step)));
    }

    void showKeyboard() {
        // Tags the shared keyboard with this view, so isKeyboardShown and hideKeyboard act only
        // while the keyboard types here.
        RadioButtonLayout.KeyInput.show(keyboardView, countText, this);
    }

    public boolean isKeyboardShown() {
        return RadioButtonLayout.KeyInput.isShownFor(keyboardView, this);
    }

    public void hideKeyboard() {
        RadioButtonLayout.KeyInput.hideFor(keyboardView, this);
    }

    static class CountInputListener implements View.OnClickListener, View.OnFocusChangeListener {
        final CountChoiceView owner;

        CountInputListener(CountChoiceView owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            // Also handles clicks on a field that already has focus, where no focus change
            // happens.
            owner.showKeyboard();
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                owner.showKeyboard();
            }
        }
    }

    static class StepClickListener implements View.OnClickListener {
        final CountChoiceView owner;
        /**
         * The amount added on each click.
         */
        final int step;

        StepClickListener(CountChoiceView owner, int step) {
            this.owner = owner;
            this.step = step;
        }

        @Override
        public void onClick(View view) {
            owner.step(step);
        }
    }
}
