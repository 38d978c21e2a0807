/*
 * Stores start and end timestamps for each age range as longs in a private preferences file, keyed
 * by the constants below.
 */
package dradevik.touch.n.learn.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {

	public static final String PREF_NAME = "pref_name";
	
	public static final String AGE1_2_START_TIME = "age_1_2_start_time";
	public static final String AGE1_2_END_TIME = "age_1_2_end_time";
	
	public static final String AGE2_4_START_TIME = "age_2_4_start_time";
	public static final String AGE2_4_END_TIME = "age_2_4_end_time";
	
	public static final String AGE4_6_START_TIME = "age_4_6_start_time";
	public static final String AGE4_6_END_TIME = "age_4_6_end_time";
	
	public static void putTimeInSharedPref(Context context,String key,long time) {
		SharedPreferences prefs = context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(key, time);
		editor.commit();
	}

	public static long getTimeFromSharedPref(Context context,String key) {
		SharedPreferences prefs = context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
		// A key that was never saved reads as the current time. For example, a missing start time
		// read just before an end time gives a duration near zero rather than an error.
		return prefs.getLong(key, System.currentTimeMillis());
	}
}
