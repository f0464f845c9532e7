/*
 * Presents a translucent, untitled dialog listing eight fixed reason strings and reports the
 * tapped one to an optional listener before closing. onCreate removes the title bar and then
 * builds the view: it binds the RecyclerView, attaches the adapter and fills it with localized
 * strings. The adapter's selection callback carries the choice out.
 */
package com.cydanor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.ui.giftpool.adapter.ReasonAdapter;

import java.util.ArrayList;

public class ReasonDialog extends Dialog {
    private final Context context;
    ReasonAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    ArrayList<String> reasons;
    ReasonListener listener;

    public ReasonDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }

    public void setupViews() {
        // Inflating against a throwaway FrameLayout without attaching lets the root's layout
        // attributes resolve before setContentView.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_reason, new FrameLayout(context), false);
        setContentView(view);
        ButterKnife.bind(this,view);
        adapter = new ReasonAdapter(context);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        adapter.setListener(new ReasonAdapter.OnReasonSelectedListener() {
            @Override
            public void onReasonSelected(String reason) {
                if(listener != null){
                    listener.onReasonSelected(reason);
                }
                // Dismisses even when no listener is set, so any selection closes the dialog.
                dismiss();
            }
        });

        // Entries appear in the list in exactly this order, ending with the catch-all entry.
        reasons = new ArrayList<>();
        reasons.add(context.getString(R.string.quality_issue));
        reasons.add(context.getString(R.string.color_not_match_desc));
        reasons.add(context.getString(R.string.palm_off_brand));
        reasons.add(context.getString(R.string.not_like));
        reasons.add(context.getString(R.string.meterial_not_match_desc));
        reasons.add(context.getString(R.string.size_not_match_desc));
        reasons.add(context.getString(R.string.seller_send_wrong));
        reasons.add(context.getString(R.string.other));
        adapter.replaceData(reasons);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setupViews, since window features cannot be requested after setContentView
        // adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setupViews();
    }

    public void setListener(ReasonListener listener){
        this.listener =listener;
    }

    public interface ReasonListener{
        void onReasonSelected(String reason);
    }
}
