package model;

import android.app.Activity;

import enums.FrombuttonClick;
import enums.NetworkType;

import java.util.Timer;

/**
 * response for the request to retrieve all connection info
 * 
 *
 */
public class GetConnectionInfoResponse {

	//type of the data connection
    public NetworkType networkType;

    //networkSubType is filled in when networkType == mobile
    public String networkSubType;

    //ssid is filled in when networkType == wifi
    public String ssid;

    //is there an internet connection available?
    public boolean isInternetConnected;

    //number of times checked to check for internet connection
    public int aantalPogingen;

    //for an update to the progress; the timer for the request
    public Timer Timer;

    //for an update to the UI
    public Activity Activity;

    //informs if the request is a result of a button click
    public FrombuttonClick fromButtonClick;
}
