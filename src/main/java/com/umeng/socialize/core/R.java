package com.umeng.socialize.core;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131165599;
        public static final int umeng_socialize_btn_bg = 2131165600;
        public static final int umeng_socialize_copy = 2131165601;
        public static final int umeng_socialize_copyurl = 2131165602;
        public static final int umeng_socialize_delete = 2131165603;
        public static final int umeng_socialize_edit_bg = 2131165604;
        public static final int umeng_socialize_menu_default = 2131165606;
        public static final int umeng_socialize_more = 2131165607;
        public static final int umeng_socialize_share_music = 2131165608;
        public static final int umeng_socialize_share_video = 2131165609;
        public static final int umeng_socialize_share_web = 2131165610;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131231384;
        public static final int root = 2131231459;
        public static final int socialize_image_view = 2131231511;
        public static final int socialize_text_view = 2131231512;
        public static final int umeng_back = 2131231811;
        public static final int umeng_del = 2131231812;
        public static final int umeng_image_edge = 2131231813;
        public static final int umeng_share_btn = 2131231814;
        public static final int umeng_share_icon = 2131231815;
        public static final int umeng_socialize_follow = 2131231816;
        public static final int umeng_socialize_follow_check = 2131231817;
        public static final int umeng_socialize_share_bottom_area = 2131231818;
        public static final int umeng_socialize_share_edittext = 2131231819;
        public static final int umeng_socialize_share_titlebar = 2131231820;
        public static final int umeng_socialize_share_word_num = 2131231821;
        public static final int umeng_socialize_titlebar = 2131231822;
        public static final int umeng_title = 2131231823;
        public static final int umeng_web_title = 2131231824;
        public static final int webView = 2131231857;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131427625;
        public static final int umeng_socialize_oauth_dialog = 2131427646;
        public static final int umeng_socialize_share = 2131427647;

        private layout() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131821011;
        public static final int umeng_socialize_popup_dialog = 2131821247;

        private style() {
        }
    }

    public static final class string {
        public static final int umeng_socialize_sharetodouban = 2131755235;
        public static final int umeng_socialize_sharetolinkin = 2131755236;
        public static final int umeng_socialize_sharetorenren = 2131755237;
        public static final int umeng_socialize_sharetosina = 2131755238;
        public static final int umeng_socialize_sharetotencent = 2131755239;
        public static final int umeng_socialize_sharetotwitter = 2131755240;

        private string() {
        }
    }
}
