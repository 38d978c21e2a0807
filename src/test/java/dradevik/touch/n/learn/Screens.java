/*
 * Shared helpers that drive activities as the system would. A click that calls startActivity
 * leaves an intent in Robolectric's shadow application, and next() takes that intent, checks its
 * target class and builds the activity from it. Each intent can be taken only once, so tests use
 * started() returning null to prove that nothing more was launched.
 */
package dradevik.touch.n.learn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Moves through the app's screens as Android would: each started intent becomes the next screen. */
class Screens {

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the returned screen is
        // fully shown.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the last startActivity not yet taken, or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen that the last startActivity asked for, created from its intent. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = started();
        // Throws a NullPointerException if nothing was started, and fails the assertion if a
        // different screen was.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Taps an age button of a new FirstScreen and returns the first question that it opens. */
    static QuestionScreen startRange(int ageButton) {
        // The FirstScreen is not kept; only the intent its button starts matters.
        Robolectric.buildActivity(FirstScreen.class).setup().get().findViewById(ageButton).performClick();
        return next(QuestionScreen.class);
    }

    /** Presses Next from question 1 until the given last question is showing. */
    static QuestionScreen skipTo(int last, QuestionScreen question) {
        // Starting from question 1, last minus 1 presses reach question last; for 12 that is 11
        // presses.
        for (int number = 1; number < last; number++) {
            question.findViewById(R.id.next_button).performClick();
            question = next(QuestionScreen.class);
        }
        return question;
    }

    /** The button of a screen's layout that shows the given image. */
    static View buttonShowing(Activity screen, int image) {
        // Looks only at direct children of the layout's root view, not at nested ones.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            if (view instanceof ImageView && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == image) {
                return view;
            }
        }
        throw new AssertionError("no button shows image " + image);
    }

    static void waitSeconds(int seconds) {
        // Advances the paused main looper's clock, running the posted tasks that fall due within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static int imageOf(Activity screen, int viewId) {
        // Throws if the view is missing or is not an ImageView.
        return shadowOf(((ImageView) screen.findViewById(viewId)).getDrawable()).getCreatedFromResId();
    }
}
