/*
 * Maps how long a connection check has been running to a status text.
 */
package services;

public class TimerMessageService{

	public static String GetStringForDelayMilliseconds(long delayMilliseconds) {
		    
		    String message = "";
		    
			// Thresholds run from largest down, so the first match wins: 5000 ms passes 3900 and
			// gives "Still checking..."; zero or less matches nothing and returns "".
			if (delayMilliseconds > 13000) {
				message = "We gave up; you can try again...";
			}
			else if (delayMilliseconds > 9900) {
				message = "We are about to give up...";
			}
			else if (delayMilliseconds > 7900) {
				message = "Last try to reach the internet...";
			}
			else if (delayMilliseconds > 5900) {
				message = "Checking for 6 seconds now...";
			}
			else if (delayMilliseconds > 3900) {
				message = "Still checking...";
			}
			else if (delayMilliseconds > 1900) {
				message = "Checking your internet connection...";
			}
			else if (delayMilliseconds > 0) {
					message = "You probably don't have an internet connection";
			}
			
			return message;
	}
}
