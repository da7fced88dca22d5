// Replacement for the app's own backend (a stand-in on this machine): the question searches of the test screens and
// requests (by a picture, by a picture's address on this server, by HTML text; over QuestionBank), knowledge points
// by id, the picture the server draws of an HTML page, a user's wrong questions by mastery across the books, and the
// codes printed with questions (issued by aiPrintCode, bound to knowledge points, subject and grade by aiCodeInfo).
// A picture elsewhere than on this server is not fetched. State in memory.
package server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Questions {

    /** code → {type, resourceInfo of aiPrintCode, knowledge, subject, grade of aiCodeInfo} */
    static final Map<String, Map<String, String>> CODES = new ConcurrentHashMap<>();
    static final AtomicLong NEXT_CODE = new AtomicLong(20000000);
    static final int WIDTH = 384, LINE = 28;

    static void add(Server s) {
        s.routes.put("afanti", f -> {
            Form.Part pic = f.files.get("pic");
            if (pic == null) return Server.reply("fail", "meta", Server.map("status", 1, "msg", "no picture"));
            return Server.reply("ok", "meta", Server.map("status", 0, "msg", "success"),
                    "data", Server.map("questions", found(Ocr.read(pic.data), "", "")));
        });
        s.routes.put("searchForQuestion_test", f -> Server.reply("ok", "data", found(f.get("contentHtml"), "", "")));
        s.routes.put("lorleNor", f -> {
            byte[] pic = picture(s, f.get("picUrl"));
            if (pic == null) return Server.reply("fail", "msg", "no such picture");
            return Server.reply("ok", "data", found(Ocr.read(pic), f.get("grade"), f.get("subject")));
        });
        s.routes.put("getKnowledgeById", f -> {
            List<Object> data = new ArrayList<>();
            for (String id : f.get("kidList").split(","))
                for (Object[] k : QuestionBank.KNOWLEDGE)
                    if (String.valueOf(k[0]).equals(id.trim()))
                        data.add(Server.map("Title", k[4], "id", k[0], "isLastLevel", QuestionBank.last((int) k[0]), "cid", String.valueOf(k[1]),
                                "Grade", k[2], "Subject", k[3]));
            return Server.reply("ok", "data", data);
        });
        s.routes.put("getPicByHtml", f -> {
            if (f.get("html").isEmpty()) return Server.reply("fail");
            String name = UUID.randomUUID() + ".png";
            Mine.FILES.put(name, draw(f.get("html")));
            return Server.reply("ok", "htmlPicUrl", s.base + "upload/" + name);
        });
        s.routes.put("aiPrintCode", f -> {
            String code = String.valueOf(NEXT_CODE.incrementAndGet());
            CODES.put(code, new LinkedHashMap<>(Map.of("type", f.get("type"), "resourceInfo", f.get("resourceInfo"))));
            return Server.reply("ok", "codeNum", code);
        });
        s.routes.put("aiCodeInfo", f -> {
            if (f.get("codeNum").isEmpty()) return Server.reply("fail");
            Map<String, String> c = CODES.computeIfAbsent(f.get("codeNum"), k -> new LinkedHashMap<>());
            synchronized (c) {
                c.put("type", f.get("type"));
                c.put("knowledge", f.get("resourceInfo"));
                c.put("subject", f.get("subject"));
                c.put("grade", f.get("grade"));
                return Server.reply("ok", "data", new LinkedHashMap<>(c));
            }
        });
        // without a book named (getWrongByTagRequest): the questions of the chosen mastery in all the user's books
        Server.Handler inBook = s.routes.get("GetWrongContentList");
        WrongBooks.route(s, "GetWrongContentList", (sh, f) -> {
            if (f.fields.containsKey("wrongTitle")) return inBook.handle(f);
            List<Map<String, String>> tagged = new ArrayList<>();
            for (Map<String, String> q : sh.questions) if (WrongBooks.chosen(f.get("mastery"), q.get("mastery"))) tagged.add(q);
            return Server.reply("ok", "data", WrongBooks.page(tagged, f));
        });
    }

    /** the bank's questions like the text (of the stage and subject, when given), as the search service answers them */
    static List<Object> found(String text, String stage, String subject) {
        List<Object> out = new ArrayList<>();
        for (QuestionBank.Q q : QuestionBank.search(text))
            if ((stage.isEmpty() || q.stage().equals(stage)) && (subject.isEmpty() || q.subject().equals(subject))) out.add(q.xkw());
        return out;
    }

    /** a picture this server keeps (uploaded or drawn, or of the material library), by its address; null for others */
    static byte[] picture(Server s, String url) throws Exception {
        if (url.startsWith(s.base + "upload/")) return Mine.FILES.get(url.substring(s.base.length() + 7));
        if (url.startsWith(s.base + "img/")) return Prints.png(url.substring(s.base.length() + 4));
        return null;
    }

    /** The page's text, markup left out, in lines as wide as the paper, black on white. */
    static byte[] draw(String html) throws Exception {
        String text = html.replaceAll("(?i)<br\\s*/?>|</p>|</div>", "\n").replaceAll("<[^>]*>", "").replace("&nbsp;", " ")
                .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").trim();
        Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 20);
        FontMetrics fm = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(font);
        List<String> lines = new ArrayList<>();
        for (String para : text.split("\n")) {
            StringBuilder line = new StringBuilder();
            for (char c : para.toCharArray()) {
                if (fm.stringWidth(line.toString() + c) > WIDTH - 16) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                line.append(c);
            }
            lines.add(line.toString());
        }
        BufferedImage img = new BufferedImage(WIDTH, 16 + LINE * lines.size(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(font);
        for (int i = 0; i < lines.size(); i++) g.drawString(lines.get(i), 8, 8 + LINE * i + fm.getAscent());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.setUseCache(false);
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
