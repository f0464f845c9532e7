package com.dalrivel.pictureplayerview;

public final class R {
    private R() {
    }

    public static final class styleable {
        /**
         * Attributes used by PicturePlayerView.
         */
        public static final int[] PicturePlayerView = new int[]{
                R.attr.picture_antiAlias,
                R.attr.picture_cacheFrameNumber,
                R.attr.picture_dither,
                R.attr.picture_filterBitmap,
                R.attr.picture_loop,
                R.attr.picture_opaque,
                R.attr.picture_scaleType,
                R.attr.picture_source
        };
        public static final int PicturePlayerView_picture_antiAlias = 0;
        public static final int PicturePlayerView_picture_cacheFrameNumber = 1;
        public static final int PicturePlayerView_picture_dither = 2;
        public static final int PicturePlayerView_picture_filterBitmap = 3;
        public static final int PicturePlayerView_picture_loop = 4;
        public static final int PicturePlayerView_picture_opaque = 5;
        public static final int PicturePlayerView_picture_scaleType = 6;
        public static final int PicturePlayerView_picture_source = 7;

        private styleable() {
        }
    }

    public static final class attr {
        public static final int picture_antiAlias = 0x7f04031f;
        public static final int picture_cacheFrameNumber = 0x7f040320;
        public static final int picture_dither = 0x7f040321;
        public static final int picture_filterBitmap = 0x7f040322;
        public static final int picture_loop = 0x7f040323;
        public static final int picture_opaque = 0x7f040324;
        public static final int picture_scaleType = 0x7f040325;
        public static final int picture_source = 0x7f040326;

        private attr() {
        }
    }

    public static final class id {
        public static final int assets = 0x7f090062;

        public static final int file = 0x7f0901f4;

        public static final int fitCenter = 0x7f0901fb;
        public static final int fitCrop = 0x7f0901fc;

        public static final int fitHeight = 0x7f0901fd;

        public static final int fitWidth = 0x7f0901fe;

        private id() {
        }
    }
}
