/*
 * Plays GameActivity rounds under Robolectric and checks tap scoring, the shared level, the round
 * timer and the hand-off to ScoreActivity. Each test starts a game with Rounds.startGame, moves
 * the main looper forward in 10 ms steps with Rounds.advance, and taps viruses by clicking their
 * views. assertRoundEnded checks the intent that closes a round.
 */
package www.curiouskid.co.in.smashit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Smashing viruses and the end of a round. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void tapScoresPlaysAndDropsTheVirusAgainFromTheTop() {
        GameActivity game = Rounds.startGame();
        TextView score = game.findViewById(R.id.scoreTextView);
        // The viruses fall for two seconds first, so a tap's jump back up has room to show.
        Rounds.advance(2000);
        int taps = 0;
        // The first, two middle and the last virus, so the reset is checked across the row and not
        // on a single view.
        for (int index : new int[]{0, 6, 12, 19}) {
            View virus = game.findViewById(Rounds.VIRUSES[index]);
            float fallen = virus.getY();
            int level = game.level;
            virus.performClick();
            taps++;
            assertEquals(View.VISIBLE, virus.getVisibility());
            assertTrue(virus.getY() < fallen);
            // A tapped virus restarts at a tenth of the display height, give or take a pixel; an
            // 800-pixel display gives y = 80.
            assertEquals(game.getWindowManager().getDefaultDisplay().getHeight() / 10, virus.getY(), 1);
            assertEquals(String.valueOf(taps), score.getText().toString());
            assertEquals(level + 1, game.level);
            assertTrue(Rounds.player.isPlaying());
        }
    }

    /**
     * Each tap adds one, so 255 taps on one virus take the level from 1 to 256. A tap on another
     * virus then pulls the level down to that virus's own limit, and further taps at that limit
     * keep it there.
     */
    @Test
    public void eachVirusCapsTheSharedLevelSoItsDropStaysPositive() {
        GameActivity game = Rounds.startGame();
        for (int tap = 0; tap < 255; tap++) {
            game.findViewById(Rounds.VIRUSES[16]).performClick();
        }
        assertEquals(256, game.level);
        game.findViewById(Rounds.VIRUSES[17]).performClick();
        assertEquals(130, game.level);
        game.findViewById(Rounds.VIRUSES[0]).performClick();
        assertEquals(95, game.level);
        game.findViewById(Rounds.VIRUSES[0]).performClick();
        game.findViewById(Rounds.VIRUSES[0]).performClick();
        assertEquals(95, game.level);
    }

    /**
     * Nothing has started at 14.9 s; by 15.1 s ScoreActivity is up with a score of 0.
     */
    @Test
    public void roundWithoutTapsEndsAboutFifteenSecondsInWithNoScore() {
        GameActivity game = Rounds.startGame();
        Rounds.advance(14900);
        assertNull(shadowOf(game).getNextStartedActivity());
        Rounds.advance(200);
        assertRoundEnded(game, "0");
    }

    /**
     * Taps land at 1 s and 16 s. The game still runs at 18.1 s and has ended with a score of 2 by
     * 21.1 s.
     */
    @Test
    public void roundEndsOnTheFirstTickAfterTheTapsStop() {
        GameActivity game = Rounds.startGame();
        Rounds.advance(1000);
        game.findViewById(Rounds.VIRUSES[3]).performClick();
        Rounds.advance(15000);
        game.findViewById(Rounds.VIRUSES[4]).performClick();
        Rounds.advance(2100);
        assertFalse(game.isFinishing());
        Rounds.advance(3000);
        assertRoundEnded(game, "2");
    }

    /**
     * Taps fall every 3 s from 1 s to 496 s, 166 in all, cycling through the twenty viruses. The
     * round is still open at 498 s and over by 498.2 s.
     */
    @Test
    public void roundKeptAliveByTapsEndsWhenTheTimerFinishes() {
        GameActivity game = Rounds.startGame();
        int taps = 0;
        for (long second = 1; second < 498; second += 3) {
            Rounds.advance(second == 1 ? 1000 : 3000);
            game.findViewById(Rounds.VIRUSES[taps % 20]).performClick();
            taps++;
        }
        Rounds.advance(2000);
        assertFalse(game.isFinishing());
        Rounds.advance(200);
        assertRoundEnded(game, String.valueOf(taps));
    }

    /**
     * Twenty seconds after the activity is destroyed, nothing has been started.
     */
    @Test
    public void leavingTheGameStopsItsTimer() {
        Rounds.prepare();
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        controller.pause().stop().destroy();
        Rounds.advance(20000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /**
     * The score goes out twice, as Additions Score and Current Score, beside a Questions count of
     * 10, and the game closes itself.
     */
    private static void assertRoundEnded(GameActivity game, String score) {
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(score, intent.getStringExtra("Additions Score"));
        assertEquals("10", intent.getStringExtra("Questions"));
        assertEquals(score, intent.getStringExtra("Current Score"));
        assertTrue(game.isFinishing());
    }
}
