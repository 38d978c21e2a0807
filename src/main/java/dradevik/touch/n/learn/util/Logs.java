/*
 * Writes info logs under the KLP tag, with each message framed by the tag on lines above and
 * below, and only while DEBUG is true.
 */
package dradevik.touch.n.learn.util;

import android.util.Log;

public class Logs {
	public static boolean DEBUG = true;

	public static final String TAG = "KLP";
	public static final String NL = "\n";
	public static final String TAG1 = "-------------------------------";

	public static void i(String msg) {

		if (DEBUG) {
			Log.i(TAG, TAG + NL + msg + NL + TAG);
		}
	}
}
