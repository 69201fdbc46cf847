package com.brinedor.proxads;

/**
 * Resource IDs for every layout merged into this library's resource table, including layouts from
 * its dependencies. The values are assigned during the build and can change whenever a layout is
 * added or removed, so callers must use these fields rather than literal numbers.
 */
public final class R$layout {
  /**
   * The leading underscore is part of the resource file name and must stay, because the field name
   * has to match the layout file exactly.
   */
  public static final int _dialog_rating = 2131558401;

  public static final int abc_action_bar_title_item = 2131558403;

  public static final int abc_action_bar_up_container = 2131558404;

  public static final int abc_action_menu_item_layout = 2131558405;

  public static final int abc_action_menu_layout = 2131558406;

  public static final int abc_action_mode_bar = 2131558407;

  public static final int abc_action_mode_close_item_material = 2131558408;

  public static final int abc_activity_chooser_view = 2131558409;

  public static final int abc_activity_chooser_view_list_item = 2131558410;

  public static final int abc_alert_dialog_button_bar_material = 2131558411;

  public static final int abc_alert_dialog_material = 2131558412;

  public static final int abc_alert_dialog_title_material = 2131558413;

  public static final int abc_cascading_menu_item_layout = 2131558414;

  public static final int abc_dialog_title_material = 2131558415;

  public static final int abc_expanded_menu_layout = 2131558416;

  public static final int abc_list_menu_item_checkbox = 2131558417;

  public static final int abc_list_menu_item_icon = 2131558418;

  public static final int abc_list_menu_item_layout = 2131558419;

  public static final int abc_list_menu_item_radio = 2131558420;

  public static final int abc_popup_menu_header_item_layout = 2131558421;

  public static final int abc_popup_menu_item_layout = 2131558422;

  public static final int abc_screen_content_include = 2131558423;

  public static final int abc_screen_simple = 2131558424;

  public static final int abc_screen_simple_overlay_action_mode = 2131558425;

  public static final int abc_screen_toolbar = 2131558426;

  public static final int abc_search_dropdown_item_icons_2line = 2131558427;

  public static final int abc_search_view = 2131558428;

  public static final int abc_select_dialog_material = 2131558429;

  public static final int abc_tooltip = 2131558430;

  /**
   * Gaps between neighbouring values mean some layouts in the merged table have no field in this
   * class. Lookups by a number that falls in such a gap will not match any field here.
   */
  public static final int activity_internal_store_webpage = 2131558433;

  public static final int admob_empty_layout = 2131558444;

  /**
   * The numbered native ad layouts are sorted as text, so ads_native_big_10 comes before
   * ads_native_big_2. Code that picks a template by index must map names explicitly and not rely
   * on the order of the values.
   */
  public static final int ads_native_big_1 = 2131558445;

  public static final int ads_native_big_10 = 2131558446;

  public static final int ads_native_big_11 = 2131558447;

  public static final int ads_native_big_12 = 2131558448;

  public static final int ads_native_big_2 = 2131558449;

  public static final int ads_native_big_3 = 2131558450;

  public static final int ads_native_big_4 = 2131558451;

  public static final int ads_native_big_5 = 2131558452;

  public static final int ads_native_big_6 = 2131558453;

  public static final int ads_native_big_7 = 2131558454;

  public static final int ads_native_big_8 = 2131558455;

  public static final int ads_native_big_9 = 2131558456;

  /**
   * The medium and small native templates are numbered 21 and 22, and 41 to 44. Those numbers are
   * part of the layout names and are not a count of templates.
   */
  public static final int ads_native_medium_21 = 2131558457;

  public static final int ads_native_medium_22 = 2131558458;

  public static final int ads_native_small_41 = 2131558459;

  public static final int ads_native_small_42 = 2131558460;

  public static final int ads_native_small_43 = 2131558461;

  public static final int ads_native_small_44 = 2131558462;

  /**
   * The entries prefixed applovin_, fyber_, ia_, max_, mbridge_ and mediation_debugger_ are the
   * layouts that ad network libraries merge in. Renaming or removing one of them in app resources
   * can override or break the layout those libraries inflate.
   */
  public static final int applovin_consent_flow_gdpr_are_you_sure_screen = 2131558463;

  public static final int applovin_consent_flow_gdpr_phase_learn_more_screen = 2131558464;

  public static final int applovin_consent_flow_gdpr_phase_main_screen = 2131558465;

  public static final int applovin_consent_flow_gdpr_phase_partners_screen = 2131558466;

  public static final int applovin_debugger_list_item_detail = 2131558467;

  public static final int applovin_exo_list_divider = 2131558468;

