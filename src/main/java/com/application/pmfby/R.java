package com.application.pmfby;

// Resource IDs of the given build (anim, array, color, dimen, drawable, font, id, menu, mipmap,
// navigation, string, style and xml). Not built: aapt generates the R that is compiled.
public final class R {
    private R() {}


    public static final class anim {
        public static int anim_in=0x7f01000c;
        public static int anim_out=0x7f01000d;
        public static int blink=0x7f01000e;
        public static int do_not_move=0x7f01001f;
        public static int enter_from_left=0x7f010020;
        public static int enter_from_right=0x7f010021;
        public static int error_frame_in=0x7f010022;
        public static int error_x_in=0x7f010023;
        public static int exit_to_left=0x7f010024;
        public static int exit_to_right=0x7f010025;
        public static int fab_scale_down=0x7f010026;
        public static int fab_scale_up=0x7f010027;
        public static int fab_slide_in_from_left=0x7f010028;
        public static int fab_slide_in_from_right=0x7f010029;
        public static int fab_slide_out_to_left=0x7f01002a;
        public static int fab_slide_out_to_right=0x7f01002b;
        public static int from_bottom_anim=0x7f01002d;
        public static int fscv_fade_in=0x7f01002e;
        public static int fscv_fade_out=0x7f01002f;
        public static int jump=0x7f010030;
        public static int jump_fast=0x7f010031;
        public static int modal_in=0x7f01003e;
        public static int modal_out=0x7f01003f;
        public static int no_change=0x7f010047;
        public static int recycler_item_slide_up=0x7f010048;
        public static int rotate_in=0x7f010049;
        public static int rotate_out=0x7f01004a;
        public static int shake=0x7f01004b;
        public static int shrink_anim=0x7f01004c;
        public static int slide_down=0x7f01004d;
        public static int slide_up=0x7f01004e;
        public static int success_bow_roate=0x7f01004f;
        public static int success_mask_layout=0x7f010050;
        public static int window_maximize_animation=0x7f010051;
        public static int window_minimize_animation=0x7f010052;

        private anim() {}
    }

    public static final class array {
        public static int farmerOnBoardingDescription=0x7f030001;
        public static int farmerOnBoardingTitle=0x7f030002;
        public static int language_button=0x7f030004;
        public static int language_code=0x7f030005;
        public static int language_desc=0x7f030006;
        public static int language_name=0x7f030007;
        public static int language_symbol=0x7f030008;
        public static int language_text=0x7f030009;
        public static int language_title=0x7f03000a;
        public static int onBoardingDescription=0x7f030011;
        public static int onBoardingTitle=0x7f030012;
        public static int sub_intermediary_type=0x7f030016;
        public static int title_type=0x7f030017;

        private array() {}
    }

