package com.talnevio.logosqai;

public final class R {
    private R() {}

    public static final class anim {
        public static int activity_interpolator = 2130771980;
        public static int pop_bottom_in = 2130772015;
        public static int pop_bottom_out = 2130772016;
        public static int tran_quit_in = 2130772017;
        public static int tran_quit_out = 2130772018;

        private anim() {}
    }

    public static final class attr {
        public static int borderColor = 2130903147;
        public static int borderWidth = 2130903150;
        public static int closeColor = 2130903255;
        public static int closeIcon = 2130903256;
        public static int hl_bottomShow = 2130903583;
        public static int hl_cornerLeftBottom = 2130903584;
        public static int hl_cornerLeftTop = 2130903585;
        public static int hl_cornerRadius = 2130903586;
        public static int hl_cornerRightBottom = 2130903587;
        public static int hl_cornerRightTop = 2130903588;
        public static int hl_dx = 2130903589;
        public static int hl_dy = 2130903590;
        public static int hl_leftShow = 2130903591;
        public static int hl_rightShow = 2130903592;
        public static int hl_shadowBackColor = 2130903593;
        public static int hl_shadowColor = 2130903594;
        public static int hl_shadowLimit = 2130903595;
        public static int hl_topShow = 2130903596;
        public static int iconHeight = 2130903605;
        public static int iconWidth = 2130903611;
        public static int openColor = 2130903921;
        public static int openIcon = 2130903922;
        public static int radiusLeftBottom = 2130903981;
        public static int radiusLeftTop = 2130903982;
        public static int radiusRightBottom = 2130903983;
        public static int radiusRightTop = 2130903984;
        public static int showBorder = 2130904042;
        public static int title = 2130904310;
        public static int titleSize = 2130904321;
        public static int viewradius = 2130904374;

        private attr() {}
    }

    public static final class color {
        public static int background_blue = 2131034141;
        public static int bg_transparent = 2131034146;
        public static int black = 2131034147;
        public static int color_of_1a000000 = 2131034160;
        public static int color_of_200403 = 2131034161;
        public static int color_of_2d3138 = 2131034162;
        public static int color_of_5d6470 = 2131034163;
        public static int color_of_653b14 = 2131034164;
        public static int color_of_686562 = 2131034165;
        public static int color_of_8794aa = 2131034166;
        public static int color_of_acaaa7 = 2131034167;
        public static int color_of_bec7ce = 2131034168;
        public static int color_of_cb9748 = 2131034169;
        public static int color_of_cc000000 = 2131034170;
        public static int color_of_e5f0f7 = 2131034171;
        public static int color_of_e6e6e6 = 2131034172;
        public static int color_of_e7341c = 2131034173;
        public static int color_of_edf1f1 = 2131034174;
        public static int color_of_f07e6e = 2131034175;
        public static int color_of_fc8774 = 2131034176;
        public static int color_of_fdf5f5 = 2131034177;
        public static int color_of_ffe7a3 = 2131034178;
        public static int edit_search_logo = 2131034221;
        public static int gray_text = 2131034226;
        public static int input_edit_bg_color = 2131034229;
        public static int input_edit_hint_color = 2131034230;
        public static int nav_bottom_item_text = 2131034751;
        public static int nav_bottom_txt = 2131034752;
        public static int nav_bottom_txt_select = 2131034753;
        public static int orange_text = 2131034756;
        public static int orange_text_80 = 2131034757;
        public static int purple_200 = 2131034766;
        public static int purple_500 = 2131034767;
        public static int purple_700 = 2131034768;
        public static int teal_200 = 2131034781;
        public static int teal_700 = 2131034782;
        public static int white = 2131034787;

        private color() {}
    }

    public static final class dimen {
        public static int text_of_10 = 2131100347;
        public static int text_of_11 = 2131100348;
        public static int text_of_12 = 2131100349;
        public static int text_of_14 = 2131100350;
        public static int text_of_15 = 2131100351;
        public static int text_of_16 = 2131100352;
        public static int text_of_17 = 2131100353;
        public static int text_of_18 = 2131100354;
        public static int text_of_20 = 2131100355;
        public static int text_of_22 = 2131100356;
        public static int text_of_28 = 2131100357;

