/*
 * Writes score rows. Each insert builds the column values, then, while holding a shared lock,
 * opens the writable database, inserts one row and closes the database again.
 */
package dradevik.touch.n.learn.localdb;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import dradevik.touch.n.learn.KLPApp;
import dradevik.touch.n.learn.util.Logs;

/**
 *	KidsLearnPlayDB creates, access the DB and its tables 
 */
public class KidsLearnPlayDB {
	/**
	 * Inserts synchronize on this string, so two threads cannot open, insert into and close the
	 * database at the same time.
	 */
	public static String LOCK = "dblock";

	private DBTableHelper dbHelper;

	public KidsLearnPlayDB() {
		dbHelper = new DBTableHelper(KLPApp.getContext());
	}

	public SQLiteDatabase getdb() {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.setLockingEnabled(true);
		return db;
	}

	public long insertIntoScoreTable(int score , long totaltime) {
		ContentValues cv = new ContentValues();
		cv.put(DBInterface.SCORE.SCORE, score);
		cv.put(DBInterface.SCORE.TIME, totaltime);
		synchronized (LOCK) {
			SQLiteDatabase db = getdb();
			// insert returns the new row id, or -1 when SQLite reports an error.
			long id = db.insert(DBInterface.Tables.SCORE, null, cv);
			db.close();
			Logs.i("Inserted successfully into ScoreTable ,ID is " + id);
			return id;
		}
	}
}