    public static final class color {
        public static int _10260b=0x7f060000;
        public static int _25A048=0x7f060001;
        public static int _282828=0x7f060002;
        public static int _286CD3=0x7f060003;
        public static int _292B2C=0x7f060004;
        public static int _2AA65C=0x7f060005;
        public static int _3D3D3D=0x7f060006;
        public static int _455362=0x7f060007;
        public static int _4e5e6f=0x7f060008;
        public static int _6DBA37=0x7f060009;
        public static int _6F7070=0x7f06000a;
        public static int _8E8E8E=0x7f06000b;
        public static int _8a8a8a=0x7f06000c;
        public static int _9FA0A0=0x7f06000d;
        public static int _AB5200=0x7f06000e;
        public static int _AF2B2C=0x7f06000f;
        public static int _BBBBBB=0x7f060010;
        public static int _D9D9D9=0x7f060011;
        public static int _DA7832=0x7f060012;
        public static int _DBA336=0x7f060013;
        public static int _E3EEFF=0x7f060014;
        public static int _EE5555=0x7f060015;
        public static int _F1F4F6=0x7f060016;
        public static int _F3F3F3=0x7f060017;
        public static int _F3FFF7=0x7f060018;
        public static int _F9F9F9=0x7f060019;
        public static int _FEFAF6=0x7f06001a;
        public static int _FFE9E9=0x7f06001b;
        public static int _FFEEDC=0x7f06001c;
        public static int _FFEEE2=0x7f06001d;
        public static int _FFF3EA=0x7f06001e;
        public static int _FFF4E3=0x7f06001f;
        public static int _bfbfbf=0x7f060020;
        public static int _e3e2df=0x7f060021;
        public static int background_secondary=0x7f060045;
        public static int black=0x7f060047;
        public static int black_new=0x7f060048;
        public static int black_white_text_selector=0x7f06004b;
        public static int border=0x7f06004e;
        public static int border_selector_black_brand=0x7f06004f;
        public static int brand=0x7f060050;
        public static int brand_black_text_selector=0x7f060051;
        public static int brand_gray_selector=0x7f060052;
        public static int brand_gray_text_selector_new=0x7f060053;
        public static int brand_white_selector=0x7f060054;
        public static int card_bg_selector=0x7f060065;
        public static int card_border_selector=0x7f060066;
        public static int cb_checked=0x7f06006b;
        public static int cb_unchecked=0x7f06006c;
        public static int colorAccent=0x7f06006d;
        public static int colorPrimary=0x7f06006e;
        public static int colorPrimaryDark=0x7f06006f;
        public static int colorSecondary=0x7f060070;
        public static int color_000000=0x7f060071;
        public static int color_06232B=0x7f060072;
        public static int color_101011=0x7f060073;
        public static int color_292B2C=0x7f060074;
        public static int color_333333=0x7f060075;
        public static int color_373737=0x7f060076;
        public static int color_404040=0x7f060077;
        public static int color_464646=0x7f060078;
        public static int color_666666=0x7f060079;
        public static int color_77633B=0x7f06007a;
        public static int color_777777=0x7f06007b;
        public static int color_787878=0x7f06007c;
        public static int color_989898=0x7f06007d;
        public static int color_9BC8A8=0x7f06007e;
        public static int color_AF2B2C=0x7f06007f;
        public static int color_B2B0B0=0x7f060080;
        public static int color_BEBEBE=0x7f060081;
        public static int color_BFBFBF=0x7f060082;
        public static int color_E1E1E1=0x7f060083;
        public static int color_F37B20=0x7f060084;
        public static int color_F3FFF7=0x7f060085;
        public static int color_F9F9F9=0x7f060086;
        public static int color_F9FFF3=0x7f060087;
        public static int description_foreground_color=0x7f06009e;
        public static int disabled=0x7f0600c9;
        public static int disabled_text=0x7f0600cb;
        public static int disabled_v3=0x7f0600cc;
        public static int draft_application_bg_selector=0x7f0600cd;
        public static int draft_status_color=0x7f0600ce;
        public static int draft_strip_color=0x7f0600cf;
        public static int drawable_top=0x7f0600d0;
        public static int export_stroke_color_selector=0x7f0600dc;
        public static int filter_selected_bg=0x7f0600de;
        public static int filter_selector=0x7f0600df;
        public static int filter_stroke_color_selector=0x7f0600e0;
        public static int forget_password=0x7f0600e6;
        public static int form_background=0x7f0600e7;
        public static int green_gray_text_selector=0x7f0600eb;
        public static int green_red_text_selector=0x7f0600ec;
        public static int green_v3=0x7f0600ed;
        public static int green_white_text_selector=0x7f0600ee;
        public static int h2=0x7f0600f0;
        public static int header_icon_color=0x7f0600f2;
        public static int header_text_color=0x7f0600f3;
        public static int hint_color=0x7f0600f6;
        public static int ic_clap_launcher_background=0x7f0600fa;
        public static int ic_launcher_aide_background=0x7f0600fb;
        public static int ic_launcher_background=0x7f0600fc;
        public static int icon_color=0x7f0600fd;
        public static int input_box_color=0x7f0600ff;
        public static int light_blue_new=0x7f060104;
        public static int light_green=0x7f060106;
        public static int light_yellow_line_color=0x7f060107;
        public static int line_color=0x7f060108;
        public static int list_background=0x7f060109;
        public static int missed_survey_completed_app_no_bg=0x7f0603d2;
        public static int missed_survey_schedule_app_no_bg=0x7f0603d3;
        public static int missed_survey_status=0x7f0603d4;
        public static int otp_verified_text_selector=0x7f060410;
        public static int paid_strip_color=0x7f060411;
        public static int primary_dark_subtitle=0x7f060414;
        public static int radio_button_text_selector=0x7f060420;
        public static int radio_button_text_selector_brand=0x7f060421;
        public static int red_new_light=0x7f060425;
        public static int rejected_application_card_bg=0x7f060426;
        public static int rejected_application_card_border=0x7f060427;
        public static int rejected_strip_color=0x7f060428;
        public static int reverted_application_card_border=0x7f060429;
        public static int reverted_strip_color=0x7f06042a;
        public static int scheduled_survey_status=0x7f06042d;
        public static int secondary_background=0x7f06042e;
        public static int secondary_button_radio_text_selector=0x7f06042f;
        public static int secondary_button_text_selector=0x7f060430;
        public static int segmented_radio_button_text_selector=0x7f060435;
        public static int segmented_radio_button_text_selector_1=0x7f060436;
        public static int selector_light_green=0x7f060438;
        public static int shadow=0x7f06043a;
        public static int shimmer_color=0x7f06043c;
        public static int showcase_bg=0x7f06043d;
        public static int subheading=0x7f06043f;
        public static int tab_bar_text_selector=0x7f060448;
        public static int tab_text_selector_new=0x7f06044a;
        public static int text_dark=0x7f06044e;
        public static int text_selector_black_brand=0x7f060452;
        public static int text_selector_dark_brand=0x7f060453;
        public static int theme_orange=0x7f060455;
        public static int transparent=0x7f060459;
        public static int unassigned_survey_status=0x7f06045a;
        public static int white=0x7f06045e;
        public static int white_semi_transparent=0x7f060460;
        public static int white_transparent_33=0x7f060461;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin=0x7f070051;
        public static int activity_horizontal_margin_small=0x7f070052;
        public static int activity_margin_half=0x7f070053;
        public static int activity_vertical_margin=0x7f070054;
        public static int activity_vertical_margin_small=0x7f070055;
        public static int alert_width=0x7f070056;
        public static int anchor_point=0x7f070057;
        public static int appbar_padding_top=0x7f070058;
        public static int attachment_item_height=0x7f07005a;
        public static int banner_height=0x7f07005b;
        public static int bottom_sheet_peek_height=0x7f07005c;
        public static int card_corner_radius=0x7f07005f;
        public static int card_elevation=0x7f070060;
        public static int cardview_toolbar_spacer=0x7f070064;
        public static int chart_font_size=0x7f070065;
        public static int common_circle_width=0x7f070067;
        public static int corner_radius=0x7f07006f;
        public static int course_label_horizontal_margin=0x7f070070;
        public static int cover_height=0x7f070071;
        public static int cover_width=0x7f070072;
        public static int default_background_stroke_width=0x7f070074;
        public static int default_stroke_width=0x7f070075;
        public static int fab_actions_spacing=0x7f0700cb;
        public static int fab_elevation=0x7f0700cc;
        public static int fab_elevation_press=0x7f0700cd;
        public static int fab_icon_size=0x7f0700ce;
        public static int fab_labels_margin=0x7f0700cf;
        public static int fab_margin=0x7f0700d0;
        public static int fab_plus_icon_size=0x7f0700d1;
        public static int fab_plus_icon_stroke=0x7f0700d2;
        public static int fab_shadow_offset=0x7f0700d3;
        public static int fab_shadow_radius=0x7f0700d4;
        public static int fab_size=0x7f0700d5;
        public static int fab_size_mini=0x7f0700d6;
        public static int fab_size_normal=0x7f0700d7;
        public static int fab_stroke_width=0x7f0700d8;
        public static int fb_card_width=0x7f0700dc;
        public static int gradient_radius=0x7f0700e1;
        public static int item_dob_width=0x7f0700e9;
        public static int labels_text_size=0x7f0700ed;
        public static int m0dp=0x7f0700ef;
        public static int m1000dp=0x7f0700f0;
        public static int m100dp=0x7f0700f1;
        public static int m108dp=0x7f0700f2;
        public static int m10dp=0x7f0700f3;
        public static int m10sp=0x7f0700f4;
        public static int m11dp=0x7f0700f5;
        public static int m11sp=0x7f0700f6;
        public static int m120dp=0x7f0700f7;
        public static int m12dp=0x7f0700f8;
        public static int m12sp=0x7f0700f9;
        public static int m130dp=0x7f0700fa;
        public static int m138dp=0x7f0700fb;
        public static int m13dp=0x7f0700fc;
        public static int m13sp=0x7f0700fd;
        public static int m140dp=0x7f0700fe;
        public static int m144dp=0x7f0700ff;
        public static int m14dp=0x7f070100;
        public static int m14sp=0x7f070101;
        public static int m150dp=0x7f070102;
        public static int m15dp=0x7f070103;
        public static int m15sp=0x7f070104;
        public static int m160dp=0x7f070105;
        public static int m164dp=0x7f070106;
        public static int m16dp=0x7f070107;
        public static int m16sp=0x7f070108;
        public static int m170dp=0x7f070109;
        public static int m17dp=0x7f07010a;
        public static int m17sp=0x7f07010b;
        public static int m180dp=0x7f07010c;
        public static int m188dp=0x7f07010d;
        public static int m18dp=0x7f07010e;
        public static int m18sp=0x7f07010f;
        public static int m1dp=0x7f070110;
        public static int m1sp=0x7f070111;
        public static int m200dp=0x7f070112;
        public static int m205dp=0x7f070113;
        public static int m20dp=0x7f070114;
        public static int m20sp=0x7f070115;
        public static int m210dp=0x7f070116;
        public static int m21dp=0x7f070117;
        public static int m220dp=0x7f070118;
        public static int m224dp=0x7f070119;
        public static int m22dp=0x7f07011a;
        public static int m22sp=0x7f07011b;
        public static int m232dp=0x7f07011c;
        public static int m23sp=0x7f07011d;
        public static int m24dp=0x7f07011e;
        public static int m24sp=0x7f07011f;
        public static int m250dp=0x7f070120;
        public static int m25dp=0x7f070121;
        public static int m268dp=0x7f070122;
        public static int m26dp=0x7f070123;
        public static int m26sp=0x7f070124;
        public static int m27dp=0x7f070125;
        public static int m28dp=0x7f070126;
        public static int m28sp=0x7f070127;
        public static int m29dp=0x7f070128;
        public static int m2dp=0x7f070129;
        public static int m300dp=0x7f07012a;
        public static int m30dp=0x7f07012b;
        public static int m30sp=0x7f07012c;
        public static int m31dp=0x7f07012d;
        public static int m32dp=0x7f07012e;
        public static int m32sp=0x7f07012f;
        public static int m33dp=0x7f070130;
        public static int m350dp=0x7f070131;
        public static int m35dp=0x7f070132;
        public static int m36dp=0x7f070133;
        public static int m36sp=0x7f070134;
        public static int m38dp=0x7f070135;
        public static int m38sp=0x7f070136;
        public static int m3dp=0x7f0702bb;
        public static int m40dp=0x7f0702bc;
        public static int m40sp=0x7f0702bd;
        public static int m42sp=0x7f0702be;
        public static int m45dp=0x7f0702bf;
        public static int m48dp=0x7f0702c0;
        public static int m48sp=0x7f0702c1;
        public static int m4dp=0x7f0702c2;
        public static int m500dp=0x7f0702c3;
        public static int m50dp=0x7f0702c4;
        public static int m52dp=0x7f0702c5;
        public static int m54dp=0x7f0702c6;
        public static int m55dp=0x7f0702c7;
        public static int m58dp=0x7f0702c8;
        public static int m5dp=0x7f0702c9;
        public static int m60dp=0x7f0702ca;
        public static int m64dp=0x7f0702cb;
        public static int m65dp=0x7f0702cc;
        public static int m6dp=0x7f0702cd;
        public static int m70dp=0x7f0702ce;
        public static int m72dp=0x7f0702cf;
        public static int m74dp=0x7f0702d0;
        public static int m75dp=0x7f0702d1;
        public static int m76dp=0x7f0702d2;
        public static int m7dp=0x7f0702d3;
        public static int m7sp=0x7f0702d4;
        public static int m80dp=0x7f0702d5;
        public static int m84dp=0x7f0702d6;
        public static int m85dp=0x7f0702d7;
        public static int m88dp=0x7f0702d8;
        public static int m8dp=0x7f0702d9;
        public static int m8sp=0x7f0702da;
        public static int m90dp=0x7f0702db;
        public static int m95dp=0x7f0702dc;
        public static int m96dp=0x7f0702dd;
        public static int m9dp=0x7f0702de;
        public static int m9sp=0x7f0702df;
        public static int manage_font_size=0x7f0702e0;
        public static int margin_large=0x7f070310;
        public static int margin_medium=0x7f070311;
        public static int margin_small=0x7f070312;
        public static int margin_xlarge=0x7f070314;
        public static int margin_xsmall=0x7f070315;
        public static int nav_header_height=0x7f070401;
        public static int nav_header_vertical_spacing=0x7f070402;
        public static int navigation_drawer_width=0x7f070403;
        public static int progress_bar_height=0x7f070414;
        public static int progress_circle_radius=0x7f070415;
        public static int pv_pin_view_item_line_width=0x7f070416;
        public static int pv_pin_view_item_radius=0x7f070417;
        public static int pv_pin_view_item_size=0x7f070418;
        public static int pv_pin_view_item_spacing=0x7f070419;
        public static int radio_button_conner_radius=0x7f07041a;
        public static int radio_button_stroke_border=0x7f07041b;
        public static int rect_button_height=0x7f07041c;
        public static int rect_button_margin=0x7f07041d;
        public static int rect_button_width=0x7f07041e;
        public static int round_button_large=0x7f07041f;
        public static int round_button_medium=0x7f070420;
        public static int round_button_small=0x7f070421;
        public static int shutter_button_margin=0x7f070422;
        public static int spacing_large=0x7f070424;
        public static int spacing_medium=0x7f070425;
        public static int spacing_small=0x7f070426;
        public static int statusbar_size=0x7f070427;
        public static int stroke_large=0x7f070428;
        public static int stroke_medium=0x7f070429;
        public static int stroke_small=0x7f07042a;
        public static int tab_height=0x7f07042b;
        public static int til_padding_bottom=0x7f07042e;
        public static int til_padding_top=0x7f07042f;
        public static int title_size=0x7f070430;
        public static int toolbar_double_height=0x7f070431;
        public static int ttlm_default_corner_radius=0x7f07043a;
        public static int ttlm_default_elevation=0x7f07043b;
        public static int ttlm_default_padding=0x7f07043c;
        public static int ttlm_default_stroke_weight=0x7f07043d;
        public static int widget_image_height=0x7f07043e;
        public static int widget_image_width=0x7f07043f;

