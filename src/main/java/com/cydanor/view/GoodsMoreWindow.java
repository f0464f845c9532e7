/*
 * Drop-down popup with message, share and cart entries. The constructor inflates the layout,
 * configures the popup and binds the views and onViewClicked with ButterKnife; show anchors it
 * below a view, and dismiss closes it and releases the bindings. The cart entry sends a GET with
 * the session token to ApiUrls.moneyUrl, and GoodsMoreCallback receives the result.
 */
package com.cydanor.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.utils.http.HttpClient;

import java.util.HashMap;

public class GoodsMoreWindow {
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    PopupWindow popupWindow;
    Unbinder unbinder;
    final Activity activity;
    String shareUrl;

    public GoodsMoreWindow(Activity activity, String shareUrl) {
        this.activity=activity;
        this.shareUrl=shareUrl;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_msg_share, null);
        popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(contentView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is what lets outside touches dismiss the popup on older platforms.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        unbinder = ButterKnife.bind(this, contentView);
    }

    /**
     * Reads the token at call time, so a login after the window opened is picked up.
     */
    public void postRequest() {
        String url = ApiUrls.moneyUrl;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        HttpClient.get(activity, "GoodsMoreWindow", url, params, new GoodsMoreCallback(this));
    }



    /**
     * Message and share close the popup first; cart leaves it open and either sends the request or
     * takes a logged-out user to login. Share opens a GoodsShareWindow anchored to the tapped row.
     */
    @OnClick({R.id.ll_msg, R.id.ll_share,R.id.ll_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_msg:
                Intent moreIntent = new Intent(activity, MessageActivity.class);
                activity.startActivity(moreIntent);
                dismiss();
                break;
            case R.id.ll_cart:
                if (UserSession.isLoggedIn()) {
                    postRequest();
                } else {
                    UserSession.navigateToLogin(activity);
                }
                break;
            case R.id.ll_share:
                dismiss();
                new GoodsShareWindow(view,activity,shareUrl);
                break;
        }
    }

    /**
     * Repeated calls while showing do nothing.
     */
    public  void show(View view) {

        if (popupWindow != null) {
            if (!popupWindow.isShowing()) {
                popupWindow.showAsDropDown(view);
            }
        }
    }

    /**
     * Bindings are released only when the popup was showing, so a dismiss while hidden keeps them.
     */
    public void dismiss(){
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                if (unbinder != null) {
                    unbinder.unbind();
                }
            }
        }
    }
}
