package com.fenretia.smartprint;
import androidx.annotation.StyleRes;

/**
 * Holder for integer style constants, grouped by resource kind in nested classes. It has no
 * instance state. Every field is a compile-time constant, so each value is copied into any class
 * that reads it when that class is compiled. If a number here changes, every class that uses it
 * must be recompiled, or it keeps the old value.
 */
public final class R2 {

    /**
     * Style constants, one per style name. A dot in a style name is written as an underscore in
     * the field name. Because these are constant expressions, they can be used as annotation
     * arguments and as switch case labels. Any two fields used as labels in one switch must hold
     * different values, or that switch will not compile.
     */
    public static final class style
    {
        /**
         * Values start at 5000 and go up by one in most places, but declaration order and value
         * order do not always match. Never work out one id from another by adding or subtracting.
         * Name the constant directly.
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
        /**
         * TextAppearance entries run from 5076 to 5159 in strict alphabetical order of their
         * underscore names. Inserting a field in the middle without renumbering would create a
         * duplicate value.
         */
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
        /**
         * Theme entries start at 5160. Here the order of values follows the dotted style name, not
         * the field name. For this reason, sibling styles ending in WhenLarge get a higher value
         * than the Alert and MinWidth variants declared after them.
         */
        @StyleRes public static final int Theme_AppCompat = 5160;
        @StyleRes public static final int Theme_AppCompat_CompactMenu = 5161;
        @StyleRes public static final int Theme_AppCompat_DayNight = 5162;
        @StyleRes public static final int Theme_AppCompat_DayNight_DarkActionBar = 5163;
        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog = 5164;
        /**
         * Declared here because of where the underscore falls in the name, but valued 5167, after
         * Dialog_Alert (5165) and Dialog_MinWidth (5166) below. The values follow the dotted style
         * names, where "Dialog.Alert" sorts before "DialogWhenLarge". Keep this value when
         * reordering lines, because classes that use it already hold 5167.
         */
        @StyleRes public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 5167;
        /**
         * Valued 5165, lower than the line above. Two constants that appear to be neighbours in
         * the file are not neighbours in value.
         */
        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_Alert = 5165;
        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 5166;
        @StyleRes public static final int Theme_AppCompat_DayNight_NoActionBar = 5168;
        @StyleRes public static final int Theme_AppCompat_Dialog = 5169;
        /**
         * The same ordering applies as in the DayNight group: DialogWhenLarge is 5172, after
         * Dialog_Alert (5170) and Dialog_MinWidth (5171). Light (185) and MaterialComponents (201,
         * 210) follow the same pattern.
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
        /**
         * ThemeOverlay entries (5208–5228) come after every Theme_ entry in value. They also hold
         * higher values than the Platform_ThemeOverlay entries at the top of the class, even
         * though both share the ThemeOverlay part of the name.
         */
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
        /**
         * 5229 sits between the ThemeOverlay and Widget groups. Its place in the order comes from
         * its name, not from any grouping by kind.
         */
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
         * The values jump from 5242 to 5247 here, so the numbers in this class do not form a
         * continuous range. Don't assume that any value between the lowest and highest belongs to
         * a field. Don't check whether a number is a style by testing it against a range.
         */
        @StyleRes public static final int Widget_AppCompat_ButtonBar = 5247;
        @StyleRes public static final int Widget_AppCompat_ButtonBar_AlertDialog = 5248;
    }

}
