package com.bralevex.sdk;

/**
 * Holds only compile-time int constants. Callers that read one get its value copied into their own
 * class file at compile time. If a number here changes, every class that uses it must be
 * recompiled, or it keeps the old value with no error.
 */
public final class ResourceIds {

    /**
     * Each constant's value must stay unique within this class. The constants are constant
     * expressions, so they can be switch case labels. Two names with the same value would fail to
     * compile if both appeared in one switch, and would be indistinguishable in an equality check.
     */
    public static final class Drawable2 {
        /**
         * Most entries form one gapless run in the order they are listed, from btn_sortby_right
         * (2130837626) to progress_update (2130838150). That is 525 values for 525 of the 533
         * names. The other eight sit apart, in 2130838500 to 2130838507. Code that checks "in
         * range" against the first and last listed values would reject those eight.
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
        /**
         * The btn_style_* entries run without a gap from 2130837627 to 2130837655 in name order.
         * Colour-named variants (blue, green, red, white) are mixed in with the numbered-word
         * variants, so no fixed offset links, for example, btn_style_one_normal (2130837646) to
         * btn_style_two_normal (2130837650).
         */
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
         * One of the eight entries outside the main run. 2130838501 is well above its neighbours
         * chatting_setmode and category_list_row (2130837670). Nothing after it shifts to make
         * room, so its value cannot be worked out from where it appears in the list.
         */
        public static final int category_even_row_normal = 2130838501;
        public static final int category_list_row = 2130837670;
        public static final int category_name_bg = 2130837671;
        /**
         * Also outside the main run. The odd row gets 2130838500 and the even row gets 2130838501,
         * the reverse of their order here. Pairing odd and even rows by "smaller value first"
         * would swap them. The product pair further down follows the same pattern (odd 2130838502,
         * even 2130838503).
         */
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
         * chatfrom_voice_playing_f1 to _f3 are consecutive (2130837684 to 2130837686) because
         * single-digit suffixes sort in numeric order. The chatto_voice_playing_f1 to _f3 entries
         * follow the same pattern at 2130837705 to 2130837707.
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
         * Entries are listed by name as text, not by the number in the suffix. defalut_15
         * (2130837721) comes before defalut_2 (2130837722). The default_ names continue 1, 10, 11,
         * 13, 14, 4, 6 and so on, with no 3, 5 or 12. Adding a base value to a suffix number does
         * not reach the matching name.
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
         * The f-series runs from f001 (2130837751) to f105 (2130837853), which is 103 values with
         * no gap. There are only 103 names because f066 and f102 do not exist. Up to f065 the
         * value equals f001 plus (suffix - 1). After that it is one short: f001 + 66 is
         * 2130837817, which is f068, not f067.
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
         * f067 takes 2130837816, one past f065. It does not leave a slot for the absent f066, so
         * each later f-name's value is one less than its suffix would suggest.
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
        /**
         * Second skip in the series. f103 is 2130837851, directly after f101, so from here on
         * values are two less than the suffix would suggest. Code that loops from f001 by suffix
         * up to 105 would go past f105 (2130837853) into feature_1 and feature_2.
         */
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
         * The four flag_ entries are consecutive: asc_gray 2130837869, asc_red 2130837870,
         * desc_gray 2130837871, desc_red 2130837872. The gray and red of one direction differ by
         * 1, and the two directions differ by 2, only because their names sort this way.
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
         * Three more entries outside the main run. Their values do not follow their name order:
         * list_row_mormal 2130838504, list_row_pressed 2130838506, list_row_zeng 2130838505. The
         * name is used exactly as spelled here. Any code that looks a constant up by its name
         * string must use that same spelling.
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
        public static final int loading = 2130837985;
        /**
         * loading_0 to loading_7 get 2130837986 to 2130837993 in suffix order, because single
         * digits sort the same as text and as numbers. loading_0 + n reaches loading_n for n from
         * 0 to 7. Plain loading (2130837985) sits just below and loading_bg (2130837994) just
         * above, so a value outside that span is not a frame of this run.
         */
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
         * m0 to m9 are the ten consecutive values 2130838020 to 2130838029, so m0 + d gives md for
         * a single digit d from 0 to 9. main_bg (2130838030) follows directly, so d = 10 would not
         * land on an m-entry.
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
         * Suffix 10 to 12 sort before 2, so mainlist_1 is 2130838042, mainlist_10 is 2130838043
         * and mainlist_2 is 2130838046. mainlist_1 + 1 gives mainlist_10, not mainlist_2.
         * Index-to-id mapping for this group has to go through the named constants or an explicit
         * array.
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
        /**
         * mct0 and mct1 are 2130838056 and 2130838057. Only these two names exist in this group.
         */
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
         * Last of the eight values outside the main run, at 2130838507. Its neighbours njlkxx_bg_5
         * (2130838096) and normal_bottom (2130838097) are consecutive, so the main run keeps no
         * slot for this name.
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
         * Same ordering effect: person_big_1 (2130838104) is followed by person_big_10
         * (2130838105), and person_big_2 is 2130838106. The person_small_ group below does the
         * same, with person_small_10 at 2130838116 directly after person_small_1.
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
         * person_s_1 (2130838114) sorts between person_big_9 and person_small_1, so it splits the
         * two groups. The last big entry (person_big_9, 2130838113) and the first small entry
         * (person_small_1, 2130838115) are not adjacent in value.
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
         * product_even_row_normal (2130838503) and product_odd_row_normal (2130838502) are outside
         * the main run. product_loading between them is 2130838149 and keeps the main run going
         * without a gap.
         */
        public static final int product_even_row_normal = 2130838503;
        public static final int product_loading = 2130838149;
        public static final int product_odd_row_normal = 2130838502;
        /**
         * Final entry of the main run at 2130838150. An appended entry that continues the run
         * would take 2130838151. It must not take anything from 2130838500 to 2130838507, which
         * are already assigned above.
         */
        public static final int progress_update = 2130838150;
    }
}
