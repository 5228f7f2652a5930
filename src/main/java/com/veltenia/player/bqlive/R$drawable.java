/*
 * Maps each drawable resource name to the int ID that Android lookups such as
 * Resources#getDrawable(int) or ImageView#setImageResource(int) expect, and holds nothing but
 * these constants. Every value follows the platform layout 0xPPTTEEEE: package byte 0x7f, type
 * byte 0x08 shared by the whole class, and a 16-bit entry index. Entries run without gaps from
 * 0x0007 to 0x012b, one per constant, in ascending character order of the names, so line order and
 * value order move together. The fields are static final int with constant initializers, so Java
 * copies each value into every class that reads it when that class is compiled.
 */
package com.veltenia.player.bqlive;

/**
 * The class is top-level with a dollar sign inside its name, so source must spell R$drawable in
 * full. It is final and has only the implicit no-argument constructor, and an instance would carry
 * no state because every field is static.
 */
public final class R$drawable {
  /**
   * 0x7f080007 splits into package 0x7f, type 0x08 and entry 0x0007, the lowest entry in this
   * class. A value handed to a drawable lookup must match an entry in the app's resource table:
   * otherwise Resources.NotFoundException is thrown, or a different resource comes back if the
   * number happens to hit another entry.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;

  public static final int abc_btn_colored_material = 0x7f08000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000e;

  public static final int abc_btn_radio_material = 0x7f08000f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;

  /**
   * The trailing 00001 and 00012 are only parts of the names. The IDs are 0x7f080012 and
   * 0x7f080013, one apart, so the digits in a name give no way to compute its ID.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;

  public static final int abc_cab_background_internal_bg = 0x7f080014;

  public static final int abc_cab_background_top_material = 0x7f080015;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;

  public static final int abc_control_background_material = 0x7f080017;

  public static final int abc_dialog_material_background = 0x7f080018;

  public static final int abc_edit_text_material = 0x7f080019;

  public static final int abc_ic_ab_back_material = 0x7f08001a;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;

  public static final int abc_ic_clear_material = 0x7f08001c;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;

  public static final int abc_ic_go_search_api_material = 0x7f08001e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;

  public static final int abc_ic_menu_overflow_material = 0x7f080021;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_search_api_material = 0x7f080025;

  public static final int abc_ic_star_black_16dp = 0x7f080026;

  public static final int abc_ic_star_black_36dp = 0x7f080027;

  public static final int abc_ic_star_black_48dp = 0x7f080028;

  public static final int abc_ic_star_half_black_16dp = 0x7f080029;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002b;

  public static final int abc_ic_voice_search_api_material = 0x7f08002c;

  public static final int abc_item_background_holo_dark = 0x7f08002d;

  public static final int abc_item_background_holo_light = 0x7f08002e;

  public static final int abc_list_divider_material = 0x7f08002f;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080030;

  public static final int abc_list_focused_holo = 0x7f080031;

  public static final int abc_list_longpressed_holo = 0x7f080032;

  public static final int abc_list_pressed_holo_dark = 0x7f080033;

  public static final int abc_list_pressed_holo_light = 0x7f080034;

  /**
   * These fields are constant expressions, so they can serve as case labels in a switch. For the
   * same reason, a changed value here reaches callers only after those callers are recompiled,
   * because they hold their own copy of the old number.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080038;

  public static final int abc_list_selector_holo_dark = 0x7f080039;

  public static final int abc_list_selector_holo_light = 0x7f08003a;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003c;

  public static final int abc_ratingbar_indicator_material = 0x7f08003d;

  public static final int abc_ratingbar_material = 0x7f08003e;

  public static final int abc_ratingbar_small_material = 0x7f08003f;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;

  public static final int abc_seekbar_thumb_material = 0x7f080045;

  public static final int abc_seekbar_tick_mark_material = 0x7f080046;

  public static final int abc_seekbar_track_material = 0x7f080047;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;

  public static final int abc_spinner_textfield_background_material = 0x7f080049;

  public static final int abc_switch_thumb_material = 0x7f08004a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;

  public static final int abc_tab_indicator_material = 0x7f08004c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;

  public static final int abc_text_cursor_material = 0x7f08004e;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004f;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080050;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080054;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080056;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_material = 0x7f080059;

  /**
   * Entry 0x5a is 90 in decimal. Subtracting the starting index 7 gives 83 constants before this
   * one, which matches its place after the abc_ names above it.
   */
  public static final int abc_vector_test = 0x7f08005a;

