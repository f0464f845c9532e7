/*
 * Gift picker for a live room, shown as a full-screen, transparent PopupWindow with a horizontal,
 * snapping strip of gifts. The constructor converts the given GiftMode into giftList and a freshly
 * constructed GiftMode into defaultGiftList. The two tab images swap which list the adapter shows
 * and reset the selection to the first item. The send image reports the selected gift, the last
 * balance and the target id to the RewardActionListener and then closes the window, while the
 * recharge image reports only the balance. setRewardListener must be called before either image is
 * tapped, and setBalance and setTargetId before sending, otherwise null values are passed on.
 */
package com.cydanor.ui.entertainment.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.entity.GiftMode;
import com.cydanor.entity.RewardBean;
import com.cydanor.ui.entertainment.adapter.GiftAdapter;
import com.cydanor.view.StartSnapHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播礼物打赏
 */
public class RewardGiftWindow extends PopupWindow {
    private final LayoutInflater inflater;
    private final View contentView;
    private final Activity activity;
    private final ImageView giftImage;
    private final ImageView tagImage;
    private final ImageView rechargeImage;
    private final ImageView sendImage;
    private final TextView coinText;
    private final RecyclerView giftRecycler;
    private final GiftAdapter giftAdapter;
    private final ViewGroup indicators;
    /**
     * The last value given to setBalance; it is passed unchanged to both listener callbacks.
     */
    private String balance;
    /**
     * The recipient id that is passed with each sendReward call.
     */
    private String targetId;
    private RewardActionListener listener;
    /**
     * Gifts converted from the GiftMode given to the constructor; shown on the gift tab.
     */
    private final List<RewardBean> giftList = new ArrayList<>();
    /**
     * Gifts converted from a newly constructed GiftMode; shown on the tag tab.
     */
    private final List<RewardBean> defaultGiftList = new ArrayList<>();


    public RewardGiftWindow(Activity activity, GiftMode giftMode) {
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_live_gift, null);
        setContentView(contentView);
        giftRecycler = contentView.findViewById(R.id.rv);
        giftImage = contentView.findViewById(R.id.iv_gift);
        tagImage = contentView.findViewById(R.id.iv_tag);
        rechargeImage = contentView.findViewById(R.id.iv_recharge);
        sendImage = contentView.findViewById(R.id.iv_send);
        // Fills both lists before the adapter is created around giftList.
        loadGifts(giftMode);
        giftAdapter = new GiftAdapter(R.layout.live_grid_item, giftList);
        giftRecycler.setAdapter(giftAdapter);
        // Horizontal and not reversed, so the first gift sits at the start.
        giftRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        SnapHelper startHelper = new StartSnapHelper();
        startHelper.attachToRecyclerView(giftRecycler);
        // Only records the tapped index; sending reads it later.
        giftAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            giftAdapter.setSelectedPosition(position);
        });
        giftImage.setOnClickListener(view -> {
            giftImage.setSelected(true);
            tagImage.setSelected(false);
            // Reset to 0 so the index stays inside the new list: if gift 5 was selected and the
            // tag list holds two items, sending would otherwise read past its end.
            giftAdapter.setSelectedPosition(0);
            giftAdapter.setNewData(giftList);
        });
        tagImage.setOnClickListener(view -> {
            giftImage.setSelected(false);
            tagImage.setSelected(true);
            giftAdapter.setSelectedPosition(0);
            giftAdapter.setNewData(defaultGiftList);
        });
        sendImage.setOnClickListener(view -> {
            // Guards the get() below when the shown list is empty, for example when no GiftMode
            // was given.
            if (giftAdapter.getData().size() == 0) return;
            listener.sendReward(giftAdapter.getData().get(giftAdapter.getSelectedPosition()), balance, targetId);
            dismiss();
        });
        rechargeImage.setOnClickListener(view -> listener.recharge(balance));

        // Fills the screen with a fully transparent background (alpha 0), takes focus and closes
        // on outside touches; setClippingEnabled(false) lets the window extend past the screen's
        // bounds.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationPreview);
        setClippingEnabled(false);
        // Dismissing the window runs no extra work.
        setOnDismissListener(() -> {
        });


        coinText = contentView.findViewById(R.id.tv_coin);
        // Tapping the v_top area closes the window.
        contentView.findViewById(R.id.v_top).setOnClickListener(view -> dismiss());
        indicators = contentView.findViewById(R.id.indicators);
    }

    public void setRewardListener(RewardActionListener al) {
        this.listener = al;
    }


    /**
     * Shows the window at the parent window's top-left when it is hidden; otherwise, or when the
     * activity is finishing, it calls dismiss.
     */
    public void toggle(View parent) {
        if (!isShowing() && !activity.isFinishing()) {
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        } else {
            dismiss();
        }
    }

    /**
     * 对方id
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }


    /**
     * A null mode leaves both lists empty. Each DataBean becomes a RewardBean with its selected
     * flag set to false. The default list is built from a new GiftMode and is filled only if that
     * mode's data is non-null.
     */
    private void loadGifts(GiftMode giftMode) {
        if (giftMode == null) return;
        List<GiftMode.DataBean> gifts = giftMode.getData();

        for (int index = 0; index < gifts.size(); index++) {
            GiftMode.DataBean bean = gifts.get(index);
            giftList.add(new RewardBean(bean.getId(), bean.getTitle(),
                    bean.getCurrency(), bean.getImg1(), bean.getImg2(), false, bean.getType(), bean.getPic()));
        }
        GiftMode defaultMode = new GiftMode();
        if (defaultMode.getData() != null) {
            for (int index = 0; index < defaultMode.getData().size(); index++) {
                GiftMode.DataBean bean = defaultMode.getData().get(index);
                defaultGiftList.add(new RewardBean(bean.getId(), bean.getTitle(),
                        bean.getCurrency(), bean.getImg1(), bean.getImg2(), false, bean.getType(), bean.getPic()));
            }
        }
    }

    /**
     * 余额
     *
     * @param balance 余额
     */
    public void setBalance(String balance) {
        LogUtils.a("RewardPopupWindow  setBalance  balance : " + balance);
        this.balance = balance;
        if (coinText != null) {
            coinText.setText(balance);
        }
    }

    public interface RewardActionListener {
        void recharge(String currentBalance);

        void sendReward(RewardBean rewardBean, String currentBalance, String targetId);
    }

}
