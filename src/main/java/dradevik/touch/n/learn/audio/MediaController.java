/*
 * Plays raw audio resources through a single MediaPlayer owned by a lazily created shared
 * instance, so each play call replaces whatever clip the player held before, and stop halts the
 * current clip.
 */
package dradevik.touch.n.learn.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

import dradevik.touch.n.learn.KLPApp;

public class MediaController {
	private static MediaController mediaController;
	private MediaController(){	
	}
	
	MediaPlayer player= new MediaPlayer();
	
	public static MediaController getinstance(){
		if(mediaController == null)
			mediaController=new MediaController();
		return mediaController;
	}

	public void play(int mediaId) {
		Uri path = Uri.parse("android.resource://"
                + KLPApp.getContext().getPackageName() + "/" + mediaId);
		try {
			// Reset comes first because setDataSource is accepted only in the idle state, and the
			// shared player may still hold an earlier clip; prepare then loads it synchronously
			// before start.
			player.reset();
			player.setDataSource(KLPApp.getContext(), path);
			player.prepare();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		player.start();
	}
	
	public void stop() {
		player.stop();
	}
}