        private dimen() {}
    }


    public static final class drawable {
        private drawable() {}

        public static int aadhaar_no_selector = 0x7f080071;
        public static int account_no_selector = 0x7f0800c1;
        public static int add_new_surveyor = 0x7f0800c2;
        public static int add_on_background_selector = 0x7f0800c3;
        public static int add_remove_selector = 0x7f0800c4;
        public static int aide_dashboard_logo = 0x7f0800c5;
        public static int application_background = 0x7f0800c8;
        public static int application_count_bg = 0x7f0800c9;
        public static int application_rejection_bg = 0x7f0800ca;
        public static int approved_survey = 0x7f0800cb;
        public static int attachment_item_border = 0x7f0800cc;
        public static int bottom_sheet_top_drawable = 0x7f0800d0;
        public static int brand_border_with_bg = 0x7f0800d1;
        public static int business_center = 0x7f0800da;
        public static int call_background = 0x7f0800dd;
        public static int captcha = 0x7f0800de;
        public static int cb_checked_orange_selector = 0x7f0800df;
        public static int cb_selector_rounded = 0x7f0800e0;
        public static int cb_selector_rounded_bg = 0x7f0800e1;
        public static int check_box_border = 0x7f0800e3;
        public static int check_radio_selector = 0x7f0800e4;
        public static int checked_radio = 0x7f0800e5;
        public static int completed_survey = 0x7f0800f9;
        public static int crop_scheme_selector = 0x7f0800fa;
        public static int dialog_background_transparent = 0x7f080101;
        public static int dialog_white_rounded_background = 0x7f080102;
        public static int divider_line = 0x7f080103;
        public static int divider_line_thin = 0x7f080104;
        public static int dotted_border = 0x7f080108;
        public static int dotted_border_farmer_v1 = 0x7f080109;
        public static int dotted_border_gray = 0x7f08010a;
        public static int dotted_border_green_camera = 0x7f08010b;
        public static int dotted_border_green_v3 = 0x7f08010c;
        public static int dotted_border_orange_gray_v3 = 0x7f08010d;
        public static int dotted_border_selector = 0x7f08010e;
        public static int dotted_border_with_bg = 0x7f08010f;
        public static int dotted_horizontal_line = 0x7f080110;
        public static int dotted_horizontal_line_2 = 0x7f080111;
        public static int draft_application_selector = 0x7f080112;
        public static int error_border_with_bg = 0x7f080113;
        public static int export = 0x7f080167;
        public static int farmer_dashboard_menu_background = 0x7f08016a;
        public static int farmer_options_background = 0x7f08016b;
        public static int farmer_search_background = 0x7f08016c;
        public static int goi_splash_logo = 0x7f08016d;
        public static int gray_border = 0x7f080170;
        public static int ic_aadhaar_person = 0x7f080172;
        public static int ic_account_no = 0x7f080173;
        public static int ic_add_ons = 0x7f080174;
        public static int ic_add_photo = 0x7f080175;
        public static int ic_add_user = 0x7f080176;
        public static int ic_add_user_white = 0x7f080177;
        public static int ic_aide_nav_header = 0x7f080178;
        public static int ic_aide_notification = 0x7f080179;
        public static int ic_aide_splash_logo = 0x7f08017a;
        public static int ic_alert_orange = 0x7f08017b;
        public static int ic_approved_application_dashboard = 0x7f08017c;
        public static int ic_arrow_back = 0x7f08017d;
        public static int ic_arrow_down = 0x7f08017f;
        public static int ic_arrow_right = 0x7f080180;
        public static int ic_attachment_camera = 0x7f080181;
        public static int ic_bank_account_icon_orange = 0x7f080182;
        public static int ic_bank_logo = 0x7f080183;
        public static int ic_banner_1 = 0x7f080184;
        public static int ic_banner_new = 0x7f080185;
        public static int ic_boundary_delete_selector = 0x7f080186;
        public static int ic_boundary_done_selector = 0x7f080187;
        public static int ic_calendar = 0x7f080188;
        public static int ic_calendar_black = 0x7f080189;
        public static int ic_call = 0x7f08018a;
        public static int ic_call_brand = 0x7f08018f;
        public static int ic_camera_green = 0x7f080192;
        public static int ic_cancel = 0x7f080193;
        public static int ic_cancel_selector = 0x7f080194;
        public static int ic_captacha_refresh = 0x7f080195;
        public static int ic_card_corner = 0x7f080196;
        public static int ic_checked_rounded = 0x7f080197;
        public static int ic_chevron_right = 0x7f080198;
        public static int ic_circle_fill_gray = 0x7f08019a;
        public static int ic_claim_status_dashboard = 0x7f08019b;
        public static int ic_clap_logo = 0x7f08019c;
        public static int ic_clap_menu_logo = 0x7f08019d;
        public static int ic_clap_nav_header = 0x7f08019e;
        public static int ic_clap_splash_logo = 0x7f08019f;
        public static int ic_clear_white_stroke_selector = 0x7f0801a1;
        public static int ic_clock = 0x7f0801a2;
        public static int ic_close_bottomsheet = 0x7f0801a4;
        public static int ic_close_nav = 0x7f0801a5;
        public static int ic_complete_mark = 0x7f0801a7;
        public static int ic_confirmation_ok = 0x7f0801a8;
        public static int ic_copy = 0x7f0801a9;
        public static int ic_crop_insurance_db_icon = 0x7f0801aa;
        public static int ic_crop_insurance_db_icon_1 = 0x7f0801ab;
        public static int ic_crop_insurance_db_icon_2 = 0x7f0801ac;
        public static int ic_crop_insurance_db_icon_3 = 0x7f0801ad;
        public static int ic_crop_insurance_option_bg = 0x7f0801ae;
        public static int ic_crop_insurance_option_bg_1 = 0x7f0801af;
        public static int ic_crop_insurance_option_bg_2 = 0x7f0801b0;
        public static int ic_crop_insurance_option_bg_3 = 0x7f0801b1;
        public static int ic_cross_active = 0x7f0801b3;
        public static int ic_cross_unactive = 0x7f0801b4;
        public static int ic_cross_white_bg = 0x7f0801b5;
        public static int ic_customer_support = 0x7f0801b6;
        public static int ic_dashboard_bg = 0x7f0801b7;
        public static int ic_dashboard_options_bg = 0x7f0801b8;
        public static int ic_dashboard_tab_bg = 0x7f0801b9;
        public static int ic_dob = 0x7f0801ba;
        public static int ic_document = 0x7f0801bb;
        public static int ic_document_pending = 0x7f0801bc;
        public static int ic_down_arrow = 0x7f0801bd;
        public static int ic_download = 0x7f0801be;
        public static int ic_draft_application = 0x7f0801bf;
        public static int ic_draft_application_dashboard = 0x7f0801c0;
        public static int ic_drop_down = 0x7f0801c1;
        public static int ic_drop_down_selector = 0x7f0801c2;
        public static int ic_drop_down_transparent = 0x7f0801c3;
        public static int ic_edit = 0x7f0801c4;
        public static int ic_edit_green = 0x7f0801c5;
        public static int ic_error_tick = 0x7f0801c6;
        public static int ic_event = 0x7f0801c7;
        public static int ic_event_time = 0x7f0801c8;
        public static int ic_exclamation = 0x7f0801c9;
        public static int ic_export = 0x7f0801ca;
        public static int ic_eye = 0x7f0801cb;
        public static int ic_farmer_dashboard_gradient = 0x7f0801cd;
        public static int ic_farmer_launcher_background = 0x7f0801ce;
        public static int ic_farmer_notification = 0x7f0801cf;
        public static int ic_farmer_splash = 0x7f0801d0;
        public static int ic_five = 0x7f0801d1;
        public static int ic_four = 0x7f0801d5;
        public static int ic_gallery = 0x7f0801d6;
        public static int ic_goi_logo_cs = 0x7f0801d7;
        public static int ic_green_tick = 0x7f0801d8;
        public static int ic_hamberger = 0x7f0801d9;
        public static int ic_header_bg = 0x7f0801da;
        public static int ic_header_bg_gradient = 0x7f0801db;
        public static int ic_hidden = 0x7f0801dc;
        public static int ic_home = 0x7f0801dd;
        public static int ic_icon_policy_orange = 0x7f0801de;
        public static int ic_image_error = 0x7f0801df;
        public static int ic_krishi_rakshak_logo = 0x7f0801e1;
        public static int ic_launcher_aide_foreground = 0x7f0801e2;
        public static int ic_location_icon_orange = 0x7f0801e5;
        public static int ic_lock = 0x7f0801e6;
        public static int ic_login_bg = 0x7f0801e7;
        public static int ic_login_top_rounds = 0x7f0801e8;
        public static int ic_logo_splash = 0x7f0801e9;
        public static int ic_menu_aadhaar = 0x7f0801ed;
        public static int ic_menu_camera = 0x7f0801ee;
        public static int ic_menu_gallery = 0x7f0801ef;
        public static int ic_menu_slideshow = 0x7f0801f0;
        public static int ic_mobile_icon_orange = 0x7f0801f1;
        public static int ic_mobile_no = 0x7f0801f2;
        public static int ic_my_claims = 0x7f0801f7;
        public static int ic_my_policies = 0x7f0801f8;
        public static int ic_nav_accounts = 0x7f0801f9;
        public static int ic_nav_broker = 0x7f0801fa;
        public static int ic_nav_change_language = 0x7f0801fb;
        public static int ic_nav_delete_account = 0x7f0801fc;
        public static int ic_nav_faqs = 0x7f0801fd;
        public static int ic_nav_lock = 0x7f0801fe;
        public static int ic_nav_my_profile = 0x7f0801ff;
        public static int ic_nav_my_transactions = 0x7f080200;
        public static int ic_nav_policies = 0x7f080201;
        public static int ic_nav_signout = 0x7f080202;
        public static int ic_nav_user = 0x7f080203;
        public static int ic_nav_wallet = 0x7f080204;
        public static int ic_next = 0x7f080206;
        public static int ic_no_profile = 0x7f080209;
        public static int ic_no_record = 0x7f08020a;
        public static int ic_nonlonne_application_dashbaord = 0x7f08020b;
        public static int ic_notification = 0x7f08020c;
        public static int ic_notification_report = 0x7f08020d;
        public static int ic_onboarding1_new = 0x7f08020e;
        public static int ic_onboarding2_new = 0x7f08020f;
        public static int ic_onboarding3_new = 0x7f080210;
        public static int ic_onboarding_1 = 0x7f080211;
        public static int ic_onboarding_2 = 0x7f080212;
        public static int ic_onboarding_3 = 0x7f080213;
        public static int ic_onboarding_survey = 0x7f080214;
        public static int ic_one = 0x7f080215;
        public static int ic_paid = 0x7f08021a;
        public static int ic_paid_application = 0x7f08021b;
        public static int ic_paid_application_dashboard = 0x7f08021c;
        public static int ic_pdf_file = 0x7f08021e;
        public static int ic_phone_link = 0x7f08021f;
        public static int ic_placeholder = 0x7f080220;
        public static int ic_plus = 0x7f080221;
        public static int ic_plus_selector = 0x7f080222;
        public static int ic_pmfby_logo_farmer = 0x7f080223;
        public static int ic_pmfby_with_text = 0x7f080224;
        public static int ic_policy_document_no = 0x7f080225;
        public static int ic_premium_calculator = 0x7f080226;
        public static int ic_profile_blank = 0x7f080229;
        public static int ic_profile_camera = 0x7f08022a;
        public static int ic_profile_edit = 0x7f08022b;
        public static int ic_refresh = 0x7f08022c;
        public static int ic_reject_reason = 0x7f08022d;
        public static int ic_rejected_application = 0x7f08022e;
        public static int ic_rejected_application_dashboard = 0x7f08022f;
        public static int ic_rejection_cross = 0x7f080230;
        public static int ic_reverted_application = 0x7f080232;
        public static int ic_reverted_back_application = 0x7f080233;
        public static int ic_reverted_back_application_dashboard = 0x7f080234;
        public static int ic_right_tick = 0x7f080235;
        public static int ic_sarthi_logo = 0x7f080236;
        public static int ic_search = 0x7f080237;
        public static int ic_search_policies = 0x7f080239;
        public static int ic_secondary_header_bg = 0x7f08023a;
        public static int ic_settings = 0x7f08023b;
        public static int ic_solid_arrow = 0x7f080240;
        public static int ic_sort = 0x7f080241;
        public static int ic_sort_brand = 0x7f080242;
        public static int ic_splash_bottom = 0x7f080243;
        public static int ic_splash_character = 0x7f080244;
        public static int ic_splash_graphics = 0x7f080245;
        public static int ic_splash_graphics_survey = 0x7f080246;
        public static int ic_survey_notification = 0x7f08024b;
        public static int ic_three = 0x7f08024d;
        public static int ic_thumb_selector = 0x7f08024e;
        public static int ic_timer = 0x7f080250;
        public static int ic_track_selector = 0x7f080251;
        public static int ic_transaction_selector = 0x7f080252;
        public static int ic_transactions = 0x7f080253;
        public static int ic_two = 0x7f080254;
        public static int ic_two_wheeler = 0x7f080255;
        public static int ic_unchecked_rounded = 0x7f080256;
        public static int ic_undo_selector = 0x7f080257;
        public static int ic_up_arrow = 0x7f080258;
        public static int ic_user_icon = 0x7f080259;
        public static int ic_verified = 0x7f08025a;
        public static int ic_verify = 0x7f08025b;
        public static int ic_video = 0x7f08025c;
        public static int ic_video_attachment = 0x7f08025d;
        public static int ic_wallet = 0x7f08025e;
        public static int ic_wallet_bg_gradient = 0x7f08025f;
        public static int ic_wallet_bottom_rounds = 0x7f080260;
        public static int ic_warning = 0x7f080261;
        public static int ic_whatsapp_icon = 0x7f080262;
        public static int ic_whatsapp_logo = 0x7f080263;
        public static int ic_winds_logo = 0x7f080264;
        public static int inusrance_plan_selector = 0x7f080266;
        public static int land_bg_selector = 0x7f080267;
        public static int land_record_detail_bg = 0x7f080268;
        public static int language_check_radio_selector = 0x7f080269;
        public static int language_selector_bg = 0x7f08026a;
        public static int language_text_background = 0x7f08026b;
        public static int location_pin = 0x7f08026c;
        public static int location_selector = 0x7f08026d;
        public static int login_bg = 0x7f08026e;
        public static int login_logo = 0x7f08026f;
        public static int logout_selector = 0x7f080270;
        public static int missed_survey = 0x7f0803c1;
        public static int missed_surveys_background = 0x7f0803c2;
        public static int mobile_edit_boder = 0x7f0803c3;
        public static int mobile_no_selector = 0x7f0803c4;
        public static int oval_shape = 0x7f0803f8;
        public static int payment_mode_selector = 0x7f0803f9;
        public static int policy_no_selector = 0x7f0803fa;
        public static int pos_active_inactive_selector = 0x7f0803fb;
        public static int radio_btn_border = 0x7f0803fc;
        public static int radio_btn_selection = 0x7f0803fd;
        public static int radio_btn_unselect = 0x7f0803fe;
        public static int radio_selector = 0x7f080400;
        public static int radio_selector_bg_brand = 0x7f080401;
        public static int radio_selector_brand = 0x7f080402;
        public static int rb_selector_brand = 0x7f080404;
        public static int rectangle_shape = 0x7f080406;
        public static int recycler_item_selector = 0x7f080407;
        public static int rounded_bottom_sheet = 0x7f080409;
        public static int rounded_helpline_green = 0x7f08040a;
        public static int scheduled = 0x7f08040b;
        public static int scheduled_surveys_background = 0x7f08040c;
        public static int scheme_selector = 0x7f08040d;
        public static int search_background = 0x7f08040e;
        public static int search_selector = 0x7f08040f;
        public static int secondary_button_background = 0x7f080410;
        public static int secondary_button_radio_selector = 0x7f080411;
        public static int secondary_white_button_background = 0x7f080412;
        public static int segmented_radio_button_selector = 0x7f080413;
        public static int side_nav_bar = 0x7f080429;
        public static int sim1 = 0x7f08042a;
        public static int sim2 = 0x7f08042b;
        public static int sort_item_selector = 0x7f08042c;
        public static int splash_bg = 0x7f08042d;
        public static int survey_application_bg = 0x7f080433;
        public static int survey_application_icon_bg = 0x7f080434;
        public static int survey_completed = 0x7f080435;
        public static int survey_dashbord_cta_background = 0x7f080436;
        public static int switch_thumb_false = 0x7f080437;
        public static int switch_thumb_true = 0x7f080438;
        public static int tab_background = 0x7f080439;
        public static int test = 0x7f08043a;
        public static int theme_border = 0x7f08043c;
        public static int thumb = 0x7f08043d;
        public static int thumb_background = 0x7f08043e;
        public static int til_bg_selector = 0x7f08043f;
        public static int track = 0x7f080443;
        public static int unassigned_surveys = 0x7f080444;
        public static int unchecked_radio = 0x7f080445;
        public static int unscheduled_surveys = 0x7f080446;
        public static int vector_business_card_bg = 0x7f080448;
        public static int vector_business_card_inactive_bg = 0x7f080449;
        public static int vector_call = 0x7f08044a;
        public static int vector_copy = 0x7f08044b;
        public static int vector_delete = 0x7f08044c;
        public static int vector_dot = 0x7f08044d;
        public static int vector_download = 0x7f08044e;
        public static int vector_edit_selector = 0x7f08044f;
        public static int vector_filter = 0x7f080450;
        public static int vector_filter_brand = 0x7f080451;
        public static int vector_switch_dot = 0x7f080452;
        public static int vector_switch_red_dot = 0x7f080453;
        public static int view_selector_black_brand = 0x7f080454;
        public static int white_rounded_background = 0x7f080458;
        public static int white_transparent_rounded_background = 0x7f080459;
    }

