/*
 * Maps the device's preferred language to the numeric code string listed in the javadoc,
 * defaulting to "1" for any language not in the table.
 */
package com.Utils;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class LanguageTypeUtils {
    /**
     * 1=english（默认）
     * 2=中文
     * 3=francais
     * 4=italiano
     * 5=català
     * 6=deutsch
     * 7=ελληνικά
     * 8=русский
     */
    public static String getLanguageType() {
        String language;
        // Fallback code returned for any language not matched below.
        String languageType = "1";
        // From Android N onward, the first entry of the LocaleList is the user's top preference.
        // Older versions expose only the single default Locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = LocaleList.getDefault();
            Locale locale = localeList.get(0);
            language = locale.getLanguage();
        } else {
            language = Locale.getDefault().getLanguage();
        }
        // Only the language part is compared, so the region is ignored: zh-TW and zh-CN both give
        // "2". An unlisted language such as "es" keeps "1".
        if ("zh".equals(language)) {
            languageType = "2";
        } else if ("en".equals(language)) {
            languageType = "1";
        } else if ("fr".equals(language)) {
            languageType = "3";
        }else if ("it".equals(language)) {
            languageType = "4";
        }else if ("ca".equals(language)) {
            languageType = "5";
        }else if ("de".equals(language)) {
            languageType = "6";
        }else if ("el".equals(language)) {
            languageType = "7";
        }else if ("ru".equals(language)) {
            languageType = "8";
        }
        return languageType;
    }
}