  /**
   * anim_chan1 through anim_chan7 hold 0x7f08005b to 0x7f080061, seven consecutive values, because
   * their names differ only in the last digit and no other name sorts between them. Arithmetic
   * such as anim_chan1 + 2 landing on anim_chan3 depends on that adjacency, not on any rule of the
   * language.
   */
  public static final int anim_chan1 = 0x7f08005b;

  public static final int anim_chan2 = 0x7f08005c;

  public static final int anim_chan3 = 0x7f08005d;

  public static final int anim_chan4 = 0x7f08005e;

  public static final int anim_chan5 = 0x7f08005f;

  public static final int anim_chan6 = 0x7f080060;

  public static final int anim_chan7 = 0x7f080061;

  public static final int anim_video_loading = 0x7f080062;

  public static final int app_login_logo = 0x7f080063;

  public static final int attention_icon = 0x7f080064;

  public static final int avd_hide_password = 0x7f080065;

  public static final int avd_show_password = 0x7f080066;

  public static final int banner_default = 0x7f080067;

  public static final int blue_button_background = 0x7f080068;

  public static final int border_circle_timer = 0x7f080069;

  public static final int brvah_sample_footer_loading = 0x7f08006a;

  public static final int brvah_sample_footer_loading_progress = 0x7f08006b;

  /**
   * Sorting is by character code, and the digits 2 and 3 come before the underscore. So
   * btn_circle2_bg and btn_circle3_bg take 0x6c and 0x6d, and btn_circle_bg follows at 0x6e;
   * btn_gray2_bg and btn_gray_bg below repeat the pattern at 0x6f and 0x70.
   */
  public static final int btn_circle2_bg = 0x7f08006c;

  public static final int btn_circle3_bg = 0x7f08006d;

  public static final int btn_circle_bg = 0x7f08006e;

  public static final int btn_gray2_bg = 0x7f08006f;

  public static final int btn_gray_bg = 0x7f080070;

  public static final int btn_main_bg = 0x7f080071;

  public static final int calendar_top_bg = 0x7f080072;

  public static final int charge_alipay = 0x7f080073;

  public static final int charge_wechat = 0x7f080074;

  public static final int check_state = 0x7f080075;

  public static final int clear_history = 0x7f080076;

  public static final int crop__divider = 0x7f080077;

  public static final int crop__ic_cancel = 0x7f080078;

  public static final int crop__ic_done = 0x7f080079;

  public static final int crop__selectable_background = 0x7f08007a;

  public static final int crop__texture = 0x7f08007b;

  public static final int crop__tile = 0x7f08007c;

  public static final int cv_bg_material = 0x7f08007d;

  public static final int design_bottom_navigation_item_background = 0x7f08007e;

  public static final int design_fab_background = 0x7f08007f;

  public static final int design_ic_visibility = 0x7f080080;

  public static final int design_ic_visibility_off = 0x7f080081;

  public static final int design_password_eye = 0x7f080082;

  public static final int design_snackbar_background = 0x7f080083;

  public static final int dialog_background = 0x7f080084;

  public static final int edit_address = 0x7f080085;

  public static final int empty_drawable = 0x7f080086;

  public static final int error_center_x = 0x7f080087;

  public static final int error_circle = 0x7f080088;

  public static final int fragmentation_help = 0x7f080089;

  public static final int fragmentation_ic_expandable = 0x7f08008a;

  public static final int fragmentation_ic_right = 0x7f08008b;

  public static final int fragmentation_ic_stack = 0x7f08008c;

  public static final int garrage_switch_off = 0x7f08008d;

  public static final int garrage_switch_on = 0x7f08008e;

  public static final int garrage_switch_select = 0x7f08008f;

  public static final int gift_border_normal = 0x7f080090;

  public static final int gift_border_select = 0x7f080091;

  public static final int gift_border_selected = 0x7f080092;

  public static final int gray_button_background = 0x7f080093;

  public static final int home_tab_bg = 0x7f080094;

  public static final int ic_address = 0x7f080095;

  public static final int ic_anchor_msg = 0x7f080096;

  public static final int ic_arrow_back = 0x7f080097;

  public static final int ic_attention = 0x7f080098;

  public static final int ic_brightness_2 = 0x7f080099;

  public static final int ic_customer = 0x7f08009a;

  public static final int ic_default_head = 0x7f08009b;

  public static final int ic_done_white = 0x7f08009c;

  public static final int ic_error = 0x7f08009d;

  /**
   * ic_launcher is entry 0x9e, decimal 158. ic_launcher_background and ic_launcher_foreground
   * follow at 0x9f and 0xa0, because a name that is a prefix of another sorts ahead of it.
   */
  public static final int ic_launcher = 0x7f08009e;

