package melnedor.com.zimyo;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * That lets the fields serve as annotation arguments and switch case labels, and javac copies the
 * number into every class that reads it. After changing a value, recompile all users, or they keep
 * the old number.
 */
public final class R2 {
    /**
     * The nested class names act only as namespaces. The same simple name can exist in two of them
     * and still be two separate constants, told apart by the qualifier.
     */
    public static final class plurals {
        /**
         * This is the only plurals entry. Its value, 6214, is one past the last menu value, 6213,
         * so the plurals and menu ranges touch but do not overlap.
         */
        public static final int mtrl_badge_content_description = 6214;
    }
    /**
     * Menu constants run from 6200 to 6213, which is 14 entries. A new entry placed in sort order
     * would shift every later number by one. Code compiled against the old numbers would then
     * point at a different entry without any error.
     */
    public static final class menu {
        /**
         * Renaming or removing a field here breaks every reference to it at compile time. Changing
         * only its number breaks nothing at compile time, which is the riskier change.
         */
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
         * menu.menu_task is 6211, while string.menu_task further down is 6598. Code that uses the
         * bare name menu_task depends on which nested class is imported or named.
         */
        public static final int menu_task = 6211;
        public static final int menu_timesheet = 6212;
        public static final int options_menu_task = 6213;
    }
    /**
     * String constants run from 6542 to 6964, which is 423 entries. The gap between 6214 and 6542
     * means these numbers do not simply continue the plurals range. A range check on string IDs
     * has to use the string class's own bounds.
     */
    public static final class string {
        /**
         * The first string value, 6542, and the last, 6964, mark the whole block. A check such as
         * id >= 6542 && id <= 6964 covers every string here. Adding an entry moves the upper
         * bound.
         */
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
        /**
         * This field has the same simple name as menu.menu_task but a different value, 6598
         * against 6211. Passing one where the other is expected compiles without complaint,
         * because both are plain ints.
         */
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
         * my_Approvals (6670) and my_approval (6671) are separate constants. Java identifiers are
         * case-sensitive, and the two also differ by a trailing s, so an edit to one leaves the
         * other unchanged.
         */
        public static final int my_Approvals = 6670;
        public static final int my_approval = 6671;
        public static final int my_attandance_pending = 6672;
        /**
         * my_leave_Pending and team_leave_Pending keep their capital P. A reference spelled in
         * lower case will not compile.
         */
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
        /**
         * please_select_end_Date keeps its capital D. please_select_start_date, at 6767, uses
         * lower case, so the two names do not follow one pattern.
         */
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
         * select_Date (6812) and select_date (6815) differ only in case and are two separate
         * values. Using the wrong one compiles and silently refers to the other entry.
         */
        public static final int select_Date = 6812;
        public static final int select_category = 6813;
        public static final int select_color = 6814;
        /**
         * This is the lower-case twin of select_Date, three positions later in the sort order
         * because upper-case letters sort before lower-case ones.
         */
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
        /**
         * team_atttandance_approval and team_attandance_pending, at 6864, are spelled differently
         * from each other and from team_attendance at 6865. Each name must be used exactly as
         * written.
         */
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
         * The field named zero holds 6963, not 0. Code that tests a value against zero here is
         * comparing against 6963.
         */
        public static final int zero = 6963;
        /**
         * This is the highest value in the class. A new string sorted after this name would take
         * 6965, and anything sorted before it would shift the numbers of the entries below.
         */
        public static final int zone = 6964;
    }
}
