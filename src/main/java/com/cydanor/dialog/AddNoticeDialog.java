/*
 * Lets the user enter a room notice and submit it. Submit rejects empty text, builds an
 * EditNoticeRequestBody from the room number given to setRoomNo, the session token and the text,
 * and then enqueues editNotice with SubmitNoticeCallback. The listener is told about the new
 * notice and the dialog is closed right after the enqueue, without waiting for the reply. Tapping
 * the root layout or the cancel icon only closes the dialog. Views are bound in onCreateView and
 * unbound in onDestroyView.
 */
package com.cydanor.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.EditNoticeRequestBody;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.ApiClient;

public class AddNoticeDialog extends BaseDialogFragment {
    @BindView(R.id.rl_root_view)
    RelativeLayout mRootView;
    @BindView(R.id.iv_cancel)
    ImageView mCancelView;
    @BindView(R.id.et_title)
    EditText mEditView;
    @BindView(R.id.tv_submit)
    TextView mSureView;
    /**
     * Stays null unless setRoomNo is called before submit.
     */
    private String roomNo;
    private NoticeSubmitListener listener;
    /**
     * Holds the ButterKnife binding and is released in onDestroyView.
     */
    Unbinder unbinder;

    public void setListener(NoticeSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) { }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_room_notice;
    }

    /**
     * Both the root layout and the cancel icon close the dialog.
     */
    @OnClick({R.id.rl_root_view, R.id.iv_cancel})
    public void onCancelClicked() {
        dismissSafely();
    }

    @OnClick(R.id.tv_submit)
    public void onSubmitClicked() {
        String content = mEditView.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToastAlways(getActivity(), "请输入公告再提交");
            return;
        }
        //调用提交接口
        EditNoticeRequestBody body = new EditNoticeRequestBody();
        body.setRoom_no(roomNo);
        body.setToken(UserSession.getToken());
        body.setLara_notice(content);
        // The call is asynchronous; everything below runs before any response arrives.
        ApiClient.getDefaultApi().editNotice(body)
                .enqueue(new SubmitNoticeCallback(this));

        if (null != listener) {
            listener.onNoticeSubmit(roomNo, content);
        }
        dismissSafely();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass creates the view, and binding to it gives the fields their views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView2() {
        super.initView2();
    }

    @Override
    protected void initData4() {
        super.initData4();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the superclass has torn down the view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public interface NoticeSubmitListener {
        void onNoticeSubmit(String roomNo, String content); //类似点击事件传递
    }

}
