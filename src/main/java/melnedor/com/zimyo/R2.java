/*
 * Holds only public static final int fields, sorted into nested classes by kind: styleable, style,
 * plurals, menu, string, color, dimen, array, anim and attr. There are no methods and no state
 * beyond these constants. Callers read a value as R2.kind.name, so the same simple name can appear
 * in two classes with different numbers. Each field is initialised by a literal, so Java treats it
 * as a constant expression. It can serve as a case label or an annotation argument, and it is
 * copied into each compiled caller, so a changed value reaches a caller only once that caller is
 * recompiled. Read across kinds, the values rise: anim starts at 1, array follows at 54, and
 * styleable ends highest at 0x273A, which is 10042.
 */
package melnedor.com.zimyo;

/**
 * Every member is static, so nothing needs an instance. The final modifier stops subclassing. Each
 * group of constants is a nested class, and the groups are read only through their qualified
 * names.
 */
public final class R2 {
    /**
     * This group runs from 7842 to 0x273A (10042) and is closed by the brace and semicolon near
     * the end of the group. The numbers keep rising from one prefix to the next instead of
     * restarting. For example, ActionBar_background is 7851 and not 0, so a value here is not a
     * position counted within its own prefix.
     */
    public static final class styleable {
        /**
         * The AHBottomNavigationBehavior_Params entries take nine consecutive values, 7842 to
         * 7850, which are the lowest in styleable. The tabLayoutId entry here is 7849, while
         * attr.tabLayoutId is 1390.
         */
        public static final int AHBottomNavigationBehavior_Params_accentColor = 7842;
        public static final int AHBottomNavigationBehavior_Params_colored = 7843;
        public static final int AHBottomNavigationBehavior_Params_coloredActive = 7844;
        public static final int AHBottomNavigationBehavior_Params_coloredInactive = 7845;
        public static final int AHBottomNavigationBehavior_Params_disableColor = 7846;
        public static final int AHBottomNavigationBehavior_Params_inactiveColor = 7847;
        public static final int AHBottomNavigationBehavior_Params_selectedBackgroundVisible = 7848;
        public static final int AHBottomNavigationBehavior_Params_tabLayoutId = 7849;
        public static final int AHBottomNavigationBehavior_Params_translucentNavigationEnabled = 7850;
        /**
         * The ActionBar entries run from 7851 to 7879, 29 values in line order. The same suffix
         * under another prefix is a separate number: ActionBar_elevation is 7863,
         * AppBarLayout_elevation is 7918 and BottomAppBar_elevation is 8117.
         */
        public static final int ActionBar_background = 7851;
        public static final int ActionBar_backgroundSplit = 7852;
        public static final int ActionBar_backgroundStacked = 7853;
        public static final int ActionBar_contentInsetEnd = 7854;
        public static final int ActionBar_contentInsetEndWithActions = 7855;
        public static final int ActionBar_contentInsetLeft = 7856;
        public static final int ActionBar_contentInsetRight = 7857;
        public static final int ActionBar_contentInsetStart = 7858;
        public static final int ActionBar_contentInsetStartWithNavigation = 7859;
        public static final int ActionBar_customNavigationLayout = 7860;
        public static final int ActionBar_displayOptions = 7861;
        public static final int ActionBar_divider = 7862;
        public static final int ActionBar_elevation = 7863;
        public static final int ActionBar_height = 7864;
        public static final int ActionBar_hideOnContentScroll = 7865;
        public static final int ActionBar_homeAsUpIndicator = 7866;
        public static final int ActionBar_homeLayout = 7867;
        public static final int ActionBar_icon = 7868;
        public static final int ActionBar_indeterminateProgressStyle = 7869;
        public static final int ActionBar_itemPadding = 7870;
        public static final int ActionBar_logo = 7871;
        public static final int ActionBar_navigationMode = 7872;
        public static final int ActionBar_popupTheme = 7873;
        public static final int ActionBar_progressBarPadding = 7874;
        public static final int ActionBar_progressBarStyle = 7875;
        public static final int ActionBar_subtitle = 7876;
        public static final int ActionBar_subtitleTextStyle = 7877;
        public static final int ActionBar_title = 7878;
        public static final int ActionBar_titleTextStyle = 7879;
        /**
         * ActionBarLayout and ActionMenuItemView each have one entry, 7880 and 7881. They sit
         * between the ActionBar run ending at 7879 and the ActionMode run starting at 7882.
         */
        public static final int ActionBarLayout_android_layout_gravity = 7880;
        public static final int ActionMenuItemView_android_minWidth = 7881;
        /**
         * The ActionMode entries take 7882 to 7887. ActionMode_background (7882) and
         * ActionBar_background (7851) share a suffix but are different constants.
         */
        public static final int ActionMode_background = 7882;
        public static final int ActionMode_backgroundSplit = 7883;
        public static final int ActionMode_closeItemLayout = 7884;
        public static final int ActionMode_height = 7885;
        public static final int ActionMode_subtitleTextStyle = 7886;
        public static final int ActionMode_titleTextStyle = 7887;
        /**
         * ActivityChooserView takes 7888 and 7889, then ActivityNavigator takes 7890 to 7894.
         * ActivityNavigator_android_name (7890) differs from DialogFragmentNavigator_android_name,
         * which is 8766.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7888;
        public static final int ActivityChooserView_initialActivityCount = 7889;
        public static final int ActivityNavigator_android_name = 7890;
        public static final int ActivityNavigator_action = 7891;
        public static final int ActivityNavigator_data = 7892;
        public static final int ActivityNavigator_dataPattern = 7893;
        public static final int ActivityNavigator_targetPackage = 7894;
        /**
         * AlertDialog takes 7895 to 7902. These are separate from AppCompatTheme_alertDialogStyle
         * (8002) and from style.AlertDialog_AppCompat (0x1B35, which is 6965).
         */
        public static final int AlertDialog_android_layout = 7895;
        public static final int AlertDialog_buttonIconDimen = 7896;
        public static final int AlertDialog_buttonPanelSideLayout = 7897;
        public static final int AlertDialog_listItemLayout = 7898;
        public static final int AlertDialog_listLayout = 7899;
        public static final int AlertDialog_multiChoiceItemLayout = 7900;
        public static final int AlertDialog_showTitle = 7901;
        public static final int AlertDialog_singleChoiceItemLayout = 7902;
        /**
         * Three prefixes follow one another here: the Compat entries take 7903 to 7908, the Item
         * entries 7909 and 7910, and the Transition entries 7911 to 7914. The two android_drawable
         * names, 7910 and 7911, are distinct from each other and from
         * StateListDrawableItem_android_drawable at 9663.
         */
        public static final int AnimatedStateListDrawableCompat_android_dither = 7903;
        public static final int AnimatedStateListDrawableCompat_android_visible = 7904;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 7905;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 7906;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 7907;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 7908;
        public static final int AnimatedStateListDrawableItem_android_id = 7909;
        public static final int AnimatedStateListDrawableItem_android_drawable = 7910;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 7911;
        public static final int AnimatedStateListDrawableTransition_android_toId = 7912;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 7913;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 7914;
        /**
         * AppBarLayout takes 7915 to 7922. The values right after it, 7923 to 7926, belong to
         * AppBarLayoutStates, which is declared below the Layout entries.
         */
        public static final int AppBarLayout_android_background = 7915;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 7916;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 7917;
        public static final int AppBarLayout_elevation = 7918;
        public static final int AppBarLayout_expanded = 7919;
        public static final int AppBarLayout_liftOnScroll = 7920;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 7921;
        public static final int AppBarLayout_statusBarForeground = 7922;
        /**
         * These two Layout entries, 7927 and 7928, are declared before the States entries even
         * though their numbers are higher. Line order here does not follow numeric order, so any
         * code that walks these fields by value has to sort them by number.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 7927;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7928;
        /**
         * AppBarLayoutStates fills 7923 to 7926, the values between 7922 and 7927. The attr
         * state_collapsed (1344) and state_lifted (1348) are unrelated numbers that share a suffix
         * with these.
         */
        public static final int AppBarLayoutStates_state_collapsed = 7923;
        public static final int AppBarLayoutStates_state_collapsible = 7924;
        public static final int AppBarLayoutStates_state_liftable = 7925;
        public static final int AppBarLayoutStates_state_lifted = 7926;
        /**
         * AppCompatImageView takes 7929 to 7932, and AppCompatSeekBar follows with 7933 to 7936.
         * AppCompatImageView_srcCompat is 7930, while attr.srcCompat is 1334.
         */
        public static final int AppCompatImageView_android_src = 7929;
        public static final int AppCompatImageView_srcCompat = 7930;
        public static final int AppCompatImageView_tint = 7931;
        public static final int AppCompatImageView_tintMode = 7932;
        public static final int AppCompatSeekBar_android_thumb = 7933;
        public static final int AppCompatSeekBar_tickMark = 7934;
        public static final int AppCompatSeekBar_tickMarkTint = 7935;
        public static final int AppCompatSeekBar_tickMarkTintMode = 7936;
        /**
         * AppCompatTextHelper takes seven values, 7937 to 7943. Its android_textAppearance (7937)
         * is a different constant from AppCompatTextView_android_textAppearance (7944) and from
         * TextViewAppearance_android_textAppearance (9860).
         */
        public static final int AppCompatTextHelper_android_textAppearance = 7937;
        public static final int AppCompatTextHelper_android_drawableTop = 7938;
        public static final int AppCompatTextHelper_android_drawableBottom = 7939;
        public static final int AppCompatTextHelper_android_drawableLeft = 7940;
        public static final int AppCompatTextHelper_android_drawableRight = 7941;
        public static final int AppCompatTextHelper_android_drawableStart = 7942;
        public static final int AppCompatTextHelper_android_drawableEnd = 7943;
        /**
         * AppCompatTextView takes 21 values, 7944 to 7964, one per line in the order declared.
         */
        public static final int AppCompatTextView_android_textAppearance = 7944;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 7945;
        public static final int AppCompatTextView_autoSizeMinTextSize = 7946;
        public static final int AppCompatTextView_autoSizePresetSizes = 7947;
        public static final int AppCompatTextView_autoSizeStepGranularity = 7948;
        public static final int AppCompatTextView_autoSizeTextType = 7949;
        public static final int AppCompatTextView_drawableBottomCompat = 7950;
        public static final int AppCompatTextView_drawableEndCompat = 7951;
        public static final int AppCompatTextView_drawableLeftCompat = 7952;
        public static final int AppCompatTextView_drawableRightCompat = 7953;
        public static final int AppCompatTextView_drawableStartCompat = 7954;
        public static final int AppCompatTextView_drawableTint = 7955;
        public static final int AppCompatTextView_drawableTintMode = 7956;
        public static final int AppCompatTextView_drawableTopCompat = 7957;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 7958;
        public static final int AppCompatTextView_fontFamily = 7959;
        public static final int AppCompatTextView_fontVariationSettings = 7960;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 7961;
        public static final int AppCompatTextView_lineHeight = 7962;
        public static final int AppCompatTextView_textAllCaps = 7963;
        public static final int AppCompatTextView_textLocale = 7964;
        /**
         * AppCompatTheme is the longest run in the first part of styleable: 127 values from 7965
         * to 8091, rising by one per line.
         */
        public static final int AppCompatTheme_android_windowIsFloating = 7965;
        public static final int AppCompatTheme_android_windowAnimationStyle = 7966;
        public static final int AppCompatTheme_actionBarDivider = 7967;
        public static final int AppCompatTheme_actionBarItemBackground = 7968;
        public static final int AppCompatTheme_actionBarPopupTheme = 7969;
        public static final int AppCompatTheme_actionBarSize = 7970;
        public static final int AppCompatTheme_actionBarSplitStyle = 7971;
        public static final int AppCompatTheme_actionBarStyle = 7972;
        public static final int AppCompatTheme_actionBarTabBarStyle = 7973;
        public static final int AppCompatTheme_actionBarTabStyle = 7974;
        public static final int AppCompatTheme_actionBarTabTextStyle = 7975;
        public static final int AppCompatTheme_actionBarTheme = 7976;
        public static final int AppCompatTheme_actionBarWidgetTheme = 7977;
        public static final int AppCompatTheme_actionButtonStyle = 7978;
        public static final int AppCompatTheme_actionDropDownStyle = 7979;
        public static final int AppCompatTheme_actionMenuTextAppearance = 7980;
        public static final int AppCompatTheme_actionMenuTextColor = 7981;
        public static final int AppCompatTheme_actionModeBackground = 7982;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 7983;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 7984;
        public static final int AppCompatTheme_actionModeCloseDrawable = 7985;
        public static final int AppCompatTheme_actionModeCopyDrawable = 7986;
        public static final int AppCompatTheme_actionModeCutDrawable = 7987;
        public static final int AppCompatTheme_actionModeFindDrawable = 7988;
        public static final int AppCompatTheme_actionModePasteDrawable = 7989;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 7990;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 7991;
        public static final int AppCompatTheme_actionModeShareDrawable = 7992;
        public static final int AppCompatTheme_actionModeSplitBackground = 7993;
        public static final int AppCompatTheme_actionModeStyle = 7994;
        public static final int AppCompatTheme_actionModeTheme = 7995;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 7996;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 7997;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 7998;
        public static final int AppCompatTheme_activityChooserViewStyle = 7999;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 8000;
        public static final int AppCompatTheme_alertDialogCenterButtons = 8001;
        public static final int AppCompatTheme_alertDialogStyle = 8002;
        public static final int AppCompatTheme_alertDialogTheme = 8003;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 8004;
        public static final int AppCompatTheme_borderlessButtonStyle = 8005;
        public static final int AppCompatTheme_buttonBarButtonStyle = 8006;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 8007;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 8008;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 8009;
        public static final int AppCompatTheme_buttonBarStyle = 8010;
        public static final int AppCompatTheme_buttonStyle = 8011;
        public static final int AppCompatTheme_buttonStyleSmall = 8012;
        public static final int AppCompatTheme_checkboxStyle = 8013;
        public static final int AppCompatTheme_checkedTextViewStyle = 8014;
        /**
         * AppCompatTheme_colorAccent is 8015. The color class has its own colorAccent at 1701, so
         * code that mixes the two groups has to name the class.
         */
        public static final int AppCompatTheme_colorAccent = 8015;
        public static final int AppCompatTheme_colorBackgroundFloating = 8016;
        public static final int AppCompatTheme_colorButtonNormal = 8017;
        public static final int AppCompatTheme_colorControlActivated = 8018;
        public static final int AppCompatTheme_colorControlHighlight = 8019;
        public static final int AppCompatTheme_colorControlNormal = 8020;
        public static final int AppCompatTheme_colorError = 8021;
        /**
         * AppCompatTheme_colorPrimary is 8022. It differs from color.colorPrimary (1721) and from
         * color.ColorPrimary (1591), whose name differs only in the case of one letter.
         */
        public static final int AppCompatTheme_colorPrimary = 8022;
        public static final int AppCompatTheme_colorPrimaryDark = 8023;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 8024;
        public static final int AppCompatTheme_controlBackground = 8025;
        public static final int AppCompatTheme_dialogCornerRadius = 8026;
        public static final int AppCompatTheme_dialogPreferredPadding = 8027;
        public static final int AppCompatTheme_dialogTheme = 8028;
        public static final int AppCompatTheme_dividerHorizontal = 8029;
        public static final int AppCompatTheme_dividerVertical = 8030;
        public static final int AppCompatTheme_dropDownListViewStyle = 8031;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 8032;
        public static final int AppCompatTheme_editTextBackground = 8033;
        public static final int AppCompatTheme_editTextColor = 8034;
        public static final int AppCompatTheme_editTextStyle = 8035;
        public static final int AppCompatTheme_homeAsUpIndicator = 8036;
        public static final int AppCompatTheme_imageButtonStyle = 8037;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 8038;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 8039;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 8040;
        public static final int AppCompatTheme_listDividerAlertDialog = 8041;
        public static final int AppCompatTheme_listMenuViewStyle = 8042;
        public static final int AppCompatTheme_listPopupWindowStyle = 8043;
        public static final int AppCompatTheme_listPreferredItemHeight = 8044;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 8045;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 8046;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 8047;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 8048;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 8049;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 8050;
        public static final int AppCompatTheme_panelBackground = 8051;
        public static final int AppCompatTheme_panelMenuListTheme = 8052;
        public static final int AppCompatTheme_panelMenuListWidth = 8053;
        public static final int AppCompatTheme_popupMenuStyle = 8054;
        public static final int AppCompatTheme_popupWindowStyle = 8055;
        public static final int AppCompatTheme_radioButtonStyle = 8056;
        public static final int AppCompatTheme_ratingBarStyle = 8057;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 8058;
        public static final int AppCompatTheme_ratingBarStyleSmall = 8059;
        /**
         * A style-reference name here does not equal the attr constant of the same suffix.
         * AppCompatTheme_searchViewStyle is 8060 but attr.searchViewStyle is 1233. Likewise
         * seekBarStyle is 8061 here and 1234 in attr.
         */
        public static final int AppCompatTheme_searchViewStyle = 8060;
        public static final int AppCompatTheme_seekBarStyle = 8061;
        public static final int AppCompatTheme_selectableItemBackground = 8062;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 8063;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 8064;
        public static final int AppCompatTheme_spinnerStyle = 8065;
        /**
         * AppCompatTheme_switchStyle is 8066, while attr.switchStyle is 1375. The same rule holds:
         * match by full qualified name, never by suffix.
         */
        public static final int AppCompatTheme_switchStyle = 8066;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 8067;
        public static final int AppCompatTheme_textAppearanceListItem = 8068;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 8069;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 8070;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 8071;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 8072;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 8073;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 8074;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 8075;
        public static final int AppCompatTheme_textColorSearchUrl = 8076;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 8077;
        public static final int AppCompatTheme_toolbarStyle = 8078;
        public static final int AppCompatTheme_tooltipForegroundColor = 8079;
        public static final int AppCompatTheme_tooltipFrameBackground = 8080;
        /**
         * AppCompatTheme_viewInflaterClass is 8081, and attr.viewInflaterClass is 1559.
         */
        public static final int AppCompatTheme_viewInflaterClass = 8081;
        public static final int AppCompatTheme_windowActionBar = 8082;
        public static final int AppCompatTheme_windowActionBarOverlay = 8083;
        public static final int AppCompatTheme_windowActionModeOverlay = 8084;
        public static final int AppCompatTheme_windowFixedHeightMajor = 8085;
        public static final int AppCompatTheme_windowFixedHeightMinor = 8086;
        public static final int AppCompatTheme_windowFixedWidthMajor = 8087;
        public static final int AppCompatTheme_windowFixedWidthMinor = 8088;
        public static final int AppCompatTheme_windowMinWidthMajor = 8089;
        public static final int AppCompatTheme_windowMinWidthMinor = 8090;
        /**
         * windowNoTitle closes the AppCompatTheme run at 8091. attr.windowNoTitle is 1577, and
         * style.AppTheme_windowNoTitle is 0x1B44, which is 6980.
         */
        public static final int AppCompatTheme_windowNoTitle = 8091;
        /**
         * AutoCompleteTextView takes 8092 to 8099. Each of its eight names carries the android_
         * prefix.
         */
        public static final int AutoCompleteTextView_android_completionHint = 8092;
        public static final int AutoCompleteTextView_android_completionThreshold = 8093;
        public static final int AutoCompleteTextView_android_popupBackground = 8094;
        public static final int AutoCompleteTextView_android_dropDownWidth = 8095;
        public static final int AutoCompleteTextView_android_dropDownAnchor = 8096;
        public static final int AutoCompleteTextView_android_dropDownHeight = 8097;
        public static final int AutoCompleteTextView_android_dropDownHorizontalOffset = 8098;
        public static final int AutoCompleteTextView_android_dropDownVerticalOffset = 8099;
        /**
         * Badge takes 8100 to 8106, and BaseProgressIndicator follows with 8107 to 8115.
         */
        public static final int Badge_backgroundColor = 8100;
        public static final int Badge_badgeGravity = 8101;
        public static final int Badge_badgeTextColor = 8102;
        public static final int Badge_horizontalOffset = 8103;
        public static final int Badge_maxCharacterCount = 8104;
        public static final int Badge_number = 8105;
        public static final int Badge_verticalOffset = 8106;
        public static final int BaseProgressIndicator_android_indeterminate = 8107;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 8108;
        public static final int BaseProgressIndicator_indicatorColor = 8109;
        public static final int BaseProgressIndicator_minHideDelay = 8110;
        public static final int BaseProgressIndicator_showAnimationBehavior = 8111;
        public static final int BaseProgressIndicator_showDelay = 8112;
        /**
         * BaseProgressIndicator_trackColor is 8113. Slider_trackColor is 9574 and attr.trackColor
         * is 1518, three different numbers for one suffix.
         */
        public static final int BaseProgressIndicator_trackColor = 8113;
        public static final int BaseProgressIndicator_trackCornerRadius = 8114;
        public static final int BaseProgressIndicator_trackThickness = 8115;
        /**
         * BottomAppBar takes 8116 to 8126, eleven values.
         */
        public static final int BottomAppBar_backgroundTint = 8116;
        public static final int BottomAppBar_elevation = 8117;
        public static final int BottomAppBar_fabAlignmentMode = 8118;
        public static final int BottomAppBar_fabAnimationMode = 8119;
        public static final int BottomAppBar_fabCradleMargin = 8120;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 8121;
        public static final int BottomAppBar_fabCradleVerticalOffset = 8122;
        public static final int BottomAppBar_hideOnScroll = 8123;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 8124;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 8125;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 8126;
        /**
         * BottomNavigationView takes 8127 to 8138.
         */
        public static final int BottomNavigationView_backgroundTint = 8127;
        public static final int BottomNavigationView_elevation = 8128;
        public static final int BottomNavigationView_itemBackground = 8129;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 8130;
        public static final int BottomNavigationView_itemIconSize = 8131;
        public static final int BottomNavigationView_itemIconTint = 8132;
        public static final int BottomNavigationView_itemRippleColor = 8133;
        public static final int BottomNavigationView_itemTextAppearanceActive = 8134;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 8135;
        public static final int BottomNavigationView_itemTextColor = 8136;
        public static final int BottomNavigationView_labelVisibilityMode = 8137;
        public static final int BottomNavigationView_menu = 8138;
        /**
         * BottomSheetBehavior_Layout takes 8139 to 8151, thirteen values, one per line.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 8139;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 8140;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 8141;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 8142;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 8143;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 8144;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 8145;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 8146;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 8147;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 8148;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 8149;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 8150;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 8151;
        /**
         * BottomSheetDialog covers 8152 to 8159, but the lines run 8152, 8156, 8158, 8155, 8157,
         * 8159, 8153, 8154. Each value in that range still appears exactly once.
         */
        public static final int BottomSheetDialog_android_layout_height = 8152;
        public static final int BottomSheetDialog_bsd_inDuration = 8156;
        public static final int BottomSheetDialog_bsd_outDuration = 8158;
        public static final int BottomSheetDialog_bsd_dimAmount = 8155;
        public static final int BottomSheetDialog_bsd_inInterpolator = 8157;
        public static final int BottomSheetDialog_bsd_outInterpolator = 8159;
        public static final int BottomSheetDialog_bsd_cancelable = 8153;
        public static final int BottomSheetDialog_bsd_canceledOnTouchOutside = 8154;
        /**
         * ButtonBarLayout takes 8160 and CalendarView takes 8161, each as a one-entry group.
         */
        public static final int ButtonBarLayout_allowStacking = 8160;
        public static final int CalendarView_dateFormat = 8161;
        /**
         * The CardView entries take 8162 to 8165.
         */
        public static final int CardView_android_minWidth = 8162;
        public static final int CardView_android_minHeight = 8163;
        public static final int CardView_cardBackgroundColor = 8164;
        public static final int CardView_cardCornerRadius = 8165;
  

