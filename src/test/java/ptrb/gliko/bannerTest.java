/*
 * Robolectric tests run banner.create on a bare Activity and check the toast and dialog it shows.
 * Setup runs before each test, so every test gets a fresh activity and the dialog just shown.
 * click presses one button, drains the main looper and checks the dialog closed; tests then read
 * what the activity was asked to start.
 */
package ptrb.gliko;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class bannerTest {
    private Activity activity;
    private AlertDialog dialog;

    @Before
    public void create() {
        activity = Robolectric.setupActivity(Activity.class);
        banner.create(activity);
        // The cast only works if banner.create shows an AlertDialog before returning.
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private void click(int which) {
        dialog.getButton(which).performClick();
        // Idling the main looper runs the posted click and dismissal work, so the checks that
        // follow see its effects.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showsToastAndDialog() {
        assertEquals("Modded By SampleDev", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        // The cast fails if the dialog's custom view is not an ImageView.
        assertNotNull(((ImageView) shadowOf(dialog).getView()).getDrawable());
        assertEquals("\ud83d\ude20 NO \ud83d\ude20", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
        assertEquals("\ud83d\ude0d JOIN US \ud83d\ude0d", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }

    @Test
    public void joinUsOpensLink() {
        click(AlertDialog.BUTTON_POSITIVE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://t.me/SampleDev", intent.getDataString());
    }

    @Test
    public void noClosesOnly() {
        click(AlertDialog.BUTTON_NEUTRAL);
        // A null result means the neutral button starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
