/*
 * Stand-in for the scores server behind http://scores.example/engine/testResults.php, which can't
 * be had. A small working replacement: it takes the app's multipart form posts, keeps each post's
 * fields as one line in a file that it names, and answers 200 with what it stored. stubs/hosts
 * maps scores.example to 127.0.0.1 (-Djdk.net.hosts.file), so the app's posts reach it here.
 * On its own (port 80 wants root): java stubs/scoresserver/ScoresServer.java [port] [file]
 */
package scoresserver;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.nio.file.StandardOpenOption.APPEND;
import static java.nio.file.StandardOpenOption.CREATE;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScoresServer {
    public static final String PATH = "/engine/testResults.php";
    private static final Pattern FIELD_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final HttpServer server;
    private final Path store;

    public ScoresServer(int port, Path store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(exchange.getRequestBody().readAllBytes(), ISO_8859_1);
        int status = 400;
        String reply = "expected a multipart form post";
        if ("POST".equals(exchange.getRequestMethod()) && type != null && type.contains("boundary=")) {
            String line = fields(body, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
            synchronized (this) {
                Files.writeString(store, line + "\n", UTF_8, CREATE, APPEND);
            }
            status = 200;
            reply = "stored " + line;
        }
        byte[] out = reply.getBytes(UTF_8);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream response = exchange.getResponseBody()) {
            response.write(out);
        }
    }

    /** The form's fields in the order sent, as name=value joined by '&', values URL-encoded. */
    static String fields(String body, String boundary) {
        StringJoiner line = new StringJoiner("&");
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher name = FIELD_NAME.matcher(part);
            if (headersEnd < 0 || !name.find() || name.start() > headersEnd) {
                continue;
            }
            // Each value ends with the CRLF that comes before the next boundary.
            String value = part.substring(headersEnd + 4, part.length() - 2);
            line.add(name.group(1) + "=" + URLEncoder.encode(value, UTF_8));
        }
        return line.toString();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        Path store = Path.of(args.length > 1 ? args[1] : "scores-posts.txt");
        new ScoresServer(port, store);
        System.out.println("Scores server on 127.0.0.1:" + port + PATH + ", storing posts in " + store.toAbsolutePath());
    }
}
