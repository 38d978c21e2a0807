/*
 * Opens the app's SQLite database file and creates the score table the first time the database is
 * created. When the version changes, the table is dropped and rebuilt, which discards every stored
 * score.
 */
package dradevik.touch.n.learn.localdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dradevik.touch.n.learn.util.Logs;

public class DBTableHelper extends SQLiteOpenHelper {
	
	private static final String DATABASE_NAME = "KidsLearnPlay.db";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which wipes the
	 * score table.
	 */
	private static final int DATABASE_VERSION = 1;

	
	public DBTableHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createScoreTable(db);
	}

	private void createScoreTable(SQLiteDatabase db) {
		// The score and time columns are declared TEXT, so SQLite's type affinity stores the
		// numbers inserted into them as text.
		db.execSQL("CREATE TABLE IF NOT EXISTS "
				+ DBInterface.Tables.SCORE
				+ " ( " + DBInterface.SCORE.ID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT," + DBInterface.SCORE.SCORE
				+ " TEXT," + DBInterface.SCORE.TIME + " TEXT)");
		Logs.i(DBInterface.Tables.SCORE + "TABLE CREATED");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Logs.i("onUpgrade() from" + oldVersion + " to " + newVersion);
		if (newVersion != oldVersion) {
			Logs.i("Destroying old data during upgrade");
			db.execSQL("DROP TABLE IF EXISTS " + DBInterface.Tables.SCORE);
			onCreate(db);
		}
	}
}
