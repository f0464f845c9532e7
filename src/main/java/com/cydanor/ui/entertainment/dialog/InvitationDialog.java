/*
 * Shows a popup where the user sets a party time, type and title, creates the party on the server,
 * and then shares an invitation link to WeChat or QQ. Building the dialog starts a category load
 * whose result fills the type list. The time comes from a date picker followed by a time picker.
 * Picking a type hides this popup while SelectTypeWindow is open, and InvitationTypeSelectListener
 * shows it again. Publishing calls PartyApi, and InvitationRequestCallback writes the room number
 * and invitation code back into this object and swaps the form for the share buttons. The share
 * methods then build their links from those fields.
 */
package com.cydanor.ui.entertainment.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.constants.AppConstants;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.UpVideoMessage;
import com.cydanor.ui.entertainment.window.SelectTypeWindow;
import com.cydanor.ui.mine.presenter.CategoryPresenter;
import com.cydanor.ui.mine.view.CategoryView;
import com.cydanor.utils.BitmapUtil;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.PartyApi;
import com.cydanor.view.PopupDialog;
import com.cydanor.view.TimePickerTitleDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InvitationDialog implements CategoryView {

    private final Activity activity;
    /**
     * Anchor view for this popup and for the type selection window.
     */
    private final View rootView;
    private PopupDialog dialog;
    private ImageView cancelIcon;
    private TextView publishText;
    private TextView cancelText;
    LinearLayout publishLayout;
    LinearLayout shareLayout;
    EditText timeEdit;
    EditText titleEdit;
    EditText classifyEdit;
    private ImageView wechatIcon;
    private ImageView wxCircleIcon;
    private ImageView qqIcon;

    /**
     * Stays null until showCategories runs. Until then, or while the list is empty, tapping the
     * type field does nothing.
     */
    private List<CategoryBean.DataBean> categories;
    /**
     * Set only by the time picker callback. An empty value blocks publishing.
     */
    private String selectedTime;
    private Bundle shareBundle;
    private final Tencent tencent;
    private final QqShareListener qqListener;

    /**
     * The fields below are package-private because InvitationRequestCallback and
     * InvitationTypeSelectListener write them directly.
     */
    String roomNo;
    String typeId;
    String invitationCode;
    private String title;
    String partyType;
    String imageUrl;

    public InvitationDialog(Activity mActivity, View mView) {
        this.activity = mActivity;
        this.rootView = mView;
        // The category request starts before initView creates any views. This is harmless because
        // showCategories only stores the list.
        initPresenter();
        initView();
        tencent = Tencent.createInstance(AppConstants.qqAppId, activity);
        qqListener = new QqShareListener();
    }

    private void initPresenter() {
        CategoryPresenter presenter = new CategoryPresenter(this);
        presenter.loadCategories("InvitationDialog");
    }

    private void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_invitation, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(activity);
        builder.setView(view);
        builder.setFocusable(true);
        builder.setOutsideTouchable(false);
        builder.setTouchable(false);
        // The popup takes 90% of the screen width and 80% of its height, truncated to int. For
        // example, 1080x1920 pixels gives 972x1536.
        double dPhoneWidth = BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        double dPhoneHeight = BaseApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
        int width = (int) (dPhoneWidth * 0.9);
        int height = (int) (dPhoneHeight * 0.8);
        builder.setSize(width, height);
        dialog = builder.build();
        cancelIcon = view.findViewById(R.id.iv_cancel);
        publishText = view.findViewById(R.id.tv_publish);
        cancelText = view.findViewById(R.id.tv_cancel);
        timeEdit = view.findViewById(R.id.et_time);
        titleEdit = view.findViewById(R.id.et_title);
        classifyEdit = view.findViewById(R.id.et_classify);
        publishLayout = view.findViewById(R.id.ll_publish);
        shareLayout = view.findViewById(R.id.ll_share);
        wechatIcon = view.findViewById(R.id.iv_wechat);
        wxCircleIcon = view.findViewById(R.id.iv_wxcircle);
        qqIcon = view.findViewById(R.id.iv_qq);

        timeEdit.setOnClickListener(v -> showDatePicker());
        // Opens the type window and hides this popup. InvitationTypeSelectListener calls
        // showDialog again once a type is confirmed or the window closes without a choice.
        classifyEdit.setOnClickListener(v -> {
            if (categories != null && categories.size() != 0) {
                SelectTypeWindow typeWindow = new SelectTypeWindow(activity, categories);
                typeWindow.setListener(new InvitationTypeSelectListener(InvitationDialog.this));
                typeWindow.show(rootView);
                dismissDialog();
            }
        });
        cancelIcon.setOnClickListener(v -> {
            DensityUtils.hideKeyboard(titleEdit, activity);
            dismissDialog();
        });
        cancelText.setOnClickListener(v -> {
            DensityUtils.hideKeyboard(titleEdit, activity);
            dismissDialog();
        });
        // Checks the time, then the type, then the title. The first missing value shows a toast
        // and stops, so the request is sent only when all three are set.
        publishText.setOnClickListener(v -> {
            title = titleEdit.getText().toString();
            if (TextUtils.isEmpty(selectedTime)) {
                ToastUtil.showToastAlways(BaseApplication.getInstance(), "请选择派对时间");
                return;
            }
            if (TextUtils.isEmpty(typeId)) {
                ToastUtil.showToastAlways(BaseApplication.getInstance(), "请选择派对类型");
                return;
            }
            if (TextUtils.isEmpty(title)) {
                ToastUtil.showToastAlways(BaseApplication.getInstance(), "请填写派对标题");
                return;
            }
            requestInvitation();
        });

        wechatIcon.setOnClickListener(v -> {
            // Without the WeChat client no request is sent and the popup stays open. Otherwise the
            // app logo drawable is turned into the share thumbnail.
            if (!BaseApplication.wxApi.isWXAppInstalled()) {
                ToastUtil.showToastAlways(BaseApplication.getInstance(), "您还未安装微信客户端");
            } else {
                Bitmap bitmap = BitmapUtil.drawableToBitmap(BaseApplication.getInstance().getResources().getDrawable(R.drawable.bg_logo));
                shareToWxFriend(bitmap);
                dismissDialog();
            }
        });
        wxCircleIcon.setOnClickListener(v -> {
            if (!BaseApplication.wxApi.isWXAppInstalled()) {
                ToastUtil.showToastAlways(BaseApplication.getInstance(), "您还未安装微信客户端");
            } else {
                Bitmap bitmap = BitmapUtil.drawableToBitmap(BaseApplication.getInstance().getResources().getDrawable(R.drawable.bg_logo));
                shareToWxCircle(bitmap);
                dismissDialog();
            }
        });
        qqIcon.setOnClickListener(v -> {
            // Unlike the WeChat buttons, there is no client install check before sharing.
            shareToQq();
            dismissDialog();
        });
    }

    private void showDatePicker() {
        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, hence month + 1. Month index 4 is written as "5", and no
        // field is zero-padded.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> showTimePicker(year + "-" + (month + 1) + "-" + dayOfMonth),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // A minimum date of now keeps earlier days out of the picker.
        datePicker.setMinDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    private void showTimePicker(String date) {
        Calendar c = Calendar.getInstance();
        TimePickerTitleDialog timePickerDialog = new TimePickerTitleDialog(activity, (view, hourOfDay, minute) -> {
            // Two spaces separate date and time, and nothing is padded. For example, hour 9 and
            // minute 5 give "9:5" after the date.
            selectedTime = date + "  " + hourOfDay + ":" + minute;
            timeEdit.setText(selectedTime);
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
        // Built in the same unpadded year-month-day form as the date from showDatePicker, so
        // equals can tell whether today was picked.
        String today = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
        if (date.equals(today)) {
            // The current time becomes the earliest allowed time only when today was picked. Later
            // days allow any time.
            timePickerDialog.setMinTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        }
        timePickerDialog.show();
    }


    /**
     * Builds a WeChat webpage message whose link carries roomNo and invitationCode as query
     * parameters, then posts it to the Moments timeline scene.
     */
    public void shareToWxCircle(Bitmap thumb) {

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = ApiUrls.getInvitationUrl() + "?room_no=" + roomNo + "&invitation=" + invitationCode;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = title;
        msg.description = "我在畅聚开了一场" + partyType + "，快来参加吧！";
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The "Req" prefix plus the current milliseconds gives each request its own transaction
        // id.
        req.transaction = transaction("Req");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        BaseApplication.wxApi.sendReq(req);
    }

    private void requestInvitation() {
        // The result arrives in InvitationRequestCallback, which updates this dialog's fields and
        // layout.
        PartyApi.createParty("InvitationDialog", title, selectedTime, new InvitationRequestCallback(InvitationDialog.this));
    }

    @Override
    public void showCategories(String inviteId, boolean success, @Nullable List<CategoryBean.DataBean> data) {
        categories = data;
    }

    /**
     * Receives the QQ share result. On completion it shows a toast and posts an UpVideoMessage
     * with code "1000" on the default EventBus for any subscribers. Cancelling only shows a toast.
     */
    class QqShareListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            ToastUtil.showToastAlways(BaseApplication.getInstance(), "分享成功");
            UpVideoMessage upVideoMessage = new UpVideoMessage();
            upVideoMessage.setCode("1000");
            EventBus.getDefault().post(upVideoMessage);
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {
            ToastUtil.showToastAlways(BaseApplication.getInstance(), "取消分享");
        }
    }

    /**
     * Fills a Bundle under the key names the QQ SDK reads. The image is the imageUrl of the
     * selected party type, and the target link matches the WeChat shares.
     */
    private void shareToQq() {
        shareBundle = new Bundle();
        shareBundle.putInt("req_type", 1);
        shareBundle.putString("title", title);
        shareBundle.putString("summary", "我在畅聚开了一场" + partyType + "，快来参加吧！");
        shareBundle.putString("targetUrl", ApiUrls.getInvitationUrl() + "?room_no=" + roomNo + "&invitation=" + invitationCode);
        shareBundle.putString("imageUrl", imageUrl);
        shareBundle.putString("appName", "畅聚");
        tencent.shareToQQ(activity, shareBundle, qqListener);
    }

    /**
     * Same message as shareToWxCircle, but sent to the chat session scene with a "webpage"
     * transaction prefix.
     */
    private void shareToWxFriend(Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = ApiUrls.getInvitationUrl() + "?room_no=" + roomNo + "&invitation=" + invitationCode;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = "我在畅聚开了一场" + partyType + "，快来参加吧！";
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        BaseApplication.wxApi.sendReq(req);
    }

    /**
     * Returns the prefix followed by System.currentTimeMillis(), or the milliseconds alone when
     * type is null. For example, "webpage" gives "webpage" followed by the digits.
     */
    private String transaction(String type) {
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            return type + System.currentTimeMillis();
        }
    }

    public void dismissDialog() {
        // Null-guarded, so any handler can call it safely before or after the popup is built.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showDialog() {
        // Does nothing once the activity is finishing. Otherwise the popup is shown centred on
        // rootView, shifted by 12 and 35.
        if (!activity.isFinishing()) {
            if (null != dialog) {
                dialog.showAtLocation(rootView, Gravity.CENTER, 12, 35);
            }
        }
    }
}
