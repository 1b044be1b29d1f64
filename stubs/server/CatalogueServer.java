// Stand-in for the app's remote catalogue host (the base URL set in PianoApplication$CovStartConfig),
// which is outside code nobody serves. A small HTTP server on the loopback interface that serves the
// files under stubs/server/data: /sound/version.json and /music/version.json name the plugin and song
// lists, and those lists name the files (MIDI songs, placeholder soundfonts, images). "{base}" in a
// JSON file is replaced by the server's own address. It answers GET and HEAD, and byte ranges
// ("Range: bytes=N-" or "bytes=N-M") for resumed downloads.
//
// Pointing the app at it: start() in the app's process (startForApp()) sets the system property
// piano.baseUrl, which app.logging.RetrofitClient.setBaseUrl uses in place of the URL the app gives.
// From a shell: java -cp <classes> server.CatalogueServer [port [dataDir]], then run the app with
// -Dpiano.baseUrl=http://127.0.0.1:<port>/
package server;

import com.audion.fo.FoHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CatalogueServer {
    /** The system property RetrofitClient reads (see RetrofitClient.BASE_URL_PROPERTY). */
    public static final String BASE_URL_PROPERTY = "piano.baseUrl";
    /** Optional: the port startForApp binds (default: any free port). */
    public static final String PORT_PROPERTY = "piano.catalogue.port";
    /** Optional: the data folder (default: stubs/server/data, looked up from the working folder). */
    public static final String DATA_PROPERTY = "piano.catalogue.data";

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final File dataDir;
    private final Map<String, Long> timestamps = new ConcurrentHashMap<>();
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private volatile boolean encodeLists;
    private HttpServer server;
    private ExecutorService executor;

    public CatalogueServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on the loopback interface; port 0 takes any free port. */
    public synchronized CatalogueServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** For example http://127.0.0.1:8765/ (Retrofit needs the final slash). */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + getPort() + "/";
    }

    /**
     * Serves catalogue ("sound" or "music") with this version timestamp instead of the one in its
     * version.json: a larger one tells the app its list changed.
     */
    public void setTimestamp(String catalogue, long timestamp) {
        timestamps.put(catalogue + "/version.json", timestamp);
    }

    /** When set, the lists (every JSON file but the version files) go out encoded by FoHelper.fx. */
    public void setEncodeLists(boolean encode) {
        encodeLists = encode;
    }

    /** How many requests asked for path (as in the data folder, e.g. "music/songs.json"). */
    public int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    public void resetHits() {
        hits.clear();
    }

    /**
     * Starts a server for the app in this process and points the app at it through the
     * piano.baseUrl property. Call it before the application sets its base URL.
     */
    public static CatalogueServer startForApp() throws IOException {
        CatalogueServer catalogue = new CatalogueServer(defaultDataDir());
        catalogue.start(Integer.getInteger(PORT_PROPERTY, 0));
        System.setProperty(BASE_URL_PROPERTY, catalogue.getBaseUrl());
        return catalogue;
    }

    public static File defaultDataDir() {
        String set = System.getProperty(DATA_PROPERTY);
        if (set != null && !set.isEmpty()) {
            return new File(set);
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File data = new File(dir, "stubs/server/data");
            if (data.isDirectory()) {
                return data;
            }
        }
        throw new IllegalStateException("stubs/server/data not found; set -D" + DATA_PROPERTY);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File data = args.length > 1 ? new File(args[1]) : defaultDataDir();
        CatalogueServer catalogue = new CatalogueServer(data).start(port);
        System.out.println("Catalogue at " + catalogue.getBaseUrl() + " serving " + data.getAbsolutePath());
        System.out.println("Run the app with -D" + BASE_URL_PROPERTY + "=" + catalogue.getBaseUrl());
    }

    /**
     * "/sound/version.json", "//sound/plugins.json" (a path sent URL-encoded as %2Fsound%2F...) and
     * "/./sound/version.json" all become "sound/..."; ".." is refused.
     */
    static String normalize(String rawPath) {
        StringBuilder out = new StringBuilder();
        for (String part : rawPath.split("/")) {
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            if (part.equals("..")) {
                return null;
            }
            if (out.length() > 0) {
                out.append('/');
            }
            out.append(part);
        }
        return out.toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = normalize(exchange.getRequestURI().getPath());
            String method = exchange.getRequestMethod();
            if (path == null) {
                send(exchange, 400, "text/plain", "bad path".getBytes(StandardCharsets.UTF_8), false);
                return;
            }
            hits.merge(path, 1, Integer::sum);
            if (!method.equals("GET") && !method.equals("HEAD")) {
                send(exchange, 405, "text/plain", "GET or HEAD only".getBytes(StandardCharsets.UTF_8), false);
                return;
            }
            File file = new File(dataDir, path);
            if (!file.isFile()) {
                send(exchange, 404, "text/plain", ("no " + path).getBytes(StandardCharsets.UTF_8), false);
                return;
            }
            boolean head = method.equals("HEAD");
            if (path.endsWith(".json")) {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                String base = getBaseUrl();
                text = text.replace("{base}", base.substring(0, base.length() - 1));
                boolean version = path.endsWith("/version.json");
                Long timestamp = timestamps.get(path);
                if (version && timestamp != null) {
                    JsonObject object = JsonParser.parseString(text).getAsJsonObject();
                    object.addProperty("timestamp", timestamp);
                    text = object.toString();
                }
                if (encodeLists && !version) {
                    send(exchange, 200, "text/plain; charset=utf-8", FoHelper.fx(text).getBytes(StandardCharsets.UTF_8), head);
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8), head);
                }
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            String type = typeOf(path);
            String range = exchange.getRequestHeaders().getFirst("Range");
            Matcher matcher = range == null ? null : RANGE.matcher(range.trim());
            if (matcher != null && matcher.matches()) {
                int from = Integer.parseInt(matcher.group(1));
                int to = matcher.group(2).isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(matcher.group(2)), body.length - 1);
                if (from >= body.length || from > to) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                    send(exchange, 416, "text/plain", new byte[0], head);
                    return;
                }
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
                send(exchange, 206, type, Arrays.copyOfRange(body, from, to + 1), head);
                return;
            }
            send(exchange, 200, type, body, head);
        } finally {
            exchange.close();
        }
    }

    private static String typeOf(String path) {
        if (path.endsWith(".mid") || path.endsWith(".midi")) {
            return "audio/midi";
        }
        if (path.endsWith(".png")) {
            return "image/png";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body, boolean head) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
