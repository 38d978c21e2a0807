/*
 * Converts a question between a QuestionType and a Bundle of int extras under fixed keys, so one
 * screen can pass the next question to another.
 */
package dradevik.touch.n.learn.util;

import android.os.Bundle;

import dradevik.touch.n.learn.R;
import dradevik.touch.n.learn.customtypes.QuestionType;

public class IntentUtil {

	public static QuestionType getDataFromExtras(Bundle extras) {
		
		QuestionType qType = new QuestionType();
		
		// DEFAULT (-1) marks a missing image, matching the check in ViewUtil.setImageToView.
		qType.qImg = extras.getInt("q_img",QuestionType.DEFAULT);
		qType.option1 = extras.getInt("q_option1",QuestionType.DEFAULT);
		qType.option2 = extras.getInt("q_option2",QuestionType.DEFAULT);
		qType.option3 = extras.getInt("q_option3",QuestionType.DEFAULT);
		qType.correct_ans = extras.getInt("correct_ans",QuestionType.DEFAULT);
		qType.background = extras.getInt("q_background",QuestionType.DEFAULT);
		// Missing counters fall back to 0, and a missing layout falls back to the default question
		// layout, not to DEFAULT.
		qType.testNumber = extras.getInt("test_number",0);
		qType.layout = extras.getInt("q_layout",R.layout.question_default);
		qType.score = extras.getInt("score",0);
		qType.age = extras.getInt("age",0);
		qType.audio = extras.getInt("q_audio",0);
		
		return qType;
	}
	
	public static Bundle putDataInExtras(QuestionType qType) {
		
		// "score" is not written here, so reading this bundle back with getDataFromExtras gives
		// score 0 unless the caller adds it.
		Bundle extras = new Bundle();
		
		extras.putInt("q_img",qType.qImg);
		extras.putInt("q_option1",qType.option1);
		extras.putInt("q_option2",qType.option2);
		extras.putInt("q_option3",qType.option3);
		extras.putInt("correct_ans",qType.correct_ans);
		extras.putInt("q_background",qType.background);
		extras.putInt("test_number",qType.testNumber);
		extras.putInt("age",qType.age);
		extras.putInt("q_layout",qType.layout);
		extras.putInt("q_audio",qType.audio);
		
		return extras;
	}
}
