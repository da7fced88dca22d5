/*
 * Holds int constants grouped into nested static classes by Android resource kind: color, dimen,
 * drawable, id, integer, layout, menu, string, style and styleable. Each field is a static final
 * int with a literal initializer, tagged with the matching androidx resource-type annotation. That
 * tag lets lint flag an int of one kind passed where another kind is expected; at run time the
 * field is a plain int. Nothing is computed and no state changes: callers only read fields, for
 * example R2.layout.activity_main, which is 4049. The value ranges of the classes do not overlap.
 * For example, dimen ends at 2041 and drawable starts at 2042.
 */
package com.fenretia.smartprint;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Declares no constructor and no instance members, so Java supplies a public no-argument
 * constructor whose instances carry no state. The final class serves only as a namespace for the
 * nested classes. Every field below is a constant variable, so javac copies its value into each
 * class that reads it. A changed number therefore reaches a caller only after that caller is
 * recompiled. The same rule lets these fields appear as switch case labels and as int annotation
 * arguments, which both require constant expressions.
 */
public final class R2 {
  /**
   * Declares 259 color constants numbered 1108 through 1366 without a gap, in ascending value
   * order. That order is also the ASCII order of the names. Upper-case names come first, then
   * names starting with an underscore, then lower-case names, because 'Z' < '_' < 'a' in ASCII.
   * For example, FFFF3B30 is 1132, _2EB9FE is 1133, _A80000000 is 1143 and
   * abc_background_cache_hint_selector_material_dark is 1144.
   */
  public static final class color {
    /**
     * The lowest color value, 1108. ColorRes only marks the field for compile-time checks, so
     * reading it yields the bare int and nothing validates it at run time.
     */
    @ColorRes
    public static final int A2EB9FE = 1108;

    @ColorRes
    public static final int A333333 = 1109;

    @ColorRes
    public static final int A4C4C4C = 1110;

    @ColorRes
    public static final int A666666 = 1111;

    @ColorRes
    public static final int A999999 = 1112;

    @ColorRes
    public static final int AFF3B30 = 1113;

    @ColorRes
    public static final int B8B8B8 = 1114;

    @ColorRes
    public static final int BBBBBB = 1115;

    @ColorRes
    public static final int BEBEC0 = 1116;

    @ColorRes
    public static final int CCCCCC = 1117;

    @ColorRes
    public static final int D5F1FF = 1118;

    @ColorRes
    public static final int DDDDDD = 1119;

    @ColorRes
    public static final int E3E3E3 = 1120;

    @ColorRes
    public static final int E6000000 = 1121;

    @ColorRes
    public static final int EAEAEA = 1122;

    @ColorRes
    public static final int EBEBEB = 1123;

    @ColorRes
    public static final int F4F4F4 = 1124;

    @ColorRes
    public static final int F7E2E3 = 1125;

    @ColorRes
    public static final int F7F7FB = 1126;

    @ColorRes
    public static final int FF2EB9FE = 1127;

    @ColorRes
    public static final int FF3B30 = 1128;

    @ColorRes
    public static final int FF565E = 1129;

    @ColorRes
    public static final int FF999999 = 1130;

    @ColorRes
    public static final int FFCE3A = 1131;

    /**
     * The last upper-case name, at 1132. The next field, _2EB9FE, gets 1133 because '_' sorts
     * after every upper-case letter.
     */
    @ColorRes
    public static final int FFFF3B30 = 1132;

    /**
     * The first underscore name, 1133. It and FF2EB9FE (1127) are separate constants with
     * different values even though the characters after the prefix match.
     */
    @ColorRes
    public static final int _2EB9FE = 1133;

    @ColorRes
    public static final int _393939 = 1134;

    @ColorRes
    public static final int _4D2EB9FE = 1135;

    @ColorRes
    public static final int _4E4E4E = 1136;

    /**
     * Comparison here is case-sensitive: 'E' (69) sorts before 'f' (102). That puts _4E4E4E at
     * 1136 and this field at 1137, just before _55C7FF at 1138.
     */
    @ColorRes
    public static final int _4f5a70 = 1137;

    @ColorRes
    public static final int _55C7FF = 1138;

    @ColorRes
    public static final int _656565 = 1139;

    @ColorRes
    public static final int _69707F = 1140;

    @ColorRes
    public static final int _969696 = 1141;

    @ColorRes
    public static final int _9B9B9B = 1142;

    /**
     * The last underscore name, at 1143. 'A' sorts after every digit, so this field follows
     * _9B9B9B (1142), and abc_background_cache_hint_selector_material_dark follows it at 1144.
     */
    @ColorRes
    public static final int _A80000000 = 1143;

    /**
     * The first lower-case name, 1144. All color names from here on begin with a lower-case
     * letter, so their values rise with plain alphabetical order.
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 1144;

    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 1145;

    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 1146;

    @ColorRes
    public static final int abc_btn_colored_text_material = 1147;

    @ColorRes
    public static final int abc_color_highlight_material = 1148;

    @ColorRes
    public static final int abc_hint_foreground_material_dark = 1149;

    @ColorRes
    public static final int abc_hint_foreground_material_light = 1150;

    @ColorRes
    public static final int abc_input_method_navigation_guard = 1151;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 1152;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 1153;

    @ColorRes
    public static final int abc_primary_text_material_dark = 1154;

    @ColorRes
    public static final int abc_primary_text_material_light = 1155;

    @ColorRes
    public static final int abc_search_url_text = 1156;

    @ColorRes
    public static final int abc_search_url_text_normal = 1157;

    @ColorRes
    public static final int abc_search_url_text_pressed = 1158;

    @ColorRes
    public static final int abc_search_url_text_selected = 1159;

    @ColorRes
    public static final int abc_secondary_text_material_dark = 1160;

    @ColorRes
    public static final int abc_secondary_text_material_light = 1161;

    @ColorRes
    public static final int abc_tint_btn_checkable = 1162;

    @ColorRes
    public static final int abc_tint_default = 1163;

    @ColorRes
    public static final int abc_tint_edittext = 1164;

    @ColorRes
    public static final int abc_tint_seek_thumb = 1165;

    @ColorRes
    public static final int abc_tint_spinner = 1166;

    @ColorRes
    public static final int abc_tint_switch_track = 1167;

    @ColorRes
    public static final int accent_material_dark = 1168;

    @ColorRes
    public static final int accent_material_light = 1169;

    @ColorRes
    public static final int ali_feedback_black = 1170;

    @ColorRes
    public static final int ali_feedback_color_white = 1171;

    @ColorRes
    public static final int ali_feedback_default_title_color = 1172;

    @ColorRes
    public static final int ali_feedback_grey_btn_default = 1173;

    @ColorRes
    public static final int ali_feedback_halftransparentwhite = 1174;

    @ColorRes
    public static final int ali_feedback_normal_title_bg = 1175;

    @ColorRes
    public static final int ali_feedback_red = 1176;

    @ColorRes
    public static final int ali_feedback_white = 1177;

    @ColorRes
    public static final int ali_feedback_wxtribe_title_color = 1178;

    @ColorRes
    public static final int app_color_53575e = 1179;

    @ColorRes
    public static final int app_color_9b = 1180;

    @ColorRes
    public static final int app_color_black = 1181;

    @ColorRes
    public static final int app_color_blue = 1182;

    @ColorRes
    public static final int app_color_c51 = 1183;

    @ColorRes
    public static final int app_color_divider = 1184;

    @ColorRes
    public static final int app_color_e0ff6100 = 1185;

    @ColorRes
    public static final int app_color_f6 = 1186;

    @ColorRes
    public static final int app_color_fa = 1187;

    @ColorRes
    public static final int app_color_green = 1188;

    @ColorRes
    public static final int app_color_grey = 1189;

    @ColorRes
    public static final int app_color_transparent = 1190;

    @ColorRes
    public static final int app_color_white = 1191;

    @ColorRes
    public static final int background_color = 1192;

    @ColorRes
    public static final int background_floating_material_dark = 1193;

    @ColorRes
    public static final int background_floating_material_light = 1194;

    @ColorRes
    public static final int background_material_dark = 1195;

    @ColorRes
    public static final int background_material_light = 1196;

    @ColorRes
    public static final int black = 1197;

    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 1198;

    @ColorRes
    public static final int bright_foreground_disabled_material_light = 1199;

    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 1200;

    @ColorRes
    public static final int bright_foreground_inverse_material_light = 1201;

    @ColorRes
    public static final int bright_foreground_material_dark = 1202;

    @ColorRes
    public static final int bright_foreground_material_light = 1203;

    @ColorRes
    public static final int button_material_dark = 1204;

    @ColorRes
    public static final int button_material_light = 1205;

    @ColorRes
    public static final int cardview_dark_background = 1206;

    @ColorRes
    public static final int cardview_light_background = 1207;

    @ColorRes
    public static final int cardview_shadow_end_color = 1208;

    @ColorRes
    public static final int cardview_shadow_start_color = 1209;

    @ColorRes
    public static final int colorAccent = 1210;

    @ColorRes
    public static final int colorPrimary = 1211;

    @ColorRes
    public static final int colorPrimaryDark = 1212;

    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 1213;

    @ColorRes
    public static final int design_default_color_primary = 1214;

    @ColorRes
    public static final int design_default_color_primary_dark = 1215;

    @ColorRes
    public static final int design_error = 1216;

    @ColorRes
    public static final int design_fab_shadow_end_color = 1217;

    @ColorRes
    public static final int design_fab_shadow_mid_color = 1218;

    @ColorRes
    public static final int design_fab_shadow_start_color = 1219;

    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 1220;

    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 1221;

    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 1222;

    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 1223;

    @ColorRes
    public static final int design_snackbar_background_color = 1224;

    @ColorRes
    public static final int design_tint_password_toggle = 1225;

    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 1226;

    @ColorRes
    public static final int dim_foreground_disabled_material_light = 1227;

    @ColorRes
    public static final int dim_foreground_material_dark = 1228;

    @ColorRes
    public static final int dim_foreground_material_light = 1229;

    @ColorRes
    public static final int error_color_material_dark = 1230;

    @ColorRes
    public static final int error_color_material_light = 1231;

    @ColorRes
    public static final int foreground_material_dark = 1232;

    @ColorRes
    public static final int foreground_material_light = 1233;

    /**
     * grey (1234), light_gray (1237) and light_grey (1238) are three separate constants. A caller
     * using one spelling does not get the value of another.
     */
    @ColorRes
    public static final int grey = 1234;

    @ColorRes
    public static final int highlighted_text_material_dark = 1235;

    @ColorRes
    public static final int highlighted_text_material_light = 1236;

    /**
     * light_gray takes 1237 and light_grey takes 1238 because 'a' sorts before 'e'. Each is an
     * independent field.
     */
    @ColorRes
    public static final int light_gray = 1237;

    @ColorRes
    public static final int light_grey = 1238;

    @ColorRes
    public static final int main_bg = 1239;

    @ColorRes
    public static final int main_view_text = 1240;

    @ColorRes
    public static final int material_blue_grey_800 = 1241;

    @ColorRes
    public static final int material_blue_grey_900 = 1242;

    @ColorRes
    public static final int material_blue_grey_950 = 1243;

    @ColorRes
    public static final int material_deep_teal_200 = 1244;

    @ColorRes
    public static final int material_deep_teal_500 = 1245;

    @ColorRes
    public static final int material_grey_100 = 1246;

    @ColorRes
    public static final int material_grey_300 = 1247;

    @ColorRes
    public static final int material_grey_50 = 1248;

    @ColorRes
    public static final int material_grey_600 = 1249;

    @ColorRes
    public static final int material_grey_800 = 1250;

    @ColorRes
    public static final int material_grey_850 = 1251;

    @ColorRes
    public static final int material_grey_900 = 1252;

    @ColorRes
    public static final int mtrl_bottom_nav_colored_item_tint = 1253;

    @ColorRes
    public static final int mtrl_bottom_nav_item_tint = 1254;

    @ColorRes
    public static final int mtrl_btn_bg_color_disabled = 1255;

    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 1256;

    @ColorRes
    public static final int mtrl_btn_ripple_color = 1257;

    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 1258;

    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 1259;

    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 1260;

    @ColorRes
    public static final int mtrl_btn_text_color_selector = 1261;

    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 1262;

    @ColorRes
    public static final int mtrl_chip_background_color = 1263;

    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 1264;

    @ColorRes
    public static final int mtrl_chip_ripple_color = 1265;

    @ColorRes
    public static final int mtrl_chip_text_color = 1266;

    @ColorRes
    public static final int mtrl_fab_ripple_color = 1267;

    @ColorRes
    public static final int mtrl_scrim_color = 1268;

    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 1269;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 1270;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 1271;

    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 1272;

    @ColorRes
    public static final int mtrl_tabs_ripple_color = 1273;

    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 1274;

    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 1275;

    @ColorRes
    public static final int mtrl_textinput_disabled_color = 1276;

    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 1277;

    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 1278;

    @ColorRes
    public static final int notification_action_color_filter = 1279;

    @ColorRes
    public static final int notification_icon_bg_color = 1280;

    @ColorRes
    public static final int notification_material_background_media_default_color = 1281;

    @ColorRes
    public static final int pickerview_bgColor_default = 1282;

    @ColorRes
    public static final int pickerview_bgColor_overlay = 1283;

    /**
     * pickerview_bgColor_default (1282) and pickerview_bgColor_overlay (1283) come before this
     * field at 1284. At the character after "bg", 'C' (67) sorts before '_' (95).
     */
    @ColorRes
    public static final int pickerview_bg_topbar = 1284;

    @ColorRes
    public static final int pickerview_timebtn_nor = 1285;

    @ColorRes
    public static final int pickerview_timebtn_pre = 1286;

    @ColorRes
    public static final int pickerview_topbar_title = 1287;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_center = 1288;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_divider = 1289;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_out = 1290;

    @ColorRes
    public static final int picture_color_20 = 1291;

    @ColorRes
    public static final int picture_color_4d = 1292;

    @ColorRes
    public static final int picture_color_53575e = 1293;

    @ColorRes
    public static final int picture_color_70 = 1294;

    @ColorRes
    public static final int picture_color_80 = 1295;

    @ColorRes
    public static final int picture_color_9b = 1296;

    @ColorRes
    public static final int picture_color_a83 = 1297;

    @ColorRes
    public static final int picture_color_ba3 = 1298;

    @ColorRes
    public static final int picture_color_bfe85d = 1299;

    @ColorRes
    public static final int picture_color_black = 1300;

    @ColorRes
    public static final int picture_color_blue = 1301;

    @ColorRes
    public static final int picture_color_e = 1302;

    @ColorRes
    public static final int picture_color_e0ff6100 = 1303;

    @ColorRes
    public static final int picture_color_eb = 1304;

    @ColorRes
    public static final int picture_color_f0 = 1305;

    @ColorRes
    public static final int picture_color_f2 = 1306;

    @ColorRes
    public static final int picture_color_fa = 1307;

    @ColorRes
    public static final int picture_color_fa632d = 1308;

    @ColorRes
    public static final int picture_color_ffd042 = 1309;

    @ColorRes
    public static final int picture_color_ffe85d = 1310;

    @ColorRes
    public static final int picture_color_grey = 1311;

    @ColorRes
    public static final int picture_color_grey_3e = 1312;

    @ColorRes
    public static final int picture_color_light_grey = 1313;

    @ColorRes
    public static final int picture_color_transparent = 1314;

    @ColorRes
    public static final int picture_color_transparent_e0db = 1315;

    @ColorRes
    public static final int picture_color_transparent_white = 1316;

    @ColorRes
    public static final int picture_color_white = 1317;

    @ColorRes
    public static final int picture_list_sina_text_color = 1318;

    @ColorRes
    public static final int picture_list_text_color = 1319;

    @ColorRes
    public static final int picture_preview_sina_text_color = 1320;

    @ColorRes
    public static final int picture_preview_text_color = 1321;

    @ColorRes
    public static final int primary_dark_material_dark = 1322;

    @ColorRes
    public static final int primary_dark_material_light = 1323;

    @ColorRes
    public static final int primary_material_dark = 1324;

    @ColorRes
    public static final int primary_material_light = 1325;

    @ColorRes
    public static final int primary_text_default_material_dark = 1326;

    @ColorRes
    public static final int primary_text_default_material_light = 1327;

    @ColorRes
    public static final int primary_text_disabled_material_dark = 1328;

    @ColorRes
    public static final int primary_text_disabled_material_light = 1329;

    @ColorRes
    public static final int ripple_material_dark = 1330;

    @ColorRes
    public static final int ripple_material_light = 1331;

    @ColorRes
    public static final int secondary_text_default_material_dark = 1332;

    @ColorRes
    public static final int secondary_text_default_material_light = 1333;

    @ColorRes
    public static final int secondary_text_disabled_material_dark = 1334;

    @ColorRes
    public static final int secondary_text_disabled_material_light = 1335;

    @ColorRes
    public static final int seekBar_color = 1336;

    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 1337;

    @ColorRes
    public static final int switch_thumb_disabled_material_light = 1338;

    @ColorRes
    public static final int switch_thumb_material_dark = 1339;

    @ColorRes
    public static final int switch_thumb_material_light = 1340;

    @ColorRes
    public static final int switch_thumb_normal_material_dark = 1341;

    @ColorRes
    public static final int switch_thumb_normal_material_light = 1342;

    @ColorRes
    public static final int tooltip_background_dark = 1343;

    @ColorRes
    public static final int tooltip_background_light = 1344;

    /**
     * A name that is a prefix of another sorts first. transparency is 1345, transparency1 is 1346,
     * and transparent follows at 1347 because 'c' < 't'.
     */
    @ColorRes
    public static final int transparency = 1345;

    @ColorRes
    public static final int transparency1 = 1346;

    @ColorRes
    public static final int transparent = 1347;

    @ColorRes
    public static final int ucrop_color_ba3 = 1348;

    @ColorRes
    public static final int ucrop_color_crop_background = 1349;

    @ColorRes
    public static final int ucrop_color_default_crop_frame = 1350;

    @ColorRes
    public static final int ucrop_color_default_crop_grid = 1351;

    @ColorRes
    public static final int ucrop_color_default_dimmed = 1352;

    @ColorRes
    public static final int ucrop_color_default_logo = 1353;

    @ColorRes
    public static final int ucrop_color_grey = 1354;

    @ColorRes
    public static final int ucrop_color_progress_wheel_line = 1355;

    @ColorRes
    public static final int ucrop_color_statusbar = 1356;

    @ColorRes
    public static final int ucrop_color_toolbar = 1357;

    @ColorRes
    public static final int ucrop_color_toolbar_widget = 1358;

    @ColorRes
    public static final int ucrop_color_widget = 1359;

    @ColorRes
    public static final int ucrop_color_widget_active = 1360;

    @ColorRes
    public static final int ucrop_color_widget_background = 1361;

    @ColorRes
    public static final int ucrop_color_widget_text = 1362;

    /**
     * This field takes 1363, after ucrop_color_widget_text at 1362, because 'c' sorts before 's'
     * right after the shared "ucrop_" prefix.
     */
    @ColorRes
    public static final int ucrop_scale_text_view_selector = 1363;

    /**
     * white is 1364. white_transparent extends that name, so it follows at 1365.
     */
    @ColorRes
    public static final int white = 1364;

    @ColorRes
    public static final int white_transparent = 1365;

    /**
     * The highest color value, 1366. Any lookup that assumes this class spans 1108 to 1366 relies
     * on both end fields keeping their numbers.
     */
    @ColorRes
    public static final int xupdate_default_theme_color = 1366;
    }

    /**
     * Unlike color, this class is not declared in value order: dp_2 is 1624, but dp_m_12 right
     * below it is 1888. Sorting the dp_ names as ASCII strings reproduces their values, with
     * digits compared one character at a time rather than as numbers. So dp_2 (1624) < dp_20
     * (1625) < dp_200 (1626). The dp_m_ names take 1886 to 1894 because 'm' sorts after every
     * digit and after '_'.
     */
    public static final class dimen {
        /**
         * The digits in a name are not the value. dp_2 holds 1624 and dp_20 holds 1625, so any
         * arithmetic on these fields works on the numbers shown, not on the sizes the names spell
         * out.
         */
        @DimenRes
        public static final int dp_2 = 1624;

        /**
         * dp_m_12 takes 1888, between dp_m_10 (1887) and dp_m_2 (1889). "dp_m_1" is a prefix of
         * "dp_m_12", and '1' sorts before '2'.
         */
        @DimenRes
        public static final int dp_m_12 = 1888;

        /**
         * dp_3_5 is 1810, between dp_39 (1809) and dp_4 (1811), because '_' sorts after every
         * digit.
         */
        @DimenRes
        public static final int dp_3_5 = 1810;

        /**
         * notification_small_icon_size_as_large is 1971.
         * notification_small_icon_background_padding takes 1970 because 'b' < 's' after the shared
         * prefix.
         */
        @DimenRes
        public static final int notification_small_icon_size_as_large = 1971;

        /**
         * The three fastscroll_ entries hold 1898 to 1900: default_thickness, then margin, then
         * minimum_range. That order follows the letters 'd' < 'm' and then "mar" < "min".
         */
        @DimenRes
        public static final int fastscroll_default_thickness=1898;

        @DimenRes
        public static final int notification_large_icon_width=1965;

        @DimenRes
        public static final int mtrl_chip_text_size=1942;

        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=1915;

        @DimenRes
        public static final int mtrl_btn_disabled_elevation=1919;

        /**
         * dp_310 is 1749. It follows dp_31 (1748) as the longer name and comes before dp_311
         * (1750).
         */
        @DimenRes
        public static final int dp_310=1749;

        @DimenRes
        public static final int mtrl_btn_dialog_btn_min_width=1918;

        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding=1958;

        @DimenRes
        public static final int notification_small_icon_background_padding=1970;

        @DimenRes
        public static final int mtrl_btn_text_btn_icon_padding=1934;

        @DimenRes
        public static final int mtrl_btn_text_btn_padding_right=1936;

        @DimenRes
        public static final int notification_action_text_size=1961;

        @DimenRes
        public static final int mtrl_navigation_elevation=1946;

        @DimenRes
        public static final int notification_subtext_size=1972;

        @DimenRes
        public static final int mtrl_textinput_box_padding_end=1955;

        /**
         * The hint_ entries hold 1904 to 1907: hint_alpha_material_dark,
         * hint_alpha_material_light, hint_pressed_alpha_material_dark and this field. "alpha"
         * sorts before "pressed".
         */
        @DimenRes
        public static final int hint_pressed_alpha_material_light=1907;

        @DimenRes
        public static final int mtrl_btn_icon_padding=1925;

        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused=1957;

        @DimenRes
        public static final int mtrl_card_spacing=1940;

        @DimenRes
        public static final int highlight_alpha_material_light=1903;

        /**
         * fabOffsetEndMode takes 1912, ahead of mtrl_bottomappbar_fab_cradle_margin at 1913. Right
         * after "fab", 'O' (79) sorts before '_' (95).
         */
        @DimenRes
        public static final int mtrl_bottomappbar_fabOffsetEndMode=1912;

        @DimenRes
        public static final int mtrl_toolbar_default_height=1959;

        @DimenRes
        public static final int mtrl_btn_corner_radius=1917;

        @DimenRes
        public static final int hint_alpha_material_dark=1904;

        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding=1947;

        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium=1952;

        @DimenRes
        public static final int notification_action_icon_size=1960;

        /**
         * dp_3 is 1736. It falls after dp_2_5 (1735) and before dp_30 (1737), the same
         * prefix-first pattern as dp_2 and dp_20.
         */
        @DimenRes
        public static final int dp_3=1736;

        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_margin=1913;

        @DimenRes
        public static final int mtrl_btn_inset=1926;

        @DimenRes
        public static final int mtrl_btn_hovered_z=1923;

        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius=1949;

        @DimenRes
        public static final int mtrl_snackbar_margin=1950;

        @DimenRes
        public static final int mtrl_btn_text_size=1937;

        @DimenRes
        public static final int mtrl_card_elevation=1939;

        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding=1954;

        @DimenRes
        public static final int mtrl_btn_elevation=1921;

        @DimenRes
        public static final int mtrl_chip_pressed_translation_z=1941;

        @DimenRes
        public static final int mtrl_btn_pressed_z=1932;

        @DimenRes
        public static final int mtrl_textinput_box_bottom_offset=1951;

        @DimenRes
        public static final int mtrl_navigation_item_icon_padding=1948;

        @DimenRes
        public static final int mtrl_btn_text_btn_padding_left=1935;

        @DimenRes
        public static final int notification_big_circle_margin=1962;

        @DimenRes
        public static final int notification_main_column_padding_top=1966;

        @DimenRes
        public static final int mtrl_btn_disabled_z=1920;

        @DimenRes
        public static final int mtrl_btn_focused_z=1922;

        /**
         * dp_m_2 is 1889. It sits after dp_m_12 (1888) and before dp_m_20 (1890).
         */
        @DimenRes
        public static final int dp_m_2 = 1889;

        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small=1953;

        /**
         * The space before the semicolon has no effect. dp_m_10 takes 1887, after dp_m_1 (1886),
         * because the shorter prefix sorts first.
         */
        @DimenRes
        public static final int dp_m_10 = 1887 ;
        @DimenRes
        public static final int mtrl_btn_stroke_size=1933;

        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default=1956;

