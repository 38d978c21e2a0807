package dradevik.touch.n.learn.customtypes;

/**
 * Plain holder for one score entry; all fields default to 0.
 */
public class ScoreType {
	public long score;
	public long time;
	public long date;
}
