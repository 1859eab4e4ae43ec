package services;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import model.MyNetworkInfo;

public class NetworkInfoService {
    public MyNetworkInfo GetNetworkInfo(ConnectivityManager connectivityManager) {
        MyNetworkInfo myNetworkInfo = new MyNetworkInfo();

        // Without an active network the type name keeps its default, which the interpreter reads
        // as none.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            myNetworkInfo.networkTypeName = networkInfo.getTypeName();
            myNetworkInfo.networkSubtypeName = networkInfo.getSubtypeName();
        }

        return myNetworkInfo;
    }
}
