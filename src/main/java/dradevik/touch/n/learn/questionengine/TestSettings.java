/*
 * Fixed per-group question counts, each equal to the highest question number QuestionEngine
 * handles for that age.
 */
package dradevik.touch.n.learn.questionengine;

public class TestSettings {
    public static final int TOTAL_AGE1_2=18;
    public static final int TOTAL_AGE2_4=17;
    public static final int TOTAL_AGE4_6=12;
}
