/*
 * Checks how CustomAmountPresenter reacts to an amount it is given. Buttons whose preset falls
 * below the amount are disabled, and the first one that covers it is checked and reported by the
 * RadioButtonLayout. An amount above every preset disables all buttons and leaves nothing
 * selected.
 */
package com.eltevio.dgc.mvp.presenter;

import android.widget.EditText;
import android.widget.RadioButton;

import com.eltevio.dgc.widget.custom.RadioButtonLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ibuger.jiyishequ.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CustomAmountPresenterTest {

    /**
     * Built with null attributes. The six rb_amount buttons and et_amount are looked up inside it,
     * so the layout must supply those children itself.
     */
    private final RadioButtonLayout layout = new RadioButtonLayout(RuntimeEnvironment.getApplication(), null);
    private final RadioButton[] buttons = new RadioButton[6];
    private final CustomAmountPresenter presenter;

    public CustomAmountPresenterTest() {
        int[] ids = {R.id.rb_amount1, R.id.rb_amount2, R.id.rb_amount3, R.id.rb_amount4, R.id.rb_amount5, R.id.rb_amount6};
        for (int i = 0; i < ids.length; i++) {
            buttons[i] = (RadioButton) layout.findViewById(ids[i]);
        }
        // The presenter gets the layout as well as the buttons, which lets selectAmount update
        // getSelectedValue.
        presenter = new CustomAmountPresenter(layout, buttons, (EditText) layout.findViewById(R.id.et_amount));
    }

    @Test
    public void disablesButtonsBelowTheMoneyAndChoosesTheFirstThatCoversIt() {
        // The first preset, 10元, is worth 1000 coins and the second, 20元, 2000. So 1500 disables
        // button 0, checks button 1, and the selected value reads "20" as yuan.
        presenter.selectAmount(1500.0);
        assertFalse(buttons[0].isEnabled());
        assertTrue(buttons[1].isChecked());
        assertTrue(buttons[2].isEnabled());
        assertFalse(buttons[2].isChecked());
        assertEquals("20", layout.getSelectedValue());
    }

    @Test
    public void moneyAboveEveryPresetDisablesAllAndChoosesNone() {
        // 300000 is above the largest preset of 200000 coins, so no button can cover it.
        presenter.selectAmount(300000.0);
        for (RadioButton button : buttons) {
            assertFalse(button.isEnabled());
            assertFalse(button.isChecked());
        }
        assertNull(layout.getSelectedValue());
    }
}
