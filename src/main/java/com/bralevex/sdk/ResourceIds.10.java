package com.bralevex.sdk;

// Layout and raw resource identifier constants, grouped into nested classes.
public final class ResourceIds {
	/**
	 * Sound ids. The four values run consecutively from 2131099648 to 2131099651. That range lies
	 * above every Layout value (the highest is 2130903388), so the two groups never collide.
	 */
	public static final class Raw {
		/**
		 * Each constant is declared with its initializer, so it is a compile-time constant that
		 * the compiler copies into calling code. A changed value reaches a caller only after that
		 * caller is recompiled.
		 */
		public static final int beep = 2131099648;
		public static final int newdatatoast = 2131099649;
		public static final int notificationsound = 2131099650;
		public static final int shake_sound = 2131099651;
	}

	/**
	 * Layout ids. Every value here is distinct, since two names sharing a value could not be told
	 * apart by the int alone. Values rise from one entry to the next but skip numbers, for example
	 * from 2130903055 straight to 2130903057. A neighbour's id plus one is therefore not a
	 * reliable way to find an entry.
	 */
	public static final class Layout {
		/**
		 * The same rule as in Raw applies: these are compile-time constants, usable as case labels
		 * and copied into callers when they are compiled.
		 */
		public static final int action_item_horizontal = 2130903041;
		public static final int action_item_vertical = 2130903042;
		public static final int activity_already_read = 2130903043;
		public static final int activity_app_recommend = 2130903044;
		public static final int activity_az_contact = 2130903045;
		public static final int activity_bind_data = 2130903046;
		public static final int activity_book_mark = 2130903047;
		public static final int activity_booknote_list_new = 2130903048;
		public static final int activity_cancel_offer = 2130903049;
		public static final int activity_comment_list_new = 2130903050;
		public static final int activity_company_list = 2130903051;
		public static final int activity_companyintro_detail = 2130903052;
		public static final int activity_config_modefy = 2130903053;
		public static final int activity_contact_item = 2130903054;
		public static final int activity_createoffer = 2130903055;
		public static final int activity_emergency_contact = 2130903057;
		public static final int activity_find_friends = 2130903059;
		public static final int activity_findpwd = 2130903061;
		public static final int activity_gps_location = 2130903062;
		public static final int activity_group = 2130903063;
		public static final int activity_group_edit = 2130903064;
		public static final int activity_guide_modefy = 2130903065;
		public static final int activity_intro_main = 2130903066;
		public static final int activity_location_select_address = 2130903067;
		public static final int activity_member_business = 2130903069;
		public static final int activity_member_intro = 2130903070;
		public static final int activity_movie_detail = 2130903072;
		public static final int activity_movie_list = 2130903073;
		public static final int activity_mul_contact = 2130903074;
		public static final int activity_news = 2130903075;
		public static final int activity_no_open_ticket = 2130903076;
		public static final int activity_notice_detail = 2130903077;
		public static final int activity_notifation_main = 2130903078;
		public static final int activity_offer_add_pic = 2130903079;
		public static final int activity_offer_child_group = 2130903080;
		public static final int activity_offer_child_group_self = 2130903081;
		public static final int activity_offer_group = 2130903082;
		public static final int activity_open_tickets = 2130903083;
		public static final int activity_personintro_detail = 2130903084;
		public static final int activity_play_video = 2130903085;
		public static final int activity_poi_select_address = 2130903086;
		public static final int activity_read_item = 2130903087;
		public static final int activity_register = 2130903088;
		public static final int activity_scene_photo = 2130903089;
		public static final int activity_search_book = 2130903090;
		public static final int activity_search_company = 2130903091;
		public static final int activity_select_company = 2130903092;
		public static final int activity_select_people = 2130903093;
		public static final int activity_set_book_main = 2130903094;
		public static final int activity_settings = 2130903095;
		public static final int activity_statistic_people = 2130903096;
		public static final int activity_ticket_details = 2130903097;
		public static final int activity_un_read = 2130903098;
		public static final int activity_video_recording = 2130903099;
		public static final int activity_videolist = 2130903100;
		public static final int activity_weather_city = 2130903101;
		public static final int activity_weather_city_date = 2130903102;
		public static final int activity_weather_city_tab = 2130903103;
		public static final int activity_yijian_modefy = 2130903104;
		public static final int adapter_hot_city = 2130903106;
		public static final int adapter_update_app = 2130903107;
		public static final int adapter_videolist = 2130903108;
		public static final int adapter_videolistdetail = 2130903109;
		public static final int adddevice_new = 2130903111;
		public static final int address_item = 2130903112;
		public static final int app_sub_category = 2130903115;
		public static final int appstart = 2130903116;
		public static final int book_bookpopmenu = 2130903120;
		public static final int book_tool11 = 2130903127;
		public static final int book_tool22 = 2130903128;
		public static final int book_tool33 = 2130903129;
		public static final int book_tool44 = 2130903130;
		public static final int book_toolpop = 2130903131;
		public static final int business_company = 2130903132;
		public static final int business_custom_menu_item = 2130903133;
		public static final int business_detail = 2130903134;
		public static final int business_keyvalue = 2130903135;
		public static final int businesses_custom = 2130903136;
		public static final int calendar_main = 2130903137;
		public static final int capture = 2130903138;
		public static final int chatting_item_msg_text_left = 2130903139;
		public static final int comment_msg_item = 2130903141;
		public static final int company_adapter_item = 2130903142;
		public static final int company_item = 2130903143;
		public static final int custom_text_view = 2130903146;
		public static final int deparment_add_make = 2130903147;
		public static final int deparment_history_make = 2130903149;
		public static final int deparment_make_history_item = 2130903150;
		public static final int dialog_custom = 2130903152;
		public static final int dialog_dateweek_layout = 2130903154;
		public static final int dialog_hand_input = 2130903155;
		public static final int dialog_update_app = 2130903157;
		public static final int exit_dialog = 2130903161;
		public static final int exit_dialog_from_settings = 2130903162;
		public static final int find_friends_group = 2130903169;
		public static final int find_friends_group_item = 2130903170;
		public static final int find_friends_my_group = 2130903171;
		public static final int frame_menu = 2130903172;
		public static final int horiz_separator = 2130903178;
		public static final int image_gallery_item = 2130903182;
		public static final int left_menu_activity = 2130903197;
		public static final int list_book_online_item = 2130903200;
		public static final int list_bookmark_item = 2130903201;
		public static final int list_city_item = 2130903202;
		public static final int list_contact_item = 2130903203;
		public static final int list_item_category = 2130903204;
		public static final int listview_footer = 2130903207;
		public static final int listview_news_item_three = 2130903209;
		public static final int listview_news_item_two = 2130903210;
		public static final int login = 2130903215;
		public static final int login_pre = 2130903216;
		public static final int login_super = 2130903217;
		public static final int movie_item = 2130903225;
		public static final int new_data_toast = 2130903227;
		public static final int notice_detail_item = 2130903232;
		public static final int notifation_new_show_photo = 2130903233;
		public static final int notifation_outside_show_photo = 2130903234;
		public static final int notifation_show_photo = 2130903235;
		public static final int offer_group_listview = 2130903237;
		public static final int offer_people_listview = 2130903238;
		public static final int popu_map_select = 2130903239;
		public static final int popup_big_image = 2130903240;
		public static final int popup_horizontal = 2130903241;
		public static final int popup_image_edit = 2130903242;
		public static final int popup_show_address = 2130903244;
		public static final int popup_vertical = 2130903245;
		public static final int progress_dialog_custom = 2130903248;
		public static final int pull_to_refresh_head = 2130903249;
		public static final int recommend_child_group = 2130903252;
		public static final int recommend_child_group_self = 2130903253;
		public static final int recommend_group = 2130903254;
		public static final int recommend_group_listview = 2130903255;
		public static final int recommend_search_group = 2130903256;
		public static final int recommend_select_people = 2130903257;
		public static final int repair_accept_repair_item = 2130903259;
		public static final int repair_accept_repair_list = 2130903260;
		public static final int repair_car_item = 2130903263;
		public static final int repair_conclude_dialog = 2130903264;
		public static final int repair_device_detail = 2130903265;
		public static final int repair_device_item = 2130903266;
		public static final int repair_device_list = 2130903267;
		/**
		 * The sequence continues in the static block below, starting one higher at 2130903269 and
		 * still rising.
		 */
		public static final int repair_dialog = 2130903268;

