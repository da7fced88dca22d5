// Replacement for the app's own backend (a stand-in on this machine): printer firmware releases per device type,
// published by a tester or publishing tool, and the type of each device the app adds (addDev keeps its answer).
package server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Firmware {

    /** devId (MAC without ':') → devType; devType → {forceUpgrade, upgradeWarnning} of its published release */
    static final Map<String, String> TYPES = new ConcurrentHashMap<>();
    static final Map<String, String[]> RELEASES = new ConcurrentHashMap<>();

    static void add(Server s) {
        Server.Handler addDev = s.routes.get("addDev");
        s.routes.put("addDev", f -> {
            TYPES.put(f.get("devId"), f.get("devType"));
            return addDev.handle(f);
        });
        // with devType: publishes that type's release; with dev_id (MAC without ':' + user_id): that device's check
        s.routes.put("getUpgrade", f -> {
            if (!f.get("devType").isEmpty()) RELEASES.put(f.get("devType"), new String[]{f.get("forceUpgrade"), f.get("upgradeWarnning")});
            String id = f.get("dev_id"), dev = id.endsWith(f.get("user_id")) ? id.substring(0, id.length() - f.get("user_id").length()) : id;
            String[] r = RELEASES.get(f.get("devType").isEmpty() ? TYPES.getOrDefault(dev, "") : f.get("devType"));
            return r == null ? Server.reply("ok", "upgrade", "0", "forceUpgrade", "0")
                    : Server.reply("ok", "upgrade", "1", "forceUpgrade", r[0], "upgradeWarnning", r[1]);
        });
    }

    static void clear() {
        TYPES.clear();
        RELEASES.clear();
    }
}
