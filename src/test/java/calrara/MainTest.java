/*
 * Runs Main.main against a local HttpServer and checks both the request it sends and what it
 * prints. The handler records the method and body and answers two lines; stdout and proxy settings
 * are restored before asserting.
 */
package calrara;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class MainTest {
	@Test
	public void postsTheMacAndPrintsEachLineOfTheAnswer() throws Exception {
		String[] request = new String[2];
		// Port 0 lets the system pick a free port, read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/mac/verifycmac", exchange -> {
			request[0] = exchange.getRequestMethod();
			request[1] = new String(exchange.getRequestBody().readAllBytes());
			byte[] answer = "first\nsecond\n".getBytes();
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Pointing the http proxy at the local server routes Main's http request here, whatever
		// host its URL names.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		System.setOut(new PrintStream(printed, true));
		try {
			Main.main(new String[0]);
		} finally {
			System.setOut(out);
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			server.stop(0);
		}
		assertEquals("POST", request[0]);
		assertEquals("data[flag]=1&data[mac]=00-00-5E-00-53-01", request[1]);
		// Each answer line must be printed followed by the platform line separator.
		String n = System.lineSeparator();
		assertEquals("first" + n + "second" + n, printed.toString());
	}
}