    /**
     * These lines still belong to styleable despite the shallower indentation, because no brace
     * closes that class before the semicolon line near its end. The Constraint prefix spans 8335
     * to 8444. The lines are in name order, not number order: android_alpha, listed first, is
     * 8348, while android_orientation at 8335 is the lowest.
     */
    public static final int Constraint_android_alpha = 8348;
    /**
     * android_elevation is listed second but is 8361, the highest of the Constraint android_
     * entries. Close below it are translationZ at 8360, marginEnd at 8359 and marginStart at 8358.
     */
    public static final int Constraint_android_elevation = 8361;
    public static final int Constraint_android_id = 8336;
    public static final int Constraint_android_layout_height = 8339;
    public static final int Constraint_android_layout_marginBottom = 8343;
    public static final int Constraint_android_layout_marginEnd = 8359;
    public static final int Constraint_android_layout_marginLeft = 8340;
    public static final int Constraint_android_layout_marginRight = 8342;
    public static final int Constraint_android_layout_marginStart = 8358;
    public static final int Constraint_android_layout_marginTop = 8341;
    public static final int Constraint_android_layout_width = 8338;
    public static final int Constraint_android_maxHeight = 8345;
    public static final int Constraint_android_maxWidth = 8344;
    public static final int Constraint_android_minHeight = 8347;
    public static final int Constraint_android_minWidth = 8346;
    public static final int Constraint_android_orientation = 8335;
    public static final int Constraint_android_rotation = 8355;
    public static final int Constraint_android_rotationX = 8356;
    public static final int Constraint_android_rotationY = 8357;
    public static final int Constraint_android_scaleX = 8353;
    public static final int Constraint_android_scaleY = 8354;
    public static final int Constraint_android_transformPivotX = 8349;
    public static final int Constraint_android_transformPivotY = 8350;
    public static final int Constraint_android_translationX = 8351;
    public static final int Constraint_android_translationY = 8352;
    public static final int Constraint_android_translationZ = 8360;
    public static final int Constraint_android_visibility = 8337;
    /**
     * From animate_relativeTo at 8362 onward, the Constraint entries rise by one per line until
     * transitionPathRotate at 8443 and visibilityMode at 8444.
     */
    public static final int Constraint_animate_relativeTo = 8362;
    public static final int Constraint_barrierAllowsGoneWidgets = 8363;
    public static final int Constraint_barrierDirection = 8364;
    public static final int Constraint_barrierMargin = 8365;
    public static final int Constraint_chainUseRtl = 8366;
    public static final int Constraint_constraint_referenced_ids = 8367;
    public static final int Constraint_constraint_referenced_tags = 8368;
    public static final int Constraint_drawPath = 8369;
    public static final int Constraint_flow_firstHorizontalBias = 8370;
    public static final int Constraint_flow_firstHorizontalStyle = 8371;
    public static final int Constraint_flow_firstVerticalBias = 8372;
    public static final int Constraint_flow_firstVerticalStyle = 8373;
    public static final int Constraint_flow_horizontalAlign = 8374;
    public static final int Constraint_flow_horizontalBias = 8375;
    public static final int Constraint_flow_horizontalGap = 8376;
    public static final int Constraint_flow_horizontalStyle = 8377;
    public static final int Constraint_flow_lastHorizontalBias = 8378;
    public static final int Constraint_flow_lastHorizontalStyle = 8379;
    public static final int Constraint_flow_lastVerticalBias = 8380;
    public static final int Constraint_flow_lastVerticalStyle = 8381;
    public static final int Constraint_flow_maxElementsWrap = 8382;
    public static final int Constraint_flow_verticalAlign = 8383;
    public static final int Constraint_flow_verticalBias = 8384;
    public static final int Constraint_flow_verticalGap = 8385;
    public static final int Constraint_flow_verticalStyle = 8386;
    public static final int Constraint_flow_wrapMode = 8387;
    public static final int Constraint_layout_constrainedHeight = 8388;
    public static final int Constraint_layout_constrainedWidth = 8389;
    public static final int Constraint_layout_constraintBaseline_creator = 8390;
    /**
     * From this name through transitionPathRotate, the Constraint entries share suffixes with the
     * ConstraintSet run below, and each ConstraintSet value is exactly 206 higher. For example,
     * 8391 here matches 8597 there, and pathMotionArc is 8440 here and 8646 there.
     */
    public static final int Constraint_layout_constraintBaseline_toBaselineOf = 8391;
    public static final int Constraint_layout_constraintBottom_creator = 8392;
    public static final int Constraint_layout_constraintBottom_toBottomOf = 8393;
    public static final int Constraint_layout_constraintBottom_toTopOf = 8394;
    public static final int Constraint_layout_constraintCircle = 8395;
    public static final int Constraint_layout_constraintCircleAngle = 8396;
    public static final int Constraint_layout_constraintCircleRadius = 8397;
    public static final int Constraint_layout_constraintDimensionRatio = 8398;
    public static final int Constraint_layout_constraintEnd_toEndOf = 8399;
    public static final int Constraint_layout_constraintEnd_toStartOf = 8400;
    public static final int Constraint_layout_constraintGuide_begin = 8401;
    public static final int Constraint_layout_constraintGuide_end = 8402;
    public static final int Constraint_layout_constraintGuide_percent = 8403;
    public static final int Constraint_layout_constraintHeight_default = 8404;
    public static final int Constraint_layout_constraintHeight_max = 8405;
    public static final int Constraint_layout_constraintHeight_min = 8406;
    public static final int Constraint_layout_constraintHeight_percent = 8407;
    public static final int Constraint_layout_constraintHorizontal_bias = 8408;
    public static final int Constraint_layout_constraintHorizontal_chainStyle = 8409;
    public static final int Constraint_layout_constraintHorizontal_weight = 8410;
    public static final int Constraint_layout_constraintLeft_creator = 8411;
    public static final int Constraint_layout_constraintLeft_toLeftOf = 8412;
    public static final int Constraint_layout_constraintLeft_toRightOf = 8413;
    public static final int Constraint_layout_constraintRight_creator = 8414;
    public static final int Constraint_layout_constraintRight_toLeftOf = 8415;
    public static final int Constraint_layout_constraintRight_toRightOf = 8416;
    public static final int Constraint_layout_constraintStart_toEndOf = 8417;
    public static final int Constraint_layout_constraintStart_toStartOf = 8418;
    public static final int Constraint_layout_constraintTag = 8419;
    public static final int Constraint_layout_constraintTop_creator = 8420;
    public static final int Constraint_layout_constraintTop_toBottomOf = 8421;
    public static final int Constraint_layout_constraintTop_toTopOf = 8422;
    public static final int Constraint_layout_constraintVertical_bias = 8423;
    public static final int Constraint_layout_constraintVertical_chainStyle = 8424;
    public static final int Constraint_layout_constraintVertical_weight = 8425;
    public static final int Constraint_layout_constraintWidth_default = 8426;
    public static final int Constraint_layout_constraintWidth_max = 8427;
    public static final int Constraint_layout_constraintWidth_min = 8428;
    public static final int Constraint_layout_constraintWidth_percent = 8429;
    public static final int Constraint_layout_editor_absoluteX = 8430;
    public static final int Constraint_layout_editor_absoluteY = 8431;
    public static final int Constraint_layout_goneMarginBottom = 8432;
    public static final int Constraint_layout_goneMarginEnd = 8433;
    public static final int Constraint_layout_goneMarginLeft = 8434;
    public static final int Constraint_layout_goneMarginRight = 8435;
    public static final int Constraint_layout_goneMarginStart = 8436;
    public static final int Constraint_layout_goneMarginTop = 8437;
    public static final int Constraint_motionProgress = 8438;
    public static final int Constraint_motionStagger = 8439;
    public static final int Constraint_pathMotionArc = 8440;
    public static final int Constraint_pivotAnchor = 8441;
    public static final int Constraint_transitionEasing = 8442;
    public static final int Constraint_transitionPathRotate = 8443;
    public static final int Constraint_visibilityMode = 8444;
    /**
     * ConstraintSet runs from 8597 to 8649, one per line, 53 values. It has no Baseline_creator
     * entry, so its first name pairs with Constraint_layout_constraintBaseline_toBaselineOf at
     * 8391, not with 8390.
     */
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 8597;
    public static final int ConstraintSet_layout_constraintBottom_creator = 8598;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 8599;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 8600;
    public static final int ConstraintSet_layout_constraintCircle = 8601;
    public static final int ConstraintSet_layout_constraintCircleAngle = 8602;
    public static final int ConstraintSet_layout_constraintCircleRadius = 8603;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 8604;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 8605;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 8606;
    public static final int ConstraintSet_layout_constraintGuide_begin = 8607;
    public static final int ConstraintSet_layout_constraintGuide_end = 8608;
    public static final int ConstraintSet_layout_constraintGuide_percent = 8609;
    public static final int ConstraintSet_layout_constraintHeight_default = 8610;
    public static final int ConstraintSet_layout_constraintHeight_max = 8611;
    public static final int ConstraintSet_layout_constraintHeight_min = 8612;
    public static final int ConstraintSet_layout_constraintHeight_percent = 8613;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 8614;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 8615;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 8616;
    public static final int ConstraintSet_layout_constraintLeft_creator = 8617;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 8618;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 8619;
    public static final int ConstraintSet_layout_constraintRight_creator = 8620;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 8621;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 8622;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 8623;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 8624;
    public static final int ConstraintSet_layout_constraintTag = 8625;
    public static final int ConstraintSet_layout_constraintTop_creator = 8626;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 8627;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 8628;
    public static final int ConstraintSet_layout_constraintVertical_bias = 8629;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 8630;
    public static final int ConstraintSet_layout_constraintVertical_weight = 8631;
    public static final int ConstraintSet_layout_constraintWidth_default = 8632;
    public static final int ConstraintSet_layout_constraintWidth_max = 8633;
    public static final int ConstraintSet_layout_constraintWidth_min = 8634;
    public static final int ConstraintSet_layout_constraintWidth_percent = 8635;
    public static final int ConstraintSet_layout_editor_absoluteX = 8636;
    public static final int ConstraintSet_layout_editor_absoluteY = 8637;
    public static final int ConstraintSet_layout_goneMarginBottom = 8638;
    public static final int ConstraintSet_layout_goneMarginEnd = 8639;
    public static final int ConstraintSet_layout_goneMarginLeft = 8640;
    public static final int ConstraintSet_layout_goneMarginRight = 8641;
    public static final int ConstraintSet_layout_goneMarginStart = 8642;
    public static final int ConstraintSet_layout_goneMarginTop = 8643;
    public static final int ConstraintSet_motionProgress = 8644;
    public static final int ConstraintSet_motionStagger = 8645;
    public static final int ConstraintSet_pathMotionArc = 8646;
    public static final int ConstraintSet_pivotAnchor = 8647;
    public static final int ConstraintSet_transitionEasing = 8648;
    public static final int ConstraintSet_transitionPathRotate = 8649;
    /**
     * The CoordinatorLayout_Layout entries take 8652 to 8658 and are declared before the two plain
     * CoordinatorLayout entries, whose lower values are 8650 and 8651.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 8652;
    public static final int CoordinatorLayout_Layout_layout_anchor = 8653;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 8654;
    public static final int CoordinatorLayout_Layout_layout_behavior = 8655;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 8656;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 8657;
    public static final int CoordinatorLayout_Layout_layout_keyline = 8658;
    /**
     * keylines (8650) and statusBarBackground (8651) open the CoordinatorLayout range even though
     * they are declared after the Layout entries. attr.statusBarBackground is 1349.
     */
    public static final int CoordinatorLayout_keylines = 8650;
    public static final int CoordinatorLayout_statusBarBackground = 8651;
    /**
     * CropImageView takes 32 consecutive values, 8659 to 8690.
     */
    public static final int CropImageView_cropAspectRatioX = 8659;
    public static final int CropImageView_cropAspectRatioY = 8660;
    public static final int CropImageView_cropAutoZoomEnabled = 8661;
    public static final int CropImageView_cropBackgroundColor = 8662;
    public static final int CropImageView_cropBorderCornerColor = 8663;
    public static final int CropImageView_cropBorderCornerLength = 8664;
    public static final int CropImageView_cropBorderCornerOffset = 8665;
    public static final int CropImageView_cropBorderCornerThickness = 8666;
    public static final int CropImageView_cropBorderLineColor = 8667;
    public static final int CropImageView_cropBorderLineThickness = 8668;
    public static final int CropImageView_cropFixAspectRatio = 8669;
    public static final int CropImageView_cropFlipHorizontally = 8670;
    public static final int CropImageView_cropFlipVertically = 8671;
    public static final int CropImageView_cropGuidelines = 8672;
    public static final int CropImageView_cropGuidelinesColor = 8673;
    public static final int CropImageView_cropGuidelinesThickness = 8674;
    public static final int CropImageView_cropInitialCropWindowPaddingRatio = 8675;
    public static final int CropImageView_cropMaxCropResultHeightPX = 8676;
    public static final int CropImageView_cropMaxCropResultWidthPX = 8677;
    public static final int CropImageView_cropMaxZoom = 8678;
    public static final int CropImageView_cropMinCropResultHeightPX = 8679;
    public static final int CropImageView_cropMinCropResultWidthPX = 8680;
    public static final int CropImageView_cropMinCropWindowHeight = 8681;
    public static final int CropImageView_cropMinCropWindowWidth = 8682;
    public static final int CropImageView_cropMultiTouchEnabled = 8683;
    public static final int CropImageView_cropSaveBitmapToInstanceState = 8684;
    public static final int CropImageView_cropScaleType = 8685;
    public static final int CropImageView_cropShape = 8686;
    public static final int CropImageView_cropShowCropOverlay = 8687;
    public static final int CropImageView_cropShowProgressBar = 8688;
    public static final int CropImageView_cropSnapRadius = 8689;
    public static final int CropImageView_cropTouchRadius = 8690;
    /**
     * CustomAttribute takes 8691 to 8699.
     */
    public static final int CustomAttribute_attributeName = 8691;
    public static final int CustomAttribute_customBoolean = 8692;
    public static final int CustomAttribute_customColorDrawableValue = 8693;
    public static final int CustomAttribute_customColorValue = 8694;
    public static final int CustomAttribute_customDimension = 8695;
    public static final int CustomAttribute_customFloatValue = 8696;
    public static final int CustomAttribute_customIntegerValue = 8697;
    public static final int CustomAttribute_customPixelDimension = 8698;
    public static final int CustomAttribute_customStringValue = 8699;
    /**
     * DatePickerDialog, 8725 to 8731, is declared before DatePicker, 8700 to 8724, so the higher
     * run appears first. DatePicker_dp_animDuration (8705) and YearPicker_dp_animDuration (0x2713,
     * which is 10003) share a suffix but nothing else.
     */
    public static final int DatePickerDialog_dp_headerPrimaryColor = 8725;
    public static final int DatePickerDialog_dp_headerPrimaryHeight = 8726;
    public static final int DatePickerDialog_dp_headerPrimaryTextSize = 8727;
    public static final int DatePickerDialog_dp_headerSecondaryColor = 8728;
    public static final int DatePickerDialog_dp_headerSecondaryHeight = 8729;
    public static final int DatePickerDialog_dp_headerSecondaryTextSize = 8730;
    public static final int DatePickerDialog_dp_textHeaderColor = 8731;
    /**
     * Within DatePicker the padding entries are not in line order: android_padding is 8700,
     * paddingBottom (listed second) is 8704, and paddingTop is 8702.
     */
    public static final int DatePicker_android_padding = 8700;
    public static final int DatePicker_android_paddingBottom = 8704;
    public static final int DatePicker_android_paddingLeft = 8701;
    public static final int DatePicker_android_paddingRight = 8703;
    public static final int DatePicker_android_paddingTop = 8702;
    public static final int DatePicker_dp_animDuration = 8705;
    public static final int DatePicker_dp_day = 8706;
    public static final int DatePicker_dp_dayMax = 8707;
    public static final int DatePicker_dp_dayMin = 8708;
    public static final int DatePicker_dp_dayTextSize = 8709;
    public static final int DatePicker_dp_fontFamily = 8710;
    public static final int DatePicker_dp_inInterpolator = 8711;
    public static final int DatePicker_dp_month = 8712;
    public static final int DatePicker_dp_monthMax = 8713;
    public static final int DatePicker_dp_monthMin = 8714;
    public static final int DatePicker_dp_outInterpolator = 8715;
    public static final int DatePicker_dp_selectionColor = 8716;
    public static final int DatePicker_dp_textColor = 8717;
    public static final int DatePicker_dp_textDisableColor = 8718;
    public static final int DatePicker_dp_textHighlightColor = 8719;
    public static final int DatePicker_dp_textLabelColor = 8720;
    public static final int DatePicker_dp_textStyle = 8721;
    public static final int DatePicker_dp_year = 8722;
    public static final int DatePicker_dp_yearMax = 8723;
    public static final int DatePicker_dp_yearMin = 8724;
    /**
     * DialogFragmentNavigator_android_name is declared before the Dialog run but is 8766, one
     * above Dialog_di_titleTextColor at 8765.
     */
    public static final int DialogFragmentNavigator_android_name = 8766;
    /**
     * Dialog_android_layout_height is 8733 and layout_width is 8732, so here too height comes
     * before width in the listing but not in value.
     */
    public static final int Dialog_android_layout_height = 8733;
    public static final int Dialog_android_layout_width = 8732;
    /**
     * The Dialog di_ entries take 8734 to 8765. The SimpleDialog di_ entries farther down, 9530 to
     * 9533, are a separate prefix.
     */
    public static final int Dialog_di_actionBackground = 8734;
    public static final int Dialog_di_actionRipple = 8735;
    public static final int Dialog_di_actionTextAppearance = 8736;
    public static final int Dialog_di_actionTextColor = 8737;
    public static final int Dialog_di_backgroundColor = 8738;
    public static final int Dialog_di_cancelable = 8739;
    public static final int Dialog_di_canceledOnTouchOutside = 8740;
    public static final int Dialog_di_cornerRadius = 8741;
    public static final int Dialog_di_dimAmount = 8742;
    public static final int Dialog_di_dividerColor = 8743;
    public static final int Dialog_di_dividerHeight = 8744;
    public static final int Dialog_di_elevation = 8745;
    public static final int Dialog_di_inAnimation = 8746;
    public static final int Dialog_di_layoutDirection = 8747;
    public static final int Dialog_di_maxElevation = 8748;
    public static final int Dialog_di_maxHeight = 8749;
    public static final int Dialog_di_maxWidth = 8750;
    public static final int Dialog_di_negativeActionBackground = 8751;
    public static final int Dialog_di_negativeActionRipple = 8752;
    public static final int Dialog_di_negativeActionTextAppearance = 8753;
    public static final int Dialog_di_negativeActionTextColor = 8754;
    public static final int Dialog_di_neutralActionBackground = 8755;
    public static final int Dialog_di_neutralActionRipple = 8756;
    public static final int Dialog_di_neutralActionTextAppearance = 8757;
    public static final int Dialog_di_neutralActionTextColor = 8758;
    public static final int Dialog_di_outAnimation = 8759;
    public static final int Dialog_di_positiveActionBackground = 8760;
    public static final int Dialog_di_positiveActionRipple = 8761;
    public static final int Dialog_di_positiveActionTextAppearance = 8762;
    public static final int Dialog_di_positiveActionTextColor = 8763;
    public static final int Dialog_di_titleTextAppearance = 8764;
    public static final int Dialog_di_titleTextColor = 8765;
    /**
     * DotsIndicator takes 8767 to 8773. Its dotsColor is 8767, SpringDotsIndicator_dotsColor is
     * 9648 and WormDotsIndicator_dotsColor is 0x270D (9997), three constants for one suffix.
     */
    public static final int DotsIndicator_dotsColor = 8767;
    public static final int DotsIndicator_dotsCornerRadius = 8768;
    public static final int DotsIndicator_dotsSize = 8769;
    public static final int DotsIndicator_dotsSpacing = 8770;
    public static final int DotsIndicator_dotsWidthFactor = 8771;
    public static final int DotsIndicator_progressMode = 8772;
    public static final int DotsIndicator_selectedDotColor = 8773;
    /**
     * DrawerArrowToggle takes 8774 to 8781, and DrawerLayout_elevation follows at 8782.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 8774;
    public static final int DrawerArrowToggle_arrowShaftLength = 8775;
    public static final int DrawerArrowToggle_barLength = 8776;
    public static final int DrawerArrowToggle_color = 8777;
    public static final int DrawerArrowToggle_drawableSize = 8778;
    public static final int DrawerArrowToggle_gapBetweenBars = 8779;
    public static final int DrawerArrowToggle_spinBars = 8780;
    public static final int DrawerArrowToggle_thickness = 8781;
    public static final int DrawerLayout_elevation = 8782;
    /**
     * EditText takes 29 values, 8783 to 8811.
     */
    public static final int EditText_et_autoCompleteMode = 8783;
    public static final int EditText_et_dividerAnimDuration = 8784;
    public static final int EditText_et_dividerColor = 8785;
    public static final int EditText_et_dividerCompoundPadding = 8786;
    public static final int EditText_et_dividerErrorColor = 8787;
    public static final int EditText_et_dividerHeight = 8788;
    public static final int EditText_et_dividerPadding = 8789;
    public static final int EditText_et_error = 8790;
    public static final int EditText_et_helper = 8791;
    public static final int EditText_et_inputId = 8792;
    public static final int EditText_et_labelEllipsize = 8793;
    public static final int EditText_et_labelEnable = 8794;
    public static final int EditText_et_labelInAnim = 8795;
    public static final int EditText_et_labelOutAnim = 8796;
    public static final int EditText_et_labelPadding = 8797;
    public static final int EditText_et_labelTextAppearance = 8798;
    public static final int EditText_et_labelTextColor = 8799;
    public static final int EditText_et_labelTextSize = 8800;
    public static final int EditText_et_supportEllipsize = 8801;
    public static final int EditText_et_supportLines = 8802;
    public static final int EditText_et_supportMaxChars = 8803;
    public static final int EditText_et_supportMaxLines = 8804;
    public static final int EditText_et_supportMode = 8805;
    public static final int EditText_et_supportPadding = 8806;
    public static final int EditText_et_supportSingleLine = 8807;
    public static final int EditText_et_supportTextAppearance = 8808;
    public static final int EditText_et_supportTextColor = 8809;
    public static final int EditText_et_supportTextErrorColor = 8810;
    public static final int EditText_et_supportTextSize = 8811;
    /**
     * ExpandableLayout takes 8812 to 8824.
     */
    public static final int ExpandableLayout_expandable_animation = 8812;
    public static final int ExpandableLayout_expandable_duration = 8813;
    public static final int ExpandableLayout_expandable_isExpanded = 8814;
    public static final int ExpandableLayout_expandable_parentLayout = 8815;
    public static final int ExpandableLayout_expandable_secondLayout = 8816;
    public static final int ExpandableLayout_expandable_showSpinner = 8817;
    public static final int ExpandableLayout_expandable_spinner = 8818;
    public static final int ExpandableLayout_expandable_spinner_animate = 8819;
    public static final int ExpandableLayout_expandable_spinner_color = 8820;
    public static final int ExpandableLayout_expandable_spinner_gravity = 8821;
    public static final int ExpandableLayout_expandable_spinner_margin = 8822;
    public static final int ExpandableLayout_expandable_spinner_rotation = 8823;
    public static final int ExpandableLayout_expandable_spinner_size = 8824;
    /**
     * ExtendedFloatingActionButton takes 8825 to 8829. Its Behavior_Layout entries are 8831 and
     * 8832, not 8830 and 8831, so values can skip from one prefix to the next.
     */
    public static final int ExtendedFloatingActionButton_collapsedSize = 8825;
    public static final int ExtendedFloatingActionButton_elevation = 8826;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 8827;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 8828;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 8829;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 8831;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 8832;
    

