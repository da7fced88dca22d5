// Replacement for the app's own backend (a stand-in on this machine): the print material library (categories,
// pages of pictures with each user's favourite mark and their print counts) and the PNG pictures it draws itself.
package server;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

final class Prints {

    static final String[][] CATS = {{"简笔画", "动物", "植物", "交通"}, {"边框", "花边", "卡通"}, {"学习", "拼音", "数字"}};
    static final int[][] SIZES = {{35, 12, 9}, {20, 6}, {31, 10}};
    static final String TYPE = "素材打印";
    /** picture id → times printed */
    static final Map<Integer, Integer> PRINTED = new ConcurrentHashMap<>();
    /** cat1, cat2 of each picture; its id is its index + 1 */
    static final List<String[]> PICS = new ArrayList<>();

    static {
        for (int i = 0; i < CATS.length; i++)
            for (int j = 1; j < CATS[i].length; j++)
                for (int n = 0; n < SIZES[i][j - 1]; n++) PICS.add(new String[]{CATS[i][0], CATS[i][j]});
    }

    static void add(Server s) {
        s.routes.put("getCatType", f -> {
            List<Object> data = new ArrayList<>();
            for (String[] c : CATS) {
                List<Object> cat2 = new ArrayList<>();
                for (int j = 1; j < c.length; j++) cat2.add(Server.map("cat2", c[j]));
                data.add(Server.map("cat1", c[0], "cat2List", cat2));
            }
            return Server.reply("ok", "data", data);
        });
        s.routes.put("getPicByCat1AndCat2", f -> {
            List<Object> all = new ArrayList<>();
            for (int i = 0; i < PICS.size(); i++)
                if (PICS.get(i)[0].equals(f.get("cat1")) && PICS.get(i)[1].equals(f.get("cat2")))
                    all.add(Server.map("id", i + 1, "imageUrl", s.base + "img/" + (i + 1) + ".png", "isFavorites",
                            Favorites.of(f.get("user_id"), TYPE).containsKey(String.valueOf(i + 1)) ? "1" : "0", "printNum", PRINTED.getOrDefault(i + 1, 0)));
            return Server.reply("ok", "data", Server.page(all, f.num("pageNum", 1) - 1, f.num("count", 30)));
        });
        // a printed material picture, named by its URL, counts one more print
        s.routes.put("putPrint", f -> {
            int id = f.get("source").startsWith(s.base + "img/") ? id(f.get("source").substring(s.base.length() + 4)) : 0;
            if (id == 0 || !TYPE.equals(f.get("type"))) return Server.reply("fail");
            PRINTED.merge(id, 1, Integer::sum);
            return Server.reply("ok");
        });
    }

    /** "<id>.png" → the id of that picture, 0 for no such picture */
    static int id(String name) {
        int id = name.matches("\\d{1,6}\\.png") ? Integer.parseInt(name.substring(0, name.length() - 4)) : 0;
        return id > PICS.size() ? 0 : id;
    }

    /** "<id>.png" of a picture → a line drawing seeded by its id; null for no such picture */
    static byte[] png(String name) throws IOException {
        int id = id(name);
        if (id < 1) return null;
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 240, 240);
        g.setColor(Color.BLACK);
        g.setStroke(new BasicStroke(4));
        g.drawRoundRect(6, 6, 228, 228, 24, 24);
        Random r = new Random(id);
        for (int k = 3 + r.nextInt(5); k > 0; k--) {
            int x = 20 + r.nextInt(140), y = 20 + r.nextInt(140), w = 20 + r.nextInt(60), h = 20 + r.nextInt(60);
            switch (r.nextInt(3)) {
                case 0: g.drawOval(x, y, w, h); break;
                case 1: g.drawRect(x, y, w, h); break;
                default: g.drawLine(x, y, x + w, y + h);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.setUseCache(false);
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
