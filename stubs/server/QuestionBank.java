// Replacement for the question-search service the app calls for its photo search (a stand-in on this machine, at
// the address the login reply hands the app as xuekewang_url) and for the bank of questions behind it: at least
// five questions per subject (a practice set holds five) with their answer code (tiNo), answer, analysis and
// knowledge points, and the knowledge tree they hang on. A photo is searched by the text tesseract reads from it,
// best match first; an answer code (typed in the study tab), or a code this server issued for a printed question
// (Questions.CODES), finds its question and answer.
package server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class QuestionBank {

    /** One question of the bank; xkw() is its form in the search service's replies. */
    static final class Q {
        final String id, tiNo, course, type, diff, content, answer, analysis;
        final String[] options, knowledge;

        Q(String id, String tiNo, String course, String type, String diff, String content, String options, String answer,
          String analysis, String knowledge) {
            this.id = id;
            this.tiNo = tiNo;
            this.course = course;
            this.type = type;
            this.diff = diff;
            this.content = content;
            this.options = options.isEmpty() ? new String[0] : options.split("\\|");
            this.answer = answer;
            this.analysis = analysis;
            this.knowledge = knowledge.split(",");
        }

        String stage() {
            return course.substring(0, 2);
        }

        String subject() {
            return course.substring(2);
        }

        Map<String, Object> xkw() {
            List<Object> options = new ArrayList<>(), points = new ArrayList<>();
            for (int i = 0; i < this.options.length; i++) options.add(Server.map("optionName", String.valueOf((char) ('A' + i)), "optionValue", this.options[i]));
            for (String k : knowledge) points.add(Server.map("knowledgeName", k));
            return Server.map("questionId", id, "courseId", List.of(COURSES).indexOf(course) + 1, "courseName", course, "content", content,
                    "quesTypeName", type, "diffName", diff, "answer", answer, "analysis", analysis, "option", options,
                    "subQuestions", List.of(), "relationKnowledgePoints", points);
        }

        String text() {
            return content + String.join("", options);
        }
    }

    /** course ids as the app numbers them (com.Utils.SubjectCode) */
    static final String[] COURSES = {"小学语文", "小学数学", "小学英语", "初中语文", "初中数学", "初中英语", "初中物理"};

    static final List<Q> BANK = List.of(
            new Q("Q101", "100101", "初中数学", "单选题", "容易", "<p>解方程 2x + 3 = 11，x 的值是（　　）</p>", "3|4|5|7", "B",
                    "移项得 2x = 8，两边同除以 2 得 x = 4。", "一元一次方程"),
            new Q("Q102", "100102", "初中数学", "单选题", "容易", "<p>若 3x - 5 = 2x + 1，则 x 等于（　　）</p>", "4|5|6|-6", "C",
                    "移项得 3x - 2x = 1 + 5，所以 x = 6。", "一元一次方程"),
            new Q("Q103", "100103", "初中数学", "单选题", "较易", "<p>方程组 x + y = 5，x - y = 1 的解是（　　）</p>",
                    "x = 3，y = 2|x = 2，y = 3|x = 4，y = 1|x = 1，y = 4", "A", "两式相加得 2x = 6，x = 3，代入得 y = 2。", "二元一次方程组"),
            new Q("Q104", "100104", "初中数学", "单选题", "容易", "<p>计算 (-3) + 5 - (-2) 的结果是（　　）</p>", "0|4|-4|10", "B",
                    "(-3) + 5 = 2，2 - (-2) = 2 + 2 = 4。", "有理数"),
            new Q("Q105", "100105", "初中数学", "多选题", "较易", "<p>下列各数中，是负数的有（　　）</p>", "-2|0|-0.5|3", "AC",
                    "小于 0 的数是负数，0 既不是正数也不是负数。", "有理数"),
            new Q("Q106", "100106", "初中数学", "单选题", "较易", "<p>直角三角形的两条直角边分别为 3 和 4，斜边长为（　　）</p>", "5|6|7|12", "A",
                    "由勾股定理，斜边长为 √(3² + 4²) = 5。", "勾股定理"),
            new Q("Q107", "100107", "初中数学", "单选题", "容易", "<p>化简 3a + 2b - a + b 的结果是（　　）</p>", "2a + 3b|4a + 3b|2a + b|3a + 3b", "A",
                    "合并同类项：3a - a = 2a，2b + b = 3b。", "整式的加减"),
            new Q("Q201", "100201", "初中英语", "单选题", "容易", "<p>Tom ______ football every Sunday afternoon.</p>", "play|plays|playing|played", "B",
                    "every Sunday 表示经常性的动作，用一般现在时；主语 Tom 是第三人称单数，动词用 plays。", "一般现在时"),
            new Q("Q202", "100202", "初中英语", "单选题", "容易", "<p>There ______ some milk in the glass.</p>", "is|are|be|am", "A",
                    "milk 是不可数名词，There be 句型中 be 用 is。", "There be 句型"),
            new Q("Q203", "100203", "初中英语", "单选题", "较易", "<p>I have lived in Beijing ______ ten years.</p>", "since|for|in|at", "B",
                    "for 加一段时间，与现在完成时连用。", "现在完成时"),
            new Q("Q204", "100204", "初中英语", "单选题", "较易", "<p>She is good at ______ pictures.</p>", "draw|draws|drawing|drew", "C",
                    "be good at 后接名词或动名词，用 drawing。", "动名词"),
            new Q("Q205", "100205", "初中英语", "单选题", "容易", "<p>My mother usually ______ up at six in the morning.</p>", "get|gets|getting|got", "B",
                    "usually 表示经常性的动作，用一般现在时；主语 My mother 是第三人称单数，动词用 gets。", "一般现在时"),
            new Q("Q301", "100301", "初中物理", "单选题", "容易", "<p>光在真空中的传播速度约为（　　）</p>", "3×10⁸ m/s|3×10⁵ m/s|340 m/s|1500 m/s", "A",
                    "光在真空中的传播速度约为 3×10⁸ m/s。", "光的传播"),
            new Q("Q302", "100302", "初中物理", "单选题", "容易", "<p>声音在 15 ℃ 的空气中的传播速度约为（　　）</p>", "340 m/s|3×10⁸ m/s|1500 m/s|34 m/s", "A",
                    "15 ℃ 时声音在空气中的传播速度约为 340 m/s。", "声音的传播"),
            new Q("Q303", "100303", "初中物理", "单选题", "较易", "<p>一个物体的质量为 2 kg，它受到的重力为（g 取 10 N/kg）（　　）</p>", "2 N|10 N|20 N|200 N", "C",
                    "G = mg = 2 kg × 10 N/kg = 20 N。", "重力"),
            new Q("Q304", "100304", "初中物理", "单选题", "容易", "<p>重力的方向总是（　　）</p>", "竖直向下|垂直向下|水平向右|竖直向上", "A",
                    "重力的方向总是竖直向下，而不是垂直于支持面向下。", "重力"),
            new Q("Q305", "100305", "初中物理", "单选题", "较易", "<p>小孔成像的原理是（　　）</p>", "光沿直线传播|光的反射|光的折射|光的色散", "A",
                    "小孔成像是光在同种均匀介质中沿直线传播形成的。", "光的传播"),
            new Q("Q401", "100401", "小学语文", "单选题", "容易", "<p>“床前明月光”的下一句是（　　）</p>", "疑是地上霜|低头思故乡|举头望明月|春眠不觉晓", "A",
                    "出自李白《静夜思》：床前明月光，疑是地上霜。", "古诗词"),
            new Q("Q402", "100402", "小学语文", "单选题", "较易", "<p>成语“守株待兔”比喻（　　）</p>", "死守经验，不知变通|勤劳致富|善于观察|珍惜时间", "A",
                    "宋国农夫守着树桩等兔子，比喻死守狭隘经验，不知变通。", "成语理解"),
            new Q("Q403", "100403", "小学语文", "填空题", "容易", "<p>《静夜思》的作者是______。</p>", "", "李白",
                    "《静夜思》是唐代诗人李白的作品。", "文学常识"),
            new Q("Q404", "100404", "小学语文", "单选题", "容易", "<p>“春眠不觉晓”的下一句是（　　）</p>", "处处闻啼鸟|夜来风雨声|花落知多少|白日依山尽", "A",
                    "出自孟浩然《春晓》：春眠不觉晓，处处闻啼鸟。", "古诗词"),
            new Q("Q405", "100405", "小学语文", "单选题", "较易", "<p>成语“画蛇添足”比喻（　　）</p>", "做了多余的事，反而不恰当|画画技艺高超|做事认真细致|善于发挥想象", "A",
                    "画蛇时给蛇添上脚，比喻做了多余的事，非但无益，反而不合适。", "成语理解"));

    /** The knowledge tree: id, parent id (0: first level), stage, subject, title; the bank's points are its leaves. */
    static final Object[][] KNOWLEDGE = {
            {1, 0, "初中", "数学", "数与式"}, {2, 1, "初中", "数学", "有理数"}, {3, 1, "初中", "数学", "整式的加减"},
            {4, 0, "初中", "数学", "方程与不等式"}, {5, 4, "初中", "数学", "一元一次方程"}, {6, 4, "初中", "数学", "二元一次方程组"},
            {7, 0, "初中", "数学", "图形与几何"}, {8, 7, "初中", "数学", "勾股定理"},
            {9, 0, "初中", "英语", "语法"}, {10, 9, "初中", "英语", "一般现在时"}, {11, 9, "初中", "英语", "There be 句型"},
            {12, 9, "初中", "英语", "现在完成时"}, {13, 9, "初中", "英语", "动名词"},
            {14, 0, "初中", "物理", "声和光"}, {15, 14, "初中", "物理", "声音的传播"}, {16, 14, "初中", "物理", "光的传播"},
            {17, 0, "初中", "物理", "力"}, {18, 17, "初中", "物理", "重力"},
            {19, 0, "小学", "语文", "积累与运用"}, {20, 19, "小学", "语文", "古诗词"}, {21, 19, "小学", "语文", "成语理解"},
            {22, 19, "小学", "语文", "文学常识"}};

    static Q byId(String id) {
        for (Q q : BANK) if (q.id.equals(id)) return q;
        return null;
    }

    static Q byTiNo(String tiNo) {
        for (Q q : BANK) if (q.tiNo.equals(tiNo)) return q;
        return null;
    }

    /** The questions whose text is like the given text (bigram overlap of at least 0.3), best match first. */
    static List<Q> search(String text) {
        Set<String> grams = grams(text);
        List<Object[]> found = new ArrayList<>();
        for (Q q : BANK) {
            Set<String> own = grams(q.text()), both = new HashSet<>(grams);
            both.retainAll(own);
            double score = grams.isEmpty() ? 0 : 2.0 * both.size() / (grams.size() + own.size());
            if (score >= 0.3) found.add(new Object[]{score, q});
        }
        found.sort((a, b) -> Double.compare((double) b[0], (double) a[0]));
        List<Q> out = new ArrayList<>();
        for (Object[] o : found) out.add((Q) o[1]);
        return out;
    }

    /** Pairs of neighbouring letters and digits, markup and everything else left out. */
    static Set<String> grams(String text) {
        String s = text.replaceAll("<[^>]*>", "").toLowerCase().replaceAll("[^\\p{L}\\p{N}]", "");
        Set<String> out = new LinkedHashSet<>();
        for (int i = 0; i + 1 < s.length(); i++) out.add(s.substring(i, i + 2));
        return out;
    }

    static void add(Server s) {
        // the search service's address goes to the app with each login
        Server.Handler login = s.routes.get("LoginUrl");
        s.routes.put("LoginUrl", f -> {
            Map<String, Object> r = login.handle(f);
            if ("ok".equals(r.get("result"))) r.put("xuekewang_url", s.base.substring(0, s.base.length() - 1));
            return r;
        });
        s.routes.put("open/phoneSearch/structuredSearchQuestion", f -> {
            List<Object> data = new ArrayList<>();
            for (Q q : search(Ocr.read(Base64.getMimeDecoder().decode(f.get("image")))))
                if (data.size() < (int) Double.parseDouble(f.fields.getOrDefault("similarNum", "5"))) data.add(q.xkw());
            return data.isEmpty() ? Server.map("code", 1404, "msg", "no similar question") : Server.map("code", 1200, "msg", "success", "data", data);
        });
        // a question by its answer code: its knowledge points, subject and stage
        s.routes.put("aiGetQuestionBytiNo", f -> {
            Q q = byTiNo(f.get("tiNo"));
            Map<String, String> issued = Questions.CODES.get(f.get("tiNo"));
            if (q == null && issued != null && issued.get("knowledge") != null)
                return Server.reply("ok", "knowledegStr", issued.get("knowledge"), "subject", issued.get("subject"), "grade", issued.get("grade"));
            return q == null ? Server.reply("fail")
                    : Server.reply("ok", "knowledegStr", String.join(",", q.knowledge), "subject", q.subject(), "grade", q.stage());
        });
        // its answer: message "1" with the question, answer and analysis as html, "0" for a code of no question
        s.routes.put("aiGetAnswerBytiNo", f -> {
            Q q = byTiNo(f.get("tiNo"));
            Map<String, String> issued = Questions.CODES.get(f.get("tiNo"));
            // a code issued for a printed question of the search service (type 2): that question
            if (q == null && issued != null && "2".equals(issued.get("type"))) q = byId(issued.get("resourceInfo"));
            if (q == null) return Server.reply("ok", "message", "0");
            StringBuilder question = new StringBuilder(q.content);
            for (int i = 0; i < q.options.length; i++) question.append("<p>").append((char) ('A' + i)).append("．").append(q.options[i]).append("</p>");
            return Server.reply("ok", "message", "1", "xkwTiMu", question.toString(), "xkwDaAn", q.answer, "xkwAnalysis", q.analysis,
                    "knowledgeTitle", String.join(",", q.knowledge), "subject", q.subject(), "grade", q.stage(), "tiMuPicUrl", "");
        });
        s.routes.put("getGrades", f -> {
            // the stages with points of the book's subject; all stages for a subject with none
            Map<String, String> book = WrongBooks.book(WrongBooks.shelf(f), f.get("wrongTitle"));
            Set<String> grades = new LinkedHashSet<>(), all = new LinkedHashSet<>();
            for (Object[] k : KNOWLEDGE) {
                all.add((String) k[2]);
                if (book != null && k[3].equals(book.get("subject"))) grades.add((String) k[2]);
            }
            List<Object> data = new ArrayList<>();
            for (String g : grades.isEmpty() ? all : grades) data.add(Server.map("grade", g));
            return Server.reply("ok", "data", data);
        });
        s.routes.put("getSubjects", f -> {
            Set<String> subjects = new LinkedHashSet<>();
            for (Object[] k : KNOWLEDGE) if ("全部".equals(f.get("grade")) || k[2].equals(f.get("grade"))) subjects.add((String) k[3]);
            List<Object> data = new ArrayList<>();
            for (String sub : subjects) data.add(Server.map("catSubject", sub));
            return Server.reply("ok", "data", data);
        });
        s.routes.put("getFirstLineKnowledges", f -> {
            List<Object> data = new ArrayList<>();
            for (Object[] k : KNOWLEDGE)
                if (k[1].equals(0) && k[2].equals(f.get("grade")) && k[3].equals(f.get("subject")))
                    data.add(Server.map("title", k[4], "id", k[0], "isLastLevel", last((int) k[0])));
            return Server.reply("ok", "data", data);
        });
        s.routes.put("getNextLineKnowLedges", f -> {
            WrongBooks.Shelf shelf = WrongBooks.shelf(f);
            List<Object> data = new ArrayList<>();
            for (Object[] k : KNOWLEDGE)
                if (k[1].equals(f.num("kid", -1))) {
                    int n = 0;
                    for (Map<String, String> q : shelf == null ? List.<Map<String, String>>of() : shelf.questions)
                        if (List.of(q.get("knowledgePoint").split(",")).contains(k[4])) n++;
                    data.add(Server.map("Title", k[4], "id", k[0], "isLastLevel", last((int) k[0]), "cid", String.valueOf(k[1]),
                            "Grade", k[2], "Subject", k[3], "describtion", "", "wrongQuestionNum", String.valueOf(n)));
                }
            return Server.reply("ok", "data", data);
        });
    }

    /** "1" for a point with no points below it, "0" for one with */
    static String last(int id) {
        for (Object[] k : KNOWLEDGE) if (k[1].equals(id)) return "0";
        return "1";
    }
}
