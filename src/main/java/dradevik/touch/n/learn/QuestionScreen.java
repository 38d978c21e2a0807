/*
 * Runs one question of a test: it unpacks a QuestionType from the intent extras, uses its layout,
 * images and audio, and checks the tapped option's view id against the stored correct id. Only the
 * first tap on a question is judged. A right answer adds one to the score, and either answer shows
 * a toast. Except on the last question, a sound then plays and nextScreen opens the following
 * question after three seconds, or at once through Next, replacing this screen with one for
 * testNumber + 1. On the last question a later tap on the correct option times the test, posts the
 * result on a background thread, saves it to scoreDB and opens LastScreenBoard.
 */
package dradevik.touch.n.learn;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.text.DateFormat;
import java.util.Date;

import dradevik.touch.n.learn.audio.MediaController;
import dradevik.touch.n.learn.customtypes.QuestionType;
import dradevik.touch.n.learn.customtypes.TestResultEntity;
import dradevik.touch.n.learn.lastscreen.LastScreenBoard;
import dradevik.touch.n.learn.questionengine.QuestionEngine;
import dradevik.touch.n.learn.questionengine.TestSettings;
import dradevik.touch.n.learn.scoredb.scoreDB;
import dradevik.touch.n.learn.util.IntentUtil;
import dradevik.touch.n.learn.util.Logs;
import dradevik.touch.n.learn.util.PreferenceUtil;
import dradevik.touch.n.learn.util.QuestionUtil;
import dradevik.touch.n.learn.util.ViewUtil;
import dradevik.touch.n.learn.util.httputil.HttpPostResponse;

public class QuestionScreen extends Activity implements View.OnClickListener {
    ImageButton img1;
    ImageButton img2;
    ImageButton img3;
    ImageButton qImg;
    /**
     * The question shown; its layout, images, audio, correct_ans id, age and testNumber drive
     * every step of this screen.
     */
    QuestionType qObj;
    ImageButton next;
    LinearLayout background;
    /**
     * Running total for the test, seeded from qObj.score and passed on in nextScreen; it rises by
     * at most one per question.
     */
    public int score;
    /**
     * Set by the first option tap, right or wrong; after it, taps on a non-last question do
     * nothing.
     */
    boolean isClicked;
    boolean isLast;
    /**
     * Elapsed test time in whole seconds, set only when the last question is saved.
     */
    public long totaltime;
    public String totalquestion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qObj = IntentUtil.getDataFromExtras(getIntent().getExtras());
        // The layout comes from the question, so option buttons may be missing from it; each is
        // null-checked before a listener is set.
        setContentView(qObj.layout);
        img1 = (ImageButton) findViewById(R.id.img1);
        img2 = (ImageButton) findViewById(R.id.img2);
        img3 = (ImageButton) findViewById(R.id.img3);
        qImg = (ImageButton) findViewById(R.id.qimg);
        next = (ImageButton) findViewById(R.id.next_button);
        background = (LinearLayout) findViewById(R.id.q_background);

        ViewUtil.setImageToView(img1, qObj.option1);
        ViewUtil.setImageToView(img2, qObj.option2);
        ViewUtil.setImageToView(img3, qObj.option3);
        ViewUtil.setImageToView(qImg, qObj.qImg);
        ViewUtil.setImageToView(background, qObj.background);

        if (img1 != null) {
            img1.setOnClickListener(this);
        }

        if (img2 != null) {
            img2.setOnClickListener(this);
        }

        if (img3 != null) {
            img3.setOnClickListener(this);
        }

        score = qObj.score;

        // On the last question Next is hidden and nothing auto-advances. The result is only saved
        // by the second branch of onClick, which runs on the last question alone.
        if (QuestionUtil.isLastTest(qObj.age, qObj.testNumber)) {
            next.setVisibility(View.GONE);
            isLast = true;
        }

