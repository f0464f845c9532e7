/*
 * Edits a list of media modules in a RecyclerView, for either a new module in a category or an
 * existing template. The intent's "type" extra picks the mode, and the "Save" dialog later uses
 * that same choice to call submitDetail or loadInfo. The items start as PickerData's defaults, or
 * they are replaced by the template's entries when the presenter calls back into showModDetails.
 * Edits to each row come from EventBus messages and from onNewIntent, both keyed by a row
 * position. Saving turns the rows into a JSON array only once every row has a type set.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.ModuleExitDialog;
import com.cydanor.dialog.ModuleSaveDialog;
import com.cydanor.entity.EditModuleBean;
import com.cydanor.entity.ImgVideoMessage;
import com.cydanor.entity.ModDetailsBean;
import com.cydanor.entity.MusicMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.adapter.EditModAdapter;
import com.cydanor.ui.mine.presenter.DetailPresenter;
import com.cydanor.ui.mine.view.ModDetailsView;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.PickerData;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditModActivity extends BaseActivity implements ModDetailsView{

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Holds the EditModuleBean rows; the event handlers and the save step read and change them by
     * position.
     */
    EditModAdapter adapter;
    DetailPresenter presenter;
    String moduleName;
    String categoryId;
    String templateId;
    /**
     * "0" means a new module built under categoryId and moduleName; any other value means
     * templateId is being edited.
     */
    String type;
    ModuleExitDialog exitDialog;
    ModuleSaveDialog saveDialog;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_mod;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The presenter reports back through the ModDetailsView methods of this activity, which is
        // why it is given this.
        presenter=new DetailPresenter(this);
        type=getIntent().getStringExtra("type");
        if (type.equals("0")){
            categoryId=getIntent().getStringExtra("id");
            moduleName=getIntent().getStringExtra("name");
        }else {
            templateId=getIntent().getStringExtra("tid");
            // The result arrives in showModDetails, which replaces the default rows built just
            // below.
            presenter.loadDetails(TAG,templateId);
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter=new EditModAdapter(PickerData.getDefaultEditModules());
        rv.setAdapter(adapter);

        // Taps on child views of a row are handled by EditModItemClickListener, which is given
        // this activity.
        adapter.setOnItemChildClickListener(new EditModItemClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Creates EditModActivity_ViewBinding, which fills the @BindView fields and sends
        // title_back and title_more clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    public void showLoading() {
        progressDialog.a();
    }

    @Override
    public void hideLoading() {
progressDialog.c();
    }



    @Override
    public void showError(int error) {
        // error is a string resource id, resolved here before the toast is shown.
        ToastUtil.showToastAlways(this,getString(error));
    }





    @OnClick({R.id.title_back, R.id.title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                showExitDialog();
                break;
            case R.id.title_more:
                showSaveDialog();
                break;
        }
    }

    /**
     * Builds a new dialog on each call and shows it before changing its window attributes: width
     * 270dp converted to pixels, height wrapped to its content.
     */
    private void showExitDialog() {
        exitDialog=new ModuleExitDialog(this);
            if (!exitDialog.isShowing()){
                exitDialog.show();
            }
            exitDialog.setCanceledOnTouchOutside(false);
            android.view.WindowManager.LayoutParams params = exitDialog.getWindow().getAttributes();
            params.width = DensityUtils.dp2px(this, 270f);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            exitDialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
            exitDialog.setListener(new ModuleExitDialog.OnClickListener() {
                @Override
                public void show() {
                    // The dialog's confirm callback closes the editor without saving.
                    finish();
                }
            });
    }

    /**
     * Shows the save confirmation with the same window sizing as the exit dialog; the callback
     * checks the rows first and only then sends them to the presenter.
     */
    private void showSaveDialog() {
        saveDialog=new ModuleSaveDialog(this);
        if (!saveDialog.isShowing()){
            saveDialog.show();
        }
        saveDialog.setCanceledOnTouchOutside(false);
        android.view.WindowManager.LayoutParams params = saveDialog.getWindow().getAttributes();
        params.width = DensityUtils.dp2px(this, 270f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        saveDialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
        saveDialog.setListener(new ModuleSaveDialog.OnClickListener() {
            @Override
            public void show() {
                int i;
                // Stops at the first row whose type is empty: with three rows and the second one
                // empty, i stops at 1, the toast names row 2, and nothing is saved.
                for (i=0;i<adapter.getData().size();i++){
                    if (adapter.getItem(i).getType().equals("")){
                        ToastUtil.showToastAlways(EditModActivity.this,"请设置第"+(i+1)+"个模型参数");
                        break;
                    }
                }

                // i reaches the size only when the loop never broke, which means every row has a
                // type.
                if (i==adapter.getData().size()){
                    List<EditModuleBean> beanList=adapter.getData();
                    JsonArray array=new JsonArray();
                    for (int j=0;j<beanList.size();j++){
                        JsonObject object=new JsonObject();
                        // Each row always adds type, uri and music; rows of type "1" or "2" also
                        // add cover, and rows of type "1" add length as well.
                        object.addProperty("type",beanList.get(j).getType());
                        object.addProperty("uri",beanList.get(j).getUri());
                        object.addProperty("music",beanList.get(j).getMusic());
                        if (beanList.get(j).getType().equals("1")||beanList.get(j).getType().equals("2")){
                            String cover;
                            try {
                                cover=beanList.get(j).getCover();
                            }catch (Exception e){
                                // Any exception raised while reading the cover is replaced by an
                                // empty cover, so the row is still written.
                                cover= "";
                            }
                            object.addProperty("cover", cover);
                        }

                        if (beanList.get(j).getType().equals("1")){
                            object.addProperty("length", beanList.get(j).getLength());
                        }
                        array.add(object);
                    }
                    // A new module is added under categoryId and its name; an edited template is saved
                    // under templateId.
                    if (type.equals("0")){
                        presenter.submitDetail(TAG,categoryId,moduleName,array.toString());
                    }else {
                        presenter.loadInfo(TAG,templateId,array.toString());
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through the exit confirmation, not straight to finishing the activity.
        showExitDialog();
    }

    /**
     * Runs on the main thread, so the adapter is changed and redrawn there; messages with a code
     * other than 200 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImgVideoMessage event) {
        if (event.getCode()== 200){
int i=event.getPosition();
String type=event.getType();
String uri=event.getUri();
String cover=event.getCover();
String length=event.getLength();
            adapter.getItem(i).setType(type);
            adapter.getItem(i).setUri(uri);
            // The cover is set for every type here, but length is changed only for type "1".
            adapter.getItem(i).setCover(cover);
            if (type.equals("1")){
                adapter.getItem(i).setLength(length);
            }
            // Redraws only the changed row instead of the whole list.
            adapter.notifyItemChanged(i);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MusicMessage event) {
        if (event.getCode()== 200){
            int i=event.getPosition();
            String uri=event.getUri();
            String length=event.getLength();
            // The music uri and length are stored whatever the row's type, and the length replaces
            // any length set by a video.
            adapter.getItem(i).setMusic(uri);
            adapter.getItem(i).setLength(length);
            adapter.notifyItemChanged(i);
        }
    }

    @Override
    public void showModDetails(String msg, boolean show, @Nullable ModDetailsBean.DataBean data) {
        // Adds the default rows to the list, then setNewData below replaces the whole list with
        // the template's entries.
        adapter.addData((Collection) PickerData.getDefaultEditModules());
        categoryId=data.getCategory();
        ArrayList<EditModuleBean> beanList=new ArrayList<>();
        EditModuleBean bean;
        ModDetailsBean.DataBean.ListBean listBean;
        // Each template entry is copied into a new bean with the same type-based rules as saving:
        // cover for types "1" and "2", length only for "1".
        for (int i=0;i<data.getList().size();i++){
            listBean=data.getList().get(i);
            bean=new EditModuleBean();
            bean.setUri(listBean.getUri());
            bean.setType(listBean.getType());
            bean.setMusic(listBean.getMusic());
            if (listBean.getType().equals("1")||listBean.getType().equals("2")){
                bean.setCover(listBean.getCover());
            }
            if (listBean.getType().equals("1")){
                bean.setLength(listBean.getLength());
            }
            beanList.add(bean);
        }
        adapter.setNewData(beanList);
    }

    @Override
    public void showDetailImage(String msg, boolean show, @Nullable String moudleId) {
        ToastUtil.showToastAlways(this,msg);
        // show set to true closes the editor after the message is shown, and false keeps it open.
        if (show){
            finish();
        }
    }

    @Override
    public void showDetailText(String msg, boolean show, @Nullable String moudleId) {
        ToastUtil.showToastAlways(this,msg);
        if (show){
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The row position defaults to 0 when the intent has no "position" extra.
        int i=intent.getIntExtra("position",0);
        String uri=intent.getStringExtra("uri");
        String type=intent.getStringExtra("type");
        adapter.getItem(i).setType(type);
        adapter.getItem(i).setUri(uri);
        // The cover is copied only for types "1" and "2", and length only for "1"; other values of
        // the row stay as they were.
        if (type.equals("1")||type.equals("2")){
            String cover=intent.getStringExtra("cover");
            adapter.getItem(i).setCover(cover);
        }
        if (type.equals("1")){
            String length=intent.getStringExtra("length");
            adapter.getItem(i).setLength(length);
        }
        adapter.notifyItemChanged(i);
    }
}
