/*
 * Shows the age-range picker and starts a test for the range tapped. Each age tap may first launch
 * a ClientInfoTask upload, then asks QuestionEngine for question 1 of that range. It also stores a
 * start time under a shared-preference key that QuestionScreen reads back on the last question,
 * and opens QuestionScreen. onResume sets the button images for the chosen language and plays a
 * spoken prompt each time the screen returns to the front. Back is routed to ExitScreen rather
 * than closing the screen directly.
 */
package dradevik.touch.n.learn;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import dradevik.touch.n.learn.questionengine.QuestionEngine;
import dradevik.touch.n.learn.scoredb.showFetchData;
import dradevik.touch.n.learn.util.IntentUtil;
import dradevik.touch.n.learn.util.KLPSettings;
import dradevik.touch.n.learn.util.PreferenceUtil;

public class FirstScreen extends Activity implements View.OnClickListener {
    /**
     * The three age buttons in order: img1 is range 1-2, img2 is 2-4 and img3 is 4-6, both for the
     * images set in onResume and for the tests started in onClick.
     */
    ImageButton img1;
    ImageButton img2;
    ImageButton img3;
    ImageButton btnFB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frst_screen);
        img1 = (ImageButton) findViewById(R.id.img1);
        img2 = (ImageButton) findViewById(R.id.img2);
        img3 = (ImageButton) findViewById(R.id.img3);
        btnFB = (ImageButton) findViewById(R.id.imgfacebook);

        // All three share onClick, which tells them apart by view id.
        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        img3.setOnClickListener(this);

        btnFB.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A tap delivers several touch events; the page opens once, when the finger lifts.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/sampledeveloper"));
                    startActivity(browserIntent);
                }

                // Returning false leaves the event unconsumed, so the button's own touch handling,
                // such as its pressed look, still runs.
                return false;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read in onResume so a language chosen in SettingsScreen shows on return. Any other value
        // shows the Chinese images.
        int lang = KLPSettings.getLanguage(FirstScreen.this);

        // ENGLISH selects the English images
        if (lang == KLPSettings.ENGLISH) {
            img1.setImageResource(R.drawable.age1_2_eng);
            img2.setImageResource(R.drawable.age2_4_eng);
            img3.setImageResource(R.drawable.age4_6_eng);
        } else {
            img1.setImageResource(R.drawable.age1_2_ch);
            img2.setImageResource(R.drawable.age2_4_ch);
            img3.setImageResource(R.drawable.age4_6_ch);
        }

        // Called on every resume, so the prompt also plays again when returning from the settings
        // or score screens.
        mediaplayer();

    }

    // ===========================================================
    //on key press 
    // ===========================================================
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back opens ExitScreen and finishes this screen, so leaving passes through ExitScreen;
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(FirstScreen.this, ExitScreen.class));
            finish();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    public void onClickSettings(View v) {
        startActivity(new Intent(FirstScreen.this, SettingsScreen.class));
    }

    public void onClickScore(View v) {
        startActivity(new Intent(FirstScreen.this, showFetchData.class));
    }

    @Override
    public void onClick(View v) {


        // Checked on every age tap. The upload runs on its own thread, the tap doesn't wait for
        // it, and the location is sent as an empty string.
        if (!KLPSettings.isClientInfoSynced(this)) {
            ClientInfoTask task = new ClientInfoTask();
            task.username = KLPSettings.getScreenName(this);
            task.loc = "";
            task.start();
        }


        if (v.getId() == R.id.img1) {

            Intent intent = new Intent(getApplicationContext(), QuestionScreen.class);
            // Tests start at number 1; QuestionScreen asks for testNumber + 1 at each later step.
            intent.putExtras(IntentUtil.putDataInExtras(QuestionEngine.generateQuestion(QuestionEngine.AGE1_2, 1)));
            // This key must match the one QuestionScreen reads for the same range, or its elapsed
            // time is computed from the wrong start.
            PreferenceUtil.putTimeInSharedPref(getApplicationContext(), "age_1_2_start_time", System.currentTimeMillis());

            startActivity(intent);

        } else if (v.getId() == R.id.img2) {

            Intent intent = new Intent(getApplicationContext(), QuestionScreen.class);
            intent.putExtras(IntentUtil.putDataInExtras(QuestionEngine.generateQuestion(QuestionEngine.AGE2_4, 1)));
            PreferenceUtil.putTimeInSharedPref(getApplicationContext(), "age_2_4_start_time", System.currentTimeMillis());

            startActivity(intent);

        } else if (v.getId() == R.id.img3) {

            Intent intent = new Intent(getApplicationContext(), QuestionScreen.class);
            intent.putExtras(IntentUtil.putDataInExtras(QuestionEngine.generateQuestion(QuestionEngine.AGE4_6, 1)));
            PreferenceUtil.putTimeInSharedPref(getApplicationContext(), "age_4_6_start_time", System.currentTimeMillis());

            startActivity(intent);

        }
    }

    public void mediaplayer() {

        MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.selectagerange);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Each call makes its own player, released once the sound has played.
        mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mMediaPlayer.start();
    }

}
