/*
 * Runs a tap game in which twenty images fall down the screen, while a countdown timer decides
 * when the round ends and passes the score to ScoreActivity. onCreate loads a banner ad, sizes the
 * spawn band and fall distance from the display, starts all twenty falls, attaches a tap listener
 * to each image and then starts the timer. Each tap hides its image, adds a point, plays the
 * shared sound, moves the shared level and count, and calls that image's fall method to respawn it
 * at the top. The level shortens fall durations, the count feeds the timer's inactivity check, and
 * the init flag switches the spawn band after the first pass.
 */
package www.curiouskid.co.in.smashit;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

public class GameActivity extends AppCompatActivity{

    /**
     * One view per falling image. Each is paired with one fall method and one tap listener below,
     * and all are looked up in onCreate before any fall method touches them.
     */
    ImageView virusImage,virusImage2,virusImage3,virusImage4,virusImage5,virusImage6,virusImage7,virusImage8,virusImage9,virusImage10,virusImage11,virusImage12,virusImage13,virusImage14,virusImage15,
            virusImage16,virusImage17,virusImage18,virusImage19,virusImage20;
    /**
     * scoreTextView is rewritten after every hit. timerTextView is only ever set to an empty
     * string, once per tick.
     */
    TextView scoreTextView,timerTextView;
    private AdView mAdView;
    /**
     * Held so onDestroy can cancel the round's timer. It is assigned only when Timer() runs at the
     * end of onCreate.
     */
    private CountDownTimer countDownTimer;
    private MediaPlayer mp;

    /**
     * Shared state read by all twenty fall methods and listeners. The initial values of start_y,
     * end_y, rangeone, rangetwo, initial_position and final_position are replaced in onCreate by
     * values derived from the screen size. level starts at 1 and sets fall speed. count starts at
     * 1 and previous_count at 0, so the timer's first checks see a difference. init stays 1 until
     * imageTwentyFall ends the first spawn pass. total is sent to the score screen as the question
     * count.
     */
    int score = 0, total = 10, level = 1,start_y = -150,end_y = -2500, leveldisplacement = 1, rangeone = 770, rangetwo = 785, rangethree = 300,gameover = 0,setx = -300,count = 1,interval = 4500,init = 1,initial_position = -300,final_position = -50,
            previous_count = 0;

    /**
     * Slot 0 is set to 1 by the first three tap listeners. Every fall method sets it back to 0,
     * and each listener calls its fall method right after, so it holds 1 only between those two
     * steps.
     */
    int[] clickedarray = new int[]{0,0,0};

    int imageFallNumber = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // The completion callback is empty, and the banner request below is built and sent right
        // away rather than inside it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner in adView3 gets a default request built with no extra options.
        mAdView = findViewById(R.id.adView3);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // All spawn and fall geometry comes from the pixel size of the default display. Example
        // for 1080 x 1920: initial_position is -(360 + 10) = -370, final_position is -(1080 / 21)
        // = -51, rangeone and rangetwo are 80 * 10 = 800, start_y is -192 and end_y is 192 * 18 =
        // 3456.
        DisplayMetrics metrics= new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        initial_position = (width/3 + width/100)*-1;
        final_position = (width/21)*-1;
        // The division runs before the multiply, so a width of 1085 still gives 80 * 10 = 800.
        // Random.nextInt throws IllegalArgumentException for a bound that is not positive, so this
        // needs a width of at least 100 pixels.
        rangeone = 80*( width / 100 );
        rangetwo = rangeone;
        interval = height*3;
        // start_y is stored negative and the fall methods call setY(-start_y), so each fall begins
        // a tenth of the screen height below the top: 192 px on a 1920 px screen. end_y then
        // carries the image a further 1.8 heights down, to 3648 px there.
        start_y = (-1)*( height / 10 );
        end_y = ( height / 10 )*18;
        // A field so the twenty listeners share it and onDestroy releases it. start() on a player
        // that is already playing has no effect, so rapid hits do not restart the sound.
        mp = MediaPlayer.create(this, R.raw.audio);

