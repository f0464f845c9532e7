/*
 * Shows a three-column grid of sound entries and turns a chosen name into a LivePlayMessage with
 * code 3 on EventBus. setData stores the list and two flags, and onViewCreated hands dataList to a
 * new YinxiaoAdapter. For that reason setData must run before the view is created if the grid is
 * to show anything. Item taps go to a YinxiaoItemClickListener, and a MusicDownloader is built
 * with a reference to this fragment.
 */
package com.cydanor.ui.entertainment.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.entity.SoundBean;
import com.cydanor.ui.entertainment.adapter.YinxiaoAdapter;
import com.cydanor.ui.entertainment.fragment.presenter.MusicDownloader;
import com.cydanor.ui.entertainment.fragment.view.NameListener;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.SoundPoolHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YinxiaoFragment extends Fragment implements NameListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private YinxiaoAdapter adapter;
    private SoundPoolHelper soundPoolHelper;
    List<SoundBean.DataBean> dataList;
    boolean isSelected;
    boolean isLianMai;
    MusicDownloader downloader;

    public YinxiaoFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_yinxiao, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // soundPoolHelper may be unset, so it is checked before the call.
        if (soundPoolHelper != null) {
            soundPoolHelper.unsupportedOperation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3,GridLayoutManager.VERTICAL,false));
        adapter = new YinxiaoAdapter(null, getContext());
        recyclerView.setAdapter(adapter);
        // dataList is read only here. A later setData call changes the field but not the adapter.
        adapter.setNewData(dataList);
        adapter.setOnItemClickListener(new YinxiaoItemClickListener(this));
        // Built on every onViewCreated, so each new view gets a fresh downloader.
        downloader = new MusicDownloader(this);
    }
    @Override
    public void onNameSelected(String name) {
        Log.e("TAG", "downSound: "+name );
        LivePlayMessage livePlayMessage = new LivePlayMessage();
        // The name goes into the song URL field unchanged, and code 3 is the code set on the
        // posted message.
        livePlayMessage.setSongUrl(name);
        livePlayMessage.setCode(3);
        EventBus.getDefault().post(livePlayMessage);
    }

    /**
     * This only stores the values. The grid reads dataList in onViewCreated, so the call must come
     * before the view exists.
     */
    public void setData(ArrayList<SoundBean.DataBean> dataList, boolean isSelected, boolean isLianMai) {
        this.dataList = dataList;
        this.isSelected = isSelected;
        this.isLianMai = isLianMai;
        LogUtil.logError("mLianMai = " + this.isLianMai);
    }
}
