package dradevik.touch.n.learn;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

public class ExitScreen extends Activity {

    ImageButton exitBtn, exitBtnFull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_screen);
        exitBtn = (ImageButton) findViewById(R.id.exit_btn);
        exitBtnFull = (ImageButton) findViewById(R.id.exit_btn_full);


        // Opens the store listing through a market: URI, once per tap, when the finger lifts. If no
        // installed app handles that scheme, startActivity throws ActivityNotFoundException.
        exitBtnFull.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=dradevik.touch.learn.hd"));
                    startActivity(browserIntent);
                }


                return false;
            }
        });

        // Sends the user to the home screen, then finishes this activity, once per tap.
        exitBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent i = new Intent(Intent.ACTION_MAIN);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    i.addCategory(Intent.CATEGORY_HOME);
                    // setFlags replaces every flag set so far, so only FLAG_ACTIVITY_NEW_TASK is in
                    // effect here.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    ExitScreen.this.finish();
                }
                return false;
            }
        });
    }
}
