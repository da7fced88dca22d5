package com.fenretia.smartprint;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * That lets it stand where Java demands a constant expression, such as an annotation argument or a
 * switch case label. The cost is that javac copies the number into every class that reads it. A
 * class compiled against an older value keeps that value until it is recompiled itself.
 */
public final class R2 {
	/**
	 * Holds 229 style ids, from 4771 to 4999 inclusive (4999 - 4771 + 1 = 229). Each entry is
	 * exactly one more than the entry above it, so no two styles share a value.
	 */
	public static final class style {
		/**
		 * The StyleRes annotation on each field lets lint flag one of these ids passed where
		 * another resource type is expected. A plain int would get no such check, so keep the
		 * annotation on any entry added here.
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
		/**
		 * Some names differ only by a suffix, such as Base_Theme_AppCompat and
		 * Base_Theme_AppCompat_Light. Each one is still a separate constant with its own value.
		 * Nothing in this class links a style to the one its name looks like it extends.
		 */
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
		/**
		 * Entries whose names hold V14, V21, V22, V23, V26, V28 or V7 are ordinary ids, like every
		 * other entry in the sequence. No logic here picks one of them by platform level.
		 */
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
		/**
		 * The run of Base_Widget_AppCompat names keeps counting up by one from the themes above.
		 * The numbering runs in listing order, not in groups by prefix.
		 */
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
		 * BaseNoActionBarTheme comes after every Base_ underscore name and still takes the next
		 * number, 4973. The values follow the order of the entries as listed. Moving or inserting
		 * an entry would shift every value below it.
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
		/**
		 * The Picture_ and PictureTheme names share the same sequence as the rest. Their values,
		 * 4988 to 4993, carry no meaning beyond their place in the list.
		 */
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
		/**
		 * This is the last style id, 4999. A new style appended after it would have to be 5000 to
		 * keep the one-step sequence unbroken.
		 */
		@StyleRes
		public static final int Platform_MaterialComponents_Light_Dialog = 4999;
	}

	/**
	 * Holds nine styleable ids, 6654 through 6662 inclusive, each one more than the last. This
	 * range does not overlap the style range above, so no number appears in both classes.
	 */
	public static final class styleable {
		/**
		 * Uses the StyleableRes annotation rather than StyleRes. Lint therefore treats these as a
		 * separate kind of id from the styles above and can flag one passed where the other is
		 * expected.
		 */
		@StyleableRes
		public static final int ucrop_UCropView_ucrop_frame_color = 6654;
		@StyleableRes
		public static final int ucrop_UCropView_ucrop_frame_stroke_size = 6655;
		@StyleableRes
		public static final int ucrop_UCropView_ucrop_grid_color = 6656;
		/**
		 * The grid_column_count and grid_row_count entries are adjacent ids, 6657 and 6658. Each
		 * is its own constant, and reading one never yields the other.
		 */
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
		 * This is the last styleable id, 6662. Its number is fixed only by its place after
		 * ucrop_UCropView_ucrop_show_grid (6661). Reordering these names would change the values
		 * that callers already have copied in.
		 */
		@StyleableRes
		public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 6662;
	}
}
