package melnedor.com.zimyo;

/**
 * Every field in both nested classes is a static final int set from a literal, so each is a
 * compile-time constant. Java copies the number into any class that reads it, which is why it can
 * be a switch case label or an annotation argument. A changed value does not reach callers that
 * are already compiled until they are rebuilt.
 */
public final class R2 {
  /**
   * Values here run without gaps from 0x26B1 to 0x273A, one per field in declaration order. 0x273A
   * - 0x26B1 = 0x89 = 137 steps, so there are 138 fields. Within this class no two fields share a
   * value, so fields listed together as switch case labels never clash. A field inserted mid-list
   * while keeping the run gapless would shift every value after it.
   */
  public static final class styleable {
    /**
     * Each field is one more than the field above it. Worked example: Toolbar_titleMargins is ten
     * fields into this class, so its value is 0x26B1 + 9 = 0x26BA.
     */
    public static final int Toolbar_subtitle=0x26B1;

    public static final int Toolbar_subtitleTextAppearance=0x26B2;

    public static final int Toolbar_subtitleTextColor=0x26B3;

    public static final int Toolbar_title=0x26B4;

    public static final int Toolbar_titleMargin=0x26B5;

    public static final int Toolbar_titleMarginBottom=0x26B6;

    public static final int Toolbar_titleMarginEnd=0x26B7;

    public static final int Toolbar_titleMarginStart=0x26B8;

    public static final int Toolbar_titleMarginTop=0x26B9;

    /**
     * Toolbar_titleMargins differs from Toolbar_titleMargin only by the final "s", yet the values
     * are 0x26BA and 0x26B5. A one-letter slip picks a different field without any compile error.
     */
    public static final int Toolbar_titleMargins=0x26BA;

    public static final int Toolbar_titleTextAppearance=0x26BB;

    public static final int Toolbar_titleTextColor=0x26BC;

    public static final int Tooltip_android_textAppearance=0x26BD;

    public static final int Tooltip_android_padding=0x26BE;

    public static final int Tooltip_android_layout_margin=0x26BF;

    public static final int Tooltip_android_minWidth=0x26C0;

    public static final int Tooltip_android_minHeight=0x26C1;

    public static final int Tooltip_android_text=0x26C2;

    public static final int Tooltip_backgroundTint=0x26C3;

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

    public static final int Transition_android_id=0x26CF;

    public static final int Transition_autoTransition=0x26D0;

    public static final int Transition_constraintSetEnd=0x26D1;

    public static final int Transition_constraintSetStart=0x26D2;

    public static final int Transition_duration=0x26D3;

    public static final int Transition_layoutDuringTransition=0x26D4;

    public static final int Transition_motionInterpolator=0x26D5;

    public static final int Transition_pathMotionArc=0x26D6;

    public static final int Transition_staggered=0x26D7;

    public static final int Transition_transitionDisable=0x26D8;

    public static final int Transition_transitionFlags=0x26D9;

    public static final int Variant_constraints=0x26DA;

    public static final int Variant_region_heightLessThan=0x26DB;

    public static final int Variant_region_heightMoreThan=0x26DC;

    public static final int Variant_region_widthLessThan=0x26DD;

    public static final int Variant_region_widthMoreThan=0x26DE;

    public static final int VerticalMarqueeTextView_autoStartMarquee=0x26DF;

    public static final int VerticalMarqueeTextView_marqueeSpeed=0x26E0;

    public static final int VerticalMarqueeTextView_text=0x26E1;

    public static final int VerticalMarqueeTextView_textAppearance=0x26E2;

    public static final int VerticalMarqueeTextView_textColor=0x26E3;

    public static final int VerticalMarqueeTextView_textSize=0x26E4;

    public static final int VerticalMarqueeTextView_textStyle=0x26E5;

    public static final int VerticalMarqueeTextView_typeface=0x26E6;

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
     * The run carries from 0x26FF to 0x2700 with no skipped value, so the one-step rule holds
     * across the change in the second byte.
     */
    public static final int View_android_elevation=0x2700;

    public static final int View_android_backgroundTint=0x2701;

    public static final int View_android_backgroundTintMode=0x2702;

    /**
     * View_paddingEnd (0x2703) and View_android_paddingEnd (0x26FF) are separate fields with
     * separate values. Names that differ only by "android_" are not interchangeable. The same
     * holds for View_paddingStart and View_android_paddingStart (0x2704 vs 0x26FE), and for
     * View_theme and View_android_theme (0x2705 vs 0x26E7).
     */
    public static final int View_paddingEnd=0x2703;

    public static final int View_paddingStart=0x2704;

    public static final int View_theme=0x2705;

