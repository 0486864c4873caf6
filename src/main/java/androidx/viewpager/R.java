package androidx.viewpager;

public final class R {
    private R() {}

    public static final class attr {
        public static int alpha = 2130968635;
        public static int font = 2130969208;
        public static int fontProviderAuthority = 2130969210;
        public static int fontProviderCerts = 2130969211;
        public static int fontProviderFetchStrategy = 2130969213;
        public static int fontProviderFetchTimeout = 2130969214;
        public static int fontProviderPackage = 2130969215;
        public static int fontProviderQuery = 2130969216;
        public static int fontStyle = 2130969218;
        public static int fontVariationSettings = 2130969219;
        public static int fontWeight = 2130969220;
        public static int ttcIndex = 2130970567;

        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100684;
        public static int notification_icon_bg_color = 2131100685;
        public static int ripple_material_light = 2131100716;
        public static int secondary_text_default_material_light = 2131100722;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165288;
        public static int compat_button_inset_vertical_material = 2131165289;
        public static int compat_button_padding_horizontal_material = 2131165290;
        public static int compat_button_padding_vertical_material = 2131165291;
        public static int compat_control_corner_material = 2131165292;
        public static int compat_notification_large_icon_max_height = 2131165293;
        public static int compat_notification_large_icon_max_width = 2131165294;
        public static int notification_action_icon_size = 2131166212;
        public static int notification_action_text_size = 2131166213;
        public static int notification_big_circle_margin = 2131166214;
        public static int notification_content_margin_start = 2131166215;
        public static int notification_large_icon_height = 2131166216;
        public static int notification_large_icon_width = 2131166217;
        public static int notification_main_column_padding_top = 2131166218;
        public static int notification_media_narrow_margin = 2131166219;
        public static int notification_right_icon_size = 2131166220;
        public static int notification_right_side_padding_top = 2131166221;
        public static int notification_small_icon_background_padding = 2131166222;
        public static int notification_small_icon_size_as_large = 2131166223;
        public static int notification_subtext_size = 2131166224;
        public static int notification_top_pad = 2131166225;
        public static int notification_top_pad_large_text = 2131166226;

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 2131231723;
        public static int notification_bg = 2131231724;
        public static int notification_bg_low = 2131231725;
        public static int notification_bg_low_normal = 2131231726;
        public static int notification_bg_low_pressed = 2131231727;
        public static int notification_bg_normal = 2131231728;
        public static int notification_bg_normal_pressed = 2131231729;
        public static int notification_icon_background = 2131231730;
        public static int notification_template_icon_bg = 2131231732;
        public static int notification_template_icon_low_bg = 2131231733;
        public static int notification_tile_bg = 2131231734;
        public static int notify_panel_notification_icon_bg = 2131231735;

        private drawable() {}
    }

    public static final class id {
        public static int action_container = 2131361952;
        public static int action_divider = 2131361962;
        public static int action_image = 2131362019;
        public static int action_text = 2131362100;
        public static int actions = 2131362115;
        public static int async = 2131362176;
        public static int blocking = 2131362199;
        public static int chronometer = 2131362274;
        public static int forever = 2131362719;
        public static int icon = 2131362802;
        public static int icon_group = 2131362803;
        public static int info = 2131362842;
        public static int italic = 2131362863;
        public static int line1 = 2131363030;
        public static int line3 = 2131363031;
        public static int normal = 2131363416;
        public static int notification_background = 2131363418;
        public static int notification_main_column = 2131363420;
        public static int notification_main_column_container = 2131363421;
        public static int right_icon = 2131363596;
        public static int right_side = 2131363597;
        public static int tag_transition_group = 2131363846;
        public static int tag_unhandled_key_event_manager = 2131363847;
        public static int tag_unhandled_key_listeners = 2131363848;
        public static int text = 2131363853;
        public static int text2 = 2131363854;
        public static int time = 2131364037;
        public static int title = 2131364039;

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427411;

        private integer() {}
    }

    public static final class layout {
        public static int notification_action = 2131558919;
        public static int notification_action_tombstone = 2131558920;
        public static int notification_template_custom_big = 2131558927;
        public static int notification_template_icon_group = 2131558928;
        public static int notification_template_part_chronometer = 2131558932;
        public static int notification_template_part_time = 2131558933;

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2132018469;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083264;
        public static int TextAppearance_Compat_Notification_Info = 2132083265;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083267;
        public static int TextAppearance_Compat_Notification_Time = 2132083270;
        public static int TextAppearance_Compat_Notification_Title = 2132083272;
        public static int Widget_Compat_NotificationActionContainer = 2132083648;
        public static int Widget_Compat_NotificationActionText = 2132083649;

        private style() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {
                android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, 2130968635, 2130969344
        };
        public static int[] FontFamily = {
                2130969210, 2130969211, 2130969212, 2130969213, 2130969214,
                2130969215, 2130969216, 2130969217
        };
        public static int[] FontFamilyFont = {
                android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex,
                android.R.attr.fontVariationSettings, 2130969208, 2130969218, 2130969219,
                2130969220, 2130970567
        };
        public static int[] GradientColor = {
                android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX,
                android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor,
                android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY
        };
        public static int[] GradientColorItem = {
                android.R.attr.color, android.R.attr.offset
        };

        private styleable() {}
    }
}
