/*
 * Covers the settings screen and the ways out of the app. The settings test opens SettingsScreen
 * from FirstScreen, checks its defaults and rejects an empty name without saving the language. It
 * then saves, and shows that FirstScreen, once restarted, uses the chosen language's images and
 * that a second SettingsScreen reloads both values. The leaving test checks the link intents
 * started by touches, the home intent of the exit buttons, and that Back finishes FirstScreen and
 * opens ExitScreen.
 */
package dradevik.touch.n.learn;

import static dradevik.touch.n.learn.Screens.buttonShowing;
import static dradevik.touch.n.learn.Screens.imageOf;
import static dradevik.touch.n.learn.Screens.next;
import static dradevik.touch.n.learn.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import dradevik.touch.n.learn.audio.Sounds;
import dradevik.touch.n.learn.util.KLPSettings;

/** Settings, and leaving the app and its links. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndLeavingTest {

    @Before
    public void sounds() {
        Sounds.install();
    }

    private static void touch(View view) {
        // Sends a down event and then an up event at (0,0), with both times 0, for views that act
        // on touch events rather than on clicks.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static void assertHomeIntent(Intent intent) {
        // A home intent is ACTION_MAIN with CATEGORY_HOME, which sends the user to the launcher.
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void settingsSaveTheScreenNameAndTheLanguageThatFirstScreenShows() {
        ActivityController<FirstScreen> first = Robolectric.buildActivity(FirstScreen.class).setup();
        buttonShowing(first.get(), R.drawable.settings_button).performClick();
        // FirstScreen is paused and stopped as it would be behind SettingsScreen, so bringing it
        // back later re-runs its start and resume path.
        first.pause().stop();
        SettingsScreen settings = next(SettingsScreen.class);
        EditText name = settings.findViewById(R.id.screen_name);
        RadioGroup language = settings.findViewById(R.id.radio_group);
        // The defaults before any save are the placeholder name and English.
        assertEquals("Enter User Name", name.getText().toString());
        assertEquals(R.id.rEnglishButton, language.getCheckedRadioButtonId());

        settings.findViewById(R.id.install_voice_button).performClick();
        // The voice button starts the platform's install-TTS-data action.
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, started().getAction());

        name.setText("");
        language.check(R.id.rChineesButton);
        // Called directly with a null view, which works because the handler does not need its
        // view.
        settings.onClickSave(null);
        assertEquals("Screen Name is Empty", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
        // The rejected save keeps the screen open and leaves the language English, even though
        // Chinese was checked.
        assertEquals(KLPSettings.ENGLISH, KLPSettings.getLanguage(settings));

        name.setText("Ann");
        settings.onClickSave(null);
        assertTrue(settings.isFinishing());
        // restart, start and resume bring FirstScreen back, and it then shows the saved language's
        // images.
        first.restart().start().resume();
        assertEquals(R.drawable.age1_2_ch, imageOf(first.get(), R.id.img1));
        assertEquals(R.drawable.age4_6_ch, imageOf(first.get(), R.id.img3));

        first.get().findViewById(R.id.img1).performClick();
        // The settings button on a question screen opens the same SettingsScreen, which reloads
        // the saved name and language.
        buttonShowing(next(QuestionScreen.class), R.drawable.settings_button).performClick();
        SettingsScreen again = next(SettingsScreen.class);
        assertEquals("Ann", ((EditText) again.findViewById(R.id.screen_name)).getText().toString());
        assertEquals(R.id.rChineesButton, ((RadioGroup) again.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
    }

    @Test
    public void backOpensTheExitScreenAndTheLinksLeaveTheApp() {
        FirstScreen first = Robolectric.buildActivity(FirstScreen.class).setup().get();
        touch(first.findViewById(R.id.imgfacebook));
        Intent facebook = started();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals(Uri.parse("http://www.facebook.com/sampledeveloper"), facebook.getData());
        // One touch starts exactly one intent.
        assertNull(started());

        first.findViewById(R.id.img1).performClick();
        buttonShowing(next(QuestionScreen.class), R.drawable.exit_screen_btn).performClick();
        // The exit button on a question screen goes straight to home.
        assertHomeIntent(started());

        // Back finishes FirstScreen and starts ExitScreen rather than only closing.
        first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(first.isFinishing());
        ExitScreen exit = next(ExitScreen.class);
        touch(exit.findViewById(R.id.exit_btn_full));
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The full-version button opens the store page by its market URI and starts nothing else.
        assertEquals(Uri.parse("market://details?id=dradevik.touch.learn.hd"), store.getData());
        assertNull(started());
        touch(exit.findViewById(R.id.exit_btn));
        // The exit button starts home, starts nothing more and finishes ExitScreen.
        assertHomeIntent(started());
        assertNull(started());
        assertTrue(exit.isFinishing());
    }
}
