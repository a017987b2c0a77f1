package com.eightbitlab.bottomnavigationbar;

/**
 * Resource ids of the views used by the bottom navigation bar.
 */

public final class ViewIds {
    /**
     * Each value must match the id of a view in the layouts this bar inflates. If they differ,
     * findViewById returns null for that view. These fields are compile-time constants, so Java
     * copies their values into every class that reads them, and those classes must be recompiled
     * after a change.
     */
    public static final int action_bar = 2131296311;
    public static final int action_bar_activity_content = 2131296312;
    public static final int action_bar_container = 2131296313;
    public static final int action_bar_root = 2131296314;
    public static final int action_bar_spinner = 2131296315;
    public static final int action_bar_subtitle = 2131296316;
    public static final int action_bar_title = 2131296317;
    public static final int action_container = 2131296318;
    public static final int action_context_bar = 2131296319;
    public static final int action_divider = 2131296320;
    public static final int action_image = 2131296321;
    public static final int action_menu_divider = 2131296322;
    public static final int action_menu_presenter = 2131296323;
    public static final int action_mode_bar = 2131296324;
    public static final int action_mode_bar_stub = 2131296325;
    public static final int action_mode_close_button = 2131296326;
    public static final int action_text = 2131296328;
    public static final int actions = 2131296329;
    public static final int activity_chooser_view_content = 2131296330;
    /**
     * The value is all that matters here. Spacing around "=" varies across these lines and has no
     * effect.
     */
    public static final int add =2131296331;
    public static final int alertTitle = 2131296335;
    public static final int async = 2131296344;
    public static final int blocking = 2131296358;
    public static final int bottom = 2131296359;
    public static final int buttonPanel = 2131296373;
    public static final int checkbox = 2131296383;
    public static final int chronometer =2131296390;
    public static final int content = 2131296400;
    public static final int contentPanel = 2131296401;
    public static final int custom = 2131296406;
    public static final int customPanel = 2131296407;
    public static final int decor_content_parent = 2131296415;
    public static final int default_activity_button =2131296416;
    public static final int edit_query = 2131296445;
    public static final int end =2131296448;
    public static final int expand_activities_button = 2131296453;
    public static final int expanded_menu = 2131296454;
    public static final int forever =2131296470;
    public static final int group_divider = 2131296479;
    public static final int home = 2131296484;
    public static final int icon = 2131296488;
    public static final int icon_group =2131296490;
    public static final int image = 2131296496;
    public static final int info =2131296498;
    public static final int italic =2131296500;
    public static final int left = 2131296508;
    public static final int line1 = 2131296510;
    public static final int line3 =2131296511;
    public static final int listMode =2131296515;
    public static final int list_item =2131296516;
    public static final int message = 2131296539;
    public static final int multiply =2131296577;
    public static final int none =2131296595;
    public static final int normal =2131296596;
    public static final int notification_background =2131296599;
    public static final int notification_main_column = 2131296600;
    public static final int notification_main_column_container = 2131296601;
    public static final int parentPanel = 2131296609;
    public static final int progress_circular = 2131296625;
    public static final int progress_horizontal = 2131296626;
    public static final int radio = 2131296628;
    public static final int right = 2131296635;
    public static final int right_icon = 2131296636;
    public static final int right_side = 2131296637;
    public static final int screen = 2131296646;
    public static final int scrollIndicatorDown = 2131296648;
    public static final int scrollIndicatorUp = 2131296649;
    public static final int scrollView = 2131296650;
    public static final int search_badge = 2131296652;
    public static final int search_bar =2131296653;
    public static final int search_button = 2131296654;
    public static final int search_close_btn = 2131296655;
    public static final int search_edit_frame = 2131296656;
    public static final int search_go_btn = 2131296657;
    public static final int search_mag_icon = 2131296658;
    public static final int search_plate =2131296659;
    public static final int search_src_text = 2131296660;
    public static final int search_voice_btn = 2131296661;
    public static final int select_dialog_listview = 2131296662;
    public static final int shortcut = 2131296669;
    public static final int spacer = 2131296682;
    public static final int split_action_bar = 2131296684;
    public static final int src_atop = 2131296688;
    public static final int src_in = 2131296689;
    public static final int src_over = 2131296690;
    public static final int start =2131296692;
    public static final int submenuarrow = 2131296701;
    public static final int submit_area =2131296702;
    public static final int tabMode =2131296706;
    /**
     * tab_icon and tab_title have no initializer on this line. They are assigned once in the
     * static block below. Because of that they are not compile-time constants, and other classes
     * read them at run time.
     */
    public static final int tab_icon;
    public static final int tab_title;
    public static final int tag_transition_group = 2131296714;
    public static final int tag_unhandled_key_event_manager =2131296715;
    public static final int tag_unhandled_key_listeners = 2131296716;
    public static final int text = 2131296721;
    public static final int text2 = 2131296722;
    public static final int textSpacerNoButtons =2131296724;
    public static final int textSpacerNoTitle = 2131296725;
    public static final int time = 2131296739;
    public static final int title = 2131296742;
    public static final int titleDividerNoCustom = 2131296743;
    public static final int title_template = 2131296746;
    public static final int top = 2131296749;
    public static final int topPanel = 2131296750;
    public static final int uniform = 2131296763;
    public static final int up = 2131296765;
    public static final int wrap_content =2131296785;

    static {
        // TabItemView looks up views with these two ids. The assignments here are the single place
        // they are set. A final static field must be assigned exactly once before class
        // initialization ends, or the class will not compile.
        tab_icon = 2131296707;
        tab_title = 2131296708;
    }
}
