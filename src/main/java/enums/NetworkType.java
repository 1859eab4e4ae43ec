package enums;

/**
 * verschillene netwerktypes
 *
 */
public enum NetworkType {
    /**
     * None covers every type name other than wifi or mobile.
     */
    Wifi, Mobile, None 
}
