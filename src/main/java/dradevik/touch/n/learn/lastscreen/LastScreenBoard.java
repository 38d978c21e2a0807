/*
 * Shows the closing score screen. It reads the score and total time from the launching intent's
 * extras, prints both, and shows up to three stars depending on the score.
 */
package dradevik.touch.n.learn.lastscreen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import dradevik.touch.n.learn.R;

public class LastScreenBoard extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lastscreenboard);
		
		
		TextView Ts = (TextView)findViewById(R.id.ts);	
		TextView Tt = (TextView)findViewById(R.id.tt);
		
		ImageButton star1 = (ImageButton)findViewById(R.id.star1);
		ImageButton star2 = (ImageButton)findViewById(R.id.star2);
		ImageButton star3 = (ImageButton)findViewById(R.id.star3);
		
		
		Bundle b = getIntent().getExtras();
		// Each extra falls back to 0 when its key is absent, and a score of 0 shows no extra
		// stars.
		int score = b.getInt("Score", 0);
		long time = b.getLong("TotalTime", 0);
		
		Ts.setText(String.valueOf(score)); 
		// Times under 60 print as seconds. From 60 up, integer division drops the remainder, so
		// 150 shows as "2 min".
		if(time < 60) {
			Tt.setText(String.valueOf(time)+" sec"); 
		} else {
			time = time/60;
			Tt.setText(String.valueOf(time)+" min");
		}
		
		// Whatever the time, a score of 6–7 shows one star, 8–10 two, over 10 all three; 5 or less
		// leaves the layout's defaults.
		if(score>5 && score<=7) {
			star1.setVisibility(View.VISIBLE);
			star2.setVisibility(View.INVISIBLE);
			star3.setVisibility(View.INVISIBLE);
		} else if(score >7 && score<=10) {
			star1.setVisibility(View.VISIBLE);
			star2.setVisibility(View.VISIBLE);
			star3.setVisibility(View.INVISIBLE);
		} else if(score > 10) {
			star1.setVisibility(View.VISIBLE);
			star2.setVisibility(View.VISIBLE);
			star3.setVisibility(View.VISIBLE);
		}
	}
	
}
