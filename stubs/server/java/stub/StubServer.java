/*
 * Stand-in, on this machine, for the app's two outside servers (stubs/server/README.md):
 * - the content API behind app.api.MediaApi, under <base>api/ (the paths MediaApi declares);
 * - the login service behind app.api.LoginApiService at <base> (the paths it declares),
 *   with the web-login page at <base>oauth/authorize;
 * - the stream and podcast audio: a short silent MP3 it ships (stubs/server/silence.mp3); a station's
 *   live stream repeats it for an hour after an ID3 tag naming the station's latest song, or lists it in a
 *   live HLS playlist; an episode longer than it repeats it for the episode's length.
 * Content comes from stubs/server/data.json; follows and likes are kept per user in memory.
 * JDK only, one file, so it also runs without a build:
 *   java stubs/server/java/stub/StubServer.java [port]      (no port or 0: a free one)
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    static final int DEFAULT_LIMIT = 20;
    static final long TOKEN_SECONDS = 3600;

    private final HttpServer http;
    private final Path dir;
    private final String base;
    private final Map<String, Object> data;
    private final ZoneId zone = ZoneId.systemDefault();
    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];
    private byte[] cover;

    // Per user: followed show / podcast id -> when (epoch seconds); liked track key -> the track. Oldest first.
    private final Map<String, LinkedHashMap<String, Long>> followedShows = new HashMap<>();
    private final Map<String, LinkedHashMap<String, Long>> followedPodcasts = new HashMap<>();
    private final Map<String, LinkedHashMap<String, Map<String, Object>>> likes = new HashMap<>();
    // Login service: sessions by JWT and by refresh token, web-login codes -> user, push devices.
    private final Map<String, Session> byToken = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, String> authCodes = new HashMap<>();
    private final Set<String> devices = new HashSet<>();

    record Session(String user, String sessionId, String token, String refreshToken, long expires) {}

    record Reply(int status, String type, byte[] body, String location) {}

    /** An answer other than 200, raised where the fault is found. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(Path.of(System.getProperty("stub.data", "stubs/server/data.json")),
                args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        System.out.println("content API: " + server.contentUrl() + "  login: " + server.loginUrl()
                + "  stream base: " + server.baseUrl() + "stream/  (Ctrl-C stops)");
    }

    /** Starts on a free port of 127.0.0.1 with the data file shipped in stubs/server. */
    public static StubServer start() throws IOException {
        return start(Path.of(System.getProperty("stub.data", "stubs/server/data.json")), 0);
    }

    @SuppressWarnings("unchecked")
    public static StubServer start(Path dataFile, int port) throws IOException {
        return new StubServer(dataFile, port, (Map<String, Object>) Json.parse(Files.readString(dataFile)));
    }

    private StubServer(Path dataFile, int port, Map<String, Object> raw) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        dir = dataFile.toAbsolutePath().getParent();
        random.nextBytes(signingKey);
        data = withBase(raw);
        complete();
        http.createContext("/", exchange -> {
            try {
                send(exchange, handle(exchange));
            } finally {
                exchange.close();
            }
        });
        // A live stream lasts an hour, so each exchange runs on a thread of its own.
        http.createContext("/stream/", this::stream);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
    }

    /** The server's root, e.g. http://127.0.0.1:41234/ */
    public String baseUrl() {
        return base;
    }

    /** What ServiceFactory.setBaseUrl wants: the content API's root. */
    public String contentUrl() {
        return base + "api/";
    }

    /** What LoginServerConfig.baseUrl wants: the login service's root. */
    public String loginUrl() {
        return base;
    }

    /** What an editor of the app config does: sets the latest and the forced app version it serves. */
    @SuppressWarnings("unchecked")
    public void setVersions(String latest, String forced) {
        ((Map<String, Object>) data.get("config")).put("latest_version", latest);
        ((Map<String, Object>) data.get("config")).put("forced_version", forced);
    }

    public void stop() {
        http.stop(0);
    }

    // ---- HTTP ----

    private synchronized Reply handle(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod().equals("HEAD") ? "GET" : ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            if (path.startsWith("api/")) {
                return content(method, path.substring(4).split("/"), query, ex.getRequestHeaders().getFirst("Authorization"));
            }
            if (path.startsWith("media/") || path.startsWith("stream/")) {
                return media(path);
            }
            return login(method, path, query, body);
        } catch (Fail f) {
            return json(f.status, obj("code", f.status, "message", f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            return json(500, obj("code", 500, "message", String.valueOf(e)));
        }
    }

    private static void send(HttpExchange ex, Reply r) throws IOException {
        if (r.location() != null) {
            ex.getResponseHeaders().set("Location", r.location());
        }
        ex.getResponseHeaders().set("Content-Type", r.type());
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(r.status(), head || r.body().length == 0 ? -1 : r.body().length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(r.body());
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                q.put(URLDecoder.decode(k, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return q;
    }

    private static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8", Json.write(value).getBytes(UTF_8), null);
    }

    private static Reply ok(Object value) {
        return json(200, value);
    }

    private static Reply posted(String message) {
        return ok(obj("code", 200, "message", message));
    }

    /** True when the path has the pattern's segments; "*" matches any one segment. */
    private static boolean is(String[] path, String... pattern) {
        if (path.length != pattern.length) {
            return false;
        }
        for (int i = 0; i < path.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(path[i])) {
                return false;
            }
        }
        return true;
    }

    // ---- Content API ----

    private Reply content(String m, String[] s, Map<String, String> q, String authorization) {
        String user = user(authorization, q);
        boolean get = m.equals("GET"), post = m.equals("POST"), delete = m.equals("DELETE");
        int page = Math.max(1, number(q.get("page"), 1));
        int limit = number(q.get("limit"), DEFAULT_LIMIT) > 0 ? number(q.get("limit"), DEFAULT_LIMIT) : DEFAULT_LIMIT;
        String search = q.getOrDefault("q", "").toLowerCase(Locale.ROOT);

        if (get && is(s, "config", "android")) return ok(obj("data", data.get("config")));
        // The radio tab: for a selected station (landing/stations/<id>) its show on air is the one playing now.
        if (get && (is(s, "landing", "stations") || is(s, "landing", "stations", "*"))) return ok(listing(sections(
                section("stations", "Stations", items("station", "station_data", map(stations(), this::stationOut))),
                section("playingNow", "Playing now", map(s.length == 3 ? List.of(station(s[2])) : stations(), st -> liveItem(st, user))),
                followedShowsSection(user))));
        if (get && is(s, "stations", "*")) {
            return ok(listing(stationLanding(station(s[s.length - 1]), user)));
        }
        if (get && is(s, "landing", "podcasts")) return ok(listing(sections(
                section("featuredPodcasts", "Featured podcasts", items("podcast", "podcast_data",
                        map(podcasts(), p -> podcastOut(p, user, null))), "see_all_url", contentUrl() + "see-all/podcasts"),
                followedPodcastsSection(user),
                section("podcastsByCategory", "Categories", items("syviTia", "podcast_category_data",
                        map(list(data.get("categories")), c -> c)), "see_all_url", contentUrl() + "see-all/categories"))));
        if (get && is(s, "landing", "videos")) {
            List<Object> sections = new ArrayList<>();
            for (String tag : videoTags()) {
                List<Map<String, Object>> tagged = videos(tag);
                sections.add(section("videos", tag.substring(0, 1).toUpperCase(Locale.ROOT) + tag.substring(1) + " videos",
                        items("video", "video_data", map(tagged.subList(0, Math.min(10, tagged.size())), this::videoOut)), "see_all_tag", tag));
            }
            return ok(listing(sections));
        }
        if (get && is(s, "landing", "account")) return ok(listing(sections(likedSongsSection(user),
                followedShowsSection(user), followedPodcastsSection(user))));
        if (get && is(s, "see-all", "podcasts")) return ok(listing(sections(section("featuredPodcasts", "All podcasts",
                items("podcast", "podcast_data", map(page(podcasts(), page, limit), p -> podcastOut(p, user, null)))))));
        if (get && is(s, "see-all", "categories")) return ok(listing(sections(section("podcastsByCategory", "All categories",
                items("syviTia", "podcast_category_data", page(list(data.get("categories")), page, limit))))));

        if (get && is(s, "stations")) return ok(obj("data", map(stations(), this::stationOut)));
        if (get && is(s, "stations", "*", "live-show")) {
            Map<String, Object> live = liveShow(station(s[1]), user);
            return ok(obj("code", 200, "message", "OK", "data", live != null ? live : obj("no_show", true, "station_id", s[1]),
                    "meta", obj("total", live != null ? 1 : 0, "has_more", false)));
        }
        if (get && is(s, "stations", "*", "songs")) {
            List<Map<String, Object>> tracks = map(list(station(s[1]).get("tracks")), t -> trackOut(station(s[1]), t, user));
            Collections.reverse(tracks);
            return ok(tracksList(tracks, tracks, 1, tracks.size()));
        }
        if (get && is(s, "stations", "*", "cover")) {
            Map<String, Object> st = station(s[1]);
            Map<String, Object> t = track(st, q.getOrDefault("artist", ""), q.getOrDefault("track", ""));
            Object image = t != null ? t.get("cover") : ((Map<?, ?>) st.get("logo")).get("default");
            return ok(obj("code", 200, "message", "OK", "data", obj("cover", image)));
        }
        if (get && is(s, "songs", "details") || !get && is(s, "songs", "likes")) {
            Map<String, Object> st = station(q.getOrDefault("station_id", ""));
            String artist = q.getOrDefault("artist", ""), title = q.getOrDefault("title", "");
            Map<String, Object> t = track(st, artist, title);
            if (get) {
                if (t == null) throw new Fail(404, "no song " + artist + " - " + title);
                return ok(obj("data", trackOut(st, t, user)));
            }
            String key = likeKey(st.get("id"), artist, title);
            if (delete) {
                users(likes, user).remove(key);
                return posted("Unliked");
            }
            if (post) {
                Map<String, Object> liked = trackOut(st, t != null ? t : obj("id", key, "artist", artist, "track", title), user);
                liked.put("like", true);
                liked.put("like_date", now());
                users(likes, user).putIfAbsent(key, liked);
                return posted("Liked");
            }
        }
        if (get && is(s, "songs", "likes")) {
            List<Map<String, Object>> liked = new ArrayList<>(users(likes, user).values());
            Collections.reverse(liked);
            return ok(tracksList(liked, page(liked, page, limit), page, limit));
        }

        if (is(s, "shows", "*", "follow")) {
            show(s[1]);
            return follow(followedShows, user, s[1], post, delete);
        }
        if (get && is(s, "shows", "followed")) {
            return ok(obj("code", 200, "message", "OK", "data", page(followedShows(user), page, limit)));
        }
        if (get && is(s, "podcasts", "followed")) {
            return ok(obj("data", page(followedPodcasts(user), page, limit)));
        }
        if (get && is(s, "podcasts", "clips")) {
            Set<String> ids = Set.of(q.getOrDefault("ids", "").split(","));
            return ok(obj("data", clips().stream().filter(c -> ids.contains(c.get("id"))).collect(Collectors.toList())));
        }
        if (get && is(s, "podcasts", "clips", "search")) {
            return ok(obj("data", page(clips().stream().filter(c -> matches(c, search, "name", "description_html"))
                    .collect(Collectors.toList()), page, limit)));
        }
        if (get && is(s, "podcasts", "categories", "*")) {
            Map<String, Object> c = new LinkedHashMap<>(find("categories", s[2]));
            c.put("podcast", page(map(podcasts(), p -> strings(p.get("category_ids")).contains(s[2]) ? podcastOut(p, user, null) : null)
                    .stream().filter(p -> p != null).collect(Collectors.toList()), page, limit));
            return ok(obj("data", c));
        }
        if (is(s, "podcasts", "*", "follow")) {
            find("podcasts", s[1]);
            return follow(followedPodcasts, user, s[1], post, delete);
        }
        if (get && is(s, "podcasts", "*", "episodes")) {
            Map<String, Object> p = find("podcasts", s[1]);
            return ok(obj("data", podcastOut(p, user, page(list(p.get("episodes")), page, limit))));
        }
        if (get && is(s, "onboarding", "topics")) {
            List<Object> topics = new ArrayList<>();
            for (Map<String, Object> st : stations()) {
                topics.add(obj("id", st.get("id"), "name", st.get("name"), "slug", st.get("slug"), "is_station", true,
                        "icon", obj("main_active_url", ((Map<?, ?>) st.get("logo")).get("default"))));
            }
            topics.addAll(list(data.get("categories")));
            return ok(obj("data", topics));
        }

        if (get && is(s, "videos", "search")) {
            return ok(obj("data", items("video", "video_data", map(page(videos("").stream()
                    .filter(v -> matches(v, search, "name", "description")).collect(Collectors.toList()), page, limit), this::videoOut))));
        }
        if (get && is(s, "videos")) {
            return ok(obj("data", items("video", "video_data", map(page(videos(q.getOrDefault("tag", "")), page, limit), this::videoOut))));
        }
        if (get && is(s, "videos", "*")) {
            List<Map<String, Object>> all = videos("");
            Map<String, Object> v = find("videos", s[1]);
            int i = all.indexOf(v);
            return ok(listing(sections(section("liveVideoDetails", (String) v.get("name"), items("video", "video_data", List.of(videoOut(v))),
                    "prev", i > 0 ? all.get(i - 1).get("id") : "", "next", i < all.size() - 1 ? all.get(i + 1).get("id") : "",
                    "header_date", LocalDate.ofInstant(java.time.Instant.ofEpochSecond(number(v.get("broadcast_start_time"))), zone).toString()))));
        }
        if (get && is(s, "campaigns")) {
            return ok(obj("data", items("campaign", "campaign_data", map(page(list(data.get("campaigns")), page, limit), this::campaignOut))));
        }
        if (get && is(s, "campaigns", "*")) return ok(obj("data", campaignOut(find("campaigns", s[1]))));
        if (post && is(s, "devices", "*")) {
            devices.add(s[1]);
            return posted("Registered");
        }
        if (post && is(s, "devices", "*", "push")) {
            devices.add(s[1]); // a push registration for a device not seen before registers it
            return posted("Sent");
        }
        throw new Fail(404, "no such path: " + String.join("/", s));
    }

    /** The user a request is for: the bearer token's, else a user_id parameter, else "anonymous". */
    private String user(String authorization, Map<String, String> q) {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : "";
        if (token.isEmpty()) {
            return q.getOrDefault("user_id", "anonymous");
        }
        Session session = byToken.get(token);
        if (session == null || session.expires() < now()) {
            throw new Fail(401, "token expired");
        }
        return session.user();
    }

    private Reply follow(Map<String, LinkedHashMap<String, Long>> state, String user, String id, boolean post, boolean delete) {
        if (post) {
            users(state, user).putIfAbsent(id, now());
            return posted("Followed");
        }
        if (!delete) throw new Fail(404, "no such path");
        users(state, user).remove(id);
        return posted("Unfollowed");
    }

    private static <V> LinkedHashMap<String, V> users(Map<String, LinkedHashMap<String, V>> state, String user) {
        return state.computeIfAbsent(user, u -> new LinkedHashMap<>());
    }

    private List<Map<String, Object>> followedShows(String user) {
        List<String> ids = new ArrayList<>(users(followedShows, user).keySet());
        Collections.reverse(ids);
        return map(ids, id -> showOut(show(id), user, LocalDate.now(zone)));
    }

    private List<Map<String, Object>> followedPodcasts(String user) {
        List<String> ids = new ArrayList<>(users(followedPodcasts, user).keySet());
        Collections.reverse(ids);
        return map(ids, id -> podcastOut(find("podcasts", id), user, null));
    }

    private Object followedShowsSection(String user) {
        List<Map<String, Object>> shows = followedShows(user);
        return section(shows.isEmpty() ? "noFollowingShows" : "followingShows", "Shows you follow",
                items("show", "show_data", shows), "sectionFooter", shows.isEmpty() ? "Follow a show to see it here." : "");
    }

    private Object followedPodcastsSection(String user) {
        return section("followingPodcasts", "Podcasts you follow", items("podcast", "podcast_data", followedPodcasts(user)));
    }

    private Object likedSongsSection(String user) {
        List<Map<String, Object>> liked = new ArrayList<>(users(likes, user).values());
        Collections.reverse(liked);
        return section("likedSongs", "Songs you like", items("track", "track_data", liked));
    }

    private List<Object> stationLanding(Map<String, Object> st, String user) {
        List<Object> schedule = new ArrayList<>();
        LocalDate today = LocalDate.now(zone);
        for (int i = 0; i < 7; i++) {
            LocalDate day = today.plusDays(i);
            schedule.add(obj("item_type", "schedule", "schedule_data", obj("is_current_day", i == 0,
                    "title", i == 0 ? "Today" : day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                    "data", map(list(st.get("shows")), sh -> showOut(sh, user, day)))));
        }
        List<Map<String, Object>> tracks = map(list(st.get("tracks")), t -> trackOut(st, t, user));
        Collections.reverse(tracks);
        return sections(
                section("stationDescription", (String) st.get("name"), items("station", "station_data", List.of(stationOut(st)))),
                section("playingNow", "Playing now", List.of(liveItem(st, user))),
                section("showSchedule", "Schedule", schedule),
                section("latestTracks", "Recently played", items("track", "track_data", tracks)),
                section("followSocial", "Follow us", items("social media", "social_media_data", list(st.get("social_media")))),
                section("podcastsByStation", "Podcasts", items("podcast", "podcast_data", map(podcasts(),
                        p -> st.get("id").equals(p.get("station_id")) ? podcastOut(p, user, null) : null).stream()
                        .filter(p -> p != null).collect(Collectors.toList()))));
    }

    private Object liveItem(Map<String, Object> st, String user) {
        Map<String, Object> live = liveShow(st, user);
        return live != null ? obj("item_type", "show", "show_data", live) : obj("item_type", "no show");
    }

    private Map<String, Object> liveShow(Map<String, Object> st, String user) {
        for (Map<String, Object> sh : list(st.get("shows"))) {
            Map<String, Object> out = showOut(sh, user, LocalDate.now(zone));
            if (Boolean.TRUE.equals(out.get("live"))) return out;
        }
        return null;
    }

    private Map<String, Object> tracksList(List<?> all, List<?> page, int pageNo, int limit) {
        return obj("code", 200, "message", "OK", "metaApiResponse",
                obj("total", all.size(), "has_more", (long) pageNo * limit < all.size()), "data", page);
    }

    // ---- Content model: data rows -> the JSON the app's Moshi adapters read ----

    private List<Map<String, Object>> stations() {
        return list(data.get("stations"));
    }

    private List<Map<String, Object>> podcasts() {
        return list(data.get("podcasts"));
    }

    private Map<String, Object> station(String id) {
        return find("stations", id);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> find(String table, String id) {
        for (Object row : list(data.get(table))) {
            if (id.equals(((Map<String, Object>) row).get("id"))) return (Map<String, Object>) row;
        }
        throw new Fail(404, "no " + table + " " + id);
    }

    private Map<String, Object> show(String id) {
        for (Map<String, Object> st : stations()) {
            for (Map<String, Object> sh : list(st.get("shows"))) {
                if (sh.get("id").equals(id)) return sh;
            }
        }
        throw new Fail(404, "no show " + id);
    }

    private static Map<String, Object> track(Map<String, Object> st, String artist, String title) {
        for (Map<String, Object> t : list(st.get("tracks"))) {
            if (((String) t.get("artist")).equalsIgnoreCase(artist) && ((String) t.get("track")).equalsIgnoreCase(title)) return t;
        }
        return null;
    }

    private static String likeKey(Object stationId, String artist, String title) {
        return stationId + "|" + artist.toLowerCase(Locale.ROOT) + "|" + title.toLowerCase(Locale.ROOT);
    }

    private List<Map<String, Object>> clips() {
        List<Map<String, Object>> clips = new ArrayList<>();
        for (Map<String, Object> p : podcasts()) {
            clips.addAll(list(p.get("episodes")));
        }
        return clips;
    }

    private List<Map<String, Object>> videos(String tag) {
        List<Map<String, Object>> all = list(data.get("videos"));
        return tag.isEmpty() ? all : all.stream().filter(v -> strings(v.get("tags")).contains(tag)).collect(Collectors.toList());
    }

    private List<String> videoTags() {
        List<String> tags = new ArrayList<>();
        for (Map<String, Object> v : videos("")) {
            for (String tag : strings(v.get("tags"))) {
                if (!tags.contains(tag)) tags.add(tag);
            }
        }
        return tags;
    }

    private Map<String, Object> stationOut(Map<String, Object> st) {
        return without(st, "shows", "tracks");
    }

    private static Map<String, Object> basic(Map<String, Object> st) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : List.of("id", "name", "slug", "description", "frequency", "color", "logo", "icon")) {
            out.put(key, st.get(key));
        }
        return out;
    }

    private Map<String, Object> showOut(Map<String, Object> sh, String user, LocalDate day) {
        Map<String, Object> out = without(sh, "start", "end");
        long from = epoch(day, (String) sh.get("start")), to = epoch(day, (String) sh.get("end")), now = now();
        out.put("start_time", from);
        out.put("end_time", to);
        out.put("live", from <= now && now < to);
        out.put("no_show", false);
        Long followed = users(followedShows, user).get(sh.get("id"));
        out.put("follow", followed != null);
        out.put("follow_date", followed != null ? followed : 0);
        return out;
    }

    private Map<String, Object> trackOut(Map<String, Object> st, Map<String, Object> t, String user) {
        Map<String, Object> out = new LinkedHashMap<>(t);
        out.put("start_timestamp", t.containsKey("start_time") ? epoch(LocalDate.now(zone), (String) t.get("start_time")) : 0);
        Map<String, Object> liked = users(likes, user).get(likeKey(st.get("id"), (String) t.get("artist"), (String) t.get("track")));
        out.put("like", liked != null);
        out.put("like_date", liked != null ? liked.get("like_date") : 0);
        out.put("station", basic(st));
        return out;
    }

    private Map<String, Object> podcastOut(Map<String, Object> p, String user, List<Map<String, Object>> episodes) {
        Map<String, Object> out = without(p, "episodes", "category_ids", "station_id");
        out.put("podcast_category", map(strings(p.get("category_ids")), id -> find("categories", id)));
        Long followed = users(followedPodcasts, user).get(p.get("id"));
        out.put("follow", followed != null);
        out.put("follow_date", followed != null ? followed : 0);
        if (episodes != null) out.put("episode", episodes);
        return out;
    }

    private Map<String, Object> videoOut(Map<String, Object> v) {
        Map<String, Object> out = without(v, "tags", "station_id");
        out.put("station", basic(station((String) v.get("station_id"))));
        return out;
    }

    private Map<String, Object> campaignOut(Map<String, Object> c) {
        Map<String, Object> out = without(c, "station_id");
        out.put("station", basic(station((String) c.get("station_id"))));
        return out;
    }

    /** Fills in what every row of a kind has alike (images, share and audio URLs, schedules), so data.json stays short. */
    private void complete() {
        String image = base + "media/cover.png";
        for (Map<String, Object> st : stations()) {
            for (Map<String, Object> t : list(st.get("tracks"))) {
                t.putIfAbsent("cover", image);
            }
            for (Map<String, Object> sh : list(st.get("shows"))) {
                String slot = sh.get("start") + " - " + sh.get("end");
                sh.put("slug", sh.get("id"));
                sh.put("station_id", st.get("id"));
                sh.putIfAbsent("image", image);
                sh.putIfAbsent("share_url", base + "share/shows/" + sh.get("id"));
                sh.put("time_slot", slot);
                sh.put("schedule", "Daily " + slot);
                sh.put("schedules", List.of(obj("day", "Daily", "start_time", sh.get("start"), "end_time", sh.get("end"),
                        "start_time_formatted", sh.get("start"), "end_time_formatted", sh.get("end"))));
            }
        }
        for (Map<String, Object> c : list(data.get("categories"))) {
            c.putIfAbsent("api_url", contentUrl() + "podcasts/categories/" + c.get("id"));
            c.putIfAbsent("icon", obj("main_active_url", image, "light", image, "dark", image, "web_url", image));
            c.putIfAbsent("is_station", false);
        }
        for (Map<String, Object> p : podcasts()) {
            p.putIfAbsent("image", obj("image_1x1", image, "image_2x1", image));
            p.putIfAbsent("api_url", contentUrl() + "podcasts/" + p.get("id") + "/episodes");
            p.putIfAbsent("share_url", base + "share/podcasts/" + p.get("id"));
            for (Map<String, Object> e : list(p.get("episodes"))) {
                e.put("podcast_id", p.get("id"));
                e.putIfAbsent("slug", e.get("id"));
                e.putIfAbsent("image", image);
                e.putIfAbsent("chapters", List.of());
                long secs = Math.round(((Number) e.getOrDefault("duration_seconds", 5.0)).doubleValue());
                e.putIfAbsent("audio_url", base + (secs > 5 ? "media/silence-" + secs + ".mp3" : "media/silence.mp3"));
                e.putIfAbsent("web_url", base + "share/episodes/" + e.get("id"));
                e.putIfAbsent("share_url", base + "share/episodes/" + e.get("id"));
                e.putIfAbsent("published_utc", e.get("published_date") + "T06:00:00Z");
                e.putIfAbsent("duration_readable", secs / 60 + ":" + String.format("%02d", secs % 60));
                e.putIfAbsent("playlist_ids", List.of(p.get("id")));
            }
        }
        for (Map<String, Object> v : list(data.get("videos"))) {
            v.putIfAbsent("live_videos_id", v.get("id"));
            v.putIfAbsent("image", image);
            v.putIfAbsent("embed_url", base + "media/silence.mp3");
            v.putIfAbsent("embed_html", "<audio controls src=\"" + base + "media/silence.mp3\"></audio>");
            v.putIfAbsent("permalink_url", base + "share/videos/" + v.get("id"));
            v.putIfAbsent("share_url", base + "share/videos/" + v.get("id"));
        }
        for (Map<String, Object> c : list(data.get("campaigns"))) {
            c.putIfAbsent("image", image);
            c.putIfAbsent("url", base + "share/campaigns/" + c.get("id"));
            c.putIfAbsent("share_url", base + "share/campaigns/" + c.get("id"));
        }
    }

    /** Replaces "$BASE/" in every string of the data with this server's base URL. */
    @SuppressWarnings("unchecked")
    private <T> T withBase(T value) {
        if (value instanceof String text) return (T) text.replace("$BASE/", base);
        if (value instanceof List<?> items) return (T) new ArrayList<>(items.stream().map(this::withBase).collect(Collectors.toList()));
        if (value instanceof Map<?, ?> fields) {
            Map<String, Object> out = new LinkedHashMap<>();
            fields.forEach((k, v) -> out.put((String) k, withBase(v)));
            return (T) out;
        }
        return value;
    }

    // ---- Login service ----

    @SuppressWarnings("unchecked")
    private Reply login(String m, String path, Map<String, String> q, String body) {
        if (m.equals("GET") && path.equals("oauth/authorize")) {
            // The web-login page: signs in at once and sends the browser back to the app with a code.
            String redirect = q.getOrDefault("redirect_uri", "");
            if (redirect.isEmpty()) throw new Fail(400, "redirect_uri missing");
            String code = randomId();
            authCodes.put(code, q.getOrDefault("login_hint", "listener"));
            String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                    + (q.containsKey("state") ? "&state=" + URLEncoder.encode(q.get("state"), UTF_8) : "");
            return new Reply(302, "text/plain", new byte[0], location);
        }
        if (!m.equals("POST")) throw new Fail(404, "no such path: " + path);
        Map<String, Object> in;
        try {
            in = body.isBlank() ? Map.of() : (Map<String, Object>) Json.parse(body);
        } catch (RuntimeException e) {
            throw new Fail(400, "body is not JSON");
        }
        switch (path) {
            case "login", "login/google", "login/facebook" -> {
                String provider = path.equals("login") ? "password" : path.substring(6);
                String user = text(in, "username");
                boolean signedIn = path.equals("login") ? !user.isEmpty() && !text(in, "password").isEmpty()
                        : !user.isEmpty() || !text(in, "token").isEmpty();
                if (!signedIn) return loginFailed("AuthenticationFailed", "Invalid username and/or password");
                return ok(loginResponse(newSession(user.isEmpty() ? provider + "-user" : user, null), provider));
            }
            case "oauth/login" -> {
                String user = authCodes.remove(text(in, "authCode"));
                if (user == null) return loginFailed("AuthenticationFailed", "Invalid authorization code");
                return ok(loginResponse(newSession(user, null), "oauth"));
            }
            case "oauth/extendsession" -> {
                Session old = byRefresh.remove(text(in, "mySPHRefreshToken"));
                if (old == null) return loginFailed("1008", "invalid session");
                byToken.remove(old.token());
                return ok(loginResponse(newSession(old.user(), old.sessionId()), "oauth"));
            }
            case "oauth/logout" -> {
                String sessionId = text(in, "sessionId");
                byToken.values().removeIf(session -> session.sessionId().equals(sessionId));
                if (!Boolean.FALSE.equals(in.get("revokeToken"))) { // else the refresh session stays, to be extended
                    byRefresh.values().removeIf(session -> session.sessionId().equals(sessionId));
                }
                return ok(obj("code", 200, "data", List.of(Map.of()), "message", "Logged out"));
            }
            case "purchase/verify" -> {
                // Billing stand-in: no purchase is ever found, so the user stays unpaid.
                return ok(obj("code", 200, "message", "No active subscription",
                        "data", obj("token", "", "serviceflags", "", "gaUserType", 1, "providerType", "")));
            }
            default -> throw new Fail(404, "no such path: " + path);
        }
    }

    private static Reply loginFailed(String resultCode, String message) {
        return json(401, obj("code", 401, "data", null, "message", message, "resultCode", resultCode));
    }

    private Session newSession(String user, String sessionId) {
        long now = now();
        sessionId = sessionId != null ? sessionId : randomId();
        String header = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(UTF_8));
        String claims = b64(Json.write(obj("sub", user, "sid", sessionId, "iat", now,
                "exp", now + TOKEN_SECONDS, "jti", randomId())).getBytes(UTF_8));
        String token = header + "." + claims + "." + b64(hmac(header + "." + claims));
        Session session = new Session(user, sessionId, token, randomId(), now + TOKEN_SECONDS);
        byToken.put(token, session);
        byRefresh.put(session.refreshToken(), session);
        return session;
    }

    private static Map<String, Object> loginResponse(Session s, String provider) {
        return obj("code", 200, "message", "OK", "resultCode", "Success", "data", obj(
                "token", s.token(), "aoVisitorId", "visitor-" + s.user(), "userType", "registered", "pushSegments", List.of(),
                "mySPHID", s.user(), "emailAddress", s.user().contains("@") ? s.user() : s.user() + "@example.invalid",
                "contactKey", s.user(), "services", List.of(), "serviceflags", "", "gaUserType", 1,
                "mySPHRefreshToken", s.refreshToken(), "providerType", provider, "username", s.user(),
                "sessionId", s.sessionId(), "showConsent", false, "linkedUserId", ""));
    }

    private byte[] hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return mac.doFinal(text.getBytes(UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private String randomId() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return b64(bytes);
    }

    // ---- Audio and images ----

    private Reply media(String path) throws IOException {
        if (path.equals("media/silence.mp3")) {
            return new Reply(200, "audio/mpeg", Files.readAllBytes(dir.resolve("silence.mp3")), null);
        }
        java.util.regex.Matcher longer = java.util.regex.Pattern.compile("media/silence-(\\d+)\\.mp3").matcher(path);
        if (longer.matches()) { // a longer episode: the silent MP3 over and over for its length
            byte[] audio = Files.readAllBytes(dir.resolve("silence.mp3"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < Integer.parseInt(longer.group(1)) / 5; i++) out.write(audio);
            return new Reply(200, "audio/mpeg", out.toByteArray(), null);
        }
        if (path.equals("media/cover.png")) {
            if (cover == null) {
                BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, (x + y) % 16 < 8 ? 0x5a6b7c : 0x8899aa);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(img, "png", png);
                cover = png.toByteArray();
            }
            return new Reply(200, "image/png", cover, null);
        }
        // stream/<mount or code>: a station's live stream; stream/<code>.m3u8: the same as an HLS playlist.
        String name = path.substring(path.indexOf('/') + 1);
        boolean hls = name.endsWith(".m3u8");
        String mount = hls ? name.substring(0, name.length() - 5) : name.replaceFirst("\\.\\w+$", "");
        for (Map<String, Object> st : stations()) {
            Map<?, ?> triton = st.get("triton") instanceof Map<?, ?> t ? t : Map.of();
            if (path.startsWith("stream/") && (mount.equals(st.get("code")) || mount.equals(triton.get("triton_station_mount"))
                    || mount.equals(triton.get("triton_mount_name")))) {
                if (!hls) return media("media/silence.mp3");
                // A live playlist: the three latest 5 s segments of the clock, with no end.
                long seq = System.currentTimeMillis() / 5000;
                StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:5\n#EXT-X-MEDIA-SEQUENCE:" + seq + "\n");
                for (long i = seq; i < seq + 3; i++) playlist.append("#EXTINF:5.0,\n").append(base).append("media/silence.mp3?segment=").append(i).append('\n');
                return new Reply(200, "application/vnd.apple.mpegurl", playlist.toString().getBytes(UTF_8), null);
            }
        }
        throw new Fail(404, "no media " + path);
    }

    /**
     * stream/<mount or code>: a station's live MP3 stream, an hour long: an ID3 tag naming the station's
     * latest song (artist and title), then the silent MP3 over and over.
     * Other paths go the ordinary way.
     */
    private void stream(HttpExchange ex) throws IOException {
        try {
            String mount = ex.getRequestURI().getPath().substring("/stream/".length());
            List<Map<String, Object>> tracks = null;
            synchronized (this) {
                for (Map<String, Object> st : stations()) {
                    Map<?, ?> triton = st.get("triton") instanceof Map<?, ?> t ? t : Map.of();
                    if (mount.equals(st.get("code")) || mount.equals(triton.get("triton_station_mount")) || mount.equals(triton.get("triton_mount_name"))) tracks = list(st.get("tracks"));
                }
            }
            if (tracks == null) {
                send(ex, handle(ex));
                return;
            }
            Map<String, Object> song = tracks.isEmpty() ? Map.of() : tracks.get(tracks.size() - 1);
            ByteArrayOutputStream frames = new ByteArrayOutputStream();
            for (String[] frame : new String[][] {{"TPE1", text(song, "artist")}, {"TIT2", text(song, "track")}}) {
                byte[] value = frame[1].getBytes(UTF_8);
                frames.writeBytes(frame[0].getBytes(UTF_8));
                frames.writeBytes(synchsafe(value.length + 1));
                frames.writeBytes(new byte[] {0, 0, 3}); // no flags; UTF-8 text
                frames.writeBytes(value);
            }
            byte[] audio = Files.readAllBytes(dir.resolve("silence.mp3"));
            int repeats = 720; // an hour of the 5 s MP3
            ex.getResponseHeaders().set("Content-Type", "audio/mpeg");
            ex.sendResponseHeaders(200, 10L + frames.size() + (long) repeats * audio.length);
            OutputStream out = ex.getResponseBody();
            out.write(new byte[] {'I', 'D', '3', 4, 0, 0});
            out.write(synchsafe(frames.size()));
            out.write(frames.toByteArray());
            for (int i = 0; i < repeats; i++) out.write(audio);
        } catch (IOException hungUp) {
            // the player closed the stream, or the server stopped
        } finally {
            ex.close();
        }
    }

    /** An ID3v2.4 size: 28 bits in four bytes of seven. */
    private static byte[] synchsafe(int n) {
        return new byte[] {(byte) (n >> 21 & 0x7f), (byte) (n >> 14 & 0x7f), (byte) (n >> 7 & 0x7f), (byte) (n & 0x7f)};
    }

    // ---- Small helpers ----

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Epoch seconds of HH:mm on the day ("24:00" is the next midnight). */
    private long epoch(LocalDate day, String hhmm) {
        String[] parts = hhmm.split(":");
        int minutes = Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        return day.atTime(LocalTime.MIDNIGHT).atZone(zone).plusMinutes(minutes).toEpochSecond();
    }

    private static int number(Object value, int fallback) {
        try {
            return value == null || value.toString().isEmpty() ? fallback : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            throw new Fail(400, "not a number: " + value);
        }
    }

    private static long number(Object value) {
        return value instanceof Number n ? n.longValue() : 0;
    }

    private static String text(Map<String, Object> in, String key) {
        Object value = in.get(key);
        return value == null ? "" : value.toString();
    }

    private static boolean matches(Map<String, Object> row, String search, String... keys) {
        for (String key : keys) {
            Object value = row.get(key);
            if (value != null && value.toString().toLowerCase(Locale.ROOT).contains(search)) return true;
        }
        return false;
    }

    static <T> List<T> page(List<T> all, int page, int limit) {
        int from = (page - 1) * limit;
        return from >= all.size() ? List.of() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<String> strings(Object value) {
        return value == null ? new ArrayList<>() : (List<String>) value;
    }

    private static <T, R> List<R> map(List<T> in, java.util.function.Function<T, R> f) {
        List<R> out = new ArrayList<>();
        for (T item : in) out.add(f.apply(item));
        return out;
    }

    private static Map<String, Object> without(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        for (String key : keys) out.remove(key);
        return out;
    }

    /** A JSON object from key, value, key, value ... (values may be null). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    private static Map<String, Object> listing(List<Object> sections) {
        return obj("code", 200, "message", "OK", "data", sections);
    }

    private static List<Object> sections(Object... sections) {
        return new ArrayList<>(List.of(sections));
    }

    private static Map<String, Object> section(String type, String title, List<?> items, Object... extra) {
        Map<String, Object> out = obj("section_title", title, "section_type", type, "items", items);
        out.putAll(obj(extra));
        return out;
    }

    private static List<Object> items(String type, String key, List<?> payloads) {
        return map(payloads, p -> obj("item_type", type, key, p));
    }

    /** Minimal JSON: objects become LinkedHashMaps, arrays ArrayLists, integers Longs, other numbers Doubles. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.i != text.length()) throw new IllegalArgumentException("JSON ends early at " + json.i);
            return value;
        }

        private Object value() {
            space();
            char c = s.charAt(i);
            if (c == '{' || c == '[') {
                i++;
                Map<String, Object> fields = new LinkedHashMap<>();
                List<Object> items = new ArrayList<>();
                space();
                if (s.charAt(i) == (c == '{' ? '}' : ']')) {
                    i++;
                } else {
                    do {
                        if (c == '{') {
                            space();
                            String key = string();
                            space();
                            expect(':');
                            fields.put(key, value());
                        } else {
                            items.add(value());
                        }
                        space();
                    } while (s.charAt(i++) == ',');
                    if (s.charAt(i - 1) != (c == '{' ? '}' : ']')) throw new IllegalArgumentException("bad JSON at " + i);
                }
                return c == '{' ? fields : items;
            }
            if (c == '"') return string();
            for (String word : List.of("true", "false", "null")) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            // Unlike strict JSON, this scan takes any run of sign, digit, dot and exponent
            // characters as a number, so forms JSON refuses still parse: "+5" becomes the Double
            // 5.0 and "007" the Long 7.
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String number = s.substring(start, i);
            if (number.isEmpty()) throw new IllegalArgumentException("bad JSON at " + i);
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                // Characters below 0x20 inside a string are kept as they are, where strict JSON
                // requires them to be escaped.
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                c = s.charAt(i++);
                switch (c) {
                    case 'n' -> out.append('\n');
                    case 't' -> out.append('\t');
                    case 'r' -> out.append('\r');
                    case 'b' -> out.append('\b');
                    case 'f' -> out.append('\f');
                    case 'u' -> {
                        out.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                    }
                    // Any other escaped character is kept as itself, which covers the quote,
                    // backslash and slash; strict JSON refuses other escapes, but here "\x" gives
                    // "x".
                    default -> out.append(c);
                }
            }
            return out.toString();
        }

        private void expect(char c) {
            if (s.charAt(i++) != c) throw new IllegalArgumentException("expected " + c + " at " + (i - 1));
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value instanceof Map<?, ?> fields) {
                out.append('{');
                String comma = "";
                for (Map.Entry<?, ?> e : fields.entrySet()) {
                    out.append(comma);
                    quote(e.getKey().toString(), out);
                    out.append(':');
                    write(e.getValue(), out);
                    comma = ",";
                }
                out.append('}');
            } else if (value instanceof List<?> items) {
                out.append('[');
                for (int k = 0; k < items.size(); k++) {
                    if (k > 0) out.append(',');
                    write(items.get(k), out);
                }
                out.append(']');
            } else if (value instanceof String text) {
                quote(text, out);
            } else {
                out.append(value); // numbers, booleans, null
            }
        }

        private static void quote(String text, StringBuilder out) {
            out.append('"');
            for (char c : text.toCharArray()) {
                if (c == '"' || c == '\\') out.append('\\').append(c);
                else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                else out.append(c);
            }
            out.append('"');
        }
    }
}
