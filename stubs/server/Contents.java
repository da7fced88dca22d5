// Replacement for the app's own backend (a stand-in on this machine): the content the detail screen fetches by id
// (Chinese and English articles sent in chunks, reading-bag articles and English phrase articles, the words of
// Dictionaries' Chinese dictionary, banners, the knowledge bubbles by category, a batch at a time),
// with pictures (Prints' drawings) and the WAV sounds it makes itself (for Dictionaries' words and poems too);
// Resources lists the articles and banners by category.
package server;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Contents {

    static final int CHUNK = 40;
    /** kind, id, cat (an article's: its album, see Resources), title, text (HTML; pictures in it under img/), picture of its own (0: none), seconds of sound (0: none) */
    static final Object[][] ITEMS = {
            {"chinese", "101", "1101", "春晓", "<p>春眠不觉晓，处处闻啼鸟。</p><p>夜来风雨声，花落知多少。</p><p>这首诗写春天早晨的景色：诗人一觉醒来，听到鸟儿在歌唱，想起夜里的风雨，不知道吹落了多少花。</p>", 41, 2},
            {"chinese", "102", "1101", "静夜思", "<p>床前明月光，疑是地上霜。</p><p>举头望明月，低头思故乡。</p>", 0, 0},
            {"chinese", "103", "1101", "登鹳雀楼", "<p>白日依山尽，黄河入海流。</p><p>欲穷千里目，更上一层楼。</p>", 0, 0},
            {"chinese", "104", "1102", "早发白帝城", "<p>朝辞白帝彩云间，千里江陵一日还。</p><p>两岸猿声啼不住，轻舟已过万重山。</p>", 0, 0},
            {"chinese", "105", "1401", "小马过河", "<p>小马要把麦子驮到磨坊去，路上有一条河。松鼠说河水很深，老牛说河水很浅。小马自己下河试了试，才知道河水既不像松鼠说的那样深，也不像老牛说的那样浅。</p>", 0, 0},
            {"chinese", "111", "1301", "亡羊补牢", "<p>比喻出了问题以后想办法补救，可以防止继续受损失。</p>", 0, 0},
            {"chinese", "112", "1301", "刻舟求剑", "<p>比喻拘泥成例，不知道跟着情势的变化而改变看法或办法。</p>", 0, 0},
            {"chinese", "113", "1301", "掩耳盗铃", "<p>比喻自己欺骗自己，明明掩盖不了的事情偏要想法子掩盖。</p>", 0, 0},
            {"chinese", "114", "1301", "拔苗助长", "<p>比喻违反事物发展的规律，急于求成，反而坏事。</p>", 0, 0},
            {"chinese", "115", "1301", "井底之蛙", "<p>比喻见识狭窄的人。</p>", 0, 0},
            {"chinese", "116", "1301", "对牛弹琴", "<p>比喻对不懂道理的人讲道理，对外行人说内行话。</p>", 0, 0},
            {"chinese", "117", "1301", "狐假虎威", "<p>比喻仰仗别人的势力欺压人。</p>", 0, 0},
            {"chinese", "118", "1301", "杯弓蛇影", "<p>比喻因疑神疑鬼而引起恐惧。</p>", 0, 0},
            {"chinese", "119", "1301", "画龙点睛", "<p>比喻在关键处用几句话点明实质，使内容更加生动有力。</p>", 0, 0},
            {"chinese", "120", "1301", "叶公好龙", "<p>比喻说是爱好某种事物，实际上并不真正爱好。</p>", 0, 0},
            {"chinese", "121", "1301", "望梅止渴", "<p>比喻愿望无法实现，用空想安慰自己。</p>", 0, 0},
            {"english", "201", "2101", "My Family", "<p>This is my family. My father is a doctor. My mother is a teacher. My little sister likes drawing.</p>"
                    + "<p><img src=\"img/42.png\"></p><p>We have dinner together every evening. I love my family!</p>", 0, 3},
            {"english", "202", "2101", "My Room", "<p>This is my room. It is small but nice. There is a bed, a desk and a bookcase. I read at my desk every day.</p>", 0, 0},
            {"english", "203", "2201", "Summer Holiday", "<p>In summer we go to the beach. We swim in the sea and eat ice cream. The days are long and hot.</p>", 0, 0},
            {"english", "204", "2201", "Winter Snow", "<p>It snows in winter. Children make snowmen and throw snowballs. We wear coats, hats and gloves.</p>", 0, 0},
            {"english", "205", "2301", "Twinkle, Twinkle, Little Star", "<p>Twinkle, twinkle, little star, how I wonder what you are! Up above the world so high, like a diamond in the sky.</p>", 0, 0},
            {"bag", "301", "", "守株待兔", "<p>宋国有个农夫，一只兔子撞在他田里的树桩上死了。农夫从此放下农具，天天守在树桩旁边等兔子。</p><p>比喻死守经验，不知变通。</p>", 43, 0},
            {"bag", "311", "", "The Little Rabbit", "<p>A little rabbit lives in the forest. He likes carrots very much.</p><p>One day he finds a big carrot. He shares it with his friends.</p>", 0, 2},
            {"bag", "312", "", "A Spring Day", "<p>Today is a spring day. The flowers are red and the grass is green.</p><p>I fly a kite with my father in the park.</p>", 0, 2},
            {"bag", "313", "", "Grandma's Birthday", "<p>It is Grandma's birthday. We make a big cake for her.</p><p>She is very happy.</p>", 0, 0},
            {"bag", "314", "", "Which Season Do You Like?", "<p>A: Which season do you like best?</p><p>B: I like winter. I can make a snowman.</p>", 0, 2},
            {"bubble", "401", "成语", "画蛇添足", "<p>画蛇的时候给蛇添上脚，比喻做了多余的事，反而不恰当。</p>", 44, 0},
            {"bubble", "402", "古诗", "咏鹅", "<p>鹅，鹅，鹅，曲项向天歌。白毛浮绿水，红掌拨清波。</p>", 0, 0},
            {"bubble", "403", "成语", "守株待兔", "<p>比喻死守狭隘经验，不知变通，或妄想不劳而获。</p>", 0, 0},
            {"bubble", "801", "单词", "spring", "", 0, 0},
            {"bubble", "802", "单词", "apple", "", 0, 0},
            {"chineseBanner", "501", "", "春天来了", "<p>春天来了，小草绿了，花儿开了，燕子从南方飞回来了。</p>", 45, 0},
            {"englishBanner", "601", "", "Spring Is Here", "<p>Spring is here. The grass is green and the birds are singing.</p>", 46, 2},
            {"chineseBanner", "502", "", "秋天的雨", "<p>秋天的雨，是一把钥匙，它带着清凉和温柔，轻轻地打开了秋天的大门。</p>", 47, 0},
            {"englishBanner", "602", "", "Autumn Leaves", "<p>In autumn the leaves turn red and yellow and fall from the trees.</p>", 48, 0},
    };

    /** the bubble categories ("全部": every bubble; 科学 has none yet); a bubble whose id is a word of Dictionaries is that word */
    static final String[] BUBBLE_CATS = {"全部", "成语", "古诗", "单词", "科学"};
    /** user and category → where the next batch of its bubbles starts */
    static final Map<String, Integer> NEXT = new ConcurrentHashMap<>();

    static void add(Server s) {
        s.routes.put("getQiPaoList", f -> {
            List<Object> data = new ArrayList<>();
            for (String c : BUBBLE_CATS) data.add(Server.map("type", c));
            return Server.reply("ok", "data", data);
        });
        // qPaoNum bubbles of the category, each call the batch after the last one (round the category)
        s.routes.put("getQiPaoContent", f -> {
            List<Object[]> all = new ArrayList<>();
            for (Object[] it : ITEMS) if (it[0].equals("bubble") && (f.get("cat").equals("全部") || f.get("cat").equals(it[2]))) all.add(it);
            List<Object> data = new ArrayList<>();
            int n = Math.min(all.size(), f.num("qPaoNum", 4)), from = all.isEmpty() ? 0 : NEXT.merge(f.get("user_id") + "|" + f.get("cat"), n, Integer::sum) - n;
            for (int i = 0; i < n; i++) {
                Object[] it = all.get((from + i) % all.size());
                boolean word = Arrays.stream(Dictionaries.ENGLISH).anyMatch(w -> w[0].equals(it[1]));
                data.add(Server.map("id", it[1], "type", word ? "3" : "1", "cat", it[2], "title", it[3], "html", word ? List.of() : html(s, it, 0, Integer.MAX_VALUE),
                        "imgUrl", (int) it[5] > 0 ? s.base + "img/" + it[5] + ".png" : "", "mp3Url", sound(s, it)));
            }
            return Server.reply("ok", "data", data);
        });
        s.routes.put("getChineseById", f -> chunk(s, find("chinese", f), f.num("finishSize", 0)));
        s.routes.put("getEnglishById", f -> chunk(s, find("english", f), f.num("finishSize", 0)));
        s.routes.put("getChineseBannerById", f -> whole(s, find("chineseBanner", f)));
        s.routes.put("getEnglishBannerById", f -> whole(s, find("englishBanner", f)));
        s.routes.put("searchArticlesById", f -> {
            Object[] it = find("bag", f);
            if (it != null) return Server.reply("ok", "data", Server.map("html", html(s, it, 0, Integer.MAX_VALUE)));
            for (String[] w : Dictionaries.CHINESE) if (w[0].equals(f.get("id"))) return Server.reply("ok", "data", Server.map("html", Dictionaries.entry(w)));
            return Server.reply("fail");
        });
        s.routes.put("getQiPaoHtmlById", f -> {
            Object[] it = find("bubble", f);
            List<Object> data = new ArrayList<>();
            if (it != null && (f.get("cat").isEmpty() || f.get("cat").equals(it[2]))) data.add(Server.map("html", html(s, it, 0, Integer.MAX_VALUE)));
            else if (f.get("cat").isEmpty() && Prints.id(f.get("id") + ".png") > 0) // a material picture (a favourite of the library)
                data.add(Server.map("html", List.of(Server.map("type", "2", "title", "图片", "content", s.base + "img/" + f.get("id") + ".png"))));
            return Server.reply("ok", "data", data);
        });
    }

    static Object[] find(String kind, Form f) {
        for (Object[] it : ITEMS) if (it[0].equals(kind) && it[1].equals(f.get("id"))) return it;
        return null;
    }

    static String text(Server s, Object[] it) {
        return ((String) it[4]).replace("src=\"img/", "src=\"" + s.base + "img/");
    }

    /** the text from one offset to another, with the item's own picture after it */
    static List<Object> html(Server s, Object[] it, int from, int to) {
        String text = text(s, it);
        List<Object> html = new ArrayList<>();
        html.add(Server.map("type", "1", "title", "正文", "content", text.substring(Math.min(from, text.length()), Math.min(to, text.length()))));
        if ((int) it[5] > 0) html.add(Server.map("type", "2", "title", "图片", "content", s.base + "img/" + it[5] + ".png"));
        return html;
    }

    static Map<String, Object> item(Server s, Object[] it, int from, int to) {
        return Server.map("title", it[3], "mp3Url", sound(s, it), "html", html(s, it, from, to));
    }

    static String sound(Server s, Object[] it) {
        return (int) it[6] > 0 ? s.base + "sound/" + it[1] + ".wav" : "";
    }

    static Map<String, Object> whole(Server s, Object[] it) {
        return it == null ? Server.reply("fail") : Server.reply("ok", "data", List.of(item(s, it, 0, Integer.MAX_VALUE)));
    }

    /** the next CHUNK characters of an article's text after finishSize; isFinish "1" with the last of them */
    static Map<String, Object> chunk(Server s, Object[] it, int finishSize) {
        if (it == null) return Server.reply("fail");
        Map<String, Object> data = item(s, it, finishSize, finishSize + CHUNK);
        int length = text(s, it).length(), sent = Math.min(length, finishSize + CHUNK);
        data.put("finishSize", String.valueOf(sent));
        data.put("isFinish", sent < length ? "0" : "1");
        return Server.reply("ok", "data", List.of(data));
    }

    /** "<id>.wav" of an item with a sound (or a sound of Dictionaries) → a tone of its length (16-bit mono PCM in a WAV file); null for none */
    static byte[] wav(String name) throws IOException {
        int seconds = Dictionaries.seconds(name);
        for (Object[] it : ITEMS) if (name.equals(it[1] + ".wav")) seconds = (int) it[6];
        if (seconds == 0) return null;
        int rate = 8000, n = rate * seconds;
        byte[] pcm = new byte[n * 2];
        for (int i = 0; i < n; i++) {
            short v = (short) (6000 * Math.sin(2 * Math.PI * (300 + 10 * (name.hashCode() & 15)) * i / rate));
            pcm[2 * i] = (byte) v;
            pcm[2 * i + 1] = (byte) (v >> 8);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm), new AudioFormat(rate, 16, 1, true, false), n), AudioFileFormat.Type.WAVE, out);
        return out.toByteArray();
    }
}
