/*
 * A wifi snapshot holding ssid, ip address, link speed and an enabled state as strings, plus a
 * location flag; the constructor fills placeholder texts so the string fields start non-null.
 */
package model;

/*class to encapulate wifi information
 * 
 * */

public class MyWifiInfo extends baseInfo {
	//ssid
	public String ssid;
	public String ipAddress;
	public String linkSpeed;
	public String isWifiEnabled;
	public boolean isLocnEnabled;
	
	//constants
	public static String WIFIENABLEDISUNKNOWNSTRING = "no isWifiEnabled info";
	public static String SSIDUNKNOWN = "SSID unknown"; 
	public static String NOSSID = "no ssid";
	
	//constructerfunction
	public MyWifiInfo() {
		this.isWifiEnabled = MyWifiInfo.WIFIENABLEDISUNKNOWNSTRING;
		// If left unchanged, this NOSSID reference is one of the values the interpreter recognises
		// as no known network, turning it into an empty ssid.
		this.ssid = MyWifiInfo.NOSSID;
		this.ipAddress = "no ipaddress";
		this.linkSpeed = "no linkspeed";
	}
}
