package com.bralevex.sdk;

/**
 * Holder for the integer ids used to find views and controls. It keeps no state beyond the
 * constants in Id.
 */
public final class ResourceIds {

	/**
	 * Every field here is a blank final, assigned exactly once in the static block below. So none
	 * of them is a compile-time constant. Code in other classes reads the current value at run
	 * time rather than a copy inlined when that code was compiled.
	 */
	public static final class Id {

		/**
		 * A declaration without an initializer only compiles if the static block assigns it
		 * exactly once. Adding a field here without an assignment is a compile error. So is
		 * assigning the same field twice.
		 */
		public static final int ImageView01;

		public static final int ItemImage;

		public static final int ItemTitle;

		public static final int ItemTitle1;

		public static final int ItemTitle2;

		public static final int ItemTitle22;

		public static final int ItemTitle3;

		public static final int Linear_bottom_bar;

		public static final int MessageButton;

		public static final int Top_Date;

		public static final int WebView01;

		public static final int accept;

		public static final int accept_repair_btn;

		public static final int accept_repair_person;

		public static final int activity_create_constrat_et;

		public static final int activity_create_select_contract;

		public static final int activity_create_telephone_et;

		public static final int activity_group_container;

		public static final int activity_group_radioGroup;

		public static final int activity_set_app_recommend;

		public static final int alertTitle;

		public static final int app_grid_item_icon;

		public static final int app_grid_item_name;

		public static final int app_item_desc;

		public static final int app_item_img;

		public static final int app_item_name;

		public static final int app_item_size;

		public static final int arrow_down;

		public static final int arrow_up;

		public static final int auto_focus;

		public static final int badge_tv_11;

		public static final int badge_tv_111;

		public static final int badge_tv_21;

		public static final int badge_tv_211;

		public static final int badge_tv_31;

		public static final int badge_tv_311;

		public static final int badge_tv_41;

		public static final int badge_tv_51;

		public static final int bookBtn1;

		public static final int bookBtn2;

		public static final int bookBtn3;

		public static final int bookBtn4;

		public static final int bookName;

		public static final int btn_add;

		public static final int btn_add_black;

		public static final int btn_add_city;

		public static final int btn_add_friend;

		public static final int btn_add_pic;

		public static final int btn_call;

		public static final int btn_cancel;

		public static final int btn_close_reply;

		public static final int btn_comment;

		public static final int btn_company_intro;

		public static final int btn_confrim;

		public static final int btn_confrim2;

		public static final int btn_datetime_cancel;

		public static final int btn_datetime_sure;

		public static final int btn_delete;

		public static final int btn_detail;

		public static final int btn_intro;

		public static final int btn_look1;

		public static final int btn_look2;

		public static final int btn_more_city;

		public static final int btn_my_team;

		public static final int btn_next_month;

		public static final int btn_over;

		public static final int btn_pay;

		public static final int btn_person_intro;

		public static final int btn_pre_month;

		public static final int btn_record;

		public static final int btn_refresh;

		public static final int btn_register;

		public static final int btn_save;

		public static final int btn_search;

		public static final int btn_send;

		public static final int btn_send_menu;

		public static final int btn_send_speak;

		public static final int btn_send_speak_message;

		public static final int btn_sms;

		public static final int btn_update;

		public static final int button1;

		public static final int button2;

		public static final int button3;

		public static final int buy_ticket_date_llyout;

		public static final int cancel_to_btn;

		public static final int category_arrow;

		public static final int category_image;

		public static final int category_item_down;

		public static final int category_name;

		public static final int cb_check;

		public static final int cb_color_black;

		public static final int cb_color_blue;

		public static final int cb_color_other;

		public static final int cb_color_yellow;

		public static final int cb_isattent;

		public static final int cb_vehicle_model_1;

		public static final int cb_vehicle_model_2;

		public static final int cb_vehicle_model_3;

		public static final int cb_vehicle_model_4;

		public static final int cb_vehicle_model_5;

		public static final int cb_vehicle_model_6;

		public static final int cb_vehicle_model_7;

		public static final int cb_vehicle_model_8;

