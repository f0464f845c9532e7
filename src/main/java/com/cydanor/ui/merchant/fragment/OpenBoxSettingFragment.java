/*
 * Edits a single blind-box setting on a form and adds prizes through a dialog. loadData requests
 * the box details with the session token, and BoxDetailCallback receives the response with this
 * fragment. Saving copies every field from the form into an EditBlindBoxRequestBody, with the
 * on/off switch sent as a status code, and posts it with OpenBoxOrderCallback. boxDetail links the
 * two steps: save does nothing until it holds a loaded box, and its id names the box being edited.
 */
package com.cydanor.ui.merchant.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.adapter.BoxGifItemAdapter;
import com.cydanor.base.BaseFragment;
import com.cydanor.dialog.AddMangHeInfoDialog;
import com.cydanor.dialog.EditMangHeInfoDialog;
import com.cydanor.entity.BlindBoxDetailRequestBody;
import com.cydanor.entity.BlindBoxDetailResponse;
import com.cydanor.entity.EditBlindBoxRequestBody;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.home.activity.OpenBoxHistoryActivity;
import com.cydanor.utils.http.ApiClient;

public class OpenBoxSettingFragment extends BaseFragment {

    private AddMangHeInfoDialog addBoxDialog;
    @BindView(R.id.tv_box_switch)
    TextView mBoxSwitchView;

    @BindView(R.id.edt_box_name)
    EditText mBoxNameEditView;

    @BindView(R.id.edt_price)
    EditText mBoxPriceEditView;
    @BindView(R.id.edt_fen_cheng)
    EditText mBoxFenChengEditView;
    @BindView(R.id.edt_introduce)
    EditText mBoxIntroduceEditView;
    @BindView(R.id.rl_box_list)
    RecyclerView mBoxListView;



    BoxGifItemAdapter boxAdapter;

    @OnClick(R.id.tv_history)
    public void onHistoryClicked() {
        startActivity(new Intent(getActivity(), OpenBoxHistoryActivity.class));
    }

    @OnClick(R.id.tv_save_info)
    public void onSaveInfoClicked() {
        // With no loaded box there is no id to send, so the click is ignored.
        if(boxDetail == null) {
            return;
        }
        showLoading();
        EditBlindBoxRequestBody body = new EditBlindBoxRequestBody();
        body.setToken(UserSession.getToken());
        body.setId(boxDetail.getId());
        // Text is sent exactly as typed; nothing here checks that price or share are numbers.
        body.setName(mBoxNameEditView.getText().toString());
        body.setPrice(mBoxPriceEditView.getText().toString());
        body.setAccount(mBoxFenChengEditView.getText().toString());
        body.setRemark(mBoxIntroduceEditView.getText().toString());
        // A selected switch sends "1", otherwise "2"; for example, tapping the switch once from
        // unselected makes the save send "1".
        body.setStatus(mBoxSwitchView.isSelected() ? "1" : "2");
        ApiClient.getDefaultApi().editBlindBox(body).enqueue(new OpenBoxOrderCallback(this));
    }

    @OnClick(R.id.tv_add_box)
    public void onAddBoxClicked() {
        // A new dialog is created on every click; AddPrizeDialogCallback is given this fragment.
        addBoxDialog = new AddMangHeInfoDialog();
        addBoxDialog.setListener(new AddPrizeDialogCallback(this));
        addBoxDialog.showSafely(getChildFragmentManager());
    }

    EditMangHeInfoDialog editBoxDialog;

    @OnClick(R.id.tv_box_switch)
    public void onBoxSwitchClicked() {
        // Flips the selected state, which is the only place the on/off status is kept until save
        // reads it.
        if (mBoxSwitchView.isSelected()) {
            mBoxSwitchView.setSelected(false);
        } else {
            mBoxSwitchView.setSelected(true);
        }
    }

    BlindBoxDetailResponse boxDetail;



    @Override
    protected void initViews() {

    }

    @Override
    protected void loadData() {
        // Loads the box each time the base class calls loadData.
        loadBoxDetail();
    }

    public void loadBoxDetail() {
        ApiClient.getDefaultApi().
                getBlindBoxDetail(new BlindBoxDetailRequestBody(UserSession.getToken())).
                enqueue(new BoxDetailCallback(this));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void handleRefreshToken(RefreshToken data) {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_box_setting;
    }
    /**
     * Both loading methods do nothing when progressDialog is null.
     */
    public void showLoading() {
        if (progressDialog != null) {
            progressDialog.c();
        }
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.a();
        }
    }
}
