package www.curiouskid.co.in.smashit;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** Starts rounds of the game under Robolectric and moves its clock as a device's would. */
class Rounds {

    /** The twenty viruses' views, in the game's order. */
    static final int[] VIRUSES = {R.id.virusImageView, R.id.virusImageView2, R.id.virusImageView3,
            R.id.virusImageView4, R.id.virusImageView5, R.id.virusImageView6, R.id.virusImageView7,
            R.id.virusImageView8, R.id.virusImageView9, R.id.virusImageView10, R.id.virusImageView11,
            R.id.virusImageView12, R.id.virusImageView13, R.id.virusImageView14, R.id.virusImageView15,
            R.id.virusImageView16, R.id.virusImageView17, R.id.virusImageView18, R.id.virusImageView19,
            R.id.virusImageView20};

    /** The game's sound player, once GameActivity has made it. */
    static MediaPlayer player;

    /**
     * Holds the animations to the test's clock and stands the sound in for the device's player.
     * Call before the game starts.
     */
    static void prepare() {
        ShadowChoreographer.setPaused(true);
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://www.curiouskid.co.in.smashit/" + R.raw.audio),
                new ShadowMediaPlayer.MediaInfo(150, 0));
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = mediaPlayer);
    }

    static GameActivity startGame() {
        prepare();
        return Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    /** Moves the clock in frame-sized steps, so that every animation and tick runs in turn. */
    static void advance(long millis) {
        for (long step = 0; step < millis; step += 10) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** The intent GameActivity ends its round with, after the given taps in its first second. */
    static Intent playRound(int taps) {
        GameActivity game = startGame();
        advance(1000);
        for (int tap = 0; tap < taps; tap++) {
            game.findViewById(R.id.virusImageView).performClick();
        }
        advance(20000);
        return shadowOf(game).getNextStartedActivity();
    }
}
