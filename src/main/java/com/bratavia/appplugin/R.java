package com.bratavia.appplugin;

// Resource ID constants, grouped by resource type.
public final class R {
    public static final class anim {
        public static final int ad_previous_in=0x7f040000;
        public static final int ad_previous_out=0x7f040001;
        public static final int bottom_scale=0x7f040002;
        public static final int disappear=0x7f040003;
        public static final int exchange_push_up_in=0x7f040004;
        public static final int exchange_push_up_out=0x7f040005;
        public static final int fade_in=0x7f040006;
        public static final int fade_out=0x7f040007;
        public static final int grow_from_bottom=0x7f040008;
        public static final int grow_from_bottomleft_to_topright=0x7f040009;
        public static final int grow_from_bottomright_to_topleft=0x7f04000a;
        public static final int grow_from_top=0x7f04000b;
        public static final int grow_from_topleft_to_bottomright=0x7f04000c;
        public static final int grow_from_topright_to_bottomleft=0x7f04000d;
        public static final int head_in=0x7f04000e;
        public static final int head_out=0x7f04000f;
        public static final int hold=0x7f040010;
        public static final int hold_long=0x7f040011;
        public static final int loading=0x7f040012;
        public static final int pump_bottom=0x7f040013;
        public static final int pump_top=0x7f040014;
        public static final int push_bottom_in=0x7f040015;
        public static final int push_bottom_out=0x7f040016;
        public static final int push_center_in=0x7f040017;
        public static final int push_center_out=0x7f040018;
        public static final int push_in=0x7f040019;
        public static final int push_out=0x7f04001a;
        public static final int push_top_in=0x7f04001b;
        public static final int push_top_in2=0x7f04001c;
        public static final int push_top_out=0x7f04001d;
        public static final int push_top_out2=0x7f04001e;
        public static final int rail=0x7f04001f;
        public static final int scale=0x7f040020;
        public static final int scale_center_in=0x7f040021;
        public static final int scale_center_out=0x7f040022;
        public static final int shake_umeng_socialize_cycle_5=0x7f040023;
        public static final int shake_umeng_socialize_dlg_alpha=0x7f040024;
        public static final int shake_umeng_socialize_dlg_scale=0x7f040025;
        public static final int shake_umeng_socialize_edit_anim=0x7f040026;
        public static final int shake_umeng_socialize_imageview_rotate=0x7f040027;
        public static final int shake_umeng_socialize_scrshot_dlg=0x7f040028;
        public static final int shrink_from_bottom=0x7f040029;
        public static final int shrink_from_bottomleft_to_topright=0x7f04002a;
        public static final int shrink_from_bottomright_to_topleft=0x7f04002b;
        public static final int shrink_from_top=0x7f04002c;
        public static final int shrink_from_topleft_to_bottomright=0x7f04002d;
        public static final int shrink_from_topright_to_bottomleft=0x7f04002e;
        public static final int top_scale=0x7f04002f;
        public static final int umeng_socialize_fade_in=0x7f040030;
        public static final int umeng_socialize_fade_out=0x7f040031;
        public static final int umeng_socialize_shareboard_animation_in=0x7f040032;
        public static final int umeng_socialize_shareboard_animation_out=0x7f040033;
        public static final int umeng_socialize_slide_in_from_bottom=0x7f040034;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f040035;
        public static final int voice_from_icon_anim=0x7f040036;
        public static final int voice_to_icon_anim=0x7f040037;
    }


    public static final class array {
        public static final int Pzbw_Items=0x7f0c0001;

        public static final int Weather_Items=0x7f0c0000;
        public static final int function_color=0x7f0c0003;
        public static final int launch_list_entries=0x7f0c0002;
    }

    public static final class attr {

        public static final int allowSingleTap=0x7f010005;
        public static final int handle=0x7f010000;
        public static final int content=0x7f010001;
        public static final int orientation=0x7f010002;
        public static final int bottomOffset=0x7f010003;
        public static final int topOffset=0x7f010004;

        public static final int animateOnClick=0x7f010006;
        public static final int animateOpen=0x7f010009;
        public static final int compartment=0x7f010008;


        public static final int face=0x7f010007;


        public static final int needTrans=0x7f01000a;
        public static final int needZoom=0x7f01000b;
        public static final int mode=0x7f01000c;

