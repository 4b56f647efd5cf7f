/*
 * Shows the end-of-round score screen. onCreate reads the round's results from string extras on
 * the launching intent, adds them to running totals kept as strings in private SharedPreferences,
 * updates the stored best score and fills in the total and best labels. It then copies the total
 * into minChecker and hourChecker, which checkAchievements reads to colour and show or hide four
 * badges at 1000, 15000, 50000 and 100000 points. The reset button calls SendUserToGameActivity,
 * which shows the preloaded interstitial when ready and opens GameActivity after it closes, or
 * opens it at once otherwise.
 */
package www.curiouskid.co.in.smashit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ScoreActivity extends AppCompatActivity {


    private TextView totalScoreCardTextView, bestScoreCardTextView,
            scoreCardBadgesTextView,scoreCardBadgeOneTextView,scoreCardBadgeTwoTextView,
            scoreCardBadgeThreeTextView, scoreCardBadgeFourTextView, ScoreCard, scoreMotivator ;
    private Button resetScoreButton;
    private ImageView scoreCardBadgeOneImageView, scoreCardBadgeTwoImageView, scoreCardBadgeThreeImageView, scoreCardBadgeFourImageView;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * Running totals loaded from preferences in onCreate; totalCorrectAnswersNum ends up equal to
     * the stored total score after this round is added.
     */
    int totalCorrectAnswersNum=0;
    int totalQuestionsNum=0;

    /**
     * Both hold the same accumulated total, set just before checkAchievements runs, which compares
     * them against the badge thresholds.
     */
    int minChecker=0;
    int hourChecker=0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);


        // The completion callback is empty, so the banner and interstitial requests below are sent
        // without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView=findViewById(R.id.adView2);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loaded here so it may be ready by the time the reset button is pressed;
        // SendUserToGameActivity checks isLoaded before showing it.
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        ScoreCard=findViewById(R.id.ScoreCard);

        totalScoreCardTextView=findViewById(R.id.additionsScoreCardTextView);

        bestScoreCardTextView=findViewById(R.id.subrtactionscoreCardTextView);

        scoreCardBadgesTextView=findViewById(R.id.scoreCardBadgesTextView);
        scoreCardBadgeOneTextView=findViewById(R.id.scoreCardBadgeOneTextView);
        scoreCardBadgeTwoTextView=findViewById(R.id.scoreCardBadgeTwoTextView);
        scoreCardBadgeThreeTextView=findViewById(R.id.scoreCardBadgeThreeTextView);
        scoreCardBadgeThreeImageView=findViewById(R.id.scoreCardBadgeThreeImageView);
        scoreCardBadgeFourTextView=findViewById(R.id.scoreCardBadgeFourTextView);
        scoreCardBadgeFourImageView=findViewById(R.id.scoreCardBadgeFourImageView);
        scoreCardBadgeOneImageView=findViewById(R.id.scoreCardBadgeOneImageView);
        scoreCardBadgeTwoImageView=findViewById(R.id.scoreCardBadgeTwoImageView);
        resetScoreButton=findViewById(R.id.resetScoreButton);

        // Every counter is stored as a decimal string with "0" as the default, so each read goes
        // through Integer.valueOf. A missing or non-numeric extra, or a non-numeric stored value,
        // throws NumberFormatException.
        SharedPreferences profileSP=getSharedPreferences("www.curiouskid.co.in.mathsapp",MODE_PRIVATE);

        int TotalScore=Integer.valueOf(profileSP.getString("Total Score","0"));
        String TotalScoreLatest;
        String TotalQuestionsLatest;
        int BestScore;
        String BestScoreLatest;
        String CurrentScore;


        Intent intent=getIntent();
        // The launching screen must supply "Additions Score", "Questions" and "Current Score" as
        // numeric strings. The first two are added to the totals and the third is compared with
        // the best.
        String additionsScore=intent.getStringExtra("Additions Score");
        String Questions=intent.getStringExtra("Questions");



       // Adds this round's correct answers to the stored total, on the first create only, so a
       // recreated screen does not count the round again. For example, a stored "120" plus
       // an extra of "15" saves "135".
       if(savedInstanceState==null) TotalScore+=Integer.valueOf(additionsScore);
        TotalScoreLatest=String.valueOf(TotalScore);
        profileSP.edit().putString("Total Score",TotalScoreLatest).apply();
        totalCorrectAnswersNum=TotalScore;

        totalQuestionsNum=Integer.valueOf(profileSP.getString("Total Questions","0"));
        // Uses the same first-create guard as the score. For example, a stored "40" plus an extra
        // of "10" saves "50", while a recreated screen only writes back the stored value.
        if(savedInstanceState==null) totalQuestionsNum+=Integer.valueOf(Questions);
        TotalQuestionsLatest=String.valueOf(totalQuestionsNum);
        profileSP.edit().putString("Total Questions",TotalQuestionsLatest).apply();


        BestScoreLatest=profileSP.getString("Previous Best","0");
        BestScore=Integer.valueOf(BestScoreLatest);
        CurrentScore=intent.getStringExtra("Current Score");

        // This comparison has no savedInstanceState guard because repeating it with the same extra
        // leaves the best unchanged. For example, a stored "40" with a current "55" saves and
        // shows 55, while a current "30" keeps 40. Equal scores take the else branch, which writes
        // back the same string.
        if(Integer.valueOf(CurrentScore)>BestScore){
            profileSP.edit().putString("Previous Best",CurrentScore).apply();
            bestScoreCardTextView.setText("Your Best: "+CurrentScore);
        }else{
            profileSP.edit().putString("Previous Best",BestScoreLatest).apply();
            bestScoreCardTextView.setText("Your Best: "+BestScoreLatest);
        }

        // This must run before checkAchievements, which reads only these two fields. For example,
        // a total of 20000 lights badges one and two and hides badges three and four.
        minChecker=totalCorrectAnswersNum;
        hourChecker=minChecker;
        totalScoreCardTextView.setText("Total = "+TotalScoreLatest);
        checkAchievements();

        resetScoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendUserToGameActivity();
            }
        });


}

    // Highlights each badge whose total-score threshold has been reached
    private void checkAchievements()
    {
        // Each threshold check is paired with a below-threshold check, so every badge is set
        // explicitly on each call to either the profile colour and visible or the background
        // colour and invisible.
        if(minChecker >= 1000)
        {
            scoreCardBadgeOneTextView.setTextColor(getResources().getColor(R.color.colorProfile));
            scoreCardBadgeOneImageView.setVisibility(View.VISIBLE);
        }
        if(minChecker < 1000)
        {
            scoreCardBadgeOneTextView.setTextColor(getResources().getColor(R.color.mainBackground));
            scoreCardBadgeOneImageView.setVisibility(View.INVISIBLE);
        }
        if(minChecker >= 15000)
        {
            scoreCardBadgeTwoTextView.setTextColor(getResources().getColor(R.color.colorProfile));
            scoreCardBadgeTwoImageView.setVisibility(View.VISIBLE);
        }
        if(hourChecker < 15000)
        {
            scoreCardBadgeTwoTextView.setTextColor(getResources().getColor(R.color.mainBackground));
            scoreCardBadgeTwoImageView.setVisibility(View.INVISIBLE);
        }
        if(hourChecker >= 50000)
        {
            scoreCardBadgeThreeTextView.setTextColor(getResources().getColor(R.color.colorProfile));
            scoreCardBadgeThreeImageView.setVisibility(View.VISIBLE);
        }
        if(hourChecker < 50000)
        {
            scoreCardBadgeThreeTextView.setTextColor(getResources().getColor(R.color.mainBackground));
            scoreCardBadgeThreeImageView.setVisibility(View.INVISIBLE);
        }
        if(hourChecker >= 100000)
        {
            scoreCardBadgeFourTextView.setTextColor(getResources().getColor(R.color.colorProfile));
            scoreCardBadgeFourImageView.setVisibility(View.VISIBLE);
        }
        if(hourChecker < 100000)
        {
            scoreCardBadgeFourTextView.setTextColor(getResources().getColor(R.color.mainBackground));
            scoreCardBadgeFourImageView.setVisibility(View.INVISIBLE);
        }
    }

    private void SendUserToGameActivity() {
        // When the interstitial is ready, navigation waits for its close callback; otherwise a
        // fresh load is requested and GameActivity opens at once. In both paths finish() removes
        // this screen, so pressing back does not return to the old score.
        if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    Intent intent=new Intent(ScoreActivity.this,GameActivity.class);
                    startActivity(intent);
                    finish();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }else{
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            Intent intent=new Intent(ScoreActivity.this,GameActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
