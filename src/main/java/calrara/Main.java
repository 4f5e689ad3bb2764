/*
 * Posts a fixed form-encoded flag and MAC string to an HTTP endpoint and prints each response line
 * to standard output.
 */
package calrara;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class Main {
	String data = null;
	public static void main(String[] args) throws MalformedURLException,
			IOException {

		// Send data
		URL url = new URL("http://verify.example:8080/mac/verifycmac");
		URLConnection connection = url.openConnection();

		// Required before getOutputStream, which otherwise throws; for HTTP it also makes the
		// request a POST.
		connection.setDoOutput(true);
		OutputStreamWriter wr = new OutputStreamWriter(
				connection.getOutputStream());
		String postData="data[flag]=1&data[mac]=00-00-5E-00-53-01"; 
		wr.write(postData);
		
		// Pushes the writer's buffered body into the connection before getInputStream completes
		// the request.
		wr.flush();
		// Recv data
		BufferedReader br = new BufferedReader(new InputStreamReader(connection
				.getInputStream()));
		String line = null;
		while ((line = br.readLine()) != null) {
			System.out.println(line);
		}

		wr.close();
		br.close();
	}
	
	
	
}