        /**
         * These lines are still members of styleable, now at the deeper indentation again.
         * SimpleDialog takes 9530 to 9533.
         */
        public static final int SimpleDialog_di_itemTextAppearance = 9530;
        public static final int SimpleDialog_di_messageTextAppearance = 9531;
        public static final int SimpleDialog_di_messageTextColor = 9532;
        public static final int SimpleDialog_di_radioButtonStyle = 9533;
        /**
         * Slider covers 9534 to 9577, but its android_ lines are out of order: enabled 9534,
         * gravity 9536, stepSize 9537, then value 9535, then valueFrom 9538.
         */
        public static final int Slider_android_enabled = 9534;
        public static final int Slider_android_gravity = 9536;
        public static final int Slider_android_stepSize = 9537;
        public static final int Slider_android_value = 9535;
        public static final int Slider_android_valueFrom = 9538;
        public static final int Slider_android_valueTo = 9539;
        public static final int Slider_haloColor = 9540;
        public static final int Slider_haloRadius = 9541;
        public static final int Slider_labelBehavior = 9542;
        public static final int Slider_labelStyle = 9543;
        /**
         * For each of the 21 sl_ names, the Slider value is 8264 above the attr value. For
         * example, attr.sl_alwaysFillThumb 1280 plus 8264 gives 9544, and attr.sl_value 1300 plus
         * 8264 gives 9564.
         */
        public static final int Slider_sl_alwaysFillThumb = 9544;
        public static final int Slider_sl_baselineOffset = 9545;
        public static final int Slider_sl_discreteMode = 9546;
        public static final int Slider_sl_fontFamily = 9547;
        public static final int Slider_sl_interpolator = 9548;
        public static final int Slider_sl_maxValue = 9549;
        public static final int Slider_sl_minValue = 9550;
        public static final int Slider_sl_primaryColor = 9551;
        public static final int Slider_sl_secondaryColor = 9552;
        public static final int Slider_sl_stepValue = 9553;
        public static final int Slider_sl_textColor = 9554;
        public static final int Slider_sl_textSize = 9555;
        public static final int Slider_sl_textStyle = 9556;
        public static final int Slider_sl_thumbBorderSize = 9557;
        public static final int Slider_sl_thumbFocusRadius = 9558;
        public static final int Slider_sl_thumbRadius = 9559;
        public static final int Slider_sl_trackCap = 9560;
        public static final int Slider_sl_trackSize = 9561;
        public static final int Slider_sl_transformAnimDuration = 9562;
        public static final int Slider_sl_travelAnimDuration = 9563;
        public static final int Slider_sl_value = 9564;
        /**
         * After the sl_ block, Slider continues with unprefixed names from 9565 (thumbColor) to
         * 9577 (trackHeight).
         */
        public static final int Slider_thumbColor = 9565;
        public static final int Slider_thumbElevation = 9566;
        public static final int Slider_thumbRadius = 9567;
        public static final int Slider_thumbStrokeColor = 9568;
        public static final int Slider_thumbStrokeWidth = 9569;
        public static final int Slider_tickColor = 9570;
        public static final int Slider_tickColorActive = 9571;
        public static final int Slider_tickColorInactive = 9572;
        public static final int Slider_tickVisible = 9573;
        public static final int Slider_trackColor = 9574;
        public static final int Slider_trackColorActive = 9575;
        public static final int Slider_trackColorInactive = 9576;
        public static final int Slider_trackHeight = 9577;
        /**
         * SnackBar takes 9578 to 9606. Each sb_ value is 8381 above attr: sb_actionRipple is 1197
         * in attr and 1197 plus 8381, which is 9578, here.
         */
        public static final int SnackBar_sb_actionRipple = 9578;
        public static final int SnackBar_sb_actionText = 9579;
        public static final int SnackBar_sb_actionTextAppearance = 9580;
        public static final int SnackBar_sb_actionTextColor = 9581;
        public static final int SnackBar_sb_actionTextSize = 9582;
        public static final int SnackBar_sb_backgroundColor = 9583;
        public static final int SnackBar_sb_backgroundCornerRadius = 9584;
        public static final int SnackBar_sb_duration = 9585;
        public static final int SnackBar_sb_ellipsize = 9586;
        public static final int SnackBar_sb_height = 9587;
        public static final int SnackBar_sb_horizontalPadding = 9588;
        public static final int SnackBar_sb_inAnimation = 9589;
        public static final int SnackBar_sb_lines = 9590;
        public static final int SnackBar_sb_marginBottom = 9591;
        public static final int SnackBar_sb_marginStart = 9592;
        public static final int SnackBar_sb_maxHeight = 9593;
        public static final int SnackBar_sb_maxLines = 9594;
        public static final int SnackBar_sb_maxWidth = 9595;
        public static final int SnackBar_sb_minHeight = 9596;
        public static final int SnackBar_sb_minWidth = 9597;
        public static final int SnackBar_sb_outAnimation = 9598;
        public static final int SnackBar_sb_removeOnDismiss = 9599;
        public static final int SnackBar_sb_singleLine = 9600;
        public static final int SnackBar_sb_text = 9601;
        public static final int SnackBar_sb_textAppearance = 9602;
        public static final int SnackBar_sb_textColor = 9603;
        public static final int SnackBar_sb_textSize = 9604;
        public static final int SnackBar_sb_verticalPadding = 9605;
        public static final int SnackBar_sb_width = 9606;
        /**
         * Snackbar differs from SnackBar above only by the case of one letter. Java names are
         * case-sensitive, so these three, 9607 to 9609, are separate constants.
         */
        public static final int Snackbar_snackbarButtonStyle = 9607;
        public static final int Snackbar_snackbarStyle = 9608;
        public static final int Snackbar_snackbarTextViewStyle = 9609;
        /**
         * SnackbarLayout takes 9610 to 9617.
         */
        public static final int SnackbarLayout_android_maxWidth = 9610;
        public static final int SnackbarLayout_actionTextColorAlpha = 9611;
        public static final int SnackbarLayout_animationMode = 9612;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9613;
        public static final int SnackbarLayout_backgroundTint = 9614;
        public static final int SnackbarLayout_backgroundTintMode = 9615;
        public static final int SnackbarLayout_elevation = 9616;
        public static final int SnackbarLayout_maxActionInlineWidth = 9617;
        /**
         * Spinner takes 9618 to 9646. For the spn_ names the offset from attr is 8313:
         * attr.spn_arrowAnimClockwise is 1313 and Spinner_spn_arrowAnimClockwise is 9626.
         */
        public static final int Spinner_android_gravity = 9618;
        public static final int Spinner_android_entries = 9619;
        public static final int Spinner_android_minWidth = 9620;
        public static final int Spinner_android_minHeight = 9621;
        public static final int Spinner_android_popupBackground = 9622;
        public static final int Spinner_android_prompt = 9623;
        public static final int Spinner_android_dropDownWidth = 9624;
        public static final int Spinner_popupTheme = 9625;
        public static final int Spinner_spn_arrowAnimClockwise = 9626;
        public static final int Spinner_spn_arrowAnimDuration = 9627;
        public static final int Spinner_spn_arrowColor = 9628;
        public static final int Spinner_spn_arrowInterpolator = 9629;
        public static final int Spinner_spn_arrowPadding = 9630;
        public static final int Spinner_spn_arrowSize = 9631;
        public static final int Spinner_spn_arrowSwitchMode = 9632;
        public static final int Spinner_spn_disableChildrenWhenDisabled = 9633;
        public static final int Spinner_spn_dividerAnimDuration = 9634;
        public static final int Spinner_spn_dividerColor = 9635;
        public static final int Spinner_spn_dividerHeight = 9636;
        public static final int Spinner_spn_dividerPadding = 9637;
        public static final int Spinner_spn_label = 9638;
        public static final int Spinner_spn_labelEllipsize = 9639;
        public static final int Spinner_spn_labelEnable = 9640;
        public static final int Spinner_spn_labelPadding = 9641;
        public static final int Spinner_spn_labelTextAppearance = 9642;
        public static final int Spinner_spn_labelTextColor = 9643;
        public static final int Spinner_spn_labelTextSize = 9644;
        public static final int Spinner_spn_popupItemAnimOffset = 9645;
        public static final int Spinner_spn_popupItemAnimation = 9646;
        /**
         * SpringDotsIndicator takes 9647 to 9654, separate from the DotsIndicator and
         * WormDotsIndicator runs with matching suffixes.
         */
        public static final int SpringDotsIndicator_dampingRatio = 9647;
        public static final int SpringDotsIndicator_dotsColor = 9648;
        public static final int SpringDotsIndicator_dotsCornerRadius = 9649;
        public static final int SpringDotsIndicator_dotsSize = 9650;
        public static final int SpringDotsIndicator_dotsSpacing = 9651;
        public static final int SpringDotsIndicator_dotsStrokeColor = 9652;
        public static final int SpringDotsIndicator_dotsStrokeWidth = 9653;
        public static final int SpringDotsIndicator_stiffness = 9654;
        /**
         * State takes 9655 and 9656.
         */
        public static final int State_android_id = 9655;
        public static final int State_constraints = 9656;
        /**
         * StateListDrawable covers 9657 to 9662, but its lowest value, android_dither at 9657, is
         * declared fourth.
         */
        public static final int StateListDrawable_android_visible = 9658;
        public static final int StateListDrawable_android_variablePadding = 9659;
        public static final int StateListDrawable_android_constantSize = 9660;
        public static final int StateListDrawable_android_dither = 9657;
        public static final int StateListDrawable_android_enterFadeDuration = 9661;
        public static final int StateListDrawable_android_exitFadeDuration = 9662;
        /**
         * StateListDrawableItem, StateSet and SwipeRevealLayout each have one entry: 9663, 9664
         * and 9665.
         */
        public static final int StateListDrawableItem_android_drawable = 9663;
        public static final int StateSet_defaultState = 9664;
        public static final int SwipeRevealLayout_dragFromEdge = 9665;
        /**
         * Switch takes 9666 to 9675. Each sw_ value is 8303 above attr: sw_animDuration is 1365 in
         * attr and 9668 here.
         */
        public static final int Switch_android_gravity = 9666;
        public static final int Switch_android_checked = 9667;
        public static final int Switch_sw_animDuration = 9668;
        public static final int Switch_sw_interpolator = 9669;
        public static final int Switch_sw_thumbColor = 9670;
        public static final int Switch_sw_thumbElevation = 9671;
        public static final int Switch_sw_thumbRadius = 9672;
        public static final int Switch_sw_trackCap = 9673;
        public static final int Switch_sw_trackColor = 9674;
        public static final int Switch_sw_trackSize = 9675;
        /**
         * SwitchCompat takes 9676 to 9689, and SwitchMaterial_useMaterialThemeColors follows at
         * 9690.
         */
        public static final int SwitchCompat_android_textOn = 9676;
        public static final int SwitchCompat_android_textOff = 9677;
        public static final int SwitchCompat_android_thumb = 9678;
        public static final int SwitchCompat_showText = 9679;
        public static final int SwitchCompat_splitTrack = 9680;
        public static final int SwitchCompat_switchMinWidth = 9681;
        public static final int SwitchCompat_switchPadding = 9682;
        public static final int SwitchCompat_switchTextAppearance = 9683;
        public static final int SwitchCompat_thumbTextPadding = 9684;
        public static final int SwitchCompat_thumbTint = 9685;
        public static final int SwitchCompat_thumbTintMode = 9686;
        public static final int SwitchCompat_track = 9687;
        public static final int SwitchCompat_trackTint = 9688;
        public static final int SwitchCompat_trackTintMode = 9689;
        public static final int SwitchMaterial_useMaterialThemeColors = 9690;
        /**
         * TabItem takes 9691 to 9693.
         */
        public static final int TabItem_android_icon = 9691;
        public static final int TabItem_android_layout = 9692;
        public static final int TabItem_android_text = 9693;
        /**
         * TabLayout takes 26 values, 9694 to 9719. There is no fixed offset to attr, because attr
         * has extra names in its tab block. tabBackground is 1377 in attr (offset 8317),
         * tabMaxWidth is 1391 (offset 8316, after attr.tabLayoutId at 1390), and tabTextAppearance
         * is 1402 (offset 8315, after attr.tabStyle at 1401).
         */
        public static final int TabLayout_tabBackground = 9694;
        public static final int TabLayout_tabContentStart = 9695;
        public static final int TabLayout_tabGravity = 9696;
        public static final int TabLayout_tabIconTint = 9697;
        public static final int TabLayout_tabIconTintMode = 9698;
        public static final int TabLayout_tabIndicator = 9699;
        public static final int TabLayout_tabIndicatorAnimationDuration = 9700;
        public static final int TabLayout_tabIndicatorAnimationMode = 9701;
        public static final int TabLayout_tabIndicatorColor = 9702;
        public static final int TabLayout_tabIndicatorFullWidth = 9703;
        public static final int TabLayout_tabIndicatorGravity = 9704;
        public static final int TabLayout_tabIndicatorHeight = 9705;
        public static final int TabLayout_tabInlineLabel = 9706;
        public static final int TabLayout_tabMaxWidth = 9707;
        public static final int TabLayout_tabMinWidth = 9708;
        public static final int TabLayout_tabMode = 9709;
        public static final int TabLayout_tabPadding = 9710;
        public static final int TabLayout_tabPaddingBottom = 9711;
        public static final int TabLayout_tabPaddingEnd = 9712;
        public static final int TabLayout_tabPaddingStart = 9713;
        public static final int TabLayout_tabPaddingTop = 9714;
        public static final int TabLayout_tabRippleColor = 9715;
        public static final int TabLayout_tabSelectedTextColor = 9716;
        public static final int TabLayout_tabTextAppearance = 9717;
        public static final int TabLayout_tabTextColor = 9718;
        public static final int TabLayout_tabUnboundedRipple = 9719;
        /**
         * TabPageIndicator takes 9720 to 9728. Its tpi_ names match attr 1509 to 1516 by name
         * only.
         */
        public static final int TabPageIndicator_android_textAppearance = 9720;
        public static final int TabPageIndicator_tpi_centerCurrentTab = 9721;
        public static final int TabPageIndicator_tpi_indicatorAtTop = 9722;
        public static final int TabPageIndicator_tpi_indicatorColor = 9723;
        public static final int TabPageIndicator_tpi_indicatorHeight = 9724;
        public static final int TabPageIndicator_tpi_mode = 9725;
        public static final int TabPageIndicator_tpi_tabPadding = 9726;
        public static final int TabPageIndicator_tpi_tabRipple = 9727;
        public static final int TabPageIndicator_tpi_tabSingleLine = 9728;
        /**
         * TextAppearance covers 9729 to 9750, with a small swap: android_fontFamily at 9741 is
         * listed before android_textAllCaps at 9740.
         */
        public static final int TextAppearance_android_textSize = 9729;
        public static final int TextAppearance_android_typeface = 9730;
        public static final int TextAppearance_android_textStyle = 9731;
        public static final int TextAppearance_android_textColor = 9732;
        public static final int TextAppearance_android_textColorHighlight = 9733;
        public static final int TextAppearance_android_textColorHint = 9734;
        public static final int TextAppearance_android_textColorLink = 9735;
        public static final int TextAppearance_android_shadowColor = 9736;
        public static final int TextAppearance_android_shadowDx = 9737;
        public static final int TextAppearance_android_shadowDy = 9738;
        public static final int TextAppearance_android_shadowRadius = 9739;
        public static final int TextAppearance_android_fontFamily = 9741;
        public static final int TextAppearance_android_textAllCaps = 9740;
        public static final int TextAppearance_android_elegantTextHeight = 9742;
        public static final int TextAppearance_android_letterSpacing = 9743;
        public static final int TextAppearance_android_fontFeatureSettings = 9744;
        public static final int TextAppearance_android_textFontWeight = 9745;
        public static final int TextAppearance_fontFamily = 9746;
        public static final int TextAppearance_fontVariationSettings = 9747;
        public static final int TextAppearance_textAllCaps = 9748;
        public static final int TextAppearance_textLocale = 9749;
        public static final int TextAppearance_tv_fontFamily = 9750;
        /**
         * TextInputEditText takes 9751, and TextInputLayout follows with 63 values, 9752 to 9814.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9751;
        public static final int TextInputLayout_android_enabled = 9752;
        public static final int TextInputLayout_android_textColorHint = 9753;
        public static final int TextInputLayout_android_hint = 9754;
        public static final int TextInputLayout_boxBackgroundColor = 9755;
        public static final int TextInputLayout_boxBackgroundMode = 9756;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 9757;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 9758;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 9759;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 9760;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 9761;
        public static final int TextInputLayout_boxStrokeColor = 9762;
        public static final int TextInputLayout_boxStrokeErrorColor = 9763;
        public static final int TextInputLayout_boxStrokeWidth = 9764;
        public static final int TextInputLayout_boxStrokeWidthFocused = 9765;
        public static final int TextInputLayout_counterEnabled = 9766;
        public static final int TextInputLayout_counterMaxLength = 9767;
        public static final int TextInputLayout_counterOverflowTextAppearance = 9768;
        public static final int TextInputLayout_counterOverflowTextColor = 9769;
        public static final int TextInputLayout_counterTextAppearance = 9770;
        public static final int TextInputLayout_counterTextColor = 9771;
        public static final int TextInputLayout_endIconCheckable = 9772;
        public static final int TextInputLayout_endIconContentDescription = 9773;
        public static final int TextInputLayout_endIconDrawable = 9774;
        public static final int TextInputLayout_endIconMode = 9775;
        public static final int TextInputLayout_endIconTint = 9776;
        public static final int TextInputLayout_endIconTintMode = 9777;
        public static final int TextInputLayout_errorContentDescription = 9778;
        public static final int TextInputLayout_errorEnabled = 9779;
        public static final int TextInputLayout_errorIconDrawable = 9780;
        public static final int TextInputLayout_errorIconTint = 9781;
        public static final int TextInputLayout_errorIconTintMode = 9782;
        public static final int TextInputLayout_errorTextAppearance = 9783;
        public static final int TextInputLayout_errorTextColor = 9784;
        public static final int TextInputLayout_expandedHintEnabled = 9785;
        public static final int TextInputLayout_helperText = 9786;
        public static final int TextInputLayout_helperTextEnabled = 9787;
        public static final int TextInputLayout_helperTextTextAppearance = 9788;
        public static final int TextInputLayout_helperTextTextColor = 9789;
        public static final int TextInputLayout_hintAnimationEnabled = 9790;
        public static final int TextInputLayout_hintEnabled = 9791;
        public static final int TextInputLayout_hintTextAppearance = 9792;
        public static final int TextInputLayout_hintTextColor = 9793;
        public static final int TextInputLayout_passwordToggleContentDescription = 9794;
        public static final int TextInputLayout_passwordToggleDrawable = 9795;
        public static final int TextInputLayout_passwordToggleEnabled = 9796;
        public static final int TextInputLayout_passwordToggleTint = 9797;
        public static final int TextInputLayout_passwordToggleTintMode = 9798;
        public static final int TextInputLayout_placeholderText = 9799;
        public static final int TextInputLayout_placeholderTextAppearance = 9800;
        public static final int TextInputLayout_placeholderTextColor = 9801;
        public static final int TextInputLayout_prefixText = 9802;
        public static final int TextInputLayout_prefixTextAppearance = 9803;
        public static final int TextInputLayout_prefixTextColor = 9804;
        public static final int TextInputLayout_shapeAppearance = 9805;
        public static final int TextInputLayout_shapeAppearanceOverlay = 9806;
        public static final int TextInputLayout_startIconCheckable = 9807;
        public static final int TextInputLayout_startIconContentDescription = 9808;
        public static final int TextInputLayout_startIconDrawable = 9809;
        public static final int TextInputLayout_startIconTint = 9810;
        public static final int TextInputLayout_startIconTintMode = 9811;
        public static final int TextInputLayout_suffixText = 9812;
        public static final int TextInputLayout_suffixTextAppearance = 9813;
        public static final int TextInputLayout_suffixTextColor = 9814;
        /**
         * TextView takes 45 values, 9815 to 9859. Its android_ names match TextAppearance suffixes
         * but not its numbers: TextView_android_textSize is 9815 and
         * TextAppearance_android_textSize is 9729.
         */
        public static final int TextView_android_textSize = 9815;
        public static final int TextView_android_typeface = 9816;
        public static final int TextView_android_textStyle = 9817;
        public static final int TextView_android_textColor = 9818;
        public static final int TextView_android_textColorHighlight = 9819;
        public static final int TextView_android_textColorHint = 9820;
        public static final int TextView_android_textColorLink = 9821;
        public static final int TextView_android_gravity = 9822;
        public static final int TextView_android_maxWidth = 9823;
        public static final int TextView_android_maxHeight = 9824;
        public static final int TextView_android_minWidth = 9825;
        public static final int TextView_android_minHeight = 9826;
        public static final int TextView_android_textScaleX = 9827;
        public static final int TextView_android_cursorVisible = 9828;
        public static final int TextView_android_maxLines = 9829;
        public static final int TextView_android_lines = 9830;
        public static final int TextView_android_height = 9831;
        public static final int TextView_android_minLines = 9832;
        public static final int TextView_android_maxEms = 9833;
        public static final int TextView_android_ems = 9834;
        public static final int TextView_android_width = 9835;
        public static final int TextView_android_minEms = 9836;
        public static final int TextView_android_scrollHorizontally = 9837;
        public static final int TextView_android_singleLine = 9838;
        public static final int TextView_android_includeFontPadding = 9839;
        public static final int TextView_android_maxLength = 9840;
        public static final int TextView_android_shadowColor = 9841;
        public static final int TextView_android_shadowDx = 9842;
        public static final int TextView_android_shadowDy = 9843;
        public static final int TextView_android_shadowRadius = 9844;
        public static final int TextView_android_drawableTop = 9845;
        public static final int TextView_android_drawableBottom = 9846;
        public static final int TextView_android_drawableLeft = 9847;
        public static final int TextView_android_drawableRight = 9848;
        public static final int TextView_android_drawablePadding = 9849;
        public static final int TextView_android_lineSpacingExtra = 9850;
        public static final int TextView_android_lineSpacingMultiplier = 9851;
        public static final int TextView_android_textAllCaps = 9852;
        public static final int TextView_android_drawableStart = 9853;
        public static final int TextView_android_drawableEnd = 9854;
        public static final int TextView_android_fontFamily = 9855;
        public static final int TextView_android_elegantTextHeight = 9856;
        public static final int TextView_android_letterSpacing = 9857;
        public static final int TextView_android_fontFeatureSettings = 9858;
        public static final int TextView_tv_fontFamily = 9859;
        /**
         * TextViewAppearance, ThemableView and ThemeEnforcement take 9860, 9861 and 9862 to 9864.
         */
        public static final int TextViewAppearance_android_textAppearance = 9860;
        public static final int ThemableView_v_styleId = 9861;
        public static final int ThemeEnforcement_android_textAppearance = 9862;
        public static final int ThemeEnforcement_enforceMaterialTheme = 9863;
        public static final int ThemeEnforcement_enforceTextAppearance = 9864;
        /**
         * TimePicker takes 9865 to 9880 and TimePickerDialog 9881 to 9886. In attr the tp_ names
         * of both groups are interleaved by name, so no fixed offset holds. tp_24Hour is 1487
         * against 9865 (a gap of 8378), but tp_am is 1488 against 9881 (a gap of 8393).
         */
        public static final int TimePicker_tp_24Hour = 9865;
        public static final int TimePicker_tp_animDuration = 9866;
        public static final int TimePicker_tp_backgroundColor = 9867;
        public static final int TimePicker_tp_fontFamily = 9868;
        public static final int TimePicker_tp_hour = 9869;
        public static final int TimePicker_tp_inInterpolator = 9870;
        public static final int TimePicker_tp_minute = 9871;
        public static final int TimePicker_tp_mode = 9872;
        public static final int TimePicker_tp_outInterpolator = 9873;
        public static final int TimePicker_tp_selectionColor = 9874;
        public static final int TimePicker_tp_selectionRadius = 9875;
        public static final int TimePicker_tp_textColor = 9876;
        public static final int TimePicker_tp_textHighlightColor = 9877;
        public static final int TimePicker_tp_textSize = 9878;
        public static final int TimePicker_tp_textStyle = 9879;
        public static final int TimePicker_tp_tickSize = 9880;
        public static final int TimePickerDialog_tp_am = 9881;
        public static final int TimePickerDialog_tp_headerHeight = 9882;
        public static final int TimePickerDialog_tp_leadingZero = 9883;
        public static final int TimePickerDialog_tp_pm = 9884;
        public static final int TimePickerDialog_tp_textTimeColor = 9885;
        public static final int TimePickerDialog_tp_textTimeSize = 9886;
        /**
         * Toolbar takes 9887 to 9904 in decimal here, and the same prefix continues in hexadecimal
         * below.
         */
        public static final int Toolbar_android_gravity = 9887;
        public static final int Toolbar_android_minHeight = 9888;
        public static final int Toolbar_buttonGravity = 9889;
        public static final int Toolbar_collapseContentDescription = 9890;
        public static final int Toolbar_collapseIcon = 9891;
        public static final int Toolbar_contentInsetEnd = 9892;
        public static final int Toolbar_contentInsetEndWithActions = 9893;
        public static final int Toolbar_contentInsetLeft = 9894;
        public static final int Toolbar_contentInsetRight = 9895;
        public static final int Toolbar_contentInsetStart = 9896;
        public static final int Toolbar_contentInsetStartWithNavigation = 9897;
        public static final int Toolbar_logo = 9898;
        public static final int Toolbar_logoDescription = 9899;
        public static final int Toolbar_maxButtonHeight = 9900;
        public static final int Toolbar_menu = 9901;
        public static final int Toolbar_navigationContentDescription = 9902;
        public static final int Toolbar_navigationIcon = 9903;
        public static final int Toolbar_popupTheme = 9904;
  