  public static final int applovin_exo_player_control_view = 2131558469;

  public static final int applovin_exo_player_view = 2131558470;

  public static final int applovin_exo_styled_player_control_ffwd_button = 2131558471;

  public static final int applovin_exo_styled_player_control_rewind_button = 2131558472;

  public static final int applovin_exo_styled_player_control_view = 2131558473;

  public static final int applovin_exo_styled_player_view = 2131558474;

  public static final int applovin_exo_styled_settings_list = 2131558475;

  public static final int applovin_exo_styled_settings_list_item = 2131558476;

  public static final int applovin_exo_styled_sub_settings_list_item = 2131558477;

  public static final int applovin_exo_track_selection_dialog = 2131558478;

  public static final int applovin_native_ad_media_view = 2131558479;

  public static final int bottom_remote_update = 2131558482;

  public static final int browser_actions_context_menu_page = 2131558483;

  public static final int browser_actions_context_menu_row = 2131558484;

  public static final int creative_debugger_displayed_ad_detail_activity = 2131558485;

  public static final int custom_dialog = 2131558486;

  public static final int design_bottom_navigation_item = 2131558488;

  public static final int design_bottom_sheet_dialog = 2131558489;

  public static final int design_layout_snackbar = 2131558490;

  public static final int design_layout_snackbar_include = 2131558491;

  public static final int design_layout_tab_icon = 2131558492;

  public static final int design_layout_tab_text = 2131558493;

  public static final int design_menu_item_action_area = 2131558494;

  public static final int design_navigation_item = 2131558495;

  public static final int design_navigation_item_header = 2131558496;

  public static final int design_navigation_item_separator = 2131558497;

  public static final int design_navigation_item_subheader = 2131558498;

  public static final int design_navigation_menu = 2131558499;

  public static final int design_navigation_menu_item = 2131558500;

  public static final int design_text_input_end_icon = 2131558501;

  public static final int design_text_input_start_icon = 2131558502;

  public static final int dialog_ads_loading = 2131558503;

  public static final int dialog_inter_open_ads_loading = 2131558508;

  /**
   * Nine survey dialog layouts are present: dialog_survey with no suffix and dialog_survey1 to
   * dialog_survey8. Each one is a separate resource, so picking one by number has to stay within
   * the suffixes listed here.
   */
  public static final int dialog_survey = 2131558515;

  public static final int dialog_survey1 = 2131558516;

  public static final int dialog_survey2 = 2131558517;

  public static final int dialog_survey3 = 2131558518;

  public static final int dialog_survey4 = 2131558519;

  public static final int dialog_survey5 = 2131558520;

  public static final int dialog_survey6 = 2131558521;

  public static final int dialog_survey7 = 2131558522;

  public static final int dialog_survey8 = 2131558523;

  public static final int dialog_update = 2131558526;

  /**
   * The exo_ layouts and the applovin_exo_ layouts are separate resources with separate IDs.
   * Changing one set does not change the other.
   */
  public static final int exo_list_divider = 2131558528;

  public static final int exo_player_control_view = 2131558529;

  public static final int exo_player_view = 2131558530;

  public static final int exo_styled_player_control_view = 2131558533;

  public static final int exo_styled_player_view = 2131558534;

  public static final int exo_styled_settings_list = 2131558535;

  public static final int exo_styled_settings_list_item = 2131558536;

  public static final int exo_styled_sub_settings_list_item = 2131558537;

  public static final int exo_track_selection_dialog = 2131558538;

  public static final int fyber_ad_identifier_layout = 2131558552;

  public static final int fyber_ad_identifier_relative_layout = 2131558553;

  public static final int ia_buffering_overlay = 2131558554;

  public static final int ia_click_overlay = 2131558555;

  public static final int ia_default_video_end_card = 2131558556;

  public static final int ia_fullscreen_activity = 2131558557;

  public static final int ia_rich_media_video = 2131558558;

  public static final int ia_video_view = 2131558559;

  public static final int ia_video_view_new_design = 2131558560;

  public static final int kprogresshud_hud = 2131558572;

  public static final int layout_submitted = 2131558583;

  public static final int loading_alert = 2131558584;

  /**
   * The m3_ and mtrl_ prefixes belong to the material components library. Overriding one of these
   * layouts requires keeping the view IDs that the library looks up inside it.
   */
  public static final int m3_alert_dialog = 2131558585;

  public static final int m3_alert_dialog_actions = 2131558586;

  public static final int m3_alert_dialog_title = 2131558587;

  public static final int m3_auto_complete_simple_item = 2131558588;

