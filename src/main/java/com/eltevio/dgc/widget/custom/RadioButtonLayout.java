/*
 * Lets the user pick an amount either from six preset buttons or by typing on a shared number
 * KeyboardView, and reports each change as a double through ValueCallback. The constructor
 * inflates the views, picks an AmountPresenter from the amountStyle attribute to fill the button
 * texts and amounts, and finally builds GRadioGroup, which keeps one button checked across rows.
 * AmountInputListener shows the keyboard on click or focus and forwards every text change to
 * onAmountTyped. KeyInput does the typing and tags the KeyboardView with the view it serves, so
 * several widgets can share one keyboard. setKeyboardView must be called before the field is
 * tapped, because showing the keyboard calls into it.
 */
package com.eltevio.dgc.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.eltevio.dgc.mvp.presenter.AmountPresenter;
import com.eltevio.dgc.mvp.presenter.AmountRangePresenter;
import com.eltevio.dgc.mvp.presenter.CustomAmountPresenter;
import com.eltevio.dgc.mvp.presenter.FixedAmountPresenter;
import com.eltevio.dgc.mvp.presenter.SmallAmountPresenter;

import ibuger.jiyishequ.R;

/**
 * Amount choice: preset amount buttons filled by the presenter the amountStyle attribute names,
 * and a custom amount typed on the number keyboard. Choosing a button clears the typed amount and
 * typing an amount clears the buttons.
 */
public class RadioButtonLayout extends LinearLayout {

    /**
     * Receives the preset amount of a checked button, the parsed typed amount, or 0 when the field
     * is emptied while no button is checked.
     */
    public interface ValueCallback {
        void onValueChanged(double price);
    }

    /**
     * Index i here, in buttons and in presenter.amounts all refer to the same preset.
     */
    private static final int[] BUTTON_IDS = {R.id.rb_amount1, R.id.rb_amount2, R.id.rb_amount3,
            R.id.rb_amount4, R.id.rb_amount5, R.id.rb_amount6};
    /**
     * Filled in the constructor in BUTTON_IDS order; GRadioGroup matches a clicked button against
     * it by identity to find its index.
     */
    final RadioButton[] buttons = new RadioButton[BUTTON_IDS.length];
    final EditText amountText;
    final AmountPresenter presenter;
    private final GRadioGroup gRadioGroup;
    private KeyboardView keyboardView;
    private ValueCallback valueCallback;

