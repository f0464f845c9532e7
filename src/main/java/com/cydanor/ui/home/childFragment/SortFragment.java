/*
 * Shows a four-column grid of categories and passes taps to SortItemClickListener. setData must be
 * called before the view is created, because onViewCreated builds the adapter from the data field;
 * a later setData does not reach an adapter that already exists. Views are bound in onCreateView
 * and released in onDestroyView.
 */
package com.cydanor.ui.home.childFragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.entity.CategoryBean;
import com.cydanor.ui.home.adapter.SortAdapter;

import java.util.ArrayList;

public class SortFragment extends Fragment  {


    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Handed directly to the adapter, so a null list reaches SortAdapter unchanged.
     */
    private ArrayList<CategoryBean.DataBean> data;
    private SortAdapter adapter;

    public void setData(ArrayList<CategoryBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_sort,container,false);
        // Kept so that onDestroyView can release the bound views.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Four cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new SortAdapter(data, getContext());
        recyclerView.setAdapter(adapter);
        // The listener keeps a reference to this fragment so it can take its context when a cell
        // is tapped.
        adapter.setOnItemClickListener(new SortItemClickListener(this));
    }
}