        public static final int viewAbove=0x7f01000d;
        public static final int viewBehind=0x7f01000e;
        public static final int touchModeAbove=0x7f010012;
        public static final int touchModeBehind=0x7f010013;
        public static final int behindWidth=0x7f010010;
        public static final int behindOffset=0x7f01000f;
        public static final int behindScrollScale=0x7f010011;


        public static final int shadowWidth=0x7f010015;

        public static final int shadowDrawable=0x7f010014;
        public static final int fadeEnabled=0x7f010016;
        public static final int fadeDegree=0x7f010017;


        public static final int selectorEnabled=0x7f010018;

        public static final int selectorDrawable=0x7f010019;

        public static final int roundWidth=0x7f01001a;
        public static final int roundHeight=0x7f01001b;


    }

    public static final class color {

        public static final int main_userverify_btnEnabled_txtCoolor=0x7f080000;
        public static final int default_text_color=0x7f080001;
        public static final int title_shape_bg=0x7f080002;
        public static final int bottom_corners_shape_border=0x7f080003;
        public static final int corners_shape_border=0x7f080004;
        public static final int gray_divider=0x7f080005;
        public static final int list_headtext_color=0x7f080006;
        public static final int block_solid=0x7f080007;
        public static final int window_bg=0x7f080008;
        public static final int qqblue=0x7f080009;
        public static final int transparent=0x7f08000a;
        public static final int black=0x7f08000b;
        public static final int gray=0x7f08000c;
        public static final int red=0x7f08000d;
        public static final int gold=0x7f08000e;
        public static final int yellow=0x7f08000f;
        public static final int green=0x7f080010;
        public static final int blue=0x7f080011;
        public static final int purple=0x7f080012;
        public static final int pink=0x7f080013;
        public static final int orange=0x7f080014;
        public static final int lemonyellow=0x7f080015;
        public static final int graywhite=0x7f080016;
        public static final int grayslate=0x7f080017;
        public static final int lightblue=0x7f080018;
        public static final int full_transparent=0x7f080019;
        public static final int half_transparent=0x7f08001a;
        public static final int lightgrey=0x7f08001b;
        public static final int linegrey=0x7f08001c;
        public static final int listitem_black=0x7f08001d;

        public static final int Calendar_WeekBgColor=0x7f080020;

        public static final int Calendar_WeekFontColor=0x7f080021;

        public static final int Calendar_DayBgColor=0x7f080022;

        public static final int isHoliday_BgColor=0x7f080023;

        public static final int unPresentMonth_FontColor=0x7f080024;

        public static final int isPresentMonth_FontColor=0x7f080025;

        public static final int isToday_BgColor=0x7f080026;

        public static final int item_divider_category=0x7f08001f;

        public static final int blue_text_color=0x7f08001e;

        public static final int commonReminder=0x7f080028;

        public static final int specialReminder=0x7f080027;

        public static final int font_gray=0x7f080029;
        public static final int viewfinder_mask=0x7f08002a;
        public static final int viewfinder_frame=0x7f08002b;
        public static final int viewfinder_laser=0x7f08002c;
        public static final int possible_result_points=0x7f08002d;
        public static final int recreation_item_title_color=0x7f08002e;
        public static final int canvas=0x7f08002f;
        public static final int bar=0x7f080030;
        public static final int white=0x7f080031;
        public static final int head_bg=0x7f080032;
        public static final int high_light_line_bg=0x7f080033;
        public static final int top_menu_bg_up=0x7f080034;
        public static final int top_menu_bg_down=0x7f080035;
        public static final int bottom_menu_bg_down=0x7f080036;
        public static final int bottom_menu_bg_up=0x7f080037;
        public static final int shade_line_color=0x7f080038;
        public static final int tab_font_color_down=0x7f080039;
        public static final int tab_font_color_up=0x7f08003a;
        public static final int btn_bg_down=0x7f08003b;
        public static final int btn_bg_up=0x7f08003c;
        public static final int btn_stroke_color=0x7f08003d;
        public static final int tab_bg=0x7f08003e;
        public static final int listview_bg=0x7f08003f;
        public static final int listview_date_bg=0x7f080040;
        public static final int listview_title_bg=0x7f080041;
        public static final int view_bg=0x7f080042;
        public static final int head_title_font_color=0x7f080043;
        public static final int input_title_font_color=0x7f080044;
        public static final int input_content_font_color=0x7f080045;
        public static final int input_hint_font_color=0x7f080046;
        public static final int input_font_color=0x7f080047;
        public static final int driver_color=0x7f080048;
        public static final int btn_in_line_color=0x7f080049;
        public static final int btn_in_font_color=0x7f08004a;
        public static final int listview_driver_color=0x7f08004b;
        public static final int listview_notifation_context_color=0x7f08004c;
        public static final int qcp_hint_color=0x7f08004d;
        public static final int qcp_content_color=0x7f08004e;
        public static final int qcp_remark_color_green=0x7f08004f;
        public static final int qcp_remark_color_red=0x7f080050;
        public static final int qcp_btn_in_color=0x7f080051;
        public static final int qcp_shadow_bg=0x7f080052;

