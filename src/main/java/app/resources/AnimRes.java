/*
 * Holds a fixed table of named int identifiers, each a public static final constant that other
 * code reads by name, with no methods and no state that changes, so there is no call order to
 * keep. Because every value is a compile-time constant, callers in other classes get the number
 * inlined and see an edit here only after they are recompiled.
 */
package app.resources;

/**
 * The class has only static final fields, and their values rise strictly down the list, which is
 * also alphabetical name order, so a new entry keeps that order only if its value falls between
 * its neighbours.
 */
public final class AnimRes {
    public static final int abc_fade_in = 2130771970;
    public static final int abc_fade_out = 2130771971;
    public static final int abc_grow_fade_in_from_bottom = 2130771972;
    public static final int abc_popup_enter = 2130771973;
    public static final int abc_popup_exit = 2130771974;
    public static final int abc_shrink_fade_out_from_bottom = 2130771975;
    public static final int abc_slide_in_bottom = 2130771976;
    public static final int abc_slide_in_top = 2130771977;
    public static final int abc_slide_out_bottom = 2130771978;
    public static final int abc_slide_out_top = 2130771979;
    public static final int abc_tooltip_enter = 2130771980;
    public static final int abc_tooltip_exit = 2130771981;
    /**
     * The values jump from 2130771981 to 2130771986 here, a step of 5, so no code should derive
     * one identifier by adding an offset to another.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771986;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771987;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771989;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771990;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771992;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771993;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771995;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771996;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771997;
    public static final int picker_anim_in = 2130772014;
    public static final int picker_anim_up = 2130772015;
    public static final int picker_fade_in = 2130772016;
    public static final int picker_fade_out = 2130772017;
    public static final int picker_hide2bottom = 2130772018;
    public static final int picker_show2bottom = 2130772019;
    public static final int picker_top_in = 2130772020;
    public static final int picker_top_out = 2130772021;
}