        private dimen() {}
    }

    public static final class drawable {
        public static int activity_lauch = 2131165304;
        public static int ic_dashboard_black_24dp = 2131165323;
        public static int ic_home_black_24dp = 2131165324;
        public static int ic_launcher_background = 2131165326;
        public static int ic_launcher_foreground = 2131165327;
        public static int ic_notifications_black_24dp = 2131165335;
        public static int icon_add_collect = 2131165337;
        public static int icon_agree_buy_contract = 2131165338;
        public static int icon_arrow_down_red = 2131165339;
        public static int icon_authorize_permit = 2131165340;
        public static int icon_back = 2131165341;
        public static int icon_buy_image_count_bg = 2131165342;
        public static int icon_buy_image_count_select = 2131165343;
        public static int icon_buy_member_bg = 2131165344;
        public static int icon_buy_member_select = 2131165345;
        public static int icon_cancel = 2131165346;
        public static int icon_cancel_account = 2131165347;
        public static int icon_card_bg = 2131165348;
        public static int icon_change_logo = 2131165349;
        public static int icon_close16 = 2131165350;
        public static int icon_close_buy_count_member = 2131165351;
        public static int icon_collected_no = 2131165352;
        public static int icon_collected_yes = 2131165353;
        public static int icon_copyright = 2131165354;
        public static int icon_coupon_tag = 2131165355;
        public static int icon_create_success = 2131165356;
        public static int icon_created_record = 2131165357;
        public static int icon_creating = 2131165358;
        public static int icon_delete = 2131165359;
        public static int icon_diamond = 2131165360;
        public static int icon_download_logo = 2131165361;
        public static int icon_edit_logo = 2131165362;
        public static int icon_edit_my_logo = 2131165363;
        public static int icon_empty = 2131165364;
        public static int icon_home_bottom = 2131165365;
        public static int icon_home_logo = 2131165366;
        public static int icon_home_top1 = 2131165367;
        public static int icon_home_top2 = 2131165368;
        public static int icon_home_top_go = 2131165369;
        public static int icon_image_count = 2131165370;
        public static int icon_item_home = 2131165371;
        public static int icon_item_my = 2131165372;
        public static int icon_item_new = 2131165373;
        public static int icon_item_record = 2131165374;
        public static int icon_loading26 = 2131165375;
        public static int icon_loading27 = 2131165376;
        public static int icon_loading28 = 2131165377;
        public static int icon_loading29 = 2131165378;
        public static int icon_loading30 = 2131165379;
        public static int icon_loading31 = 2131165380;
        public static int icon_loading32 = 2131165381;
        public static int icon_loading33 = 2131165382;
        public static int icon_loading34 = 2131165383;
        public static int icon_loading35 = 2131165384;
        public static int icon_loading36 = 2131165385;
        public static int icon_loading37 = 2131165386;
        public static int icon_loading38 = 2131165387;
        public static int icon_loading39 = 2131165388;
        public static int icon_loading40 = 2131165389;
        public static int icon_loading41 = 2131165390;
        public static int icon_loading42 = 2131165391;
        public static int icon_loading43 = 2131165392;
        public static int icon_loading44 = 2131165393;
        public static int icon_loading45 = 2131165394;
        public static int icon_loading46 = 2131165395;
        public static int icon_loading47 = 2131165396;
        public static int icon_loading48 = 2131165397;
        public static int icon_logo4612 = 2131165398;
        public static int icon_logo_demo1 = 2131165399;
        public static int icon_logo_demo10 = 2131165400;
        public static int icon_logo_demo11 = 2131165401;
        public static int icon_logo_demo12 = 2131165402;
        public static int icon_logo_demo2 = 2131165403;
        public static int icon_logo_demo3 = 2131165404;
        public static int icon_logo_demo4 = 2131165405;
        public static int icon_logo_demo5 = 2131165406;
        public static int icon_logo_demo6 = 2131165407;
        public static int icon_logo_demo7 = 2131165408;
        public static int icon_logo_demo8 = 2131165409;
        public static int icon_logo_demo9 = 2131165410;
        public static int icon_longpress_save = 2131165411;
        public static int icon_member_no = 2131165412;
        public static int icon_pay_tag = 2131165413;
        public static int icon_person_member = 2131165414;
        public static int icon_person_member_no = 2131165415;
        public static int icon_png_card = 2131165416;
        public static int icon_preview_download = 2131165417;
        public static int icon_preview_download_svg = 2131165418;
        public static int icon_preview_edit = 2131165419;
        public static int icon_preview_logo = 2131165420;
        public static int icon_printing_need = 2131165421;
        public static int icon_satisfaction99 = 2131165422;
        public static int icon_selected = 2131165423;
        public static int icon_send_png_pc = 2131165424;
        public static int icon_service = 2131165425;
        public static int icon_share = 2131165426;
        public static int icon_super_cheap = 2131165427;
        public static int icon_svg_card = 2131165428;
        public static int icon_top_background = 2131165429;
        public static int icon_unselected = 2131165430;
        public static int icon_update_pic = 2131165431;
        public static int icon_user_agreement = 2131165432;
        public static int icon_user_contract = 2131165433;
        public static int icon_version = 2131165434;
        public static int icon_version_update = 2131165435;
        public static int loading_logo = 2131165436;
        public static int loading_refresh = 2131165437;
        public static int logo_download_tab_layout_item_background = 2131165438;
        public static int my_logos_tab_layout_item_background = 2131165497;
        public static int my_logos_tab_select = 2131165498;
        public static int oval_4_eeeeee = 2131165512;
        public static int shape_bg_gradient_red = 2131165513;
        public static int shape_bg_gradient_yellow = 2131165514;
        public static int shape_button_corners = 2131165515;
        public static int shape_button_corners_stroke = 2131165516;
        public static int shape_button_corners_stroke12 = 2131165517;
        public static int shape_button_corners_stroke14 = 2131165518;
        public static int shape_button_gradient = 2131165519;
        public static int shape_button_gradient10 = 2131165520;
        public static int shape_button_gradient14 = 2131165521;
        public static int shape_button_gradient6_red = 2131165522;
        public static int shape_card_corners = 2131165523;
        public static int shape_corner_orange = 2131165524;
        public static int shape_corners = 2131165525;
        public static int shape_corners_gray_radius4 = 2131165526;
        public static int shape_corners_gray_stroke12 = 2131165527;
        public static int shape_corners_radius12 = 2131165528;
        public static int shape_corners_radius12_blue = 2131165529;
        public static int shape_corners_radius20 = 2131165530;
        public static int shape_corners_radius20_red = 2131165531;
        public static int shape_corners_radius6 = 2131165532;
        public static int shape_corners_red_stroke10 = 2131165533;
        public static int shape_corners_red_stroke12 = 2131165534;
        public static int shape_corners_stroke6 = 2131165535;
        public static int shape_corners_white_radius4 = 2131165536;
        public static int shape_gary_corners = 2131165537;
        public static int shape_gradient_topleft_bottomright8 = 2131165538;
        public static int shape_gride_corners = 2131165539;
        public static int shape_home_bottom_corners = 2131165540;
        public static int shape_person_background = 2131165541;
        public static int shape_record_logo_corners = 2131165542;
        public static int shape_white9_corners = 2131165543;
        public static int success = 2131165544;
        public static int test_bg = 2131165545;

