package com.bralevex.sdk;

/**
 * Each nested class keeps its ids in one block that shares the upper 16 bits, for example
 * 2131230720 is 0x7F080000 for ColorIds. Only the low 16 bits tell entries apart, so a new entry
 * in a class needs a value not already used in that class.
 */
public final class ResourceIds {
    /**
     * Two kinds of field sit side by side here. One kind has an initializer and is a compile-time
     * constant, which javac copies into every class that reads it. After such a value changes,
     * those classes need recompiling or they keep the old number. The other kind is a blank final
     * set in the static block. It is read at run time and cannot be used as a switch case label.
     */
    public static final class ColorIds {
        /**
         * Blank final: it must get exactly one assignment in the static block below. With none or
         * with two, the class does not compile.
         */
        public static final int Calendar_DayBgColor;
        public static final int Calendar_WeekBgColor;
        public static final int Calendar_WeekFontColor;
        /**
         * Declarations are ordered by name, not by value. The lowest id here is
         * main_userverify_btnEnabled_txtCoolor at 2131230720, and the highest is yqr at
         * 2131230844.
         */
        public static final int JjfcItem_Layout_color = 2131230836;
        public static final int alipay_BgColor1 = 2131230834;
        public static final int bar = 2131230768;
        public static final int bgColor = 2131230835;
        public static final int black = 2131230731;
        public static final int block_solid = 2131230727;
        public static final int blue = 2131230737;
        public static final int blue_text_color = 2131230750;
        public static final int bottom_corners_shape_border = 2131230723;
        public static final int bottom_menu_bg_down = 2131230774;
        public static final int bottom_menu_bg_up = 2131230775;
        public static final int btn_bg_down = 2131230779;
        public static final int btn_bg_up;
        public static final int btn_in_font_color = 2131230794;
        public static final int btn_in_line_color = 2131230793;
        public static final int btn_stroke_color = 2131230781;
        public static final int canvas = 2131230767;
        public static final int commonReminder;
        public static final int corners_shape_border = 2131230724;
        public static final int default_text_color = 2131230721;
        public static final int dqr = 2131230841;
        public static final int driver_color = 2131230792;
        public static final int font_gray = 2131230761;
        public static final int full_transparent = 2131230745;
        public static final int gold = 2131230734;
        public static final int gray;
        public static final int gray_divider = 2131230725;
        public static final int grayslate = 2131230743;
        public static final int graywhite = 2131230742;
        public static final int green = 2131230736;
        public static final int half_transparent = 2131230746;
        public static final int head_bg = 2131230770;
        public static final int head_title_font_color = 2131230787;
        public static final int high_light_line_bg = 2131230771;
        public static final int input_content_font_color = 2131230789;
        public static final int input_font_color = 2131230791;
        public static final int input_hint_font_color = 2131230790;
        public static final int input_title_font_color = 2131230788;
        public static final int isHoliday_BgColor;
        public static final int isPresentMonth_FontColor;
        public static final int isToday_BgColor;
        public static final int item_divider_category = 2131230751;
        public static final int jm_TextColorBlack = 2131230816;
        public static final int jm_TextColorGray = 2131230818;
        public static final int jm_TextColorWhite = 2131230817;
        public static final int jm_ToastBgColor = 2131230819;
        public static final int jm_bgColor = 2131230824;
        public static final int jm_btnColor = 2131230820;
        public static final int jm_dialog_tiltle_blue = 2131230830;
        public static final int jm_downLoadBackFocus = 2131230828;
        public static final int jm_downLoadBackNomal = 2131230827;
        public static final int jm_downLoadBackPressed = 2131230829;
        public static final int jm_downLoadTextNomal = 2131230825;
        public static final int jm_downLoadTextPressed = 2131230826;
        public static final int jm_secondbtntextColor = 2131230822;
        public static final int jm_textColorforCheckBox = 2131230823;
        public static final int jm_textColorforItemTitle = 2131230821;
        public static final int lemonyellow = 2131230741;
        public static final int lightblue = 2131230744;
        public static final int lightgrey = 2131230747;
        public static final int linegrey = 2131230748;
        public static final int list_headtext_color = 2131230726;
        public static final int listitem_black = 2131230749;
        public static final int listview_bg = 2131230783;
        public static final int listview_date_bg = 2131230784;
        public static final int listview_driver_color = 2131230795;
        public static final int listview_notifation_context_color = 2131230796;
        public static final int listview_title_bg = 2131230785;
        public static final int main_bgColor = 2131230831;
        public static final int main_userverify_btnEnabled_txtCoolor = 2131230720;
        public static final int newhospital_font_color = 2131230838;
        public static final int newhospital_light_gray = 2131230839;
        public static final int orange = 2131230740;
        public static final int pink = 2131230739;
        public static final int possible_result_points;
        public static final int purple = 2131230738;
        public static final int qcp_btn_in_color = 2131230801;
        public static final int qcp_content_color;
        public static final int qcp_hint_color;
        public static final int qcp_remark_color_green = 2131230799;
        public static final int qcp_remark_color_red = 2131230800;
        public static final int qcp_shadow_bg = 2131230802;
        public static final int qqblue = 2131230729;
        public static final int recreation_item_title_color = 2131230766;
        public static final int red = 2131230733;
        public static final int redColor = 2131230832;
        public static final int shade_line_color = 2131230776;
        public static final int specialReminder;
        public static final int tab_bg = 2131230782;
        public static final int tab_font_color_down;
        public static final int tab_font_color_up;
        public static final int title_shape_bg = 2131230722;
        public static final int top_menu_bg_down = 2131230773;
        public static final int top_menu_bg_up = 2131230772;
        public static final int translucence = 2131230833;
        public static final int transparent;
        public static final int umeng_socialize_color_group = 2131230804;
        public static final int umeng_socialize_comments_bg = 2131230803;
        public static final int umeng_socialize_divider = 2131230807;
        public static final int umeng_socialize_edit_bg = 2131230814;
        public static final int umeng_socialize_grid_divider_line = 2131230815;
        public static final int umeng_socialize_list_item_bgcolor = 2131230806;
        public static final int umeng_socialize_list_item_textcolor = 2131230805;
        public static final int umeng_socialize_text_friends_list = 2131230810;
        public static final int umeng_socialize_text_share_content = 2131230811;
        public static final int umeng_socialize_text_time = 2131230808;
        public static final int umeng_socialize_text_title = 2131230809;
        public static final int umeng_socialize_text_ucenter = 2131230813;
        public static final int umeng_socialize_ucenter_bg = 2131230812;
        public static final int unPresentMonth_FontColor;
        public static final int video_blueColor = 2131230837;
        public static final int view_bg = 2131230786;
        public static final int viewfinder_frame = 2131230763;
        public static final int viewfinder_laser;
        public static final int viewfinder_mask;
        public static final int white;
        public static final int window_bg = 2131230728;
        public static final int yellow = 2131230735;
        public static final int yjk = 2131230842;
        public static final int yjl = 2131230843;
        public static final int yqr = 2131230844;
        public static final int ysl = 2131230840;

