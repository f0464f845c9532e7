/*
 * Lists live-record entries in a RecyclerView, one row per LiveRecordData showing a username and
 * two times. The base adapter calls createHolder to inflate a row and build a holder, whose
 * constructor wires its views through ButterKnife. It then calls onBindHolder to hand each record
 * to that holder's bind.
 */
package com.cydanor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.entity.LiveRecordData;

public class LiveHistoryAdapter extends BaseRVAdapter<LiveRecordData, LiveHistoryAdapter.SelectUserAdapterHolder> {

    private final Context context;

    public LiveHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, LiveRecordData data, int pos) {
        holder.bind(data, pos);
    }

    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout params on the row's root are applied.
        final View view = inflater.inflate(R.layout.item_live_history_adapter, parent, false);
        return new SelectUserAdapterHolder(view);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<LiveRecordData> {

        @BindView(R.id.tv_title)
        TextView mTitleView;
        @BindView(R.id.tv_create_time)
        TextView mCreateTimeView;
        @BindView(R.id.tv_end_time)
        TextView mEndTimeView;


        public SelectUserAdapterHolder(View itemView) {
            super(itemView);
            // Must run before bind, since it fills the three view fields that bind writes to.
            ButterKnife.bind(this, itemView);
        }

        /**
         * pos is unused; the row shows the username, creation time and leave time exactly as the
         * record returns them.
         */
        public void bind(LiveRecordData s, int pos) {
            mTitleView.setText(s.getUsername());
            mCreateTimeView.setText(s.getCreate_time());
            mEndTimeView.setText(s.getLeave_time());
        }
    }

}
