/*
 * Stand-in for the app maker's feedback server (not reachable here). Start it with
 *   java stubs/feedback/FeedbackServer.java [port]      (port 7259 if none is given)
 * It answers POST /interest/user/insertUserFeedback with the form fields content, type and uuid:
 * it prints each feedback, appends it to feedback.txt in the current folder, and answers
 * {"data":{"msg":"..."}}, a thank-you, or an error message when content is missing or blank.
 */
package feedback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FeedbackServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7259;
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/interest/user/insertUserFeedback", FeedbackServer::insertUserFeedback);
        server.start();
        System.out.println("feedback server on port " + port);
    }

    private static void insertUserFeedback(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "只接受POST");
            return;
        }
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String content = form.get("content");
        if (content == null || content.trim().isEmpty()) {
            answer(exchange, 200, "反馈内容不能为空");
            return;
        }
        String line = "type=" + form.get("type") + " uuid=" + form.get("uuid") + " content=" + content;
        System.out.println(line);
        try (Writer writer = new FileWriter("feedback.txt", StandardCharsets.UTF_8, true)) {
            writer.write(line.replace("\n", " ") + "\n");
        }
        answer(exchange, 200, "感谢您的反馈！");
    }

    private static void answer(HttpExchange exchange, int status, String msg) throws IOException {
        byte[] json = ("{\"data\":{\"msg\":\"" + msg + "\"}}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
