/*
 * Shows the device's JPEG and PNG images in a three-column grid and uploads chosen image files in
 * one multipart POST. initView sets up the grid and adapter and starts readLocalMedia, which
 * queries MediaStore on a background executor and posts the results back to the list through
 * MediaListRunnable. Tapping save collects the paths from localImages and sends them through
 * uploadImages, whose reply goes to BillUploadCallback. Saving does nothing while localImages is
 * null or empty.
 */
package com.cydanor.ui.mine.activity;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore.Images;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.R;
import com.cydanor.adapter.GalleryAdapter;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.LocalImage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.view.GalleryGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillAddPicActivity extends BaseActivity  {

  @BindView(R.id.title_back)
  ImageView titleBack;
  @BindView(R.id.toolbar)
  RelativeLayout toolbar;
  @BindView(R.id.rl_gallery)
  RecyclerView mRecyclerView;
  @BindView(R.id.iv_enter_music)
  ImageView ivEnterMusic;
  @BindView(R.id.tv_save_bill)
  TextView tvSaveBill;
  GalleryAdapter galleryAdapter;

  private GalleryGridLayoutManager gridLayoutManager;
  /**
   * Created once together with the activity and handed to the adapter in initView.
   */
  private final AdapterView.OnItemClickListener itemClickListener = new GalleryItemClickListener(this);
  ArrayList<LocalImage> localImages;


  @Override
  public void onRefreshTokenReceived(RefreshToken body) {

  }

  /**
   * Builds one POST to the V2 upload URL with the token in the query string, adds each file as an
   * indexed part, and also sends the token as a form field. For two paths the request carries
   * images[0] and images[1]. The tag groups the request under this name in OkGo, so it can be
   * cancelled by tag.
   */
  public void uploadImages(List<String> imagePaths) {
    String token = UserSession.getToken();
    PostRequest request = (PostRequest) OkGo.post(ApiUrls.programImagesUploadV2Url + "?token=" + token).tag("BillAddPicActivity");
    for (int i = 0; i < imagePaths.size(); i++) {
      request.params("images[" + i + "]", new File(imagePaths.get(i)));
    }
    Map<String, String> params = new HashMap<>();
    params.put("token", UserSession.getToken());
    request.params(params).execute(new BillUploadCallback(this));
  }

  @Override
  public void initView() {
    // When binding left the list null, setup stops here and the scan never starts.
    if (mRecyclerView==null)return;
    // Three columns with vertical scrolling.
    gridLayoutManager = new GalleryGridLayoutManager(this, 3);
    gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
    mRecyclerView.setLayoutManager(gridLayoutManager);
    galleryAdapter = new GalleryAdapter(this);
    galleryAdapter.setOnItemClickListener(itemClickListener);
    // The grid starts empty and is filled once the media scan finishes.
    galleryAdapter.replaceItems(null);
    mRecyclerView.setAdapter(galleryAdapter);
    readLocalMedia();
    initProgressDialog();//初始化进度条
  }

  @Override
  public void initData() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_bill_add_pic;
  }

  @OnClick(R.id.title_back)
  public void onBackClicked() {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }


  @OnClick(R.id.tv_save_bill)
  public void onSaveBillClicked() {
    // With nothing selected the tap is ignored and no request is made.
    if (localImages == null || localImages.isEmpty()) {
      return;
    }
    if (progressDialog != null) {
      progressDialog.c();
    }
    List<String> imagePaths = new ArrayList<>();
    for (LocalImage localImage : localImages) {
      imagePaths.add(localImage.getPath());
    }
    uploadImages(imagePaths);
  }


  /**
   * 读取本地所有媒质文件
   */
  public void readLocalMedia() {
    // Runs the MediaStore query on AsyncTask.SERIAL_EXECUTOR, so scans run one at a time away from
    // the UI thread, and hands the finished list back through recyclerView.post.
    AsyncTask.SERIAL_EXECUTOR.execute(() -> {
      List<LocalImage> localImages = new ArrayList<>();
      Uri images = Images.Media.EXTERNAL_CONTENT_URI;
      String[] projections = new String[]{Images.Media._ID, Images.Media.DATA, Images.Media.SIZE,
          Images.Media.WIDTH, Images.Media.HEIGHT,
          Images.Media.DISPLAY_NAME};
      // Matches rows whose MIME type is image/jpeg or image/png, with the most recently modified
      // first.
      final String selection = Images.Media.MIME_TYPE + "=? or "
          + Images.Media.MIME_TYPE + "=?";
      String[] selectionArgs = new String[]{"image/jpeg", "image/png"};
      String sortOrder = Images.Media.DATE_MODIFIED + " desc";
      Cursor cursor = getContentResolver().query(images, projections, selection, selectionArgs, sortOrder);
      if (cursor != null) {
        while (cursor.moveToNext()) {
          String imagePath = cursor.getString(cursor.getColumnIndex(Images.Media.DATA));
          // Size is kept in whole kilobytes through integer division, so 5000 bytes becomes 4.
          int imageFileSize = (int) (cursor.getInt(cursor.getColumnIndex(Images.Media.SIZE)) / 1024);
          int imageWidth = cursor.getInt(cursor.getColumnIndex(Images.Media.WIDTH));
          int imageHeight = cursor.getInt(cursor.getColumnIndex(Images.Media.HEIGHT));
          String imageName = cursor.getString(cursor.getColumnIndex(Images.Media.DISPLAY_NAME));
          LocalImage localImage = new LocalImage(imagePath, imageFileSize, imageName, imageWidth, imageHeight);
          localImages.add(localImage);
        }
        cursor.close();
      }
      // The field is read once into a local; if the activity was unbound meanwhile it is null and
      // the scan results are dropped.
      RecyclerView recyclerView = mRecyclerView;
      if (recyclerView == null) {
        return;
      }
      recyclerView.post(new MediaListRunnable(this, localImages));
    });
  }


}
