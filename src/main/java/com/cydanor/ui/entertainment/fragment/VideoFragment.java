/*
 * Hosts one SampleCoverVideo player and drives it through a VideoPlayerHelper tied to the
 * fragment's lifecycle. The helper is created and given the bound player in onViewCreated, stopped
 * in onPause, resumed in onResume and released in onDestroy. ButterKnife binds the view in
 * onCreateView and unbinds it in onDestroyView.
 */
package com.cydanor.ui.entertainment.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.ui.entertainment.activity.presenter.VideoPlayerHelper;
import com.cydanor.view.SampleCoverVideo;

public class VideoFragment extends Fragment {


    @BindView(R.id.player)
    SampleCoverVideo player;
    Unbinder unbinder;
    private VideoPlayerHelper playerHelper;

    public VideoFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already bound player, so it is non-null when it is handed to the
        // helper.
        initHelper();
        playerHelper.setVideo(player);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after onDestroyView, so the release happens once the view has been unbound.
        playerHelper.releaseVideo();
    }

    private void initHelper() {
        playerHelper=new VideoPlayerHelper();
    }


    @Override
    public void onPause() {
        super.onPause();
        playerHelper.stopVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        playerHelper.resumeVideo();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
