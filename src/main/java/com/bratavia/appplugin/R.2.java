package com.bratavia.appplugin;

public final class R {

	//图片
	public static final class drawable {
		public static final int person_big_1;
		public static final int person_small_1;
		public static final int normal_bottom = 0x7f020251;
		public static final int popview = 0x7f020279;
		public static final int recreation_default = 0x7f020299;
		public static final int right = 0x7f0202a0;
		public static final int screamsearchback = 0x7f0202a6;
		public static final int screamsearchback_right = 0x7f0202a7;
		public static final int screamsearchhead = 0x7f0202a8;
		public static final int select_bg_01 = 0x7f0202ae;
		public static final int selected_bottom = 0x7f0202be;
		public static final int touming = 0x7f020318;
		public static final int up = 0x7f0203b0;
		public static final int other_normal = 0x7f020254;
		public static final int sort_select_center = 0x7f0202ef;
		public static final int sort_select_left = 0x7f0202f0;
		public static final int sort_select_right = 0x7f0202f1;
		public static final int sort_unselect_center = 0x7f0202f2;
		public static final int sort_unselect_left = 0x7f0202f3;
		public static final int sort_unselect_right = 0x7f0202f4;

		public static final int smiley_tab_nor = 0x7f0202ec;

		public static final int topbg = 0x7f020317;

		public static final int mymarkback = 0x7f020247;
		public static final int offeractivity_desc = 0x7f020252;
		public static final int mymarktitle = 0x7f020249;
		public static final int mymarkdown = 0x7f020248;

		public static final int tool44 = 0x7f020312;
		public static final int tool33 = 0x7f02030f;
		public static final int red_round_ = 0x7f02029a;
		public static final int sousuo_icon = 0x7f0202f5;
		public static final int title = 0x7f020304;
		public static final int tool33_1 = 0x7f020310;
		public static final int tool33_2 = 0x7f020311;
		public static final int recreation_bg_box = 0x7f020298;
		public static final int person_big_6;
		public static final int person_small_6;
		public static final int person_big_8;
		public static final int person_big_10;
		public static final int none = 0x7f0203eb;
		public static final int person_small_2;
		public static final int person_big_2;
		public static final int mm_listitem_grey_normal = 0x7f020238;
		public static final int tabclick = 0x7f0202ff;
		public static final int tabunclick = 0x7f020300;
		public static final int mm_listitem_simple = 0x7f02023b;
		public static final int menu_bg_normal2 = 0x7f02022d;
		public static final int menu_five_press = 0x7f020233;
		public static final int mm_listitem_pressed = 0x7f02023a;
		public static final int product_even_row_normal = 0x7f0203e7;
		public static final int product_odd_row_normal = 0x7f0203e6;

		public static final int voice_rcd_btn_nor = 0x7f0203b6;
		public static final int voice_rcd_btn_pressed = 0x7f0203b7;

		public static final int order_arrow = 0x7f020253;
		public static final int title_btn_right = 0x7f020308;
		public static final int menu_five_normar = 0x7f020232;
		public static final int pressed = 0x7f020282;
		public static final int mmfooter_bg = 0x7f020243;
		public static final int rootblock_icon_set = 0x7f0202a3;
		public static final int search_bar_edit_pressed = 0x7f0202ac;
		public static final int menu_book = 0x7f02022f;
		public static final int select_bg_default = 0x7f0202bd;

		public static final int pic01 = 0x7f02026e;
		public static final int next_ = 0x7f02024d;
		public static final int rootblock_icon_set_bg = 0x7f0202a4;
		public static final int transparent_bg = 0x7f02031a;
		public static final int product_loading = 0x7f020285;
		public static final int refresh_button = 0x7f02029d;
		public static final int title_other_selector = 0x7f02030b;
		public static final int sign_r = 0x7f0202ea;
		public static final int mm_listitem_normal = 0x7f020239;
		public static final int top_bg = 0x7f020315;
		public static final int refresh = 0x7f02029c;

		public static final int users = 0x7f0203b2;

		public static final int selector_video_play_big = 0x7f0202c6;

		public static final int slider = 0x7f0202eb;

		public static final int procedure_bg = 0x7f020284;

		public static final int search_bar_bg = 0x7f0202a9;

		public static final int title_back_selector = 0x7f020305;
		public static final int menu_person_intro = 0x7f020234;
		public static final int title_function_bg = 0x7f020309;

		public static final int user_group = 0x7f0203b1;

