/*
 * Turns raw network and wifi info into one connection description. The network type name is
 * lower-cased with the app locale and matched against "wifi" and "mobile". The ssid is kept only
 * for wifi and the subtype only for mobile.
 */
package services;

import enums.NetworkType;

import model.ConnectionInfoInterpreterData;
import model.MyNetworkInfo;
import model.MyWifiInfo;

import settings.AppSettings;

public class ConnectionInfoInterpreter {

    public static ConnectionInfoInterpreterData GetConnectionInfoInterpreterData(MyNetworkInfo myNetworkInfo, MyWifiInfo myWifiInfo) {
        
        ConnectionInfoInterpreterData connectionInfoInterpreterData = new ConnectionInfoInterpreterData();
        
        // networkTypeName must be non-null, since toLowerCase is called on it directly.
        if (myNetworkInfo.networkTypeName.toLowerCase(AppSettings.GetLocale()).equals("wifi")) {
            
            connectionInfoInterpreterData.networkType = NetworkType.Wifi;
            
            // These comparisons use reference equality, so only null or the exact constant objects
            // count as no ssid; a different string object with the same text passes through.
            if (myWifiInfo.ssid != null && myWifiInfo.ssid != MyWifiInfo.WIFIENABLEDISUNKNOWNSTRING && myWifiInfo.ssid != MyWifiInfo.SSIDUNKNOWN
                    && myWifiInfo.ssid != MyWifiInfo.NOSSID) {
                connectionInfoInterpreterData.ssid = myWifiInfo.ssid;

            } else {
                // A wifi connection without a usable ssid gets an empty string, which the message
                // builder treats as nothing to append.
                connectionInfoInterpreterData.ssid = "";
            }
            
        }
        else if (myNetworkInfo.networkTypeName.toLowerCase(AppSettings.GetLocale()).equals("mobile")) {

            connectionInfoInterpreterData.networkType = NetworkType.Mobile;
            // The mobile subtype is copied as is, and ssid stays null.
            connectionInfoInterpreterData.networkSubType = myNetworkInfo.networkSubtypeName;
        }
        else {
            // Any other type name gives None with both strings empty.
            connectionInfoInterpreterData.networkType = NetworkType.None;
            connectionInfoInterpreterData.ssid = "";
            connectionInfoInterpreterData.networkSubType = "";
        }
        
        return connectionInfoInterpreterData;
    }
    
}
