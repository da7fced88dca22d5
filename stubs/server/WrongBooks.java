// Replacement for the app's own backend (a stand-in on this machine): each user's wrong-question books (one per
// default subject to start with, named by the subject; at least one per default subject stays; a book made without
// a subject gets the app's default icon), the questions in them with their tags, wrong causes and knowledge points,
// and the user's own tags. State in memory.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class WrongBooks {

    /** the default books: their subjects, which name them */
    static final String[] SUBJECTS = {"语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理"};
    /** what a question keeps besides its id and time (the app's WrongBookDetailBean) */
    static final String[] FIELDS = {"wrongTitle", "kid", "wrongDescription", "sourcesOfErrors", "wrongUrl", "analysisUrl", "knowledgePoint",
            "grade", "mastery", "importance", "reasonsForErrors", "tiNo", "operation", "html", "xkwTiMu", "xkwJieXi", "xkwDaAn", "juYiFanSanCode"};
    static final int CHUNK = 100;
    static final Map<String, Shelf> SHELVES = new ConcurrentHashMap<>();
    static final AtomicLong CLOCK = new AtomicLong(), IDS = new AtomicLong(1000);

    /** one user's books (subject, wrongTitle, wrongUrl, timeStamp once used), questions and own tags */
    static final class Shelf {
        final List<Map<String, String>> books = new ArrayList<>(), questions = new ArrayList<>();
        final List<String> reasons = new ArrayList<>(), sources = new ArrayList<>();

        Shelf() {
            for (String s : SUBJECTS) books.add(new LinkedHashMap<>(Map.of("subject", s, "wrongTitle", s, "wrongUrl", "")));
        }
    }

    interface Op {
        Map<String, Object> run(Shelf shelf, Form f) throws Exception;
    }

    static void add(Server s) {
        route(s, "GetDefaultWrongBookList", (sh, f) -> {
            List<Object> data = new ArrayList<>();
            for (String sub : SUBJECTS) data.add(Server.map("wrongTitle", sub));
            return Server.reply("ok", "data", data);
        });
        // the books, the last used first (never used ones after them)
        route(s, "GetWrongBookList", (sh, f) -> {
            List<Map<String, String>> books = new ArrayList<>(sh.books);
            books.sort(Comparator.comparingLong(b -> -Long.parseLong(b.getOrDefault("timeStamp", "-1"))));
            List<Object> data = new ArrayList<>();
            for (Map<String, String> b : books) {
                Map<String, Object> d = new LinkedHashMap<>(b);
                d.put("wrongNumber", String.valueOf(in(sh, b.get("wrongTitle")).size()));
                data.add(d);
            }
            return Server.reply("ok", "data", data);
        });
        route(s, "AddWrongBook", (sh, f) -> {
            String title = f.get("wrongTitle");
            if (title.isEmpty()) return Server.reply("fail");
            if (book(sh, title) != null) return Server.reply("Repeated");
            sh.books.add(new LinkedHashMap<>(Map.of("subject", f.get("subject"), "wrongTitle", title, "wrongUrl", f.get("wrongUrl"), "timeStamp", now())));
            return Server.reply("ok");
        });
        route(s, "updateWrongBookTitle", (sh, f) -> {
            Map<String, String> b = book(sh, f.get("oldWrongTitle"));
            String title = f.get("newWrongTitle");
            if (b == null || title.isEmpty()) return Server.reply("fail");
            if (!title.equals(b.get("wrongTitle")) && book(sh, title) != null) return Server.reply("Repeated");
            for (Map<String, String> q : in(sh, b.get("wrongTitle"))) q.put("wrongTitle", title);
            b.put("wrongTitle", title);
            if (!f.get("wrongUrl").isEmpty()) b.put("wrongUrl", f.get("wrongUrl"));
            b.put("timeStamp", now());
            return Server.reply("ok");
        });
        route(s, "updateWrongBookTime", (sh, f) -> {
            Map<String, String> b = book(sh, f.get("wrongTitle"));
            if (b == null) return Server.reply("fail");
            b.put("timeStamp", now());
            return Server.reply("ok");
        });
        // a book goes with its questions; the last book of a default subject stays
        route(s, "DeleteWrongBook", (sh, f) -> {
            Map<String, String> b = book(sh, f.get("wrongName"));
            if (b == null) return Server.reply("fail");
            if (List.of(SUBJECTS).contains(b.get("subject")) && sh.books.stream().filter(o -> o.get("subject").equals(b.get("subject"))).count() < 2)
                return Server.reply("fail", "msg", "wrongtitle num error");
            sh.questions.removeAll(in(sh, b.get("wrongTitle")));
            sh.books.remove(b);
            return Server.reply("ok");
        });
        route(s, "GetWrongContentList", (sh, f) -> Server.reply("ok", "data", page(in(sh, f.get("wrongTitle")), f)));
        route(s, "getWrongByTag", (sh, f) -> {
            long from = f.get("startTimeStamp").isEmpty() ? 0 : Long.parseLong(f.get("startTimeStamp")) * 1000,
                    to = f.get("endTimeStamp").isEmpty() ? Long.MAX_VALUE : (Long.parseLong(f.get("endTimeStamp")) + 1) * 1000;
            List<Map<String, String>> found = new ArrayList<>();
            for (Map<String, String> q : in(sh, f.get("wrongTitle"))) {
                long t = Long.parseLong(q.get("timeStamp"));
                if (t >= from && t < to && chosen(f.get("importance"), q.get("importance")) && chosen(f.get("reasonsForErrors"), q.get("reasonsForErrors"))
                        && chosen(f.get("sourcesOfErrors"), q.get("sourcesOfErrors")) && chosen(f.get("mastery"), q.get("mastery"))) found.add(q);
            }
            return Server.reply("ok", "data", page(found, f));
        });
        route(s, "addWrongQuestion", (sh, f) -> {
            if (book(sh, f.get("wrongTitle")) == null) return Server.reply("fail");
            Map<String, String> q = new LinkedHashMap<>();
            q.put("wrongId", String.valueOf(IDS.incrementAndGet()));
            q.put("timeStamp", now());
            for (String k : FIELDS) q.put(k, f.get(k));
            sh.questions.add(0, q);
            return Server.reply("ok", "wrongId", q.get("wrongId"));
        });
        route(s, "alterWrongQuestion", (sh, f) -> {
            Map<String, String> q = question(sh, f.get("wrongId"));
            if (q == null || book(sh, f.fields.getOrDefault("wrongTitle", q.get("wrongTitle"))) == null) return Server.reply("fail");
            for (String k : FIELDS) if (f.fields.containsKey(k)) q.put(k, f.get(k));
            return Server.reply("ok");
        });
        route(s, "delWrongQuestion", (sh, f) -> Server.reply(sh.questions.remove(question(sh, f.get("wrongId"))) ? "ok" : "fail"));
        // the question with the next CHUNK characters of its html after finishSize; isFinish "1" with the last of them
        route(s, "getWrongById", (sh, f) -> {
            Map<String, String> q = question(sh, f.get("wrongId"));
            if (q == null) return Server.reply("fail");
            Map<String, String> d = new LinkedHashMap<>(q);
            String html = q.get("html");
            int from = Math.min(html.length(), f.num("finishSize", 0)), to = Math.min(html.length(), from + CHUNK);
            d.put("html", html.substring(from, to));
            d.put("finishSize", String.valueOf(to));
            d.put("isFinish", to < html.length() ? "0" : "1");
            return Server.reply("ok", "data", List.of(d));
        });
        route(s, "getTagTitleList", (sh, f) -> Server.reply("ok", "mastery", "一般,重要,非常重要", "defaultReasons", "概念不清,粗心大意,审题错误,计算错误",
                "reasonsForErrors", String.join(",", sh.reasons), "defaultSources", "课堂练习,课后作业,单元测试,期末考试", "sourcesOfErrors", String.join(",", sh.sources)));
        // tag type "2": a wrong cause, "3": a source of the user's own
        route(s, "addTagTitle", (sh, f) -> {
            List<String> tags = "2".equals(f.get("tagType")) ? sh.reasons : "3".equals(f.get("tagType")) ? sh.sources : null;
            String tag = f.get("content").trim();
            if (tags == null || tag.isEmpty() || tag.contains(",") || tags.contains(tag)) return Server.reply("fail");
            tags.add(tag);
            return Server.reply("ok");
        });
        route(s, "delTagTitle", (sh, f) -> {
            List<String> tags = "2".equals(f.get("tagType")) ? sh.reasons : "3".equals(f.get("tagType")) ? sh.sources : List.of();
            return Server.reply(tags.contains(f.get("content")) && tags.remove(f.get("content")) ? "ok" : "fail");
        });
    }

    /** a route for a signed-in user's shelf: an unknown user is told to sign in again */
    static void route(Server s, String name, Op op) {
        s.routes.put(name, f -> {
            Shelf sh = s.users.containsKey(f.get("user_id")) ? SHELVES.computeIfAbsent(f.get("user_id"), k -> new Shelf()) : null;
            if (sh == null) return Server.reply("failureToken");
            synchronized (sh) {
                return op.run(sh, f);
            }
        });
    }

    static Shelf shelf(Form f) {
        return SHELVES.get(f.get("user_id"));
    }

    static Map<String, String> book(Shelf sh, String title) {
        if (sh != null) for (Map<String, String> b : sh.books) if (b.get("wrongTitle").equals(title)) return b;
        return null;
    }

    static Map<String, String> question(Shelf sh, String id) {
        for (Map<String, String> q : sh.questions) if (q.get("wrongId").equals(id)) return q;
        return null;
    }

    /** a book's questions, the newest first */
    static List<Map<String, String>> in(Shelf sh, String title) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> q : sh.questions) if (q.get("wrongTitle").equals(title)) out.add(q);
        return out;
    }

    /** a chosen tag list ("a,b,"): empty or "全部" takes every value */
    static boolean chosen(String list, String value) {
        List<String> tags = new ArrayList<>(List.of(list.split(",")));
        tags.remove("");
        return tags.isEmpty() || tags.contains("全部") || tags.contains(value);
    }

    static List<Map<String, String>> page(List<Map<String, String>> all, Form f) {
        return Server.page(all, f.num("pageNum", 1) - 1, f.num("count", 20));
    }

    /** the time of a change in milliseconds, later than every one before */
    static String now() {
        return String.valueOf(CLOCK.updateAndGet(t -> Math.max(t + 1, System.currentTimeMillis())));
    }
}
