package com.brinedor.proxads;

/**
 * Resource ids of the ads, rating and survey library. Its resources are merged into the app, so each field
 * the code reads names an app resource: src/main/res/values/public.xml pins those to the numbers below.
 */
public final class R {
    private R() {
    }

    /**
     * Resource IDs for bundled fonts. Each value is fixed when resources are compiled, so code must
     * refer to the field and never copy the number into another place.
     */
    public static final class font {
      public static final int product_sans_bold = 2131296283;

      public static final int product_sans_bold_italic = 2131296284;

      public static final int product_sans_italic = 2131296285;

      public static final int product_sans_regular = 2131296286;

      public static final int roboto_black = 2131296287;

      public static final int roboto_black_italic = 2131296288;

      public static final int roboto_bold = 2131296289;

      public static final int roboto_bold_italic = 2131296290;

      public static final int roboto_italic = 2131296291;

      public static final int roboto_light = 2131296292;

      public static final int roboto_light_italic = 2131296293;

      public static final int roboto_medium = 2131296294;

      public static final int roboto_medium_italic = 2131296295;

      public static final int roboto_medium_numbers = 2131296296;

      public static final int roboto_regular = 2131296297;

      public static final int roboto_thin = 2131296298;

      public static final int roboto_thin_italic = 2131296299;
    }

    /**
     * Resource IDs for every layout merged into this library's resource table, including layouts from
     * its dependencies. The values are assigned during the build and can change whenever a layout is
     * added or removed, so callers must use these fields rather than literal numbers.
     */
    public static final class layout {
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

    /**
     * Resource IDs for files kept byte for byte under res/raw. Those files are read as streams and are
     * not parsed as resources.
     */
    public static final class raw {
      public static final int applovin_consent_flow_gdpr = 2131886081;

      public static final int applovin_consent_flow_privacy_policy = 2131886082;

      public static final int applovin_consent_flow_terms_of_service_and_privacy_policy = 2131886083;

      /**
       * keep_ resources hold resource shrinker rules, so removing them can let shrinking drop
       * resources that are still needed.
       */
      public static final int firebase_common_keep = 2131886086;

      public static final int keep_cronet_api = 2131886087;

      public static final int loading_ads = 2131886088;

      public static final int loading_open_ads = 2131886089;

      public static final int omsdk_v_1_0 = 2131886091;
    }

