/*
 * Runs a connection check as an AsyncTask: doInBackground, off the UI thread, gathers the network
 * type, subtype and SSID plus the internet reachability result into one response, and
 * onPostExecute, on the UI thread, uses that response to update the screen. The response also
 * carries the request's Activity, Timer and button flag, since onPostExecute receives nothing
 * else. After the check it cancels the timer, fills the internet-connected and connection-type
 * views, hides the status message and spinner, re-enables the refresh button, and vibrates when
 * the refresh button started the check.
 */
package services;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import enums.FrombuttonClick;

import velviza.amiconnected.R;

import model.AmIConnectedResult;
import model.ConnectionInfoInterpreterData;
import model.GetConnectionInfoRequest;
import model.GetConnectionInfoResponse;

/**
 * Deze class voert in de achtergrond het laden uit wbt connection type + internet.
 * 
 *
 * 
 */
public class GetConnectionInfoLongOperation extends AsyncTask<GetConnectionInfoRequest, Void, GetConnectionInfoResponse> {

    
    @Override
    protected GetConnectionInfoResponse doInBackground(GetConnectionInfoRequest... getConnectionInfoRequests) {
        // Only the first request is used; calling execute with no argument makes this index throw.
        GetConnectionInfoRequest getConnectionInfoRequest = getConnectionInfoRequests[0];
        Activity activity = getConnectionInfoRequest.Activity;
                
        GetConnectionInfoInterpreterDataService getConnectionInfoInterpreterDataService = new GetConnectionInfoInterpreterDataService();
        // Connection type data is read from the Activity before the reachability check, and its
        // three fields are copied onto the response below.
        ConnectionInfoInterpreterData connectionInfoInterpreterData = getConnectionInfoInterpreterDataService.GetConnectionInfoInterpreterData(activity);
        
        GetConnectionInfoResponse getConnectionInfoResponse = new GetConnectionInfoResponse();
        getConnectionInfoResponse.ssid = connectionInfoInterpreterData.ssid;
        getConnectionInfoResponse.networkSubType = connectionInfoInterpreterData.networkSubType;
        getConnectionInfoResponse.networkType = connectionInfoInterpreterData.networkType;
 
        //internet connectivity
        AmIConnectedCheckService amIConnectedCheckService = new AmIConnectedCheckService();
        // The reachability check runs here on the background thread, so its network work stays off
        // the UI thread; both fields of its result are copied onto the response.
        AmIConnectedResult amIConnectedResult = amIConnectedCheckService.AmIConnected();
        getConnectionInfoResponse.isInternetConnected = amIConnectedResult.isInternetConnected;
        getConnectionInfoResponse.aantalPogingen = amIConnectedResult.aantalPogingen;
        
        //pass the request context on for the update of the ui
        getConnectionInfoResponse.Activity = getConnectionInfoRequest.Activity;
        // The Timer and button flag travel with the Activity so that onPostExecute can cancel the
        // timer and decide whether to vibrate.
        getConnectionInfoResponse.Timer = getConnectionInfoRequest.Timer;
        getConnectionInfoResponse.fromButtonClick = getConnectionInfoRequest.FromButtonClick;
        
        return getConnectionInfoResponse;
    }

    /**
     * wordt uitgevoerd na doInBackground
     */
    @Override 
    protected void onPostExecute(GetConnectionInfoResponse getConnectionInfoResponse) {
        //timer cancel
        if (getConnectionInfoResponse.Timer != null)
            getConnectionInfoResponse.Timer.cancel();
        
        //update internetconnected section
        setInternetConnectedSection(getConnectionInfoResponse);
        
        //update dataconnection section
        setDataConnectionSection(getConnectionInfoResponse);
        
        //remove the status message if on screen +enable the refresh button and set the image to refreshimage
        SetMiscSection(getConnectionInfoResponse);
        
        //hide the waiting spinner
        SetProgressbarSection(getConnectionInfoResponse);
        
        //vibrate when started by the refresh button
        if ( getConnectionInfoResponse.fromButtonClick == FrombuttonClick.Yes){
            // Vibration happens only when the flag is Yes, so checks started in any other way
            // finish silently.
            new VibrateService(getConnectionInfoResponse.Activity).vibrateLongShort2();
        }
    }
    
    /**
     * Fills the connection-type row: MessageService builds the text from type, subtype and SSID,
     * while IconService picks the icon from the network type alone.
     */
    private void setDataConnectionSection(GetConnectionInfoResponse getConnectionInfoResponse) {
        
        //retrieve the message
        String message = MessageService.GetConnectionTypeMessage(getConnectionInfoResponse.Activity, getConnectionInfoResponse.networkType, getConnectionInfoResponse.networkSubType,
                getConnectionInfoResponse.ssid);
        int connectionIconResourceId = IconService.GetConnectionIcon(getConnectionInfoResponse.Activity, getConnectionInfoResponse.networkType);
        
        
        // set the icon for the internetconnection type
        ImageView imageView = getConnectionInfoResponse.Activity.findViewById(R.id.imageconnectiontype);
        imageView.setImageResource(connectionIconResourceId);

        // set the text for the internetconnection type
        TextView txtView = getConnectionInfoResponse.Activity.findViewById(R.id.txtconnectiontype);
        txtView.setText(message);
    }
    
    /**
     * Picks the icon and text from isInternetConnected alone; both branches set both ids, so the
     * -1 starting values never reach the views.
     */
    private void setInternetConnectedSection(GetConnectionInfoResponse getConnectionInfoResponse) {
        
        int messageResourceId = -1; 
        int imageResourceId = -1;
        
        if (getConnectionInfoResponse.isInternetConnected) {
            imageResourceId = R.drawable.activeinternetconnection;
            messageResourceId = R.string.message_internetconnection;
        } else {
            imageResourceId = R.drawable.noactiveinternetconnection;
            messageResourceId = R.string.message_nointernetconnection;
        }
        
        // set the imageview internetconnected ornot (green icon or red icon)
        ImageView imageView = getConnectionInfoResponse.Activity.findViewById(R.id.imageconnectedornot);
        imageView.setImageResource(imageResourceId);

        // set the textview internetconnected ornot
        TextView statustext = getConnectionInfoResponse.Activity.findViewById(R.id.txtinternetconnectedornot);
        // setText gets a string resource id here, so the text is looked up from resources, unlike
        // the ready-made string used in setDataConnectionSection.
        statustext.setText(messageResourceId);
    }
    
    /**
     * Returns the screen to its idle state after a check: the status message layout is hidden, and
     * the refresh button gets its normal image back and is enabled again.
     */
    private void SetMiscSection(GetConnectionInfoResponse getConnectionInfoResponse) {
        LinearLayout statuslayout = getConnectionInfoResponse.Activity.findViewById(R.id.layout_txtstatusmelding);
        statuslayout.setVisibility(View.GONE);

        // restore the refresh button's normal image and re-enable it
        ImageView imageButtonRefresh = getConnectionInfoResponse.Activity.findViewById(R.id.imagebuttonrefresh);
        imageButtonRefresh.setImageResource(R.drawable.refresh);
        imageButtonRefresh.setEnabled(true);
    }
    
    private void SetProgressbarSection(GetConnectionInfoResponse getConnectionInfoResponse) {
        LinearLayout statuslayout = getConnectionInfoResponse.Activity.findViewById(R.id.layout_waitingspinner);
        // GONE hides the spinner and also frees its space in the layout, unlike INVISIBLE.
        statuslayout.setVisibility(View.GONE);        
    }
}