  public static final int m3_side_sheet_dialog = 2131558589;

  public static final int material_chip_input_combo = 2131558590;

  public static final int material_clock_display = 2131558591;

  public static final int material_clock_display_divider = 2131558592;

  public static final int material_clock_period_toggle = 2131558593;

  public static final int material_clock_period_toggle_land = 2131558594;

  public static final int material_clockface_textview = 2131558595;

  public static final int material_clockface_view = 2131558596;

  public static final int material_radial_view_group = 2131558597;

  public static final int material_textinput_timepicker = 2131558598;

  public static final int material_time_chip = 2131558599;

  public static final int material_time_input = 2131558600;

  public static final int material_timepicker = 2131558601;

  public static final int material_timepicker_dialog = 2131558602;

  public static final int material_timepicker_textinput_display = 2131558603;

  public static final int max_hybrid_native_ad_view = 2131558604;

  public static final int max_native_ad_banner_icon_and_text_layout = 2131558605;

  public static final int max_native_ad_banner_view = 2131558606;

  public static final int max_native_ad_leader_view = 2131558607;

  public static final int max_native_ad_media_banner_view = 2131558608;

  public static final int max_native_ad_medium_template_1 = 2131558609;

  public static final int max_native_ad_mrec_view = 2131558610;

  public static final int max_native_ad_recycler_view_item = 2131558611;

  public static final int max_native_ad_small_template_1 = 2131558612;

  public static final int max_native_ad_vertical_banner_view = 2131558613;

  public static final int max_native_ad_vertical_leader_view = 2131558614;

  public static final int max_native_ad_vertical_media_banner_view = 2131558615;

  public static final int mbridge_bt_container = 2131558616;

  public static final int mbridge_cm_alertview = 2131558617;

  public static final int mbridge_cm_feedback_notice_layout = 2131558618;

  public static final int mbridge_cm_feedbackview = 2131558619;

  public static final int mbridge_cm_loading_layout = 2131558620;

  public static final int mbridge_interstitial_activity = 2131558621;

  public static final int mbridge_more_offer_activity = 2131558622;

  public static final int mbridge_nativex_fullbasescreen = 2131558623;

  public static final int mbridge_nativex_fullscreen_top = 2131558624;

  public static final int mbridge_nativex_mbmediaview = 2131558625;

  public static final int mbridge_nativex_playerview = 2131558626;

  public static final int mbridge_order_layout_item = 2131558627;

  public static final int mbridge_order_layout_list_landscape = 2131558628;

  public static final int mbridge_order_layout_list_portrait = 2131558629;

  public static final int mbridge_playercommon_player_view = 2131558630;

  public static final int mbridge_reward_activity_video_templete = 2131558631;

  public static final int mbridge_reward_activity_video_templete_transparent = 2131558632;

  public static final int mbridge_reward_clickable_cta = 2131558633;

  public static final int mbridge_reward_end_card_layout_landscape = 2131558634;

  public static final int mbridge_reward_end_card_layout_portrait = 2131558635;

  public static final int mbridge_reward_end_card_more_offer_item = 2131558636;

  public static final int mbridge_reward_endcard_h5 = 2131558637;

  public static final int mbridge_reward_endcard_native_half_landscape = 2131558638;

  public static final int mbridge_reward_endcard_native_half_portrait = 2131558639;

  public static final int mbridge_reward_endcard_native_hor = 2131558640;

  public static final int mbridge_reward_endcard_native_land = 2131558641;

  public static final int mbridge_reward_endcard_vast = 2131558642;

  public static final int mbridge_reward_layer_floor = 2131558643;

  public static final int mbridge_reward_layer_floor_302 = 2131558644;

  public static final int mbridge_reward_layer_floor_802 = 2131558645;

  public static final int mbridge_reward_layer_floor_904 = 2131558646;

  public static final int mbridge_reward_layer_floor_bottom = 2131558647;

  public static final int mbridge_reward_more_offer_view = 2131558648;

  public static final int mbridge_reward_videoend_cover = 2131558649;

  public static final int mbridge_reward_videoview_item = 2131558650;

  public static final int mbridge_reward_view_tag_item = 2131558651;

  public static final int mbridge_same_choice_one_layout_landscape = 2131558652;

  public static final int mbridge_same_choice_one_layout_portrait = 2131558653;

  /**
   * The md_dialog_stub_ layouts are separate pieces that the dialog base layouts use, so removing
   * a stub can break the dialog that includes it.
   */
  public static final int md_dialog_base = 2131558654;

  public static final int md_dialog_base_bottomsheet = 2131558655;