		public static final int chatting_app_panel;

		public static final int chatting_content_itv_left;

		public static final int chatting_content_itv_right;

		public static final int chatting_content_iv_left;

		public static final int chatting_content_iv_right;

		public static final int chatting_content_video_left;

		public static final int chatting_content_video_right;

		public static final int chatting_item_left;

		public static final int chatting_item_right;

		public static final int chatting_voice_anim_left;

		public static final int chatting_voice_anim_left1;

		public static final int chatting_voice_anim_right;

		public static final int chatting_voice_anim_right1;

		public static final int chatting_voice_play_anim_tv_left;

		public static final int chatting_voice_play_anim_tv_right;

		public static final int child_text;

		public static final int company_name;

		public static final int config_modefy_btn;

		public static final int confirm_btn;

		public static final int confirm_history_btn;

		public static final int confirm_time;

		public static final int confirm_usermobile;

		public static final int confirm_username;

		public static final int contact_back_button;

		public static final int contact_list;

		public static final int contacts_done_button;

		public static final int container;

		public static final int content;

		public static final int content_001;

		public static final int content_002;

		public static final int content_003;

		public static final int content_004;

		public static final int content_006;

		public static final int content_008;

		public static final int content_layout;

		public static final int ctv_people_item;

		public static final int cur_year;

		public static final int decode;

		public static final int decode_failed;

		public static final int decode_succeeded;

		public static final int delete_repair_item_btn;

		public static final int device_list_tv;

		public static final int dgv_business_custom_selected_menu;

		/**
		 * Declared here and assigned further down the block, among the other img entries. It keeps
		 * the plain name img, distinct from img1 through img8 and from img_1 through img_4.
		 */
		public static final int img;