        static {
            // The order of these assignments does not matter, since none reads another. Every
            // blank final declared above must appear here exactly once, and a value must not
            // repeat any initialized constant in ColorIds.
            Calendar_DayBgColor = 2131230754;
            Calendar_WeekBgColor = 2131230752;
            Calendar_WeekFontColor = 2131230753;
            btn_bg_up = 2131230780;
            commonReminder = 2131230760;
            gray = 2131230732;
            isHoliday_BgColor = 2131230755;
            isPresentMonth_FontColor = 2131230757;
            isToday_BgColor = 2131230758;
            possible_result_points = 2131230765;
            qcp_content_color = 2131230798;
            qcp_hint_color = 2131230797;
            specialReminder = 2131230759;
            tab_font_color_down = 2131230777;
            tab_font_color_up = 2131230778;
            transparent = 2131230730;
            unPresentMonth_FontColor = 2131230756;
            viewfinder_laser = 2131230764;
            viewfinder_mask = 2131230762;
            white = 2131230769;
        }
    }

    /**
     * Dimension ids run from 2131296256 (default_text_size, 0x7F090000) to 2131296403
     * (main_bg_imageview_width). Those are the same upper 16 bits for the whole class.
     */
    public static final class DimenIds {
        public static final int activity_horizontal_margin = 2131296400;
        public static final int activity_vertical_margin = 2131296401;
        public static final int alphabet_size = 2131296397;
        public static final int bottom_h;
        public static final int bottom_title_font_size = 2131296351;
        public static final int bottom_title_height = 2131296370;
        public static final int btn_min_width = 2131296371;
        public static final int comp_list_loading_text_margin_left = 2131296394;
        public static final int comp_list_progress_bar_margin_bottom = 2131296393;
        public static final int comp_list_progress_bar_margin_top = 2131296392;
        public static final int comp_list_retry_btn_margin_right = 2131296396;
        public static final int comp_list_retry_text_margin_left = 2131296395;
        public static final int custom_business_img_size = 2131296257;
        public static final int default_text_size = 2131296256;
        public static final int dialog_bottom_margin = 2131296268;
        public static final int dialog_btn_close_right_margin = 2131296269;
        public static final int dialog_btn_close_top_margin = 2131296270;
        public static final int dialog_left_margin = 2131296265;
        public static final int dialog_right_margin = 2131296267;
        public static final int dialog_title_height = 2131296272;
        public static final int dialog_title_logo_left_margin = 2131296271;
        public static final int dialog_top_margin = 2131296266;
        public static final int driver_height = 2131296380;
        public static final int driver_margin_left = 2131296381;
        public static final int driver_margin_right = 2131296382;
        public static final int function_icon_height = 2131296385;
        public static final int function_icon_width = 2131296384;
        public static final int gd_arrow_offset = 2131296273;
        public static final int head_size = 2131296343;
        public static final int head_title_font_size = 2131296344;
        public static final int head_title_height = 2131296369;
        public static final int header_h;
        public static final int home_menu_height = 2131296264;
        public static final int icon_height = 2131296375;
        public static final int icon_title_font_size = 2131296352;
        public static final int icon_width = 2131296374;
        public static final int input_btn_in_font_size = 2131296355;
        public static final int input_content_font_size = 2131296348;
        public static final int input_font_size = 2131296349;
        public static final int input_height = 2131296379;
        public static final int input_hint_font_size = 2131296350;
        public static final int input_margin_bottom = 2131296360;
        public static final int input_margin_left = 2131296361;
        public static final int input_margin_right = 2131296362;
        public static final int input_margin_top = 2131296363;
        public static final int input_padding = 2131296368;
        public static final int input_padding_left = 2131296364;
        public static final int input_padding_right = 2131296365;
        public static final int input_title_font_size = 2131296347;
        public static final int know_title_width = 2131296386;
        public static final int main_bg_imageview_width = 2131296403;
        public static final int mobile_mall_item_height = 2131296259;
        public static final int mobile_phone_mall_item_market_price = 2131296258;
        public static final int movie_h = 2131296335;
        public static final int movie_w = 2131296336;
        public static final int multi_btn_height = 2131296372;
        public static final int multi_btn_in_font_size = 2131296354;
        public static final int news_banner_item_height = 2131296260;
        public static final int news_btnLoadMore_height = 2131296263;
        public static final int news_circle_item_height = 2131296339;
        public static final int news_circle_item_margin;
        public static final int news_img_item_height = 2131296262;
        public static final int out_margin_bottom = 2131296356;
        public static final int out_margin_left = 2131296357;
        public static final int out_margin_right = 2131296358;
        public static final int out_margin_top = 2131296359;
        public static final int padding_bottom = 2131296366;
        public static final int padding_top = 2131296367;
        public static final int qr_h;
        public static final int qr_w;
        public static final int qr_w_h = 2131296332;
        public static final int set_icon_height = 2131296377;
        public static final int set_icon_width = 2131296376;
        public static final int settings_more_sencondary_title = 2131296261;
        public static final int shade_line_height = 2131296378;
        public static final int single_btn_height = 2131296373;
        public static final int single_btn_in_font_size = 2131296353;
        public static final int sliding_mark = 2131296342;
        public static final int sliding_menu;
        /**
         * space_N ids fall as N grows. space_1 is 2131296331, space_2 is 2131296330, and space_30
         * is 2131296302. space_50 and space_60 come after that at 2131296301 and 2131296300. An id
         * cannot be worked out from N by adding to space_1, and the step changes after space_30.
         */
        public static final int space_1 = 2131296331;
        public static final int space_10 = 2131296322;
        public static final int space_11 = 2131296321;
        /**
         * Set in the static block to 2131296320, between space_11 (2131296321) and space_13
         * (2131296319), so the falling series has no gap.
         */
        public static final int space_12;
        public static final int space_13 = 2131296319;
        public static final int space_14 = 2131296318;
        public static final int space_15 = 2131296317;
        public static final int space_16 = 2131296316;
        public static final int space_17 = 2131296315;
        public static final int space_18 = 2131296314;
        public static final int space_19 = 2131296313;
        public static final int space_2 = 2131296330;
        public static final int space_20 = 2131296312;
        public static final int space_21 = 2131296311;
        public static final int space_22 = 2131296310;
        public static final int space_23 = 2131296309;
        public static final int space_24 = 2131296308;
        public static final int space_25 = 2131296307;
        public static final int space_26 = 2131296306;
        public static final int space_27 = 2131296305;
        public static final int space_28 = 2131296304;
        public static final int space_29 = 2131296303;
        public static final int space_3 = 2131296329;
        public static final int space_30 = 2131296302;
        public static final int space_4 = 2131296328;
        public static final int space_5 = 2131296327;
        public static final int space_50;
        public static final int space_6 = 2131296326;
        public static final int space_60;
        public static final int space_7 = 2131296325;
        public static final int space_8 = 2131296324;
        public static final int space_9 = 2131296323;
        public static final int tab_font_padding_bottom = 2131296346;
        public static final int tab_font_size = 2131296345;
        public static final int tab_height = 2131296383;
        /**
         * text_size_N ids also fall as N grows. text_size_7 is 2131296299, text_size_10 is
         * 2131296296, and text_size_32 is 2131296274, one lower per step.
         */
        public static final int text_size_10 = 2131296296;
        public static final int text_size_11 = 2131296295;
        public static final int text_size_12 = 2131296294;
        public static final int text_size_13 = 2131296293;
        public static final int text_size_14 = 2131296292;
        public static final int text_size_15 = 2131296291;
        public static final int text_size_16 = 2131296290;
        public static final int text_size_17 = 2131296289;
        public static final int text_size_18 = 2131296288;
        public static final int text_size_19 = 2131296287;
        public static final int text_size_20 = 2131296286;
        public static final int text_size_21 = 2131296285;
        public static final int text_size_22 = 2131296284;
        public static final int text_size_23 = 2131296283;
        public static final int text_size_24 = 2131296282;
        public static final int text_size_25 = 2131296281;
        public static final int text_size_26 = 2131296280;
        public static final int text_size_27 = 2131296279;
        public static final int text_size_28 = 2131296278;
        public static final int text_size_29 = 2131296277;
        public static final int text_size_30 = 2131296276;
        public static final int text_size_31 = 2131296275;
        public static final int text_size_32 = 2131296274;
        public static final int text_size_7 = 2131296299;
        public static final int text_size_8 = 2131296298;
        public static final int text_size_9 = 2131296297;
        public static final int umeng_socialize_pad_window_height = 2131296398;
        public static final int umeng_socialize_pad_window_width = 2131296399;
        public static final int vedio_location_layout_height = 2131296402;
        public static final int win_bottom = 2131296390;
        public static final int win_color_width = 2131296391;
        public static final int win_left = 2131296387;
        public static final int win_right = 2131296389;
        public static final int win_top = 2131296388;