		public static final int search_list_normal = 0x7f0203e3;

		public static final int pre_ = 0x7f02027a;

		public static final int video_play_btn_nor = 0x7f0203b4;

		public static final int sgkc_bg_up = 0x7f0202c9;
		public static final int pointpic_bg = 0x7f020272;
		public static final int public_top_bg = 0x7f020287;
		public static final int mm_submenu = 0x7f02023c;
		public static final int w_pic_qing = 0x7f0203bf;
		public static final int mm_submenu_normal = 0x7f02023d;
		public static final int msg_state_failed = 0x7f020245;
		public static final int title_bar = 0x7f020306;
		public static final int sgkc_bg_down = 0x7f0202c8;
		public static final int top_title = 0x7f020316;
		public static final int popup = 0x7f020275;
		public static final int w_week_img = 0x7f0203c3;

		public static final int shape_auto_input = 0x7f0202d3;
		public static final int trspanrent_bg = 0x7f02031b;

		public static final int soft_down_frame = 0x7f0202ee;

		public static final int menu_plug_normal = 0x7f020235;

		public static final int title_bg1 = 0x7f020307;
		public static final int other_selected = 0x7f020255;
		public static final int new_data_toast = 0x7f02024a;
		public static final int shape_bottom_menu_bg_down = 0x7f0202d4;

		public static final int select_bg_02 = 0x7f0202af;
		public static final int select_bg_03 = 0x7f0202b0;
		public static final int select_bg_04 = 0x7f0202b1;
		public static final int select_bg_05 = 0x7f0202b2;
		public static final int select_bg_06 = 0x7f0202b3;
		public static final int select_bg_07 = 0x7f0202b4;
		public static final int select_bg_08 = 0x7f0202b5;
		public static final int select_bg_09 = 0x7f0202b6;
		public static final int select_bg_10 = 0x7f0202b7;
		public static final int select_bg_11 = 0x7f0202b8;
		public static final int select_bg_12 = 0x7f0202b9;
		public static final int select_bg_13 = 0x7f0202ba;
		public static final int select_bg_14 = 0x7f0202bb;
		public static final int select_bg_15 = 0x7f0202bc;

		public static final int redstar_ratingbar_full = 0x7f02029b;

		public static final int shipinbofang_bg = 0x7f0202e6;

		public static final int shipinsuoluetu_bg = 0x7f0202e7;
		public static final int more = 0x7f020244;

		public static final int sousuokuang_bg = 0x7f0202f6;

		public static final int play_button = 0x7f02026f;
		public static final int preference_item = 0x7f02027e;

		public static final int shape_bottom_menu_bg_up = 0x7f0202d5;

		public static final int mm_title_btn_normal = 0x7f020241;

		public static final int textfield_default = 0x7f020301;
		public static final int qcp_shape_input_up = 0x7f02028c;

		public static final int roominfo_add_btn_normal = 0x7f0202a1;
		public static final int roominfo_add_btn_pressed = 0x7f0202a2;

		public static final int title_logo;

		public static final int mm_title_btn_pressed = 0x7f020242;

		public static final int mm_title_btn_focused = 0x7f02023f;

		public static final int mm_title_btn_keyboard_normal = 0x7f020240;

		public static final int person_big_3;
		public static final int person_small_3;
		public static final int person_big_5;
		public static final int person_small_5;