    /**
     * Each constant is an Android resource ID for a string, laid out as 0xPPTTEEEE: package byte 0x7f
     * (the app's own package), type byte 0x13 (the string type in this table), and a 16-bit entry
     * index. For example, 0x7f130018 is entry 0x0018 = 24 of that type. The values are fixed at build
     * time. Refer to them by name and never store the raw numbers, because a rebuild that adds or
     * removes strings can renumber every entry.
     */
    public static final class string {
        /**
         * Entry indices rise in name order but are not contiguous. This one is 0x0000 while the next
         * named constant is 0x0001, yet later jumps (0x0046 to 0x004a, 0x0083 to 0x0086) skip values.
         * Code must not step from one ID to another by adding 1.
         */
        public static final int CronetProviderClassName=0x7f130000;
        /**
         * The leading underscore keeps these names sorted ahead of the lower-case groups, which is why
         * they take the lowest indices, 0x0001 through 0x002b.
         */
        public static final int _ads_are_being_loading=0x7f130001;
        public static final int _ads_are_being_showing=0x7f130002;
        public static final int _ads_are_not_ready=0x7f130003;
        public static final int _ads_failed_to_load=0x7f130004;
        public static final int _ads_have_not_been_initialized=0x7f130005;
        public static final int _ads_just_started_loading=0x7f130006;
        public static final int _ads_request_timed_out=0x7f130007;
        public static final int _ads_type_unknown=0x7f130008;
        public static final int _all_status_false=0x7f130009;
        public static final int _banner_status_false=0x7f13000a;
        public static final int _cache_ads_is_null=0x7f13000b;
        public static final int _cache_null=0x7f13000c;
        public static final int _cancel=0x7f13000d;
        public static final int _excellent=0x7f13000e;
        public static final int _id_show_ads_is_error=0x7f13000f;
        public static final int _interstitial_status_false=0x7f130010;
        public static final int _is_disable_ads_debug_is_true=0x7f130011;
        public static final int _later=0x7f130012;
        public static final int _loading_ads=0x7f130013;
        public static final int _maybe_later=0x7f130014;
        public static final int _native_status_false=0x7f130015;
        public static final int _not_good=0x7f130016;
        public static final int _notify=0x7f130017;
        public static final int _ok=0x7f130018;
        public static final int _please_select_star=0x7f130019;
        public static final int _proxadscache_is_setting=0x7f13001a;
        public static final int _quite_ok=0x7f13001b;
        public static final int _rating_comment_hint=0x7f13001c;
        public static final int _rating_des=0x7f13001d;
        public static final int _rating_title=0x7f13001e;
        public static final int _reward_status_false=0x7f13001f;
        public static final int _status_false=0x7f130020;
        public static final int _style_native_ads_storage_is_null=0x7f130021;
        public static final int _submit=0x7f130022;
        public static final int _survey_not_now=0x7f130023;
        public static final int _survey_noti_submit=0x7f130024;
        public static final int _survey_submit=0x7f130025;
        public static final int _task_is_setting=0x7f130026;
        public static final int _task_is_successful=0x7f130027;
        public static final int _thank_for_rating=0x7f130028;
        public static final int _thanks=0x7f130029;
        public static final int _very_bad=0x7f13002a;
        public static final int _very_good=0x7f13002b;
        /**
         * IDs here are only keys. Resolving one, for example through Resources.getString, returns text
         * for the current locale and configuration. Two different constants may resolve to identical
         * text without sharing an ID.
         */
        public static final int abc_action_bar_home_description=0x7f13002c;
        public static final int abc_action_bar_up_description=0x7f13002d;
        public static final int abc_action_menu_overflow_description=0x7f13002e;
        public static final int abc_action_mode_done=0x7f13002f;
        public static final int abc_activity_chooser_view_see_all=0x7f130030;
        public static final int abc_activitychooserview_choose_application=0x7f130031;
        public static final int abc_capital_off=0x7f130032;
        public static final int abc_capital_on=0x7f130033;
        public static final int abc_menu_alt_shortcut_label=0x7f130034;
        public static final int abc_menu_ctrl_shortcut_label=0x7f130035;
        public static final int abc_menu_delete_shortcut_label=0x7f130036;
        public static final int abc_menu_enter_shortcut_label=0x7f130037;
        public static final int abc_menu_function_shortcut_label=0x7f130038;
        public static final int abc_menu_meta_shortcut_label=0x7f130039;
        public static final int abc_menu_shift_shortcut_label=0x7f13003a;
        public static final int abc_menu_space_shortcut_label=0x7f13003b;
        public static final int abc_menu_sym_shortcut_label=0x7f13003c;
        public static final int abc_prepend_shortcut_label=0x7f13003d;
        public static final int abc_search_hint=0x7f13003e;
        public static final int abc_searchview_description_clear=0x7f13003f;
        public static final int abc_searchview_description_query=0x7f130040;
        public static final int abc_searchview_description_search=0x7f130041;
        public static final int abc_searchview_description_submit=0x7f130042;
        public static final int abc_searchview_description_voice=0x7f130043;
        public static final int abc_shareactionprovider_share_with=0x7f130044;
        public static final int abc_shareactionprovider_share_with_application=0x7f130045;
        public static final int abc_toolbar_collapse_description=0x7f130046;
        public static final int ad_identifier=0x7f13004a;
        public static final int al_exo_controls_cc_disabled_description=0x7f13004e;
        public static final int al_exo_controls_cc_enabled_description=0x7f13004f;
        public static final int al_exo_controls_custom_playback_speed=0x7f130050;
        public static final int al_exo_controls_fastforward_description=0x7f130051;
        public static final int al_exo_controls_fullscreen_enter_description=0x7f130052;
        public static final int al_exo_controls_fullscreen_exit_description=0x7f130053;
        public static final int al_exo_controls_hide=0x7f130054;
        public static final int al_exo_controls_next_description=0x7f130055;
        public static final int al_exo_controls_overflow_hide_description=0x7f130056;
        public static final int al_exo_controls_overflow_show_description=0x7f130057;
        public static final int al_exo_controls_pause_description=0x7f130058;
        public static final int al_exo_controls_play_description=0x7f130059;
        public static final int al_exo_controls_playback_speed=0x7f13005a;
        public static final int al_exo_controls_playback_speed_normal=0x7f13005b;
        public static final int al_exo_controls_previous_description=0x7f13005c;
        public static final int al_exo_controls_repeat_all_description=0x7f13005d;
        public static final int al_exo_controls_repeat_off_description=0x7f13005e;
        public static final int al_exo_controls_repeat_one_description=0x7f13005f;
        public static final int al_exo_controls_rewind_description=0x7f130060;
        public static final int al_exo_controls_seek_bar_description=0x7f130061;
        public static final int al_exo_controls_settings_description=0x7f130062;
        public static final int al_exo_controls_show=0x7f130063;
        public static final int al_exo_controls_shuffle_off_description=0x7f130064;
        public static final int al_exo_controls_shuffle_on_description=0x7f130065;
        public static final int al_exo_controls_stop_description=0x7f130066;
        public static final int al_exo_controls_time_placeholder=0x7f130067;
        public static final int al_exo_controls_vr_description=0x7f130068;
        public static final int al_exo_download_completed=0x7f130069;
        public static final int al_exo_download_description=0x7f13006a;
        public static final int al_exo_download_downloading=0x7f13006b;
        public static final int al_exo_download_failed=0x7f13006c;
        public static final int al_exo_download_notification_channel_name=0x7f13006d;
        public static final int al_exo_download_paused=0x7f13006e;
        public static final int al_exo_download_paused_for_network=0x7f13006f;
        public static final int al_exo_download_paused_for_wifi=0x7f130070;
        public static final int al_exo_download_removing=0x7f130071;
        public static final int al_exo_item_list=0x7f130072;
        public static final int al_exo_track_bitrate=0x7f130073;
        public static final int al_exo_track_mono=0x7f130074;
        public static final int al_exo_track_resolution=0x7f130075;
        public static final int al_exo_track_role_alternate=0x7f130076;
        public static final int al_exo_track_role_closed_captions=0x7f130077;
        public static final int al_exo_track_role_commentary=0x7f130078;
        public static final int al_exo_track_role_supplementary=0x7f130079;
        public static final int al_exo_track_selection_auto=0x7f13007a;
        public static final int al_exo_track_selection_none=0x7f13007b;
        public static final int al_exo_track_selection_title_audio=0x7f13007c;
        public static final int al_exo_track_selection_title_text=0x7f13007d;
        public static final int al_exo_track_selection_title_video=0x7f13007e;
        public static final int al_exo_track_stereo=0x7f13007f;
        public static final int al_exo_track_surround=0x7f130080;
        public static final int al_exo_track_surround_5_point_1=0x7f130081;
        public static final int al_exo_track_surround_7_point_1=0x7f130082;
        public static final int al_exo_track_unknown=0x7f130083;
        public static final int androidx_startup=0x7f130086;
        public static final int app_display_name=0x7f130087;
        public static final int app_name=0x7f130088;
        public static final int appbar_scrolling_view_behavior=0x7f130089;
        public static final int applovin_agree_message=0x7f13008a;
        public static final int applovin_alt_privacy_policy_text=0x7f13008b;
        public static final int applovin_continue_button_text=0x7f13008c;
        public static final int applovin_creative_debugger_disabled_text=0x7f13008d;
        public static final int applovin_creative_debugger_no_ads_text=0x7f13008e;
        public static final int applovin_gdpr_advertising_partners_screen_message=0x7f13008f;
        public static final int applovin_gdpr_advertising_partners_screen_title=0x7f130090;
        public static final int applovin_gdpr_analytics_partners_screen_message=0x7f130091;
        public static final int applovin_gdpr_analytics_partners_screen_title=0x7f130092;
        public static final int applovin_gdpr_are_you_sure_screen_message=0x7f130093;
        public static final int applovin_gdpr_are_you_sure_screen_title=0x7f130094;
        public static final int applovin_gdpr_back_button_text=0x7f130095;
        public static final int applovin_gdpr_learn_more_screen_bullet_1=0x7f130096;
        public static final int applovin_gdpr_learn_more_screen_bullet_2=0x7f130097;
        public static final int applovin_gdpr_learn_more_screen_bullet_3=0x7f130098;
        public static final int applovin_gdpr_learn_more_screen_bullet_4=0x7f130099;
        public static final int applovin_gdpr_learn_more_screen_message_1=0x7f13009a;
        public static final int applovin_gdpr_learn_more_screen_message_2=0x7f13009b;
        public static final int applovin_gdpr_main_screen_analytics_purposes_switch_text=0x7f13009c;
        public static final int applovin_gdpr_main_screen_learn_more_button_text=0x7f13009d;
        public static final int applovin_gdpr_main_screen_message=0x7f13009e;
        public static final int applovin_gdpr_main_screen_personalized_advertising_purposes_switch_text=0x7f13009f;
        public static final int applovin_gdpr_main_screen_pp_and_tos_switch_text=0x7f1300a0;
        public static final int applovin_gdpr_main_screen_privacy_policy_switch_text=0x7f1300a1;
        public static final int applovin_gdpr_main_screen_title=0x7f1300a2;
        public static final int applovin_gdpr_understand_and_continue_button_text=0x7f1300a3;
        public static final int applovin_learn_more_screen_title=0x7f1300a4;
        public static final int applovin_list_item_image_description=0x7f1300a5;
        public static final int applovin_pp_and_tos_title=0x7f1300a6;
        public static final int applovin_pp_title=0x7f1300a7;
        public static final int applovin_privacy_policy_text=0x7f1300a8;
        public static final int applovin_terms_of_service_text=0x7f1300a9;
        public static final int applovin_terms_of_use_text=0x7f1300aa;
        public static final int bottom_sheet_behavior=0x7f1300ae;
        public static final int bottomsheet_action_collapse=0x7f1300af;
        public static final int bottomsheet_action_expand=0x7f1300b0;
        public static final int bottomsheet_action_expand_halfway=0x7f1300b1;
        public static final int bottomsheet_drag_handle_clicked=0x7f1300b2;
        public static final int bottomsheet_drag_handle_content_description=0x7f1300b3;
        public static final int campaign_appName=0x7f1300b6;
        public static final int campaign_iconUrl=0x7f1300b7;
        public static final int campaign_imageUrl=0x7f1300b8;
        /**
         * This plain name and the underscore-prefixed _cancel are separate entries (0x00b9 and
         * 0x000d). Changing the text of one leaves the other untouched.
         */
        public static final int cancel=0x7f1300b9;
        public static final int character_counter_content_description=0x7f1300ba;
        public static final int character_counter_overflowed_content_description=0x7f1300bb;
        public static final int character_counter_pattern=0x7f1300bc;
        public static final int clear_text_end_icon_content_description=0x7f1300c0;
        public static final int common_google_play_services_enable_button=0x7f1300c2;
        public static final int common_google_play_services_enable_text=0x7f1300c3;
        public static final int common_google_play_services_enable_title=0x7f1300c4;
        public static final int common_google_play_services_install_button=0x7f1300c5;
        public static final int common_google_play_services_install_text=0x7f1300c6;
        public static final int common_google_play_services_install_title=0x7f1300c7;
        public static final int common_google_play_services_notification_channel_name=0x7f1300c8;
        public static final int common_google_play_services_notification_ticker=0x7f1300c9;
        public static final int common_google_play_services_unknown_issue=0x7f1300ca;
        public static final int common_google_play_services_unsupported_text=0x7f1300cb;
        public static final int common_google_play_services_update_button=0x7f1300cc;
        public static final int common_google_play_services_update_text=0x7f1300cd;
        public static final int common_google_play_services_update_title=0x7f1300ce;
        public static final int common_google_play_services_updating_text=0x7f1300cf;
        public static final int common_google_play_services_wear_update_text=0x7f1300d0;
        public static final int common_open_on_phone=0x7f1300d1;
        public static final int common_signin_button_text=0x7f1300d2;
        public static final int common_signin_button_text_long=0x7f1300d3;
        public static final int copy=0x7f1300d5;
        public static final int copy_toast_msg=0x7f1300d6;
        public static final int defaults=0x7f1300d9;
        public static final int dyAction_getClick=0x7f1300e1;
        public static final int dyAction_getLogicClick=0x7f1300e2;
        public static final int dyAction_getLongClick=0x7f1300e3;
        public static final int dyAction_getMove=0x7f1300e4;
        public static final int dyAction_getWobble=0x7f1300e5;
        public static final int dyEffect_getCountDown=0x7f1300e6;
        public static final int dyEffect_getVisible=0x7f1300e7;
        public static final int dyEffect_getVisibleParam=0x7f1300e8;
        public static final int dyEffect_getWobble=0x7f1300e9;
        public static final int dyStrategy_feedback=0x7f1300ea;
        public static final int dyStrategy_getActivity=0x7f1300eb;
        public static final int dyStrategy_getClose=0x7f1300ec;
        public static final int dyStrategy_getDeeplink=0x7f1300ed;
        public static final int dyStrategy_getDownload=0x7f1300ee;
        public static final int dyStrategy_notice=0x7f1300ef;
        public static final int dyStrategy_permissionInfo=0x7f1300f0;
        public static final int dyStrategy_privateAddress=0x7f1300f1;
        public static final int error_a11y_label=0x7f1300f4;
        public static final int error_icon_content_description=0x7f1300f5;
        /**
         * These names differ from the al_-prefixed group only by the prefix, yet every one has its own
         * ID. For example, exo_controls_hide is 0x7f1300ff while al_exo_controls_hide is 0x7f130054.
         */
        public static final int exo_controls_cc_disabled_description=0x7f1300f9;
        public static final int exo_controls_cc_enabled_description=0x7f1300fa;
        public static final int exo_controls_custom_playback_speed=0x7f1300fb;
        public static final int exo_controls_fastforward_description=0x7f1300fc;
        public static final int exo_controls_fullscreen_enter_description=0x7f1300fd;
        public static final int exo_controls_fullscreen_exit_description=0x7f1300fe;
        public static final int exo_controls_hide=0x7f1300ff;
        public static final int exo_controls_next_description=0x7f130100;
        public static final int exo_controls_overflow_hide_description=0x7f130101;
        public static final int exo_controls_overflow_show_description=0x7f130102;
        public static final int exo_controls_pause_description=0x7f130103;
        public static final int exo_controls_play_description=0x7f130104;
        public static final int exo_controls_playback_speed=0x7f130105;
        public static final int exo_controls_previous_description=0x7f130106;
        public static final int exo_controls_repeat_all_description=0x7f130107;
        public static final int exo_controls_repeat_off_description=0x7f130108;
        public static final int exo_controls_repeat_one_description=0x7f130109;
        public static final int exo_controls_rewind_description=0x7f13010a;
        public static final int exo_controls_seek_bar_description=0x7f13010b;
        public static final int exo_controls_settings_description=0x7f13010c;
        public static final int exo_controls_show=0x7f13010d;
        public static final int exo_controls_shuffle_off_description=0x7f13010e;
        public static final int exo_controls_shuffle_on_description=0x7f13010f;
        public static final int exo_controls_stop_description=0x7f130110;
        public static final int exo_controls_time_placeholder=0x7f130111;
        public static final int exo_controls_vr_description=0x7f130112;
        public static final int exo_download_completed=0x7f130113;
        public static final int exo_download_description=0x7f130114;
        public static final int exo_download_downloading=0x7f130115;
        public static final int exo_download_failed=0x7f130116;
        public static final int exo_download_notification_channel_name=0x7f130117;
        /**
         * The index jumps from 0x0117 to 0x011b here, so the three values between them are not named
         * in this class.
         */
        public static final int exo_download_removing=0x7f13011b;
        public static final int exo_item_list=0x7f13011c;
        public static final int exo_track_bitrate=0x7f13011d;
        public static final int exo_track_mono=0x7f13011e;
        public static final int exo_track_resolution=0x7f13011f;
        public static final int exo_track_role_alternate=0x7f130120;
        public static final int exo_track_role_closed_captions=0x7f130121;
        public static final int exo_track_role_commentary=0x7f130122;
        public static final int exo_track_role_supplementary=0x7f130123;
        public static final int exo_track_selection_auto=0x7f130124;
        public static final int exo_track_selection_none=0x7f130125;
        public static final int exo_track_selection_title_audio=0x7f130126;
        public static final int exo_track_selection_title_text=0x7f130127;
        public static final int exo_track_selection_title_video=0x7f130128;
        public static final int exo_track_stereo=0x7f130129;
        public static final int exo_track_surround=0x7f13012a;
        public static final int exo_track_surround_5_point_1=0x7f13012b;
        public static final int exo_track_surround_7_point_1=0x7f13012c;
        public static final int exo_track_unknown=0x7f13012d;
        public static final int exposed_dropdown_menu_content_description=0x7f130130;
        public static final int fab_transformation_scrim_behavior=0x7f130131;
        public static final int fab_transformation_sheet_behavior=0x7f130132;
        public static final int fallback_menu_item_copy_link=0x7f130134;
        public static final int fallback_menu_item_open_in_browser=0x7f130135;
        public static final int fallback_menu_item_share_link=0x7f130136;
        public static final int fcm_fallback_notification_channel_label=0x7f130137;
        public static final int hide_bottom_view_on_scroll_behavior=0x7f130142;
        public static final int ia_str_video_error=0x7f130144;
        public static final int ia_video_app_info_text=0x7f130145;
        public static final int ia_video_before_skip_format=0x7f130146;
        public static final int ia_video_install_now_text=0x7f130147;
        public static final int ia_video_instant_install_text=0x7f130148;
        public static final int ia_video_skip_text=0x7f130149;
        public static final int icon_content_description=0x7f13014a;
        public static final int item_view_role_description=0x7f13014e;
        public static final int m3_sys_motion_easing_emphasized=0x7f130154;
        public static final int m3_sys_motion_easing_emphasized_accelerate=0x7f130155;
        public static final int m3_sys_motion_easing_emphasized_decelerate=0x7f130156;
        public static final int m3_sys_motion_easing_emphasized_path_data=0x7f130157;
        public static final int m3_sys_motion_easing_legacy=0x7f130158;
        public static final int m3_sys_motion_easing_legacy_accelerate=0x7f130159;
        public static final int m3_sys_motion_easing_legacy_decelerate=0x7f13015a;
        public static final int m3_sys_motion_easing_linear=0x7f13015b;
        public static final int m3_sys_motion_easing_standard=0x7f13015c;
        public static final int m3_sys_motion_easing_standard_accelerate=0x7f13015d;
        public static final int m3_sys_motion_easing_standard_decelerate=0x7f13015e;
        /**
         * These names keep mixed case and an underscore as they stand. A Java field name must match
         * the resource name exactly, so renaming either one alone breaks compilation.
         */
        public static final int mSplashData_setAdClickText=0x7f13015f;
        public static final int mSplashData_setAppInfo=0x7f130160;
        public static final int mSplashData_setCountDownText=0x7f130161;
        public static final int mSplashData_setLogoImage=0x7f130162;
        public static final int mSplashData_setLogoText=0x7f130163;
        public static final int mSplashData_setNoticeImage=0x7f130164;
        public static final int material_clock_display_divider=0x7f130165;
        public static final int material_clock_toggle_content_description=0x7f130166;
        public static final int material_hour_24h_suffix=0x7f130167;
        public static final int material_hour_selection=0x7f130168;
        public static final int material_hour_suffix=0x7f130169;
        public static final int material_minute_selection=0x7f13016a;
        public static final int material_minute_suffix=0x7f13016b;
        public static final int material_motion_easing_accelerated=0x7f13016c;
        public static final int material_motion_easing_decelerated=0x7f13016d;
        public static final int material_motion_easing_emphasized=0x7f13016e;
        public static final int material_motion_easing_linear=0x7f13016f;
        public static final int material_motion_easing_standard=0x7f130170;
        public static final int material_slider_range_end=0x7f130171;
        public static final int material_slider_range_start=0x7f130172;
        public static final int material_slider_value=0x7f130173;
        public static final int material_timepicker_am=0x7f130174;
        public static final int material_timepicker_clock_mode_description=0x7f130175;
        public static final int material_timepicker_hour=0x7f130176;
        public static final int material_timepicker_minute=0x7f130177;
        public static final int material_timepicker_pm=0x7f130178;
        public static final int material_timepicker_select_time=0x7f130179;
        public static final int material_timepicker_text_input_mode_description=0x7f13017a;
        public static final int mbridge_cm_feedback_btn_text=0x7f13017b;
        public static final int mbridge_cm_feedback_dialog_close_close=0x7f13017c;
        public static final int mbridge_cm_feedback_dialog_close_submit=0x7f13017d;
        public static final int mbridge_cm_feedback_dialog_content_fraud=0x7f13017e;
        public static final int mbridge_cm_feedback_dialog_content_misleading=0x7f13017f;
        public static final int mbridge_cm_feedback_dialog_content_not_play=0x7f130180;
        public static final int mbridge_cm_feedback_dialog_content_other=0x7f130181;
        public static final int mbridge_cm_feedback_dialog_content_por_violence=0x7f130182;
        public static final int mbridge_cm_feedback_dialog_content_sound_problems=0x7f130183;
        public static final int mbridge_cm_feedback_dialog_privacy_des=0x7f130184;
        public static final int mbridge_cm_feedback_dialog_submit_notice=0x7f130185;
        public static final int mbridge_cm_feedback_dialog_title=0x7f130186;
        public static final int mbridge_reward_appdesc=0x7f130187;
        public static final int mbridge_reward_apptitle=0x7f130188;
        public static final int mbridge_reward_clickable_cta_btntext=0x7f130189;
        public static final int mbridge_reward_endcard_ad=0x7f13018a;
        public static final int mbridge_reward_endcard_vast_notice=0x7f13018b;
        public static final int mbridge_reward_heat_count_unit=0x7f13018c;
        public static final int mbridge_reward_install=0x7f13018d;
        public static final int mbridge_reward_video_view_reward_time_complete=0x7f13018e;
        public static final int mbridge_reward_video_view_reward_time_left=0x7f13018f;
        public static final int mbridge_reward_viewed_text_str=0x7f130190;
        public static final int mtrl_badge_numberless_content_description=0x7f13019e;
        public static final int mtrl_checkbox_button_icon_path_checked=0x7f13019f;
        public static final int mtrl_checkbox_button_icon_path_group_name=0x7f1301a0;
        public static final int mtrl_checkbox_button_icon_path_indeterminate=0x7f1301a1;
        public static final int mtrl_checkbox_button_icon_path_name=0x7f1301a2;
        public static final int mtrl_checkbox_button_path_checked=0x7f1301a3;
        public static final int mtrl_checkbox_button_path_group_name=0x7f1301a4;
        public static final int mtrl_checkbox_button_path_name=0x7f1301a5;
        public static final int mtrl_checkbox_button_path_unchecked=0x7f1301a6;
        public static final int mtrl_checkbox_state_description_checked=0x7f1301a7;
        public static final int mtrl_checkbox_state_description_indeterminate=0x7f1301a8;
        public static final int mtrl_checkbox_state_description_unchecked=0x7f1301a9;
        public static final int mtrl_chip_close_icon_content_description=0x7f1301aa;
        public static final int mtrl_exceed_max_badge_number_content_description=0x7f1301ab;
        public static final int mtrl_exceed_max_badge_number_suffix=0x7f1301ac;
        public static final int mtrl_picker_a11y_next_month=0x7f1301ad;
        public static final int mtrl_picker_a11y_prev_month=0x7f1301ae;
        public static final int mtrl_picker_announce_current_range_selection=0x7f1301af;
        public static final int mtrl_picker_announce_current_selection=0x7f1301b0;
        public static final int mtrl_picker_announce_current_selection_none=0x7f1301b1;
        public static final int mtrl_picker_cancel=0x7f1301b2;
        public static final int mtrl_picker_confirm=0x7f1301b3;
        public static final int mtrl_picker_date_header_selected=0x7f1301b4;
        public static final int mtrl_picker_date_header_title=0x7f1301b5;
        public static final int mtrl_picker_date_header_unselected=0x7f1301b6;
        public static final int mtrl_picker_day_of_week_column_header=0x7f1301b7;
        public static final int mtrl_picker_end_date_description=0x7f1301b8;
        public static final int mtrl_picker_invalid_format=0x7f1301b9;
        public static final int mtrl_picker_invalid_format_example=0x7f1301ba;
        public static final int mtrl_picker_invalid_format_use=0x7f1301bb;
        public static final int mtrl_picker_invalid_range=0x7f1301bc;
        public static final int mtrl_picker_navigate_to_current_year_description=0x7f1301bd;
        public static final int mtrl_picker_navigate_to_year_description=0x7f1301be;
        public static final int mtrl_picker_out_of_range=0x7f1301bf;
        public static final int mtrl_picker_range_header_only_end_selected=0x7f1301c0;
        public static final int mtrl_picker_range_header_only_start_selected=0x7f1301c1;
        public static final int mtrl_picker_range_header_selected=0x7f1301c2;
        public static final int mtrl_picker_range_header_title=0x7f1301c3;
        public static final int mtrl_picker_range_header_unselected=0x7f1301c4;
        public static final int mtrl_picker_save=0x7f1301c5;
        public static final int mtrl_picker_start_date_description=0x7f1301c6;
        public static final int mtrl_picker_text_input_date_hint=0x7f1301c7;
        public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1301c8;
        public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1301c9;
        public static final int mtrl_picker_text_input_day_abbr=0x7f1301ca;
        public static final int mtrl_picker_text_input_month_abbr=0x7f1301cb;
        public static final int mtrl_picker_text_input_year_abbr=0x7f1301cc;
        public static final int mtrl_picker_today_description=0x7f1301cd;
        public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1301ce;
        public static final int mtrl_picker_toggle_to_day_selection=0x7f1301cf;
        public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1301d0;
        public static final int mtrl_picker_toggle_to_year_selection=0x7f1301d1;
        public static final int mtrl_switch_thumb_group_name=0x7f1301d2;
        public static final int mtrl_switch_thumb_path_checked=0x7f1301d3;
        public static final int mtrl_switch_thumb_path_morphing=0x7f1301d4;
        public static final int mtrl_switch_thumb_path_name=0x7f1301d5;
        public static final int mtrl_switch_thumb_path_pressed=0x7f1301d6;
        public static final int mtrl_switch_thumb_path_unchecked=0x7f1301d7;
        public static final int mtrl_switch_track_decoration_path=0x7f1301d8;
        public static final int mtrl_switch_track_path=0x7f1301d9;
        public static final int mtrl_timepicker_cancel=0x7f1301da;
        public static final int mtrl_timepicker_confirm=0x7f1301db;
        public static final int native_body=0x7f1301dc;
        public static final int native_headline=0x7f1301dd;
        public static final int native_media_view=0x7f1301de;
        public static final int notifications_permission_confirm=0x7f1301ec;
        public static final int notifications_permission_decline=0x7f1301ed;
        public static final int notifications_permission_title=0x7f1301ee;
        public static final int offline_notification_text=0x7f1301ef;
        public static final int offline_notification_title=0x7f1301f0;
        public static final int offline_opt_in_confirm=0x7f1301f1;
        public static final int offline_opt_in_confirmation=0x7f1301f2;
        public static final int offline_opt_in_decline=0x7f1301f3;
        public static final int offline_opt_in_message=0x7f1301f4;
        public static final int offline_opt_in_title=0x7f1301f5;
        /**
         * This plain name and the underscore-prefixed _ok are separate entries (0x01f6 and 0x0018).
         */
        public static final int ok=0x7f1301f6;
        public static final int password_toggle_content_description=0x7f1301f9;
        public static final int path_password_eye=0x7f1301fa;
        public static final int path_password_eye_mask_strike_through=0x7f1301fb;
        public static final int path_password_eye_mask_visible=0x7f1301fc;
        public static final int path_password_strike_through=0x7f1301fd;
        /**
         * s1 through s7 occupy consecutive indices 0x0213 to 0x0219. That is the only run where adding
         * 1 happens to give the next name. Nothing else in this class supports relying on it.
         */
        public static final int s1=0x7f130213;
        public static final int s2=0x7f130214;
        public static final int s3=0x7f130215;
        public static final int s4=0x7f130216;
        public static final int s5=0x7f130217;
        public static final int s6=0x7f130218;
        public static final int s7=0x7f130219;
        public static final int search_menu_title=0x7f13021f;
        public static final int searchbar_scrolling_view_behavior=0x7f130220;
        public static final int searchview_clear_text_content_description=0x7f130221;
        public static final int searchview_navigation_content_description=0x7f130222;
        public static final int side_sheet_accessibility_pane_title=0x7f13022a;
        public static final int side_sheet_behavior=0x7f13022b;
        public static final int skip_rewarded_dialog_close_button=0x7f13022d;
        public static final int skip_rewarded_dialog_keep_watching=0x7f13022e;
        public static final int skip_rewarded_dialog_sub_title=0x7f13022f;
        public static final int skip_rewarded_dialog_title=0x7f130230;
        public static final int status_bar_notification_info_overflow=0x7f130232;
        /**
         * This field name starts with a letter prefix and then digits, because a Java identifier
         * cannot begin with a digit.
         */
        public static final int tt_00_00=0x7f130244;
        public static final int tt_ad=0x7f130245;
        public static final int tt_ad_clicked_text=0x7f130246;
        public static final int tt_ad_close_text=0x7f130247;
        public static final int tt_ad_data_error=0x7f130248;
        public static final int tt_ad_is_closed=0x7f130249;
        public static final int tt_ad_logo_txt=0x7f13024a;
        public static final int tt_ad_showed_text=0x7f13024b;
        public static final int tt_adslot_empty=0x7f13024c;
        public static final int tt_adslot_id_error=0x7f13024d;
        public static final int tt_adslot_size_empty=0x7f13024e;
        public static final int tt_adtype_not_match_rit=0x7f13024f;
        public static final int tt_app_empty=0x7f130250;
        public static final int tt_app_name=0x7f130251;
        public static final int tt_auto_play_cancel_text=0x7f130252;
        public static final int tt_banner_ad_load_image_error=0x7f130253;
        public static final int tt_cancel=0x7f130254;
        public static final int tt_choose_language=0x7f130255;
        public static final int tt_click_to_replay=0x7f130256;
        public static final int tt_comment_num=0x7f130257;
        public static final int tt_comment_num_backup=0x7f130258;
        public static final int tt_comment_score=0x7f130259;
        public static final int tt_confirm_download=0x7f13025a;
        public static final int tt_confirm_download_have_app_name=0x7f13025b;
        public static final int tt_content_type=0x7f13025c;
        public static final int tt_count_down_view=0x7f13025d;
        public static final int tt_dislike_header_tv_back=0x7f13025e;
        public static final int tt_dislike_header_tv_title=0x7f13025f;
        public static final int tt_display_error=0x7f130260;
        public static final int tt_error_access_method_pass=0x7f130261;
        public static final int tt_error_ad_able_false_msg=0x7f130262;
        public static final int tt_error_ad_sec_false_msg=0x7f130263;
        public static final int tt_error_ad_type=0x7f130264;
        public static final int tt_error_adtype_differ=0x7f130265;
        public static final int tt_error_apk_sign_check_error=0x7f130266;
        public static final int tt_error_bidding_type=0x7f130267;
        public static final int tt_error_code_adcount_error=0x7f130268;
        public static final int tt_error_code_click_event_error=0x7f130269;
        public static final int tt_error_device_ip=0x7f13026a;
        public static final int tt_error_empty_content=0x7f13026b;
        public static final int tt_error_image_size=0x7f13026c;
        public static final int tt_error_interstitial_version=0x7f13026d;
        public static final int tt_error_media_id=0x7f13026e;
        public static final int tt_error_media_type=0x7f13026f;
        public static final int tt_error_new_register_limit=0x7f130270;
        public static final int tt_error_origin_ad_error=0x7f130271;
        public static final int tt_error_package_name=0x7f130272;
        public static final int tt_error_redirect=0x7f130273;
        public static final int tt_error_request_invalid=0x7f130274;
        public static final int tt_error_slot_id_app_id_differ=0x7f130275;
        public static final int tt_error_splash_ad_type=0x7f130276;
        public static final int tt_error_union_os_error=0x7f130277;
        public static final int tt_error_union_sdk_too_old=0x7f130278;
        public static final int tt_error_unknow=0x7f130279;
        public static final int tt_error_update_version=0x7f13027a;
        public static final int tt_error_verify_reward=0x7f13027b;
        public static final int tt_feedback_experience_text=0x7f13027c;
        public static final int tt_feedback_submit_text=0x7f13027d;
        public static final int tt_feedback_thank_text=0x7f13027e;
        public static final int tt_frequent_call_erroe=0x7f13027f;
        public static final int tt_full_screen_skip_tx=0x7f130280;
        public static final int tt_get_reward=0x7f130281;
        public static final int tt_init_setting_config_not_complete=0x7f130282;
        public static final int tt_insert_ad_load_image_error=0x7f130283;
        public static final int tt_label_cancel=0x7f130284;
        public static final int tt_label_ok=0x7f130285;
        public static final int tt_lack_android_manifest_configuration=0x7f130286;
        public static final int tt_load_creative_icon_error=0x7f130287;
        public static final int tt_load_creative_icon_response_error=0x7f130288;
        public static final int tt_load_failed_text=0x7f130289;
        public static final int tt_load_success_text=0x7f13028a;
        public static final int tt_loading_language=0x7f13028b;
        public static final int tt_logo_cn=0x7f13028c;
        public static final int tt_logo_en=0x7f13028d;
        public static final int tt_msgPlayable=0x7f13028e;
        public static final int tt_negtiveBtnBtnText=0x7f13028f;
        public static final int tt_negtive_txt=0x7f130290;
        public static final int tt_net_error=0x7f130291;
        public static final int tt_no_ad=0x7f130292;
        public static final int tt_no_ad_parse=0x7f130293;
        public static final int tt_no_network=0x7f130294;
        public static final int tt_no_thank_you=0x7f130295;
        public static final int tt_parse_fail=0x7f130296;
        public static final int tt_permission_denied=0x7f130297;
        public static final int tt_playable_btn_play=0x7f130298;
        public static final int tt_postiveBtnText=0x7f130299;
        public static final int tt_postiveBtnTextPlayable=0x7f13029a;
        public static final int tt_postive_txt=0x7f13029b;
        public static final int tt_privacy_title=0x7f13029c;
        public static final int tt_reder_ad_load_timeout=0x7f13029d;
        public static final int tt_render_diff_template_invalid=0x7f13029e;
        public static final int tt_render_fail_meta_invalid=0x7f13029f;
        public static final int tt_render_fail_template_parse_error=0x7f1302a0;
        public static final int tt_render_fail_timeout=0x7f1302a1;
        public static final int tt_render_fail_unknown=0x7f1302a2;
        public static final int tt_render_main_template_invalid=0x7f1302a3;
        public static final int tt_render_render_parse_error=0x7f1302a4;
        public static final int tt_request_body_error=0x7f1302a5;
        public static final int tt_request_pb_error=0x7f1302a6;
        public static final int tt_reward_feedback=0x7f1302aa;
        public static final int tt_reward_full_skip=0x7f1302ab;
        public static final int tt_reward_msg=0x7f1302ac;
        public static final int tt_reward_screen_skip_tx=0x7f1302ad;
        public static final int tt_reward_video_show_error=0x7f1302ae;
        public static final int tt_ror_code_show_event_error=0x7f1302af;
        public static final int tt_skip_ad_time_text=0x7f1302b0;
        public static final int tt_slide_up_3d=0x7f1302b1;
        public static final int tt_splash_ad_load_image_error=0x7f1302b2;
        public static final int tt_splash_brush_mask_hint=0x7f1302b3;
        public static final int tt_splash_brush_mask_title=0x7f1302b4;
        public static final int tt_splash_cache_expired_error=0x7f1302b5;
        public static final int tt_splash_cache_parse_error=0x7f1302b6;
        public static final int tt_splash_default_click_shake=0x7f1302b7;
        public static final int tt_splash_not_have_cache_error=0x7f1302b8;
        public static final int tt_splash_rock_text=0x7f1302b9;
        public static final int tt_splash_rock_top_text=0x7f1302ba;
        public static final int tt_splash_skip_tv=0x7f1302bb;
        public static final int tt_splash_wriggle_text=0x7f1302bc;
        public static final int tt_splash_wriggle_top_text=0x7f1302bd;
        public static final int tt_splash_wriggle_top_text_style_17=0x7f1302be;
        public static final int tt_suggestion_commit=0x7f1302bf;
        public static final int tt_suggestion_description=0x7f1302c0;
        public static final int tt_sys_error=0x7f1302c1;
        public static final int tt_template_load_fail=0x7f1302c2;
        public static final int tt_text_privacy_app_version=0x7f1302c3;
        public static final int tt_text_privacy_development=0x7f1302c4;
        public static final int tt_tip=0x7f1302c5;
        public static final int tt_toast_ad_on_rewarded=0x7f1302c6;
        public static final int tt_toast_later_download=0x7f1302c7;
        public static final int tt_toast_no_ad=0x7f1302c8;
        public static final int tt_toast_start_loading=0x7f1302c9;
        public static final int tt_toast_tiktok_ad_failed=0x7f1302ca;
        public static final int tt_try_now=0x7f1302cb;
        public static final int tt_txt_skip=0x7f1302cc;
        public static final int tt_unlike=0x7f1302cd;
        public static final int tt_video_bytesize=0x7f1302ce;
        public static final int tt_video_bytesize_M=0x7f1302cf;
        public static final int tt_video_bytesize_MB=0x7f1302d0;
        public static final int tt_video_continue_play=0x7f1302d1;
        public static final int tt_video_dial_phone=0x7f1302d2;
        public static final int tt_video_download_apk=0x7f1302d3;
        public static final int tt_video_mobile_go_detail=0x7f1302d4;
        public static final int tt_video_retry_des=0x7f1302d5;
        public static final int tt_video_retry_des_txt=0x7f1302d6;
        public static final int tt_video_without_wifi_tips=0x7f1302d7;
        public static final int tt_wap_empty=0x7f1302d8;
        public static final int tt_web_title_default=0x7f1302d9;
        public static final int tt_will_play=0x7f1302da;
        public static final int tt_yes_i_agree=0x7f1302db;
        public static final int watermark_label_prefix=0x7f1302ea;
        public static final int welcome_back=0x7f1302ec;
    }

