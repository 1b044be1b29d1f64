/*
 * Maps each string resource name to the int ID that Android's resource system uses to look up its
 * text, for code that passes an ID to APIs such as Context.getString or TextView.setText. The
 * class holds only static final int fields and no methods, so there is no shared state and no call
 * order to keep. All values share the high half 0x7f11, and the low 16 bits run from 0x0000 to
 * 0x00f5 with no gap. The value rises by one per field in ascending ASCII order of the field
 * names. Because the fields are compile-time constants, Java copies their values into every class
 * that reads them.
 */
package com.cyrilio.piano;

/**
 * The high byte 0x7f is the package ID Android gives an app's own resources, and the next byte,
 * 0x11, is the type shared by every field here, so only the low 16 bits tell entries apart. A
 * value means something only while it matches the index the packaged resource table gives the same
 * name.
 */
public final class R$string {
    /**
     * This is the first entry, with low half 0x0000. The abc_ names sort before about because at
     * the third letter 'c' (0x63) is below 'o' (0x6f), so they hold indices 0x00 through 0x1a.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;

    /**
     * Each field equals the previous one plus one, here 0x7f110000 + 1, and as constant
     * expressions these IDs can serve as case labels in a switch over a resource ID.
     */
    public static final int abc_action_bar_up_description = 0x7f110001;

    public static final int abc_action_menu_overflow_description = 0x7f110002;

    public static final int abc_action_mode_done = 0x7f110003;

    public static final int abc_activity_chooser_view_see_all = 0x7f110004;

    public static final int abc_activitychooserview_choose_application = 0x7f110005;

    /**
     * off comes before on because 'f' (0x66) sorts below 'n' (0x6e), which gives off 0x06 and on
     * 0x07.
     */
    public static final int abc_capital_off = 0x7f110006;

    public static final int abc_capital_on = 0x7f110007;

    public static final int abc_menu_alt_shortcut_label = 0x7f110008;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

    public static final int abc_menu_function_shortcut_label = 0x7f11000c;

    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

    public static final int abc_menu_space_shortcut_label = 0x7f11000f;

    public static final int abc_menu_sym_shortcut_label = 0x7f110010;

    /**
     * abc_prepend_ (0x11) falls after the nine abc_menu_ fields (0x08 to 0x10) because 'p' is
     * above 'm'.
     */
    public static final int abc_prepend_shortcut_label = 0x7f110011;

    public static final int abc_search_hint = 0x7f110012;

    public static final int abc_searchview_description_clear = 0x7f110013;

    public static final int abc_searchview_description_query = 0x7f110014;

    public static final int abc_searchview_description_search = 0x7f110015;

    public static final int abc_searchview_description_submit = 0x7f110016;

    public static final int abc_searchview_description_voice = 0x7f110017;

    public static final int abc_shareactionprovider_share_with = 0x7f110018;

    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

    /**
     * This is the last abc_ entry, at 0x1a = 26, so the abc_ block holds 27 fields.
     */
    public static final int abc_toolbar_collapse_description = 0x7f11001a;

    /**
     * Every value equals 0x7f110000 plus the number of names that sort before it: 27 abc_ names
     * come first, so about gets 0x1b.
     */
    public static final int about = 0x7f11001b;

    public static final int about_content = 0x7f11001c;

    public static final int ad_strategy_settings = 0x7f11001d;

    public static final int agreement = 0x7f11001e;

    public static final int androidx_startup = 0x7f11001f;

    /**
     * app_name gets 0x20 = 32: the 27 abc_ fields plus about, about_content, ad_strategy_settings,
     * agreement and androidx_startup sort ahead of it.
     */
    public static final int app_name = 0x7f110020;

    public static final int appbar_scrolling_view_behavior = 0x7f110021;

    /**
     * bottom_sheet_behavior (0x22) comes before bottomsheet_action_collapse (0x23) because '_'
     * (0x5f) sorts below 's' (0x73).
     */
    public static final int bottom_sheet_behavior = 0x7f110022;

