// Replacement for the app's own backend (a stand-in on this machine): the fields and file parts of one request,
// read from the query string and a multipart/form-data, urlencoded or JSON body.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Form {

    public static class Part {
        public final String fileName;
        public final byte[] data;

        Part(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    public final Map<String, String> fields = new LinkedHashMap<>();
    public final Map<String, Part> files = new LinkedHashMap<>();

    static Form read(HttpExchange x) throws IOException {
        Form f = new Form();
        f.urlencoded(x.getRequestURI().getRawQuery());
        byte[] body = x.getRequestBody().readAllBytes();
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            f.urlencoded(new String(body, UTF_8));
        } else if (type.toLowerCase().startsWith("multipart/form-data")) {
            f.multipart(body, "--" + param(type, "boundary"));
        } else if (type.toLowerCase().startsWith("application/json") && body.length > 0) {
            com.google.gson.JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject().entrySet()
                    .forEach(e -> f.fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        }
        return f;
    }

    public String get(String key) {
        return fields.getOrDefault(key, "");
    }

    public int num(String key, int def) {
        return get(key).trim().isEmpty() ? def : Integer.parseInt(get(key).trim());
    }

    private void urlencoded(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            fields.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), UTF_8), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), UTF_8));
        }
    }

    private void multipart(byte[] body, String delim) {
        String s = new String(body, ISO_8859_1);
        int i = s.indexOf(delim);
        while (i >= 0 && !s.startsWith("--", i + delim.length())) {
            int h = i + delim.length() + 2, e = s.indexOf("\r\n\r\n", h), next = s.indexOf("\r\n" + delim, e);
            if (e < 0 || next < 0) break;
            String head = new String(s.substring(h, e).getBytes(ISO_8859_1), UTF_8), file = param(head, "filename");
            byte[] data = Arrays.copyOfRange(body, e + 4, next);
            if (file == null) fields.put(param(head, "name"), new String(data, UTF_8));
            else files.put(param(head, "name"), new Part(file, data));
            i = next + 2;
        }
    }

    private static String param(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=(\"[^\"]*\"|[^;\\s]+)").matcher(head);
        return m.find() ? m.group(1).replace("\"", "") : null;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        fields.forEach((k, v) -> b.append(k).append('=').append(v.length() > 60 ? v.substring(0, 60) + "…" : v).append(' '));
        files.forEach((k, p) -> b.append(k).append("=<").append(p.fileName).append(", ").append(p.data.length).append(" bytes> "));
        return b.toString().trim();
    }
}