        public static final int JjfcItem_Layout_color=0x7f080074;

        public static final int umeng_socialize_comments_bg=0x7f080053;
        public static final int umeng_socialize_color_group=0x7f080054;
        public static final int umeng_socialize_list_item_textcolor=0x7f080055;
        public static final int umeng_socialize_list_item_bgcolor=0x7f080056;
        public static final int umeng_socialize_divider=0x7f080057;
        public static final int umeng_socialize_text_time=0x7f080058;
        public static final int umeng_socialize_text_title=0x7f080059;
        public static final int umeng_socialize_text_friends_list=0x7f08005a;
        public static final int umeng_socialize_text_share_content=0x7f08005b;
        public static final int umeng_socialize_ucenter_bg=0x7f08005c;
        public static final int umeng_socialize_text_ucenter=0x7f08005d;
        public static final int umeng_socialize_edit_bg=0x7f08005e;
        public static final int umeng_socialize_grid_divider_line=0x7f08005f;
        public static final int jm_TextColorBlack=0x7f080060;
        public static final int jm_TextColorWhite=0x7f080061;
        public static final int jm_TextColorGray=0x7f080062;
        public static final int jm_ToastBgColor=0x7f080063;
        public static final int jm_btnColor=0x7f080064;
        public static final int jm_textColorforItemTitle=0x7f080065;
        public static final int jm_secondbtntextColor=0x7f080066;
        public static final int jm_textColorforCheckBox=0x7f080067;
        public static final int jm_bgColor=0x7f080068;
        public static final int jm_downLoadTextNomal=0x7f080069;
        public static final int jm_downLoadTextPressed=0x7f08006a;
        public static final int jm_downLoadBackNomal=0x7f08006b;
        public static final int jm_downLoadBackFocus=0x7f08006c;
        public static final int jm_downLoadBackPressed=0x7f08006d;
        public static final int jm_dialog_tiltle_blue=0x7f08006e;

        public static final int main_bgColor=0x7f08006f;

        public static final int translucence=0x7f080071;

        public static final int alipay_BgColor1=0x7f080072;

        public static final int bgColor=0x7f080073;

        public static final int redColor=0x7f080070;

        public static final int video_blueColor=0x7f080075;
        public static final int newhospital_font_color=0x7f080076;
        public static final int newhospital_light_gray=0x7f080077;
        public static final int dqr=0x7f080079;
        public static final int ysl=0x7f080078;
        public static final int yjk=0x7f08007a;
        public static final int yjl=0x7f08007b;
        public static final int yqr=0x7f08007c;
    }

    public static final class dimen {

        public static final int dialog_left_margin=0x7f090009;

        public static final int dialog_top_margin=0x7f09000a;

        public static final int dialog_right_margin=0x7f09000b;

        public static final int dialog_bottom_margin=0x7f09000c;

        public static final int dialog_btn_close_right_margin=0x7f09000d;

        public static final int dialog_btn_close_top_margin=0x7f09000e;

        public static final int dialog_title_logo_left_margin=0x7f09000f;

        public static final int dialog_title_height=0x7f090010;

        public static final int btn_min_width=0x7f090073;

        public static final int multi_btn_height=0x7f090074;

        public static final int single_btn_height=0x7f090075;


