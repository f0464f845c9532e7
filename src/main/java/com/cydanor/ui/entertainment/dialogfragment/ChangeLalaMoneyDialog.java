/*
 * Shows a form whose submit button publishes a post through PublishApi. Each onStart fetches two
 * pieces of data through NoticeApi and NoticeInfoApi, using callbacks that hold this dialog.
 * Submit reads lalaSetting, the typed reason and extraText and sends them with a
 * ChangeMoneyCallback.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.LalaSettingEntiy;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.lala.activity.model.NoticeApi;
import com.cydanor.ui.lala.activity.model.NoticeInfoApi;
import com.cydanor.ui.lala.activity.model.PublishApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 更换拉拉币
 */
public class ChangeLalaMoneyDialog extends BaseDialogFragment {
    @BindView(R.id.et_reson)
    EditText reson;
    @BindView(R.id.et_appearance)
    TextView et_appearance;
    /**
     * Not assigned by this class's own methods; while it is null, submit returns without
     * publishing.
     */
    LalaSettingEntiy lalaSetting;
    /**
     * Passed as the last text argument to publishPost; reset to empty on every start.
     */
    String extraText="";

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_changelalamoney;
    }

    @Override
    protected void initView2() {
        super.initView2();
    }

    @Override
    protected void initData4() {
        super.initData4();
    }

    private void initViews() {
    }

    /**
     * Called from every onStart, so both requests repeat each time the dialog starts again;
     * results come back through callbacks holding this dialog. The skill ids are collected anew.
     */
    private void registerCallbacks() {
        extraText = "";
        NoticeApi.getNotice(new ChangeLalaMoneyListener(this));
        NoticeInfoApi.getNoticeInfo(new SkillCategoryCallback(this));
    }

    @OnClick({R.id.iv_close, R.id.btn_refuse_lala_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_refuse_lala_order:
                // If either value is missing the click ends quietly; reson is a bound view field
                // and is null whenever the binding is cleared.
                if (lalaSetting == null || reson == null) {
                    return;
                }
                List<String> imgs = new ArrayList<>();
                // One image per data entry, in list order; an empty data list sends an empty image
                // list.
                for (LalaSettingEntiy.DataBean bean
                        : lalaSetting.getData()) {
                    imgs.add(bean.getImg());
                }
                LalaSettingEntiy.ExtrasBean extras = lalaSetting.getExtras();
                // Without extras there is no content or text to send, so nothing is published and
                // the image list is discarded.
                if (extras == null) {
                    return;
                }
                PublishApi.publishPost("ChangeLalaMoneyDialog", extras.getContent(),
                        reson.getText().toString(),
                        extras.getText(), imgs, extraText, new ChangeMoneyCallback(this));


                break;

        }
    }

    @Override
    public void handleRefreshToken(RefreshToken event) {

    }

    @Override
    public void onStart() {
        super.onStart();
        this.window.setWindowAnimations(R.style.dialogAnim);

        initViews();
        registerCallbacks();
    }


}
