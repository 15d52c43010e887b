package com.salesforce.android.smi.network;

/**
 * Holder of resource id constants grouped by resource type. Every field is static, so nothing here
 * needs an instance.
 */
public final class R {

    /**
     * Private so the holder and its nested classes are never instantiated.
     */
    private R() {
    }

    public static final class attr {

        /**
         * These fields are static but not final, so they are not compile-time constants. Callers
         * read the current value at run time, and the fields cannot serve as switch case labels.
         */
        public static int font = 0x7f030220;

        public static int fontProviderAuthority = 0x7f030222;

        public static int fontProviderCerts = 0x7f030223;

        public static int fontProviderFetchStrategy = 0x7f030225;

        public static int fontProviderFetchTimeout = 0x7f030226;

        public static int fontProviderPackage = 0x7f030227;

        public static int fontProviderQuery = 0x7f030228;

        public static int fontProviderSystemFontFamily = 0x7f030229;

        public static int fontStyle = 0x7f03022a;

        public static int fontVariationSettings = 0x7f03022b;

        public static int fontWeight = 0x7f03022c;

        public static int ttcIndex = 0x7f030528;

        /**
         * alpha and lStar also appear, with these exact values, in styleable.ColorStateListItem; a
         * change here must be mirrored there.
         */
        public static int alpha = 0x7f030035;

        public static int lStar = 0x7f030292;

        public static int nestedScrollViewStyle = 0x7f030384;

        /**
         * Same value as styleable.Capability[0]; keep both in step.
         */
        public static int queryPatterns = 0x7f0303d7;

        public static int shortcutMatchRequired = 0x7f03040e;

        private attr() {
        }
    }

    /**
     * Within this class every id shares the same upper 16 bits; only the low part differs between
     * entries.
     */
    public static final class id {

        public static int icon = 0x7f080104;

        public static int icon_group = 0x7f080106;
        public static int tag_transition_group = 0x7f080204;
        public static int tag_accessibility_heading = 0x7f0801fd;
        public static int tag_accessibility_pane_title = 0x7f0801fe;
        public static int tag_screen_reader_focusable = 0x7f080202;
        public static int tag_on_receive_content_mime_types = 0x7f080201;
        public static int tag_on_receive_content_listener = 0x7f080200;
        public static int title = 0x7f08021f;
        public static int text = 0x7f08020e;
        public static int text2 = 0x7f08020f;
        public static int async = 0x7f08005f;
        public static int blocking = 0x7f08006b;
        public static int forever = 0x7f0800ec;
        public static int normal = 0x7f080174;
        public static int italic = 0x7f080114;

        public static int right_side = 0x7f0801b2;
        /**
         * These ids run in name order, not numeric order. For example _0 = ...10, _1 = ...11, _10
         * = ...12 and _2 = ...1c, so code cannot get action n+1 by adding 1 to action n.
         */
        public static int accessibility_custom_action_0 = 0x7f080010;
        public static int accessibility_custom_action_1 = 0x7f080011;
        public static int accessibility_custom_action_2 = 0x7f08001c;
        public static int accessibility_custom_action_3 = 0x7f080027;
        public static int accessibility_custom_action_4 = 0x7f08002a;
        public static int accessibility_custom_action_5 = 0x7f08002b;
        public static int accessibility_custom_action_6 = 0x7f08002c;
        public static int accessibility_custom_action_7 = 0x7f08002d;
        public static int accessibility_custom_action_8 = 0x7f08002e;
        public static int accessibility_custom_action_9 = 0x7f08002f;
        public static int action_container = 0x7f08003c;
        public static int action_text = 0x7f080049;
        public static int action_divider = 0x7f08003e;
        public static int actions = 0x7f08004a;
        public static int action_image = 0x7f080041;
        public static int accessibility_action_clickable_span = 0x7f08000f;
        public static int accessibility_custom_action_10 = 0x7f080012;
        public static int accessibility_custom_action_11 = 0x7f080013;
        public static int accessibility_custom_action_12 = 0x7f080014;
        public static int accessibility_custom_action_13 = 0x7f080015;
        public static int accessibility_custom_action_14 = 0x7f080016;
        public static int accessibility_custom_action_15 = 0x7f080017;
        public static int accessibility_custom_action_16 = 0x7f080018;
        public static int accessibility_custom_action_17 = 0x7f080019;
        public static int accessibility_custom_action_18 = 0x7f08001a;
        public static int accessibility_custom_action_19 = 0x7f08001b;
        public static int accessibility_custom_action_20 = 0x7f08001d;
        public static int accessibility_custom_action_21 = 0x7f08001e;
        public static int accessibility_custom_action_22 = 0x7f08001f;
        public static int accessibility_custom_action_23 = 0x7f080020;
        public static int accessibility_custom_action_24 = 0x7f080021;
        public static int accessibility_custom_action_25 = 0x7f080022;
        public static int accessibility_custom_action_26 = 0x7f080023;
        public static int accessibility_custom_action_27 = 0x7f080024;
        public static int accessibility_custom_action_28 = 0x7f080025;
        public static int accessibility_custom_action_29 = 0x7f080026;
        public static int accessibility_custom_action_30 = 0x7f080028;
        public static int accessibility_custom_action_31 = 0x7f080029;
        public static int chronometer = 0x7f08008d;
        public static int dialog_button = 0x7f0800ba;
        public static int edit_text_id = 0x7f0800d3;
        public static int hide_ime_id = 0x7f0800fd;
        public static int info = 0x7f08010f;
        public static int line1 = 0x7f080120;
        public static int line3 = 0x7f080121;
        public static int notification_background = 0x7f080176;
        public static int notification_main_column = 0x7f080177;
        public static int notification_main_column_container = 0x7f080178;
        public static int right_icon = 0x7f0801b1;
        public static int tag_accessibility_actions = 0x7f0801fb;
        public static int tag_accessibility_clickable_spans = 0x7f0801fc;
        public static int tag_on_apply_window_listener = 0x7f0801ff;
        public static int tag_state_description = 0x7f080203;
        public static int tag_unhandled_key_event_manager = 0x7f080205;
        public static int tag_unhandled_key_listeners = 0x7f080206;
        public static int tag_window_insets_animation_callback = 0x7f080207;
        public static int time = 0x7f08021e;
        public static int view_tree_lifecycle_owner = 0x7f080244;

