/*
 * Builds a MyWifiInfo snapshot from the location service and a WifiManager. The location flag is
 * set first. Then the Wi-Fi enabled state, IP address, link speed and SSID are copied as strings
 * when connection info exists. A null manager marks the Wi-Fi state as unknown and leaves the
 * connection fields unset.
 */
package services;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

import model.MyWifiInfo;

public class WifiInfoService {
    public MyWifiInfo GetWifiInfo(WifiManager wifiManager, Activity context) {
        MyWifiInfo myWifiInfo = new MyWifiInfo();
        WifiInfo wifiInfo;
        // Defaults to true and is cleared only when no location provider is enabled.
        myWifiInfo.isLocnEnabled = true;

        if (!isLocnEnabled(context)) {
            myWifiInfo.isLocnEnabled = false;
        }

        if (wifiManager != null) {
            wifiInfo = wifiManager.getConnectionInfo();

            myWifiInfo.isWifiEnabled = wifiManager.isWifiEnabled() ? MyWifiInfo.TRUESTRING : MyWifiInfo.FALSESTRING;
            if (wifiInfo != null) {
                // Stored as the decimal text of the raw int the platform returns, not in dotted
                // notation.
                myWifiInfo.ipAddress = String.valueOf(wifiInfo.getIpAddress());
                myWifiInfo.linkSpeed = String.valueOf(wifiInfo.getLinkSpeed());

                String ssid = wifiInfo.getSSID();

                if (ssid == null) {
                    myWifiInfo.ssid = MyWifiInfo.SSIDUNKNOWN;
                } else {
                    // Strings shorter than two characters keep any quote. For "Home", both quotes
                    // are cut, giving Home.
                    if (ssid.length() >= 2) {
                        // The wifi SSID may be surrounded by double quotation marks, but it is not those markers are the part of  the SSID. It should be stripped off.
                        if (ssid.charAt(0) == '"') {
                            ssid =  ssid.substring(1);
                        }
                        if (ssid.charAt(ssid.length() - 1) == '"') {
                            ssid = ssid.substring(0,ssid.length() - 1);
                        }
                    }
                    myWifiInfo.ssid = ssid;
                }
            }
        }
        else
        {
            myWifiInfo.isWifiEnabled = MyWifiInfo.WIFIENABLEDISUNKNOWNSTRING;
        }

        return myWifiInfo;
    }

    public static boolean isLocnEnabled(Activity context) {
        try {
            LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            // Counts only enabled providers; any exception is swallowed and read as disabled.
            List<String> enabledProviders = locationManager.getProviders(true);
            return enabledProviders.size() != 0;
        } catch (Exception e) {
        }

        return false;
    }
}
