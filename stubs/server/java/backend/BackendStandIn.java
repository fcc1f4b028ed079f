/*
 * A plain stand-in for the app's PHP backend, which is not rebuilt. It holds no answers of its own:
 * each request path is answered with the JSON file stored for that path in the data folder it is
 * given (path "index.php/agent/Agent/me" -> "<folder>/index.php/agent/Agent/me.json"); a path with
 * no file gets HTTP 404 and a JSON body whose code is not "200". Every request's path and form
 * fields are appended as one JSON line to "<folder>/requests.jsonl".
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BackendStandIn {

    public static final String LOG = "requests.jsonl";

    private BackendStandIn() {
    }

    /** Serves the folder on 127.0.0.1:port (0 picks a free port, see getAddress()). */
    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(folder, exchange));
        server.start();
        return server;
    }

    private static synchronized void answer(File folder, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("path", path);
        line.put("fields", formFields(read(exchange.getRequestBody())));
        Files.write(new File(folder, LOG).toPath(),
                (new Gson().toJson(line) + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);

        File file = new File(folder, path + ".json");
        int status = file.isFile() ? 200 : 404;
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath())
                : ("{\"code\":\"404\",\"msg\":\"no answer stored for " + path + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> formFields(String body) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Arguments: data folder, port. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("backend stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/ serving " + args[0]);
    }
}
