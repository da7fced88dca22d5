package com.fenretia.smartprint;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Every field here is static final, so each one is a compile-time constant. That lets these values
 * appear where Java requires constants, such as annotation arguments and switch case labels. The
 * compiler copies the number into each caller, so a changed value only reaches classes that are
 * recompiled against it.
 */
public final class R2 {
    /**
     * View ids, numbered consecutively from 2927 to 2966 with no gaps and no repeats. The order
     * follows the field names compared character by character, so upper-case names such as ALT and
     * Wave sort before lower-case ones such as accessibility_action_clickable_span.
     */
    public static final class id {
        public static final @IdRes int ALT = 2927;
        public static final @IdRes int BEZIER = 2928;
        public static final @IdRes int BY_DISTANCE = 2929;
        public static final @IdRes int BY_LAYOUT = 2930;
        public static final @IdRes int BY_RADIUS = 2931;
        public static final @IdRes int BaseQuickAdapter_databinding_support = 2932;
        public static final @IdRes int BaseQuickAdapter_dragging_support = 2933;
        public static final @IdRes int BaseQuickAdapter_swiping_support = 2934;
        public static final @IdRes int BaseQuickAdapter_viewholder_support = 2935;
        public static final @IdRes int CIRCLE = 2936;
        public static final @IdRes int CIRCLE_LINE = 2937;
        public static final @IdRes int CTRL = 2938;
        public static final @IdRes int ChasingDots = 2939;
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
         * Lower-case names start here only because of the character ordering, not because of any
         * grouping. Since the run has no gaps, an id inserted in name order pushes every later
         * value up by one. Do not persist a numeric value from this class or compare it with one
         * taken from another build.
         */
        public static final @IdRes int accessibility_action_clickable_span = 2964;
        public static final @IdRes int accessibility_custom_action_0 = 2965;
        public static final @IdRes int accessibility_custom_action_1 = 2966;
    }
    /**
     * Integer resource ids, 3959 to 3977. Each field names a resource, not the integer itself. The
     * number to use, such as a duration, an alpha or a line count, is read through
     * Resources.getInteger with this id.
     */
    public static final class integer {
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
        /**
         * 3969 is only the resource id. The version value it names has to be read with
         * Resources.getInteger, not taken from this field.
         */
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
     * Layout ids, 4125 to 4398, for inflation calls such as LayoutInflater.inflate or
     * setContentView. They use the same consecutive, name-ordered numbering as the other groups.
     * The three ranges (2927–2966, 3959–3977, 4125–4398) do not overlap, so an id from one group
     * never equals one from another.
     */
    public static final class layout {
        /**
         * Numeric suffixes sort as text, not as numbers. backlog_view3 is 4125, backlog_view30 to
         * backlog_view32 follow at 4126 to 4128, and backlog_view4 comes only at 4129. An id
         * cannot be derived from a suffix by adding an offset.
         */
        public static final @LayoutRes int backlog_view3 = 4125;
        public static final @LayoutRes int backlog_view30 = 4126;
        public static final @LayoutRes int backlog_view31 = 4127;
        public static final @LayoutRes int backlog_view32 = 4128;
        public static final @LayoutRes int backlog_view4 = 4129;
        public static final @LayoutRes int backlog_view5 = 4130;
        public static final @LayoutRes int backlog_view6 = 4131;
        public static final @LayoutRes int backlog_view7 = 4132;
        public static final @LayoutRes int backlog_view8 = 4133;
        public static final @LayoutRes int backlog_view9 = 4134;
        /**
         * These names have no underscore after "backlog", and '_' orders below 'v'. So this whole
         * run, starting at 4135, comes after every backlog_view field, the last of which is
         * backlog_view9 at 4134.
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
        /**
         * The bare name class_table_item (4154) sorts before class_table_item1, because a name
         * that is a prefix of another comes first. Then class_table_item1 is 4155,
         * class_table_item10 to class_table_item15 are 4156 to 4161, and class_table_item2 arrives
         * only at 4162. To walk items 1 to 15 in numeric order, refer to each field by name rather
         * than counting up from one value.
         */
        public static final @LayoutRes int class_table_item = 4154;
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
        /**
         * knowledgepoint_item through knowledgepoint_item7 happen to be in numeric order (4244 to
         * 4251) only because no suffix here has two digits. Adding knowledgepoint_item10 would
         * place it between item1 and item2.
         */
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
        /**
         * The same text ordering applies across thirty views. short_note_view1 is 4323,
         * short_note_view10 to short_note_view19 fill 4324 to 4333, short_note_view2 is 4334,
         * short_note_view3 is 4345, short_note_view30 is 4346, and short_note_view9 is the last at
         * 4352.
         */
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
        /**
         * timetable_view1 to timetable_view15 occupy 4363 to 4377 in text order. timetable_view1
         * is 4363, timetable_view10 to timetable_view15 are 4364 to 4369, timetable_view2 is 4370,
         * and timetable_view9 is 4377.
         */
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
        public static final @LayoutRes int xupdate_dialog_app = 4398;
    }
}