    public static final class font {
        private font() {}

        public static int inter_semi_bold_600 = 0x7f090000;
    }

    public static final class id {
        public static int aadharBasedComplaintFragment = 0x7f0a000e;
        public static int ac_account_holder = 0x7f0a0010;
        public static int ac_account_type = 0x7f0a0011;
        public static int ac_affected_crop_name = 0x7f0a0012;
        public static int ac_bank_name = 0x7f0a0013;
        public static int ac_block = 0x7f0a0014;
        public static int ac_branch_name = 0x7f0a0015;
        public static int ac_caste_category = 0x7f0a0016;
        public static int ac_cause_of_loss = 0x7f0a0017;
        public static int ac_crop = 0x7f0a0018;
        public static int ac_crop_condition = 0x7f0a0019;
        public static int ac_crop_loss_type = 0x7f0a001a;
        public static int ac_crop_scheme = 0x7f0a001b;
        public static int ac_cropping_pattern = 0x7f0a001c;
        public static int ac_dispute_type = 0x7f0a001d;
        public static int ac_district = 0x7f0a001e;
        public static int ac_drop_down = 0x7f0a001f;
        public static int ac_event_comment = 0x7f0a0020;
        public static int ac_event_data = 0x7f0a0021;
        public static int ac_farmer_category = 0x7f0a0022;
        public static int ac_farmer_type = 0x7f0a0023;
        public static int ac_gender = 0x7f0a0024;
        public static int ac_gram_panchayat = 0x7f0a0025;
        public static int ac_head_office = 0x7f0a0026;
        public static int ac_ic_name = 0x7f0a0027;
        public static int ac_insurance_company_name = 0x7f0a0028;
        public static int ac_intermediary_code = 0x7f0a0029;
        public static int ac_intermediary_ic = 0x7f0a002a;
        public static int ac_intermediary_state = 0x7f0a002b;
        public static int ac_intermediary_type = 0x7f0a002c;
        public static int ac_intermidediary_type = 0x7f0a002d;
        public static int ac_khewat = 0x7f0a002e;
        public static int ac_killa_no = 0x7f0a002f;
        public static int ac_loss_level = 0x7f0a0030;
        public static int ac_no_of_account = 0x7f0a0031;
        public static int ac_nominee_relation_type = 0x7f0a0032;
        public static int ac_officer_designation = 0x7f0a0033;
        public static int ac_other_event_data = 0x7f0a0034;
        public static int ac_ownership = 0x7f0a0035;
        public static int ac_plot = 0x7f0a0036;
        public static int ac_pos = 0x7f0a0037;
        public static int ac_relation_type = 0x7f0a0038;
        public static int ac_scheme = 0x7f0a0039;
        public static int ac_stage_data = 0x7f0a003a;
        public static int ac_stakeholder = 0x7f0a003b;
        public static int ac_state = 0x7f0a003c;
        public static int ac_sub_district = 0x7f0a003d;
        public static int ac_title = 0x7f0a003e;
        public static int ac_village = 0x7f0a003f;
        public static int ac_village_town = 0x7f0a0040;
        public static int action_aadharBasedComplaintFragment_to_applicationSelection = 0x7f0a0068;
        public static int action_active_pos_fragment_to_assign_district_fragment = 0x7f0a0069;
        public static int action_active_pos_fragment_to_pos_applications_info_fragment = 0x7f0a006a;
        public static int action_addCropDetailFragment_to_farmerHaryanaLandListFragment = 0x7f0a006b;
        public static int action_addCropDetailFragment_to_farmerLandListFragment = 0x7f0a006c;
        public static int action_addCropDetailFragment_to_landPremiumBreakUpFragment = 0x7f0a006d;
        public static int action_addCropLocationDetailFragment_to_addCropDetailFragment = 0x7f0a006e;
        public static int action_addCropLocationDetailFragment_to_changeSchemeCriteriaFragment = 0x7f0a006f;
        public static int action_addCropLocationDetailFragment_to_changeSchemeFragment = 0x7f0a0070;
        public static int action_addCropLocationDetailFragment_to_selectSchemeFragment = 0x7f0a0071;
        public static int action_addFarmerBankDetailsFragment_to_verifyOtpFragment = 0x7f0a0072;
        public static int action_addFarmerBankInfoFragment_to_addFarmerDetailFragment = 0x7f0a0073;
        public static int action_addFarmerBankInfoFragment_to_fragmentFarmerListFragment = 0x7f0a0074;
        public static int action_addFarmerDetailFragment_to_addCropLocationDetailFragment = 0x7f0a0075;
        public static int action_addFarmerDetailFragment_to_addNomineeDetailFragment = 0x7f0a0076;
        public static int action_addNomineeDetailFragment_to_addCropLocationDetailFragment = 0x7f0a0077;
        public static int action_addNomineeDetailFragment_to_uploadDocumentsFragment = 0x7f0a0078;
        public static int action_addOnPaymentOptionListFragment_to_addOnWebBasedPaymentFragment = 0x7f0a0079;
        public static int action_add_money_fragment_to_wallet_recharge_payment_fragment = 0x7f0a007a;
        public static int action_addonFarmCropDetailFragment_to_addOnPaymentOptionListFragment = 0x7f0a007b;
        public static int action_addonPolicyDetailFragment_to_addOnPaymentOptionListFragment = 0x7f0a007c;
        public static int action_agent_detail_fragment_to_insurance_detail_fragment = 0x7f0a007d;
        public static int action_agent_fragment_to_agent__detail_fragment = 0x7f0a007e;
        public static int action_applicationCriteriaAddOnFragment_to_posAddonDashboardFragment = 0x7f0a007f;
        public static int action_applicationFilterFragment_to_schemeSelectFragment = 0x7f0a0080;
        public static int action_applicationSchemeCriteriaFragment_to_draft_application_fragment = 0x7f0a0081;
        public static int action_applicationSchemeCriteriaFragment_to_paid_application_fragment = 0x7f0a0082;
        public static int action_applicationSchemeCriteriaFragment_to_posDashboardFragment = 0x7f0a0083;
        public static int action_applicationSchemeCriteriaFragment_to_rejected_application_fragment = 0x7f0a0084;
        public static int action_applicationSchemeCriteriaFragment_to_reverted_application_fragment = 0x7f0a0085;
        public static int action_applicationSchemeFragment_to_draft_application_fragment = 0x7f0a0086;
        public static int action_applicationSchemeFragment_to_paid_application_fragment = 0x7f0a0087;
        public static int action_applicationSchemeFragment_to_rejected_application_fragment = 0x7f0a0088;
        public static int action_applicationSchemeFragment_to_reverted_application_fragment = 0x7f0a0089;
        public static int action_applicationSelectionList_to_mobileClaimIntimationEvent = 0x7f0a008a;
        public static int action_applicationSelection_to_mobileClaimIntimationEvent = 0x7f0a008b;
        public static int action_bankDetailFragment_to_insuredPersonDetailFragment = 0x7f0a008c;
        public static int action_blockLevelSurveyorFragment_to_surveyorDetailFragment = 0x7f0a0094;
        public static int action_block_survey_fragment_to_survey_list_fragment = 0x7f0a0095;
        public static int action_business_fragment_to_district_fragment = 0x7f0a0096;
        public static int action_changeSchemeFragment_to_addCropLocationDetailFragment = 0x7f0a009a;
        public static int action_claimIntimationDetailsFragment_to_fragmentClaimIntimationEvent = 0x7f0a009b;
        public static int action_claimIntimationEventFragment_to_complainReportStatus = 0x7f0a009c;
        public static int action_claimIntimationListFragment_to_farmerApplicationsFragment = 0x7f0a009d;
    }


