// Stand-in for the shop's commerce API server: it pays no order, so a known order answers "unpaid".
package commerceapi;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Set;

public class CommerceAPIServer {
	// Serves POST /orders/{id}/payment on a free port
	public static HttpServer start(String... orderIds) throws IOException {
		Set<String> known = Set.of(orderIds);
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/orders/", exchange -> {
			String orderId = exchange.getRequestURI().getPath().split("/")[2];
			String request = new String(exchange.getRequestBody().readAllBytes());
			String answer = "{\"order_id\":\"" + orderId + "\",\"status\":\"unpaid\"}";
			int status = !known.contains(orderId) ? 404 : request.contains("credit_card") && !request.contains("payment_method_id") ? 400 : 200;
			if (status != 200)
				answer = "{\"error\":\"" + (status == 404 ? "Unknown order " + orderId : "No card given") + "\"}";
			byte[] bytes = answer.getBytes();
			exchange.sendResponseHeaders(status, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		return server;
	}
}