        // Every view must be found before the fall calls below, which set its position and start
        // its animation.
        virusImage = findViewById(R.id.virusImageView);
        virusImage2 = findViewById(R.id.virusImageView2);
        virusImage3 = findViewById(R.id.virusImageView3);
        virusImage4 = findViewById(R.id.virusImageView4);
        virusImage5 = findViewById(R.id.virusImageView5);
        virusImage6 = findViewById(R.id.virusImageView6);
        virusImage7 = findViewById(R.id.virusImageView7);
        virusImage8 = findViewById(R.id.virusImageView8);
        virusImage9 = findViewById(R.id.virusImageView9);
        virusImage10 = findViewById(R.id.virusImageView10);
        virusImage11 = findViewById(R.id.virusImageView11);
        virusImage12 = findViewById(R.id.virusImageView12);
        virusImage13 = findViewById(R.id.virusImageView13);
        virusImage14 = findViewById(R.id.virusImageView14);
        virusImage15 = findViewById(R.id.virusImageView15);
        virusImage16 = findViewById(R.id.virusImageView16);
        virusImage17 = findViewById(R.id.virusImageView17);
        virusImage18 = findViewById(R.id.virusImageView18);
        virusImage19 = findViewById(R.id.virusImageView19);
        virusImage20 = findViewById(R.id.virusImageView20);
        timerTextView = findViewById(R.id.timerTextView);
        scoreTextView = findViewById(R.id.scoreTextView);

        // The first pass runs with init at 1, so each image gets an x from the wider initial band.
        // imageTwentyFall is called last because it resets init to 0. Calling it earlier would put
        // the images that follow it into the second band.
        imageOneFall();
        imageTwoFall();
        imageThreeFall();
        imageFourFall();
        imageFiveFall();
        imageSixFall();
        imageSevenFall();
        imageEightFall();
        imageNineFall();
        imageTenFall();
        imageElevenFall();
        imageTwelveFall();
        imageThirteenFall();
        imageFourteenFall();
        imageFifteenFall();
        imageSixteenFall();
        imageSeventeenFall();
        imageEightteenFall();
        imageNineteenFall();
        imageTwentyFall();

