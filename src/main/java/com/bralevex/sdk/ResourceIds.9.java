package com.bralevex.sdk;

/**
 * Holds int identifiers grouped by nested class and is used only through static fields. Every
 * field is a compile-time constant, so Java copies its value into each class that reads it.
 * Changing a number here has no effect on those classes until they are recompiled, and a stale
 * copy then points at a different entry.
 */
public final class ResourceIds
{

	/**
	 * Layout identifiers. The values form one unbroken run that starts at 2130903040 and rises by
	 * exactly one per field, in the same order as the names, which are sorted by spelling. Neither
	 * the order nor the step is checked anywhere, so an edit that breaks either one compiles
	 * without complaint.
	 */
	public static final class Layout
	{
		/**
		 * This is the base of the run, and every other value equals the base plus the field's
		 * position in the list. For example, activity_already_read is the fourth field, position
		 * 3, so its value is 2130903040 + 3 = 2130903043. The run has 357 fields, so the last
		 * value is 2130903040 + 356 = 2130903396.
		 */
		public static final int about 							= 2130903040;
		/**
		 * Two fields must never share a value. Code that tests an identifier in a switch cannot
		 * list both names as case labels, because Java rejects duplicate case constants. A
		 * comparison with == also could not tell the two apart.
		 */
		public static final int action_item_horizontal 						= 2130903041;
		public static final int action_item_vertical 						= 2130903042;
		public static final int activity_already_read 						= 2130903043;
		public static final int activity_app_recommend 						= 2130903044;
		public static final int activity_az_contact 						= 2130903045;
		public static final int activity_bind_data 							= 2130903046;
		public static final int activity_book_mark 							= 2130903047;
		public static final int activity_booknote_list_new 					= 2130903048;
		public static final int activity_cancel_offer 						= 2130903049;
		public static final int activity_comment_list_new 					= 2130903050;
		public static final int activity_company_list 						= 2130903051;
		public static final int activity_companyintro_detail 				= 2130903052;
		public static final int activity_config_modefy 						= 2130903053;
		public static final int activity_contact_item 						= 2130903054;
		public static final int activity_createoffer 						= 2130903055;
		public static final int activity_delete_member_business 				= 2130903056;
		public static final int activity_emergency_contact 					= 2130903057;
		/**
		 * The sort is by characters, so activity_feature_pager falls between
		 * activity_emergency_contact and activity_find_friends. It does not sit next to the other
		 * feature_ entries further down.
		 */
		public static final int activity_feature_pager 							= 2130903058;
		public static final int activity_find_friends 						= 2130903059;
		public static final int activity_find_items 							= 2130903060;
		public static final int activity_findpwd 							= 2130903061;
		public static final int activity_gps_location 						= 2130903062;
		public static final int activity_group 								= 2130903063;
		public static final int activity_group_edit 						= 2130903064;
		public static final int activity_guide_modefy 						= 2130903065;
		public static final int activity_intro_main 						= 2130903066;
		public static final int activity_location_select_address 			= 2130903067;
		public static final int activity_manager 								= 2130903068;
		public static final int activity_member_business 					= 2130903069;
		public static final int activity_member_intro 						= 2130903070;
		public static final int activity_membership 							= 2130903071;
		public static final int activity_movie_detail 						= 2130903072;
		public static final int activity_movie_list 						= 2130903073;
		public static final int activity_mul_contact 						= 2130903074;
		public static final int activity_news 								= 2130903075;
		public static final int activity_no_open_ticket 					= 2130903076;
		public static final int activity_notice_detail 						= 2130903077;
		public static final int activity_notifation_main 					= 2130903078;
		public static final int activity_offer_add_pic 						= 2130903079;
		public static final int activity_offer_child_group 					= 2130903080;
		public static final int activity_offer_child_group_self 			= 2130903081;
		public static final int activity_offer_group 						= 2130903082;
		public static final int activity_open_tickets 						= 2130903083;
		public static final int activity_personintro_detail 				= 2130903084;
		public static final int activity_play_video 						= 2130903085;
		public static final int activity_poi_select_address 				= 2130903086;
		public static final int activity_read_item 							= 2130903087;
		public static final int activity_register 							= 2130903088;
		public static final int activity_scene_photo 						= 2130903089;
		public static final int activity_search_book 						= 2130903090;
		public static final int activity_search_company 					= 2130903091;
		public static final int activity_select_company 					= 2130903092;
		public static final int activity_select_people 						= 2130903093;
		public static final int activity_set_book_main 						= 2130903094;
		public static final int activity_settings 							= 2130903095;
		public static final int activity_statistic_people 					= 2130903096;
		public static final int activity_ticket_details 					= 2130903097;
		public static final int activity_un_read 							= 2130903098;
		public static final int activity_video_recording 					= 2130903099;
		public static final int activity_videolist 							= 2130903100;
		public static final int activity_weather_city 						= 2130903101;
		public static final int activity_weather_city_date 					= 2130903102;
		public static final int activity_weather_city_tab 					= 2130903103;
		public static final int activity_yijian_modefy 						= 2130903104;
		public static final int ad_layout 										= 2130903105;
		public static final int adapter_hot_city 							= 2130903106;
		public static final int adapter_update_app 							= 2130903107;
		public static final int adapter_videolist 							= 2130903108;
		public static final int adapter_videolistdetail 					= 2130903109;
		/**
		 * adddevice comes before address_item because the fourth character 'd' sorts before 'r'.
		 * Any new name has to be placed by the same character comparison, and every value after it
		 * then moves up by one.
		 */
		public static final int adddevice 										= 2130903110;
		public static final int adddevice_new 								= 2130903111;
		public static final int address_item 								= 2130903112;
		public static final int alipay 											= 2130903113;
		public static final int alipay_title 									= 2130903114;
		public static final int app_sub_category 							= 2130903115;
		public static final int appstart 									= 2130903116;
		/**
		 * bg_img_tiem sorts before bg_item because "im" comes before "it". The name is used here
		 * as it is spelled, and any reference must match it exactly.
		 */
		public static final int bg_img_tiem 									= 2130903117;
		public static final int bg_item 										= 2130903118;
		public static final int bmiddle_pic_dialog 								= 2130903119;
		public static final int book_bookpopmenu 							= 2130903120;
		public static final int book_item_mark 									= 2130903121;
		public static final int book_mymark 									= 2130903122;
		public static final int book_note_item 									= 2130903123;
		public static final int book_pdf_buttons 								= 2130903124;
		public static final int book_pdf_outline_entry 							= 2130903125;
		public static final int book_pdf_picker_entry 							= 2130903126;
		/**
		 * The four book_tool entries run 2130903127 to 2130903130, one apart, in the order of
		 * their digit suffixes. Their values are not derived from those digits.
		 */
		public static final int book_tool11 								= 2130903127;
		public static final int book_tool22 								= 2130903128;
		public static final int book_tool33 								= 2130903129;
		public static final int book_tool44 								= 2130903130;
		public static final int book_toolpop 								= 2130903131;
		public static final int business_company 							= 2130903132;
		public static final int business_custom_menu_item 					= 2130903133;
		public static final int business_detail 							= 2130903134;
		public static final int business_keyvalue 							= 2130903135;
		public static final int businesses_custom 							= 2130903136;
		public static final int calendar_main 								= 2130903137;
		public static final int capture 									= 2130903138;
		public static final int chatting_item_msg_text_left 				= 2130903139;
		public static final int chatting_item_popwindow 						= 2130903140;
		public static final int comment_msg_item 							= 2130903141;
		public static final int company_adapter_item 						= 2130903142;
		public static final int company_item 								= 2130903143;
		public static final int component_list_empty_view 						= 2130903144;
		public static final int component_list_item_foot_view 					= 2130903145;
		public static final int custom_text_view 							= 2130903146;
		public static final int deparment_add_make 							= 2130903147;
		public static final int deparment_detail_item 						= 2130903148;
		public static final int deparment_history_make 						= 2130903149;
		public static final int deparment_make_history_item 				= 2130903150;
		public static final int dialog_alert 								= 2130903151;
		public static final int dialog_custom 								= 2130903152;
		public static final int dialog_datetime_layout 						= 2130903153;
		public static final int dialog_dateweek_layout 						= 2130903154;
		public static final int dialog_hand_input 							= 2130903155;
		public static final int dialog_notice_friend 						= 2130903156;
		public static final int dialog_update_app 							= 2130903157;
		public static final int edu_app_detail 								= 2130903158;
		public static final int edu_app_item 									= 2130903159;
		public static final int edu_main 										= 2130903160;
		public static final int exit_dialog 								= 2130903161;
		public static final int exit_dialog_from_settings 					= 2130903162;
		public static final int external_partner 							= 2130903163;
		/**
		 * The feature_ entries follow the spelling of the number words, not their numeric order.
		 * That puts feature_five first at 2130903164 and feature_one third at 2130903166, followed
		 * by feature_three and then feature_two at 2130903168. Code that wants them in numeric
		 * order cannot add an offset to feature_one.
		 */
		public static final int feature_five 								= 2130903164;
		public static final int feature_four 								= 2130903165;
		public static final int feature_one 									= 2130903166;
		public static final int feature_three 									= 2130903167;
		public static final int feature_two 									= 2130903168;
		public static final int find_friends_group 							= 2130903169;
		public static final int find_friends_group_item 					= 2130903170;
		public static final int find_friends_my_group 						= 2130903171;
		public static final int frame_menu 									= 2130903172;
		public static final int function_bg_color 							= 2130903173;
		public static final int function_set 									= 2130903174;
		public static final int gap 											= 2130903175;
		public static final int grid_item 										= 2130903176;
		public static final int homemain_activity 							= 2130903177;
		public static final int horiz_separator 							= 2130903178;
		public static final int illegal_parking_item 							= 2130903179;
		public static final int illegal_parking_item_img 						= 2130903180;
		public static final int illegal_parking_list 							= 2130903181;
		public static final int image_gallery_item 							= 2130903182;
		public static final int jdchpbh_pay 									= 2130903183;
		public static final int jdchpbh_sq 									= 2130903184;
		public static final int jdcxxbg 										= 2130903185;
		public static final int jdcxxcx_activity 								= 2130903186;
		public static final int jdcyw 											= 2130903187;
		public static final int jfcx 											= 2130903188;
		public static final int jjfc_activity 								= 2130903189;
		public static final int jjfcdetail_activity 							= 2130903190;
		public static final int jjfclist_activity 								= 2130903191;
		public static final int jjfclist_item 									= 2130903192;
		public static final int jszxxbg 										= 2130903193;
		public static final int jszxxztcx_activity 							= 2130903194;
		public static final int jszyw 											= 2130903195;
		public static final int jtaqxcs_activity 								= 2130903196;
		public static final int left_menu_activity 							= 2130903197;
		public static final int line 											= 2130903198;
		public static final int list_add_pic_item 							= 2130903199;
		public static final int list_book_online_item 						= 2130903200;
		public static final int list_bookmark_item 							= 2130903201;
		public static final int list_city_item 								= 2130903202;
		public static final int list_contact_item 							= 2130903203;
		public static final int list_item_category 							= 2130903204;
		public static final int list_menu_item 								= 2130903205;
		public static final int list_menu_title 								= 2130903206;
		public static final int listview_footer 							= 2130903207;
		public static final int listview_news_item 							= 2130903208;
		public static final int listview_news_item_three 					= 2130903209;
		public static final int listview_news_item_two 						= 2130903210;
		public static final int lk_jiantu_activity 							= 2130903211;
		public static final int lk_videolist_activity 							= 2130903212;
		public static final int lkvideo_item 									= 2130903213;
		public static final int loading_dialog 								= 2130903214;
		/**
		 * Midway check on the run: login is 175 places after about, and 2130903040 + 175 =
		 * 2130903215. A value that differs from this sum shows that the sequence was broken
		 * somewhere above it.
		 */
		public static final int login 										= 2130903215;
		public static final int login_pre 									= 2130903216;
		public static final int login_super 								= 2130903217;
		public static final int lukuang 										= 2130903218;
		public static final int lukuang_item 									= 2130903219;
		public static final int lukuangactivity 								= 2130903220;
		public static final int main_makeanappointment 						= 2130903221;
		public static final int main_menu 										= 2130903222;
		public static final int main_top_right_dialog 							= 2130903223;
		public static final int movie_detail_item 							= 2130903224;
		public static final int movie_item 									= 2130903225;
		public static final int myspinner 										= 2130903226;
		public static final int new_data_toast 								= 2130903227;
		public static final int news 											= 2130903228;
		public static final int news_details 									= 2130903229;
		public static final int news_item 										= 2130903230;
		public static final int nj_lukuang_activity 							= 2130903231;
		public static final int notice_detail_item 							= 2130903232;
		public static final int notifation_new_show_photo 					= 2130903233;
		public static final int notifation_outside_show_photo 				= 2130903234;
		public static final int notifation_show_photo 						= 2130903235;
		public static final int notification_update 							= 2130903236;
		public static final int offer_group_listview 						= 2130903237;
		public static final int offer_people_listview 						= 2130903238;
		public static final int popu_map_select 							= 2130903239;
		public static final int popup_big_image 							= 2130903240;
		public static final int popup_horizontal 							= 2130903241;
		public static final int popup_image_edit 							= 2130903242;
		public static final int popup_phone_select 								= 2130903243;
		public static final int popup_show_address 							= 2130903244;
		public static final int popup_vertical 								= 2130903245;
		public static final int procedure_activity 								= 2130903246;
		public static final int product_item 									= 2130903247;
		public static final int progress_dialog_custom 						= 2130903248;
		public static final int pull_to_refresh_head 						= 2130903249;
		public static final int push_demo 										= 2130903250;
		public static final int qq 											= 2130903251;
		public static final int recommend_child_group 						= 2130903252;
		public static final int recommend_child_group_self 					= 2130903253;
		public static final int recommend_group 							= 2130903254;
		public static final int recommend_group_listview 					= 2130903255;
		public static final int recommend_search_group 						= 2130903256;
		public static final int recommend_select_people 					= 2130903257;
		public static final int remote_service_binding 							= 2130903258;
		public static final int repair_accept_repair_item 					= 2130903259;
		public static final int repair_accept_repair_list 					= 2130903260;
		public static final int repair_add_devicet_item 						= 2130903261;
		public static final int repair_add_make 								= 2130903262;
		public static final int repair_car_item 							= 2130903263;
		public static final int repair_conclude_dialog 						= 2130903264;
		public static final int repair_device_detail 						= 2130903265;
		public static final int repair_device_item 							= 2130903266;
		public static final int repair_device_list 							= 2130903267;
		public static final int repair_dialog 								= 2130903268;
		public static final int repair_dialog_add_device 					= 2130903269;
		public static final int repair_factory_item 						= 2130903270;
		public static final int repair_factory_list 						= 2130903271;
		public static final int repair_his_item 							= 2130903272;
		public static final int repair_history_list 						= 2130903273;
		public static final int repair_input_questions 						= 2130903274;
		public static final int repair_main 								= 2130903275;
		public static final int repair_main_group 							= 2130903276;
		public static final int repair_make_questions 						= 2130903277;
		public static final int repair_new_make_input 						= 2130903278;
		public static final int repair_order_history_item 					= 2130903279;
		public static final int repair_order_history_list 					= 2130903280;
		public static final int repair_order_item 							= 2130903281;
		public static final int repair_select_list 							= 2130903282;
		public static final int repair_ssss_item 							= 2130903283;
		public static final int right_more 									= 2130903284;
		public static final int servicedetails 									= 2130903285;
		public static final int servicedetails_item 							= 2130903286;
		public static final int servicenetwork_activity 						= 2130903287;
		public static final int set_activity_about 							= 2130903288;
		public static final int set_activity_self 							= 2130903289;
		public static final int set_activity_self_nike 						= 2130903290;
		public static final int set_activity_self_sex 						= 2130903291;
		public static final int set_dialog_photo 							= 2130903292;
		public static final int set_guide_detail 							= 2130903293;
		public static final int set_show_other_work 						= 2130903294;
		public static final int set_show_work_plan 							= 2130903295;
		public static final int set_work_group_list 						= 2130903296;
		public static final int set_work_plan 								= 2130903297;
		public static final int set_work_plan_chatting 								= 2130903298;
		public static final int set_work_plan_customers 					= 2130903299;
		public static final int set_work_plan_customers_item 				= 2130903300;
		public static final int set_work_plan_detail 						= 2130903301;
		public static final int set_work_plan_list 									= 2130903302;
		public static final int set_work_plan_msg 									= 2130903303;
		public static final int set_work_plan_person_list 					= 2130903304;
		public static final int set_work_plan_title 						= 2130903305;
		public static final int set_work_select_list 						= 2130903306;
		public static final int set_workplan_item 							= 2130903307;
		public static final int setpassword_activity 						= 2130903308;
		public static final int setpassword_login 							= 2130903309;
		public static final int sgkc_activity 									= 2130903310;
		public static final int sgkc_last 										= 2130903311;
		public static final int sgkc_notes 									= 2130903312;
		public static final int sgkc_party_b 									= 2130903313;
		public static final int sgkc_party_c 									= 2130903314;
		/**
		 * These names begin with shake_ and so sort under 's', apart from the other
		 * umeng_socialize_ entries further down. The two groups do not form one contiguous block
		 * of values.
		 */
		public static final int shake_umeng_socialize_scrshot_snapshot 			= 2130903315;
		public static final int shake_umeng_socialize_share_dlg 				= 2130903316;
		public static final int share_content 									= 2130903317;
		public static final int slidingmenumain 							= 2130903318;
		public static final int statistic_people_item 						= 2130903319;
		public static final int talkcontainer_app_item 						= 2130903320;
		public static final int talkcontainer_chat 							= 2130903321;
		public static final int talkcontainer_child_group 					= 2130903322;
		public static final int talkcontainer_child_group_outs 				= 2130903323;
		public static final int talkcontainer_child_group_self 				= 2130903324;
		public static final int talkcontainer_create_self_group 			= 2130903325;
		public static final int talkcontainer_find_friend 					= 2130903326;
		public static final int talkcontainer_group_add_contact 			= 2130903327;
		public static final int talkcontainer_group_childitem 				= 2130903328;
		public static final int talkcontainer_group_dialog_self 			= 2130903329;
		public static final int talkcontainer_group_list 					= 2130903330;
		public static final int talkcontainer_group_listview 				= 2130903331;
		/**
		 * The suffixed name sorts right after talkcontainer_group_listview, because a longer
		 * string with the same prefix comes after the shorter one. It takes the next value,
		 * 2130903332.
		 */
		public static final int talkcontainer_group_listview_1 					= 2130903332;
		public static final int talkcontainer_group_local_contact 			= 2130903333;
		public static final int talkcontainer_infinite_group 				= 2130903334;
		public static final int talkcontainer_main 							= 2130903335;
		public static final int talkcontainer_persons_list 							= 2130903336;
		public static final int talkcontainer_search_group 					= 2130903337;
		public static final int talkcontainer_session 						= 2130903338;
		public static final int talkcontainer_session_item 					= 2130903339;
		/**
		 * test and title keep their place in the sequence like any other entry. Removing one
		 * without renumbering leaves a gap, and renumbering changes every later value.
		 */
		public static final int test 												= 2130903340;
		public static final int title 												= 2130903341;
		public static final int top_layout 									= 2130903342;
		public static final int trustlogin 									= 2130903343;
		public static final int umeng_socialize_actionbar 					= 2130903344;
		public static final int umeng_socialize_at_item 						= 2130903345;
		public static final int umeng_socialize_at_overlay 					= 2130903346;
		public static final int umeng_socialize_at_view 						= 2130903347;
		public static final int umeng_socialize_base_alert_dialog 			= 2130903348;
		public static final int umeng_socialize_base_alert_dialog_button 		= 2130903349;
		public static final int umeng_socialize_bind_select_dialog 			= 2130903350;
		public static final int umeng_socialize_comment_content 				= 2130903351;
		public static final int umeng_socialize_comment_detail 				= 2130903352;
		public static final int umeng_socialize_comment_detail_nomap 			= 2130903353;
		public static final int umeng_socialize_comment_item 					= 2130903354;
		public static final int umeng_socialize_comment_more 					= 2130903355;
		public static final int umeng_socialize_comment_view 					= 2130903356;
		public static final int umeng_socialize_composer_header 				= 2130903357;
		public static final int umeng_socialize_facebook_login_activity_layout 		= 2130903358;
		public static final int umeng_socialize_failed_load_page 				= 2130903359;
		public static final int umeng_socialize_full_alert_dialog 				= 2130903360;
		public static final int umeng_socialize_full_alert_dialog_item 		= 2130903361;
		public static final int umeng_socialize_full_curtain 					= 2130903362;
		public static final int umeng_socialize_oauth_dialog 					= 2130903363;
		public static final int umeng_socialize_post_comment 					= 2130903364;
		public static final int umeng_socialize_post_comment_platform 		= 2130903365;
		public static final int umeng_socialize_post_share 					= 2130903366;
		public static final int umeng_socialize_pull_to_refresh_header 		= 2130903367;
		public static final int umeng_socialize_shareboard_item 				= 2130903368;
		public static final int umeng_socialize_simple_spinner_item 			= 2130903369;
		public static final int umeng_socialize_titile_bar 					= 2130903370;
		public static final int umeng_socialize_titile_bar_comment 			= 2130903371;
		public static final int umeng_socialize_ucenter 						= 2130903372;
		public static final int umeng_socialize_ucenter_platform_item 		= 2130903373;
		public static final int update_download 								= 2130903374;
		public static final int update_progress 							= 2130903375;
		/**
		 * The extra whitespace before the equals sign does not matter; only the name and the value
		 * count.
		 */
		public static final int users 													= 2130903376;
		public static final int util_searchbar 								= 2130903377;
		public static final int util_view_header 								= 2130903378;
		public static final int videopointview 								= 2130903379;
		public static final int weather_add_city_item 						= 2130903380;
		public static final int weather_add_city_layout 					= 2130903381;
		public static final int weather_city_manager_item 					= 2130903382;
		public static final int weather_city_manager_layout 				= 2130903383;
		public static final int weather_fling_item 							= 2130903384;
		public static final int weather_fling_layout 						= 2130903385;
		public static final int weather_layout 								= 2130903386;
		public static final int welcome 									= 2130903387;
		public static final int workplan_gruop_listview 					= 2130903388;
		public static final int wzcx 											= 2130903389;
		public static final int wzcx_activity 									= 2130903390;
		public static final int wzcx_item 										= 2130903391;
		public static final int wzcxdetail_activity 							= 2130903392;
		public static final int wzcxlist_activity 								= 2130903393;
		public static final int wzcxlist_item 									= 2130903394;
		public static final int wzjf 											= 2130903395;
		/**
		 * This is the last value of the run, 2130903396. A new field that sorts after this name
		 * takes 2130903397, and no existing value has to change. The int range stays far from
		 * overflow, since 2147483647 minus 2130903396 leaves 16580251 free values.
		 */
		public static final int yjxactivity 						= 2130903396;
	}

}
