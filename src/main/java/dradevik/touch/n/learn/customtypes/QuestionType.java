/*
 * Describes one quiz question: the string constants name its keys, and the matching int fields
 * hold the values stored under those keys.
 */
package dradevik.touch.n.learn.customtypes;

public class QuestionType {
	public static final String QIMG = "q_img";
	public static final String TEST_NUMBER = "test_number";
	public static final String OPTION1 = "q_option1";
	public static final String OPTION2 = "q_option2";
	public static final String OPTION3 = "q_option3";

	public static final String CORRECT_ANSWER = "correct_ans";
	public static final String BG = "q_background";
	public static final String LAYOUT = "q_layout";
	public static final String AUDIO = "q_audio";
	public static final String AGE = "age";
	public static final String SCORE = "score";
	/**
	 * -1 marks an int field that has not been set; testNumber, age, score and wrong have no
	 * initializer and start at 0.
	 */
	public static final int DEFAULT = -1;
	
	public int qImg = DEFAULT;
	public int option1 = DEFAULT;
	public int option2 = DEFAULT;
	public int option3 = DEFAULT;
	public int correct_ans = DEFAULT;
	public int background = DEFAULT;
	public int layout = DEFAULT;
	public int audio = DEFAULT;
	public int testNumber;
	public int age;
	public int score;
	public int wrong;
}
