/*
 * Sounds.install runs first, so the sound that FirstScreen starts on creation is recorded. The
 * printed line comes before the asserts, so it still appears when an assert fails.
 */
package dradevik.touch.n.learn;

import static dradevik.touch.n.learn.Screens.imageOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dradevik.touch.n.learn.audio.Sounds;

/**
 * The app's start, and the README's start command: resolves the manifest's launcher,
 * lets Robolectric create the application and that activity, and reports what is showing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherShowsEnglishAgeRangesAndPlaysSelectAgeSound() throws Exception {
        Sounds.install();
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null if the manifest declares no launcher activity, and
        // the next line then throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass fails at once if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();

        // Prints resource entry names rather than numeric ids, so the output reads like
        // age1_2_eng.
        System.out.println("Application " + app.getClass().getSimpleName() + ", showing " + launcher.getSimpleName()
                + " \"" + screen.getTitle() + "\" with age buttons "
                + app.getResources().getResourceEntryName(imageOf(screen, R.id.img1)) + ", "
                + app.getResources().getResourceEntryName(imageOf(screen, R.id.img2)) + ", "
                + app.getResources().getResourceEntryName(imageOf(screen, R.id.img3))
                + (Sounds.started(R.raw.selectagerange) ? "; the select-age sound is playing" : ""));

        assertTrue(app instanceof KLPApp);
        assertEquals(FirstScreen.class, launcher);
        // English images are shown because no language has been saved yet.
        assertEquals(R.drawable.age1_2_eng, imageOf(screen, R.id.img1));
        assertEquals(R.drawable.age2_4_eng, imageOf(screen, R.id.img2));
        assertEquals(R.drawable.age4_6_eng, imageOf(screen, R.id.img3));
        assertTrue(Sounds.started(R.raw.selectagerange));
    }
}