        private drawable() {}
    }

    public static final class id {
        public static int bottom_nav_view = 2131230821;
        public static int bt_bottom = 2131230826;
        public static int bt_login = 2131230827;
        public static int bt_login_out = 2131230828;
        public static int bt_send_verify_number = 2131230829;
        public static int btn_empty = 2131230830;
        public static int btn_left = 2131230831;
        public static int btn_recharge = 2131230832;
        public static int btn_renew = 2131230833;
        public static int btn_right = 2131230834;
        public static int button = 2131230835;
        public static int button2 = 2131230836;
        public static int button3 = 2131230837;
        public static int button4 = 2131230838;
        public static int button5 = 2131230839;
        public static int button6 = 2131230840;
        public static int button7 = 2131230841;
        public static int button8 = 2131230842;
        public static int buyLogoImageCountItemFragment1 = 2131230844;
        public static int buyLogoImageCountItemFragment2 = 2131230845;
        public static int buyLogoImageCountItemFragment3 = 2131230846;
        public static int buyMemberItemFragment1 = 2131230847;
        public static int buyMemberItemFragment2 = 2131230848;
        public static int buy_contract = 2131230849;
        public static int content = 2131230878;
        public static int edit_brand_name = 2131230923;
        public static int edit_brand_name_en = 2131230924;
        public static int edit_logo_element = 2131230925;
        public static int edit_phone = 2131230926;
        public static int edit_search_logo = 2131230928;
        public static int edit_search_logo1 = 2131230929;
        public static int edit_verify_number = 2131230930;
        public static int empty_view = 2131230933;
        public static int fragment = 2131230955;
        public static int fragment_my_logos = 2131230957;
        public static int grid_logo_demo = 2131230966;
        public static int icon_change_logo = 2131230978;
        public static int imageView = 2131230984;
        public static int imageView1 = 2131230985;
        public static int imageView2 = 2131230986;
        public static int imageView3 = 2131230987;
        public static int img = 2131230988;
        public static int img_bug_hint = 2131230989;
        public static int img_cancel = 2131230990;
        public static int img_close = 2131230991;
        public static int img_collect_logo = 2131230992;
        public static int img_copyright_logo = 2131230993;
        public static int img_course = 2131230994;
        public static int img_diamond = 2131230995;
        public static int img_download_logo = 2131230996;
        public static int img_edit_logo = 2131230997;
        public static int img_hint = 2131230998;
        public static int img_loading_logo = 2131230999;
        public static int img_logo = 2131231000;
        public static int img_logo_item = 2131231001;
        public static int img_member_no = 2131231002;
        public static int img_person = 2131231003;
        public static int img_pre_download = 2131231004;
        public static int img_pre_edit = 2131231005;
        public static int img_pre_logo = 2131231006;
        public static int img_preview_download_svg = 2131231007;
        public static int img_preview_logo = 2131231008;
        public static int img_select = 2131231009;
        public static int img_update_version = 2131231010;
        public static int iv = 2131231021;
        public static int lineLayoutCreateLogo = 2131231031;
        public static int lineLayoutCreateLogo1 = 2131231032;
        public static int lineLayoutCreateLogo2 = 2131231033;
        public static int lineLayout_authorize_permit = 2131231034;
        public static int lineLayout_buy_logo_item = 2131231035;
        public static int lineLayout_buy_member_item = 2131231036;
        public static int lineLayout_cancel_account = 2131231037;
        public static int lineLayout_contact_service = 2131231038;
        public static int lineLayout_content = 2131231039;
        public static int lineLayout_created_record = 2131231040;
        public static int lineLayout_crete_logo = 2131231041;
        public static int lineLayout_edit_logo = 2131231042;
        public static int lineLayout_image_count = 2131231043;
        public static int lineLayout_jpg = 2131231044;
        public static int lineLayout_member = 2131231045;
        public static int lineLayout_pay = 2131231046;
        public static int lineLayout_pay_button = 2131231047;
        public static int lineLayout_pay_diff = 2131231048;
        public static int lineLayout_png = 2131231049;
        public static int lineLayout_svg = 2131231050;
        public static int lineLayout_textView = 2131231051;
        public static int lineLayout_user_agreement = 2131231052;
        public static int lineLayout_user_contract = 2131231053;
        public static int lineLayout_version = 2131231054;
        public static int ll_bg = 2131231058;
        public static int logoListView = 2131231060;
        public static int mobile_navigation = 2131231091;
        public static int my_logos_view = 2131231123;
        public static int nav_viewpage2 = 2131231126;
        public static int navigation_dashboard = 2131231133;
        public static int navigation_home = 2131231135;
        public static int navigation_item_home = 2131231136;
        public static int navigation_item_my = 2131231137;
        public static int navigation_item_new = 2131231138;
        public static int navigation_item_record = 2131231139;
        public static int navigation_notifications = 2131231140;
        public static int negtive = 2131231141;
        public static int no_login_empty_view = 2131231147;
        public static int only_one = 2131231157;
        public static int pop_layout = 2131231174;
        public static int positive = 2131231176;
        public static int progressBar = 2131231179;
        public static int recycle_view = 2131231185;
        public static int refresh = 2131231186;
        public static int relativelayout = 2131231187;
        public static int space = 2131231251;
        public static int tabItem = 2131231280;
        public static int tabItem2 = 2131231281;
        public static int tabItem3 = 2131231282;
        public static int tab_layout = 2131231284;
        public static int textView = 2131231305;
        public static int textView2 = 2131231306;
        public static int textView3 = 2131231307;
        public static int textView4 = 2131231308;
        public static int textView41 = 2131231309;
        public static int textView42 = 2131231310;
        public static int textView61 = 2131231311;
        public static int text_actual_price = 2131231312;
        public static int text_advertise1 = 2131231313;
        public static int text_advertise2 = 2131231314;
        public static int text_bottom_coupon = 2131231315;
        public static int text_bottom_price_origin = 2131231316;
        public static int text_brand_name = 2131231317;
        public static int text_bt_coupon = 2131231318;
        public static int text_bt_total_price = 2131231319;
        public static int text_bug_png_tag = 2131231320;
        public static int text_bug_png_title = 2131231321;
        public static int text_button_money = 2131231322;
        public static int text_buy_image_count_tag = 2131231323;
        public static int text_buy_image_count_tag2 = 2131231324;
        public static int text_buy_member_tag = 2131231325;
        public static int text_buy_svg_tag = 2131231326;
        public static int text_buy_svg_title = 2131231327;
        public static int text_coupon_hint = 2131231328;
        public static int text_coupon_price = 2131231329;
        public static int text_creating_logo = 2131231330;
        public static int text_crete_logo = 2131231331;
        public static int text_desc = 2131231332;
        public static int text_empty_title = 2131231333;
        public static int text_enable_image_count = 2131231334;
        public static int text_hint = 2131231335;
        public static int text_image_count = 2131231336;
        public static int text_logo_element = 2131231340;
        public static int text_logo_item = 2131231341;
        public static int text_member_days = 2131231342;
        public static int text_money = 2131231343;
        public static int text_money_sel = 2131231344;
        public static int text_nav_title = 2131231345;
        public static int text_notifications = 2131231346;
        public static int text_phone = 2131231347;
        public static int text_png_svg_title = 2131231348;
        public static int text_price_origin = 2131231349;
        public static int text_show_course = 2131231350;
        public static int text_surplus_days = 2131231351;
        public static int text_title = 2131231352;
        public static int text_toast_sub_title = 2131231353;
        public static int text_toast_title = 2131231354;
        public static int text_total_price = 2131231355;
        public static int text_user_agreement = 2131231356;
        public static int text_validity_date = 2131231357;
        public static int text_version_code = 2131231358;
        public static int title = 2131231366;
        public static int tool = 2131231370;
        public static int toolbar_left = 2131231371;
        public static int toolbar_right = 2131231372;
        public static int toolbar_src_left = 2131231373;
        public static int toolbar_src_right = 2131231374;
        public static int toolbar_title = 2131231375;
        public static int tv = 2131231387;
        public static int tv_hint1 = 2131231388;
        public static int tv_title = 2131231389;
        public static int tv_toolbar_right = 2131231390;
        public static int two_button_layout = 2131231391;
        public static int viewPager2 = 2131231398;
        public static int view_gap = 2131231399;
        public static int view_png_bg = 2131231401;
        public static int view_stroke_corners = 2131231402;
        public static int view_stroke_corners2 = 2131231403;
        public static int view_svg_bg = 2131231404;
        public static int web_view = 2131231412;

