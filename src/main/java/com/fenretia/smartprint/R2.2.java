package com.fenretia.smartprint;
import androidx.annotation.StyleableRes;

/**
 * R2 holds only int constants and no methods. Each field is static final with a literal
 * initializer, so it is a compile-time constant, and javac copies the value into every class that
 * reads it. Changing a number here has no effect on already compiled callers until they are
 * rebuilt too. Because these are constant expressions, they can also appear in annotation
 * arguments and switch case labels, which a plain static int field could not.
 */
public final class R2 {
    /**
     * The nested class is static, so its constants are read as R2.styleable.X without any R2
     * instance. Each name is a group prefix followed by an attribute name. A segment of android_
     * marks an attribute from the platform's android namespace, following the usual Android
     * resource naming.
     */
    public static final class styleable {
        @StyleableRes
        public static final int TextAppearance_android_textColor = 6389;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 6390;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 6391;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 6397;
        /**
         * Values do not follow the order of the names. In the TextAppearance group, textSize is
         * 6386, typeface 6387, textStyle 6388 and textColor 6389, even though textColor is listed
         * first. Callers must refer to an attribute by its constant name, never by its position in
         * this list or by adding an offset to another constant.
         */
        @StyleableRes
        public static final int TextAppearance_android_textSize = 6386;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 6388;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 6387;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 6398;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 6399;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 6400;
        @StyleableRes
        public static final int TextAppearance_textLocale = 6401;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 6403;
        /**
         * The same applies here: textColorHint (6402) is one below hint (6403), although it is
         * listed after it.
         */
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
        @StyleableRes
        public static final int View_android_focusable = 6471;
        /**
         * View_android_theme is 6470, one below android_focusable at 6471, although theme is
         * listed second.
         */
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
        @StyleableRes
        public static final int ViewStubCompat_android_id = 6489;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 6491;
        /**
         * android_layout is 6490, which falls between android_id at 6489 and android_inflatedId at
         * 6491, not after both.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 6490;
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
        /**
         * The six multi_selector entries run from 6557 to 6562, and the text variants from 6563 to
         * 6568. Here suffix n does equal selector1 + n - 1, but only because the suffixes stay
         * single-digit; once a suffix reaches 10, text ordering breaks it, as with the bl_anim
         * items.
         */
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
        /**
         * Item suffixes are ordered as text, not as numbers. item0 is 6589 and item1 is 6590, then
         * item10 through item14 take 6591 to 6595, and item2 only comes at 6596. So item n is not
         * item0 + n: for n = 2 that sum gives 6591, which is item10.
         */
        @StyleableRes
        public static final int bl_anim_bl_duration_item0 = 6589;
        @StyleableRes
        public static final int bl_anim_bl_duration_item1 = 6590;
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
         * Frame drawables follow the same text order as the durations: item0 is 6604, item1 6605,
         * item10 through item14 6606 to 6610, and item2 through item9 6611 to 6618. A duration and
         * a frame drawable with the same suffix are 15 apart here, for example 6589 and 6604 for
         * item0, or 6603 and 6618 for item9. That gap exists only because each group holds exactly
         * item0 to item14.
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
        @StyleableRes
        public static final int bl_anim_bl_oneshot = 6619;
        @StyleableRes
        public static final int bl_other_bl_function = 6620;
        @StyleableRes
        public static final int bl_other_bl_position = 6621;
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
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 6647;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 6648;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 6649;
        /**
         * The UCropView aspect_ratio_x and aspect_ratio_y (6650 and 6651) are separate constants
         * from the AspectRatioTextView ratio_x and ratio_y (6648 and 6649). They belong to
         * different groups, and one pair cannot stand in for the other.
         */
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 6650;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 6651;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 6652;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_dimmed_color = 6653;
    }
}
