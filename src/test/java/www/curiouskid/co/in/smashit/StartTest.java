/*
 * Starts the app the way a launcher would: it asks the package manager which activity the manifest
 * marks as the launcher and builds that class by name. It then checks the opening screen: a score
 * of 0, a timer view, a banner view, and twenty visible viruses that have each moved down after
 * one second.
 */
package www.curiouskid.co.in.smashit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's launcher opens the game with twenty falling viruses. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheGameWithTwentyFallingViruses() throws Exception {
        Rounds.prepare();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolving the class from the manifest means a change to the launcher entry is caught
        // here, not only a change to GameActivity.
        String launcher = context.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        Activity game = Robolectric.buildActivity(
                Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();

        assertEquals("0", ((TextView) game.findViewById(R.id.scoreTextView)).getText().toString());
        assertNotNull(game.findViewById(R.id.timerTextView));
        assertTrue(game.findViewById(R.id.adView3) instanceof AdView);
        // Start positions are kept so that each virus is compared with itself after the clock
        // moves.
        View[] viruses = new View[20];
        float[] startY = new float[20];
        for (int i = 0; i < 20; i++) {
            viruses[i] = game.findViewById(Rounds.VIRUSES[i]);
            startY[i] = viruses[i].getY();
        }
        Rounds.advance(1000);
        for (int i = 0; i < 20; i++) {
            assertEquals(View.VISIBLE, viruses[i].getVisibility());
            assertTrue("virus " + (i + 1) + " falls", viruses[i].getY() > startY[i]);
        }
    }
}
