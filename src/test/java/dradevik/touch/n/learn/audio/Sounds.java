/*
 * Hooks into Robolectric's ShadowMediaPlayer. install clears the list, declares every data source
 * a 1000 ms clip with no preparation delay so that players can prepare, and records each new
 * player's shadow. started() then checks those players, plus MediaController's shared player, for
 * one that is started on the given raw resource.
 */
package dradevik.touch.n.learn.audio;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of sound: tells Robolectric's MediaPlayer, which decodes nothing, that the
 * app's sounds exist, and reads back which of them were started.
 */
public class Sounds {
    private static final List<ShadowMediaPlayer> players = new ArrayList<>();

    public static void install() {
        // The list is static; without clearing it, players from an earlier test could report a
        // sound as started.
        players.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Whether a player created since install, or MediaController's own, is playing that raw sound. */
    public static boolean started(int rawId) {
        // Equality is on this exact URI, made of the package and the numeric raw id.
        DataSource sound = DataSource.toDataSource("android.resource://dradevik.touch.n.learn/" + rawId);
        List<ShadowMediaPlayer> all = new ArrayList<>(players);
        all.add(Shadow.extract(MediaController.getinstance().player));
        // The state must be STARTED, so a paused or stopped player does not count.
        return all.stream().anyMatch(p -> sound.equals(p.getDataSource()) && p.getState() == ShadowMediaPlayer.State.STARTED);
    }
}