        private id() {
        }
    }

    public static final class string {

        public static int call_notification_answer_action = 0x7f11002a;
        public static int call_notification_answer_video_action = 0x7f11002b;
        public static int call_notification_decline_action = 0x7f11002c;
        public static int call_notification_hang_up_action = 0x7f11002d;
        public static int call_notification_incoming_text = 0x7f11002e;
        public static int call_notification_ongoing_text = 0x7f11002f;
        public static int call_notification_screening_text = 0x7f110030;
        public static int status_bar_notification_info_overflow = 0x7f1101ad;

        private string() {
        }
    }

    public static final class style {

        public static int Widget_Compat_NotificationActionText = 0x7f12036a;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f1201f7;
        public static int TextAppearance_Compat_Notification_Time = 0x7f1201fa;
        public static int TextAppearance_Compat_Notification_Title = 0x7f1201fc;
        public static int Widget_Compat_NotificationActionContainer = 0x7f120369;
        public static int TextAppearance_Compat_Notification = 0x7f1201f4;
        public static int TextAppearance_Compat_Notification_Info = 0x7f1201f5;

        private style() {
        }
    }

    public static final class drawable {

        public static int notification_template_icon_low_bg = 0x7f070102;

        public static int notification_template_icon_bg = 0x7f070101;
        public static int ic_call_decline = 0x7f0700aa;
        public static int ic_call_answer_video_low = 0x7f0700a9;
        public static int notification_bg_normal_pressed = 0x7f0700fe;
        public static int ic_call_answer_low = 0x7f0700a7;
        public static int ic_call_answer = 0x7f0700a6;
        public static int notification_oversize_large_icon_bg = 0x7f070100;
        public static int notification_bg_low_pressed = 0x7f0700fc;
        public static int notification_tile_bg = 0x7f070103;
        public static int ic_call_answer_video = 0x7f0700a8;
        public static int notification_action_background = 0x7f0700f8;
        public static int notification_icon_background = 0x7f0700ff;
        public static int notify_panel_notification_icon_bg = 0x7f070104;
        public static int notification_bg_normal = 0x7f0700fd;
        public static int ic_call_decline_low = 0x7f0700ab;
        public static int notification_bg_low_normal = 0x7f0700fb;
        public static int notification_bg_low = 0x7f0700fa;
        public static int notification_bg = 0x7f0700f9;

        private drawable() {
        }
    }

    public static final class dimen {

        public static int notification_big_circle_margin = 0x7f060310;
        public static int notification_top_pad_large_text = 0x7f06031c;
        public static int compat_button_inset_vertical_material = 0x7f060059;
        public static int notification_right_icon_size = 0x7f060316;
        public static int notification_small_icon_background_padding = 0x7f060318;
        public static int compat_notification_large_icon_max_height = 0x7f06005d;
        public static int notification_small_icon_size_as_large = 0x7f060319;
        public static int notification_large_icon_width = 0x7f060313;
        public static int compat_control_corner_material = 0x7f06005c;
        public static int notification_action_text_size = 0x7f06030f;
        public static int notification_main_column_padding_top = 0x7f060314;
        public static int notification_content_margin_start = 0x7f060311;
        public static int notification_media_narrow_margin = 0x7f060315;
        public static int notification_subtext_size = 0x7f06031a;
        public static int notification_right_side_padding_top = 0x7f060317;
        public static int compat_button_padding_vertical_material = 0x7f06005b;
        public static int notification_large_icon_height = 0x7f060312;
        public static int notification_top_pad = 0x7f06031b;
        public static int notification_action_icon_size = 0x7f06030e;
        public static int compat_button_inset_horizontal_material = 0x7f060058;
        public static int compat_notification_large_icon_max_width = 0x7f06005e;
        public static int compat_button_padding_horizontal_material = 0x7f06005a;

        private dimen() {
        }
    }

