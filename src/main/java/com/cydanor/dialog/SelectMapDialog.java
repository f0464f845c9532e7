/*
 * Offers two navigation apps and opens a driving route to the address set through setAddress.
 * Views are bound in onCreateView and unbound in onDestroyView. Tapping the root layout dismisses
 * the dialog. Each option checks its app's package first, then either starts a deep-link intent or
 * shows a "not installed" toast. The address goes through queryValue before it is placed in either
 * link.
 */
package com.cydanor.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.base.BaseFragmentDialog;

public class SelectMapDialog extends BaseFragmentDialog {
    @BindView(R.id.rl_root_view)
    RelativeLayout mRootView;
    @BindView(R.id.tv_bai_du)
    TextView mBaiDuView;
    @BindView(R.id.tv_gao_de)
    TextView mGaoDeView;
    /**
     * Must be set before an option is tapped; a null address is passed on by queryValue as the
     * text "null".
     */
    private String address;
    /**
     * Assigned in onCreateView and used in onDestroyView, so onDestroyView relies on the view
     * having been created.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_map;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the enter and exit animation style is changed, on the window's own attribute
        // object; the dialog is otherwise what the base class builds.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.DialogSlideFromTopToMiddleAnimation;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A tap anywhere on the root layout closes the dialog through dismissSafely.
     */
    @OnClick(R.id.rl_root_view)
    public void onHideSettingDialogClicked(View view) {
        dismissSafely();
    }

    /**
     * The intent names no component, so the system picks the activity by the link's scheme. If no
     * activity handles that scheme, startActivity throws ActivityNotFoundException.
     */
    @OnClick(R.id.tv_bai_du)
    public void onBaiDuClicked(View view) {
        if (isAppInstalled("com.baidu.BaiduMap")) {
            Intent intent = new Intent();
            // The destination is appended after a literal "+", with the characters that would end or
            // change a query value escaped. The region parameter is fixed.
            intent.setData(Uri.parse("baidumap://map/direction?destination=+" + queryValue(address) + "&mode=driving&region=深圳"));
            startActivity(intent);
        } else {
            ToastUtils.showShort("百度地图未安装");

        }

    }

    /**
     * Follows the same check-then-launch order as onBaiDuClicked, using the second app's package
     * and link scheme.
     */
    @OnClick(R.id.tv_gao_de)
    public void onGaoDeClicked(View view) {

        if (isAppInstalled("com.autonavi.minimap")) {

            Intent intent = new Intent();
            // dname takes the address with its query delimiters escaped; all other query values are
            // constant.
            intent.setData(Uri.parse("androidamap://route?sourceApplication=softname&dname=" + queryValue(address) + "&dev=0&m=0&t=1&showType=1"));
            startActivity(intent);
        } else {
            ToastUtils.showShort("高德地图未安装");

        }

    }

    /**
     * Returns false for a null or empty name without asking the package manager. Otherwise it
     * returns true exactly when getApplicationInfo finds the package, and NameNotFoundException is
     * turned into false. It needs the dialog to be attached, because it goes through
     * getActivity().
     */
    public boolean isAppInstalled(String packagename) {
        if (packagename == null || "".equals(packagename))
            return false;
        try {
            getActivity().getPackageManager().getApplicationInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Escapes only what would end or change a query value (%, &, #, +); other characters, such as
     * Chinese text, stay as they are.
     */
    private static String queryValue(String value) {
        // For "A&B #1" this gives "A%26B %231", and the space stays. "%" is replaced first, so the
        // escapes added afterwards are not escaped a second time.
        return String.valueOf(value).replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B");
    }
}
