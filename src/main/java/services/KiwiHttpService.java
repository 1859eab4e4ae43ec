package services;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import model.CallPageResult;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class KiwiHttpService {

	/*
	 * function to execute a HttpGet, by default with Connection Timeout = 2000
	 * and Socket (Read) Timeout = 4000 (the Returnvalue contains a Boolean if
	 * it was a success and the actual result on CallResult)
	 */

	public CallPageResult getPage(String url) {
		return this.getPage(url, 2000, 4000);
	}

	/*
	 * function to execute a GET via HttpURLConnection, by default with Read
	 * Timeout = 2000 and Connect Timeout = 4000 (the Returnvalue contains a
	 * Boolean if it was a success and at most the first 500 characters on
	 * CallResult)
	 */

	public CallPageResult getPageNew(String url) {
		return this.getPageNew(url, 2000, 4000);
	}
	
	 // Reads an InputStream and converts it to a String.
   private String readIt(InputStream stream, int len) throws IOException, UnsupportedEncodingException {
       Reader reader = new InputStreamReader(stream, "UTF-8");        
       char[] buffer = new char[len];
       // A single read call may return fewer than len chars, so read until len chars or the end;
       // only the chars read are returned, so a 120-char body gives 120 chars.
       int count = 0, read;
       while (count < len && (read = reader.read(buffer, count, len - count)) != -1) count += read;
       return new String(buffer, 0, count);
   }
   
	public CallPageResult getPageNew(String url, int readTimeout,
			int connectTimeout) {
		
		String htmlData = null;
		InputStream content = null;
		HttpURLConnection conn = null;
		
		// create the URL object
		URL callPage = null;
		try {
			// MalformedURLException is an IOException, so a bad URL ends in the IOException catch
			// below.
			callPage = new URL(url);
		
		// HttpURLConnection makes getInputStream throw for status 400 and above, which returns a
		// failure; lower codes succeed, and the response code itself is never checked.
		conn = (HttpURLConnection) callPage.openConnection();
		conn.setReadTimeout(readTimeout);
		conn.setConnectTimeout(connectTimeout);
		conn.setRequestMethod("GET");
		conn.setDoInput(true);
        
		conn.connect();
		
		// Starts the query
		conn.getResponseCode();
		
		// Convert the response to a string	
		content = conn.getInputStream();
		 int maxhtml= 500;
         htmlData = this.readIt(content, maxhtml);
		
		} 
		
		catch (ClientProtocolException e) {
			// ClientProtocolException is an IOException subclass, so it has to be caught before
			// IOException.
			return this.getNotSucceededCallPageResult("ClientProtocolException " + e.toString());
		} 
		
		catch (IOException e) {
			return this.getNotSucceededCallPageResult("IOException " + e.toString());
		}
		catch (IllegalStateException e) {
			return this.getNotSucceededCallPageResult("IllegalStateException " + e.toString());
		}
		finally {
			// A return from finally overrides any earlier return, so a close failure replaces both
			// success and catch results.
			try {
				if (content != null)
					content.close();
				if (conn != null)
					conn.disconnect();
			} catch (IOException e1) {
				return this.getNotSucceededCallPageResult(e1.toString());
			}
		}
		// return the result
		return this.getSucceededCallPageResult(htmlData);

	}

	 /*
	 * function to execute a HttpGet, by default with Connection Timeout = 2000
	 * and Socket (Read) Timeout = 4000 (the Returnvalue contains a Boolean if
	 * it was a success and the actual result on CallResult)
	 */
	public CallPageResult getPage(String url, int connectionTimeout,
			int socketTimeout) {
		// create HttpGet object
		URI uri = null;
		try {
			uri = new URI(url);
		} catch (URISyntaxException e) {
			return this.getNotSucceededCallPageResult(e.toString());
		}

		// put the information in the httpget object
		HttpGet method = new HttpGet(uri);

		// execute the call
		HttpClient client = null;

		// -1 for either timeout means client defaults for both.
		if (connectionTimeout == -1 || socketTimeout == -1)
			client = new DefaultHttpClient();
		else {
			HttpParams httpParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParams,
					connectionTimeout);
			HttpConnectionParams.setSoTimeout(httpParams, socketTimeout);
			client = new DefaultHttpClient(httpParams);
		}

		HttpResponse response = null;
		try {
			// Any status code counts as success; only transport errors or unreadable content fail.
			response = client.execute(method);
		} catch (ClientProtocolException e) {
			return this.getNotSucceededCallPageResult(e.toString());
		} catch (IOException e) {
			return this.getNotSucceededCallPageResult(e.toString());
		}
		// get the result
		InputStream result = null; 
		try {
			result = response.getEntity().getContent();
		}  catch (IllegalStateException e) {
			return this.getNotSucceededCallPageResult(e.toString());
		}catch (IOException e) {
			return this.getNotSucceededCallPageResult(e.toString());
		}
		// get the clean result
		BufferedReader reader = new BufferedReader(new InputStreamReader(result));
		

		// The body is decoded with the platform default charset, whereas readIt uses UTF-8.
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			// readLine drops line breaks, so a multi-line body comes back joined on one line.
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			client.getConnectionManager().shutdown();
			return this.getNotSucceededCallPageResult(e.toString());
		}
		// close the stream and the client's connections
		try {
			result.close();
		} catch (IOException e) {
			return this.getNotSucceededCallPageResult(e.toString());
		} finally {
			client.getConnectionManager().shutdown();
		}
		// return the result

		return this.getSucceededCallPageResult(sb.toString());
	}

	/*
	 * function to execute a HttpPost without parameters (the Returnvalue
	 * contains a Boolean if it was a success)
	 */
	public CallPageResult postPage(String url, int connectionTimeout,
			int socketTimeout) {
		// An empty pair list still sends a form-encoded body, just with no fields.
		return this.postPage(url, new ArrayList<NameValuePair>(), connectionTimeout, socketTimeout);

	}

	public CallPageResult postPage(String url,
			List<NameValuePair> nameValuePairs, int connectionTimeout,
			int socketTimeout) {
		// create httpClient object
		HttpClient httpClient = null;

		if (connectionTimeout == -1 || socketTimeout == -1)
			httpClient = new DefaultHttpClient();
		else {
			HttpParams httpParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParams,
					connectionTimeout);
			HttpConnectionParams.setSoTimeout(httpParams, socketTimeout);
			httpClient = new DefaultHttpClient(httpParams);
		}
		// create HttpPost object
		HttpPost method = new HttpPost(url);
		// put the information in the httppost object
		try {
			method.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (UnsupportedEncodingException e) {
			return this.getNotSucceededCallPageResult(e.toString());
		}

		// execute the call
		HttpResponse response = null;
		try {
			// Success only means a response arrived; the status code is not checked.
			response = httpClient.execute(method);
		} catch (ClientProtocolException e) {
			return this.getNotSucceededCallPageResult(e.toString());
		} catch (IOException e) {
			return this.getNotSucceededCallPageResult(e.toString());
		}

		// get the result
		InputStream result = null;
		try {
			result = response.getEntity().getContent();
		} catch (IllegalStateException e) {
			return this.getNotSucceededCallPageResult(e.toString());
		} catch (IOException e) {
			return this.getNotSucceededCallPageResult(e.toString());
		}
		// get the clean result
		BufferedReader reader = new BufferedReader(new InputStreamReader(result));

		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			httpClient.getConnectionManager().shutdown();
			return this.getNotSucceededCallPageResult(e.toString());
		}
		// close the stream and the client's connections
		try {
			result.close();
		} catch (IOException e) {
			return this.getNotSucceededCallPageResult(e.toString());
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
		// CallResult is always empty, so callers can only rely on Success.
		return this.getSucceededCallPageResult("");
	}

	/**
	 * Success is false and Error is set; CallResult stays null.
	 */
	private CallPageResult getNotSucceededCallPageResult(String error) {
		CallPageResult callPageResult = new CallPageResult();
		callPageResult.Success = false;
		callPageResult.Error = error;
		return callPageResult;
	}

	/**
	 * Success is true and Error stays null.
	 */
	private CallPageResult getSucceededCallPageResult(String result) {
		CallPageResult callPageResult = new CallPageResult();
		callPageResult.Success = true;
		callPageResult.CallResult = result;
		return callPageResult;
	}

}
