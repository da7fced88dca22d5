package com.fenretia.smartprint;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds only compile-time int constants grouped by resource kind, with no state or methods.
 * Because each field is static final with a literal value, Java copies the value into every class
 * that reads it. Changing a number here has no effect on already-compiled callers until they are
 * rebuilt, so edit and rebuild together. Being constant expressions, these fields can be used as
 * annotation arguments and as switch case labels.
 */
public final class R2 {

  /**
   * String ids run from 4401 to 4569 with no gaps and rise by one per field in declaration order.
   * That is 169 fields, since 4569 - 4401 + 1 = 169. Names starting with an uppercase letter come
   * first, matching character-code order, where 'S' and 'W' sort before 'a'. All values are
   * distinct, which switch labels built from them require. A duplicate would stop such a switch
   * from compiling.
   */
  public static final class string {
    /**
     * The annotation is a lint marker only. It lets tooling flag this int when it is passed where
     * another resource kind is expected. At run time the field is an ordinary int, and the
     * annotation neither changes nor validates the value. Every field in this class carries the
     * annotation for its own kind, so a new field should carry it too.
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

    /**
     * Like every field here, this is the int 4568 and not the text the name suggests. The string
     * itself is looked up through this id.
     */
    @StringRes
    public static final int helpUrl = 4568;

    /**
     * Last entry of the string group, at 4569. The next free number continuing this sequence is
     * 4570, which is still below the style range starting at 5243.
     */
    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 4569;
  }

  /**
   * Style ids occupy 5243 to 5373, entirely above the string range of 4401 to 4569. So no int in
   * this file names both a string and a style. Keep any new values outside the other group's range
   * to preserve that separation.
   */
  public static final class style {
    /**
     * Marks the value as a style id for lint. Passing one of these where a string id is expected,
     * or the reverse, is reported by tooling and not by the compiler. Both kinds are plain int to
     * javac.
     */
    @StyleRes
    public static final int Widget_AppCompat_Button_Borderless_Colored = 5243;

    @StyleRes
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 5244;

    @StyleRes
    public static final int Widget_AppCompat_Button_Colored = 5245;

    @StyleRes
    public static final int Widget_AppCompat_Button_Small = 5246;

    /**
     * The numbers jump from 5246 to 5249, and no field in this class uses 5247 or 5248. A new
     * style id must not assume the range is continuous. It also must not reuse a number already
     * taken here.
     */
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
     * This group's numbers do not follow declaration order. ChipGroup is 5335 and is declared
     * before the four Chip_ fields, which take 5331 through 5334, and numbering resumes at 5336
     * after them. Code must not infer a field's value from its position in the class, or its
     * position from its value.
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
     * Uppercase-initial names sit between the Widget_ entries and the lowercase ones, and their
     * values continue the same sequence at 5352 through 5354. The lowercase names follow from
     * 5355, so value order matches name order in this stretch.
     */
    @StyleRes
    public static final int XUpdate_Dialog = 5352;

    @StyleRes
    public static final int XUpdate_Fragment_Dialog = 5353;

    @StyleRes
    public static final int XUpdate_ProgressBar_Red = 5354;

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
     * Highest value in the file at 5373. The style group ends here, so a continuation would start
     * at 5374.
     */
    @StyleRes
    public static final int ucrop_WrapperRotateButton = 5373;
  }
}
