/*
 * Reads and writes three user settings in one private preferences file: the language, the screen
 * name and whether client info has been synced. Each getter supplies a default when its key is
 * absent.
 */
package dradevik.touch.n.learn.util;

import android.content.Context;
import android.content.SharedPreferences;

public class KLPSettings {

	public static final String PREF = "klp_settings";

	public static final String LANAGUE = "klp_language";
	public static final String SCREENNAME = "klp_screen_name";
	public static final String CLIENTINFOSYNCED = "klp_client_info";
	
	public static final int ENGLISH = 0;
	public static final int CHINES = 1;

	public static void saveLanguage(Context context, int lang) {
		SharedPreferences prefs = context.getSharedPreferences(PREF,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(LANAGUE, lang);
		// commit writes to disk synchronously before returning, so a getter called right after
		// sees the new value.
		editor.commit();
	}

	public static int getLanguage(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREF,Context.MODE_PRIVATE);
		// Falls back to ENGLISH (0) until a language is saved.
		return prefs.getInt(LANAGUE, ENGLISH);
	}
	
	public static void setScreenName(Context context,String name) {
		SharedPreferences prefs = context.getSharedPreferences(PREF,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(SCREENNAME, name);
		editor.commit();
	}

	public static String getScreenName(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREF,Context.MODE_PRIVATE);
		// Until a name is saved, this returns the placeholder prompt text, not an empty string or
		// null.
		return prefs.getString(SCREENNAME, "Enter User Name");
	}
	
	public static void setClientInfoSynced(Context context,boolean synched) {
		SharedPreferences prefs = context.getSharedPreferences(PREF,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(CLIENTINFOSYNCED, synched);
		editor.commit();
	}

	public static boolean isClientInfoSynced(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREF,Context.MODE_PRIVATE);
		// postClientInfo sets this true after a 2xx reply with a body; until some call sets it,
		// this returns false.
		return prefs.getBoolean(CLIENTINFOSYNCED, false);
	}
}
