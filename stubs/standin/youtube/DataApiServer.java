// Stand-in for the YouTube Data API v3 server, which these machines can't reach: it answers
// search.list and videos.list from a catalogue file of videos, on this machine only.
package standin.youtube;

import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.client.googleapis.json.GoogleJsonErrorContainer;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.youtube.model.PageInfo;
import com.google.api.services.youtube.model.ResourceId;
import com.google.api.services.youtube.model.SearchListResponse;
import com.google.api.services.youtube.model.SearchResult;
import com.google.api.services.youtube.model.SearchResultSnippet;
import com.google.api.services.youtube.model.Thumbnail;
import com.google.api.services.youtube.model.ThumbnailDetails;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;
import com.google.api.services.youtube.model.VideoStatistics;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves GET /youtube/v3/search and GET /youtube/v3/videos?part=statistics; anything else gets a
 * JSON error in the form Google's client reads. The catalogue has one video a line, tab-separated:
 * id, title, description, publishedAt (RFC 3339), viewCount, and an optional sixth field "removed"
 * for a video removed after it was indexed: search still finds it, videos.list gives no item.
 * Lines starting with '#' are skipped.
 */
public final class DataApiServer {
    private static final JacksonFactory JSON = JacksonFactory.getDefaultInstance();

    private final HttpServer server;
    private final Map<String, CatalogueVideo> videos = new LinkedHashMap<>();

    private DataApiServer(Path catalogue, int port) throws IOException {
        for (String line : Files.readAllLines(catalogue, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] field = line.split("\t");
            videos.put(field[0], new CatalogueVideo(field));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static DataApiServer start(Path catalogue, int port) throws IOException {
        DataApiServer dataApiServer = new DataApiServer(catalogue, port);
        dataApiServer.server.start();
        return dataApiServer;
    }

    /** The root URL to give the client, as -Dyoutube.root.url. */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        DataApiServer dataApiServer = start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println(dataApiServer.rootUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // No API key or part is checked on any request here, unlike the real service, which
            // refuses a request with no valid key.
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod())) {
                sendError(exchange, 405, "methodNotAllowed", "Only GET is served");
            } else if (path.equals("/youtube/v3/search")) {
                send(exchange, 200, JSON.toString(search(query)));
            } else if (path.equals("/youtube/v3/videos")) {
                send(exchange, 200, JSON.toString(videos(query)));
            } else {
                sendError(exchange, 404, "notFound", "Not Found");
            }
        } catch (IllegalArgumentException e) {
            sendError(exchange, 400, "invalidParameter", e.getMessage());
        } finally {
            exchange.close();
        }
    }

    private SearchListResponse search(Map<String, String> query) {
        List<CatalogueVideo> matches = new ArrayList<>();
        for (CatalogueVideo video : videos.values()) {
            if (video.matches(query.getOrDefault("q", ""))) {
                matches.add(video);
            }
        }
        // Only order=viewCount sorts here. Any other order, such as date or the service's default
        // relevance, leaves the catalogue's line order, whereas YouTube sorts by each of those.
        if ("viewCount".equals(query.get("order"))) {
            Collections.sort(matches, Comparator.comparing((CatalogueVideo video) -> video.viewCount).reversed());
        }
        int maxResults = number(query, "maxResults", "5");
        // The page token is a plain item offset, such as "5" for the second page of five, and a
        // non-number gives 400. YouTube's tokens are opaque strings, so a real token would fail
        // here.
        int start = number(query, "pageToken", "0");
        // Any non-negative maxResults is accepted here, while YouTube's search.list allows only 0
        // to 50.
        if (maxResults < 0 || start < 0 || start > matches.size()) {
            throw new IllegalArgumentException("maxResults or pageToken out of range");
        }
        int end = Math.min(matches.size(), start + maxResults);
        List<SearchResult> items = new ArrayList<>();
        for (CatalogueVideo video : matches.subList(start, end)) {
            // Each result carries only a default thumbnail URL on this server, whereas YouTube's
            // results also list medium and high sizes.
            items.add(new SearchResult().setKind("youtube#searchResult")
                    .setId(new ResourceId().setKind("youtube#video").setVideoId(video.id))
                    .setSnippet(new SearchResultSnippet().setTitle(video.title)
                            .setDescription(video.description).setPublishedAt(video.publishedAt)
                            .setThumbnails(new ThumbnailDetails().setDefault(
                                    new Thumbnail().setUrl(rootUrl() + "vi/" + video.id + "/default.jpg")))));
        }
        SearchListResponse response = new SearchListResponse().setKind("youtube#searchListResponse")
                .setItems(items)
                .setPageInfo(new PageInfo().setTotalResults(matches.size()).setResultsPerPage(maxResults));
        if (end < matches.size()) {
            response.setNextPageToken(String.valueOf(end));
        }
        return response;
    }

    private VideoListResponse videos(Map<String, String> query) {
        List<Video> items = new ArrayList<>();
        // The part parameter is never read, so every item carries statistics only. A request
        // without part also succeeds here, where YouTube's videos.list requires part.
        for (String id : query.getOrDefault("id", "").split(",")) {
            CatalogueVideo video = videos.get(id);
            if (video != null && !video.removed) {
                items.add(new Video().setKind("youtube#video").setId(id)
                        .setStatistics(new VideoStatistics().setViewCount(video.viewCount)));
            }
        }
        return new VideoListResponse().setKind("youtube#videoListResponse").setItems(items)
                .setPageInfo(new PageInfo().setTotalResults(items.size()).setResultsPerPage(items.size()));
    }

    private static int number(Map<String, String> query, String name, String otherwise) {
        try {
            return Integer.parseInt(query.getOrDefault(name, otherwise));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid " + name);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void sendError(HttpExchange exchange, int code, String reason, String message)
            throws IOException {
        GoogleJsonError.ErrorInfo errorInfo = new GoogleJsonError.ErrorInfo();
        errorInfo.setDomain("global");
        errorInfo.setReason(reason);
        errorInfo.setMessage(message);
        GoogleJsonError error = new GoogleJsonError();
        error.setCode(code);
        error.setMessage(message);
        error.setErrors(Collections.singletonList(errorInfo));
        GoogleJsonErrorContainer container = new GoogleJsonErrorContainer();
        container.setError(error);
        send(exchange, code, JSON.toString(container));
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One catalogue row. */
    private static final class CatalogueVideo {
        final String id;
        final String title;
        final String description;
        final DateTime publishedAt;
        final BigInteger viewCount;
        final boolean removed;

        CatalogueVideo(String[] field) {
            id = field[0];
            title = field[1];
            description = field[2];
            publishedAt = DateTime.parseRfc3339(field[3]);
            viewCount = new BigInteger(field[4]);
            removed = field.length > 5 && field[5].equals("removed");
        }

        /**
         * q holds alternatives split by '|'. One matches when each of its words stands in the
         * title or the description, ignoring case, and none of its '-' words does.
         */
        boolean matches(String q) {
            String text = (title + " " + description).toLowerCase(Locale.ROOT);
            for (String alternative : q.split("\\|")) {
                boolean wanted = false;
                boolean matches = true;
                for (String word : alternative.trim().toLowerCase(Locale.ROOT).split("\\s+")) {
                    if (word.startsWith("-") && word.length() > 1) {
                        matches &= !text.contains(word.substring(1));
                    } else if (!word.isEmpty()) {
                        wanted = true;
                        matches &= text.contains(word);
                    }
                }
                if (wanted && matches) {
                    return true;
                }
            }
            return false;
        }
    }
}
