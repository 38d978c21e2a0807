/*
 * A Robolectric walk through a quiz: pick a range on FirstScreen, answer or skip questions, and
 * end on LastScreenBoard. Each QuestionScreen is built from an intent that carries a generated
 * question and the running score. Answering shows a toast and plays a sound, and the next screen
 * starts after three seconds of main-looper time, or at once through Next. Screens.next() takes
 * each started intent, so started() returning null proves that nothing else was launched.
 */
package dradevik.touch.n.learn;

import static dradevik.touch.n.learn.Screens.imageOf;
import static dradevik.touch.n.learn.Screens.next;
import static dradevik.touch.n.learn.Screens.open;
import static dradevik.touch.n.learn.Screens.skipTo;
import static dradevik.touch.n.learn.Screens.startRange;
import static dradevik.touch.n.learn.Screens.started;
import static dradevik.touch.n.learn.Screens.waitSeconds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import dradevik.touch.n.learn.audio.Sounds;
import dradevik.touch.n.learn.customtypes.ScoreType;
import dradevik.touch.n.learn.lastscreen.LastScreenBoard;
import dradevik.touch.n.learn.questionengine.QuestionEngine;
import dradevik.touch.n.learn.scoredb.scoreDB;
import dradevik.touch.n.learn.util.IntentUtil;
import dradevik.touch.n.learn.util.PreferenceUtil;

