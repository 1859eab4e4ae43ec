/*
 * Maps a network type to a drawable id: mobile gives the cell icon, wifi gives the wifi icon, and
 * None or null gives the unknown-connection icon. The activity argument is not read.
 */
package services;

import android.app.Activity;

import enums.NetworkType;

import velviza.amiconnected.R;

public class IconService {
    
    public static int GetConnectionIcon(Activity activity, NetworkType networkType) {
        
        int connectionIconResourceId = -1;
        
        if (networkType == NetworkType.Mobile) {
            connectionIconResourceId = R.drawable.cellnetworkconnection;
        }
        else if (networkType == NetworkType.Wifi) {
            connectionIconResourceId = R.drawable.wificonnection;
        }
        else {
            connectionIconResourceId = R.drawable.unknowndataconnection;
        }
        
        return connectionIconResourceId;
    }
}
