// Stand-in for an OFBiz server (a whole server that is not rebuilt here): it serves /webtools/control/SOAPService, logs each service called with its map entries, and answers success, or error when the login entries do not match the credentials it was started with.
package stubs.ofbiz;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Start: java stubs/ofbiz/OfbizStandIn.java PORT USERNAME PASSWORD
 */
public class OfbizStandIn {

	private final String username;

	private final String password;

	private final PrintStream log;

	public OfbizStandIn(String username, String password, PrintStream log) {
		this.username = username;
		this.password = password;
		this.log = log;
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 3) {
			System.err.println("usage: java stubs/ofbiz/OfbizStandIn.java PORT USERNAME PASSWORD");
			System.exit(2);
		}
		new OfbizStandIn(args[1], args[2], System.out).start(Integer.parseInt(args[0]));
	}

	/**
	 * Serves on 127.0.0.1:port (0 takes a free port; the server's address tells which).
	 */
	public HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/webtools/control/SOAPService", this::handle);
		server.start();
		log.println("OFBiz stand-in listening on 127.0.0.1:" + server.getAddress().getPort());
		return server;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String answer;
		int status = 200;
		try {
			Document request = parse(exchange.getRequestBody().readAllBytes());
			Element service = firstElement(request.getElementsByTagNameNS("*", "Body").item(0));
			Map<String, String> entries = mapEntries(service);
			String serviceName = service.getLocalName();
			// The login is checked only against the one username and password passed to the
			// constructor, unlike OFBiz, which checks the service's login against its own user
			// records.
			boolean loggedIn = username.equals(entries.get("login.username")) && password.equals(entries.get("login.password"));
			synchronized (log) {
				log.println("service " + serviceName + (loggedIn ? "" : " (login refused)"));
				entries.forEach((key, value) -> log.println("  " + key + " = " + value));
			}
			// Any service name gets the same success answer here without a service being run,
			// unlike OFBiz, which runs the named service and returns its result map.
			answer = envelope(serviceName + "Response", loggedIn ? "success" : "error");
		} catch (Exception e) {
			log.println("bad request: " + e);
			answer = envelope("fault", "error");
			status = 500;
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Document parse(byte[] xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
	}

	private static Element firstElement(Node parent) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				return (Element) node;
			}
		}
		throw new IllegalArgumentException("no element in " + parent.getNodeName());
	}

	/**
	 * map-Map > map-Entry > (map-Key > std-String@value, map-Value > std-String@value)
	 */
	private static Map<String, String> mapEntries(Element service) {
		Map<String, String> entries = new LinkedHashMap<>();
		NodeList mapEntries = service.getElementsByTagNameNS("*", "map-Entry");
		for (int i = 0; i < mapEntries.getLength(); i++) {
			Element entry = (Element) mapEntries.item(i);
			entries.put(stringOf(entry, "map-Key"), stringOf(entry, "map-Value"));
		}
		return entries;
	}

	private static String stringOf(Element entry, String part) {
		Element holder = (Element) entry.getElementsByTagNameNS("*", part).item(0);
		return firstElement(holder).getAttribute("value");
	}

	private static String envelope(String responseName, String responseMessage) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
				+ "<ns1:" + responseName + " xmlns:ns1=\"http://ofbiz.apache.org/service/\"><map-Map>"
				+ "<map-Entry><map-Key><std-String value=\"responseMessage\"/></map-Key>"
				+ "<map-Value><std-String value=\"" + responseMessage + "\"/></map-Value></map-Entry>"
				+ "</map-Map></ns1:" + responseName + "></soapenv:Body></soapenv:Envelope>";
	}

}