        private id() {}
    }

    public static final class layout {
        public static int activity_buy_logo_count_member = 2131427356;
        public static int activity_company_base = 2131427357;
        public static int activity_company_toast = 2131427358;
        public static int activity_create_logo = 2131427359;
        public static int activity_created_record = 2131427360;
        public static int activity_demo = 2131427361;
        public static int activity_lauch = 2131427362;
        public static int activity_login = 2131427363;
        public static int activity_logo_download = 2131427364;
        public static int activity_main = 2131427365;
        public static int activity_pay_download = 2131427366;
        public static int activity_preview_logo = 2131427367;
        public static int activity_price_info = 2131427368;
        public static int activity_send_png_course = 2131427369;
        public static int activity_tactivity = 2131427370;
        public static int activity_web_view = 2131427371;
        public static int activiy_wx_pay_entry = 2131427372;
        public static int fragment_account = 2131427389;
        public static int fragment_buy_image_count = 2131427390;
        public static int fragment_buy_logo_image_count_item = 2131427391;
        public static int fragment_buy_member = 2131427392;
        public static int fragment_buy_member_item = 2131427393;
        public static int fragment_company_empty = 2131427394;
        public static int fragment_create_logo = 2131427395;
        public static int fragment_download_logo_image = 2131427396;
        public static int fragment_home = 2131427397;
        public static int fragment_logo_list = 2131427398;
        public static int fragment_my_logos = 2131427399;
        public static int fragment_notifications = 2131427400;
        public static int home_grid_logos_item = 2131427401;
        public static int item_guide_logo = 2131427402;
        public static int item_record_logo = 2131427403;
        public static int layout_dialog_alert_report = 2131427404;
        public static int layout_dialog_alert_rule = 2131427405;
        public static int layout_dialog_versions = 2131427406;
        public static int layout_loading = 2131427407;
        public static int layout_loading_more_finish = 2131427408;
        public static int layout_refresh = 2131427409;
        public static int layout_toast = 2131427410;
        public static int layout_toast_success = 2131427411;
        public static int switch_text_default_item = 2131427475;
        public static int toolbar = 2131427476;

