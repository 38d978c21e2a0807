package dradevik.touch.n.learn.customtypes;

/**
 * Plain holder for one score entry; score and time default to 0. date is the formatted date text
 * that was stored, null by default.
 */
public class ScoreType {
	public long score;
	public long time;
	public String date;
}
