// Replacement for the app's own backend (a stand-in on this machine, 127.0.0.1): routes /<AppUrl constant name>
// to a handler, reads multipart/urlencoded/query fields, answers JSON {"result": ..., payload}; state in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Server {

    public interface Handler {
        Map<String, Object> handle(Form f) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, String[]> PAGES = new HashMap<>();

    static {
        PAGES.put("help", new String[]{"使用帮助", "<p>1. 打开手机蓝牙，在“我的 - 我的设备”中搜索并连接打印机。</p>"
                + "<p>2. 在“打印”页选择拍照打印、图文打印、模板或文字识别，编辑后预览并打印。</p>"
                + "<p>3. 素材库里的图片可以直接打印，也可以收藏。</p><p>4. 打印前请确认打印机已激活并装好纸张。</p>"});
        PAGES.put("privacy", new String[]{"隐私政策", "<p>我们只保存您注册的账号、密码和您填写的个人资料，用于登录和显示。</p>"
                + "<p>您拍摄或选择的图片只用于打印和文字识别，不会提供给任何第三方。</p><p>您可以随时修改或删除您的资料。</p>"});
        PAGES.put("agreement", new String[]{"用户协议", "<p>注册即表示您同意本协议。请妥善保管您的账号和密码。</p>"
                + "<p>请勿使用本应用打印违法或侵犯他人权利的内容。</p><p>素材仅供个人学习使用。</p>"});
        PAGES.put("shop", new String[]{"商城", "<p>打印机、热敏打印纸、不干胶贴纸和配件。</p>"});
        PAGES.put("goods", new String[]{"商品详情", "<p>热敏打印纸 57mm × 30mm，每卷约 3.5 米，无需墨水，字迹清晰。</p>"});
    }

    public final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    public final String base;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        Account.add(this);
        Prints.add(this);
        Mine.add(this);
        Ocr.add(this);
        Favorites.add(this);
        Firmware.add(this);
        Contents.add(this);
        WrongBooks.add(this);
        QuestionBank.add(this);
        Practice.add(this);
        Dictionaries.add(this);
        Formulas.add(this);
        Resources.add(this);
        Subscriptions.add(this);
        Devices.add(this);
        Questions.add(this);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static Server start(int port) throws IOException {
        return new Server(port);
    }

    public void stop() {
        http.stop(0);
        pool.shutdown();
    }

    public void reset() {
        users.clear();
        Mine.clear();
        Prints.PRINTED.clear();
        Favorites.BY_USER.clear();
        Firmware.clear();
        WrongBooks.SHELVES.clear();
        Practice.clear();
        Contents.NEXT.clear();
        Subscriptions.RELEASED.clear();
        Devices.BY_USER.clear();
        Questions.CODES.clear();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("[server] listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 18089).base);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** page index (from 0) of a list, size items a page */
    static <T> List<T> page(List<T> all, int index, int size) {
        int from = Math.min(all.size(), Math.max(0, index) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static Map<String, Object> reply(String result, Object... kv) {
        Map<String, Object> m = map("result", result);
        m.putAll(map(kv));
        return m;
    }

    private void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().substring(1), type = "application/json; charset=utf-8";
        byte[] out;
        int code = 200;
        try {
            Form f = Form.read(x);
            System.out.println("[server] " + x.getRequestMethod() + " /" + path + " " + f);
            if (path.startsWith("pages/")) {
                String[] p = PAGES.get(path.substring(6).replace(".html", ""));
                type = "text/html; charset=utf-8";
                out = p == null ? null : ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                        + p[0] + "</title></head><body><h2>" + p[0] + "</h2>" + p[1] + "</body></html>").getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("img/")) {
                type = "image/png";
                out = Prints.png(path.substring(4));
            } else if (path.startsWith("sound/")) {
                type = "audio/wav";
                out = Contents.wav(path.substring(6));
            } else if (path.startsWith("upload/")) {
                type = "image/" + (path.endsWith(".png") ? "png" : "jpeg");
                out = Mine.FILES.get(path.substring(7));
            } else {
                Handler h = routes.get(path);
                if (h == null) System.out.println("[server] not implemented: /" + path);
                out = GSON.toJson(h == null ? reply("fail") : h.handle(f)).getBytes(StandardCharsets.UTF_8);
            }
            if (out == null) {
                code = 404;
                out = new byte[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = new byte[0];
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(out);
        }
    }
}