    public RadioButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this layout makes the inflated views children of it, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.radio_button_layout, this, true);
        for (int i = 0; i < BUTTON_IDS.length; i++) {
            buttons[i] = (RadioButton) findViewById(BUTTON_IDS[i]);
        }
        amountText = (EditText) findViewById(R.id.et_amount);
        // Stops the system soft keyboard from opening, so only the number KeyboardView types into
        // the field.
        amountText.setShowSoftInputOnFocus(false);
        // A single listener handles click, focus and text change for the field.
        AmountInputListener input = new AmountInputListener(this);
        amountText.setOnClickListener(input);
        amountText.setOnFocusChangeListener(input);
        amountText.addTextChangedListener(input);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadioButtonLayout);
        // A missing attribute reads as 0 and falls to the last branch, so the default is
        // FixedAmountPresenter; 1, 2 and 3 pick the other presenters.
        int style = a.getInt(R.styleable.RadioButtonLayout_amountStyle, 0);
        a.recycle();
        if (style == 1) {
            // Only this presenter is also handed the layout itself.
            presenter = new CustomAmountPresenter(this, buttons, amountText);
        } else if (style == 2) {
            presenter = new SmallAmountPresenter(buttons, amountText);
        } else if (style == 3) {
            presenter = new AmountRangePresenter(buttons, amountText);
        } else {
            presenter = new FixedAmountPresenter(buttons, amountText);
        }
        // Button texts are set once here; nothing else in this class refreshes them.
        presenter.refreshButtonTexts();
        // Built last because its constructor walks buttons, which must already be filled; it also
        // becomes the click listener of every button.
        gRadioGroup = new GRadioGroup(this);
    }

    public GRadioGroup getgRadioGroup() {
        return gRadioGroup;
    }

    public void setValueCallback(ValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }

    public void setKeyboardView(KeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    /** The chosen preset or the typed amount, null while there is neither. */
    public String getSelectedValue() {
        // A checked button takes priority, giving String.valueOf of its amount; the typed text is
        // only returned when no button is checked, and it is returned unparsed.
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] == gRadioGroup.checked) {
                return String.valueOf(presenter.amounts[i]);
            }
        }
        return amountText.length() > 0 ? amountText.getText().toString() : null;
    }

    public void clearChoiceFocus() {
        // Without focus, the next time the field gains focus onFocusChange shows the keyboard
        // again.
        amountText.clearFocus();
        hideKeyboard();
    }

    /**
     * Passing this as the user lets isKeyboardShown and hideKeyboard act only while the keyboard
     * is typing for this view.
     */
    void showKeyboard() {
        KeyInput.show(keyboardView, amountText, this);
    }

    public boolean isKeyboardShown() {
        return KeyInput.isShownFor(keyboardView, this);
    }

    public void hideKeyboard() {
        KeyInput.hideFor(keyboardView, this);
    }

    /**
     * Called from checkButton after checked has been set, so if clearing the text triggers
     * onAmountTyped(""), that call sees a checked button and reports nothing; only the preset
     * amount gets reported.
     */
    void onButtonChecked(int index) {
        presenter.setAmountText("", true);
        notifyValue(presenter.amounts[index]);
    }

    /**
     * For example, "15" unchecks the buttons and reports 15.0. Empty text reports 0 only when no
     * button is checked, which tells a user who deleted every digit apart from the clearing done
     * by onButtonChecked.
     */
    void onAmountTyped(String amount) {
        if (amount.length() > 0) {
            // clearCheck does not call onButtonChecked, so this cannot come back into the text
            // path.
            gRadioGroup.clearCheck();
            notifyValue(Double.parseDouble(amount));
        } else if (gRadioGroup.checked == null) {
            notifyValue(0);
        }
    }

    private void notifyValue(double value) {
        // A callback is optional; without one, changes are simply dropped.
        if (valueCallback != null) {
            valueCallback.onValueChanged(value);
        }
    }

    /** Keeps one of the amount buttons checked although they sit in different rows. */
    public static class GRadioGroup implements View.OnClickListener {
        final RadioButtonLayout owner;
        /**
         * Holds the last checked button, or null after clearCheck; getSelectedValue and
         * onAmountTyped read it.
         */
        RadioButton checked;

        GRadioGroup(RadioButtonLayout owner) {
            this.owner = owner;
            for (RadioButton button : owner.buttons) {
                button.setOnClickListener(this);
            }
        }

        /**
         * Unchecks everything first so that only one button stays checked. checked is set before
         * onButtonChecked runs so that the text clearing there is not reported as 0.
         */
        public void checkButton(RadioButton button) {
            clearCheck();
            checked = button;
            for (int i = 0; i < owner.buttons.length; i++) {
                if (owner.buttons[i] == button) {
                    button.setChecked(true);
                    owner.onButtonChecked(i);
                }
            }
        }

        void clearCheck() {
            checked = null;
            for (RadioButton button : owner.buttons) {
                button.setChecked(false);
            }
        }

        @Override
        public void onClick(View view) {
            // Only the amount buttons have this listener, so the cast holds.
            checkButton((RadioButton) view);
        }
    }

    static class AmountInputListener implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher {
        final RadioButtonLayout owner;

        AmountInputListener(RadioButtonLayout owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            // Also handles clicks on a field that already has focus, where onFocusChange would not
            // fire again.
            owner.showKeyboard();
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                owner.showKeyboard();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Fires for keyboard edits and for text set by code alike, always passing the full
            // current text.
            owner.onAmountTyped(s.toString());
        }
    }

    /** Types digits into owner, deletes the last one, and hides the keyboard on done. */
    public static class KeyInput implements KeyboardView.OnKeyboardActionListener {
        /**
         * The field that keys type into.
         */
        final EditText owner;
        final KeyboardView keyboardView;

        KeyInput(EditText owner, KeyboardView keyboardView) {
            this.owner = owner;
            this.keyboardView = keyboardView;
        }

        /** Points the shared number keyboard at target, on behalf of user, and shows it. */
        public static void show(KeyboardView keyboardView, EditText target, View user) {
            // A new Keyboard and a new listener are installed on every show, so keys go to
            // whichever field showed the keyboard last.
            keyboardView.setKeyboard(new Keyboard(user.getContext(), R.xml.trade_number_keys));
            keyboardView.setOnKeyboardActionListener(new KeyInput(target, keyboardView));
            // The tag records the view served, which isShownFor checks by identity.
            keyboardView.setTag(user);
            keyboardView.setVisibility(VISIBLE);
        }

        /** The keyboard is shared: it counts as shown for user only while it types for user. */
        public static boolean isShownFor(KeyboardView keyboardView, View user) {
            return keyboardView.getVisibility() == VISIBLE && keyboardView.getTag() == user;
        }

        public static void hideFor(KeyboardView keyboardView, View user) {
            // Hides only when the keyboard serves user, so one widget cannot hide the keyboard
            // while it types for another.
            if (isShownFor(keyboardView, user)) {
                keyboardView.setVisibility(GONE);
            }
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable text = owner.getText();
            // Delete on an empty field does nothing. Done hides the keyboard without checking the
            // tag. Any other key is appended as the character its code stands for, so a key whose
            // code is '5' appends "5".
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (text.length() > 0) {
                    text.delete(text.length() - 1, text.length());
                }
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                keyboardView.setVisibility(GONE);
            } else {
                text.append((char) primaryCode);
            }
        }

        /**
         * The remaining listener callbacks are not used.
         */
        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    }
}
