package dradevik.touch.n.learn.util;

public class QuestionUtil {

	/**
	 * Age range 1 ends at test 18, range 2 at 17 and range 3 at 12; any other range always gives
	 * false.
	 */
	public static boolean isLastTest(int ageRangeID, int testNumber) {

		return   (ageRangeID == 1 && testNumber == 18)
				|| (ageRangeID == 2 && testNumber == 17)
				|| (ageRangeID == 3 && testNumber == 12);
	}
}
