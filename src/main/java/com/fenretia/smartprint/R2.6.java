package com.fenretia.smartprint;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;

/**
 * Holds only int constants, grouped by resource kind into nested classes named layout, menu and
 * string. These follow the lowercase naming of Android R classes, so references read as
 * R2.layout.activity_main. The class is final, has no instance state, and computes nothing at run
 * time.
 */
public final class R2 {

    /**
     * Every field below is static final int with a literal initializer, which makes it a Java
     * constant variable. Its value can therefore appear in switch case labels and annotation
     * element values, which a plain static int cannot. The other side of this is that javac copies
     * the number into each class that reads it. Changing a value here has no effect on already
     * compiled callers until they are rebuilt.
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
         * activity_registe (4067) and activity_register (4068) are two separate constants with
         * adjacent values, and a reference to one never resolves to the other.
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

        /**
         * Names are sorted as text, not by their trailing number. So backlog_view2 follows
         * backlog_view19 and gets 4114, while backlog_view10 is 4104, right after backlog_view1 at
         * 4103. Arithmetic on the suffix gives the wrong constant: 4103 + (2 - 1) = 4104 is
         * backlog_view10, not backlog_view2. Refer to each constant by name.
         */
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

        /**
         * This is the last layout value, 4124. The next value used anywhere in the class is 4399,
         * at the start of the menu group, so the layout range ends here.
         */
        @LayoutRes
        public static final int backlog_view29 = 4124;

    }

    /**
     * The three groups use separate ranges: layout 3978 to 4124, menu 4399 to 4400, and string
     * 4570 to 4770. No int here stands for constants of two different kinds, so a value seen in a
     * log or debugger maps back to exactly one name in this class.
     */
    public static final class menu {
        @MenuRes
        public static final int crop_image_menu = 4399;
        @MenuRes
        public static final int ucrop_menu_activity = 4400;
    }

    /**
     * String values run without a gap from 4570 (horizontal_layout) to 4770 (yes), which is 4770 -
     * 4570 + 1 = 201 entries. As in the other groups, values ascend in the same order as the names
     * sort as text.
     */
    public static final class string {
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
         * privacyPolicy (4686) and privacy_policy (4687) are two distinct constants that differ
         * only in spelling style. A call site that uses one does not reach the other.
         */
        @StringRes
        public static final int privacyPolicy = 4686;

        @StringRes
        public static final int privacy_policy = 4687;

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
         * userAgreement (4734) and user_agreement (4735) are likewise separate constants with
         * separate values. Changing which one a caller uses changes the number it passes.
         */
        @StringRes
        public static final int userAgreement = 4734;

        @StringRes
        public static final int user_agreement = 4735;

        @StringRes
        public static final int vertical_layout = 4736;

        /**
         * Java names are case-sensitive, so this is reachable only as wifi_Tips. The same holds
         * for set_up_WiFi, reScan and toSetting, which mix cases unlike most of their neighbours.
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
         * This is the highest value in the class, 4770, which closes the string range.
         */
        @StringRes
        public static final int yes = 4770;

    }
}
