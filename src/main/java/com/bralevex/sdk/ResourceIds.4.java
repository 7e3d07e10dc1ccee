package com.bralevex.sdk;

/**
 * Holds Android resource IDs as int fields, grouped by resource type in nested classes. Fields
 * given a value at declaration are compile-time constants, and javac copies them into every class
 * that reads them. A changed value here has no effect on such a class until that class is
 * recompiled.
 */
public final class ResourceIds {

    /**
     * Every value in this class has type byte 0x02 (0x7F02xxxx). Declarations run in strictly
     * ascending value order, from 2130837504 up to xmf at 2130838489.
     */
    public static final class Drawable2 {

        /**
         * 2130837504 is 0x7F020000. In the Android resource ID layout, the top byte 0x7F is the
         * application package, the next byte is the resource type (0x02 here), and the low 16 bits
         * are the entry index. This field is entry 0 of that type.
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
         * Entry indices follow the text order of the names, not their numeric suffix.
         * drawableSlot10 is entry 2 (0x7F020002), and drawableSlot2 comes only after
         * drawableSlot19, at 2130837516 (0x7F02000C). A slot's ID cannot be found by adding its
         * number to drawableSlot0.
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

        public static final int drawableSlot9 = 2130837535;

        /**
         * Values in this class are not contiguous. drawableSlot9 is 2130837535, but the next
         * field, add_business_add, is 2130837539. A field's ID cannot be found by counting its
         * position in the list.
         */
        public static final int add_business_add = 2130837539;

        public static final int add_business_delete = 2130837540;

        public static final int app_down_normal = 2130837544;

        public static final int app_panel_add_icon_normal = 2130837547;

        public static final int app_panel_expression_icon = 2130837549;

        public static final int app_panel_friendcard_icon = 2130837550;

        public static final int app_panel_location_icon = 2130837551;

        public static final int app_panel_pic_icon = 2130837552;

        public static final int app_panel_video_icon = 2130837556;

        public static final int bg = 2130837569;

        public static final int btn_browser = 2130837593;

        public static final int btn_browser2 = 2130837594;

        public static final int btn_delete = 2130837609;

        public static final int btn_share = 2130837623;

        public static final int btn_style_add = 2130837627;

        public static final int btn_style_blue = 2130837636;

        public static final int btn_style_white = 2130837652;

        public static final int capture_frame = 2130837669;

        public static final int chatting_setmode_keyboard_btn = 2130837687;

        public static final int chatting_setmode_voice_btn = 2130837691;

        public static final int child_image = 2130837711;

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
         * There is no f066, so f067 takes the next index after f065 (2130837815, then 2130837816).
         * The offset from f001 equals the number minus one only up to f065. From f067 it is the
         * number minus two, for example f067 = 2130837751 + 65. From f103 it is the number minus
         * three, for example f103 = 2130837751 + 100.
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

        public static final int feature_point_normal = 2130837863;

        public static final int feature_point_select = 2130837864;

        public static final int ic_pulltorefresh_arrow = 2130837915;

        public static final int icon = 2130837917;

        public static final int img_default = 2130837931;

        public static final int listview_other = 2130837976;

        public static final int listview_pdf = 2130837977;

        public static final int listview_txtcover = 2130837978;

        /**
         * The eight locus_ fields take the consecutive IDs 2130837997 to 2130838004, in the same
         * order as their names.
         */
        public static final int locus_arrow = 2130837997;

        public static final int locus_line = 2130837998;

        public static final int locus_line_error = 2130837999;

        public static final int locus_line_semicircle = 2130838000;

        public static final int locus_line_semicircle_error = 2130838001;

        public static final int locus_round_click = 2130838002;

        public static final int locus_round_click_error = 2130838003;

        public static final int locus_round_original = 2130838004;

        /**
         * m0 through m9 take ten consecutive IDs. In these values, the field for digit d equals m0
         * + d for d from 0 to 9. For example, m7 = 2130838020 + 7 = 2130838027.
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

        public static final int main_temp_degree = 2130838035;

        public static final int main_temp_negative = 2130838036;

        public static final int map = 2130838054;

        public static final int menu_bg = 2130838059;

        public static final int popup = 2130838133;

        public static final int product_loading = 2130838149;

        public static final int reader_switch_off = 2130838165;

        public static final int reader_switch_on = 2130838166;

        public static final int shadow = 2130838218;

        public static final int shape_button_normal = 2130838232;

        static {
            // The fields set in this block get their values here rather than at declaration. They
            // are therefore not compile-time constants: callers read them when the class is
            // initialised, and they cannot be switch case labels. Each may be assigned only once,
            // since a second assignment to a final field does not compile. Their values still fit
            // the ascending run of the fields above. For example, shape_button_normal (2130838232)
            // falls between shape_bottom_menu_bg_up (2130838229) and shape_button_pressed
            // (2130838234).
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
    }

    /**
     * All values here lie in 0x7F07xxxx. For example, AddressET = 2131166214 = 0x7F070406, which
     * is entry 1030 of type 0x07. Fields are declared in name order, with upper case before lower
     * case as in ASCII, not in value order. Neighbouring declarations can therefore be far apart
     * in value.
     */
    public static final class Id {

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
         * ImageView01 and every other field in this class declared without a value is a blank
         * final. Java requires each to be assigned exactly once in a static initializer of this
         * class. Such a field is not a compile-time constant, so it is not copied into callers and
         * cannot serve as a case label in a switch.
         */
        public static final int ImageView01;

        public static final int Install = 2131166474;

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

        public static final int Title = 2131166021;

        public static final int Top_Date;

        public static final int UpdateTime_text = 2131166022;

        public static final int VideoID = 2131166025;

        public static final int WeatherET = 2131166212;

        public static final int Weather_spinner = 2131166213;

        public static final int WebView01;

        public static final int Wzcx_contentList = 2131166551;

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

        public static final int btn_del = 2131165671;

        public static final int btn_delTags = 2131166070;

        /**
         * Shares its name with Drawable2.btn_delete but is a separate field. Qualify it with the
         * nested class wherever both classes are imported.
         */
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

        public static final int chatting_item_left;

        public static final int chatting_item_right;

        public static final int chatting_voice_anim_left;

        public static final int chatting_voice_anim_left1;

        public static final int chatting_voice_anim_right;

        public static final int chatting_voice_anim_right1;

        public static final int chatting_voice_play_anim_tv_left;

        public static final int chatting_voice_play_anim_tv_right;

        /**
         * The name child_image also appears in Drawable2, with value 2130837711. The two are
         * separate fields with different IDs, because their type bytes differ (0x07 here, 0x02
         * there). A reference must name the nested class to get the intended one.
         */
        public static final int child_image = 2131166317;

        public static final int child_text;

        public static final int childlayout = 2131166316;

        public static final int circle = 2131165437;

        public static final int com_facebook_login_activity_progress_bar = 2131166404;

        public static final int comment_header = 2131165228;

        /**
         * The compList IDs fill the contiguous run 2131165710 to 2131165718, but name order does
         * not match value order. compListEmptyView is 2131165710, compListEmptyViewPaddingTop is
         * 2131165711, compListEmptyViewProgressBar is 2131165712, and compListEmptyViewLoadingText
         * is 2131165713.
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
    }
}