  public static final int md_dialog_base_no_buttons = 2131558656;

  public static final int md_dialog_stub_buttons = 2131558657;

  public static final int md_dialog_stub_message = 2131558658;

  public static final int md_dialog_stub_recyclerview = 2131558659;

  public static final int md_dialog_stub_scrollview = 2131558660;

  public static final int md_dialog_stub_title = 2131558661;

  public static final int md_griditem = 2131558662;

  public static final int md_listitem = 2131558663;

  public static final int md_listitem_multichoice = 2131558664;

  public static final int md_listitem_singlechoice = 2131558665;

  public static final int mediation_debugger_ad_unit_detail_activity = 2131558666;

  public static final int mediation_debugger_list_item_right_detail = 2131558667;

  public static final int mediation_debugger_list_section = 2131558668;

  public static final int mediation_debugger_list_section_centered = 2131558669;

  public static final int mediation_debugger_list_view = 2131558670;

  public static final int mediation_debugger_multi_ad_activity = 2131558671;

  public static final int mediation_debugger_text_view_activity = 2131558672;

  public static final int mtrl_alert_dialog = 2131558673;

  public static final int mtrl_alert_dialog_actions = 2131558674;

  public static final int mtrl_alert_dialog_title = 2131558675;

  public static final int mtrl_alert_select_dialog_item = 2131558676;

  public static final int mtrl_alert_select_dialog_multichoice = 2131558677;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131558678;

  public static final int mtrl_auto_complete_simple_item = 2131558679;

  public static final int mtrl_calendar_day = 2131558680;

  public static final int mtrl_calendar_day_of_week = 2131558681;

  public static final int mtrl_calendar_days_of_week = 2131558682;

  public static final int mtrl_calendar_horizontal = 2131558683;

  public static final int mtrl_calendar_month = 2131558684;

  public static final int mtrl_calendar_month_labeled = 2131558685;

  public static final int mtrl_calendar_month_navigation = 2131558686;

  public static final int mtrl_calendar_months = 2131558687;

  public static final int mtrl_calendar_vertical = 2131558688;

  public static final int mtrl_calendar_year = 2131558689;

  public static final int mtrl_layout_snackbar = 2131558690;

  public static final int mtrl_layout_snackbar_include = 2131558691;

  public static final int mtrl_navigation_rail_item = 2131558692;

  public static final int mtrl_picker_actions = 2131558693;

  public static final int mtrl_picker_dialog = 2131558694;

  public static final int mtrl_picker_fullscreen = 2131558695;

  public static final int mtrl_picker_header_dialog = 2131558696;

  public static final int mtrl_picker_header_fullscreen = 2131558697;

  public static final int mtrl_picker_header_selection_text = 2131558698;

  public static final int mtrl_picker_header_title_text = 2131558699;

  public static final int mtrl_picker_header_toggle = 2131558700;

  public static final int mtrl_picker_text_input_date = 2131558701;

  public static final int mtrl_picker_text_input_date_range = 2131558702;

  public static final int mtrl_search_bar = 2131558703;

  public static final int mtrl_search_view = 2131558704;

  /**
   * The notification layouts are inflated when a notification is built, so they are limited to the
   * views that notifications support.
   */
  public static final int notification_action = 2131558705;

  public static final int notification_action_tombstone = 2131558706;

  public static final int notification_media_action = 2131558707;

  public static final int notification_media_cancel_action = 2131558708;

  public static final int notification_template_big_media = 2131558709;

  public static final int notification_template_big_media_custom = 2131558710;

  public static final int notification_template_big_media_narrow = 2131558711;

  public static final int notification_template_big_media_narrow_custom = 2131558712;

  public static final int notification_template_custom_big = 2131558713;

  public static final int notification_template_icon_group = 2131558714;

  public static final int notification_template_lines_media = 2131558715;

  public static final int notification_template_media = 2131558716;

  public static final int notification_template_media_custom = 2131558717;

  public static final int notification_template_part_chronometer = 2131558718;

  public static final int notification_template_part_time = 2131558719;

  public static final int select_dialog_item_material = 2131558723;

  public static final int select_dialog_multichoice_material = 2131558724;

  public static final int select_dialog_singlechoice_material = 2131558725;

  /**
   * The shimmer layouts are used as placeholders while a banner or medium rectangle ad loads.
   */
  public static final int shimmer_banner = 2131558726;

  public static final int shimmer_mrec = 2131558727;

  public static final int skip_rewarded_dialog = 2131558728;

  public static final int support_simple_spinner_dropdown_item = 2131558730;

  public static final int video_overlay = 2131558732;
}