    public static final class menu {
        private menu() {}

        public static int activity_main_drawer = 2131689472;
        public static int activity_main_drawer_footer = 2131689473;
        public static int activity_main_drawer_intermediary = 2131689474;
        public static int farmer_activity_main_drawer = 2131689475;
        public static int farmer_activity_main_drawer_footer = 2131689476;
        public static int farmer_activity_main_drawer_footer_guest = 2131689477;
        public static int farmer_activity_main_drawer_guest = 2131689478;
        public static int main = 2131689479;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_clap_launcher = 2131755008;
        public static int ic_clap_launcher_foreground = 2131755009;
        public static int ic_clap_launcher_round = 2131755010;
        public static int ic_farmer_launcher = 2131755011;
        public static int ic_farmer_launcher_foreground = 2131755012;
        public static int ic_farmer_launcher_round = 2131755013;
        public static int ic_launcher_aide = 2131755017;
        public static int ic_launcher_aide_round = 2131755018;
        public static int ic_launcher_foreground = 2131755019;
        public static int ic_launcher_round = 2131755020;
    }

    public static final class navigation {
        private navigation() {}

        public static int add_more_crop_navigation = 2131820544;
        public static int add_ons_navigation = 2131820545;
        public static int application_navigation = 2131820546;
        public static int business_navigation = 2131820547;
        public static int claim_intimation_navigation = 2131820549;
        public static int crops_navigation = 2131820550;
        public static int customer_support_navigation = 2131820551;
        public static int draft_application_navigation = 2131820552;
        public static int farmer_application_navigation = 2131820553;
        public static int farmer_crop_loss_intimation_navigation = 2131820554;
        public static int farmer_home_navigation = 2131820555;
        public static int farmer_transactions_navigation = 2131820556;
        public static int filter_navigation = 2131820557;
        public static int home_navigation = 2131820558;
        public static int my_profile_navigation = 2131820559;
        public static int navigation_manage_password = 2131820560;
        public static int navigation_survey_form = 2131820561;
        public static int non_loanee_form_navigation = 2131820562;
        public static int personal_accidental_insurance_navigation = 2131820563;
        public static int pos_navigation = 2131820564;
        public static int premium_calculator_navigation = 2131820565;
        public static int registration_navigation = 2131820566;
        public static int rejected_application_navigation = 2131820567;
        public static int reverted_application_navigation = 2131820568;
        public static int single_view_navigation = 2131820569;
        public static int splash_navigation = 2131820570;
        public static int survey_list_navigation = 2131820571;
        public static int surveyor_navigation = 2131820572;
        public static int wallet_recharge_navigation = 2131820574;
        public static int wallet_transaction_navigation = 2131820575;
    }