    public static final int bottomsheet_action_collapse = 0x7f110023;

    public static final int bottomsheet_action_expand = 0x7f110024;

    public static final int bottomsheet_action_expand_halfway = 0x7f110025;

    public static final int bottomsheet_drag_handle_clicked = 0x7f110026;

    public static final int bottomsheet_drag_handle_content_description = 0x7f110027;

    public static final int call_notification_answer_action = 0x7f110028;

    public static final int call_notification_answer_video_action = 0x7f110029;

    public static final int call_notification_decline_action = 0x7f11002a;

    public static final int call_notification_hang_up_action = 0x7f11002b;

    public static final int call_notification_incoming_text = 0x7f11002c;

    public static final int call_notification_ongoing_text = 0x7f11002d;

    public static final int call_notification_screening_text = 0x7f11002e;

    /**
     * cancel_privacy (0x2f) follows all call_ names because at the third letter 'l' is below 'n'.
     */
    public static final int cancel_privacy = 0x7f11002f;

    public static final int cancel_text = 0x7f110030;

    public static final int character_counter_content_description = 0x7f110031;

    public static final int character_counter_overflowed_content_description = 0x7f110032;

    public static final int character_counter_pattern = 0x7f110033;

    public static final int choose_chords = 0x7f110034;

    public static final int clear_text_end_icon_content_description = 0x7f110035;

    public static final int contact_us = 0x7f110036;

    public static final int data_empty_tag = 0x7f110037;

    public static final int data_loading_tag = 0x7f110038;

    public static final int data_reload_tag = 0x7f110039;

    public static final int device_conn_desc = 0x7f11003a;

    /**
     * device_conn_desc (0x3a) precedes device_description (0x3b) since 'c' sorts below 'd' after
     * the shared device_ prefix.
     */
    public static final int device_description = 0x7f11003b;

    public static final int device_helper_title = 0x7f11003c;

    public static final int device_manufacturer = 0x7f11003d;

    public static final int device_otg = 0x7f11003e;

    public static final int device_summary = 0x7f11003f;

    public static final int difficulty = 0x7f110040;

    public static final int ensure_text = 0x7f110041;

    public static final int error_a11y_label = 0x7f110042;

    public static final int error_icon_content_description = 0x7f110043;

    public static final int exposed_dropdown_menu_content_description = 0x7f110044;

    public static final int external_device = 0x7f110045;

    public static final int fab_transformation_scrim_behavior = 0x7f110046;

    public static final int fab_transformation_sheet_behavior = 0x7f110047;

    public static final int fav_ad_hint = 0x7f110048;

    public static final int fav_ad_settings = 0x7f110049;

    /**
     * fav_ad_settings (0x49) precedes favourite_songs (0x4a) because '_' (0x5f) is below 'o'
     * (0x6f) at the fourth character.
     */
    public static final int favourite_songs = 0x7f11004a;

    public static final int file_download = 0x7f11004b;

    public static final int file_stored = 0x7f11004c;

    public static final int guide_drop_ball = 0x7f11004d;

    public static final int guide_mode = 0x7f11004e;

    public static final int guide_staff = 0x7f11004f;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f110050;

    public static final int icon_content_description = 0x7f110051;

    public static final int icp = 0x7f110052;

    public static final int instrument_plugin = 0x7f110053;

    public static final int is_keyboards_locked = 0x7f110054;

    public static final int is_need_vibrator = 0x7f110055;

    /**
     * item_view_role_description (0x56) follows both is_ names because at the second letter 's' is
     * below 't'.
     */
    public static final int item_view_role_description = 0x7f110056;

    public static final int keyboards_mode = 0x7f110057;

    public static final int learn_mode = 0x7f110058;

    /**
     * m3_ names sort ahead of material_ and every other m name, since the digit '3' (0x33) is
     * below any lowercase letter; this one is 0x59 = 89.
     */
    public static final int m3_ref_typeface_brand_medium = 0x7f110059;