        private layout() {}
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131558400;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_logo = 2131623937;
        public static int ic_launcher_round = 2131623938;
        public static int icon_item_home = 2131623939;
        public static int icon_item_home_select = 2131623940;
        public static int icon_item_my = 2131623941;
        public static int icon_item_my_select = 2131623942;
        public static int icon_item_new = 2131623943;
        public static int icon_item_new_select = 2131623944;
        public static int icon_item_record = 2131623945;
        public static int icon_item_record_select = 2131623946;

        private mipmap() {}
    }

    public static final class navigation {
        public static int mobile_navigation = 2131689472;

        private navigation() {}
    }

    public static final class string {
        public static int account = 2131820571;
        public static int after_coupon_price_tag = 2131820572;
        public static int app_name = 2131820574;
        public static int authorize_permit = 2131820576;
        public static int brand_name = 2131820583;
        public static int brand_name_english = 2131820584;
        public static int brand_name_num_20 = 2131820585;
        public static int buy_agree = 2131820586;
        public static int buy_contract = 2131820587;
        public static int cancel = 2131820588;
        public static int cancel_account = 2131820589;
        public static int collect = 2131820597;
        public static int collect_logo_hint1 = 2131820598;
        public static int collect_logo_hint2 = 2131820599;
        public static int confirm = 2131820600;
        public static int contact_service = 2131820601;
        public static int copyright = 2131820602;
        public static int create_logo = 2131820603;
        public static int created_record = 2131820604;
        public static int creating_logo = 2131820605;
        public static int day = 2131820606;
        public static int download_logo = 2131820610;
        public static int downloaded = 2131820611;
        public static int edit_logo = 2131820613;
        public static int edit_logo_toast_sub_title = 2131820614;
        public static int edit_logo_toast_title = 2131820615;
        public static int file_create_success = 2131820629;
        public static int go_login = 2131820630;
        public static int go_pay = 2131820631;
        public static int hello_blank_fragment = 2131820632;
        public static int high_definition_JPG = 2131820634;
        public static int high_definition_PNG = 2131820635;
        public static int hint = 2131820636;
        public static int home_top_advertise1 = 2131820637;
        public static int home_top_advertise2 = 2131820638;
        public static int i_know = 2131820639;
        public static int image_count = 2131820641;
        public static int input_logo_element = 2131820644;
        public static int input_logo_element_hint = 2131820645;
        public static int login_out = 2131820647;
        public static int login_show_logo = 2131820648;
        public static int logo_create_image = 2131820649;
        public static int logo_create_image_member = 2131820650;
        public static int money_tag = 2131820684;
        public static int my = 2131820747;
        public static int my_logo = 2131820748;
        public static int no_like_edit_hint = 2131820752;
        public static int no_login = 2131820753;
        public static int now_start_create_logo = 2131820755;
        public static int online_create_logo = 2131820758;
        public static int page = 2131820759;
        public static int pc_download_web_hint = 2131820765;
        public static int phone_number = 2131820766;
        public static int png_download = 2131820767;
        public static int privacy = 2131820768;
        public static int read_agreed = 2131820771;
        public static int recharge = 2131820772;
        public static int renew = 2131820773;
        public static int select_logo_add_collect = 2131820778;
        public static int send_png_pc = 2131820780;
        public static int send_verify_number = 2131820781;
        public static int show_course = 2131820782;
        public static int small_file_user_hint = 2131820785;
        public static int start_create_logo = 2131820803;
        public static int surplus_days = 2131820805;
        public static int title_activity_main = 2131820809;
        public static int title_activity_wxentry = 2131820810;
        public static int title_dashboard = 2131820811;
        public static int title_home = 2131820812;
        public static int title_notifications = 2131820813;
        public static int unable_download_hint = 2131820814;
        public static int user_agreement = 2131820815;
        public static int user_agreement1 = 2131820816;
        public static int user_contract = 2131820817;
        public static int vector_svg = 2131820818;
        public static int verify_number = 2131820819;
        public static int version_code = 2131820820;

