// Replacement for the app's own backend (a stand-in on this machine): AI practice over the question bank. A practice
// set is five questions of a subject, those on the asked knowledge points first; the first comes with the
// set's size, each next one on request. Submitted answers give a mastery (1 to 5) per knowledge point. The photo
// searches a user made are kept as the app reports them.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Practice {

    static final class Session {
        final List<QuestionBank.Q> questions;
        int next = 1;

        Session(List<QuestionBank.Q> questions) {
            this.questions = questions;
        }
    }

    static final int SIZE = 5;
    /** each user's practice set */
    static final Map<String, Session> SETS = new ConcurrentHashMap<>();
    static final Map<String, List<String>> SEARCHES = new ConcurrentHashMap<>();

    static void add(Server s) {
        s.routes.put("aiSearchQuestion", f -> start(f.get("user_id"), f.get("subject"), List.of(f.get("knowledgeTitle").split(","))));
        // the questions like the one on the picture (an uploaded one) and its knowledge points
        s.routes.put("aiPicQuestion", f -> {
            String url = f.get("picUrl"), name = url.substring(url.lastIndexOf('/') + 1);
            byte[] picture = url.startsWith(s.base + "upload/") ? Mine.FILES.get(name) : null;
            List<QuestionBank.Q> like = picture == null ? List.of() : QuestionBank.search(Ocr.read(picture));
            if (like.isEmpty()) return Server.reply("fail");
            return start(f.get("user_id"), like.get(0).subject(), List.of(like.get(0).knowledge));
        });
        s.routes.put("aiNextQuestion", f -> {
            Session set = SETS.get(f.get("user_id"));
            if (set == null || set.next >= set.questions.size()) return Server.reply("fail");
            return Server.reply("ok", "data", List.of(item(set.questions.get(set.next++))));
        });
        // tiJson: {"list":[{"tiNo", "right" ("1" right, "0" wrong, "2" unanswered), "knowledgeLists":[{"knowledge"}]}]}
        s.routes.put("masteryOfknowledgePoint", f -> {
            Map<String, int[]> counts = new LinkedHashMap<>();
            for (JsonElement e : JsonParser.parseString(f.get("tiJson")).getAsJsonObject().getAsJsonArray("list")) {
                String right = e.getAsJsonObject().get("right").getAsString();
                for (JsonElement k : e.getAsJsonObject().getAsJsonArray("knowledgeLists")) {
                    int[] c = counts.computeIfAbsent(k.getAsJsonObject().get("knowledge").getAsString(), x -> new int[2]);
                    c[0] += "1".equals(right) ? 1 : 0;
                    c[1]++;
                }
            }
            List<Object> data = new ArrayList<>();
            counts.forEach((k, c) -> data.add(Server.map("knowledgeTitle", k, "mastery", String.valueOf(1 + Math.round(4f * c[0] / c[1])))));
            return Server.reply("ok", "data", data);
        });
        s.routes.put("addXkwSoTi", f -> {
            if (!s.users.containsKey(f.get("user_id"))) return Server.reply("failureToken");
            SEARCHES.computeIfAbsent(f.get("user_id"), k -> new ArrayList<>()).add(f.get("content"));
            return Server.reply("ok");
        });
    }

    /** a new set for the user: its size and its first question; "fail" when no question is on one of the points */
    static Map<String, Object> start(String user, String subject, List<String> points) {
        List<QuestionBank.Q> set = new ArrayList<>(), rest = new ArrayList<>();
        for (QuestionBank.Q q : QuestionBank.BANK)
            if (subject.isEmpty() || q.subject().equals(subject)) (List.of(q.knowledge).stream().anyMatch(points::contains) ? set : rest).add(q);
        if (set.isEmpty()) return Server.reply("fail");
        for (QuestionBank.Q q : rest) if (q.subject().equals(set.get(0).subject())) set.add(q);
        Session session = new Session(set.subList(0, Math.min(SIZE, set.size())));
        SETS.put(user, session);
        return Server.reply("ok", "tiNum", String.valueOf(session.questions.size()), "data", List.of(item(session.questions.get(0))));
    }

    static Map<String, Object> item(QuestionBank.Q q) {
        return Server.map("tiNo", q.tiNo, "xkwTiMu", Server.map("code", 1200, "data", List.of(q.xkw())));
    }

    static void clear() {
        SETS.clear();
        SEARCHES.clear();
    }
}
