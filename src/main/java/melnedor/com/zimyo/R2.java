package melnedor.com.zimyo;

/**
 * Holds int constants only, and cannot be subclassed because it is final. Every field is a static
 * final int set from a literal, so javac copies the number into each class that reads it. If a
 * value here changes, every user must be recompiled, or it keeps the old number with no error at
 * run time.
 */
public final class R2 {
    /**
     * Constants are grouped by a shared name prefix, such as ActionBar_, AppCompatTheme_ or
     * BottomSheetBehavior_Layout_. Across the whole class the values run from 7842 to 8165 with no
     * gaps and no repeats. That is 324 distinct numbers for 324 names, so two names can never
     * share a value. Because they are compile-time constants, any of them can be used as a switch
     * case label or an annotation element value.
     */
    public static final class styleable {
        /**
         * This is the lowest value in the class, 7842. A new constant that needs a number not
         * already taken must go below it or above 8165. Every value in between is in use.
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
         * The ActionBar_ constants run in unbroken ascending order from 7851 to 7879, one per
         * name. A new entry slipped into the middle would collide with an existing value unless
         * everything after it were renumbered.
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
        public static final int ActionBarLayout_android_layout_gravity = 7880;
        public static final int ActionMenuItemView_android_minWidth = 7881;
        public static final int ActionMode_background = 7882;
        public static final int ActionMode_backgroundSplit = 7883;
        public static final int ActionMode_closeItemLayout = 7884;
        public static final int ActionMode_height = 7885;
        public static final int ActionMode_subtitleTextStyle = 7886;
        public static final int ActionMode_titleTextStyle = 7887;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7888;
        public static final int ActivityChooserView_initialActivityCount = 7889;
        public static final int ActivityNavigator_android_name = 7890;
        public static final int ActivityNavigator_action = 7891;
        public static final int ActivityNavigator_data = 7892;
        public static final int ActivityNavigator_dataPattern = 7893;
        public static final int ActivityNavigator_targetPackage = 7894;
        public static final int AlertDialog_android_layout = 7895;
        public static final int AlertDialog_buttonIconDimen = 7896;
        public static final int AlertDialog_buttonPanelSideLayout = 7897;
        public static final int AlertDialog_listItemLayout = 7898;
        public static final int AlertDialog_listLayout = 7899;
        public static final int AlertDialog_multiChoiceItemLayout = 7900;
        public static final int AlertDialog_showTitle = 7901;
        public static final int AlertDialog_singleChoiceItemLayout = 7902;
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
        public static final int AppBarLayout_android_background = 7915;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 7916;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 7917;
        public static final int AppBarLayout_elevation = 7918;
        public static final int AppBarLayout_expanded = 7919;
        public static final int AppBarLayout_liftOnScroll = 7920;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 7921;
        public static final int AppBarLayout_statusBarForeground = 7922;
        /**
         * The values stop rising in declaration order here. The two AppBarLayout_Layout constants
         * take 7927 and 7928, while the AppBarLayoutStates constants below take the lower 7923 to
         * 7926. Each name's value is independent of where it sits in the file, so a new constant
         * must not be given "previous value plus one" without checking the whole range for a
         * clash.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 7927;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7928;
        /**
         * These four fill the gap from 7923 to 7926 that the constants above skip over. Together
         * with them, the block from 7915 to 7929 still uses each number exactly once.
         */
        public static final int AppBarLayoutStates_state_collapsed = 7923;
        public static final int AppBarLayoutStates_state_collapsible = 7924;
        public static final int AppBarLayoutStates_state_liftable = 7925;
        public static final int AppBarLayoutStates_state_lifted = 7926;
        public static final int AppCompatImageView_android_src = 7929;
        public static final int AppCompatImageView_srcCompat = 7930;
        public static final int AppCompatImageView_tint = 7931;
        public static final int AppCompatImageView_tintMode = 7932;
        public static final int AppCompatSeekBar_android_thumb = 7933;
        public static final int AppCompatSeekBar_tickMark = 7934;
        public static final int AppCompatSeekBar_tickMarkTint = 7935;
        public static final int AppCompatSeekBar_tickMarkTintMode = 7936;
        public static final int AppCompatTextHelper_android_textAppearance = 7937;
        public static final int AppCompatTextHelper_android_drawableTop = 7938;
        public static final int AppCompatTextHelper_android_drawableBottom = 7939;
        public static final int AppCompatTextHelper_android_drawableLeft = 7940;
        public static final int AppCompatTextHelper_android_drawableRight = 7941;
        public static final int AppCompatTextHelper_android_drawableStart = 7942;
        public static final int AppCompatTextHelper_android_drawableEnd = 7943;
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
        public static final int AppCompatTheme_colorAccent = 8015;
        public static final int AppCompatTheme_colorBackgroundFloating = 8016;
        public static final int AppCompatTheme_colorButtonNormal = 8017;
        public static final int AppCompatTheme_colorControlActivated = 8018;
        public static final int AppCompatTheme_colorControlHighlight = 8019;
        public static final int AppCompatTheme_colorControlNormal = 8020;
        public static final int AppCompatTheme_colorError = 8021;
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
        public static final int AppCompatTheme_searchViewStyle = 8060;
        public static final int AppCompatTheme_seekBarStyle = 8061;
        public static final int AppCompatTheme_selectableItemBackground = 8062;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 8063;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 8064;
        public static final int AppCompatTheme_spinnerStyle = 8065;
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
        public static final int AppCompatTheme_windowNoTitle = 8091;
        public static final int AutoCompleteTextView_android_completionHint = 8092;
        public static final int AutoCompleteTextView_android_completionThreshold = 8093;
        public static final int AutoCompleteTextView_android_popupBackground = 8094;
        public static final int AutoCompleteTextView_android_dropDownWidth = 8095;
        public static final int AutoCompleteTextView_android_dropDownAnchor = 8096;
        public static final int AutoCompleteTextView_android_dropDownHeight = 8097;
        public static final int AutoCompleteTextView_android_dropDownHorizontalOffset = 8098;
        public static final int AutoCompleteTextView_android_dropDownVerticalOffset = 8099;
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
        public static final int BaseProgressIndicator_trackColor = 8113;
        public static final int BaseProgressIndicator_trackCornerRadius = 8114;
        public static final int BaseProgressIndicator_trackThickness = 8115;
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
         * Some names carry an android_ part after the prefix, as here, and others do not. That
         * part is just part of the name. It does not change the numbering, which keeps rising by
         * one through this block, from 8139 to 8151.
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
        public static final int BottomSheetDialog_android_layout_height = 8152;
        /**
         * The BottomSheetDialog constants cover 8152 to 8159, but in scrambled order (8156, 8158,
         * 8155, 8157, 8159, 8153, 8154). Code that relies on these values rising in declaration
         * order, or on neighbouring names having neighbouring numbers, would get them wrong. Look
         * each one up by name.
         */
        public static final int BottomSheetDialog_bsd_inDuration = 8156;
        public static final int BottomSheetDialog_bsd_outDuration = 8158;
        public static final int BottomSheetDialog_bsd_dimAmount = 8155;
        public static final int BottomSheetDialog_bsd_inInterpolator = 8157;
        public static final int BottomSheetDialog_bsd_outInterpolator = 8159;
        public static final int BottomSheetDialog_bsd_cancelable = 8153;
        public static final int BottomSheetDialog_bsd_canceledOnTouchOutside = 8154;
        public static final int ButtonBarLayout_allowStacking = 8160;
        public static final int CalendarView_dateFormat = 8161;
        public static final int CardView_android_minWidth = 8162;
        public static final int CardView_android_minHeight = 8163;
        public static final int CardView_cardBackgroundColor = 8164;
        /**
         * This is the highest value in the class, 8165. The count of constants, 324, matches the
         * width of the range from 7842 to 8165. Any removal or addition upsets that match and
         * should be checked against every name that switches or compares on these values.
         */
        public static final int CardView_cardCornerRadius = 8165;
    }
}
