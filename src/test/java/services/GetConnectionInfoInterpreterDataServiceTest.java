/*
 * Tests the path from the phone's network state to the interpreter data, and from a network type
 * to its message and icon.
 */
package services;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import enums.NetworkType;

import model.ConnectionInfoInterpreterData;
import model.MyNetworkInfo;
import model.MyWifiInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velviza.amiconnected.R;
import velviza.amiconnected.SimulatedPhone;

@RunWith(RobolectricTestRunner.class)
public class GetConnectionInfoInterpreterDataServiceTest {

    /**
     * The network is set before the activity is built, so the service reads that state from the
     * shadow services.
     */
    private ConnectionInfoInterpreterData read(String network) {
        SimulatedPhone.setNetwork(network);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new GetConnectionInfoInterpreterDataService().GetConnectionInfoInterpreterData(activity);
    }

    @Test
    public void readsThePhonesNetwork() {
        ConnectionInfoInterpreterData wifi = read("wifi:Home");
        assertEquals(NetworkType.Wifi, wifi.networkType);
        // For wifi the SSID comes through unchanged.
        assertEquals("Home", wifi.ssid);

        ConnectionInfoInterpreterData mobile = read("mobile:LTE");
        assertEquals(NetworkType.Mobile, mobile.networkType);
        assertEquals("LTE", mobile.networkSubType);

        // With no active network, the type name keeps its default of no network and comes out as
        // None.
        assertEquals(NetworkType.None, read("none").networkType);
    }

    @Test
    public void aWifiPlaceholderGivesNoSsid() {
        MyNetworkInfo myNetworkInfo = new MyNetworkInfo();
        // This matches the type name that SimulatedPhone writes for wifi.
        myNetworkInfo.networkTypeName = "WIFI";
        MyWifiInfo myWifiInfo = new MyWifiInfo();
        myWifiInfo.ssid = MyWifiInfo.SSIDUNKNOWN;
        // The unknown-SSID value comes back as an empty string rather than being passed through as
        // a name.
        assertEquals("", ConnectionInfoInterpreter.GetConnectionInfoInterpreterData(myNetworkInfo, myWifiInfo).ssid);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty SSID gives the bare description, with no part in brackets.
        assertEquals(activity.getString(R.string.description_wificonnection),
                MessageService.GetConnectionTypeMessage(activity, NetworkType.Wifi, null, ""));
    }

    @Test
    public void messageAndIconFollowTheType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A non-empty name is appended as " (Home)". For Wifi the SSID argument is used, and for
        // Mobile the subtype argument.
        assertEquals(activity.getString(R.string.description_wificonnection) + " (Home)",
                MessageService.GetConnectionTypeMessage(activity, NetworkType.Wifi, null, "Home"));
        assertEquals(activity.getString(R.string.description_cellconnection) + " (LTE)",
                MessageService.GetConnectionTypeMessage(activity, NetworkType.Mobile, "LTE", null));
        // For None, the unknown description stands alone.
        assertEquals(activity.getString(R.string.description_unknownconnection),
                MessageService.GetConnectionTypeMessage(activity, NetworkType.None, "", ""));

        assertEquals(R.drawable.wificonnection, IconService.GetConnectionIcon(activity, NetworkType.Wifi));
        assertEquals(R.drawable.cellnetworkconnection, IconService.GetConnectionIcon(activity, NetworkType.Mobile));
        assertEquals(R.drawable.unknowndataconnection, IconService.GetConnectionIcon(activity, NetworkType.None));
    }
}
