/*
 * Centered popup that lets the user pick one category from a three-column grid and confirm it. The
 * choice starts at the first category, and each grid tap moves it. The confirm button posts a
 * MessageEvent on the default EventBus, calls the listener and closes the popup. On every dismiss
 * the listener learns whether a confirm happened, and the flag is then reset for the next showing.
 */
package com.cydanor.ui.entertainment.window;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.MessageEvent;
import com.cydanor.ui.entertainment.adapter.SelectTypeAdapter;
import com.cydanor.utils.DensityUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectTypeWindow {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private PopupWindow popupWindow;
    /**
     * True only between a confirm and the dismiss callback that reports it.
     */
    private boolean confirmed = false;
    private OnTypeSelectListener listener;
    private boolean showing = false;
    private final Activity activity;
    private final SelectTypeAdapter adapter;
    List<CategoryBean.DataBean> types;
    private String typeId;
    private String typeUri;
    private String typeTitle;
    private String coverChecked;

    /**
     * types must hold at least one entry, because its first element seeds the choice. initPopup
     * must run first, because ButterKnife.bind inside it fills recyclerview.
     */
    public SelectTypeWindow(Activity activity, List<CategoryBean.DataBean> types) {
        this.activity = activity;
        this.types = types;
        initPopup();
        typeTitle = types.get(0).getTitle();
        typeId = types.get(0).getId();
        typeUri = types.get(0).getUri();
        coverChecked = types.get(0).getCover_checked();
        recyclerview.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new SelectTypeAdapter(types);
        recyclerview.setAdapter(adapter);
        bindAdapterListener();
    }

    private void bindAdapterListener() {
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            adapter.selectedPosition = position;
            CategoryBean.DataBean dataBean = (CategoryBean.DataBean) adapter.getData().get(position);
            // The title is taken from the clicked cell's tv_tip text rather than from the bean;
            // the id, uri and cover flag come from the bean.
            typeTitle = ((TextView) view.findViewById(R.id.tv_tip)).getText().toString();
            typeId = dataBean.getId();
            typeUri = dataBean.getUri();
            coverChecked = dataBean.getCover_checked();
            // A full refresh makes both the previously selected cell and the new one redraw.
            adapter.notifyDataSetChanged();
        });
    }

    private void initPopup() {
        popupWindow = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.select_type_layout, null);
        ButterKnife.bind(this, view);

        popupWindow.setContentView(view);
        popupWindow.setWidth(DensityUtils.dp2px(activity, 317.0F));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        ColorDrawable dw = new ColorDrawable(activity.getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        // Reports confirmed before clearing it, so a later dismiss without a confirm reports
        // false.
        popupWindow.setOnDismissListener(() -> {
            showing = false;
            if (listener != null) {
                listener.onDismissed(confirmed);
            }
            confirmed = false;
        });
        popupWindow.setAnimationStyle(R.style.pw);
    }

    /**
     * When typeId is null or empty, nothing is posted and the popup just closes, reporting false.
     * Otherwise confirmed is set before dismiss, so the dismiss listener reports true.
     */
    @OnClick(R.id.tv_determine)
    public void onViewClicked() {
        if (!TextUtils.isEmpty(typeId)) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setLive_type_scene(typeTitle);
            messageEvent.setLive_type_id(typeId);
            messageEvent.setUri(typeUri);
            EventBus.getDefault().post(messageEvent);
            confirmed = true;
            if (listener != null) {
                listener.onTypeConfirmed(typeTitle, typeId, coverChecked);
            }

        }
        popupWindow.dismiss();
    }

    /**
     * Does nothing while the activity is finishing, and in that case showing stays false.
     */
    public void show(View view) {
        if (!activity.isFinishing()) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            popupWindow.update();
            showing = true;
        }
    }

    public void setListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * For a single confirm, onTypeConfirmed is called first and onDismissed(true) follows when the
     * popup closes.
     */
    public interface OnTypeSelectListener {
        public void onTypeConfirmed(String title, String id, String coverChecked);

        public void onDismissed(boolean selected);
    }
}
