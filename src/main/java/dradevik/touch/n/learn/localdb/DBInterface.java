/*
 * Names the score table and the columns used to build and fill it.
 */
package dradevik.touch.n.learn.localdb;

public class DBInterface {
	interface Tables {
		String SCORE = "score_table";
	}

	public interface SCORE {
		String ID = "_id";
		String SCORE = "userscore";
		String TIME = "usertime";
	}
}
