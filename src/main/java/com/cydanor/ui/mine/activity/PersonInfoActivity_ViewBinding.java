/*
 * Connects PersonInfoActivity to its layout and later undoes the connection. The constructor
 * stores fourteen views in the activity's @BindView fields and gives eleven clickable views their
 * own listener. One is ll_pic, which is also a field and targets onSelectPicClicked; the other ten
 * are the ids of the onViewClicked group, fetched only to attach a listener. Each clickable view
 * is kept in a private field so unbind can detach its listener. unbind then clears everything and
 * throws if called twice.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * Each of these references is kept so unbind can remove the listener set on that view.
   */
  private View viewLlPic;

  private View viewTitleBack;

  private View viewLlAvatars;

  private View viewLlName;

  private View viewLlGender;

  private View viewLlBirthday;

  private View viewLlLocation;

  private View viewLlSign;

  private View viewLlGiftAddress;

  private View viewLlBankCard;

  private View viewLlProfession;

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'genderTv'", TextView.class);
    target.mTvBirthDay = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthDay'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvGiftAddress = Utils.findRequiredViewAsType(source, R.id.tv_gift_address, "field 'tvGiftAddress'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    // topView is fetched without a type check.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.avatarsIv = Utils.findRequiredViewAsType(source, R.id.avatars_iv, "field 'avatarsIv'", CircleImageView.class);
    // ll_pic is both a field and a click target, so the untyped view is cast for the field and
    // also kept for its listener.
    view = Utils.findRequiredView(source, R.id.ll_pic, "field 'mSelectPic' and method 'onSelectPicClicked'");
    target.mSelectPic = Utils.castView(view, R.id.ll_pic, "field 'mSelectPic'", LinearLayout.class);
    viewLlPic = view;
    view.setOnClickListener(new PersonInfoSelectPicClickListener(this, target));
    // The onViewClicked ids have no field on the activity. The lookup only attaches a listener,
    // and the description names the method for the error message.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    // Each id gets a separate listener instance, built from this binding and the activity.
    view.setOnClickListener(new PersonInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_avatars, "method 'onViewClicked'");
    viewLlAvatars = view;
    view.setOnClickListener(new PersonInfoAltClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClicked'");
    viewLlName = view;
    view.setOnClickListener(new PersonInfoExtraClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_gender, "method 'onViewClicked'");
    viewLlGender = view;
    view.setOnClickListener(new PersonInfoMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onViewClicked'");
    viewLlBirthday = view;
    view.setOnClickListener(new PersonInfoEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    viewLlLocation = view;
    view.setOnClickListener(new PersonInfoLocationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onViewClicked'");
    viewLlSign = view;
    view.setOnClickListener(new PersonInfoSignClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_gift_address, "method 'onViewClicked'");
    viewLlGiftAddress = view;
    view.setOnClickListener(new PersonInfoGiftAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_bank_card, "method 'onViewClicked'");
    viewLlBankCard = view;
    view.setOnClickListener(new PersonInfoBankCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_profession, "method 'onViewClicked'");
    viewLlProfession = view;
    view.setOnClickListener(new PersonInfoProfessionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // target doubles as the bound flag: it is nulled at once, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields leaves the activity holding no views after unbinding.
    target.nameTv = null;
    target.genderTv = null;
    target.mTvBirthDay = null;
    target.tvLocation = null;
    target.tvSign = null;
    target.tvPhone = null;
    target.tvGiftAddress = null;
    target.tvBankCard = null;
    target.tvProfession = null;
    target.topView = null;
    target.mTvTitle = null;
    target.tvIdCard = null;
    target.avatarsIv = null;
    target.mSelectPic = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // at this binding or the activity.
    viewLlPic.setOnClickListener(null);
    viewLlPic = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewLlAvatars.setOnClickListener(null);
    viewLlAvatars = null;
    viewLlName.setOnClickListener(null);
    viewLlName = null;
    viewLlGender.setOnClickListener(null);
    viewLlGender = null;
    viewLlBirthday.setOnClickListener(null);
    viewLlBirthday = null;
    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
    viewLlSign.setOnClickListener(null);
    viewLlSign = null;
    viewLlGiftAddress.setOnClickListener(null);
    viewLlGiftAddress = null;
    viewLlBankCard.setOnClickListener(null);
    viewLlBankCard = null;
    viewLlProfession.setOnClickListener(null);
    viewLlProfession = null;
  }
}