        /**
         * 手机商城商品列表项高度
         */
        public static final int mobile_mall_item_height=0x7f090003;

        public static final int mobile_phone_mall_item_market_price=0x7f090002;

        public static final int settings_more_sencondary_title=0x7f090005;

        public static final int bottom_title_height=0x7f090072;

        public static final int head_title_height=0x7f090071;


        public static final int shade_line_height=0x7f09007a;

        public static final int icon_width=0x7f090076;

        public static final int icon_height=0x7f090077;

        public static final int set_icon_width=0x7f090078;

        public static final int set_icon_height=0x7f090079;

        public static final int driver_height=0x7f09007c;

        public static final int driver_margin_left=0x7f09007d;

        public static final int driver_margin_right=0x7f09007e;

        public static final int tab_height=0x7f09007f;

        public static final int function_icon_width=0x7f090080;

        public static final int function_icon_height=0x7f090081;

        public static final int know_title_width=0x7f090082;

        public static final int win_left=0x7f090083;

        public static final int win_top=0x7f090084;

        public static final int win_right=0x7f090085;

        public static final int win_bottom=0x7f090086;

        public static final int win_color_width=0x7f090087;

        public static final int comp_list_progress_bar_margin_top=0x7f090088;

        public static final int comp_list_progress_bar_margin_bottom=0x7f090089;

        public static final int comp_list_loading_text_margin_left=0x7f09008a;

        public static final int comp_list_retry_text_margin_left=0x7f09008b;

        public static final int comp_list_retry_btn_margin_right=0x7f09008c;


        public static final int alphabet_size=0x7f09008d;


        public static final int activity_horizontal_margin=0x7f090090;

        public static final int activity_vertical_margin=0x7f090091;

        public static final int vedio_location_layout_height=0x7f090092;


        /**7-9大小
         */
        public static final int text_size_7=0x7f09002b;

        public static final int text_size_8=0x7f09002a;

        public static final int text_size_9=0x7f090029;

        /**10-19大小
         */
        public static final int text_size_10=0x7f090028;

        public static final int text_size_11=0x7f090027;

        public static final int text_size_12=0x7f090026;

        public static final int text_size_13=0x7f090025;

        public static final int text_size_14=0x7f090024;

        public static final int text_size_15=0x7f090023;

        public static final int text_size_16=0x7f090022;

        public static final int text_size_17=0x7f090021;

        public static final int text_size_18=0x7f090020;

        public static final int text_size_19=0x7f09001f;

        /**20-32大小
         */
        public static final int text_size_20=0x7f09001e;

        public static final int text_size_21=0x7f09001d;

        public static final int text_size_22=0x7f09001c;

        public static final int text_size_23=0x7f09001b;

        public static final int text_size_24=0x7f09001a;

        public static final int text_size_25=0x7f090019;

        public static final int text_size_26=0x7f090018;

        public static final int text_size_27=0x7f090017;

        public static final int text_size_28=0x7f090016;

        public static final int text_size_29=0x7f090015;

        public static final int text_size_30=0x7f090014;

        public static final int text_size_31=0x7f090013;

        public static final int text_size_32=0x7f090012;

        public static final int space_1=0x7f09004b;
        public static final int space_2=0x7f09004a;
        public static final int space_3=0x7f090049;
        public static final int space_4=0x7f090048;
        public static final int space_5=0x7f090047;
        public static final int space_6=0x7f090046;
        public static final int space_7=0x7f090045;
        public static final int space_8=0x7f090044;
        public static final int space_9=0x7f090043;

        public static final int space_10=0x7f090042;
        public static final int space_11=0x7f090041;
        public static final int space_12=0x7f090040;
        public static final int space_13=0x7f09003f;
        public static final int space_14=0x7f09003e;
        public static final int space_15=0x7f09003d;
        public static final int space_16=0x7f09003c;
        public static final int space_17=0x7f09003b;
        public static final int space_18=0x7f09003a;
        public static final int space_19=0x7f090039;

        public static final int space_20=0x7f090038;
        public static final int space_21=0x7f090037;
        public static final int space_22=0x7f090036;
        public static final int space_23=0x7f090035;
        public static final int space_24=0x7f090034;
        public static final int space_25=0x7f090033;
        public static final int space_26=0x7f090032;
        public static final int space_27=0x7f090031;
        public static final int space_28=0x7f090030;
        public static final int space_29=0x7f09002f;