    public static final int m3_ref_typeface_brand_regular = 0x7f11005a;

    public static final int m3_ref_typeface_plain_medium = 0x7f11005b;

    public static final int m3_ref_typeface_plain_regular = 0x7f11005c;

    public static final int m3_sys_motion_easing_emphasized = 0x7f11005d;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f11005e;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f11005f;

    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f110060;

    public static final int m3_sys_motion_easing_legacy = 0x7f110061;

    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f110062;

    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f110063;

    public static final int m3_sys_motion_easing_linear = 0x7f110064;

    public static final int m3_sys_motion_easing_standard = 0x7f110065;

    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f110066;

    /**
     * This is the last m3_ entry, at 0x67, so the m3_ block spans 0x59 to 0x67, 103 - 89 + 1 = 15
     * fields.
     */
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f110067;

    public static final int material_clock_display_divider = 0x7f110068;

    public static final int material_clock_toggle_content_description = 0x7f110069;

    /**
     * The 24h variant (0x6a) precedes hour_selection (0x6b) and hour_suffix (0x6c) because '2'
     * (0x32) is below 's' (0x73).
     */
    public static final int material_hour_24h_suffix = 0x7f11006a;

    public static final int material_hour_selection = 0x7f11006b;

    public static final int material_hour_suffix = 0x7f11006c;

    public static final int material_minute_selection = 0x7f11006d;

    public static final int material_minute_suffix = 0x7f11006e;

    public static final int material_motion_easing_accelerated = 0x7f11006f;

    public static final int material_motion_easing_decelerated = 0x7f110070;

    public static final int material_motion_easing_emphasized = 0x7f110071;

    public static final int material_motion_easing_linear = 0x7f110072;

    public static final int material_motion_easing_standard = 0x7f110073;

    public static final int material_slider_range_end = 0x7f110074;

    public static final int material_slider_range_start = 0x7f110075;

    public static final int material_slider_value = 0x7f110076;

    public static final int material_timepicker_am = 0x7f110077;

    public static final int material_timepicker_clock_mode_description = 0x7f110078;

    public static final int material_timepicker_hour = 0x7f110079;

    public static final int material_timepicker_minute = 0x7f11007a;

    public static final int material_timepicker_pm = 0x7f11007b;

    public static final int material_timepicker_select_time = 0x7f11007c;

    public static final int material_timepicker_text_input_mode_description = 0x7f11007d;

    /**
     * max_speed (0x7e = 126) comes after every material_ name because at the third letter 't' is
     * below 'x'.
     */
    public static final int max_speed = 0x7f11007e;

    public static final int metronome_bpm = 0x7f11007f;

    public static final int metronome_mode = 0x7f110080;

    public static final int mic_type = 0x7f110081;

    public static final int mid_type = 0x7f110082;

    /**
     * mid_type (0x82) precedes midi_device_helper (0x83) because '_' (0x5f) sorts below 'i'
     * (0x69). mic_type (0x81) comes before both because 'c' is below 'd'.
     */
    public static final int midi_device_helper = 0x7f110083;

    public static final int min_speed = 0x7f110084;

    /**
     * The mtrl_ block starts here at 0x85 = 133 and follows min_speed because 'i' is below 't' at
     * the second letter.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f110085;

    public static final int mtrl_checkbox_button_icon_path_checked = 0x7f110086;

    public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f110087;

    public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f110088;

    public static final int mtrl_checkbox_button_icon_path_name = 0x7f110089;

    public static final int mtrl_checkbox_button_path_checked = 0x7f11008a;

    public static final int mtrl_checkbox_button_path_group_name = 0x7f11008b;

    public static final int mtrl_checkbox_button_path_name = 0x7f11008c;

    public static final int mtrl_checkbox_button_path_unchecked = 0x7f11008d;

    public static final int mtrl_checkbox_state_description_checked = 0x7f11008e;

    public static final int mtrl_checkbox_state_description_indeterminate = 0x7f11008f;

    public static final int mtrl_checkbox_state_description_unchecked = 0x7f110090;

    public static final int mtrl_chip_close_icon_content_description = 0x7f110091;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110092;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110093;

    public static final int mtrl_picker_a11y_next_month = 0x7f110094;

    public static final int mtrl_picker_a11y_prev_month = 0x7f110095;

    /**
     * current_range_selection (0x96) comes before current_selection (0x97) since 'r' is below 's'.
     * current_selection_none (0x98) follows current_selection because a name that is a prefix of
     * another sorts first.
     */
    public static final int mtrl_picker_announce_current_range_selection = 0x7f110096;

