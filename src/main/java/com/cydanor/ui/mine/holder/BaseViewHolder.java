/*
 * A RecyclerView holder base that keeps the Context it is given; OneOrderHolder uses it for
 * strings, intents and requests.
 */
package com.cydanor.ui.mine.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    protected Context context;

    public BaseViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }
}