        // Starts the question's own audio through the shared MediaController instance.
        MediaController.getinstance().play(qObj.audio);

    }

    // ===========================================================
    // Checking answer
    // ===========================================================
    @Override
    public void onClick(View v) {


        // Option views' ids in the question layout must equal correct_ans for a right answer to
        // register.
        if (v.getId() == qObj.correct_ans) {

            if (!isClicked) {
                // For example, arriving with score 3, a correct first tap makes it 4, and
                // isClicked then blocks a second point.
                score = score + 1;
                isClicked = true;
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.cust_toast_layout_corr,
                        (ViewGroup) findViewById(R.id.relativeLayout1));
                Toast toast = new Toast(this);
                toast.setView(layout);
                toast.show();

                if (!isLast) {
                    mediaplayerRight();
                    // The Handler posts on the UI thread; after 3000 ms nextScreen runs unless
                    // this screen is already finishing, such as after Next was tapped.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            nextScreen();
                        }
                    }, 3000);
                }
            } else if (isLast) {

                // Reached on the last question by any tap on the correct option after a first tap,
                // including after a wrong first answer. It builds, posts and stores the test result.
                final TestResultEntity test = new TestResultEntity();

                if (qObj.age == QuestionEngine.AGE1_2) {

                    test.ageRange = "1-2";
                    // Fixed question counts per range, from TestSettings. Any other age
                    // leaves these fields unset and totaltime unchanged.
                    test.totalQuestion = String.valueOf(TestSettings.TOTAL_AGE1_2);
                    test.starttime = PreferenceUtil.getTimeFromSharedPref(getApplicationContext(), "age_1_2_start_time");
                    test.endtime = System.currentTimeMillis();
                    // Both times are cut to whole seconds before subtracting: a start of 10500 ms
                    // and an end of 73200 ms give 73 - 10 = 63.
                    totaltime = ((test.endtime / 1000) - (test.starttime / 1000));
                    totalquestion = test.totalQuestion;
                } else if (qObj.age == QuestionEngine.AGE2_4) {
                    test.ageRange = "2-4";
                    test.totalQuestion = String.valueOf(TestSettings.TOTAL_AGE2_4);
                    test.starttime = PreferenceUtil.getTimeFromSharedPref(getApplicationContext(), "age_2_4_start_time");
                    test.endtime = System.currentTimeMillis();
                    totaltime = ((test.endtime / 1000) - (test.starttime / 1000));
                    totalquestion = test.totalQuestion;
                } else if (qObj.age == QuestionEngine.AGE4_6) {
                    test.ageRange = "4-6";
                    test.totalQuestion = String.valueOf(TestSettings.TOTAL_AGE4_6);
                    test.starttime = PreferenceUtil.getTimeFromSharedPref(getApplicationContext(), "age_4_6_start_time");
                    test.endtime = System.currentTimeMillis();
                    totaltime = ((test.endtime / 1000) - (test.starttime / 1000));
                    totalquestion = test.totalQuestion;
                }

                // Stored as text like ageRange and totalQuestion; a score of 7 becomes "7".
                test.testScore = String.valueOf(score);

                // The post runs on its own thread to keep the network call off the UI thread;
                // nothing here waits for it or reads its result.
                Thread t = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        HttpPostResponse.postTestResult(test);
                    }
                });
                t.start();

                // Formatted in the device's default locale and style; the same string goes to
                // scoreDB and to LastScreenBoard.
                String date = DateFormat.getDateInstance().format(new Date());
                // The database helper is opened, written once and closed within this tap.
                scoreDB scoreBoardData = new scoreDB(getApplicationContext());
                scoreBoardData.insertScore(score, totaltime, date);
                scoreBoardData.CloseDB();

                // Only the last question reaches here; the question number stays as it is.
                if (QuestionUtil.isLastTest(qObj.age, qObj.testNumber)) {
                    Intent sb = new Intent(this, LastScreenBoard.class);
                    // LastScreenBoard receives the score, seconds and date under these exact keys.
                    sb.putExtra("Score", score);
                    sb.putExtra("TotalTime", totaltime);
                    sb.putExtra("Date", date);
                    startActivity(sb);
                    finish();
                }
            }

        } else if (v.getId() != qObj.correct_ans && !isClicked) {
            // A wrong first tap uses up the question: the score stays, and no later tap can add to
            // it.
            isClicked = true;
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.cust_toast_layout_false,
                    (ViewGroup) findViewById(R.id.relativeLayout2));
            Toast toast = new Toast(this);
            toast.setView(layout);
            toast.show();

            if (!isLast) {

                mediaplayerWrong();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        nextScreen();
                    }
                }, 3000);
            }
        }
    }

    // ===========================================================
    // on Click next
    // ===========================================================
    public void onClickNext(View v) {

        // Skips the three-second wait; Next is hidden on the last question.
        nextScreen();
    }

    private void nextScreen() {

        // Next, or a pending delayed move, after this question has already moved on starts nothing.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), QuestionScreen.class);
        // The next question comes from QuestionEngine for the same age and testNumber + 1, so
        // question 4 leads to 5.
        intent.putExtras(IntentUtil.putDataInExtras(QuestionEngine.generateQuestion(qObj.age, qObj.testNumber + 1)));
        // The current score travels as the "score" extra alongside the question data.
        intent.putExtra("score", score);
        Logs.i("Number " + qObj + "1");
        startActivity(intent);
        // Finishing drops this question from the back stack, so each question screen is left
        // behind once passed.
        finish();
    }

    // ===========================================================
    // on Click settings
    // ===========================================================
    public void onClickSettings(View v) {
        startActivity(new Intent(QuestionScreen.this, SettingsScreen.class));
    }

    // ===========================================================
    // on Click exit button
    // ===========================================================
    public void onClickExit(View v) {
        // Sends the user to the home screen but does not finish this activity, unlike ExitScreen's
        // exit button.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // ===========================================================
    // Plays the sound for a correct selection
    // ===========================================================
    public void mediaplayerRight() {

        // Plays the correct-answer sound on the music stream; called only for a correct first tap
        // on a non-last question.
        MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.correct_yaay);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Each call makes its own player, released once the sound has played.
        mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mMediaPlayer.start();
    }

    // ===========================================================
    // Plays the sound for a wrong selection
    // ===========================================================
    public void mediaplayerWrong() {

        // Plays the wrong-answer sound for a wrong first tap on a non-last question.
        MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.incorrect_no);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Each call makes its own player, released once the sound has played.
        mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mMediaPlayer.start();
    }

}
