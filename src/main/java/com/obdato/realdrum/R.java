package com.obdato.realdrum;

/**
 * 资源文件自动生成
 */
public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int open_in = 0x7f010030;
        public static final int open_out = 0x7f010031;
    }

    public static final class attr {
        private attr() {}

        public static final int arrowName = 0x7f030037;
        public static final int arrowPrompt = 0x7f030038;
        public static final int arrowSrc = 0x7f03003a;
        public static final int arrowTextColor = 0x7f03003b;
        public static final int arrowTextSize = 0x7f03003c;
        public static final int arrowValue = 0x7f03003d;
        public static final int hasArrowDivide = 0x7f0301a7;
        public static final int hasArrowDivideMargin = 0x7f0301a8;
        public static final int civ_border_color = 0x7f0300c1;
        public static final int civ_border_overlay = 0x7f0300c2;
        public static final int civ_border_width = 0x7f0300c3;
        public static final int civ_circle_background_color = 0x7f0300c4;
        public static final int hasSwitchDivide = 0x7f0301a9;
        public static final int hasSwitchDivideMargin = 0x7f0301aa;
        public static final int switchName = 0x7f030359;
        public static final int switchPrompt = 0x7f03035b;
        public static final int switchSrc = 0x7f03035c;
    }

    public static final class color {
        private color() {}

        public static final int bg_device_list_divider = 0x7f050028;
        public static final int black = 0x7f050029;
        public static final int black_40 = 0x7f050036;
        public static final int black_60 = 0x7f050037;
        public static final int check_set_color = 0x7f050044;
        public static final int colorClear = 0x7f050047;
        public static final int color_bg_page = 0x7f050048;
        public static final int color_blue = 0x7f050049;
        public static final int color_cfd = 0x7f05004a;
        public static final int color_design_bg = 0x7f05004b;
        public static final int color_gray = 0x7f05004c;
        public static final int color_gray_AA = 0x7f05004d;
        public static final int color_gray_ef = 0x7f05004e;
        public static final int color_light_blue = 0x7f05004f;
        public static final int color_red = 0x7f050050;
        public static final int color_text_tip = 0x7f050051;
        public static final int color_tips = 0x7f050052;
        public static final int selector_tab_text_color = 0x7f0500f0;
        public static final int selector_time_text_color = 0x7f0500f1;
        public static final int selector_top_text_color = 0x7f0500f2;
        public static final int selector_type_text_color = 0x7f0500f3;
        public static final int slt_video_text_color = 0x7f0500f4;

        public static final int textColor = 0x7f0500fd;
        public static final int toolbar_view_bg = 0x7f0500fe;
        public static final int transparent = 0x7f050101;
        public static final int white = 0x7f050102;

    }
    public static final class dimen {
        private dimen() {}

        public static final int font_10 = 0x7f060097;
        public static final int font_11 = 0x7f060098;
        public static final int font_12 = 0x7f060099;
        public static final int font_13 = 0x7f06009a;
        public static final int font_14 = 0x7f06009b;
        public static final int font_15 = 0x7f06009c;
        public static final int font_16 = 0x7f06009d;
        public static final int font_17 = 0x7f06009e;
        public static final int font_18 = 0x7f06009f;
        public static final int font_20 = 0x7f0600a0;
        public static final int font_8 = 0x7f0600a1;
        public static final int font_9 = 0x7f0600a2;
        public static final int toolbar_height = 0x7f0601af;
    }


    public static final class drawable {
        private drawable() {}

        public static final int accord = 0x7f070056;
        public static final int accord_press = 0x7f070057;
        public static final int bg_bar_1 = 0x7f07005a;

        public static final int btn_rotate = 0x7f070065;
        public static final int btn_rotate_shadow = 0x7f070066;
        public static final int btns_press = 0x7f070067;
        public static final int buts_back = 0x7f070068;
        public static final int buts_hand = 0x7f070069;
        public static final int buts_iphone = 0x7f07006a;
        public static final int buts_press_iphone = 0x7f07006b;

        public static final int button_select = 0x7f07006e;
        public static final int cord1 = 0x7f07006f;
        public static final int cord1_iphone = 0x7f070070;
        public static final int cord2 = 0x7f070071;
        public static final int cord2_iphone = 0x7f070072;
        public static final int cord3 = 0x7f070073;
        public static final int cord3_iphone = 0x7f070074;
        public static final int cord4 = 0x7f070075;
        public static final int cord4_iphone = 0x7f070076;
        public static final int cord5 = 0x7f070077;
        public static final int cord5_iphone = 0x7f070078;
        public static final int cord6 = 0x7f070079;
        public static final int cord6_iphone = 0x7f07007a;

        public static final int gj_selector = 0x7f070080;
        public static final int guitarbackground = 0x7f070081;
        public static final int iv_right_bg = 0x7f070088;
        public static final int iv_wechat = 0x7f070089;
        public static final int list_vip = 0x7f07008a;
        public static final int member_bg = 0x7f070095;


        public static final int music_selected_bg = 0x7f0700a0;
        public static final int music_selected_no_bg = 0x7f0700a1;


        public static final int ripple_background = 0x7f0700c1;

        public static final int sel_circle_icon_bg = 0x7f0700c2;
        public static final int sel_icon_bg = 0x7f0700c3;
        public static final int selector_pop_bg = 0x7f0700c4;
        public static final int shape_dian_bg = 0x7f0700c5;
        public static final int shape_loading_bg = 0x7f0700c6;
        public static final int shape_red_6 = 0x7f0700c7;
        public static final int shape_top_selector = 0x7f0700c8;
        public static final int splash = 0x7f0700c9;
        public static final int svg_back = 0x7f0700ca;
        public static final int svg_back_white = 0x7f0700cb;
        public static final int svg_enter = 0x7f0700cc;
        public static final int svg_enter_white = 0x7f0700cd;
        public static final int svg_gj_start = 0x7f0700ce;
        public static final int svg_gj_stop = 0x7f0700cf;
        public static final int svg_help = 0x7f0700d0;
        public static final int svg_info_photo = 0x7f0700d1;

        public static final int svg_user = 0x7f0700d2;
    }

    public static final class id {
        private id() {}

        public static final int ADLinearLayout = 0x7f080000;
        public static final int Banner_GuitarActivity = 0x7f080004;
        public static final int arrow_view_layout = 0x7f080058;
        public static final int arrow_view_name_layout = 0x7f080059;
        public static final int arrow_view_right_arrow_icon = 0x7f08005a;
        public static final int arrow_view_value = 0x7f08005b;
        public static final int backBaseView = 0x7f080063;
        public static final int backBtn_guitar = 0x7f080064;

        public static final int btnLoginOut = 0x7f08007c;
        public static final int btnWeChat = 0x7f08007d;
        public static final int btn_login_out = 0x7f08007e;
        public static final int btn_play = 0x7f08007f;
        public static final int btn_test = 0x7f080083;

        public static final int centerPoint = 0x7f08008b;

        public static final int closehh = 0x7f0800a0;

        public static final int closehh_dian = 0x7f0800a1;

        public static final int crashl = 0x7f0800ae;

        public static final int crashm = 0x7f0800af;

        public static final int crashr = 0x7f0800b0;

        public static final int crashr_dian = 0x7f0800b1;

        public static final int dialog_title = 0x7f0800c7;
        public static final int drumPanel = 0x7f0800da;

        public static final int floor = 0x7f0800f2;

        public static final int floor_dian = 0x7f0800f3;
        public static final int id_fl = 0x7f08010e;
        public static final int id_tv_loading_dialog_text = 0x7f08010f;
        public static final int image = 0x7f080113;
        public static final int image_cord1 = 0x7f080114;
        public static final int image_cord2 = 0x7f080115;
        public static final int image_cord3 = 0x7f080116;
        public static final int image_cord4 = 0x7f080117;
        public static final int image_cord5 = 0x7f080118;
        public static final int image_cord6 = 0x7f080119;
        public static final int imgBack = 0x7f08011a;
        public static final int img_back = 0x7f08011b;

        public static final int img_info = 0x7f08011f;
        public static final int img_photo = 0x7f080120;
        public static final int img_studio = 0x7f080121;
        public static final int item_left_all = 0x7f08012e;
        public static final int item_left_name = 0x7f08012f;
        public static final int item_lesson = 0x7f080130;
        public static final int item_name = 0x7f080131;
        public static final int item_vip = 0x7f080133;
        public static final int jiepai1 = 0x7f080135;
        public static final int jiepai2 = 0x7f080136;
        public static final int jiepai3 = 0x7f080137;
        public static final int jiepai4 = 0x7f080138;
        public static final int jiepai5 = 0x7f080139;

        public static final int kickl = 0x7f08013c;

        public static final int kickl_dian = 0x7f08013d;

        public static final int kickr = 0x7f08013e;

        public static final int kickr_dian = 0x7f08013f;
        public static final int llAll = 0x7f08014b;
        public static final int llBarLayout = 0x7f08014c;
        public static final int llLogin = 0x7f08014d;
        public static final int ll_info_about = 0x7f08014e;
        public static final int ll_info_out = 0x7f08014f;
        public static final int ll_info_pri = 0x7f080150;
        public static final int ll_info_test = 0x7f080151;
        public static final int ll_info_user = 0x7f080152;
        public static final int loadBar = 0x7f080153;

        public static final int money = 0x7f080174;

        public static final int openhh = 0x7f0801aa;

        public static final int openhh_dian = 0x7f0801ab;

        public static final int param_name = 0x7f0801b2;
        public static final int param_name_prompt = 0x7f0801b3;
        public static final int pop_cancel = 0x7f0801c0;
        public static final int pop_confirm = 0x7f0801c1;
        public static final int progressBar = 0x7f0801c5;
        public static final int recycler_list = 0x7f0801cc;
        public static final int recycler_top = 0x7f0801cd;

        public static final int rideImage = 0x7f0801cf;

        public static final int rideImage_dian = 0x7f0801d0;

        public static final int snare = 0x7f0801fd;

        public static final int snare_dian = 0x7f0801fe;
        public static final int sub_title = 0x7f080216;
        public static final int switch_view_divide_line = 0x7f08021a;
        public static final int switch_view_divide_line_margin = 0x7f08021b;
        public static final int temp_view = 0x7f08022a;

        public static final int text_web_view = 0x7f08023a;
        public static final int tip_title = 0x7f080242;
        public static final int title = 0x7f080243;

        public static final int tom1 = 0x7f080248;
        public static final int tom1_dian = 0x7f080249;

        public static final int tom2 = 0x7f08024a;

        public static final int tom2_dian = 0x7f08024b;

        public static final int tom3 = 0x7f08024c;

        public static final int tom3_dian = 0x7f08024d;
        public static final int tvCancel = 0x7f080259;
        public static final int tvSure = 0x7f08025a;
        public static final int tv_about_hao = 0x7f08025b;
        public static final int tv_code = 0x7f08025d;
        public static final int tv_id = 0x7f080260;
        public static final int tv_lesson = 0x7f080261;
        public static final int tv_msg = 0x7f080262;
        public static final int tv_name = 0x7f080263;
        public static final int tv_to_gu = 0x7f080269;
        public static final int tv_to_home = 0x7f08026a;

        public static final int tv_vip = 0x7f08026b;
        public static final int webView = 0x7f080287;
    }
    public static final class layout {
        private layout() {}

        public static final int activity_about_us = 0x7f0b002d;
        public static final int activity_info = 0x7f0b002e;
        public static final int activity_login_out = 0x7f0b002f;
        public static final int activity_main = 0x7f0b0030;
        public static final int activity_main_gu = 0x7f0b0031;
        public static final int activity_main_guitar = 0x7f0b0032;
        public static final int activity_splash = 0x7f0b0033;
        public static final int activity_test = 0x7f0b0034;
        public static final int activity_web = 0x7f0b0035;
        public static final int activity_web_text = 0x7f0b0036;
        public static final int activity_wx = 0x7f0b0037;
        public static final int component_arrow_view = 0x7f0b0039;
        public static final int dialog_confirm = 0x7f0b004a;
        public static final int dialog_confirm_tip = 0x7f0b004b;
        public static final int dialog_lesson_list = 0x7f0b0053;
        public static final int dialog_load_test = 0x7f0b0054;
        public static final int dialog_loading = 0x7f0b0055;
        public static final int dialog_pay_tip = 0x7f0b0056;
        public static final int fragment_guji = 0x7f0b0057;
        public static final int item_lesson = 0x7f0b005a;
        public static final int item_lesson_top = 0x7f0b005b;
        public static final int item_my_left = 0x7f0b005c;
        public static final int item_right = 0x7f0b005d;
    }
    public static final class mipmap {
        private mipmap() {}

        public static final int closehhr = 0x7f0c0000;

        public static final int crashl = 0x7f0c0001;

        public static final int crashm = 0x7f0c0002;

        public static final int crashr = 0x7f0c0003;

        public static final int floorl = 0x7f0c0005;
        public static final int fundo = 0x7f0c0006;
        public static final int ic_launcher = 0x7f0c0007;
        public static final int kickl = 0x7f0c0010;
        public static final int kickr = 0x7f0c0011;
        public static final int openhhr = 0x7f0c0012;
        public static final int ride = 0x7f0c0013;
        public static final int snare = 0x7f0c0014;
        public static final int tom1 = 0x7f0c0015;
        public static final int tom2 = 0x7f0c0016;
        public static final int tom3 = 0x7f0c0017;
    }
    public static final class raw {
        private raw() {}

        public static final int bell = 0x7f0e0000;
        public static final int call = 0x7f0e0001;

        public static final int closehh = 0x7f0e0002;

        public static final int crashl = 0x7f0e0003;

        public static final int crashm = 0x7f0e0004;

        public static final int crashr = 0x7f0e0005;

        public static final int floor = 0x7f0e0006;

        public static final int gukick = 0x7f0e0007;
        public static final int kick = 0x7f0e0008;
        public static final int openhh = 0x7f0e0009;
        public static final int ride = 0x7f0e000a;

        public static final int snare = 0x7f0e000b;


        public static final int t0_1 = 0x7f0e000c;
        public static final int t0_2 = 0x7f0e000d;
        public static final int t0_3 = 0x7f0e000e;
        public static final int t0_4 = 0x7f0e000f;
        public static final int t0_5 = 0x7f0e0010;
        public static final int t0_6 = 0x7f0e0011;
        public static final int t1_1 = 0x7f0e0012;
        public static final int t1_2 = 0x7f0e0013;
        public static final int t1_3 = 0x7f0e0014;
        public static final int t1_4 = 0x7f0e0015;
        public static final int t1_5 = 0x7f0e0016;
        public static final int t1_6 = 0x7f0e0017;
        public static final int t2_1 = 0x7f0e0018;
        public static final int t2_2 = 0x7f0e0019;
        public static final int t2_3 = 0x7f0e001a;
        public static final int t2_4 = 0x7f0e001b;
        public static final int t2_5 = 0x7f0e001c;
        public static final int t2_6 = 0x7f0e001d;
        public static final int t3_1 = 0x7f0e001e;
        public static final int t3_2 = 0x7f0e001f;
        public static final int t3_3 = 0x7f0e0020;
        public static final int t3_4 = 0x7f0e0021;
        public static final int t3_5 = 0x7f0e0022;
        public static final int t3_6 = 0x7f0e0023;
        public static final int t4_1 = 0x7f0e0024;
        public static final int t4_2 = 0x7f0e0025;
        public static final int t4_3 = 0x7f0e0026;
        public static final int t4_4 = 0x7f0e0027;
        public static final int t4_5 = 0x7f0e0028;
        public static final int t4_6 = 0x7f0e0029;

        public static final int testkick = 0x7f0e002a;

        public static final int tom1 = 0x7f0e002b;

        public static final int tom2 = 0x7f0e002c;

        public static final int tom3 = 0x7f0e002d;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f0f001b;
        public static final int str_again_text = 0x7f0f006d;
        public static final int str_error_text = 0x7f0f006e;
    }
    public static final class style {
        private style() {}

        public static final int AppSplash = 0x7f100009;
        public static final int AppTheme = 0x7f10000a;
        public static final int AppThemes = 0x7f10000b;
        public static final int BaseDialogTheme = 0x7f1000e8;
        public static final int Theme_MyLyanProject = 0x7f1001e1;
        public static final int bottom_tab_title_active = 0x7f1002e3;
        public static final int bottom_tab_title_inactive = 0x7f1002e4;
        public static final int img_enter = 0x7f1002e5;
        public static final int layout_home_tab = 0x7f1002e6;
        public static final int layout_match = 0x7f1002e7;
        public static final int layout_wrap = 0x7f1002e8;
        public static final int line_ccc = 0x7f1002e9;
        public static final int line_ccc_16 = 0x7f1002ea;
        public static final int page_back_icon = 0x7f1002eb;
        public static final int page_title = 0x7f1002ec;
        public static final int page_toolbar = 0x7f1002ed;
        public static final int tab_bottom_main = 0x7f1002ee;
        public static final int text_black_font12 = 0x7f1002ef;
        public static final int text_black_font14 = 0x7f1002f0;
        public static final int update_progress = 0x7f1002f1;

    }

    public static final class styleable {

        private styleable() {}

        public static final int[] ArrowView = {
                0x7f030037, 0x7f030038, 0x7f03003a, 0x7f03003b,
                0x7f03003c, 0x7f03003d, 0x7f0301a7, 0x7f0301a8
        };
        public static final int ArrowView_arrowName = 0;
        public static final int ArrowView_arrowPrompt = 1;
        public static final int ArrowView_arrowSrc = 2;
        public static final int ArrowView_arrowTextColor = 3;
        public static final int ArrowView_arrowTextSize = 4;
        public static final int ArrowView_arrowValue = 5;
        public static final int ArrowView_hasArrowDivide = 6;
        public static final int ArrowView_hasArrowDivideMargin = 7;
        public static final int[] CircleImageView = {
                0x7f0300c1, 0x7f0300c2, 0x7f0300c3, 0x7f0300c4
        };
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;
        public static final int CircleImageView_civ_circle_background_color = 3;
        public static final int[] SwitchView = {
                0x7f0301a9, 0x7f0301aa, 0x7f030359, 0x7f03035b,
                0x7f03035c
        };
        public static final int SwitchView_hasSwitchDivide = 0;
        public static final int SwitchView_hasSwitchDivideMargin = 1;
        public static final int SwitchView_switchName = 2;
        public static final int SwitchView_switchPrompt = 3;
        public static final int SwitchView_switchSrc = 4;
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 0x7f120000;
        public static final int network_security_config = 0x7f120001;

        public static final int pangle_file_paths = 0x7f120002;
    }

}
