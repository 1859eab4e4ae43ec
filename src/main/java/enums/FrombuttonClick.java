package enums;

/**
 * indication from where the loading of data is started
 *
 */
public enum FrombuttonClick {
	/**
	 * Yes means the refresh button started the load, which adds a vibration at the end.
	 */
	Yes, No 
}