    /**
     * 0x26B1 is 9905, one above Toolbar_popupTheme at 9904. From here every styleable value is
     * written in hex and rises by one per line up to 0x273A. The shallower indentation does not
     * close the class.
     */
    public static final int Toolbar_subtitle=0x26B1;

    public static final int Toolbar_subtitleTextAppearance=0x26B2;

    public static final int Toolbar_subtitleTextColor=0x26B3;

    /**
     * Toolbar_title is 0x26B4 (9908). It differs from ActionBar_title (7878) and attr.title
     * (1466).
     */
    public static final int Toolbar_title=0x26B4;

    public static final int Toolbar_titleMargin=0x26B5;

    public static final int Toolbar_titleMarginBottom=0x26B6;

    public static final int Toolbar_titleMarginEnd=0x26B7;

    public static final int Toolbar_titleMarginStart=0x26B8;

    public static final int Toolbar_titleMarginTop=0x26B9;

    public static final int Toolbar_titleMargins=0x26BA;

    public static final int Toolbar_titleTextAppearance=0x26BB;

    /**
     * 0x26BC (9916) is the last Toolbar value. Tooltip starts at the next number.
     */
    public static final int Toolbar_titleTextColor=0x26BC;

    /**
     * Tooltip takes 0x26BD to 0x26C3, which is 9917 to 9923.
     */
    public static final int Tooltip_android_textAppearance=0x26BD;

    public static final int Tooltip_android_padding=0x26BE;

    public static final int Tooltip_android_layout_margin=0x26BF;

    public static final int Tooltip_android_minWidth=0x26C0;

    public static final int Tooltip_android_minHeight=0x26C1;

    public static final int Tooltip_android_text=0x26C2;

    public static final int Tooltip_backgroundTint=0x26C3;

    /**
     * Transform takes 0x26C4 to 0x26CE, which is 9924 to 9934. It repeats Constraint suffixes with
     * other numbers: Transform_android_rotation is 0x26CA (9930) while Constraint_android_rotation
     * is 8355.
     */
    public static final int Transform_android_transformPivotX=0x26C4;

    public static final int Transform_android_transformPivotY=0x26C5;

    public static final int Transform_android_translationX=0x26C6;

    public static final int Transform_android_translationY=0x26C7;

    public static final int Transform_android_scaleX=0x26C8;

    public static final int Transform_android_scaleY=0x26C9;

    public static final int Transform_android_rotation=0x26CA;

    public static final int Transform_android_rotationX=0x26CB;

    public static final int Transform_android_rotationY=0x26CC;

    public static final int Transform_android_translationZ=0x26CD;

    public static final int Transform_android_elevation=0x26CE;

    /**
     * Transition takes 0x26CF to 0x26D9, which is 9935 to 9945.
     */
    public static final int Transition_android_id=0x26CF;

    public static final int Transition_autoTransition=0x26D0;

    public static final int Transition_constraintSetEnd=0x26D1;

    public static final int Transition_constraintSetStart=0x26D2;

    public static final int Transition_duration=0x26D3;

    public static final int Transition_layoutDuringTransition=0x26D4;

    public static final int Transition_motionInterpolator=0x26D5;

    /**
     * Transition_pathMotionArc is 0x26D6 (9942). Constraint_pathMotionArc is 8440 and
     * ConstraintSet_pathMotionArc is 8646.
     */
    public static final int Transition_pathMotionArc=0x26D6;

    public static final int Transition_staggered=0x26D7;

    public static final int Transition_transitionDisable=0x26D8;

    public static final int Transition_transitionFlags=0x26D9;

    /**
     * Variant takes 0x26DA to 0x26DE, which is 9946 to 9950. Its region names match attr 1187 to
     * 1190 by suffix only.
     */
    public static final int Variant_constraints=0x26DA;

    public static final int Variant_region_heightLessThan=0x26DB;

    public static final int Variant_region_heightMoreThan=0x26DC;

    public static final int Variant_region_widthLessThan=0x26DD;

    public static final int Variant_region_widthMoreThan=0x26DE;

    /**
     * VerticalMarqueeTextView takes 0x26DF to 0x26E6, which is 9951 to 9958.
     */
    public static final int VerticalMarqueeTextView_autoStartMarquee=0x26DF;

    public static final int VerticalMarqueeTextView_marqueeSpeed=0x26E0;

    public static final int VerticalMarqueeTextView_text=0x26E1;

    public static final int VerticalMarqueeTextView_textAppearance=0x26E2;

    public static final int VerticalMarqueeTextView_textColor=0x26E3;

    public static final int VerticalMarqueeTextView_textSize=0x26E4;

    public static final int VerticalMarqueeTextView_textStyle=0x26E5;

    public static final int VerticalMarqueeTextView_typeface=0x26E6;

    /**
     * View takes 31 values, 0x26E7 to 0x2705, which is 9959 to 9989. View_android_theme at 9959 is
     * distinct from View_theme at 0x2705 (9989) and from attr.theme at 1445.
     */
    public static final int View_android_theme=0x26E7;

    public static final int View_android_scrollbarSize=0x26E8;

    public static final int View_android_scrollbarStyle=0x26E9;

    public static final int View_android_background=0x26EA;

    public static final int View_android_padding=0x26EB;

    public static final int View_android_paddingLeft=0x26EC;

    public static final int View_android_paddingTop=0x26ED;

    public static final int View_android_paddingRight=0x26EE;

    public static final int View_android_paddingBottom=0x26EF;

    public static final int View_android_focusable=0x26F0;

    public static final int View_android_visibility=0x26F1;

    public static final int View_android_fadingEdgeLength=0x26F2;

    public static final int View_android_src=0x26F3;

    public static final int View_android_minWidth=0x26F4;

    public static final int View_android_minHeight=0x26F5;

    public static final int View_android_soundEffectsEnabled=0x26F6;

    public static final int View_android_scrollbarFadeDuration=0x26F7;

    public static final int View_android_scrollbarDefaultDelayBeforeFade=0x26F8;

    public static final int View_android_fadeScrollbars=0x26F9;

    public static final int View_android_requiresFadingEdge=0x26FA;

    public static final int View_android_textDirection=0x26FB;

    public static final int View_android_textAlignment=0x26FC;

    public static final int View_android_layoutDirection=0x26FD;

    public static final int View_android_paddingStart=0x26FE;

    public static final int View_android_paddingEnd=0x26FF;

    /**
     * 0x2700 is 9984, the point where the hex values pass 0x26FF.
     */
    public static final int View_android_elevation=0x2700;

    public static final int View_android_backgroundTint=0x2701;

    public static final int View_android_backgroundTintMode=0x2702;

    /**
     * View_paddingEnd (0x2703, 9987) and View_paddingStart (0x2704, 9988) are separate from
     * View_android_paddingEnd (0x26FF, 9983) and View_android_paddingStart (0x26FE, 9982). The
     * android_ and plain forms are never the same constant.
     */
    public static final int View_paddingEnd=0x2703;

    public static final int View_paddingStart=0x2704;

    public static final int View_theme=0x2705;

    /**
     * ViewBackgroundHelper takes 0x2706 to 0x2708 (9990 to 9992). ViewPager2 takes 0x2709 (9993),
     * and ViewStubCompat takes 0x270A to 0x270C (9994 to 9996).
     */
    public static final int ViewBackgroundHelper_android_background=0x2706;

    public static final int ViewBackgroundHelper_backgroundTint=0x2707;

    public static final int ViewBackgroundHelper_backgroundTintMode=0x2708;

    public static final int ViewPager2_android_orientation=0x2709;

    public static final int ViewStubCompat_android_id=0x270A;

    public static final int ViewStubCompat_android_layout=0x270B;

    public static final int ViewStubCompat_android_inflatedId=0x270C;

    /**
     * WormDotsIndicator takes 0x270D to 0x2712, which is 9997 to 10002. Its dotsSpacing at 0x2710
     * is exactly 10000.
     */
    public static final int WormDotsIndicator_dotsColor=0x270D;

    public static final int WormDotsIndicator_dotsCornerRadius=0x270E;

    public static final int WormDotsIndicator_dotsSize=0x270F;

