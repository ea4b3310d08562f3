/*
 * Maps names to int identifiers as compile-time constants, which callers inline, so a changed
 * value reaches another class only when that class is recompiled. The values run from 2131099654
 * to 2131100061 and share no number with the other two tables, whose ranges lie wholly below and
 * above this one. A name here yields a plain int, so nothing in the type system stops a value from
 * one table being passed where another table's value is expected.
 */
package app.resources;

/**
 * The class has only static final fields, listed in character order of their names, and their
 * values strictly increase down the list.
 */
public final class ColorRes {
    /**
     * Every name ending in _dark in this table is followed directly by the same name ending in
     * _light, one number higher, here 2131099654 and 2131099655.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099654;
    public static final int abc_background_cache_hint_selector_material_light = 2131099655;
    public static final int abc_btn_colored_borderless_text_material = 2131099656;
    public static final int abc_btn_colored_text_material = 2131099657;
    public static final int abc_color_highlight_material = 2131099658;
    /**
     * The value steps from 2131099658 to 2131099661, skipping two numbers, so names that sit next
     * to each other need not hold adjacent values.
     */
    public static final int abc_hint_foreground_material_dark = 2131099661;
    public static final int abc_hint_foreground_material_light = 2131099662;
    public static final int abc_primary_text_disable_only_material_dark = 2131099663;
    public static final int abc_primary_text_disable_only_material_light = 2131099664;
    public static final int abc_primary_text_material_dark = 2131099665;
    public static final int abc_primary_text_material_light = 2131099666;
    /**
     * The bare abc_search_url_text sorts before its three suffixed variants because it is a prefix
     * of them, and the four hold consecutive values from 2131099667 to 2131099670.
     */
    public static final int abc_search_url_text = 2131099667;
    public static final int abc_search_url_text_normal = 2131099668;
    public static final int abc_search_url_text_pressed = 2131099669;
    public static final int abc_search_url_text_selected = 2131099670;
    public static final int abc_secondary_text_material_dark = 2131099671;
    public static final int abc_secondary_text_material_light = 2131099672;
    public static final int abc_tint_btn_checkable = 2131099673;
    public static final int abc_tint_default = 2131099674;
    public static final int abc_tint_edittext = 2131099675;
    public static final int abc_tint_seek_thumb = 2131099676;
    public static final int abc_tint_spinner = 2131099677;
    public static final int abc_tint_switch_track = 2131099678;
    public static final int accent_material_dark = 2131099679;
    public static final int accent_material_light = 2131099680;
    public static final int background_floating_material_dark = 2131099688;
    public static final int background_floating_material_light = 2131099689;
    public static final int background_material_dark = 2131099690;
    public static final int background_material_light = 2131099691;
    public static final int bright_foreground_disabled_material_dark = 2131099705;
    public static final int bright_foreground_disabled_material_light = 2131099706;
    public static final int bright_foreground_inverse_material_dark = 2131099707;
    public static final int bright_foreground_inverse_material_light = 2131099708;
    public static final int bright_foreground_material_dark = 2131099709;
    public static final int bright_foreground_material_light = 2131099710;
    public static final int button_material_dark = 2131099714;
    public static final int button_material_light = 2131099715;
    public static final int dim_foreground_disabled_material_dark = 2131099804;
    public static final int dim_foreground_disabled_material_light = 2131099805;
    public static final int dim_foreground_material_dark = 2131099806;
    public static final int dim_foreground_material_light = 2131099807;
    public static final int error_color_material_dark = 2131099816;
    public static final int error_color_material_light = 2131099817;
    public static final int foreground_material_dark = 2131099820;
    public static final int foreground_material_light = 2131099821;
    public static final int highlighted_text_material_dark = 2131099834;
    public static final int highlighted_text_material_light = 2131099835;
    public static final int material_blue_grey_800 = 2131099870;
    public static final int material_blue_grey_900 = 2131099871;
    public static final int material_blue_grey_950 = 2131099872;
    public static final int material_deep_teal_200 = 2131099873;
    public static final int material_deep_teal_500 = 2131099874;
    public static final int material_grey_100 = 2131099875;
    public static final int material_grey_300 = 2131099876;
    /**
     * The names sort as text, not by number, so _50 comes after _300 and before _600, and its
     * value, 2131099877, is accordingly one more than material_grey_300's 2131099876.
     */
    public static final int material_grey_50 = 2131099877;
    public static final int material_grey_600 = 2131099878;
    public static final int material_grey_800 = 2131099879;
    public static final int material_grey_850 = 2131099880;
    public static final int material_grey_900 = 2131099881;
    public static final int notification_action_color_filter = 2131099960;
    public static final int notification_icon_bg_color = 2131099961;
    public static final int primary_dark_material_dark = 2131099990;
    public static final int primary_dark_material_light = 2131099991;
    public static final int primary_material_dark = 2131099992;
    public static final int primary_material_light = 2131099993;
    public static final int primary_text_default_material_dark = 2131099994;
    public static final int primary_text_default_material_light = 2131099995;
    public static final int primary_text_disabled_material_dark = 2131099996;
    public static final int primary_text_disabled_material_light = 2131099997;
    /**
     * Here the value steps from 2131099997 to 2131100000, a gap of 3. Every value in the table
     * stays well under the int maximum of 2147483647.
     */
    public static final int ripple_material_dark = 2131100000;
    public static final int ripple_material_light = 2131100001;
    public static final int secondary_text_default_material_dark = 2131100009;
    public static final int secondary_text_default_material_light = 2131100010;
    public static final int secondary_text_disabled_material_dark = 2131100011;
    public static final int secondary_text_disabled_material_light = 2131100012;
    public static final int switch_thumb_disabled_material_dark = 2131100028;
    public static final int switch_thumb_disabled_material_light = 2131100029;
    public static final int switch_thumb_material_dark = 2131100030;
    public static final int switch_thumb_material_light = 2131100031;
    public static final int switch_thumb_normal_material_dark = 2131100032;
    public static final int switch_thumb_normal_material_light = 2131100033;
    public static final int tooltip_background_dark = 2131100050;
    public static final int tooltip_background_light = 2131100051;
    /**
     * This is the last and largest value in the table, 2131100061, ten above
     * tooltip_background_light, and it has no _dark or _light partner.
     */
    public static final int white_F5 = 2131100061;
}
