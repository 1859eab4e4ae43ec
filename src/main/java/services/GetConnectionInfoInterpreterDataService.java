/*
 * Reads the current wifi details through the application context's wifi manager and the network
 * type through the activity's connectivity manager. It then passes both to the interpreter, which
 * returns a single connection description.
 */
package services;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import model.ConnectionInfoInterpreterData;
import model.MyNetworkInfo;
import model.MyWifiInfo;

public class GetConnectionInfoInterpreterDataService {

    public ConnectionInfoInterpreterData GetConnectionInfoInterpreterData(Activity activity) {

        // wifi (ssID)
        WifiManager myWifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        WifiInfoService wifiInfoService = new WifiInfoService();
        MyWifiInfo myWifiInfo = wifiInfoService.GetWifiInfo(myWifiManager, activity);

        // datatype
        ConnectivityManager myConnManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfoService networkInfoService = new NetworkInfoService();
        MyNetworkInfo myNetworkInfo = networkInfoService.GetNetworkInfo(myConnManager);

        // The wifi info is always gathered, but the interpreter only uses it when the network type
        // name is wifi.
        return ConnectionInfoInterpreter.GetConnectionInfoInterpreterData(myNetworkInfo, myWifiInfo);

    }
}