    public static final class color {

        public static int androidx_core_ripple_material_light = 0x7f05001c;

        public static int notification_action_color_filter = 0x7f0502fd;
        public static int androidx_core_secondary_text_default_material_light = 0x7f05001d;
        public static int call_notification_answer_color = 0x7f05002e;
        public static int notification_icon_bg_color = 0x7f0502fe;
        public static int call_notification_decline_color = 0x7f05002f;

        private color() {
        }
    }

    /**
     * Each int[] lists attribute ids in ascending order, and each Name_attr constant is an index
     * into that array. Inserting or reordering an entry shifts every later index.
     */
    public static final class styleable {

        /**
         * Index 0 maps to attr.queryPatterns and index 1 to attr.shortcutMatchRequired, matching
         * the two index constants below.
         */
        public static int[] Capability = {0x7f0303d7, // queryPatterns
                0x7f03040e  // shortcutMatchRequired
        };

        public static int Capability_shortcutMatchRequired = 0x00000001;
        public static int Capability_queryPatterns = 0x00000000;

        /**
         * This holds both the android framework ids (first three) and the ids of the same-named
         * attrs in attr (last two). Names with the _android_ part select the first group.
         */
        public static int[] ColorStateListItem = {0x010101a5, // color
                0x0101031f, // alpha
                0x01010647, // lStar
                0x7f030035, // alpha
                0x7f030292 // lStar
        };

        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_lStar = 0x00000002;

        /**
         * Index 3 gives 0x7f030035, which equals attr.alpha, and index 4 gives attr.lStar.
         */
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_lStar = 0x00000004;

        /**
         * Eight entries, indices 0 to 7. Index 2 has no matching field in attr, so it is reachable
         * only through FontFamily_fontProviderFallbackQuery.
         */
        public static int[] FontFamily = {0x7f030222, // fontProviderAuthority
                0x7f030223, // fontProviderCerts
                0x7f030224, // fontProviderFallbackQuery
                0x7f030225, // fontProviderFetchStrategy
                0x7f030226, // fontProviderFetchTimeout
                0x7f030227, // fontProviderPackage
                0x7f030228, // fontProviderQuery
                0x7f030229  // fontProviderSystemFontFamily
        };

        public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderPackage = 0x00000005;
        public static int FontFamily_fontProviderQuery = 0x00000006;

        /**
         * Index 2 is the 0x7f030224 entry of FontFamily.
         */
        public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static int FontFamily_fontProviderAuthority = 0x00000000;

        /**
         * Five framework ids followed by five ids from attr, giving indices 0 to 9.
         */
        public static int[] FontFamilyFont = {0x01010532, // font
                0x01010533, // fontWeight
                0x0101053f, // fontStyle
                0x0101056f, // ttcIndex
                0x01010570, // fontVariationSettings
                0x7f030220, // font
                0x7f03022a, // fontStyle
                0x7f03022b, // fontVariationSettings
                0x7f03022c, // fontWeight
                0x7f030528  // ttcIndex
        };

        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        /**
         * Index 9 is the last entry, 0x7f030528, equal to attr.ttcIndex. Likewise fontWeight at 8
         * is 0x7f03022c, equal to attr.fontWeight.
         */
        public static int FontFamilyFont_ttcIndex = 0x00000009;

        public static int FontFamilyFont_fontWeight = 0x00000008;

        /**
         * Twelve framework ids only, so every index constant below carries the _android_ part.
         */
        public static int[] GradientColor = {0x0101019d,  // startColor
                0x0101019e,  // endColor
                0x010101a0,  // type
                0x010101a1,  // centerX
                0x010101a2,  // centerY
                0x010101a3,  // gradientRadius
                0x01010201,  // tileMode
                0x0101020b,  // centerColor
                0x01010510,  // startX
                0x01010511,  // startY
                0x01010512,  // endX
                0x01010513   // endY
        };

        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_endColor = 0x00000001;

        /**
         * endY at 0x0b, which is 11, is the last of the twelve entries.
         */
        public static int GradientColor_android_type = 0x00000002;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_centerColor = 0x00000007;

        /**
         * Two framework ids, giving indices 0 and 1.
         */
        public static int[] GradientColorItem = {0x010101a5, // color
                0x01010514  // offset
        };

        public static int GradientColorItem_android_color = 0x00000000;

        public static int GradientColorItem_android_offset = 0x00000001;
        private styleable() {
        }
    }

    public static final class integer {

        public static int status_bar_notification_info_maxnum = 0x7f090048;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action_tombstone = 0x7f0b006a;
        public static int notification_template_custom_big = 0x7f0b0071;
        public static int notification_template_part_chronometer = 0x7f0b0076;

        public static int notification_template_part_time = 0x7f0b0077;

        public static int notification_action = 0x7f0b0069;

        public static int notification_template_icon_group = 0x7f0b0072;

        public static int custom_dialog = 0x7f0b0020;

        public static int ime_base_split_test_activity = 0x7f0b0034;

        public static int ime_secondary_split_test_activity = 0x7f0b0035;

        private layout() {
        }
    }
}
