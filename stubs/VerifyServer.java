// Stand-in for the MAC verification server (verify.example:8080), which can't be had here.
// java stubs/VerifyServer.java MAC... listens on localhost:8080; POST /mac/verifycmac answers
// "<mac> verified" when the form's data[mac] is one of the given MACs, else "<mac> not verified".
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class VerifyServer {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
		server.createContext("/mac/verifycmac", exchange -> {
			if (!exchange.getRequestURI().getPath().equals("/mac/verifycmac")) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] field = pair.split("=", 2);
				form.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8),
						field.length > 1 ? URLDecoder.decode(field[1], StandardCharsets.UTF_8) : "");
			}
			String mac = form.getOrDefault("data[mac]", "");
			int status = mac.isEmpty() ? 400 : 200;
			String answer = mac.isEmpty() ? "data[mac] is missing or empty"
					: mac + (Arrays.asList(args).contains(mac) ? " verified" : " not verified");
			byte[] body = (answer + "\n").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}
}