        @DimenRes
        public static final int mtrl_btn_letter_spacing=1927;

        @DimenRes
        public static final int notification_large_icon_height=1964;

        @DimenRes
        public static final int mtrl_btn_z=1938;

        @DimenRes
        public static final int highlight_alpha_material_colored=1901;

        @DimenRes
        public static final int highlight_alpha_material_dark=1902;

        @DimenRes
        public static final int mtrl_btn_icon_btn_padding_left=1924;

        @DimenRes
        public static final int hint_pressed_alpha_material_dark=1906;

        @DimenRes
        public static final int mtrl_btn_padding_top=1931;

        @DimenRes
        public static final int mtrl_fab_translation_z_pressed=1945;

        @DimenRes
        public static final int notification_right_icon_size=1968;

        @DimenRes
        public static final int mtrl_btn_padding_left=1929;

        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused=1944;

        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=1914;

        @DimenRes
        public static final int fastscroll_minimum_range=1900;

        @DimenRes
        public static final int mtrl_btn_padding_right=1930;

        @DimenRes
        public static final int notification_right_side_padding_top=1969;

        @DimenRes
        public static final int fastscroll_margin=1899;

        @DimenRes
        public static final int mtrl_fab_elevation=1943;

        @DimenRes
        public static final int mtrl_btn_padding_bottom=1928;

        @DimenRes
        public static final int notification_media_narrow_margin=1967;

        /**
         * dp_5 is 1827. The run goes dp_49 (1825), dp_4_5 (1826), dp_5 (1827), then dp_50 (1828).
         */
        @DimenRes
        public static final int dp_5 = 1827;

        @DimenRes
        public static final int notification_content_margin_start=1963;

        @DimenRes
        public static final int notification_top_pad_large_text=1974;

        /**
         * dp_2_5 is 1735. It sorts after dp_299 (1734) because '_' follows '9', and before dp_3
         * (1736).
         */
        @DimenRes
        public static final int dp_2_5 = 1735;

        @DimenRes
        public static final int notification_top_pad=1973;

        @DimenRes
        public static final int dp_20 = 1625;

        /**
         * fab_size_normal is 1897, after fab_size_mini (1896). Both follow fab_margin (1895)
         * because 'm' < 's'.
         */
        @DimenRes
        public static final int fab_size_normal=1897;

        @DimenRes
        public static final int one_and_a_half_grid_unit=1975;

        @DimenRes
        public static final int dp_21 = 1636;

        @DimenRes
        public static final int dp_66 = 1848;

        /**
         * dp_500 is 1829. It comes after dp_50 (1828) as the longer name and before dp_51 (1830).
         */
        @DimenRes
        public static final int dp_500 = 1829;

        /**
         * The item_touch_helper_ entries hold 1908 to 1910: max_drag_scroll_per_frame, then
         * swipe_escape_max_velocity, then this field. After "swipe_escape_", 'm' sorts before 'v'.
         */
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity=1910;

        @DimenRes
        public static final int dp_4_5 = 1826;

        @DimenRes
        public static final int dp_218 = 1645;

        @DimenRes
        public static final int dp_219 = 1646;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity=1909;

        @DimenRes
        public static final int dp_210 = 1637;

        @DimenRes
        public static final int dp_211 = 1638;

        @DimenRes
        public static final int dp_212 = 1639;

        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame=1908;

        /**
         * fab_margin is 1895, the lowest non-dp value in this class. It directly follows dp_m_8
         * (1894) because 'f' sorts after 'd'.
         */
        @DimenRes
        public static final int fab_margin=1895;

        @DimenRes
        public static final int dp_m_60 = 1893;

        @DimenRes
        public static final int dp_54 = 1833;

        @DimenRes
        public static final int pickerview_textsize=1976;

        /**
         * dp_1_5 is 1623. It follows dp_199 (1622) because '_' sorts after '9', and precedes dp_2
         * (1624).
         */
        @DimenRes
        public static final int dp_1_5 = 1623;

        @DimenRes
        public static final int dp_m_8 = 1894;

        @DimenRes
        public static final int dp_370 = 1807;

        /**
         * dp_m_1 is 1886, the first dp_m_ value. It comes right after dp_99 (1885) because 'm'
         * sorts after every digit.
         */
        @DimenRes
        public static final int dp_m_1 = 1886;

        @DimenRes
        public static final int dp_52 = 1831;

        @DimenRes
        public static final int fab_size_mini=1896;

        @DimenRes
        public static final int dp_56 = 1835;

        @DimenRes
        public static final int pickerview_topbar_btn_textsize=1977;

        @DimenRes
        public static final int hint_alpha_material_light=1905;

        @DimenRes
        public static final int dp_58 = 1837;

        @DimenRes
        public static final int dp_m_5 = 1892;

        /**
         * labels_text_size is 1911, the only labels_ entry. It sits between the item_touch_helper_
         * values (up to 1910) and mtrl_bottomappbar_fabOffsetEndMode (1912).
         */
        @DimenRes
        public static final int labels_text_size=1911;

        @DimenRes
        public static final int dp_m_20 = 1890;

        @DimenRes
        public static final int dp_297 = 1732;

        @DimenRes
        public static final int dp_m_30 = 1891;

        @DimenRes
        public static final int dp_365 = 1805;

        @DimenRes
        public static final int dp_50 = 1828;

        @DimenRes
        public static final int dp_472 = 1823;

        @DimenRes
        public static final int dp_400 = 1813;
        @DimenRes
        public static final int dp_410 = 1815;

        @DimenRes
        public static final int dp_51 = 1830;

        @DimenRes
        public static final int dp_422 = 1817;

        @DimenRes
        public static final int dp_720 = 1856;

        @DimenRes
        public static final int dp_37 = 1806;

        @DimenRes
        public static final int dp_57 = 1836;

        @DimenRes
        public static final int dp_7 = 1852;

        @DimenRes
        public static final int dp_6 = 1839;

        @DimenRes
        public static final int dp_35 = 1792;

        @DimenRes
        public static final int dp_209 = 1635;

        @DimenRes
        public static final int dp_33 = 1770;

        @DimenRes
        public static final int dp_8 = 1864;

        @DimenRes
        public static final int dp_4 = 1811;

        @DimenRes
        public static final int dp_31 = 1748;

        @DimenRes
        public static final int dp_600 = 1841;

        @DimenRes
        public static final int dp_53 = 1832;

        @DimenRes
        public static final int dp_32 = 1759;

        @DimenRes
        public static final int dp_59 = 1838;

        @DimenRes
        public static final int dp_47 = 1822;

        @DimenRes
        public static final int dp_46 = 1821;

        @DimenRes
        public static final int dp_55 = 1834;

        @DimenRes
        public static final int dp_45 = 1820;

        @DimenRes
        public static final int dp_298 = 1733;

        @DimenRes
        public static final int dp_9 = 1875;

        @DimenRes
        public static final int dp_60 = 1840;

        @DimenRes
        public static final int dp_640 = 1846;

        @DimenRes
        public static final int dp_98 = 1884;

        @DimenRes
        public static final int dp_208 = 1634;

        @DimenRes
        public static final int dp_99 = 1885;

        @DimenRes
        public static final int dp_203 = 1629;

        @DimenRes
        public static final int dp_73 = 1857;

        @DimenRes
        public static final int dp_49 = 1825;

        @DimenRes
        public static final int dp_207 = 1633;

        @DimenRes
        public static final int dp_220 = 1648;

        @DimenRes
        public static final int dp_63 = 1844;

        @DimenRes
        public static final int dp_204 = 1630;

        @DimenRes
        public static final int dp_39 = 1809;

        @DimenRes
        public static final int dp_97 = 1883;

        @DimenRes
        public static final int dp_337 = 1778;

        @DimenRes
        public static final int dp_76 = 1860;

        @DimenRes
        public static final int dp_78 = 1862;

        @DimenRes
        public static final int dp_68 = 1850;

        @DimenRes
        public static final int dp_42 = 1816;

        @DimenRes
        public static final int dp_74 = 1858;

        @DimenRes
        public static final int dp_199 = 1622;

        @DimenRes
        public static final int dp_197 = 1620;

        @DimenRes
        public static final int dp_360 = 1804;

        @DimenRes
        public static final int dp_346 = 1788;

        @DimenRes
        public static final int dp_41 = 1814;

        @DimenRes
        public static final int dp_36 = 1803;

        @DimenRes
        public static final int dp_43 = 1818;

        @DimenRes
        public static final int dp_198 = 1621;

        @DimenRes
        public static final int dp_224 =1652 ;

        @DimenRes
        public static final int dp_240 = 1670;

        @DimenRes
        public static final int dp_349 = 1791;

        @DimenRes
        public static final int dp_69 = 1851;

        @DimenRes
        public static final int dp_213 = 1640;

        @DimenRes
        public static final int dp_226 = 1654 ;

        @DimenRes
        public static final int dp_79 = 1863;

        @DimenRes
        public static final int dp_64 = 1845;

        @DimenRes
        public static final int dp_300 = 1738;

        @DimenRes
        public static final int dp_40 = 1812;

        @DimenRes
        public static final int dp_288 = 1722;

        @DimenRes
        public static final int dp_339 = 1780;

        @DimenRes
        public static final int dp_353 = 1796;

        @DimenRes
        public static final int dp_62 = 1843;

        @DimenRes
        public static final int dp_77 =1861 ;

        @DimenRes
        public static final int dp_358 = 1801;

        @DimenRes
        public static final int dp_254 = 1685;

        @DimenRes
        public static final int dp_34 = 1781;

        @DimenRes
        public static final int dp_75 = 1859;

        @DimenRes
        public static final int dp_296 =1731 ;

        @DimenRes
        public static final int dp_260 = 1692;

        @DimenRes
        public static final int dp_301 = 1739;

        @DimenRes
        public static final int dp_255 = 1686;

        @DimenRes
        public static final int dp_326 = 1766;

        @DimenRes
        public static final int dp_81 = 1866;

        @DimenRes
        public static final int dp_319 = 1758;

        @DimenRes
        public static final int dp_72 = 1855;

        @DimenRes
        public static final int dp_85 = 1870;

        @DimenRes
        public static final int dp_350 = 1793;

        @DimenRes
        public static final int dp_96 = 1882;

        @DimenRes
        public static final int dp_280 =1714 ;

        @DimenRes
        public static final int dp_345 = 1787;

        @DimenRes
        public static final int dp_88 = 1873;

        @DimenRes
        public static final int dp_90 = 1876;

        @DimenRes
        public static final int dp_309 = 1747;

        @DimenRes
        public static final int dp_347 = 1789;

        @DimenRes
        public static final int dp_70 = 1853;

        @DimenRes
        public static final int dp_302 = 1740;

        @DimenRes
        public static final int dp_281 = 1715;

        @DimenRes
        public static final int dp_312 = 1751;

        @DimenRes
        public static final int dp_270 = 1703;

        @DimenRes
        public static final int dp_262 = 1694;

        @DimenRes
        public static final int dp_82 = 1867;

        @DimenRes
        public static final int dp_308 = 1746;

        @DimenRes
        public static final int dp_86 = 1871;

        @DimenRes
        public static final int dp_333 = 1774;

        @DimenRes
        public static final int dp_328 = 1768;

        @DimenRes
        public static final int dp_234 =1663;

        @DimenRes
        public static final int dp_227 = 1655;

        @DimenRes
        public static final int dp_334 = 1775;

        @DimenRes
        public static final int dp_238 = 1667;

        @DimenRes
        public static final int dp_217 = 1644;

        @DimenRes
        public static final int dp_332 = 1773;

        @DimenRes
        public static final int dp_223 = 1651;

        @DimenRes
        public static final int dp_236 = 1665 ;

        @DimenRes
        public static final int dp_242 = 1672;

        @DimenRes
        public static final int dp_245 = 1675;

        @DimenRes
        public static final int dp_233 = 1662;

        @DimenRes
        public static final int dp_359 = 1802;

        @DimenRes
        public static final int dp_267 = 1699;

        @DimenRes
        public static final int dp_237 = 1666 ;

        @DimenRes
        public static final int dp_216 = 1643;

        @DimenRes
        public static final int dp_282 = 1716;

        @DimenRes
        public static final int dp_340 = 1782;

        @DimenRes
        public static final int dp_246 = 1676;

        @DimenRes
        public static final int dp_341 = 1783;
        @DimenRes
        public static final int dp_269 = 1701;

        @DimenRes
        public static final int dp_248 = 1678;

        @DimenRes
        public static final int dp_289 = 1723;

        @DimenRes
        public static final int dp_230 = 1659;

        @DimenRes
        public static final int dp_342 = 1784;

        @DimenRes
        public static final int dp_330 = 1771;

        @DimenRes
        public static final int dp_268 = 1700;

        @DimenRes
        public static final int dp_324 = 1764;

        @DimenRes
        public static final int dp_291 = 1726;

        @DimenRes
        public static final int dp_336 = 1777;

        @DimenRes
        public static final int dp_323 = 1763;

        @DimenRes
        public static final int dp_305 = 1743;

        @DimenRes
        public static final int dp_264 = 1696;

        @DimenRes
        public static final int dp_316 = 1755;

        @DimenRes
        public static final int dp_200 = 1626;

        @DimenRes
        public static final int dp_318 = 1757;

        @DimenRes
        public static final int dp_311 = 1750;

        @DimenRes
        public static final int dp_252 = 1683;

        @DimenRes
        public static final int dp_87 = 1872;

        @DimenRes
        public static final int dp_313 = 1752;

        @DimenRes
        public static final int dp_329 = 1769;

        @DimenRes
        public static final int dp_244 = 1674;

        @DimenRes
        public static final int dp_306 = 1744;

        @DimenRes
        public static final int dp_271 = 1704;

        @DimenRes
        public static final int dp_83 = 1868;

        @DimenRes
        public static final int dp_205 = 1631;

        @DimenRes
        public static final int dp_232 = 1661;

        @DimenRes
        public static final int dp_315 = 1754;

        @DimenRes
        public static final int dp_241 = 1671;

        @DimenRes
        public static final int dp_195 = 1618;

        @DimenRes
        public static final int dp_202 = 1628;

        @DimenRes
        public static final int dp_214 = 1641;

        @DimenRes
        public static final int dp_261 = 1693;

        @DimenRes
        public static final int dp_253 = 1684;

        @DimenRes
        public static final int dp_196 = 1619;

        @DimenRes
        public static final int dp_225 = 1653;

        @DimenRes
        public static final int dp_228 = 1656;

        @DimenRes
        public static final int dp_331 = 1772;

        @DimenRes
        public static final int dp_249 = 1679;

        @DimenRes
        public static final int dp_93 = 1879;

        @DimenRes
        public static final int dp_338 = 1779;

        @DimenRes
        public static final int dp_293 = 1728;

        @DimenRes
        public static final int dp_356 = 1799;

        @DimenRes
        public static final int dp_201 = 1627;

        @DimenRes
        public static final int dp_206 = 1632;

        @DimenRes
        public static final int dp_215 = 1642;

        @DimenRes
        public static final int dp_22 = 1647;

        @DimenRes
        public static final int dp_221 = 1649;

        @DimenRes
        public static final int dp_222 = 1650;

        @DimenRes
        public static final int dp_229 = 1657;

        @DimenRes
        public static final int dp_23 = 1658;

        @DimenRes
        public static final int dp_231 = 1660;

        @DimenRes
        public static final int dp_235 = 1664;

        @DimenRes
        public static final int dp_239 = 1668;

        @DimenRes
        public static final int dp_24 = 1669;

        @DimenRes
        public static final int dp_243 = 1673;

        @DimenRes
        public static final int dp_247 = 1677;

        @DimenRes
        public static final int dp_25 = 1680;

        @DimenRes
        public static final int dp_250 = 1681;

        @DimenRes
        public static final int dp_251 = 1682;

        @DimenRes
        public static final int dp_256 = 1687;

        @DimenRes
        public static final int dp_257 = 1688;

        @DimenRes
        public static final int dp_258 = 1689;

        @DimenRes
        public static final int dp_259 = 1690;

        @DimenRes
        public static final int dp_26 = 1691;

        @DimenRes
        public static final int dp_263 = 1695;

        @DimenRes
        public static final int dp_265 = 1697;

        @DimenRes
        public static final int dp_266 = 1698;

        @DimenRes
        public static final int dp_27 = 1702;

        @DimenRes
        public static final int dp_272 = 1705;

        @DimenRes
        public static final int dp_273 = 1706;

        @DimenRes
        public static final int dp_274 = 1707;

        @DimenRes
        public static final int dp_275 = 1708;

        @DimenRes
        public static final int dp_276 = 1709;

        @DimenRes
        public static final int dp_277 = 1710;

        @DimenRes
        public static final int dp_278 = 1711;

        @DimenRes
        public static final int dp_279 = 1712;

        @DimenRes
        public static final int dp_28 = 1713;

        @DimenRes
        public static final int dp_283 = 1717;

        @DimenRes
        public static final int dp_284 = 1718;

        @DimenRes
        public static final int dp_285 = 1719;

        @DimenRes
        public static final int dp_286 = 1720;

        @DimenRes
        public static final int dp_287 = 1721;

        @DimenRes
        public static final int dp_29 = 1724;

        @DimenRes
        public static final int dp_290 = 1725;

        @DimenRes
        public static final int dp_292 = 1727;

        @DimenRes
        public static final int dp_294 = 1729;

        @DimenRes
        public static final int dp_295 = 1730;

        @DimenRes
        public static final int dp_299 = 1734;

        @DimenRes
        public static final int dp_30 = 1737;

        @DimenRes
        public static final int dp_303 = 1741;

        @DimenRes
        public static final int dp_304 = 1742;

        @DimenRes
        public static final int dp_307 = 1745;

        @DimenRes
        public static final int dp_314 = 1753;

        @DimenRes
        public static final int dp_317 = 1756;

        @DimenRes
        public static final int dp_320 = 1760;

        @DimenRes
        public static final int dp_321 = 1761;

        @DimenRes
        public static final int dp_322 = 1762;

        @DimenRes
        public static final int dp_325 = 1765;

        @DimenRes
        public static final int dp_327 = 1767;

        @DimenRes
        public static final int dp_335 = 1776;

        @DimenRes
        public static final int dp_343 = 1785;

        @DimenRes
        public static final int dp_344 = 1786;

        @DimenRes
        public static final int dp_348 = 1790;

        @DimenRes
        public static final int dp_351 = 1794;

        @DimenRes
        public static final int dp_352 = 1795;

        @DimenRes
        public static final int dp_354 = 1797;

        @DimenRes
        public static final int dp_355 = 1798;

        @DimenRes
        public static final int dp_357 = 1800;

        @DimenRes
        public static final int dp_38 = 1808;

        @DimenRes
        public static final int dp_44 = 1819;

        @DimenRes
        public static final int dp_48 = 1824;

        @DimenRes
        public static final int dp_61 = 1842;

        @DimenRes
        public static final int dp_65 = 1847;

        @DimenRes
        public static final int dp_67 = 1849;

        @DimenRes
        public static final int dp_71 = 1854;

        @DimenRes
        public static final int dp_80 = 1865;

        @DimenRes
        public static final int dp_84 = 1869;

        @DimenRes
        public static final int dp_89 = 1874;

        @DimenRes
        public static final int dp_91 = 1877;

        @DimenRes
        public static final int dp_92 = 1878;

        @DimenRes
        public static final int dp_94 = 1880;

        @DimenRes
        public static final int dp_95 = 1881;

        /**
         * mtrl_bottomappbar_height is 1916, the last mtrl_bottomappbar_ value. After the shared
         * prefix, 'h' sorts after "fab", and mtrl_btn_corner_radius follows at 1917 because "bt" >
         * "bo".
         */
        @DimenRes
        public static final int mtrl_bottomappbar_height=1916;

    /**
     * The pickerview_ entries run 1976 to 1980: textsize, topbar_btn_textsize, topbar_height,
     * topbar_padding, topbar_title_textsize. Only the indentation changes from here to the end of
     * the class; the values are unaffected.
     */
    @DimenRes
    public static final int pickerview_topbar_height = 1978;

    @DimenRes
    public static final int pickerview_topbar_padding = 1979;

    @DimenRes
    public static final int pickerview_topbar_title_textsize = 1980;

    /**
     * The sp_ entries take 1981 to 2009, ordered as strings, so sp_10 through sp_48 come first.
     */
    @DimenRes
    public static final int sp_10 = 1981;

    @DimenRes
    public static final int sp_11 = 1982;

    @DimenRes
    public static final int sp_12 = 1983;

    @DimenRes
    public static final int sp_13 = 1984;

    @DimenRes
    public static final int sp_14 = 1985;

    @DimenRes
    public static final int sp_15 = 1986;

    @DimenRes
    public static final int sp_16 = 1987;

    @DimenRes
    public static final int sp_17 = 1988;

    @DimenRes
    public static final int sp_18 = 1989;

    @DimenRes
    public static final int sp_19 = 1990;

    @DimenRes
    public static final int sp_20 = 1991;

    @DimenRes
    public static final int sp_21 = 1992;

    @DimenRes
    public static final int sp_22 = 1993;

    @DimenRes
    public static final int sp_23 = 1994;

    @DimenRes
    public static final int sp_24 = 1995;

    @DimenRes
    public static final int sp_25 = 1996;

    @DimenRes
    public static final int sp_28 = 1997;

    @DimenRes
    public static final int sp_30 = 1998;

    @DimenRes
    public static final int sp_32 = 1999;

    @DimenRes
    public static final int sp_34 = 2000;

    @DimenRes
    public static final int sp_36 = 2001;

    @DimenRes
    public static final int sp_38 = 2002;

    @DimenRes
    public static final int sp_40 = 2003;

    @DimenRes
    public static final int sp_42 = 2004;

    @DimenRes
    public static final int sp_48 = 2005;

    /**
     * sp_6 is 2006, right after sp_48 (2005), because '6' sorts after '4'. sp_7, sp_8 and sp_9
     * follow at 2007 to 2009.
     */
    @DimenRes
    public static final int sp_6 = 2006;

    @DimenRes
    public static final int sp_7 = 2007;

    @DimenRes
    public static final int sp_8 = 2008;

    @DimenRes
    public static final int sp_9 = 2009;

    /**
     * subtitle_corner_radius is 2010, the first of four subtitle_ values running to 2013.
     */
    @DimenRes
    public static final int subtitle_corner_radius = 2010;

    @DimenRes
    public static final int subtitle_outline_width = 2011;

    @DimenRes
    public static final int subtitle_shadow_offset = 2012;

    @DimenRes
    public static final int subtitle_shadow_radius = 2013;

    /**
     * three_grid_unit is 2014, between the subtitle_ entries and the tooltip_ entries, because
     * "th" sorts before "to".
     */
    @DimenRes
    public static final int three_grid_unit = 2014;

    @DimenRes
    public static final int tooltip_corner_radius = 2015;

    @DimenRes
    public static final int tooltip_horizontal_padding = 2016;

    @DimenRes
    public static final int tooltip_margin = 2017;

    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 2018;

    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 2019;

    @DimenRes
    public static final int tooltip_vertical_padding = 2020;

    /**
     * tooltip_y_offset_non_touch is 2021 and tooltip_y_offset_touch is 2022, because 'n' sorts
     * before 't'.
     */
    @DimenRes
    public static final int tooltip_y_offset_non_touch = 2021;

    @DimenRes
    public static final int tooltip_y_offset_touch = 2022;

    @DimenRes
    public static final int ucrop_default_crop_frame_stoke_width = 2023;

    @DimenRes
    public static final int ucrop_default_crop_grid_stoke_width = 2024;

    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2025;

    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 2026;

    @DimenRes
    public static final int ucrop_default_crop_rect_min_size = 2027;

    @DimenRes
    public static final int ucrop_default_crop_rect_size = 2028;

    @DimenRes
    public static final int ucrop_height_crop_aspect_ratio_text = 2029;

    @DimenRes
    public static final int ucrop_height_divider_shadow = 2030;

    @DimenRes
    public static final int ucrop_height_horizontal_wheel_progress_line = 2031;

    @DimenRes
    public static final int ucrop_height_wrapper_controls = 2032;

    @DimenRes
    public static final int ucrop_height_wrapper_states = 2033;

    @DimenRes
    public static final int ucrop_margin_horizontal_wheel_progress_line = 2034;

    @DimenRes
    public static final int ucrop_margit_top_widget_text = 2035;

    @DimenRes
    public static final int ucrop_padding_crop_frame = 2036;

    @DimenRes
    public static final int ucrop_progress_size = 2037;

    @DimenRes
    public static final int ucrop_size_dot_scale_text_view = 2038;

    @DimenRes
    public static final int ucrop_size_wrapper_rotate_button = 2039;

    @DimenRes
    public static final int ucrop_text_size_widget_text = 2040;

    /**
     * The highest dimen value, 2041. The drawable class continues at 2042.
     */
    @DimenRes
    public static final int ucrop_width_horizontal_wheel_progress_line = 2041;
    }

    /**
     * Declares 155 drawable constants, 2042 through 2196 without a gap, in ascending value order
     * that matches the ASCII order of the names. DrawableRes is not among the imports, so each
     * field here names the annotation in full as androidx.annotation.DrawableRes.
     */
    public static final class drawable {
        @androidx.annotation.DrawableRes public static final int a1111 = 2042;

