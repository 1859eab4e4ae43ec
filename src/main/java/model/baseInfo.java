package model;

/*base class of the info classes: the strings for a yes/no value
 * 
 * */

public class baseInfo {
	//constants
	public static String TRUESTRING = "true";
	public static String FALSESTRING = "false";
}
