/*
 * Checks the history list reached from FirstScreen's score button. An empty table gives an empty
 * list, and rows inserted directly through scoreDB come back newest first in fixed text formats. A
 * separate test checks that KidsLearnPlayDB's score insert returns a positive result.
 */
package dradevik.touch.n.learn;

import static dradevik.touch.n.learn.Screens.buttonShowing;
import static dradevik.touch.n.learn.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.DateFormat;
import java.util.Date;

import dradevik.touch.n.learn.audio.Sounds;
import dradevik.touch.n.learn.localdb.KidsLearnPlayDB;
import dradevik.touch.n.learn.scoredb.scoreDB;
import dradevik.touch.n.learn.scoredb.showFetchData;

/** FirstScreen's score button lists every stored score, newest first, with its date. */
@RunWith(RobolectricTestRunner.class)
public class ScoreHistoryTest {

    @Before
    public void sounds() {
        Sounds.install();
    }

    private static ListView openHistory() {
        // A new FirstScreen for each call, so the list reflects the database at that moment.
        FirstScreen first = Robolectric.buildActivity(FirstScreen.class).setup().get();
        buttonShowing(first, R.drawable.score_button).performClick();
        // next() takes the button's intent and fails unless it names showFetchData.
        return next(showFetchData.class).findViewById(R.id.listViewScore);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theScoreButtonListsStoredScoresNewestFirstWithTheirDates() {
        assertEquals(0, openHistory().getAdapter().getCount());

        // Stored as QuestionScreen stores a finished range.
        String older = DateFormat.getDateInstance().format(new Date(0));
        // The older row gets the epoch date and is inserted first, so newest first puts the second
        // insert at position 0.
        String newer = DateFormat.getDateInstance().format(new Date());
        scoreDB scores = new scoreDB(RuntimeEnvironment.getApplication());
        scores.insertScore(4, 75, older);
        scores.insertScore(9, 30, newer);
        scores.CloseDB();

        ListView list = openHistory();
        assertEquals(2, list.getAdapter().getCount());
        View newest = list.getAdapter().getView(0, null, list);
        // The expected strings are exact, including the space after the score and the three spaces
        // before Date.
        assertEquals("Total Score: 9 ", text(newest, R.id.textView1));
        assertEquals("Total Time: 30 Secs", text(newest, R.id.textView2));
        assertEquals("   Date: " + newer, text(newest, R.id.textView3));
        View oldest = list.getAdapter().getView(1, null, list);
        assertEquals("Total Score: 4 ", text(oldest, R.id.textView1));
        assertEquals("   Date: " + older, text(oldest, R.id.textView3));
    }

    @Test
    public void theLocalScoreTableStoresAScore() {
        // Any value above 0 passes; the exact number is not checked.
        assertTrue(new KidsLearnPlayDB().insertIntoScoreTable(7, 40) > 0);
    }
}