        @androidx.annotation.DrawableRes public static final int a2 = 2043;

        /**
         * a213 is 2044. It follows a2 (2043) as the longer name and comes before
         * abc_ab_share_pack_mtrl_alpha (2045) because '2' sorts before 'b'.
         */
        @androidx.annotation.DrawableRes public static final int a213 = 2044;

        @androidx.annotation.DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2045;

        @androidx.annotation.DrawableRes public static final int abc_action_bar_item_background_material = 2046;

        @androidx.annotation.DrawableRes public static final int abc_btn_borderless_material = 2047;

        @androidx.annotation.DrawableRes public static final int abc_btn_check_material = 2048;

        @androidx.annotation.DrawableRes public static final int abc_btn_check_material_anim = 2049;

        @androidx.annotation.DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2050;

        @androidx.annotation.DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2051;

        @androidx.annotation.DrawableRes public static final int abc_btn_colored_material = 2052;

        @androidx.annotation.DrawableRes public static final int abc_btn_default_mtrl_shape = 2053;

        @androidx.annotation.DrawableRes public static final int abc_btn_radio_material = 2054;

        @androidx.annotation.DrawableRes public static final int abc_btn_radio_material_anim = 2055;

        @androidx.annotation.DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2056;

        @androidx.annotation.DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2057;

        @androidx.annotation.DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2058;

        @androidx.annotation.DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2059;

        @androidx.annotation.DrawableRes public static final int abc_cab_background_internal_bg = 2060;

        @androidx.annotation.DrawableRes public static final int abc_cab_background_top_material = 2061;

        @androidx.annotation.DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2062;

        @androidx.annotation.DrawableRes public static final int abc_control_background_material = 2063;

        @androidx.annotation.DrawableRes public static final int abc_dialog_material_background = 2064;

        @androidx.annotation.DrawableRes public static final int abc_edit_text_material = 2065;

        @androidx.annotation.DrawableRes public static final int abc_ic_ab_back_material = 2066;

        @androidx.annotation.DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2067;

        @androidx.annotation.DrawableRes public static final int abc_ic_clear_material = 2068;

        @androidx.annotation.DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2069;

        @androidx.annotation.DrawableRes public static final int abc_ic_go_search_api_material = 2070;

        @androidx.annotation.DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2071;

        @androidx.annotation.DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2072;

        @androidx.annotation.DrawableRes public static final int abc_ic_menu_overflow_material = 2073;

        @androidx.annotation.DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2074;

        @androidx.annotation.DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2075;

        @androidx.annotation.DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2076;

        @androidx.annotation.DrawableRes public static final int abc_ic_search_api_material = 2077;

        @androidx.annotation.DrawableRes public static final int abc_ic_star_black_16dp = 2078;

        @androidx.annotation.DrawableRes public static final int abc_ic_star_black_36dp = 2079;

        @androidx.annotation.DrawableRes public static final int abc_ic_star_black_48dp = 2080;

        @androidx.annotation.DrawableRes public static final int abc_ic_star_half_black_16dp = 2081;

        @androidx.annotation.DrawableRes public static final int abc_ic_star_half_black_36dp = 2082;

        @androidx.annotation.DrawableRes public static final int abc_ic_star_half_black_48dp = 2083;

        @androidx.annotation.DrawableRes public static final int abc_ic_voice_search_api_material = 2084;

        @androidx.annotation.DrawableRes public static final int abc_item_background_holo_dark = 2085;

        @androidx.annotation.DrawableRes public static final int abc_item_background_holo_light = 2086;

        @androidx.annotation.DrawableRes public static final int abc_list_divider_material = 2087;

        @androidx.annotation.DrawableRes public static final int abc_list_divider_mtrl_alpha = 2088;

        @androidx.annotation.DrawableRes public static final int abc_list_focused_holo = 2089;

        @androidx.annotation.DrawableRes public static final int abc_list_longpressed_holo = 2090;

        @androidx.annotation.DrawableRes public static final int abc_list_pressed_holo_dark = 2091;

        @androidx.annotation.DrawableRes public static final int abc_list_pressed_holo_light = 2092;

        @androidx.annotation.DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2093;

        @androidx.annotation.DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2094;

        @androidx.annotation.DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2095;

        @androidx.annotation.DrawableRes public static final int abc_list_selector_disabled_holo_light = 2096;

        @androidx.annotation.DrawableRes public static final int abc_list_selector_holo_dark = 2097;

        @androidx.annotation.DrawableRes public static final int abc_list_selector_holo_light = 2098;

        @androidx.annotation.DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2099;

        @androidx.annotation.DrawableRes public static final int abc_popup_background_mtrl_mult = 2100;

        @androidx.annotation.DrawableRes public static final int abc_ratingbar_indicator_material = 2101;

        @androidx.annotation.DrawableRes public static final int abc_ratingbar_material = 2102;

        @androidx.annotation.DrawableRes public static final int abc_ratingbar_small_material = 2103;

        @androidx.annotation.DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2104;

        @androidx.annotation.DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2105;

        @androidx.annotation.DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2106;

        @androidx.annotation.DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2107;

        @androidx.annotation.DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2108;

        @androidx.annotation.DrawableRes public static final int abc_seekbar_thumb_material = 2109;

        @androidx.annotation.DrawableRes public static final int abc_seekbar_tick_mark_material = 2110;

        @androidx.annotation.DrawableRes public static final int abc_seekbar_track_material = 2111;

        @androidx.annotation.DrawableRes public static final int abc_spinner_mtrl_am_alpha = 2112;

        @androidx.annotation.DrawableRes public static final int abc_spinner_textfield_background_material = 2113;

        @androidx.annotation.DrawableRes public static final int abc_switch_thumb_material = 2114;

        @androidx.annotation.DrawableRes public static final int abc_switch_track_mtrl_alpha = 2115;

        @androidx.annotation.DrawableRes public static final int abc_tab_indicator_material = 2116;

        @androidx.annotation.DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 2117;

        @androidx.annotation.DrawableRes public static final int abc_text_cursor_material = 2118;

        @androidx.annotation.DrawableRes public static final int abc_text_select_handle_left_mtrl_dark = 2119;

        @androidx.annotation.DrawableRes public static final int abc_text_select_handle_left_mtrl_light = 2120;

        @androidx.annotation.DrawableRes public static final int abc_text_select_handle_middle_mtrl_dark = 2121;

        @androidx.annotation.DrawableRes public static final int abc_text_select_handle_middle_mtrl_light = 2122;

        @androidx.annotation.DrawableRes public static final int abc_text_select_handle_right_mtrl_dark = 2123;

        @androidx.annotation.DrawableRes public static final int abc_text_select_handle_right_mtrl_light = 2124;

        @androidx.annotation.DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 2125;

        @androidx.annotation.DrawableRes public static final int abc_textfield_default_mtrl_alpha = 2126;

        @androidx.annotation.DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 2127;

        @androidx.annotation.DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 2128;

        @androidx.annotation.DrawableRes public static final int abc_textfield_search_material = 2129;

        @androidx.annotation.DrawableRes public static final int abc_vector_test = 2130;

        @androidx.annotation.DrawableRes public static final int ali_feedback_common_back_btn_bg = 2131;

        @androidx.annotation.DrawableRes public static final int ali_feedback_common_back_btn_normal = 2132;

        @androidx.annotation.DrawableRes public static final int ali_feedback_common_back_btn_pressed = 2133;

        @androidx.annotation.DrawableRes public static final int ali_feedback_commont_title_btn_text = 2134;

        @androidx.annotation.DrawableRes public static final int ali_feedback_ic_element_noresult = 2135;

        @androidx.annotation.DrawableRes public static final int ali_feedback_icon_back_white = 2136;

        @androidx.annotation.DrawableRes public static final int ali_feedback_icon_more = 2137;

        @androidx.annotation.DrawableRes public static final int ali_feedback_icon_redpoint = 2138;

        @androidx.annotation.DrawableRes public static final int ali_feedback_popup_bg = 2139;

        @androidx.annotation.DrawableRes public static final int ali_feedback_progress_bar_states = 2140;

        @androidx.annotation.DrawableRes public static final int ali_feedback_pub_btn_white_nor = 2141;

        @androidx.annotation.DrawableRes public static final int arrow = 2142;

        @androidx.annotation.DrawableRes public static final int avd_hide_password = 2143;

        @androidx.annotation.DrawableRes public static final int avd_show_password = 2144;

        @androidx.annotation.DrawableRes public static final int back = 2145;

        /**
         * backlog1 is 2146. The next values go to backlog10 (2147) through backlog19 (2156), not
         * to backlog2, because the names sort as strings.
         */
        @androidx.annotation.DrawableRes public static final int backlog1 = 2146;

        @androidx.annotation.DrawableRes public static final int backlog10 = 2147;

        @androidx.annotation.DrawableRes public static final int backlog11 = 2148;

        @androidx.annotation.DrawableRes public static final int backlog12 = 2149;

        @androidx.annotation.DrawableRes public static final int backlog13 = 2150;

        @androidx.annotation.DrawableRes public static final int backlog14 = 2151;

        @androidx.annotation.DrawableRes public static final int backlog15 = 2152;

        @androidx.annotation.DrawableRes public static final int backlog16 = 2153;

        @androidx.annotation.DrawableRes public static final int backlog17 = 2154;

        @androidx.annotation.DrawableRes public static final int backlog18 = 2155;

        @androidx.annotation.DrawableRes public static final int backlog19 = 2156;

        /**
         * backlog2 is 2157. It comes after backlog19 (2156) and before backlog20 (2158).
         */
        @androidx.annotation.DrawableRes public static final int backlog2 = 2157;

        @androidx.annotation.DrawableRes public static final int backlog20 = 2158;

        @androidx.annotation.DrawableRes public static final int backlog21 = 2159;

        @androidx.annotation.DrawableRes public static final int backlog22 = 2160;

        @androidx.annotation.DrawableRes public static final int backlog23 = 2161;

        @androidx.annotation.DrawableRes public static final int backlog24 = 2162;

        @androidx.annotation.DrawableRes public static final int backlog25 = 2163;

        @androidx.annotation.DrawableRes public static final int backlog26 = 2164;

        @androidx.annotation.DrawableRes public static final int backlog27 = 2165;

        @androidx.annotation.DrawableRes public static final int backlog28 = 2166;

        @androidx.annotation.DrawableRes public static final int backlog29 = 2167;

        @androidx.annotation.DrawableRes public static final int backlog3 = 2168;

        @androidx.annotation.DrawableRes public static final int backlog30 = 2169;

        @androidx.annotation.DrawableRes public static final int backlog31 = 2170;

        /**
         * backlog4 is 2171. It follows backlog31 (2170), the last backlog3x name.
         */
        @androidx.annotation.DrawableRes public static final int backlog4 = 2171;

        @androidx.annotation.DrawableRes public static final int backlog5 = 2172;

        @androidx.annotation.DrawableRes public static final int backlog6 = 2173;

        @androidx.annotation.DrawableRes public static final int backlog7 = 2174;

        @androidx.annotation.DrawableRes public static final int backlog8 = 2175;

        @androidx.annotation.DrawableRes public static final int backlog9 = 2176;

        /**
         * backlog_btm1 is 2177. It comes after backlog9 (2176) because '_' sorts after every
         * digit.
         */
        @androidx.annotation.DrawableRes public static final int backlog_btm1 = 2177;

        @androidx.annotation.DrawableRes public static final int backlog_btm10 = 2178;

        @androidx.annotation.DrawableRes public static final int backlog_btm11 = 2179;

        @androidx.annotation.DrawableRes public static final int backlog_btm12 = 2180;

        @androidx.annotation.DrawableRes public static final int backlog_btm13 = 2181;

        @androidx.annotation.DrawableRes public static final int backlog_btm14 = 2182;

        @androidx.annotation.DrawableRes public static final int backlog_btm15 = 2183;

        @androidx.annotation.DrawableRes public static final int backlog_btm16 = 2184;

        @androidx.annotation.DrawableRes public static final int backlog_btm17 = 2185;

        @androidx.annotation.DrawableRes public static final int backlog_btm18 = 2186;

        @androidx.annotation.DrawableRes public static final int backlog_btm19 = 2187;

        @androidx.annotation.DrawableRes public static final int backlog_btm2 = 2188;

        @androidx.annotation.DrawableRes public static final int backlog_btm20 = 2189;

        @androidx.annotation.DrawableRes public static final int backlog_btm21 = 2190;

        @androidx.annotation.DrawableRes public static final int backlog_btm22 = 2191;

        @androidx.annotation.DrawableRes public static final int backlog_btm23 = 2192;

        @androidx.annotation.DrawableRes public static final int backlog_btm24 = 2193;

        @androidx.annotation.DrawableRes public static final int backlog_btm25 = 2194;

        @androidx.annotation.DrawableRes public static final int backlog_btm26 = 2195;

        /**
         * The highest drawable value, 2196.
         */
        @androidx.annotation.DrawableRes public static final int backlog_btm27 = 2196;
    }
    /**
     * Holds two runs of id constants. The first runs from 2927 to 2966 and puts the annotation
     * after the modifiers. The second runs from 3772 to 3958 and names the annotation in full
     * before the modifiers. Both forms apply the same androidx.annotation.IdRes, and within each
     * run the values rise by one per field in declaration order.
     */
    public static final class id {
        /**
         * ALT is 2927, the first of the upper-case and mixed-case names. Those names sort by
         * ASCII, so capitals are compared before lower-case letters.
         */
        public static final @IdRes int ALT = 2927;
        public static final @IdRes int BEZIER = 2928;
        public static final @IdRes int BY_DISTANCE = 2929;
        public static final @IdRes int BY_LAYOUT = 2930;
        public static final @IdRes int BY_RADIUS = 2931;
        /**
         * BaseQuickAdapter_databinding_support takes 2932, after BEZIER (2928) and the BY_ names
         * (2929 to 2931), because 'E' and 'Y' sort before 'a'.
         */
        public static final @IdRes int BaseQuickAdapter_databinding_support = 2932;
        public static final @IdRes int BaseQuickAdapter_dragging_support = 2933;
        public static final @IdRes int BaseQuickAdapter_swiping_support = 2934;
        public static final @IdRes int BaseQuickAdapter_viewholder_support = 2935;
        public static final @IdRes int CIRCLE = 2936;
        public static final @IdRes int CIRCLE_LINE = 2937;
        public static final @IdRes int CTRL = 2938;
        public static final @IdRes int ChasingDots = 2939;
        /**
         * Circle is 2940 and CIRCLE is 2936. They are separate identifiers, and the upper-case
         * spelling sorts first.
         */
        public static final @IdRes int Circle = 2940;
        public static final @IdRes int CropOverlayView = 2941;
        public static final @IdRes int CropProgressBar = 2942;
        public static final @IdRes int CubeGrid = 2943;
        public static final @IdRes int DoubleBounce = 2944;
        public static final @IdRes int FUNCTION = 2945;
        public static final @IdRes int FadingCircle = 2946;
        public static final @IdRes int FoldingCube = 2947;
        public static final @IdRes int ImageView_image = 2948;
        public static final @IdRes int LINE = 2949;
        public static final @IdRes int META = 2950;
        public static final @IdRes int MultiplePulse = 2951;
        public static final @IdRes int MultiplePulseRing = 2952;
        public static final @IdRes int PROGRESS = 2953;
        public static final @IdRes int Pulse = 2954;
        public static final @IdRes int PulseRing = 2955;
        public static final @IdRes int RotatingCircle = 2956;
        public static final @IdRes int RotatingPlane = 2957;
        public static final @IdRes int SHIFT = 2958;
        public static final @IdRes int SPRING = 2959;
        public static final @IdRes int SYM = 2960;
        public static final @IdRes int ThreeBounce = 2961;
        public static final @IdRes int WanderingCubes = 2962;
        public static final @IdRes int Wave = 2963;
        /**
         * accessibility_action_clickable_span is 2964, the first lower-case name, right after Wave
         * (2963).
         */
        public static final @IdRes int accessibility_action_clickable_span = 2964;
        public static final @IdRes int accessibility_custom_action_0 = 2965;
        public static final @IdRes int accessibility_custom_action_1 = 2966;

        /**
         * tv_chuzhong starts the second run at 3772. Values from here rise by one with each field,
         * in the same string order as the rest of this file.
         */
        @androidx.annotation.IdRes public static final int tv_chuzhong = 3772;

        @androidx.annotation.IdRes public static final int tv_class = 3773;

        @androidx.annotation.IdRes public static final int tv_clear = 3774;

        @androidx.annotation.IdRes public static final int tv_collect = 3775;

        @androidx.annotation.IdRes public static final int tv_concentration1 = 3776;

        @androidx.annotation.IdRes public static final int tv_concentration2 = 3777;

        @androidx.annotation.IdRes public static final int tv_concentration3 = 3778;

        @androidx.annotation.IdRes public static final int tv_confirm = 3779;

        @androidx.annotation.IdRes public static final int tv_connect = 3780;

        @androidx.annotation.IdRes public static final int tv_connect_wifi = 3781;

        @androidx.annotation.IdRes public static final int tv_content = 3782;

        @androidx.annotation.IdRes public static final int tv_date = 3783;

        @androidx.annotation.IdRes public static final int tv_daxue = 3784;

        @androidx.annotation.IdRes public static final int tv_deepen = 3785;

        /**
         * tv_describtion (3786) and tv_description (3787) are separate constants. 'b' sorts before
         * 'p', and a caller using one spelling gets only that field's value.
         */
        @androidx.annotation.IdRes public static final int tv_describtion = 3786;

        @androidx.annotation.IdRes public static final int tv_description = 3787;

        @androidx.annotation.IdRes public static final int tv_dialog_grade = 3788;

        @androidx.annotation.IdRes public static final int tv_difficulty = 3789;

        @androidx.annotation.IdRes public static final int tv_drive = 3790;

        @androidx.annotation.IdRes public static final int tv_duration = 3791;

        @androidx.annotation.IdRes public static final int tv_e_symbols = 3792;

        @androidx.annotation.IdRes public static final int tv_empty = 3793;

        @androidx.annotation.IdRes public static final int tv_eneragy = 3794;

        @androidx.annotation.IdRes public static final int tv_english = 3795;

        @androidx.annotation.IdRes public static final int tv_english_word = 3796;

        @androidx.annotation.IdRes public static final int tv_eraser = 3797;

        @androidx.annotation.IdRes public static final int tv_error = 3798;

        @androidx.annotation.IdRes public static final int tv_excel = 3799;

        @androidx.annotation.IdRes public static final int tv_exit = 3800;

        @androidx.annotation.IdRes public static final int tv_faceback = 3801;

        @androidx.annotation.IdRes public static final int tv_favorite = 3802;

        @androidx.annotation.IdRes public static final int tv_filter = 3803;

        @androidx.annotation.IdRes public static final int tv_folder_name = 3804;

        @androidx.annotation.IdRes public static final int tv_forget_pwd = 3805;

        @androidx.annotation.IdRes public static final int tv_gaozhong = 3806;

        @androidx.annotation.IdRes public static final int tv_gif = 3807;

        @androidx.annotation.IdRes public static final int tv_grade = 3808;

        @androidx.annotation.IdRes public static final int tv_graphic_print = 3809;

        @androidx.annotation.IdRes public static final int tv_html = 3810;

        @androidx.annotation.IdRes public static final int tv_huaju = 3811;

        @androidx.annotation.IdRes public static final int tv_ignore = 3812;

        @androidx.annotation.IdRes public static final int tv_img_mode = 3813;

        @androidx.annotation.IdRes public static final int tv_img_num = 3814;

        @androidx.annotation.IdRes public static final int tv_isGif = 3815;

        @androidx.annotation.IdRes public static final int tv_item_1 = 3816;

        @androidx.annotation.IdRes public static final int tv_item_2 = 3817;

        @androidx.annotation.IdRes public static final int tv_item_3 = 3818;

        @androidx.annotation.IdRes public static final int tv_juyifansan = 3819;

        @androidx.annotation.IdRes public static final int tv_knowledge = 3820;

        @androidx.annotation.IdRes public static final int tv_label = 3821;

        @androidx.annotation.IdRes public static final int tv_level = 3822;

        @androidx.annotation.IdRes public static final int tv_loading = 3823;

        @androidx.annotation.IdRes public static final int tv_long_chart = 3824;

        @androidx.annotation.IdRes public static final int tv_mark = 3825;

        @androidx.annotation.IdRes public static final int tv_mine = 3826;

        @androidx.annotation.IdRes public static final int tv_model = 3827;

        @androidx.annotation.IdRes public static final int tv_moderation = 3828;

        @androidx.annotation.IdRes public static final int tv_more = 3829;

        @androidx.annotation.IdRes public static final int tv_musicStatus = 3830;

        @androidx.annotation.IdRes public static final int tv_musicTime = 3831;

        @androidx.annotation.IdRes public static final int tv_musicTotal = 3832;

        /**
         * tv_name is 3833. tv_name1 through tv_name4 follow at 3834 to 3837 because a prefix sorts
         * before its extensions.
         */
        @androidx.annotation.IdRes public static final int tv_name = 3833;

        @androidx.annotation.IdRes public static final int tv_name1 = 3834;

        @androidx.annotation.IdRes public static final int tv_name2 = 3835;

        @androidx.annotation.IdRes public static final int tv_name3 = 3836;

        @androidx.annotation.IdRes public static final int tv_name4 = 3837;

        @androidx.annotation.IdRes public static final int tv_nickname = 3838;

        @androidx.annotation.IdRes public static final int tv_normal = 3839;

        @androidx.annotation.IdRes public static final int tv_num = 3840;

        @androidx.annotation.IdRes public static final int tv_ocr = 3841;

        @androidx.annotation.IdRes public static final int tv_ok = 3842;

        @androidx.annotation.IdRes public static final int tv_paper_length = 3843;

        @androidx.annotation.IdRes public static final int tv_pdf = 3844;

        @androidx.annotation.IdRes public static final int tv_phone = 3845;

        @androidx.annotation.IdRes public static final int tv_player_time = 3846;

        @androidx.annotation.IdRes public static final int tv_points = 3847;

        @androidx.annotation.IdRes public static final int tv_ppt = 3848;

        @androidx.annotation.IdRes public static final int tv_print = 3849;

        @androidx.annotation.IdRes public static final int tv_print_num = 3850;

        @androidx.annotation.IdRes public static final int tv_privacyPolicy = 3851;

        @androidx.annotation.IdRes public static final int tv_prompt = 3852;

        @androidx.annotation.IdRes public static final int tv_provenance = 3853;

        /**
         * tv_reScan is 3854 and tv_red is 3855, because 'S' (83) sorts before 'd' (100).
         */
        @androidx.annotation.IdRes public static final int tv_reScan = 3854;

        @androidx.annotation.IdRes public static final int tv_red = 3855;

        @androidx.annotation.IdRes public static final int tv_right = 3856;

        @androidx.annotation.IdRes public static final int tv_right_view = 3857;

        @androidx.annotation.IdRes public static final int tv_rotate = 3858;

        @androidx.annotation.IdRes public static final int tv_same = 3859;

        @androidx.annotation.IdRes public static final int tv_save_eraser = 3860;

        @androidx.annotation.IdRes public static final int tv_school = 3861;

        @androidx.annotation.IdRes public static final int tv_search_type = 3862;

        @androidx.annotation.IdRes public static final int tv_sex = 3863;

        @androidx.annotation.IdRes public static final int tv_shop = 3864;

        @androidx.annotation.IdRes public static final int tv_sign = 3865;

        @androidx.annotation.IdRes public static final int tv_simple = 3866;

        @androidx.annotation.IdRes public static final int tv_simpleness = 3867;

        @androidx.annotation.IdRes public static final int tv_size = 3868;

        @androidx.annotation.IdRes public static final int tv_start_exercise = 3869;

        @androidx.annotation.IdRes public static final int tv_study = 3870;

        @androidx.annotation.IdRes public static final int tv_subject = 3871;

        @androidx.annotation.IdRes public static final int tv_sure = 3872;

        @androidx.annotation.IdRes public static final int tv_take_photo = 3873;

        @androidx.annotation.IdRes public static final int tv_text_mode = 3874;

        @androidx.annotation.IdRes public static final int tv_text_size = 3875;

        @androidx.annotation.IdRes public static final int tv_thin = 3876;

        @androidx.annotation.IdRes public static final int tv_time = 3877;

        @androidx.annotation.IdRes public static final int tv_timu = 3878;

        @androidx.annotation.IdRes public static final int tv_tip = 3879;

        @androidx.annotation.IdRes public static final int tv_title = 3880;

        @androidx.annotation.IdRes public static final int tv_title1 = 3881;

        @androidx.annotation.IdRes public static final int tv_title2 = 3882;

        @androidx.annotation.IdRes public static final int tv_title3 = 3883;

        @androidx.annotation.IdRes public static final int tv_title4 = 3884;

        @androidx.annotation.IdRes public static final int tv_title5 = 3885;

        @androidx.annotation.IdRes public static final int tv_title_grade = 3886;

        @androidx.annotation.IdRes public static final int tv_toast = 3887;

        @androidx.annotation.IdRes public static final int tv_total_time = 3888;

        @androidx.annotation.IdRes public static final int tv_tuwendayin = 3889;