        static {
            // Each blank final of DimenIds gets its single assignment here. header_h at 2131296337
            // and bottom_h at 2131296338 sit just above movie_w (2131296336), and sliding_menu at
            // 2131296341 sits just below sliding_mark (2131296342). Moving a value means checking
            // it against every initialized constant in the class.
            bottom_h = 2131296338;
            header_h = 2131296337;
            news_circle_item_margin = 2131296340;
            qr_h = 2131296333;
            qr_w = 2131296334;
            sliding_menu = 2131296341;
            space_12 = 2131296320;
            space_50 = 2131296301;
            space_60 = 2131296300;
        }
    }

    /**
     * Animation ids run without gaps from 2130968576 (ad_previous_in, 0x7F040000) to 2130968631
     * (voice_to_icon_anim), one per name in declaration order.
     */
    public static final class AnimIds {
        public static final int ad_previous_in = 2130968576;
        public static final int ad_previous_out = 2130968577;
        public static final int bottom_scale = 2130968578;
        public static final int disappear = 2130968579;
        /**
         * Not a compile-time constant: its value comes from the static block below, so it cannot
         * appear as a case label.
         */
        public static final int exchange_push_up_in;
        public static final int exchange_push_up_out;
        public static final int fade_in = 2130968582;
        public static final int fade_out = 2130968583;
        public static final int grow_from_bottom = 2130968584;
        public static final int grow_from_bottomleft_to_topright = 2130968585;
        public static final int grow_from_bottomright_to_topleft = 2130968586;
        public static final int grow_from_top = 2130968587;
        public static final int grow_from_topleft_to_bottomright = 2130968588;
        public static final int grow_from_topright_to_bottomleft = 2130968589;
        public static final int head_in = 2130968590;
        public static final int head_out = 2130968591;
        public static final int hold = 2130968592;
        public static final int hold_long = 2130968593;
        public static final int loading = 2130968594;
        public static final int pump_bottom = 2130968595;
        public static final int pump_top = 2130968596;
        public static final int push_bottom_in = 2130968597;
        public static final int push_bottom_out = 2130968598;
        public static final int push_center_in = 2130968599;
        public static final int push_center_out = 2130968600;
        public static final int push_in = 2130968601;
        public static final int push_out = 2130968602;
        public static final int push_top_in = 2130968603;
        public static final int push_top_in2 = 2130968604;
        public static final int push_top_out = 2130968605;
        public static final int push_top_out2 = 2130968606;
        public static final int rail = 2130968607;
        public static final int scale = 2130968608;
        public static final int scale_center_in = 2130968609;
        public static final int scale_center_out = 2130968610;
        public static final int shake_umeng_socialize_cycle_5 = 2130968611;
        public static final int shake_umeng_socialize_dlg_alpha = 2130968612;
        public static final int shake_umeng_socialize_dlg_scale = 2130968613;
        public static final int shake_umeng_socialize_edit_anim = 2130968614;
        public static final int shake_umeng_socialize_imageview_rotate = 2130968615;
        public static final int shake_umeng_socialize_scrshot_dlg = 2130968616;
        public static final int shrink_from_bottom = 2130968617;
        public static final int shrink_from_bottomleft_to_topright = 2130968618;
        public static final int shrink_from_bottomright_to_topleft = 2130968619;
        public static final int shrink_from_top = 2130968620;
        public static final int shrink_from_topleft_to_bottomright = 2130968621;
        public static final int shrink_from_topright_to_bottomleft = 2130968622;
        public static final int top_scale = 2130968623;
        public static final int umeng_socialize_fade_in = 2130968624;
        public static final int umeng_socialize_fade_out = 2130968625;
        public static final int umeng_socialize_shareboard_animation_in = 2130968626;
        public static final int umeng_socialize_shareboard_animation_out = 2130968627;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968628;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968629;
        public static final int voice_from_icon_anim = 2130968630;
        public static final int voice_to_icon_anim = 2130968631;

