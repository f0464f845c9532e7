/*
 * Shows the member's album screen and uploads new pictures to it. initData turns on the loading
 * indicator and asks for the member's images with the session token, passing the reply to
 * AlbumLoadCallback. Pictures picked in PictureSelector come back through onActivityResult. Each
 * one with a non-empty compressed path is then posted on its own by uploadPicture, whose reply
 * goes to AlbumModifyCallback. The token is read from UserSession at each request, so a session
 * must exist before either call runs.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.adapter.AlbumAdapter;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.AlbumResponse;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.TokenRequestBody;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_back)
    ImageView mBackView;
    @BindView(R.id.rl_album)
    RecyclerView mRecyclerView;
    /**
     * Package-private rather than private, so other classes in this package can read or replace
     * the list and the adapter.
     */
    List<AlbumResponse.DataBean> dataList = new ArrayList<>();
    AlbumAdapter adapter;


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }

    @OnClick({R.id.title_back})
    public void onBackClicked() {
        AlbumActivity.this.finish();
    }


    @Override
    public void initView() {
        mTvTitle.setText(R.string.xiangce);


    }

    @Override
    public void initData() {
        // Turned on before the asynchronous request is queued, so it covers the wait for the album
        // reply.
        setLoadingVisible(true);
        ApiClient.getTestApi().getMemberImg(new TokenRequestBody(UserSession.getToken()))
                .enqueue(new AlbumLoadCallback(this));


    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    /**
     * Replaced by each picker result rather than added to, so it always holds the most recent
     * selection only.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.a("AlbumActivity onActivityResult requestCode : " + requestCode);
        // Results for any other request code go only to the superclass.
        if (requestCode == 189) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            LogUtils.a("AlbumActivity onActivityResult mSelectPicList : " + selectedMedia);
            // A null or empty selection uploads nothing. If three images come back and two have
            // compressed paths, uploadPicture runs twice, one request per file, and the third is
            // skipped.
            if (selectedMedia != null && selectedMedia.size() > 0) {
                for (LocalMedia localMedia : selectedMedia) {
                    if (localMedia == null) continue;
                    if (localMedia != null) {
                        String path = localMedia.getCompressPath();
                        if (!TextUtils.isEmpty(path)) {
                            LogUtils.a("AlbumActivity onActivityResult path : " + path);
                            uploadPicture(path);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Builds a multipart POST to the add-image endpoint, with the file under picture and the token
     * under token. The request is tagged with the activity name, a string OkGo can use to find or
     * cancel requests. Each call is independent, so several uploads can be in flight at once.
     */
    public void uploadPicture(String path) {
        //提交数据
        String url = ApiUrls.memberAddMemberImgUrl;
        Map<String, String> map = new HashMap<>();
        PostRequest postRequest = (PostRequest) OkGo.post(url).tag("AlbumActivity");
        map.put("token", UserSession.getToken());
        postRequest.params("picture", new File(path));
        postRequest.params(map)
                .execute(new AlbumModifyCallback(this));
    }

}
