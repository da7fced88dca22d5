package com.fenretia.smartprint;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Holds resource ids as compile-time constants, so they can be used where Java requires a constant
 * expression, such as annotation arguments and switch case labels. Every field is static final
 * with a literal value, so javac copies the number into each class that reads it. A changed value
 * only takes effect after those classes are recompiled too.
 */
public final class R2 {
  /**
   * Color resource ids are numbered without gaps from 1108 to 1366, which gives 259 entries. The
   * values are distinct, so any two of these names can be used as case labels in the same switch.
   * Giving two entries the same number would turn such a switch into a duplicate-label compile
   * error.
   */
  public static final class color {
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

    @ColorRes
    public static final int FFFF3B30 = 1132;

    @ColorRes
    public static final int _2EB9FE = 1133;

    @ColorRes
    public static final int _393939 = 1134;

    @ColorRes
    public static final int _4D2EB9FE = 1135;

    @ColorRes
    public static final int _4E4E4E = 1136;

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

    @ColorRes
    public static final int _A80000000 = 1143;

    /**
     * Ids keep rising across the switch from uppercase and underscore names to lowercase ones. The
     * list follows plain character-code order, so 1143 is followed directly by 1144 here. Insert a
     * new entry by that order and renumber the entries after it so the sequence stays unbroken.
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

    @ColorRes
    public static final int grey = 1234;

    @ColorRes
    public static final int highlighted_text_material_dark = 1235;

    @ColorRes
    public static final int highlighted_text_material_light = 1236;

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

    @ColorRes
    public static final int ucrop_scale_text_view_selector = 1363;

    @ColorRes
    public static final int white = 1364;

    @ColorRes
    public static final int white_transparent = 1365;

    /**
     * This is the highest color id. The next value used anywhere in this file is 1978, in dimen,
     * so the two ranges cannot collide. A new color placed after this entry would take 1367, which
     * is still below the dimen range.
     */
    @ColorRes
    public static final int xupdate_default_theme_color = 1366;
  }

  /**
   * Dimension resource ids are numbered without gaps from 1978 to 2041, which gives 64 entries. No
   * value here is shared with color. A lookup that only has the raw number can therefore tell
   * which nested class it came from by its range alone.
   */
  public static final class dimen {
    @DimenRes
    public static final int pickerview_topbar_height = 1978;

    @DimenRes
    public static final int pickerview_topbar_padding = 1979;

    @DimenRes
    public static final int pickerview_topbar_title_textsize = 1980;

    /**
     * Entries are sorted as strings, not by the number in the name. So sp_10 through sp_48 take
     * 1981 to 2005, and sp_6 through sp_9 follow with 2006 to 2009. As a result, sp_6 has a larger
     * id than sp_48, and nothing about relative size can be read from comparing ids.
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
     * Because of that string order, this entry comes right after sp_48 at 2005, not before sp_10
     * at 1981. A new sp_ name has to be slotted into the same order, and every later id shifted up
     * by one.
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
     * Names in this block follow the same character-code order as color, with ids still rising by
     * one per entry. They run from here through the tooltip and ucrop entries to 2041.
     */
    @DimenRes
    public static final int subtitle_corner_radius = 2010;

    @DimenRes
    public static final int subtitle_outline_width = 2011;

    @DimenRes
    public static final int subtitle_shadow_offset = 2012;

    @DimenRes
    public static final int subtitle_shadow_radius = 2013;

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

    @DimenRes
    public static final int ucrop_width_horizontal_wheel_progress_line = 2041;
  }
}
