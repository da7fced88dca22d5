package com.fenretia.smartprint;

import androidx.annotation.StyleableRes;

/**
 * R2 holds only compile-time int constants, and the class is final, so nothing can extend it to
 * add or shadow names. Every field is a static final int set from a literal, so javac copies the
 * number into each class that reads it. A changed value here reaches callers only once they are
 * recompiled.
 */
public final class R2 {
    /**
     * Names follow Group_attribute, and android_ marks an attribute from the platform namespace.
     * Because these are constant expressions, they can serve as switch case labels and as
     * annotation element values, which a non-final field could not.
     */
    public static final class styleable {
        /**
         * This annotation lets Android lint check that an int passed where a styleable index is
         * expected carries this annotation. It has no effect at runtime and does not change the
         * value.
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
         * The LinearLayoutCompat_Layout group (6145 to 6148) is declared before the
         * LinearLayoutCompat group (6136 to 6144), although its numbers are higher. Its values run
         * gravity 6145, width 6146, height 6147, weight 6148, which is not name order.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6145;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6147;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6148;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6146;

        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 6138;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6139;
        /**
         * gravity is the lowest value of its group (6136), although it is listed third.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 6136;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 6137;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 6140;
        /**
         * In this group, as in most groups here, the entries without android_ follow the android_
         * ones in value. Here the android_ entries are 6136 to 6140 and the rest are 6141 to 6144.
         */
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
         * The four insets run Left 6151, Right 6152, Top 6153, Bottom 6154, so the value order
         * differs from the name order shown.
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
        /**
         * MaterialCardView_strokeColor (6167) and MaterialButton_strokeColor (6165) share an
         * attribute suffix but not a value. Each index is valid only with its own group, so one
         * must not be used in place of the other.
         */
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 6167;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 6168;
        /**
         * MaterialComponentsTheme covers 32 consecutive values, 6169 to 6200, in the order
         * declared.
         */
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
         * MenuGroup spans 6201 to 6206, but not in listed order: enabled is 6201, id 6202, visible
         * 6203, and checkableBehavior, though listed first, is 6206.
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
         * The non-android_ MenuItem entries take 6220 to 6229, all above the android_ entries,
         * which run from icon at 6207 to onClick at 6219.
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
        /**
         * MenuView follows the same split: android_ entries take 6230 to 6236, with
         * windowAnimationStyle lowest, and the other two take 6237 and 6238.
         */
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
        /**
         * defaultValue (6249) is listed before name (6248), yet its value is higher.
         */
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
        /**
         * NavigationView_android_maxWidth (6259), SearchView_android_maxWidth (6303) and
         * SnackbarLayout_android_maxWidth (6321) share a platform attribute name but have three
         * distinct indices. Each index applies only to its own group.
         */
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
        /**
         * id (6270) is listed before label (6269), yet its value is higher.
         */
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
         * PopupWindowBackgroundState (6282) is declared ahead of PopupWindow (6279 to 6281), yet
         * its value is above all three.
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
        /**
         * SearchView's android_ entries do not follow name order: focusable 6302, maxWidth 6303,
         * inputType 6304, imeOptions 6305. The rest follow from 6306 to 6318.
         */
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
        /**
         * Snackbar (6319 to 6320) is declared before SnackbarLayout (6321 to 6323), and here value
         * order matches declaration order.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 6319;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 6320;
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
        /**
         * Spinner's dropDownWidth (6329) is listed first but is the highest android_ value;
         * entries starts the group at 6326, and popupTheme is 6330.
         */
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
         * StateListDrawableItem (6337) is declared before StateListDrawable (6331 to 6336), yet
         * its value is higher than all six.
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
        /**
         * textOff (6345) is listed before textOn (6344), yet its value is higher.
         */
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
        /**
         * TabLayout covers 25 consecutive values, 6361 to 6385, in the order declared.
         */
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
         * fontFamily is listed first but has the highest value in its group (6396); the shadow
         * attributes take 6392 to 6395.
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
    }
}
