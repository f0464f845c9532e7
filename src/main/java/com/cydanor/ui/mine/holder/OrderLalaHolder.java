/*
 * A list row holder for one order. bindOrder takes the order at a position and maps its status
 * code to a label and to which action buttons and countdown are shown. It then fills in the
 * amount, start time, name and image, and wires click listeners that open activities, show dialogs
 * or send HTTP requests. The listeners read the shared field data when they are clicked, so they
 * act on whichever order this holder was bound to most recently. The status they switch on is the
 * value captured at bind time. The orderType given to the constructor is passed as the tag to
 * every request this class makes.
 */
package com.cydanor.ui.mine.holder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.LaOrderListBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.home.activity.PlaceOrderActivity;
import com.cydanor.ui.lala.activity.model.OrderApi;
import com.cydanor.ui.mine.activity.LalaOrderDetailActivity;
import com.cydanor.ui.mine.activity.LalaRewardActivity;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.http.HttpClient;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

public class OrderLalaHolder extends BaseViewHolder {
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.countdown)
    CountdownView mCountDownView;
    @BindView(R.id.ll_countdown)
    LinearLayout mLlCountDown;
    @BindView(R.id.rlBody)
    RelativeLayout rlBody;


    /**
     * Built once per holder and reused on every bind, so the same placeholder image shows while
     * each order picture loads.
     */
    private final RequestOptions placeholderOptions;
    private final String tag;
    /**
     * The order most recently bound. It is replaced on every bindOrder call, and all click
     * handlers read it at click time.
     */
    private LaOrderListBean.DataBean data;

    public OrderLalaHolder(View itemView, Context context, String orderType) {
        super(itemView, context);
        // The views must be bound before anything uses them. Every @BindView field stays null
        // until this call.
        ButterKnife.bind(this, itemView);
        placeholderOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);
        tag = orderType;
    }

    /**
     * The status switch updates this instance's views, while the texts and listeners below go on
     * holder's views. The two sets are the same only when holder is this.
     */
    public void bindOrder(OrderLalaHolder holder, int position,
                          final List<LaOrderListBean.DataBean> orders) {

        // Throws if position is outside the list.
        data = orders.get(position);
        String status = data.getStatus();
        // A null status throws here, because switching on a String calls its hashCode. An unknown
        // code matches only default, which changes nothing, so the label and buttons keep whatever
        // an earlier bind left on this recycled row.
        switch (status) {
            case "-1":
                tvStatus.setText("已取消");
                tvComment.setVisibility(View.GONE);
                tvReward.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                mLlCountDown.setVisibility(View.GONE);
                break;
            case "-2":
                tvStatus.setText(context.getString(R.string.have_refused));
                tvComment.setVisibility(View.GONE);
                tvReward.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                mLlCountDown.setVisibility(View.GONE);
                break;
            // Unpaid orders show the pay and cancel actions. The second setText replaces the
            // first, so tvComment ends up with the go-to-pay text, and the click handler for
            // status "0" starts payment.
            case "0":
                tvStatus.setText(context.getString(R.string.unpay));
                tvComment.setText(context.getString(R.string.comment));
                tvComment.setVisibility(View.VISIBLE);
                tvComment.setText(context.getString(R.string.go_to_pay));
                tv_cancel.setVisibility(View.VISIBLE);
                tvReward.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                mLlCountDown.setVisibility(View.GONE);
                break;
            // Statuses "1" and "2" differ only in their label, and both offer only the refund
            // action.
            case "1":
                tvStatus.setText(context.getString(R.string.tobeprocessed));
                tvComment.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tvRefund.setVisibility(View.VISIBLE);
                tvReward.setVisibility(View.GONE);
                mLlCountDown.setVisibility(View.GONE);
                break;
            case "2":
                tvStatus.setText(context.getString(R.string.waiting_live));
                tvComment.setVisibility(View.GONE);
                tvReward.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tvRefund.setVisibility(View.VISIBLE);
                mLlCountDown.setVisibility(View.GONE);
                break;
            // Status "3" is the only one that shows the countdown. It also turns tvComment into a
            // confirm-complete action, which asks before sending the confirmation.
            case "3":
                tvStatus.setText(context.getString(R.string.living));
                tv_cancel.setVisibility(View.GONE);
                tvReward.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                tvComment.setVisibility(View.VISIBLE);
                tvComment.setText(context.getString(R.string.confirm_complete));
                mLlCountDown.setVisibility(View.VISIBLE);
                try {
                    String start_time = data.getStart_time();
                    // The deadline is the start time, parsed with pattern yyyy-MM-dd HH:mm:ss,
                    // plus seven days. 7 * 24 * 3600 * 1000 is 604,800,000 ms, which still fits in
                    // an int, so the product does not overflow before it is added to the long. If
                    // the start was two days ago, about 432,000,000 ms remain.
                    long endTime = DateUtils.toMillis(DateUtils.parseDate(start_time, "yyyy-MM-dd HH:mm:ss")) + 7 * 24 * 3600 * 1000;
                    long countdownTime = endTime - System.currentTimeMillis();
                    startCountdown(countdownTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            // Status "4" is the only one that shows both the comment and the reward actions.
            case "4":
                tvStatus.setText(context.getString(R.string.pending_comment));
                tvComment.setText(context.getString(R.string.comment));
                tv_cancel.setVisibility(View.GONE);
                tvReward.setText(context.getString(R.string.reward));
                tvComment.setVisibility(View.VISIBLE);
                tvReward.setVisibility(View.VISIBLE);
                tvComment.setText(context.getString(R.string.comment));
                tvRefund.setVisibility(View.GONE);
                mLlCountDown.setVisibility(View.GONE);
                break;
            case "5":
                tvStatus.setText(context.getString(R.string.have_evaluation));
                tv_cancel.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                tvReward.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                mLlCountDown.setVisibility(View.GONE);
                break;
            case "6":
                tvStatus.setText(context.getString(R.string.have_refunded));
                tv_cancel.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                tvReward.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                mLlCountDown.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The amount is inserted into the order_money format string. The start time is appended
        // after a fixed prefix with no separator.
        holder.tvMoney.setText(String.format(context.getString(R.string.order_money),data.getAmount()));
        holder.tvNum.setText(context.getString(R.string.lala_time_of_appearance) + data.getStart_time());
        holder.tvName.setText(data.getUsername());
        ImageLoader.loadUrlWithOptions(holder.ivOrder, context, data.getUri(), placeholderOptions);


        // Opens the reward screen with position 1. The comment path below opens the same activity
        // with position 0.
        holder.tvReward.setOnClickListener(v -> {
            Intent intent = new Intent(context, LalaRewardActivity.class);
            intent.putExtra("order_no", data.getOrder_no());
            intent.putExtra("position", 1);
            context.startActivity(intent);
        });
        // The action depends on the status captured by this bind: "0" pays, "3" asks for
        // confirmation, and any other code opens the comment screen.
        holder.tvComment.setOnClickListener(v -> {
            switch (status) {
                case "0"://去支付
                    // Payment is marked as a Lala order that is not a party order, and it carries
                    // the order number and amount.
                    Intent intent = new Intent(context, PlaceOrderActivity.class);
                    intent.putExtra("order",data.getOrder_no());
                    intent.putExtra("amount", data.getAmount());
                    intent.putExtra("isParty", "0");
                    intent.putExtra("isLala", "1");
                    context.startActivity(intent);
                    break;
                case "3"://已出场
                    AlertDialog dialog;
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    dialog = builder.create();
                    dialog.setMessage(context.getString(R.string.is_complete));
                    // The negative button does nothing of its own. The AlertDialog dismisses
                    // itself when either button is pressed.
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel),
                            (dialog1, which) -> {

                            });
                    // Confirming calls cancelOrder, which sends the order number to
                    // confirmLaraOrderUrl.
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.confirm),
                            (dialog12, which) -> cancelOrder(data.getOrder_no()));
                    dialog.show();
                    break;
                // In practice this branch is reached from status "4", because the status switch
                // above leaves tvComment visible only for "0", "3" and "4".
                default://评论
                    Intent intent_comment = new Intent(context, LalaRewardActivity.class);
                    intent_comment.putExtra("order_no", data.getOrder_no());
                    intent_comment.putExtra("position", 0);
                    context.startActivity(intent_comment);
                    break;
            }

        });
        // Only status "0" triggers a request, and tv_cancel is made visible only in that state.
        // The listener gets both this instance and holder.
        holder.tv_cancel.setOnClickListener(v -> {
            switch (status) {
                case "0"://取消订单
                    OrderApi.cancelOrder(tag, data.getOrder_no(), new LalaPayListener(OrderLalaHolder.this, holder));
                    break;
            }
        });
        // The refund button is visible only in statuses "1" and "2". It first asks for a reason in
        // a dialog.
        holder.tvRefund.setOnClickListener(v -> {
            showRefundDialog(data.getOrder_no());
        });
        // Tapping the row body opens the order detail screen with type "0".
        holder.rlBody.setOnClickListener(v ->LalaOrderDetailActivity.start(context, "0", data.getOrder_no()));

    }

    /***
     * 退款原因对话框
     */
    private void showRefundDialog(String orderNo) {
        // Shows a dialog with a reason field. Pressing the sure button closes the dialog and sends
        // a refund request with the entered text, which may be empty.
        TitleDialog titleDialog = new TitleDialog(context);
        titleDialog.setCanceledOnTouchOutside(true);
        // Because a root is passed, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout. The lookups below search inside it, and the whole FrameLayout becomes
        // the dialog content.
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_refund_reason, new FrameLayout(context));
        EditText et = mView.findViewById(R.id.et);
        TextView tv_sure = mView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v -> {
            // The dialog is dismissed before the text is read, but the EditText still holds its
            // text, so the reason is not lost.
            titleDialog.dismiss();
            String reason = et.getText().toString();
            refundOrder(orderNo, reason);
        });
        titleDialog.setOnDismissListener(dialog1 -> {
        });
        titleDialog.setContentView(mView);

        // 调整dialog背景大小
        if (titleDialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = titleDialog.getWindow().getAttributes();
            layoutParams.width = DensityUtils.dp2px(context, 275.0F);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            titleDialog.getWindow().setAttributes(layoutParams);
        }
        titleDialog.show();
    }

    /**
     * Gives callers direct access to the countdown view, for example to stop it when the row is
     * recycled.
     */
    public CountdownView getCountDownView() {
        return mCountDownView;
    }

    /**
     * Only a positive remaining time goes to start(long). A deadline that is already past takes the
     * other branch.
     */
    public void startCountdown(long countdownTime) {
        if (countdownTime > 0) {
            // countdownTime is in milliseconds, as computed in the status "3" branch.
            mCountDownView.start(countdownTime);
        } else {
            // Stopping first means a countdown left over from an earlier bind of this recycled row
            // no longer ticks past the zeroed display.
            mCountDownView.stop();
            mCountDownView.allShowZero();
        }
    }


    /**
     * Despite its name, this sends the order number to the confirm URL. The token goes in the URL
     * query and the order number goes in the parameter map. OrderLalaRefreshCallback, built with
     * this holder, handles the response.
     */
    private void cancelOrder(String order_no) {
        HashMap<String, String> map = new HashMap<>();
        String url = ApiUrls.confirmLaraOrderUrl + "?token=" + UserSession.getToken();
        map.put("order_no", order_no);

        HttpClient.get(context, tag, url, map, new OrderLalaRefreshCallback(this));


    }

    /**
     * Sends the order number and the free-text reason to the refund URL, with the token in the
     * query. OrderLalaToastCallback handles the response.
     */
    private void refundOrder(String order_no, String reason) {
        HashMap<String, String> map = new HashMap<>();
        String url = ApiUrls.laraOrderRefundUrl + "?token=" + UserSession.getToken();
        map.put("order_no", order_no);
        map.put("reason", reason);

        HttpClient.get(context, tag, url, map, new OrderLalaToastCallback(this));

    }
}
