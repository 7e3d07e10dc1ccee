/*
 * Maps resource names to fixed int identifiers, grouped by kind into nested final classes: colors,
 * dimensions, animations, drawables, view ids, layouts, raw files, strings, styles, styleable
 * attribute arrays with their index constants, and a two-entry IdRes table. There are no methods
 * and no instance state; a value is reached through its qualified name, such as
 * ResourceIds.ColorIds.red. A field with an initializer is a compile-time constant, which the Java
 * compiler copies into each class that reads it. A field declared blank is set in a static block
 * of its own nested class, so it is read at run time and first triggers that class's
 * initialization. Values are written in both decimal and hex and interleave freely, so a value
 * can't be worked out from a name or from declaration order.
 */
package com.bralevex.sdk;

/**
 * Declared final and holding only nested static classes, so every lookup goes through one of them.
 * The same simple name can appear in several nested classes with unrelated values:
 * umeng_socialize_divider is 2131230807 in ColorIds, 2131166471 in Id and 2131361875 in StyleRes.
 * Qualify each reference with the nested class meant, because an unqualified static import of two
 * of them would clash.
 */
public final class ResourceIds {


    /**
     * Color identifiers. Twenty fields here are declared without a value and get it in the static
     * block that closes this class; every other field is fixed where it is declared. Declarations
     * are alphabetical, but values are not: red is 2131230733, while redColor, declared just after
     * it, is 2131230832.
     */
    public static final class ColorIds {

        /**
         * As a blank final this is not a constant expression, so it can't label a switch case or
         * be an annotation value, and a reader loads it at run time. The static block below sets
         * it to 2131230754. The nine calendar and reminder fields set there, from
         * Calendar_WeekBgColor (2131230752) to commonReminder (2131230760), form one unbroken run.
         */
        public static final int Calendar_DayBgColor;
        public static final int Calendar_WeekBgColor;
        public static final int Calendar_WeekFontColor;
        /**
         * Because it has a literal initializer, the compiler copies 2131230836 into every class
         * that reads this field. If the literal changes, those classes keep the old number until
         * they are recompiled as well.
         */
        public static final int JjfcItem_Layout_color = 2131230836;
        public static final int alipay_BgColor1 = 2131230834;
        public static final int bar = 2131230768;
        public static final int bgColor = 2131230835;
        /**
         * Holds 2131230731, which sits between two blank finals set in the static block:
         * transparent (2131230730) and gray (2131230732). Blank and initialized fields share one
         * value sequence, so moving a field from one form to the other must keep its number.
         */
        public static final int black = 2131230731;
        public static final int block_solid = 2131230727;
        public static final int blue = 2131230737;
        public static final int blue_text_color = 2131230750;
        public static final int bottom_corners_shape_border = 2131230723;
        /**
         * Down and up are not ordered the same way in every pair. Here down (2131230774) is one
         * below up (2131230775), but top_menu_bg_down (2131230773) is one above top_menu_bg_up
         * (2131230772). Neither member of a pair can be found by adding or subtracting one from
         * the other.
         */
        public static final int bottom_menu_bg_down = 2131230774;
        public static final int bottom_menu_bg_up = 2131230775;
        public static final int btn_bg_down = 2131230779;
        /**
         * Set to 2131230780 in the static block, one above btn_bg_down (2131230779). Unlike
         * btn_bg_down, it can't serve as a switch case label, because only fields with an
         * initializer count as compile-time constants.
         */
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
        /**
         * Set to 2131230732 in the static block. gray_divider (2131230725) and grayslate
         * (2131230743) share its prefix but hold unrelated values, so a lookup must use the exact
         * name.
         */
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
        /**
         * The fifteen jm_ colors take 2131230816 through 2131230830, one value each. The order of
         * the values differs from the order of declaration: jm_TextColorWhite is 2131230817, below
         * jm_TextColorGray at 2131230818.
         */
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
        /**
         * Set to 2131230765 in the static block. With viewfinder_mask (2131230762),
         * viewfinder_frame (2131230763) and viewfinder_laser (2131230764) it forms a run of four.
         * Only viewfinder_frame in that run has an initializer and so is a compile-time constant.
         */
        public static final int possible_result_points;
        public static final int purple = 2131230738;
        public static final int qcp_btn_in_color = 2131230801;
        /**
         * Blank final, set to 2131230798. The qcp_ colors run from qcp_hint_color (2131230797) to
         * qcp_shadow_bg (2131230802), so hint sits below content by value even though it is
         * declared after it.
         */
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
        /**
         * Set to 2131230777 in the static block, with tab_font_color_up at 2131230778. The pair
         * sits between shade_line_color (2131230776) and btn_bg_down (2131230779).
         */
        public static final int tab_font_color_down;
        public static final int tab_font_color_up;
        public static final int title_shape_bg = 2131230722;
        public static final int top_menu_bg_down = 2131230773;
        public static final int top_menu_bg_up = 2131230772;
        public static final int translucence = 2131230833;
        public static final int transparent;
        /**
         * The thirteen umeng_socialize_ colors take 2131230803 through 2131230815, one each.
         * umeng_socialize_comments_bg holds the lowest of them even though
         * umeng_socialize_color_group is declared first.
         */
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
        /**
         * Set to 2131230769 in the static block, between bar (2131230768) and head_bg
         * (2131230770). Both of those neighbors are fixed in their declarations.
         */
        public static final int white;
        public static final int window_bg = 2131230728;
        public static final int yellow = 2131230735;
        /**
         * Drawable2 also declares a field named yjk, holding 0x7f0203dc. Import or qualify the
         * class deliberately, since the two names resolve to different numbers.
         */
        public static final int yjk = 2131230842;
        public static final int yjl = 2131230843;
        public static final int yqr = 2131230844;
        /**
         * ysl, dqr, yjk, yjl and yqr hold 2131230840 through 2131230844 in that order, which is
         * not their order of declaration. Drawable2 declares fields with four of these names, with
         * values of its own.
         */
        public static final int ysl = 2131230840;

