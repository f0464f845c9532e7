package com.cydanor.utils;

import android.Manifest;
import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.cydanor.R;

import java.util.List;

/**
 *  @description：图片选择器开启
 * */

public class PictureSelectorHelper {

    /**
     * 功能描述：单选图片
     */
    public static void openSingleImageSelector(AppCompatActivity activity) {

        // Single-image picker. 16:9 is passed as the crop aspect ratio.
        int screenRatioX = 16;

        int screenRatioY = 9;

        // Results arrive in onActivityResult with request code 188. Several other pickers here use
        // the same code, so the caller cannot tell them apart by code alone.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .cropCompressQuality(50)// 裁剪压缩质量
                .glideOverride(160, 160)// 图片加载大小 int
                .withAspectRatio(screenRatioX, screenRatioY)// 裁剪比例
                .isGif(false)// 是否显示gif图片 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * 功能描述：多选图片
     */
    public static void openMultiImageSelector(AppCompatActivity activity, List<LocalMedia> mImageList) {

        // Up to 9 images, with the camera button shown. Result code 111 distinguishes this picker
        // from the ones using 188.
        int maxSelectCount = 9;// 图片最大选择数量

        int minSelectCount = 1;// 最小选择数量

        int spanSelectCount = 4;// 每行显示个数

        int selectMode = 2;// 多选

        int mAspectRatioX = 16;// 裁剪比例

        int mAspectRatioY = 9;// 裁剪比例

        // The later selectionMedia(mImageList) call supersedes the earlier null, so previously
        // chosen images stay selected.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectCount)// 最大图片选择数量
                .minSelectNum(minSelectCount)// 最小选择数量
                .imageSpanCount(spanSelectCount)// 每行显示个数
                .selectionMode(selectMode)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .minimumCompressSize(60)// 小于60kb的图片不压缩
                .cropCompressQuality(60)// 裁剪压缩质量
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// 图片加载大小 int
                .withAspectRatio(mAspectRatioX, mAspectRatioY)// 裁剪比例
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .selectionMedia(null)// 是否传入已选图片
                .videoMinSecond(5)// 视频最短时长(秒)
                .videoMaxSecond(15)// 视频最长时长(秒)
                .isGif(false)// 是否显示gif图片 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(mImageList)// 是否传入已选图片
                .forResult(111);//结果回调onActivityResult code
    }

    /**
     * 功能描述：视频选择器
     */
    public static void openVideoSelector(AppCompatActivity activity, List<LocalMedia> mImageList) {

        // Video-only picker. It runs in multi-select mode but allows at most one item, with clips
        // limited to 5 to 60 seconds.
        int maxSelectCount = 1;// 最大选择数量

        int minSelectCount = 1;// 最小选择数量

        int spanCount = 4;// 每行显示个数

        int selectMode = 2;// 多选

        int cropImageWide = 16;

        int cropImageHigh = 9;

        int minVideoSelectSecond = 5;// 最小视频选择时长

        int maxVideoSelectSecond = 60;// 最大视频选择时长

        // mImageList is passed as the current selection, and the result comes back with code 188.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(maxSelectCount)// 最大图片选择数量
                .minSelectNum(minSelectCount)// 最小选择数量
                .imageSpanCount(spanCount)// 每行显示个数
                .selectionMode(selectMode)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .cropCompressQuality(50)// 裁剪压缩质量
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// 图片加载大小 int
                .withAspectRatio(cropImageWide, cropImageHigh)// 裁剪比例
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .selectionMedia(mImageList)// 是否传入已选图片
                .videoMinSecond(minVideoSelectSecond)// 视频最短时长(秒)
                .videoMaxSecond(maxVideoSelectSecond)// 视频最长时长(秒)
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * 功能描述：图片选择器
     *
     * @param selectNum      最小选择数量
     * @param maxSelectCount 最大选择数量
     * @param selectMode     选择模式
     * @param requestCode    结果回调onActivityResult code
     */
    public static void openNumberedSelector(AppCompatActivity activity, int selectNum, int maxSelectCount, int selectMode, int requestCode) {

        // The caller sets the minimum, maximum, mode and request code. Only the grid width and the
        // numbered theme are fixed here.
        int itemColumn = 4;// 每行显示个数

        // selectNum is the minimum and maxSelectCount the maximum, so selectNum should not exceed
        // maxSelectCount.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_Number_style)
                .maxSelectNum(maxSelectCount)// 最大图片选择数量
                .minSelectNum(selectNum)// 最小选择数量
                .selectionMode(selectMode)// 多选 or 单选
                .imageSpanCount(itemColumn)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enablePreviewAudio(false) // 是否可播放音频
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .cropCompressQuality(60)// 裁剪压缩质量
                .glideOverride(160, 160)// 图片加载大小 int
                .withAspectRatio(16, 9)// 裁剪比例
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .selectionMedia(null)// 是否传入已选图片
                .videoMinSecond(5)// 视频最短时长(秒)
                .videoMaxSecond(15)// 视频最长时长(秒)
                .isGif(false)// 是否显示gif图片 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * 功能描述：图片选择器
     */
    public static void openGalleryWithType(AppCompatActivity activity, int mediaType) {
        // mediaType goes straight to openGallery, so it should be a PictureMimeType value such as
        // ofImage() or ofVideo(). Up to 9 items may be chosen, of which at most one is a video.
        PictureSelector.create(activity)
                .openGallery(mediaType)
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .minimumCompressSize(60)// 小于60kb的图片不压缩
                .cropCompressQuality(60)// 裁剪压缩质量
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// 图片加载大小 int
                .withAspectRatio(16, 9)// 裁剪比例
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .selectionMedia(null)// 是否传入已选图片
                .videoMinSecond(5)// 视频最短时长(秒)
                .videoMaxSecond(15)// 视频最长时长(秒)
                .isGif(false)// 是否显示gif图片 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音 true or false
                .setVideoNum(1)// 最大视频数量
                .isSetVideoNum(true)// 是否设置视频类型的选择数量
                .forResult(188);
    }

    /**
     * 功能描述：图片选择器
     */
    public static void openGalleryWithTypeAndMedia(AppCompatActivity activity, int mediaType, List<LocalMedia> mImageList) {
        // Same settings as openGalleryWithType, but the final selectionMedia call preselects
        // mImageList.
        PictureSelector.create(activity)
                .openGallery(mediaType)
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .minimumCompressSize(60)// 小于60kb的图片不压缩
                .cropCompressQuality(60)// 裁剪压缩质量
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// 图片加载大小 int
                .withAspectRatio(16, 9)// 裁剪比例
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .selectionMedia(null)// 是否传入已选图片
                .videoMinSecond(5)// 视频最短时长(秒)
                .videoMaxSecond(15)// 视频最长时长(秒)
                .isGif(false)// 是否显示gif图片 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音 true or false
                .setVideoNum(1)// 最大视频数量
                .isSetVideoNum(true)// 是否设置视频类型的选择数量
                .selectionMedia(mImageList)// 是否传入已选图片 List<LocalMedia> list
                .forResult(188);
    }

    /**
     * Images and videos are listed together, but only one item can be chosen. The result comes
     * back with code 188.
     */
    public static void openAllMediaSelector(AppCompatActivity activity, List<LocalMedia> mImageList) {


        int maxSelectCount = 1;// 最大选择数量

        int minSelectCount = 1;// 最小选择数量

        int spanSelectCount = 4;// 每行显示个数

        int selectMode = 2;// 多选

        int cropImageWide = 16;

        int cropImageHigh = 9;

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .maxSelectNum(maxSelectCount)// 最大图片选择数量
                .minSelectNum(minSelectCount)// 最小选择数量
                .imageSpanCount(spanSelectCount)// 每行显示个数
                .selectionMode(selectMode)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .minimumCompressSize(60)// 小于60kb的图片不压缩
                .cropCompressQuality(60)// 裁剪压缩质量
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// 图片加载大小 int
                .withAspectRatio(cropImageWide, cropImageHigh)// 裁剪比例
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .selectionMedia(null)// 是否传入已选图片
                .videoMinSecond(5)// 视频最短时长(秒)
                .videoMaxSecond(15)// 视频最长时长(秒)
                .isGif(false)// 是否显示gif图片 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(mImageList)// 是否传入已选图片
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * 请求写外部存储储卡权限
     */
    public static void requestWriteStoragePermission(final Activity activity) {
        //申请文件写权限，通过后清空图片缓存
        RxPermissions rxPermission = new RxPermissions(activity);
        // The observer clears the picture cache when permission is granted and shows a toast when
        // it is denied. Errors are ignored.
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionCacheObserver(activity));
    }
}