    /**
     * Resource IDs for compiled XML configuration files that the manifest or libraries refer to by
     * name.
     */
    public static final class xml {
      public static final int gma_ad_services_config = 2132148224;

      public static final int image_share_filepaths = 2132148225;

      public static final int network_security_config = 2132148226;
    }

    /** View ids read by the ads, rating and survey code (pinned in public.xml). */
    public static final class id {
        public static final int ad_advertiser = 0x7f0a0000;
        public static final int ad_app_icon = 0x7f0a0001;
        public static final int ad_body = 0x7f0a0002;
        public static final int ad_call_to_action = 0x7f0a0003;
        public static final int ad_headline = 0x7f0a0004;
        public static final int ad_media = 0x7f0a0005;
        public static final int ad_options_view = 0x7f0a0006;
        public static final int btn_not_now = 0x7f0a0007;
        public static final int btn_rate1 = 0x7f0a0008;
        public static final int btn_rate2 = 0x7f0a0009;
        public static final int btn_rate3 = 0x7f0a000a;
        public static final int btn_rate4 = 0x7f0a000b;
        public static final int btn_rate5 = 0x7f0a000c;
        public static final int btn_submit = 0x7f0a000d;
        public static final int chk_option_1 = 0x7f0a000e;
        public static final int chk_option_1_1 = 0x7f0a000f;
        public static final int chk_option_1_2 = 0x7f0a0010;
        public static final int chk_option_1_3 = 0x7f0a0011;
        public static final int chk_option_2 = 0x7f0a0012;
        public static final int chk_option_2_1 = 0x7f0a0013;
        public static final int chk_option_2_2 = 0x7f0a0014;
        public static final int chk_option_2_3 = 0x7f0a0015;
        public static final int chk_option_3 = 0x7f0a0016;
        public static final int chk_option_4 = 0x7f0a0017;
        public static final int comment = 0x7f0a0018;
        public static final int grp_question = 0x7f0a0019;
        public static final int grp_question_1 = 0x7f0a001a;
        public static final int grp_question_2 = 0x7f0a001b;
        public static final int icon = 0x7f0a001c;
        public static final int imageView = 0x7f0a001d;
        public static final int img_bottom_survey = 0x7f0a001e;
        public static final int img_top_survey = 0x7f0a001f;
        public static final int layout_later = 0x7f0a0020;
        public static final int layout_main = 0x7f0a0021;
        public static final int layout_question_other = 0x7f0a0022;
        public static final int layout_submitted = 0x7f0a0023;
        public static final int linearLayout = 0x7f0a0024;
        public static final int rad_option_1 = 0x7f0a0025;
        public static final int rad_option_1_1 = 0x7f0a0026;
        public static final int rad_option_1_2 = 0x7f0a0027;
        public static final int rad_option_1_3 = 0x7f0a0028;
        public static final int rad_option_2 = 0x7f0a0029;
        public static final int rad_option_2_1 = 0x7f0a002a;
        public static final int rad_option_2__2 = 0x7f0a002b;
        public static final int rad_option_2__3 = 0x7f0a002c;
        public static final int rad_option_3 = 0x7f0a002d;
        public static final int rad_option_4 = 0x7f0a002e;
        public static final int rad_option_other = 0x7f0a002f;
        public static final int star_des = 0x7f0a0030;
        public static final int submit = 0x7f0a0031;
        public static final int title_survey1 = 0x7f0a0032;
        public static final int title_survey2 = 0x7f0a0033;
        public static final int tv_rating_description = 0x7f0a0034;
        public static final int tv_rating_title = 0x7f0a0035;
        public static final int txt_answer = 0x7f0a0036;
        public static final int txt_answer_1 = 0x7f0a0037;
        public static final int txt_answer_2 = 0x7f0a0038;
        public static final int txt_answer_other = 0x7f0a0039;
        public static final int txt_question = 0x7f0a003a;
        public static final int txt_question_1 = 0x7f0a003b;
        public static final int txt_question_2 = 0x7f0a003c;
        public static final int txt_question_other = 0x7f0a003d;
    }

    /** Colours read by the ads code (pinned in public.xml). */
    public static final class color {
        public static final int shimmer_base_color = 0x7f060000;
        public static final int shimmer_highlight_color = 0x7f060001;
    }
}