    public static final int mtrl_picker_announce_current_selection = 0x7f110097;

    public static final int mtrl_picker_announce_current_selection_none = 0x7f110098;

    public static final int mtrl_picker_cancel = 0x7f110099;

    public static final int mtrl_picker_confirm = 0x7f11009a;

    public static final int mtrl_picker_date_header_selected = 0x7f11009b;

    public static final int mtrl_picker_date_header_title = 0x7f11009c;

    public static final int mtrl_picker_date_header_unselected = 0x7f11009d;

    /**
     * day_of_week (0x9e) follows the date_header_ names (0x9b to 0x9d) because at the third letter
     * 't' is below 'y'.
     */
    public static final int mtrl_picker_day_of_week_column_header = 0x7f11009e;

    public static final int mtrl_picker_end_date_description = 0x7f11009f;

    public static final int mtrl_picker_invalid_format = 0x7f1100a0;

    public static final int mtrl_picker_invalid_format_example = 0x7f1100a1;

    public static final int mtrl_picker_invalid_format_use = 0x7f1100a2;

    public static final int mtrl_picker_invalid_range = 0x7f1100a3;

    public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1100a4;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f1100a5;

    public static final int mtrl_picker_out_of_range = 0x7f1100a6;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1100a7;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1100a8;

    public static final int mtrl_picker_range_header_selected = 0x7f1100a9;

    public static final int mtrl_picker_range_header_title = 0x7f1100aa;

    public static final int mtrl_picker_range_header_unselected = 0x7f1100ab;

    public static final int mtrl_picker_save = 0x7f1100ac;

    public static final int mtrl_picker_start_date_description = 0x7f1100ad;

    public static final int mtrl_picker_text_input_date_hint = 0x7f1100ae;

    /**
     * date_hint (0xae) precedes date_range_end_hint (0xaf) since 'h' is below 'r', and range_end
     * sorts before range_start (0xb0) because 'e' is below 's'.
     */
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1100af;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1100b0;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f1100b1;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f1100b2;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f1100b3;

    public static final int mtrl_picker_today_description = 0x7f1100b4;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1100b5;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1100b6;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1100b7;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1100b8;

    public static final int mtrl_switch_thumb_group_name = 0x7f1100b9;

    public static final int mtrl_switch_thumb_path_checked = 0x7f1100ba;

    public static final int mtrl_switch_thumb_path_morphing = 0x7f1100bb;

    public static final int mtrl_switch_thumb_path_name = 0x7f1100bc;

    public static final int mtrl_switch_thumb_path_pressed = 0x7f1100bd;

    public static final int mtrl_switch_thumb_path_unchecked = 0x7f1100be;

    public static final int mtrl_switch_track_decoration_path = 0x7f1100bf;

    public static final int mtrl_switch_track_path = 0x7f1100c0;

    public static final int mtrl_timepicker_cancel = 0x7f1100c1;

    /**
     * This is the last mtrl_ entry, at 0xc2 = 194, so the block holds 194 - 133 + 1 = 62 fields.
     */
    public static final int mtrl_timepicker_confirm = 0x7f1100c2;

    public static final int no = 0x7f1100c3;

    public static final int on_record_playing = 0x7f1100c4;

