/*
 * Binds AgentApplyActivity's views by id and wires its clicks. The constructor looks up each view
 * under the source view and writes it into the activity's fields. Each clickable view also gets
 * its own listener object, built from this binding and the activity, and is kept in a private
 * field. unbind clears every field it wrote and detaches every listener, and it can run only once.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AgentApplyActivity_ViewBinding implements Unbinder {
  private AgentApplyActivity target;

  @UiThread
  public AgentApplyActivity_ViewBinding(AgentApplyActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.tvApplyProvince = Utils.findRequiredViewAsType(source, R.id.tv_apply_province, "field 'tvApplyProvince'", TextView.class);
    target.tvApplyCity = Utils.findRequiredViewAsType(source, R.id.tv_apply_city, "field 'tvApplyCity'", TextView.class);
    target.etApplyName = Utils.findRequiredViewAsType(source, R.id.et_apply_name, "field 'etApplyName'", EditText.class);
    target.etApplyIdentity = Utils.findRequiredViewAsType(source, R.id.et_apply_identity, "field 'etApplyIdentity'", EditText.class);
    // One local is reused for each clickable view, so the activity field and the private copy
    // always come from the same lookup.
    View view;
    // findRequiredView throws when the id is absent from the layout, using the quoted text to name
    // the field or method in its message.
    view = Utils.findRequiredView(source, R.id.img_apply_identity_front, "field 'imgApplyIdentityFront' and method 'onViewClicked'");
    target.imgApplyIdentityFront = Utils.castView(view, R.id.img_apply_identity_front, "field 'imgApplyIdentityFront'", ImageView.class);
    // Kept privately so unbind can still detach the listener after the activity's field is nulled.
    frontView = view;
    view.setOnClickListener(new IdentityFrontClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_apply_identity_back, "field 'imgApplyIdentityBack' and method 'onViewClicked'");
    target.imgApplyIdentityBack = Utils.castView(view, R.id.img_apply_identity_back, "field 'imgApplyIdentityBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new IdentityBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_apply_license, "field 'imgApplyLicense' and method 'onViewClicked'");
    target.imgApplyLicense = Utils.castView(view, R.id.img_apply_license, "field 'imgApplyLicense'", ImageView.class);
    licenseView = view;
    view.setOnClickListener(new LicenseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_apply_agency, "field 'btnApplyAgency' and method 'onViewClicked'");
    target.btnApplyAgency = Utils.castView(view, R.id.btn_apply_agency, "field 'btnApplyAgency'", Button.class);
    agencyView = view;
    view.setOnClickListener(new ApplyAgencyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_apply_province, "field 'imgApplyProvince' and method 'onViewClicked'");
    target.imgApplyProvince = Utils.castView(view, R.id.img_apply_province, "field 'imgApplyProvince'", ImageView.class);
    provinceView = view;
    view.setOnClickListener(new ProvinceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_apply_city, "field 'imgApplyCity' and method 'onViewClicked'");
    target.imgApplyCity = Utils.castView(view, R.id.img_apply_city, "field 'imgApplyCity'", ImageView.class);
    cityView = view;
    view.setOnClickListener(new CityClickListener(this, target));
    target.tvIdentityFront = Utils.findRequiredViewAsType(source, R.id.tv_identity_front, "field 'tvIdentityFront'", TextView.class);
    target.tvIdentityBack = Utils.findRequiredViewAsType(source, R.id.tv_identity_back, "field 'tvIdentityBack'", TextView.class);
    // The back button has no field in the activity, so this private reference is the only one kept
    // for it.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new AgentApplyBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentApplyActivity target = this.target;
    // A second call throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.titleTitle = null;
    target.tvApplyProvince = null;
    target.tvApplyCity = null;
    target.etApplyName = null;
    target.etApplyIdentity = null;
    target.imgApplyIdentityFront = null;
    target.imgApplyIdentityBack = null;
    target.imgApplyLicense = null;
    target.btnApplyAgency = null;
    target.imgApplyProvince = null;
    target.imgApplyCity = null;
    target.tvIdentityFront = null;
    target.tvIdentityBack = null;

    // Removing the listeners drops their references to the activity along with this binding's own.
    frontView.setOnClickListener(null);
    frontView = null;
    backView.setOnClickListener(null);
    backView = null;
    licenseView.setOnClickListener(null);
    licenseView = null;
    agencyView.setOnClickListener(null);
    agencyView = null;
    provinceView.setOnClickListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }

  /**
   * Views that carry click listeners, one per clickable id, held from the constructor until
   * unbind.
   */
  private View frontView;
  private View backView;
  private View licenseView;
  private View agencyView;
  private View provinceView;
  private View cityView;
  private View titleBackView;
}
