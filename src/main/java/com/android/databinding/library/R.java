package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int font = 2130968819;
        public static final int fontProviderAuthority = 2130968821;
        public static final int fontProviderCerts = 2130968822;
        public static final int fontProviderFetchStrategy = 2130968823;
        public static final int fontProviderFetchTimeout = 2130968824;
        public static final int fontProviderPackage = 2130968825;
        public static final int fontProviderQuery = 2130968826;
        public static final int fontStyle = 2130968827;
        public static final int fontWeight = 2130968829;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131099812;
        public static final int notification_icon_bg_color = 2131099813;
        public static final int ripple_material_light = 2131099837;
        public static final int secondary_text_default_material_light = 2131099846;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165289;
        public static final int compat_button_inset_vertical_material = 2131165290;
        public static final int compat_button_padding_horizontal_material = 2131165291;
        public static final int compat_button_padding_vertical_material = 2131165292;
        public static final int compat_control_corner_material = 2131165293;
        public static final int notification_action_icon_size = 2131165418;
        public static final int notification_action_text_size = 2131165419;
        public static final int notification_big_circle_margin = 2131165420;
        public static final int notification_content_margin_start = 2131165421;
        public static final int notification_large_icon_height = 2131165422;
        public static final int notification_large_icon_width = 2131165423;
        public static final int notification_main_column_padding_top = 2131165424;
        public static final int notification_media_narrow_margin = 2131165425;
        public static final int notification_right_icon_size = 2131165426;
        public static final int notification_right_side_padding_top = 2131165427;
        public static final int notification_small_icon_background_padding = 2131165428;
        public static final int notification_small_icon_size_as_large = 2131165429;
        public static final int notification_subtext_size = 2131165430;
        public static final int notification_top_pad = 2131165432;
        public static final int notification_top_pad_large_text = 2131165433;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131230911;
        public static final int notification_bg = 2131230912;
        public static final int notification_bg_low = 2131230913;
        public static final int notification_bg_low_normal = 2131230914;
        public static final int notification_bg_low_pressed = 2131230915;
        public static final int notification_bg_normal = 2131230916;
        public static final int notification_bg_normal_pressed = 2131230917;
        public static final int notification_icon_background = 2131230918;
        public static final int notification_template_icon_bg = 2131230919;
        public static final int notification_template_icon_low_bg = 2131230920;
        public static final int notification_tile_bg = 2131230921;
        public static final int notify_panel_notification_icon_bg = 2131230922;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 2131296283;
        public static final int action_divider = 2131296285;
        public static final int action_image = 2131296286;
        public static final int action_text = 2131296293;
        public static final int actions = 2131296294;
        public static final int async = 2131296327;
        public static final int blocking = 2131296347;
        public static final int chronometer = 2131296399;
        public static final int dataBinding = 2131296446;
        public static final int forever = 2131296534;
        public static final int icon = 2131296559;
        public static final int icon_group = 2131296560;
        public static final int info = 2131296569;
        public static final int italic = 2131296578;
        public static final int line1 = 2131296600;
        public static final int line3 = 2131296601;
        public static final int normal = 2131296676;
        public static final int notification_background = 2131296677;
        public static final int notification_main_column = 2131296678;
        public static final int notification_main_column_container = 2131296679;
        public static final int right_icon = 2131296804;
        public static final int right_side = 2131296807;
        public static final int text = 2131296893;
        public static final int text2 = 2131296894;
        public static final int time = 2131296903;
        public static final int title = 2131296907;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131361808;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131493032;
        public static final int notification_action_tombstone = 2131493033;
        public static final int notification_template_custom_big = 2131493040;
        public static final int notification_template_icon_group = 2131493041;
        public static final int notification_template_part_chronometer = 2131493045;
        public static final int notification_template_part_time = 2131493046;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 2131820947;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131886374;
        public static final int TextAppearance_Compat_Notification_Info = 2131886375;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886377;
        public static final int TextAppearance_Compat_Notification_Time = 2131886380;
        public static final int TextAppearance_Compat_Notification_Title = 2131886382;
        public static final int Widget_Compat_NotificationActionContainer = 2131886559;
        public static final int Widget_Compat_NotificationActionText = 2131886560;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = { 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826 };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968819, 2130968827, 2130968828, 2130968829, 2130969231 };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }
}
