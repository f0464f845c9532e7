package pl.droidsonroids.gif;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int freezesAnimation = 2130969069;
        public static final int gifSource = 2130969071;
        public static final int isOpaque = 2130969126;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int GifView_freezesAnimation = 0;
        public static final int[] GifTextureView = {R.attr.gifSource, R.attr.isOpaque};
        public static final int[] GifView = {R.attr.freezesAnimation};

        private styleable() {
        }
    }
}
