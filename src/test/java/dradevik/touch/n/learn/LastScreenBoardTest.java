/*
 * Robolectric checks of the result board. Each check builds a fresh LastScreenBoard from an intent
 * that carries Score and TotalTime extras, then reads what its layout shows. The time text
 * switches from seconds to whole minutes at 60, and the star count depends only on the score.
 */
package dradevik.touch.n.learn;

import static dradevik.touch.n.learn.Screens.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dradevik.touch.n.learn.lastscreen.LastScreenBoard;

/** The result board's rules: the time in sec or min, and the stars by score. */
@RunWith(RobolectricTestRunner.class)
public class LastScreenBoardTest {

    /**
     * Score is an int extra and TotalTime a long count of seconds; time() passes score 0 because
     * only the time text matters there.
     */
    private static LastScreenBoard board(int score, long seconds) {
        return open(LastScreenBoard.class, new Intent(RuntimeEnvironment.getApplication(), LastScreenBoard.class)
                .putExtra("Score", score).putExtra("TotalTime", seconds));
    }

    private static String time(long seconds) {
        return ((TextView) board(0, seconds).findViewById(R.id.tt)).getText().toString();
    }

    /**
     * Counts only the star views that are VISIBLE, so hidden and gone stars both count as zero.
     */
    private static int stars(int score, long seconds) {
        LastScreenBoard board = board(score, seconds);
        int shown = 0;
        for (int star : new int[] {R.id.star1, R.id.star2, R.id.star3}) {
            shown += board.findViewById(star).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void timeShowsSecondsUnderAMinuteAndWholeMinutesFromOne() {
        assertEquals("59 sec", time(59));
        assertEquals("1 min", time(60));
        // 150 seconds is 2.5 minutes and shows 2 min, so minutes are truncated rather than
        // rounded.
        assertEquals("2 min", time(150));
    }

    @Test
    public void starsFollowTheScoreWhateverTheTime() {
        // Thresholds traced by these cases: 5 gives no star, 6 to 7 give one, 8 to 10 give two,
        // and 11 gives three.
        assertEquals(0, stars(5, 120));
        assertEquals(1, stars(6, 120));
        assertEquals(1, stars(7, 120));
        assertEquals(2, stars(8, 120));
        assertEquals(2, stars(10, 120));
        assertEquals(3, stars(11, 120));
        // The same score of 11 at 59 seconds still gives three stars, so the time never changes
        // the count.
        assertEquals(3, stars(11, 59));
    }
}
