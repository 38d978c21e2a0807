/*
 * Lets the user edit a screen name and choose Chinese or English, both stored through KLPSettings.
 * It can also open the system installer for text-to-speech voice data. onCreate fills the name
 * field, onResume checks the stored language, and onClickSave checks the name, writes both values
 * and closes.
 */
package dradevik.touch.n.learn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import dradevik.touch.n.learn.util.KLPSettings;

public class SettingsScreen extends Activity {
	
	/**
	 * Bound in onCreate; onClickSave reads it, so onCreate must run first.
	 */
	EditText screenname;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.settings_screen);
		
		screenname=(EditText)findViewById(R.id.screen_name);
		
		// Prefilled, so Save keeps the stored name unless it is edited.
		screenname.setText(KLPSettings.getScreenName(this));

	}


	@Override
	protected void onResume() {

		// Shows the stored language; Save stores the one chosen.
		((RadioGroup) findViewById(R.id.radio_group)).check(KLPSettings.getLanguage(this) == KLPSettings.CHINES ? R.id.rChineesButton : R.id.rEnglishButton);

		super.onResume();
	}
	
	/**
	 * Only opens the text-to-speech engine's voice-data install screen; nothing is saved here.
	 */
	public void onClickInstallVoice(View v) {
		Intent installIntent = new Intent();
		  installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
		  startActivity(installIntent);
	}

   
 
	public void onClickSave(View v) {
		String name=screenname.getText().toString();
		// Null or "" is rejected, but a name of only spaces passes and is saved.
		if (TextUtils.isEmpty(name)) {
			Toast.makeText(getApplicationContext(), "Screen Name is Empty", Toast.LENGTH_SHORT).show();
		} else {
			KLPSettings.setScreenName(this, name);
			// Any checked id other than the Chinese button, including none (-1), saves English.
			KLPSettings.saveLanguage(this, ((RadioGroup) findViewById(R.id.radio_group)).getCheckedRadioButtonId() == R.id.rChineesButton ? KLPSettings.CHINES : KLPSettings.ENGLISH);
			// Reached only after both saves, so an empty name keeps the screen open.
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
