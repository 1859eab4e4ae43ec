/*
 * Checks internet reachability by sending up to three HTTP requests in turn and stopping at the
 * first that succeeds. The first two are POSTs to two different addresses and the third is a GET
 * to a further address. Each attempt goes through the HTTP helper with a 2000 ms connection
 * timeout and a 1500 ms socket timeout.
 */
package services;

import enums.HttpVerb;

import model.AmIConnectedResult;
import model.CallPageResult;

/**
 * zendt een http request naar maximaal drie externe adressen
 * slaagt een aanroep, dan is er een internetverbinding en wordt er gestopt
 * 
 *
 */
public class AmIConnectedCheckService {
    
    public AmIConnectedResult AmIConnected() {
        KiwiHttpService kiwiHttpService = new KiwiHttpService();
        HttpVerb httpVerb = HttpVerb.Post; //GET or POST
        String url = "http://check.example/ip.php";
        
        boolean isreachable = false;
        
        // The counter is only incremented after a failure, so success on the first attempt returns
        // 1, success on the second returns 2, and three failures return 4.
        int aantalpogingen = 1;
        boolean goon = true;
        
        while ( goon) {
            CallPageResult callPageResult =null;
            
            if (httpVerb == HttpVerb.Get) {
               callPageResult = kiwiHttpService.getPage(url, 2000, 1500); 
            }
            else {
               callPageResult = kiwiHttpService.postPage(url, 2000, 1500);
            }
            
            //if Succeeded, stop checking
            if (callPageResult.Success) {
                isreachable = true;
                goon = false;
            }
            else {
                // on failure try the next address
                if ( aantalpogingen == 1)
                        { 
                        // After the first failure, switch to the second address, still using POST.
                        httpVerb = HttpVerb.Post;
                        url = "http://myexternalip.com/raw";
                        }
                
               // Separate ifs rather than else-ifs work here because the counter has one value per
               // pass, so at most one branch fires.
               if ( aantalpogingen == 2)
               { 
                   httpVerb = HttpVerb.Get;
                   url = "http://www.google.com";
               }
               
                // After the third failure the loop ends, but the increment below still runs, which
                // is why the reported count becomes 4.
                if ( aantalpogingen == 3) {
                    goon = false;
                }
                
                aantalpogingen++;
            }
        }
        
        // Three failed attempts can take roughly three connection or socket timeouts before this
        // returns.
        return new AmIConnectedResult(isreachable, aantalpogingen);
    }
    
}
