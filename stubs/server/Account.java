// Replacement for the app's own backend (a stand-in on this machine): accounts, login, language, user info and
// the printer activation call, which always answers "not activated".
package server;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Account {

    static final String[] INFO = {"user_name", "headimgurl", "frontPageImgUrl", "sex", "city", "school", "grade", "class"};

    static void add(Server s) {
        s.routes.put("createAccount", f -> {
            String id = f.get("user_id");
            return Server.reply(id.isEmpty() || s.users.putIfAbsent(id, user(id, f.get("pwd"))) != null ? "fail" : "ok");
        });
        s.routes.put("LoginUrl", f -> {
            Map<String, String> u = s.users.get(f.get("user_id"));
            return Server.reply(u != null && u.get("pwd").equals(f.get("pwd")) ? "ok" : "fail");
        });
        s.routes.put("language", f -> {
            Map<String, String> u = s.users.get(f.get("user_id"));
            if (u == null) return Server.reply("fail");
            u.put("language", f.get("type"));
            return Server.reply("ok");
        });
        s.routes.put("GetUserInfo", f -> {
            Map<String, String> u = s.users.get(f.get("user_id"));
            if (u == null) return Server.reply("fail");
            Map<String, String> d = new LinkedHashMap<>();
            for (String k : INFO) d.put(k, u.get(k));
            return Server.reply("ok", "data", Collections.singletonList(d));
        });
        // activation is never granted here: code "0" = not activated, whatever the input
        s.routes.put("addDev", f -> Server.reply("ok", "code", "0"));
    }

    static Map<String, String> user(String id, String pwd) {
        Map<String, String> u = new ConcurrentHashMap<>();
        for (String k : INFO) u.put(k, "");
        u.put("user_name", id);
        u.put("pwd", pwd);
        return u;
    }
}
