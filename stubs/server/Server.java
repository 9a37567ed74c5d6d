// Backend replacement for the app's server (not part of the app): serves data.json beside this file on localhost.
// Run: java stubs/server/Server.java [port]   (port 8089 by default)
// Routes: /config, /wallpapers, /categories and /feed/{categoryId}, each list with ?page=N (from 0, pageSize
// items; without page the whole list; isLast on the last item of the list), and /img/{color}-{l|m|t}.png,
// solid-colour PNGs made at start for every colour in the data.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class Server {
    static final Map<String, int[]> SIZES = Map.of("l", new int[]{360, 640}, "m", new int[]{180, 320}, "t", new int[]{90, 160});
    static final Map<String, byte[]> images = new HashMap<>();
    static Map<String, Object> data;
    static List<Map<String, Object>> categories;
    static int pageSize;
    static String text;
    static int pos;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        text = Files.readString(Path.of(System.getProperty("jdk.launcher.sourcefile")).resolveSibling("data.json"));
        data = map(parse());
        categories = list(data.get("categories"));
        pageSize = ((Long) data.get("pageSize")).intValue();
        for (Map<String, Object> c : categories) {
            image((String) c.get("color"));
            for (Object w : list(c.get("wallpapers"))) {
                image((String) map(w).get("color"));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Server::handle);
        server.start();
        System.out.println("Serving http://localhost:" + port + "/");
    }

    static void image(String color) throws Exception {
        for (Map.Entry<String, int[]> e : SIZES.entrySet()) {
            int w = e.getValue()[0], h = e.getValue()[1];
            int[] pixels = new int[w * h];
            Arrays.fill(pixels, Integer.parseInt(color, 16));
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            img.setRGB(0, 0, w, h, pixels, 0, w);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            images.put("/img/" + color + "-" + e.getKey() + ".png", out.toByteArray());
        }
    }

    static void handle(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath(), page = null, query = ex.getRequestURI().getQuery();
        for (String p : query == null ? new String[0] : query.split("&")) {
            if (p.startsWith("page=")) {
                page = p.substring(5);
            }
        }
        String host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        Object body = null;
        try {
            if (path.equals("/config")) {
                body = data.get("config");
            } else if (path.equals("/wallpapers")) {
                List<Map<String, Object>> all = new ArrayList<>();
                for (Map<String, Object> c : categories) {
                    all.addAll(wallpapers(host, c));
                }
                body = page(all, page);
            } else if (path.equals("/categories")) {
                List<Map<String, Object>> all = new ArrayList<>();
                for (Map<String, Object> c : categories) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", c.get("id"));
                    m.put("name", c.get("name"));
                    m.put("thumb", host + "img/" + c.get("color") + "-t.png");
                    m.put("url", "feed/" + c.get("id"));
                    all.add(m);
                }
                body = page(all, page);
            } else if (path.startsWith("/feed/")) {
                for (Map<String, Object> c : categories) {
                    if (path.equals("/feed/" + c.get("id"))) {
                        body = page(wallpapers(host, c), page);
                    }
                }
            }
        } catch (RuntimeException e) {
            body = e;
        }
        byte[] bytes = images.get(path);
        int status = bytes != null ? 200 : body == null ? 404 : body instanceof RuntimeException ? 400 : 200;
        if (bytes == null) {
            StringBuilder b = new StringBuilder();
            write(b, status == 200 ? body : Map.of("error", status));
            bytes = b.toString().getBytes(StandardCharsets.UTF_8);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + status);
        ex.getResponseHeaders().set("Content-Type", path.startsWith("/img/") && status == 200 ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static List<Map<String, Object>> wallpapers(String host, Map<String, Object> category) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(category.get("wallpapers"))) {
            Map<String, Object> w = map(o), m = new LinkedHashMap<>();
            String img = host + "img/" + w.get("color");
            m.put("id", w.get("id"));
            m.put("image", img + "-l.png");
            m.put("imageM", img + "-m.png");
            m.put("thumb", img + "-t.png");
            out.add(m);
        }
        return out;
    }

    // One page of the list, or all of it when page is null; a page past the end is empty.
    static List<Map<String, Object>> page(List<Map<String, Object>> all, String page) {
        int from = page == null ? 0 : Math.min(all.size(), Integer.parseInt(page) * pageSize);
        int to = page == null ? all.size() : Math.min(all.size(), from + pageSize);
        List<Map<String, Object>> out = all.subList(from, to);
        for (int k = 0; k < out.size(); k++) {
            out.get(k).put("isLast", from + k == all.size() - 1);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> list(Object o) {
        return (List<T>) o;
    }

    // A small JSON reader for data.json: objects, arrays, strings, integers, true, false, null.
    static Object parse() {
        skip();
        char c = text.charAt(pos++);
        if (c == '{' || c == '[') {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> l = new ArrayList<>();
            skip();
            if (text.charAt(pos) == (c == '{' ? '}' : ']')) {
                pos++;
            } else {
                do {
                    if (c == '{') {
                        String key = (String) parse();
                        skip();
                        pos++;
                        m.put(key, parse());
                    } else {
                        l.add(parse());
                    }
                    skip();
                } while (text.charAt(pos++) == ',');
            }
            return c == '{' ? m : l;
        }
        if (c == '"') {
            StringBuilder b = new StringBuilder();
            while ((c = text.charAt(pos++)) != '"') {
                if (c == '\\') {
                    c = text.charAt(pos++);
                    c = c == 'u' ? (char) Integer.parseInt(text.substring(pos, pos += 4), 16) : "\"\\/\b\f\n\r\t".charAt("\"\\/bfnrt".indexOf(c));
                }
                b.append(c);
            }
            return b.toString();
        }
        int start = pos - 1;
        while (pos < text.length() && ",:]} \t\r\n".indexOf(text.charAt(pos)) < 0) {
            pos++;
        }
        String word = text.substring(start, pos);
        return word.equals("null") ? null : word.equals("true") || word.equals("false") ? (Object) Boolean.valueOf(word) : Long.valueOf(word);
    }

    static void skip() {
        while (Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    static void write(StringBuilder b, Object o) {
        if (o instanceof Map || o instanceof List) {
            boolean isMap = o instanceof Map;
            b.append(isMap ? '{' : '[');
            String sep = "";
            for (Object e : isMap ? map(o).entrySet() : list(o)) {
                b.append(sep);
                sep = ",";
                if (isMap) {
                    write(b, ((Map.Entry<?, ?>) e).getKey());
                    b.append(':');
                    e = ((Map.Entry<?, ?>) e).getValue();
                }
                write(b, e);
            }
            b.append(isMap ? '}' : ']');
        } else if (o instanceof String) {
            b.append('"');
            for (char c : ((String) o).toCharArray()) {
                b.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            b.append('"');
        } else {
            b.append(o);
        }
    }
}
