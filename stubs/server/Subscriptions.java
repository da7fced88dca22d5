// Replacement for the app's own backend (a stand-in on this machine): the subscription pages by category, newest
// first — a small table of its own (a page a day, pictures drawn as for the material library, img/<id>.png) and the
// pages released to it: a picture uploaded (uploadLocalFile, kept with Mine's files under /upload/) and released
// under a category (releaseSection), listed from its release time on. State in memory.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

final class Subscriptions {

    /** category, its number of pages, the picture of its first page */
    static final Object[][] CATS = {{"涂色画", 25, 1}, {"手抄报", 6, 40}, {"每日一句", 3, 60}};
    /** the release time (seconds) of the table's first pages: 2025-01-01, noon UTC */
    static final long START = 1735732800L;
    static final String TABLE = "订阅素材";
    /** released pages: title, cat2, ossUrl, timestamp */
    static final List<Map<String, Object>> RELEASED = new CopyOnWriteArrayList<>();

    static void add(Server s) {
        // each category with its newest page (one whose pages are all still to be released is not listed)
        s.routes.put("getDingYueCatType", f -> {
            Set<String> cats = new LinkedHashSet<>();
            for (Object[] c : CATS) cats.add((String) c[0]);
            for (Map<String, Object> p : RELEASED) cats.add((String) p.get("cat2"));
            List<Object> data = new ArrayList<>();
            for (String c : cats) pages(s, c).stream().findFirst().ifPresent(data::add);
            return Server.reply("ok", "data", data);
        });
        s.routes.put("getDingYuePicByCat1A", f -> {
            return Server.reply("ok", "data", Server.page(pages(s, f.get("cat1")), f.num("pageNum", 1) - 1, f.num("count", 20)));
        });
        s.routes.put("uploadLocalFile", f -> {
            Form.Part p = f.files.get("filename");
            if (p == null) return Server.reply("fail");
            String name = UUID.randomUUID() + (p.fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
            Mine.FILES.put(name, p.data);
            return Server.reply("ok", "filePathName", s.base + "upload/" + name);
        });
        s.routes.put("releaseSection", f -> {
            if (!s.users.containsKey(f.get("user_id"))) return Server.reply("failureToken");
            if (!TABLE.equals(f.get("cat1")) || f.get("fileName").isEmpty() || f.get("cat2").isEmpty()) return Server.reply("fail");
            String time = f.get("releaseTime").isEmpty() ? String.valueOf(System.currentTimeMillis() / 1000) : f.get("releaseTime");
            RELEASED.add(Server.map("title", f.get("title"), "cat2", f.get("cat2"), "ossUrl", f.get("fileName"), "timestamp", time));
            return Server.reply("ok");
        });
    }

    /** the pages of a category listed by now (a released page from its release time on), newest first */
    static List<Map<String, Object>> pages(Server s, String cat) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object[] c : CATS) {
            for (int n = 1; c[0].equals(cat) && n <= (int) c[1]; n++)
                all.add(Server.map("title", cat + "第" + n + "期", "cat2", cat, "ossUrl", s.base + "img/" + ((int) c[2] + n - 1) + ".png",
                        "timestamp", String.valueOf(START + (n - 1) * 86400L)));
        }
        for (Map<String, Object> p : RELEASED)
            if (p.get("cat2").equals(cat) && Long.parseLong((String) p.get("timestamp")) <= System.currentTimeMillis() / 1000) all.add(p);
        all.sort(Comparator.comparingLong(p -> -Long.parseLong((String) p.get("timestamp"))));
        return all;
    }
}
