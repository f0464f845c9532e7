/*
 * Shows the same requirement form as ApplyLaLaDialog, filled from a requirement. On confirm it
 * hands that requirement to a RequirementListener instead of sending a request. The caller
 * supplies the data through setRequirement and the receiver through setListener before the dialog
 * is shown.
 */
package com.cydanor.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseFragmentDialog;
import com.cydanor.entity.GetRequirementData;

public class ApplyLaLaDialog2 extends BaseFragmentDialog {

    @BindView(R.id.rb_dj)
    CheckBox mDJCheckBoxView;
    @BindView(R.id.rb_GoGo)
    CheckBox mGoGoView;
    @BindView(R.id.rb_net_singer)
    CheckBox mNetSingerView;
    @BindView(R.id.rb_male)
    CheckBox mGenderMaleView;
    @BindView(R.id.rb_female)
    CheckBox mGenderFemaleView;

    @BindView(R.id.edt_male_height_view)
    EditText mMaleHeightView;
    @BindView(R.id.edt_female_height_view)
    EditText mFemaleHeightView;
    @BindView(R.id.edt_low_my)
    EditText mLowMyView;
    @BindView(R.id.edt_max_my)
    EditText mMaxMyView;

    @BindView(R.id.edt_business_ti_cheng)
    EditText mBusinessTiChengView;
    @BindView(R.id.tv_business_introduce)
    EditText mBusinessIntroduceView;

    Unbinder unbinder;

    private String djLabel = "DJ/MC";
    private String gogoLabel = "GoGo";
    private String netSingerLabel = "网红歌手";

    private GetRequirementData requirement;
    /**
     * Receives the confirm result; if it is never set, the confirm button does nothing and the
     * dialog stays open.
     */
    private RequirementListener listener;

    /**
     * Only stores the reference; the views pick it up on the next onResume.
     */
    public void setRequirement(GetRequirementData requirement) {
        this.requirement = requirement;
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClicked() {
        dismissSafely();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.rl_edit_live_title_dialog)
    public void onHideClicked() {
        dismissSafely();
    }

    @Override
    public void onResume() {
        // There is no fill-once guard here: every resume refills every view from requirement, so
        // text typed before the dialog was paused is replaced by the stored values.
        super.onResume();
        if (requirement != null) {
            String specialty = requirement.getSpecialty();
            if (!TextUtils.isEmpty(specialty)) {
                // Substring matching: a specialty of "GoGo,网红歌手" checks the last two boxes, and a
                // sex of "1,2" checks both gender boxes.
                mDJCheckBoxView.setChecked(specialty.contains(djLabel));
                mGoGoView.setChecked(specialty.contains(gogoLabel));
                mNetSingerView.setChecked(specialty.contains(netSingerLabel));
            } else {
                mDJCheckBoxView.setChecked(false);
                mGoGoView.setChecked(false);
                mNetSingerView.setChecked(false);
            }

            String sex = requirement.getSex();
            if (TextUtils.isEmpty(sex)) {
                mGenderMaleView.setChecked(false);
                mGenderFemaleView.setChecked(false);
            } else {
                mGenderMaleView.setChecked(sex.contains("1"));
                mGenderFemaleView.setChecked(sex.contains("2"));
            }
            mMaleHeightView.setText(requirement.getMale_height());
            mFemaleHeightView.setText(requirement.getFemale_height());
            mLowMyView.setText(requirement.getLow_money());
            mMaxMyView.setText(requirement.getHigh_money());
            mBusinessTiChengView.setText(requirement.getMoney());
            mBusinessIntroduceView.setText(requirement.getRemark());
        } else {
            // Without a requirement, all boxes are cleared and all fields emptied.
            mDJCheckBoxView.setChecked(false);
            mGoGoView.setChecked(false);
            mNetSingerView.setChecked(false);

            mGenderMaleView.setChecked(false);
            mGenderFemaleView.setChecked(false);

            mMaleHeightView.setText("");
            mFemaleHeightView.setText("");
            mLowMyView.setText("");
            mMaxMyView.setText("");
            mBusinessTiChengView.setText("");
            mBusinessIntroduceView.setText("");
        }
    }

    @OnClick(R.id.tv_sure)
    public void onSureClicked() {
        // The listener gets the object passed to setRequirement, which may be null; the form's
        // current contents are not read back into it here. The dialog is dismissed only after the
        // listener returns.
        if (listener != null) {
            listener.onRequirementConfirmed(requirement);
            dismissSafely();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_apply_lala2;
    }

    public void setListener(RequirementListener listener) {
        this.listener = listener;
    }

    /**
     * Called on the UI thread from the confirm click, before the dialog closes.
     */
    public interface RequirementListener {
        public void onRequirementConfirmed(GetRequirementData requirement);
    }
}
