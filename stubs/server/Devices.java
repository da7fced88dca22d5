// Replacement for the app's own backend (a stand-in on this machine): each user's printers, kept as the app adds them
// on connecting (addDev; a printer the user renamed keeps its name), the last one connected being the default, and
// log out. State in memory.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Devices {

    /** user_id → devId → {devId, devType, devName}, the last connected last */
    static final Map<String, LinkedHashMap<String, Map<String, String>>> BY_USER = new ConcurrentHashMap<>();

    interface Op {
        Map<String, Object> run(LinkedHashMap<String, Map<String, String>> devices, Form f);
    }

    static void add(Server s) {
        Server.Handler addDev = s.routes.get("addDev");
        s.routes.put("addDev", f -> {
            if (s.users.containsKey(f.get("user_id")) && !f.get("devId").isEmpty()) {
                LinkedHashMap<String, Map<String, String>> devices = of(f.get("user_id"));
                synchronized (devices) {
                    Map<String, String> d = devices.remove(f.get("devId"));
                    String name = d == null ? f.get("devName") : d.get("devName");
                    devices.put(f.get("devId"), Map.of("devId", f.get("devId"), "devType", f.get("devType"), "devName", name));
                }
            }
            return addDev.handle(f);
        });
        route(s, "getUserDevList", (devices, f) -> Server.reply("ok", "data", new ArrayList<>(devices.values())));
        route(s, "getUserDefaultDevId", (devices, f) -> {
            List<String> ids = new ArrayList<>(devices.keySet());
            return Server.reply("ok", "devId", ids.isEmpty() ? "" : ids.get(ids.size() - 1));
        });
        route(s, "changeDevName", (devices, f) -> {
            Map<String, String> d = devices.get(f.get("devId"));
            if (d == null || f.get("devName").trim().isEmpty()) return Server.reply("fail");
            devices.put(f.get("devId"), Map.of("devId", d.get("devId"), "devType", d.get("devType"), "devName", f.get("devName").trim()));
            return Server.reply("ok");
        });
        route(s, "delDev", (devices, f) -> Server.reply(devices.remove(f.get("devId")) != null ? "ok" : "fail"));
        s.routes.put("LoginOut", f -> Server.reply(s.users.containsKey(f.get("user_id")) ? "ok" : "failureToken"));
    }

    /** a route for a signed-in user's printers: an unknown user is told to sign in again */
    static void route(Server s, String name, Op op) {
        s.routes.put(name, f -> {
            if (!s.users.containsKey(f.get("user_id"))) return Server.reply("failureToken");
            LinkedHashMap<String, Map<String, String>> devices = of(f.get("user_id"));
            synchronized (devices) {
                return op.run(devices, f);
            }
        });
    }

    static LinkedHashMap<String, Map<String, String>> of(String user) {
        return BY_USER.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }
}
