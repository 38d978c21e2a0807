/*
 * Tells whether a test number is the final one for its age range by matching it against that
 * range's total; an unknown range gives false.
 */
package dradevik.touch.n.learn.util;

import dradevik.touch.n.learn.questionengine.QuestionEngine;
import dradevik.touch.n.learn.questionengine.TestSettings;

public class QuestionUtil {

	public static boolean isLastTest(int ageRangeID, int testNumber) {

		return   (ageRangeID == QuestionEngine.AGE1_2 && testNumber == TestSettings.TOTAL_AGE1_2)
				|| (ageRangeID == QuestionEngine.AGE2_4 && testNumber == TestSettings.TOTAL_AGE2_4)
				|| (ageRangeID == QuestionEngine.AGE4_6 && testNumber == TestSettings.TOTAL_AGE4_6);
	}
}
