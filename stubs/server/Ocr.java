// Replacement for the text recognition service the OCR screen calls (a stand-in on this machine): the picture is
// recognised for real by Debian's tesseract; lines answer as words_result, paragraphs list their lines. The token
// is a sign-in matter: one is issued and any is accepted.
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class Ocr {

    static void add(Server s) {
        s.routes.put("oauth/2.0/token", f -> Server.map("access_token", "ocr-" + System.nanoTime()));
        s.routes.put("rest/2.0/ocr/v1/accurate_basic", f -> {
            String text = read(Base64.getMimeDecoder().decode(f.get("image")));
            List<Object> words = new ArrayList<>(), paragraphs = new ArrayList<>();
            for (String para : text.split("\n\\s*\n")) {
                List<Integer> idx = new ArrayList<>();
                for (String line : para.split("\n")) {
                    if (line.isBlank()) continue;
                    idx.add(words.size());
                    words.add(Server.map("words", line.trim().replaceAll("(?<=\\p{IsHan}) (?=\\p{IsHan})", "")));
                }
                if (!idx.isEmpty()) paragraphs.add(Server.map("words_result_idx", idx));
            }
            if (words.isEmpty()) return Server.map("error_code", 216630, "error_msg", "recognize error");
            return Server.map("words_result_num", words.size(), "words_result", words, "paragraphs_result", paragraphs);
        });
        // the general recognition (the test OCR screen) answers as the accurate one
        s.routes.put("rest/2.0/ocr/v1/general_basic", s.routes.get("rest/2.0/ocr/v1/accurate_basic"));
    }

    /** The text tesseract reads from a picture (PNG, JPEG, …). */
    static String read(byte[] image) throws Exception {
        ProcessBuilder pb = new ProcessBuilder("tesseract", "-", "stdout", "-l", "chi_sim+eng").redirectError(ProcessBuilder.Redirect.DISCARD);
        pb.environment().put("OMP_THREAD_LIMIT", "1");
        Process p = pb.start();
        try (java.io.OutputStream o = p.getOutputStream()) {
            o.write(image);
        }
        String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        p.waitFor();
        return text;
    }
}
