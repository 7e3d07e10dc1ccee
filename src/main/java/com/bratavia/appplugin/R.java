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

	


	//图片
	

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
		public static final int defualt_image = 0x7f0200e6;
		public static final int ic_launcher = 0x7f02018c;
		public static final int wfkc = 0x7f0203ca;
		public static final int whats_new_start_btn_normal = 0x7f0203cb;
		public static final int whats_new_start_btn_pressed = 0x7f0203cc;
		public static final int load_img = 0x7f0201e0;
	
        static {
            person_big_1 = 0x7f020258;
            person_big_10 = 0x7f020259;
            person_big_2 = 0x7f02025a;
            person_big_3 = 0x7f02025b;
            person_big_4 = 0x7f02025c;
            person_big_5 = 0x7f02025d;
            person_big_6 = 0x7f02025e;
            person_big_7 = 0x7f02025f;
            person_big_8 = 0x7f020260;
            person_big_9 = 0x7f020261;
            person_small_1 = 0x7f020263;
            person_small_10 = 0x7f020264;
            person_small_2 = 0x7f020265;
            person_small_3 = 0x7f020266;
            person_small_4 = 0x7f020267;
            person_small_5 = 0x7f020268;
            person_small_6 = 0x7f020269;
            person_small_7 = 0x7f02026a;
            person_small_8 = 0x7f02026b;
            person_small_9 = 0x7f02026c;
            title_logo = 0x7f02030a;
            unimped_big = 0x7f0203af;
        }
    }


    public static final class layout {

		public static final int about = 0x7f030000;
		public static final int action_item_horizontal = 0x7f030001;
		public static final int action_item_vertical = 0x7f030002;
		public static final int activity_already_read = 0x7f030003;
		public static final int activity_app_recommend = 0x7f030004;
		public static final int activity_az_contact = 0x7f030005;
		public static final int activity_bind_data = 0x7f030006;
		public static final int activity_book_mark = 0x7f030007;
		public static final int activity_booknote_list_new = 0x7f030008;
		public static final int activity_cancel_offer = 0x7f030009;
		public static final int activity_comment_list_new = 0x7f03000a;
		public static final int activity_company_list = 0x7f03000b;
		public static final int activity_companyintro_detail = 0x7f03000c;
		public static final int activity_config_modefy = 0x7f03000d;
		public static final int activity_contact_item = 0x7f03000e;
		public static final int activity_createoffer = 0x7f03000f;
		public static final int activity_delete_member_business = 0x7f030010;
		public static final int activity_emergency_contact = 0x7f030011;
		public static final int activity_feature_pager = 0x7f030012;
		public static final int activity_find_friends = 0x7f030013;
		public static final int activity_find_items = 0x7f030014;
		public static final int activity_findpwd = 0x7f030015;
		public static final int activity_gps_location = 0x7f030016;
		public static final int activity_group = 0x7f030017;
		public static final int activity_group_edit = 0x7f030018;
		public static final int activity_guide_modefy = 0x7f030019;
		public static final int activity_intro_main = 0x7f03001a;
		public static final int activity_location_select_address = 0x7f03001b;
		public static final int activity_manager = 0x7f03001c;
		public static final int activity_member_business = 0x7f03001d;
		public static final int activity_member_intro = 0x7f03001e;
		public static final int activity_membership = 0x7f03001f;
		public static final int activity_movie_detail = 0x7f030020;
		public static final int activity_movie_list = 0x7f030021;
		public static final int activity_mul_contact = 0x7f030022;
		public static final int activity_news = 0x7f030023;
		public static final int activity_no_open_ticket = 0x7f030024;
		public static final int activity_notice_detail = 0x7f030025;
		public static final int activity_notifation_main = 0x7f030026;
		public static final int activity_offer_add_pic = 0x7f030027;
		public static final int activity_offer_child_group = 0x7f030028;
		public static final int activity_offer_child_group_self = 0x7f030029;
		public static final int activity_offer_group = 0x7f03002a;
		public static final int activity_open_tickets = 0x7f03002b;
		public static final int activity_personintro_detail = 0x7f03002c;
		public static final int activity_play_video = 0x7f03002d;
		public static final int activity_poi_select_address = 0x7f03002e;
		public static final int activity_read_item = 0x7f03002f;
		public static final int activity_register = 0x7f030030;
		public static final int activity_scene_photo = 0x7f030031;
		public static final int activity_search_book = 0x7f030032;
		public static final int activity_search_company = 0x7f030033;
		public static final int activity_select_company = 0x7f030034;
		public static final int activity_select_people = 0x7f030035;
		public static final int activity_set_book_main = 0x7f030036;
		public static final int activity_settings = 0x7f030037;
		public static final int activity_statistic_people = 0x7f030038;
		public static final int activity_ticket_details = 0x7f030039;
		public static final int activity_un_read = 0x7f03003a;
		public static final int activity_video_recording = 0x7f03003b;
		public static final int activity_videolist = 0x7f03003c;
		public static final int activity_weather_city = 0x7f03003d;
		public static final int activity_weather_city_date = 0x7f03003e;
		public static final int activity_weather_city_tab = 0x7f03003f;
		public static final int activity_yijian_modefy = 0x7f030040;
		public static final int ad_layout = 0x7f030041;
		public static final int adapter_hot_city = 0x7f030042;
		public static final int adapter_update_app = 0x7f030043;
		public static final int adapter_videolist = 0x7f030044;
		public static final int adapter_videolistdetail = 0x7f030045;
		public static final int adddevice = 0x7f030046;
		public static final int adddevice_new = 0x7f030047;
		public static final int address_item = 0x7f030048;
		public static final int alipay = 0x7f030049;
		public static final int alipay_title = 0x7f03004a;
		public static final int app_sub_category = 0x7f03004b;
		public static final int appstart = 0x7f03004c;
		public static final int bg_img_tiem = 0x7f03004d;
		public static final int bg_item = 0x7f03004e;
		public static final int bmiddle_pic_dialog = 0x7f03004f;
		public static final int book_bookpopmenu = 0x7f030050;
		public static final int book_item_mark = 0x7f030051;
		public static final int book_mymark = 0x7f030052;
		public static final int book_note_item = 0x7f030053;
		public static final int book_pdf_buttons = 0x7f030054;
		public static final int book_pdf_outline_entry = 0x7f030055;
		public static final int book_pdf_picker_entry = 0x7f030056;
		public static final int book_tool11 = 0x7f030057;
		public static final int book_tool22 = 0x7f030058;
		public static final int book_tool33 = 0x7f030059;
		public static final int book_tool44 = 0x7f03005a;
		public static final int book_toolpop = 0x7f03005b;
		public static final int business_company = 0x7f03005c;
		public static final int business_custom_menu_item = 0x7f03005d;
		public static final int business_detail = 0x7f03005e;
		public static final int business_keyvalue = 0x7f03005f;
		public static final int businesses_custom = 0x7f030060;
		public static final int calendar_main = 0x7f030061;
		public static final int capture = 0x7f030062;
		public static final int chatting_item_msg_text_left = 0x7f030063;
		public static final int chatting_item_popwindow = 0x7f030064;
		public static final int comment_msg_item = 0x7f030065;
		public static final int company_adapter_item = 0x7f030066;
		public static final int company_item = 0x7f030067;
		public static final int component_list_empty_view = 0x7f030068;
		public static final int component_list_item_foot_view = 0x7f030069;
		public static final int custom_text_view = 0x7f03006a;
		public static final int deparment_add_make = 0x7f03006b;
		public static final int deparment_detail_item = 0x7f03006c;
		public static final int deparment_history_make = 0x7f03006d;
		public static final int deparment_make_history_item = 0x7f03006e;
		public static final int dialog_alert = 0x7f03006f;
		public static final int dialog_custom = 0x7f030070;
		public static final int dialog_datetime_layout = 0x7f030071;
		public static final int dialog_dateweek_layout = 0x7f030072;
		public static final int dialog_hand_input = 0x7f030073;
		public static final int dialog_notice_friend = 0x7f030074;
		public static final int dialog_update_app = 0x7f030075;
		public static final int edu_app_detail = 0x7f030076;
		public static final int edu_app_item = 0x7f030077;
		public static final int edu_main = 0x7f030078;
		public static final int exit_dialog = 0x7f030079;
		public static final int exit_dialog_from_settings = 0x7f03007a;
		public static final int external_partner = 0x7f03007b;
		public static final int feature_five = 0x7f03007c;
		public static final int feature_four = 0x7f03007d;
		public static final int feature_one = 0x7f03007e;
		public static final int feature_three = 0x7f03007f;
		public static final int feature_two = 0x7f030080;
		public static final int find_friends_group = 0x7f030081;
		public static final int find_friends_group_item = 0x7f030082;
		public static final int find_friends_my_group = 0x7f030083;
		public static final int frame_menu = 0x7f030084;
		public static final int function_bg_color = 0x7f030085;
		public static final int function_set = 0x7f030086;
		public static final int gap = 0x7f030087;
		public static final int grid_item = 0x7f030088;
		public static final int homemain_activity = 0x7f030089;
		public static final int horiz_separator = 0x7f03008a;
		public static final int illegal_parking_item = 0x7f03008b;
		public static final int illegal_parking_item_img = 0x7f03008c;
		public static final int illegal_parking_list = 0x7f03008d;
		public static final int image_gallery_item = 0x7f03008e;
		public static final int jdchpbh_pay = 0x7f03008f;
		public static final int jdchpbh_sq = 0x7f030090;
		public static final int jdcxxbg = 0x7f030091;
		public static final int jdcxxcx_activity = 0x7f030092;
		public static final int jdcyw = 0x7f030093;
		public static final int jfcx = 0x7f030094;
		public static final int jjfc_activity = 0x7f030095;
		public static final int jjfcdetail_activity = 0x7f030096;
		public static final int jjfclist_activity = 0x7f030097;
		public static final int jjfclist_item = 0x7f030098;
		public static final int jszxxbg = 0x7f030099;
		public static final int jszxxztcx_activity = 0x7f03009a;
		public static final int jszyw = 0x7f03009b;
		public static final int jtaqxcs_activity = 0x7f03009c;
		public static final int left_menu_activity = 0x7f03009d;
		public static final int line = 0x7f03009e;
		public static final int list_add_pic_item = 0x7f03009f;
		public static final int list_book_online_item = 0x7f0300a0;
		public static final int list_bookmark_item = 0x7f0300a1;
		public static final int list_city_item = 0x7f0300a2;
		public static final int list_contact_item = 0x7f0300a3;
		public static final int list_item_category = 0x7f0300a4;
		public static final int list_menu_item = 0x7f0300a5;
		public static final int list_menu_title = 0x7f0300a6;
		public static final int listview_footer = 0x7f0300a7;
		public static final int listview_news_item = 0x7f0300a8;
		public static final int listview_news_item_three = 0x7f0300a9;
		public static final int listview_news_item_two = 0x7f0300aa;
		public static final int lk_jiantu_activity = 0x7f0300ab;
		public static final int lk_videolist_activity = 0x7f0300ac;
		public static final int lkvideo_item = 0x7f0300ad;
		public static final int loading_dialog = 0x7f0300ae;
		public static final int login = 0x7f0300af;
		public static final int login_pre = 0x7f0300b0;
		public static final int login_super = 0x7f0300b1;
		public static final int lukuang = 0x7f0300b2;
		public static final int lukuang_item = 0x7f0300b3;
		public static final int lukuangactivity = 0x7f0300b4;
		public static final int main_makeanappointment = 0x7f0300b5;
		public static final int main_menu = 0x7f0300b6;
		public static final int main_top_right_dialog = 0x7f0300b7;
		public static final int movie_detail_item = 0x7f0300b8;
		public static final int movie_item = 0x7f0300b9;
		public static final int myspinner = 0x7f0300ba;
		public static final int new_data_toast = 0x7f0300bb;
		public static final int news = 0x7f0300bc;
		public static final int news_details = 0x7f0300bd;
		public static final int news_item = 0x7f0300be;
		public static final int nj_lukuang_activity = 0x7f0300bf;
		public static final int notice_detail_item = 0x7f0300c0;
		public static final int notifation_new_show_photo = 0x7f0300c1;
		public static final int notifation_outside_show_photo = 0x7f0300c2;
		public static final int notifation_show_photo = 0x7f0300c3;
		public static final int notification_update = 0x7f0300c4;
		public static final int offer_group_listview = 0x7f0300c5;
		public static final int offer_people_listview = 0x7f0300c6;
		public static final int popu_map_select = 0x7f0300c7;
		public static final int popup_big_image = 0x7f0300c8;
		public static final int popup_horizontal = 0x7f0300c9;
		public static final int popup_image_edit = 0x7f0300ca;
		public static final int popup_phone_select = 0x7f0300cb;
		public static final int popup_show_address = 0x7f0300cc;
		public static final int popup_vertical = 0x7f0300cd;
		public static final int procedure_activity = 0x7f0300ce;
		public static final int product_item = 0x7f0300cf;
		public static final int progress_dialog_custom = 0x7f0300d0;
		public static final int pull_to_refresh_head = 0x7f0300d1;
		public static final int push_demo = 0x7f0300d2;
		public static final int qq = 0x7f0300d3;
		public static final int recommend_child_group = 0x7f0300d4;
		public static final int recommend_child_group_self = 0x7f0300d5;
		public static final int recommend_group = 0x7f0300d6;
		public static final int recommend_group_listview = 0x7f0300d7;
		public static final int recommend_search_group = 0x7f0300d8;
		public static final int recommend_select_people = 0x7f0300d9;
		public static final int remote_service_binding = 0x7f0300da;
		public static final int repair_accept_repair_item = 0x7f0300db;
		public static final int repair_accept_repair_list = 0x7f0300dc;
		public static final int repair_add_devicet_item = 0x7f0300dd;
		public static final int repair_add_make = 0x7f0300de;
		public static final int repair_car_item = 0x7f0300df;
		public static final int repair_conclude_dialog = 0x7f0300e0;
		public static final int repair_device_detail = 0x7f0300e1;
		public static final int repair_device_item = 0x7f0300e2;
		public static final int repair_device_list = 0x7f0300e3;
		public static final int repair_dialog = 0x7f0300e4;
		public static final int repair_dialog_add_device = 0x7f0300e5;
		public static final int repair_factory_item = 0x7f0300e6;
		public static final int repair_factory_list = 0x7f0300e7;
		public static final int repair_his_item = 0x7f0300e8;
		public static final int repair_history_list = 0x7f0300e9;
		public static final int repair_input_questions = 0x7f0300ea;
		public static final int repair_main = 0x7f0300eb;
		public static final int repair_main_group = 0x7f0300ec;
		public static final int repair_make_questions = 0x7f0300ed;
		public static final int repair_new_make_input = 0x7f0300ee;
		public static final int repair_order_history_item = 0x7f0300ef;
		public static final int repair_order_history_list = 0x7f0300f0;
		public static final int repair_order_item = 0x7f0300f1;
		public static final int repair_select_list = 0x7f0300f2;
		public static final int repair_ssss_item = 0x7f0300f3;
		public static final int right_more = 0x7f0300f4;
		public static final int servicedetails = 0x7f0300f5;
		public static final int servicedetails_item = 0x7f0300f6;
		public static final int servicenetwork_activity = 0x7f0300f7;
		public static final int set_activity_about = 0x7f0300f8;
		public static final int set_activity_self = 0x7f0300f9;
		public static final int set_activity_self_nike = 0x7f0300fa;
		public static final int set_activity_self_sex = 0x7f0300fb;
		public static final int set_dialog_photo = 0x7f0300fc;
		public static final int set_guide_detail = 0x7f0300fd;
		public static final int set_show_other_work = 0x7f0300fe;
		public static final int set_show_work_plan = 0x7f0300ff;
		public static final int set_work_group_list = 0x7f030100;
		public static final int set_work_plan = 0x7f030101;
		public static final int set_work_plan_chatting = 0x7f030102;
		public static final int set_work_plan_customers = 0x7f030103;
		public static final int set_work_plan_customers_item = 0x7f030104;
		public static final int set_work_plan_detail = 0x7f030105;
		public static final int set_work_plan_list = 0x7f030106;
		public static final int set_work_plan_msg = 0x7f030107;
		public static final int set_work_plan_person_list = 0x7f030108;
		public static final int set_work_plan_title = 0x7f030109;
		public static final int set_work_select_list = 0x7f03010a;
		public static final int set_workplan_item = 0x7f03010b;
		public static final int setpassword_activity = 0x7f03010c;
		public static final int setpassword_login = 0x7f03010d;
		public static final int sgkc_activity = 0x7f03010e;
		public static final int sgkc_last = 0x7f03010f;
		public static final int sgkc_notes = 0x7f030110;
		public static final int sgkc_party_b = 0x7f030111;
		public static final int sgkc_party_c = 0x7f030112;
		public static final int shake_umeng_socialize_scrshot_snapshot = 0x7f030113;
		public static final int shake_umeng_socialize_share_dlg = 0x7f030114;
		public static final int share_content = 0x7f030115;
		public static final int slidingmenumain = 0x7f030116;
		public static final int statistic_people_item = 0x7f030117;
		public static final int talkcontainer_app_item = 0x7f030118;
		public static final int talkcontainer_chat = 0x7f030119;
		public static final int talkcontainer_child_group = 0x7f03011a;
		public static final int talkcontainer_child_group_outs = 0x7f03011b;
		public static final int talkcontainer_child_group_self = 0x7f03011c;
		public static final int talkcontainer_create_self_group = 0x7f03011d;
		public static final int talkcontainer_find_friend = 0x7f03011e;
		public static final int talkcontainer_group_add_contact = 0x7f03011f;
		public static final int talkcontainer_group_childitem = 0x7f030120;
		public static final int talkcontainer_group_dialog_self = 0x7f030121;
		public static final int talkcontainer_group_list = 0x7f030122;
		public static final int talkcontainer_group_listview = 0x7f030123;
		public static final int talkcontainer_group_listview_1 = 0x7f030124;
		public static final int talkcontainer_group_local_contact = 0x7f030125;
		public static final int talkcontainer_infinite_group = 0x7f030126;
		public static final int talkcontainer_main = 0x7f030127;
		public static final int talkcontainer_persons_list = 0x7f030128;
		public static final int talkcontainer_search_group = 0x7f030129;
		public static final int talkcontainer_session = 0x7f03012a;
		public static final int talkcontainer_session_item = 0x7f03012b;
		public static final int test = 0x7f03012c;
		public static final int title = 0x7f03012d;
		public static final int top_layout = 0x7f03012e;
		public static final int trustlogin = 0x7f03012f;
		public static final int umeng_socialize_actionbar = 0x7f030130;
		public static final int umeng_socialize_at_item = 0x7f030131;
		public static final int umeng_socialize_at_overlay = 0x7f030132;
		public static final int umeng_socialize_at_view = 0x7f030133;
		public static final int umeng_socialize_base_alert_dialog = 0x7f030134;
		public static final int umeng_socialize_base_alert_dialog_button = 0x7f030135;
		public static final int umeng_socialize_bind_select_dialog = 0x7f030136;
		public static final int umeng_socialize_comment_content = 0x7f030137;
		public static final int umeng_socialize_comment_detail = 0x7f030138;
		public static final int umeng_socialize_comment_detail_nomap = 0x7f030139;
		public static final int umeng_socialize_comment_item = 0x7f03013a;
		public static final int umeng_socialize_comment_more = 0x7f03013b;
		public static final int umeng_socialize_comment_view = 0x7f03013c;
		public static final int umeng_socialize_composer_header = 0x7f03013d;
		public static final int umeng_socialize_facebook_login_activity_layout = 0x7f03013e;
		public static final int umeng_socialize_failed_load_page = 0x7f03013f;
		public static final int umeng_socialize_full_alert_dialog = 0x7f030140;
		public static final int umeng_socialize_full_alert_dialog_item = 0x7f030141;
		public static final int umeng_socialize_full_curtain = 0x7f030142;
		public static final int umeng_socialize_oauth_dialog = 0x7f030143;
		public static final int umeng_socialize_post_comment = 0x7f030144;
		public static final int umeng_socialize_post_comment_platform = 0x7f030145;
		public static final int umeng_socialize_post_share = 0x7f030146;
		public static final int umeng_socialize_pull_to_refresh_header = 0x7f030147;
		public static final int umeng_socialize_shareboard_item = 0x7f030148;
		public static final int umeng_socialize_simple_spinner_item = 0x7f030149;
		public static final int umeng_socialize_titile_bar = 0x7f03014a;
		public static final int umeng_socialize_titile_bar_comment = 0x7f03014b;
		public static final int umeng_socialize_ucenter = 0x7f03014c;
		public static final int umeng_socialize_ucenter_platform_item = 0x7f03014d;
		public static final int update_download = 0x7f03014e;
		public static final int update_progress = 0x7f03014f;
		public static final int users = 0x7f030150;
		public static final int util_searchbar = 0x7f030151;
		public static final int util_view_header = 0x7f030152;
		public static final int videopointview = 0x7f030153;
		public static final int weather_add_city_item = 0x7f030154;
		public static final int weather_add_city_layout = 0x7f030155;
		public static final int weather_city_manager_item = 0x7f030156;
		public static final int weather_city_manager_layout = 0x7f030157;
		public static final int weather_fling_item = 0x7f030158;
		public static final int weather_fling_layout = 0x7f030159;
		public static final int weather_layout = 0x7f03015a;
		public static final int welcome = 0x7f03015b;
		public static final int workplan_gruop_listview = 0x7f03015c;
		public static final int wzcx = 0x7f03015d;
		public static final int wzcx_activity = 0x7f03015e;
		public static final int wzcx_item = 0x7f03015f;
		public static final int wzcxdetail_activity = 0x7f030160;
		public static final int wzcxlist_activity = 0x7f030161;
		public static final int wzcxlist_item = 0x7f030162;
		public static final int wzjf = 0x7f030163;
		public static final int yjxactivity = 0x7f030164;
	
    }


	
	public static final class menu {

        public static final int common=0x7f0d0000;
        public static final int main = 0x7f0d0001;
        public static final int welcome = 0x7f0d0002;
    
    }


	public static final class raw {

        public static final int beep=0x7f060000;
        public static final int newdatatoast=0x7f060001;
        public static final int notificationsound =0x7f060002;    
        public static final int shake_sound=0x7f060003;
    
    }



  public static final class string {

    public static final int CPHM = 2131427485;
    public static final int Cancel = 2131427500;
    public static final int DABH = 2131427484;
    public static final int Ensure = 2131427499;
    public static final int FDJH = 2131427486;
    public static final int Jjfc_Detail_Des = 2131427536;
    public static final int Jjfc_Detail_title = 2131427535;
    public static final int Jjfc_person_1 = 2131427537;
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



  public static final class style {

    public static final int ActivityOverLay = 2131361841;
    public static final int AlertDialog = 2131361878;
    public static final int AnimBottom = 2131361811;
    public static final int AnimCenter = 2131361810;
    public static final int AnimFade = 2131361809;
    public static final int AnimHead = 2131361814;
    public static final int AnimTop = 2131361812;
    public static final int AnimTop2 = 2131361813;
    public static final int Anim_style = 2131361815;
    public static final int Anim_style2 = 2131361816;
    public static final int Anim_style_title = 2131361817;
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
    public static final int MyProgressBar = 2131361827;
    public static final int My_Translucent = 2131361802;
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



  public static final class styleable {

    public static final int GalleryStyle_needTrans = 0;
    public static final int GalleryStyle_needZoom = 1;
    public static final int RoundAngleImageView_roundHeight = 1;
    public static final int RoundAngleImageView_roundWidth = 0;
    public static final int SecretCompartment_animateOpen = 2;
    public static final int SecretCompartment_compartment = 1;
    public static final int SecretCompartment_face = 0;
    public static final int SlidingDrawer_allowSingleTap = 5;
    public static final int SlidingDrawer_animateOnClick = 6;
    public static final int SlidingDrawer_bottomOffset = 3;
    public static final int SlidingDrawer_content = 1;
    public static final int SlidingDrawer_handle = 0;
    public static final int SlidingDrawer_orientation = 2;
    public static final int SlidingDrawer_topOffset = 4;
    public static final int SlidingMenu_behindOffset = 3;
    public static final int SlidingMenu_behindScrollScale = 5;
    public static final int SlidingMenu_behindWidth = 4;
    public static final int SlidingMenu_fadeDegree = 11;
    public static final int SlidingMenu_fadeEnabled = 10;
    public static final int SlidingMenu_mode = 0;
    public static final int SlidingMenu_selectorDrawable = 13;
    public static final int SlidingMenu_selectorEnabled = 12;
    public static final int SlidingMenu_shadowDrawable = 8;
    public static final int SlidingMenu_shadowWidth = 9;
    public static final int SlidingMenu_touchModeAbove = 6;
    public static final int SlidingMenu_touchModeBehind = 7;
    public static final int SlidingMenu_viewAbove = 1;
    public static final int SlidingMenu_viewBehind = 2;
    public static final int[] GalleryStyle = {
      2130771978, 2130771979
    };
    public static final int[] RoundAngleImageView = {
      2130771994, 2130771995
    };
    public static final int[] SecretCompartment = {
      2130771975, 2130771976, 2130771977
    };
    public static final int[] SlidingDrawer = {
      2130771968, 2130771969, 2130771970, 2130771971,
      2130771972, 2130771973, 2130771974
    };
    public static final int[] SlidingMenu = {
      2130771980, 2130771981, 2130771982, 2130771983,
      2130771984, 2130771985, 2130771986, 2130771987,
      2130771988, 2130771989, 2130771990, 2130771991,
      2130771992, 2130771993
    };
  
    }



  public static final class xml {

    public static final int face = 2131034112;
    public static final int products = 2131034113;
  
    }

    public static final class id {
        public static final int AddressET=0x7f070406;
        public static final int Annual_Vehicle=0x7f0703c7;
        public static final int BackImg=0x7f0702aa;
        public static final int Cancel=0x7f07050b;
        public static final int DateTimeTV=0x7f070403;
        public static final int DelInfos=0x7f070567;
        public static final int DetialInfos=0x7f0702b9;
        public static final int DownloadProgress=0x7f070508;
        public static final int Install=0x7f07050a;
        public static final int Item_title_tv=0x7f0702bf;
        public static final int Jiantu_img=0x7f070311;
        public static final int JiluLayout=0x7f070554;
        public static final int JjfcDetailText=0x7f0702ba;
        public static final int JjfcDetailf_img=0x7f0702bb;
        public static final int JjfcItem_Layout=0x7f0702bd;
        public static final int JpartyA_BxdhET=0x7f07040d;
        public static final int JpartyA_BxyxqBtn=0x7f07040e;
        public static final int JpartyA_CxET_spinner=0x7f07040b;
        public static final int JpartyA_JdcphET=0x7f070409;
        public static final int JpartyA_JszhET=0x7f070408;
        public static final int JpartyA_PhoneNumET=0x7f070419;
        public static final int JpartyA_PzbwET_spinner=0x7f070410;
        public static final int JpartyA_TbgsET=0x7f07040c;
        public static final int JpartyA_nameET=0x7f070407;
        public static final int Jtancs_List=0x7f0702dc;
        public static final int Jtaqcs_TV=0x7f0702db;
        public static final int Last_Smfwd_Rgp=0x7f07041e;
        public static final int Last_Yd_DateTime=0x7f07041c;
        public static final int Last__Complete_btn=0x7f070422;
        public static final int Lk_VideoList_Id=0x7f070316;
        public static final int MoveTV=0x7f0703c6;
        public static final int ProgressInfo=0x7f070509;
        public static final int SubmitBtn=0x7f0702ae;
        public static final int Title=0x7f070345;
        public static final int UpdateTime_text=0x7f070346;
        public static final int Weather_spinner=0x7f070405;
        public static final int Wzcx_contentList=0x7f070557;
        public static final int addInfos=0x7f070565;
        public static final int addressID=0x7f0703c1;
        public static final int areaID=0x7f0703bc;
        public static final int backImg=0x7f0703c4;
        public static final int button=0x7f070017;
        public static final int button2=0x7f0700f5;
        public static final int buttonJDCXXBGZTCX=0x7f0702b0;
        public static final int buttonJSZXXBG=0x7f0702d7;
        public static final int buttonJSZXXBGZTCX=0x7f0702d8;
        public static final int buttonJdcbg=0x7f0702af;
        public static final int buttonJdcwzcx=0x7f070568;
        public static final int buttonJszjfcx=0x7f070569;
        public static final int buttonSave=0x7f070513;
        public static final int buttonSubmit=0x7f0702a8;
        public static final int button_bhjsz=0x7f0702d9;
        public static final int button_jdchpbh_sq=0x7f0702b1;
        public static final int button_jdchpbh_ztcx=0x7f0702b2;
        public static final int button_jdcwtydnj=0x7f0702b4;
        public static final int button_jdcxszbh=0x7f0702b3;
        public static final int button_test=0x7f0702da;
        public static final int carNum=0x7f070562;
        public static final int cardidET=0x7f0702d5;
        public static final int companyName=0x7f0703bf;
        public static final int cphmET=0x7f0702ac;
        public static final int dabhET=0x7f0702d6;
        public static final int detailList=0x7f0703bb;
        public static final int down_tv=0x7f070352;
        public static final int editInfos=0x7f070560;
        public static final int editText=0x7f0702b6;
        public static final int editText2=0x7f0702b8;
        public static final int editTextAddress=0x7f0702a5;
        public static final int editTextAddressChanged=0x7f0702d0;
        public static final int editTextBirthOfDate=0x7f0702d4;
        public static final int editTextCPHM=0x7f07029d;
        public static final int editTextCardid=0x7f0702cb;
        public static final int editTextCphm=0x7f070510;
        public static final int editTextFdjh=0x7f070512;
        public static final int editTextJszdabh=0x7f07050e;
        public static final int editTextMobile=0x7f0702a3;
        public static final int editTextName=0x7f0702c5;
        public static final int editTextNation=0x7f0702c9;
        public static final int editTextNo=0x7f0702c3;
        public static final int editTextOwner=0x7f0702a0;
        public static final int editTextReason=0x7f0702d2;
        public static final int editTextTel=0x7f0702a1;
        public static final int editTextVIN=0x7f07029f;
        public static final int editTextYZM=0x7f070550;
        public static final int editTextZip=0x7f0702a7;
        public static final int fdjhNum=0x7f070564;
        public static final int headimg=0x7f0702be;
        public static final int imageView2=0x7f0702c0;
        public static final int imageViewBack=0x7f070012;
        public static final int imageViewRefresh=0x7f070340;
        public static final int imageViewYZM=0x7f070551;
        public static final int imageView_back=0x7f070378;
        public static final int iv_ad=0x7f070182;
        public static final int jjfcList_Id=0x7f0702bc;
        public static final int last_backImg=0x7f07041b;
        public static final int listViewNews=0x7f070341;
        public static final int lk_jiantu_Back=0x7f070310;
        public static final int lk_list_norvitia_Btn=0x7f070315;
        public static final int lk_shipin_Back=0x7f070312;
        public static final int lukuangList_Id=0x7f07032d;
        public static final int lukuangjiantu_Btn=0x7f07034b;
        public static final int lukuangshipin_Layout=0x7f070348;
        public static final int mobileTelephoneNumID=0x7f0703c2;
        public static final int msgimg=0x7f07051c;
        public static final int nameTV=0x7f0703be;
        public static final int new_car_Registration=0x7f0703c5;
        public static final int njLkBack=0x7f070347;
        public static final int norvitia_Btn=0x7f07034d;
        public static final int notesBack=0x7f070423;
        public static final int notes_next_btn=0x7f070426;
        public static final int nullMsg=0x7f070556;
        public static final int pEMVideoView1=0x7f07051b;
        public static final int partyA_Gcxw_No_Rbt=0x7f070414;
        public static final int partyA_Gcxw_have_Rbt=0x7f070413;
        public static final int partyA_Sgzr_No_Rbt=0x7f070418;
        public static final int partyA_Sgzr_have_Rbt=0x7f070417;
        public static final int partyA_backImg=0x7f070401;
        public static final int partyA_gcxwRgp=0x7f070412;
        public static final int partyA_next_btn=0x7f07041a;
        public static final int partyA_sgzrRgp=0x7f070416;
        public static final int partyB_BxdhET=0x7f07042e;
        public static final int partyB_BxyxqBtn=0x7f07042f;
        public static final int partyB_CxET_spinner=0x7f07042c;
        public static final int partyB_Gcxw_No_Rbt=0x7f070434;
        public static final int partyB_Gcxw_have_Rbt=0x7f070433;
        public static final int partyB_JdcphET=0x7f07042a;
        public static final int partyB_JszhET=0x7f070429;
        public static final int partyB_PhoneNumET=0x7f070438;
        public static final int partyB_PzbwET_spinner=0x7f070431;
        public static final int partyB_Sgzr_No_Rbt=0x7f070437;
        public static final int partyB_Sgzr_have_Rbt=0x7f070436;
        public static final int partyB_TbgsET=0x7f07042d;
        public static final int partyB_backImg=0x7f070427;
        public static final int partyB_gcxwRgp=0x7f070432;
        public static final int partyB_nameET=0x7f070428;
        public static final int partyB_next_btn=0x7f070439;
        public static final int partyB_over_btn=0x7f07043a;
        public static final int partyB_sgzrRgp=0x7f070435;
        public static final int partyC_BxdhET=0x7f070442;
        public static final int partyC_BxyxqBtn=0x7f070443;
        public static final int partyC_CxET_spinner=0x7f070440;
        public static final int partyC_Gcxw_No_Rbt=0x7f070448;
        public static final int partyC_Gcxw_Rgp=0x7f070446;
        public static final int partyC_Gcxw_have_Rbt=0x7f070447;
        public static final int partyC_JdcphET=0x7f07043e;
        public static final int partyC_JszhET=0x7f07043d;
        public static final int partyC_PhoneNumET=0x7f07044c;
        public static final int partyC_PzbwET_spinner=0x7f070445;
        public static final int partyC_Sgzr_No_Rbt=0x7f07044b;
        public static final int partyC_Sgzr_Rgp=0x7f070449;
        public static final int partyC_Sgzr_have_Rbt=0x7f07044a;
        public static final int partyC_TbgsET=0x7f070441;
        public static final int partyC_backImg=0x7f07043b;
        public static final int partyC_nameET=0x7f07043c;
        public static final int partyC_next_btn=0x7f07044d;
        public static final int pb=0x7f070353;
        public static final int play=0x7f07051e;
        public static final int pointpic=0x7f070516;
        public static final int popshowDes_text=0x7f070519;
        public static final int popshow_text=0x7f070518;
        public static final int principalID=0x7f0703bd;
        public static final int procedureBack=0x7f070366;
        public static final int procedure_next_btn=0x7f070368;
        public static final int radioButtonSex2=0x7f0702c7;
        public static final int searchBtn=0x7f070314;
        public static final int searchET=0x7f070313;
        public static final int speed_text=0x7f07051d;
        public static final int spinner=0x7f07054f;
        public static final int spinnerHPZL=0x7f07029c;
        public static final int spinner_sfsx=0x7f07050f;
        public static final int telphoneNumID=0x7f0703c3;
        public static final int textView5=0x7f0702a2;
        public static final int textView7=0x7f070298;
        public static final int textViewLK=0x7f07032a;
        public static final int textViewMSG=0x7f0702a9;
        public static final int textViewMsg=0x7f070552;
        public static final int textViewNewsContent=0x7f070344;
        public static final int textViewNewsTitle=0x7f070342;
        public static final int textViewTitle=0x7f070289;
        public static final int textViewUpdateTime=0x7f070343;
        public static final int textView_title=0x7f070379;
        public static final int titleTV=0x7f0703ba;
        public static final int topTitle=0x7f0702ab;
        public static final int top_title=0x7f07048a;
        public static final int trafficPolice_supermarket=0x7f0703c8;
        public static final int video_backImg=0x7f070489;
        public static final int vinET=0x7f0702ad;
        public static final int weibelukuang_Btn=0x7f07034c;
        public static final int wzcxListview=0x7f070566;
        public static final int yjx_Feedback_Et=0x7f070571;
        public static final int yjx_Name_Et=0x7f07056b;
        public static final int yjx_Phone_Et=0x7f07056d;
        public static final int yjx_Submit_Btn=0x7f070572;
        public static final int yjx_Title_Et=0x7f07056f;
        public static final int yzmLayout=0x7f070553;
        public static final int button_next=0x7f07029b;
        public static final int button_pay=0x7f07028a;
        public static final int cancel_pay=0x7f07028b;
        public static final int editText_address=0x7f070296;
        public static final int editText_cphm=0x7f070290;
        public static final int editText_owner=0x7f070292;
        public static final int editText_tel=0x7f07028d;
        public static final int editText_vin=0x7f070294;
        public static final int spinner_area=0x7f070299;
        public static final int spinner_hpzl=0x7f07028f;
    }
}
