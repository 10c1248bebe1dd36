package com.synodex.mahakalmahadevwallpaper;

public final class R {
    private R() {}

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 0x7f030000;
        public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static final int preloaded_fonts = 0x7f030003;

        private array() {}
    }

    public static final class color {
        public static final int black = 0x7f060021;
        public static final int homeClr = 0x7f06006c;
        public static final int popularClr = 0x7f060248;
        public static final int purple_200 = 0x7f060251;
        public static final int purple_500 = 0x7f060252;
        public static final int purple_700 = 0x7f060253;
        public static final int teal_200 = 0x7f060261;
        public static final int teal_700 = 0x7f060262;
        public static final int white = 0x7f060268;

        private color() {}
    }

    public static final class drawable {
        public static final int fire = 0x7f080078;
        public static final int ic_back = 0x7f08007b;
        public static final int ic_brush = 0x7f08007c;
        public static final int ic_download = 0x7f08007e;
        public static final int ic_home = 0x7f08007f;
        public static final int ic_launcher = 0x7f080081;
        public static final int ic_launcher_background = 0x7f080082;
        public static final int ic_launcher_foreground = 0x7f080083;
        public static final int ic_no_internet = 0x7f08008b;
        public static final int ic_share = 0x7f08008c;
        public static final int mahadev = 0x7f080095;
        public static final int profile = 0x7f0800b7;
        public static final int splash_screen = 0x7f0800b8;

        private drawable() {}
    }

    public static final class font {
        public static final int finger_paint = 0x7f090000;

        private font() {}
    }

    public static final class id {
        public static final int about = 0x7f0a000e;
        public static final int apply = 0x7f0a0053;
        public static final int back_btn = 0x7f0a005b;
        public static final int download = 0x7f0a00ab;
        public static final int fl_wrapper = 0x7f0a00d1;
        public static final int home = 0x7f0a00e3;
        public static final int home_recycler = 0x7f0a00e5;
        public static final int image_hd = 0x7f0a00f0;
        public static final int internet_setting = 0x7f0a00f4;
        public static final int menu = 0x7f0a0121;
        public static final int popular = 0x7f0a0168;
        public static final int popular_recycler = 0x7f0a0169;
        public static final int privacy = 0x7f0a016c;
        public static final int refreshLayout = 0x7f0a0172;
        public static final int sec1 = 0x7f0a018e;
        public static final int sec2 = 0x7f0a018f;
        public static final int sec3 = 0x7f0a0190;
        public static final int share = 0x7f0a0194;
        public static final int version = 0x7f0a01f2;
        public static final int wallpaper = 0x7f0a01fc;
        public static final int webView = 0x7f0a01fd;

        private id() {}
    }

    public static final class layout {
        public static final int activity_detail = 0x7f0d001c;
        public static final int activity_main = 0x7f0d001d;
        public static final int activity_splash = 0x7f0d001e;
        public static final int activity_web = 0x7f0d001f;
        public static final int demo = 0x7f0d0023;
        public static final int fragment_about = 0x7f0d0033;
        public static final int fragment_home = 0x7f0d0034;
        public static final int fragment_popular = 0x7f0d0035;

        private layout() {}
    }

    public static final class menu {
        public static final int bottom_menu = 0x7f0e0000;
        public static final int nav_head = 0x7f0e0003;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_foreground = 0x7f0f0001;
        public static final int ic_launcher_round = 0x7f0f0002;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f12001c;
        public static final int default_web_client_id = 0x7f120037;
        public static final int gcm_defaultSenderId = 0x7f12003c;
        public static final int google_api_key = 0x7f12003d;
        public static final int google_app_id = 0x7f12003e;
        public static final int google_crash_reporting_api_key = 0x7f12003f;
        public static final int google_storage_bucket = 0x7f120040;
        public static final int hello_blank_fragment = 0x7f120041;
        public static final int project_id = 0x7f120092;

        private string() {}
    }

    public static final class style {
        public static final int Theme_MahakalMahadevWallpaper = 0x7f130214;
        public static final int Theme_MahakalMahadevWallpaperNEW = 0x7f130215;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f150000;
        public static final int data_extraction_rules = 0x7f150001;

        private xml() {}
    }
}
