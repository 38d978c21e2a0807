/*
 * Plain holder for one test result's text fields and times.
 */
package dradevik.touch.n.learn.customtypes;

public class TestResultEntity {
	public String ageRange; 
	public String testScore;
	public String totalQuestion; 
	public long starttime; 
	public long endtime;
}
