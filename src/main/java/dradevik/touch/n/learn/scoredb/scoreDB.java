/*
 * Stores game scores in one SQLite table and reads them back. The constructor opens or creates the
 * database through the nested helper and compiles the insert statement once, so insertScore reuses
 * it for every row. getRecord queries the same connection, and CloseDB ends it, after which a new
 * instance is needed.
 */
package dradevik.touch.n.learn.scoredb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.ArrayList;

import dradevik.touch.n.learn.customtypes.ScoreType;

public class scoreDB {
	
	private static final String TAG = "ScoreBoard";
	private static final String DATABASE_NAME = "KidsLearnPlay.db";
	private static final int DATABASE_VERSION = 1;
	
	private static final String TABLE_SCORE = "score";
	private SQLiteStatement insertScore;
	/**
	 * The id placeholder is never bound, so it stays null and SQLite fills in the next
	 * autoincrement id.
	 */
	private static final String INSERT_SCORE ="insert into " + TABLE_SCORE + "(id,score,time,date) values " + "(?,?,?,?)";
	private SQLiteDatabase db;
	private Context context;
	private OpenHelper openHelper;
	
	public scoreDB (Context context) {
		this.context = context;
		openHelper = new OpenHelper(this.context);
		// On first run, opening here triggers onCreate, so the table exists before the statement
		// below is compiled against it.
		this.db = openHelper.getWritableDatabase();
		this.insertScore = db.compileStatement(INSERT_SCORE);
	}
	
	
    /**
     * Failures are caught and printed, so a caller gets no sign that a row was not written.
     */
    public void insertScore(int score,long time,String date) {
        try {
        	// Binding starts at index 2 because index 1 is the id.
        	insertScore.bindLong(2, score);
        	insertScore.bindLong(3, time);
        	insertScore.bindString(4,date);
        	insertScore.executeInsert();
        	 Log.d("" ,">>----------------insertedInScoreDB------------------>> " +"Total Score "+score +"Total Time"+time +"Date"+date );
        	
        } catch(Exception ex) {
        	ex.printStackTrace();
        }
    }
	
    
    /**
     * Rows come back newest first because ids grow with each insert; an empty table yields an
     * empty list, never null.
     */
    public ArrayList<ScoreType> getRecord(){
    	ArrayList<ScoreType> score = new ArrayList<ScoreType>();
    	Cursor cursor  =  db.query(TABLE_SCORE,new String[] { "score","time","date"}, 
    			null, null,null,null, "id desc");
    	
    	if ( cursor.moveToFirst()) {
    		do {
    			ScoreType type = new ScoreType();
    			// Columns are read by position in the projection above: 0 is score, 1 is time, 2
    			// is date.
    			type.score = cursor.getLong(0);
    			type.time = cursor.getLong(1);
    			type.date = cursor.getString(2);
    			Log.d("" ,">>----------------fetchFromScoreDB------------------>> " +"Total Score "+type.score +"Total Time"+type.time +"Date"+type.date );
	   	         score.add(type);
    		} while (cursor.moveToNext());
    	}
    	if (cursor != null && !cursor.isClosed()) {
   	      cursor.close();
    	}
    	return score;
    	   
    }
    
    public void CloseDB() {
        openHelper.close();
        Log.d("" , ">>--------Database Closed----->>");
    }
	
	private static class OpenHelper extends SQLiteOpenHelper {
		
		OpenHelper(Context context) {
			super(context, DATABASE_NAME,null, DATABASE_VERSION);
		}
		@Override
		public void onCreate(SQLiteDatabase db) {
				try {
					db.execSQL("CREATE TABLE IF NOT EXISTS " +
							TABLE_SCORE +
							" (" +
							" id integer primary key autoincrement, score int, time text, date text" +
							")");
					Log.d(TAG, "----------------------------Table created--------------------------");
					}
					catch (Exception ex) {
						Log.d(TAG, "Problem creating database" + ex.getMessage());
				}
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.d(TAG, "Upgrading database, this will drop tables and recreate.");
			// Raising DATABASE_VERSION runs this and deletes every stored score before the table
			// is recreated.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORE);
			onCreate(db);
		}
	}
}
