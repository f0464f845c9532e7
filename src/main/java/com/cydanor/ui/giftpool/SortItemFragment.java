/*
 * Shows one page of the category pager as a four-column grid of up to four categories.
 * GiftPoolFragment.setupSortPages supplies the items through setSortItems right after
 * construction, before the page is attached. onViewCreated then builds the SortAdapter and fills
 * it. Views are bound in onCreateView and unbound in onDestroyView, so recyclerView can be used
 * only between those two calls.
 */
package com.cydanor.ui.giftpool;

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
import com.cydanor.entity.GoodsSortEntity;
import com.cydanor.ui.giftpool.adapter.SortAdapter;

import java.util.ArrayList;

public class SortItemFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SortAdapter adapter;
    /**
     * Held by reference and not copied, so items the caller adds before the view is created still
     * appear.
     */
    private ArrayList<GoodsSortEntity.DataBean> sortItems;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sort, container, false);
        unbinder = ButterKnife.bind(this, view);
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
        // Four columns match the four items per page, so a full page fills exactly one row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter=new SortAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // A page created without setSortItems shows an empty grid instead of failing.
        if(sortItems==null){
            return;
        }
        adapter.replaceData(sortItems);

    }

    public void setSortItems(ArrayList<GoodsSortEntity.DataBean> sortItems) {
        this.sortItems = sortItems;
    }
}
