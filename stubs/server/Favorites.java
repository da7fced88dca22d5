// Replacement for the app's own backend (a stand-in on this machine): favourites per user and type, each kept under
// its id with the fields the app sends.
package server;

import java.util.Collections;
import java.util.LinkedHashMap;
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
        s.routes.put("cancelFavorites", f -> Server.reply(of(f.get("user_id"), f.get("type")).remove(f.get("id")) == null ? "fail" : "ok"));
    }
}
