// Replacement for the app's own backend (a stand-in on this machine): the Chinese dictionary (words and idioms, each
// with an id by which Contents' article by id answers it), the English dictionary (words with their UK and US sounds
// and example sentences), ancient poems by category and the English phrase articles by grade, category and topic
// (their texts are Contents' reading-bag articles). Sounds are Contents' WAV tones.
package server;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Dictionaries {

    /** id, headword, origin, description, detail (HTML) */
    static final String[][] CHINESE = {
            {"901", "守株待兔", "《韩非子·五蠹》", "比喻死守狭隘经验，不知变通，或妄想不劳而获。", "<p><b>守株待兔</b> shǒu zhū dài tù</p><p>【释义】宋国有个农夫，看见一只兔子撞死在树桩上，从此天天守在树桩旁等兔子。比喻死守狭隘经验，不知变通。</p><p>【例句】学习要动脑筋，不能守株待兔。</p>"},
            {"902", "画蛇添足", "《战国策·齐策二》", "比喻做了多余的事，反而不恰当。", "<p><b>画蛇添足</b> huà shé tiān zú</p><p>【释义】画蛇时给蛇添上脚。比喻做了多余的事，反而不恰当。</p><p>【例句】这句话已经很清楚了，再加一句就是画蛇添足。</p>"},
            {"903", "春风化雨", "《孟子·尽心上》", "适宜草木生长的风雨，比喻良好的教育。", "<p><b>春风化雨</b> chūn fēng huà yǔ</p><p>【释义】适宜草木生长的风和雨。比喻良好的教育和熏陶。</p><p>【例句】老师的教导如春风化雨，滋润着我们的心田。</p>"},
            {"904", "春天", "", "一年的第一季，天气由寒转暖。", "<p><b>春天</b> chūn tiān</p><p>【释义】一年的第一季，我国习惯指立春到立夏的三个月。</p><p>【例句】春天来了，小草发芽了。</p>"},
            {"905", "兔子", "", "哺乳动物，耳长，尾短，善于跳跃。", "<p><b>兔子</b> tù zi</p><p>【释义】哺乳动物，头部略像鼠，耳长，尾短，上唇中间裂开，后腿较长，善于跳跃。</p>"},
    };

    /** id, word, UK symbol, US symbol, descriptions (type|text;…), sentences (English|Chinese;…); each word and sentence has a sound */
    static final String[][] ENGLISH = {
            {"801", "spring", "/sprɪŋ/", "/sprɪŋ/", "n.|春天；泉水;v.|跳，跃", "Spring is coming.|春天要来了。;The cat sprang onto the table.|猫跳上了桌子。"},
            {"802", "apple", "/ˈæpl/", "/ˈæpəl/", "n.|苹果", "I eat an apple every day.|我每天吃一个苹果。"},
            {"803", "family", "/ˈfæməli/", "/ˈfæməli/", "n.|家庭；家人", "This is my family.|这是我的家人。"},
            {"804", "sprout", "/spraʊt/", "/spraʊt/", "n.|芽;v.|发芽", "The seeds sprout in spring.|种子在春天发芽。"},
    };

    /** id, category, sub-category, title, dynasty, poet, text (HTML), seconds of sound (0: none) */
    static final Object[][] POEMS = {
            {"701", "唐诗", "写景", "春晓", "唐", "孟浩然", "<p>春眠不觉晓，处处闻啼鸟。</p><p>夜来风雨声，花落知多少。</p>", 2},
            {"702", "唐诗", "思乡", "静夜思", "唐", "李白", "<p>床前明月光，疑是地上霜。</p><p>举头望明月，低头思故乡。</p>", 2},
            {"703", "唐诗", "咏物", "咏鹅", "唐", "骆宾王", "<p>鹅，鹅，鹅，曲项向天歌。</p><p>白毛浮绿水，红掌拨清波。</p>", 0},
            {"704", "唐诗", "送别", "送元二使安西", "唐", "王维", "<p>渭城朝雨浥轻尘，客舍青青柳色新。</p><p>劝君更尽一杯酒，西出阳关无故人。</p>", 2},
            {"705", "宋诗", "思乡", "泊船瓜洲", "宋", "王安石", "<p>京口瓜洲一水间，钟山只隔数重山。</p><p>春风又绿江南岸，明月何时照我还。</p>", 2},
            {"706", "宋诗", "写景", "饮湖上初晴后雨", "宋", "苏轼", "<p>水光潋滟晴方好，山色空蒙雨亦奇。</p><p>欲把西湖比西子，淡妆浓抹总相宜。</p>", 0},
    };

    /** English phrase articles: id of the Contents "bag" article, grade, category, topic */
    static final String[][] PHRASES = {
            {"311", "三年级", "故事", "动物"},
            {"312", "三年级", "故事", "季节"},
            {"313", "四年级", "故事", "家庭"},
            {"314", "四年级", "对话", "季节"},
    };

    static void add(Server s) {
        s.routes.put("getChineseWord", f -> {
            List<Object> data = new ArrayList<>();
            for (String[] w : CHINESE) {
                if (!w[1].contains(f.get("keyword"))) continue;
                data.add(Server.map("id", w[0], "idom", w[1], "comeFrom", w[2], "description", w[3], "html", entry(w)));
            }
            return Server.reply("ok", "data", data);
        });
        s.routes.put("searchEnglishWord", f -> {
            String key = f.get("keyword").toLowerCase();
            List<Object> data = new ArrayList<>();
            for (String[] w : ENGLISH) if (w[1].contains(key) || w[4].replaceAll("[a-z]+\\.\\|", "").contains(key)) data.add(word(s, w));
            return Server.reply("ok", "data", page(data, f));
        });
        s.routes.put("searchEnglishWordById", f -> {
            List<Object> data = new ArrayList<>();
            for (String[] w : ENGLISH) if (w[0].equals(f.get("keyId"))) data.add(word(s, w));
            return Server.reply("ok", "data", data);
        });

        s.routes.put("getCat1List", f -> cats(f, null, 1));
        s.routes.put("getCat2ListByCat1", f -> cats(f, f.get("cat1"), 2));
        s.routes.put("getPoetriesByCat", f -> {
            List<Object> data = new ArrayList<>();
            for (Object[] p : POEMS) {
                if ((f.get("cat1").isEmpty() || f.get("cat1").equals(p[1])) && (f.get("cat2").isEmpty() || f.get("cat2").equals(p[2]))) data.add(poem(s, p));
            }
            return Server.reply("ok", "data", page(data, f));
        });
        s.routes.put("searchPoetriesByKeyword", f -> {
            List<Object> data = new ArrayList<>();
            for (Object[] p : POEMS) {
                if (((String) p[3] + p[5] + p[6]).contains(f.get("keyword"))) data.add(poem(s, p));
            }
            return Server.reply("ok", "data", page(data, f));
        });
        s.routes.put("getPoetriesById", f -> {
            for (Object[] p : POEMS) {
                if (!p[0].equals(f.get("keyId"))) continue;
                Map<String, Object> data = poem(s, p);
                data.put("html", List.of(Server.map("type", "1", "title", "正文", "content", "<p><b>" + p[3] + "</b></p><p>" + p[4] + "·" + p[5] + "</p>" + p[6])));
                return Server.reply("ok", "data", List.of(data));
            }
            return Server.reply("fail");
        });

        s.routes.put("getArticleGradeDetials", f -> phraseValues(1, -1, null));
        s.routes.put("getArticleCategoriesByGradeDetial", f -> phraseValues(2, 1, f.get("gradeDetial")));
        s.routes.put("getArticleTopicsByCategory", f -> phraseValues(3, 2, f.get("category")));
        s.routes.put("searchArticlesByClassThree", f -> {
            List<Object> data = new ArrayList<>();
            for (String[] a : PHRASES) {
                if (matches(f.get("gradeDetial"), a[1]) && matches(f.get("category"), a[2]) && matches(f.get("topic"), a[3])) data.add(phrase(s, a));
            }
            return Server.reply("ok", "data", page(data, f));
        });
        s.routes.put("searchArticlesByWord", f -> {
            String word = f.get("word").toLowerCase();
            List<Object> data = new ArrayList<>();
            for (String[] a : PHRASES) {
                Object[] it = article(a);
                if ((it[3] + " " + it[4]).toLowerCase().contains(word)) data.add(phrase(s, a));
            }
            return Server.reply("ok", "data", page(data, f));
        });
    }

    /** the page of a list that pageIndex (from 0) and numPerPage ask for */
    static List<Object> page(List<Object> all, Form f) {
        return Server.page(all, f.num("pageIndex", 0), f.num("numPerPage", 10));
    }

    /** the detail of a word of the Chinese dictionary */
    static List<Object> entry(String[] w) {
        return List.of(Server.map("type", "1", "title", "释义", "content", w[4]));
    }

    static boolean matches(String wanted, String value) {
        return wanted.isEmpty() || wanted.equals(value);
    }

    static Map<String, Object> word(Server s, String[] w) {
        List<Object> descriptions = new ArrayList<>(), sentences = new ArrayList<>();
        for (String d : w[4].split(";")) descriptions.add(Server.map("wordType", d.split("\\|")[0], "wordDes", d.split("\\|")[1]));
        String[] said = w[5].split(";");
        for (int i = 0; i < said.length; i++) {
            sentences.add(Server.map("englishSentence", said[i].split("\\|")[0], "chineseSentence", said[i].split("\\|")[1],
                    "sentenceSound", s.base + "sound/" + w[0] + "-" + (i + 1) + ".wav", "type", 0));
        }
        return Server.map("id", w[0], "word", w[1], "yinbiao_England", w[2], "yinbiao_USA", w[3],
                "pronounce_England", s.base + "sound/" + w[0] + "-uk.wav", "pronounce_USA", s.base + "sound/" + w[0] + "-us.wav",
                "wordDescriptions", descriptions, "sentences", sentences);
    }

    /** the categories of the poems (level 1), or the sub-categories of one category (level 2), each once */
    static Map<String, Object> cats(Form f, String cat1, int level) {
        Set<String> cats = new LinkedHashSet<>();
        for (Object[] p : POEMS) if (cat1 == null || cat1.equals(p[1])) cats.add((String) p[level]);
        List<Object> data = new ArrayList<>();
        for (String c : cats) data.add(Server.map("cat", c));
        return Server.reply("ok", "data", data);
    }

    static Map<String, Object> poem(Server s, Object[] p) {
        return Server.map("id", p[0], "poetryTitle", p[3], "dynasty", p[4], "poetName", p[5], "poetryContent", p[6],
                "mp3Url", (int) p[7] > 0 ? s.base + "sound/" + p[0] + ".wav" : "");
    }

    /** the grades (column 1), or the categories of a grade (2), or the topics of a category (3), each once */
    static Map<String, Object> phraseValues(int column, int byColumn, String by) {
        Set<String> values = new LinkedHashSet<>();
        for (String[] a : PHRASES) if (byColumn < 0 || a[byColumn].equals(by)) values.add(a[column]);
        String key = column == 1 ? "gradeDetial" : column == 2 ? "category" : "topic";
        List<Object> data = new ArrayList<>();
        for (String v : values) data.add(Server.map(key, v));
        return Server.reply("ok", "data", data);
    }

    static Object[] article(String[] a) {
        for (Object[] it : Contents.ITEMS) if (it[0].equals("bag") && it[1].equals(a[0])) return it;
        throw new IllegalStateException("no article " + a[0]);
    }

    static Map<String, Object> phrase(Server s, String[] a) {
        Object[] it = article(a);
        return Server.map("id", a[0], "title", it[3], "content", ((String) it[4]).replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim(), "mp3Url", Contents.sound(s, it));
    }

    /** seconds of the sound "<name>.wav" of a word, a sentence or a poem (0: none) */
    static int seconds(String name) {
        for (String[] w : ENGLISH) {
            for (int i = 1; i <= w[5].split(";").length; i++) if (name.equals(w[0] + "-" + i + ".wav")) return 1;
            if (name.equals(w[0] + "-uk.wav") || name.equals(w[0] + "-us.wav")) return 1;
        }
        for (Object[] p : POEMS) if (name.equals(p[0] + ".wav")) return (int) p[7];
        return 0;
    }
}