        static {
            // Assigns each blank final of ColorIds exactly once. Java rejects the class if any of
            // them is left unassigned or assigned twice, so adding or removing a blank declaration
            // above needs a matching change here. The assignments only store literals, so their
            // order inside the block changes nothing.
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
     * Dimension identifiers. Nine fields are blank and are set in the static block at the end of
     * this class; the rest are compile-time constants.
     */
    public static final class DimenIds {

        /**
         * activity_horizontal_margin (2131296400), activity_vertical_margin (2131296401),
         * vedio_location_layout_height (2131296402) and main_bg_imageview_width (2131296403) are
         * consecutive. They sit just above the two umeng_socialize_pad_window_ values, 2131296398
         * and 2131296399.
         */
        public static final int activity_horizontal_margin = 2131296400;
        public static final int activity_vertical_margin = 2131296401;
        public static final int alphabet_size = 2131296397;
        public static final int bottom_h;
        public static final int bottom_title_font_size = 2131296351;
        public static final int bottom_title_height = 2131296370;
        public static final int btn_min_width = 2131296371;
        /**
         * The five comp_list_ dimensions hold 2131296392 to 2131296396, in this order:
         * progress-bar top, progress-bar bottom, loading-text left, retry-text left, retry-button
         * right. That is not their alphabetical declaration order, so don't assume a neighbor's
         * value.
         */
        public static final int comp_list_loading_text_margin_left = 2131296394;
        public static final int comp_list_progress_bar_margin_bottom = 2131296393;
        public static final int comp_list_progress_bar_margin_top = 2131296392;
        public static final int comp_list_retry_btn_margin_right = 2131296396;
        public static final int comp_list_retry_text_margin_left = 2131296395;
        public static final int custom_business_img_size = 2131296257;
        public static final int default_text_size = 2131296256;
        /**
         * The four dialog margins run left 2131296265, top 2131296266, right 2131296267, bottom
         * 2131296268. The close-button offsets, the logo offset and dialog_title_height follow, up
         * to 2131296272. Bottom is declared first but holds the highest of the four margins.
         */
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
        /**
         * Set to 2131296337 in the static block, one below bottom_h (2131296338). Both sit after
         * movie_w (2131296336) and before news_circle_item_height (2131296339).
         */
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
        /**
         * out_margin_ and input_margin_ each take four consecutive values in the order bottom,
         * left, right, top. out_margin_ uses 2131296356 to 2131296359 and input_margin_ uses
         * 2131296360 to 2131296363. The input_padding_left and input_padding_right pair follow at
         * 2131296364 and 2131296365.
         */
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
        /**
         * Set to 2131296333 in the static block. qr_w_h is a constant at 2131296332 and qr_w is
         * blank at 2131296334, so of the three only qr_w_h can be inlined or used as a case label.
         */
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
         * For suffixes 1 to 30 the value here equals 2131296332 minus the suffix: space_1 is
         * 2131296331 and space_10 is 2131296322. space_50 (2131296301) and space_60 (2131296300)
         * don't follow that rule, so read each field rather than computing one.
         */
        public static final int space_1 = 2131296331;
        public static final int space_10 = 2131296322;
        public static final int space_11 = 2131296321;
        /**
         * Set to 2131296320 in the static block, which keeps the run unbroken between space_11
         * (2131296321) and space_13 (2131296319).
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
        /**
         * Set to 2131296301 in the static block. By the rule that holds for space_1 through
         * space_30 it would be 2131296282, but it sits just below space_30 (2131296302), with
         * space_60 one lower at 2131296300.
         */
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
         * For suffixes 7 to 32 the value equals 2131296306 minus the suffix. For example,
         * text_size_20 is 2131296286 and text_size_32 is 2131296274.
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
        /**
         * Declared after text_size_32 because declarations follow string order, where "7" sorts
         * after "32". Its value, 2131296299, is the highest of the text_size_ fields.
         */
        public static final int text_size_7 = 2131296299;
        public static final int text_size_8 = 2131296298;
        public static final int text_size_9 = 2131296297;
        public static final int umeng_socialize_pad_window_height = 2131296398;
        public static final int umeng_socialize_pad_window_width = 2131296399;
        public static final int vedio_location_layout_height = 2131296402;
        /**
         * The win_ dimensions run left 2131296387, top 2131296388, right 2131296389, bottom
         * 2131296390, then win_color_width at 2131296391.
         */
        public static final int win_bottom = 2131296390;
        public static final int win_color_width = 2131296391;
        public static final int win_left = 2131296387;
        public static final int win_right = 2131296389;
        public static final int win_top = 2131296388;

        static {
            // Sets the nine blank finals of DimenIds, once each. space_12, space_50 and space_60
            // are among them, so removing one of these lines makes the class fail to compile.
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
     * Animation identifiers. In declaration order the values rise by one, from 2130968576
     * (ad_previous_in) to 2130968631 (voice_to_icon_anim), with no gaps. The two blank finals set
     * in the static block keep their place in that sequence.
     */
    public static final class AnimIds {

        public static final int ad_previous_in = 2130968576;
        public static final int ad_previous_out = 2130968577;
        public static final int bottom_scale = 2130968578;
        public static final int disappear = 2130968579;
        /**
         * Set to 2130968580 in the static block, with exchange_push_up_out at 2130968581. Both
         * fall between disappear (2130968579) and fade_in (2130968582), as their names'
         * alphabetical position would put them.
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
            // Assigns the two blank finals of AnimIds. No other field in this class depends on
            // them.
            exchange_push_up_in = 2130968580;
            exchange_push_up_out = 2130968581;
        }
    
    }



    // Fields without an initializer are assigned in a static block elsewhere in this class.
    public static final class Drawable2 {

        /**
         * The a_ fields are set in hex in the second static block of this class, in string order
         * of their names. So a_10 through a_19 take the values right after a_1, and a_2 is
         * 0x7f02000c, twelve above a_0. a_9, the last, is 0x7f02001f.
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
         * Its value, 2130837536, equals 0x7f020020, and drawableSlot9 holds 2130837535. Decimal
         * and hex literals in Drawable2 therefore share one number range, and a value can be
         * compared across both forms.
         */
        public static final int action_item_btn = 2130837536;
        public static final int action_item_selected = 2130837537;
        public static final int ad_bg = 2130837538;
        /**
         * Holds 2130837541. add_business_add (2130837539) and add_business_delete (2130837540),
         * declared much further down in this class, fill the two values between ad_bg (2130837538)
         * and this field.
         */
        public static final int add_business_text_bg = 2130837541;
        public static final int add_businesses = 2130837542;
        /**
         * Holds 2130837543. app_down_normal (2130837544), declared further down, sits between it
         * and app_install_normal (2130837545).
         */
        public static final int app_down_going_normal = 2130837543;
        public static final int app_install_normal = 2130837545;
        public static final int app_open_narmal = 2130837546;
        /**
         * Holds 2130837548. app_panel_expression_icon, app_panel_friendcard_icon,
         * app_panel_location_icon and app_panel_pic_icon take 2130837549 to 2130837552 from
         * declarations further down. Then app_panel_shade continues here at 2130837553.
         */
        public static final int app_panel_bg = 2130837548;
        public static final int app_panel_shade = 2130837553;
        public static final int app_panel_shade_normal = 2130837554;
        public static final int app_panel_shade_pressed = 2130837555;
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
        /**
         * Holds 2130837570. The field bg, declared further down, takes 2130837569, between badgebg
         * (2130837568) and this one.
         */
        public static final int bg_main = 2130837570;
        public static final int bg_na = 2130837571;
        public static final int bg_search_bar = 2130837572;
        public static final int bg_spinner_normal = 2130837573;
        public static final int bg_spinner_pressed = 2130837574;
        public static final int bg_weather = 2130837575;
        /**
         * bgcolor_01 through bgcolor_15, then bgcolor_down, hold the consecutive values 2130838508
         * to 2130838523. These are far above bg_weather (2130837575) just before them, so
         * alphabetical position says nothing about magnitude.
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
        /**
         * btn_bg_01 (2130837591) and btn_bg_02 (2130837592) are followed by btn_browser and
         * btn_browser2, declared further down at 2130837593 and 2130837594. The sequence then
         * continues with btn_call_down at 2130837595.
         */
        public static final int btn_bg_01 = 2130837591;
        public static final int btn_bg_02 = 2130837592;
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
        /**
         * Holds 2130837608. btn_delete, declared further down at 2130837609, separates it from
         * btn_feature_start (2130837610).
         */
        public static final int btn_default = 2130837608;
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
        /**
         * Holds 2130837624. btn_share, declared further down at 2130837623, sits between
         * btn_shadow_default_press (2130837622) and this field.
         */
        public static final int btn_sortby_center = 2130837624;
        public static final int btn_sortby_left = 2130837625;
    


    

        /**
         * Holds 2130837626, one above btn_sortby_left (2130837625) and one below btn_style_add
         * (2130837627).
         */
        public static final int btn_sortby_right = 2130837626;
        public static final int btn_style_add = 2130837627;
        public static final int btn_style_alert_dialog_button = 2130837628;
        public static final int btn_style_alert_dialog_button_normal = 2130837629;
        public static final int btn_style_alert_dialog_button_pressed = 2130837630;
        public static final int btn_style_alert_dialog_cancel = 2130837631;
        public static final int btn_style_alert_dialog_cancel_normal = 2130837632;
        public static final int btn_style_alert_dialog_special = 2130837633;
        public static final int btn_style_alert_dialog_special_normal = 2130837634;
        public static final int btn_style_alert_dialog_special_pressed = 2130837635;
        public static final int btn_style_blue = 2130837636;
        public static final int btn_style_five_focused = 2130837637;
        public static final int btn_style_five_normal = 2130837638;
        public static final int btn_style_five_pressed = 2130837639;
        public static final int btn_style_four_focused = 2130837640;
        public static final int btn_style_four_normal = 2130837641;
        public static final int btn_style_four_pressed = 2130837642;
        public static final int btn_style_green = 2130837643;
        public static final int btn_style_one_disabled = 2130837644;
        public static final int btn_style_one_focused = 2130837645;
        public static final int btn_style_one_normal = 2130837646;
        public static final int btn_style_one_pressed = 2130837647;
        public static final int btn_style_red = 2130837648;
        public static final int btn_style_two_focused = 2130837649;
        public static final int btn_style_two_normal = 2130837650;
        public static final int btn_style_two_pressed = 2130837651;
        public static final int btn_style_white = 2130837652;
        public static final int btn_style_zero_focused = 2130837653;
        public static final int btn_style_zero_normal = 2130837654;
        public static final int btn_style_zero_pressed = 2130837655;
        public static final int btn_tab = 2130837656;
        public static final int btn_tab_press = 2130837657;
        public static final int btndown_selector = 2130837658;
        public static final int btnmiddle_selector = 2130837659;
        public static final int btr_down = 2130837660;
        public static final int btr_up = 2130837661;
        public static final int busy = 2130837662;
        public static final int button_bg_selector = 2130837663;
        public static final int button_normal = 2130837664;
        public static final int button_pressed = 2130837665;
        public static final int button_selector = 2130837666;
        public static final int camera = 2130837667;
        public static final int camora = 2130837668;
        public static final int capture_frame = 2130837669;
        /**
         * Holds 2130838501, while category_odd_row_normal, declared after it, holds 2130838500.
         * Both belong to a high run that starts at zx_gt (0x7f0203e2, which is 2130838498) and
         * continues through bgcolor_down (2130838523).
         */
        public static final int category_even_row_normal = 2130838501;
        public static final int category_list_row = 2130837670;
        public static final int category_name_bg = 2130837671;
        public static final int category_odd_row_normal = 2130838500;
        public static final int chat_footer_bg = 2130837672;
        public static final int chat_send_btn = 2130837673;
        public static final int chatfrom_bg = 2130837674;
        public static final int chatfrom_bg_focused = 2130837675;
        public static final int chatfrom_bg_normal = 2130837676;
        public static final int chatfrom_bg_pressed = 2130837677;
        public static final int chatfrom_bg_voice = 2130837678;
        public static final int chatfrom_bg_voice_focused = 2130837679;
        public static final int chatfrom_bg_voice_normal = 2130837680;
        public static final int chatfrom_bg_voice_playing = 2130837681;
        public static final int chatfrom_bg_voice_pressed = 2130837682;
        public static final int chatfrom_voice_playing = 2130837683;
        /**
         * chatfrom_voice_playing is 2130837683, and its f1, f2 and f3 variants follow at
         * 2130837684 to 2130837686. The chatto_ counterparts use 2130837704 to 2130837707 in the
         * same pattern.
         */
        public static final int chatfrom_voice_playing_f1 = 2130837684;
        public static final int chatfrom_voice_playing_f2 = 2130837685;
        public static final int chatfrom_voice_playing_f3 = 2130837686;
        public static final int chatting_setmode_keyboard_btn = 2130837687;
        public static final int chatting_setmode_keyboard_btn_focused = 2130837688;
        public static final int chatting_setmode_keyboard_btn_normal = 2130837689;
        public static final int chatting_setmode_keyboard_btn_pressed = 2130837690;
        public static final int chatting_setmode_voice_btn = 2130837691;
        public static final int chatting_setmode_voice_btn_focused = 2130837692;
        public static final int chatting_setmode_voice_btn_normal = 2130837693;
        public static final int chatting_setmode_voice_btn_pressed = 2130837694;
        public static final int chatto_bg = 2130837695;
        public static final int chatto_bg_focused = 2130837696;
        public static final int chatto_bg_normal = 2130837697;
        public static final int chatto_bg_pressed = 2130837698;
        public static final int chatto_bg_voice = 2130837699;
        public static final int chatto_bg_voice_focused = 2130837700;
        public static final int chatto_bg_voice_normal = 2130837701;
        public static final int chatto_bg_voice_playing = 2130837702;
        public static final int chatto_bg_voice_pressed = 2130837703;
        public static final int chatto_voice_playing = 2130837704;
        public static final int chatto_voice_playing_f1 = 2130837705;
        public static final int chatto_voice_playing_f2 = 2130837706;
        public static final int chatto_voice_playing_f3 = 2130837707;
        public static final int checkbox = 2130837708;
        public static final int checkbox_selected = 2130837709;
        public static final int checkbox_xml = 2130837710;
        public static final int child_image = 2130837711;
        public static final int city_manager_update = 2130837712;
        public static final int cl5 = 2130837713;
        public static final int confirm_dialog_bg = 2130837714;
        public static final int confirm_dialog_bg2 = 2130837715;
        public static final int contact_detail_spliter = 2130837716;
        public static final int d_down = 2130837717;
        public static final int d_up = 2130837718;
        public static final int darkdenim3 = 2130837719;
        public static final int dcl = 2130837720;
        /**
         * Names spelled defalut_ sort before default_. So defalut_15 (2130837721) and defalut_2
         * (2130837722) hold the two values just below default_1 (2130837723), and the misspelled
         * names are the ones to use.
         */
        public static final int defalut_15 = 2130837721;
        public static final int defalut_2 = 2130837722;
        public static final int default_1 = 2130837723;
        public static final int default_10 = 2130837724;
        public static final int default_11 = 2130837725;
        public static final int default_13 = 2130837726;
        public static final int default_14 = 2130837727;
        public static final int default_4 = 2130837728;
        public static final int default_6 = 2130837729;
        public static final int default_7 = 2130837730;
        public static final int default_8 = 2130837731;
        public static final int default_9 = 2130837732;
        public static final int default_logo = 2130837733;
        public static final int defualt_image = 2130837734;
        public static final int delete_icon = 2130837735;
        public static final int delete_member_business_bj = 2130837736;
        public static final int dialog_bg = 2130837737;
        public static final int dialog_button_colorlist = 2130837738;
        public static final int dialog_button_submit = 2130837739;
        public static final int dialog_progress_round = 2130837740;
        public static final int dialog_style_icon = 2130837741;
        public static final int down = 2130837742;
        public static final int edit_text = 2130837743;
        public static final int edittext_01 = 2130837744;
        public static final int edittext_02 = 2130837745;
        public static final int edittext_selector = 2130837746;
        public static final int email = 2130837747;
        public static final int exit_dialog_bg = 2130837748;
        public static final int expander_ic_maximized = 2130837749;
        public static final int expander_ic_minimized = 2130837750;
        /**
         * The f-series rises by one per declaration, starting at 2130837751. The suffix and the
         * value don't keep a fixed offset: f065 is 2130837815 and f067 is 2130837816, so f105 ends
         * at 2130837853 rather than at f001 plus 104.
         */
        public static final int f001 = 2130837751;
        public static final int f002 = 2130837752;
        public static final int f003 = 2130837753;
        public static final int f004 = 2130837754;
        public static final int f005 = 2130837755;
        public static final int f006 = 2130837756;
        public static final int f007 = 2130837757;
        public static final int f008 = 2130837758;
        public static final int f009 = 2130837759;
        public static final int f010 = 2130837760;
        public static final int f011 = 2130837761;
        public static final int f012 = 2130837762;
        public static final int f013 = 2130837763;
        public static final int f014 = 2130837764;
        public static final int f015 = 2130837765;
        public static final int f016 = 2130837766;
        public static final int f017 = 2130837767;
        public static final int f018 = 2130837768;
        public static final int f019 = 2130837769;
        public static final int f020 = 2130837770;
        public static final int f021 = 2130837771;
        public static final int f022 = 2130837772;
        public static final int f023 = 2130837773;
        public static final int f024 = 2130837774;
        public static final int f025 = 2130837775;
        public static final int f026 = 2130837776;
        public static final int f027 = 2130837777;
        public static final int f028 = 2130837778;
        public static final int f029 = 2130837779;
        public static final int f030 = 2130837780;
        public static final int f031 = 2130837781;
        public static final int f032 = 2130837782;
        public static final int f033 = 2130837783;
        public static final int f034 = 2130837784;
        public static final int f035 = 2130837785;
        public static final int f036 = 2130837786;
        public static final int f037 = 2130837787;
        public static final int f038 = 2130837788;
        public static final int f039 = 2130837789;
        public static final int f040 = 2130837790;
        public static final int f041 = 2130837791;
        public static final int f042 = 2130837792;
        public static final int f043 = 2130837793;
        public static final int f044 = 2130837794;
        public static final int f045 = 2130837795;
        public static final int f046 = 2130837796;
        public static final int f047 = 2130837797;
        public static final int f048 = 2130837798;
        public static final int f049 = 2130837799;
        public static final int f050 = 2130837800;
        public static final int f051 = 2130837801;
        public static final int f052 = 2130837802;
        public static final int f053 = 2130837803;
        public static final int f054 = 2130837804;
        public static final int f055 = 2130837805;
        public static final int f056 = 2130837806;
        public static final int f057 = 2130837807;
        public static final int f058 = 2130837808;
        public static final int f059 = 2130837809;
        public static final int f060 = 2130837810;
        public static final int f061 = 2130837811;
        public static final int f062 = 2130837812;
        public static final int f063 = 2130837813;
        public static final int f064 = 2130837814;
        public static final int f065 = 2130837815;
        /**
         * Holds 2130837816, only one above f065, so every later f-field is one lower than its
         * suffix would suggest. f100 is 2130837849.
         */
        public static final int f067 = 2130837816;
        public static final int f068 = 2130837817;
        public static final int f069 = 2130837818;
        public static final int f070 = 2130837819;
        public static final int f071 = 2130837820;
        public static final int f072 = 2130837821;
        public static final int f073 = 2130837822;
        public static final int f074 = 2130837823;
        public static final int f075 = 2130837824;
        public static final int f076 = 2130837825;
        public static final int f077 = 2130837826;
        public static final int f078 = 2130837827;
        public static final int f079 = 2130837828;
        public static final int f080 = 2130837829;
        public static final int f081 = 2130837830;
        public static final int f082 = 2130837831;
        public static final int f083 = 2130837832;
        public static final int f084 = 2130837833;
        public static final int f085 = 2130837834;
        public static final int f086 = 2130837835;
        public static final int f087 = 2130837836;
        public static final int f088 = 2130837837;
        public static final int f089 = 2130837838;
        public static final int f090 = 2130837839;
        public static final int f091 = 2130837840;
        public static final int f092 = 2130837841;
        public static final int f093 = 2130837842;
        public static final int f094 = 2130837843;
        public static final int f095 = 2130837844;
        public static final int f096 = 2130837845;
        public static final int f097 = 2130837846;
        public static final int f098 = 2130837847;
        public static final int f099 = 2130837848;
        public static final int f100 = 2130837849;
        public static final int f101 = 2130837850;
        public static final int f103 = 2130837851;
        public static final int f104 = 2130837852;
        public static final int f105 = 2130837853;
        public static final int feature_1 = 2130837854;
        public static final int feature_2 = 2130837855;
        public static final int feature_bg = 2130837856;
        public static final int feature_five_1 = 2130837857;
        public static final int feature_five_2 = 2130837858;
        public static final int feature_five_3 = 2130837859;
        public static final int feature_four_1 = 2130837860;
        public static final int feature_four_2 = 2130837861;
        public static final int feature_line = 2130837862;
        public static final int feature_point_normal = 2130837863;
        public static final int feature_point_select = 2130837864;
        public static final int feature_three_1 = 2130837865;
        public static final int feature_three_2 = 2130837866;
        public static final int feature_two_1 = 2130837867;
        public static final int feature_two_2 = 2130837868;
        /**
         * The four flag_ drawables run asc_gray 2130837869, asc_red 2130837870, desc_gray
         * 2130837871, desc_red 2130837872.
         */
        public static final int flag_asc_gray = 2130837869;
        public static final int flag_asc_red = 2130837870;
        public static final int flag_desc_gray = 2130837871;
        public static final int flag_desc_red = 2130837872;
        public static final int fwwd_bg_11 = 2130837873;
        public static final int group_icon_selector = 2130837874;
        public static final int guest_bg = 2130837875;
        public static final int home_fwwdbg_selector = 2130837876;
        public static final int home_jdcywblbg_selector = 2130837877;
        public static final int home_jfcxbg_selector = 2130837878;
        public static final int home_jjfcbg_selector = 2130837879;
        public static final int home_jszywblbg_selector = 2130837880;
        public static final int home_jtaqxcsbg_selector = 2130837881;
        public static final int home_list_bg_selector = 2130837882;
        public static final int home_njlkxxbg_selector = 2130837883;
        public static final int home_search_bar_bg = 2130837884;
        public static final int home_sgkcbg_selector = 2130837885;
        public static final int home_wdcgsbg_selector = 2130837886;
        public static final int home_wzcxbg_selector = 2130837887;
        public static final int home_xwzxbg_selector = 2130837888;
        public static final int home_yjxbg_selector = 2130837889;
        public static final int hui = 2130837890;
        public static final int i_shadow = 2130837891;
        public static final int ic_action_search = 2130837892;
        public static final int ic_arrow_left = 2130837893;
        public static final int ic_arrow_right = 2130837894;
        public static final int ic_cancel = 2130837895;
        public static final int ic_dialog = 2130837896;
        public static final int ic_dlg_background = 2130837897;
        public static final int ic_dlg_title = 2130837898;
        public static final int ic_hl_link = 2130837899;
        public static final int ic_launcher = 2130837900;
        public static final int ic_link = 2130837901;
        public static final int ic_list = 2130837902;
        public static final int ic_magnifying_glass = 2130837903;
        public static final int ic_nolink = 2130837904;
        public static final int ic_preference_first_normal = 2130837905;
        public static final int ic_preference_first_normal_passenger = 2130837906;
        public static final int ic_preference_first_pressed = 2130837907;
        public static final int ic_preference_last_normal = 2130837908;
        public static final int ic_preference_last_pressed = 2130837909;
        public static final int ic_preference_normal = 2130837910;
        public static final int ic_preference_normal_passenger_bottom = 2130837911;
        public static final int ic_preference_pressed = 2130837912;
        public static final int ic_preference_single_normal = 2130837913;
        public static final int ic_preference_single_pressed = 2130837914;
        public static final int ic_pulltorefresh_arrow = 2130837915;
        public static final int ico_bg = 2130837916;
        public static final int icon = 2130837917;
        public static final int icon_add = 2130837918;
        public static final int icon_addbook_down = 2130837919;
        public static final int icon_addbook_normal = 2130837920;
        public static final int icon_check = 2130837921;
        public static final int icon_common_edit = 2130837922;
        public static final int icon_emptysta = 2130837923;
        public static final int icon_fullstar = 2130837924;
        public static final int icon_required = 2130837925;
        public static final int icon_sina = 2130837926;
        public static final int icon_sms = 2130837927;
        public static final int icon_wait = 2130837928;
        public static final int icon_weixin = 2130837929;
        public static final int illegallistbg = 2130837930;
        public static final int img_default = 2130837931;
        public static final int img_location = 2130837932;
        public static final int incoming = 2130837933;
        public static final int indexer_normal = 2130837934;
        public static final int indexer_selected = 2130837935;
        public static final int info = 2130837936;
        public static final int info_bg = 2130837937;
        public static final int info_bg_selected = 2130837938;
        public static final int info_btnbg_selector = 2130837939;
        public static final int info_btndown_selector = 2130837940;
        public static final int info_btnup_selector = 2130837941;
        public static final int info_down = 2130837942;
        public static final int info_down_selected = 2130837943;
        public static final int info_middle_bg = 2130837944;
        public static final int info_middle_bg_selected = 2130837945;
        public static final int info_up = 2130837946;
        public static final int info_up_selected = 2130837947;
        public static final int infoicon = 2130837948;
        public static final int inspect_bottom = 2130837949;
        public static final int inspect_top = 2130837950;
        public static final int jdcywbl_bg_1 = 2130837951;
        public static final int jfcx_bg_4 = 2130837952;
        public static final int jjfc_bg_12 = 2130837953;
        public static final int jm_dialog_bg_click = 2130837954;
        public static final int jm_dialog_bg_normal = 2130837955;
        public static final int jm_dialog_cut_line = 2130837956;
        public static final int jm_dialog_split_h = 2130837957;
        public static final int jm_dialog_split_v = 2130837958;
        public static final int jm_popup_bg = 2130837959;
        public static final int jm_refresh = 2130837960;
        public static final int jm_refresh_push = 2130837961;
        public static final int jm_title = 2130837962;
        public static final int jm_title_background = 2130837963;
        public static final int jszyw = 2130837964;
        public static final int jszywbl_bg_2 = 2130837965;
        public static final int jt = 2130837966;
        public static final int jtaqxcs_bg_9 = 2130837967;
        public static final int layout_bg = 2130837968;
        public static final int ld_icon = 2130837969;
        public static final int line = 2130837970;
        public static final int list_0 = 2130837971;
        /**
         * list_row_mormal (2130838504), list_row_zeng (2130838505) and list_row_pressed
         * (2130838506) sit in the high run next to none (2130838507). Their values are far from
         * listview_div (2130837972), declared next.
         */
        public static final int list_row_mormal = 2130838504;
        public static final int list_row_pressed = 2130838506;
        public static final int list_row_zeng = 2130838505;
        public static final int listview_div = 2130837972;
        public static final int listview_divider_line = 2130837973;
        public static final int listview_item_selector = 2130837974;
        public static final int listview_item_selector_bg = 2130837975;
        public static final int listview_other = 2130837976;
        public static final int listview_pdf = 2130837977;
        public static final int listview_txtcover = 2130837978;
        public static final int listviewbg = 2130837979;
        public static final int lk_list_norvitia_bg = 2130837980;
        public static final int lk_norvitia_bg = 2130837981;
        public static final int lk_traffic_bg = 2130837982;
        public static final int lk_video_norvitia_bg = 2130837983;
        public static final int load_img = 2130837984;
        /**
         * Drawable2.loading (2130837985) and AnimIds.loading (2130968594) are different constants
         * that share a simple name. loading_0 to loading_7 follow at 2130837986 to 2130837993,
         * with loading_bg at 2130837994.
         */
        public static final int loading = 2130837985;
        public static final int loading_0 = 2130837986;
        public static final int loading_1 = 2130837987;
        public static final int loading_2 = 2130837988;
        public static final int loading_3 = 2130837989;
        public static final int loading_4 = 2130837990;
        public static final int loading_5 = 2130837991;
        public static final int loading_6 = 2130837992;
        public static final int loading_7 = 2130837993;
        public static final int loading_bg = 2130837994;
        public static final int locatelogo = 2130837995;
        public static final int location_bg = 2130837996;
        public static final int locus_arrow = 2130837997;
        public static final int locus_line = 2130837998;
        public static final int locus_line_error = 2130837999;
        public static final int locus_line_semicircle = 2130838000;
        public static final int locus_line_semicircle_error = 2130838001;
        public static final int locus_round_click = 2130838002;
        public static final int locus_round_click_error = 2130838003;
        public static final int locus_round_original = 2130838004;
        public static final int login_edit_normal = 2130838005;
        public static final int login_edit_pressed = 2130838006;
        public static final int login_editbox = 2130838007;
        public static final int login_error_icon = 2130838008;
        public static final int logo = 2130838009;
        public static final int logo_qzone = 2130838010;
        public static final int logo_sinaweibo = 2130838011;
        public static final int logo_tencentweibo = 2130838012;
        public static final int logo_weixin = 2130838013;
        public static final int lookcompanyintroactivity_company_desc = 2130838014;
        public static final int lookcompanyintroactivity_person_desc = 2130838015;
        public static final int lukuang = 2130838016;
        public static final int lukuang_itme_pic_icon = 2130838017;
        public static final int lukuangjiantu_bg = 2130838018;
        public static final int lukuangshipin_bg = 2130838019;
        /**
         * m0 to m9 hold 2130838020 to 2130838029 in suffix order. The suffixes are single digits,
         * so string order and numeric order agree here, unlike the mainlist_ names.
         */
        public static final int m0 = 2130838020;
        public static final int m1 = 2130838021;
        public static final int m2 = 2130838022;
        public static final int m3 = 2130838023;
        public static final int m4 = 2130838024;
        public static final int m5 = 2130838025;
        public static final int m6 = 2130838026;
        public static final int m7 = 2130838027;
        public static final int m8 = 2130838028;
        public static final int m9 = 2130838029;
        public static final int main_bg = 2130838030;
        public static final int main_list_bg_01 = 2130838031;
        public static final int main_list_bg_1 = 2130838032;
        public static final int main_list_right_icon = 2130838033;
        public static final int main_servicerating_editbg_shape = 2130838034;
        public static final int main_temp_degree = 2130838035;
        public static final int main_temp_negative = 2130838036;
        public static final int main_topbg = 2130838037;
        public static final int main_usersetting_policyidimg_image = 2130838038;
        public static final int main_userverfiy_verifybtn_bg_shape = 2130838039;
        public static final int main_userverify_bg_shape = 2130838040;
        public static final int main_userverify_verifybtn_selector = 2130838041;
        /**
         * String order puts mainlist_10, mainlist_11 and mainlist_12 right after mainlist_1. So
         * mainlist_2 is 2130838046, four above mainlist_1 (2130838042), and mainlist_9 ends the
         * run at 2130838053.
         */
        public static final int mainlist_1 = 2130838042;
        public static final int mainlist_10 = 2130838043;
        public static final int mainlist_11 = 2130838044;
        public static final int mainlist_12 = 2130838045;
        public static final int mainlist_2 = 2130838046;
        public static final int mainlist_3 = 2130838047;
        public static final int mainlist_4 = 2130838048;
        public static final int mainlist_5 = 2130838049;
        public static final int mainlist_6 = 2130838050;
        public static final int mainlist_7 = 2130838051;
        public static final int mainlist_8 = 2130838052;
        public static final int mainlist_9 = 2130838053;
        public static final int map = 2130838054;
        public static final int markline = 2130838055;
        public static final int mct0 = 2130838056;
        public static final int mct1 = 2130838057;
        public static final int menu_activitys = 2130838058;
        public static final int menu_bg = 2130838059;
        public static final int menu_bg_normal = 2130838060;
        public static final int menu_bg_normal2 = 2130838061;
        public static final int menu_bg_pressed = 2130838062;
        public static final int menu_book = 2130838063;
        public static final int menu_btn_bg = 2130838064;
        public static final int menu_company_intro = 2130838065;
        public static final int menu_five_normar = 2130838066;
        public static final int menu_five_press = 2130838067;
        public static final int menu_person_intro = 2130838068;
        public static final int menu_plug_normal = 2130838069;
        public static final int menu_work_log = 2130838070;
        public static final int mm_listitem = 2130838071;
        public static final int mm_listitem_grey_normal = 2130838072;
        public static final int mm_listitem_normal = 2130838073;
        public static final int mm_listitem_pressed = 2130838074;
        public static final int mm_listitem_simple = 2130838075;
        public static final int mm_submenu = 2130838076;
        public static final int mm_submenu_normal = 2130838077;
        public static final int mm_submenu_pressed = 2130838078;
        public static final int mm_title_btn_focused = 2130838079;
        public static final int mm_title_btn_keyboard_normal = 2130838080;
        public static final int mm_title_btn_normal = 2130838081;
        public static final int mm_title_btn_pressed = 2130838082;
        public static final int mmfooter_bg = 2130838083;
        public static final int more = 2130838084;
        public static final int msg_state_failed = 2130838085;
        public static final int msp_icon = 2130838086;
        public static final int mymarkback = 2130838087;
        public static final int mymarkdown = 2130838088;
        public static final int mymarktitle = 2130838089;
        public static final int new_data_toast = 2130838090;
        public static final int news_date_bg_shape = 2130838091;
        public static final int news_item_selector = 2130838092;
        public static final int next_ = 2130838093;
        public static final int next_down_ = 2130838094;
        public static final int next_month = 2130838095;
        public static final int njlkxx_bg_5 = 2130838096;
        /**
         * Holds 2130838507, between list_row_pressed (2130838506) and bgcolor_01 (2130838508), far
         * from its alphabetical neighbors.
         */
        public static final int none = 2130838507;
        public static final int normal_bottom = 2130838097;
        public static final int offeractivity_desc = 2130838098;
        public static final int order_arrow = 2130838099;
        public static final int other_normal = 2130838100;
        public static final int other_selected = 2130838101;
        public static final int outgoing = 2130838102;
        public static final int page_num = 2130838103;
        /**
         * person_big_10 (2130838105) sorts right after person_big_1 (2130838104), so person_big_2
         * is 2130838106 and person_big_9 is 2130838113.
         */
        public static final int person_big_1 = 2130838104;
        public static final int person_big_10 = 2130838105;
        public static final int person_big_2 = 2130838106;
        public static final int person_big_3 = 2130838107;
        public static final int person_big_4 = 2130838108;
        public static final int person_big_5 = 2130838109;
        public static final int person_big_6 = 2130838110;
        public static final int person_big_7 = 2130838111;
        public static final int person_big_8 = 2130838112;
        public static final int person_big_9 = 2130838113;
        /**
         * person_s_1 holds 2130838114, just below person_small_1 (2130838115). person_small_10 is
         * 2130838116, and person_small_9 closes the run at 2130838124.
         */
        public static final int person_s_1 = 2130838114;
        public static final int person_small_1 = 2130838115;
        public static final int person_small_10 = 2130838116;
        public static final int person_small_2 = 2130838117;
        public static final int person_small_3 = 2130838118;
        public static final int person_small_4 = 2130838119;
        public static final int person_small_5 = 2130838120;
        public static final int person_small_6 = 2130838121;
        public static final int person_small_7 = 2130838122;
        public static final int person_small_8 = 2130838123;
        public static final int person_small_9 = 2130838124;
        public static final int pic = 2130838125;
        public static final int pic01 = 2130838126;
        public static final int play_button = 2130838127;
        public static final int playback_goto_album_pressed = 2130838128;
        public static final int pointbig_select = 2130838129;
        public static final int pointpic_bg = 2130838130;
        public static final int pointsmall = 2130838131;
        public static final int pointsmall_select = 2130838132;
        public static final int popup = 2130838133;
        public static final int popup_down = 2130838134;
        public static final int popup_middle = 2130838135;
        public static final int popup_side = 2130838136;
        public static final int popview = 2130838137;
        public static final int pre_ = 2130838138;
        public static final int pre_down_ = 2130838139;
        public static final int preference_first_item = 2130838140;
        public static final int preference_first_item_passenger = 2130838141;
        public static final int preference_item = 2130838142;
        public static final int preference_item_passenger = 2130838143;
        public static final int preference_last_item = 2130838144;
        public static final int preference_single_item = 2130838145;
        public static final int pressed = 2130838146;
        public static final int previous_month = 2130838147;
        public static final int procedure_bg = 2130838148;
        /**
         * Holds 2130838503; product_odd_row_normal, declared after it, holds 2130838502. This
         * mirrors the category_ pair, where odd is also one below even.
         */
        public static final int product_even_row_normal = 2130838503;
        public static final int product_loading = 2130838149;
        public static final int product_odd_row_normal = 2130838502;
        /**
         * Its value, 2130838150, equals 0x7f020286, so the hex literals that follow continue the
         * same sequence: public_top_bg (0x7f020287) is the next number up.
         */
        public static final int progress_update = 2130838150;
    

  

    /**
     * This field still belongs to Drawable2 and is reached as Drawable2.public_top_bg. The class's
     * closing brace comes only after the two static blocks below, so the shallower indentation
     * doesn't end it. 0x7f020287 is 2130838151.
     */
    public static final int public_top_bg 									= 0x7f020287;
    public static final int qcp_selector_font_black_color           		= 0x7f020288;
    public static final int qcp_selector_layout_input            			= 0x7f020289;
    public static final int qcp_shape_autoinput            				 	= 0x7f02028a;
    public static final int qcp_shape_input_down           				 	= 0x7f02028b;
    public static final int qcp_shape_input_up            					= 0x7f02028c;
    public static final int qcp_shape_layout_input_down                		= 0x7f02028d;
    public static final int qcp_shape_layout_input_up               		= 0x7f02028e;
    public static final int radiobutton_bottom_bg               			= 0x7f02028f;
    public static final int reader_bookmark_operation               		= 0x7f020290;
    public static final int reader_bookmarks               					= 0x7f020291;
    public static final int reader_delete_bookmark               			= 0x7f020292;
    public static final int reader_jump_to               					= 0x7f020293;
    public static final int reader_screen_brightness               			= 0x7f020294;
    /**
     * The two values between reader_screen_brightness (0x7f020294) and this one (0x7f020297)
     * belong to reader_switch_off and reader_switch_on. Those are declared further down in decimal
     * as 2130838165 and 2130838166, which are 0x7f020295 and 0x7f020296.
     */
    public static final int reader_text_size               					= 0x7f020297;
    public static final int recreation_bg_box        					   	= 0x7f020298;
    public static final int recreation_default       			            = 0x7f020299;
    public static final int red_round_               			            = 0x7f02029a;
    public static final int redstar_ratingbar_full                			= 0x7f02029b;
    public static final int refresh                              	     	= 0x7f02029c;
    public static final int refresh_button           			          	= 0x7f02029d;
    public static final int repeat_bg                    		          	= 0x7f02029e;
    public static final int repeat_feature_bg						= 0x7f02029f;
    public static final int right                                    		= 0x7f0202a0;
    public static final int roominfo_add_btn_normal                         = 0x7f0202a1;
    public static final int roominfo_add_btn_pressed                        = 0x7f0202a2;
    public static final int rootblock_icon_set                              = 0x7f0202a3;
    public static final int rootblock_icon_set_bg                        	= 0x7f0202a4;
    public static final int rootblock_icon_set_selected						= 0x7f0202a5;
    public static final int screamsearchback                        		= 0x7f0202a6;
    public static final int screamsearchback_right                        	= 0x7f0202a7;
    public static final int screamsearchhead                        		= 0x7f0202a8;
    public static final int search_bar_bg            			          	= 0x7f0202a9;
    public static final int search_bar_clear         			          	= 0x7f0202aa;
    public static final int search_bar_edit_normal                                   = 0x7f0202ab;
    public static final int search_bar_edit_pressed                                   = 0x7f0202ac;
    public static final int search_bar_icon_normal                                   = 0x7f0202ad;
    /**
     * 0x7f0203e3, which is 2130838499, is the largest hex literal in this run, one above zx_gt
     * (0x7f0203e2). It is declared between search_bar_icon_normal (0x7f0202ad) and select_bg_01
     * (0x7f0202ae), so declaration position is no guide to value.
     */
    public static final int search_list_normal                              = 0x7f0203e3;
    public static final int select_bg_01                           			= 0x7f0202ae;
    public static final int select_bg_02                           			= 0x7f0202af;
    public static final int select_bg_03                           			= 0x7f0202b0;
    public static final int select_bg_04                           			= 0x7f0202b1;
    public static final int select_bg_05                           			= 0x7f0202b2;
    public static final int select_bg_06                           			= 0x7f0202b3;
    public static final int select_bg_07                           			= 0x7f0202b4;
    public static final int select_bg_08                           			= 0x7f0202b5;
    public static final int select_bg_09                           			= 0x7f0202b6;
    public static final int select_bg_10                           			= 0x7f0202b7;
    public static final int select_bg_11                           			= 0x7f0202b8;
    /**
     * select_bg_01 through select_bg_15 hold 0x7f0202ae to 0x7f0202bc, and select_bg_default
     * follows at 0x7f0202bd. All sixteen are compile-time constants.
     */
    public static final int select_bg_12                          	 			= 0x7f0202b9;
    public static final int select_bg_13                           			= 0x7f0202ba;
    public static final int select_bg_14                           			= 0x7f0202bb;
    public static final int select_bg_15                           			= 0x7f0202bc;
    public static final int select_bg_default                       		= 0x7f0202bd;
    public static final int selected_bottom                       		    = 0x7f0202be;
    public static final int selector_btn_blue                       		= 0x7f0202bf;
    public static final int selector_btn_cancel                             = 0x7f0202c0;
    public static final int selector_btn_forward								= 0x7f0202c1;
    public static final int selector_btn_oper                               = 0x7f0202c2;
    public static final int selector_preference_single_item					= 0x7f0202c3;
    public static final int selector_select_city							= 0x7f0202c4;
    public static final int selector_select_city_no_broke					= 0x7f0202c5;
    public static final int selector_video_play_big                         = 0x7f0202c6;
    /**
     * sgkc_bg_10 (0x7f0202c7), sgkc_bg_down (0x7f0202c8) and sgkc_bg_up (0x7f0202c9) are followed
     * by shadow. shadow is declared further down as 2130838218, which is 0x7f0202ca;
     * shake_umeng_socialize_close then resumes at 0x7f0202cb.
     */
    public static final int sgkc_bg_10														= 0x7f0202c7;
    public static final int sgkc_bg_down													= 0x7f0202c8;
    public static final int sgkc_bg_up														= 0x7f0202c9;
    public static final int shake_umeng_socialize_close                        = 0x7f0202cb;
    public static final int shake_umeng_socialize_close_button_style         = 0x7f0202cc;
    public static final int shake_umeng_socialize_close_pressed                = 0x7f0202cd;
    public static final int shake_umeng_socialize_edittext_corner            = 0x7f0202ce;
    public static final int shake_umeng_socialize_imgview_border            = 0x7f0202cf;
    public static final int shake_umeng_socialize_preview_edit_corners_style = 0x7f0202d0;
    public static final int shake_umeng_socialize_shake_layout_corner        = 0x7f0202d1;
    public static final int shake_umeng_socialize_share_btn_style            = 0x7f0202d2;
    public static final int shape_auto_input                          		= 0x7f0202d3;
    /**
     * Set in the first static block to 2130838228, which is 0x7f0202d4. With
     * shape_bottom_menu_bg_up at 2130838229 (0x7f0202d5), it fills the gap between
     * shape_auto_input (0x7f0202d3) and shape_btn_blue_down (0x7f0202d6).
     */
    public static final int shape_bottom_menu_bg_down;
    public static final int shape_bottom_menu_bg_up;
    public static final int shape_btn_blue_down                          	= 0x7f0202d6;
    public static final int shape_btn_blue_up                               = 0x7f0202d7;
    public static final int shape_button_normal_title                     	= 0x7f0202d9;
    /**
     * Set to 2130838234, which is 0x7f0202da, between shape_button_normal_title (0x7f0202d9) and
     * shape_button_pressed_title (0x7f0202db). Its counterpart shape_button_normal is declared
     * further down as 2130838232, which is 0x7f0202d8.
     */
    public static final int shape_button_pressed;
    public static final int shape_button_pressed_title						= 0x7f0202db;
    public static final int shape_chatting_setmode_voice_btn_normal         = 0x7f0202dc;
    public static final int shape_chatting_setmode_voice_btn_pressed        = 0x7f0202dd;
    /**
     * Set to 2130838238, which is 0x7f0202de, the one value between
     * shape_chatting_setmode_voice_btn_pressed (0x7f0202dd) and shape_preference_single_item_down
     * (0x7f0202df).
     */
    public static final int shape_head_bg;
    public static final int shape_preference_single_item_down				= 0x7f0202df;
    public static final int shape_preference_single_item_up					= 0x7f0202e0;
    public static final int shape_select_city_down							= 0x7f0202e1;
    public static final int shape_select_city_no_broke_down					= 0x7f0202e2;
    public static final int shape_select_city_no_broke_up					= 0x7f0202e3;
    public static final int shape_select_city_up							= 0x7f0202e4;
    public static final int shape_title_line								= 0x7f0202e5;
    public static final int shipinbofang_bg                        			= 0x7f0202e6;
    public static final int shipinsuoluetu_bg                        		= 0x7f0202e7;
    public static final int show_head_toast_bg								= 0x7f0202e8;
    /**
     * Set to 2130838249 (0x7f0202e9), and sign_r to 2130838250 (0x7f0202ea). Together they fill
     * the space between show_head_toast_bg (0x7f0202e8) and slider (0x7f0202eb).
     */
    public static final int sign;
    public static final int sign_r;
    public static final int slider                                          = 0x7f0202eb;
    public static final int smiley_tab_nor                            		= 0x7f0202ec;
    public static final int sns_shoot_location_pressed                      = 0x7f0202ed;
    public static final int soft_down_frame                         		= 0x7f0202ee;
    public static final int sort_select_center                         		= 0x7f0202ef;
    public static final int sort_select_left                         		= 0x7f0202f0;
    public static final int sort_select_right                         		= 0x7f0202f1;
    public static final int sort_unselect_center                         	= 0x7f0202f2;
    public static final int sort_unselect_left                         	    = 0x7f0202f3;
    public static final int sort_unselect_right                         	= 0x7f0202f4;
    public static final int sousuo_icon                       	         	= 0x7f0202f5;
    public static final int sousuokuang_bg                       	        = 0x7f0202f6;
    public static final int spinner_bg                       	            = 0x7f0202f7;
    public static final int spinner_selector                       	        = 0x7f0202f8;
    public static final int tab_1                                           = 0x7f0202f9;
    public static final int tab_2                                           = 0x7f0202fa;
    public static final int tab_3                                           = 0x7f0202fb;
    public static final int tab_bg                       	                = 0x7f0202fc;
    public static final int tab_bg_selected                                 = 0x7f0202fd;
    public static final int tab_card                                        = 0x7f0202fe;
    /**
     * Set to 2130838271 (0x7f0202ff), and tabunclick to 2130838272 (0x7f020300). Together they
     * bridge tab_card (0x7f0202fe) and textfield_default (0x7f020301).
     */
    public static final int tabclick;
    public static final int tabunclick;
    public static final int textfield_default                               = 0x7f020301;
    public static final int textfield_disabled                              = 0x7f020302;
    public static final int tiled_background                                = 0x7f020303;
    public static final int title                                      		= 0x7f020304;
    public static final int title_back_selector                             = 0x7f020305;
    public static final int title_bar                                       = 0x7f020306;
    public static final int title_bg1                                      	= 0x7f020307;
    public static final int title_btn_right                                 = 0x7f020308;
    public static final int title_function_bg								= 0x7f020309;
    public static final int title_logo                                      = 0x7f02030a;
    public static final int title_other_selector                            = 0x7f02030b;
    public static final int to_city_weather                                 = 0x7f02030c;
    public static final int tool11                                      	= 0x7f02030d;
    public static final int tool22                                      	= 0x7f02030e;
    public static final int tool33                                      	= 0x7f02030f;
    public static final int tool33_1                                      	= 0x7f020310;
    public static final int tool33_2                                      	= 0x7f020311;
    public static final int tool44                                      	= 0x7f020312;
    public static final int tool4_1                                      	= 0x7f020313;
    public static final int tool4_2                                      	= 0x7f020314;
    public static final int top_bg                                          = 0x7f020315;
    public static final int top_title                                       = 0x7f020316;
    public static final int topbg                                           = 0x7f020317;
    public static final int touming                                         = 0x7f020318;
    public static final int touming_bg                                      = 0x7f020319;
    public static final int transparent_bg                              = 0x7f02031a;
    /**
     * Set to 2130838299, which is 0x7f02031b, between transparent_bg (0x7f02031a) and
     * type_select_btn (0x7f02031c). The name is spelled trspanrent_bg and must be used exactly so.
     */
    public static final int trspanrent_bg;
    public static final int type_select_btn                                 = 0x7f02031c;
    public static final int type_select_btn_focused                                 = 0x7f02031d;
    public static final int type_select_btn_nor                                 = 0x7f02031e;
    public static final int type_select_btn_pressed                                 = 0x7f02031f;
    public static final int umeng_socialize_action_back                         = 0x7f020320;
    public static final int umeng_socialize_action_back_normal                  = 0x7f020321;
    public static final int umeng_socialize_action_back_selected                = 0x7f020322;
    public static final int umeng_socialize_action_comment_normal               = 0x7f020323;
    public static final int umeng_socialize_action_comment_selected             = 0x7f020324;
    public static final int umeng_socialize_action_item_bg                      = 0x7f020325;
    public static final int umeng_socialize_action_like                         = 0x7f020326;
    public static final int umeng_socialize_action_personal_icon                = 0x7f020327;
    public static final int umeng_socialize_action_personal_normal              = 0x7f020328;
    public static final int umeng_socialize_action_personal_selected            = 0x7f020329;
    public static final int umeng_socialize_action_share_icon                   = 0x7f02032a;
    public static final int umeng_socialize_action_share_normal                 = 0x7f02032b;
    public static final int umeng_socialize_action_share_selected               = 0x7f02032c;
    public static final int umeng_socialize_action_unlike                       = 0x7f02032d;
    public static final int umeng_socialize_actionbar_bg                        = 0x7f02032e;
    public static final int umeng_socialize_at_button                           = 0x7f02032f;
    public static final int umeng_socialize_at_label_bg                         = 0x7f020330;
    public static final int umeng_socialize_at_normal                           = 0x7f020331;
    public static final int umeng_socialize_at_search_bg                        = 0x7f020332;
    public static final int umeng_socialize_at_selected                         = 0x7f020333;
    public static final int umeng_socialize_bind_bg                             = 0x7f020334;
    public static final int umeng_socialize_bind_bt                             = 0x7f020335;
    public static final int umeng_socialize_bind_select_bg                      = 0x7f020336;
    public static final int umeng_socialize_button_blue                         = 0x7f020337;
    public static final int umeng_socialize_button_grey                         = 0x7f020338;
    public static final int umeng_socialize_button_grey_blue                    = 0x7f020339;
    public static final int umeng_socialize_button_login                        = 0x7f02033a;
    public static final int umeng_socialize_button_login_normal                 = 0x7f02033b;
    public static final int umeng_socialize_button_login_pressed                = 0x7f02033c;
    public static final int umeng_socialize_button_red                          = 0x7f02033d;
    public static final int umeng_socialize_button_red_blue                     = 0x7f02033e;
    public static final int umeng_socialize_button_white                        = 0x7f02033f;
    public static final int umeng_socialize_button_white_blue                   = 0x7f020340;
    public static final int umeng_socialize_checked                             = 0x7f020341;
    public static final int umeng_socialize_comment_bg                          = 0x7f020342;
    public static final int umeng_socialize_comment_icon                        = 0x7f020343;
    public static final int umeng_socialize_comment_item_bg_shape               = 0x7f020344;
    public static final int umeng_socialize_comment_normal                      = 0x7f020345;
    public static final int umeng_socialize_comment_selected                    = 0x7f020346;
    public static final int umeng_socialize_commnet_header_bg                   = 0x7f020347;
    public static final int umeng_socialize_default_avatar                      = 0x7f020348;
    public static final int umeng_socialize_divider_line                        = 0x7f020349;
    public static final int umeng_socialize_douban_off                          = 0x7f02034a;
    public static final int umeng_socialize_douban_on                           = 0x7f02034b;
    public static final int umeng_socialize_facebook                            = 0x7f02034c;
    public static final int umeng_socialize_facebook_close                      = 0x7f02034d;
    public static final int umeng_socialize_facebook_off                        = 0x7f02034e;
    public static final int umeng_socialize_fetch_image                         = 0x7f02034f;
    public static final int umeng_socialize_fetch_image_disabled                = 0x7f020350;
    public static final int umeng_socialize_fetch_location                      = 0x7f020351;
    public static final int umeng_socialize_fetch_location_disabled             = 0x7f020352;
    public static final int umeng_socialize_follow_check                        = 0x7f020353;
    public static final int umeng_socialize_follow_off                          = 0x7f020354;
    public static final int umeng_socialize_follow_on                           = 0x7f020355;
    public static final int umeng_socialize_gmail                               = 0x7f020356;
    public static final int umeng_socialize_gmail_off                           = 0x7f020357;
    public static final int umeng_socialize_google                              = 0x7f020358;
    public static final int umeng_socialize_google_off                          = 0x7f020359;
    public static final int umeng_socialize_input_bar                           = 0x7f02035a;
    public static final int umeng_socialize_instagram_off                       = 0x7f02035b;
    public static final int umeng_socialize_instagram_on                        = 0x7f02035c;
    public static final int umeng_socialize_laiwang                             = 0x7f02035d;
    public static final int umeng_socialize_laiwang_dynamic                     = 0x7f02035e;
    public static final int umeng_socialize_laiwang_dynamic_gray                = 0x7f02035f;
    public static final int umeng_socialize_laiwang_gray                        = 0x7f020360;
    public static final int umeng_socialize_light_bar_bg                        = 0x7f020361;
    public static final int umeng_socialize_light_bar_bg_pad                    = 0x7f020362;
    public static final int umeng_socialize_location_grey                       = 0x7f020363;
    public static final int umeng_socialize_location_ic                         = 0x7f020364;
    public static final int umeng_socialize_location_mark                       = 0x7f020365;
    public static final int umeng_socialize_location_off                        = 0x7f020366;
    public static final int umeng_socialize_location_on                         = 0x7f020367;
    public static final int umeng_socialize_nav_bar_bg                          = 0x7f020368;
    public static final int umeng_socialize_nav_bar_bg_pad                      = 0x7f020369;
    public static final int umeng_socialize_oauth_check                         = 0x7f02036a;
    public static final int umeng_socialize_oauth_check_off                     = 0x7f02036b;
    public static final int umeng_socialize_oauth_check_on                      = 0x7f02036c;
    public static final int umeng_socialize_pulltorefresh_arrow                 = 0x7f02036d;
    public static final int umeng_socialize_pv                                  = 0x7f02036e;
    public static final int umeng_socialize_qq_login                            = 0x7f02036f;
    public static final int umeng_socialize_qq_off                              = 0x7f020370;
    public static final int umeng_socialize_qq_on                               = 0x7f020371;
    public static final int umeng_socialize_qzone_off                           = 0x7f020372;
    public static final int umeng_socialize_qzone_on                            = 0x7f020373;
    public static final int umeng_socialize_refersh                             = 0x7f020374;
    public static final int umeng_socialize_renren_off                          = 0x7f020375;
    public static final int umeng_socialize_renren_on                           = 0x7f020376;
    public static final int umeng_socialize_search_icon                         = 0x7f020377;
    public static final int umeng_socialize_shape_bt                            = 0x7f020378;
    public static final int umeng_socialize_shape_cyan                          = 0x7f020379;
    public static final int umeng_socialize_shape_hollow_grey                   = 0x7f02037a;
    public static final int umeng_socialize_shape_red                           = 0x7f02037b;
    public static final int umeng_socialize_shape_solid_black                   = 0x7f02037c;
    public static final int umeng_socialize_shape_solid_grey                    = 0x7f02037d;
    public static final int umeng_socialize_shape_yellow                        = 0x7f02037e;
    public static final int umeng_socialize_share_music                          = 0x7f02037f;
    public static final int umeng_socialize_share_pic                           = 0x7f020380;
    public static final int umeng_socialize_share_to_button                     = 0x7f020381;
    public static final int umeng_socialize_share_transparent_corner            = 0x7f020382;
    public static final int umeng_socialize_share_video                         = 0x7f020383;
    public static final int umeng_socialize_shareboard_item_background          = 0x7f020384;
    public static final int umeng_socialize_sidebar_normal                      = 0x7f020385;
    public static final int umeng_socialize_sidebar_selected                    = 0x7f020386;
    public static final int umeng_socialize_sidebar_selector                    = 0x7f020387;
    public static final int umeng_socialize_sina_off                            = 0x7f020388;
    public static final int umeng_socialize_sina_on                             = 0x7f020389;
    public static final int umeng_socialize_slate_bg                            = 0x7f02038a;
    public static final int umeng_socialize_sms                                 = 0x7f02038b;
    public static final int umeng_socialize_sms_off                             = 0x7f02038c;
    public static final int umeng_socialize_switchbutton_bottom                 = 0x7f02038d;
    public static final int umeng_socialize_switchbutton_btn_pressed            = 0x7f02038e;
    public static final int umeng_socialize_switchbutton_btn_unpressed          = 0x7f02038f;
    public static final int umeng_socialize_switchbutton_frame                  = 0x7f020390;
    public static final int umeng_socialize_switchbutton_mask                   = 0x7f020391;
    public static final int umeng_socialize_switchimage_choose                  = 0x7f020392;
    public static final int umeng_socialize_switchimage_unchoose                = 0x7f020393;
    public static final int umeng_socialize_title_back_bt                       = 0x7f020394;
    public static final int umeng_socialize_title_back_bt_normal                = 0x7f020395;
    public static final int umeng_socialize_title_back_bt_selected              = 0x7f020396;
    public static final int umeng_socialize_title_right_bt                      = 0x7f020397;
    public static final int umeng_socialize_title_right_bt_normal               = 0x7f020398;
    public static final int umeng_socialize_title_right_bt_selected             = 0x7f020399;
    public static final int umeng_socialize_title_tab_button_left               = 0x7f02039a;
    public static final int umeng_socialize_title_tab_button_right              = 0x7f02039b;
    public static final int umeng_socialize_title_tab_left_normal               = 0x7f02039c;
    public static final int umeng_socialize_title_tab_left_pressed              = 0x7f02039d;
    public static final int umeng_socialize_title_tab_right_normal              = 0x7f02039e;
    public static final int umeng_socialize_title_tab_right_pressed             = 0x7f02039f;
    public static final int umeng_socialize_twitter                             = 0x7f0203a0;
    public static final int umeng_socialize_twitter_off                         = 0x7f0203a1;
    public static final int umeng_socialize_tx_off                              = 0x7f0203a2;
    public static final int umeng_socialize_tx_on                               = 0x7f0203a3;
    public static final int umeng_socialize_ucenter_hbg                         = 0x7f0203a4;
    public static final int umeng_socialize_wechat                              = 0x7f0203a5;
    public static final int umeng_socialize_wechat_gray                         = 0x7f0203a6;
    public static final int umeng_socialize_window_shadow_pad                   = 0x7f0203a7;
    public static final int umeng_socialize_wxcircle                            = 0x7f0203a8;
    public static final int umeng_socialize_wxcircle_gray                       = 0x7f0203a9;
    public static final int umeng_socialize_x_button                            = 0x7f0203aa;
    public static final int umeng_socialize_yixin                               = 0x7f0203ab;
    public static final int umeng_socialize_yixin_circle                        = 0x7f0203ac;
    public static final int umeng_socialize_yixin_circle_gray                   = 0x7f0203ad;
    public static final int umeng_socialize_yixin_gray                          = 0x7f0203ae;
    public static final int unimped_big                       	   				= 0x7f0203af;
    public static final int up													= 0x7f0203b0;
    /**
     * Set to 2130838449, which is 0x7f0203b1, between up (0x7f0203b0) and users (0x7f0203b2).
     */
    public static final int user_group;
    public static final int users                       	         			= 0x7f0203b2;
    public static final int video_item_bg													= 0x7f0203b3;
    public static final int video_play_btn_nor                       	        = 0x7f0203b4;
    public static final int video_play_btn_pressed                       	    = 0x7f0203b5;
    public static final int voice_rcd_btn_nor							  		= 0x7f0203b6;
    public static final int voice_rcd_btn_pressed                               = 0x7f0203b7;
    /**
     * Set to 2130838456 (0x7f0203b8), and the pressed variant to 2130838457 (0x7f0203b9). They sit
     * right below w_add_city_img (0x7f0203ba).
     */
    public static final int voip_switchcamera_normal;
    public static final int voip_switchcamera_pressed;
    public static final int w_add_city_img                    					= 0x7f0203ba;
    public static final int w_btn_add_city                    					= 0x7f0203bb;
    public static final int w_btn_refresh                    					= 0x7f0203bc;
    public static final int w_img_vline                                         = 0x7f0203bd;
    public static final int w_jx                                       			= 0x7f0203be;
    public static final int w_pic_qing                                       	= 0x7f0203bf;
    public static final int w_press                                             = 0x7f0203c0;
    public static final int w_sh_pic_normal                                     = 0x7f0203c1;
    public static final int w_sh_pic_press                                      = 0x7f0203c2;
    /**
     * Set to 2130838467 (0x7f0203c3), and w_week_img_press to 2130838468 (0x7f0203c4). They sit
     * between w_sh_pic_press (0x7f0203c2) and w_yx (0x7f0203c5).
     */
    public static final int w_week_img;
    public static final int w_week_img_press;
    public static final int w_yx                                     			= 0x7f0203c5;
    public static final int wdcgs_bg_7                                          = 0x7f0203c6;
    public static final int weibelukuang_bg                         			= 0x7f0203c7;
    public static final int welcome_bottom                                      = 0x7f0203c8;
    public static final int welcome_top                                     	= 0x7f0203c9;
    public static final int wfkc													= 0x7f0203ca;
    public static final int whats_new_start_btn_normal                          = 0x7f0203cb;
    public static final int whats_new_start_btn_pressed                         = 0x7f0203cc;
    /**
     * wheel_bg, wheel_val and widget_dface_loading are set to 2130838477, 2130838478 and
     * 2130838479, which are 0x7f0203cd to 0x7f0203cf. They fill the space before
     * workplanactivity_desc (0x7f0203d0).
     */
    public static final int wheel_bg;
    public static final int wheel_val;
    public static final int widget_dface_loading;
    public static final int workplanactivity_desc                            	= 0x7f0203d0;
    public static final int wzcx                                          		= 0x7f0203d1;
    public static final int wzcx_bg_3                                           = 0x7f0203d2;
    public static final int wzcx_bottom_bg                                      = 0x7f0203d3;
    public static final int wzcx_list_pic_bottom                                = 0x7f0203d4;
    public static final int wzcx_list_pic_bottom_bg                          	= 0x7f0203d5;
    public static final int wzcx_list_pic_top                         		    = 0x7f0203d6;
    public static final int wzcx_top_bg                         		        = 0x7f0203d7;
    public static final int wzk 												= 0x7f0203d8;
    /**
     * Set to 2130838489, which is 0x7f0203d9, the one value between wzk (0x7f0203d8) and xwzx_bg_6
     * (0x7f0203da).
     */
    public static final int xmf;
    public static final int xwzx_bg_6                                           = 0x7f0203da;
    public static final int ycj 												= 0x7f0203db;
    /**
     * Drawable2.yjk (0x7f0203dc) and ColorIds.yjk (2131230842) are separate constants; the nested
     * class chosen decides which number a reference gets.
     */
    public static final int yjk													= 0x7f0203dc;
    public static final int yjl													= 0x7f0203dd;
    public static final int yjx													= 0x7f0203de;
    public static final int yjx_bg_8                                            = 0x7f0203df;
    public static final int yqr													= 0x7f0203e0;
    public static final int ysl													= 0x7f0203e1;
    /**
     * 0x7f0203e2, which is 2130838498. search_list_normal is one above it, and the decimal run of
     * the category_, product_, list_row_ and bgcolor_ drawables continues from 2130838500.
     */
    public static final int zx_gt												= 0x7f0203e2;
  


    


        /**
         * The drawableSlot fields follow string order, like the a_ fields: drawableSlot0 is
         * 2130837504 and drawableSlot1 is 2130837505. drawableSlot10 through drawableSlot19 come
         * next, so the suffix can't be used as an offset.
         */
        public static final int drawableSlot0 = 2130837504;

        public static final int drawableSlot1 = 2130837505;

        public static final int drawableSlot10 = 2130837506;

        public static final int drawableSlot11 = 2130837507;

        public static final int drawableSlot12 = 2130837508;

        public static final int drawableSlot13 = 2130837509;

        public static final int drawableSlot14 = 2130837510;

        public static final int drawableSlot15 = 2130837511;

        public static final int drawableSlot16 = 2130837512;

        public static final int drawableSlot17 = 2130837513;

        public static final int drawableSlot18 = 2130837514;

        public static final int drawableSlot19 = 2130837515;

        /**
         * Holds 2130837516, twelve above drawableSlot0, because drawableSlot10 through
         * drawableSlot19 sort between drawableSlot1 and drawableSlot2.
         */
        public static final int drawableSlot2 = 2130837516;

        public static final int drawableSlot20 = 2130837517;

        public static final int drawableSlot21 = 2130837518;

        public static final int drawableSlot22 = 2130837519;

        public static final int drawableSlot23 = 2130837520;

        public static final int drawableSlot24 = 2130837521;

        public static final int drawableSlot25 = 2130837522;

        public static final int drawableSlot26 = 2130837523;

        public static final int drawableSlot27 = 2130837524;

        public static final int drawableSlot28 = 2130837525;

        public static final int drawableSlot29 = 2130837526;

        public static final int drawableSlot3 = 2130837527;

        public static final int drawableSlot30 = 2130837528;

        public static final int drawableSlot31 = 2130837529;

        public static final int drawableSlot4 = 2130837530;

        public static final int drawableSlot5 = 2130837531;

        public static final int drawableSlot6 = 2130837532;

        public static final int drawableSlot7 = 2130837533;

        public static final int drawableSlot8 = 2130837534;

        /**
         * Holds 2130837535, the highest drawableSlot value. action_item_btn, declared near the top
         * of this class, continues at 2130837536.
         */
        public static final int drawableSlot9 = 2130837535;

        /**
         * Holds 2130837539 and, with add_business_delete (2130837540), fills the gap between ad_bg
         * (2130837538) and add_business_text_bg (2130837541) declared earlier. Its declaration
         * place has no bearing on its value.
         */
        public static final int add_business_add = 2130837539;

        public static final int add_business_delete = 2130837540;

        /**
         * Holds 2130837544, between app_down_going_normal (2130837543) and app_install_normal
         * (2130837545).
         */
        public static final int app_down_normal = 2130837544;

        /**
         * Holds 2130837547, just below app_panel_bg (2130837548).
         */
        public static final int app_panel_add_icon_normal = 2130837547;

        /**
         * app_panel_expression_icon, app_panel_friendcard_icon, app_panel_location_icon and
         * app_panel_pic_icon take 2130837549 to 2130837552. They follow app_panel_bg, and
         * app_panel_shade (2130837553) comes after them.
         */
        public static final int app_panel_expression_icon = 2130837549;

        public static final int app_panel_friendcard_icon = 2130837550;

        public static final int app_panel_location_icon = 2130837551;

        public static final int app_panel_pic_icon = 2130837552;

        /**
         * Holds 2130837556, between app_panel_shade_pressed (2130837555) and app_panel_voice_icon
         * (2130837557).
         */
        public static final int app_panel_video_icon = 2130837556;

        /**
         * Holds 2130837569, between badgebg (2130837568) and bg_main (2130837570).
         */
        public static final int bg = 2130837569;

        /**
         * btn_browser (2130837593) and btn_browser2 (2130837594) sit between btn_bg_02
         * (2130837592) and btn_call_down (2130837595).
         */
        public static final int btn_browser = 2130837593;

        public static final int btn_browser2 = 2130837594;

        /**
         * Holds 2130837609, between btn_default (2130837608) and btn_feature_start (2130837610).
         */
        public static final int btn_delete = 2130837609;

        /**
         * Holds 2130837623, between btn_shadow_default_press (2130837622) and btn_sortby_center
         * (2130837624).
         */
        public static final int btn_share = 2130837623;
















































































































































        /**
         * Holds 2130838165, which is 0x7f020295; reader_switch_on holds 2130838166, which is
         * 0x7f020296. Together they fill the space between reader_screen_brightness and
         * reader_text_size in the hex run.
         */
        public static final int reader_switch_off = 2130838165;

        public static final int reader_switch_on = 2130838166;

        /**
         * Holds 2130838218, which is 0x7f0202ca, between sgkc_bg_up (0x7f0202c9) and
         * shake_umeng_socialize_close (0x7f0202cb).
         */
        public static final int shadow = 2130838218;

        /**
         * Holds 2130838232, which is 0x7f0202d8, between shape_btn_blue_up (0x7f0202d7) and
         * shape_button_normal_title (0x7f0202d9).
         */
        public static final int shape_button_normal = 2130838232;

        static {
            // Gives each of these eighteen blank finals its single value. Each number slots into a
            // gap in the hex sequence declared above, for example 2130838228 is 0x7f0202d4. An
            // edit here must keep the number unused by any other field.
            shape_bottom_menu_bg_down = 2130838228;
            shape_bottom_menu_bg_up = 2130838229;
            shape_button_pressed = 2130838234;
            shape_head_bg = 2130838238;
            sign = 2130838249;
            sign_r = 2130838250;
            tabclick = 2130838271;
            tabunclick = 2130838272;
            trspanrent_bg = 2130838299;
            user_group = 2130838449;
            voip_switchcamera_normal = 2130838456;
            voip_switchcamera_pressed = 2130838457;
            w_week_img = 2130838467;
            w_week_img_press = 2130838468;
            wheel_bg = 2130838477;
            wheel_val = 2130838478;
            widget_dface_loading = 2130838479;
            xmf = 2130838489;
        }
    
        static {
            // Static initializers run in textual order when Drawable2 is first used, so this block
            // runs after the one above. Neither block reads a field set by the other, so their
            // relative order doesn't change any value.
            a_0 = 0x7f020000;
            a_1 = 0x7f020001;
            a_10 = 0x7f020002;
            a_11 = 0x7f020003;
            a_12 = 0x7f020004;
            a_13 = 0x7f020005;
            a_14 = 0x7f020006;
            a_15 = 0x7f020007;
            a_16 = 0x7f020008;
            a_17 = 0x7f020009;
            a_18 = 0x7f02000a;
            a_19 = 0x7f02000b;
            a_2 = 0x7f02000c;
            a_20 = 0x7f02000d;
            a_21 = 0x7f02000e;
            a_22 = 0x7f02000f;
            a_23 = 0x7f020010;
            a_24 = 0x7f020011;
            a_25 = 0x7f020012;
            a_26 = 0x7f020013;
            a_27 = 0x7f020014;
            a_28 = 0x7f020015;
            a_29 = 0x7f020016;
            a_3 = 0x7f020017;
            a_30 = 0x7f020018;
            a_31 = 0x7f020019;
            a_4 = 0x7f02001a;
            a_5 = 0x7f02001b;
            a_6 = 0x7f02001c;
            a_7 = 0x7f02001d;
            a_8 = 0x7f02001e;
            // The last a_ value, 0x7f02001f. a_9 is declared last among the a_ fields because it
            // sorts after a_8 in string order.
            a_9 = 0x7f02001f;
        }
    }



    /**
     * View identifiers. Most fields are compile-time constants; many others are blank and are set
     * in the single static block at the end of this class. Some declarations are written static
     * public final, which means the same as public static final. The yj_ and yjx_ fields and
     * yzmLayout use hex literals in the same range as the decimal ones.
     */
    public static final class Id {


        /**
         * AddressET (2131166214) opens one run with the JpartyA_ and partyA_ fields:
         * JpartyA_nameET is 2131166215, gcxwTV 2131166225, partyA_gcxwRgp 2131166226, and so on up
         * to partyA_next_btn at 2131166234. The two prefixes interleave, so the prefix tells
         * nothing about the value.
         */
        public static final int AddressET = 2131166214;

        public static final int AlipayTitle = 2131165582;

        public static final int Annual_Vehicle = 2131166151;

        public static final int BackImg = 2131165866;

        public static final int Bmiddle_Dialog_img = 2131165600;

        public static final int Cancel = 2131166475;

        public static final int DabhTV = 2131165879;

        public static final int DateTimeTV = 2131166211;

        public static final int DelInfos = 2131166567;

        public static final int DetialInfos = 2131165881;

        public static final int DownloadProgress = 2131166472;

        /**
         * Set to 2131165793 in the static block. Being blank, it can't be used as a case label in
         * a switch over clicked view ids, unlike its constant neighbors.
         */
        public static final int ImageView01;

        public static final int Install = 2131166474;

        /**
         * Set to 2131165729, and ItemTitle to 2131165730. They sit just below content_001
         * (2131165731). ItemTitle1, ItemTitle2, ItemTitle22 and ItemTitle3 (2131165929 to
         * 2131165932) and ItemImage9 (2131165933) form a separate run.
         */
        public static final int ItemImage;

        public static final int ItemImage9 = 2131165933;

        public static final int ItemTitle;

        public static final int ItemTitle1;

        public static final int ItemTitle2;

        public static final int ItemTitle22;

        public static final int ItemTitle3;

        public static final int Item_congLevel = 2131165978;

        public static final int Item_pic = 2131165976;

        public static final int Item_title = 2131165979;

        public static final int Item_titleDes = 2131165980;

        public static final int Item_title_tv = 2131165887;

        public static final int Jiantu_img = 2131165969;

        public static final int JiluLayout = 2131166548;

        public static final int JjfcDetailText = 2131165882;

        public static final int JjfcDetailf_img = 2131165883;

        public static final int JjfcItem_Layout = 2131165885;

        public static final int JpartyA_BxdhET = 2131166221;

        public static final int JpartyA_BxyxqBtn = 2131166222;

        public static final int JpartyA_CxET = 2131166218;

        public static final int JpartyA_CxET_spinner = 2131166219;

        public static final int JpartyA_JdcphET = 2131166217;

        public static final int JpartyA_JszhET = 2131166216;

        public static final int JpartyA_PhoneNumET = 2131166233;

        public static final int JpartyA_PzbwET = 2131166223;

        public static final int JpartyA_PzbwET_spinner = 2131166224;

        public static final int JpartyA_TbgsET = 2131166220;

        public static final int JpartyA_nameET = 2131166215;

        public static final int JszhTV = 2131165877;

        public static final int Jtancs_List = 2131165916;

        public static final int Jtaqcs_TV = 2131165915;

        /**
         * The Last_ fields run Last_Yd_DateTime 2131166236, then xzfwdTV 2131166237,
         * Last_Smfwd_Rgp 2131166238, and the three radio buttons, up to Last__Complete_btn at
         * 2131166242. last_backImg is just below, at 2131166235.
         */
        public static final int Last_Dffwd_Rbt = 2131166240;

        public static final int Last_Smfwd_Rbt = 2131166239;

        public static final int Last_Smfwd_Rgp = 2131166238;

        public static final int Last_Yd_DateTime = 2131166236;

        public static final int Last_Ytfwd_Rbt = 2131166241;

        public static final int Last__Complete_btn = 2131166242;

        public static final int LeftLayout = 2131165975;

        public static final int Linear_bottom_bar;

        public static final int Lk_VideoList_Id = 2131165974;

        public static final int MessageButton;

        public static final int MoveTV = 2131166150;

        public static final int ProgressInfo = 2131166473;

        public static final int RelativeLayout01 = 2131165920;

        public static final int SubmitBtn = 2131165870;

        public static final int TV_MsgDes = 2131166549;

        public static final int TextViewAddress = 2131165900;

        public static final int TextViewAddressChanged = 2131165903;

        public static final int TextViewBirthOfDate = 2131165907;

        public static final int TextViewCardid = 2131165898;

        public static final int TextViewName = 2131165892;

        public static final int TextViewNo = 2131165890;

        public static final int TextViewReason = 2131165905;

        public static final int TextViewTel = 2131165901;

        public static final int TextViewZip = 2131165902;

        /**
         * Java names are case-sensitive, so Title (2131166021) and the blank title, set to
         * 2131165219 in the static block, are two distinct fields. Layout also has a title
         * (2130903341).
         */
        public static final int Title = 2131166021;

        public static final int Top_Date;

        public static final int UpdateTime_text = 2131166022;

        public static final int VideoID = 2131166025;

        public static final int WeatherET = 2131166212;

        public static final int Weather_spinner = 2131166213;

        public static final int WebView01;

        public static final int Wzcx_contentList = 2131166551;

        /**
         * Set to 2131166135 in the static block, between more (2131166134) and map (2131166136).
         */
        public static final int accept;

        public static final int accept_repair_btn;

        public static final int accept_repair_person;

        public static final int action_settings = 2131166580;

        public static final int activity_config_mobile_required_img = 2131165266;

        public static final int activity_create_constrat_et;

        public static final int activity_create_constrat_required_img = 2131165272;

        public static final int activity_create_constrat_title = 2131165273;

        public static final int activity_create_select_contract;

        public static final int activity_create_telephone_et;

        public static final int activity_create_telephone_required_img = 2131165276;

        public static final int activity_create_telephone_required_title = 2131165277;

        public static final int activity_gallery = 2131165436;

        public static final int activity_group_container;

        public static final int activity_group_radioGroup;

        public static final int activity_set_app_recommend;

        public static final int ad_layout = 2131166495;

        public static final int addInfos = 2131166565;

        public static final int add_device_et = 2131166095;

        public static final int add_new_row_lly = 2131165578;

        public static final int add_title_et = 2131166090;

        public static final int addressID = 2131166145;

        public static final int addressTV = 2131166144;

        /**
         * Set to 2131165754. With topPanel (2131165752), title_template (2131165753), contentPanel
         * (2131165755), message (2131165756) and buttonPanel (2131165757), it forms a consecutive
         * block despite scattered declarations.
         */
        public static final int alertTitle;

        public static final int analogClock = 2131166343;

        public static final int app_grid_item_icon;

        public static final int app_grid_item_icon_mask = 2131166309;

        public static final int app_grid_item_name;

        public static final int app_group_list_gr = 2131165774;

        public static final int app_item_desc;

        public static final int app_item_img;

        public static final int app_item_name;

        public static final int app_item_size;

        public static final int application_logo_iv = 2131165772;

        public static final int application_name_tv = 2131165773;

        public static final int areaID = 2131166140;

        public static final int arrow_down;

        public static final int arrow_up;

        public static final int auto_focus;

        public static final int backImg = 2131166148;

        /**
         * badge_tv_11, _21, _31, _41 and _51 take 2131165344 to 2131165348. badge_tv_111, _211 and
         * _311 take a separate run, 2131166129 to 2131166131.
         */
        public static final int badge_tv_11;

        public static final int badge_tv_111;

        public static final int badge_tv_21;

        public static final int badge_tv_211;

        public static final int badge_tv_31;

        public static final int badge_tv_311;

        public static final int badge_tv_41;

        public static final int badge_tv_51;

        public static final int body = 2131166059;

        public static final int bofangtubiao_Img = 2131165977;

        /**
         * bookBtn1 to bookBtn4 are all blank and are set to 2131165602 through 2131165605, in
         * suffix order.
         */
        public static final int bookBtn1;

        public static final int bookBtn2;

        public static final int bookBtn3;

        public static final int bookBtn4;

        public static final int bookName;

        public static final int bottom_bar = 2131165336;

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

        /**
         * btn_del (2131165671), btn_delete (blank, 2131165247) and btn_delTags (2131166070) are
         * three different ids, so looking a view up by a near-match name finds a different view or
         * none.
         */
        public static final int btn_del = 2131165671;

        public static final int btn_delTags = 2131166070;

        public static final int btn_delete;

        public static final int btn_detail;

        public static final int btn_init = 2131166068;

        public static final int btn_initAK = 2131166067;

        public static final int btn_intro;

        public static final int btn_look1;

        public static final int btn_look2;

        public static final int btn_more_city;

        public static final int btn_my_team;

        public static final int btn_next_month;

        public static final int btn_over;

        public static final int btn_pay;

        public static final int btn_person = 2131166187;

        public static final int btn_person_intro;

        public static final int btn_phone_camer = 2131166051;

        public static final int btn_phone_select = 2131166052;

        public static final int btn_pre_month;

        public static final int btn_record;

        public static final int btn_refresh;

        public static final int btn_register;

        public static final int btn_rich = 2131166071;

        public static final int btn_save;

        public static final int btn_search;

        public static final int btn_send;

        public static final int btn_send_menu;

        public static final int btn_send_speak;

        public static final int btn_send_speak_message;

        public static final int btn_setTags = 2131166069;

        public static final int btn_sms;

        public static final int btn_update;

        /**
         * button (2131165207), button1 (blank, 2131165423), button2 (blank, 2131165429), button3
         * (blank, 2131165424) and button4 (2131166303) share no pattern. button3 sits below
         * button2.
         */
        public static final int button = 2131165207;

        public static final int button1;

        public static final int button2;

        public static final int button3;

        public static final int button4 = 2131166303;

        public static final int buttonJDCXXBGZTCX = 2131165872;

        public static final int buttonJSZXXBG = 2131165911;

        public static final int buttonJSZXXBGZTCX = 2131165912;

        public static final int buttonJdcbg = 2131165871;

        public static final int buttonJdcwzcx = 2131166568;

        public static final int buttonJszjfcx = 2131166569;

        public static final int buttonPanel = 2131165757;

        public static final int buttonSave = 2131166483;

        public static final int buttonSubmit = 2131165864;

        public static final int button_bhjsz = 2131165913;

        public static final int button_jdchpbh_sq = 2131165873;

        public static final int button_jdchpbh_ztcx = 2131165874;

        public static final int button_jdcwtydnj = 2131165876;

        public static final int button_jdcxszbh = 2131165875;

        public static final int button_next = 2131165851;

        public static final int button_pay = 2131165834;

        public static final int button_test = 2131165914;

        public static final int buy_ticket_date_llyout;

        /**
         * cancel (2131165642), Cancel (2131166475), cancelBtn (2131166292) and cancel_pay
         * (2131165835) are distinct fields; only the exact name with its case picks the intended
         * id.
         */
        public static final int cancel = 2131165642;

        public static final int cancelBtn = 2131166292;

        public static final int cancel_pay = 2131165835;

        public static final int cancel_to_btn;

        public static final int carID = 2131166561;

        public static final int carNum = 2131166562;

        public static final int cardidET = 2131165909;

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

        /**
         * cb_vehicle_model_1 to cb_vehicle_model_8 are blank and set to 2131165461 through
         * 2131165468. lay_car_num_color (2131165469) follows, then the cb_color_ boxes: yellow
         * 2131165470, blue 2131165471, black 2131165472, other 2131165473.
         */
        public static final int cb_vehicle_model_1;

        public static final int cb_vehicle_model_2;

        public static final int cb_vehicle_model_3;

        public static final int cb_vehicle_model_4;

        public static final int cb_vehicle_model_5;

        public static final int cb_vehicle_model_6;

        public static final int cb_vehicle_model_7;

        public static final int cb_vehicle_model_8;

        public static final int center_edit_lly = 2131166094;

        public static final int chatting_app_panel;

        public static final int chatting_content_itv_left;

        public static final int chatting_content_itv_right;

        public static final int chatting_content_iv_left;

        public static final int chatting_content_iv_right;

        public static final int chatting_content_video_left;

        public static final int chatting_content_video_right;

        /**
         * Set to 2131165611, the start of a left-side run that ends with tv_sendtime_left at
         * 2131165623. chatting_item_right opens the right-side run at 2131165624, which ends with
         * chatting_content_itv_right at 2131165635.
         */
        public static final int chatting_item_left;

        public static final int chatting_item_right;

        public static final int chatting_voice_anim_left;

        public static final int chatting_voice_anim_left1;

        public static final int chatting_voice_anim_right;

        public static final int chatting_voice_anim_right1;

        public static final int chatting_voice_play_anim_tv_left;

        public static final int chatting_voice_play_anim_tv_right;

        public static final int child_image = 2131166317;

        public static final int child_text;

        public static final int childlayout = 2131166316;

        public static final int circle = 2131165437;

        public static final int com_facebook_login_activity_progress_bar = 2131166404;

        public static final int comment_header = 2131165228;

        /**
         * The compList fields take 2131165710 to 2131165718 in the order EmptyView,
         * EmptyViewPaddingTop, EmptyViewProgressBar, EmptyViewLoadingText, the three ItemLoading
         * views, RetryViewText and RetryViewButton.
         */
        public static final int compListEmptyView = 2131165710;

        public static final int compListEmptyViewLoadingText = 2131165713;

        public static final int compListEmptyViewPaddingTop = 2131165711;

        public static final int compListEmptyViewProgressBar = 2131165712;

        public static final int compListItemLoadingText = 2131165716;

        public static final int compListItemLoadingView = 2131165714;

        public static final int compListItemProgressBar = 2131165715;

        public static final int compListRetryViewButton = 2131165718;

        public static final int compListRetryViewText = 2131165717;

        public static final int companyName = 2131166143;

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
    

    /** Resource ids of views. */
    

        static public final int home_ontime;
        /**
         * Still a member of Id, whose brace closes after its static block. content is blank and
         * set there to 2131165615. That value falls inside the left-side chatting run, between
         * tv_sendstatue_left (2131165614) and tv_chatcontent_left (2131165616).
         */
        static public final int content;
        static public final int more;
        static public final int home_offsetIndicatorLayout;
        static public final int lay_2;
        static public final int offer_isjoin_img;
        static public final int content_0072 = 2131165741;
        static public final int lukuang_itemDetail_Id = 2131165995;
        static public final int mainView = 2131165580;
        static public final int gcxwTV = 2131166225;
        static public final int partyA_gcxwRgp = 2131166226;
        static public final int partyA_Gcxw_have_Rbt = 2131166227;
        static public final int partyA_Gcxw_No_Rbt = 2131166228;
        static public final int partyA_sgzrRgp = 2131166230;
        static public final int partyA_Sgzr_have_Rbt = 2131166231;
        static public final int partyA_Sgzr_No_Rbt = 2131166232;
        static public final int partyA_backImg = 2131166209;
        static public final int partyA_next_btn = 2131166234;
        static public final int notesBack = 2131166243;
        static public final int notes_next_btn1 = 2131166244;
        static public final int notesText = 2131166245;
        static public final int notes_next_btn = 2131166246;
        static public final int platform_btn1 = 2131166293;
        static public final int platform_btn2 = 2131166294;
        static public final int platform_btn3 = 2131166295;
        static public final int platform_btn4 = 2131166296;
        static public final int platform_btn5 = 2131166297;
        static public final int editText4 = 2131166302;
        static public final int list_view = 2131165778;
        static public final int exitBtn0 = 2131165776;
        static public final int exitBtn1 = 2131165777;
        static public final int docNameText = 2131165640;
        static public final int pageNumber = 2131165648;
        static public final int pageSlider = 2131165647;
        static public final int page = 2131165649;
        static public final int dialog_title = 2131165744;
        static public final int dialog_divider = 2131165745;
        static public final int dialog_message = 2131165746;
        static public final int dialog_content_view = 2131165747;
        static public final int dialog_button_group = 2131165748;
        static public final int left_button = 2131165749;
        static public final int dialog_split_v = 2131165750;
        static public final int dabhET = 2131165910;
        /**
         * fullscreen (2131165187) belongs to a run that left (2131165184) opens and selected_view
         * (2131165200) closes. In between are right, margin, auto_focus, the decode_ and encode_
         * ids, launch_product_query, quit, restart_preview, return_scan_result and the
         * search_book_contents_ ids.
         */
        static public final int fullscreen = 2131165187;
        static public final int encode_failed = 2131165192;
        static public final int encode_succeeded = 2131165193;
        static public final int launch_product_query = 2131165194;
        static public final int content_layout;
        static public final int frame;
        static public final int img;
        /**
         * The mark fields are close in value but declared apart: markImage1 2131165606, markText1
         * 2131165607, markText2 2131165608, markImage2 2131165609, markid 2131165610.
         */
        static public final int markText2 = 2131165608;
        static public final int img_add_black;
        static public final int editTextCphm1 = 2131166481;
        static public final int content_002;
        static public final int linearLayout5 = 2131165847;
        static public final int myView;
        static public final int mLocusPassWordView;
        static public final int nullMsg = 2131166550;
        static public final int lvShow;
        static public final int content_layout1 = 2131166008;
        static public final int key;
        static public final int icon;
        static public final int header = 2131166403;
        static public final int cphmET = 2131165868;
        static public final int divier = 2131165820;
        static public final int new_data_toast_message;
        static public final int img_position_camera;
        static public final int framelayout;
        static public final int img_map;
        static public final int editText1 = 2131166301;
        static public final int list_illparking = 2131165829;
        static public final int dgv_business_custom_selected_menu;
        static public final int function_icon = 2131165807;
        static public final int img_progress;
        static public final int image_hint;
        static public final int gallery;
        static public final int listViewNews = 2131166017;
        static public final int feature_picture_tabpager = 2131165312;
        static public final int item_CLZT = 2131166559;
        static public final int img_call;
        static public final int distance_tv;
        static public final int lay_horz = 2131165802;
        static public final int layout_bottom = 2131166325;
        static public final int imgCancel = 2131165601;
        static public final int ly_btn_send = 2131165232;
        static public final int head_progressBar;
        static public final int mProgress = 2131165599;
        static public final int et_sendmessage;
        static public final int left_lly = 2131165928;
        static public final int frame_listview_factory;
        static public final int img_parent;
        static public final int group_rb_1;
        static public final int homemain_layout = 2131165809;
        /**
         * The guide_content fields interleave with servier_guide_ ids, and their suffixes don't
         * follow value order. guide_content1 is 2131165360, guide_content9 is 2131165373,
         * guide_content8 is 2131165375 and guide_content0 is 2131165377. Don't loop over suffixes
         * to derive ids.
         */
        static public final int guide_content0 = 2131165377;
        static public final int lay_search;
        static public final int contentPanel = 2131165755;
        static public final int lly_city_display;
        static public final int imageView3 = 2131166005;
        static public final int linearLayout4 = 2131165845;
        static public final int cx_tv = 2131165419;
        static public final int people_to_btn;
        static public final int layout_confrim;
        /**
         * Holds 2131166002. main_dialog_layout (2131166000), top_share_multipla_sms (2131166001),
         * the sinaweibo and tencentweibo ids, imageView3, the weixin id and imageView4 complete
         * the run to 2131166007.
         */
        static public final int imageView1 = 2131166002;
        static public final int img_isauth;
        static public final int group_header = 2131166081;
        static public final int iv_icon;
        static public final int img_1;
        static public final int main_dialog_layout = 2131166000;
        static public final int imgleft = 2131165706;
        static public final int head_tipsTextView;
        static public final int img6;
        static public final int item_FKJE = 2131166558;
        static public final int parentPanel = 2131165213;
        static public final int editText2 = 2131165880;
        static public final int img_anim;
        static public final int input_rll = 2131165985;
        static public final int imgview;
        static public final int headimg = 2131165886;
        static public final int lukuangjiantu_Btn = 2131166027;
        static public final int head_lastUpdatedTextView;
        static public final int editTextNation = 2131165897;
        static public final int group_right_more_lly;
        static public final int img_delete;
        static public final int grd_business_custom_menu_base;
        static public final int img_icon;
        static public final int list_menu;
        static public final int img2;
        static public final int item_JKBH = 2131166553;
        static public final int lay_parent = 2131165806;
        static public final int lukuangList_Id = 2131165997;
        static public final int img_group;
        static public final int menu = 2131165798;
        static public final int lk_shipin_Back = 2131165970;
        static public final int gal_img = 2131165827;
        static public final int end_time_tv;
        static public final int content_007 = 2131165739;
        static public final int layout_end_datetime;
        static public final int layout_body;
        static public final int head_arrowImageView;
        static public final int img_video_play_left;
        static public final int item_XH = 2131166552;
        static public final int editText_tel = 2131165837;
        static public final int frame_listview_chatmsgs;
        static public final int img_head;
        static public final int inspect_name = 2131166083;
        static public final int evaluate_btn;
        static public final int ctv_people_item;
        static public final int iv_wait_comfirm = 2131165821;
        static public final int editTextName = 2131165893;
        static public final int hour;
        static public final int img_preview;
        static public final int editText_owner = 2131165842;
        static public final int item_WFDD = 2131166555;
        static public final int gallery_item_layout;
        static public final int iv_main;
        static public final int list_item_control_panel = 2131165243;
        static public final int iv_handled = 2131165823;
        static public final int end_station_tv = 2131165418;
        static public final int guide_contentj = 2131165392;
        static public final int linearLayout3 = 2131165836;
        static public final int editText_cphm = 2131165840;
        static public final int cur_year;
        static public final int inspect_state = 2131166084;
        static public final int layout_cancel;
        static public final int edit_people;
        static public final int listview;
        static public final int edit_phone;
        static public final int layout_next;
        static public final int device_list_tv;
        static public final int guide_contenta = 2131165379;
        static public final int img_camera;
        static public final int my_chat;
        static public final int guide_contentk = 2131165393;
        static public final int main_textview_name;
        static public final int fdjhNum = 2131166564;
        static public final int group_header_top;
        static public final int jjfcList_Id = 2131165884;
        static public final int edit_contact;
        /**
         * Holds 2131165762. The date and time fields are consecutive though declared far apart:
         * year (blank) 2131165760, month 2131165761, day 2131165762, hour (blank) 2131165763, mins
         * (blank) 2131165764.
         */
        static public final int day = 2131165762;
        static public final int img_add_friend;
        static public final int markText1 = 2131165607;
        static public final int lay_top = 2131165306;
        static public final int login_pre_icon = 2131165989;
        static public final int lukuang_item_img = 2131165996;
        static public final int editText = 2131165878;
        static public final int home_title;
        static public final int gv_hot_city;
        static public final int contentEdit = 2131166299;
        static public final int iv_right_two;
        static public final int frame_listview_group;
        static public final int layout_address;
        static public final int img_big;
        static public final int contentBtnLayout = 2131166291;
        static public final int down_tv = 2131166034;
        static public final int login_register_lly = 2131165990;
        static public final int groupdesc;
        static public final int list_update;
        static public final int partyB_BxyxqBtn = 2131166255;
        static public final int login_passwd_edit;
        static public final int home_item_contact_h;
        static public final int passenger_phone;
        static public final int layout_button3;
        static public final int head_contentLayout = 2131166060;
        static public final int guide_content7 = 2131165371;
        static public final int news_three_rly;
        static public final int content_004;
        static public final int input_findpwd = 2131165987;
        static public final int news_two_line;
        static public final int main_textview_name_two;
        static public final int layout_load_weather;
        static public final int item_WFBM = 2131166556;
        static public final int frame_listview_devices;
        static public final int news_one_line;
        static public final int inspect_person = 2131166085;
        static public final int custorm_app_btn = 2131165812;
        static public final int contentLayout = 2131166290;
        static public final int notice_pic_layout;
        static public final int iv_right_three;
        static public final int img_note;
        static public final int layout_creator;
        static public final int edit_city;
        static public final int list_select_company;
        static public final int make_repair_tv;
        static public final int manager_name_tv;
        static public final int mobileTelephoneNumID = 2131166146;
        static public final int img_title = 2131165947;
        static public final int iv_comfirmed = 2131165822;
        static public final int guide_content5 = 2131165368;
        static public final int frame_left = 2131165618;
        static public final int guide_content1 = 2131165360;
        static public final int lay_input = 2131165506;
        static public final int editTextMobile = 2131165859;
        static public final int pic_middle;
        static public final int new_car_Registration = 2131166149;
        static public final int linearLayout2 = 2131165841;
        static public final int lay_second;
        static public final int editTextTel = 2131165857;
        static public final int edit_search;
        static public final int markid = 2131165610;
        static public final int notice_text;
        static public final int jj;
        static public final int map_to_btn;
        static public final int edit_title;
        static public final int main_textview_name_one;
        static public final int mul_contact_control = 2131165439;
        static public final int content_008;
        static public final int layout_camera;
        static public final int lowerButtons = 2131165646;
        static public final int guide_contentf = 2131165388;
        static public final int exit_layout2;
        static public final int list_bookmark;
        static public final int layout_company_title;
        static public final int newspaper_body_view_pager;
        static public final int partyB_TbgsET = 2131166253;
        static public final int img_people_head;
        static public final int exit_layout;
        static public final int imageView_back = 2131166072;
        static public final int editText_address = 2131165846;
        static public final int guide_content4 = 2131165366;
        static public final int edit_date;
        static public final int last_backImg = 2131166235;
        static public final int location = 2131166490;
        static public final int open_factory_tv = 2131166125;
        static public final int lukuangshipin_Layout = 2131166024;
        /**
         * Set to 2131165924. pre (2131165331) and next (2131165332) are a separate adjacent pair,
         * so last isn't part of a pre, next, last sequence.
         */
        static public final int last;
        static public final int img1;
        static public final int img8;
        static public final int img_info = 2131165517;
        static public final int content_006;
        static public final int guide_contentd = 2131165384;
        static public final int login_user_edit;
        static public final int img4;
        static public final int partyC_Sgzr_No_Rbt = 2131166283;
        static public final int layout_head = 2131166319;
        static public final int img_4;
        static public final int image_bg = 2131165597;
        static public final int forget_passwd;
        static public final int order_number_tv = 2131165454;
        static public final int lay_first = 2131165782;
        static public final int detailList = 2131166139;
        static public final int lay_group;
        static public final int message;
        /**
         * Holds 2131165201, at the start of a run of ids: imageViewBack 2131165202, textView
         * 2131165203, imageView 2131165204, scrollView 2131165205, textView4 2131165206, button
         * 2131165207, textView3 2131165208.
         */
        static public final int linearLayout = 2131165201;
        static public final int left_title_lly = 2131166088;
        static public final int iv_userhead_left;
        static public final int editTextVIN = 2131165855;
        static public final int loading_img = 2131165586;
        static public final int download_pic_layout = 2131165584;
        static public final int line_bottom = 2131165781;

        static public final int list_address;
        /**
         * Holds 2131166492, between pEMVideoView1 (2131166491) and speed_text (2131166493). That
         * block continues through play, ad_layout and txt_null to the weather ids starting at
         * w_city (2131166502).
         */
        static public final int msgimg = 2131166492;
        static public final int mapView2;
        static public final int list_company;
        static public final int layout_title;
        static public final int img_forward = 2131165520;
        static public final int lay_weather;
        static public final int news_main_line;
        static public final int login_toast;
        static public final int iv_right_one;
        static public final int edit_input;
        static public final int lk_jiantu_Back = 2131165968;
        static public final int layout_button2;
        static public final int lay_c = 2131166202;
        static public final int edit_content;
        static public final int lay_title = 2131165799;
        static public final int lay_reply;
        static public final int news_two_rly;
        static public final int grid_color = 2131165803;
        static public final int layout_team_mode;
        static public final int jp_activity_tv = 2131165435;
        static public final int delete_repair_item_btn;
        static public final int iv_paied = 2131165824;
        static public final int layout_bind_data;
        static public final int img_3;
        static public final int guide_content8 = 2131165375;
        static public final int edit_reason;
        static public final int lay_auth;
        static public final int list_video;
        static public final int home_item_contact_msg_tel;
        static public final int lay_bottom;
        static public final int editText_vinTV = 2131165843;
        static public final int main_bottom = 2131165314;
        static public final int infinite_listview_group;
        static public final int login_login_btn;
        static public final int online_down;
        static public final int home_item_contact_msg_content;
        static public final int list_device_item_ischoose;
        static public final int img_detail;
        static public final int frame_listview_repair_item;
        static public final int left_menu_bg;
        static public final int lay_right = 2131165426;
        static public final int group_rb_3;
        static public final int order_statu;

        static public final int list_bus_ticket_result;
        static public final int lay_header;
        static public final int editTextZip = 2131165863;
        static public final int guide_content2;
        static public final int edit_end_datetime;
        static public final int news_main_rly;
        static public final int img5;
        /**
         * Holds 2131166330, between infinite_listview_group... no, text_session (2131166329) and
         * search_session_header_top, which is blank and set to 2131166331.
         */
        static public final int frame_listview_person = 2131166330;
        static public final int editTextCardid = 2131165899;
        static public final int passenger_iv_edit = 2131165281;
        static public final int login_pre_login_btn;
        static public final int content_005 = 2131165737;
        static public final int lay_create;
        static public final int group_rb_11;
        static public final int list_movie;
        static public final int guide_content3 = 2131165364;
        static public final int img3;
        static public final int lay_city_img = 2131165554;
        static public final int group_rb_2;
        static public final int inspect_code = 2131166082;
        static public final int edit_duty;
        static public final int img_weather;
        static public final int lk_list_norvitia_Btn = 2131165973;
        static public final int guide_content9 = 2131165373;
        static public final int list_bus_ticket_result_notpay;
        static public final int list_statisticpeople;
        static public final int edit_budget;
        static public final int month = 2131165761;
        static public final int lay_city_1;
        static public final int edit_key;
        static public final int device_img_iv = 2131166091;
        static public final int editInfos = 2131166560;
        static public final int nike_name_input = 2131165724;
        static public final int lay_bottom2 = 2131166500;
        static public final int guide_contentc = 2131165382;
        static public final int home_item_contact_name;
        static public final int edit_start_datetime;
        static public final int guide_content6 = 2131165370;
        static public final int lay_send = 2131165496;
        static public final int partyB_Sgzr_No_Rbt = 2131166263;
        static public final int mul_desc = 2131165444;
        static public final int guide_contentb = 2131165381;
        static public final int pb = 2131166035;
        static public final int guide_content;
        static public final int editTextJszdabh = 2131166478;
        static public final int mainweixin = 2131165396;
        static public final int mPro = 2131165981;
        /**
         * Set to 2131165568 in the static block, just below iv_ad (2131165570) and above
         * reback_info_btn (2131165569).
         */
        static public final int container;
        static public final int content_001;
        static public final int content_003;
        /**
         * The content_ fields interleave with layout_ ids: content_001 2131165731, content_002
         * 2131165732, layout_02 2131165733, content_003 2131165734, content_004 2131165735,
         * layout_03 2131165736, and on to content_0081 at 2131165743.
         */
        static public final int content_0081 = 2131165743;
        static public final int decode;
        static public final int decode_failed;
        static public final int decode_succeeded;
        static public final int delete_btn = 2131166093;
        static public final int download_status_tv = 2131165588;
        static public final int editTextAddress = 2131165861;
        static public final int editTextAddressChanged = 2131165904;
        static public final int editTextBirthOfDate = 2131165908;
        static public final int editTextCPHM = 2131165853;
        static public final int editTextCphm = 2131166480;
        static public final int editTextFdjh = 2131166482;
        static public final int editTextNo = 2131165891;
        static public final int editTextOwner = 2131165856;
        static public final int editTextReason = 2131165906;
        static public final int editTextYZM = 2131166544;
        static public final int editText_vin = 2131165844;
        static public final int edit_address;
        static public final int edit_car_color;
        static public final int edit_car_number;
        static public final int edit_creator;
        static public final int edit_datetime;
        static public final int edit_emergency_contact;
        static public final int edit_name;
        static public final int edit_object;
        static public final int edit_say;
        static public final int edit_usetime;
        static public final int end_btn;
        static public final int fdjhID = 2131166563;
        static public final int frame_intro;
        static public final int frame_listview_child_group;
        static public final int frame_listview_records;
        static public final int frame_right = 2131165631;
        static public final int get_token = 2131166348;
        static public final int grlayout2 = 2131165329;
        /**
         * Set to 2131165339. group_rb_2 is 2131165338, below group_rb_0, followed by group_rb_1
         * (2131165340), group_rb_3 (2131165341) and group_rb_4 (2131165342). group_rb_01, _11 and
         * _21 form a separate run at 2131166126 to 2131166128.
         */
        static public final int group_rb_0;
        static public final int group_rb_01;
        static public final int group_rb_21;
        static public final int group_rb_4;
        static public final int guide_contente = 2131165386;
        static public final int guide_contenti = 2131165390;
        static public final int guide_contentl = 2131165395;
        static public final int guojiID = 2131165896;
        static public final int half_textview = 2131166289;
        static public final int home_item_contact_head;
        static public final int home_layout = 2131165704;
        static public final int imageBtn2;
        static public final int imageBtn3_1;
        static public final int imageBtn3_2;
        static public final int imageBtn3_3;
        static public final int imageBtn4_1;
        static public final int imageBtn4_2;
        static public final int imageView = 2131165204;
        static public final int imageView2 = 2131165888;
        static public final int imageView4 = 2131166007;
        static public final int imageViewBack = 2131165202;
        static public final int imageViewRefresh = 2131166016;
        static public final int imageViewYZM = 2131166545;
        static public final int image_check = 2131165598;
        static public final int img7;
        static public final int img_2;
        static public final int img_address;
        static public final int img_business_custom_menu_item;
        static public final int img_business_custom_menu_item_flag;
        static public final int img_location;
        static public final int img_pic = 2131165919;
        static public final int img_sms;
        static public final int img_video_play;
        static public final int img_video_play_right;
        static public final int item_WFSJ = 2131166554;
        static public final int item_WFXW = 2131166557;
        static public final int iv_ad = 2131165570;
        static public final int iv_rewarded = 2131165825;
        static public final int iv_userhead_right;
        static public final int lay_002 = 2131166324;
        static public final int lay_1;
        static public final int lay_1111 = 2131166508;
        static public final int lay_2222 = 2131166514;
        static public final int lay_3;
        static public final int lay_4;
        static public final int lay_car_num_color;
        static public final int lay_car_type;
        static public final int lay_head = 2131165302;
        static public final int lay_left = 2131165428;
        static public final int lay_location;
        static public final int lay_upload_data;
        static public final int layout1 = 2131166030;
        static public final int layout_01 = 2131165550;
        static public final int layout_013 = 2131166040;
        static public final int layout_02 = 2131165733;
        static public final int layout_03 = 2131165736;
        static public final int layout_04 = 2131165740;
        static public final int layout_btn = 2131165935;
        static public final int layout_budget;
        static public final int layout_button1;
        static public final int layout_company_list;
        static public final int layout_content;
        static public final int layout_duty;
        static public final int layout_emergency_contact;
        static public final int layout_note = 2131165936;
        static public final int layout_object;
        static public final int layout_people;
        static public final int layout_search_result;
        static public final int layout_start_datetime;
        static public final int layout_upload;
        static public final int layout_usetime;
        /**
         * Holds 2131165184, which is 0x7f070000. The hex ids such as yj_llout are offsets from
         * this same base.
         */
        static public final int left = 2131165184;
        static public final int left_layout = 2131165583;
        static public final int line;
        static public final int line_middle = 2131165780;
        static public final int line_top = 2131165779;
        static public final int listView = 2131166371;
        static public final int list_device_repair_his;
        static public final int list_selectedpeople;
        static public final int listview_foot_more;
        static public final int listview_foot_progress;
        static public final int listview_repair_item;
        static public final int llParent = 2131165222;
        static public final int llt_desc = 2131165707;
        static public final int lly1 = 2131165921;
        static public final int llyout_device_list;
        static public final int llyout_img_buy;
        static public final int llyout_img_group;
        static public final int llyout_img_notpay;
        static public final int llyout_img_session;
        static public final int llyout_make_repair;
        static public final int llyout_open_factory;
        static public final int llyout_work_ing;
        static public final int login_pre_register_btn;
        static public final int login_top_layout = 2131165982;
        static public final int lukuangshipin_Btn = 2131166026;
        static public final int main_textview_name_three;
        static public final int map = 2131166136;
        static public final int margin = 2131165186;
        static public final int markEdit4;
        static public final int markImage1 = 2131165606;
        static public final int markImage2 = 2131165609;
        static public final int membership_query_btn = 2131165420;
        static public final int menu_close = 2131165998;
        static public final int menu_close_btn = 2131165999;
        static public final int menu_settings = 2131166579;
        static public final int mins;
        static public final int modify_card_btn = 2131165421;
        static public final int movie_detail_intr_content;
        static public final int nameTV = 2131166142;
        static public final int news_child_list;
        static public final int news_date_tv;
        static public final int news_main_lly;
        static public final int news_one_rly;
        static public final int next;
        static public final int nike_name_edit;
        static public final int nike_name_more = 2131166161;
        static public final int njLkBack = 2131166023;
        static public final int norvitia_Btn = 2131166029;
        static public final int notice_detail_content;
        static public final int notice_detail_leave;
        static public final int notice_detail_time;
        static public final int notice_detail_title;
        static public final int order_history_map;
        static public final int order_no_read_tv;
        static public final int order_no_tv;
        static public final int order_read_tv;
        static public final int order_time;
        static public final int outlineButton = 2131165639;
        static public final int pEMVideoView1 = 2131166491;
        /**
         * The partyB_ fields run from partyB_backImg (2131166247) to partyB_over_btn (2131166266)
         * in screen order, not in the alphabetical order used here. partyB_nameET is 2131166248
         * and partyB_PhoneNumET is 2131166264.
         */
        static public final int partyB_BxdhET = 2131166254;
        static public final int partyB_CxET = 2131166251;
        static public final int partyB_CxET_spinner = 2131166252;
        static public final int partyB_Gcxw_No_Rbt = 2131166260;
        static public final int partyB_Gcxw_have_Rbt = 2131166259;
        static public final int partyB_JdcphET = 2131166250;
        static public final int partyB_JszhET = 2131166249;
        static public final int partyB_PhoneNumET = 2131166264;
        static public final int partyB_PzbwET = 2131166256;
        static public final int partyB_PzbwET_spinner = 2131166257;
        static public final int partyB_Sgzr_have_Rbt = 2131166262;
        static public final int partyB_backImg = 2131166247;
        static public final int partyB_gcxwRgp = 2131166258;
        static public final int partyB_nameET = 2131166248;
        static public final int partyB_next_btn = 2131166265;
        static public final int partyB_over_btn = 2131166266;
        static public final int partyB_sgzrRgp = 2131166261;
        /**
         * The partyC_ fields take 2131166267 (partyC_backImg) to 2131166285 (partyC_next_btn).
         * partyC_Gcxw_Rgp and partyC_Sgzr_Rgp are spelled differently from partyB_gcxwRgp and
         * partyB_sgzrRgp, and each must be used as written.
         */
        static public final int partyC_BxdhET = 2131166274;
        static public final int partyC_BxyxqBtn = 2131166275;
        static public final int partyC_CxET = 2131166271;
        static public final int partyC_CxET_spinner = 2131166272;
        static public final int partyC_Gcxw_No_Rbt = 2131166280;
        static public final int partyC_Gcxw_Rgp = 2131166278;
        static public final int partyC_Gcxw_have_Rbt = 2131166279;
        static public final int partyC_JdcphET = 2131166270;
        static public final int partyC_JszhET = 2131166269;
        static public final int partyC_PhoneNumET = 2131166284;
        static public final int partyC_PzbwET = 2131166276;
        static public final int partyC_PzbwET_spinner = 2131166277;
        static public final int partyC_Sgzr_Rgp = 2131166281;
        static public final int partyC_Sgzr_have_Rbt = 2131166282;
        static public final int partyC_TbgsET = 2131166273;
        static public final int partyC_backImg = 2131166267;
        static public final int partyC_nameET = 2131166268;
        static public final int partyC_next_btn = 2131166285;
        static public final int passenger_name;
        static public final int pb_load_weather;
        static public final int pb_weather_refresh;
        static public final int play = 2131166494;
    


	

		/**
		 * Holds 2131166486, inside the run top (2131166485), pointpic, popshow (2131166487),
		 * popshow_text (2131166488), popshowDes_text (2131166489) and location (2131166490).
		 */
		public static final int pointpic = 2131166486;
		public static final int popdown = 2131165722;
		public static final int popinfo = 2131165720;
		public static final int popleft = 2131165719;
		public static final int popright = 2131165723;
		public static final int popshow = 2131166487;
		public static final int popshowDes_text = 2131166489;
		public static final int popshow_text = 2131166488;
		/**
		 * Set to 2131165331 in the static block, one below next (2131165332), which is also blank.
		 */
		public static final int pre;
		public static final int preview_view;
		public static final int preview_view_pre = 2131165333;
		public static final int price = 2131166058;
		public static final int principalID = 2131166141;
		public static final int procedureBack = 2131166054;
		public static final int procedure_next_btn = 2131166056;
		public static final int procedure_next_btn1 = 2131166055;
		public static final int prograssbar_tv;
		public static final int progress;
		/**
		 * Holds 2131166418, one below umeng_socialize_post_comment_titlebar (2131166419).
		 */
		public static final int progress_bar_parent = 2131166418;
		public static final int progress_image;
		public static final int progress_image_left;
		public static final int progress_text_image;
		public static final int progress_text_voice = 2131165699;
		public static final int progress_tv;
		public static final int progress_video_down;
		public static final int progress_video_left;
		public static final int progress_video_up;
		public static final int progress_voice;
		public static final int progress_voice_left;
		public static final int projectureBtn = 2131166210;
		/**
		 * The pull_to_refresh_ ids run progress 2131166442, image 2131166443, text 2131166444,
		 * updated_at 2131166445.
		 */
		public static final int pull_to_refresh_image = 2131166443;
		public static final int pull_to_refresh_progress = 2131166442;
		public static final int pull_to_refresh_text = 2131166444;
		public static final int pull_to_refresh_updated_at = 2131166445;
		public static final int qr_create_iv = 2131165422;
		public static final int quit;
		public static final int quxiao;
		public static final int ra_1;
		public static final int ra_2;
		public static final int rad_dispatch;
		public static final int rad_team;
		/**
		 * The personal-form ids pair labels with inputs: TextViewNo 2131165890, editTextNo
		 * 2131165891, TextViewName 2131165892, editTextName 2131165893, radioButtonSex1
		 * 2131165894, radioButtonSex2 2131165895, then guojiID, editTextNation and the card,
		 * address and date fields up to editTextBirthOfDate (2131165908).
		 */
		public static final int radioButtonSex1 = 2131165894;
		public static final int radioButtonSex2 = 2131165895;
		public static final int radioGroup;
		public static final int radio_group;
		public static final int ratingBar1;
		public static final int read_content_tv;
		public static final int read_createtime_tv;
		public static final int read_deep_tv;
		public static final int read_hasimage_iv;
		public static final int read_title_tv;
		public static final int reback_info_btn = 2131165569;
		public static final int recreation_gallery;
		public static final int recreation_gallery_point_linear;
		public static final int recreation_layout = 2131165251;
		public static final int register_company_desc = 2131165259;
		public static final int register_company_desc2 = 2131165260;
		public static final int register_company_jt = 2131165495;
		public static final int register_company_title = 2131165261;
		public static final int register_company_tv;
		/**
		 * Holds 2131165267, inside the registration run. It runs from register_company_desc
		 * (2131165259) to config_modefy_btn (2131165279), with blank fields such as
		 * register_endtime_tv (2131165268) set in the static block.
		 */
		public static final int register_endtime_title = 2131165267;
		public static final int register_endtime_tv;
		public static final int register_get_validate_code_btn;
		public static final int register_mobile;
		/**
		 * Holds 2131165320, followed by register_mobile (2131165321), the pwd title and field
		 * pairs (2131165322 to 2131165325), the validate-code pair (2131165326 and 2131165327) and
		 * btn_register at 2131165328.
		 */
		public static final int register_mobile_title = 2131165320;
		public static final int register_pwd;
		public static final int register_pwd2;
		public static final int register_pwd_title = 2131165322;
		public static final int register_pwd_title2 = 2131165324;
		public static final int register_select_company;
		public static final int register_starttime_title = 2131165264;
		public static final int register_starttime_tv;
		public static final int register_valdate_code;
		public static final int register_validatecode_title = 2131165326;
		public static final int rel_icon = 2131165573;
		public static final int rel_play;
		public static final int rel_preview = 2131165543;
		public static final int rel_record;
		public static final int relativeLayout = 2131165832;
		public static final int relativeLayout1 = 2131165679;
		public static final int repair_factory_btn;
		public static final int repair_history;
		public static final int repair_person_no_tv;
		public static final int repair_person_tv;
		public static final int repair_result_tv;
		public static final int repair_statu;
		public static final int restart_preview = 2131165196;
		public static final int return_scan_result = 2131165197;
		public static final int right = 2131165185;
		public static final int right_action_lly = 2131166075;
		public static final int right_btn_lly = 2131166092;
		public static final int right_button = 2131165751;
		public static final int right_constract_select_rly = 2131165269;
		public static final int right_icon;
		public static final int right_layout = 2131165591;
		public static final int right_lly = 2131165923;
		public static final int right_star_lly = 2131165491;
		public static final int rl_bottom;
		public static final int rl_contact = 2131165271;
		public static final int rl_tel = 2131165275;
		public static final int row_contain_lly;
		public static final int runCat_from = 2131165416;
		public static final int sc;
		public static final int screen_snapshot_imageview = 2131166286;
		public static final int scrollView = 2131165205;
		public static final int scrollView2 = 2131166542;
		public static final int scroller;
		public static final int scrollview = 2131165335;
		public static final int scrshot_previewImg = 2131166287;
		public static final int searchBack = 2131165644;
		public static final int searchBtn = 2131165972;
		public static final int searchButton = 2131165638;
		public static final int searchET = 2131165971;
		public static final int searchForward = 2131165645;
		public static final int searchText = 2131165643;
		public static final int search_autoLayout = 2131166484;
		public static final int search_book_contents_failed = 2131165198;
		public static final int search_book_contents_succeeded = 2131165199;
		public static final int search_edit;
		public static final int search_first;
		public static final int search_group_header_top;
		public static final int search_second;
		public static final int search_session_header_top;
		public static final int search_text = 2131166370;
		public static final int seat_num = 2131165808;
		public static final int section = 2131166366;
		public static final int seekBar1;
		public static final int seekBar2;
		public static final int seekBar4;
		public static final int select_cb;
		public static final int selected_view;
		public static final int self_face;
		public static final int self_face_iv;
		public static final int self_more = 2131166157;
		public static final int self_nike_name_lly;
		public static final int self_nike_name_tv;
		public static final int self_phone_tv;
		public static final int self_sex_man_rb;
		public static final int self_sex_tv;
		public static final int self_sex_woman_rb;
		public static final int sendBtn = 2131166298;
		public static final int servier_guide_bhhp_rl;
		public static final int servier_guide_bhsm_rl = 2131165378;
		public static final int servier_guide_bhzs_rl = 2131165369;
		public static final int servier_guide_ckfw_rl = 2131165394;
		public static final int servier_guide_cljz_rl = 2131165374;
		public static final int servier_guide_dzbp_rl = 2131165391;
		/**
		 * Set to 2131165361, between guide_content1 (2131165360) and guide_content2 (2131165362).
		 * The servier_guide_ and guide_content ids alternate through the run up to guide_contentl
		 * (2131165395).
		 */
		public static final int servier_guide_jdcbh_rl;
		public static final int servier_guide_jqgl_rl = 2131165387;
		public static final int servier_guide_slls_rl;
		public static final int servier_guide_sqbl_rl = 2131165380;
		public static final int servier_guide_sqjl_rl;
		public static final int servier_guide_wrfz_rl = 2131165385;
		public static final int servier_guide_wshl_rl = 2131165376;
		public static final int servier_guide_zlhb_rl = 2131165389;
		public static final int servier_guide_zxcdj_rl = 2131165383;
		public static final int servier_guide_zxjz_rl = 2131165372;
		public static final int set_btn = 2131165813;
		public static final int set_photo_camera_btn;
		public static final int set_photo_get_btn;
		public static final int setting_Guide_rlayout;
		public static final int setting_about_product;
		public static final int setting_about_rlayout = 2131165525;
		public static final int setting_guide = 2131166168;
		public static final int setting_one;
		public static final int setting_self_backcolor = 2131165805;
		public static final int setting_self_background = 2131165804;
		public static final int setting_self_modify;
		public static final int setting_sex_lly;
		public static final int setting_update_rll;
		public static final int setting_update_tv;
		public static final int sex_more = 2131166165;
		public static final int sgzrTV = 2131166229;
		public static final int share_title_bar = 2131166300;
		public static final int shop_title;
		public static final int slideBar = 2131166372;
		public static final int slidingmenumain = 2131166304;
		public static final int soft_listview;
		public static final int speed_text = 2131166493;
		public static final int spinner = 2131166543;
		public static final int spinnerHPZL = 2131165852;
		public static final int spinner_area = 2131165849;
		public static final int spinner_hpzl = 2131165839;
		public static final int spinner_sfsx = 2131166479;
		public static final int start_time;
		public static final int start_time_tv;
		public static final int subject = 2131166057;
		public static final int surface;
		public static final int surface_playvideo;
		public static final int switcher = 2131165636;
		/**
		 * Holds 2131166341, after tabHost (2131166340) and before tab2 (2131166342). analogClock
		 * takes 2131166343, so tab3 is 2131166344, not one above tab2.
		 */
		public static final int tab1 = 2131166341;
		public static final int tab2 = 2131166342;
		public static final int tab3 = 2131166344;
		public static final int tabHost = 2131166340;
		public static final int tabpager;
		public static final int take_photo_btn = 2131166096;
		public static final int telphoneNumID = 2131166147;
		public static final int text = 2131166066;
		public static final int textView = 2131165203;
		public static final int textView13 = 2131165889;
		public static final int textView2 = 2131165838;
		public static final int textView3 = 2131165208;
		public static final int textView4 = 2131165206;
		public static final int textView5 = 2131165858;
		public static final int textView6 = 2131165860;
		public static final int textView7 = 2131165848;
		public static final int textView8 = 2131165850;
		public static final int textViewLK = 2131165994;
		public static final int textViewMSG = 2131165865;
		public static final int textViewMsg = 2131166546;
		public static final int textViewNewsContent = 2131166020;
		public static final int textViewNewsTitle = 2131166018;
		public static final int textViewTitle = 2131165833;
		public static final int textViewUpdateTime = 2131166019;
		public static final int textViewZip = 2131165862;
		public static final int textView_title = 2131166073;
		public static final int text_address;
		public static final int text_auth;
		public static final int text_bind_dta = 2131165523;
		public static final int text_bookmark_title;
		public static final int text_budget = 2131166176;
		public static final int text_c;
		public static final int text_city_1;
		public static final int text_city_name;
		public static final int text_comment;
		public static final int text_commint;
		public static final int text_company_title;
		public static final int text_companyname;
		public static final int text_connect;
		public static final int text_contact = 2131165307;
		public static final int text_content;
		public static final int text_count;
		public static final int text_creator = 2131166182;
		public static final int text_currentdate;
		public static final int text_currentlocation;
		public static final int text_date;
		public static final int text_delete;
		public static final int text_duty;
		public static final int text_edit;
		public static final int text_emergency_contact = 2131165519;
		public static final int text_end_datetime = 2131165288;
		public static final int text_endtime;
		public static final int text_foot_progress;
		public static final int text_head = 2131166065;
		public static final int text_hint;
		public static final int text_hot_city = 2131166498;
		public static final int text_id;
		public static final int text_img;
		public static final int text_img_intro;
		public static final int text_load_weather;
		public static final int text_look;
		public static final int text_message;
		public static final int text_more = 2131166164;
		public static final int text_mybook;
		public static final int text_name;
		public static final int text_nick = 2131166160;
		public static final int text_note;
		public static final int text_object = 2131166179;
		public static final int text_onlinebook;
		public static final int text_p;
		public static final int text_people;
		public static final int text_people_name;
		public static final int text_person_title;
		public static final int text_phone;
		public static final int text_post_date;
		public static final int text_progress;
		public static final int text_reason;
		public static final int text_role = 2131166154;
		public static final int text_sd;
		public static final int text_search_result;
		public static final int text_search_result_2 = 2131165508;
		public static final int text_session;
		public static final int text_show_address;
		public static final int text_site;
		public static final int text_size;
		public static final int text_size_play;
		public static final int text_start_datetime;
		public static final int text_starttime;
		public static final int text_temp1;
		public static final int text_temp2;
		public static final int text_temp3;
		public static final int text_temp4;
		public static final int text_temperature;
		public static final int text_ticket_number;
		public static final int text_title;
		public static final int text_update = 2131165530;
		public static final int text_upload;
		public static final int text_usetime;
		public static final int text_video_name;
		public static final int text_video_size;
		public static final int text_weather;
		public static final int text_week;
		public static final int text_week1;
		public static final int text_week2;
		public static final int text_week3;
		public static final int text_week4;
		public static final int text_wind;
		public static final int text_zuire;
		public static final int text_zuixin;
		public static final int textcache;
		/**
		 * Holds 2131165759, one above timePicker_header (2131165758) and one below year
		 * (2131165760).
		 */
		public static final int timePicker1 = 2131165759;
		public static final int timePicker_header = 2131165758;
		public static final int title;
		public static final int titleTV = 2131166138;
		public static final int title_control = 2131165447;
		public static final int title_template = 2131165753;
		public static final int title_tv = 2131166089;
		public static final int tool11 = 2131165650;
		public static final int tool22 = 2131165652;
		public static final int tool33 = 2131165655;
		public static final int tool44 = 2131165660;
		public static final int toolbar_layout = 2131166288;
		public static final int toolpopimage = 2131165665;
		public static final int top = 2131166485;
		public static final int topBar = 2131165637;
		public static final int topBar2 = 2131165641;
		public static final int topLayout = 2131165675;
		public static final int topPanel = 2131165752;
		public static final int topTitle = 2131165867;
		public static final int top_left;
		public static final int top_left_line;
		public static final int top_one = 2131165415;
		public static final int top_right;
		public static final int top_share_multipla_sinaweibo = 2131166003;
		public static final int top_share_multipla_sms = 2131166001;
		public static final int top_share_multipla_tencentweibo = 2131166004;
		public static final int top_share_multipla_weixin = 2131166006;
		public static final int top_title = 2131166346;
		public static final int top_two = 2131165417;
		public static final int tracks;
		public static final int trafficPolice_supermarket = 2131166152;
		public static final int tubiao;
		public static final int tv;
		public static final int tvLetter;
		public static final int tvReset;
		public static final int tv_catalog;
		public static final int tv_chatcontent_left;
		public static final int tv_chatcontent_right;
		public static final int tv_name;
		public static final int tv_nick;
		public static final int tv_phone;
		public static final int tv_query_car_date;
		public static final int tv_reply;
		public static final int tv_sendstatue_left;
		public static final int tv_sendstatue_right;
		public static final int tv_sendtime_left;
		public static final int tv_sendtime_right;
		public static final int tv_title;
		public static final int tv_username_left;
		public static final int tv_username_right;
		public static final int tweet_pub_faces;
		public static final int tweet_pub_form = 2131165229;
		public static final int tx_comfirmed = 2131165816;
		public static final int tx_complete;
		public static final int tx_copy = 2131165700;
		public static final int tx_count;
		public static final int tx_create;
		public static final int tx_date;
		public static final int tx_date_address = 2131165828;
		public static final int tx_delete = 2131165703;
		public static final int tx_feature;
		public static final int tx_groupname;
		public static final int tx_handled = 2131165817;
		public static final int tx_inst = 2131165790;
		public static final int tx_join;
		public static final int tx_name;
		public static final int tx_page = 2131165811;
		public static final int tx_paied = 2131165818;
		public static final int tx_planstate;
		public static final int tx_remark = 2131165826;
		public static final int tx_reply_username;
		public static final int tx_resend = 2131165701;
		public static final int tx_rewarded = 2131165819;
		public static final int tx_super = 2131165993;
		public static final int tx_title;
		public static final int tx_total_time;
		public static final int tx_transmit = 2131165702;
		public static final int tx_usetime;
		public static final int tx_wait_comfirm = 2131165815;
		public static final int tx_week;
		public static final int tx_week_of_year;
		public static final int txt_business_custom_menu_item;
		public static final int txt_business_menu_all_items_selected;
		public static final int txt_null;
		/**
		 * The umeng_socialize_ view ids fall between 2131166349 (umeng_socialize_funcation_area)
		 * and 2131166471 (umeng_socialize_divider). They are listed alphabetically here, so
		 * neighbors in the source are not neighbors in value.
		 */
		public static final int umeng_socialize_action_comment_im = 2131166351;
		public static final int umeng_socialize_action_comment_tv = 2131166352;
		public static final int umeng_socialize_action_like_tv = 2131166356;
		public static final int umeng_socialize_action_pv_im = 2131166364;
		public static final int umeng_socialize_action_pv_tv = 2131166365;
		public static final int umeng_socialize_action_share_im = 2131166359;
		public static final int umeng_socialize_action_share_tv = 2131166360;
		public static final int umeng_socialize_action_user_center_im = 2131166362;
		public static final int umeng_socialize_action_user_center_tv = 2131166363;
		public static final int umeng_socialize_alert_body = 2131166375;
		public static final int umeng_socialize_alert_button = 2131166377;
		public static final int umeng_socialize_alert_footer = 2131166376;
		public static final int umeng_socialize_avatar_imv = 2131166367;
		public static final int umeng_socialize_bind_cancel = 2131166384;
		public static final int umeng_socialize_bind_douban = 2131166382;
		public static final int umeng_socialize_bind_no_tip = 2131166383;
		public static final int umeng_socialize_bind_qzone = 2131166378;
		public static final int umeng_socialize_bind_renren = 2131166381;
		public static final int umeng_socialize_bind_sina = 2131166380;
		public static final int umeng_socialize_bind_tel = 2131166379;
		public static final int umeng_socialize_comment_avatar = 2131166387;
		public static final int umeng_socialize_comment_bt = 2131166350;
		public static final int umeng_socialize_comment_item = 2131166385;
		public static final int umeng_socialize_comment_item_content = 2131166389;
		public static final int umeng_socialize_comment_item_has_location = 2131166391;
		public static final int umeng_socialize_comment_item_name = 2131166388;
		public static final int umeng_socialize_comment_item_profile_gp = 2131166386;
		public static final int umeng_socialize_comment_item_time = 2131166390;
		public static final int umeng_socialize_comment_list = 2131166401;
		public static final int umeng_socialize_comment_list_progress = 2131166402;
		public static final int umeng_socialize_comment_more_root = 2131166395;
		public static final int umeng_socialize_comment_write = 2131166400;
		public static final int umeng_socialize_content = 2131166396;
		public static final int umeng_socialize_divider = 2131166471;
		public static final int umeng_socialize_first_area = 2131166408;
		public static final int umeng_socialize_first_area_title = 2131166407;
		public static final int umeng_socialize_follow = 2131166416;
		public static final int umeng_socialize_follow_check = 2131166417;
		public static final int umeng_socialize_follow_layout = 2131166434;
		public static final int umeng_socialize_full_alert_dialog_divider = 2131166414;
		public static final int umeng_socialize_full_alert_dialog_item_icon = 2131166411;
		public static final int umeng_socialize_full_alert_dialog_item_status = 2131166413;
		public static final int umeng_socialize_full_alert_dialog_item_text = 2131166412;
		public static final int umeng_socialize_funcation_area = 2131166349;
		public static final int umeng_socialize_ic = 2131166459;
		public static final int umeng_socialize_icon = 2131166468;
		public static final int umeng_socialize_info = 2131166394;
		public static final int umeng_socialize_like_bt = 2131166353;
		public static final int umeng_socialize_like_bt_progress = 2131166357;
		public static final int umeng_socialize_like_bt_show = 2131166354;
		public static final int umeng_socialize_like_icon = 2131166355;
		public static final int umeng_socialize_line_edit = 2131166399;
		public static final int umeng_socialize_line_serach = 2131166369;
		public static final int umeng_socialize_load_error = 2131166457;
		public static final int umeng_socialize_location_ic = 2131166424;
		public static final int umeng_socialize_location_progressbar = 2131166425;
		public static final int umeng_socialize_loginAddr = 2131166464;
		public static final int umeng_socialize_loginButton = 2131166463;
		public static final int umeng_socialize_loginNm = 2131166461;
		public static final int umeng_socialize_login_switch = 2131166462;
		public static final int umeng_socialize_map = 2131166392;
		public static final int umeng_socialize_map_invisable = 2131166393;
		public static final int umeng_socialize_msg = 2131166469;
		public static final int umeng_socialize_pb = 2131166398;
		public static final int umeng_socialize_post_comment_bottom_area = 2131166420;
		public static final int umeng_socialize_post_comment_edittext = 2131166427;
		public static final int umeng_socialize_post_comment_fetch_img = 2131166421;
		public static final int umeng_socialize_post_comment_location = 2131166422;
		public static final int umeng_socialize_post_comment_previewImg = 2131166423;
		public static final int umeng_socialize_post_comment_titlebar = 2131166419;
		public static final int umeng_socialize_post_cws_ic = 2131166428;
		public static final int umeng_socialize_post_cws_selected = 2131166429;
		public static final int umeng_socialize_post_fetch_image = 2131166433;
		public static final int umeng_socialize_post_ws_area = 2131166426;
		public static final int umeng_socialize_progress = 2131166373;
		public static final int umeng_socialize_second_area = 2131166410;
		public static final int umeng_socialize_second_area_title = 2131166409;
		public static final int umeng_socialize_share_area = 2131166465;
		public static final int umeng_socialize_share_at = 2131166436;
		public static final int umeng_socialize_share_bottom_area = 2131166432;
		public static final int umeng_socialize_share_bt = 2131166358;
		public static final int umeng_socialize_share_config_area = 2131166467;
		public static final int umeng_socialize_share_edittext = 2131166440;
		public static final int umeng_socialize_share_location = 2131166435;
		public static final int umeng_socialize_share_previewImg = 2131166437;
		public static final int umeng_socialize_share_previewImg_progressbar = 2131166439;
		public static final int umeng_socialize_share_previewImg_remove = 2131166438;
		public static final int umeng_socialize_share_root = 2131166430;
		public static final int umeng_socialize_share_titlebar = 2131166431;
		public static final int umeng_socialize_share_tv = 2131166466;
		public static final int umeng_socialize_share_word_num = 2131166441;
		public static final int umeng_socialize_shareboard_image = 2131166446;
		public static final int umeng_socialize_shareboard_pltform_name = 2131166447;
		public static final int umeng_socialize_spinner_img = 2131166448;
		public static final int umeng_socialize_spinner_txt = 2131166449;
		public static final int umeng_socialize_text = 2131166397;
		public static final int umeng_socialize_text_view = 2131166368;
		public static final int umeng_socialize_tipinfo = 2131166374;
		public static final int umeng_socialize_title = 2131166405;
		public static final int umeng_socialize_title_bar_leftBt = 2131166450;
		public static final int umeng_socialize_title_bar_middleTv = 2131166451;
		public static final int umeng_socialize_title_bar_middle_tab = 2131166452;
		public static final int umeng_socialize_title_bar_rightBt = 2131166455;
		public static final int umeng_socialize_title_bar_rightBt_progress = 2131166456;
		public static final int umeng_socialize_title_middle_left = 2131166453;
		public static final int umeng_socialize_title_middle_right = 2131166454;
		public static final int umeng_socialize_title_tv = 2131166460;
		public static final int umeng_socialize_titlebar = 2131166415;
		public static final int umeng_socialize_toggle = 2131166470;
		public static final int umeng_socialize_ucenter_info = 2131166458;
		public static final int umeng_socialize_user_center_bt = 2131166361;
		public static final int umeng_xp_ScrollView = 2131166406;
		/**
		 * Set to 2131166476, with update_progress_text at 2131166477. Layout.update_progress is a
		 * different constant, 2130903375.
		 */
		public static final int update_progress;
		public static final int update_progress_text;
		public static final int userFaceImg;
		public static final int userNameTv;
		public static final int user_id = 2131166347;
		public static final int v_divide = 2131165796;
		public static final int v_line = 2131165533;
		public static final int value;
		public static final int videoName;
		public static final int video_backImg = 2131166345;
		public static final int view = 2131166501;
		public static final int viewfinder_view;
		public static final int vinET = 2131165869;
		public static final int vinTV = 2131165854;
		public static final int w_city;
		public static final int w_city_date;
		public static final int w_city_gridview;
		public static final int w_city_img;
		public static final int w_city_post;
		public static final int w_city_temp1;
		public static final int w_city_temp2;
		public static final int w_city_weather;
		public static final int w_city_wind;
		public static final int w_top_city_name_txt = 2131166506;
		public static final int weather_item_bg_img;
		public static final int weather_lay = 2131165810;
		public static final int webView = 2131165581;
		public static final int webView_qq = 2131166074;
		public static final int weibelukuang_Btn = 2131166028;
		public static final int work_ing;
		public static final int wzcxListview = 2131166566;
		public static final int xzfwdTV = 2131166237;
	

    

        /**
         * Set to 2131165760 in the static block, the first of the year, month, day, hour, mins
         * run.
         */
        public static final int year;
        public static final int yes_btn;
        /**
         * 0x7f07020c is 2131165708, between llt_desc (2131165707) and zf, which is blank and set
         * to 2131165709.
         */
        public static final int yj_llout = 0x7f07020c;
        /**
         * The yjx_ ids use 0x7f07056a to 0x7f070572, which are 2131166570 to 2131166578. They run
         * NameTV, Name_Et, PhoneTV, Phone_Et, TitleTV, Title_Et, FeedbackTV, Feedback_Et,
         * Submit_Btn, right after buttonJszjfcx (2131166569).
         */
        public static final int yjx_FeedbackTV = 0x7f070570;
        public static final int yjx_Feedback_Et = 0x7f070571;
        public static final int yjx_NameTV = 0x7f07056a;
        public static final int yjx_Name_Et = 0x7f07056b;
        public static final int yjx_PhoneTV = 0x7f07056c;
        public static final int yjx_Phone_Et = 0x7f07056d;
        public static final int yjx_Submit_Btn = 0x7f070572;
        public static final int yjx_TitleTV = 0x7f07056e;
        public static final int yjx_Title_Et = 0x7f07056f;
        /**
         * 0x7f070553 is 2131166547, between textViewMsg (2131166546) and JiluLayout (2131166548).
         */
        public static final int yzmLayout = 0x7f070553;
        /**
         * The last blank field of Id; the static block below sets it to 2131165709.
         */
        public static final int zf;
    


	





















































































































































		static {
			// Assigns every blank final of Id once; no field with an initializer appears here. A
			// blank declaration added above without a line here, or a line here naming a field
			// that already has an initializer, stops the class from compiling.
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
			cb_color_black = 2131165472;
			cb_color_blue = 2131165471;
			cb_color_other = 2131165473;
			cb_color_yellow = 2131165470;
			cb_isattent = 2131166307;
			cb_vehicle_model_1 = 2131165461;
			cb_vehicle_model_2 = 2131165462;
			cb_vehicle_model_3 = 2131165463;
			cb_vehicle_model_4 = 2131165464;
			cb_vehicle_model_5 = 2131165465;
			cb_vehicle_model_6 = 2131165466;
			cb_vehicle_model_7 = 2131165467;
			cb_vehicle_model_8 = 2131165468;
			chatting_app_panel = 2131165239;
			chatting_content_itv_left = 2131165622;
			chatting_content_itv_right = 2131165635;
			chatting_content_iv_left = 2131165617;
			chatting_content_iv_right = 2131165630;
			chatting_content_video_left = 2131165687;
			chatting_content_video_right = 2131165693;
			chatting_item_left = 2131165611;
			chatting_item_right = 2131165624;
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
			content_001 = 2131165731;
			content_002 = 2131165732;
			content_003 = 2131165734;
			content_004 = 2131165735;
			content_006 = 2131165738;
			content_008 = 2131165742;
			content_layout = 2131165254;
			ctv_people_item = 2131166041;
			cur_year = 2131165767;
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
			// Set to 2131165362, between servier_guide_jdcbh_rl (2131165361) and
			// servier_guide_sqjl_rl (2131165363), both also blank.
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
			img1 = 2131165555;
			img2 = 2131165556;
			img3 = 2131165557;
			img4 = 2131165558;
			img5 = 2131165560;
			img6 = 2131165561;
			img7 = 2131165562;
			img8 = 2131165563;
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
			// The final assignment; zf takes 2131165709, one above yj_llout's 0x7f07020c.
			zf = 2131165709;
		}

	
    }



	/**
	 * Layout identifiers. In declaration order each value is 2130903040, which is 0x7f030000, plus
	 * the field's position: about is 2130903040, welcome is 2130903387 and yjxactivity, the last,
	 * is 2130903396. Every field has an initializer, so the static block at the end of this class
	 * assigns nothing.
	 */
	public static final class Layout {

		public static final int about 							= 2130903040;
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
		/**
		 * Layout.ad_layout (2130903105) and Id.ad_layout (2131166495) are unrelated constants with
		 * the same simple name.
		 */
		public static final int ad_layout 										= 2130903105;
		public static final int adapter_hot_city 							= 2130903106;
		public static final int adapter_update_app 							= 2130903107;
		public static final int adapter_videolist 							= 2130903108;
		public static final int adapter_videolistdetail 					= 2130903109;
		public static final int adddevice 										= 2130903110;
		public static final int adddevice_new 								= 2130903111;
		public static final int address_item 								= 2130903112;
		public static final int alipay 											= 2130903113;
		public static final int alipay_title 									= 2130903114;
		public static final int app_sub_category 							= 2130903115;
		public static final int appstart 									= 2130903116;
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
		public static final int talkcontainer_group_listview_1 					= 2130903332;
		public static final int talkcontainer_group_local_contact 			= 2130903333;
		public static final int talkcontainer_infinite_group 				= 2130903334;
		public static final int talkcontainer_main 							= 2130903335;
		public static final int talkcontainer_persons_list 							= 2130903336;
		public static final int talkcontainer_search_group 					= 2130903337;
		public static final int talkcontainer_session 						= 2130903338;
		public static final int talkcontainer_session_item 					= 2130903339;
		public static final int test 												= 2130903340;
		/**
		 * Layout.title (2130903341) differs from Id.title (2131165219) and Drawable2.title
		 * (0x7f020304), so each reference needs its class.
		 */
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
		 * The last layout, at 2130903396, or 2130903040 plus 356, which makes 357 consecutive
		 * values.
		 */
		public static final int yjxactivity 						= 2130903396;
	


	


		static {
		}
	
    }


	/**
	 * Raw identifiers: beep, newdatatoast, notificationsound and shake_sound take 2131099648 to
	 * 2131099651 in declaration order.
	 */
	public static final class Raw {

		public static final int beep = 2131099648;
		public static final int newdatatoast = 2131099649;
		public static final int notificationsound = 2131099650;
		public static final int shake_sound = 2131099651;
	
    }


	/**
	 * String identifiers. Declarations put names beginning with capitals first, yet the values
	 * don't follow that order: app_name holds 2131427328, and the DABH, CPHM and FDJH group sits
	 * at 2131427484 to 2131427486.
	 */
	public static final class StringRes {

		/**
		 * DABH (2131427484), CPHM (2131427485) and FDJH (2131427486) follow cardid (2131427483) by
		 * value. They are declared out of alphabetical order.
		 */
		public static final int DABH = 2131427484;
		public static final int CPHM = 2131427485;
		public static final int FDJH = 2131427486;
		/**
		 * Cancel (2131427500) and cancel (2131427599) are two fields distinguished only by case.
		 * Ensure is one below Cancel, at 2131427499.
		 */
		public static final int Cancel = 2131427500;
		public static final int Ensure = 2131427499;
		public static final int Jjfc_Detail_Des = 2131427536;
		public static final int Jjfc_Detail_title = 2131427535;
		/**
		 * Jjfc_Detail_title (2131427535) and Jjfc_Detail_Des (2131427536) come first.
		 * Jjfc_person_1 through Jjfc_person_10 follow at 2131427537 to 2131427546 in numeric
		 * order, though _10 is declared second.
		 */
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
		/**
		 * app_error (2131427372) and app_error_message (2131427373) are followed by submit_report
		 * at 2131427374. app_run_code_error is separate, at 2131427336.
		 */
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
		/**
		 * The error strings run network_not_connected 2131427331, http_status_code_error
		 * 2131427332, http_exception_error 2131427333, socket_exception_error 2131427334,
		 * io_exception_error 2131427335, app_run_code_error 2131427336.
		 */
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
		/**
		 * The load_ strings run load_more 2131427342, load_ing 2131427343, load_full 2131427344,
		 * load_empty 2131427345, load_error 2131427346.
		 */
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
		/**
		 * The pull_to_refresh_ strings run pull 2131427337, release 2131427338, refreshing
		 * 2131427339, tap 2131427340, update 2131427341. Release comes before refreshing by value,
		 * though it is declared after it.
		 */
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
		/**
		 * update (2131427551) stands apart from the update_ run. That run goes update_title
		 * 2131427588, update_install, update_error, update_errorurl, update_newdownload,
		 * update_downloading, update_downloadcomplete, then cancel_update, update_ok and update_
		 * through 2131427597.
		 */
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
	 * Style identifiers, each fixed in its declaration, so all can be inlined or used as case
	 * labels.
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
		/**
		 * Animations is 2131361850. The PopDownMenu variants follow in the order base, Center,
		 * Left, Right, Reflect (2131361851 to 2131361855), then PopUpMenu in the same order up to
		 * 2131361860. Right is below Reflect by value although declared after it.
		 */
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
		/**
		 * layout_full (2131361861), layout_wrap (2131361862), layout_horizontal (2131361863) and
		 * layout_vertical (2131361864) are consecutive in that order, not in their declaration
		 * order.
		 */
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
	 * Each int array pairs with int fields named Array_attribute that hold a position in that
	 * array. The five arrays together cover 2130771968 to 2130771995 without overlap:
	 * SlidingDrawer, SecretCompartment, GalleryStyle, SlidingMenu, then RoundAngleImageView.
	 * Adding or reordering an element means updating every index constant of that array.
	 */
	public static final class StyleableRes {

		/**
		 * Two elements, so the valid indexes are 0 and 1. GalleryStyle_needTrans (0) picks
		 * 2130771978 and GalleryStyle_needZoom (1) picks 2130771979.
		 */
		public static final int[] GalleryStyle = { 2130771978, 2130771979 };
		public static final int GalleryStyle_needTrans = 0;
		public static final int GalleryStyle_needZoom = 1;
		/**
		 * RoundAngleImageView_roundWidth is 0, picking 2130771994, and
		 * RoundAngleImageView_roundHeight is 1, picking 2130771995. The index constants are
		 * declared in the opposite order to their positions.
		 */
		public static final int[] RoundAngleImageView = { 2130771994,
				2130771995 };
		public static final int RoundAngleImageView_roundHeight = 1;
		public static final int RoundAngleImageView_roundWidth = 0;
		/**
		 * Three elements. SecretCompartment_face (0) picks 2130771975,
		 * SecretCompartment_compartment (1) picks 2130771976, and SecretCompartment_animateOpen
		 * (2) picks 2130771977.
		 */
		public static final int[] SecretCompartment = { 2130771975, 2130771976,
				2130771977 };
		public static final int SecretCompartment_animateOpen = 2;
		public static final int SecretCompartment_compartment = 1;
		public static final int SecretCompartment_face = 0;
		/**
		 * Seven elements, indexed 0 to 6. SlidingDrawer_handle (0) picks 2130771968 and
		 * SlidingDrawer_animateOnClick (6) picks 2130771974. An index of 7 or more would throw
		 * ArrayIndexOutOfBoundsException on any direct array access.
		 */
		public static final int[] SlidingDrawer = { 2130771968, 2130771969,
				2130771970, 2130771971, 2130771972, 2130771973, 2130771974 };
		public static final int SlidingDrawer_allowSingleTap = 5;
		public static final int SlidingDrawer_animateOnClick = 6;
		public static final int SlidingDrawer_bottomOffset = 3;
		public static final int SlidingDrawer_content = 1;
		public static final int SlidingDrawer_handle = 0;
		public static final int SlidingDrawer_orientation = 2;
		public static final int SlidingDrawer_topOffset = 4;
		/**
		 * Fourteen elements, indexed 0 to 13. SlidingMenu_mode (0) picks 2130771980,
		 * SlidingMenu_viewAbove (1) picks 2130771981, and SlidingMenu_behindOffset (3) picks
		 * 2130771983.
		 */
		public static final int[] SlidingMenu = { 2130771980, 2130771981,
				2130771982, 2130771983, 2130771984, 2130771985, 2130771986,
				2130771987, 2130771988, 2130771989, 2130771990, 2130771991,
				2130771992, 2130771993 };
		public static final int SlidingMenu_behindOffset = 3;
		public static final int SlidingMenu_behindScrollScale = 5;
		public static final int SlidingMenu_behindWidth = 4;
		public static final int SlidingMenu_fadeDegree = 11;
		public static final int SlidingMenu_fadeEnabled = 10;
		public static final int SlidingMenu_mode = 0;
		/**
		 * The highest index here, 13, picks the last element, 2130771993. Any element appended to
		 * SlidingMenu would need its own index, 14.
		 */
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
	 * Two identifiers, face (2131034112) and products (2131034113), both compile-time constants.
	 */
	public static final class IdRes {

		public static final int face = 2131034112;
		public static final int products = 2131034113;
	
    }

}