		static {
			// Assignments run in textual order when Id is initialized. No assignment reads another
			// field, so the order can change without altering any value.
			ImageView01 = 2131165793;
			ItemImage = 2131165729;
			ItemTitle = 2131165730;
			ItemTitle1 = 2131165929;
			ItemTitle2 = 2131165930;
			ItemTitle22 = 2131165931;
			ItemTitle3 = 2131165932;
			Linear_bottom_bar = 2131165343;
			MessageButton = 2131165234;
			Top_Date = 2131165680;
			WebView01 = 2131165771;
			accept = 2131166135;
			accept_repair_btn = 2131166076;
			accept_repair_person = 2131166080;
			activity_create_constrat_et = 2131165274;
			activity_create_select_contract = 2131165270;
			activity_create_telephone_et = 2131165278;
			activity_group_container = 2131165334;
			activity_group_radioGroup = 2131165337;
			activity_set_app_recommend = 2131165526;
			alertTitle = 2131165754;
			app_grid_item_icon = 2131166308;
			app_grid_item_name = 2131166310;
			app_item_desc = 2131165594;
			app_item_img = 2131165585;
			app_item_name = 2131165593;
			app_item_size = 2131165595;
			arrow_down = 2131166050;
			arrow_up = 2131166049;
			auto_focus = 2131165188;
			// The badge_tv fields come in two numeric runs. badge_tv_11, 21, 31, 41 and 51 are
			// consecutive, 2131165344 through 2131165348. badge_tv_111, 211 and 311 are
			// consecutive in a separate run, 2131166129 through 2131166131. The extra digit does
			// not put an entry in the same run as its shorter namesake.
			badge_tv_11 = 2131165344;
			badge_tv_111 = 2131166129;
			badge_tv_21 = 2131165345;
			badge_tv_211 = 2131166130;
			badge_tv_31 = 2131165346;
			badge_tv_311 = 2131166131;
			badge_tv_41 = 2131165347;
			badge_tv_51 = 2131165348;
			bookBtn1 = 2131165602;
			bookBtn2 = 2131165603;
			bookBtn3 = 2131165604;
			bookBtn4 = 2131165605;
			bookName = 2131165922;
			btn_add = 2131165245;
			btn_add_black = 2131165350;
			btn_add_city = 2131166532;
			btn_add_friend = 2131165352;
			btn_add_pic = 2131165427;
			btn_call = 2131165354;
			btn_cancel = 2131165305;
			btn_close_reply = 2131166314;
			btn_comment = 2131165248;
			btn_company_intro = 2131166327;
			btn_confrim = 2131165304;
			btn_confrim2 = 2131165536;
			btn_datetime_cancel = 2131165766;
			btn_datetime_sure = 2131165765;
			btn_delete = 2131165247;
			btn_detail = 2131165358;
			btn_intro = 2131166321;
			btn_look1 = 2131165537;
			btn_look2 = 2131165538;
			btn_more_city = 2131166497;
			btn_my_team = 2131166184;
			btn_next_month = 2131165682;
			btn_over = 2131166205;
			btn_pay = 2131165482;
			btn_person_intro = 2131166326;
			btn_pre_month = 2131165681;
			btn_record = 2131165547;
			btn_refresh = 2131165246;
			btn_register = 2131165328;
			btn_save = 2131165672;
			btn_search = 2131165404;
			btn_send = 2131165497;
			btn_send_menu = 2131165236;
			btn_send_speak = 2131165235;
			btn_send_speak_message = 2131165238;
			btn_sms = 2131165356;
			btn_update = 2131166204;
			// The numbers do not follow the names. button1 is 2131165423, button3 is 2131165424
			// and button2 is 2131165429. Code that needs a specific button must name it rather
			// than step through a range.
			button1 = 2131165423;
			button2 = 2131165429;
			button3 = 2131165424;
			buy_ticket_date_llyout = 2131165725;
			cancel_to_btn = 2131166012;
			category_arrow = 2131165946;
			category_image = 2131165944;
			category_item_down = 2131165596;
			category_name = 2131165945;
			cb_check = 2131166039;
			// The colour checkboxes are not in name order. cb_color_yellow is 2131165470, blue is
			// 2131165471, black is 2131165472 and other is 2131165473.
			cb_color_black = 2131165472;
			cb_color_blue = 2131165471;
			cb_color_other = 2131165473;
			cb_color_yellow = 2131165470;
			cb_isattent = 2131166307;
			// The eight vehicle model checkboxes hold consecutive values, 2131165461 for
			// cb_vehicle_model_1 through 2131165468 for cb_vehicle_model_8. The block itself
			// guarantees only the values as written, not that the run stays unbroken.
			cb_vehicle_model_1 = 2131165461;
			cb_vehicle_model_2 = 2131165462;
			cb_vehicle_model_3 = 2131165463;
			cb_vehicle_model_4 = 2131165464;
			cb_vehicle_model_5 = 2131165465;
			cb_vehicle_model_6 = 2131165466;
			cb_vehicle_model_7 = 2131165467;
			cb_vehicle_model_8 = 2131165468;
			chatting_app_panel = 2131165239;
			// The chatting entries come in left and right pairs with different values. Each pair,
			// such as chatting_item_left 2131165611 and chatting_item_right 2131165624, must be
			// looked up by its own field.
			chatting_content_itv_left = 2131165622;
			chatting_content_itv_right = 2131165635;
			chatting_content_iv_left = 2131165617;
			chatting_content_iv_right = 2131165630;
			chatting_content_video_left = 2131165687;
			chatting_content_video_right = 2131165693;
			chatting_item_left = 2131165611;
			chatting_item_right = 2131165624;
			// Each voice animation side has two separate ids. chatting_voice_anim_left is
			// 2131165621 and chatting_voice_anim_left1 is 2131165620. The same holds for the right
			// side.
			chatting_voice_anim_left = 2131165621;
			chatting_voice_anim_left1 = 2131165620;
			chatting_voice_anim_right = 2131165634;
			chatting_voice_anim_right1 = 2131165633;
			chatting_voice_play_anim_tv_left = 2131165619;
			chatting_voice_play_anim_tv_right = 2131165632;
			child_text = 2131166318;
			company_name = 2131165670;
			config_modefy_btn = 2131165279;
			confirm_btn = 2131165311;
			confirm_history_btn = 2131165727;
			confirm_time = 2131166132;
			confirm_usermobile = 2131166106;
			confirm_username = 2131166105;
			contact_back_button = 2131165443;
			contact_list = 2131165445;
			contacts_done_button = 2131165441;
			container = 2131165568;
			content = 2131165615;
			// The content_NNN suffixes are not a counted sequence. content_001 is 2131165731 and
			// content_002 is 2131165732, but content_003 jumps to 2131165734. content_005 and
			// content_007 have no field at all.
			content_001 = 2131165731;
			content_002 = 2131165732;
			content_003 = 2131165734;
			content_004 = 2131165735;
			content_006 = 2131165738;
			content_008 = 2131165742;
			content_layout = 2131165254;
			ctv_people_item = 2131166041;
			cur_year = 2131165767;
			// decode, decode_failed and decode_succeeded sit next to each other at 2131165189
			// through 2131165191. They are only numbers here; nothing in this block ties them to a
			// decoding step.
			decode = 2131165189;
			decode_failed = 2131165190;
			decode_succeeded = 2131165191;
			delete_repair_item_btn = 2131166078;
			device_list_tv = 2131166121;
			dgv_business_custom_selected_menu = 2131165678;
			distance_tv = 2131166137;
			edit_address = 2131165294;
			edit_budget = 2131166177;
			edit_car_color = 2131165459;
			edit_car_number = 2131165458;
			edit_city = 2131165402;
			edit_contact = 2131165308;
			edit_content = 2131165298;
			edit_creator = 2131166183;
			edit_date = 2131165477;
			edit_datetime = 2131165474;
			edit_duty = 2131165414;
			edit_emergency_contact = 2131165521;
			edit_end_datetime = 2131165289;
			edit_input = 2131165509;
			edit_key = 2131165403;
			edit_name = 2131165476;
			edit_object = 2131166180;
			edit_people = 2131165292;
			edit_phone = 2131165310;
			edit_reason = 2131165241;
			edit_say = 2131165505;
			edit_search = 2131165507;
			edit_start_datetime = 2131165286;
			edit_title = 2131165296;
			edit_usetime = 2131166174;
			end_btn = 2131166086;
			end_time_tv = 2131166114;
			et_sendmessage = 2131165237;
			evaluate_btn = 2131166118;
			exit_layout = 2131165775;
			exit_layout2 = 2131165349;
			forget_passwd = 2131165988;
			frame = 2131165405;
			frame_intro = 2131166320;
			frame_listview_chatmsgs = 2131166334;
			frame_listview_child_group = 2131165446;
			frame_listview_devices = 2131166101;
			frame_listview_factory = 2131166112;
			frame_listview_group = 2131165456;
			frame_listview_records = 2131165226;
			frame_listview_repair_item = 2131165230;
			framelayout = 2131165483;
			gallery = 2131165502;
			gallery_item_layout = 2131165728;
			grd_business_custom_menu_base = 2131165676;
			group_header_top = 2131165214;
			// The group_rb fields form two runs, and the names do not follow numeric order.
			// group_rb_2 is 2131165338, group_rb_0 is 2131165339 and group_rb_1 is 2131165340.
			// group_rb_01, group_rb_11 and group_rb_21 are a separate run at 2131166126 through
			// 2131166128.
			group_rb_0 = 2131165339;
			group_rb_01 = 2131166126;
			group_rb_1 = 2131165340;
			group_rb_11 = 2131166127;
			group_rb_2 = 2131165338;
			group_rb_21 = 2131166128;
			group_rb_3 = 2131165341;
			group_rb_4 = 2131165342;
			group_right_more_lly = 2131166036;
			groupdesc = 2131166037;
			guide_content = 2131166153;
			guide_content2 = 2131165362;
			gv_hot_city = 2131166499;
			head_arrowImageView = 2131166061;
			head_lastUpdatedTextView = 2131166064;
			head_progressBar = 2131166062;
			head_tipsTextView = 2131166063;
			home_item_contact_h = 2131166336;
			home_item_contact_head = 2131166335;
			home_item_contact_msg_content = 2131166339;
			home_item_contact_msg_tel = 2131166338;
			home_item_contact_name = 2131166337;
			home_offsetIndicatorLayout = 2131165313;
			home_ontime = 2131166009;
			home_title = 2131165430;
			hour = 2131165763;
			icon = 2131165574;
			imageBtn2 = 2131165653;
			imageBtn3_1 = 2131165656;
			imageBtn3_2 = 2131165657;
			imageBtn3_3 = 2131165658;
			imageBtn4_1 = 2131165663;
			imageBtn4_2 = 2131165664;
			image_hint = 2131165831;
			img = 2131165705;
			// img1 through img4 are consecutive, 2131165555 through 2131165558. img5 then starts
			// at 2131165560. Computing img5 as img4 plus one gives a different number from the one
			// assigned.
			img1 = 2131165555;
			img2 = 2131165556;
			img3 = 2131165557;
			img4 = 2131165558;
			img5 = 2131165560;
			img6 = 2131165561;
			img7 = 2131165562;
			img8 = 2131165563;
			// img_1 through img_4 are four apart each, 2131166517, 2131166521, 2131166525 and
			// 2131166529. They are distinct from img1 through img4 despite the similar names.
			img_1 = 2131166517;
			img_2 = 2131166521;
			img_3 = 2131166525;
			img_4 = 2131166529;
			img_add_black = 2131165351;
			img_add_friend = 2131165353;
			img_address = 2131165535;
			img_anim = 2131166515;
			img_big = 2131166046;
			img_business_custom_menu_item = 2131165667;
			img_business_custom_menu_item_flag = 2131165668;
			img_call = 2131165355;
			img_camera = 2131165503;
			img_delete = 2131165939;
			img_detail = 2131165359;
			img_group = 2131166203;
			img_head = 2131165800;
			img_icon = 2131165411;
			img_isauth = 2131165410;
			img_location = 2131165501;
			img_map = 2131165257;
			img_note = 2131165937;
			img_parent = 2131165783;
			img_people_head = 2131166305;
			img_position_camera = 2131165546;
			img_preview = 2131165544;
			img_progress = 2131166032;
			img_sms = 2131165357;
			img_video_play = 2131165486;
			img_video_play_left = 2131165688;
			img_video_play_right = 2131165694;
			img_weather = 2131166540;
			imgview = 2131166031;
			infinite_listview_group = 2131166328;
			iv_icon = 2131165209;
			iv_main = 2131165954;
			iv_right_one = 2131165958;
			iv_right_three = 2131165966;
			iv_right_two = 2131165962;
			iv_userhead_left = 2131165612;
			iv_userhead_right = 2131165627;
			jj = 2131166010;
			key = 2131165673;
			last = 2131165924;
			// lay_1 through lay_4 follow the same spacing of four, from 2131166516 to 2131166528.
			// Each sits one below the img_ entry of the same number.
			lay_1 = 2131166516;
			lay_2 = 2131166520;
			lay_3 = 2131166524;
			lay_4 = 2131166528;
			lay_auth = 2131165249;
			lay_bottom = 2131165479;
			lay_car_num_color = 2131165469;
			lay_car_type = 2131165460;
			lay_city_1 = 2131165571;
			lay_create = 2131165789;
			lay_group = 2131165792;
			lay_header = 2131166194;
			lay_location = 2131165499;
			lay_reply = 2131166312;
			lay_search = 2131165401;
			lay_second = 2131165787;
			lay_upload_data = 2131165549;
			lay_weather = 2131166539;
			layout_address = 2131165293;
			layout_bind_data = 2131165522;
			layout_body = 2131165455;
			layout_budget = 2131166175;
			layout_button1 = 2131165440;
			layout_button2 = 2131165244;
			layout_button3 = 2131165442;
			layout_camera = 2131165301;
			layout_cancel = 2131165769;
			layout_company_list = 2131165399;
			layout_company_title = 2131165397;
			layout_confrim = 2131165768;
			layout_content = 2131165297;
			layout_creator = 2131166181;
			layout_duty = 2131165412;
			layout_emergency_contact = 2131165518;
			layout_end_datetime = 2131165287;
			layout_load_weather = 2131166536;
			layout_next = 2131166192;
			layout_object = 2131166178;
			layout_people = 2131165290;
			layout_search_result = 2131165510;
			layout_start_datetime = 2131165284;
			layout_team_mode = 2131166188;
			layout_title = 2131165295;
			layout_upload = 2131165406;
			layout_usetime = 2131166172;
			left_menu_bg = 2131165917;
			line = 2131165215;
			list_address = 2131165409;
			list_bookmark = 2131165227;
			list_bus_ticket_result = 2131165212;
			list_bus_ticket_result_notpay = 2131165539;
			list_company = 2131165242;
			list_device_item_ischoose = 2131166098;
			list_device_repair_his = 2131166099;
			list_menu = 2131165801;
			list_movie = 2131165438;
			list_select_company = 2131165512;
			list_selectedpeople = 2131165513;
			list_statisticpeople = 2131165532;
			list_update = 2131165770;
			list_video = 2131165548;
			listview = 2131166119;
			listview_foot_more = 2131165949;
			listview_foot_progress = 2131165948;
			listview_repair_item = 2131166087;
			lly_city_display = 2131166533;
			llyout_device_list = 2131166120;
			llyout_img_buy = 2131165452;
			llyout_img_group = 2131165317;
			llyout_img_notpay = 2131165453;
			llyout_img_session = 2131165315;
			llyout_make_repair = 2131166122;
			llyout_open_factory = 2131166124;
			llyout_work_ing = 2131166185;
			login_login_btn = 2131165986;
			login_passwd_edit = 2131165984;
			login_pre_login_btn = 2131165992;
			login_pre_register_btn = 2131165991;
			login_toast = 2131166208;
			login_user_edit = 2131165983;
			lvShow = 2131165223;
			mLocusPassWordView = 2131166206;
			main_textview_name = 2131165955;
			main_textview_name_one = 2131165959;
			main_textview_name_three = 2131165967;
			main_textview_name_two = 2131165963;
			make_repair_tv = 2131166123;
			manager_name_tv = 2131166100;
			mapView2 = 2131165330;
			map_to_btn = 2131166011;
			markEdit4 = 2131165661;
			message = 2131165756;
			mins = 2131165764;
			more = 2131166134;
			movie_detail_intr_content = 2131165434;
			myView = 2131165225;
			my_chat = 2131166311;
			new_data_toast_message = 2131166015;
			news_child_list = 2131165952;
			news_date_tv = 2131165950;
			news_main_line = 2131165956;
			news_main_lly = 2131165951;
			news_main_rly = 2131165953;
			news_one_line = 2131165960;
			news_one_rly = 2131165957;
			news_three_rly = 2131165965;
			news_two_line = 2131165964;
			news_two_rly = 2131165961;
			newspaper_body_view_pager = 2131166033;
			next = 2131165332;
			nike_name_edit = 2131166167;
			notice_detail_content = 2131165451;
			notice_detail_leave = 2131165450;
			notice_detail_time = 2131165449;
			notice_detail_title = 2131165448;
			notice_pic_layout = 2131165589;
			notice_text = 2131165590;
			offer_isjoin_img = 2131166014;
			online_down = 2131165925;
			order_history_map = 2131166133;
			order_no_read_tv = 2131165318;
			order_no_tv = 2131166108;
			order_read_tv = 2131165316;
			order_statu = 2131166109;
			order_time = 2131166107;
			passenger_name = 2131165282;
			passenger_phone = 2131165283;
			pb_load_weather = 2131166537;
			pb_weather_refresh = 2131166513;
			people_to_btn = 2131166013;
			pic_middle = 2131165918;
			pre = 2131165331;
			preview_view = 2131165683;
			prograssbar_tv = 2131165926;
			progress = 2131165691;
			progress_image = 2131165692;
			progress_image_left = 2131165686;
			progress_text_image = 2131165697;
			progress_tv = 2131165587;
			progress_video_down = 2131165695;
			progress_video_left = 2131165689;
			progress_video_up = 2131165696;
			progress_voice = 2131165698;
			progress_voice_left = 2131165690;
			quit = 2131165195;
			quxiao = 2131166097;
			ra_1 = 2131165480;
			ra_2 = 2131165481;
			rad_dispatch = 2131166191;
			rad_team = 2131166190;
			radioGroup = 2131166169;
			radio_group = 2131166189;
			ratingBar1 = 2131165233;
			read_content_tv = 2131165493;
			read_createtime_tv = 2131165488;
			read_deep_tv = 2131165492;
			read_hasimage_iv = 2131165489;
			read_title_tv = 2131165490;
			recreation_gallery = 2131165252;
			recreation_gallery_point_linear = 2131165253;
			register_company_tv = 2131165263;
			register_endtime_tv = 2131165268;
			register_get_validate_code_btn = 2131165262;
			register_mobile = 2131165321;
			register_pwd = 2131165323;
			register_pwd2 = 2131165325;
			register_select_company = 2131165494;
			register_starttime_tv = 2131165265;
			register_valdate_code = 2131165327;
			rel_play = 2131165542;
			rel_record = 2131165540;
			repair_factory_btn = 2131166110;
			repair_history = 2131166111;
			repair_person_no_tv = 2131166116;
			repair_person_tv = 2131166115;
			repair_result_tv = 2131166117;
			repair_statu = 2131166079;
			right_icon = 2131165592;
			rl_bottom = 2131165231;
			row_contain_lly = 2131165300;
			sc = 2131165433;
			scroller = 2131166047;
			search_edit = 2131165221;
			search_first = 2131165784;
			search_group_header_top = 2131165211;
			search_second = 2131165788;
			search_session_header_top = 2131166331;
			// seekBar3 has no field, so the seek bars are only seekBar1, seekBar2 and seekBar4.
			// Code that loops over seek bar numbers would meet a name with nothing assigned.
			seekBar1 = 2131165651;
			seekBar2 = 2131165654;
			seekBar4 = 2131165662;
			select_cb = 2131165280;
			selected_view = 2131165200;
			self_face = 2131166156;
			self_face_iv = 2131166158;
			self_nike_name_lly = 2131166159;
			self_nike_name_tv = 2131166162;
			self_phone_tv = 2131166155;
			self_sex_man_rb = 2131166170;
			self_sex_tv = 2131166166;
			self_sex_woman_rb = 2131166171;
			servier_guide_bhhp_rl = 2131165367;
			servier_guide_jdcbh_rl = 2131165361;
			servier_guide_slls_rl = 2131165365;
			servier_guide_sqjl_rl = 2131165363;
			set_photo_camera_btn = 2131166102;
			set_photo_get_btn = 2131166103;
			setting_Guide_rlayout = 2131165524;
			setting_about_product = 2131165531;
			setting_one = 2131165527;
			setting_self_modify = 2131165516;
			setting_sex_lly = 2131166163;
			setting_update_rll = 2131165528;
			setting_update_tv = 2131165529;
			shop_title = 2131166104;
			soft_listview = 2131165216;
			start_time = 2131166199;
			start_time_tv = 2131166113;
			surface = 2131165541;
			surface_playvideo = 2131165484;
			tabpager = 2131165319;
			text_address = 2131165258;
			text_auth = 2131165250;
			text_bookmark_title = 2131165934;
			text_c = 2131165659;
			text_city_1 = 2131165572;
			text_city_name = 2131165551;
			text_comment = 2131166045;
			text_commint = 2131165927;
			text_company_title = 2131165398;
			text_companyname = 2131166323;
			text_connect = 2131165559;
			text_content = 2131165256;
			text_count = 2131165485;
			text_currentdate = 2131165498;
			text_currentlocation = 2131165500;
			text_date = 2131165534;
			text_delete = 2131166044;
			text_duty = 2131165413;
			text_edit = 2131166042;
			text_endtime = 2131165432;
			text_foot_progress = 2131165408;
			text_hint = 2131165830;
			text_id = 2131165457;
			text_img = 2131165425;
			text_img_intro = 2131165299;
			text_load_weather = 2131166538;
			text_look = 2131166043;
			text_message = 2131165303;
			text_mybook = 2131165515;
			text_name = 2131165579;
			text_note = 2131165938;
			text_onlinebook = 2131165514;
			text_p = 2131166322;
			text_people = 2131165291;
			text_people_name = 2131166306;
			text_person_title = 2131165400;
			text_phone = 2131165309;
			text_post_date = 2131166512;
			text_progress = 2131166505;
			text_reason = 2131165475;
			text_sd = 2131166511;
			text_search_result = 2131165511;
			text_session = 2131166329;
			text_show_address = 2131166053;
			text_site = 2131166534;
			text_size = 2131165487;
			text_size_play = 2131165545;
			text_start_datetime = 2131165285;
			text_starttime = 2131165431;
			text_temp1 = 2131166519;
			text_temp2 = 2131166523;
			text_temp3 = 2131166527;
			text_temp4 = 2131166531;
			text_temperature = 2131166541;
			text_ticket_number = 2131165504;
			text_title = 2131165255;
			text_upload = 2131165407;
			text_usetime = 2131166173;
			text_video_name = 2131165576;
			text_video_size = 2131165577;
			text_weather = 2131166509;
			text_week = 2131166535;
			// text_week1 through text_week4 follow the same spacing of four, from 2131166518 to
			// 2131166530. text_temp1 through text_temp4 do the same from 2131166519 to 2131166531.
			text_week1 = 2131166518;
			text_week2 = 2131166522;
			text_week3 = 2131166526;
			text_week4 = 2131166530;
			text_wind = 2131166510;
			text_zuire = 2131165785;
			text_zuixin = 2131165786;
			textcache = 2131165721;
			title = 2131165219;
			top_left = 2131165217;
			top_left_line = 2131165218;
			top_right = 2131165220;
			tracks = 2131166048;
			tubiao = 2131166038;
			tv = 2131165478;
			tvLetter = 2131165224;
			tvReset = 2131166207;
			tv_catalog = 2131165940;
			tv_chatcontent_left = 2131165616;
			tv_chatcontent_right = 2131165629;
			tv_name = 2131165942;
			tv_nick = 2131165941;
			tv_phone = 2131165943;
			// tv_sendtime_left is 2131165623 and tv_sendtime_right is 2131165625.
			// tv_sendstatue_left is 2131165614 and tv_sendstatue_right is 2131165626. Left and
			// right ids are not a fixed distance apart, so one cannot be derived from the other.
			tv_query_car_date = 2131165726;
			tv_reply = 2131165685;
			tv_sendstatue_left = 2131165614;
			tv_sendstatue_right = 2131165626;
			tv_sendtime_left = 2131165623;
			tv_sendtime_right = 2131165625;
			tv_title = 2131165210;
			tv_username_left = 2131165613;
			tv_username_right = 2131165628;
			tweet_pub_faces = 2131165240;
			tx_complete = 2131166193;
			tx_count = 2131165797;
			tx_create = 2131165791;
			tx_date = 2131165814;
			tx_feature = 2131166315;
			tx_groupname = 2131165794;
			tx_join = 2131165795;
			tx_name = 2131165666;
			tx_planstate = 2131166200;
			tx_reply_username = 2131166313;
			tx_title = 2131166198;
			tx_total_time = 2131166197;
			tx_usetime = 2131166201;
			tx_week = 2131166196;
			tx_week_of_year = 2131166195;
			txt_business_custom_menu_item = 2131165669;
			txt_business_menu_all_items_selected = 2131165677;
			txt_null = 2131166496;
			update_progress = 2131166476;
			update_progress_text = 2131166477;
			userFaceImg = 2131166332;
			userNameTv = 2131166333;
			value = 2131165674;
			videoName = 2131165575;
			viewfinder_view = 2131165684;
			w_city = 2131166502;
			w_city_date = 2131165566;
			w_city_gridview = 2131166507;
			w_city_img = 2131165553;
			w_city_post = 2131165567;
			w_city_temp1 = 2131166503;
			w_city_temp2 = 2131166504;
			w_city_weather = 2131165564;
			w_city_wind = 2131165565;
			weather_item_bg_img = 2131165552;
			work_ing = 2131166186;
			year = 2131165760;
			yes_btn = 2131166077;
			zf = 2131165709;
		}

	}

}
