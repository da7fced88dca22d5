/*
 * Highlights search matches by placing bold style spans over each occurrence of the keyword in a
 * spannable copy of the text.
 */
package com.Utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

public class BoldSearchUtils {

    /**
     * Every occurrence of keyword in text is set in bold.
     */
    public static SpannableStringBuilder changeSearchContentStyle(String text, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // A null or empty keyword returns the text unstyled; with an empty keyword, indexOf would
        // keep returning the same index and the loop would never advance.
        if (!TextUtils.isEmpty(keyword)) {
            // The search resumes after the end of each match, so matches never overlap: "aa" in
            // "aaaa" bolds 0–2 and 2–4.
            for (int start = text.indexOf(keyword); start >= 0; start = text.indexOf(keyword, start + keyword.length())) {
                builder.setSpan(new SearchStyleSpan(Typeface.BOLD), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
