/*
 * Holds integer identifiers for string resources, one public static final int per string, so code
 * can name a string by a field instead of a raw number. The class has no state or behavior beyond
 * these fields, and callers pass a field's value wherever a string resource identifier is
 * expected. Every field is a compile-time constant except invalid_email_addr, which is set in the
 * static initializer.
 */
package app.vpnclient.feedback;

public final class R$string {

    /**
     * The private constructor keeps the class from being instantiated, since only its static
     * fields are meant to be used.
     */
    private R$string() {}


    /**
     * The abc_ fields from here through abc_toolbar_collapse_description take consecutive values,
     * each one greater than the one before, so no two of them share an identifier.
     */
    public static final int abc_action_bar_home_description = 2131820544;

    public static final int abc_action_bar_up_description = 2131820545;

    public static final int abc_action_menu_overflow_description = 2131820546;

    public static final int abc_action_mode_done = 2131820547;

    public static final int abc_activity_chooser_view_see_all = 2131820548;

    public static final int abc_activitychooserview_choose_application = 2131820549;

    public static final int abc_capital_off = 2131820550;

    public static final int abc_capital_on = 2131820551;

    public static final int abc_font_family_body_1_material = 2131820552;

    public static final int abc_font_family_body_2_material = 2131820553;

    public static final int abc_font_family_button_material = 2131820554;

    public static final int abc_font_family_caption_material = 2131820555;

    public static final int abc_font_family_display_1_material = 2131820556;

    public static final int abc_font_family_display_2_material = 2131820557;

    public static final int abc_font_family_display_3_material = 2131820558;

    public static final int abc_font_family_display_4_material = 2131820559;

    public static final int abc_font_family_headline_material = 2131820560;

    public static final int abc_font_family_menu_material = 2131820561;

    public static final int abc_font_family_subhead_material = 2131820562;

    public static final int abc_font_family_title_material = 2131820563;

    public static final int abc_menu_alt_shortcut_label = 2131820564;

    public static final int abc_menu_ctrl_shortcut_label = 2131820565;

    public static final int abc_menu_delete_shortcut_label = 2131820566;

    public static final int abc_menu_enter_shortcut_label = 2131820567;

    public static final int abc_menu_function_shortcut_label = 2131820568;

    public static final int abc_menu_meta_shortcut_label = 2131820569;

    public static final int abc_menu_shift_shortcut_label = 2131820570;

    public static final int abc_menu_space_shortcut_label = 2131820571;

    public static final int abc_menu_sym_shortcut_label = 2131820572;

    public static final int abc_prepend_shortcut_label = 2131820573;

    public static final int abc_search_hint = 2131820574;

    public static final int abc_searchview_description_clear = 2131820575;

    public static final int abc_searchview_description_query = 2131820576;

    public static final int abc_searchview_description_search = 2131820577;

    public static final int abc_searchview_description_submit = 2131820578;

    public static final int abc_searchview_description_voice = 2131820579;

    public static final int abc_shareactionprovider_share_with = 2131820580;

    public static final int abc_shareactionprovider_share_with_application = 2131820581;

    public static final int abc_toolbar_collapse_description = 2131820582;

    public static final int as_feedback_activity_title = 2131820598;

    /**
     * The chkTxt fields take consecutive values from 2131820620 to 2131820626, one per field in
     * the listed order.
     */
    public static final int chkTxtAutoDisconnected = 2131820620;

    public static final int chkTxtCannotConnect = 2131820621;

    public static final int chkTxtLimitedSitesApps = 2131820622;

    public static final int chkTxtOtherProblems = 2131820623;

    public static final int chkTxtServerIsFullOrSleepy = 2131820624;

    public static final int chkTxtSpeedIsTooSlow = 2131820625;

    public static final int chkTxtTooMuchAds = 2131820626;

    public static final int composeFeedback = 2131820666;

    public static final int hintEditEmail = 2131820747;

    public static final int hintListSitesApps = 2131820748;

    /**
     * This field has no initializer, so it is a blank final that must be assigned exactly once,
     * which the static block below does. Because of that it is not a compile-time constant: javac
     * does not inline it into callers, and it cannot appear as a switch case label.
     */
    public static final int invalid_email_addr;

    public static final int search_menu_title = 2131820905;

    public static final int status_bar_notification_info_overflow = 2131820981;

    /**
     * tvEmailOptional and tvYourProblems likewise take adjacent values, 2131821055 and 2131821056.
     */
    public static final int tvEmailOptional = 2131821055;

    public static final int tvYourProblems = 2131821056;

    static {
        invalid_email_addr = 2131820768;
    }
}