    /**
     * on_record_playing (0xc4) precedes on_recording (0xc5) because '_' (0x5f) sorts below 'i'
     * (0x69).
     */
    public static final int on_recording = 0x7f1100c5;

    /**
     * online_songs (0xc6) follows both on_ names since '_' is below 'l' at the third character.
     */
    public static final int online_songs = 0x7f1100c6;

    public static final int otg_description = 0x7f1100c7;

    public static final int password_toggle_content_description = 0x7f1100c8;

    public static final int path_password_eye = 0x7f1100c9;

    public static final int path_password_eye_mask_strike_through = 0x7f1100ca;

    public static final int path_password_eye_mask_visible = 0x7f1100cb;

    public static final int path_password_strike_through = 0x7f1100cc;

    public static final int pause_text = 0x7f1100cd;

    public static final int permission_append1 = 0x7f1100ce;

    public static final int permission_append2 = 0x7f1100cf;

    public static final int permission_description = 0x7f1100d0;

    public static final int permission_dialog_disagree = 0x7f1100d1;

    public static final int permission_dialog_granted = 0x7f1100d2;

    /**
     * The dialog_inner_ pair (0xd3, 0xd4) follows dialog_granted (0xd2) because 'g' sorts below
     * 'i'.
     */
    public static final int permission_dialog_inner_disagree = 0x7f1100d3;

    public static final int permission_dialog_inner_granted = 0x7f1100d4;

    public static final int permission_part1 = 0x7f1100d5;

    public static final int permission_part2 = 0x7f1100d6;

    public static final int permission_part3 = 0x7f1100d7;

    public static final int permission_part4 = 0x7f1100d8;

    public static final int permission_part5 = 0x7f1100d9;

    /**
     * personal_ad (0xda) follows every permission_ name because at the fourth letter 'm' is below
     * 's'.
     */
    public static final int personal_ad = 0x7f1100da;

    public static final int piano_settings = 0x7f1100db;

    public static final int privacy = 0x7f1100dc;

    public static final int rate_dialog_hint = 0x7f1100dd;

    public static final int rate_dialog_text = 0x7f1100de;

    public static final int record_manager = 0x7f1100df;

    public static final int rename_hint = 0x7f1100e0;

    public static final int resume_text = 0x7f1100e1;

    public static final int sdk_usage = 0x7f1100e2;

    public static final int search_menu_title = 0x7f1100e3;

    public static final int search_songs = 0x7f1100e4;

    /**
     * searchbar_scrolling_view_behavior (0xe5) follows search_songs (0xe4) because '_' (0x5f) is
     * below 'b' (0x62).
     */
    public static final int searchbar_scrolling_view_behavior = 0x7f1100e5;

    public static final int searchview_clear_text_content_description = 0x7f1100e6;

    public static final int searchview_navigation_content_description = 0x7f1100e7;

    public static final int side_sheet_accessibility_pane_title = 0x7f1100e8;

    public static final int side_sheet_behavior = 0x7f1100e9;

    public static final int songs_list = 0x7f1100ea;

    public static final int speed_ratio_setting = 0x7f1100eb;

    public static final int staff_horizontal = 0x7f1100ec;

    public static final int staff_manager = 0x7f1100ed;

    public static final int staff_orientation = 0x7f1100ee;

    public static final int staff_show_letter = 0x7f1100ef;

    public static final int staff_vertical = 0x7f1100f0;

    /**
     * start (0xf1) follows every staff_ name because 'f' is below 'r' at the fourth letter.
     * status_bar (0xf2) follows start because 'r' is below 't'.
     */
    public static final int start = 0x7f1100f1;

    public static final int status_bar_notification_info_overflow = 0x7f1100f2;

    public static final int vip = 0x7f1100f3;

    public static final int white_key_visible_count = 0x7f1100f4;

    /**
     * This is the last field, at 0xf5 = 245, so counting from index 0 there are 246 string IDs.
     * Classes compiled against different values keep those inlined numbers until they are rebuilt.
     */
    public static final int yes = 0x7f1100f5;
}
