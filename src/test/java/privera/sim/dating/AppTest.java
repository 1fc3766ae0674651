/*
 * Drives the app under Robolectric and steps the main looper's clock by hand, so each check falls
 * on an exact millisecond. The splash tests launch MainActivity from the package's launcher intent
 * and follow it to the screen it starts. The menu test walks through MenuActivity's dialogs and
 * the spinner shown between them.
 */
package privera.sim.dating;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    DatabaseReference state = FirebaseDatabase.getInstance().getReference().child("PriveRa").child("state");

    @Before
    public void setUp() {
        // With no frame delay, frame callbacks take no clock time, so only the idle calls move
        // time forward.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
    }

    void idle(long millis) {
        // Runs each main-looper task that falls due within the span and advances the clock by that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    MainActivity launch() {
        // Clears any state value left by an earlier test, because the stub database keeps its
        // values in static maps.
        state.setValue(null);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("privera.sim.dating");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void splashCountsToHundredThenShowsTheUrlInWebActivity() {
        MainActivity activity = launch();
        FirebaseDatabase.getInstance().getReference().child("web").child("reference").setValue("https://example.com/");
        // Nothing shows at 999 ms, and one more millisecond brings the first tick.
        idle(999);
        assertEquals("", activity.tv.getText().toString());
        idle(1);
        assertEquals("1 %", activity.tv.getText().toString());
        // 98 more ticks at 50 ms each reach 99 % at 5900 ms, and no activity has started yet.
        idle(98 * 50);
        assertEquals("99 %", activity.tv.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The last tick, at 5950 ms, fills the bar, finishes the splash and records the next
        // intent.
        idle(50);
        assertEquals(100, activity.progressBar.getProgress());
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Running the recorded intent through WebActivity checks that the URL written to
        // web/reference is the one it loads.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("https://example.com/", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void stateFalseOpensMenu() {
        MainActivity activity = launch();
        state.setValue(false);
        // This is 5950 ms, the same end point as the splash test.
        idle(1000 + 99 * 50);
        assertTrue(activity.isFinishing());
        assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuButtonShowsSpinnerThenDialog2ThenDialogAgain() {
        var menu = Robolectric.buildActivity(MenuActivity.class).setup();
        MenuActivity activity = menu.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(activity.btnProfile.isShown() && dialog.isShowing());
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        activity.btnSearch.performClick();
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof ProgressDialog);
        // The spinner stays up for exactly 5000 ms.
        idle(4999);
        assertTrue(spinner.isShowing());
        idle(1);
        assertFalse(spinner.isShowing());
        Dialog dialog2 = ShadowDialog.getLatestDialog();
        // It has no agree button, so it is not the agreement dialog.
        assertNull(dialog2.findViewById(R.id.btn_agree));
        dialog2.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog2.isShowing());
        // One second after the second dialog closes, the agreement dialog shows again.
        idle(1000);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).isShown());
        // The activity is destroyed while the spinner runs, so no second dialog may follow and the
        // spinner stays the latest dialog.
        activity.btnSearch.performClick();
        menu.destroy();
        idle(5000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }
}
