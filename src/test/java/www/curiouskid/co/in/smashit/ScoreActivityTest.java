/*
 * Checks how ScoreActivity folds a finished round into the totals kept in shared preferences, and
 * how it shows the best score and the badges. Each round comes from Rounds.playRound, so the
 * intent is the one GameActivity actually sends. showScore seeds the preferences and then builds
 * the screen with that intent. The assertions read the preferences straight after setup, so the
 * screen's writes happen while it is created.
 */
package www.curiouskid.co.in.smashit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The score screen, started with the intent that GameActivity ends its round with. */
@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {

    /**
     * The preferences file where the score screen keeps its running totals. Every test uses this
     * file, so each one seeds the keys it relies on.
     */
    private final SharedPreferences profile = RuntimeEnvironment.getApplication()
            .getSharedPreferences("www.curiouskid.co.in.mathsapp", Context.MODE_PRIVATE);

    private ScoreActivity showScore(Intent round, String total, String best) {
        // commit rather than apply, so the values are stored before the screen is created and
        // reads them.
        profile.edit().putString("Total Score", total).putString("Previous Best", best).commit();
        return Robolectric.buildActivity(ScoreActivity.class, round).setup().get();
    }

    private static String text(ScoreActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Totals of 120 + 5 give 125, questions of 30 + 10 give 40, and 5 beats the stored best of 3.
     * At 125 the total is below the first badge's 1000, so that badge stays unmarked.
     */
    @Test
    public void roundIsAddedToTheTotalsAndAHigherScoreBecomesTheBest() {
        profile.edit().putString("Total Questions", "30").commit();
        ScoreActivity screen = showScore(Rounds.playRound(5), "120", "3");

        assertEquals("Total = 125", text(screen, R.id.additionsScoreCardTextView));
        assertEquals("Your Best: 5", text(screen, R.id.subrtactionscoreCardTextView));
        assertEquals("125", profile.getString("Total Score", null));
        assertEquals("40", profile.getString("Total Questions", null));
        assertEquals("5", profile.getString("Previous Best", null));
        int notReached = screen.getColor(R.color.mainBackground);
        assertEquals(notReached, ((TextView) screen.findViewById(R.id.scoreCardBadgeOneTextView)).getCurrentTextColor());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.scoreCardBadgeOneImageView).getVisibility());
    }

    /**
     * The second screen is built from the first one's saved state with the same intent. The totals
     * still show a single round's worth, 125 and 40, not 130 and 50.
     */
    @Test
    public void recreatedScreenDoesNotAddTheRoundAgain() {
        profile.edit().putString("Total Score", "120").putString("Total Questions", "30").commit();
        Intent round = Rounds.playRound(5);
        Bundle state = new Bundle();
        Robolectric.buildActivity(ScoreActivity.class, round).setup().saveInstanceState(state).destroy();
        Robolectric.buildActivity(ScoreActivity.class, round).setup(state);
        assertEquals("125", profile.getString("Total Score", null));
        assertEquals("40", profile.getString("Total Questions", null));
    }

    /**
     * A stored best of 9 beats the round's 5 and stays. A stored 5 ties it and also stays, so the
     * best changes only on a strictly higher score.
     */
    @Test
    public void bestStaysOnALowerScoreOrATie() {
        Intent round = Rounds.playRound(5);
        assertEquals("Your Best: 9", text(showScore(round, "0", "9"), R.id.subrtactionscoreCardTextView));
        assertEquals("9", profile.getString("Previous Best", null));
        assertEquals("Your Best: 5", text(showScore(round, "0", "5"), R.id.subrtactionscoreCardTextView));
        assertEquals("5", profile.getString("Previous Best", null));
    }

    /**
     * A round with no taps leaves the seeded total unchanged, so each badge is tried one below and
     * exactly at its threshold. At 999, badge one keeps the mainBackground colour and its image
     * stays hidden; at 1000 it is marked.
     */
    @Test
    public void eachBadgeIsMarkedFromItsTotalOn() {
        Intent round = Rounds.playRound(0);
        int[] thresholds = {1000, 15000, 50000, 100000};
        int[] texts = {R.id.scoreCardBadgeOneTextView, R.id.scoreCardBadgeTwoTextView,
                R.id.scoreCardBadgeThreeTextView, R.id.scoreCardBadgeFourTextView};
        int[] images = {R.id.scoreCardBadgeOneImageView, R.id.scoreCardBadgeTwoImageView,
                R.id.scoreCardBadgeThreeImageView, R.id.scoreCardBadgeFourImageView};
        for (int badge = 0; badge < 4; badge++) {
            for (int total : new int[]{thresholds[badge] - 1, thresholds[badge]}) {
                ScoreActivity screen = showScore(round, String.valueOf(total), "0");
                boolean reached = total >= thresholds[badge];
                int colour = screen.getColor(reached ? R.color.colorProfile : R.color.mainBackground);
                assertEquals("badge " + (badge + 1) + " at " + total, colour,
                        ((TextView) screen.findViewById(texts[badge])).getCurrentTextColor());
                assertEquals(reached ? View.VISIBLE : View.INVISIBLE, screen.findViewById(images[badge]).getVisibility());
            }
        }
    }

    /**
     * The reset button leads back to GameActivity and closes the score screen, so the score screen
     * does not stay beneath the new round.
     */
    @Test
    public void resetStartsANewRoundAndClosesTheScoreScreen() {
        ScoreActivity screen = showScore(Rounds.playRound(0), "0", "0");
        screen.findViewById(R.id.resetScoreButton).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