    public static final int WormDotsIndicator_dotsSpacing=0x2710;

    public static final int WormDotsIndicator_dotsStrokeColor=0x2711;

    public static final int WormDotsIndicator_dotsStrokeWidth=0x2712;

    /**
     * YearPicker takes 0x2713 to 0x271F, which is 10003 to 10015. Its dp_ suffixes repeat
     * DatePicker ones at different values.
     */
    public static final int YearPicker_dp_animDuration=0x2713;

    public static final int YearPicker_dp_fontFamily=0x2714;

    public static final int YearPicker_dp_inInterpolator=0x2715;

    public static final int YearPicker_dp_outInterpolator=0x2716;

    public static final int YearPicker_dp_selectionColor=0x2717;

    public static final int YearPicker_dp_textColor=0x2718;

    public static final int YearPicker_dp_textHighlightColor=0x2719;

    public static final int YearPicker_dp_textStyle=0x271A;

    public static final int YearPicker_dp_year=0x271B;

    public static final int YearPicker_dp_yearItemHeight=0x271C;

    public static final int YearPicker_dp_yearMax=0x271D;

    public static final int YearPicker_dp_yearMin=0x271E;

    public static final int YearPicker_dp_yearTextSize=0x271F;

    /**
     * 0x2720 is 10016, the only entry in its group. Its suffix matches attr.required, which is
     * 1191.
     */
    public static final int ZimyoTextInputLayout_required=0x2720;

    /**
     * ZoomEngine takes 21 values, 0x2721 to 0x2735, which is 10017 to 10037. Its zoomEnabled at
     * 10037 is separate from attr.zoomEnabled at 1582.
     */
    public static final int ZoomEngine_alignment=0x2721;

    public static final int ZoomEngine_allowFlingInOverscroll=0x2722;

    public static final int ZoomEngine_animationDuration=0x2723;

    public static final int ZoomEngine_flingEnabled=0x2724;

    public static final int ZoomEngine_hasClickableChildren=0x2725;

    public static final int ZoomEngine_horizontalPanEnabled=0x2726;

    public static final int ZoomEngine_maxZoom=0x2727;

    public static final int ZoomEngine_maxZoomType=0x2728;

    public static final int ZoomEngine_minZoom=0x2729;

    public static final int ZoomEngine_minZoomType=0x272A;

    public static final int ZoomEngine_oneFingerScrollEnabled=0x272B;

    public static final int ZoomEngine_overPinchable=0x272C;

    public static final int ZoomEngine_overScrollHorizontal=0x272D;

    public static final int ZoomEngine_overScrollVertical=0x272E;

    public static final int ZoomEngine_scrollEnabled=0x272F;

    public static final int ZoomEngine_threeFingersScrollEnabled=0x2730;

    public static final int ZoomEngine_transformation=0x2731;

    public static final int ZoomEngine_transformationGravity=0x2732;

    public static final int ZoomEngine_twoFingersScrollEnabled=0x2733;

    public static final int ZoomEngine_verticalPanEnabled=0x2734;

    public static final int ZoomEngine_zoomEnabled=0x2735;

    /**
     * advDrawerLayout comes after the Z names and holds the top values, 0x2736 to 0x273A (10038 to
     * 10042). A lowercase first letter has a higher character code than any capital, for example
     * 'a' is 97 and 'Z' is 90.
     */
    public static final int advDrawerLayout_adl_customBehavior=0x2736;

    public static final int advDrawerLayout_adl_drawerElevation=0x2737;

    public static final int advDrawerLayout_adl_viewElevation=0x2738;

    public static final int advDrawerLayout_adl_viewScale=0x2739;

    /**
     * 0x273A, which is 10042, is the highest value in the class.
     */
    public static final int advDrawerLayout_adl_viewScrimColor=0x273A;
  };

  /**
   * The style constants run from 0x1B35 (6965) to 0x1BEA (7146). The first one is one above
   * string.zone (6964), so these pick up where the string numbers stop.
   */
  public static final class style {
    public static final int AlertDialog_AppCompat=0x1B35;

    public static final int AlertDialog_AppCompat_Light=0x1B36;

    /**
     * AndroidThemeColorAccentYellow is 0x1B37, which is 6967.
     */
    public static final int AndroidThemeColorAccentYellow=0x1B37;

    public static final int Animation_AppCompat_Dialog=0x1B38;

    public static final int Animation_AppCompat_DropDownUp=0x1B39;

    public static final int Animation_AppCompat_Tooltip=0x1B3A;

    public static final int Animation_Design_BottomSheetDialog=0x1B3B;

    public static final int Animation_MaterialComponents_BottomSheetDialog=0x1B3C;

    /**
     * AppTextField is 0x1B3D (6973), and the AppTheme names follow as 0x1B3E to 0x1B44, which is
     * 6974 to 6980.
     */
    public static final int AppTextField=0x1B3D;

    public static final int AppTheme=0x1B3E;

    public static final int AppTheme_AppBarOverlay=0x1B3F;

    public static final int AppTheme_AppBarOverlay_MenuWhite=0x1B40;

    public static final int AppTheme_NoActionBar=0x1B41;

    public static final int AppTheme_PopupOverlay=0x1B42;

    public static final int AppTheme_Splash=0x1B43;

    public static final int AppTheme_windowNoTitle=0x1B44;

    /**
     * The Base_ names start at 0x1B45 (6981) and continue, one per line, to the end of this class.
     */
    public static final int Base_AlertDialog_AppCompat=0x1B45;

    public static final int Base_AlertDialog_AppCompat_Light=0x1B46;

    public static final int Base_Animation_AppCompat_Dialog=0x1B47;

    public static final int Base_Animation_AppCompat_DropDownUp=0x1B48;

    public static final int Base_Animation_AppCompat_Tooltip=0x1B49;

    public static final int Base_CardView=0x1B4A;

    public static final int Base_DialogWindowTitle_AppCompat=0x1B4B;

    public static final int Base_DialogWindowTitleBackground_AppCompat=0x1B4C;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x1B4D;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x1B4E;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x1B4F;

    public static final int Base_TextAppearance_AppCompat=0x1B50;

    public static final int Base_TextAppearance_AppCompat_Body1=0x1B51;

    public static final int Base_TextAppearance_AppCompat_Body2=0x1B52;

    public static final int Base_TextAppearance_AppCompat_Button=0x1B53;

    public static final int Base_TextAppearance_AppCompat_Caption=0x1B54;

    public static final int Base_TextAppearance_AppCompat_Display1=0x1B55;

    public static final int Base_TextAppearance_AppCompat_Display2=0x1B56;

    public static final int Base_TextAppearance_AppCompat_Display3=0x1B57;

    public static final int Base_TextAppearance_AppCompat_Display4=0x1B58;

    public static final int Base_TextAppearance_AppCompat_Headline=0x1B59;

    public static final int Base_TextAppearance_AppCompat_Inverse=0x1B5A;

    public static final int Base_TextAppearance_AppCompat_Large=0x1B5B;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x1B5C;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x1B5D;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x1B5E;

    public static final int Base_TextAppearance_AppCompat_Medium=0x1B5F;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x1B60;

    public static final int Base_TextAppearance_AppCompat_Menu=0x1B61;

    public static final int Base_TextAppearance_AppCompat_SearchResult=0x1B62;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x1B63;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x1B64;

    public static final int Base_TextAppearance_AppCompat_Small=0x1B65;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x1B66;

    public static final int Base_TextAppearance_AppCompat_Subhead=0x1B67;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x1B68;

    public static final int Base_TextAppearance_AppCompat_Title=0x1B69;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x1B6A;

    public static final int Base_TextAppearance_AppCompat_Tooltip=0x1B6B;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x1B6C;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x1B6D;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x1B6E;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x1B6F;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x1B70;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x1B71;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x1B72;

    public static final int Base_TextAppearance_AppCompat_Widget_Button=0x1B73;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x1B74;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=0x1B75;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=0x1B76;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x1B77;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=0x1B78;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x1B79;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x1B7A;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x1B7B;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x1B7C;

    public static final int Base_TextAppearance_MaterialComponents_Badge=0x1B7D;

    public static final int Base_TextAppearance_MaterialComponents_Button=0x1B7E;

    public static final int Base_TextAppearance_MaterialComponents_Headline6=0x1B7F;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0x1B80;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x1B81;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x1B82;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x1B83;

    /**
     * Base_Theme_AppCompat is 0x1B84, which is 7044.
     */
    public static final int Base_Theme_AppCompat=0x1B84;

    public static final int Base_Theme_AppCompat_CompactMenu=0x1B85;

    public static final int Base_Theme_AppCompat_Dialog=0x1B86;

    public static final int Base_Theme_AppCompat_Dialog_Alert=0x1B87;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x1B88;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x1B89;

    public static final int Base_Theme_AppCompat_DialogWhenLarge=0x1B8A;

    public static final int Base_Theme_AppCompat_Light=0x1B8B;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x1B8C;

    public static final int Base_Theme_AppCompat_Light_Dialog=0x1B8D;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x1B8E;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x1B8F;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x1B90;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x1B91;

    public static final int Base_Theme_MaterialComponents=0x1B92;

    public static final int Base_Theme_MaterialComponents_Bridge=0x1B93;

    public static final int Base_Theme_MaterialComponents_CompactMenu=0x1B94;

    public static final int Base_Theme_MaterialComponents_Dialog=0x1B95;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x1B96;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x1B97;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x1B98;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x1B99;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x1B9A;

    public static final int Base_Theme_MaterialComponents_Light=0x1B9B;

    public static final int Base_Theme_MaterialComponents_Light_Bridge=0x1B9C;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x1B9D;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x1B9E;

    public static final int Base_Theme_MaterialComponents_Light_Dialog=0x1B9F;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x1BA0;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x1BA1;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x1BA2;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x1BA3;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x1BA4;

    public static final int Base_ThemeOverlay_AppCompat=0x1BA5;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x1BA6;

    public static final int Base_ThemeOverlay_AppCompat_Dark=0x1BA7;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x1BA8;

    public static final int Base_ThemeOverlay_AppCompat_Dialog=0x1BA9;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0x1BAA;

    public static final int Base_ThemeOverlay_AppCompat_Light=0x1BAB;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x1BAC;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x1BAD;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x1BAE;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x1BAF;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x1BB0;

    /**
     * The versioned Base names are ordered by characters, not by version number: V14 (from 0x1BB1,
     * 7089) comes first, and V7 comes after V28.
     */
    public static final int Base_V14_Theme_MaterialComponents=0x1BB1;

    public static final int Base_V14_Theme_MaterialComponents_Bridge=0x1BB2;

    public static final int Base_V14_Theme_MaterialComponents_Dialog=0x1BB3;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=0x1BB4;

    public static final int Base_V14_Theme_MaterialComponents_Light=0x1BB5;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=0x1BB6;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x1BB7;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=0x1BB8;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=0x1BB9;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0x1BBA;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0x1BBB;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x1BBC;

    public static final int Base_V21_Theme_AppCompat=0x1BBD;

    public static final int Base_V21_Theme_AppCompat_Dialog=0x1BBE;

    public static final int Base_V21_Theme_AppCompat_Light=0x1BBF;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x1BC0;

    public static final int Base_V21_Theme_MaterialComponents=0x1BC1;

    public static final int Base_V21_Theme_MaterialComponents_Dialog=0x1BC2;

    public static final int Base_V21_Theme_MaterialComponents_Light=0x1BC3;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=0x1BC4;

    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x1BC5;

    public static final int Base_V22_Theme_AppCompat=0x1BC6;

    public static final int Base_V22_Theme_AppCompat_Light=0x1BC7;

    public static final int Base_V23_Theme_AppCompat=0x1BC8;

    public static final int Base_V23_Theme_AppCompat_Light=0x1BC9;

    public static final int Base_V26_Theme_AppCompat=0x1BCA;

    public static final int Base_V26_Theme_AppCompat_Light=0x1BCB;

    public static final int Base_V26_Widget_AppCompat_Toolbar=0x1BCC;

    public static final int Base_V28_Theme_AppCompat=0x1BCD;

    public static final int Base_V28_Theme_AppCompat_Light=0x1BCE;

    /**
     * Base_V7_Theme_AppCompat is 0x1BCF (7119), two above Base_V28_Theme_AppCompat at 0x1BCD
     * (7117). Its digit 7 sorts after 2, so V7 lands later than V28.
     */
    public static final int Base_V7_Theme_AppCompat=0x1BCF;

    public static final int Base_V7_Theme_AppCompat_Dialog=0x1BD0;

    public static final int Base_V7_Theme_AppCompat_Light=0x1BD1;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x1BD2;

    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x1BD3;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x1BD4;

    public static final int Base_V7_Widget_AppCompat_EditText=0x1BD5;

    public static final int Base_V7_Widget_AppCompat_Toolbar=0x1BD6;

    /**
     * Base_Widget_ names start at 0x1BD7 (7127) and end with the CheckBox entry at 0x1BEA (7146),
     * the last style value.
     */
    public static final int Base_Widget_AppCompat_ActionBar=0x1BD7;

    public static final int Base_Widget_AppCompat_ActionBar_Solid=0x1BD8;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x1BD9;

    public static final int Base_Widget_AppCompat_ActionBar_TabText=0x1BDA;

    public static final int Base_Widget_AppCompat_ActionBar_TabView=0x1BDB;

    public static final int Base_Widget_AppCompat_ActionButton=0x1BDC;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x1BDD;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x1BDE;

    public static final int Base_Widget_AppCompat_ActionMode=0x1BDF;

    public static final int Base_Widget_AppCompat_ActivityChooserView=0x1BE0;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x1BE1;

    public static final int Base_Widget_AppCompat_Button=0x1BE2;

    public static final int Base_Widget_AppCompat_Button_Borderless=0x1BE3;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x1BE4;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x1BE5;

    public static final int Base_Widget_AppCompat_Button_Colored=0x1BE6;

    public static final int Base_Widget_AppCompat_Button_Small=0x1BE7;

