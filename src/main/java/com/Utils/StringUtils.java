package com.Utils;

import com.blankj.utilcode.util.FileIOUtils;

import java.util.Random;

/**
 * The app's own HTML and string helpers (not blankj's StringUtils). The pages are plain HTML,
 * loaded with the base URL file:///android_asset/.
 */
public class StringUtils {
    private static final String HEAD = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><style>"
            + "body{margin:0;padding:4px;color:#000;word-wrap:break-word;}"
            + "img{max-width:100%;height:auto;}table{border-collapse:collapse;max-width:100%;}";
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private static String page(String content, String style) {
        return HEAD + style + "</style></head><body>" + content + "</body></html>";
    }

    /** Question content (HTML, formulas as the server sends them) as a page for display. */
    public static String MathJaxHtml(String content) {
        return page(content, "");
    }

    /**
     * Xuekewang content as a page for printing: scripts and text/background colours dropped so
     * everything prints black. A page made here is taken apart first, so calling it again keeps
     * one page.
     */
    public static String PrintHtml(String html) {
        int start = html.indexOf("<body>"), end = html.lastIndexOf("</body>");
        if (start >= 0 && end > start) html = html.substring(start + 6, end);
        html = html.replaceAll("(?is)<script.*?</script>", "")
                .replaceAll("(?i)(?<![\\w-])(background-)?color\\s*:[^;\"']*;?", "");
        return page(html, "body{font-size:16px;}");
    }

    /** Sets every font size of the page (its own style and inline styles) to fontSize px. */
    public static String xkwReplaceStyle(String html, int fontSize) {
        return html.replaceAll("(?i)font-size\\s*:\\s*[^;\"'}]+", "font-size:" + fontSize + "px");
    }

    /** Content to print as a page with fontSize px text. */
    public static String ResourceHtml(String html, int fontSize) {
        return page(html, "body{font-size:" + fontSize + "px;}");
    }

    /** A converted office document (an HTML file). */
    public static String getOfficeFileHtml(String filePath) {
        return FileIOUtils.readFile2String(filePath);
    }

    /** The office page with all its text at fontSize px. */
    public static String reChangeFontSize(String html, int fontSize) {
        String style = "<style>body,p,span,div,td,li{font-size:" + fontSize + "px;}</style>";
        html = xkwReplaceStyle(html, fontSize);
        int i = html.indexOf("</head>");
        return i >= 0 ? html.substring(0, i) + style + html.substring(i) : style + html;
    }

    public static String getRandomString(int length) {
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return builder.toString();
    }

    /** The text between the first start and the last end; the whole text when they are missing. */
    public static String subRangeString(String text, String start, String end) {
        int s = text.indexOf(start), e = text.lastIndexOf(end);
        if (s < 0 || e < s + start.length()) return text;
        return text.substring(s + start.length(), e);
    }
}
