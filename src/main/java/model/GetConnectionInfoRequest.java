package model;

import android.app.Activity;

import enums.FrombuttonClick;

import java.util.Timer;

/**
 * request to load info about current connection type + internet connection yes/no
 * 
 *
 */
public class GetConnectionInfoRequest {
	/**
	 * Optional; onPostExecute cancels it only when it is not null.
	 */
	public Timer Timer;
	public Activity Activity;
	public FrombuttonClick FromButtonClick;
}