    public static final class string {
        public static int InterBlack_900 = 2132017155;
        public static int InterBold_700 = 2132017156;
        public static int InterExtraBold_800 = 2132017157;
        public static int InterExtraLight_200 = 2132017158;
        public static int InterLight_300 = 2132017159;
        public static int InterMedium_500 = 2132017160;
        public static int InterRegular_400 = 2132017161;
        public static int InterSemiBold_600 = 2132017162;
        public static int InterThin_100 = 2132017163;
        public static int _02d_minutes_02d_seconds_left = 2132017167;
        public static int aadhaar_card = 2132017168;
        public static int aadhaar_number = 2132017169;
        public static int aadhaar_number_is_invalid = 2132017170;
        public static int aadhar_number = 2132017171;
        public static int accepted = 2132017199;
        public static int accident_date = 2132017200;
        public static int account_deleted_successfully = 2132017201;
        public static int account_holder = 2132017202;
        public static int account_holder_name = 2132017203;
        public static int account_number = 2132017204;
        public static int account_number_is_invalid = 2132017205;
        public static int account_number_mismatch = 2132017206;
        public static int account_type = 2132017207;
        public static int accuracy = 2132017208;
        public static int accuracy_upto_x_meter = 2132017209;
        public static int action_settings = 2132017210;
        public static int active = 2132017211;
        public static int active_pos = 2132017212;
        public static int active_surveyors = 2132017213;
        public static int add_comments = 2132017214;
        public static int add_districts = 2132017215;
        public static int add_images = 2132017216;
        public static int add_money = 2132017217;
        public static int add_money_to_wallet = 2132017218;
        public static int add_more = 2132017219;
        public static int add_more_crop = 2132017220;
        public static int add_new = 2132017221;
        public static int add_new_account = 2132017222;
        public static int add_new_crop = 2132017223;
        public static int add_new_nsurveyor = 2132017224;
        public static int add_new_number = 2132017225;
        public static int add_new_surveyor = 2132017226;
        public static int add_nominee = 2132017227;
        public static int add_nominee_later = 2132017228;
        public static int add_on = 2132017229;
        public static int add_on_id = 2132017230;
        public static int added_crops = 2132017231;
        public static int added_to_wallet = 2132017232;
        public static int additional_details = 2132017233;
        public static int address = 2132017234;
        public static int address_should_be_minimum_10_characters = 2132017235;
        public static int admission_date = 2132017236;
        public static int affected_area = 2132017237;
        public static int affected_area_percentage = 2132017238;
        public static int affected_crop_name = 2132017239;
        public static int age = 2132017240;
        public static int age_should_be_greater_than_18 = 2132017241;
        public static int agency_assigned = 2132017242;
        public static int agent_message = 2132017243;
        public static int agri_stack_farmer_id = 2132017244;
        public static int aide_message = 2132017245;
        public static int all_the_previously_assigned_schemes_or_locations_if_any_will_be_inactive_after_taking_this_action = 2132017246;
        public static int already_insured_area = 2132017247;
        public static int already_insured_area_hec = 2132017248;
        public static int amount = 2132017249;
        public static int and_helpline = 2132017250;
        public static int any_remaining_balance_will_be_permanently_lost_and_cannot_be_recovered = 2132017252;
        public static int app_name = 2132017253;
        public static int app_version = 2132017254;
        public static int app_version_beta = 2132017255;
        public static int application = 2132017257;
        public static int application_id = 2132017258;
        public static int application_id_x = 2132017259;
        public static int application_no = 2132017260;
        public static int application_no_hyphen = 2132017261;
        public static int application_number = 2132017262;
        public static int application_rejected = 2132017263;
        public static int application_reverted = 2132017264;
        public static int application_scheme = 2132017265;
        public static int application_submitted = 2132017266;
        public static int applications = 2132017267;
        public static int apply = 2132017268;
        public static int apply_for_crop_insurance = 2132017269;
        public static int apply_for_non_pmfby_crop_insurance = 2132017270;
        public static int apply_for_the_insurance_scheme = 2132017271;
        public static int approval_pending = 2132017272;
        public static int approved = 2132017273;
        public static int approved_applications = 2132017274;
        public static int approved_by_ic = 2132017275;
        public static int approved_napplication = 2132017276;
        public static int approved_nsurvey = 2132017277;
        public static int approved_survey = 2132017278;
        public static int are_you_sure = 2132017279;
        public static int are_you_sure_to_continue_with_following_submitions_this_cannot_be_edited_in_future = 2132017280;
        public static int area = 2132017281;
        public static int area_covered = 2132017282;
        public static int area_covered_in_hec = 2132017283;
        public static int area_in_hectares = 2132017284;
        public static int area_insured = 2132017285;
        public static int area_not_sufficient_for_insurance_policy = 2132017286;
        public static int area_share = 2132017287;
        public static int assign = 2132017288;
        public static int assign_location = 2132017289;
        public static int assign_scheme_district = 2132017290;
        public static int assign_surveyor = 2132017291;
        public static int assign_to = 2132017292;
        public static int assigned_blocks = 2132017293;
        public static int assigned_district = 2132017294;
        public static int assigned_districts = 2132017295;
        public static int assigned_location = 2132017296;
        public static int assigned_officer_details = 2132017297;
        public static int assigned_state = 2132017298;
        public static int assigned_states = 2132017299;
        public static int assigned_surveyor = 2132017300;
        public static int attach_id_proof = 2132017301;
        public static int authenticate_policy_by = 2132017302;
        public static int available_add_on_covers = 2132017303;
        public static int available_area = 2132017304;
        public static int available_balance = 2132017305;
        public static int bank_account = 2132017306;
        public static int bank_details = 2132017307;
        public static int bank_ifsc_code = 2132017308;
        public static int bank_information = 2132017309;
        public static int bank_informations = 2132017310;
        public static int bank_name = 2132017311;
        public static int basic_details = 2132017312;
        public static int benefits = 2132017313;
        public static int bill_amount = 2132017314;
        public static int billdesk = 2132017315;
        public static int block = 2132017316;
        public static int branch_name = 2132017323;
        public static int broker = 2132017324;
        public static int business = 2132017325;
        public static int by_date = 2132017327;
        public static int by_location = 2132017328;
        public static int by_pos = 2132017329;
        public static int by_revert_status = 2132017330;
        public static int by_scheme = 2132017331;
        public static int by_status = 2132017332;
        public static int calculated = 2132017333;
        public static int call = 2132017334;
        public static int call_14447 = 2132017335;
        public static int call_agriculture_ministry = 2132017336;
        public static int call_customer_support = 2132017337;
        public static int call_insurance_company = 2132017338;
        public static int call_krishi_raksha_portal = 2132017339;
        public static int camera = 2132017347;
        public static int cancel = 2132017348;
        public static int cannot_add_more_than_crops = 2132017349;
        public static int cast_category = 2132017350;
        public static int caste_category = 2132017351;
        public static int cause_of_loss = 2132017352;
        public static int central_govt_share = 2132017353;
        public static int central_govt_share_x = 2132017354;
        public static int change = 2132017355;
        public static int change_language = 2132017356;
        public static int change_password = 2132017357;
        public static int change_scheme = 2132017358;
        public static int chat = 2132017362;
        public static int check_later = 2132017364;
        public static int check_premium = 2132017365;
        public static int check_status = 2132017366;
        public static int check_the_following_points = 2132017367;
        public static int check_your_connection_and_try_again = 2132017368;
        public static int choose_option_for_payment = 2132017369;
        public static int choose_your_language = 2132017370;
        public static int city = 2132017371;
        public static int claim_amount_paid = 2132017372;
        public static int claim_amount_submitted = 2132017373;
        public static int claim_approved = 2132017374;
        public static int claim_initiated = 2132017375;
        public static int claim_intimated = 2132017376;
        public static int claim_intimation = 2132017377;
        public static int claim_status = 2132017378;
        public static int claims = 2132017379;
        public static int clear = 2132017380;
        public static int click_proceed_location_dialog_ok = 2132017382;
        public static int click_settings_permissions_location = 2132017383;
        public static int click_settings_select_mock_location_app_nothing = 2132017384;
        public static int click_to_view_details = 2132017385;
        public static int close = 2132017386;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017389;
        public static int comment = 2132017390;
        public static int common_to_all_benefit = 2132017409;
        public static int complaint_cat = 2132017410;
        public static int complaint_details = 2132017411;
        public static int complaint_id = 2132017412;
        public static int complaint_msg = 2132017413;
        public static int complaint_ref_no = 2132017414;
        public static int complaints = 2132017415;
        public static int complete = 2132017416;
        public static int completed = 2132017417;
        public static int completed_claims = 2132017418;
        public static int completed_nsurvey = 2132017419;
        public static int completed_survey = 2132017420;
        public static int completed_surveys = 2132017421;
        public static int confirm = 2132017422;
        public static int confirm_account_number = 2132017423;
        public static int confirm_kcc_account_number = 2132017424;
        public static int confirm_next = 2132017425;
        public static int confirm_password = 2132017426;
        public static int confirm_survey_location = 2132017427;
        public static int contact_customer_support = 2132017428;
        public static int continue_ = 2132017429;
        public static int continue_as_guest = 2132017430;
        public static int copy_payment_link = 2132017431;
        public static int cover_amount = 2132017434;
        public static int cover_amount_per_day = 2132017435;
        public static int cover_amount_x = 2132017436;
        public static int create_boundary_of_the_damaged_farm = 2132017437;
        public static int create_new_add_on_cover = 2132017438;
        public static int created_on = 2132017439;
        public static int crop = 2132017440;
        public static int crop_already_added = 2132017441;
        public static int crop_area = 2132017442;
        public static int crop_condition = 2132017443;
        public static int crop_details = 2132017444;
        public static int crop_details_x = 2132017445;
        public static int crop_insurance = 2132017446;
        public static int crop_location = 2132017447;
        public static int crop_location_details = 2132017448;
        public static int crop_loss = 2132017449;
        public static int crop_loss_intimation = 2132017450;
        public static int crop_loss_nintimation = 2132017451;
        public static int crop_loss_percentage = 2132017452;
        public static int crop_loss_type = 2132017453;
        public static int crop_name = 2132017454;
        public static int crop_scheme = 2132017455;
        public static int crop_stage = 2132017456;
        public static int crop_type = 2132017457;
        public static int cropping_pattern = 2132017458;
        public static int crops_x = 2132017459;
        public static int current = 2132017460;
        public static int current_password = 2132017461;
        public static int current_scheme = 2132017462;
        public static int cusomer_nsupport = 2132017463;
        public static int custom = 2132017464;
        public static int custom_date = 2132017465;
        public static int customer_care_number = 2132017467;
        public static int customer_support = 2132017468;
        public static int cutoff_date_expired_for_selected_scheme = 2132017469;
        public static int data_exported_successfully = 2132017470;
        public static int data_will_be_saved_offline = 2132017471;
        public static int date = 2132017472;
        public static int date_of_birth = 2132017473;
        public static int date_s = 2132017474;
        public static int delete = 2132017477;
        public static int delete_account = 2132017478;
        public static int delete_x = 2132017479;
        public static int deleting_your_account_will_permanently_remove = 2132017480;
        public static int designation = 2132017482;
        public static int designation_name = 2132017483;
        public static int details_of_farmer_x = 2132017485;
        public static int digisafe = 2132017486;
        public static int digisafe_broking = 2132017487;
        public static int disbursed = 2132017488;
        public static int discharge_date = 2132017489;
        public static int dispute_reason = 2132017490;
        public static int district = 2132017491;
        public static int district_already_selected = 2132017492;
        public static int district_assigned_successfully = 2132017493;
        public static int district_wise_business = 2132017494;
        public static int districts_allocated = 2132017495;
        public static int division_number = 2132017496;
        public static int do_you_want_to_continue = 2132017503;
        public static int do_you_want_to_delete_account = 2132017504;
        public static int do_you_want_to_logout = 2132017505;
        public static int do_you_want_to_logout_data_delete = 2132017506;
        public static int docket_number = 2132017507;
        public static int docket_number_x = 2132017508;
        public static int document = 2132017509;
        public static int document_pending = 2132017510;
        public static int document_upload_pending = 2132017511;
        public static int dot = 2132017512;
        public static int download_data = 2132017513;
        public static int download_failed = 2132017514;
        public static int download_policy = 2132017515;
        public static int download_proposal = 2132017516;
        public static int download_receipt = 2132017517;
        public static int download_t_amp_c = 2132017518;
        public static int draft = 2132017519;
        public static int draft_application = 2132017520;
        public static int draft_applications = 2132017521;
        public static int draft_napplication = 2132017522;
        public static int draft_small = 2132017523;
        public static int duration = 2132017525;
        public static int edit = 2132017526;
        public static int edit_address = 2132017527;
        public static int edit_details = 2132017528;
        public static int email = 2132017529;
        public static int email_is_not_correct = 2132017530;
        public static int employee_id = 2132017531;
        public static int enroll_new_application = 2132017534;
        public static int enter_10_digit_mobile_number = 2132017535;
        public static int enter_aadhaar_number = 2132017536;
        public static int enter_address = 2132017537;
        public static int enter_affected_area = 2132017538;
        public static int enter_age = 2132017539;
        public static int enter_area_upto = 2132017540;
        public static int enter_captcha = 2132017541;
        public static int enter_confirm_account_number = 2132017542;
        public static int enter_crop_area = 2132017543;
        public static int enter_crop_loss = 2132017544;
        public static int enter_crop_loss_percentage = 2132017545;
        public static int enter_current_password = 2132017546;
        public static int enter_date_of_birth = 2132017547;
        public static int enter_designation_name = 2132017548;
        public static int enter_details_manually = 2132017549;
        public static int enter_email = 2132017550;
        public static int enter_event_date = 2132017551;
        public static int enter_event_time = 2132017552;
        public static int enter_farmer_mobile_number = 2132017553;
        public static int enter_full_name = 2132017554;
        public static int enter_intermediary_code = 2132017555;
        public static int enter_khasra_no = 2132017556;
        public static int enter_mobile = 2132017557;
        public static int enter_mobile_number = 2132017558;
        public static int enter_name = 2132017559;
        public static int enter_nominee_aadhaar_number = 2132017560;
        public static int enter_nominee_age = 2132017561;
        public static int enter_nominee_name = 2132017562;
        public static int enter_number_of_plants = 2132017563;
        public static int enter_otp = 2132017564;
        public static int enter_otp_sent_on = 2132017565;
        public static int enter_passcode = 2132017566;
        public static int enter_password = 2132017567;
        public static int enter_ratio = 2132017568;
        public static int enter_relation_name = 2132017569;
        public static int enter_sowing_date = 2132017570;
        public static int enter_survey_no = 2132017571;
        public static int enter_the_6_digit_otp_sent_to = 2132017572;
        public static int enter_the_6_digit_otp_that_you_received_on_your_registered_mobile_number = 2132017573;
        public static int enter_the_values = 2132017574;
        public static int enter_valid_aadhaar_number = 2132017575;
        public static int enter_valid_account_number = 2132017576;
        public static int enter_valid_amount = 2132017577;
        public static int enter_valid_date_of_birth = 2132017578;
        public static int enter_valid_email = 2132017579;
        public static int enter_valid_ifsc_code = 2132017580;
        public static int enter_valid_kehwat = 2132017581;
        public static int enter_valid_khasra_no_plot_no = 2132017582;
        public static int enter_valid_khata_no = 2132017583;
        public static int enter_valid_khewat_no = 2132017584;
        public static int enter_valid_killa_no = 2132017585;
        public static int enter_valid_mobile_number = 2132017586;
        public static int enter_valid_name = 2132017587;
        public static int enter_valid_name_as_per_aadhaar = 2132017588;
        public static int enter_valid_name_as_per_passbook = 2132017589;
        public static int enter_valid_password = 2132017590;
        public static int enter_valid_password_length_should_be_between_8_15_space_not_allowed = 2132017591;
        public static int enter_valid_pincode = 2132017592;
        public static int enter_valid_plot_no = 2132017593;
        public static int enter_valid_relative_name = 2132017594;
        public static int enter_valid_survey_no = 2132017595;
        public static int enter_your_mobile_number_to_login = 2132017596;
        public static int enter_your_registered_aadhaar_number_for_additional_verification = 2132017597;
        public static int error_occurred_in_file_compression = 2132017601;
        public static int error_occurred_while_downloading = 2132017602;
        public static int event_colon = 2132017603;
        public static int event_date = 2132017604;
        public static int event_detail = 2132017605;
        public static int event_hour = 2132017606;
        public static int event_minute = 2132017607;
        public static int event_time = 2132017608;
        public static int expired = 2132017661;
        public static int expiring_on = 2132017662;
        public static int expiry_date = 2132017663;
        public static int explore_without_login = 2132017664;
        public static int export = 2132017665;
        public static int failed = 2132017669;
        public static int failed_applications = 2132017670;
        public static int failed_to_assign_district = 2132017671;
        public static int fake_gps_location_is_detected_on_your_device_turn_off_fake_gps_to_continue = 2132017672;
        public static int fake_location = 2132017673;
        public static int faq_s = 2132017677;
        public static int faqs = 2132017678;
        public static int farm_location = 2132017679;
        public static int farmer_application_form = 2132017680;
        public static int farmer_category = 2132017681;
        public static int farmer_details = 2132017682;
        public static int farmer_details_not_matching_with_aadhar = 2132017683;
        public static int farmer_name = 2132017684;
        public static int farmer_nav_header_title = 2132017685;
        public static int farmer_not_available = 2132017686;
        public static int farmer_not_present = 2132017687;
        public static int farmer_share = 2132017688;
        public static int farmer_share_x = 2132017689;
        public static int farmer_type = 2132017690;
        public static int father_husband_name = 2132017691;
        public static int fetch_data = 2132017693;
        public static int file_a_complaint = 2132017694;
        public static int file_complaint = 2132017695;
        public static int file_compression_cancelled = 2132017696;
        public static int fill_details = 2132017697;
        public static int fill_the_aadhaar_details_to_verify_yourself = 2132017698;
        public static int fill_the_details_to_register_yourself = 2132017699;
        public static int filter = 2132017700;
        public static int for_any_other_policy = 2132017701;
        public static int for_your_crop_loss_intimation_kindly_go_to_my_claim_section_on_home_screen_for_easy_claim_intimation = 2132017702;
        public static int forget_password = 2132017703;
        public static int forgot_password = 2132017704;
        public static int forms_to_fill = 2132017705;
        public static int from = 2132017706;
        public static int full_name = 2132017707;
        public static int gallery = 2132017708;
        public static int gcm_defaultSenderId = 2132017709;
        public static int gender = 2132017710;
        public static int go_to_home = 2132017711;
        public static int goi = 2132017712;
        public static int google_api_key = 2132017713;
        public static int google_app_id = 2132017714;
        public static int google_crash_reporting_api_key = 2132017715;
        public static int google_storage_bucket = 2132017716;
        public static int gps_accuracy_m = 2132017717;
        public static int guest_user = 2132017718;
        public static int harvested_date = 2132017719;
        public static int hectare = 2132017720;
        public static int helpline = 2132017721;
        public static int hospi_daily_cash = 2132017723;
        public static int hospital_address = 2132017724;
        public static int hospital_daily_cash = 2132017725;
        public static int hospital_name = 2132017726;
        public static int hospitalisation_details = 2132017727;
        public static int how_many = 2132017728;
        public static int husband_father_name = 2132017729;
        public static int i_have_read_and_agree_to_these_conditions_and_wish_to_proceed_with_account_deletion = 2132017730;