		static {
			// Fields set in this static block have no initializer where they are declared, so they
			// are not compile-time constants. They cannot serve as switch case labels, and reading
			// one triggers initialization of Layout. Callers also read the current value at run
			// time, unlike the declared constants above, whose values are copied into callers.
			repair_dialog_add_device = 2130903269;
			repair_factory_item = 2130903270;
			repair_factory_list = 2130903271;
			repair_his_item = 2130903272;
			repair_history_list = 2130903273;
			repair_input_questions = 2130903274;
			repair_main = 2130903275;
			repair_main_group = 2130903276;
			repair_make_questions = 2130903277;
			repair_new_make_input = 2130903278;
			repair_order_history_item = 2130903279;
			repair_order_history_list = 2130903280;
			repair_order_item = 2130903281;
			repair_select_list = 2130903282;
			repair_ssss_item = 2130903283;
			right_more = 2130903284;
			set_activity_about = 2130903288;
			set_activity_self = 2130903289;
			set_activity_self_nike = 2130903290;
			set_activity_self_sex = 2130903291;
			set_dialog_photo = 2130903292;
			set_guide_detail = 2130903293;
			set_show_other_work = 2130903294;
			set_show_work_plan = 2130903295;
			set_work_group_list = 2130903296;
			set_work_plan = 2130903297;
			set_work_plan_customers = 2130903299;
			set_work_plan_customers_item = 2130903300;
			set_work_plan_detail = 2130903301;
			set_work_plan_person_list = 2130903304;
			set_work_plan_title = 2130903305;
			set_work_select_list = 2130903306;
			set_workplan_item = 2130903307;
			setpassword_activity = 2130903308;
			setpassword_login = 2130903309;
			slidingmenumain = 2130903318;
			statistic_people_item = 2130903319;
			talkcontainer_app_item = 2130903320;
			talkcontainer_chat = 2130903321;
			talkcontainer_child_group = 2130903322;
			talkcontainer_child_group_outs = 2130903323;
			talkcontainer_child_group_self = 2130903324;
			talkcontainer_create_self_group = 2130903325;
			talkcontainer_find_friend = 2130903326;
			talkcontainer_group_add_contact = 2130903327;
			talkcontainer_group_childitem = 2130903328;
			talkcontainer_group_dialog_self = 2130903329;
			talkcontainer_group_list = 2130903330;
			talkcontainer_group_listview = 2130903331;
			talkcontainer_group_local_contact = 2130903333;
			talkcontainer_infinite_group = 2130903334;
			talkcontainer_main = 2130903335;
			talkcontainer_search_group = 2130903337;
			talkcontainer_session = 2130903338;
			talkcontainer_session_item = 2130903339;
			update_progress = 2130903375;
			weather_add_city_item = 2130903380;
			weather_add_city_layout = 2130903381;
			weather_city_manager_item = 2130903382;
			weather_city_manager_layout = 2130903383;
			weather_fling_item = 2130903384;
			weather_fling_layout = 2130903385;
			weather_layout = 2130903386;
			welcome = 2130903387;
			workplan_gruop_listview = 2130903388;
		}
	}
}
