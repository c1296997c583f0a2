/*
 * Checks the popup menu opened from the custom title bar. Each test starts from a popup shown by
 * TitleBarPresenter.showPopup. After the login row is used, or a touch outside dismisses it, both
 * the PopupWindow and the presenter's isPopupShowing must report it closed.
 */
package com.eltevio.dgc.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.PopupWindow;

import com.eltevio.dgc.activity.LoginActivity;
import com.eltevio.dgc.widget.custom.OCTitleLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ibuger.jiyishequ.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TitleBarPresenterTest {
    private Activity activity;
    private TitleBarPresenter presenter;
    private PopupWindow popup;

    /**
     * A plain Activity with an OCTitleLayout as content is enough to host the presenter. The popup
     * is fetched from the application shadow as the latest one shown.
     */
    @Before
    public void showPopup() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        OCTitleLayout titleLayout = new OCTitleLayout(activity);
        activity.setContentView(titleLayout);
        presenter = new TitleBarPresenter(titleLayout);
        presenter.showPopup(null);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(presenter.isPopupShowing());
    }

    @Test
    public void loginRowStartsLoginActivityAndClosesPopup() {
        // Clicking the login row must start LoginActivity and close the popup at the same time.
        popup.getContentView().findViewById(R.id.me_user_btn).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(popup.isShowing());
        assertFalse(presenter.isPopupShowing());
    }

    @Test
    public void popupClosedByOutsideTouchIsNotShowing() {
        // The ACTION_OUTSIDE event goes to the popup's root view, so the popup dismisses itself.
        // The presenter must still learn of that dismissal.
        MotionEvent outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0);
        popup.getContentView().getRootView().dispatchTouchEvent(outside);

        assertFalse(popup.isShowing());
        assertFalse(presenter.isPopupShowing());
    }
}
