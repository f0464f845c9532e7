/*
 * Inflates fragment_gift and binds its two TextViews and two ImageViews through ButterKnife.
 * onCreateView stores the Unbinder and onDestroyView releases it, so the bound fields hold views
 * only between those two calls.
 */
package com.cydanor.ui.entertainment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cydanor.R;

public class GiftFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tv_tags)
    TextView tvTags;
    @BindView(R.id.iv_tags)
    ImageView ivTags;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_gift, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields. onCreateView must have run first, or unbinder is still null.
        unbinder.unbind();
    }
}
