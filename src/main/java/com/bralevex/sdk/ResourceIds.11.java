package com.bralevex.sdk;

/**
 * Holds integer resource identifiers under readable names. Every field is a static final int
 * initialised by a literal, so it is a compile-time constant that javac copies into each class
 * that reads it. A changed value takes effect in a caller only after that caller is recompiled.
 * Each value must equal the identifier the packaged resource table gives that resource; this class
 * has no way to check that, so a stale number still compiles and fails only at runtime.
 */
public final class ResourceIds {
	/**
	 * String identifiers are grouped here. Within this class every value is distinct; two names
	 * sharing a value would resolve to the same text. The values run from 2131427328 (app_name) to
	 * 2131427599 (cancel), and the declaration order is alphabetical, not numeric.
	 */
	public static final class StringRes {
		public static final int DABH = 2131427484;
		public static final int CPHM = 2131427485;
		public static final int FDJH = 2131427486;
		/**
		 * Cancel and cancel (2131427599), and Ensure and the other confirm-style names, are
		 * separate fields because Java names are case sensitive. Each points at its own value, so
		 * switching between them changes which entry is shown.
		 */
		public static final int Cancel = 2131427500;
		public static final int Ensure = 2131427499;
		public static final int Jjfc_Detail_Des = 2131427536;
		public static final int Jjfc_Detail_title = 2131427535;
		/**
		 * The Jjfc_person_n values are consecutive, so each equals 2131427536 + n. For example,
		 * Jjfc_person_1 is 2131427537 and Jjfc_person_10 is 2131427546. Code that computes one of
		 * these from n relies on that spacing holding.
		 */
		public static final int Jjfc_person_1 = 2131427537;
		/**
		 * Jjfc_person_10 is sorted before _2 by name only; its value is still the largest of the
		 * group.
		 */
		public static final int Jjfc_person_10 = 2131427546;
		public static final int Jjfc_person_2 = 2131427538;
		public static final int Jjfc_person_3 = 2131427539;
		public static final int Jjfc_person_4 = 2131427540;
		public static final int Jjfc_person_5 = 2131427541;
		public static final int Jjfc_person_6 = 2131427542;
		public static final int Jjfc_person_7 = 2131427543;
		public static final int Jjfc_person_8 = 2131427544;
		public static final int Jjfc_person_9 = 2131427545;
		public static final int about = 2131427482;
		public static final int action_settings = 2131427480;
		public static final int address = 2131427584;
		public static final int app_error = 2131427372;
		public static final int app_error_message = 2131427373;
		public static final int app_name = 2131427328;
		public static final int app_run_code_error = 2131427336;
		public static final int bodyHint = 2131427492;
		public static final int btn_logon = 2131427577;
		public static final int business_custom_menu_allintro = 2131427384;
		public static final int business_custom_menu_base = 2131427381;
		public static final int business_custom_menu_base_secondary = 2131427382;
		public static final int business_custom_menu_flag_description = 2131427383;
		public static final int business_custom_selected_menu = 2131427379;
		public static final int business_custom_selected_menu_secondary = 2131427380;
		public static final int cancel = 2131427599;
		public static final int cancel_update = 2131427595;
		public static final int cardid = 2131427483;
		public static final int certinfo = 2131427581;
		public static final int charsetHint = 2131427495;
		public static final int check_result_title = 2131427566;
		public static final int check_sign_failed = 2131427501;
		public static final int check_update = 2131427552;
		public static final int choose_image = 2131427368;
		public static final int collectDes = 2131427530;
		public static final int com_facebook_choose_friends = 2131427400;
		public static final int com_facebook_dialogloginactivity_ok_button = 2131427385;
		public static final int com_facebook_internet_permission_error_message = 2131427403;
		public static final int com_facebook_internet_permission_error_title = 2131427402;
		public static final int com_facebook_loading = 2131427466;
		public static final int com_facebook_loginview_cancel_action = 2131427391;
		public static final int com_facebook_loginview_log_in_button = 2131427387;
		public static final int com_facebook_loginview_log_out_action = 2131427390;
		public static final int com_facebook_loginview_log_out_button = 2131427386;
		public static final int com_facebook_loginview_logged_in_as = 2131427388;
		public static final int com_facebook_loginview_logged_in_using_facebook = 2131427389;
		public static final int com_facebook_logo_content_description = 2131427392;
		public static final int com_facebook_nearby = 2131427401;
		public static final int com_facebook_picker_done_button_text = 2131427399;
		public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131427397;
		public static final int com_facebook_placepicker_subtitle_format = 2131427396;
		public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131427398;
		public static final int com_facebook_requesterror_password_changed = 2131427406;
		public static final int com_facebook_requesterror_permissions = 2131427408;
		public static final int com_facebook_requesterror_reconnect = 2131427407;
		public static final int com_facebook_requesterror_relogin = 2131427405;
		public static final int com_facebook_requesterror_web_login = 2131427404;
		public static final int com_facebook_usersettingsfragment_log_in_button = 2131427393;
		public static final int com_facebook_usersettingsfragment_logged_in = 2131427394;
		public static final int com_facebook_usersettingsfragment_not_logged_in = 2131427395;
		public static final int comp_list_empty_text = 2131427351;
		public static final int comp_list_no_data = 2131427352;
		public static final int comp_list_retry_text = 2131427350;
		public static final int confirm = 2131427598;
		public static final int confirm_install = 2131427498;
		public static final int confirm_install_hint = 2131427497;
		public static final int custom_text_hint = 2131427514;
		public static final int data_auth = 2131427578;
		public static final int download = 2131427553;
		public static final int email = 2131427582;
		public static final int extern_partner = 2131427575;
		public static final int external_token_title = 2131427567;
		public static final int gender = 2131427580;
		public static final int global_preference = 2131427558;
		public static final int global_preference_summary = 2131427559;
		public static final int hello_world = 2131427481;
		public static final int hintStr = 2131427533;
		public static final int homeDes = 2131427516;
		public static final int home_cgxwzx_Des = 2131427522;
		public static final int home_fwwd_Des = 2131427525;
		public static final int home_jdcywblbg_Des = 2131427517;
		public static final int home_jfcx_Des = 2131427520;
		public static final int home_jjfc_Des = 2131427527;
		public static final int home_jszywblbg_Des = 2131427518;
		public static final int home_jtaqxcs_Des = 2131427523;
		public static final int home_njlkxx_Des = 2131427521;
		public static final int home_sgkc_Des = 2131427524;
		public static final int home_wdcgs_Des = 2131427526;
		public static final int home_wzcx_Des = 2131427519;
		public static final int home_yjx_Des = 2131427528;
		public static final int http_exception_error = 2131427333;
		public static final int http_status_code_error = 2131427332;
		public static final int img_from_album = 2131427366;
		public static final int img_from_camera = 2131427365;
		public static final int init_push = 2131427487;
		public static final int install = 2131427554;
		public static final int io_exception_error = 2131427335;
		public static final int jm_cancel = 2131427469;
		public static final int jm_cancel_install_alipay = 2131427476;
		public static final int jm_cancel_install_msp = 2131427475;
		public static final int jm_confirm_title = 2131427467;
		public static final int jm_content_description_icon = 2131427470;
		public static final int jm_download = 2131427473;
		public static final int jm_download_fail = 2131427474;
		public static final int jm_ensure = 2131427468;
		public static final int jm_install_alipay = 2131427479;
		public static final int jm_install_msp = 2131427478;
		public static final int jm_processing = 2131427472;
		public static final int jm_redo = 2131427477;
		public static final int jm_refresh = 2131427471;
		public static final int launch_preferences = 2131427556;
		public static final int load_empty = 2131427345;
		public static final int load_error = 2131427346;
		public static final int load_full = 2131427344;
		public static final int load_ing = 2131427343;
		public static final int load_more = 2131427342;
		public static final int login = 2131427502;
		public static final int logonId = 2131427585;
		public static final int lukuangjiantu_Des = 2131427548;
		public static final int lukuangshipin_Des = 2131427549;
		public static final int main_userSetting_carNumTxt_hint = 2131427360;
		public static final int main_userSetting_carNumTxt_text = 2131427359;
		public static final int main_userSetting_identityNumTxt_hint = 2131427358;
		public static final int main_userSetting_identityNumTxt_text = 2131427357;
		public static final int main_userSetting_insuranceNameTxt_text = 2131427356;
		public static final int main_userSetting_policyIdTxt_text = 2131427355;
		public static final int main_userSetting_reportMobileEdit_hint = 2131427354;
		public static final int main_userSetting_reportMobileTxt_text = 2131427353;
		public static final int main_userSetting_tipsTxt_nosetText = 2131427361;
		public static final int main_userverify_carNumVerifyBtn_text = 2131427363;
		public static final int main_userverify_policyIdVerifyBtn_text = 2131427362;
		public static final int main_userverify_verifyBtn_text = 2131427364;
		public static final int media = 2131427513;
		public static final int memo_title = 2131427564;
		public static final int messageDes = 2131427529;
		public static final int mobile = 2131427583;
		public static final int moreDes = 2131427531;
		public static final int name = 2131427579;
		public static final int network_not_connected = 2131427331;
		public static final int new_data_toast_message = 2131427347;
		public static final int new_data_toast_none = 2131427348;
		public static final int not_null = 2131427574;
		public static final int notesText_Str = 2131427534;
		public static final int notify_urlHint = 2131427494;
		public static final int order_mode = 2131427561;
		public static final int out_trade_noHint = 2131427490;
		public static final int partnerHint = 2131427488;
		public static final int path_sdcard = 2131427586;
		public static final int payPhaseId_title = 2131427569;
		public static final int popup_result = 2131427562;
		public static final int preference_attributes = 2131427557;
		public static final int pub_cancel = 2131427330;
		public static final int pub_confirm = 2131427329;
		public static final int pull_to_refresh_pull_label = 2131427337;
		public static final int pull_to_refresh_refreshing_label = 2131427339;
		public static final int pull_to_refresh_release_label = 2131427338;
		public static final int pull_to_refresh_tap_label = 2131427340;
		public static final int pull_to_refresh_update = 2131427341;
		public static final int remote_call_failed = 2131427560;
		public static final int result = 2131427555;
		public static final int result_status_title = 2131427563;
		public static final int result_title = 2131427565;
		public static final int sellerHint = 2131427489;
		public static final int set_about_Zjin = 2131427349;
		public static final int settings = 2131427550;
		public static final int share_content = 2131427370;
		public static final int share_downaddress = 2131427371;
		public static final int share_title = 2131427369;
		public static final int signTypeHint = 2131427496;
		public static final int socket_exception_error = 2131427334;
		public static final int start_order = 2131427573;
		public static final int start_pz = 2131427377;
		public static final int subjectHint = 2131427491;
		public static final int submit_report = 2131427374;
		public static final int tags_hint = 2131427515;
		public static final int taobao_add = 2131427571;
		public static final int taobao_pay = 2131427570;
		public static final int taobao_reset = 2131427572;
		public static final int text_btn_delTags = 2131427509;
		public static final int text_btn_init = 2131427504;
		public static final int text_btn_init1 = 2131427505;
		public static final int text_btn_initAK = 2131427507;
		public static final int text_btn_rich = 2131427506;
		public static final int text_btn_senior = 2131427510;
		public static final int text_btn_set = 2131427511;
		public static final int text_btn_setTags = 2131427508;
		public static final int text_hint = 2131427503;
		public static final int text_media_title = 2131427512;
		public static final int tip = 2131427587;
		public static final int tips_msg = 2131427378;
		public static final int total_feeHint = 2131427493;
		public static final int trade_number_title = 2131427568;
		public static final int ui_insert_image = 2131427367;
		public static final int umeng_example_home_btn_plus = 2131427459;
		public static final int umeng_socialize_back = 2131427415;
		public static final int umeng_socialize_cancel_btn_str = 2131427462;
		public static final int umeng_socialize_comment = 2131427413;
		public static final int umeng_socialize_comment_detail = 2131427414;
		public static final int umeng_socialize_content_hint = 2131427461;
		public static final int umeng_socialize_friends = 2131427417;
		public static final int umeng_socialize_img_des = 2131427464;
		public static final int umeng_socialize_laiwang_default_content = 2131427411;
		public static final int umeng_socialize_login = 2131427428;
		public static final int umeng_socialize_login_qq = 2131427427;
		public static final int umeng_socialize_msg_hor = 2131427423;
		public static final int umeng_socialize_msg_min = 2131427422;
		public static final int umeng_socialize_msg_sec = 2131427421;
		public static final int umeng_socialize_near_At = 2131427416;
		public static final int umeng_socialize_network_break_alert = 2131427412;
		public static final int umeng_socialize_send = 2131427418;
		public static final int umeng_socialize_send_btn_str = 2131427463;
		public static final int umeng_socialize_share = 2131427465;
		public static final int umeng_socialize_share_content = 2131427426;
		public static final int umeng_socialize_text_add_custom_platform = 2131427458;
		public static final int umeng_socialize_text_authorize = 2131427430;
		public static final int umeng_socialize_text_choose_account = 2131427429;
		public static final int umeng_socialize_text_comment_hint = 2131427434;
		public static final int umeng_socialize_text_douban_key = 2131427455;
		public static final int umeng_socialize_text_friend_list = 2131427435;
		public static final int umeng_socialize_text_laiwang_dynamic_key = 2131427410;
		public static final int umeng_socialize_text_laiwang_key = 2131427409;
		public static final int umeng_socialize_text_loading_message = 2131427449;
		public static final int umeng_socialize_text_login_fail = 2131427433;
		public static final int umeng_socialize_text_qq_key = 2131427452;
		public static final int umeng_socialize_text_qq_zone_key = 2131427453;
		public static final int umeng_socialize_text_renren_key = 2131427454;
		public static final int umeng_socialize_text_sina_key = 2131427451;
		public static final int umeng_socialize_text_tencent_key = 2131427450;
		public static final int umeng_socialize_text_tencent_no_connection = 2131427437;
		public static final int umeng_socialize_text_tencent_no_install = 2131427440;
		public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131427438;
		public static final int umeng_socialize_text_tencent_version_no_match = 2131427439;
		public static final int umeng_socialize_text_ucenter = 2131427432;
		public static final int umeng_socialize_text_unauthorize = 2131427431;
		public static final int umeng_socialize_text_visitor = 2131427436;
		public static final int umeng_socialize_text_waitting = 2131427441;
		public static final int umeng_socialize_text_waitting_message = 2131427448;
		public static final int umeng_socialize_text_waitting_qq = 2131427446;
		public static final int umeng_socialize_text_waitting_redirect = 2131427447;
		public static final int umeng_socialize_text_waitting_share = 2131427460;
		public static final int umeng_socialize_text_waitting_weixin = 2131427442;
		public static final int umeng_socialize_text_waitting_weixin_circle = 2131427443;
		public static final int umeng_socialize_text_waitting_yixin = 2131427444;
		public static final int umeng_socialize_text_waitting_yixin_circle = 2131427445;
		public static final int umeng_socialize_text_weixin_circle_key = 2131427457;
		public static final int umeng_socialize_text_weixin_key = 2131427456;
		public static final int umeng_socialize_tip_blacklist = 2131427419;
		public static final int umeng_socialize_tip_loginfailed = 2131427420;
		public static final int umeng_socialize_ucenter_login_title_guide = 2131427424;
		public static final int umeng_socialize_ucenter_login_title_platform = 2131427425;
		public static final int update = 2131427551;
		public static final int update_ = 2131427597;
		public static final int update_downloadcomplete = 2131427594;
		public static final int update_downloading = 2131427593;
		public static final int update_error = 2131427590;
		public static final int update_errorurl = 2131427591;
		public static final int update_install = 2131427589;
		public static final int update_newdownload = 2131427592;
		public static final int update_ok = 2131427596;
		public static final int update_title = 2131427588;
		public static final int user_id = 2131427576;
		public static final int weibelukuang_Des = 2131427547;
		public static final int weixin_auto_share_content = 2131427376;
		public static final int weixin_auto_share_title = 2131427375;
		public static final int yewubanli = 2131427532;
	}

