/*
 * Builds the connection-type text from string resources. Mobile or wifi get their description with
 * the subtype or ssid appended in parentheses when that value is non-empty. Any other type,
 * including null, gets the unknown description.
 */
package services;

import android.app.Activity;

import enums.NetworkType;

import velviza.amiconnected.R;

public class MessageService {
    
    public static String GetConnectionTypeMessage(Activity activity, NetworkType networkType, String networkSubType, String ssid) {
        
        String message;
        
        // The activity must be non-null, because all three strings are loaded before the type is
        // checked.
        String wificonnectionMessage = activity.getString(R.string.description_wificonnection);
        String cellconnectionMessage = activity.getString(R.string.description_cellconnection);
        String unknownconnectionMessage = activity.getString(R.string.description_unknownconnection);

        if (networkType == NetworkType.Mobile) {
            message = cellconnectionMessage;
            if (networkSubType != null && !networkSubType.equals("")) {
                // For example, a subtype "LTE" gives the cell description followed by " (LTE)"; a
                // null or empty subtype leaves the plain description.
                message = message + " (" + networkSubType + ")";
            }
        }
        else if (networkType == NetworkType.Wifi) {
            message = wificonnectionMessage;
            if (ssid != null && !ssid.equals("")) {
                message = message + " (" + ssid + ")";
            }
        }
        else {
            message = unknownconnectionMessage;
        }
        
        return message;
    }
}
