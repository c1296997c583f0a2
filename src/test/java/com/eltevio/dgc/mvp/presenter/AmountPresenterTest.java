/*
 * Checks what four AmountPresenter subclasses write into a row of radio buttons and the hint of an
 * amount EditText. It checks this with five buttons and again with six, where the sixth gets one
 * more preset and the first five stay the same.
 */
package com.eltevio.dgc.mvp.presenter;

import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AmountPresenterTest {

    /**
     * One EditText is shared by every presenter in the test, and each refresh overwrites its hint.
     */
    private final EditText amount = new EditText(RuntimeEnvironment.getApplication());

    private static RadioButton[] buttons(int n) {
        RadioButton[] buttons = new RadioButton[n];
        for (int i = 0; i < n; i++) {
            buttons[i] = new RadioButton(RuntimeEnvironment.getApplication());
        }
        return buttons;
    }

    /**
     * Refreshes the labels, then joins the hint and the button texts with '|', e.g.
     * "1~10000元|1元|5元|…".
     */
    private String shown(AmountPresenter presenter, RadioButton[] buttons) {
        presenter.refreshButtonTexts();
        StringBuilder labels = new StringBuilder(amount.getHint());
        for (RadioButton button : buttons) {
            labels.append('|').append(button.getText());
        }
        return labels.toString();
    }

    @Test
    public void eachPresenterShowsItsPresetsAndHintOnFiveAndSixButtons() {
        RadioButton[] b = buttons(5);
        assertEquals("10~10000元|10元|20元|50元|100元|500元", shown(new FixedAmountPresenter(b, amount), b));
        assertEquals("1~10000元|1元|5元|10元|50元|100元", shown(new SmallAmountPresenter(b, amount), b));
        assertEquals("1~1000000|10coins|50coins|100coins|500coins|1000coins", shown(new AmountRangePresenter(b, amount), b));
        // Each custom label has two lines, yuan then coins, at 100 coins per yuan: 10元 gives
        // 1000coins and 500元 gives 50000coins.
        assertEquals("10~10000元|10元\n1000coins|20元\n2000coins|50元\n5000coins|100元\n10000coins|500元\n50000coins",
                shown(new CustomAmountPresenter(b, amount), b));
        // With six buttons the extra preset goes last: 2000元, 500元, 2000coins or
        // 2000元\n200000coins.
        b = buttons(6);
        assertEquals("10~10000元|10元|20元|50元|100元|500元|2000元", shown(new FixedAmountPresenter(b, amount), b));
        assertEquals("1~10000元|1元|5元|10元|50元|100元|500元", shown(new SmallAmountPresenter(b, amount), b));
        assertEquals("1~1000000|10coins|50coins|100coins|500coins|1000coins|2000coins", shown(new AmountRangePresenter(b, amount), b));
        assertEquals("10~10000元|10元\n1000coins|20元\n2000coins|50元\n5000coins|100元\n10000coins|500元\n50000coins|2000元\n200000coins",
                shown(new CustomAmountPresenter(b, amount), b));
    }
}
