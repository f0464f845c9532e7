/*
 * Shows a requirement form and sends it to the server. The form has three specialty checkboxes,
 * two gender checkboxes and six text fields. With no requirement set, the form starts empty and
 * confirming posts a new AddRequirementBody. With one set, the form is prefilled from it, and
 * confirming writes the form back into that same object and posts an edit. setRequirement should
 * be called before the dialog resumes, because onResume reads it to fill the views.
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
import com.cydanor.entity.AddRequirementBody;
import com.cydanor.entity.GetRequirementData;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

public class ApplyLaLaDialog extends BaseFragmentDialog {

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

    /**
     * These labels are both the text written into the specialty string and the substrings searched
     * for when prefilling, so changing one changes which stored values match.
     */
    private String djLabel = "DJ/MC";
    private String gogoLabel = "GoGo";
    private String netSingerLabel = "网红歌手";

    private GetRequirementData requirement;

    /**
     * Set once the views have been filled, so later onResume calls keep what the user typed
     * instead of reloading the requirement.
     */
    private boolean formFilled;

    public void setRequirement(GetRequirementData requirement) {
        this.requirement = requirement;
        // Clearing the flag makes the next onResume refill the form from the new requirement.
        formFilled = false;
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClicked() {
        dismissSafely();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        // Views from a new inflation are empty, so they must be filled again on the next resume.
        formFilled = false;
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null until the next onCreateView binds again.
        unbinder.unbind();
    }

    @OnClick(R.id.rl_edit_live_title_dialog)
    public void onHideClicked() {
        dismissSafely();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (formFilled) {
            return;
        }
        formFilled = true;
        if (requirement != null) {
            String specialty = requirement.getSpecialty();
            if (!TextUtils.isEmpty(specialty)) {
                // Matching uses contains, so a stored "DJ/MC,GoGo" checks the first two boxes and
                // leaves the third unchecked; order and separator do not matter.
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
                // Each gender box is checked when its digit appears anywhere in sex, so "1,2"
                // checks both and "1" checks only the male box.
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
            // With no requirement every box is cleared and every field emptied, so a reused dialog
            // does not keep a previous requirement's values.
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
        if (requirement == null) {
            // send add request
            String specialty = "";
            // Specialty becomes a comma-joined list in the fixed order DJ, GoGo, net singer.
            // Checking DJ and net singer gives "DJ/MC,网红歌手", and checking none gives "". Gender
            // follows the same rule and yields "1", "2", "1,2" or "".
            if (mDJCheckBoxView.isChecked()) {
                specialty = djLabel;
            }

            if (mGoGoView.isChecked()) {
                specialty = TextUtils.isEmpty(specialty) ? gogoLabel : (specialty + "," + gogoLabel);
            }

            if (mNetSingerView.isChecked()) {
                specialty = TextUtils.isEmpty(specialty) ? netSingerLabel : (specialty + "," + netSingerLabel);
            }

            String gender = "";
            if (mGenderMaleView.isChecked()) {
                gender = "1";
            }

            if (mGenderFemaleView.isChecked()) {
                gender = TextUtils.isEmpty(gender) ? "2" : (gender + "," + "2");
            }
            // The new body carries the session token and every field as raw text; heights and
            // money are sent as typed, with no numeric check here.
            AddRequirementBody body = new AddRequirementBody();
            body.setToken(UserSession.getToken());
            body.setSpecialty(specialty);
            body.setSex(gender);
            body.setMale_height(mMaleHeightView.getText().toString());
            body.setFemale_height(mFemaleHeightView.getText().toString());
            body.setLow_money(mLowMyView.getText().toString());
            body.setHigh_money(mMaxMyView.getText().toString());
            body.setRemark(mBusinessIntroduceView.getText().toString());
            body.setMoney(mBusinessTiChengView.getText().toString());

            // The request runs asynchronously and the dialog does not dismiss itself here; the
            // callback receives this dialog to act on the response.
            ApiClient.getDefaultApi().addRequirement(body).enqueue(new ApplyLaLaRequirementCallback(this));
        } else {
            // send submit request
            String specialty = "";
            if (mDJCheckBoxView.isChecked()) {
                specialty = djLabel;
            }

            if (mGoGoView.isChecked()) {
                specialty = TextUtils.isEmpty(specialty) ? gogoLabel : (specialty + "," + gogoLabel);
            }

            if (mNetSingerView.isChecked()) {
                specialty = TextUtils.isEmpty(specialty) ? netSingerLabel : (specialty + "," + netSingerLabel);
            }

            String gender = "";
            if (mGenderMaleView.isChecked()) {
                gender = "1";
            }

            if (mGenderFemaleView.isChecked()) {
                gender = TextUtils.isEmpty(gender) ? "2" : (gender + "," + "2");
            }

            // The edits go into the same object passed to setRequirement, so the caller's copy
            // changes before the server answers, whatever the outcome.
            requirement.setToken(UserSession.getToken());
            requirement.setSpecialty(specialty);
            requirement.setSex(gender);
            requirement.setMale_height(mMaleHeightView.getText().toString());
            requirement.setFemale_height(mFemaleHeightView.getText().toString());
            requirement.setLow_money(mLowMyView.getText().toString());
            requirement.setHigh_money(mMaxMyView.getText().toString());
            requirement.setRemark(mBusinessIntroduceView.getText().toString());
            requirement.setMoney(mBusinessTiChengView.getText().toString());


            // Edits report to a different callback from adds, which also holds this dialog.
            ApiClient.getDefaultApi().editRequirement(requirement).enqueue(new ApplyLaLaSubmitCallback(ApplyLaLaDialog.this));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_apply_lala;
    }
}