        public static final int space_30=0x7f09002e;
        public static final int space_50=0x7f09002d;
        public static final int space_60=0x7f09002c;

        public static final int news_img_item_height=0x7f090006;
        public static final int news_banner_item_height=0x7f090004;
        public static final int news_btnLoadMore_height=0x7f090007;

        public static final int qr_w_h=0x7f09004c;
        public static final int qr_w=0x7f09004e;
        public static final int qr_h=0x7f09004d;
        public static final int movie_w=0x7f090050;
        public static final int movie_h=0x7f09004f;
        public static final int header_h=0x7f090051;
        public static final int bottom_h=0x7f090052;

        public static final int news_circle_item_height=0x7f090053;

        public static final int news_circle_item_margin=0x7f090054;

        public static final int sliding_menu=0x7f090055;

        public static final int sliding_mark=0x7f090056;

        public static final int head_size=0x7f090057;

        public static final int head_title_font_size=0x7f090058;

        public static final int tab_font_size=0x7f090059;

        public static final int tab_font_padding_bottom=0x7f09005a;

        public static final int input_title_font_size=0x7f09005b;

        public static final int input_content_font_size=0x7f09005c;

        public static final int input_font_size=0x7f09005d;

        public static final int input_hint_font_size=0x7f09005e;

        public static final int bottom_title_font_size=0x7f09005f;

        public static final int icon_title_font_size=0x7f090060;

        public static final int single_btn_in_font_size=0x7f090061;

        public static final int multi_btn_in_font_size=0x7f090062;

        public static final int input_btn_in_font_size=0x7f090063;

        public static final int out_margin_bottom=0x7f090064;

        public static final int out_margin_left=0x7f090065;

        public static final int out_margin_right=0x7f090066;

        public static final int out_margin_top=0x7f090067;

        public static final int input_margin_left=0x7f090069;

        public static final int input_margin_right=0x7f09006a;

        public static final int input_margin_top=0x7f09006b;

        public static final int input_padding_left=0x7f09006c;

        public static final int input_padding_right=0x7f09006d;

        public static final int input_margin_bottom=0x7f090068;

        public static final int padding_top=0x7f09006f;

        public static final int padding_bottom=0x7f09006e;

        /**
         * 输入框高度
         */
        public static final int input_height=0x7f09007b;

        public static final int input_padding=0x7f090070;

        public static final int default_text_size=0x7f090000;

        public static final int custom_business_img_size=0x7f090001;

        public static final int home_menu_height=0x7f090008;

        public static final int gd_arrow_offset=0x7f090011;

        public static final int main_bg_imageview_width=0x7f090093;

        public static final int umeng_socialize_pad_window_width=0x7f09008f;

        public static final int umeng_socialize_pad_window_height=0x7f09008e;
    }


