// Replacement for the app's own backend (a stand-in on this machine): profile update, password change, uploaded files
// (kept in memory, served under /upload/), the app's update info per product, and sign-in by verification code: the
// SMS sender is a sign-in service, so a plain stand-in issues a code per number, prints it to the log and checks it.
package server;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Mine {

    static final Map<String, String> CODES = new ConcurrentHashMap<>(), UPDATES = new ConcurrentHashMap<>();
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    static final String NO_UPDATE = "{\"Code\":0,\"Msg\":\"\",\"UpdateStatus\":0}";

    static void add(Server s) {
        s.routes.put("UpdateUserInfo", f -> {
            Map<String, String> u = s.users.get(f.get("user_id"));
            if (u == null) return Server.reply("failureToken");
            for (String k : Account.INFO) u.put(k, f.get(k));
            return Server.reply("ok");
        });
        s.routes.put("changePwd", f -> {
            Map<String, String> u = s.users.get(f.get("user_id"));
            if (u == null) return Server.reply("failureToken");
            return Server.reply(u.replace("pwd", f.get("oldPwd"), f.get("newPwd")) ? "ok" : "fail");
        });
        s.routes.put("UploadFileToOSS", f -> {
            Form.Part p = f.files.get("filename");
            if (p == null) return Server.reply("fail");
            String name = UUID.randomUUID() + (p.data.length > 0 && p.data[0] == (byte) 0xFF ? ".jpg" : ".png");
            FILES.put(name, p.data);
            return Server.reply("ok", "ossPathName", s.base + "upload/" + name);
        });
        s.routes.put("SMSCODE", f -> {
            String code = String.format("%06d", new Random().nextInt(1000000));
            CODES.put(f.get("userPhoneNum"), code);
            System.out.println("[server] SMS code for " + f.get("userPhoneNum") + ": " + code);
            return Server.reply("ok");
        });
        Server.Handler login = s.routes.get("LoginUrl");
        s.routes.put("LoginUrl", f -> {
            if (!f.fields.containsKey("smsIdCode")) return login.handle(f);
            String id = f.get("user_id");
            if (!CODES.remove(id, f.get("smsIdCode"))) return Server.reply("failureCode");
            s.users.putIfAbsent(id, Account.user(id, UUID.randomUUID().toString()));
            return Server.reply("ok");
        });
        s.routes.put("appUpdateInfo", f -> {
            if (!f.get("updateInfo").isEmpty()) UPDATES.put(f.get("productType"), f.get("updateInfo"));
            return Server.reply("ok", "updateInfo", UPDATES.getOrDefault(f.get("productType"), NO_UPDATE));
        });
    }

    static void clear() {
        CODES.clear();
        UPDATES.clear();
        FILES.clear();
    }
}
