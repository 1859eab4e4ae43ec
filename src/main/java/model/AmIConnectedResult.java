/*
 * Carries the internet check outcome: whether a request succeeded and the value the attempt
 * counter ended on.
 */
package model;

public class AmIConnectedResult {
    public AmIConnectedResult(boolean isInternetConnected, int aantalPogingen) {
        this.isInternetConnected = isInternetConnected;
        this.aantalPogingen = aantalPogingen;
    }

    public boolean isInternetConnected;
    public int aantalPogingen;
}