  public static final int ic_launcher_background = 0x7f08009f;

  public static final int ic_launcher_foreground = 0x7f0800a0;

  public static final int ic_line_customer = 0x7f0800a1;

  public static final int ic_manager = 0x7f0800a2;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800a3;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800a4;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800a5;

  public static final int ic_next = 0x7f0800a6;

  public static final int ic_no_data = 0x7f0800a7;

  public static final int ic_online_num = 0x7f0800a8;

  public static final int ic_personal = 0x7f0800a9;

  public static final int ic_portrait_fullscreen = 0x7f0800aa;

  public static final int ic_previous = 0x7f0800ab;

  public static final int ic_prize = 0x7f0800ac;

  public static final int ic_recharge = 0x7f0800ad;

  public static final int ic_setting = 0x7f0800ae;

  public static final int ic_signin = 0x7f0800af;

  public static final int ic_tv_play = 0x7f0800b0;

  public static final int ic_tv_stop = 0x7f0800b1;

  public static final int ic_volume_2 = 0x7f0800b2;

  public static final int icon_back = 0x7f0800b3;

  public static final int icon_cancel = 0x7f0800b4;

  public static final int icon_gift = 0x7f0800b5;

  public static final int icon_recommend_title = 0x7f0800b6;

  public static final int icon_rect_chat = 0x7f0800b7;

  public static final int icon_rect_orange = 0x7f0800b8;

  public static final int icon_rect_white = 0x7f0800b9;

  public static final int icon_search = 0x7f0800ba;

  public static final int image_placeholder = 0x7f0800bb;

  public static final int img_empty = 0x7f0800bc;

  public static final int invitation_icon = 0x7f0800bd;

  public static final int landscape_gift = 0x7f0800be;

  public static final int live_black_bg = 0x7f0800bf;

  public static final int live_cover_bg = 0x7f0800c0;

  public static final int live_list_default = 0x7f0800c1;

  public static final int live_loading = 0x7f0800c2;

  public static final int loading_bg = 0x7f0800c3;

  public static final int lock = 0x7f0800c4;

  public static final int login_qq = 0x7f0800c5;

  public static final int login_wechat = 0x7f0800c6;

  public static final int main_action_default = 0x7f0800c7;

  public static final int main_border_bg = 0x7f0800c8;

  public static final int main_logo = 0x7f0800c9;

  public static final int mine_top2_bg = 0x7f0800ca;

  public static final int mine_top_bg = 0x7f0800cb;

  public static final int modify_icon = 0x7f0800cc;

  public static final int more_icon = 0x7f0800cd;

  public static final int mtrl_snackbar_background = 0x7f0800ce;

  public static final int mtrl_tabs_default_indicator = 0x7f0800cf;

  public static final int navigation_empty_icon = 0x7f0800d0;

  public static final int not_login_top_bg = 0x7f0800d1;

  /**
   * Every value here begins with byte 0x7f, which is below 0x80, so all of them are positive as
   * Java ints. None equals 0, which Android treats as the absence of a resource, so a check
   * against 0 can tell an unset ID from any of these.
   */
  public static final int not_online_oval_status = 0x7f0800d2;

  public static final int notification_action_background = 0x7f0800d3;

  public static final int notification_bg = 0x7f0800d4;

  public static final int notification_bg_low = 0x7f0800d5;

  public static final int notification_bg_low_normal = 0x7f0800d6;

  public static final int notification_bg_low_pressed = 0x7f0800d7;

  public static final int notification_bg_normal = 0x7f0800d8;

  public static final int notification_bg_normal_pressed = 0x7f0800d9;

  public static final int notification_icon_background = 0x7f0800da;

  public static final int notification_template_icon_bg = 0x7f0800db;

  public static final int notification_template_icon_low_bg = 0x7f0800dc;

  public static final int notification_tile_bg = 0x7f0800dd;

  public static final int notify_panel_notification_icon_bg = 0x7f0800de;

  public static final int online_oval_status = 0x7f0800df;

  public static final int online_oval_status2 = 0x7f0800e0;

  public static final int player_bottom_bg = 0x7f0800e1;

  public static final int player_play_can_pause = 0x7f0800e2;

  public static final int player_play_can_play = 0x7f0800e3;

  public static final int player_top_bg = 0x7f0800e4;

  public static final int recharge_checked = 0x7f0800e5;

  public static final int recharge_icon = 0x7f0800e6;

  public static final int recharge_nuselect = 0x7f0800e7;

  public static final int recharge_prompt = 0x7f0800e8;

  public static final int recharge_rect_selected = 0x7f0800e9;

  public static final int recharge_select = 0x7f0800ea;