        // The image is hidden at once on a hit. The fall call at the end makes it visible again at
        // the top with a fresh animation, so each image is reused and never removed. count++ is
        // what the timer compares against previous_count.
        virusImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                clickedarray[0] = 1;
                // Level stops near 95 here. At 95 it still steps to 96, and any level above 95,
                // including one raised by a listener with a higher ceiling, drops back to 95.
                // Example: at level 150 a hit here sets 95, so image one's next fall takes 10000 -
                // 95 * 100 = 500 ms.
                if (level > 95){
                    level = 95;
                }
                else {
                    level++;
                }
                count++;
                // Called after level changes, so the respawned image already uses the new
                // duration.
                imageOneFall();
            }
        });

        virusImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage2.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                clickedarray[0] = 1;
                // Ceiling 105. Example: at level 106 a hit here sets 105, and image two's next
                // fall takes 11000 - 10500 = 500 ms.
                if (level > 105){
                    level = 105;
                }
                else {
                    level++;
                }
                count++;
                imageTwoFall();
            }
        });

        virusImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage3.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // Like the first two listeners, this sets clickedarray[0], which imageThreeFall
                // resets to 0 straight away.
                clickedarray[0] = 1;
                // Ceiling 115. While only this image is hit, level alternates between 115 and 116.
                if (level > 115){
                    level = 115;
                }
                else {
                    level++;
                }
                count++;
                imageThreeFall();
            }
        });

        virusImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage4.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // From this listener on, clickedarray is not written. Ceiling 125: level 125 steps
                // to 126, and anything above 125 falls back to 125.
                if (level > 125){
                    level = 125;
                }
                else {
                    level++;
                }
                count++;
                imageFourFall();
            }
        });

        virusImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage5.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // Ceiling 135. Below the ceiling this only adds 1; for example, level 95 left by
                // an image-one hit becomes 96.
                if (level > 135){
                    level = 135;
                }
                else {
                    level++;
                }
                count++;
                imageFiveFall();
            }
        });

        virusImage6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage6.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // Ceiling 145. At level 100 a hit gives 101, so image six's next fall takes 15000
                // - 10100 = 4900 ms.
                if (level > 145){
                    level = 145;
                }
                else {
                    level++;
                }
                count++;
                imageSixFall();
            }
        });

        virusImage7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage7.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // Ceiling 155. Level 155 steps to 156, and image seven then falls for 16000 -
                // 15600 = 400 ms.
                if (level > 155){
                    level = 155;
                }
                else {
                    level++;
                }
                count++;
                imageSevenFall();
            }
        });

        virusImage8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage8.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // Ceiling 165. Example: level 170, reachable only through a listener with a higher
                // ceiling, drops to 165 here, giving 17000 - 16500 = 500 ms.
                if (level > 165){
                    level = 165;
                }
                else {
                    level++;
                }
                count++;
                imageEightFall();
            }
        });

        virusImage9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage9.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // Ceiling 175. From level 10 a hit gives 11, and image nine then falls for 18000 -
                // 1100 = 16900 ms.
                if (level > 175){
                    level = 175;
                }
                else {
                    level++;
                }
                count++;
                imageNineFall();
            }
        });

        virusImage10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage10.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // Ceiling 185. The ceilings for images one to seventeen rise by 10 per image, from
                // 95 to 255.
                if (level > 185){
                    level = 185;
                }
                else {
                    level++;
                }
                count++;
                imageTenFall();
            }
        });

        virusImage11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage11.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // Ceiling 195. Level 195 steps to 196, and imageElevenFall then uses 20000 - 19600
                // = 400 ms.
                if (level > 195){
                    level = 195;
                }
                else {
                    level++;
                }
                count++;
                imageElevenFall();
            }
        });

        virusImage12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage12.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // Ceiling 205. Level 210 drops to 205, and image twelve then falls for 21000 -
                // 20500 = 500 ms.
                if (level > 205){
                    level = 205;
                }
                else {
                    level++;
                }
                count++;
                imageTwelveFall();
            }
        });

        virusImage13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage13.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // Ceiling 215. Levels this high come only from listeners with ceilings at least
                // this large, and a later hit on image one pulls them back to 95.
                if (level > 215){
                    level = 215;
                }
                else {
                    level++;
                }
                count++;
                imageThirteenFall();
            }
        });

        virusImage14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage14.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // Ceiling 225. Example: level 224 steps to 225, and image fourteen falls for 23000
                // - 22500 = 500 ms.
                if (level > 225){
                    level = 225;
                }
                else {
                    level++;
                }
                count++;
                imageFourteenFall();
            }
        });

        virusImage15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage15.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // Ceiling 235. Level 235 steps to 236, which gives image fifteen 24000 - 23600 =
                // 400 ms.
                if (level > 235){
                    level = 235;
                }
                else {
                    level++;
                }
                count++;
                imageFifteenFall();
            }
        });

        virusImage16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage16.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // Ceiling 245. Example: level 246 drops to 245, and image sixteen falls for 25000
                // - 24500 = 500 ms.
                if (level > 245){
                    level = 245;
                }
                else {
                    level++;
                }
                count++;
                imageSixteenFall();
            }
        });

        virusImage17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage17.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // Ceiling 255, the highest of all twenty listeners. It lets level reach 256, and
                // image seventeen then falls for 26000 - 25600 = 400 ms.
                if (level > 255){
                    level = 255;
                }
                else {
                    level++;
                }
                count++;
                imageSeventeenFall();
            }
        });
        virusImage18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage18.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // The last three listeners drop back to ceilings of 130, 135 and 140, and their
                // fall methods subtract 200 ms per level instead of 100. Example: level 131 drops
                // to 130, then 27000 - 26000 = 1000 ms.
                if (level > 130){
                    level = 130;
                }
                else {
                    level++;
                }
                count++;
                imageEightteenFall();
            }
        });
        virusImage19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage19.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // Ceiling 135. Level 135 steps to 136, giving image nineteen 28000 - 27200 = 800
                // ms.
                if (level > 135){
                    level = 135;
                }
                else {
                    level++;
                }
                count++;
                imageNineteenFall();
            }
        });
        virusImage20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virusImage20.setVisibility(View.INVISIBLE);
                score++;
                scoreTextView.setText("" + score);
                mp.start();
                // Ceiling 140. Level 150 drops to 140, giving image twenty 29000 - 28000 = 1000
                // ms. Calling imageTwentyFall again sets init to 0 again, which changes nothing
                // after the first pass.
                if (level > 140){
                    level = 140;
                }
                else {
                    level++;
                }
                count++;
                imageTwentyFall();
            }
        });

        // Started last, after every view and listener is in place, so a tick never reads state
        // before setup.
        Timer();
    }

    // End the game when no virus was hit between two ticks, or none at all early on.
    private void Timer(){
        // The timer runs 498100 ms in total, with a tick every 3000 ms. The first tick comes right
        // after start() with about 498 s left, so millisUntilFinished / 1000 runs 498, 495, 492,
        // 489, 486, 483 and so on.
        countDownTimer = new CountDownTimer(498100, 3000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The timer view is blanked on every tick rather than showing the time left.
                timerTextView.setText("");
                // count moves only when an image is hit, so equality means no hit since
                // previous_count was last copied. In the first five ticks previous_count keeps its
                // start value 0 while count is at least 1, so this check cannot end the round
                // before about 15 s.
                if (count == previous_count){
                    SendUserToScoreActivity();
                    // Stops further ticks at once instead of leaving that to onDestroy after
                    // finish().
                    cancel();
                }
                else {
                    // At 483 s left, about 15 s in, a level still at 1 means no image has been
                    // hit. Every hit raises level above 1 and no ceiling is below 95, so level
                    // never returns to 1.
                    if (level == 1 && (millisUntilFinished / 1000) < 484){
                        SendUserToScoreActivity();
                        cancel();
                    }
                    // From 483 s on, each tick that does not end the round copies count. The next
                    // tick, 3 s later, then ends the round unless at least one hit came in
                    // between. Example: count 7 is saved at 480 and is still 7 at 477, so the
                    // round ends.
                    if ((millisUntilFinished / 1000) < 484) {
                        previous_count = count;
                    }
                }
            }

            @Override
            public void onFinish() {
                // Reached after about 498 s only if hits kept coming. The score screen opens the
                // same way as on an early end.
                SendUserToScoreActivity();
                cancel();
            }
        }.start();
    }

    // Leaving the game stops its timer, so no score screen opens for a closed round, and frees
    // the sound player.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also runs after SendUserToScoreActivity's finish(). At that point the timer may already
        // have been cancelled in onTick, and CountDownTimer accepts a repeated cancel.
        countDownTimer.cancel();
        mp.release();
    }


    private void imageOneFall(){
        // init picks the spawn band: 1 during onCreate's first pass and 0 after imageTwentyFall.
        // Example on a 1080 px screen: the first band gives x from -370 to 429 and the later one
        // from -51 to 748, since nextInt returns 0 up to the bound minus 1.
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        // Made visible again here because the tap listener hid the image before calling this
        // method.
        virusImage.setVisibility(View.VISIBLE);
        // setY sets the translation directly, replacing the offset the last fall left behind, so
        // each fall restarts at the same height. translationYBy below then adds end_y to that
        // starting value.
        virusImage.setY(-start_y);
        // The fall takes a base of 10000 ms minus 100 ms per level: 9900 ms at level 1, 5000 ms at
        // level 50. Each fall method has its own base, 1000 ms more per image, so later images
        // fall more slowly at the same level.
        fallDuration = 10000 - (level*100);
        // ViewPropertyAnimator starts this on the next frame without a start() call. A new
        // animation of the same property cancels the running one, so a respawn replaces the fall
        // in progress. rotationBy adds to the current angle, so the image keeps turning from where
        // it stopped. Nothing reacts when the fall ends.
        virusImage.animate().translationYBy(end_y).rotationBy(180)
                .setDuration(fallDuration);
    }



    /**
     * Follows the same placement, reset and animation steps as imageOneFall, with a base duration
     * 1000 ms longer.
     */
    private void imageTwoFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage2.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage2.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage2.setVisibility(View.VISIBLE);
        virusImage2.setY(-start_y);
        // The base is 11000 ms, giving 10900 ms at level 1.
        fallDuration = 11000 - (level*100);
        virusImage2.animate().translationYBy(end_y).rotationBy(180)
                .setDuration(fallDuration);
    }


    private void imageThreeFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage3.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage3.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage3.setVisibility(View.VISIBLE);
        virusImage3.setY(-start_y);
        // 12000 - level * 100 gives 11900 ms at level 1 and 7000 ms at level 50.
        fallDuration = 12000 - (level*100);
        virusImage3.animate().translationYBy(end_y).rotationBy(180)
                .setDuration(fallDuration);
    }


    private void imageFourFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage4.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage4.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage4.setVisibility(View.VISIBLE);
        virusImage4.setY(-start_y);
        // The base for image four is 13000 ms, or 12900 ms at level 1.
        fallDuration = 13000 - (level*100);
        virusImage4.animate().translationYBy(end_y).rotationBy(180)
                .setDuration(fallDuration);
    }

    private void imageFiveFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage5.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage5.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage5.setVisibility(View.VISIBLE);
        virusImage5.setY(-start_y);
        // The base is 14000 ms, so at level 40 the fall takes 10000 ms.
        fallDuration = 14000 - (level*100);
        virusImage5.animate().translationYBy(end_y).rotationBy(180)
                .setDuration(fallDuration);
    }

    private void imageSixFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage6.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage6.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage6.setVisibility(View.VISIBLE);
        virusImage6.setY(-start_y);
        // The base is 15000 ms, giving 14900 ms at level 1.
        fallDuration = 15000 - (level*100);
        // Images six to ten turn 1080 degrees, three full turns, per fall instead of 180.
        virusImage6.animate().translationYBy(end_y).rotationBy(1080)
                .setDuration(fallDuration);
    }

    private void imageSevenFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage7.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage7.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage7.setVisibility(View.VISIBLE);
        virusImage7.setY(-start_y);
        // The base is 16000 ms, so at level 60 the fall takes 10000 ms.
        fallDuration = 16000 - (level*100);
        virusImage7.animate().translationYBy(end_y).rotationBy(1080)
                .setDuration(fallDuration);
    }

    private void imageEightFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage8.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage8.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage8.setVisibility(View.VISIBLE);
        virusImage8.setY(-start_y);
        // The base is 17000 ms, giving 16900 ms at level 1.
        fallDuration = 17000 - (level*100);
        virusImage8.animate().translationYBy(end_y).rotationBy(1080)
                .setDuration(fallDuration);
    }

    private void imageNineFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage9.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage9.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage9.setVisibility(View.VISIBLE);
        virusImage9.setY(-start_y);
        // The base is 18000 ms, so at level 80 the fall takes 10000 ms.
        fallDuration = 18000 - (level*100);
        virusImage9.animate().translationYBy(end_y).rotationBy(1080)
                .setDuration(fallDuration);
    }

    private void imageTenFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage10.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage10.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage10.setVisibility(View.VISIBLE);
        virusImage10.setY(-start_y);
        // The base is 19000 ms, so at level 90 the fall takes 10000 ms.
        fallDuration = 19000 - (level*100);
        virusImage10.animate().translationYBy(end_y).rotationBy(1080)
                .setDuration(fallDuration);
    }


    private void imageElevenFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage11.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage11.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage11.setVisibility(View.VISIBLE);
        virusImage11.setY(-start_y);
        fallDuration = 20000 - (level*100);
        // Images eleven to fifteen turn 1500 degrees per fall.
        virusImage11.animate().translationYBy(end_y).rotationBy(1500)
                .setDuration(fallDuration);
    }

    private void imageTwelveFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage12.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage12.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage12.setVisibility(View.VISIBLE);
        virusImage12.setY(-start_y);
        // The base is 21000 ms, giving 20900 ms at level 1.
        fallDuration = 21000 - (level*100);
        virusImage12.animate().translationYBy(end_y).rotationBy(1500)
                .setDuration(fallDuration);
    }

    private void imageThirteenFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage13.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage13.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage13.setVisibility(View.VISIBLE);
        virusImage13.setY(-start_y);
        // The base is 22000 ms, so at level 120 the fall takes 10000 ms.
        fallDuration = 22000 - (level*100);
        virusImage13.animate().translationYBy(end_y).rotationBy(1500)
                .setDuration(fallDuration);
    }

    private void imageFourteenFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage14.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage14.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage14.setVisibility(View.VISIBLE);
        virusImage14.setY(-start_y);
        // The base is 23000 ms, giving 22900 ms at level 1.
        fallDuration = 23000 - (level*100);
        virusImage14.animate().translationYBy(end_y).rotationBy(1500)
                .setDuration(fallDuration);
    }

    private void imageFifteenFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage15.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage15.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage15.setVisibility(View.VISIBLE);
        virusImage15.setY(-start_y);
        // The base is 24000 ms, so at level 140 the fall takes 10000 ms.
        fallDuration = 24000 - (level*100);
        virusImage15.animate().translationYBy(end_y).rotationBy(1500)
                .setDuration(fallDuration);
    }

    private void imageSixteenFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage16.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage16.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage16.setVisibility(View.VISIBLE);
        virusImage16.setY(-start_y);
        fallDuration = 25000 - (level*100);
        // Images sixteen to twenty turn 2500 degrees per fall, the most of any group.
        virusImage16.animate().translationYBy(end_y).rotationBy(2500)
                .setDuration(fallDuration);
    }

    private void imageSeventeenFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage17.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage17.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage17.setVisibility(View.VISIBLE);
        virusImage17.setY(-start_y);
        // The base is 26000 ms, so at level 160 the fall takes 10000 ms.
        fallDuration = 26000 - (level*100);
        virusImage17.animate().translationYBy(end_y).rotationBy(2500)
                .setDuration(fallDuration);
    }

    private void imageEightteenFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage18.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage18.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage18.setVisibility(View.VISIBLE);
        virusImage18.setY(-start_y);
        // The per-level cut is twice that of the methods above: 27000 - 200 * level, which is
        // 26800 ms at level 1 and 1000 ms at level 130.
        fallDuration = 27000 - (level*100*2);
        virusImage18.animate().translationYBy(end_y).rotationBy(2500)
                .setDuration(fallDuration);
    }

    private void imageNineteenFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage19.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage19.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage19.setVisibility(View.VISIBLE);
        virusImage19.setY(-start_y);
        // 28000 - 200 * level gives 27800 ms at level 1 and 800 ms at level 136.
        fallDuration = 28000 - (level*100*2);
        virusImage19.animate().translationYBy(end_y).rotationBy(2500)
                .setDuration(fallDuration);
    }

    private void imageTwentyFall(){
        if (init == 1){
            Random rand = new Random();
            int random_x = rand.nextInt(rangeone);
            int finalrandom_x = initial_position + random_x;
            virusImage20.setX(finalrandom_x);
        }
        else {
            Random rand = new Random();
            int random_x = rand.nextInt(rangetwo);
            int finalrandom_x = final_position + random_x;
            virusImage20.setX(finalrandom_x);
        }

        int fallDuration;
        // make the image fall to the bottom.
        clickedarray[0] = 0;
        virusImage20.setVisibility(View.VISIBLE);
        virusImage20.setY(-start_y);
        // 29000 - 200 * level gives 28800 ms at level 1 and 1000 ms at level 140.
        fallDuration = 29000 - (level*100*2);
        virusImage20.animate().translationYBy(end_y).rotationBy(2500)
                .setDuration(fallDuration);
        // Runs after this image is placed, so image twenty's first fall still used the initial
        // band. From here on, every respawn of every image uses final_position and rangetwo.
        init = 0;
    }


    // Take the user to the ScoreActivity.
    private void SendUserToScoreActivity(){
        // The score is sent as a string under two keys, Additions Score and Current Score, and
        // total is sent as Questions. All three values are Strings, so they come back through
        // getStringExtra, not getIntExtra.
        Intent intent = new Intent(GameActivity.this, ScoreActivity.class);
        intent.putExtra("Additions Score",String.valueOf(score));
        intent.putExtra("Questions",String.valueOf(total));
        intent.putExtra("Current Score",String.valueOf(score));
        startActivity(intent);
        // finish() takes the game off the back stack, so Back from the score screen does not
        // return to an ended round. It also leads to onDestroy, which cancels the timer and
        // releases the player.
        finish();
    }

}
