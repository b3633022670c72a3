package melnedor.com.zimyo;

// Integer resource identifiers for the styleable attributes.
public final class R2 {
  /**
   * Every field is a static final int with a constant initializer, so Java treats it as a
   * compile-time constant. It can be used as a switch case label or an annotation value, where a
   * value read at run time cannot. Java copies constant fields into the classes that read them, so
   * a changed value only reaches classes that are recompiled. Fields with the same attribute name
   * in different groups hold different values. For example, elevation is 8361 under Constraint,
   * 8745 under Dialog, 8782 under DrawerLayout and 8826 under ExtendedFloatingActionButton. Always
   * look up the field for the group being read.
   */
  public static final class styleable {
    /**
     * The Constraint group fills 8335 through 8444 with no gaps: 110 fields for 110 values. The
     * android_ fields are listed alphabetically, but their values follow another order.
     * Orientation is lowest at 8335, then id 8336, visibility 8337, layout_width 8338 and
     * layout_height 8339. Do not derive one value from a neighbour in the listing.
     */
    public static final int Constraint_android_alpha = 8348;
    public static final int Constraint_android_elevation = 8361;
    /**
     * The id is 8336, one above orientation (8335) and one below visibility (8337), even though
     * those names sit far apart in this listing.
     */
    public static final int Constraint_android_id = 8336;
    public static final int Constraint_android_layout_height = 8339;
    public static final int Constraint_android_layout_marginBottom = 8343;
    public static final int Constraint_android_layout_marginEnd = 8359;
    public static final int Constraint_android_layout_marginLeft = 8340;
    public static final int Constraint_android_layout_marginRight = 8342;
    /**
     * Start and end margins (8358, 8359) are far from the other margins (8340 to 8343). They lie
     * between the rotations (8355 to 8357) and translationZ (8360).
     */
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
    /**
     * translationZ is 8360, not next to translationX and translationY (8351, 8352).
     */
    public static final int Constraint_android_translationZ = 8360;
    public static final int Constraint_android_visibility = 8337;
    /**
     * The fields without the android_ prefix run in listing order, one apart, from 8362 to 8444.
     * The android_ range ends at 8361, the value just below.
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
    /**
     * motionProgress through visibilityMode close the group at 8438 to 8444, in the same order as
     * their names.
     */
    public static final int Constraint_motionProgress = 8438;
    public static final int Constraint_motionStagger = 8439;
    public static final int Constraint_pathMotionArc = 8440;
    public static final int Constraint_pivotAnchor = 8441;
    public static final int Constraint_transitionEasing = 8442;
    public static final int Constraint_transitionPathRotate = 8443;
    public static final int Constraint_visibilityMode = 8444;
    /**
     * The ConstraintSet group runs from 8597 to 8649: 53 fields for 53 values, in listing order.
     * The shared attribute names still have their own values.
     * Constraint_layout_constraintBaseline_toBaselineOf is 8391, while this one is 8597.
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
     * CoordinatorLayout spans 8650 to 8658. The two fields without the Layout_ part hold the
     * lowest values, 8650 and 8651, even though they are listed last. The Layout_ fields follow at
     * 8652 to 8658.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 8652;
    public static final int CoordinatorLayout_Layout_layout_anchor = 8653;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 8654;
    public static final int CoordinatorLayout_Layout_layout_behavior = 8655;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 8656;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 8657;
    public static final int CoordinatorLayout_Layout_layout_keyline = 8658;
    /**
     * Listed after the Layout_ fields but lower in value. A loop over this group must begin here
     * at 8650, not at the first listed field.
     */
    public static final int CoordinatorLayout_keylines = 8650;
    public static final int CoordinatorLayout_statusBarBackground = 8651;
    /**
     * CropImageView holds 8659 to 8690: 32 fields, one apart, in listing order, starting right
     * after CoordinatorLayout's 8658.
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
     * CustomAttribute covers 8691 to 8699, nine fields in listing order.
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
     * DatePickerDialog is listed before DatePicker, yet its values (8725 to 8731) are higher than
     * all of DatePicker's (8700 to 8724). Values are grouped by whole name, not by listing
     * position.
     */
    public static final int DatePickerDialog_dp_headerPrimaryColor = 8725;
    public static final int DatePickerDialog_dp_headerPrimaryHeight = 8726;
    public static final int DatePickerDialog_dp_headerPrimaryTextSize = 8727;
    public static final int DatePickerDialog_dp_headerSecondaryColor = 8728;
    public static final int DatePickerDialog_dp_headerSecondaryHeight = 8729;
    public static final int DatePickerDialog_dp_headerSecondaryTextSize = 8730;
    public static final int DatePickerDialog_dp_textHeaderColor = 8731;
    /**
     * DatePicker starts at 8700 with the android_ padding fields. Their values run padding 8700,
     * left 8701, top 8702, right 8703, bottom 8704, not the listed order. The dp_ fields follow
     * from 8705 to 8724 in listing order.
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
     * A single-field group at 8766, between Dialog (ending 8765) and DotsIndicator (starting
     * 8767), despite being listed ahead of Dialog.
     */
    public static final int DialogFragmentNavigator_android_name = 8766;
    /**
     * Dialog spans 8732 to 8765: 34 fields. Width is 8732 and height 8733, the reverse of the
     * order they are listed in. The di_ fields then run 8734 to 8765 in listing order.
     */
    public static final int Dialog_android_layout_height = 8733;
    public static final int Dialog_android_layout_width = 8732;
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
     * DotsIndicator takes 8767 to 8773, and DrawerArrowToggle continues at 8774 to 8781, both in
     * listing order.
     */
    public static final int DotsIndicator_dotsColor = 8767;
    public static final int DotsIndicator_dotsCornerRadius = 8768;
    public static final int DotsIndicator_dotsSize = 8769;
    public static final int DotsIndicator_dotsSpacing = 8770;
    public static final int DotsIndicator_dotsWidthFactor = 8771;
    public static final int DotsIndicator_progressMode = 8772;
    public static final int DotsIndicator_selectedDotColor = 8773;
    public static final int DrawerArrowToggle_arrowHeadLength = 8774;
    public static final int DrawerArrowToggle_arrowShaftLength = 8775;
    public static final int DrawerArrowToggle_barLength = 8776;
    public static final int DrawerArrowToggle_color = 8777;
    public static final int DrawerArrowToggle_drawableSize = 8778;
    public static final int DrawerArrowToggle_gapBetweenBars = 8779;
    public static final int DrawerArrowToggle_spinBars = 8780;
    public static final int DrawerArrowToggle_thickness = 8781;
    /**
     * A group with one field, 8782.
     */
    public static final int DrawerLayout_elevation = 8782;
    /**
     * EditText runs from 8783 to 8811, 29 fields in listing order, followed directly by
     * ExpandableLayout at 8812 to 8824.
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
     * ExtendedFloatingActionButton fields take 8825 to 8829. The Behavior_Layout_ fields resume at
     * 8831, so no field in this class holds 8830. The values are not one continuous run across
     * these two names.
     */
    public static final int ExtendedFloatingActionButton_collapsedSize = 8825;
    public static final int ExtendedFloatingActionButton_elevation = 8826;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 8827;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 8828;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 8829;
    /**
     * These names share the ExtendedFloatingActionButton prefix but form their own Behavior_Layout
     * group. Their values, 8831 and 8832, do not follow on from 8829.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 8831;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 8832;
  }
}
