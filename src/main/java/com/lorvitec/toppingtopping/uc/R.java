package com.lorvitec.toppingtopping.uc;

/**
 * Holds resource IDs as compile-time int constants, grouped by resource type. Each field is static
 * final and set from a literal, so javac copies the value into every class that reads it. A
 * changed value here reaches a caller only once that caller is also recompiled. All fields are
 * plain ints, so the compiler will not catch passing a drawable ID where a string or view ID is
 * expected.
 */
public final class R {
    /**
     * Every value in this class has the form 0x7fTTEEEE. 0x7f is the package id Android gives an
     * app's own resources. TT is fixed for each nested class, here 04 for anim. EEEE is the
     * entry's index within that type. For example, umeng_socialize_slide_out_from_bottom =
     * 0x7f040005 is anim entry 5. Because TT differs per class, no two fields in the whole file
     * share a value.
     */
    public static final class anim {
        public static final int umeng_socialize_fade_in=0x7f040000;
        public static final int umeng_socialize_fade_out=0x7f040001;
        public static final int umeng_socialize_shareboard_animation_in=0x7f040002;
        public static final int umeng_socialize_shareboard_animation_out=0x7f040003;
        public static final int umeng_socialize_slide_in_from_bottom=0x7f040004;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f040005;
    }
    /**
     * Declares no constants. None of the values in this file uses 0x7f01 as its upper half.
     */
    public static final class attr {
    }
    public static final class color {
        /**
         * Declarations are not in index order: color_group (0x...01) comes before comments_bg
         * (0x...00). Values are compared, not positions, so declaration order carries no meaning.
         * Indexes 0x00 to 0x0c are each used exactly once, 13 in all.
         */
        public static final int umeng_socialize_color_group=0x7f060001;
        public static final int umeng_socialize_comments_bg=0x7f060000;
        /**
         * umeng_socialize_divider is also declared in style, as 0x7f08000a. Each nested class is
         * its own scope, so the two names do not clash. Their values differ only in the type byte.
         */
        public static final int umeng_socialize_divider=0x7f060004;
        public static final int umeng_socialize_edit_bg=0x7f06000b;
        public static final int umeng_socialize_grid_divider_line=0x7f06000c;
        public static final int umeng_socialize_list_item_bgcolor=0x7f060003;
        public static final int umeng_socialize_list_item_textcolor=0x7f060002;
        public static final int umeng_socialize_text_friends_list=0x7f060007;
        public static final int umeng_socialize_text_share_content=0x7f060008;
        public static final int umeng_socialize_text_time=0x7f060005;
        public static final int umeng_socialize_text_title=0x7f060006;
        /**
         * umeng_socialize_text_ucenter is also declared in string, as 0x7f050019. The colour and
         * the string are separate ints of different types.
         */
        public static final int umeng_socialize_text_ucenter=0x7f06000a;
        public static final int umeng_socialize_ucenter_bg=0x7f060009;
    }
    public static final class dimen {
        /**
         * Indexes 0x00 to 0x02 are each used once. A new dimen needs index 0x03 or higher to stay
         * distinct.
         */
        public static final int alphabet_size=0x7f070000;
        public static final int umeng_socialize_pad_window_height=0x7f070001;
        public static final int umeng_socialize_pad_window_width=0x7f070002;
    }
    public static final class drawable {
        /**
         * Entries run from 0x7f020000 to 0x7f02004f with no gaps, 80 in all, one per field. A new
         * drawable must take an unused index. Otherwise two fields would share one value and could
         * not be told apart, and using both as case labels in one switch would fail to compile.
         */
        public static final int app_icon=0x7f020000;
        public static final int iconuc=0x7f020001;
        public static final int umeng_socialize_action_back=0x7f020002;
        public static final int umeng_socialize_action_back_normal=0x7f020003;
        public static final int umeng_socialize_action_back_selected=0x7f020004;
        public static final int umeng_socialize_at_button=0x7f020005;
        public static final int umeng_socialize_at_normal=0x7f020006;
        public static final int umeng_socialize_at_selected=0x7f020007;
        public static final int umeng_socialize_bind_bg=0x7f020008;
        public static final int umeng_socialize_button_blue=0x7f020009;
        public static final int umeng_socialize_button_grey=0x7f02000a;
        public static final int umeng_socialize_button_grey_blue=0x7f02000b;
        public static final int umeng_socialize_button_login=0x7f02000c;
        public static final int umeng_socialize_button_login_normal=0x7f02000d;
        public static final int umeng_socialize_button_login_pressed=0x7f02000e;
        public static final int umeng_socialize_button_red=0x7f02000f;
        public static final int umeng_socialize_button_red_blue=0x7f020010;
        public static final int umeng_socialize_button_white=0x7f020011;
        public static final int umeng_socialize_button_white_blue=0x7f020012;
        public static final int umeng_socialize_default_avatar=0x7f020013;
        public static final int umeng_socialize_douban_off=0x7f020014;
        public static final int umeng_socialize_douban_on=0x7f020015;
        public static final int umeng_socialize_facebook=0x7f020016;
        public static final int umeng_socialize_fetch_image=0x7f020017;
        /**
         * umeng_socialize_follow_check is also a view id, 0x7f09002c. The drawable and the id are
         * separate constants with different type bytes.
         */
        public static final int umeng_socialize_follow_check=0x7f020018;
        public static final int umeng_socialize_follow_off=0x7f020019;
        public static final int umeng_socialize_follow_on=0x7f02001a;
        public static final int umeng_socialize_google=0x7f02001b;
        public static final int umeng_socialize_light_bar_bg=0x7f02001c;
        public static final int umeng_socialize_light_bar_bg_pad=0x7f02001d;
        /**
         * umeng_socialize_location_ic is also a view id, 0x7f090034. Both are ints, so mixing them
         * up still compiles.
         */
        public static final int umeng_socialize_location_ic=0x7f02001e;
        public static final int umeng_socialize_location_off=0x7f02001f;
        public static final int umeng_socialize_location_on=0x7f020020;
        public static final int umeng_socialize_nav_bar_bg=0x7f020021;
        public static final int umeng_socialize_nav_bar_bg_pad=0x7f020022;
        public static final int umeng_socialize_oauth_check=0x7f020023;
        public static final int umeng_socialize_oauth_check_off=0x7f020024;
        public static final int umeng_socialize_oauth_check_on=0x7f020025;
        public static final int umeng_socialize_qq_off=0x7f020026;
        public static final int umeng_socialize_qq_on=0x7f020027;
        public static final int umeng_socialize_qzone_off=0x7f020028;
        public static final int umeng_socialize_qzone_on=0x7f020029;
        public static final int umeng_socialize_refersh=0x7f02002a;
        public static final int umeng_socialize_renren_off=0x7f02002b;
        public static final int umeng_socialize_renren_on=0x7f02002c;
        public static final int umeng_socialize_search_icon=0x7f02002d;
        public static final int umeng_socialize_shape_solid_black=0x7f02002e;
        public static final int umeng_socialize_shape_solid_grey=0x7f02002f;
        public static final int umeng_socialize_share_music=0x7f020030;
        public static final int umeng_socialize_share_pic=0x7f020031;
        public static final int umeng_socialize_share_to_button=0x7f020032;
        public static final int umeng_socialize_share_transparent_corner=0x7f020033;
        public static final int umeng_socialize_share_video=0x7f020034;
        public static final int umeng_socialize_shareboard_item_background=0x7f020035;
        public static final int umeng_socialize_sidebar_normal=0x7f020036;
        public static final int umeng_socialize_sidebar_selected=0x7f020037;
        public static final int umeng_socialize_sidebar_selector=0x7f020038;
        public static final int umeng_socialize_sina_off=0x7f020039;
        public static final int umeng_socialize_sina_on=0x7f02003a;
        public static final int umeng_socialize_title_back_bt=0x7f02003b;
        public static final int umeng_socialize_title_back_bt_normal=0x7f02003c;
        public static final int umeng_socialize_title_back_bt_selected=0x7f02003d;
        public static final int umeng_socialize_title_right_bt=0x7f02003e;
        public static final int umeng_socialize_title_right_bt_normal=0x7f02003f;
        public static final int umeng_socialize_title_right_bt_selected=0x7f020040;
        public static final int umeng_socialize_title_tab_button_left=0x7f020041;
        public static final int umeng_socialize_title_tab_button_right=0x7f020042;
        public static final int umeng_socialize_title_tab_left_normal=0x7f020043;
        public static final int umeng_socialize_title_tab_left_pressed=0x7f020044;
        public static final int umeng_socialize_title_tab_right_normal=0x7f020045;
        public static final int umeng_socialize_title_tab_right_pressed=0x7f020046;
        public static final int umeng_socialize_twitter=0x7f020047;
        public static final int umeng_socialize_tx_off=0x7f020048;
        public static final int umeng_socialize_tx_on=0x7f020049;
        public static final int umeng_socialize_wechat=0x7f02004a;
        public static final int umeng_socialize_wechat_gray=0x7f02004b;
        public static final int umeng_socialize_window_shadow_pad=0x7f02004c;
        public static final int umeng_socialize_wxcircle=0x7f02004d;
        public static final int umeng_socialize_wxcircle_gray=0x7f02004e;
        public static final int umeng_socialize_x_button=0x7f02004f;
    }
    public static final class id {
        /**
         * IDs are not declared in index order. header at 0x23 sits between custom at 0x00 and
         * imageView at 0x01. The set still covers 0x00 to 0x47 exactly once each, 72 ids in all.
         */
        public static final int custom=0x7f090000;
        public static final int header=0x7f090023;
        public static final int imageView=0x7f090001;
        public static final int textView=0x7f090002;
        /**
         * umeng_socialize_share_titlebar (0x30) and umeng_socialize_titlebar (0x2a) are distinct
         * ids. A view found by one will not be found by the other.
         */
        public static final int umeng_socialize_share_titlebar=0x7f090030;
        public static final int umeng_socialize_title=0x7f09000d;
        public static final int umeng_socialize_titlebar=0x7f09002a;
        public static final int webView=0x7f09002d;
        public static final int section=0x7f090011;
        public static final int title=0x7f090012;
        public static final int listView=0x7f090015;
        public static final int slideBar=0x7f090016;
        public static final int search_text=0x7f090014;
        public static final int umeng_socialize_line_serach=0x7f090013;
        public static final int progress_bar_parent=0x7f09002e;
        public static final int umeng_socialize_location_progressbar=0x7f090035;
        public static final int umeng_socialize_location_ic=0x7f090034;
        public static final int umeng_socialize_share_info=0x7f09000e;
        public static final int umeng_socialize_share_location=0x7f090033;
        public static final int umeng_socialize_progress=0x7f090017;
        public static final int umeng_socialize_alert_body=0x7f090019;
        public static final int umeng_socialize_share_previewImg=0x7f090037;
        public static final int umeng_socialize_share_at=0x7f090036;
        public static final int umeng_socialize_share_word_num=0x7f09003b;
        public static final int umeng_socialize_alert_button=0x7f09001b;
        public static final int umeng_socialize_alert_footer=0x7f09001a;
        public static final int umeng_socialize_avatar_imv=0x7f090008;
        public static final int umeng_socialize_bind_cancel=0x7f090022;
        public static final int umeng_socialize_bind_douban=0x7f090020;
        public static final int umeng_socialize_bind_no_tip=0x7f090021;
        public static final int umeng_socialize_bind_qzone=0x7f09001c;
        public static final int umeng_socialize_bind_renren=0x7f09001f;
        public static final int umeng_socialize_bind_sina=0x7f09001e;
        public static final int umeng_socialize_bind_tel=0x7f09001d;
        public static final int umeng_socialize_first_area=0x7f090026;
        public static final int umeng_socialize_first_area_title=0x7f090025;
        public static final int umeng_socialize_follow=0x7f09002b;
        public static final int umeng_socialize_follow_check=0x7f09002c;
        public static final int umeng_socialize_follow_layout=0x7f090032;
        public static final int umeng_socialize_full_alert_dialog_divider=0x7f090029;
        public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f09000a;
        public static final int umeng_socialize_full_alert_dialog_item_status=0x7f09000c;
        public static final int umeng_socialize_full_alert_dialog_item_text=0x7f09000b;
        public static final int umeng_socialize_list_fds=0x7f090005;
        public static final int umeng_socialize_list_fds_root=0x7f090007;
        public static final int umeng_socialize_list_progress=0x7f090006;
        public static final int umeng_socialize_list_recently_fds_root=0x7f090004;
        public static final int umeng_socialize_platforms_lv=0x7f09000f;
        public static final int umeng_socialize_platforms_lv_second=0x7f090010;
        public static final int umeng_socialize_post_fetch_image=0x7f09003c;
        public static final int umeng_socialize_second_area=0x7f090028;
        public static final int umeng_socialize_second_area_title=0x7f090027;
        public static final int umeng_socialize_share_bottom_area=0x7f090031;
        public static final int umeng_socialize_share_edittext=0x7f09003a;
        public static final int umeng_socialize_share_previewImg_progressbar=0x7f090039;
        public static final int umeng_socialize_share_previewImg_remove=0x7f090038;
        public static final int umeng_socialize_share_root=0x7f09002f;
        public static final int umeng_socialize_shareboard_image=0x7f09003d;
        public static final int umeng_socialize_shareboard_pltform_name=0x7f09003e;
        public static final int umeng_socialize_spinner_img=0x7f09003f;
        public static final int umeng_socialize_spinner_txt=0x7f090040;
        public static final int umeng_socialize_switcher=0x7f090003;
        public static final int umeng_socialize_text_view=0x7f090009;
        public static final int umeng_socialize_tipinfo=0x7f090018;
        public static final int umeng_socialize_title_bar_leftBt=0x7f090041;
        public static final int umeng_socialize_title_bar_middleTv=0x7f090042;
        public static final int umeng_socialize_title_bar_middle_tab=0x7f090043;
        public static final int umeng_socialize_title_bar_rightBt=0x7f090046;
        public static final int umeng_socialize_title_bar_rightBt_progress=0x7f090047;
        public static final int umeng_socialize_title_middle_left=0x7f090044;
        public static final int umeng_socialize_title_middle_right=0x7f090045;
        public static final int umeng_xp_ScrollView=0x7f090024;
    }
    public static final class layout {
        /**
         * Entries cover 0x7f030000 to 0x7f030014 in order, 21 layouts with no gaps.
         */
        public static final int custom_toast=0x7f030000;
        public static final int umeng_bak_at_list=0x7f030001;
        public static final int umeng_bak_at_list_item=0x7f030002;
        public static final int umeng_bak_platform_item_simple=0x7f030003;
        public static final int umeng_bak_platform_selector_dialog=0x7f030004;
        public static final int umeng_socialize_at_item=0x7f030005;
        public static final int umeng_socialize_at_overlay=0x7f030006;
        public static final int umeng_socialize_at_view=0x7f030007;
        public static final int umeng_socialize_base_alert_dialog=0x7f030008;
        public static final int umeng_socialize_base_alert_dialog_button=0x7f030009;
        public static final int umeng_socialize_bind_select_dialog=0x7f03000a;
        public static final int umeng_socialize_composer_header=0x7f03000b;
        public static final int umeng_socialize_failed_load_page=0x7f03000c;
        public static final int umeng_socialize_full_alert_dialog=0x7f03000d;
        public static final int umeng_socialize_full_alert_dialog_item=0x7f03000e;
        public static final int umeng_socialize_full_curtain=0x7f03000f;
        public static final int umeng_socialize_oauth_dialog=0x7f030010;
        public static final int umeng_socialize_post_share=0x7f030011;
        public static final int umeng_socialize_shareboard_item=0x7f030012;
        public static final int umeng_socialize_simple_spinner_item=0x7f030013;
        public static final int umeng_socialize_titile_bar=0x7f030014;
    }
    public static final class string {
        /**
         * String entries cover 0x00 to 0x3c, 61 in all, each used once but declared out of order.
         */
        public static final int app_name=0x7f050000;
        public static final int pull_to_refresh_pull_label=0x7f050001;
        /**
         * refreshing_label is 0x03 and release_label is 0x02. The declaration order of these two
         * does not match their values.
         */
        public static final int pull_to_refresh_refreshing_label=0x7f050003;
        public static final int pull_to_refresh_release_label=0x7f050002;
        public static final int pull_to_refresh_tap_label=0x7f050004;
        /**
         * umeng_example_home_btn_plus is listed sixth but has index 0x35. Any check that assumes
         * string IDs grow with position in this file would be wrong.
         */
        public static final int umeng_example_home_btn_plus=0x7f050035;
        public static final int umeng_socialize_back=0x7f050008;
        public static final int umeng_socialize_comment=0x7f050006;
        public static final int umeng_socialize_comment_detail=0x7f050007;
        public static final int umeng_socialize_friends=0x7f05000a;
        public static final int umeng_socialize_near_At=0x7f050009;
        public static final int umeng_socialize_network_break_alert=0x7f050005;
        public static final int umeng_socialize_send=0x7f05000b;
        public static final int umeng_socialize_tip_blacklist=0x7f05000c;
        public static final int umeng_socialize_tip_loginfailed=0x7f05000d;
        public static final int umeng_socialize_ucenter_login_title_guide=0x7f050011;
        public static final int umeng_socialize_ucenter_login_title_platform=0x7f050012;
        public static final int umeng_socialize_share_content=0x7f050013;
        public static final int umeng_socialize_login=0x7f050015;
        public static final int umeng_socialize_login_qq=0x7f050014;
        public static final int umeng_socialize_text_add_custom_platform=0x7f050034;
        public static final int umeng_socialize_text_authorize=0x7f050017;
        public static final int umeng_socialize_text_choose_account=0x7f050016;
        public static final int umeng_socialize_text_comment_hint=0x7f05001b;
        public static final int umeng_socialize_text_douban_key=0x7f050031;
        public static final int umeng_socialize_text_friend_list=0x7f05001c;
        public static final int umeng_socialize_text_loading_message=0x7f05002b;
        public static final int umeng_socialize_text_login_fail=0x7f05001a;
        public static final int umeng_socialize_text_qq_key=0x7f05002e;
        public static final int umeng_socialize_text_qq_zone_key=0x7f05002f;
        public static final int umeng_socialize_text_renren_key=0x7f050030;
        public static final int umeng_socialize_text_sina_key=0x7f05002d;
        public static final int umeng_socialize_text_tencent_key=0x7f05002c;
        public static final int umeng_socialize_text_tencent_no_connection=0x7f05001e;
        public static final int umeng_socialize_text_tencent_no_install=0x7f050021;
        public static final int umeng_socialize_text_tencent_oauth_login_fail=0x7f05001f;
        public static final int umeng_socialize_text_tencent_version_no_match=0x7f050020;
        public static final int umeng_socialize_text_unauthorize=0x7f050018;
        public static final int umeng_socialize_text_visitor=0x7f05001d;
        public static final int umeng_socialize_text_waitting=0x7f050022;
        public static final int umeng_socialize_img_des=0x7f05003a;
        public static final int umeng_socialize_send_btn_str=0x7f050039;
        public static final int umeng_socialize_share=0x7f05003b;
        public static final int umeng_socialize_text_waitting_message=0x7f05002a;
        public static final int umeng_socialize_text_waitting_qq=0x7f050027;
        public static final int umeng_socialize_text_waitting_qzone=0x7f050028;
        public static final int umeng_socialize_text_waitting_redirect=0x7f050029;
        public static final int umeng_socialize_text_waitting_share=0x7f050036;
        public static final int umeng_socialize_text_waitting_weixin=0x7f050023;
        public static final int umeng_socialize_text_waitting_weixin_circle=0x7f050024;
        public static final int umeng_socialize_text_waitting_yixin=0x7f050025;
        public static final int umeng_socialize_text_waitting_yixin_circle=0x7f050026;
        public static final int com_facebook_loading=0x7f05003c;
        public static final int umeng_socialize_cancel_btn_str=0x7f050038;
        public static final int umeng_socialize_content_hint=0x7f050037;
        public static final int umeng_socialize_msg_hor=0x7f050010;
        public static final int umeng_socialize_msg_min=0x7f05000f;
        public static final int umeng_socialize_msg_sec=0x7f05000e;
        public static final int umeng_socialize_text_ucenter=0x7f050019;
        public static final int umeng_socialize_text_weixin_circle_key=0x7f050033;
        public static final int umeng_socialize_text_weixin_key=0x7f050032;
    }
    public static final class style {
        /**
         * Both themes use the same type byte 08 as every other style. Only the low half, 0x09 and
         * 0x08 here, tells them apart.
         */
        public static final int Theme_UMDefault=0x7f080009;
        public static final int Theme_UMDialog=0x7f080008;
        public static final int umeng_socialize_action_bar_item_im=0x7f080001;
        public static final int umeng_socialize_action_bar_item_tv=0x7f080002;
        public static final int umeng_socialize_action_bar_itemlayout=0x7f080000;
        public static final int umeng_socialize_dialog_anim_fade=0x7f080006;
        public static final int umeng_socialize_dialog_animations=0x7f080005;
        /**
         * This is the style named umeng_socialize_divider. The colour of the same name is
         * 0x7f060004. The two are separate ints of different types, so code must pick the one from
         * the intended nested class.
         */
        public static final int umeng_socialize_divider=0x7f08000a;
        public static final int umeng_socialize_edit_padding=0x7f08000c;
        public static final int umeng_socialize_list_item=0x7f08000b;
        public static final int umeng_socialize_popup_dialog=0x7f080004;
        public static final int umeng_socialize_popup_dialog_anim=0x7f080003;
        /**
         * Style indexes run from 0x00 to 0x0c, 13 in all, each used once. A new style needs 0x0d
         * or higher to stay distinct.
         */
        public static final int umeng_socialize_shareboard_animation=0x7f080007;
    }
}