        public static int total_damage_confirmation = 2132018546;

        public static int total_damage_percentage = 2132018547;

        public static int total_payments = 2132018548;

        public static int total_pos = 2132018550;

        public static int total_premium = 2132018551;

        public static int total_recharge = 2132018552;

        public static int total_survey = 2132018553;

        public static int total_surveyors = 2132018554;

        public static int total_transactions = 2132018555;

        public static int tranjection_id = 2132018558;

        public static int transaction_details = 2132018559;

        public static int transaction_id = 2132018560;

        public static int transaction_number = 2132018561;

        public static int transactions = 2132018562;

        public static int transactions_x = 2132018563;

        public static int try_again = 2132018564;

        public static int try_again_after_x = 2132018565;

        public static int two_wheeler = 2132018568;

        public static int unassigned = 2132018569;

        public static int unassigned_nsurveys = 2132018570;

        public static int unassigned_surveys = 2132018571;

        public static int unknown = 2132018572;

        public static int unpaid = 2132018573;

        public static int unpaid_application = 2132018574;

        public static int unpaid_applications = 2132018575;

        public static int unpaid_napplication = 2132018576;

        public static int unscheduled = 2132018577;

        public static int unscheduled_nsurveys = 2132018578;

        public static int unscheduled_surveys = 2132018579;