	/**
	 * Style identifiers use the same rules as StringRes: literal constants inlined at compile
	 * time, all distinct, listed by name rather than by value. Names such as AnimTop and
	 * Anim_style are unrelated fields despite the similar spelling.
	 */
	public static final class StyleRes {
		public static final int ActivityOverLay = 2131361841;
		public static final int AlertDialog = 2131361878;
		public static final int Anim_style = 2131361815;
		public static final int Anim_style2 = 2131361816;
		public static final int Anim_style_title = 2131361817;
		public static final int AnimBottom = 2131361811;
		public static final int AnimCenter = 2131361810;
		public static final int AnimFade = 2131361809;
		public static final int AnimHead = 2131361814;
		public static final int Animations = 2131361850;
		public static final int Animations_PopDownMenu = 2131361851;
		public static final int Animations_PopDownMenu_Center = 2131361852;
		public static final int Animations_PopDownMenu_Left = 2131361853;
		public static final int Animations_PopDownMenu_Reflect = 2131361855;
		public static final int Animations_PopDownMenu_Right = 2131361854;
		public static final int Animations_PopUpMenu = 2131361856;
		public static final int Animations_PopUpMenu_Center = 2131361857;
		public static final int Animations_PopUpMenu_Left = 2131361858;
		public static final int Animations_PopUpMenu_Reflect = 2131361860;
		public static final int Animations_PopUpMenu_Right = 2131361859;
		public static final int AnimTop = 2131361812;
		public static final int AnimTop2 = 2131361813;
		public static final int AppBaseTheme = 2131361800;
		public static final int AppTheme = 2131361801;
		public static final int Bottom_menu = 2131361880;
		public static final int BtnTextStyle = 2131361836;
		public static final int ChattingUIVoiceLength = 2131361828;
		public static final int CustomWindowTitleBackground = 2131361818;
		public static final int Dialog_Fullscreen = 2131361796;
		public static final int FullHeightDialog = 2131361849;
		public static final int HeadScale = 2131361826;
		public static final int MMFontTipInList = 2131361835;
		public static final int MMFontTitleInList = 2131361834;
		public static final int MMFriendListItem = 2131361832;
		public static final int MMListCatalog = 2131361833;
		public static final int MMListItem = 2131361831;
		public static final int MyCheckBox = 2131361842;
		public static final int MyDialog = 2131361879;
		public static final int MyDialogStyle = 2131361819;
		public static final int MyDialogStyleBottom = 2131361822;
		public static final int MyDialogStyleBottom2 = 2131361823;
		public static final int MyDialogStyleCenter = 2131361824;
		public static final int MyDialogStyleTop = 2131361825;
		public static final int MyDialogStyleTop2 = 2131361821;
		public static final int My_Translucent = 2131361802;
		public static final int MyProgressBar = 2131361827;
		public static final int Notitle_Fullscreen = 2131361797;
		public static final int PA = 2131361837;
		public static final int PA_Button = 2131361838;
		public static final int PA_EditText = 2131361840;
		public static final int PA_TextView = 2131361839;
		public static final int RedStartRatingBarEdit = 2131361843;
		public static final int RedStartRatingBarRead = 2131361844;
		public static final int Theme_HOME = 2131361798;
		public static final int Theme_UMDefault = 2131361874;
		public static final int Theme_UMDialog = 2131361873;
		public static final int Transparent = 2131361882;
		public static final int ZzDialogStyle = 2131361820;
		public static final int chat_content_date_style = 2131361805;
		public static final int chat_text_date_style = 2131361804;
		public static final int chat_text_name_style = 2131361808;
		public static final int dialog = 2131361799;
		public static final int dialogWindowAnim_bottom = 2131361845;
		public static final int gridview_text_style = 2131361807;
		public static final int header_text_style = 2131361806;
		public static final int homeText = 2131361881;
		public static final int lan_DialogWindowAnim = 2131361793;
		public static final int layout_full = 2131361861;
		public static final int layout_horizontal = 2131361863;
		public static final int layout_vertical = 2131361864;
		public static final int layout_wrap = 2131361862;
		public static final int loading_small = 2131361829;
		public static final int notitleDialog = 2131361795;
		public static final int popupWindowAnim_bottom = 2131361847;
		public static final int popupWindowAnim_center = 2131361848;
		public static final int popupWindowAnim_top = 2131361846;
		public static final int scrshot_dlg_style = 2131361792;
		public static final int search_editor_style = 2131361803;
		public static final int snapshotDialogWindowAnim = 2131361794;
		public static final int umeng_socialize_action_bar_item_im = 2131361866;
		public static final int umeng_socialize_action_bar_item_tv = 2131361867;
		public static final int umeng_socialize_action_bar_itemlayout = 2131361865;
		public static final int umeng_socialize_dialog_anim_fade = 2131361871;
		public static final int umeng_socialize_dialog_animations = 2131361870;
		public static final int umeng_socialize_divider = 2131361875;
		public static final int umeng_socialize_edit_padding = 2131361877;
		public static final int umeng_socialize_list_item = 2131361876;
		public static final int umeng_socialize_popup_dialog = 2131361869;
		public static final int umeng_socialize_popup_dialog_anim = 2131361868;
		public static final int umeng_socialize_shareboard_animation = 2131361872;
		public static final int widget_listview = 2131361830;
	}

