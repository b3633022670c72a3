package melnedor.com.zimyo;

/**
 * Holds only static int constants and no instance state. Because every field is a compile-time
 * constant, javac copies each value into any class that reads it, so changing a number here does
 * nothing for those classes until they are recompiled too.
 */
public final class R2 {

    /**
     * Every field in this class is a constant expression, so each one can serve as a case label in
     * a switch or as an annotation argument. The values run from 9530 to 9904 and each number
     * appears exactly once, giving 375 distinct constants. Inserting a value would therefore
     * collide with a neighbour unless the whole range after it is shifted.
     */
    public static final class styleable {
        /**
         * The names share a prefix per group, and within each group the values form one unbroken
         * block. SimpleDialog_ covers 9530 to 9533, four entries, and the next group starts at
         * 9534.
         */
        public static final int SimpleDialog_di_itemTextAppearance = 9530;
        public static final int SimpleDialog_di_messageTextAppearance = 9531;
        public static final int SimpleDialog_di_messageTextColor = 9532;
        public static final int SimpleDialog_di_radioButtonStyle = 9533;
        /**
         * The Slider_ block covers 9534 to 9577, which is 44 entries. The names mix three forms:
         * plain names, android_ names and sl_ names. They are separate constants even when the
         * suffix matches, so Slider_thumbRadius is 9567 while Slider_sl_thumbRadius is 9559.
         */
        public static final int Slider_android_enabled = 9534;
        public static final int Slider_android_gravity = 9536;
        public static final int Slider_android_stepSize = 9537;
        /**
         * Declaration order is not value order here: Slider_android_value is 9535 but is listed
         * after gravity at 9536. Code must not assume that one field's value is the previous
         * field's value plus one.
         */
        public static final int Slider_android_value = 9535;
        public static final int Slider_android_valueFrom = 9538;
        public static final int Slider_android_valueTo = 9539;
        public static final int Slider_haloColor = 9540;
        public static final int Slider_haloRadius = 9541;
        public static final int Slider_labelBehavior = 9542;
        public static final int Slider_labelStyle = 9543;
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
         * SnackBar_ with a capital B covers 9578 to 9606, 29 entries. It is a different prefix
         * from Snackbar_ further down, and the two blocks do not overlap.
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
         * Snackbar_ with a lower-case b covers only 9607 to 9609. Java names are case-sensitive,
         * so choosing the wrong prefix still compiles but yields a number from the other block.
         */
        public static final int Snackbar_snackbarButtonStyle = 9607;
        public static final int Snackbar_snackbarStyle = 9608;
        public static final int Snackbar_snackbarTextViewStyle = 9609;
        /**
         * SnackbarLayout_ covers 9610 to 9617, eight entries.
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
         * Spinner_ covers 9618 to 9646, 29 entries. Spinner_popupTheme at 9625 and
         * Toolbar_popupTheme at 9904 share a suffix but are unrelated numbers.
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
         * SpringDotsIndicator_ covers 9647 to 9654, eight entries.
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
         * State_ holds two entries, 9655 and 9656. It is a separate prefix from StateListDrawable_
         * and StateSet_ below.
         */
        public static final int State_android_id = 9655;
        public static final int State_constraints = 9656;
        /**
         * StateListDrawable_ covers 9657 to 9662, but the lowest value, android_dither at 9657, is
         * declared last. Anything that walks this block in source order will meet 9658 first.
         */
        public static final int StateListDrawable_android_visible = 9658;
        public static final int StateListDrawable_android_variablePadding = 9659;
        public static final int StateListDrawable_android_constantSize = 9660;
        public static final int StateListDrawable_android_dither = 9657;
        public static final int StateListDrawable_android_enterFadeDuration = 9661;
        public static final int StateListDrawable_android_exitFadeDuration = 9662;
        /**
         * Single-entry groups follow: StateListDrawableItem_ at 9663, StateSet_ at 9664 and
         * SwipeRevealLayout_ at 9665.
         */
        public static final int StateListDrawableItem_android_drawable = 9663;
        public static final int StateSet_defaultState = 9664;
        public static final int SwipeRevealLayout_dragFromEdge = 9665;
        /**
         * Switch_ covers 9666 to 9675, ten entries. It is distinct from SwitchCompat_ (9676 to
         * 9689, fourteen entries) and SwitchMaterial_ (9690).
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
         * TabItem_ covers 9691 to 9693. TabLayout_ follows with 9694 to 9719, 26 entries.
         */
        public static final int TabItem_android_icon = 9691;
        public static final int TabItem_android_layout = 9692;
        public static final int TabItem_android_text = 9693;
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
         * TabPageIndicator_ covers 9720 to 9728, nine entries.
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
         * TextAppearance_ covers 9729 to 9750, 22 entries. It has three font family constants with
         * different values: android_fontFamily at 9741, fontFamily at 9746 and tv_fontFamily at
         * 9750.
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
        /**
         * Another out-of-order pair: android_fontFamily is 9741 and is declared before
         * android_textAllCaps at 9740.
         */
        public static final int TextAppearance_android_fontFamily = 9741;
        public static final int TextAppearance_android_textAllCaps = 9740;
        public static final int TextAppearance_android_elegantTextHeight = 9742;
        public static final int TextAppearance_android_letterSpacing = 9743;
        public static final int TextAppearance_android_fontFeatureSettings = 9744;
        public static final int TextAppearance_android_textFontWeight = 9745;
        public static final int TextAppearance_fontFamily = 9746;
        public static final int TextAppearance_fontVariationSettings = 9747;
        /**
         * TextAppearance_textAllCaps at 9748 is not the same constant as
         * TextAppearance_android_textAllCaps at 9740.
         */
        public static final int TextAppearance_textAllCaps = 9748;
        public static final int TextAppearance_textLocale = 9749;
        public static final int TextAppearance_tv_fontFamily = 9750;
        /**
         * TextInputEditText_ has a single entry, 9751, and it sits just before the
         * TextInputLayout_ block.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9751;
        /**
         * TextInputLayout_ covers 9752 to 9814, 63 entries, which makes it the largest block in
         * this class.
         */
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
        /**
         * The passwordToggle entries (9794 to 9798) are separate constants from the endIcon
         * entries (9772 to 9777). Reading one group gives no value from the other.
         */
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
         * TextView_ covers 9815 to 9859, 45 entries. These numbers do not match the
         * TextAppearance_ entries with the same suffix; for example, TextView_android_textSize is
         * 9815 while TextAppearance_android_textSize is 9729.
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
        /**
         * TextView_tv_fontFamily at 9859 closes the TextView_ block. It is distinct from
         * TextView_android_fontFamily at 9855.
         */
        public static final int TextView_tv_fontFamily = 9859;
        /**
         * TextViewAppearance_ at 9860 and ThemableView_ at 9861 are single-entry groups.
         */
        public static final int TextViewAppearance_android_textAppearance = 9860;
        public static final int ThemableView_v_styleId = 9861;
        /**
         * ThemeEnforcement_ covers 9862 to 9864.
         */
        public static final int ThemeEnforcement_android_textAppearance = 9862;
        public static final int ThemeEnforcement_enforceMaterialTheme = 9863;
        public static final int ThemeEnforcement_enforceTextAppearance = 9864;
        /**
         * TimePicker_ covers 9865 to 9880, 16 entries. TimePickerDialog_ follows with 9881 to
         * 9886, six entries, and its tp_ names are a separate set from TimePicker_.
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
         * Toolbar_ covers 9887 to 9904, 18 entries. It is the final block, so 9904 is the highest
         * value in this class.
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
        /**
         * This is the last constant. Any new entry added after it must use a value above 9904 to
         * stay unique.
         */
        public static final int Toolbar_popupTheme = 9904;
    }
}
