// Replacement for the app's own backend (a stand-in on this machine): the formula collection — a small table of its
// own formulas by subject, grade and categories, each with a picture from Prints' drawings (img/<id>.png); the
// categories of each level, the formulas of a category and a search by word. Favourites go through Favorites.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Formulas {

    /** subject, grade, cat2, cat3, title; a formula's id is its index + 1 */
    static final String[][] TABLE = {
            {"数学", "初中", "代数", "整式", "平方差公式"},
            {"数学", "初中", "代数", "整式", "完全平方公式"},
            {"数学", "初中", "代数", "方程", "一元二次方程求根公式"},
            {"数学", "初中", "代数", "方程", "韦达定理"},
            {"数学", "初中", "代数", "函数", "一次函数"},
            {"数学", "初中", "几何", "三角形", "三角形内角和"},
            {"数学", "初中", "几何", "三角形", "勾股定理"},
            {"数学", "初中", "几何", "圆", "圆的面积公式"},
            {"数学", "初中", "几何", "圆", "圆的周长公式"},
            {"数学", "高中", "三角函数", "同角关系", "同角三角函数基本关系"},
            {"数学", "高中", "数列", "等差数列", "等差数列通项公式"},
            {"物理", "初中", "力学", "运动", "速度公式"},
            {"物理", "初中", "力学", "压强", "压强公式"},
            {"物理", "初中", "电学", "欧姆定律", "欧姆定律"},
            {"物理", "初中", "电学", "电功率", "电功率公式"},
            {"化学", "初中", "化学反应", "质量守恒", "质量守恒定律"},
            {"化学", "初中", "化学反应", "燃烧", "碳的燃烧"},
    };

    static void add(Server s) {
        s.routes.put("getFormulaCat1", f -> {
            Map<String, Object> cats = new LinkedHashMap<>();
            for (int i = 0; i < TABLE.length; i++)
                cats.putIfAbsent(TABLE[i][0] + TABLE[i][1], Server.map("imageUrl", s.base + "img/" + (i + 1) + ".png",
                        "cat", TABLE[i][1] + TABLE[i][0] + "公式", "subject", TABLE[i][0], "grade", TABLE[i][1]));
            return Server.reply("ok", "data", new ArrayList<>(cats.values()));
        });
        s.routes.put("getFormulaCat2", f -> Server.reply("ok", "data", cats(distinct(r -> in(r, f), 2))));
        s.routes.put("getFormulaCat3", f -> Server.reply("ok", "data",
                cats(distinct(r -> in(r, f) && r[2].equals(f.get("cat2")), 3))));
        s.routes.put("getFormulaCat2AndCat3", f -> {
            List<Object> data = new ArrayList<>();
            for (String cat2 : distinct(r -> in(r, f), 2)) {
                List<Object> cat3List = new ArrayList<>();
                for (String cat3 : distinct(r -> in(r, f) && r[2].equals(cat2), 3)) cat3List.add(Server.map("cat3", cat3));
                data.add(Server.map("cat2", cat2, "cat3List", cat3List));
            }
            return Server.reply("ok", "data", data);
        });
        s.routes.put("getFormulaInfo", f -> page(s, f, r -> in(r, f) && r[2].equals(f.get("cat2")) && r[3].equals(f.get("cat3"))));
        s.routes.put("searchFormulaInfoByWord", f -> page(s, f, r -> !f.get("word").isEmpty() && r[4].contains(f.get("word"))));
    }

    /** the row is of the request's subject and grade */
    static boolean in(String[] r, Form f) {
        return r[0].equals(f.get("subject")) && r[1].equals(f.get("grade"));
    }

    static Set<String> distinct(Predicate<String[]> which, int column) {
        Set<String> out = new LinkedHashSet<>();
        for (String[] r : TABLE) if (which.test(r)) out.add(r[column]);
        return out;
    }

    static List<Object> cats(Set<String> names) {
        List<Object> data = new ArrayList<>();
        for (String n : names) data.add(Server.map("cat", n));
        return data;
    }

    /** the matching formulas, page pageIndex (from 0) of numPerPage */
    static Map<String, Object> page(Server s, Form f, Predicate<String[]> which) {
        List<Object> all = new ArrayList<>();
        for (int i = 0; i < TABLE.length; i++)
            if (which.test(TABLE[i])) all.add(Server.map("id", String.valueOf(i + 1), "kTitle", TABLE[i][4], "kImg", s.base + "img/" + (i + 1) + ".png"));
        return Server.reply("ok", "data", Server.page(all, f.num("pageIndex", 0), f.num("numPerPage", 20)));
    }
}