  public static final int recharge_unchecked = 0x7f0800eb;

  public static final int recmoont_icon = 0x7f0800ec;

  /**
   * In decimal this ID is 2131230957. That is 2130706432 for 0x7f000000, plus 524288 for type 0x08
   * in the third byte, plus 237 for entry 0xed, and it is the number a debugger shows for the
   * field.
   */
  public static final int red_button_background = 0x7f0800ed;

  public static final int round_rectangle_bg = 0x7f0800ee;

  public static final int search_gray_bg = 0x7f0800ef;

  public static final int select_icon = 0x7f0800f0;

  public static final int selector_pickerview_btn = 0x7f0800f1;

  public static final int setting = 0x7f0800f2;

  public static final int shape_bsd = 0x7f0800f3;

  public static final int shape_bsd_cancel = 0x7f0800f4;

  public static final int shape_normal = 0x7f0800f5;

  public static final int shape_point_normal = 0x7f0800f6;

  public static final int shape_point_select = 0x7f0800f7;

  public static final int shape_selected = 0x7f0800f8;

  public static final int sign_in_finish = 0x7f0800f9;

  public static final int sign_in_go = 0x7f0800fa;

  public static final int splash = 0x7f0800fb;

  public static final int splash_bg = 0x7f0800fc;

  public static final int splash_big_bg = 0x7f0800fd;

  public static final int splash_big_logo = 0x7f0800fe;

  public static final int splash_logo = 0x7f0800ff;

  /**
   * The step from splash_logo at 0x7f0800ff to this 0x7f080100 carries from the lowest byte into
   * the next while the type byte stays 0x08. The entry index has sixteen bits, and the last value
   * in this class, 0x012b, is far from filling it.
   */
  public static final int success_bow = 0x7f080100;

  public static final int success_circle = 0x7f080101;

  public static final int tab_action_normal = 0x7f080102;

  public static final int tab_action_select = 0x7f080103;

  public static final int tab_attention_normal = 0x7f080104;

  public static final int tab_attention_select = 0x7f080105;

  public static final int tab_home_normal = 0x7f080106;

  public static final int tab_home_select = 0x7f080107;

  public static final int tab_mine_normal = 0x7f080108;

  public static final int tab_mine_select = 0x7f080109;

  public static final int tooltip_frame_dark = 0x7f08010a;

  public static final int tooltip_frame_light = 0x7f08010b;

  public static final int unlock = 0x7f08010c;

  public static final int video_back = 0x7f08010d;

  public static final int video_backward_icon = 0x7f08010e;

  public static final int video_brightness_6_white_36dp = 0x7f08010f;

  public static final int video_click_error_selector = 0x7f080110;

  public static final int video_click_pause_selector = 0x7f080111;

  public static final int video_click_play_selector = 0x7f080112;

  public static final int video_dialog_progress = 0x7f080113;

  public static final int video_dialog_progress_bg = 0x7f080114;

  public static final int video_enlarge = 0x7f080115;

  public static final int video_error_normal = 0x7f080116;

  public static final int video_error_pressed = 0x7f080117;

  public static final int video_forward_icon = 0x7f080118;

  public static final int video_jump_btn_bg = 0x7f080119;

  /**
   * video_loading at 0x11a and anim_video_loading at 0x62 share words but are separate entries
   * with separate IDs. A lookup resolves only the one whose value is passed, and nothing in the
   * numbers links them.
   */
  public static final int video_loading = 0x7f08011a;

  public static final int video_loading_bg = 0x7f08011b;

  public static final int video_pause_normal = 0x7f08011c;

  public static final int video_pause_pressed = 0x7f08011d;

  public static final int video_play_normal = 0x7f08011e;

  public static final int video_play_pressed = 0x7f08011f;

  public static final int video_progress = 0x7f080120;

  public static final int video_seek_progress = 0x7f080121;

  public static final int video_seek_thumb = 0x7f080122;

  public static final int video_seek_thumb_normal = 0x7f080123;

  public static final int video_seek_thumb_pressed = 0x7f080124;

  public static final int video_shrink = 0x7f080125;

  public static final int video_small_close = 0x7f080126;

  public static final int video_title_bg = 0x7f080127;

  public static final int video_volume_icon = 0x7f080128;

  public static final int video_volume_progress_bg = 0x7f080129;

  public static final int warning_circle = 0x7f08012a;

  /**
   * The final value 0x7f08012b has entry 0x12b, decimal 299. Counting from 7 through 299 inclusive
   * gives the 293 constants in this class, so no index in that range is skipped.
   */
  public static final int warning_sigh = 0x7f08012b;

}