/** Pick an age range, answer its questions, finish on the result board. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @Before
    public void sounds() {
        // Must run before any screen is made, so that the players the screens create are recorded
        // and can start.
        Sounds.install();
    }

    /**
     * Opens the given question of the given age range directly, without FirstScreen, carrying
     * score as the running total in the score extra; age 1 is the range behind img1 and age 3 the
     * one behind img3.
     */
    private static QuestionScreen question(int age, int number, int score) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionScreen.class)
                .putExtras(IntentUtil.putDataInExtras(QuestionEngine.generateQuestion(age, number))).putExtra("score", score);
        return open(QuestionScreen.class, intent);
    }

    /**
     * Opens scoreDB, reads every stored row and closes it again, so each call sees the current
     * table.
     */
    private static ArrayList<ScoreType> storedScores() {
        scoreDB scores = new scoreDB(RuntimeEnvironment.getApplication());
        ArrayList<ScoreType> rows = scores.getRecord();
        scores.CloseDB();
        return rows;
    }

    @Test
    public void pickingARangeRecordsItsStartAndShowsItsFirstQuestion() {
        QuestionScreen q1 = startRange(R.id.img2);

        // Only the key's presence is checked, because its value is the clock's time.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceUtil.PREF_NAME, 0)
                .contains(PreferenceUtil.AGE2_4_START_TIME));
        assertEquals(R.drawable.age2_4_q1_question, imageOf(q1, R.id.qimg));
        assertEquals(R.drawable.age2_4_q1_o1, imageOf(q1, R.id.img1));
        assertEquals(R.drawable.age2_4_q1_o2, imageOf(q1, R.id.img2));
        assertEquals(R.drawable.age2_4_q1_o3, imageOf(q1, R.id.img3));
        LinearLayout background = q1.findViewById(R.id.q_background);
        // The background is matched through the resource its drawable was created from, because it
        // sits on the layout and not on an ImageView.
        assertEquals(R.drawable.age2_4_q1_background, shadowOf(background.getBackground()).getCreatedFromResId());
        assertTrue(Sounds.started(R.raw.age2_4_q1_audio));
    }

    @Test
    public void aRightFirstTapScoresAndMovesOnAfterThreeSeconds() {
        QuestionScreen q1 = startRange(R.id.img1);
        q1.findViewById(R.id.img1).performClick();

        // relativeLayout1 is the toast layout for a right answer; relativeLayout2 in the next test
        // marks a wrong one.
        assertEquals(R.id.relativeLayout1, ShadowToast.getLatestToast().getView().getId());
        assertTrue(Sounds.started(R.raw.correct_yaay));
        // Nothing has started after 2 seconds and question 2 starts within the third, so the delay
        // lies above 2 s and at most 3 s.
        waitSeconds(2);
        assertNull(started());
        waitSeconds(1);
        QuestionScreen q2 = next(QuestionScreen.class);
        assertTrue(q1.isFinishing());
        // The score went from 0 to 1 and reached question 2 through its intent.
        assertEquals(1, q2.score);
        assertEquals(R.drawable.a1_q2_select_four_eng, imageOf(q2, R.id.qimg));
        assertTrue(Sounds.started(R.raw.a1_q2_audio));
    }

    @Test
    public void aWrongFirstTapKeepsTheScoreAndLaterTapsDoNothing() {
        // Opened with score 3, so a score that is still 3 on question 3 shows the wrong tap added
        // nothing.
        QuestionScreen q2 = question(1, 2, 3);
        q2.findViewById(R.id.img1).performClick();
        q2.findViewById(R.id.img2).performClick();
        q2.findViewById(R.id.img3).performClick();

        // Three taps but one toast, so only the first tap is handled.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(R.id.relativeLayout2, ShadowToast.getLatestToast().getView().getId());
        assertTrue(Sounds.started(R.raw.incorrect_no));
        waitSeconds(3);
        QuestionScreen q3 = next(QuestionScreen.class);
        assertEquals(3, q3.score);
        assertEquals(3, q3.qObj.testNumber);
        // Only one next screen was started, and a wrong answer in mid-range writes no score row.
        assertNull(started());
        assertEquals(0, storedScores().size());
    }

    @Test
    public void nextMovesOnAtOnceAndOnlyOnceAndTwoOptionQuestionsHaveNoThirdOption() {
        // An option tap followed at once by Next: Next starts question 4 immediately, and the 3 s
        // wait below starts nothing more, so the answer's delayed move never opens a second
        // screen.
        QuestionScreen q3 = question(1, 3, 0);
        q3.findViewById(R.id.img1).performClick();
        q3.findViewById(R.id.next_button).performClick();

        QuestionScreen q4 = next(QuestionScreen.class);
        assertEquals(R.drawable.a1_q4_sun, imageOf(q4, R.id.img1));
        assertEquals(R.drawable.a1_q4_moon, imageOf(q4, R.id.img2));
        // Two-option questions have no img3 view at all, so findViewById gives null rather than a
        // hidden view.
        assertNull(q4.findViewById(R.id.img3));
        assertTrue(Sounds.started(R.raw.a1_q4_audio));
        waitSeconds(3);
        assertNull(started());
    }

    @Test
    public void finishingARangeStoresTheScoreAndShowsTheBoard() {
        QuestionScreen question = skipTo(12, startRange(R.id.img3));
        assertEquals(View.GONE, question.findViewById(R.id.next_button).getVisibility());
        // The first tap answers; unlike earlier questions, waiting 3 s starts nothing here, and
        // the second tap opens the board.
        question.findViewById(R.id.img2).performClick();
        waitSeconds(3);
        assertNull(started());
        question.findViewById(R.id.img2).performClick();

        LastScreenBoard board = next(LastScreenBoard.class);
        ArrayList<ScoreType> rows = storedScores();
        // One row with score 1, because only the last question was answered.
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).score);
        assertEquals("1", ((TextView) board.findViewById(R.id.ts)).getText().toString());
        // The board's time text uses the stored row's seconds, and it shows sec because the run
        // took under a minute of clock time.
        assertEquals(rows.get(0).time + " sec", ((TextView) board.findViewById(R.id.tt)).getText().toString());
    }

    @Test
    public void onlyTheLastQuestionOfEachRangeHidesNext() {
        // Each pair is an age range and its last question number: 18, 17 and 12 questions.
        int[][] lastOfRange = {{1, 18}, {2, 17}, {3, 12}};
        for (int[] range : lastOfRange) {
            // The question before the last still shows Next, which pins the exact boundary.
            assertEquals(View.VISIBLE, question(range[0], range[1] - 1, 0).findViewById(R.id.next_button).getVisibility());
            assertEquals(View.GONE, question(range[0], range[1], 0).findViewById(R.id.next_button).getVisibility());
        }
    }
}
