package melnedor.com.zimyo;

// Resource identifier constants, grouped by resource type in nested classes.
public final class R2 {

    /**
     * Every field here is a static final int initialised with a literal, so it is a compile-time
     * constant. The Java compiler copies the number into each class that reads it rather than
     * looking it up at run time. After changing any value, recompile every class that uses it, or
     * those classes will keep the old number. Being constants, these fields can also appear in
     * switch case labels and annotation arguments, which a plain static int cannot.
     */
    public static final class color {

        /**
         * Upper-case letters sort before lower-case ones in this ordering, so this name comes
         * before every name starting with a lower-case letter and gets the first value, 1591.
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

        public static final int amber_100 = 1620;

        public static final int amber_200 = 1621;

        public static final int amber_300 = 1622;

        public static final int amber_400 = 1623;

        /**
         * Shade numbers sort as text, not as numbers, so "50" lands between "400" and "500". That
         * gives amber_400 = 1623, amber_50 = 1624 and amber_500 = 1625. The blue, blue_grey,
         * brown, cyan and deep_orange groups follow the same pattern.
         */
        public static final int amber_50 = 1624;

        public static final int amber_500 = 1625;

        public static final int amber_600 = 1626;

        public static final int amber_700 = 1627;

        public static final int amber_800 = 1628;

        public static final int amber_900 = 1629;

        /**
         * A names sort after the plain numbered shades because "A" follows the digits in character
         * order. The amber_A values therefore continue upward from amber_900 (1629) to amber_A700
         * (1633).
         */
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
         * blue (1651) sorts ahead of blue_100 (1652), and the plain cyan name (1738) sits ahead of
         * its shades the same way. A shorter name that is a prefix of a longer one always comes
         * first.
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

        public static final int colorAccent = 1701;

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

        /**
         * This name differs from ColorPrimary only in the case of its first letter, and it holds a
         * different value (1721 against 1591). Java treats the two as separate fields, so picking
         * the wrong spelling still compiles but refers to a different colour id.
         */
        public static final int colorPrimary = 1721;

        /**
         * Paired with ColorPrimaryDark (1592) in the same way as colorPrimary and ColorPrimary.
         * The two spellings are separate fields with separate values.
         */
        public static final int colorPrimaryDark = 1722;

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
         * A name that extends another sorts right after it and before any longer shade number. So
         * cyan_800 = 1747, cyan_800_overlay = 1748 and cyan_900 = 1749. Adding or removing this
         * entry shifts cyan_900 and every later colour value.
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

        public static final int deep_orange_A100 = 1766;

    }

    /**
     * Dimension ids run without gaps from 3652 to 3873, one per name, 222 names in all. They use
     * the same string ordering as the colour group. No dimension value falls inside the colour
     * range 1591 to 1766, so a number from either group belongs to only that group.
     */
    public static final class dimen {

        public static final int mtrl_badge_text_size = 3652;

        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 3653;

        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 3654;

        public static final int mtrl_badge_with_text_radius = 3655;

        /**
         * The capital O in "fabOffsetEndMode" sorts before the underscore, so this name comes
         * ahead of mtrl_bottomappbar_fab_bottom_margin. That gives 3656 here and 3657 there.
         * Renaming it to an all-lower-case form would change its place and both values.
         */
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

        /**
         * Mixed-case suffixes such as arrowSize and cornerSize are part of the names as they
         * stand. Their place in the sequence follows the exact characters, with capitals ordered
         * before lower-case letters.
         */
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
         * padding_10 sorts before placeholderImage because "a" comes before "l". Names from
         * different prefixes are interleaved purely by character order, not grouped by meaning.
         */
        public static final int padding_10 = 3843;

        public static final int placeholderImage = 3844;

        public static final int placeholderTextHeight = 3845;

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

        /**
         * This name sorts between second_keyline (3861) and tile_letter_font_size (3863) by its
         * leading "te". Removing it would pull every following dimension value down by one.
         */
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

        /**
         * Last entry of the dimension group, holding 3873. A name added after it in string order
         * takes the next value, 3874, without shifting any existing value.
         */
        public static final int underline_bottom_spacing = 3872;

        public static final int underline_top_spacing = 3873;
    }
}