	/**
	 * Each int[] here lists attribute identifiers, and each int beside it is a position in that
	 * array, not an identifier. Android's obtainStyledAttributes requires the attribute array to
	 * be in ascending order, and it returns values indexed by the same positions. That is why
	 * every array below is sorted, and why an index constant must match where its attribute
	 * actually sits.
	 */
	public static final class StyleableRes {
		/**
		 * The arrays are static final references only; their elements are read at runtime and are
		 * not inlined into callers the way the int fields are.
		 */
		public static final int[] GalleryStyle = { 2130771978, 2130771979 };
		/**
		 * GalleryStyle_needTrans = 0 selects GalleryStyle[0], which is 2130771978. needZoom = 1
		 * selects 2130771979.
		 */
		public static final int GalleryStyle_needTrans = 0;
		public static final int GalleryStyle_needZoom = 1;
		/**
		 * The index order follows ascending identifier, not the names. roundWidth is 0
		 * (2130771994) and roundHeight is 1 (2130771995), even though roundHeight sorts first
		 * alphabetically.
		 */
		public static final int[] RoundAngleImageView = { 2130771994,
				2130771995 };
		/**
		 * Swapping these two indices would make a view read width as height and the reverse, with
		 * no error raised.
		 */
		public static final int RoundAngleImageView_roundHeight = 1;
		public static final int RoundAngleImageView_roundWidth = 0;
		/**
		 * Three entries, so the valid indices are 0 to 2; face, compartment and animateOpen map to
		 * them in identifier order.
		 */
		public static final int[] SecretCompartment = { 2130771975, 2130771976,
				2130771977 };
		/**
		 * An index equal to or above the array length selects no attribute in this set. Adding an
		 * entry to the array means every index after it must be renumbered.
		 */
		public static final int SecretCompartment_animateOpen = 2;
		public static final int SecretCompartment_compartment = 1;
		public static final int SecretCompartment_face = 0;
		/**
		 * Seven sorted identifiers, 2130771968 through 2130771974, so the indices run 0 to 6. Each
		 * index equals its identifier minus 2130771968; for example, topOffset = 4 pairs with
		 * 2130771972.
		 */
		public static final int[] SlidingDrawer = { 2130771968, 2130771969,
				2130771970, 2130771971, 2130771972, 2130771973, 2130771974 };
		/**
		 * The index constants are listed alphabetically, so their numbers appear out of order
		 * here; the array position is what matters.
		 */
		public static final int SlidingDrawer_allowSingleTap = 5;
		public static final int SlidingDrawer_animateOnClick = 6;
		public static final int SlidingDrawer_bottomOffset = 3;
		public static final int SlidingDrawer_content = 1;
		public static final int SlidingDrawer_handle = 0;
		public static final int SlidingDrawer_orientation = 2;
		public static final int SlidingDrawer_topOffset = 4;
		/**
		 * Fourteen sorted identifiers, 2130771980 through 2130771993, so the valid indices are 0
		 * to 13. Each index equals its identifier minus 2130771980; for example, fadeDegree = 11
		 * pairs with 2130771991.
		 */
		public static final int[] SlidingMenu = { 2130771980, 2130771981,
				2130771982, 2130771983, 2130771984, 2130771985, 2130771986,
				2130771987, 2130771988, 2130771989, 2130771990, 2130771991,
				2130771992, 2130771993 };
		/**
		 * Inserting an attribute anywhere but the end shifts every later index by one. All of
		 * these constants would then need updating together with the array, or reads would
		 * silently return a neighbouring attribute.
		 */
		public static final int SlidingMenu_behindOffset = 3;
		public static final int SlidingMenu_behindScrollScale = 5;
		public static final int SlidingMenu_behindWidth = 4;
		public static final int SlidingMenu_fadeDegree = 11;
		public static final int SlidingMenu_fadeEnabled = 10;
		/**
		 * mode = 0 pairs with the smallest identifier in the array, 2130771980, and
		 * selectorDrawable = 13 pairs with the largest, 2130771993.
		 */
		public static final int SlidingMenu_mode = 0;
		public static final int SlidingMenu_selectorDrawable = 13;
		public static final int SlidingMenu_selectorEnabled = 12;
		public static final int SlidingMenu_shadowDrawable = 8;
		public static final int SlidingMenu_shadowWidth = 9;
		public static final int SlidingMenu_touchModeAbove = 6;
		public static final int SlidingMenu_touchModeBehind = 7;
		public static final int SlidingMenu_viewAbove = 1;
		public static final int SlidingMenu_viewBehind = 2;
	}

	/**
	 * These identifiers are kept separate from the styleable indices above. IdRes.face
	 * (2131034112) and SecretCompartment_face (0) share a word but hold unrelated values, so one
	 * cannot stand in for the other.
	 */
	public static final class IdRes {
		/**
		 * face and products are adjacent values, 2131034112 and 2131034113, and each must stay
		 * distinct from the other.
		 */
		public static final int face = 2131034112;
		public static final int products = 2131034113;
	}
}