    public static final int Base_Widget_AppCompat_ButtonBar=0x1BE8;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x1BE9;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x1BEA;
  }
    /**
     * plurals has one entry, 6214, one above menu's last value 6213. It is separate from
     * string.mtrl_badge_numberless_content_description at 6635.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 6214;
    }
    /**
     * menu takes 14 consecutive values, 6200 to 6213, one per line.
     */
    public static final class menu {
        public static final int activity_dash_board_drawer = 6200;
        public static final int activity_dash_board_drawer_right_more = 6201;
        public static final int bottom_nav_home = 6202;
        public static final int bottom_nav_home_manager = 6203;
        public static final int crop_image_menu = 6204;
        public static final int menu_approval_filter = 6205;
        public static final int menu_calender_detail = 6206;
        public static final int menu_dashboard = 6207;
        public static final int menu_language = 6208;
        public static final int menu_logs = 6209;
        public static final int menu_profile = 6210;
        /**
         * menu.menu_task is 6211 and string.menu_task is 6598. The simple name is the same, so a
         * caller has to write the class to get the right one. menu_timesheet works the same way,
         * 6212 against 6599.
         */
        public static final int menu_task = 6211;
        public static final int menu_timesheet = 6212;
        public static final int options_menu_task = 6213;
    }
    /**
     * string takes 423 consecutive values, 6542 (later) to 6964 (zone), one per line in the order
     * listed.
     */
    public static final class string {
        public static final int later = 6542;
        public static final int launch_activity = 6543;
        public static final int leave = 6544;
        public static final int leave_balance = 6545;
        public static final int leave_days = 6546;
        public static final int leave_type = 6547;
        public static final int leaves = 6548;
        public static final int let_s_go = 6549;
        public static final int list_of_holidays = 6550;
        public static final int loading = 6551;
        public static final int loan = 6552;
        public static final int location = 6553;
        public static final int location_failed_google_failed_to_connect = 6554;
        public static final int location_updated = 6555;
        public static final int log_already_submitted = 6556;
        public static final int log_deleted_successfully = 6557;
        /**
         * string.logout is 6558 and string.menu_logout is 6594. The two names hold different
         * numbers.
         */
        public static final int logout = 6558;
        public static final int lop_applied_due_to_late = 6559;
        public static final int lorem_ipsum = 6560;
        public static final int manage_document = 6561;
        public static final int manage_loan = 6562;
        public static final int material_clock_display_divider = 6563;
        public static final int material_clock_toggle_content_description = 6564;
        public static final int material_hour_selection = 6565;
        public static final int material_hour_suffix = 6566;
        public static final int material_minute_selection = 6567;
        public static final int material_minute_suffix = 6568;
        public static final int material_slider_range_end = 6569;
        public static final int material_slider_range_start = 6570;
        public static final int material_timepicker_am = 6571;
        public static final int material_timepicker_clock_mode_description = 6572;
        public static final int material_timepicker_hour = 6573;
        public static final int material_timepicker_minute = 6574;
        public static final int material_timepicker_pm = 6575;
        public static final int material_timepicker_select_time = 6576;
        public static final int material_timepicker_text_input_mode_description = 6577;
        public static final int md_back_label = 6578;
        public static final int md_cancel_label = 6579;
        public static final int md_choose_label = 6580;
        public static final int md_custom_label = 6581;
        public static final int md_done_label = 6582;
        public static final int md_error_label = 6583;
        public static final int md_presets_label = 6584;
        public static final int md_storage_perm_error = 6585;
        public static final int me = 6586;
        public static final int menu_approval = 6587;
        public static final int menu_attendence = 6588;
        public static final int menu_expense = 6589;
        public static final int menu_feedback = 6590;
        public static final int menu_finance = 6591;
        public static final int menu_home = 6592;
        public static final int menu_leave = 6593;
        public static final int menu_logout = 6594;
        public static final int menu_my_profile = 6595;
        public static final int menu_notification = 6596;
        public static final int menu_separation = 6597;
        public static final int menu_task = 6598;
        public static final int menu_timesheet = 6599;
        public static final int menu_track_my_team = 6600;
        public static final int message = 6601;
        public static final int minutes = 6602;
        public static final int mispunch = 6603;
        public static final int mobile_number = 6604;
        public static final int mock_location_not_allowed = 6605;
        public static final int mon = 6606;
        public static final int monitoring_geo_fencing = 6607;
        public static final int month = 6608;
        public static final int more = 6609;
        /**
         * The mr_ names take 6610 to 6634.
         */
        public static final int mr_button_content_description = 6610;
        public static final int mr_cast_button_connected = 6611;
        public static final int mr_cast_button_connecting = 6612;
        public static final int mr_cast_button_disconnected = 6613;
        public static final int mr_cast_dialog_title_view_placeholder = 6614;
        public static final int mr_chooser_searching = 6615;
        public static final int mr_chooser_title = 6616;
        public static final int mr_controller_album_art = 6617;
        public static final int mr_controller_casting_screen = 6618;
        public static final int mr_controller_close_description = 6619;
        public static final int mr_controller_collapse_group = 6620;
        public static final int mr_controller_disconnect = 6621;
        public static final int mr_controller_expand_group = 6622;
        public static final int mr_controller_no_info_available = 6623;
        public static final int mr_controller_no_media_selected = 6624;
        public static final int mr_controller_pause = 6625;
        public static final int mr_controller_play = 6626;
        public static final int mr_controller_stop = 6627;
        public static final int mr_controller_stop_casting = 6628;
        public static final int mr_controller_volume_slider = 6629;
        public static final int mr_dialog_default_group_name = 6630;
        public static final int mr_dialog_groupable_header = 6631;
        public static final int mr_dialog_transferable_header = 6632;
        public static final int mr_system_route_name = 6633;
        public static final int mr_user_route_category_name = 6634;
        /**
         * The mtrl_ strings take 6635 to 6669.
         */
        public static final int mtrl_badge_numberless_content_description = 6635;
        public static final int mtrl_chip_close_icon_content_description = 6636;
        public static final int mtrl_exceed_max_badge_number_content_description = 6637;
        public static final int mtrl_exceed_max_badge_number_suffix = 6638;
        public static final int mtrl_picker_a11y_next_month = 6639;
        public static final int mtrl_picker_a11y_prev_month = 6640;
        public static final int mtrl_picker_announce_current_selection = 6641;
        public static final int mtrl_picker_cancel = 6642;
        public static final int mtrl_picker_confirm = 6643;
        public static final int mtrl_picker_date_header_selected = 6644;
        public static final int mtrl_picker_date_header_title = 6645;
        public static final int mtrl_picker_date_header_unselected = 6646;
        public static final int mtrl_picker_day_of_week_column_header = 6647;
        public static final int mtrl_picker_invalid_format = 6648;
        public static final int mtrl_picker_invalid_format_example = 6649;
        public static final int mtrl_picker_invalid_format_use = 6650;
        public static final int mtrl_picker_invalid_range = 6651;
        public static final int mtrl_picker_navigate_to_year_description = 6652;
        public static final int mtrl_picker_out_of_range = 6653;
        public static final int mtrl_picker_range_header_only_end_selected = 6654;
        public static final int mtrl_picker_range_header_only_start_selected = 6655;
        public static final int mtrl_picker_range_header_selected = 6656;
        public static final int mtrl_picker_range_header_title = 6657;
        public static final int mtrl_picker_range_header_unselected = 6658;
        public static final int mtrl_picker_save = 6659;
        public static final int mtrl_picker_text_input_date_hint = 6660;
        public static final int mtrl_picker_text_input_date_range_end_hint = 6661;
        public static final int mtrl_picker_text_input_date_range_start_hint = 6662;
        public static final int mtrl_picker_text_input_day_abbr = 6663;
        public static final int mtrl_picker_text_input_month_abbr = 6664;
        public static final int mtrl_picker_text_input_year_abbr = 6665;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 6666;
        public static final int mtrl_picker_toggle_to_day_selection = 6667;
        public static final int mtrl_picker_toggle_to_text_input_mode = 6668;
        public static final int mtrl_picker_toggle_to_year_selection = 6669;
        /**
         * my_Approvals (6670) and my_approval (6671) differ in case and in their last letter, and
         * each holds its own value.
         */
        public static final int my_Approvals = 6670;
        public static final int my_approval = 6671;
        public static final int my_attandance_pending = 6672;
        public static final int my_leave_Pending = 6673;
        public static final int my_leave_approval = 6674;
        public static final int my_profile = 6675;
        public static final int my_requests = 6676;
        public static final int my_schedule = 6677;
        public static final int my_task = 6678;
        public static final int my_timesheet = 6679;
        public static final int n_a = 6680;
        public static final int name_string = 6681;
        public static final int nav_app_bar_navigate_up_description = 6682;
        public static final int nav_app_bar_open_drawer_description = 6683;
        public static final int nav_header_desc = 6684;
        public static final int nav_header_subtitle = 6685;
        public static final int nav_header_title = 6686;
        public static final int navigation_drawer_close = 6687;
        public static final int navigation_drawer_open = 6688;
        public static final int new_confirm_pass_not_match = 6689;
        public static final int new_folder = 6690;
        public static final int new_password = 6691;
        public static final int no = 6692;
        public static final int no_app_found_pdf = 6693;
        public static final int no_approval_pending = 6694;
        public static final int no_due_date = 6695;
        public static final int no_location_selected = 6696;
        public static final int no_logs_found = 6697;
        public static final int no_network = 6698;
        public static final int no_pending_attendance = 6699;
        public static final int no_pending_leave_request = 6700;
        public static final int no_pending_task = 6701;
        public static final int no_pending_team_approval = 6702;
        public static final int no_pending_team_attendance_req = 6703;
        public static final int no_pending_team_leave_req = 6704;
        public static final int no_task_found = 6705;
        public static final int no_team_task = 6706;
        public static final int no_thanks = 6707;
        public static final int no_timesheet_found = 6708;
        public static final int not_now = 6709;
        public static final int nothing_selected = 6710;
        public static final int notification = 6711;
        public static final int nps = 6712;
        public static final int offline_punch_message = 6713;
        public static final int ok = 6714;
        public static final int ok_already_done = 6715;
        public static final int on_duty = 6716;
        public static final int open_file = 6717;
        public static final int optional = 6718;
        public static final int orange = 6719;
        public static final int out = 6720;
        public static final int out_time_heading = 6721;
        public static final int overlay_permission_required_permission_message = 6722;
        public static final int paid_days = 6723;
        public static final int password = 6724;
        public static final int password_toggle_content_description = 6725;
        public static final int path_password_eye = 6726;
        public static final int path_password_eye_mask_strike_through = 6727;
        public static final int path_password_eye_mask_visible = 6728;
        public static final int path_password_strike_through = 6729;
        public static final int penalty = 6730;
        public static final int pending = 6731;
        public static final int pending_task = 6732;
        public static final int permission_denied = 6733;
        public static final int permission_denied_explanation = 6734;
        public static final int permission_denied_location_manually = 6735;
        public static final int permission_denied_logout = 6736;
        public static final int permission_rationale = 6737;
        public static final int pick_image_intent_chooser_title = 6738;
        public static final int places_autocomplete_clear_button = 6739;
        public static final int places_autocomplete_label = 6740;
        public static final int places_autocomplete_no_results_for_query = 6741;
        public static final int places_autocomplete_search_hint = 6742;
        public static final int places_cancel = 6743;
        public static final int places_powered_by_google = 6744;
        public static final int places_search_error = 6745;
        public static final int places_try_again = 6746;
        public static final int please_choose_file = 6747;
        public static final int please_enter_address = 6748;
        public static final int please_enter_email = 6749;
        public static final int please_enter_feedback = 6750;
        public static final int please_enter_password = 6751;
        public static final int please_enter_temp = 6752;
        public static final int please_enter_user_id = 6753;
        public static final int please_enter_valid_temp = 6754;
        public static final int please_enter_valid_value = 6755;
        public static final int please_select = 6756;
        public static final int please_select_date = 6757;
        public static final int please_select_date_type = 6758;
        public static final int please_select_end_Date = 6759;
        public static final int please_select_end_time = 6760;
        public static final int please_select_file = 6761;
        public static final int please_select_holiday_type = 6762;
        public static final int please_select_leave_type = 6763;
        public static final int please_select_logs = 6764;
        public static final int please_select_short_leave_time_slot = 6765;
        public static final int please_select_short_leave_type = 6766;
        public static final int please_select_start_date = 6767;
        public static final int please_select_time = 6768;
        public static final int please_select_valid_date = 6769;
        public static final int please_select_zone = 6770;
        public static final int please_write_reaon_for_leave = 6771;
        public static final int present = 6772;
        public static final int present_days = 6773;
        public static final int privacy_policy = 6774;
        public static final int project_id = 6775;
        public static final int projects = 6776;
        public static final int provide_all_permission_face_attendence = 6777;
        public static final int provide_your_feedback = 6778;
        public static final int punch = 6779;
        public static final int punch_in_time = 6780;
        public static final int punch_out = 6781;
        public static final int punch_out_time = 6782;
        public static final int purpose = 6783;
        public static final int rate_now = 6784;
        public static final int rate_you_experience = 6785;
        public static final int reason = 6786;
        public static final int reason_for_leave = 6787;
        public static final int red = 6788;
        public static final int redmi_camera_resolution_warning = 6789;
        public static final int regularize_date = 6790;
        public static final int rejected = 6791;
        public static final int remeber_me = 6792;
        public static final int remove_geofences = 6793;
        public static final int remove_location_updates = 6794;
        public static final int reporting_manager = 6795;
        public static final int request_staus = 6796;
        public static final int request_type = 6797;
        public static final int requests = 6798;
        public static final int required_asterisk = 6799;
        public static final int reset_all = 6800;
        public static final int restricted_holiday = 6801;
        public static final int resume_trip = 6802;
        public static final int retry = 6803;
        public static final int salary_breakup = 6804;
        public static final int salary_not_defined = 6805;
        public static final int salary_slip = 6806;
        public static final int sat = 6807;
        public static final int search = 6808;
        public static final int search_employees = 6809;
        public static final int search_menu_title = 6810;
        public static final int second_half = 6811;
        /**
         * select_Date (6812) and select_date (6815) differ only in the case of one letter. Java
         * keeps them as two constants, so a typo in case picks the other value.
         */
        public static final int select_Date = 6812;
        public static final int select_category = 6813;
        public static final int select_color = 6814;
        public static final int select_date = 6815;
        public static final int select_in_date_first = 6816;
        public static final int select_in_time_first = 6817;
        public static final int select_location = 6818;
        public static final int select_photo_from = 6819;
        public static final int select_time = 6820;
        public static final int select_zone = 6821;
        public static final int selfie_attendance = 6822;
        public static final int separation = 6823;
        public static final int server_error = 6824;
        public static final int session_expired = 6825;
        public static final int settings = 6826;
        public static final int settings_not_ok_but_not_found = 6827;
        public static final int settings_ok_but_not_found = 6828;
        public static final int share_your_experience_with_us = 6829;
        public static final int shift = 6830;
        public static final int shift_in_time = 6831;
        public static final int shift_out_time = 6832;
        public static final int shift_total_time = 6833;
        public static final int short_leave = 6834;
        public static final int short_leave_for_hrs = 6835;
        public static final int short_leave_type = 6836;
        public static final int skip = 6837;
        public static final int some_error_occered_file_opening = 6838;
        public static final int something_went_wrong = 6839;
        public static final int sorry_you_are_not_allowed = 6840;
        public static final int star = 6841;
        public static final int start = 6842;
        public static final int start_task_date = 6843;
        public static final int status = 6844;
        public static final int status_bar_notification_info_overflow = 6845;
        public static final int still_not_recognising_face = 6846;
        public static final int storage_permissiion = 6847;
        public static final int storage_permission_error = 6848;
        public static final int subject = 6849;
        public static final int submit = 6850;
        public static final int submit_loan_request = 6851;
        public static final int submitted = 6852;
        public static final int summary = 6853;
        public static final int sun = 6854;
        public static final int sync_in_progress = 6855;
        public static final int take_me_to_settings = 6856;
        public static final int take_photo = 6857;
        public static final int take_pic = 6858;
        public static final int task = 6859;
        public static final int task_completed_success = 6860;
        public static final int task_description = 6861;
        public static final int task_name = 6862;
        public static final int task_saved_successfully = 6863;
        public static final int team_attandance_pending = 6864;
        public static final int team_attendance = 6865;
        public static final int team_atttandance_approval = 6866;
        public static final int team_leave_Pending = 6867;
        public static final int team_leave_approval = 6868;
        public static final int team_requests = 6869;
        public static final int team_task = 6870;
        public static final int temperature = 6871;
        public static final int tenure = 6872;
        public static final int text_location_permission = 6873;
        public static final int text_name_notification = 6874;
        public static final int tfe_od_app_name = 6875;
        public static final int tfe_od_camera_error = 6876;
        public static final int there_is_not_any_announcement = 6877;
        public static final int there_is_not_any_announcement_yet = 6878;
        public static final int this_feature_is_not_available_for_you = 6879;
        public static final int thu = 6880;
        public static final int time = 6881;
        public static final int time_label = 6882;
        public static final int time_logs = 6883;
        public static final int time_main_error = 6884;
        public static final int time_setting_hint = 6885;
        public static final int time_settings_error = 6886;
        public static final int time_sub_hint = 6887;
        public static final int time_tracker = 6888;
        public static final int timesheet_deleted_success = 6889;
        public static final int timesheets = 6890;
        public static final int title_activity_attandance_summary = 6891;
        public static final int title_activity_dash_board = 6892;
        public static final int title_activity_location_pick = 6893;
        public static final int title_activity_org_maps = 6894;
        public static final int title_activity_path_google_map = 6895;
        public static final int title_location_permission = 6896;
        public static final int to = 6897;
        public static final int to_date = 6898;
        public static final int to_new = 6899;
        public static final int token_validate = 6900;
        public static final int total = 6901;
        public static final int tour_visit_purpose_submit = 6902;
        public static final int tour_visits = 6903;
        public static final int track_team_member = 6904;
        public static final int track_trip = 6905;
        public static final int track_your_team = 6906;
        public static final int travel_map_not_available = 6907;
        public static final int trip_duration = 6908;
        public static final int trip_end_query = 6909;
        public static final int trip_ended_success = 6910;
        public static final int trip_history = 6911;
        public static final int trip_image = 6912;
        public static final int trip_in_progress = 6913;
        public static final int trip_is_running = 6914;
        public static final int trip_not_available = 6915;
        public static final int trip_not_started_yet = 6916;
        public static final int trip_start = 6917;
        public static final int trip_start_success = 6918;
        public static final int trouble_getting_location = 6919;
        public static final int troubleshoot = 6920;
        public static final int trying_to_get_your_current_location_please_wait = 6921;
        public static final int tue = 6922;
        public static final int type = 6923;
        public static final int type_feedback = 6924;
        public static final int type_reason = 6925;
        public static final int type_to_search = 6926;
        public static final int unable_to_get_face_data_profile_picture = 6927;
        public static final int unable_to_get_location = 6928;
        public static final int unable_to_load_map_for_trip = 6929;
        public static final int unable_to_open_camera = 6930;
        public static final int unable_to_open_startup = 6931;
        public static final int unable_to_process_data = 6932;
        public static final int unable_to_start_startup_manager = 6933;
        public static final int unknown_geofence_error = 6934;
        public static final int unknown_geofence_transition = 6935;
        public static final int update = 6936;
        public static final int update_task = 6937;
        public static final int update_your_health_status = 6938;
        public static final int upload = 6939;
        public static final int user_consent = 6940;
        public static final int view_all_employee_list_to_assign = 6941;
        public static final int view_pic = 6942;
        public static final int visit_location = 6943;
        public static final int we_are_excided_to_hear_from_you_about_your_experiences_with_our_app = 6944;
        public static final int web_clock_in_off = 6945;
        public static final int wed = 6946;
        public static final int wifi_off_geo_fencing = 6947;
        public static final int work_date = 6948;
        public static final int work_from_home = 6949;
        public static final int working_days = 6950;
        public static final int write_task = 6951;
        public static final int year = 6952;
        public static final int year_end_balance = 6953;
        public static final int yes = 6954;
        public static final int yet_to_accure = 6955;
        public static final int you_are_offline_so_you_only_allow_to_clock_in_and_clock_out = 6956;
        public static final int you_didnt_clock_in = 6957;
        public static final int you_dont_have_enough_balance = 6958;
        public static final int your_email_address = 6959;
        public static final int your_team_location = 6960;
        public static final int your_trip_resumed = 6961;
        public static final int your_username = 6962;
        /**
         * The constant named zero holds 6963. Its name does not give its value.
         */
        public static final int zero = 6963;
        /**
         * zone at 6964 is the last string. style.AlertDialog_AppCompat at 0x1B35 is 6965, the next
         * number.
         */
        public static final int zone = 6964;
    }

    /**
     * color takes 176 consecutive values, 1591 to 1766.
     */
    public static final class color {

        /**
         * ColorPrimary (1591) and colorPrimary (1721) differ only in the case of the first letter,
         * and so do ColorPrimaryDark (1592) and colorPrimaryDark (1722). Because their capital C
         * sorts before any lowercase name, these two get the lowest color values.
         */
        public static final int ColorPrimary = 1591;

        public static final int ColorPrimaryDark = 1592;

        public static final int abc_background_cache_hint_selector_material_dark = 1593;

        public static final int abc_background_cache_hint_selector_material_light = 1594;

        public static final int abc_btn_colored_borderless_text_material = 1595;

        public static final int abc_btn_colored_text_material = 1596;

        public static final int abc_color_highlight_material = 1597;

        public static final int abc_decor_view_status_guard = 1598;

        public static final int abc_decor_view_status_guard_light = 1599;

        public static final int abc_hint_foreground_material_dark = 1600;

        public static final int abc_hint_foreground_material_light = 1601;

        public static final int abc_primary_text_disable_only_material_dark = 1602;

        public static final int abc_primary_text_disable_only_material_light = 1603;

        public static final int abc_primary_text_material_dark = 1604;

        public static final int abc_primary_text_material_light = 1605;

        public static final int abc_search_url_text = 1606;

        public static final int abc_search_url_text_normal = 1607;

        public static final int abc_search_url_text_pressed = 1608;

        public static final int abc_search_url_text_selected = 1609;

        public static final int abc_secondary_text_material_dark = 1610;

        public static final int abc_secondary_text_material_light = 1611;

        public static final int abc_tint_btn_checkable = 1612;

        public static final int abc_tint_default = 1613;

        public static final int abc_tint_edittext = 1614;

        public static final int abc_tint_seek_thumb = 1615;

        public static final int abc_tint_spinner = 1616;

        public static final int abc_tint_switch_track = 1617;

        public static final int accent_material_dark = 1618;

        public static final int accent_material_light = 1619;

        /**
         * amber_ takes 1620 to 1633. The numeric suffixes are ordered as text, so amber_50 (1624)
         * sits between amber_400 (1623) and amber_500 (1625).
         */
        public static final int amber_100 = 1620;

        public static final int amber_200 = 1621;

        public static final int amber_300 = 1622;

        public static final int amber_400 = 1623;

        public static final int amber_50 = 1624;

        public static final int amber_500 = 1625;

        public static final int amber_600 = 1626;

        public static final int amber_700 = 1627;

        public static final int amber_800 = 1628;

        public static final int amber_900 = 1629;

        public static final int amber_A100 = 1630;

        public static final int amber_A200 = 1631;

        public static final int amber_A400 = 1632;

        public static final int amber_A700 = 1633;

        public static final int android_text_color = 1634;

        public static final int androidx_core_ripple_material_light = 1635;

        public static final int androidx_core_secondary_text_default_material_light = 1636;

        public static final int app_bg = 1637;

        public static final int app_button_header_back_color = 1638;

        public static final int app_hints_text_color = 1639;

        public static final int app_topbar_color = 1640;

        public static final int appcolor = 1641;

        public static final int background = 1642;

        public static final int background_color = 1643;

        public static final int background_floating_material_dark = 1644;

        public static final int background_floating_material_light = 1645;

        public static final int background_material_dark = 1646;

        public static final int background_material_light = 1647;

        public static final int black = 1648;

        public static final int black2 = 1649;

        public static final int black_overlay = 1650;

        /**
         * blue at 1651 has no suffix and comes before blue_100 (1652). The blue_ shades end at
         * blue_A700 (1665), and blue_grey_ follows from 1666 to 1675.
         */
        public static final int blue = 1651;

        public static final int blue_100 = 1652;

        public static final int blue_200 = 1653;

        public static final int blue_300 = 1654;

        public static final int blue_400 = 1655;

        public static final int blue_50 = 1656;

        public static final int blue_500 = 1657;

        public static final int blue_600 = 1658;

        public static final int blue_700 = 1659;

        public static final int blue_800 = 1660;

        public static final int blue_900 = 1661;

        public static final int blue_A100 = 1662;

        public static final int blue_A200 = 1663;

        public static final int blue_A400 = 1664;

        public static final int blue_A700 = 1665;

        public static final int blue_grey_100 = 1666;

        public static final int blue_grey_200 = 1667;

        public static final int blue_grey_300 = 1668;

        public static final int blue_grey_400 = 1669;

        public static final int blue_grey_50 = 1670;

        public static final int blue_grey_500 = 1671;

        public static final int blue_grey_600 = 1672;

        public static final int blue_grey_700 = 1673;

        public static final int blue_grey_800 = 1674;

        public static final int blue_grey_900 = 1675;

        public static final int bottom_navigation_selector = 1676;

        public static final int bright_foreground_disabled_material_dark = 1677;

        public static final int bright_foreground_disabled_material_light = 1678;

        public static final int bright_foreground_inverse_material_dark = 1679;

        public static final int bright_foreground_inverse_material_light = 1680;

        public static final int bright_foreground_material_dark = 1681;

        public static final int bright_foreground_material_light = 1682;

        public static final int brown_100 = 1683;

        public static final int brown_200 = 1684;

        public static final int brown_300 = 1685;

        public static final int brown_400 = 1686;

        public static final int brown_50 = 1687;

        public static final int brown_500 = 1688;

        public static final int brown_600 = 1689;

        public static final int brown_700 = 1690;

        public static final int brown_800 = 1691;

        public static final int brown_900 = 1692;

        public static final int button_material_dark = 1693;

        public static final int button_material_light = 1694;

        public static final int cardview_dark_background = 1695;

        public static final int cardview_light_background = 1696;

        public static final int cardview_shadow_end_color = 1697;

        public static final int cardview_shadow_start_color = 1698;

        public static final int checkbox_themeable_attribute_color = 1699;

        public static final int chips_opened_bg = 1700;

        /**
         * color.colorAccent is 1701, unrelated to AppCompatTheme_colorAccent at 8015.
         */
        public static final int colorAccent = 1701;

