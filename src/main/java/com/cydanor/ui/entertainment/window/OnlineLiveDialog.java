/*
 * Fragment dialog that lists online streamers in a vertical RecyclerView. Callers pass the list
 * through setLives and the callbacks through setListener before the dialog is shown. onCreateView
 * binds the views, onViewCreated wires the close button, and each onResume builds a fresh adapter
 * from the stored list. Taps on a row go through OnlineLiveItemAdapterListener, which forwards
 * them to OnlineLiveListener and then closes the dialog.
 */
package com.cydanor.ui.entertainment.window;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.adapter.OnlineLiveAdapter;
import com.cydanor.base.BaseFragmentDialog;
import com.cydanor.entity.OnlineLive;

import java.util.List;

/**
 * @describe 在线主播
 */

public class OnlineLiveDialog extends BaseFragmentDialog {

    /**
     * Held by reference and read only in onResume, so a list passed in after the dialog is showing
     * appears only at the next resume.
     */
    private List<OnlineLive> lives;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_online_liver;
    }

    @BindView(R.id.rl_online_live)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView mCloseView;

    private OnlineLiveAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips all list setup when the recycler view is not bound.
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // A new adapter is created on every resume and replaces the previous one, so the list is
        // rebuilt from lives each time.
        adapter = new OnlineLiveAdapter(getActivity());
        adapter.replaceItems(lives);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(new OnlineLiveItemAdapterListener(this));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close button is wired here rather than in onResume, so it gets a single listener for
        // the life of the view.
        mCloseView.setOnClickListener(new OnlineLiveClickListener(this));
    }

    public void setLives(List<OnlineLive> lives) {
        this.lives = lives;
    }

    /**
     * Package-visible so the item listener can read it. It may stay null, in which case row taps
     * only dismiss the dialog.
     */
    OnlineLiveListener listener;

    public void setListener(OnlineLiveListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the three row actions, each given the tapped OnlineLive entry.
     */
    public interface OnlineLiveListener {
        void onLiveEnter(OnlineLive online);

        void onLiveFollow(OnlineLive online);

        void onLiveShare(OnlineLive online);
    }

}