    /**
     * This field shares its suffix with View_android_background (0x26EA) but holds 0x2706. The
     * group prefix is part of which field is meant, so swapping one for the other yields a
     * different number.
     */
    public static final int ViewBackgroundHelper_android_background=0x2706;

    public static final int ViewBackgroundHelper_backgroundTint=0x2707;

    public static final int ViewBackgroundHelper_backgroundTintMode=0x2708;

    /**
     * This group has a single field, so it takes exactly one value, 0x2709. It sits between
     * ViewBackgroundHelper_backgroundTintMode (0x2708) and ViewStubCompat_android_id (0x270A).
     */
    public static final int ViewPager2_android_orientation=0x2709;

    public static final int ViewStubCompat_android_id=0x270A;

    public static final int ViewStubCompat_android_layout=0x270B;

    public static final int ViewStubCompat_android_inflatedId=0x270C;

    public static final int WormDotsIndicator_dotsColor=0x270D;

    public static final int WormDotsIndicator_dotsCornerRadius=0x270E;

    public static final int WormDotsIndicator_dotsSize=0x270F;

    public static final int WormDotsIndicator_dotsSpacing=0x2710;

    public static final int WormDotsIndicator_dotsStrokeColor=0x2711;

    public static final int WormDotsIndicator_dotsStrokeWidth=0x2712;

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
     * This group also has a single field, 0x2720, directly between the YearPicker fields ending at
     * 0x271F and the ZoomEngine fields starting at 0x2721.
     */
    public static final int ZimyoTextInputLayout_required=0x2720;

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
     * This group starts with a lowercase letter and comes after all the Z groups, so group order
     * matches character-code order, where uppercase sorts before lowercase. Inside a group, order
     * is not by name: View_android_theme comes before View_android_scrollbarSize. A field's value
     * therefore cannot be worked out from where its name would sort; read its literal.
     */
    public static final int advDrawerLayout_adl_customBehavior=0x2736;

    public static final int advDrawerLayout_adl_drawerElevation=0x2737;

    public static final int advDrawerLayout_adl_viewElevation=0x2738;

    public static final int advDrawerLayout_adl_viewScale=0x2739;

    /**
     * Last styleable value, 0x273A. A field added after it and kept in sequence would take 0x273B.
     */
    public static final int advDrawerLayout_adl_viewScrimColor=0x273A;
  };

  /**
   * This run goes from 0x1B35 to 0x1BEA. That is 0xB5 = 181 steps, so there are 182 fields, one
   * value each in declaration order. The whole run lies below the styleable run that starts at
   * 0x26B1, so no style value equals a styleable value. There are 0x26B1 - 0x1BEB = 0xAC6 = 2758
   * values free between the two runs.
   */
  public static final class style {
    /**
     * Same one-step rule as the styleable class. Worked example: AppTheme is ten fields in, so its
     * value is 0x1B35 + 9 = 0x1B3E.
     */
    public static final int AlertDialog_AppCompat=0x1B35;

    public static final int AlertDialog_AppCompat_Light=0x1B36;

    public static final int AndroidThemeColorAccentYellow=0x1B37;

    public static final int Animation_AppCompat_Dialog=0x1B38;

    public static final int Animation_AppCompat_DropDownUp=0x1B39;

    public static final int Animation_AppCompat_Tooltip=0x1B3A;

    public static final int Animation_Design_BottomSheetDialog=0x1B3B;

    public static final int Animation_MaterialComponents_BottomSheetDialog=0x1B3C;

    public static final int AppTextField=0x1B3D;

    public static final int AppTheme=0x1B3E;

    public static final int AppTheme_AppBarOverlay=0x1B3F;

    public static final int AppTheme_AppBarOverlay_MenuWhite=0x1B40;

    public static final int AppTheme_NoActionBar=0x1B41;

    public static final int AppTheme_PopupOverlay=0x1B42;

    public static final int AppTheme_Splash=0x1B43;

    public static final int AppTheme_windowNoTitle=0x1B44;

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

    public static final int Base_V7_Theme_AppCompat=0x1BCF;

    public static final int Base_V7_Theme_AppCompat_Dialog=0x1BD0;

    public static final int Base_V7_Theme_AppCompat_Light=0x1BD1;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x1BD2;

    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x1BD3;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x1BD4;

    public static final int Base_V7_Widget_AppCompat_EditText=0x1BD5;

    public static final int Base_V7_Widget_AppCompat_Toolbar=0x1BD6;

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

    /**
     * Last style value, 0x1BEA. A field added after it and kept in sequence would take 0x1BEB,
     * still far below the styleable run.
     */
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x1BEA;
  };
}
