package enums;

/**
 * Kiwihttpservice ondersteunt alleen GET en POST 
 *
 */
public enum HttpVerb {
    /**
     * AmIConnectedCheckService calls getPage for Get and postPage for every other value.
     */
    Get, Post
}