        @androidx.annotation.IdRes public static final int tv_type = 3890;

        @androidx.annotation.IdRes public static final int tv_u_symbols = 3891;

        @androidx.annotation.IdRes public static final int tv_update = 3892;

        @androidx.annotation.IdRes public static final int tv_update_info = 3893;

        @androidx.annotation.IdRes public static final int tv_userAgreement = 3894;

        @androidx.annotation.IdRes public static final int tv_version = 3895;

        @androidx.annotation.IdRes public static final int tv_word = 3896;

        /**
         * tv_wrongBook (3897), tv_wrongLabel (3898) and tv_wrong_num (3899) follow the order 'B' <
         * 'L' < '_'.
         */
        @androidx.annotation.IdRes public static final int tv_wrongBook = 3897;

        @androidx.annotation.IdRes public static final int tv_wrongLabel = 3898;

        @androidx.annotation.IdRes public static final int tv_wrong_num = 3899;

        @androidx.annotation.IdRes public static final int tv_xiaoxue = 3900;

        @androidx.annotation.IdRes public static final int tv_zidingyi = 3901;

        /**
         * ucrop is 3902, and ucrop_frame follows at 3903 as the longer name.
         */
        @androidx.annotation.IdRes public static final int ucrop = 3902;

        @androidx.annotation.IdRes public static final int ucrop_frame = 3903;

        @androidx.annotation.IdRes public static final int ucrop_mulit_photobox = 3904;

        @androidx.annotation.IdRes public static final int ucrop_photobox = 3905;

        @androidx.annotation.IdRes public static final int unchecked = 3906;

        @androidx.annotation.IdRes public static final int under_line = 3907;

        @androidx.annotation.IdRes public static final int uniform = 3908;

        @androidx.annotation.IdRes public static final int unlabeled = 3909;

        @androidx.annotation.IdRes public static final int up = 3910;

        @androidx.annotation.IdRes public static final int useLogo = 3911;

        @androidx.annotation.IdRes public static final int user_agreement = 3912;

        @androidx.annotation.IdRes public static final int video = 3913;

        @androidx.annotation.IdRes public static final int video_view = 3914;

        /**
         * view is 3915. view1 to view5 follow at 3916 to 3920, then viewPager at 3921 and
         * view_juyifansan at 3922, because digits < 'P' < '_'.
         */
        @androidx.annotation.IdRes public static final int view = 3915;

        @androidx.annotation.IdRes public static final int view1 = 3916;

        @androidx.annotation.IdRes public static final int view2 = 3917;

        @androidx.annotation.IdRes public static final int view3 = 3918;

        @androidx.annotation.IdRes public static final int view4 = 3919;

        @androidx.annotation.IdRes public static final int view5 = 3920;

        /**
         * viewPager (3921) and view_pager (3928) are separate constants with different values.
         */
        @androidx.annotation.IdRes public static final int viewPager = 3921;

        @androidx.annotation.IdRes public static final int view_juyifansan = 3922;

        @androidx.annotation.IdRes public static final int view_line1 = 3923;

        @androidx.annotation.IdRes public static final int view_line2 = 3924;

        @androidx.annotation.IdRes public static final int view_main = 3925;

        @androidx.annotation.IdRes public static final int view_offset_helper = 3926;

        @androidx.annotation.IdRes public static final int view_overlay = 3927;

        @androidx.annotation.IdRes public static final int view_pager = 3928;

        @androidx.annotation.IdRes public static final int view_search = 3929;

        @androidx.annotation.IdRes public static final int view_select = 3930;

        @androidx.annotation.IdRes public static final int view_timu = 3931;

        @androidx.annotation.IdRes public static final int visible = 3932;

        @androidx.annotation.IdRes public static final int visible_removing_fragment_view_tag = 3933;

        /**
         * webView is 3934, ahead of web_landscape_scrollview (3935), because 'V' sorts before '_'.
         * web_view is a separate field at 3938.
         */
        @androidx.annotation.IdRes public static final int webView = 3934;

        @androidx.annotation.IdRes public static final int web_landscape_scrollview = 3935;

        @androidx.annotation.IdRes public static final int web_linear = 3936;

        @androidx.annotation.IdRes public static final int web_scrollview = 3937;

        @androidx.annotation.IdRes public static final int web_view = 3938;

        @androidx.annotation.IdRes public static final int webview_icon_back = 3939;

        @androidx.annotation.IdRes public static final int withText = 3940;

        @androidx.annotation.IdRes public static final int wordDescriptions = 3941;

        @androidx.annotation.IdRes public static final int wrap = 3942;

        @androidx.annotation.IdRes public static final int wrap_content = 3943;

        @androidx.annotation.IdRes public static final int wrapper_controls = 3944;

        @androidx.annotation.IdRes public static final int wrapper_reset_rotate = 3945;

        @androidx.annotation.IdRes public static final int wrapper_rotate_by_angle = 3946;

        @androidx.annotation.IdRes public static final int wrapper_states = 3947;

        @androidx.annotation.IdRes public static final int wrong_label_del = 3948;

        @androidx.annotation.IdRes public static final int wrong_label_recycler = 3949;

        @androidx.annotation.IdRes public static final int wrong_num = 3950;

        @androidx.annotation.IdRes public static final int wrong_print = 3951;

        @androidx.annotation.IdRes public static final int wrongbook_recycler = 3952;

        @androidx.annotation.IdRes public static final int xiahuaxian = 3953;

        @androidx.annotation.IdRes public static final int xieti = 3954;

        @androidx.annotation.IdRes public static final int year = 3955;

        @androidx.annotation.IdRes public static final int youduiqi = 3956;

        @androidx.annotation.IdRes public static final int zoom = 3957;

