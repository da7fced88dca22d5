package com.fenretia.smartprint;

/**
 * Every field here is a static final int with a constant initializer, so the Java compiler copies
 * its value into each class that reads it. Changing a number here does nothing for callers that
 * were already compiled; they keep the old value until they are rebuilt. Because the fields are
 * compile-time constants, they can also be used as annotation arguments and as case labels in a
 * switch, which a non-final field cannot.
 */
public final class R2 {

    /**
     * Drawable constants run from 2042 to 2196 with no gaps, which makes 155 entries. That range
     * does not overlap the id range further down, so a drawable value and an id value are never
     * equal within this class.
     */
    public static final class drawable {
        /**
         * The DrawableRes annotation lets Android lint flag places where one of these values is
         * passed to a parameter expecting another resource type, such as a string or an id. The
         * annotation adds no runtime check, so a wrong value passed through reflection or a plain
         * int variable is not caught.
         */
        @androidx.annotation.DrawableRes public static final int a1111 = 2042;

        @androidx.annotation.DrawableRes public static final int a2 = 2043;

        @androidx.annotation.DrawableRes public static final int a213 = 2044;

        /**
         * Names are in plain character-code order and each value is one more than the one before.
         * For example, abc_vector_test is 2130 and the next name, ali_feedback_common_back_btn_bg,
         * is 2131. Adding or removing a name in the middle shifts every later value by one, so
         * anything that compares or stores these numbers directly must change with it.
         */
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

        /**
         * The ali_feedback entries occupy 2131 through 2141, eleven consecutive values.
         */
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
         * The order is by characters, not by numeric suffix. So backlog10 (2147) comes right after
         * backlog1 (2146), and backlog2 is not reached until 2157. Code that steps from one of
         * these names to the next by adding 1 to the value gets backlog10 after backlog1, not
         * backlog2.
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

        @androidx.annotation.DrawableRes public static final int backlog4 = 2171;

        @androidx.annotation.DrawableRes public static final int backlog5 = 2172;

        @androidx.annotation.DrawableRes public static final int backlog6 = 2173;

        @androidx.annotation.DrawableRes public static final int backlog7 = 2174;

        @androidx.annotation.DrawableRes public static final int backlog8 = 2175;

        @androidx.annotation.DrawableRes public static final int backlog9 = 2176;

        /**
         * The same character ordering applies here: backlog_btm1 is 2177, backlog_btm10 is 2178
         * and backlog_btm2 is 2188. The last entry, backlog_btm27 at 2196, is also the highest
         * drawable value. A range check over this group must use 2177 to 2196, not bounds derived
         * from the suffix numbers.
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

        @androidx.annotation.DrawableRes public static final int backlog_btm27 = 2196;
    }

    /**
     * Id constants run from 3772 to 3958 with no gaps, which makes 187 entries. All values in this
     * class are distinct, so a switch over view ids with one case per field never has duplicate
     * labels.
     */
    public static final class id {
        /**
         * The IdRes annotation lets lint check that these values go only to parameters that expect
         * a view or item id. Like the drawable annotation, it has no runtime effect.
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
         * Uppercase letters sort before lowercase in this order. That is why tv_reScan (3854)
         * comes before tv_red (3855), and tv_isGif (3815) comes after tv_img_num (3814).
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
         * An uppercase letter also sorts before an underscore. So tv_wrongBook (3897) and
         * tv_wrongLabel (3898) come before tv_wrong_num (3899). Inserting a name that differs only
         * in case or in an underscore shifts these neighbours.
         */
        @androidx.annotation.IdRes public static final int tv_wrongBook = 3897;

        @androidx.annotation.IdRes public static final int tv_wrongLabel = 3898;

        @androidx.annotation.IdRes public static final int tv_wrong_num = 3899;

        @androidx.annotation.IdRes public static final int tv_xiaoxue = 3900;

        @androidx.annotation.IdRes public static final int tv_zidingyi = 3901;

        /**
         * The tv_ prefix group ends at tv_zidingyi (3901), so every tv_ id falls in 3772 to 3901.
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

        /**
         * useLogo (3911) sorts ahead of user_agreement (3912) because the uppercase L comes before
         * the lowercase r.
         */
        @androidx.annotation.IdRes public static final int useLogo = 3911;

        @androidx.annotation.IdRes public static final int user_agreement = 3912;

        @androidx.annotation.IdRes public static final int video = 3913;

        @androidx.annotation.IdRes public static final int video_view = 3914;

        @androidx.annotation.IdRes public static final int view = 3915;

        @androidx.annotation.IdRes public static final int view1 = 3916;

        @androidx.annotation.IdRes public static final int view2 = 3917;

        @androidx.annotation.IdRes public static final int view3 = 3918;

        @androidx.annotation.IdRes public static final int view4 = 3919;

        @androidx.annotation.IdRes public static final int view5 = 3920;

        /**
         * viewPager (3921) and view_pager (3928) are separate ids with separate values, despite
         * the similar names. Looking up one will not find a view tagged with the other.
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
         * The same applies to webView (3934) and web_view (3938). webview_icon_back (3939) sorts
         * after both because the lowercase v comes after the underscore.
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
         * zuoduiqi at 3958 is the highest value in this class. A new name that sorts after it
         * would take 3959.
         */
        @androidx.annotation.IdRes public static final int zuoduiqi = 3958;
    }
}
