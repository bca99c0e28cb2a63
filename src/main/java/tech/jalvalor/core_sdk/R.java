package tech.jalvalor.core_sdk;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int native_button_shape = 2131231564;
        public static final int native_indicator_shape = 2131231565;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_attr = 2131361899;
        public static final int ad_icon = 2131361901;
        public static final int ad_media = 2131361902;
        public static final int body_txt = 2131361988;
        public static final int cta = 2131362187;
        public static final int headline_txt = 2131362531;
        public static final int options_view = 2131363408;
        public static final int rating_bar_frame = 2131363518;
        public static final int secondary_txt = 2131363710;

        private id() {
        }
    }

    public static final class layout {
        public static final int fsn_layout_template = 2131558660;
        public static final int native_banner_layout_template = 2131558872;
        public static final int native_large_layout_template = 2131558873;
        public static final int native_rectangle_layout_template = 2131558874;

        private layout() {
        }
    }

    public static final class string {
        public static final int ad_attr_txt = 2131951654;
        public static final int banner_ad_size_txt = 2131951722;
        public static final int countdown_seconds = 2131951818;
        public static final int native_ad_error_txt = 2131952393;

        private string() {
        }
    }
}