		public static final int menu_bg_pressed = 0x7f02022e;
		public static final int menu_btn_bg = 0x7f020230;
		public static final int menu_company_intro = 0x7f020231;
		public static final int menu_work_log = 0x7f020236;
		public static final int mm_listitem = 0x7f020237;
		public static final int mm_submenu_pressed = 0x7f02023e;
		public static final int msp_icon = 0x7f020246;
		public static final int news_date_bg_shape = 0x7f02024b;
		public static final int news_item_selector = 0x7f02024c;
		public static final int next_down_ = 0x7f02024e;
		public static final int next_month = 0x7f02024f;
		public static final int njlkxx_bg_5 = 0x7f020250;
		public static final int outgoing = 0x7f020256;
		public static final int page_num = 0x7f020257;
		public static final int person_big_4;
		public static final int person_big_7;
		public static final int person_big_9;
		public static final int person_s_1 = 0x7f020262;
		public static final int person_small_10;
		public static final int person_small_4;
		public static final int person_small_7;
		public static final int person_small_8;
		public static final int person_small_9;
		public static final int pic = 0x7f02026d;
		public static final int playback_goto_album_pressed = 0x7f020270;
		public static final int pointbig_select = 0x7f020271;
		public static final int pointsmall = 0x7f020273;
		public static final int pointsmall_select = 0x7f020274;
		public static final int popup_down = 0x7f020276;
		public static final int popup_middle = 0x7f020277;
		public static final int popup_side = 0x7f020278;
		public static final int pre_down_ = 0x7f02027b;
		public static final int preference_first_item = 0x7f02027c;
		public static final int preference_first_item_passenger = 0x7f02027d;
		public static final int preference_item_passenger = 0x7f02027f;
		public static final int preference_last_item = 0x7f020280;
		public static final int preference_single_item = 0x7f020281;
		public static final int previous_month = 0x7f020283;
		public static final int progress_update = 0x7f020286;
		public static final int qcp_selector_font_black_color = 0x7f020288;
		public static final int qcp_selector_layout_input = 0x7f020289;
		public static final int qcp_shape_autoinput = 0x7f02028a;
		public static final int qcp_shape_input_down = 0x7f02028b;
		public static final int qcp_shape_layout_input_down = 0x7f02028d;
		public static final int qcp_shape_layout_input_up = 0x7f02028e;
		public static final int radiobutton_bottom_bg = 0x7f02028f;
		public static final int reader_bookmark_operation = 0x7f020290;
		public static final int reader_bookmarks = 0x7f020291;
		public static final int reader_delete_bookmark = 0x7f020292;
		public static final int reader_jump_to = 0x7f020293;
		public static final int reader_screen_brightness = 0x7f020294;
		public static final int reader_switch_off = 0x7f020295;
		public static final int reader_switch_on = 0x7f020296;
		public static final int reader_text_size = 0x7f020297;
		public static final int repeat_bg = 0x7f02029e;
		public static final int repeat_feature_bg = 0x7f02029f;
		public static final int rootblock_icon_set_selected = 0x7f0202a5;
		public static final int search_bar_clear = 0x7f0202aa;
		public static final int search_bar_edit_normal = 0x7f0202ab;
		public static final int search_bar_icon_normal = 0x7f0202ad;
		public static final int selector_btn_blue = 0x7f0202bf;
		public static final int selector_btn_cancel = 0x7f0202c0;
		public static final int selector_btn_forward = 0x7f0202c1;
		public static final int selector_btn_oper = 0x7f0202c2;
		public static final int selector_preference_single_item = 0x7f0202c3;
		public static final int selector_select_city = 0x7f0202c4;
		public static final int selector_select_city_no_broke = 0x7f0202c5;
		public static final int sgkc_bg_10 = 0x7f0202c7;
		public static final int shadow = 0x7f0202ca;
		public static final int shake_umeng_socialize_close = 0x7f0202cb;
		public static final int shake_umeng_socialize_close_button_style = 0x7f0202cc;
		public static final int shake_umeng_socialize_close_pressed = 0x7f0202cd;
		public static final int shake_umeng_socialize_edittext_corner = 0x7f0202ce;
		public static final int shake_umeng_socialize_imgview_border = 0x7f0202cf;
		public static final int shake_umeng_socialize_preview_edit_corners_style = 0x7f0202d0;
		public static final int shake_umeng_socialize_shake_layout_corner = 0x7f0202d1;
		public static final int shake_umeng_socialize_share_btn_style = 0x7f0202d2;
		public static final int shape_btn_blue_down = 0x7f0202d6;
		public static final int shape_btn_blue_up = 0x7f0202d7;
		public static final int shape_button_normal = 0x7f0202d8;
		public static final int shape_button_normal_title = 0x7f0202d9;
		public static final int shape_button_pressed = 0x7f0202da;
		public static final int shape_button_pressed_title = 0x7f0202db;
		public static final int shape_chatting_setmode_voice_btn_normal = 0x7f0202dc;
		public static final int shape_chatting_setmode_voice_btn_pressed = 0x7f0202dd;
		public static final int shape_head_bg = 0x7f0202de;
		public static final int shape_preference_single_item_down = 0x7f0202df;
		public static final int shape_preference_single_item_up = 0x7f0202e0;
		public static final int shape_select_city_down = 0x7f0202e1;
		public static final int shape_select_city_no_broke_down = 0x7f0202e2;
		public static final int shape_select_city_no_broke_up = 0x7f0202e3;
		public static final int shape_select_city_up = 0x7f0202e4;
		public static final int shape_title_line = 0x7f0202e5;
		public static final int show_head_toast_bg = 0x7f0202e8;
		public static final int sign = 0x7f0202e9;
		public static final int sns_shoot_location_pressed = 0x7f0202ed;
		public static final int spinner_bg = 0x7f0202f7;
		public static final int spinner_selector = 0x7f0202f8;
		public static final int tab_1 = 0x7f0202f9;
		public static final int tab_2 = 0x7f0202fa;
		public static final int tab_3 = 0x7f0202fb;
		public static final int tab_bg = 0x7f0202fc;
		public static final int tab_bg_selected = 0x7f0202fd;
		public static final int tab_card = 0x7f0202fe;
		public static final int textfield_disabled = 0x7f020302;
		public static final int tiled_background = 0x7f020303;
		public static final int to_city_weather = 0x7f02030c;
		public static final int tool11 = 0x7f02030d;
		public static final int tool22 = 0x7f02030e;
		public static final int tool4_1 = 0x7f020313;
		public static final int tool4_2 = 0x7f020314;
		public static final int touming_bg = 0x7f020319;
		public static final int type_select_btn = 0x7f02031c;
		public static final int type_select_btn_focused = 0x7f02031d;
		public static final int type_select_btn_nor = 0x7f02031e;
		public static final int type_select_btn_pressed = 0x7f02031f;
		public static final int umeng_socialize_action_back = 0x7f020320;
		public static final int umeng_socialize_action_back_normal = 0x7f020321;
		public static final int umeng_socialize_action_back_selected = 0x7f020322;
		public static final int umeng_socialize_action_comment_normal = 0x7f020323;
		public static final int umeng_socialize_action_comment_selected = 0x7f020324;
		public static final int umeng_socialize_action_item_bg = 0x7f020325;
		public static final int umeng_socialize_action_like = 0x7f020326;
		public static final int umeng_socialize_action_personal_icon = 0x7f020327;
		public static final int umeng_socialize_action_personal_normal = 0x7f020328;
		public static final int umeng_socialize_action_personal_selected = 0x7f020329;
		public static final int umeng_socialize_action_share_icon = 0x7f02032a;
		public static final int umeng_socialize_action_share_normal = 0x7f02032b;
		public static final int umeng_socialize_action_share_selected = 0x7f02032c;
		public static final int umeng_socialize_action_unlike = 0x7f02032d;
		public static final int umeng_socialize_actionbar_bg = 0x7f02032e;
		public static final int umeng_socialize_at_button = 0x7f02032f;
		public static final int umeng_socialize_at_label_bg = 0x7f020330;
		public static final int umeng_socialize_at_normal = 0x7f020331;
		public static final int umeng_socialize_at_search_bg = 0x7f020332;
		public static final int umeng_socialize_at_selected = 0x7f020333;
		public static final int umeng_socialize_bind_bg = 0x7f020334;
		public static final int umeng_socialize_bind_bt = 0x7f020335;
		public static final int umeng_socialize_bind_select_bg = 0x7f020336;
		public static final int umeng_socialize_button_blue = 0x7f020337;
		public static final int umeng_socialize_button_grey = 0x7f020338;
		public static final int umeng_socialize_button_grey_blue = 0x7f020339;
		public static final int umeng_socialize_button_login = 0x7f02033a;
		public static final int umeng_socialize_button_login_normal = 0x7f02033b;
		public static final int umeng_socialize_button_login_pressed = 0x7f02033c;
		public static final int umeng_socialize_button_red = 0x7f02033d;
		public static final int umeng_socialize_button_red_blue = 0x7f02033e;
		public static final int umeng_socialize_button_white = 0x7f02033f;
		public static final int umeng_socialize_button_white_blue = 0x7f020340;
		public static final int umeng_socialize_checked = 0x7f020341;
		public static final int umeng_socialize_comment_bg = 0x7f020342;
		public static final int umeng_socialize_comment_icon = 0x7f020343;
		public static final int umeng_socialize_comment_item_bg_shape = 0x7f020344;
		public static final int umeng_socialize_comment_normal = 0x7f020345;
		public static final int umeng_socialize_comment_selected = 0x7f020346;
		public static final int umeng_socialize_commnet_header_bg = 0x7f020347;
		public static final int umeng_socialize_default_avatar = 0x7f020348;
		public static final int umeng_socialize_divider_line = 0x7f020349;
		public static final int umeng_socialize_douban_off = 0x7f02034a;
		public static final int umeng_socialize_douban_on = 0x7f02034b;
		public static final int umeng_socialize_facebook = 0x7f02034c;
		public static final int umeng_socialize_facebook_close = 0x7f02034d;
		public static final int umeng_socialize_facebook_off = 0x7f02034e;
		public static final int umeng_socialize_fetch_image = 0x7f02034f;
		public static final int umeng_socialize_fetch_image_disabled = 0x7f020350;
		public static final int umeng_socialize_fetch_location = 0x7f020351;
		public static final int umeng_socialize_fetch_location_disabled = 0x7f020352;
		public static final int umeng_socialize_follow_check = 0x7f020353;
		public static final int umeng_socialize_follow_off = 0x7f020354;
		public static final int umeng_socialize_follow_on = 0x7f020355;
		public static final int umeng_socialize_gmail = 0x7f020356;
		public static final int umeng_socialize_gmail_off = 0x7f020357;
		public static final int umeng_socialize_google = 0x7f020358;
		public static final int umeng_socialize_google_off = 0x7f020359;
		public static final int umeng_socialize_input_bar = 0x7f02035a;
		public static final int umeng_socialize_instagram_off = 0x7f02035b;
		public static final int umeng_socialize_instagram_on = 0x7f02035c;
		public static final int umeng_socialize_laiwang = 0x7f02035d;
		public static final int umeng_socialize_laiwang_dynamic = 0x7f02035e;
		public static final int umeng_socialize_laiwang_dynamic_gray = 0x7f02035f;
		public static final int umeng_socialize_laiwang_gray = 0x7f020360;
		public static final int umeng_socialize_light_bar_bg = 0x7f020361;
		public static final int umeng_socialize_light_bar_bg_pad = 0x7f020362;
		public static final int umeng_socialize_location_grey = 0x7f020363;
		public static final int umeng_socialize_location_ic = 0x7f020364;
		public static final int umeng_socialize_location_mark = 0x7f020365;
		public static final int umeng_socialize_location_off = 0x7f020366;
		public static final int umeng_socialize_location_on = 0x7f020367;
		public static final int umeng_socialize_nav_bar_bg = 0x7f020368;
		public static final int umeng_socialize_nav_bar_bg_pad = 0x7f020369;
		public static final int umeng_socialize_oauth_check = 0x7f02036a;
		public static final int umeng_socialize_oauth_check_off = 0x7f02036b;
		public static final int umeng_socialize_oauth_check_on = 0x7f02036c;
		public static final int umeng_socialize_pulltorefresh_arrow = 0x7f02036d;
		public static final int umeng_socialize_pv = 0x7f02036e;
		public static final int umeng_socialize_qq_login = 0x7f02036f;
		public static final int umeng_socialize_qq_off = 0x7f020370;
		public static final int umeng_socialize_qq_on = 0x7f020371;
		public static final int umeng_socialize_qzone_off = 0x7f020372;
		public static final int umeng_socialize_qzone_on = 0x7f020373;
		public static final int umeng_socialize_refersh = 0x7f020374;
		public static final int umeng_socialize_renren_off = 0x7f020375;
		public static final int umeng_socialize_renren_on = 0x7f020376;
		public static final int umeng_socialize_search_icon = 0x7f020377;
		public static final int umeng_socialize_shape_bt = 0x7f020378;
		public static final int umeng_socialize_shape_cyan = 0x7f020379;
		public static final int umeng_socialize_shape_hollow_grey = 0x7f02037a;
		public static final int umeng_socialize_shape_red = 0x7f02037b;
		public static final int umeng_socialize_shape_solid_black = 0x7f02037c;
		public static final int umeng_socialize_shape_solid_grey = 0x7f02037d;
		public static final int umeng_socialize_shape_yellow = 0x7f02037e;
		public static final int umeng_socialize_share_music = 0x7f02037f;
		public static final int umeng_socialize_share_pic = 0x7f020380;
		public static final int umeng_socialize_share_to_button = 0x7f020381;
		public static final int umeng_socialize_share_transparent_corner = 0x7f020382;
		public static final int umeng_socialize_share_video = 0x7f020383;
		public static final int umeng_socialize_shareboard_item_background = 0x7f020384;
		public static final int umeng_socialize_sidebar_normal = 0x7f020385;
		public static final int umeng_socialize_sidebar_selected = 0x7f020386;
		public static final int umeng_socialize_sidebar_selector = 0x7f020387;
		public static final int umeng_socialize_sina_off = 0x7f020388;
		public static final int umeng_socialize_sina_on = 0x7f020389;
		public static final int umeng_socialize_slate_bg = 0x7f02038a;
		public static final int umeng_socialize_sms = 0x7f02038b;
		public static final int umeng_socialize_sms_off = 0x7f02038c;
		public static final int umeng_socialize_switchbutton_bottom = 0x7f02038d;
		public static final int umeng_socialize_switchbutton_btn_pressed = 0x7f02038e;
		public static final int umeng_socialize_switchbutton_btn_unpressed = 0x7f02038f;
		public static final int umeng_socialize_switchbutton_frame = 0x7f020390;
		public static final int umeng_socialize_switchbutton_mask = 0x7f020391;
		public static final int umeng_socialize_switchimage_choose = 0x7f020392;
		public static final int umeng_socialize_switchimage_unchoose = 0x7f020393;
		public static final int umeng_socialize_title_back_bt = 0x7f020394;
		public static final int umeng_socialize_title_back_bt_normal = 0x7f020395;
		public static final int umeng_socialize_title_back_bt_selected = 0x7f020396;
		public static final int umeng_socialize_title_right_bt = 0x7f020397;
		public static final int umeng_socialize_title_right_bt_normal = 0x7f020398;
		public static final int umeng_socialize_title_right_bt_selected = 0x7f020399;
		public static final int umeng_socialize_title_tab_button_left = 0x7f02039a;
		public static final int umeng_socialize_title_tab_button_right = 0x7f02039b;
		public static final int umeng_socialize_title_tab_left_normal = 0x7f02039c;
		public static final int umeng_socialize_title_tab_left_pressed = 0x7f02039d;
		public static final int umeng_socialize_title_tab_right_normal = 0x7f02039e;
		public static final int umeng_socialize_title_tab_right_pressed = 0x7f02039f;
		public static final int umeng_socialize_twitter = 0x7f0203a0;
		public static final int umeng_socialize_twitter_off = 0x7f0203a1;
		public static final int umeng_socialize_tx_off = 0x7f0203a2;
		public static final int umeng_socialize_tx_on = 0x7f0203a3;
		public static final int umeng_socialize_ucenter_hbg = 0x7f0203a4;
		public static final int umeng_socialize_wechat = 0x7f0203a5;
		public static final int umeng_socialize_wechat_gray = 0x7f0203a6;
		public static final int umeng_socialize_window_shadow_pad = 0x7f0203a7;
		public static final int umeng_socialize_wxcircle = 0x7f0203a8;
		public static final int umeng_socialize_wxcircle_gray = 0x7f0203a9;
		public static final int umeng_socialize_x_button = 0x7f0203aa;
		public static final int umeng_socialize_yixin = 0x7f0203ab;
		public static final int umeng_socialize_yixin_circle = 0x7f0203ac;
		public static final int umeng_socialize_yixin_circle_gray = 0x7f0203ad;
		public static final int umeng_socialize_yixin_gray = 0x7f0203ae;
		public static final int unimped_big;
		public static final int video_item_bg = 0x7f0203b3;
		public static final int video_play_btn_pressed = 0x7f0203b5;
		public static final int voip_switchcamera_normal = 0x7f0203b8;
		public static final int voip_switchcamera_pressed = 0x7f0203b9;
		public static final int w_add_city_img = 0x7f0203ba;
		public static final int w_btn_add_city = 0x7f0203bb;
		public static final int w_btn_refresh = 0x7f0203bc;
		public static final int w_img_vline = 0x7f0203bd;
		public static final int w_jx = 0x7f0203be;
		public static final int w_press = 0x7f0203c0;
		public static final int w_sh_pic_normal = 0x7f0203c1;
		public static final int w_sh_pic_press = 0x7f0203c2;
		public static final int w_week_img_press = 0x7f0203c4;
		public static final int w_yx = 0x7f0203c5;
		public static final int wdcgs_bg_7 = 0x7f0203c6;
		public static final int weibelukuang_bg = 0x7f0203c7;
		public static final int welcome_bottom = 0x7f0203c8;
		public static final int welcome_top = 0x7f0203c9;
		public static final int wfkc = 0x7f0203ca;
		public static final int whats_new_start_btn_normal = 0x7f0203cb;
		public static final int whats_new_start_btn_pressed = 0x7f0203cc;
	}

}
