package model;

import enums.NetworkType;

public class ConnectionInfoInterpreterData {

    /**
     * Always set by ConnectionInfoInterpreter; ssid or networkSubType may stay null.
     */
    public NetworkType networkType;

    //networkSubType is filled in when networkType == mobile
    public String networkSubType;

    //ssid is filled in when networkType == wifi
    public String ssid;

}