        /**
         * The colorBottomNavigation names take 1702 to 1710, and the colorChip names follow from
         * 1711 to 1716.
         */
        public static final int colorBottomNavigationAccent = 1702;

        public static final int colorBottomNavigationActiveColored = 1703;

        public static final int colorBottomNavigationDisable = 1704;

        public static final int colorBottomNavigationInactive = 1705;

        public static final int colorBottomNavigationInactiveColored = 1706;

        public static final int colorBottomNavigationNotification = 1707;

        public static final int colorBottomNavigationPrimary = 1708;

        public static final int colorBottomNavigationPrimaryDark = 1709;

        public static final int colorBottomNavigationSelectedBackground = 1710;

        public static final int colorChipBackground = 1711;

        public static final int colorChipBackgroundClicked = 1712;

        public static final int colorChipCloseClicked = 1713;

        public static final int colorChipCloseInactive = 1714;

        public static final int colorChipText = 1715;

        public static final int colorChipTextClicked = 1716;

        public static final int colorChipViewBackground = 1717;

        public static final int colorCloseChip = 1718;

        public static final int colorDarkGrey = 1719;

        public static final int colorGreen = 1720;

        public static final int colorPrimary = 1721;

        public static final int colorPrimaryDark = 1722;

        /**
         * colorRed (1723) and color_red (1725) are two constants whose names differ only by an
         * underscore and the case of one letter.
         */
        public static final int colorRed = 1723;

        public static final int color_button_default = 1724;

        public static final int color_red = 1725;

        public static final int common_google_signin_btn_text_dark = 1726;

        public static final int common_google_signin_btn_text_dark_default = 1727;

        public static final int common_google_signin_btn_text_dark_disabled = 1728;

        public static final int common_google_signin_btn_text_dark_focused = 1729;

        public static final int common_google_signin_btn_text_dark_pressed = 1730;

        public static final int common_google_signin_btn_text_light = 1731;

        public static final int common_google_signin_btn_text_light_default = 1732;

        public static final int common_google_signin_btn_text_light_disabled = 1733;

        public static final int common_google_signin_btn_text_light_focused = 1734;

        public static final int common_google_signin_btn_text_light_pressed = 1735;

        public static final int common_google_signin_btn_tint = 1736;

        public static final int company_color = 1737;

        public static final int cyan = 1738;

        public static final int cyan_100 = 1739;

        public static final int cyan_200 = 1740;

        public static final int cyan_300 = 1741;

        public static final int cyan_400 = 1742;

        public static final int cyan_50 = 1743;

        public static final int cyan_500 = 1744;

        public static final int cyan_600 = 1745;

        public static final int cyan_700 = 1746;

        public static final int cyan_800 = 1747;

        /**
         * cyan_800_overlay takes 1748, so cyan_900 is 1749, two above cyan_800 at 1747 rather than
         * one.
         */
        public static final int cyan_800_overlay = 1748;

        public static final int cyan_900 = 1749;

        public static final int cyan_A100 = 1750;

        public static final int cyan_A200 = 1751;

        public static final int cyan_A400 = 1752;

        public static final int cyan_A700 = 1753;

        public static final int dark_transparent_black = 1754;

        public static final int darkgrey = 1755;

        public static final int deep_orange_100 = 1756;

        public static final int deep_orange_200 = 1757;

        public static final int deep_orange_300 = 1758;

        public static final int deep_orange_400 = 1759;

        public static final int deep_orange_50 = 1760;

        public static final int deep_orange_500 = 1761;

        public static final int deep_orange_600 = 1762;

        public static final int deep_orange_700 = 1763;

        public static final int deep_orange_800 = 1764;

        public static final int deep_orange_900 = 1765;

        /**
         * deep_orange_A100 at 1766 is the last color value.
         */
        public static final int deep_orange_A100 = 1766;

    }

    /**
     * dimen takes 222 consecutive values, 3652 to 3873, one per line.
     */
    public static final class dimen {

        /**
         * The mtrl_ dimens run from 3652 to 3825, up to
         * mtrl_transition_shared_axis_slide_distance.
         */
        public static final int mtrl_badge_text_size = 3652;

        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 3653;

        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 3654;

        public static final int mtrl_badge_with_text_radius = 3655;

        public static final int mtrl_bottomappbar_fabOffsetEndMode = 3656;

        public static final int mtrl_bottomappbar_fab_bottom_margin = 3657;

        public static final int mtrl_bottomappbar_fab_cradle_margin = 3658;

        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 3659;

        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 3660;

        public static final int mtrl_bottomappbar_height = 3661;

        public static final int mtrl_btn_corner_radius = 3662;

        public static final int mtrl_btn_dialog_btn_min_width = 3663;

        public static final int mtrl_btn_disabled_elevation = 3664;

        public static final int mtrl_btn_disabled_z = 3665;

        public static final int mtrl_btn_elevation = 3666;

        public static final int mtrl_btn_focused_z = 3667;

        public static final int mtrl_btn_hovered_z = 3668;

        public static final int mtrl_btn_icon_btn_padding_left = 3669;

        public static final int mtrl_btn_icon_padding = 3670;

        public static final int mtrl_btn_inset = 3671;

        public static final int mtrl_btn_letter_spacing = 3672;

        public static final int mtrl_btn_padding_bottom = 3673;

        public static final int mtrl_btn_padding_left = 3674;

        public static final int mtrl_btn_padding_right = 3675;

        public static final int mtrl_btn_padding_top = 3676;

        public static final int mtrl_btn_pressed_z = 3677;

        public static final int mtrl_btn_snackbar_margin_horizontal = 3678;

        public static final int mtrl_btn_stroke_size = 3679;

        public static final int mtrl_btn_text_btn_icon_padding = 3680;

        public static final int mtrl_btn_text_btn_padding_left = 3681;

        public static final int mtrl_btn_text_btn_padding_right = 3682;

        public static final int mtrl_btn_text_size = 3683;

        public static final int mtrl_btn_z = 3684;

        public static final int mtrl_calendar_action_confirm_button_min_width = 3685;

        public static final int mtrl_calendar_action_height = 3686;

        public static final int mtrl_calendar_action_padding = 3687;

        public static final int mtrl_calendar_bottom_padding = 3688;

        public static final int mtrl_calendar_content_padding = 3689;

        public static final int mtrl_calendar_day_corner = 3690;

        public static final int mtrl_calendar_day_height = 3691;

        public static final int mtrl_calendar_day_horizontal_padding = 3692;

        public static final int mtrl_calendar_day_today_stroke = 3693;

        public static final int mtrl_calendar_day_vertical_padding = 3694;

        public static final int mtrl_calendar_day_width = 3695;

        public static final int mtrl_calendar_days_of_week_height = 3696;

        public static final int mtrl_calendar_dialog_background_inset = 3697;

        public static final int mtrl_calendar_header_content_padding = 3698;

        public static final int mtrl_calendar_header_content_padding_fullscreen = 3699;

        public static final int mtrl_calendar_header_divider_thickness = 3700;

        public static final int mtrl_calendar_header_height = 3701;

        public static final int mtrl_calendar_header_height_fullscreen = 3702;

        public static final int mtrl_calendar_header_selection_line_height = 3703;

        public static final int mtrl_calendar_header_text_padding = 3704;

        public static final int mtrl_calendar_header_toggle_margin_bottom = 3705;

        public static final int mtrl_calendar_header_toggle_margin_top = 3706;

        public static final int mtrl_calendar_landscape_header_width = 3707;

        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 3708;

        public static final int mtrl_calendar_month_horizontal_padding = 3709;

        public static final int mtrl_calendar_month_vertical_padding = 3710;

        public static final int mtrl_calendar_navigation_bottom_padding = 3711;

        public static final int mtrl_calendar_navigation_height = 3712;

        public static final int mtrl_calendar_navigation_top_padding = 3713;

        public static final int mtrl_calendar_pre_l_text_clip_padding = 3714;

        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 3715;

        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 3716;

        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 3717;

        public static final int mtrl_calendar_selection_text_baseline_to_top = 3718;

        public static final int mtrl_calendar_text_input_padding_top = 3719;

        public static final int mtrl_calendar_title_baseline_to_top = 3720;

        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 3721;

        public static final int mtrl_calendar_year_corner = 3722;

        public static final int mtrl_calendar_year_height = 3723;

        public static final int mtrl_calendar_year_horizontal_padding = 3724;

        public static final int mtrl_calendar_year_vertical_padding = 3725;

        public static final int mtrl_calendar_year_width = 3726;

        public static final int mtrl_card_checked_icon_margin = 3727;

        public static final int mtrl_card_checked_icon_size = 3728;

        public static final int mtrl_card_corner_radius = 3729;

        public static final int mtrl_card_dragged_z = 3730;

        public static final int mtrl_card_elevation = 3731;

        public static final int mtrl_card_spacing = 3732;

        public static final int mtrl_chip_pressed_translation_z = 3733;

        public static final int mtrl_chip_text_size = 3734;

        public static final int mtrl_edittext_rectangle_top_offset = 3735;

        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 3736;

        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 3737;

        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 3738;

        public static final int mtrl_extended_fab_bottom_padding = 3739;

        public static final int mtrl_extended_fab_corner_radius = 3740;

        public static final int mtrl_extended_fab_disabled_elevation = 3741;

        public static final int mtrl_extended_fab_disabled_translation_z = 3742;

        public static final int mtrl_extended_fab_elevation = 3743;

        public static final int mtrl_extended_fab_end_padding = 3744;

        public static final int mtrl_extended_fab_end_padding_icon = 3745;

        public static final int mtrl_extended_fab_icon_size = 3746;

        public static final int mtrl_extended_fab_icon_text_spacing = 3747;

        public static final int mtrl_extended_fab_min_height = 3748;

        public static final int mtrl_extended_fab_min_width = 3749;

        public static final int mtrl_extended_fab_start_padding = 3750;

        public static final int mtrl_extended_fab_start_padding_icon = 3751;

        public static final int mtrl_extended_fab_top_padding = 3752;

        public static final int mtrl_extended_fab_translation_z_base = 3753;

        public static final int mtrl_extended_fab_translation_z_hovered_focused = 3754;

        public static final int mtrl_extended_fab_translation_z_pressed = 3755;

        public static final int mtrl_fab_elevation = 3756;

        public static final int mtrl_fab_min_touch_target = 3757;

        public static final int mtrl_fab_translation_z_hovered_focused = 3758;

        public static final int mtrl_fab_translation_z_pressed = 3759;

        public static final int mtrl_high_ripple_default_alpha = 3760;

        public static final int mtrl_high_ripple_focused_alpha = 3761;

        public static final int mtrl_high_ripple_hovered_alpha = 3762;

        public static final int mtrl_high_ripple_pressed_alpha = 3763;

        public static final int mtrl_large_touch_target = 3764;

        public static final int mtrl_low_ripple_default_alpha = 3765;

        public static final int mtrl_low_ripple_focused_alpha = 3766;

        public static final int mtrl_low_ripple_hovered_alpha = 3767;

        public static final int mtrl_low_ripple_pressed_alpha = 3768;

        public static final int mtrl_min_touch_target_size = 3769;

        public static final int mtrl_navigation_elevation = 3770;

        public static final int mtrl_navigation_item_horizontal_padding = 3771;

        public static final int mtrl_navigation_item_icon_padding = 3772;

        public static final int mtrl_navigation_item_icon_size = 3773;

        public static final int mtrl_navigation_item_shape_horizontal_margin = 3774;

        public static final int mtrl_navigation_item_shape_vertical_margin = 3775;

        public static final int mtrl_progress_circular_inset = 3776;

        public static final int mtrl_progress_circular_inset_extra_small = 3777;

        public static final int mtrl_progress_circular_inset_medium = 3778;

        public static final int mtrl_progress_circular_inset_small = 3779;

        public static final int mtrl_progress_circular_radius = 3780;

        public static final int mtrl_progress_circular_size = 3781;

        public static final int mtrl_progress_circular_size_extra_small = 3782;

        public static final int mtrl_progress_circular_size_medium = 3783;

        public static final int mtrl_progress_circular_size_small = 3784;

        public static final int mtrl_progress_circular_track_thickness_extra_small = 3785;

        public static final int mtrl_progress_circular_track_thickness_medium = 3786;

        public static final int mtrl_progress_circular_track_thickness_small = 3787;

        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 3788;

        public static final int mtrl_progress_track_thickness = 3789;

        public static final int mtrl_shape_corner_size_large_component = 3790;

        public static final int mtrl_shape_corner_size_medium_component = 3791;

        public static final int mtrl_shape_corner_size_small_component = 3792;

        public static final int mtrl_slider_halo_radius = 3793;

        public static final int mtrl_slider_label_padding = 3794;

        public static final int mtrl_slider_label_radius = 3795;

        public static final int mtrl_slider_label_square_side = 3796;

        public static final int mtrl_slider_thumb_elevation = 3797;

        public static final int mtrl_slider_thumb_radius = 3798;

        public static final int mtrl_slider_track_height = 3799;

        public static final int mtrl_slider_track_side_padding = 3800;

        public static final int mtrl_slider_track_top = 3801;

        public static final int mtrl_slider_widget_height = 3802;

        public static final int mtrl_snackbar_action_text_color_alpha = 3803;

        public static final int mtrl_snackbar_background_corner_radius = 3804;

        public static final int mtrl_snackbar_background_overlay_color_alpha = 3805;

        public static final int mtrl_snackbar_margin = 3806;

        public static final int mtrl_snackbar_message_margin_horizontal = 3807;

        public static final int mtrl_snackbar_padding_horizontal = 3808;

        public static final int mtrl_switch_thumb_elevation = 3809;

        public static final int mtrl_textinput_box_corner_radius_medium = 3810;

        public static final int mtrl_textinput_box_corner_radius_small = 3811;

        public static final int mtrl_textinput_box_label_cutout_padding = 3812;

        public static final int mtrl_textinput_box_stroke_width_default = 3813;

        public static final int mtrl_textinput_box_stroke_width_focused = 3814;

        public static final int mtrl_textinput_counter_margin_start = 3815;

        public static final int mtrl_textinput_end_icon_margin_start = 3816;

        public static final int mtrl_textinput_outline_box_expanded_padding = 3817;

        public static final int mtrl_textinput_start_icon_margin_end = 3818;

        public static final int mtrl_toolbar_default_height = 3819;

        public static final int mtrl_tooltip_arrowSize = 3820;

        public static final int mtrl_tooltip_cornerSize = 3821;

        public static final int mtrl_tooltip_minHeight = 3822;

        public static final int mtrl_tooltip_minWidth = 3823;

        public static final int mtrl_tooltip_padding = 3824;

        public static final int mtrl_transition_shared_axis_slide_distance = 3825;

        public static final int nav_header_height = 3826;

        public static final int nav_header_vertical_spacing = 3827;

        public static final int notification_action_icon_size = 3828;

        public static final int notification_action_text_size = 3829;

        public static final int notification_big_circle_margin = 3830;

        public static final int notification_content_margin_start = 3831;

        public static final int notification_large_icon_height = 3832;

        public static final int notification_large_icon_width = 3833;

        public static final int notification_main_column_padding_top = 3834;

        public static final int notification_media_narrow_margin = 3835;

        public static final int notification_right_icon_size = 3836;

        public static final int notification_right_side_padding_top = 3837;

        public static final int notification_small_icon_background_padding = 3838;

        public static final int notification_small_icon_size_as_large = 3839;

        public static final int notification_subtext_size = 3840;

        public static final int notification_top_pad = 3841;

        public static final int notification_top_pad_large_text = 3842;

        /**
         * padding_10 holds 3843. The number in a name is part of the identifier and tells nothing
         * about the value.
         */
        public static final int padding_10 = 3843;

        public static final int placeholderImage = 3844;

        public static final int placeholderTextHeight = 3845;

        /**
         * The places_autocomplete_ dimens take 3846 to 3859.
         */
        public static final int places_autocomplete_button_padding = 3846;

        public static final int places_autocomplete_overlay_padding = 3847;

        public static final int places_autocomplete_powered_by_google_height = 3848;

        public static final int places_autocomplete_prediction_height = 3849;

        public static final int places_autocomplete_prediction_primary_text = 3850;

        public static final int places_autocomplete_prediction_secondary_text = 3851;

        public static final int places_autocomplete_progress_horizontal_margin = 3852;

        public static final int places_autocomplete_progress_size = 3853;

        public static final int places_autocomplete_search_bar_button_padding = 3854;

        public static final int places_autocomplete_search_bar_margin = 3855;

        public static final int places_autocomplete_search_bar_padding = 3856;

        public static final int places_autocomplete_search_input_padding = 3857;

        public static final int places_autocomplete_search_input_text = 3858;

        public static final int places_autocomplete_vertical_dropdown = 3859;

        public static final int right_left_spinner_padding = 3860;

        public static final int second_keyline = 3861;

        public static final int test_mtrl_calendar_day_cornerSize = 3862;

        public static final int tile_letter_font_size = 3863;

        public static final int tooltip_corner_radius = 3864;

        public static final int tooltip_horizontal_padding = 3865;

        public static final int tooltip_margin = 3866;

        public static final int tooltip_precise_anchor_extra_offset = 3867;

        public static final int tooltip_precise_anchor_threshold = 3868;

        public static final int tooltip_vertical_padding = 3869;

        public static final int tooltip_y_offset_non_touch = 3870;

        public static final int tooltip_y_offset_touch = 3871;

        public static final int underline_bottom_spacing = 3872;

        /**
         * underline_top_spacing at 3873 ends the dimen run.
         */
        public static final int underline_top_spacing = 3873;
    }
    /**
     * array takes 54 to 62, starting one above anim's last value, 53.
     */
    public static final class array {
        /**
         * The three fonts_certs arrays take 54, 55 and 56 in line order.
         */
        public static final int com_google_android_gms_fonts_certs = 54;
        public static final int com_google_android_gms_fonts_certs_dev = 55;
        public static final int com_google_android_gms_fonts_certs_prod = 56;
        public static final int ingr_color_arr = 57;
        public static final int letter_tile_colors = 58;
        public static final int mdcolor_random = 59;
        public static final int preloaded_fonts = 60;
        public static final int spinner_blank = 61;
        public static final int spinner_zones = 62;
    }