        private string() {}
    }

    public static final class style {
        public static int CustomDialog = 2131886364;
        public static int SelectTabTextSize = 2131886419;
        public static int TabTextSize = 2131886473;
        public static int Theme_Logosqai = 2131886622;
        public static int Theme_NavigationView = 2131886697;
        public static int bottom_pop_animation = 2131887181;
        public static int dialog_style = 2131887182;
        public static int logo_download_tab_layout = 2131887183;
        public static int my_logos_tab_layout = 2131887184;

        private style() {}
    }

    public static final class styleable {
        public static int CircularFrameLayout_borderColor = 0;
        public static int CircularFrameLayout_borderWidth = 1;
        public static int CircularFrameLayout_radiusLeftBottom = 2;
        public static int CircularFrameLayout_radiusLeftTop = 3;
        public static int CircularFrameLayout_radiusRightBottom = 4;
        public static int CircularFrameLayout_radiusRightTop = 5;
        public static int CircularFrameLayout_showBorder = 6;
        public static int CircularFrameLayout_viewradius = 7;
        public static int ShadowLayout_hl_bottomShow = 0;
        public static int ShadowLayout_hl_cornerLeftBottom = 1;
        public static int ShadowLayout_hl_cornerLeftTop = 2;
        public static int ShadowLayout_hl_cornerRadius = 3;
        public static int ShadowLayout_hl_cornerRightBottom = 4;
        public static int ShadowLayout_hl_cornerRightTop = 5;
        public static int ShadowLayout_hl_dx = 6;
        public static int ShadowLayout_hl_dy = 7;
        public static int ShadowLayout_hl_leftShow = 8;
        public static int ShadowLayout_hl_rightShow = 9;
        public static int ShadowLayout_hl_shadowBackColor = 10;
        public static int ShadowLayout_hl_shadowColor = 11;
        public static int ShadowLayout_hl_shadowLimit = 12;
        public static int ShadowLayout_hl_topShow = 13;
        public static int SwitchTextLayout_closeColor = 0;
        public static int SwitchTextLayout_closeIcon = 1;
        public static int SwitchTextLayout_iconHeight = 2;
        public static int SwitchTextLayout_iconWidth = 3;
        public static int SwitchTextLayout_openColor = 4;
        public static int SwitchTextLayout_openIcon = 5;
        public static int SwitchTextLayout_title = 6;
        public static int SwitchTextLayout_titleSize = 7;
        public static int[] CircularFrameLayout = new int[] {
            2130903147, 2130903150, 2130903981, 2130903982, 2130903983,
            2130903984, 2130904042, 2130904374
        };
        public static int[] ShadowLayout = new int[] {
            2130903583, 2130903584, 2130903585, 2130903586, 2130903587,
            2130903588, 2130903589, 2130903590, 2130903591, 2130903592,
            2130903593, 2130903594, 2130903595, 2130903596
        };
        public static int[] SwitchTextLayout = new int[] {
            2130903255, 2130903256, 2130903605, 2130903611, 2130903921,
            2130903922, 2130904310, 2130904321
        };

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int network_security_config = 2132017154;

        private xml() {}
    }
}
