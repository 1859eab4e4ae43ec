package model;

/*class to encapulate the info of the active network
 * 
 * */

public class MyNetworkInfo extends baseInfo {
	//type name, e.g. WIFI or MOBILE
	public String networkTypeName;
	//subtype name, e.g. LTE
	public String networkSubtypeName;
	
	//constants
	public static String NONETWORK = "no network";
	
	//constructerfunction
	public MyNetworkInfo() {
		this.networkTypeName = MyNetworkInfo.NONETWORK;
		this.networkSubtypeName = "";
	}
}
