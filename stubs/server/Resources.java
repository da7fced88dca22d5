// Replacement for the app's own backend (a stand-in on this machine): the Chinese and English resources screens —
// each kind's category tree (cat1 → cat2 → albums), its banners, the recommended albums and articles, an album's
// articles and search by word, paged — over Contents' articles and banners (an article's cat is its album's id).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Resources {

    /** kind, cat1, cat2 id, cat2, album (cat3) id, album, its picture (0: none) */
    static final Object[][] ALBUMS = {
            {"chinese", "古诗词", 11, "唐诗", "1101", "五言绝句", 49},
            {"chinese", "古诗词", 11, "唐诗", "1102", "七言绝句", 0},
            {"chinese", "阅读", 13, "寓言", "1301", "成语故事", 50},
            {"chinese", "阅读", 14, "童话", "1401", "童话故事", 0},
            {"english", "Reading", 21, "Family", "2101", "Family Life", 51},
            {"english", "Reading", 22, "Seasons", "2201", "Four Seasons", 0},
            {"english", "Listening", 23, "Songs", "2301", "Nursery Rhymes", 52},
    };

    static void add(Server s) {
        for (String kind : new String[]{"chinese", "english"}) {
            String k = kind.equals("chinese") ? "Chinese" : "English";
            s.routes.put(kind.equals("chinese") ? "getTelneVoTree" : "getEnglishCat1AndCat2Tree", f -> Server.reply("ok", "data", tree(kind)));
            s.routes.put("get" + k + "BannerInfos", f -> {
                List<Object> data = new ArrayList<>();
                for (Object[] it : Contents.ITEMS)
                    if (it[0].equals(kind + "Banner")) data.add(Server.map("id", it[1], "title", it[3], "content", plain(it), "image", picture(s, it[5])));
                return Server.reply("ok", "data", data);
            });
            s.routes.put("get" + k + "RecommendCats", f -> page(f, albums(s, kind, a -> true)));
            s.routes.put("get" + k + "Cat3s", f -> page(f, albums(s, kind, a -> String.valueOf(a[2]).equals(f.get("cat2Id")))));
            s.routes.put("get" + k + "RecommendArticles", f -> page(f, articles(s, kind, it -> true)));
            s.routes.put("get" + k + "Articles", f -> page(f, articles(s, kind, it -> it[2].equals(f.get("catId")))));
            s.routes.put("search" + k + "ArticlesByWord", f -> page(f, articles(s, kind,
                    it -> (it[3] + " " + plain(it)).toLowerCase().contains(f.get("word").toLowerCase()))));
        }
    }

    /** [{cat1: {name}, cat2s: [{id, name}]}] in the order of the albums */
    static List<Object> tree(String kind) {
        Map<Object, List<Object>> cat1s = new LinkedHashMap<>();
        for (Object[] a : ALBUMS) {
            if (!a[0].equals(kind)) continue;
            List<Object> cat2s = cat1s.computeIfAbsent(a[1], c -> new ArrayList<>());
            Map<String, Object> cat2 = Server.map("id", a[2], "name", a[3]);
            if (!cat2s.contains(cat2)) cat2s.add(cat2);
        }
        List<Object> data = new ArrayList<>();
        cat1s.forEach((name, cat2s) -> data.add(Server.map("cat1", Server.map("name", name), "cat2s", cat2s)));
        return data;
    }

    static List<Object> albums(Server s, String kind, Predicate<Object[]> which) {
        List<Object> out = new ArrayList<>();
        for (Object[] a : ALBUMS)
            if (a[0].equals(kind) && which.test(a))
                out.add(Server.map("id", a[4], "catId", a[4], "title", a[5], "cat1", a[1], "cat2", a[3], "cat3", a[5], "image", picture(s, a[6]),
                        "catOrArticle", "1", "articleTotal", String.valueOf(articles(s, kind, it -> it[2].equals(a[4])).size())));
        return out;
    }

    static List<Object> articles(Server s, String kind, Predicate<Object[]> which) {
        List<Object> out = new ArrayList<>();
        for (Object[] it : Contents.ITEMS) {
            if (!it[0].equals(kind) || !which.test(it)) continue;
            String text = plain(it);
            out.add(Server.map("id", it[1], "title", it[3], "shortDesc", text.substring(0, Math.min(40, text.length())), "mp3Url", Contents.sound(s, it),
                    "catId", it[2], "catOrArticle", "0"));
        }
        return out;
    }

    /** an item's text without its markup */
    static String plain(Object[] it) {
        return ((String) it[4]).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
    }

    static String picture(Server s, Object id) {
        return (int) id > 0 ? s.base + "img/" + id + ".png" : "";
    }

    /** page pageIndex (from 0) of numPerPage items */
    static Map<String, Object> page(Form f, List<Object> all) {
        return Server.reply("ok", "data", Server.page(all, f.num("pageIndex", 0), Math.max(1, f.num("numPerPage", 10))));
    }
}