    /**
     * anim takes 1 to 53, the lowest values in the class, one per line from abc_fade_in at 1.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int decelerate_cubic = 25;
        public static final int design_bottom_sheet_slide_in = 26;
        public static final int design_bottom_sheet_slide_out = 27;
        public static final int design_snackbar_in = 28;
        public static final int design_snackbar_out = 29;
        public static final int fragment_fast_out_extra_slow_in = 30;
        public static final int item_anim = 31;
        public static final int layout_anim_item = 32;
        public static final int mtrl_bottom_sheet_slide_in = 33;
        public static final int mtrl_bottom_sheet_slide_out = 34;
        public static final int mtrl_card_lowers_interpolator = 35;
        public static final int nav_default_enter_anim = 36;
        public static final int nav_default_exit_anim = 37;
        public static final int nav_default_pop_enter_anim = 38;
        public static final int nav_default_pop_exit_anim = 39;
        public static final int popup_enter = 40;
        public static final int popup_exit = 41;
        /**
         * The slide_ names take 42 to 51 in the order listed, ending with slide_up_dailog at 51.
         */
        public static final int slide_from_right = 42;
        public static final int slide_in_left = 43;
        public static final int slide_in_right = 44;
        public static final int slide_in_top = 45;
        public static final int slide_out_bottom = 46;
        public static final int slide_out_down = 47;
        public static final int slide_out_left = 48;
        public static final int slide_out_right = 49;
        public static final int slide_to_right = 50;
        public static final int slide_up_dailog = 51;
        /**
         * zoom_in (52) and zoom_out (53) close anim. array starts right after, at 54.
         */
        public static final int zoom_in = 52;
        public static final int zoom_out = 53;
    }

    /**
     * attr takes 418 consecutive values, 1165 to 1582. Prefixed runs here map to styleable entries
     * only by name, and the gap between the two changes from one prefix to another.
     */
    public static final class attr {
        /**
         * The rd_ attrs take 1165 to 1185.
         */
        public static final int rd_backgroundColor = 1165;
        public static final int rd_bottomLeftCornerRadius = 1166;
        public static final int rd_bottomPadding = 1167;
        public static final int rd_bottomRightCornerRadius = 1168;
        public static final int rd_cornerRadius = 1169;
        public static final int rd_delayClick = 1170;
        public static final int rd_enable = 1171;
        public static final int rd_inInterpolator = 1172;
        public static final int rd_leftPadding = 1173;
        public static final int rd_maskType = 1174;
        public static final int rd_maxRippleRadius = 1175;
        public static final int rd_outInterpolator = 1176;
        public static final int rd_padding = 1177;
        public static final int rd_rightPadding = 1178;
        public static final int rd_rippleAnimDuration = 1179;
        public static final int rd_rippleColor = 1180;
        public static final int rd_rippleType = 1181;
        public static final int rd_style = 1182;
        public static final int rd_topLeftCornerRadius = 1183;
        public static final int rd_topPadding = 1184;
        public static final int rd_topRightCornerRadius = 1185;
        public static final int recyclerViewStyle = 1186;
        public static final int region_heightLessThan = 1187;
        public static final int region_heightMoreThan = 1188;
        public static final int region_widthLessThan = 1189;
        public static final int region_widthMoreThan = 1190;
        /**
         * attr.required is 1191, while the styleable entry ending in _required is 0x2720 (10016).
         */
        public static final int required = 1191;
        public static final int reverseLayout = 1192;
        public static final int rippleColor = 1193;
        public static final int round = 1194;
        public static final int roundPercent = 1195;
        public static final int saturation = 1196;
        /**
         * The sb_ attrs take 1197 to 1225. Adding 8381 gives the matching SnackBar_sb_ value, for
         * example 1197 plus 8381 is 9578.
         */
        public static final int sb_actionRipple = 1197;
        public static final int sb_actionText = 1198;
        public static final int sb_actionTextAppearance = 1199;
        public static final int sb_actionTextColor = 1200;
        public static final int sb_actionTextSize = 1201;
        public static final int sb_backgroundColor = 1202;
        public static final int sb_backgroundCornerRadius = 1203;
        public static final int sb_duration = 1204;
        public static final int sb_ellipsize = 1205;
        public static final int sb_height = 1206;
        public static final int sb_horizontalPadding = 1207;
        public static final int sb_inAnimation = 1208;
        public static final int sb_lines = 1209;
        public static final int sb_marginBottom = 1210;
        public static final int sb_marginStart = 1211;
        public static final int sb_maxHeight = 1212;
        public static final int sb_maxLines = 1213;
        public static final int sb_maxWidth = 1214;
        public static final int sb_minHeight = 1215;
        public static final int sb_minWidth = 1216;
        public static final int sb_outAnimation = 1217;
        public static final int sb_removeOnDismiss = 1218;
        public static final int sb_singleLine = 1219;
        public static final int sb_text = 1220;
        public static final int sb_textAppearance = 1221;
        public static final int sb_textColor = 1222;
        public static final int sb_textSize = 1223;
        public static final int sb_verticalPadding = 1224;
        public static final int sb_width = 1225;
        public static final int scopeUris = 1226;
        public static final int scrimAnimationDuration = 1227;
        public static final int scrimBackground = 1228;
        public static final int scrimVisibleHeightTrigger = 1229;
        public static final int scrollEnabled = 1230;
        public static final int searchHintIcon = 1231;
        public static final int searchIcon = 1232;
        public static final int searchViewStyle = 1233;
        public static final int seekBarStyle = 1234;
        public static final int selectableItemBackground = 1235;
        public static final int selectableItemBackgroundBorderless = 1236;
        public static final int selectedBackgroundVisible = 1237;
        public static final int selectedDotColor = 1238;
        public static final int selectionRequired = 1239;
        public static final int selectorSize = 1240;
        public static final int shapeAppearance = 1241;
        public static final int shapeAppearanceLargeComponent = 1242;
        public static final int shapeAppearanceMediumComponent = 1243;
        public static final int shapeAppearanceOverlay = 1244;
        public static final int shapeAppearanceSmallComponent = 1245;
        /**
         * The shimmer_ attrs take 1246 to 1265.
         */
        public static final int shimmer_auto_start = 1246;
        public static final int shimmer_base_alpha = 1247;
        public static final int shimmer_base_color = 1248;
        public static final int shimmer_clip_to_children = 1249;
        public static final int shimmer_colored = 1250;
        public static final int shimmer_direction = 1251;
        public static final int shimmer_dropoff = 1252;
        public static final int shimmer_duration = 1253;
        public static final int shimmer_fixed_height = 1254;
        public static final int shimmer_fixed_width = 1255;
        public static final int shimmer_height_ratio = 1256;
        public static final int shimmer_highlight_alpha = 1257;
        public static final int shimmer_highlight_color = 1258;
        public static final int shimmer_intensity = 1259;
        public static final int shimmer_repeat_count = 1260;
        public static final int shimmer_repeat_delay = 1261;
        public static final int shimmer_repeat_mode = 1262;
        public static final int shimmer_shape = 1263;
        public static final int shimmer_tilt = 1264;
        public static final int shimmer_width_ratio = 1265;
        public static final int showAnimationBehavior = 1266;
        public static final int showAsAction = 1267;
        public static final int showChipDetailed = 1268;
        public static final int showDelay = 1269;
        public static final int showDividers = 1270;
        public static final int showMotionSpec = 1271;
        public static final int showPaths = 1272;
        public static final int showText = 1273;
        public static final int showTitle = 1274;
        public static final int shrinkMotionSpec = 1275;
        public static final int singleChoiceItemLayout = 1276;
        public static final int singleLine = 1277;
        public static final int singleSelection = 1278;
        public static final int sizePercent = 1279;
        /**
         * The sl_ attrs take 1280 to 1300. Adding 8264 gives the matching Slider_sl_ value.
         */
        public static final int sl_alwaysFillThumb = 1280;
        public static final int sl_baselineOffset = 1281;
        public static final int sl_discreteMode = 1282;
        public static final int sl_fontFamily = 1283;
        public static final int sl_interpolator = 1284;
        public static final int sl_maxValue = 1285;
        public static final int sl_minValue = 1286;
        public static final int sl_primaryColor = 1287;
        public static final int sl_secondaryColor = 1288;
        public static final int sl_stepValue = 1289;
        public static final int sl_textColor = 1290;
        public static final int sl_textSize = 1291;
        public static final int sl_textStyle = 1292;
        public static final int sl_thumbBorderSize = 1293;
        public static final int sl_thumbFocusRadius = 1294;
        public static final int sl_thumbRadius = 1295;
        public static final int sl_trackCap = 1296;
        public static final int sl_trackSize = 1297;
        public static final int sl_transformAnimDuration = 1298;
        public static final int sl_travelAnimDuration = 1299;
        public static final int sl_value = 1300;
        public static final int sliderStyle = 1301;
        public static final int snackbarButtonStyle = 1302;
        public static final int snackbarStyle = 1303;
        public static final int snackbarTextViewStyle = 1304;
        public static final int spanCount = 1305;
        public static final int spinBars = 1306;
        public static final int spinnerDropDownItemStyle = 1307;
        public static final int spinnerStyle = 1308;
        public static final int spinning_bar_color = 1309;
        public static final int spinning_bar_padding = 1310;
        public static final int spinning_bar_width = 1311;
        public static final int splitTrack = 1312;
        /**
         * The spn_ attrs take 1313 to 1333. Adding 8313 gives the matching Spinner_spn_ value.
         */
        public static final int spn_arrowAnimClockwise = 1313;
        public static final int spn_arrowAnimDuration = 1314;
        public static final int spn_arrowColor = 1315;
        public static final int spn_arrowInterpolator = 1316;
        public static final int spn_arrowPadding = 1317;
        public static final int spn_arrowSize = 1318;
        public static final int spn_arrowSwitchMode = 1319;
        public static final int spn_disableChildrenWhenDisabled = 1320;
        public static final int spn_dividerAnimDuration = 1321;
        public static final int spn_dividerColor = 1322;
        public static final int spn_dividerHeight = 1323;
        public static final int spn_dividerPadding = 1324;
        public static final int spn_label = 1325;
        public static final int spn_labelEllipsize = 1326;
        public static final int spn_labelEnable = 1327;
        public static final int spn_labelPadding = 1328;
        public static final int spn_labelTextAppearance = 1329;
        public static final int spn_labelTextColor = 1330;
        public static final int spn_labelTextSize = 1331;
        public static final int spn_popupItemAnimOffset = 1332;
        public static final int spn_popupItemAnimation = 1333;
        /**
         * attr.srcCompat is 1334 and AppCompatImageView_srcCompat is 7930.
         */
        public static final int srcCompat = 1334;
        public static final int stackFromEnd = 1335;
        public static final int staggered = 1336;
        public static final int startDestination = 1337;
        public static final int startIconCheckable = 1338;
        public static final int startIconContentDescription = 1339;
        public static final int startIconDrawable = 1340;
        public static final int startIconTint = 1341;
        public static final int startIconTintMode = 1342;
        /**
         * The state_ attrs take 1343 to 1348. state_collapsed here is 1344, while
         * AppBarLayoutStates_state_collapsed is 7924.
         */
        public static final int state_above_anchor = 1343;
        public static final int state_collapsed = 1344;
        public static final int state_collapsible = 1345;
        public static final int state_dragged = 1346;
        public static final int state_liftable = 1347;
        public static final int state_lifted = 1348;
        public static final int statusBarBackground = 1349;
        public static final int statusBarForeground = 1350;
        public static final int statusBarScrim = 1351;
        public static final int stiffness = 1352;
        public static final int strokeColor = 1353;
        public static final int strokeWidth = 1354;
        public static final int subMenuArrow = 1355;
        public static final int submitBackground = 1356;
        public static final int subtitle = 1357;
        public static final int subtitleTextAppearance = 1358;
        public static final int subtitleTextColor = 1359;
        public static final int subtitleTextStyle = 1360;
        public static final int suffixText = 1361;
        public static final int suffixTextAppearance = 1362;
        public static final int suffixTextColor = 1363;
        public static final int suggestionRowLayout = 1364;
        /**
         * The sw_ attrs take 1365 to 1372. Adding 8303 gives the matching Switch_sw_ value.
         */
        public static final int sw_animDuration = 1365;
        public static final int sw_interpolator = 1366;
        public static final int sw_thumbColor = 1367;
        public static final int sw_thumbElevation = 1368;
        public static final int sw_thumbRadius = 1369;
        public static final int sw_trackCap = 1370;
        public static final int sw_trackColor = 1371;
        public static final int sw_trackSize = 1372;
        public static final int switchMinWidth = 1373;
        public static final int switchPadding = 1374;
        public static final int switchStyle = 1375;
        public static final int switchTextAppearance = 1376;
        /**
         * The tab attrs take 1377 to 1404. They include tabLayoutId (1390) and tabStyle (1401),
         * which shift the gap to TabLayout from 8317 to 8316 and then 8315.
         */
        public static final int tabBackground = 1377;
        public static final int tabContentStart = 1378;
        public static final int tabGravity = 1379;
        public static final int tabIconTint = 1380;
        public static final int tabIconTintMode = 1381;
        public static final int tabIndicator = 1382;
        public static final int tabIndicatorAnimationDuration = 1383;
        public static final int tabIndicatorAnimationMode = 1384;
        public static final int tabIndicatorColor = 1385;
        public static final int tabIndicatorFullWidth = 1386;
        public static final int tabIndicatorGravity = 1387;
        public static final int tabIndicatorHeight = 1388;
        public static final int tabInlineLabel = 1389;
        public static final int tabLayoutId = 1390;
        public static final int tabMaxWidth = 1391;
        public static final int tabMinWidth = 1392;
        public static final int tabMode = 1393;
        public static final int tabPadding = 1394;
        public static final int tabPaddingBottom = 1395;
        public static final int tabPaddingEnd = 1396;
        public static final int tabPaddingStart = 1397;
        public static final int tabPaddingTop = 1398;
        public static final int tabRippleColor = 1399;
        public static final int tabSelectedTextColor = 1400;
        public static final int tabStyle = 1401;
        public static final int tabTextAppearance = 1402;
        public static final int tabTextColor = 1403;
        public static final int tabUnboundedRipple = 1404;
        public static final int targetId = 1405;
        public static final int targetPackage = 1406;
        public static final int telltales_tailColor = 1407;
        public static final int telltales_tailScale = 1408;
        public static final int telltales_velocityMode = 1409;
        public static final int text = 1410;
        public static final int textAllCaps = 1411;
        public static final int textAppearance = 1412;
        public static final int textAppearanceBody1 = 1413;
        public static final int textAppearanceBody2 = 1414;
        public static final int textAppearanceButton = 1415;
        public static final int textAppearanceCaption = 1416;
        public static final int textAppearanceHeadline1 = 1417;
        public static final int textAppearanceHeadline2 = 1418;
        public static final int textAppearanceHeadline3 = 1419;
        public static final int textAppearanceHeadline4 = 1420;
        public static final int textAppearanceHeadline5 = 1421;
        public static final int textAppearanceHeadline6 = 1422;
        public static final int textAppearanceLargePopupMenu = 1423;
        public static final int textAppearanceLineHeightEnabled = 1424;
        public static final int textAppearanceListItem = 1425;
        public static final int textAppearanceListItemSecondary = 1426;
        public static final int textAppearanceListItemSmall = 1427;
        public static final int textAppearanceOverline = 1428;
        public static final int textAppearancePopupMenuHeader = 1429;
        public static final int textAppearanceSearchResultSubtitle = 1430;
        public static final int textAppearanceSearchResultTitle = 1431;
        public static final int textAppearanceSmallPopupMenu = 1432;
        public static final int textAppearanceSubtitle1 = 1433;
        public static final int textAppearanceSubtitle2 = 1434;
        public static final int textColor = 1435;
        public static final int textColorAlertDialogListItem = 1436;
        public static final int textColorSearchUrl = 1437;
        public static final int textEndPadding = 1438;
        public static final int textInputLayoutFocusedRectEnabled = 1439;
        public static final int textInputStyle = 1440;
        public static final int textLocale = 1441;
        public static final int textSize = 1442;
        public static final int textStartPadding = 1443;
        public static final int textStyle = 1444;
        public static final int theme = 1445;
        public static final int themeLineHeight = 1446;
        public static final int thickness = 1447;
        public static final int threeFingersScrollEnabled = 1448;
        public static final int thumbColor = 1449;
        public static final int thumbElevation = 1450;
        public static final int thumbRadius = 1451;
        public static final int thumbStrokeColor = 1452;
        public static final int thumbStrokeWidth = 1453;
        public static final int thumbTextPadding = 1454;
        public static final int thumbTint = 1455;
        public static final int thumbTintMode = 1456;
        public static final int tickColor = 1457;
        public static final int tickColorActive = 1458;
        public static final int tickColorInactive = 1459;
        public static final int tickMark = 1460;
        public static final int tickMarkTint = 1461;
        public static final int tickMarkTintMode = 1462;
        public static final int tickVisible = 1463;
        public static final int tint = 1464;
        public static final int tintMode = 1465;
        public static final int title = 1466;
        public static final int titleEnabled = 1467;
        public static final int titleMargin = 1468;
        public static final int titleMarginBottom = 1469;
        public static final int titleMarginEnd = 1470;
        public static final int titleMarginStart = 1471;
        public static final int titleMarginTop = 1472;
        public static final int titleMargins = 1473;
        public static final int titleTextAppearance = 1474;
        public static final int titleTextColor = 1475;
        public static final int titleTextStyle = 1476;
        public static final int toolbarId = 1477;
        public static final int toolbarNavigationButtonStyle = 1478;
        public static final int toolbarStyle = 1479;
        public static final int tooltipForegroundColor = 1480;
        public static final int tooltipFrameBackground = 1481;
        public static final int tooltipStyle = 1482;
        public static final int tooltipText = 1483;
        public static final int touchAnchorId = 1484;
        public static final int touchAnchorSide = 1485;
        public static final int touchRegionId = 1486;
        /**
         * The tp_ attrs take 1487 to 1508 and mix TimePicker and TimePickerDialog names in one
         * list, so their gaps to styleable values differ from name to name.
         */
        public static final int tp_24Hour = 1487;
        public static final int tp_am = 1488;
        public static final int tp_animDuration = 1489;
        public static final int tp_backgroundColor = 1490;
        public static final int tp_fontFamily = 1491;
        public static final int tp_headerHeight = 1492;
        public static final int tp_hour = 1493;
        public static final int tp_inInterpolator = 1494;
        public static final int tp_leadingZero = 1495;
        public static final int tp_minute = 1496;
        public static final int tp_mode = 1497;
        public static final int tp_outInterpolator = 1498;
        public static final int tp_pm = 1499;
        public static final int tp_selectionColor = 1500;
        public static final int tp_selectionRadius = 1501;
        public static final int tp_textColor = 1502;
        public static final int tp_textHighlightColor = 1503;
        public static final int tp_textSize = 1504;
        public static final int tp_textStyle = 1505;
        public static final int tp_textTimeColor = 1506;
        public static final int tp_textTimeSize = 1507;
        public static final int tp_tickSize = 1508;
        /**
         * The tpi_ attrs take 1509 to 1516, matched to TabPageIndicator 9721 to 9728 by name.
         */
        public static final int tpi_centerCurrentTab = 1509;
        public static final int tpi_indicatorAtTop = 1510;
        public static final int tpi_indicatorColor = 1511;
        public static final int tpi_indicatorHeight = 1512;
        public static final int tpi_mode = 1513;
        public static final int tpi_tabPadding = 1514;
        public static final int tpi_tabRipple = 1515;
        public static final int tpi_tabSingleLine = 1516;
        public static final int track = 1517;
        public static final int trackColor = 1518;
        public static final int trackColorActive = 1519;
        public static final int trackColorInactive = 1520;
        public static final int trackCornerRadius = 1521;
        public static final int trackHeight = 1522;
        public static final int trackThickness = 1523;
        public static final int trackTint = 1524;
        public static final int trackTintMode = 1525;
        public static final int transformation = 1526;
        public static final int transformationGravity = 1527;
        public static final int transitionDisable = 1528;
        public static final int transitionEasing = 1529;
        public static final int transitionFlags = 1530;
        public static final int transitionPathRotate = 1531;
        public static final int transitionShapeAppearance = 1532;
        public static final int translucentNavigationEnabled = 1533;
        public static final int triggerId = 1534;
        public static final int triggerReceiver = 1535;
        public static final int triggerSlack = 1536;
        public static final int ttcIndex = 1537;
        public static final int tv_fontFamily = 1538;
        public static final int twoFingersScrollEnabled = 1539;
        public static final int typeface = 1540;
        public static final int uiCompass = 1541;
        public static final int uiMapToolbar = 1542;
        public static final int uiRotateGestures = 1543;
        public static final int uiScrollGestures = 1544;
        public static final int uiScrollGesturesDuringRotateOrZoom = 1545;
        public static final int uiTiltGestures = 1546;
        public static final int uiZoomControls = 1547;
        public static final int uiZoomGestures = 1548;
        public static final int uri = 1549;
        public static final int useCompatPadding = 1550;
        public static final int useMaterialThemeColors = 1551;
        public static final int useMaxSize = 1552;
        public static final int useStockLayout = 1553;
        public static final int useViewLifecycle = 1554;
        public static final int v_styleId = 1555;
        public static final int values = 1556;
        public static final int verticalOffset = 1557;
        public static final int verticalPanEnabled = 1558;
        public static final int viewInflaterClass = 1559;
        public static final int visibilityMode = 1560;
        public static final int voiceIcon = 1561;
        public static final int warmth = 1562;
        public static final int waveDecay = 1563;
        public static final int waveOffset = 1564;
        public static final int wavePeriod = 1565;
        public static final int waveShape = 1566;
        public static final int waveVariesBy = 1567;
        public static final int windowActionBar = 1568;
        public static final int windowActionBarOverlay = 1569;
        public static final int windowActionModeOverlay = 1570;
        public static final int windowFixedHeightMajor = 1571;
        public static final int windowFixedHeightMinor = 1572;
        public static final int windowFixedWidthMajor = 1573;
        public static final int windowFixedWidthMinor = 1574;
        public static final int windowMinWidthMajor = 1575;
        public static final int windowMinWidthMinor = 1576;
        public static final int windowNoTitle = 1577;
        public static final int yearSelectedStyle = 1578;
        public static final int yearStyle = 1579;
        public static final int yearTodayStyle = 1580;
        public static final int zOrderOnTop = 1581;
        /**
         * zoomEnabled at 1582 is the last attr value. ZoomEngine_zoomEnabled, at 0x2735 (10037),
         * is a separate constant.
         */
        public static final int zoomEnabled = 1582;
    }
}