        public static int update = 2132018580;

        public static int update_available = 2132018581;

        public static int update_crop_area = 2132018582;

        public static int update_later = 2132018583;

        public static int update_now = 2132018584;

        public static int updating_location_accuracy = 2132018585;

        public static int upload = 2132018586;

        public static int upload_bill = 2132018587;

        public static int upload_data = 2132018588;

        public static int upload_documents = 2132018589;

        public static int upload_land_record = 2132018590;

        public static int upload_land_record_optional = 2132018591;

        public static int upload_signed_document = 2132018592;

        public static int uploading_offline_data_to_servers = 2132018593;

        public static int user_category = 2132018594;

        public static int utr_number = 2132018595;

        public static int verified = 2132018596;

        public static int verify = 2132018597;

        public static int verify_aadhaar_number = 2132018598;

        public static int verify_data_amp_proceed = 2132018599;

        public static int verify_data_and_proceed = 2132018600;

        public static int verify_mobile_no = 2132018601;

        public static int verify_mobile_number = 2132018602;

        public static int verify_your_mobile_number_to_continue = 2132018603;

        public static int view_breakup = 2132018604;

        public static int view_full_detail = 2132018606;

        public static int view_full_details = 2132018607;

        public static int view_policy_details = 2132018608;

        public static int view_premium = 2132018609;

        public static int village = 2132018610;

        public static int wait_for_the_accurate_location = 2132018611;

        public static int waiting_for_payment = 2132018612;

        public static int waiting_for_payment_to_complete = 2132018613;

        public static int wallet = 2132018614;

        public static int wallet_balance = 2132018615;

        public static int wallet_history = 2132018616;

        public static int wallet_recharge = 2132018617;

        public static int wallet_recharged_failed = 2132018618;

        public static int wallet_recharged_successfully = 2132018619;

        public static int wallet_summary_and_recharge = 2132018620;

        public static int wallet_transactions = 2132018621;

        public static int welcome = 2132018623;

        public static int winds_help_message = 2132018625;

        public static int x_hectare = 2132018626;

        public static int x_policies_sold = 2132018627;

        public static int x_seconds_left = 2132018628;

        public static int x_selected = 2132018629;

        public static int x_survey_selected = 2132018630;

        public static int x_surveyors_list = 2132018631;

        public static int year = 2132018632;

        public static int yes = 2132018633;

        public static int you_can_only_claim_for_valid_paid_applications = 2132018634;

        public static int you_have_missed_the_survey = 2132018635;

        public static int you_re_in_offline_mode_switch_to_online_mode_and_sync_your_data = 2132018636;

        public static int you_re_not_allowed_to_login_please_contact_your_administrator = 2132018637;

        public static int you_re_not_eligible_for_x_season_x_year = 2132018638;

        public static int you_re_not_eligible_for_xdistrict_x_season_x_year = 2132018639;

        public static int you_re_not_eligible_to_enroll_applications_for_scheme_x_year = 2132018640;

        public static int you_re_working_in_offline_mode_switch_to_online_mode_to_complete_the_action = 2132018641;

        public static int you_want_to_cancel_payment = 2132018642;

        public static int you_want_to_complete_the_add_on_payment_via_wallet = 2132018643;

        public static int you_want_to_complete_the_policy_payment_via_wallet = 2132018644;

        public static int you_want_to_continue = 2132018645;

        public static int you_want_to_delete_crop = 2132018646;

        public static int you_want_to_delete_policy = 2132018647;

        public static int you_will_no_longer_be_able_to_access_the_policies_you_have_created = 2132018648;

        public static int your_address = 2132018649;

        public static int your_intimation_has_been_registered_successfully = 2132018650;

        public static int your_login_is_inactive_please_contact_your_intermediary = 2132018651;

    }

    public static final class style {

        private style() { }

        public static int AppBottomSheetDialogTheme = 2132082700;

        public static int AppModalStyle = 2132082701;

        public static int AppTheme = 2132082702;

        public static int DialogStyleTheme = 2132082995;

        public static int DialogThemeStyle = 2132082997;

        public static int HeaderStyle = 2132083039;

        public static int LoginHeaderStyle = 2132083049;

        public static int MaterialButtonStyle = 2132083082;

        public static int MyCustomTabLayoutTextAppearance = 2132083084;

        public static int NoUiAppTheme = 2132083092;

        public static int PrimaryButtonStyle = 2132083108;

        public static int SecondaryButtonStyle = 2132083137;

        public static int SecondaryButtonStyleRadioSelector = 2132083138;

        public static int SegmentedRadioButton = 2132083140;

        public static int SegmentedRadioButton_1 = 2132083141;

        public static int SwitchStyle = 2132083215;

        public static int Theme_PMFBY = 2132083449;

        public static int Theme_PMFBY_AppBarOverlay = 2132083450;

        public static int Theme_PMFBY_NoActionBar = 2132083451;

        public static int Theme_PMFBY_PopupOverlay = 2132083452;

        public static int WindowAnimationStyle = 2132083961;

        public static int segmentedGroupStyle = 2132083986;

    }

    public static final class xml {

        private xml() { }

        public static int backup_rules = 2132213760;

        public static int data_extraction_rules = 2132213761;

        public static int network_security_config = 2132213763;

        public static int remote_config_defaults = 2132213765;

    }
}
