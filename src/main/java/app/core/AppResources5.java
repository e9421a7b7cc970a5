package app.core;

import androidx.appcompat.R;

/**
 * Resource ids of AppCompat's tint rules (DrawableManager's hook) and of the app's AppCompat-style
 * widgets. Every entry points at the generated R of the AppCompat library, so the values follow the
 * resources that are actually linked.
 */
public final class AppResources5 {

    /** Drawables that DrawableManager's hook tints or builds. */
    public static final class ViewIds {
        // Tinted by color filter with colorControlNormal.
        public static final int controlTinted1 = R.drawable.abc_textfield_search_default_mtrl_alpha;
        public static final int controlTinted2 = R.drawable.abc_textfield_default_mtrl_alpha;
        public static final int controlTinted3 = R.drawable.abc_ab_share_pack_mtrl_alpha;

        // Tinted by color filter with colorControlActivated. Entries 5-7 and 8-10 were the dark and
        // light text-select handles; AppCompat now ships one handle of each kind, so both point at it.
        public static final int activatedTinted1 = R.drawable.abc_textfield_activated_mtrl_alpha;
        public static final int activatedTinted2 = R.drawable.abc_textfield_search_activated_mtrl_alpha;
        public static final int activatedTinted3 = R.drawable.abc_cab_background_top_mtrl_alpha;
        public static final int activatedTinted4 = R.drawable.abc_text_cursor_material;
        public static final int activatedTinted5 = R.drawable.abc_text_select_handle_left_mtrl;
        public static final int activatedTinted6 = R.drawable.abc_text_select_handle_middle_mtrl;
        public static final int activatedTinted7 = R.drawable.abc_text_select_handle_right_mtrl;
        public static final int activatedTinted8 = R.drawable.abc_text_select_handle_left_mtrl;
        public static final int activatedTinted9 = R.drawable.abc_text_select_handle_middle_mtrl;
        public static final int activatedTinted10 = R.drawable.abc_text_select_handle_right_mtrl;

        // Multiplied with android:colorBackground.
        public static final int backgroundMultiplied1 = R.drawable.abc_popup_background_mtrl_mult;
        public static final int backgroundMultiplied2 = R.drawable.abc_cab_background_internal_bg;
        public static final int backgroundMultiplied3 = R.drawable.abc_menu_hardkey_panel_mtrl_mult;

        // Tint list abc_tint_default.
        public static final int tintList4Drawable1 = R.drawable.abc_tab_indicator_material;
        public static final int tintList4Drawable2 = R.drawable.abc_textfield_search_material;

        // Tint list abc_tint_btn_checkable.
        public static final int tintList5Drawable1 = R.drawable.abc_btn_check_material;
        public static final int tintList5Drawable2 = R.drawable.abc_btn_radio_material;
        public static final int tintList5Drawable3 = R.drawable.abc_btn_check_material_anim;
        public static final int tintList5Drawable4 = R.drawable.abc_btn_radio_material_anim;

        // Tint list from the theme's colorControlNormal.
        public static final int controlTintList1 = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
        public static final int controlTintList2 = R.drawable.abc_seekbar_tick_mark_material;
        public static final int controlTintList3 = R.drawable.abc_ic_menu_share_mtrl_alpha;
        public static final int controlTintList4 = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
        public static final int controlTintList5 = R.drawable.abc_ic_menu_cut_mtrl_alpha;
        public static final int controlTintList6 = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
        public static final int controlTintList7 = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;

        // Layer drawables tinted layer by layer.
        public static final int layeredControl = R.drawable.abc_seekbar_track_material;
        public static final int layeredActivated1 = R.drawable.abc_ratingbar_material;
        public static final int layeredActivated2 = R.drawable.abc_ratingbar_indicator_material;
        public static final int layeredActivated3 = R.drawable.abc_ratingbar_small_material;

        /** Built in code from backgroundMultiplied2 under activatedTinted3. */
        public static final int combinedLayers = R.drawable.abc_cab_background_top_material;

        public static final int tintList1Drawable = R.drawable.abc_edit_text_material;
        public static final int tintList2Drawable = R.drawable.abc_switch_track_mtrl_alpha;
        public static final int switchTinted = R.drawable.abc_switch_thumb_material;
        public static final int checkedTintDrawable = R.drawable.abc_btn_default_mtrl_shape;
        public static final int defaultTintDrawable = R.drawable.abc_btn_borderless_material;
        public static final int controlTintDrawable = R.drawable.abc_btn_colored_material;
        public static final int tintList3Drawable1 = R.drawable.abc_spinner_mtrl_am_alpha;
        public static final int tintList3Drawable2 = R.drawable.abc_spinner_textfield_background_material;
        public static final int tintList6Drawable = R.drawable.abc_seekbar_thumb_material;

        /** Tinted with android:colorForeground at 16% alpha. */
        public static final int fadedForeground = R.drawable.abc_list_divider_mtrl_alpha;
        /** Tinted with android:colorBackground. */
        public static final int backgroundTinted = R.drawable.abc_dialog_material_background;
    }

    /** Color state lists that the tint rules hand out. */
    public static final class DrawableIds {
        public static final int tintList1 = R.color.abc_tint_edittext;
        public static final int tintList2 = R.color.abc_tint_switch_track;
        public static final int tintList3 = R.color.abc_tint_spinner;
        public static final int tintList4 = R.color.abc_tint_default;
        public static final int tintList5 = R.color.abc_tint_btn_checkable;
        public static final int tintList6 = R.color.abc_tint_seek_thumb;
    }

    /** Theme attributes. */
    public static final class AttrIds {
        public static final int controlColor = R.attr.colorControlNormal;
        public static final int activatedColor = R.attr.colorControlActivated;
        public static final int highlightColor = R.attr.colorControlHighlight;
        public static final int thumbColor = R.attr.colorSwitchThumbNormal;
        public static final int buttonColor = R.attr.colorButtonNormal;
        public static final int accentColor = R.attr.colorAccent;
        public static final int autoCompleteTextViewStyle = R.attr.autoCompleteTextViewStyle;
        public static final int autoCompleteStyle = R.attr.autoCompleteTextViewStyle;
        public static final int radioButtonStyle = R.attr.radioButtonStyle;
        public static final int seekBarStyle = R.attr.seekBarStyle;
    }

    /** The AppCompatImageView styleable that ImageViewHelper reads, and its indices. */
    public static final class ImageViewAttrs {
        public static final int[] ALL = R.styleable.AppCompatImageView;
        public static final int SRC = R.styleable.AppCompatImageView_srcCompat;
        public static final int TINT = R.styleable.AppCompatImageView_tint;
        public static final int TINT_MODE = R.styleable.AppCompatImageView_tintMode;
    }
}
