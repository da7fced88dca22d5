// Replacement for the app's own backend (a stand-in on this machine): favourites per user and type, each kept under
// its id with the fields the app sends; the types with their counts and ids, and the items of a type.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Favorites {

    /** user → type → id → the favourite's fields, in the order they were added */
    static final Map<String, Map<String, Map<String, Map<String, Object>>>> BY_USER = Collections.synchronizedMap(new LinkedHashMap<>());

    static Map<String, Map<String, Object>> of(String user, String type) {
        return BY_USER.computeIfAbsent(user, u -> Collections.synchronizedMap(new LinkedHashMap<>()))
                .computeIfAbsent(type, t -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    static void add(Server s) {
        s.routes.put("addMyFavorites", f -> {
            of(f.get("user_id"), f.get("type")).put(f.get("id"), Server.map("type", f.get("type"), "id", f.get("id"), "title", f.get("title"),
                    "content", f.get("content"), "imageUrl", f.get("imageUrl"), "timeStamp", f.get("timeStamp")));
            return Server.reply("ok");
        });
        s.routes.put("getMyFavoritesList", f -> {
            List<Object> data = new ArrayList<>();
            BY_USER.getOrDefault(f.get("user_id"), Collections.emptyMap()).forEach((type, items) -> {
                List<Object> ids = new ArrayList<>();
                items.keySet().forEach(id -> ids.add(Server.map("num", id)));
                if (!ids.isEmpty()) data.add(Server.map("type", type, "num", String.valueOf(ids.size()), "idList", ids));
            });
            return Server.reply("ok", "data", data);
        });
        s.routes.put("getMyFavoritesInfo", f -> Server.reply("ok", "data", new ArrayList<>(of(f.get("user_id"), f.get("type")).values())));
        s.routes.put("cancelFavorites", f -> Server.reply(of(f.get("user_id"), f.get("type")).remove(f.get("id")) == null ? "fail" : "ok"));
    }
}