    public static final class drawable {
        public static final int a_0=0x7f020000;
        public static final int a_1=0x7f020001;
        public static final int a_10=0x7f020002;
        public static final int a_11=0x7f020003;
        public static final int a_12=0x7f020004;
        public static final int a_13=0x7f020005;
        public static final int a_14=0x7f020006;
        public static final int a_15=0x7f020007;
        public static final int a_16=0x7f020008;
        public static final int a_17=0x7f020009;
        public static final int a_18=0x7f02000a;
        public static final int a_19=0x7f02000b;
        public static final int a_2=0x7f02000c;
        public static final int a_20=0x7f02000d;
        public static final int a_21=0x7f02000e;
        public static final int a_22=0x7f02000f;
        public static final int a_23=0x7f020010;
        public static final int a_24=0x7f020011;
        public static final int a_25=0x7f020012;
        public static final int a_26=0x7f020013;
        public static final int a_27=0x7f020014;
        public static final int a_28=0x7f020015;
        public static final int a_29=0x7f020016;
        public static final int a_3=0x7f020017;
        public static final int a_30=0x7f020018;
        public static final int a_31=0x7f020019;
        public static final int a_4=0x7f02001a;
        public static final int a_5=0x7f02001b;
        public static final int a_6=0x7f02001c;
        public static final int a_7=0x7f02001d;
        public static final int a_8=0x7f02001e;
        public static final int a_9=0x7f02001f;
        /** 单项按钮
        */
		public static final int action_item_btn=0x7f020020;
        /** 单项按钮被选中
        */
		public static final int action_item_selected=0x7f020021;
		public static final int ad_bg=0x7f020022;
		public static final int add_business_add=0x7f020023;
		public static final int add_business_delete=0x7f020024;
		public static final int add_business_text_bg=0x7f020025;
		public static final int add_businesses=0x7f020026;
		/** <summary> app下载資源 </summary>
		*/
		public static final int app_down_going_normal=0x7f020027;
		public static final int app_down_normal=0x7f020028;
		public static final int app_install_normal=0x7f020029;
		public static final int app_open_narmal=0x7f02002a;
		/** <summary> app控制界面资源 </summary>
		*/
		public static final int app_panel_add_icon_normal=0x7f02002b;
		public static final int app_panel_bg=0x7f02002c;
		public static final int app_panel_expression_icon=0x7f02002d;
		public static final int app_panel_friendcard_icon=0x7f02002e;
		public static final int app_panel_location_icon=0x7f02002f;
		public static final int app_panel_pic_icon=0x7f020030;
		public static final int app_panel_shade=0x7f020031;
		public static final int app_panel_shade_normal=0x7f020032;
		public static final int app_panel_shade_pressed=0x7f020033;
		public static final int app_panel_video_icon=0x7f020034;
		public static final int app_panel_voice_icon=0x7f020035;
		public static final int app_panel_wxtalk_icon=0x7f020036;
		public static final int app_pause_narmal=0x7f020037;
		/** <summary>
		 * APP item中的删除按钮背景
		 * </summary>
		*/
		public static final int appitem_del_btn_normal=0x7f020038;
		public static final int appitem_del_btn_pressed=0x7f020039;
		public static final int arrow_down=0x7f02003a;
		public static final int arrow_up=0x7f02003b;
		public static final int back=0x7f02003c;
		/** <summary> 返回背景图片 </summary>
		*/
		public static final int back_normal=0x7f02003d;
		public static final int back_selected=0x7f02003e;
		public static final int backbutton_pressed=0x7f02003f;
		public static final int badgebg=0x7f020040;
		public static final int bg=0x7f020041;
		public static final int bg_main=0x7f020042;
		public static final int bg_na=0x7f020043;
		public static final int bg_search_bar=0x7f020044;
		public static final int bg_spinner_normal=0x7f020045;
		public static final int bg_spinner_pressed=0x7f020046;
		public static final int bg_weather=0x7f020047;
		public static final int bj=0x7f020048;
		public static final int bofangtubiao_bg=0x7f020049;
		public static final int book_shelf_cenetr=0x7f02004a;
		public static final int bookback=0x7f02004b;
		public static final int bookonlineactivity_desc=0x7f02004c;
		public static final int bottom_bar=0x7f02004d;
		public static final int bottom_more=0x7f02004e;
		public static final int bottom_news=0x7f02004f;
		public static final int bottom_notice=0x7f020050;
		public static final int bottom_talk=0x7f020051;
		public static final int brand_setting_icon=0x7f020052;
		public static final int btd_down=0x7f020053;
		public static final int btd_up=0x7f020054;


		public static final int bgcolor_01=0x7f0203ec;

		public static final int bgcolor_02=0x7f0203ed;

		public static final int bgcolor_03=0x7f0203ee;

		public static final int bgcolor_04=0x7f0203ef;

		public static final int bgcolor_05=0x7f0203f0;

		public static final int bgcolor_06=0x7f0203f1;

		public static final int bgcolor_07=0x7f0203f2;

		public static final int bgcolor_08=0x7f0203f3;

		public static final int bgcolor_09=0x7f0203f4;

		public static final int bgcolor_10=0x7f0203f5;

		public static final int bgcolor_11=0x7f0203f6;

		public static final int bgcolor_12=0x7f0203f7;

		public static final int bgcolor_13=0x7f0203f8;

		public static final int bgcolor_14=0x7f0203f9;

		public static final int bgcolor_15=0x7f0203fa;

		public static final int bgcolor_down=0x7f0203fb;

	}

}
