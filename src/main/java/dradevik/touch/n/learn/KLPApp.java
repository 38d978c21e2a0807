/*
 * Stores the Application in a static field at onCreate so code lacking a Context can reach it;
 * getContext throws if called earlier.
 */
package dradevik.touch.n.learn;

import android.app.Application;
import android.content.Context;

public class KLPApp extends Application {

    public static KLPApp me;

    @Override
    public void onCreate() {
        super.onCreate();
        me = this;
    }

    public static KLPApp getApp() {
        return me;
    }

    public static Context getContext() {
        return me.getApplicationContext();
    }
}
