/*
 * Picks a progress message for the elapsed check time in milliseconds by testing thresholds from
 * highest to lowest, so the first one exceeded wins.
 */
package services;

public class TimerMessageService{

	public static String GetStringForDelayMilliseconds(long delayMilliseconds) {
		    
		    // Stays empty for zero or negative delays, since no branch matches them.
		    String dn = "";
		    
			if (delayMilliseconds > 13000) {
				dn = "We gave up; you can try again...";
			}
			else if (delayMilliseconds > 9900) {
				dn = "We are about to give up...";
			}
			else if (delayMilliseconds > 7900) {
				dn = "Last try to reach the internet...";
			}
			else if (delayMilliseconds > 5900) {
				// For example, 7000 ms is above 5900 but not above 7900, so it gets this message.
				dn = "Checking for 6 seconds now...";
			}
			else if (delayMilliseconds > 3900) {
				dn = "Still checking...";
			}
			else if (delayMilliseconds > 1900) {
				dn = "Checking your internet connection...";
			}
			else if (delayMilliseconds > 0) {
					dn = "You probably don't have an internet connection";
			}
			
			return dn;
	}
}
