/*
 * Connects BeautyXinDialog's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id in source and assigns it to the dialog. Clickable
 * views are also kept in private fields and given a debouncing listener that holds this binding
 * and the dialog. unbind undoes all of this: it clears the dialog's view fields, then detaches and
 * drops each kept view. The binding is meant to be unbound once, and the target field records
 * whether that has happened.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class BeautyXinDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null value is what makes a second unbind throw.
     */
    private BeautyXinDialog target;

    /**
     * Kept only so unbind can remove each click listener; three of them, ll_beauty, ll_mopi and
     * v_empty, are not fields on the dialog at all.
     */
    private View viewBtnMeiyan;

    private View viewBtnLvjing;

    private View viewNone;

    private View viewDark;

    private View viewIllusion;

    private View viewOldStyle;

    private View viewRomantic;

    private View viewHalo;

    private View viewBlackWhite;

    private View viewBeauty;

    private View viewMopi;

    private View viewEmpty;

    @UiThread
    public BeautyXinDialog_ViewBinding(BeautyXinDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // missing from source or the view has another type, so a layout mismatch surfaces here at
        // bind time.
        target.ivMopi = Utils.findRequiredViewAsType(source, R.id.iv_mopi, "field 'ivMopi'", ImageView.class);
        target.ivBeauty = Utils.findRequiredViewAsType(source, R.id.iv_beauty, "field 'ivBeauty'", ImageView.class);
        target.meiyanSetting = Utils.findRequiredViewAsType(source, R.id.beauty_meiyan_setting, "field 'meiyanSetting'", LinearLayout.class);
        target.lvjing_setting = Utils.findRequiredViewAsType(source, R.id.beauty_lvjing_setting, "field 'lvjing_setting'", LinearLayout.class);
        // A view that is both a field and a click target is looked up once and cast for the field;
        // that same View is kept and given the listener.
        view = Utils.findRequiredView(source, R.id.beauty_btn_meiyan, "field 'btn_meiyan' and method 'onViewClicked'");
        target.btn_meiyan = Utils.castView(view, R.id.beauty_btn_meiyan, "field 'btn_meiyan'", TextView.class);
        viewBtnMeiyan = view;
        // The tab listener forwards the clicked view to onViewClicked, which switches on its id,
        // so the id here must match a case there.
        view.setOnClickListener(new MeiyanTabClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.beauty_btn_lvjing, "field 'btn_lvjing' and method 'onViewClicked'");
        target.btn_lvjing = Utils.castView(view, R.id.beauty_btn_lvjing, "field 'btn_lvjing'", TextView.class);
        viewBtnLvjing = view;
        view.setOnClickListener(new LvjingTabClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.beauty_none, "field 'beauty_lvjing_none' and method 'onViewClicked'");
        target.beauty_lvjing_none = Utils.castView(view, R.id.beauty_none, "field 'beauty_lvjing_none'", ImageView.class);
        viewNone = view;
        view.setOnClickListener(new BeautyXinNoneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.beauty_Dark, "field 'beauty_lvjing_dark' and method 'onViewClicked'");
        target.beauty_lvjing_dark = Utils.castView(view, R.id.beauty_Dark, "field 'beauty_lvjing_dark'", ImageView.class);
        viewDark = view;
        view.setOnClickListener(new BeautyXinDarkClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.beauty_Illusion, "field 'beauty_lvjing_illusion' and method 'onViewClicked'");
        target.beauty_lvjing_illusion = Utils.castView(view, R.id.beauty_Illusion, "field 'beauty_lvjing_illusion'", ImageView.class);
        viewIllusion = view;
        view.setOnClickListener(new BeautyXinIllusionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.beauty_OldStyle, "field 'beauty_lvjing_oldstyle' and method 'onViewClicked'");
        target.beauty_lvjing_oldstyle = Utils.castView(view, R.id.beauty_OldStyle, "field 'beauty_lvjing_oldstyle'", ImageView.class);
        viewOldStyle = view;
        view.setOnClickListener(new BeautyXinOldStyleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.beauty_Romantic, "field 'beauty_lvjing_romantic' and method 'onViewClicked'");
        target.beauty_lvjing_romantic = Utils.castView(view, R.id.beauty_Romantic, "field 'beauty_lvjing_romantic'", ImageView.class);
        viewRomantic = view;
        view.setOnClickListener(new BeautyXinRomanticClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.beauty_Halo, "field 'beauty_lvjing_Halo' and method 'onViewClicked'");
        target.beauty_lvjing_Halo = Utils.castView(view, R.id.beauty_Halo, "field 'beauty_lvjing_Halo'", ImageView.class);
        viewHalo = view;
        view.setOnClickListener(new BeautyXinHaloClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.beauty_BlackWhite, "field 'beauty_lvjing_BlackWhite' and method 'onViewClicked'");
        target.beauty_lvjing_BlackWhite = Utils.castView(view, R.id.beauty_BlackWhite, "field 'beauty_lvjing_BlackWhite'", ImageView.class);
        viewBlackWhite = view;
        view.setOnClickListener(new BeautyXinBlackWhiteClickListener(this, target));
        // The seek bars are plain fields; their change listeners are attached by the dialog in
        // onCreateView, not here.
        target.seek_beauty_meibai = Utils.findRequiredViewAsType(source, R.id.seek_beauty_meibai, "field 'seek_beauty_meibai'", SeekBar.class);
        target.seek_beauty_mopi = Utils.findRequiredViewAsType(source, R.id.seek_beauty_mopi, "field 'seek_beauty_mopi'", SeekBar.class);
        target.seek_beauty_ruihua = Utils.findRequiredViewAsType(source, R.id.seek_beauty_ruihua, "field 'seek_beauty_ruihua'", SeekBar.class);
        // ll_beauty, ll_mopi and v_empty have no field, so their description strings mention only
        // the method.
        view = Utils.findRequiredView(source, R.id.ll_beauty, "method 'onViewClicked'");
        viewBeauty = view;
        view.setOnClickListener(new BeautySwitchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_mopi, "method 'onViewClicked'");
        viewMopi = view;
        view.setOnClickListener(new MopiSwitchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.v_empty, "method 'onViewClicked'");
        viewEmpty = view;
        // BeautyEmptyClickListener passes the view on, and onViewClicked's v_empty case dismisses
        // the dialog.
        view.setOnClickListener(new BeautyEmptyClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the dialog reachable for the field clearing below once the field
        // itself is nulled.
        BeautyXinDialog target = this.target;
        // A second unbind finds target already null and throws instead of detaching listeners from
        // stale views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's fields lets it outlive its view without holding destroyed widgets;
        // code using them after this point sees null.
        target.ivMopi = null;
        target.ivBeauty = null;
        target.meiyanSetting = null;
        target.lvjing_setting = null;
        target.btn_meiyan = null;
        target.btn_lvjing = null;
        target.beauty_lvjing_none = null;
        target.beauty_lvjing_dark = null;
        target.beauty_lvjing_illusion = null;
        target.beauty_lvjing_oldstyle = null;
        target.beauty_lvjing_romantic = null;
        target.beauty_lvjing_Halo = null;
        target.beauty_lvjing_BlackWhite = null;
        target.seek_beauty_meibai = null;
        target.seek_beauty_mopi = null;
        target.seek_beauty_ruihua = null;

        // Removing each listener drops the view's reference to the listener, which holds both this
        // binding and the dialog.
        viewBtnMeiyan.setOnClickListener(null);
        viewBtnMeiyan = null;
        viewBtnLvjing.setOnClickListener(null);
        viewBtnLvjing = null;
        viewNone.setOnClickListener(null);
        viewNone = null;
        viewDark.setOnClickListener(null);
        viewDark = null;
        viewIllusion.setOnClickListener(null);
        viewIllusion = null;
        viewOldStyle.setOnClickListener(null);
        viewOldStyle = null;
        viewRomantic.setOnClickListener(null);
        viewRomantic = null;
        viewHalo.setOnClickListener(null);
        viewHalo = null;
        viewBlackWhite.setOnClickListener(null);
        viewBlackWhite = null;
        viewBeauty.setOnClickListener(null);
        viewBeauty = null;
        viewMopi.setOnClickListener(null);
        viewMopi = null;
        viewEmpty.setOnClickListener(null);
        viewEmpty = null;
    }
}
