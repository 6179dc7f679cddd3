/*
 * Starts a local HTTP server that replies with the request body followed by "a\nb", answering 404
 * for /missing and 200 otherwise. Against it, get, post and getHtml keep the line break and give
 * null on 404, while httpSender drops it and gives "" on 404. A closed port makes getHtml throw
 * ConnectException.
 */
package org.cocos2dx.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;

import org.junit.Test;

public class HttpUtilsTest {

	@Test
	public void eachCallAsItsCommentSays() throws IOException {
		// Port 0 lets the system pick a free port, which is read back below to build the URLs.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				byte[] body = (new String(HttpUtils.read(exchange.getRequestBody())) + "a\nb").getBytes();
				exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		String ok = "http://127.0.0.1:" + server.getAddress().getPort() + "/ok";
		String missing = ok.replace("ok", "missing");
		try {
			assertEquals("a\nb", HttpUtils.get(ok));
			assertEquals("x=1&y=2a\nb", HttpUtils.post(ok, "x=1&y=2"));
			assertEquals("a\nb", HttpUtils.getHtml(ok));
			assertEquals("ab", HttpUtils.httpSender(ok));
			assertNull(HttpUtils.get(missing));
			assertNull(HttpUtils.post(missing, "x=1"));
			assertNull(HttpUtils.getHtml(missing));
			assertEquals("", HttpUtils.httpSender(missing));
		} finally {
			// Stopped in finally so a failed assertion does not leave the server running.
			server.stop(0);
		}
	}

	@Test(expected = ConnectException.class)
	public void getHtmlThrowsWhenUnreachable() throws IOException {
		HttpUtils.getHtml("http://127.0.0.1:1/");
	}
}
