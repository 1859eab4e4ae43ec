package model;

/*
the returnvalue of the functions to invoke a page
if Success == true; then the property CallResult will contain the result of the call
if Success == false; then the property Error will contain extra information about the error

*/
public class CallPageResult {
    public String CallResult;
    public String Error;
    /**
     * Boxed: it stays null unless set, and reading it as a boolean then throws.
     */
    public Boolean Success;
}
