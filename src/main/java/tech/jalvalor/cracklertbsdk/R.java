package tech.jalvalor.cracklertbsdk;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int close = 2131230921;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btnClose = 2131362023;
        public static final int webView = 2131364497;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_ad = 2131558429;

        private layout() {
        }
    }

    public static final class style {
        public static final int Theme_CrackleRTB = 2132017856;

        private style() {
        }
    }
}
