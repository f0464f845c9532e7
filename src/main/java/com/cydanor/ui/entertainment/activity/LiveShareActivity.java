/*
 * Lets the user share a live room to people from two lists. initView reads the room and user
 * details from the intent and builds two ShareAttentionFragment pages with type "1" and "2". It
 * binds those pages to the ViewPager and a MagicIndicator, then starts a background download that
 * saves the avatar image to a file. ShareMessage events replace the attention or fans list, and
 * tapping share merges both lists and sends every entry the room as Gson JSON plus the saved image
 * path. The image path is filled in only when the download task finishes, so a share before then,
 * or after a failed download, carries null.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.AppConstants;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShareLiveBean;
import com.cydanor.entity.ShareMessage;
import com.cydanor.service.ShareMessageSender;
import com.cydanor.ui.entertainment.activity.contract.EntertainStateListener;
import com.cydanor.ui.entertainment.activity.presenter.RoomHolder;
import com.cydanor.ui.entertainment.fragment.ShareAttentionFragment;
import com.cydanor.ui.giftpool.adapter.ViewPagerAdapter;
import com.cydanor.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also implements EntertainStateListener, whose onRefreshTokenReceived is left empty here.
 */
public class LiveShareActivity extends BaseActivity implements EntertainStateListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_live_share;
    }
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<Fragment> fragments;
    private ShareAttentionFragment attentionFragment;
    private ShareAttentionFragment fansFragment;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    List<String> titles;
    RoomHolder presenter;
    private String userName;
    private String userSign;
    String avatar;
    String roomId;
    String roomNo;
    String liveTitle;
    String liveCover;
    String liveTag;
    private String liveType;
    /**
     * Both lists start empty and are replaced whole by incoming events. selectedList is only
     * appended to, and the activity finishes right after it is used.
     */
    private ArrayList<ShareMessage.listBean> attentionList = new ArrayList<>();
    private ArrayList<ShareMessage.listBean> fansList = new ArrayList<>();
    private final ArrayList<ShareMessage.listBean> selectedList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Events arrive on the main thread, the same thread the share click runs on, so both list
     * fields are written and read there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareMessage messageEvent) {
        int code = messageEvent.getCode();
        // Code 1 replaces the attention list, and any other code, not just 2, replaces the fans
        // list.
        if (code == 1) {
            attentionList = messageEvent.getList();
        } else {
            fansList = messageEvent.getList();
        }
    }
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c( false);
        statusBarConfig.g();
    }
    @Override
    public void initData() {

    }
    @Override
    public void initView() {
        roomId = getIntent().getStringExtra("room_id");
        roomNo = getIntent().getStringExtra("room_no");
        avatar = getIntent().getStringExtra("avatar");
        userName = getIntent().getStringExtra(AppConstants.shareTitleKey);
        userSign = getIntent().getStringExtra(AppConstants.shareContentKey);
        // liveTitle, liveCover and liveTag come from mixIdKey, streamIdKey and zegoRoomIdKey.
        // Whatever the sender put under those keys is what the share message carries.
        liveTitle = getIntent().getStringExtra(AppConstants.mixIdKey);
        liveCover = getIntent().getStringExtra(AppConstants.streamIdKey);
        liveTag = getIntent().getStringExtra(AppConstants.zegoRoomIdKey);
        liveType = getIntent().getStringExtra(AppConstants.startLiveTypeKey);
        presenter = new RoomHolder(this);
        fragments = new ArrayList<>();
        attentionFragment = new ShareAttentionFragment();
        // Each page gets its own Bundle with type "1" or "2", and the order added to fragments
        // matches the order of titles.
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");
        attentionFragment.setArguments(bundle1);
        fansFragment = new ShareAttentionFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        fansFragment.setArguments(bundle2);
        fragments.add(attentionFragment);
        fragments.add(fansFragment);
        titles = new ArrayList<>();
        titles.add(getString(R.string.my_attention));
        titles.add(getString(R.string.my_fans));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(),
                fragments);
        viewPager.setAdapter(adapter);
        initMagicIndicator();
        //加载分享图片
        loadShareImage( avatar );
    }
    /**
     * 初始化指示器
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        LiveShareIndicatorAdapter commonNavigatorAdapter = new LiveShareIndicatorAdapter(this);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        //将MagicIndicator和Viewpager关联
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
    }
    @OnClick({R.id.title_back, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_share:
                // A user present in both lists is added once and so receives one message.
                selectedList.addAll( attentionList );
                // Ids are compared as strings through String.valueOf, so the check works whatever
                // type getId returns.
                Set<String> selectedIds = new HashSet<>();
                for (ShareMessage.listBean bean : attentionList) {
                    selectedIds.add( String.valueOf( bean.getId() ) );
                }
                for (ShareMessage.listBean bean : fansList) {
                    if (selectedIds.add( String.valueOf( bean.getId() ) )) {
                        selectedList.add( bean );
                    }
                }
                // The argument order fixes which JSON field each value lands in, so it must match
                // ShareLiveBean's constructor.
                ShareLiveBean shareLiveBean = new ShareLiveBean( liveTitle, liveCover, liveTag, userName, userSign, avatar, roomId, roomNo, liveType );
                Gson gson = new Gson();
                String json = gson.toJson( shareLiveBean );
                // Every recipient gets the same JSON and the same imagePath, which is null until
                // SaveImageTask has finished successfully.
                for (int i = 0; i < selectedList.size(); i++) {
                    ShareMessageSender.sendShareMessage( selectedList.get( i ).getaName(), selectedList.get( i ).getId(), selectedList.get( i ).getaAvater(), imagePath, json );
                }
                // The toast and finish run even when selectedList is empty and no message was
                // sent.
                ToastUtil.showToastAlways( this, "分享成功" );
                finish();
                break;
        }
    }
    /**
     * imageUrl is set on the main thread before the task starts and read on the background thread.
     * imagePath is written only in onPostExecute.
     */
    private String imageUrl;
    private String imagePath;
    /**
     * 加载分享图片URL
     * */
    private void loadShareImage(String filePath) {
        //        filePath为图片url地址
        imageUrl = filePath;
        // execute is called with no arguments, so urls is empty and the task reads the imageUrl
        // field instead.
        new SaveImageTask().execute();
    }

    /**
     * 从URL获取图片，然后保存为文件
     * */
    public class SaveImageTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            // downloadBitmap turns every failure, including a null or malformed URL, into a null
            // bitmap.
            Bitmap bitmap=downloadBitmap(imageUrl);
            FileOutputStream output = null;
            try {
                // mkdir creates only the last folder, and its result is not checked. If the folder
                // is missing afterward, the FileOutputStream below throws.
                String storage = Environment.getExternalStorageDirectory().getPath() + "/Test";
                File dirFile = new File(storage);
                if (!dirFile.exists()) {
                    dirFile.mkdir();
                }
                // On a null bitmap the method returns before opening the file, so no file is
                // written, though the folder may already exist.
                if (bitmap == null) {
                    return null;
                }
                // The fixed file name means each share screen overwrites the previous image.
                output = new FileOutputStream(storage+"/liveImg.png");
                // For PNG the quality value is ignored, because the format is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                return storage+"/liveImg.png";
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if(output!=null){
                    try {
                        output.close();
                    } catch (IOException ee) {
                        ee.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String storage) {
            super.onPostExecute(storage);
            // This runs on the main thread, and on any failure it stores null, replacing nothing
            // useful.
            imagePath = storage;
        }

        //        从URL下载Bitmap图片
        private Bitmap downloadBitmap(String imageUrl) {
            Bitmap bitmap = null;
            try {
                URL url = new URL(imageUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.connect();
                InputStream is = conn.getInputStream();
                // decodeStream returns null when the response is not a decodable image, and that
                // null is passed back as is.
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (Exception e) {
                return null;
            }
            return bitmap;
        }
    }
}