        /**
         * The highest id value, 3958. The integer class continues at 3959.
         */
        @androidx.annotation.IdRes public static final int zuoduiqi = 3958;
    }
    /**
     * Declares 19 constants, 3959 through 3977, in ascending order. They pick up right after the
     * last id value, 3958, and the layout class starts at 3978.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur is 3959 and abc_config_activityShortDur is 3960, because
         * 'D' sorts before 'S'.
         */
        public static final @IntegerRes int abc_config_activityDefaultDur = 3959;
        public static final @IntegerRes int abc_config_activityShortDur = 3960;
        public static final @IntegerRes int animation_default_duration = 3961;
        public static final @IntegerRes int app_bar_elevation_anim_duration = 3962;
        public static final @IntegerRes int bottom_sheet_slide_duration = 3963;
        public static final @IntegerRes int cancel_button_image_alpha = 3964;
        public static final @IntegerRes int config_navAnimTime = 3965;
        public static final @IntegerRes int config_tooltipAnimTime = 3966;
        public static final @IntegerRes int design_snackbar_text_max_lines = 3967;
        public static final @IntegerRes int design_tab_indicator_anim_duration_ms = 3968;
        public static final @IntegerRes int google_play_services_version = 3969;
        public static final @IntegerRes int hide_password_duration = 3970;
        public static final @IntegerRes int mtrl_btn_anim_delay_ms = 3971;
        public static final @IntegerRes int mtrl_btn_anim_duration_ms = 3972;
        public static final @IntegerRes int mtrl_chip_anim_duration = 3973;
        public static final @IntegerRes int mtrl_tab_indicator_anim_duration_ms = 3974;
        public static final @IntegerRes int show_password_duration = 3975;
        public static final @IntegerRes int status_bar_notification_info_maxnum = 3976;
        public static final @IntegerRes int ucrop_progress_loading_anim_time = 3977;
    }

    /**
     * Declares 421 constants, 3978 through 4398, without a gap and in ascending order. The first
     * 147 use the two-line annotation form and the rest use one line each; the choice of form has
     * no effect on the values.
     */
    public static final class layout {
        @LayoutRes
        public static final int abc_action_bar_title_item = 3978;

        @LayoutRes
        public static final int abc_action_bar_up_container = 3979;

        @LayoutRes
        public static final int abc_action_menu_item_layout = 3980;

        @LayoutRes
        public static final int abc_action_menu_layout = 3981;

        @LayoutRes
        public static final int abc_action_mode_bar = 3982;

        @LayoutRes
        public static final int abc_action_mode_close_item_material = 3983;

        @LayoutRes
        public static final int abc_activity_chooser_view = 3984;

        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 3985;

        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 3986;

        @LayoutRes
        public static final int abc_alert_dialog_material = 3987;

        @LayoutRes
        public static final int abc_alert_dialog_title_material = 3988;

        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 3989;

        @LayoutRes
        public static final int abc_dialog_title_material = 3990;

        @LayoutRes
        public static final int abc_expanded_menu_layout = 3991;

        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 3992;

        @LayoutRes
        public static final int abc_list_menu_item_icon = 3993;

        @LayoutRes
        public static final int abc_list_menu_item_layout = 3994;

        @LayoutRes
        public static final int abc_list_menu_item_radio = 3995;

        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 3996;

        @LayoutRes
        public static final int abc_popup_menu_item_layout = 3997;

        @LayoutRes
        public static final int abc_screen_content_include = 3998;

        @LayoutRes
        public static final int abc_screen_simple = 3999;

        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 4000;

        @LayoutRes
        public static final int abc_screen_toolbar = 4001;

        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 4002;

        @LayoutRes
        public static final int abc_search_view = 4003;

        @LayoutRes
        public static final int abc_select_dialog_material = 4004;

        @LayoutRes
        public static final int abc_tooltip = 4005;

        /**
         * activity_about is 4006. It follows abc_tooltip (4005) because "ac" sorts after "ab".
         */
        @LayoutRes
        public static final int activity_about = 4006;

        @LayoutRes
        public static final int activity_add_wrong_question = 4007;

        @LayoutRes
        public static final int activity_all_wrong_book = 4008;

        @LayoutRes
        public static final int activity_ancient_poetry = 4009;

        @LayoutRes
        public static final int activity_app_update_info = 4010;

        @LayoutRes
        public static final int activity_back_log = 4011;

        @LayoutRes
        public static final int activity_build_knowledge_point = 4012;

        @LayoutRes
        public static final int activity_camera_crop = 4013;

        @LayoutRes
        public static final int activity_change_pwd = 4014;

        @LayoutRes
        public static final int activity_chinese_article = 4015;

        @LayoutRes
        public static final int activity_chinese_cat3 = 4016;

        @LayoutRes
        public static final int activity_chinese_dictionary = 4017;

        @LayoutRes
        public static final int activity_chinese_filtrate = 4018;

        @LayoutRes
        public static final int activity_chinese_more_album = 4019;

        @LayoutRes
        public static final int activity_chinese_resources = 4020;

        @LayoutRes
        public static final int activity_chinese_search = 4021;

        @LayoutRes
        public static final int activity_choose_text_book = 4022;

        @LayoutRes
        public static final int activity_class_table_test = 4023;

        @LayoutRes
        public static final int activity_coordinate_test = 4024;

        @LayoutRes
        public static final int activity_dictionaries = 4025;

        @LayoutRes
        public static final int activity_english_article = 4026;

        @LayoutRes
        public static final int activity_english_cat3 = 4027;

        @LayoutRes
        public static final int activity_english_dictionary = 4028;

        @LayoutRes
        public static final int activity_english_dictionary_details = 4029;

        @LayoutRes
        public static final int activity_english_filtrate = 4030;

        @LayoutRes
        public static final int activity_english_phrases = 4031;

        @LayoutRes
        public static final int activity_english_resources = 4032;

        @LayoutRes
        public static final int activity_english_search = 4033;

        @LayoutRes
        public static final int activity_favorites = 4034;

        @LayoutRes
        public static final int activity_formula = 4035;

        @LayoutRes
        public static final int activity_formula_details = 4036;

        @LayoutRes
        public static final int activity_formula_filtrate = 4037;

        @LayoutRes
        public static final int activity_formula_list = 4038;

        @LayoutRes
        public static final int activity_formula_search = 4039;

        @LayoutRes
        public static final int activity_grade_setting = 4040;

        @LayoutRes
        public static final int activity_image_and_word_print = 4041;

        @LayoutRes
        public static final int activity_image_text = 4042;

        @LayoutRes
        public static final int activity_img_preview = 4043;

        @LayoutRes
        public static final int activity_knowledge_list = 4044;

        @LayoutRes
        public static final int activity_knowledge_point = 4045;

        @LayoutRes
        public static final int activity_la_tex_test = 4046;

        /**
         * activity_login is 4047, and activity_login2 follows at 4048 as the longer name.
         */
        @LayoutRes
        public static final int activity_login = 4047;

        @LayoutRes
        public static final int activity_login2 = 4048;

        @LayoutRes
        public static final int activity_main = 4049;

        @LayoutRes
        public static final int activity_main2 = 4050;

        @LayoutRes
        public static final int activity_main_fragment = 4051;

        @LayoutRes
        public static final int activity_new_print_preview = 4052;

        @LayoutRes
        public static final int activity_new_wrong_book = 4053;

        @LayoutRes
        public static final int activity_ocr = 4054;

        @LayoutRes
        public static final int activity_ocr2 = 4055;

        @LayoutRes
        public static final int activity_office_test = 4056;

        @LayoutRes
        public static final int activity_permission = 4057;

        @LayoutRes
        public static final int activity_picture_show = 4058;

        @LayoutRes
        public static final int activity_popu_window_test = 4059;

        @LayoutRes
        public static final int activity_practice_report = 4060;

        @LayoutRes
        public static final int activity_print_history_list = 4061;

        @LayoutRes
        public static final int activity_print_image_test = 4062;

        @LayoutRes
        public static final int activity_print_preview = 4063;

        @LayoutRes
        public static final int activity_print_preview2 = 4064;

        @LayoutRes
        public static final int activity_printer_list = 4065;

        @LayoutRes
        public static final int activity_question_bank = 4066;

        /**
         * activity_registe (4067) and activity_register (4068) are separate constants. The shorter
         * name is a prefix of the longer one, so it sorts first.
         */
        @LayoutRes
        public static final int activity_registe = 4067;

        @LayoutRes
        public static final int activity_register = 4068;

        @LayoutRes
        public static final int activity_report_same_problem = 4069;

        @LayoutRes
        public static final int activity_same_problem = 4070;

        @LayoutRes
        public static final int activity_scan_file_list = 4071;

        @LayoutRes
        public static final int activity_search_answer = 4072;

        @LayoutRes
        public static final int activity_search_blu_device = 4073;

        @LayoutRes
        public static final int activity_search_for_questions = 4074;

        @LayoutRes
        public static final int activity_setting_pwd = 4075;

        @LayoutRes
        public static final int activity_setting_wifi = 4076;

        @LayoutRes
        public static final int activity_short_note = 4077;

        @LayoutRes
        public static final int activity_show_html_view_acitvity = 4078;

        @LayoutRes
        public static final int activity_show_print_page = 4079;

        @LayoutRes
        public static final int activity_start_up_page = 4080;

        @LayoutRes
        public static final int activity_subscribe_details = 4081;

        @LayoutRes
        public static final int activity_tbs_file_view_layout = 4082;

        @LayoutRes
        public static final int activity_template = 4083;

        @LayoutRes
        public static final int activity_text_book_knowledge_point = 4084;

        @LayoutRes
        public static final int activity_text_extraction = 4085;

        @LayoutRes
        public static final int activity_time_table = 4086;

        @LayoutRes
        public static final int activity_upload_subscribe = 4087;

        @LayoutRes
        public static final int activity_user_info = 4088;

        @LayoutRes
        public static final int activity_web_view = 4089;

        @LayoutRes
        public static final int activity_web_view_test = 4090;

        @LayoutRes
        public static final int activity_word_test = 4091;

        @LayoutRes
        public static final int activity_wrong_book_details = 4092;

        @LayoutRes
        public static final int activity_wrong_book_details_html = 4093;

        @LayoutRes
        public static final int activity_wrong_books_filtrate = 4094;

        @LayoutRes
        public static final int activity_wrong_labels = 4095;

        @LayoutRes
        public static final int activity_wrong_test = 4096;

        @LayoutRes
        public static final int activity_wrong_topic_to_sort_out = 4097;

        @LayoutRes
        public static final int activity_wrong_urop = 4098;

        @LayoutRes
        public static final int activity_xueke_wang_test = 4099;

        @LayoutRes
        public static final int ali_feedback_container_layout = 4100;

        @LayoutRes
        public static final int ali_feedback_error = 4101;

        @LayoutRes
        public static final int all_wrongbook_item = 4102;

        /**
         * backlog_view1 is 4103. backlog_view10 through backlog_view19 take 4104 to 4113, before
         * backlog_view2 at 4114.
         */
        @LayoutRes
        public static final int backlog_view1 = 4103;

        @LayoutRes
        public static final int backlog_view10 = 4104;

        @LayoutRes
        public static final int backlog_view11 = 4105;

        @LayoutRes
        public static final int backlog_view12 = 4106;

        @LayoutRes
        public static final int backlog_view13 = 4107;

        @LayoutRes
        public static final int backlog_view14 = 4108;

        @LayoutRes
        public static final int backlog_view15 = 4109;

        @LayoutRes
        public static final int backlog_view16 = 4110;

        @LayoutRes
        public static final int backlog_view17 = 4111;

        @LayoutRes
        public static final int backlog_view18 = 4112;

        @LayoutRes
        public static final int backlog_view19 = 4113;

        @LayoutRes
        public static final int backlog_view2 = 4114;

        @LayoutRes
        public static final int backlog_view20 = 4115;

        @LayoutRes
        public static final int backlog_view21 = 4116;

        @LayoutRes
        public static final int backlog_view22 = 4117;

        @LayoutRes
        public static final int backlog_view23 = 4118;

        @LayoutRes
        public static final int backlog_view24 = 4119;

        @LayoutRes
        public static final int backlog_view25 = 4120;

        @LayoutRes
        public static final int backlog_view26 = 4121;

        @LayoutRes
        public static final int backlog_view27 = 4122;

        @LayoutRes
        public static final int backlog_view28 = 4123;

        @LayoutRes
        public static final int backlog_view29 = 4124;

        /**
         * backlog_view3 is 4125, the first one-line entry. It continues directly from
         * backlog_view29 at 4124.
         */
        public static final @LayoutRes int backlog_view3 = 4125;
        public static final @LayoutRes int backlog_view30 = 4126;
        public static final @LayoutRes int backlog_view31 = 4127;
        /**
         * backlog_view32 is 4128. It follows backlog_view3 (4125), backlog_view30 (4126) and
         * backlog_view31 (4127), and comes before backlog_view4 (4129).
         */
        public static final @LayoutRes int backlog_view32 = 4128;
        public static final @LayoutRes int backlog_view4 = 4129;
        public static final @LayoutRes int backlog_view5 = 4130;
        public static final @LayoutRes int backlog_view6 = 4131;
        public static final @LayoutRes int backlog_view7 = 4132;
        public static final @LayoutRes int backlog_view8 = 4133;
        public static final @LayoutRes int backlog_view9 = 4134;
        /**
         * backlogview1_item is 4135. It follows backlog_view9 (4134) because '_' (95) sorts before
         * 'v' (118).
         */
        public static final @LayoutRes int backlogview1_item = 4135;
        public static final @LayoutRes int backlogview2_item = 4136;
        public static final @LayoutRes int backlogview3_item = 4137;
        public static final @LayoutRes int backlogview4_item = 4138;
        public static final @LayoutRes int backlogview5_item = 4139;
        public static final @LayoutRes int backlogview6_item = 4140;
        public static final @LayoutRes int backlogview7_item = 4141;
        public static final @LayoutRes int banner_layout = 4142;
        public static final @LayoutRes int base_title = 4143;
        public static final @LayoutRes int brvah_quick_view_load_more = 4144;
        public static final @LayoutRes int cameraview_gl_view = 4145;
        public static final @LayoutRes int cameraview_layout_focus_marker = 4146;
        public static final @LayoutRes int cameraview_surface_view = 4147;
        public static final @LayoutRes int cameraview_texture_view = 4148;
        public static final @LayoutRes int chinese_dictionary_item = 4149;
        public static final @LayoutRes int chinese_resources_cat3_item = 4150;
        public static final @LayoutRes int choice_quetsion_item = 4151;
        public static final @LayoutRes int choose_textbook_class_item = 4152;
        public static final @LayoutRes int choose_textbook_item = 4153;
        public static final @LayoutRes int class_table_item = 4154;
        /**
         * class_table_item1 is 4155, after class_table_item (4154). The sequence continues through
         * item10 to item15 (4156 to 4161) before item2 at 4162.
         */
        public static final @LayoutRes int class_table_item1 = 4155;
        public static final @LayoutRes int class_table_item10 = 4156;
        public static final @LayoutRes int class_table_item11 = 4157;
        public static final @LayoutRes int class_table_item12 = 4158;
        public static final @LayoutRes int class_table_item13 = 4159;
        public static final @LayoutRes int class_table_item14 = 4160;
        public static final @LayoutRes int class_table_item15 = 4161;
        public static final @LayoutRes int class_table_item2 = 4162;
        public static final @LayoutRes int class_table_item3 = 4163;
        public static final @LayoutRes int class_table_item4 = 4164;
        public static final @LayoutRes int class_table_item5 = 4165;
        public static final @LayoutRes int class_table_item6 = 4166;
        public static final @LayoutRes int class_table_item7 = 4167;
        public static final @LayoutRes int class_table_item8 = 4168;
        public static final @LayoutRes int class_table_item9 = 4169;
        public static final @LayoutRes int content_favorites = 4170;
        public static final @LayoutRes int crop_image_activity = 4171;
        public static final @LayoutRes int crop_image_view = 4172;
        public static final @LayoutRes int custom_dialog = 4173;
        public static final @LayoutRes int design_bottom_navigation_item = 4174;
        public static final @LayoutRes int design_bottom_sheet_dialog = 4175;
        public static final @LayoutRes int design_layout_snackbar = 4176;
        public static final @LayoutRes int design_layout_snackbar_include = 4177;
        public static final @LayoutRes int design_layout_tab_icon = 4178;
        public static final @LayoutRes int design_layout_tab_text = 4179;
        public static final @LayoutRes int design_menu_item_action_area = 4180;
        public static final @LayoutRes int design_navigation_item = 4181;
        public static final @LayoutRes int design_navigation_item_header = 4182;
        public static final @LayoutRes int design_navigation_item_separator = 4183;
        public static final @LayoutRes int design_navigation_item_subheader = 4184;
        public static final @LayoutRes int design_navigation_menu = 4185;
        public static final @LayoutRes int design_navigation_menu_item = 4186;
        public static final @LayoutRes int design_text_input_password_icon = 4187;
        public static final @LayoutRes int dev_no_power_popu = 4188;
        public static final @LayoutRes int device_update_popu = 4189;
        public static final @LayoutRes int dialog_change_paper = 4190;
        public static final @LayoutRes int dialog_jx_change_paper = 4191;
        public static final @LayoutRes int dialog_wifi_change_paper = 4192;
        public static final @LayoutRes int difficulty_choose_popu = 4193;
        public static final @LayoutRes int english_dictionary_item = 4194;
        public static final @LayoutRes int english_phrases_popu = 4195;
        public static final @LayoutRes int english_resources_item1 = 4196;
        public static final @LayoutRes int english_resources_item2 = 4197;
        public static final @LayoutRes int englishdictionart_det_item = 4198;
        public static final @LayoutRes int englist_phrases_popu_item = 4199;
        public static final @LayoutRes int favoritesinfo_item = 4200;
        public static final @LayoutRes int filter_item = 4201;
        public static final @LayoutRes int filter_view = 4202;
        public static final @LayoutRes int font_size_popu = 4203;
        public static final @LayoutRes int formula_filter_adapter = 4204;
        public static final @LayoutRes int formula_filtrate_popu = 4205;
        public static final @LayoutRes int formula_filtrate_popu_head = 4206;
        public static final @LayoutRes int formula_filtrate_popu_item = 4207;
        public static final @LayoutRes int formula_info_item = 4208;
        public static final @LayoutRes int formula_item = 4209;
        public static final @LayoutRes int fragment_answer = 4210;
        public static final @LayoutRes int fragment_blank = 4211;
        public static final @LayoutRes int fragment_chinese_recommend = 4212;
        public static final @LayoutRes int fragment_chinese_resources = 4213;
        public static final @LayoutRes int fragment_favorites = 4214;
        public static final @LayoutRes int fragment_formula_details = 4215;
        public static final @LayoutRes int fragment_home = 4216;
        public static final @LayoutRes int fragment_learning_materials = 4217;
        public static final @LayoutRes int fragment_mine = 4218;
        public static final @LayoutRes int fragment_print = 4219;
        public static final @LayoutRes int fragment_print_view_papger = 4220;
        public static final @LayoutRes int fragment_report = 4221;
        public static final @LayoutRes int fragment_search_for_questions = 4222;
        public static final @LayoutRes int fragment_search_image = 4223;
        public static final @LayoutRes int fragment_short_note = 4224;
        public static final @LayoutRes int fragment_study = 4225;
        public static final @LayoutRes int fragment_subscribe = 4226;
        public static final @LayoutRes int fragment_text_books = 4227;
        public static final @LayoutRes int fragment_time_table = 4228;
        public static final @LayoutRes int fragment_wrong_book = 4229;
        public static final @LayoutRes int fragment_wrong_book_list = 4230;
        public static final @LayoutRes int grade_choose_layout = 4231;
        public static final @LayoutRes int grade_dialog_layout = 4232;
        public static final @LayoutRes int grade_item = 4233;
        public static final @LayoutRes int grade_title_item = 4234;
        public static final @LayoutRes int guide_add_device_layout = 4235;
        public static final @LayoutRes int guide_add_device_layout2 = 4236;
        public static final @LayoutRes int history_img_item = 4237;
        public static final @LayoutRes int history_text_item = 4238;
        public static final @LayoutRes int include_pickerview_topbar = 4239;
        public static final @LayoutRes int include_viewpager = 4240;
        public static final @LayoutRes int input_words_popu = 4241;
        public static final @LayoutRes int knowledge_list_item = 4242;
        public static final @LayoutRes int knowledge_point_layout = 4243;
        public static final @LayoutRes int knowledgepoint_item = 4244;
        public static final @LayoutRes int knowledgepoint_item1 = 4245;
        public static final @LayoutRes int knowledgepoint_item2 = 4246;
        public static final @LayoutRes int knowledgepoint_item3 = 4247;
        public static final @LayoutRes int knowledgepoint_item4 = 4248;
        public static final @LayoutRes int knowledgepoint_item5 = 4249;
        public static final @LayoutRes int knowledgepoint_item6 = 4250;
        public static final @LayoutRes int knowledgepoint_item7 = 4251;
        public static final @LayoutRes int layout_basepickerview = 4252;
        public static final @LayoutRes int layout_operate_windows = 4253;
        public static final @LayoutRes int learning_materials_item = 4254;
        public static final @LayoutRes int mastery_knowledge_item = 4255;
        public static final @LayoutRes int material_item = 4256;
        public static final @LayoutRes int mtrl_layout_snackbar = 4257;
        public static final @LayoutRes int mtrl_layout_snackbar_include = 4258;
        public static final @LayoutRes int my_search_view = 4259;
        public static final @LayoutRes int myprogressdialog_layout = 4260;
        public static final @LayoutRes int new_printlist_item = 4261;
        public static final @LayoutRes int notification_action = 4262;
        public static final @LayoutRes int notification_action_tombstone = 4263;
        public static final @LayoutRes int notification_media_action = 4264;
        public static final @LayoutRes int notification_media_cancel_action = 4265;
        public static final @LayoutRes int notification_template_big_media = 4266;
        public static final @LayoutRes int notification_template_big_media_custom = 4267;
        public static final @LayoutRes int notification_template_big_media_narrow = 4268;
        public static final @LayoutRes int notification_template_big_media_narrow_custom = 4269;
        public static final @LayoutRes int notification_template_custom_big = 4270;
        public static final @LayoutRes int notification_template_icon_group = 4271;
        public static final @LayoutRes int notification_template_lines_media = 4272;
        public static final @LayoutRes int notification_template_media = 4273;
        public static final @LayoutRes int notification_template_media_custom = 4274;
        public static final @LayoutRes int notification_template_part_chronometer = 4275;
        public static final @LayoutRes int notification_template_part_time = 4276;
        public static final @LayoutRes int pager_navigator_layout = 4277;
        public static final @LayoutRes int pager_navigator_layout_no_scroll = 4278;
        public static final @LayoutRes int pickerview_options = 4279;
        public static final @LayoutRes int pickerview_time = 4280;
        public static final @LayoutRes int picture_activity_external_preview = 4281;
        public static final @LayoutRes int picture_activity_video_play = 4282;
        public static final @LayoutRes int picture_album_folder_item = 4283;
        public static final @LayoutRes int picture_alert_dialog = 4284;
        public static final @LayoutRes int picture_audio_dialog = 4285;
        public static final @LayoutRes int picture_camera_l = 4286;
        public static final @LayoutRes int picture_camera_p = 4287;
        public static final @LayoutRes int picture_camera_pop_layout = 4288;
        public static final @LayoutRes int picture_empty = 4289;
        public static final @LayoutRes int picture_image_grid_item = 4290;
        public static final @LayoutRes int picture_image_preview = 4291;
        public static final @LayoutRes int picture_item_camera = 4292;
        public static final @LayoutRes int picture_play_audio = 4293;
        public static final @LayoutRes int picture_preview = 4294;
        public static final @LayoutRes int picture_preview_title_bar = 4295;
        public static final @LayoutRes int picture_selector = 4296;
        public static final @LayoutRes int picture_title_bar = 4297;
        public static final @LayoutRes int picture_wind_base_dialog_xml = 4298;
        public static final @LayoutRes int picture_window_folder = 4299;
        public static final @LayoutRes int points_item = 4300;
        public static final @LayoutRes int popup_slide = 4301;
        public static final @LayoutRes int print_bottmo_view = 4302;
        public static final @LayoutRes int print_bottmo_view1 = 4303;
        public static final @LayoutRes int print_item = 4304;
        public static final @LayoutRes int print_preview_footview = 4305;
        public static final @LayoutRes int print_title_item = 4306;
        public static final @LayoutRes int printerlist_item = 4307;
        public static final @LayoutRes int recomment_cats_item = 4308;
        public static final @LayoutRes int recycler_empty_view = 4309;
        public static final @LayoutRes int report_choice_quetsion_item = 4310;
        public static final @LayoutRes int report_magic_item = 4311;
        public static final @LayoutRes int same_analysis_popu = 4312;
        public static final @LayoutRes int same_problem_magic_item = 4313;
        public static final @LayoutRes int scan_file_item = 4314;
        public static final @LayoutRes int search_bludev_item = 4315;
        public static final @LayoutRes int search_question_item = 4316;
        public static final @LayoutRes int search_type_popu = 4317;
        public static final @LayoutRes int search_work_item = 4318;
        public static final @LayoutRes int select_dialog_item_material = 4319;
        public static final @LayoutRes int select_dialog_multichoice_material = 4320;
        public static final @LayoutRes int select_dialog_singlechoice_material = 4321;
        public static final @LayoutRes int short_note_item = 4322;
        public static final @LayoutRes int short_note_view1 = 4323;
        public static final @LayoutRes int short_note_view10 = 4324;
        public static final @LayoutRes int short_note_view11 = 4325;
        public static final @LayoutRes int short_note_view12 = 4326;
        public static final @LayoutRes int short_note_view13 = 4327;
        public static final @LayoutRes int short_note_view14 = 4328;
        public static final @LayoutRes int short_note_view15 = 4329;
        public static final @LayoutRes int short_note_view16 = 4330;
        public static final @LayoutRes int short_note_view17 = 4331;
        public static final @LayoutRes int short_note_view18 = 4332;
        public static final @LayoutRes int short_note_view19 = 4333;
        public static final @LayoutRes int short_note_view2 = 4334;
        public static final @LayoutRes int short_note_view20 = 4335;
        public static final @LayoutRes int short_note_view21 = 4336;
        public static final @LayoutRes int short_note_view22 = 4337;
        public static final @LayoutRes int short_note_view23 = 4338;
        public static final @LayoutRes int short_note_view24 = 4339;
        public static final @LayoutRes int short_note_view25 = 4340;
        public static final @LayoutRes int short_note_view26 = 4341;
        public static final @LayoutRes int short_note_view27 = 4342;
        public static final @LayoutRes int short_note_view28 = 4343;
        public static final @LayoutRes int short_note_view29 = 4344;
        public static final @LayoutRes int short_note_view3 = 4345;
        public static final @LayoutRes int short_note_view30 = 4346;
        public static final @LayoutRes int short_note_view4 = 4347;
        public static final @LayoutRes int short_note_view5 = 4348;
        public static final @LayoutRes int short_note_view6 = 4349;
        public static final @LayoutRes int short_note_view7 = 4350;
        public static final @LayoutRes int short_note_view8 = 4351;
        public static final @LayoutRes int short_note_view9 = 4352;
        public static final @LayoutRes int showhtml_item = 4353;
        public static final @LayoutRes int simple_spinner_item = 4354;
        public static final @LayoutRes int spinner_list_item = 4355;
        public static final @LayoutRes int subscribe_item = 4356;
        public static final @LayoutRes int support_simple_spinner_dropdown_item = 4357;
        public static final @LayoutRes int take_phote_pupu = 4358;
        public static final @LayoutRes int timetable_item = 4359;
        public static final @LayoutRes int timetable_list_item = 4360;
        public static final @LayoutRes int timetable_subject_item = 4361;
        public static final @LayoutRes int timetable_subject_view = 4362;
        public static final @LayoutRes int timetable_view1 = 4363;
        public static final @LayoutRes int timetable_view10 = 4364;
        public static final @LayoutRes int timetable_view11 = 4365;
        public static final @LayoutRes int timetable_view12 = 4366;
        public static final @LayoutRes int timetable_view13 = 4367;
        public static final @LayoutRes int timetable_view14 = 4368;
        public static final @LayoutRes int timetable_view15 = 4369;
        public static final @LayoutRes int timetable_view2 = 4370;
        public static final @LayoutRes int timetable_view3 = 4371;
        public static final @LayoutRes int timetable_view4 = 4372;
        public static final @LayoutRes int timetable_view5 = 4373;
        public static final @LayoutRes int timetable_view6 = 4374;
        public static final @LayoutRes int timetable_view7 = 4375;
        public static final @LayoutRes int timetable_view8 = 4376;
        public static final @LayoutRes int timetable_view9 = 4377;
        public static final @LayoutRes int type_choose_layout = 4378;
        public static final @LayoutRes int type_item = 4379;
        public static final @LayoutRes int ucrop_activity_my_ucrop = 4380;
        public static final @LayoutRes int ucrop_activity_my_ucrop1 = 4381;
        public static final @LayoutRes int ucrop_activity_photobox = 4382;
        public static final @LayoutRes int ucrop_aspect_ratio = 4383;
        public static final @LayoutRes int ucrop_controls = 4384;
        public static final @LayoutRes int ucrop_layout_rotate_wheel = 4385;
        public static final @LayoutRes int ucrop_layout_scale_wheel = 4386;
        public static final @LayoutRes int ucrop_picture_activity_multi_cutting = 4387;
        public static final @LayoutRes int ucrop_picture_gf_adapter_edit_list = 4388;
        public static final @LayoutRes int ucrop_view = 4389;
        public static final @LayoutRes int view_guide = 4390;
        public static final @LayoutRes int wrong_knowledge_point_item = 4391;
        public static final @LayoutRes int wrong_labels_item = 4392;
        public static final @LayoutRes int wrong_labels_item1 = 4393;
        public static final @LayoutRes int wrongbook_details_item = 4394;
        public static final @LayoutRes int wrongbook_icon_item = 4395;
        public static final @LayoutRes int wrongbook_item = 4396;
        public static final @LayoutRes int wrongbook_labels_item = 4397;
        /**
         * The highest layout value, 4398. menu follows at 4399.
         */
        public static final @LayoutRes int xupdate_dialog_app = 4398;
    }

    /**
     * Declares two constants, 4399 and 4400. They lie between the last layout value (4398) and the
     * first string value (4401).
     */
    public static final class menu {
        @MenuRes
        public static final int crop_image_menu = 4399;
        @MenuRes
        public static final int ucrop_menu_activity = 4400;
    }

  /**
   * Declares 370 constants, 4401 through 4770, without a gap, in ascending order that matches the
   * ASCII order of the names. The three names that start with an upper-case letter take 4401 to
   * 4403, before every lower-case name. The indentation change partway down has no effect on the
   * values.
   */
  public static final class string {
    /**
     * Set_up_wifi (4401) and set_up_WiFi (4702) are separate identifiers. Java names are
     * case-sensitive, so each has its own value.
     */
    @StringRes
    public static final int Set_up_wifi = 4401;

    @StringRes
    public static final int Start_networking = 4402;

    @StringRes
    public static final int Wifi_name_not_obtained = 4403;

    @StringRes
    public static final int abc_action_bar_home_description = 4404;

    @StringRes
    public static final int abc_action_bar_up_description = 4405;

    @StringRes
    public static final int abc_action_menu_overflow_description = 4406;

    @StringRes
    public static final int abc_action_mode_done = 4407;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 4408;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 4409;

    /**
     * abc_capital_off is 4410 and abc_capital_on is 4411, because "of" sorts before "on".
     */
    @StringRes
    public static final int abc_capital_off = 4410;

    @StringRes
    public static final int abc_capital_on = 4411;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 4412;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 4413;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 4414;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 4415;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 4416;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 4417;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 4418;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 4419;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 4420;

    @StringRes
    public static final int abc_prepend_shortcut_label = 4421;

    @StringRes
    public static final int abc_search_hint = 4422;

    @StringRes
    public static final int abc_searchview_description_clear = 4423;

    @StringRes
    public static final int abc_searchview_description_query = 4424;

    @StringRes
    public static final int abc_searchview_description_search = 4425;

    @StringRes
    public static final int abc_searchview_description_submit = 4426;

    @StringRes
    public static final int abc_searchview_description_voice = 4427;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 4428;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 4429;

    @StringRes
    public static final int abc_toolbar_collapse_description = 4430;

    @StringRes
    public static final int about_app = 4431;

    @StringRes
    public static final int about_us = 4432;

    @StringRes
    public static final int account_number = 4433;

    @StringRes
    public static final int add_dev = 4434;

    @StringRes
    public static final int add_entries = 4435;

    @StringRes
    public static final int alignment = 4436;

    @StringRes
    public static final int ams_accountId = 4437;

    @StringRes
    public static final int ams_appKey = 4438;

    @StringRes
    public static final int ams_appSecret = 4439;

    @StringRes
    public static final int ams_hotfix_idSecret = 4440;

    @StringRes
    public static final int ams_hotfix_rsaSecret = 4441;

    @StringRes
    public static final int ams_httpdns_secretKey = 4442;

    @StringRes
    public static final int ams_packageName = 4443;

    @StringRes
    public static final int app_info = 4444;

    @StringRes
    public static final int app_name = 4445;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 4446;

    @StringRes
    public static final int audio_code_hint = 4447;

    @StringRes
    public static final int backlog = 4448;

    @StringRes
    public static final int basepopup_error_decorview = 4449;

    @StringRes
    public static final int basepopup_error_destroyed = 4450;

    @StringRes
    public static final int basepopup_error_non_act_context = 4451;

    @StringRes
    public static final int basepopup_error_thread = 4452;

    @StringRes
    public static final int basepopup_has_been_shown = 4453;

    @StringRes
    public static final int basepopup_host = 4454;

    @StringRes
    public static final int basepopup_shown_successful = 4455;

    @StringRes
    public static final int basepopup_window_not_prepare = 4456;

    @StringRes
    public static final int basepopup_window_prepared = 4457;

    @StringRes
    public static final int bottom_sheet_behavior = 4458;

    @StringRes
    public static final int brvah_app_name = 4459;

    @StringRes
    public static final int brvah_load_end = 4460;

    @StringRes
    public static final int brvah_load_failed = 4461;

    @StringRes
    public static final int brvah_loading = 4462;

    @StringRes
    public static final int btn_cancel = 4463;

    @StringRes
    public static final int btn_sure = 4464;

    @StringRes
    public static final int cameraview_default_autofocus_marker = 4465;

    @StringRes
    public static final int cameraview_filter_autofix = 4466;

    @StringRes
    public static final int cameraview_filter_black_and_white = 4467;

    @StringRes
    public static final int cameraview_filter_brightness = 4468;

    @StringRes
    public static final int cameraview_filter_contrast = 4469;

    @StringRes
    public static final int cameraview_filter_cross_process = 4470;

    @StringRes
    public static final int cameraview_filter_documentary = 4471;

    @StringRes
    public static final int cameraview_filter_duotone = 4472;

    @StringRes
    public static final int cameraview_filter_fill_light = 4473;

    @StringRes
    public static final int cameraview_filter_gamma = 4474;

    @StringRes
    public static final int cameraview_filter_grain = 4475;

    @StringRes
    public static final int cameraview_filter_grayscale = 4476;

    @StringRes
    public static final int cameraview_filter_hue = 4477;

    @StringRes
    public static final int cameraview_filter_invert_colors = 4478;

    @StringRes
    public static final int cameraview_filter_lomoish = 4479;

    @StringRes
    public static final int cameraview_filter_none = 4480;

    @StringRes
    public static final int cameraview_filter_posterize = 4481;

    @StringRes
    public static final int cameraview_filter_saturation = 4482;

    @StringRes
    public static final int cameraview_filter_sepia = 4483;

    @StringRes
    public static final int cameraview_filter_sharpness = 4484;

    @StringRes
    public static final int cameraview_filter_temperature = 4485;

    @StringRes
    public static final int cameraview_filter_tint = 4486;

    @StringRes
    public static final int cameraview_filter_vignette = 4487;

    /**
     * cancel is 4488, and cancel_print_hint follows at 4489 as the longer name.
     */
    @StringRes
    public static final int cancel = 4488;

    @StringRes
    public static final int cancel_print_hint = 4489;

    @StringRes
    public static final int change_paper_tip = 4490;

    @StringRes
    public static final int change_password = 4491;

    @StringRes
    public static final int character_counter_content_description = 4492;

    @StringRes
    public static final int character_counter_pattern = 4493;

    @StringRes
    public static final int charging_tips = 4494;

    @StringRes
    public static final int clear = 4495;

    @StringRes
    public static final int clear_all_records = 4496;

    @StringRes
    public static final int clear_one_record = 4497;

    @StringRes
    public static final int common_google_play_services_unknown_issue = 4498;

    @StringRes
    public static final int complete = 4499;

    @StringRes
    public static final int confirm = 4500;

    @StringRes
    public static final int confirm_the_new_password = 4501;

    /**
     * connect_Bluetooth is 4502. It comes before connect_dev (4503) because 'B' sorts before 'd'.
     */
    @StringRes
    public static final int connect_Bluetooth = 4502;

    @StringRes
    public static final int connect_dev = 4503;

    @StringRes
    public static final int connect_fail_hint = 4504;

    @StringRes
    public static final int connect_success = 4505;

    @StringRes
    public static final int connect_timeout = 4506;

    @StringRes
    public static final int connected = 4507;

    @StringRes
    public static final int continue_editing_the_last_draft = 4508;

    @StringRes
    public static final int copies = 4509;

    @StringRes
    public static final int crop_image_activity_no_permissions = 4510;

    @StringRes
    public static final int crop_image_activity_title = 4511;

    @StringRes
    public static final int crop_image_menu_crop = 4512;

    @StringRes
    public static final int crop_image_menu_flip = 4513;

    @StringRes
    public static final int crop_image_menu_flip_horizontally = 4514;

    @StringRes
    public static final int crop_image_menu_flip_vertically = 4515;

    @StringRes
    public static final int crop_image_menu_rotate_left = 4516;

    @StringRes
    public static final int crop_image_menu_rotate_right = 4517;

    @StringRes
    public static final int current_version = 4518;

    @StringRes
    public static final int currently_the_latest_version = 4519;

    @StringRes
    public static final int data_generation = 4520;

    @StringRes
    public static final int data_send = 4521;

    @StringRes
    public static final int deepen = 4522;

    @StringRes
    public static final int def_userName = 4523;

    @StringRes
    public static final int detect_new_version = 4524;

    @StringRes
    public static final int dev_connectTimeOut_tip = 4525;

    @StringRes
    public static final int dev_disconnect = 4526;

    @StringRes
    public static final int dev_updata_hint_title = 4527;

    @StringRes
    public static final int dev_updata_msg = 4528;

    @StringRes
    public static final int dev_update_confirm = 4529;

    @StringRes
    public static final int dev_update_content = 4530;

    @StringRes
    public static final int dev_update_title = 4531;

    @StringRes
    public static final int device_connected = 4532;

    @StringRes
    public static final int device_not_connected_hint = 4533;

    @StringRes
    public static final int device_not_found = 4534;

    @StringRes
    public static final int disconnect = 4535;

    @StringRes
    public static final int document_too_length = 4536;

    @StringRes
    public static final int edit_backlog = 4537;

    @StringRes
    public static final int edit_sticky_notes = 4538;

    @StringRes
    public static final int edt_hint = 4539;

    @StringRes
    public static final int enter_wifi = 4540;

    @StringRes
    public static final int enter_wifi_name = 4541;

    @StringRes
    public static final int enter_wifi_password = 4542;

    @StringRes
    public static final int enter_your_account = 4543;

    @StringRes
    public static final int enter_your_pwd = 4544;

    @StringRes
    public static final int enter_your_pwd_again = 4545;

    @StringRes
    public static final int eraser = 4546;

    @StringRes
    public static final int expand_code_hint = 4547;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 4548;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 4549;

    @StringRes
    public static final int fade = 4550;

    @StringRes
    public static final int fail_to_edit = 4551;

    @StringRes
    public static final int female = 4552;

    @StringRes
    public static final int font_size = 4553;

    @StringRes
    public static final int found_msg = 4554;

    @StringRes
    public static final int found_warm = 4555;

    @StringRes
    public static final int fragmentation_stack_help = 4556;

    @StringRes
    public static final int fragmentation_stack_view = 4557;

    @StringRes
    public static final int gender = 4558;

    @StringRes
    public static final int good = 4559;

    @StringRes
    public static final int graphic_editor = 4560;

    @StringRes
    public static final int guide_add_device = 4561;

    @StringRes
    public static final int guide_knowledge1 = 4562;

    @StringRes
    public static final int guide_knowledge2 = 4563;

    @StringRes
    public static final int guide_upload_wifi = 4564;

    @StringRes
    public static final int guide_wrong_book = 4565;

    @StringRes
    public static final int have_read_and_agree = 4566;

    @StringRes
    public static final int hello_blank_fragment = 4567;

    @StringRes
    public static final int helpUrl = 4568;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 4569;

        @StringRes
        public static final int horizontal_layout = 4570;

        @StringRes
        public static final int host_please_charge = 4571;

        @StringRes
        public static final int i_know = 4572;

        @StringRes
        public static final int image = 4573;

        @StringRes
        public static final int image_loadfail_tip = 4574;

        @StringRes
        public static final int image_savefial_tip = 4575;

        @StringRes
        public static final int inconsistent_passwords = 4576;

        @StringRes
        public static final int input_hint = 4577;

        @StringRes
        public static final int input_nickname_hint = 4578;

        @StringRes
        public static final int location_apply = 4579;

        @StringRes
        public static final int location_apply_msg = 4580;

        @StringRes
        public static final int male = 4581;

        @StringRes
        public static final int mine = 4582;

        @StringRes
        public static final int moderate = 4583;

        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 4584;

        @StringRes
        public static final int my_dev = 4585;

        @StringRes
        public static final int my_information = 4586;

        @StringRes
        public static final int nav_app_bar_navigate_up_description = 4587;

        @StringRes
        public static final int nav_app_bar_open_drawer_description = 4588;

        @StringRes
        public static final int network_not_set_wifi = 4589;

        @StringRes
        public static final int network_set_wifi = 4590;

        @StringRes
        public static final int nickname = 4591;

        @StringRes
        public static final int no = 4592;

        @StringRes
        public static final int no_content_hint = 4593;

        @StringRes
        public static final int no_paper = 4594;

        @StringRes
        public static final int no_paper_hint = 4595;

        @StringRes
        public static final int no_power_please_charge = 4596;

        @StringRes
        public static final int no_wifi_no_setting = 4597;

        @StringRes
        public static final int no_wifi_setting = 4598;

        @StringRes
        public static final int nonactivated_tip = 4599;

        @StringRes
        public static final int not_connected = 4600;

        @StringRes
        public static final int old_password_is_ncorrect = 4601;

        @StringRes
        public static final int one_serving = 4602;

        @StringRes
        public static final int ota_error = 4603;

        @StringRes
        public static final int ota_title = 4604;

        @StringRes
        public static final int paper_length = 4605;

        @StringRes
        public static final int paper_positions_open = 4606;

        @StringRes
        public static final int password = 4607;

        @StringRes
        public static final int password_toggle_content_description = 4608;

        @StringRes
        public static final int path_password_eye = 4609;

        @StringRes
        public static final int path_password_eye_mask_strike_through = 4610;

        @StringRes
        public static final int path_password_eye_mask_visible = 4611;

        @StringRes
        public static final int path_password_strike_through = 4612;

        @StringRes
        public static final int photo_album = 4613;

        @StringRes
        public static final int pick_image_intent_chooser_title = 4614;

        @StringRes
        public static final int pickerview_cancel = 4615;

        @StringRes
        public static final int pickerview_day = 4616;

        @StringRes
        public static final int pickerview_hours = 4617;

        @StringRes
        public static final int pickerview_minutes = 4618;

        @StringRes
        public static final int pickerview_month = 4619;

        @StringRes
        public static final int pickerview_seconds = 4620;

        @StringRes
        public static final int pickerview_submit = 4621;

        @StringRes
        public static final int pickerview_year = 4622;

        @StringRes
        public static final int picture_all_audio = 4623;

        @StringRes
        public static final int picture_audio = 4624;

        @StringRes
        public static final int picture_audio_empty = 4625;

        @StringRes
        public static final int picture_audio_error = 4626;

        @StringRes
        public static final int picture_camera = 4627;

        @StringRes
        public static final int picture_camera_roll = 4628;

        @StringRes
        public static final int picture_camera_roll_num = 4629;

        @StringRes
        public static final int picture_cancel = 4630;

        @StringRes
        public static final int picture_change = 4631;

        @StringRes
        public static final int picture_completed = 4632;

        @StringRes
        public static final int picture_confirm = 4633;

        @StringRes
        public static final int picture_done = 4634;

        @StringRes
        public static final int picture_done_front_num = 4635;

        @StringRes
        public static final int picture_empty = 4636;

        @StringRes
        public static final int picture_empty_audio_title = 4637;

        @StringRes
        public static final int picture_empty_title = 4638;

        @StringRes
        public static final int picture_error = 4639;

        @StringRes
        public static final int picture_gif_tag = 4640;

        @StringRes
        public static final int picture_jurisdiction = 4641;

        @StringRes
        public static final int picture_light = 4642;

        @StringRes
        public static final int picture_long_chart = 4643;

        @StringRes
        public static final int picture_message_audio_max_num = 4644;

        @StringRes
        public static final int picture_message_max_num = 4645;

        @StringRes
        public static final int picture_message_video_max_num = 4646;

        @StringRes
        public static final int picture_min_img_num = 4647;

        @StringRes
        public static final int picture_min_video_num = 4648;

        @StringRes
        public static final int picture_not_crop_data = 4649;

        @StringRes
        public static final int picture_original_image = 4650;

        @StringRes
        public static final int picture_pause_audio = 4651;

        @StringRes
        public static final int picture_photograph = 4652;

        @StringRes
        public static final int picture_play_audio = 4653;

        @StringRes
        public static final int picture_please = 4654;

        @StringRes
        public static final int picture_please_select = 4655;

        @StringRes
        public static final int picture_preview = 4656;

        @StringRes
        public static final int picture_preview_image_num = 4657;

        @StringRes
        public static final int picture_prompt = 4658;

        @StringRes
        public static final int picture_prompt_content = 4659;

        @StringRes
        public static final int picture_quit_audio = 4660;

        @StringRes
        public static final int picture_record_video = 4661;

        @StringRes
        public static final int picture_rule = 4662;

        @StringRes
        public static final int picture_save_error = 4663;

        @StringRes
        public static final int picture_save_success = 4664;

        @StringRes
        public static final int picture_stop_audio = 4665;

        @StringRes
        public static final int picture_take_picture = 4666;

        @StringRes
        public static final int picture_tape = 4667;

        @StringRes
        public static final int picture_video_error = 4668;

        @StringRes
        public static final int picture_video_toast = 4669;

        @StringRes
        public static final int picture_warning = 4670;

        @StringRes
        public static final int please_connect_dev = 4671;

        @StringRes
        public static final int please_enter_a_new_password = 4672;

        @StringRes
        public static final int please_enter_password = 4673;

        @StringRes
        public static final int please_enter_the_old_password = 4674;

        @StringRes
        public static final int please_input_username = 4675;

        @StringRes
        public static final int print = 4676;

        @StringRes
        public static final int print_copies_remind = 4677;

        @StringRes
        public static final int print_density = 4678;

        @StringRes
        public static final int print_model = 4679;

        @StringRes
        public static final int print_number = 4680;

        @StringRes
        public static final int print_preview = 4681;

        @StringRes
        public static final int print_record = 4682;

        @StringRes
        public static final int print_terminate = 4683;

        @StringRes
        public static final int print_type = 4684;

        @StringRes
        public static final int print_warm_prompt = 4685;

        /**
         * privacyPolicy (4686) and privacy_policy (4687) are separate constants. 'P' (80) sorts
         * before '_' (95).
         */
        @StringRes
        public static final int privacyPolicy = 4686;

        @StringRes
        public static final int privacy_policy = 4687;

        /**
         * reScan is 4688. It comes before re_register (4689) because 'S' sorts before '_'.
         */
        @StringRes
        public static final int reScan = 4688;

        @StringRes
        public static final int re_register = 4689;

        @StringRes
        public static final int refresh = 4690;

        @StringRes
        public static final int register_account = 4691;

        @StringRes
        public static final int registered = 4692;

        @StringRes
        public static final int registration_failed = 4693;

        @StringRes
        public static final int registration_success = 4694;

        @StringRes
        public static final int remind = 4695;

        @StringRes
        public static final int rotate = 4696;

        @StringRes
        public static final int save_draft_hint = 4697;

        @StringRes
        public static final int search_menu_title = 4698;

        @StringRes
        public static final int select_gender = 4699;

        @StringRes
        public static final int send_complete = 4700;

        @StringRes
        public static final int send_fail = 4701;

        @StringRes
        public static final int set_up_WiFi = 4702;

        @StringRes
        public static final int setting = 4703;

        @StringRes
        public static final int sign_in = 4704;

        @StringRes
        public static final int sign_out = 4705;

        @StringRes
        public static final int status_bar_notification_info_overflow = 4706;

        @StringRes
        public static final int sticky_note = 4707;

        @StringRes
        public static final int successfully_modified = 4708;

        @StringRes
        public static final int tailor = 4709;

        @StringRes
        public static final int takephoto_print = 4710;

        @StringRes
        public static final int taobao_app_goods = 4711;

        @StringRes
        public static final int taobao_app_shop = 4712;

        @StringRes
        public static final int taobao_package_name = 4713;

        @StringRes
        public static final int taobao_web_goods = 4714;

        @StringRes
        public static final int taobao_web_shop = 4715;

        @StringRes
        public static final int template_print = 4716;

        @StringRes
        public static final int text = 4717;

        @StringRes
        public static final int title_code_hint = 4718;

        @StringRes
        public static final int toSetting = 4719;

        @StringRes
        public static final int to_login = 4720;

        @StringRes
        public static final int to_read_and_agree = 4721;

        @StringRes
        public static final int too_hot = 4722;

        @StringRes
        public static final int topic_analysis = 4723;

        @StringRes
        public static final int typography = 4724;

        @StringRes
        public static final int ucrop_error_input_data_is_absent = 4725;

        @StringRes
        public static final int ucrop_gif_tag = 4726;

        @StringRes
        public static final int ucrop_label_edit_photo = 4727;

        @StringRes
        public static final int ucrop_label_original = 4728;

        @StringRes
        public static final int ucrop_menu_crop = 4729;

        @StringRes
        public static final int ucrop_mutate_exception_hint = 4730;

        @StringRes
        public static final int update_cancel = 4731;

        @StringRes
        public static final int update_retry = 4732;

        @StringRes
        public static final int updating = 4733;

        /**
         * userAgreement (4734) and user_agreement (4735) are separate constants. The same pairing
         * appears among the id fields.
         */
        @StringRes
        public static final int userAgreement = 4734;

        @StringRes
        public static final int user_agreement = 4735;

        @StringRes
        public static final int vertical_layout = 4736;

        /**
         * wifi_Tips is 4737. wifi_Tips_content follows at 4738, then wifi_etup_failed at 4739,
         * because 'T' sorts before 'e'.
         */
        @StringRes
        public static final int wifi_Tips = 4737;

        @StringRes
        public static final int wifi_Tips_content = 4738;

        @StringRes
        public static final int wifi_etup_failed = 4739;

        @StringRes
        public static final int wifi_name = 4740;

        @StringRes
        public static final int wifi_setting_is_successful = 4741;

        @StringRes
        public static final int with = 4742;

        @StringRes
        public static final int wrong_user_name_or_password = 4743;

        @StringRes
        public static final int xupdate_connecting_service = 4744;

        @StringRes
        public static final int xupdate_download_complete = 4745;

        @StringRes
        public static final int xupdate_error_check_apk_cache_dir_empty = 4746;

        @StringRes
        public static final int xupdate_error_check_ignored_version = 4747;

        @StringRes
        public static final int xupdate_error_check_json_empty = 4748;

        @StringRes
        public static final int xupdate_error_check_net_request = 4749;

        @StringRes
        public static final int xupdate_error_check_no_network = 4750;

        @StringRes
        public static final int xupdate_error_check_no_new_version = 4751;

        @StringRes
        public static final int xupdate_error_check_no_wifi = 4752;

        @StringRes
        public static final int xupdate_error_check_parse = 4753;

        @StringRes
        public static final int xupdate_error_check_updating = 4754;

        @StringRes
        public static final int xupdate_error_download_failed = 4755;

        @StringRes
        public static final int xupdate_error_download_permission_denied = 4756;

        @StringRes
        public static final int xupdate_error_install_failed = 4757;

        @StringRes
        public static final int xupdate_error_prompt_activity_destroy = 4758;

        @StringRes
        public static final int xupdate_error_prompt_unknown = 4759;

        @StringRes
        public static final int xupdate_lab_background_update = 4760;

        @StringRes
        public static final int xupdate_lab_downloading = 4761;

        @StringRes
        public static final int xupdate_lab_ignore = 4762;

        @StringRes
        public static final int xupdate_lab_install = 4763;

        @StringRes
        public static final int xupdate_lab_new_version_size = 4764;

        @StringRes
        public static final int xupdate_lab_ready_update = 4765;

        @StringRes
        public static final int xupdate_lab_update = 4766;

        @StringRes
        public static final int xupdate_start_download = 4767;

        @StringRes
        public static final int xupdate_tip_download_url_error = 4768;

        @StringRes
        public static final int xupdate_tip_permissions_reject = 4769;

        /**
         * The highest string value, 4770. style follows at 4771.
         */
        @StringRes
        public static final int yes = 4770;

    }
	/**
	 * Declares style constants from 4771 through 5373, but declaration order does not always match
	 * value order. For example, Theme_AppCompat_DayNight_DialogWhenLarge (5167) is declared before
	 * Dialog_Alert (5165) and Dialog_MinWidth (5166). Widget_AppCompat_Button_Borderless_Colored
	 * through Button_Small (5243 to 5246) come after ButtonBar (5247) in the source. Code needing
	 * numeric order must sort by value.
	 */
	public static final class style {
		/**
		 * ActivityTranslucent is 4771, the lowest style value, followed by AlertDialog_AppCompat
		 * at 4772.
		 */
		@StyleRes
		public static final int ActivityTranslucent = 4771;
		@StyleRes
		public static final int AlertDialog_AppCompat = 4772;
		@StyleRes
		public static final int AlertDialog_AppCompat_Light = 4773;
		@StyleRes
		public static final int Animation_AppCompat_Dialog = 4774;
		@StyleRes
		public static final int Animation_AppCompat_DropDownUp = 4775;
		@StyleRes
		public static final int Animation_AppCompat_Tooltip = 4776;
		@StyleRes
		public static final int Animation_Design_BottomSheetDialog = 4777;
		@StyleRes
		public static final int AppBarOverlay = 4778;
		@StyleRes
		public static final int AppSuperTheme = 4779;
		@StyleRes
		public static final int AppTheme = 4780;
		@StyleRes
		public static final int AppTheme_Base = 4781;
		@StyleRes
		public static final int Base_AlertDialog_AppCompat = 4782;
		@StyleRes
		public static final int Base_AlertDialog_AppCompat_Light = 4783;
		@StyleRes
		public static final int Base_Animation_AppCompat_Dialog = 4784;
		@StyleRes
		public static final int Base_Animation_AppCompat_DropDownUp = 4785;
		@StyleRes
		public static final int Base_Animation_AppCompat_Tooltip = 4786;
		@StyleRes
		public static final int Base_CardView = 4787;
		@StyleRes
		public static final int Base_DialogWindowTitle_AppCompat = 4788;
		@StyleRes
		public static final int Base_DialogWindowTitleBackground_AppCompat = 4789;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat = 4790;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Body1 = 4791;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Body2 = 4792;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Button = 4793;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Caption = 4794;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Display1 = 4795;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Display2 = 4796;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Display3 = 4797;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Display4 = 4798;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Headline = 4799;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Inverse = 4800;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Large = 4801;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4802;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4803;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4804;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Medium = 4805;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4806;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Menu = 4807;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_SearchResult = 4808;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4809;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4810;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Small = 4811;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4812;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Subhead = 4813;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4814;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Title = 4815;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4816;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Tooltip = 4817;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4818;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4819;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4820;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4821;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4822;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4823;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4824;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_Button = 4825;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4826;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4827;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4828;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4829;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4830;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4831;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4832;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4833;
		@StyleRes
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4834;
		@StyleRes
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4835;
		@StyleRes
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4836;
		@StyleRes
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4837;
		@StyleRes
		public static final int Base_Theme_AppCompat = 4838;
		@StyleRes
		public static final int Base_Theme_AppCompat_CompactMenu = 4839;
		@StyleRes
		public static final int Base_Theme_AppCompat_Dialog = 4840;
		@StyleRes
		public static final int Base_Theme_AppCompat_Dialog_Alert = 4841;
		@StyleRes
		public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4842;
		@StyleRes
		public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4843;
		@StyleRes
		public static final int Base_Theme_AppCompat_DialogWhenLarge = 4844;
		@StyleRes
		public static final int Base_Theme_AppCompat_Light = 4845;
		@StyleRes
		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4846;
		@StyleRes
		public static final int Base_Theme_AppCompat_Light_Dialog = 4847;
		@StyleRes
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4848;
		@StyleRes
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4849;
		@StyleRes
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4850;
		@StyleRes
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4851;
		@StyleRes
		public static final int Base_Theme_FullScreen = 4852;
		@StyleRes
		public static final int Base_Theme_MaterialComponents = 4853;
		@StyleRes
		public static final int Base_Theme_MaterialComponents_Bridge = 4854;
		@StyleRes
		public static final int Base_Theme_MaterialComponents_CompactMenu = 4855;
		@StyleRes
		public static final int Base_Theme_MaterialComponents_Dialog = 4856;
		@StyleRes
		public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4857;
		@StyleRes
		public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4858;
		@StyleRes
		public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4859;
		@StyleRes
		public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4860;
		@StyleRes
		public static final int Base_Theme_MaterialComponents_Light = 4861;
		@StyleRes
		public static final int Base_Theme_MaterialComponents_Light_Bridge = 4862;
		@StyleRes
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4863;
		@StyleRes
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4864;
		@StyleRes
		public static final int Base_Theme_MaterialComponents_Light_Dialog = 4865;
		@StyleRes
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4866;
		@StyleRes
		public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4867;
		@StyleRes
		public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4868;
		@StyleRes
		public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4869;
		@StyleRes
		public static final int Base_Theme_NoActionBar = 4870;
		@StyleRes
		public static final int Base_ThemeOverlay_AppCompat = 4871;
		@StyleRes
		public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4872;
		@StyleRes
		public static final int Base_ThemeOverlay_AppCompat_Dark = 4873;
		@StyleRes
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4874;
		@StyleRes
		public static final int Base_ThemeOverlay_AppCompat_Dialog = 4875;
		@StyleRes
		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4876;
		@StyleRes
		public static final int Base_ThemeOverlay_AppCompat_Light = 4877;
		@StyleRes
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4878;
		@StyleRes
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4879;
		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents = 4880;
		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Bridge = 4881;
		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Dialog = 4882;
		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Light = 4883;
		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4884;
		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4885;
		@StyleRes
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4886;
		@StyleRes
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4887;
		@StyleRes
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4888;
		@StyleRes
		public static final int Base_V21_Theme_AppCompat = 4889;
		@StyleRes
		public static final int Base_V21_Theme_AppCompat_Dialog = 4890;
		@StyleRes
		public static final int Base_V21_Theme_AppCompat_Light = 4891;
		@StyleRes
		public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4892;
		@StyleRes
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4893;
		@StyleRes
		public static final int Base_V22_Theme_AppCompat = 4894;
		@StyleRes
		public static final int Base_V22_Theme_AppCompat_Light = 4895;
		@StyleRes
		public static final int Base_V23_Theme_AppCompat = 4896;
		@StyleRes
		public static final int Base_V23_Theme_AppCompat_Light = 4897;
		@StyleRes
		public static final int Base_V26_Theme_AppCompat = 4898;
		@StyleRes
		public static final int Base_V26_Theme_AppCompat_Light = 4899;
		@StyleRes
		public static final int Base_V26_Widget_AppCompat_Toolbar = 4900;
		@StyleRes
		public static final int Base_V28_Theme_AppCompat = 4901;
		@StyleRes
		public static final int Base_V28_Theme_AppCompat_Light = 4902;
		@StyleRes
		public static final int Base_V7_Theme_AppCompat = 4903;
		@StyleRes
		public static final int Base_V7_Theme_AppCompat_Dialog = 4904;
		@StyleRes
		public static final int Base_V7_Theme_AppCompat_Light = 4905;
		@StyleRes
		public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4906;
		@StyleRes
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4907;
		@StyleRes
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4908;
		@StyleRes
		public static final int Base_V7_Widget_AppCompat_EditText = 4909;
		@StyleRes
		public static final int Base_V7_Widget_AppCompat_Toolbar = 4910;
		@StyleRes
		public static final int Base_Widget_AppCompat_ActionBar = 4911;
		@StyleRes
		public static final int Base_Widget_AppCompat_ActionBar_Solid = 4912;
		@StyleRes
		public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4913;
		@StyleRes
		public static final int Base_Widget_AppCompat_ActionBar_TabText = 4914;
		@StyleRes
		public static final int Base_Widget_AppCompat_ActionBar_TabView = 4915;
		@StyleRes
		public static final int Base_Widget_AppCompat_ActionButton = 4916;
		@StyleRes
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4917;
		@StyleRes
		public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4918;
		@StyleRes
		public static final int Base_Widget_AppCompat_ActionMode = 4919;
		@StyleRes
		public static final int Base_Widget_AppCompat_ActivityChooserView = 4920;
		@StyleRes
		public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4921;
		@StyleRes
		public static final int Base_Widget_AppCompat_Button = 4922;
		@StyleRes
		public static final int Base_Widget_AppCompat_Button_Borderless = 4923;
		@StyleRes
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4924;
		@StyleRes
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4925;
		@StyleRes
		public static final int Base_Widget_AppCompat_Button_Colored = 4926;
		@StyleRes
		public static final int Base_Widget_AppCompat_Button_Small = 4927;
		@StyleRes
		public static final int Base_Widget_AppCompat_ButtonBar = 4928;
		@StyleRes
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4929;
		@StyleRes
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4930;
		@StyleRes
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4931;
		@StyleRes
		public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4932;
		@StyleRes
		public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4933;
		@StyleRes
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4934;
		@StyleRes
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4935;
		@StyleRes
		public static final int Base_Widget_AppCompat_EditText = 4936;
		@StyleRes
		public static final int Base_Widget_AppCompat_ImageButton = 4937;
		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar = 4938;
		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4939;
		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4940;
		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4941;
		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4942;
		@StyleRes
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4943;
		@StyleRes
		public static final int Base_Widget_AppCompat_Light_PopupMenu = 4944;
		@StyleRes
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4945;
		@StyleRes
		public static final int Base_Widget_AppCompat_ListMenuView = 4946;
		@StyleRes
		public static final int Base_Widget_AppCompat_ListPopupWindow = 4947;
		@StyleRes
		public static final int Base_Widget_AppCompat_ListView = 4948;
		@StyleRes
		public static final int Base_Widget_AppCompat_ListView_DropDown = 4949;
		@StyleRes
		public static final int Base_Widget_AppCompat_ListView_Menu = 4950;
		@StyleRes
		public static final int Base_Widget_AppCompat_PopupMenu = 4951;
		@StyleRes
		public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 4952;
		@StyleRes
		public static final int Base_Widget_AppCompat_PopupWindow = 4953;
		@StyleRes
		public static final int Base_Widget_AppCompat_ProgressBar = 4954;
		@StyleRes
		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 4955;
		@StyleRes
		public static final int Base_Widget_AppCompat_RatingBar = 4956;
		@StyleRes
		public static final int Base_Widget_AppCompat_RatingBar_Indicator = 4957;
		@StyleRes
		public static final int Base_Widget_AppCompat_RatingBar_Small = 4958;
		@StyleRes
		public static final int Base_Widget_AppCompat_SearchView = 4959;
		@StyleRes
		public static final int Base_Widget_AppCompat_SearchView_ActionBar = 4960;
		@StyleRes
		public static final int Base_Widget_AppCompat_SeekBar = 4961;
		@StyleRes
		public static final int Base_Widget_AppCompat_SeekBar_Discrete = 4962;
		@StyleRes
		public static final int Base_Widget_AppCompat_Spinner = 4963;
		@StyleRes
		public static final int Base_Widget_AppCompat_Spinner_Underlined = 4964;
		@StyleRes
		public static final int Base_Widget_AppCompat_TextView = 4965;
		@StyleRes
		public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 4966;
		@StyleRes
		public static final int Base_Widget_AppCompat_Toolbar = 4967;
		@StyleRes
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 4968;
		@StyleRes
		public static final int Base_Widget_Design_TabLayout = 4969;
		@StyleRes
		public static final int Base_Widget_MaterialComponents_Chip = 4970;
		@StyleRes
		public static final int Base_Widget_MaterialComponents_TextInputEditText = 4971;
		@StyleRes
		public static final int Base_Widget_MaterialComponents_TextInputLayout = 4972;
		/**
		 * BaseNoActionBarTheme is 4973, after the last Base_ entry at 4972, even though 'N' sorts
		 * before '_' in ASCII. Name order alone does not predict values in this class.
		 */
		@StyleRes
		public static final int BaseNoActionBarTheme = 4973;
		@StyleRes
		public static final int CardView = 4974;
		@StyleRes
		public static final int CardView_Dark = 4975;
		@StyleRes
		public static final int CardView_Light = 4976;
		@StyleRes
		public static final int DialogButton = 4977;
		@StyleRes
		public static final int DialogStyle = 4978;
		@StyleRes
		public static final int DialogStyle_Parent = 4979;
		@StyleRes
		public static final int DialogTheme_Default = 4980;
		@StyleRes
		public static final int DialogTransparent = 4981;
		@StyleRes
		public static final int MainStyle = 4982;
		@StyleRes
		public static final int MyDialogStyle = 4983;
		@StyleRes
		public static final int NoActionBar = 4984;
		@StyleRes
		public static final int NoActionBar_AppBarOverlay = 4985;
		@StyleRes
		public static final int NoActionBar_NoActionBar = 4986;
		@StyleRes
		public static final int NoActionBar_PopupOverlay = 4987;
		@StyleRes
		public static final int Picture_Theme_AlertDialog = 4988;
		@StyleRes
		public static final int Picture_Theme_Dialog = 4989;
		@StyleRes
		public static final int Picture_Theme_Dialog_AudioStyle = 4990;
		@StyleRes
		public static final int Picture_Theme_Translucent = 4991;
		@StyleRes
		public static final int PictureThemeDialogWindowStyle = 4992;
		@StyleRes
		public static final int PictureThemeWindowStyle = 4993;
		@StyleRes
		public static final int Platform_AppCompat = 4994;
		@StyleRes
		public static final int Platform_AppCompat_Light = 4995;
		@StyleRes
		public static final int Platform_MaterialComponents = 4996;
		@StyleRes
		public static final int Platform_MaterialComponents_Dialog = 4997;
		@StyleRes
		public static final int Platform_MaterialComponents_Light = 4998;
		@StyleRes
		public static final int Platform_MaterialComponents_Light_Dialog = 4999;

        /**
         * Platform_ThemeOverlay_AppCompat is 5000. It continues directly from
         * Platform_MaterialComponents_Light_Dialog at 4999; only the declaration layout changes
         * here.
         */
        @StyleRes public static final int Platform_ThemeOverlay_AppCompat = 5000;
        @StyleRes public static final int Platform_ThemeOverlay_AppCompat_Dark = 5001;
        @StyleRes public static final int Platform_ThemeOverlay_AppCompat_Light = 5002;
        @StyleRes public static final int Platform_V21_AppCompat = 5003;
        @StyleRes public static final int Platform_V21_AppCompat_Light = 5004;
        @StyleRes public static final int Platform_V25_AppCompat = 5005;
        @StyleRes public static final int Platform_V25_AppCompat_Light = 5006;
        @StyleRes public static final int Platform_Widget_AppCompat_Spinner = 5007;
        @StyleRes public static final int PopupOverlay = 5008;
        @StyleRes public static final int RtlOverlay_DialogWindowTitle_AppCompat = 5009;
        @StyleRes public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 5010;
        @StyleRes public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 5011;
        @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 5012;
        @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 5013;
        @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 5014;
        @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 5015;
        @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 5016;
        @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 5017;
        @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 5018;
        @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 5019;
        @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 5020;
        @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 5021;
        @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 5022;
        @StyleRes public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 5023;
        @StyleRes public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 5024;
        @StyleRes public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 5025;
        @StyleRes public static final int SearchStyle = 5026;
        @StyleRes public static final int SpinKitView = 5027;
        @StyleRes public static final int SpinKitView_ChasingDots = 5028;
        @StyleRes public static final int SpinKitView_Circle = 5029;
        @StyleRes public static final int SpinKitView_CubeGrid = 5030;
        @StyleRes public static final int SpinKitView_DoubleBounce = 5031;
        @StyleRes public static final int SpinKitView_FadingCircle = 5032;
        @StyleRes public static final int SpinKitView_FoldingCube = 5033;
        @StyleRes public static final int SpinKitView_Large = 5034;
        @StyleRes public static final int SpinKitView_Large_ChasingDots = 5035;
        @StyleRes public static final int SpinKitView_Large_Circle = 5036;
        @StyleRes public static final int SpinKitView_Large_CubeGrid = 5037;
        @StyleRes public static final int SpinKitView_Large_DoubleBounce = 5038;
        @StyleRes public static final int SpinKitView_Large_FadingCircle = 5039;
        @StyleRes public static final int SpinKitView_Large_FoldingCube = 5040;
        @StyleRes public static final int SpinKitView_Large_MultiplePulse = 5041;
        @StyleRes public static final int SpinKitView_Large_MultiplePulseRing = 5042;
        @StyleRes public static final int SpinKitView_Large_Pulse = 5043;
        @StyleRes public static final int SpinKitView_Large_PulseRing = 5044;
        @StyleRes public static final int SpinKitView_Large_RotatingCircle = 5045;
        @StyleRes public static final int SpinKitView_Large_RotatingPlane = 5046;
        @StyleRes public static final int SpinKitView_Large_ThreeBounce = 5047;
        @StyleRes public static final int SpinKitView_Large_WanderingCubes = 5048;
        @StyleRes public static final int SpinKitView_Large_Wave = 5049;
        @StyleRes public static final int SpinKitView_MultiplePulse = 5050;
        @StyleRes public static final int SpinKitView_MultiplePulseRing = 5051;
        @StyleRes public static final int SpinKitView_Pulse = 5052;
        @StyleRes public static final int SpinKitView_PulseRing = 5053;
        @StyleRes public static final int SpinKitView_RotatingCircle = 5054;
        @StyleRes public static final int SpinKitView_RotatingPlane = 5055;
        @StyleRes public static final int SpinKitView_Small = 5056;
        @StyleRes public static final int SpinKitView_Small_ChasingDots = 5057;
        @StyleRes public static final int SpinKitView_Small_Circle = 5058;
        @StyleRes public static final int SpinKitView_Small_CubeGrid = 5059;
        @StyleRes public static final int SpinKitView_Small_DoubleBounce = 5060;
        @StyleRes public static final int SpinKitView_Small_FadingCircle = 5061;
        @StyleRes public static final int SpinKitView_Small_FoldingCube = 5062;
        @StyleRes public static final int SpinKitView_Small_MultiplePulse = 5063;
        @StyleRes public static final int SpinKitView_Small_MultiplePulseRing = 5064;
        @StyleRes public static final int SpinKitView_Small_Pulse = 5065;
        @StyleRes public static final int SpinKitView_Small_PulseRing = 5066;
        @StyleRes public static final int SpinKitView_Small_RotatingCircle = 5067;
        @StyleRes public static final int SpinKitView_Small_RotatingPlane = 5068;
        @StyleRes public static final int SpinKitView_Small_ThreeBounce = 5069;
        @StyleRes public static final int SpinKitView_Small_WanderingCubes = 5070;
        @StyleRes public static final int SpinKitView_Small_Wave = 5071;
        @StyleRes public static final int SpinKitView_ThreeBounce = 5072;
        @StyleRes public static final int SpinKitView_WanderingCubes = 5073;
        @StyleRes public static final int SpinKitView_Wave = 5074;
        @StyleRes public static final int StartUpPageStyle = 5075;
        @StyleRes public static final int TextAppearance_AppCompat = 5076;
        @StyleRes public static final int TextAppearance_AppCompat_Body1 = 5077;
        @StyleRes public static final int TextAppearance_AppCompat_Body2 = 5078;
        @StyleRes public static final int TextAppearance_AppCompat_Button = 5079;
        @StyleRes public static final int TextAppearance_AppCompat_Caption = 5080;
        @StyleRes public static final int TextAppearance_AppCompat_Display1 = 5081;
        @StyleRes public static final int TextAppearance_AppCompat_Display2 = 5082;
        @StyleRes public static final int TextAppearance_AppCompat_Display3 = 5083;
        @StyleRes public static final int TextAppearance_AppCompat_Display4 = 5084;
        @StyleRes public static final int TextAppearance_AppCompat_Headline = 5085;
        @StyleRes public static final int TextAppearance_AppCompat_Inverse = 5086;
        @StyleRes public static final int TextAppearance_AppCompat_Large = 5087;
        @StyleRes public static final int TextAppearance_AppCompat_Large_Inverse = 5088;
        @StyleRes public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 5089;
        @StyleRes public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 5090;
        @StyleRes public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5091;
        @StyleRes public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5092;
        @StyleRes public static final int TextAppearance_AppCompat_Medium = 5093;
        @StyleRes public static final int TextAppearance_AppCompat_Medium_Inverse = 5094;
        @StyleRes public static final int TextAppearance_AppCompat_Menu = 5095;
        @StyleRes public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 5096;
        @StyleRes public static final int TextAppearance_AppCompat_SearchResult_Title = 5097;
        @StyleRes public static final int TextAppearance_AppCompat_Small = 5098;
        @StyleRes public static final int TextAppearance_AppCompat_Small_Inverse = 5099;
        @StyleRes public static final int TextAppearance_AppCompat_Subhead = 5100;
        @StyleRes public static final int TextAppearance_AppCompat_Subhead_Inverse = 5101;
        @StyleRes public static final int TextAppearance_AppCompat_Title = 5102;
        @StyleRes public static final int TextAppearance_AppCompat_Title_Inverse = 5103;
        @StyleRes public static final int TextAppearance_AppCompat_Tooltip = 5104;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 5105;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5106;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5107;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 5108;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5109;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5110;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 5111;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 5112;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 5113;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_Button = 5114;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5115;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Colored = 5116;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 5117;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_DropDownItem = 5118;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 5119;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 5120;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 5121;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_Switch = 5122;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5123;
        @StyleRes public static final int TextAppearance_Compat_Notification = 5124;
        @StyleRes public static final int TextAppearance_Compat_Notification_Info = 5125;
        @StyleRes public static final int TextAppearance_Compat_Notification_Info_Media = 5126;
        @StyleRes public static final int TextAppearance_Compat_Notification_Line2 = 5127;
        @StyleRes public static final int TextAppearance_Compat_Notification_Line2_Media = 5128;
        @StyleRes public static final int TextAppearance_Compat_Notification_Media = 5129;
        @StyleRes public static final int TextAppearance_Compat_Notification_Time = 5130;
        @StyleRes public static final int TextAppearance_Compat_Notification_Time_Media = 5131;
        @StyleRes public static final int TextAppearance_Compat_Notification_Title = 5132;
        @StyleRes public static final int TextAppearance_Compat_Notification_Title_Media = 5133;
        @StyleRes public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 5134;
        @StyleRes public static final int TextAppearance_Design_Counter = 5135;
        @StyleRes public static final int TextAppearance_Design_Counter_Overflow = 5136;
        @StyleRes public static final int TextAppearance_Design_Error = 5137;
        @StyleRes public static final int TextAppearance_Design_HelperText = 5138;
        @StyleRes public static final int TextAppearance_Design_Hint = 5139;
        @StyleRes public static final int TextAppearance_Design_Snackbar_Message = 5140;
        @StyleRes public static final int TextAppearance_Design_Tab = 5141;
        @StyleRes public static final int TextAppearance_MaterialComponents_Body1 = 5142;
        @StyleRes public static final int TextAppearance_MaterialComponents_Body2 = 5143;
        @StyleRes public static final int TextAppearance_MaterialComponents_Button = 5144;
        @StyleRes public static final int TextAppearance_MaterialComponents_Caption = 5145;
        @StyleRes public static final int TextAppearance_MaterialComponents_Chip = 5146;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline1 = 5147;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline2 = 5148;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline3 = 5149;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline4 = 5150;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline5 = 5151;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline6 = 5152;
        @StyleRes public static final int TextAppearance_MaterialComponents_Overline = 5153;
        @StyleRes public static final int TextAppearance_MaterialComponents_Subtitle1 = 5154;
        @StyleRes public static final int TextAppearance_MaterialComponents_Subtitle2 = 5155;
        @StyleRes public static final int TextAppearance_MaterialComponents_Tab = 5156;
        @StyleRes public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5157;
        @StyleRes public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5158;
        @StyleRes public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 5159;
        @StyleRes public static final int Theme_AppCompat = 5160;
        @StyleRes public static final int Theme_AppCompat_CompactMenu = 5161;
        @StyleRes public static final int Theme_AppCompat_DayNight = 5162;
        @StyleRes public static final int Theme_AppCompat_DayNight_DarkActionBar = 5163;
        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog = 5164;
        /**
         * This field is 5167, yet it is declared ahead of Dialog_Alert (5165) and Dialog_MinWidth
         * (5166). Theme_AppCompat_DayNight_NoActionBar then resumes at 5168.
         */
        @StyleRes public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 5167;
        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_Alert = 5165;
        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 5166;
        @StyleRes public static final int Theme_AppCompat_DayNight_NoActionBar = 5168;
        @StyleRes public static final int Theme_AppCompat_Dialog = 5169;
        /**
         * Theme_AppCompat_DialogWhenLarge is 5172 and is declared before Dialog_Alert (5170) and
         * Dialog_MinWidth (5171). This is the same out-of-order pattern as the DayNight group
         * above.
         */
        @StyleRes public static final int Theme_AppCompat_DialogWhenLarge = 5172;
        @StyleRes public static final int Theme_AppCompat_Dialog_Alert = 5170;
        @StyleRes public static final int Theme_AppCompat_Dialog_MinWidth = 5171;
        @StyleRes public static final int Theme_AppCompat_Light = 5173;
        @StyleRes public static final int Theme_AppCompat_Light_DarkActionBar = 5174;
        @StyleRes public static final int Theme_AppCompat_Light_Dialog = 5175;
        @StyleRes public static final int Theme_AppCompat_Light_DialogWhenLarge = 5178;
        @StyleRes public static final int Theme_AppCompat_Light_Dialog_Alert = 5176;
        @StyleRes public static final int Theme_AppCompat_Light_Dialog_MinWidth = 5177;
        @StyleRes public static final int Theme_AppCompat_Light_NoActionBar = 5179;
        @StyleRes public static final int Theme_AppCompat_NoActionBar = 5180;
        @StyleRes public static final int Theme_Design = 5181;
        @StyleRes public static final int Theme_Design_BottomSheetDialog = 5182;
        @StyleRes public static final int Theme_Design_Light = 5183;
        @StyleRes public static final int Theme_Design_Light_BottomSheetDialog = 5184;
        @StyleRes public static final int Theme_Design_Light_NoActionBar = 5185;
        @StyleRes public static final int Theme_Design_NoActionBar = 5186;
        @StyleRes public static final int Theme_MaterialComponents = 5187;
        @StyleRes public static final int Theme_MaterialComponents_BottomSheetDialog = 5188;
        @StyleRes public static final int Theme_MaterialComponents_Bridge = 5189;
        @StyleRes public static final int Theme_MaterialComponents_CompactMenu = 5190;
        @StyleRes public static final int Theme_MaterialComponents_Dialog = 5191;
        @StyleRes public static final int Theme_MaterialComponents_DialogWhenLarge = 5194;
        @StyleRes public static final int Theme_MaterialComponents_Dialog_Alert = 5192;
        @StyleRes public static final int Theme_MaterialComponents_Dialog_MinWidth = 5193;
        @StyleRes public static final int Theme_MaterialComponents_Light = 5195;
        @StyleRes public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 5196;
        @StyleRes public static final int Theme_MaterialComponents_Light_Bridge = 5197;
        @StyleRes public static final int Theme_MaterialComponents_Light_DarkActionBar = 5198;
        @StyleRes public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5199;
        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog = 5200;
        @StyleRes public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 5203;
        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_Alert = 5201;
        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 5202;
        @StyleRes public static final int Theme_MaterialComponents_Light_NoActionBar = 5204;
        @StyleRes public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 5205;
        @StyleRes public static final int Theme_MaterialComponents_NoActionBar = 5206;
        @StyleRes public static final int Theme_MaterialComponents_NoActionBar_Bridge = 5207;
        @StyleRes public static final int ThemeOverlay_AppCompat = 5208;
        @StyleRes public static final int ThemeOverlay_AppCompat_ActionBar = 5209;
        @StyleRes public static final int ThemeOverlay_AppCompat_Dark = 5210;
        @StyleRes public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 5211;
        @StyleRes public static final int ThemeOverlay_AppCompat_DayNight = 5212;
        @StyleRes public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 5213;
        @StyleRes public static final int ThemeOverlay_AppCompat_Dialog = 5214;
        @StyleRes public static final int ThemeOverlay_AppCompat_Dialog_Alert = 5215;
        @StyleRes public static final int ThemeOverlay_AppCompat_Light = 5216;
        @StyleRes public static final int ThemeOverlay_MaterialComponents = 5217;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_ActionBar = 5218;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dark = 5219;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 5220;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dialog = 5221;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 5222;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Light = 5223;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 5224;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 5225;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 5226;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 5227;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5228;
        @StyleRes public static final int TranslucentTheme = 5229;
        @StyleRes public static final int Widget_AppCompat_ActionBar = 5230;
        @StyleRes public static final int Widget_AppCompat_ActionBar_Solid = 5231;
        @StyleRes public static final int Widget_AppCompat_ActionBar_TabBar = 5232;
        @StyleRes public static final int Widget_AppCompat_ActionBar_TabText = 5233;
        @StyleRes public static final int Widget_AppCompat_ActionBar_TabView = 5234;
        @StyleRes public static final int Widget_AppCompat_ActionButton = 5235;
        @StyleRes public static final int Widget_AppCompat_ActionButton_CloseMode = 5236;
        @StyleRes public static final int Widget_AppCompat_ActionButton_Overflow = 5237;
        @StyleRes public static final int Widget_AppCompat_ActionMode = 5238;
        @StyleRes public static final int Widget_AppCompat_ActivityChooserView = 5239;
        @StyleRes public static final int Widget_AppCompat_AutoCompleteTextView = 5240;
        @StyleRes public static final int Widget_AppCompat_Button = 5241;
        @StyleRes public static final int Widget_AppCompat_Button_Borderless = 5242;
        /**
         * Widget_AppCompat_ButtonBar is 5247. The Button_ variants 5243 to 5246 are declared
         * further down.
         */
        @StyleRes public static final int Widget_AppCompat_ButtonBar = 5247;
        @StyleRes public static final int Widget_AppCompat_ButtonBar_AlertDialog = 5248;

    /**
     * Widget_AppCompat_Button_Borderless_Colored is 5243, lower than the two ButtonBar values
     * declared just above it. Only the formatting changes from here on.
     */
    @StyleRes
    public static final int Widget_AppCompat_Button_Borderless_Colored = 5243;

    @StyleRes
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 5244;

    @StyleRes
    public static final int Widget_AppCompat_Button_Colored = 5245;

    @StyleRes
    public static final int Widget_AppCompat_Button_Small = 5246;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 5249;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 5250;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_Switch = 5251;

    @StyleRes
    public static final int Widget_AppCompat_DrawerArrowToggle = 5252;

    @StyleRes
    public static final int Widget_AppCompat_DropDownItem_Spinner = 5253;

    @StyleRes
    public static final int Widget_AppCompat_EditText = 5254;

    @StyleRes
    public static final int Widget_AppCompat_ImageButton = 5255;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar = 5256;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 5257;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 5258;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 5259;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 5260;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 5261;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5262;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 5263;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 5264;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton = 5265;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 5266;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 5267;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 5268;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActivityChooserView = 5269;

    @StyleRes
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 5270;

    @StyleRes
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 5271;

    @StyleRes
    public static final int Widget_AppCompat_Light_ListPopupWindow = 5272;

    @StyleRes
    public static final int Widget_AppCompat_Light_ListView_DropDown = 5273;

    @StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu = 5274;

    @StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 5275;

    @StyleRes
    public static final int Widget_AppCompat_Light_SearchView = 5276;

    @StyleRes
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 5277;

    @StyleRes
    public static final int Widget_AppCompat_ListMenuView = 5278;

    @StyleRes
    public static final int Widget_AppCompat_ListPopupWindow = 5279;

    @StyleRes
    public static final int Widget_AppCompat_ListView = 5280;

    @StyleRes
    public static final int Widget_AppCompat_ListView_DropDown = 5281;

    @StyleRes
    public static final int Widget_AppCompat_ListView_Menu = 5282;

    @StyleRes
    public static final int Widget_AppCompat_PopupMenu = 5283;

    @StyleRes
    public static final int Widget_AppCompat_PopupMenu_Overflow = 5284;

    @StyleRes
    public static final int Widget_AppCompat_PopupWindow = 5285;

    @StyleRes
    public static final int Widget_AppCompat_ProgressBar = 5286;

    @StyleRes
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 5287;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar = 5288;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar_Indicator = 5289;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar_Small = 5290;

    @StyleRes
    public static final int Widget_AppCompat_SearchView = 5291;

    @StyleRes
    public static final int Widget_AppCompat_SearchView_ActionBar = 5292;

    @StyleRes
    public static final int Widget_AppCompat_SeekBar = 5293;

    @StyleRes
    public static final int Widget_AppCompat_SeekBar_Discrete = 5294;

    @StyleRes
    public static final int Widget_AppCompat_Spinner = 5295;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown = 5296;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 5297;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_Underlined = 5298;

    @StyleRes
    public static final int Widget_AppCompat_TextView = 5299;

    @StyleRes
    public static final int Widget_AppCompat_TextView_SpinnerItem = 5300;

    @StyleRes
    public static final int Widget_AppCompat_Toolbar = 5301;

    @StyleRes
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 5302;

    @StyleRes
    public static final int Widget_Compat_NotificationActionContainer = 5303;

    @StyleRes
    public static final int Widget_Compat_NotificationActionText = 5304;

    @StyleRes
    public static final int Widget_Design_AppBarLayout = 5305;

    @StyleRes
    public static final int Widget_Design_BottomNavigationView = 5306;

    @StyleRes
    public static final int Widget_Design_BottomSheet_Modal = 5307;

    @StyleRes
    public static final int Widget_Design_CollapsingToolbar = 5308;

    @StyleRes
    public static final int Widget_Design_FloatingActionButton = 5309;

    @StyleRes
    public static final int Widget_Design_NavigationView = 5310;

    @StyleRes
    public static final int Widget_Design_ScrimInsetsFrameLayout = 5311;

    @StyleRes
    public static final int Widget_Design_Snackbar = 5312;

    @StyleRes
    public static final int Widget_Design_TabLayout = 5313;

    @StyleRes
    public static final int Widget_Design_TextInputLayout = 5314;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar = 5315;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 5316;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView = 5317;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 5318;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 5319;

    @StyleRes
    public static final int Widget_MaterialComponents_Button = 5320;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_Icon = 5321;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 5322;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 5323;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton = 5324;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 5325;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 5326;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 5327;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 5328;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5329;

    @StyleRes
    public static final int Widget_MaterialComponents_CardView = 5330;

    /**
     * Widget_MaterialComponents_ChipGroup is 5335, declared before Chip_Action through Chip_Filter
     * (5331 to 5334).
     */
    @StyleRes
    public static final int Widget_MaterialComponents_ChipGroup = 5335;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Action = 5331;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Choice = 5332;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Entry = 5333;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Filter = 5334;

    @StyleRes
    public static final int Widget_MaterialComponents_FloatingActionButton = 5336;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationView = 5337;

    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar = 5338;

    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5339;

    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout = 5340;

    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_Colored = 5341;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5342;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5343;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5344;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5345;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5346;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5347;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5348;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5349;

    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar = 5350;

    @StyleRes
    public static final int Widget_Support_CoordinatorLayout = 5351;

    /**
     * XUpdate_Dialog is 5352, among the last upper-case names. The lower-case names that follow
     * start at 5355.
     */
    @StyleRes
    public static final int XUpdate_Dialog = 5352;

    @StyleRes
    public static final int XUpdate_Fragment_Dialog = 5353;

    @StyleRes
    public static final int XUpdate_ProgressBar_Red = 5354;

    /**
     * The first lower-case style name, 5355. It comes after every name that begins with a capital.
     */
    @StyleRes
    public static final int ali_feedback_common_title_left_btn_shadow = 5355;

    @StyleRes
    public static final int ali_feedback_common_title_style = 5356;

    @StyleRes
    public static final int ali_feedback_common_title_text_shadow = 5357;

    @StyleRes
    public static final int ali_feedback_commont_title_right_btn_shadow = 5358;

    @StyleRes
    public static final int ali_feedback_contentoverlay = 5359;

    @StyleRes
    public static final int custom_dialog2 = 5360;

    @StyleRes
    public static final int mProgress_circle = 5361;

    @StyleRes
    public static final int picker_view_scale_anim = 5362;

    @StyleRes
    public static final int picker_view_slide_anim = 5363;

    @StyleRes
    public static final int picture_QQ_style = 5364;

    @StyleRes
    public static final int picture_Sina_style = 5365;

    @StyleRes
    public static final int picture_default_style = 5366;

    @StyleRes
    public static final int picture_white_style = 5367;

    @StyleRes
    public static final int translucent = 5368;

    @StyleRes
    public static final int ucrop_ImageViewWidgetIcon = 5369;

    @StyleRes
    public static final int ucrop_TextViewCropAspectRatio = 5370;

    @StyleRes
    public static final int ucrop_TextViewWidgetText = 5371;

    @StyleRes
    public static final int ucrop_WrapperIconState = 5372;

    /**
     * The highest style value, 5373.
     */
    @StyleRes
    public static final int ucrop_WrapperRotateButton = 5373;
    }
    /**
     * Declares styleable constants named group_attribute, in no single value order. In each group
     * here, the android_ entries take the lowest values, not in alphabetical order among
     * themselves, and the remaining entries follow alphabetically. In MenuItem, for example,
     * android_icon is 6207 and android_onClick 6219, then actionLayout begins the rest at 6220.
     */
    public static final class styleable {
        /**
         * GradientColor_android_gradientRadius is 6119, yet it is declared before
         * android_startColor at 6114. Declaration order here says nothing about values.
         */
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 6119;
        @StyleableRes
        public static final int GradientColor_android_startColor = 6114;
        @StyleableRes
        public static final int GradientColor_android_startX = 6122;
        @StyleableRes
        public static final int GradientColor_android_startY = 6123;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 6120;
        @StyleableRes
        public static final int GradientColor_android_type = 6116;
        @StyleableRes
        public static final int HorizontalInfiniteCycleViewPager_icvp_center_page_scale_offset = 6128;
        @StyleableRes
        public static final int HorizontalInfiniteCycleViewPager_icvp_interpolator = 6129;
        @StyleableRes
        public static final int HorizontalInfiniteCycleViewPager_icvp_max_page_scale = 6130;

        @StyleableRes
        public static final int HorizontalInfiniteCycleViewPager_icvp_medium_scaled = 6131;
        @StyleableRes
        public static final int HorizontalInfiniteCycleViewPager_icvp_min_page_scale = 6132;
        @StyleableRes
        public static final int HorizontalInfiniteCycleViewPager_icvp_min_page_scale_offset = 6133;
        @StyleableRes
        public static final int HorizontalInfiniteCycleViewPager_icvp_scroll_duration = 6134;
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 6135;
        /**
         * The LinearLayoutCompat_Layout entries take 6145 to 6148, after LinearLayoutCompat's own
         * 6136 to 6144, even though they are declared first. Inside the group, gravity, width,
         * height and weight hold 6145 to 6148 in that order, not alphabetically.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6145;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6147;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6148;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6146;

        /**
         * LinearLayoutCompat's android_ entries hold 6136 to 6140, starting with android_gravity.
         * divider starts the alphabetical remainder at 6141.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 6138;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6139;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 6136;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 6137;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 6140;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 6141;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 6142;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 6143;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 6144;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6149;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6150;

        /**
         * MaterialButton_android_insetBottom is 6154, the highest of the four inset values.
         * insetLeft is 6151, insetRight 6152 and insetTop 6153, and backgroundTint begins the rest
         * at 6155.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 6154;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 6151;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 6152;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 6153;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 6155;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 6156;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 6157;
        @StyleableRes
        public static final int MaterialButton_icon = 6158;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 6159;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 6160;
        @StyleableRes
        public static final int MaterialButton_iconSize = 6161;
        @StyleableRes
        public static final int MaterialButton_iconTint = 6162;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 6163;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 6164;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 6165;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 6166;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 6167;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 6168;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6169;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 6170;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 6171;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 6172;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 6173;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 6174;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 6175;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 6176;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 6177;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 6178;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 6179;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 6180;

        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 6181;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 6182;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 6183;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 6184;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 6185;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 6186;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 6187;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 6188;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 6189;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 6190;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 6191;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 6192;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 6193;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 6194;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 6195;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 6196;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 6197;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 6198;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 6199;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 6200;
        /**
         * MenuGroup_android_checkableBehavior is 6206, the highest in its group, though declared
         * first. android_enabled holds the lowest value, 6201.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 6206;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 6201;
        @StyleableRes
        public static final int MenuGroup_android_id = 6202;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 6204;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 6205;
        @StyleableRes
        public static final int MenuGroup_android_visible = 6203;
        /**
         * MenuItem_actionLayout is 6220, the first non-android_ entry in MenuItem.
         * actionProviderClass, actionViewClass and the rest follow alphabetically up to
         * tooltipText at 6229.
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 6220;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 6221;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 6222;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 6223;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 6216;
        @StyleableRes
        public static final int MenuItem_android_checkable = 6218;
        @StyleableRes
        public static final int MenuItem_android_checked = 6210;
        @StyleableRes
        public static final int MenuItem_android_enabled = 6208;

        @StyleableRes
        public static final int MenuItem_android_icon = 6207;
        @StyleableRes
        public static final int MenuItem_android_id = 6209;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 6212;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 6217;
        @StyleableRes
        public static final int MenuItem_android_onClick = 6219;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 6213;
        @StyleableRes
        public static final int MenuItem_android_title = 6214;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 6215;
        @StyleableRes
        public static final int MenuItem_android_visible = 6211;
        @StyleableRes
        public static final int MenuItem_contentDescription = 6224;
        @StyleableRes
        public static final int MenuItem_iconTint = 6225;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 6226;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 6227;
        @StyleableRes
        public static final int MenuItem_showAsAction = 6228;
        @StyleableRes
        public static final int MenuItem_tooltipText = 6229;
        @StyleableRes
        public static final int MenuView_android_headerBackground = 6234;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 6232;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 6235;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 6236;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 6231;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 6233;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 6230;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 6237;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 6238;
        @StyleableRes
        public static final int NavAction_android_id = 6239;
        @StyleableRes
        public static final int NavAction_destination = 6240;
        @StyleableRes
        public static final int NavAction_enterAnim = 6241;
        @StyleableRes
        public static final int NavAction_exitAnim = 6242;
        @StyleableRes
        public static final int NavAction_launchSingleTop = 6243;
        @StyleableRes
        public static final int NavAction_popEnterAnim = 6244;
        @StyleableRes
        public static final int NavAction_popExitAnim = 6245;
        @StyleableRes
        public static final int NavAction_popUpTo = 6246;
        @StyleableRes
        public static final int NavAction_popUpToInclusive = 6247;
        @StyleableRes
        public static final int NavArgument_android_defaultValue = 6249;
        @StyleableRes
        public static final int NavArgument_android_name = 6248;
        @StyleableRes
        public static final int NavArgument_argType = 6250;
        @StyleableRes
        public static final int NavArgument_nullable = 6251;
        @StyleableRes
        public static final int NavDeepLink_android_autoVerify = 6252;
        @StyleableRes
        public static final int NavDeepLink_uri = 6253;
        @StyleableRes
        public static final int NavGraphNavigator_startDestination = 6254;
        @StyleableRes
        public static final int NavHost_navGraph = 6255;
        @StyleableRes
        public static final int NavInclude_graph = 6256;
        @StyleableRes
        public static final int NavigationView_android_background = 6257;

        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 6258;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 6259;
        @StyleableRes
        public static final int NavigationView_elevation = 6260;
        @StyleableRes
        public static final int NavigationView_headerLayout = 6261;
        @StyleableRes
        public static final int NavigationView_itemBackground = 6262;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 6263;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 6264;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 6265;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 6266;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 6267;
        @StyleableRes
        public static final int NavigationView_menu = 6268;
        @StyleableRes
        public static final int Navigator_android_id = 6270;
        @StyleableRes
        public static final int Navigator_android_label = 6269;
        @StyleableRes
        public static final int NiceSpinner_arrowDrawable = 6271;
        @StyleableRes
        public static final int NiceSpinner_arrowTint = 6272;
        @StyleableRes
        public static final int NiceSpinner_backgroundSelector = 6273;
        @StyleableRes
        public static final int NiceSpinner_dropDownListPaddingBottom = 6274;
        @StyleableRes
        public static final int NiceSpinner_entries = 6275;
        @StyleableRes
        public static final int NiceSpinner_hideArrow = 6276;
        @StyleableRes
        public static final int NiceSpinner_popupTextAlignment = 6277;
        @StyleableRes
        public static final int NiceSpinner_textTint = 6278;
        /**
         * PopupWindowBackgroundState_state_above_anchor is 6282, above the PopupWindow entries
         * (6279 to 6281) declared after it. The shorter group name takes the lower values.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 6282;
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 6280;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 6279;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 6281;
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 6283;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 6284;
        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 6286;
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 6287;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 6285;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 6288;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6289;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6290;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6291;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6292;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 6293;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 6294;
        @StyleableRes
        public static final int RecyclerView_spanCount = 6295;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 6296;
        @StyleableRes
        public static final int RoundImageView_border_color = 6297;
        @StyleableRes
        public static final int RoundImageView_border_width = 6298;
        @StyleableRes
        public static final int RoundImageView_round_radius = 6299;
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 6300;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6301;
        @StyleableRes
        public static final int SearchView_android_focusable = 6302;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 6305;
        @StyleableRes
        public static final int SearchView_android_inputType = 6304;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 6303;

        @StyleableRes
        public static final int SearchView_closeIcon = 6306;
        @StyleableRes
        public static final int SearchView_commitIcon = 6307;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 6308;
        @StyleableRes
        public static final int SearchView_goIcon = 6309;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 6310;
        @StyleableRes
        public static final int SearchView_layout = 6311;
        @StyleableRes
        public static final int SearchView_queryBackground = 6312;
        @StyleableRes
        public static final int SearchView_queryHint = 6313;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 6314;
        @StyleableRes
        public static final int SearchView_searchIcon = 6315;
        @StyleableRes
        public static final int SearchView_submitBackground = 6316;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 6317;
        @StyleableRes
        public static final int SearchView_voiceIcon = 6318;
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 6319;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 6320;
        /**
         * SnackbarLayout_android_maxWidth is 6321. It follows the two Snackbar_ entries (6319,
         * 6320), and SnackbarLayout_elevation continues at 6322.
         */
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 6321;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 6322;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 6323;
        @StyleableRes
        public static final int SpinKitView_SpinKit_Color = 6324;
        @StyleableRes
        public static final int SpinKitView_SpinKit_Style = 6325;
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 6329;
        @StyleableRes
        public static final int Spinner_android_entries = 6326;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 6327;
        @StyleableRes
        public static final int Spinner_android_prompt = 6328;
        @StyleableRes
        public static final int Spinner_popupTheme = 6330;
        /**
         * StateListDrawableItem_android_drawable is 6337. It follows all six StateListDrawable
         * values (6331 to 6336) that are declared after it.
         */
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 6337;
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 6334;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 6331;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 6335;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 6336;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 6333;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 6332;
        @StyleableRes
        public static final int SubsamplingScaleImageView_assetName = 6338;
        @StyleableRes
        public static final int SubsamplingScaleImageView_panEnabled = 6339;
        @StyleableRes
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 6340;
        @StyleableRes
        public static final int SubsamplingScaleImageView_src = 6341;
        @StyleableRes
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 6342;
        @StyleableRes
        public static final int SubsamplingScaleImageView_zoomEnabled = 6343;
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 6345;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 6344;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 6346;

        @StyleableRes
        public static final int SwitchCompat_showText = 6347;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 6348;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 6349;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 6350;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 6351;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 6352;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 6353;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 6354;
        @StyleableRes
        public static final int SwitchCompat_track = 6355;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 6356;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 6357;
        @StyleableRes
        public static final int TabItem_android_icon = 6358;
        @StyleableRes
        public static final int TabItem_android_layout = 6359;
        @StyleableRes
        public static final int TabItem_android_text = 6360;
        @StyleableRes
        public static final int TabLayout_tabBackground = 6361;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 6362;
        @StyleableRes
        public static final int TabLayout_tabGravity = 6363;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 6364;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 6365;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 6366;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 6367;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 6368;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 6369;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 6370;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 6371;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 6372;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 6373;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 6374;
        @StyleableRes
        public static final int TabLayout_tabMode = 6375;
        @StyleableRes
        public static final int TabLayout_tabPadding = 6376;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 6377;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 6378;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 6379;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 6380;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 6381;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 6382;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 6383;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 6384;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 6385;

        /**
         * TextAppearance_android_fontFamily (6396) and TextAppearance_fontFamily (6398) are two
         * distinct constants. Choosing the wrong one yields a different value.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 6396;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 6392;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 6393;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 6394;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 6395;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 6389;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 6390;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 6391;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 6397;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 6386;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 6388;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 6387;
        /**
         * TextAppearance_fontFamily is 6398. It opens the non-android_ part of the group, which
         * runs alphabetically through textLocale at 6401.
         */
        @StyleableRes
        public static final int TextAppearance_fontFamily = 6398;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 6399;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 6400;
        @StyleableRes
        public static final int TextAppearance_textLocale = 6401;
        /**
         * TextInputLayout_android_hint is 6403, but android_textColorHint (declared after it) is
         * 6402. boxBackgroundColor begins the alphabetical remainder at 6404.
         */
        @StyleableRes
        public static final int TextInputLayout_android_hint = 6403;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 6402;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 6404;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 6405;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 6406;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6407;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 6408;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 6409;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 6410;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 6411;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 6412;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 6413;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 6414;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 6415;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 6416;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 6417;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 6418;
        @StyleableRes
        public static final int TextInputLayout_helperText = 6419;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 6420;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 6421;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 6422;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 6423;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 6424;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 6425;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 6426;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 6427;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 6428;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 6429;
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 6430;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 6431;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 6432;
        @StyleableRes
        public static final int Toolbar_android_gravity = 6433;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 6434;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 6435;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 6436;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 6437;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 6438;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 6439;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 6440;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 6441;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 6442;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 6443;
        @StyleableRes
        public static final int Toolbar_logo = 6444;
        @StyleableRes
        public static final int Toolbar_logoDescription = 6445;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 6446;
        @StyleableRes
        public static final int Toolbar_menu = 6447;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 6448;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 6449;
        @StyleableRes
        public static final int Toolbar_popupTheme = 6450;
        @StyleableRes
        public static final int Toolbar_subtitle = 6451;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 6452;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 6453;
        @StyleableRes
        public static final int Toolbar_title = 6454;
        @StyleableRes
        public static final int Toolbar_titleMargin = 6455;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 6456;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 6457;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 6458;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 6459;
        @StyleableRes
        public static final int Toolbar_titleMargins = 6460;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 6461;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 6462;
        @StyleableRes
        public static final int VerticalInfiniteCycleViewPager_icvp_center_page_scale_offset = 6463;
        @StyleableRes
        public static final int VerticalInfiniteCycleViewPager_icvp_interpolator = 6464;
        @StyleableRes
        public static final int VerticalInfiniteCycleViewPager_icvp_max_page_scale = 6465;
        @StyleableRes
        public static final int VerticalInfiniteCycleViewPager_icvp_medium_scaled = 6466;
        @StyleableRes
        public static final int VerticalInfiniteCycleViewPager_icvp_min_page_scale = 6467;
        @StyleableRes
        public static final int VerticalInfiniteCycleViewPager_icvp_min_page_scale_offset = 6468;
        @StyleableRes
        public static final int VerticalInfiniteCycleViewPager_icvp_scroll_duration = 6469;
        /**
         * View_android_focusable is 6471 and View_android_theme is 6470. View_theme at 6474 is a
         * separate constant from View_android_theme.
         */
        @StyleableRes
        public static final int View_android_focusable = 6471;
        @StyleableRes
        public static final int View_android_theme = 6470;
        @StyleableRes
        public static final int View_paddingEnd = 6472;
        @StyleableRes
        public static final int View_paddingStart = 6473;
        @StyleableRes
        public static final int View_theme = 6474;
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 6475;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 6476;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 6477;
        /**
         * ViewPager2_android_orientation is 6478. It comes before the ViewPagerIndicator entries
         * starting at 6479, because '2' sorts before 'I'.
         */
        @StyleableRes
        public static final int ViewPager2_android_orientation = 6478;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_animation = 6479;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_default_color = 6480;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_distance = 6481;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_distanceType = 6482;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_indicatorType = 6483;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_length = 6484;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_num = 6485;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_radius = 6486;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_radius_selected = 6487;
        @StyleableRes
        public static final int ViewPagerIndicator_vpi_selected_color = 6488;
        /**
         * ViewStubCompat_android_id is 6489, android_layout 6490 and android_inflatedId 6491.
         * Inside this group the order is not alphabetical.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 6489;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 6491;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 6490;
        /**
         * XUpdate_ProgressBar_progress_current is 6492. The group runs alphabetically to
         * progress_unreached_color at 6501, just before the lower-case groups.
         */
        @StyleableRes
        public static final int XUpdate_ProgressBar_progress_current = 6492;
        @StyleableRes
        public static final int XUpdate_ProgressBar_progress_max = 6493;
        @StyleableRes
        public static final int XUpdate_ProgressBar_progress_reached_bar_height = 6494;
        @StyleableRes
        public static final int XUpdate_ProgressBar_progress_reached_color = 6495;
        @StyleableRes
        public static final int XUpdate_ProgressBar_progress_text_color = 6496;
        @StyleableRes
        public static final int XUpdate_ProgressBar_progress_text_offset = 6497;
        @StyleableRes
        public static final int XUpdate_ProgressBar_progress_text_size = 6498;
        @StyleableRes
        public static final int XUpdate_ProgressBar_progress_text_visibility = 6499;
        @StyleableRes
        public static final int XUpdate_ProgressBar_progress_unreached_bar_height = 6500;
        @StyleableRes
        public static final int XUpdate_ProgressBar_progress_unreached_color = 6501;
        /**
         * background_bl_checkable_solid_color is 6502, the first lower-case group entry. It
         * follows every group whose name begins with a capital.
         */
        @StyleableRes
        public static final int background_bl_checkable_solid_color = 6502;
        @StyleableRes
        public static final int background_bl_checkable_stroke_color = 6503;
        @StyleableRes
        public static final int background_bl_checked_solid_color = 6504;
        @StyleableRes
        public static final int background_bl_checked_stroke_color = 6505;
        @StyleableRes
        public static final int background_bl_corners_bottomLeftRadius = 6506;
        @StyleableRes
        public static final int background_bl_corners_bottomRightRadius = 6507;
        @StyleableRes
        public static final int background_bl_corners_radius = 6508;
        @StyleableRes
        public static final int background_bl_corners_topLeftRadius = 6509;
        @StyleableRes
        public static final int background_bl_corners_topRightRadius = 6510;
        @StyleableRes
        public static final int background_bl_enabled_solid_color = 6511;
        @StyleableRes
        public static final int background_bl_enabled_stroke_color = 6512;
        @StyleableRes
        public static final int background_bl_focused_solid_color = 6513;
        @StyleableRes
        public static final int background_bl_focused_stroke_color = 6514;
        @StyleableRes
        public static final int background_bl_gradient_angle = 6515;
        @StyleableRes
        public static final int background_bl_gradient_centerColor = 6516;
        @StyleableRes
        public static final int background_bl_gradient_centerX = 6517;
        @StyleableRes
        public static final int background_bl_gradient_centerY = 6518;
        @StyleableRes
        public static final int background_bl_gradient_endColor = 6519;
        @StyleableRes
        public static final int background_bl_gradient_gradientRadius = 6520;
        @StyleableRes
        public static final int background_bl_gradient_startColor = 6521;
        @StyleableRes
        public static final int background_bl_gradient_type = 6522;
        @StyleableRes
        public static final int background_bl_gradient_useLevel = 6523;
        @StyleableRes
        public static final int background_bl_padding_bottom = 6524;
        @StyleableRes
        public static final int background_bl_padding_left = 6525;
        @StyleableRes
        public static final int background_bl_padding_right = 6526;
        @StyleableRes
        public static final int background_bl_padding_top = 6527;
        @StyleableRes
        public static final int background_bl_pressed_solid_color = 6528;
        @StyleableRes
        public static final int background_bl_pressed_stroke_color = 6529;
        @StyleableRes
        public static final int background_bl_ripple_color = 6530;
        @StyleableRes
        public static final int background_bl_ripple_enable = 6531;
        @StyleableRes
        public static final int background_bl_selected_solid_color = 6532;
        @StyleableRes
        public static final int background_bl_selected_stroke_color = 6533;
        @StyleableRes
        public static final int background_bl_shape = 6534;
        @StyleableRes
        public static final int background_bl_size_height = 6535;
        @StyleableRes
        public static final int background_bl_size_width = 6536;
        @StyleableRes
        public static final int background_bl_solid_color = 6537;
        @StyleableRes
        public static final int background_bl_stroke_color = 6538;
        @StyleableRes
        public static final int background_bl_stroke_dashGap = 6539;
        @StyleableRes
        public static final int background_bl_stroke_dashWidth = 6540;
        @StyleableRes
        public static final int background_bl_stroke_position = 6541;
        @StyleableRes
        public static final int background_bl_stroke_width = 6542;
        @StyleableRes
        public static final int background_bl_unCheckable_solid_color = 6543;
        @StyleableRes
        public static final int background_bl_unCheckable_stroke_color = 6544;
        @StyleableRes
        public static final int background_bl_unChecked_solid_color = 6545;
        @StyleableRes
        public static final int background_bl_unChecked_stroke_color = 6546;
        @StyleableRes
        public static final int background_bl_unEnabled_solid_color = 6547;
        @StyleableRes
        public static final int background_bl_unEnabled_stroke_color = 6548;
        @StyleableRes
        public static final int background_bl_unFocused_solid_color = 6549;
        @StyleableRes
        public static final int background_bl_unFocused_stroke_color = 6550;
        @StyleableRes
        public static final int background_bl_unPressed_solid_color = 6551;
        @StyleableRes
        public static final int background_bl_unPressed_stroke_color = 6552;
        @StyleableRes
        public static final int background_bl_unSelected_solid_color = 6553;
        @StyleableRes
        public static final int background_bl_unSelected_stroke_color = 6554;
        @StyleableRes
        public static final int background_button_drawable_bl_checked_button_drawable = 6555;
        @StyleableRes
        public static final int background_button_drawable_bl_unChecked_button_drawable = 6556;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector1 = 6557;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector2 = 6558;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector3 = 6559;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector4 = 6560;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector5 = 6561;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector6 = 6562;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector1 = 6563;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector2 = 6564;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector3 = 6565;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector4 = 6566;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector5 = 6567;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector6 = 6568;
        @StyleableRes
        public static final int background_press_bl_pressed_color = 6569;
        @StyleableRes
        public static final int background_press_bl_unpressed_color = 6570;
        @StyleableRes
        public static final int background_selector_bl_checkable_drawable = 6571;
        @StyleableRes
        public static final int background_selector_bl_checked_drawable = 6572;
        @StyleableRes
        public static final int background_selector_bl_enabled_drawable = 6573;
        @StyleableRes
        public static final int background_selector_bl_focused_activated = 6574;
        @StyleableRes
        public static final int background_selector_bl_focused_drawable = 6575;
        @StyleableRes
        public static final int background_selector_bl_focused_hovered = 6576;
        @StyleableRes
        public static final int background_selector_bl_pressed_drawable = 6577;
        @StyleableRes
        public static final int background_selector_bl_selected_drawable = 6578;
        @StyleableRes
        public static final int background_selector_bl_unCheckable_drawable = 6579;
        @StyleableRes
        public static final int background_selector_bl_unChecked_drawable = 6580;
        @StyleableRes
        public static final int background_selector_bl_unEnabled_drawable = 6581;
        @StyleableRes
        public static final int background_selector_bl_unFocused_activated = 6582;
        @StyleableRes
        public static final int background_selector_bl_unFocused_drawable = 6583;
        @StyleableRes
        public static final int background_selector_bl_unFocused_hovered = 6584;
        @StyleableRes
        public static final int background_selector_bl_unPressed_drawable = 6585;
        @StyleableRes
        public static final int background_selector_bl_unSelected_drawable = 6586;
        @StyleableRes
        public static final int bl_anim_bl_anim_auto_start = 6587;
        @StyleableRes
        public static final int bl_anim_bl_duration = 6588;
        @StyleableRes
        public static final int bl_anim_bl_duration_item0 = 6589;
        @StyleableRes
        public static final int bl_anim_bl_duration_item1 = 6590;
        /**
         * bl_anim_bl_duration_item10 is 6591. The entries item10 to item14 take 6591 to 6595
         * before item2 at 6596, because the names sort as strings.
         */
        @StyleableRes
        public static final int bl_anim_bl_duration_item10 = 6591;
        @StyleableRes
        public static final int bl_anim_bl_duration_item11 = 6592;
        @StyleableRes
        public static final int bl_anim_bl_duration_item12 = 6593;
        @StyleableRes
        public static final int bl_anim_bl_duration_item13 = 6594;
        @StyleableRes
        public static final int bl_anim_bl_duration_item14 = 6595;
        @StyleableRes
        public static final int bl_anim_bl_duration_item2 = 6596;
        @StyleableRes
        public static final int bl_anim_bl_duration_item3 = 6597;
        @StyleableRes
        public static final int bl_anim_bl_duration_item4 = 6598;
        @StyleableRes
        public static final int bl_anim_bl_duration_item5 = 6599;
        @StyleableRes
        public static final int bl_anim_bl_duration_item6 = 6600;
        @StyleableRes
        public static final int bl_anim_bl_duration_item7 = 6601;
        @StyleableRes
        public static final int bl_anim_bl_duration_item8 = 6602;
        @StyleableRes
        public static final int bl_anim_bl_duration_item9 = 6603;
        /**
         * bl_anim_bl_frame_drawable_item0 is 6604. Its items follow the same string order as the
         * duration items, ending at item9 with 6618.
         */
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item0 = 6604;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item1 = 6605;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item10 = 6606;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item11 = 6607;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item12 = 6608;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item13 = 6609;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item14 = 6610;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item2 = 6611;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item3 = 6612;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item4 = 6613;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item5 = 6614;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item6 = 6615;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item7 = 6616;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item8 = 6617;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item9 = 6618;
        /**
         * bl_anim_bl_oneshot is 6619. It follows the frame_drawable_ items because 'o' sorts after
         * 'f'.
         */
        @StyleableRes
        public static final int bl_anim_bl_oneshot = 6619;
        @StyleableRes
        public static final int bl_other_bl_function = 6620;
        @StyleableRes
        public static final int bl_other_bl_position = 6621;
        /**
         * pickerview_wheelview_dividerColor is 6622, the first of seven pickerview_wheelview_
         * entries ending with textSize at 6628.
         */
        @StyleableRes
        public static final int pickerview_wheelview_dividerColor = 6622;
        @StyleableRes
        public static final int pickerview_wheelview_dividerWidth = 6623;
        @StyleableRes
        public static final int pickerview_wheelview_gravity = 6624;
        @StyleableRes
        public static final int pickerview_wheelview_lineSpacingMultiplier = 6625;
        @StyleableRes
        public static final int pickerview_wheelview_textColorCenter = 6626;
        @StyleableRes
        public static final int pickerview_wheelview_textColorOut = 6627;
        @StyleableRes
        public static final int pickerview_wheelview_textSize = 6628;
        @StyleableRes
        public static final int text_selector_bl_activated_textColor = 6629;
        @StyleableRes
        public static final int text_selector_bl_active_textColor = 6630;
        @StyleableRes
        public static final int text_selector_bl_checkable_textColor = 6631;
        @StyleableRes
        public static final int text_selector_bl_checked_textColor = 6632;
        @StyleableRes
        public static final int text_selector_bl_enabled_textColor = 6633;
        @StyleableRes
        public static final int text_selector_bl_expanded_textColor = 6634;
        @StyleableRes
        public static final int text_selector_bl_focused_textColor = 6635;
        @StyleableRes
        public static final int text_selector_bl_pressed_textColor = 6636;
        @StyleableRes
        public static final int text_selector_bl_selected_textColor = 6637;
        @StyleableRes
        public static final int text_selector_bl_unActivated_textColor = 6638;
        @StyleableRes
        public static final int text_selector_bl_unActive_textColor = 6639;
        @StyleableRes
        public static final int text_selector_bl_unCheckable_textColor = 6640;
        @StyleableRes
        public static final int text_selector_bl_unChecked_textColor = 6641;
        @StyleableRes
        public static final int text_selector_bl_unEnabled_textColor = 6642;
        @StyleableRes
        public static final int text_selector_bl_unExpanded_textColor = 6643;
        @StyleableRes
        public static final int text_selector_bl_unFocused_textColor = 6644;
        @StyleableRes
        public static final int text_selector_bl_unPressed_textColor = 6645;
        @StyleableRes
        public static final int text_selector_bl_unSelected_textColor = 6646;
        /**
         * ucrop_AspectRatioTextView_ucrop_artv_ratio_title is 6647. The group runs to ratio_y at
         * 6649, and the ucrop_UCropView entries follow from 6650.
         */
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 6647;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 6648;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 6649;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 6650;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 6651;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 6652;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_dimmed_color = 6653;

		@StyleableRes
		public static final int ucrop_UCropView_ucrop_frame_color = 6654;
		@StyleableRes
		public static final int ucrop_UCropView_ucrop_frame_stroke_size = 6655;
		@StyleableRes
		public static final int ucrop_UCropView_ucrop_grid_color = 6656;
		@StyleableRes
		public static final int ucrop_UCropView_ucrop_grid_column_count = 6657;
		@StyleableRes
		public static final int ucrop_UCropView_ucrop_grid_row_count = 6658;
		@StyleableRes
		public static final int ucrop_UCropView_ucrop_grid_stroke_size = 6659;
		@StyleableRes
		public static final int ucrop_UCropView_ucrop_show_frame = 6660;
		@StyleableRes
		public static final int ucrop_UCropView_ucrop_show_grid = 6661;
		/**
		 * The highest styleable value, 6662. The tab indentation of these last entries changes
		 * only the layout.
		 */
		@StyleableRes
		public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 6662;
    }
}