        static {
            // 2130968580 and 2130968581 sit between disappear (2130968579) and fade_in
            // (2130968582). A different value here would either collide with an initialized id or
            // break the unbroken run.
            exchange_push_up_in = 2130968580;
            exchange_push_up_out = 2130968581;
        }
    }

    // Fields without an initializer are assigned in a static block elsewhere in this class.
    public static final class Drawable2 {
        /**
         * The a_ fields are declared in string order of their names, so a_10 through a_19 come
         * before a_2. Declaration position says nothing about the suffix number or the value.
         */
        public static final int a_0;
        public static final int a_1;
        public static final int a_10;
        public static final int a_11;
        public static final int a_12;
        public static final int a_13;
        public static final int a_14;
        public static final int a_15;
        public static final int a_16;
        public static final int a_17;
        public static final int a_18;
        public static final int a_19;
        public static final int a_2;
        public static final int a_20;
        public static final int a_21;
        public static final int a_22;
        public static final int a_23;
        public static final int a_24;
        public static final int a_25;
        public static final int a_26;
        public static final int a_27;
        public static final int a_28;
        public static final int a_29;
        public static final int a_3;
        public static final int a_30;
        public static final int a_31;
        public static final int a_4;
        public static final int a_5;
        public static final int a_6;
        public static final int a_7;
        public static final int a_8;
        public static final int a_9;
        /**
         * Drawable ids shown here start at 2130837536 (0x7F020020), not at the bottom of the
         * block. Values for the blank finals in between must not repeat any initialized constant
         * in this class.
         */
        public static final int action_item_btn = 2130837536;
        public static final int action_item_selected = 2130837537;
        public static final int ad_bg = 2130837538;
        /**
         * Like every field here without an initializer, this one is not inlined into callers and
         * cannot be a switch case label. Reading it before the class is initialized triggers that
         * initialization.
         */
        public static final int add_business_add;
        public static final int add_business_delete;
        public static final int add_business_text_bg = 2130837541;
        public static final int add_businesses = 2130837542;
        public static final int app_down_going_normal = 2130837543;
        public static final int app_down_normal;
        public static final int app_install_normal = 2130837545;
        public static final int app_open_narmal = 2130837546;
        public static final int app_panel_add_icon_normal;
        public static final int app_panel_bg = 2130837548;
        public static final int app_panel_expression_icon;
        public static final int app_panel_friendcard_icon;
        public static final int app_panel_location_icon;
        public static final int app_panel_pic_icon;
        public static final int app_panel_shade = 2130837553;
        public static final int app_panel_shade_normal = 2130837554;
        public static final int app_panel_shade_pressed = 2130837555;
        public static final int app_panel_video_icon;
        public static final int app_panel_voice_icon = 2130837557;
        public static final int app_panel_wxtalk_icon = 2130837558;
        public static final int app_pause_narmal = 2130837559;
        public static final int appitem_del_btn_normal = 2130837560;
        public static final int appitem_del_btn_pressed = 2130837561;
        public static final int arrow_down = 2130837562;
        public static final int arrow_up = 2130837563;
        public static final int back = 2130837564;
        public static final int back_normal = 2130837565;
        public static final int back_selected = 2130837566;
        public static final int backbutton_pressed = 2130837567;
        public static final int badgebg = 2130837568;
        public static final int bg;
        public static final int bg_main = 2130837570;
        public static final int bg_na = 2130837571;
        public static final int bg_search_bar = 2130837572;
        public static final int bg_spinner_normal = 2130837573;
        public static final int bg_spinner_pressed = 2130837574;
        public static final int bg_weather = 2130837575;
        /**
         * Only this series climbs by one per step: bgcolor_01 is 2130838508, bgcolor_15 is
         * 2130838522, and bgcolor_down follows at 2130838523. Adding a bgcolor_16 would collide
         * with bgcolor_down unless one of them moves.
         */
        public static final int bgcolor_01 = 2130838508;
        public static final int bgcolor_02 = 2130838509;
        public static final int bgcolor_03 = 2130838510;
        public static final int bgcolor_04 = 2130838511;
        public static final int bgcolor_05 = 2130838512;
        public static final int bgcolor_06 = 2130838513;
        public static final int bgcolor_07 = 2130838514;
        public static final int bgcolor_08 = 2130838515;
        public static final int bgcolor_09 = 2130838516;
        public static final int bgcolor_10 = 2130838517;
        public static final int bgcolor_11 = 2130838518;
        public static final int bgcolor_12 = 2130838519;
        public static final int bgcolor_13 = 2130838520;
        public static final int bgcolor_14 = 2130838521;
        public static final int bgcolor_15 = 2130838522;
        public static final int bgcolor_down = 2130838523;
        /**
         * The ids go back down to 2130837576 after the bgcolor series. The bgcolor values lie far
         * above the rest of the shown drawables, so neighboring names do not mean neighboring ids.
         */
        public static final int bj = 2130837576;
        public static final int bofangtubiao_bg = 2130837577;
        public static final int book_shelf_cenetr = 2130837578;
        public static final int bookback = 2130837579;
        public static final int bookonlineactivity_desc = 2130837580;
        public static final int bottom_bar = 2130837581;
        public static final int bottom_more = 2130837582;
        public static final int bottom_news = 2130837583;
        public static final int bottom_notice = 2130837584;
        public static final int bottom_talk = 2130837585;
        public static final int brand_setting_icon = 2130837586;
        public static final int btd_down = 2130837587;
        public static final int btd_up = 2130837588;
        public static final int btn_add_down = 2130837589;
        public static final int btn_add_up = 2130837590;
        public static final int btn_bg_01 = 2130837591;
        public static final int btn_bg_02 = 2130837592;
        public static final int btn_browser;
        public static final int btn_browser2;
        public static final int btn_call_down = 2130837595;
        public static final int btn_call_up = 2130837596;
        public static final int btn_cancle_normal = 2130837597;
        public static final int btn_cancle_pressed = 2130837598;
        public static final int btn_chat_menu = 2130837599;
        public static final int btn_chat_voice = 2130837600;
        public static final int btn_check_log_down = 2130837601;
        public static final int btn_close = 2130837602;
        public static final int btn_close_normal = 2130837603;
        public static final int btn_close_pressed = 2130837604;
        public static final int btn_connect_down = 2130837605;
        public static final int btn_connect_up = 2130837606;
        public static final int btn_contacts = 2130837607;
        public static final int btn_default = 2130837608;
        public static final int btn_delete;
        public static final int btn_feature_start = 2130837610;
        public static final int btn_intro_down = 2130837611;
        public static final int btn_intro_up = 2130837612;
        public static final int btn_next_down = 2130837613;
        public static final int btn_next_up = 2130837614;
        public static final int btn_orderreviews_normal = 2130837615;
        public static final int btn_orderreviews_pressed = 2130837616;
        public static final int btn_pressed = 2130837617;
        public static final int btn_search_down = 2130837618;
        public static final int btn_search_icon = 2130837619;
        public static final int btn_search_up = 2130837620;
        public static final int btn_shadow_default_normal = 2130837621;
        public static final int btn_shadow_default_press = 2130837622;
        public static final int btn_share;
        public static final int btn_sortby_center = 2130837624;
        public static final int btn_sortby_left = 2130837625;
    }
}
