/*
 * Shows local images in a list, each with a badge that holds the item's select position. The
 * adapter keeps a select-mode flag and a selected count that are set from outside. On a full bind
 * and on a bind with payloads, it first copies both values into the holder through setSelectState
 * and then calls bind with the item. The holder loads the image path with Glide and shows the
 * badge only when the select position is above zero.
 */
package com.cydanor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.entity.LocalImage;

import java.util.List;

public class GalleryAdapter extends BaseRVAdapter<LocalImage, GalleryAdapter.GalleryAdapterHolderPayloads> {
    private final Context context;
    /**
     * Set by setSelectMode and copied into a holder only when that holder is bound, so rows
     * already on screen keep the old value until they are bound again.
     */
    private boolean selectMode;
    private int selectedCount;

    public GalleryAdapter(Context context) {
        this.context = context;

    }

    /**
     * Only stores the count; nothing here asks for rows to be redrawn.
     */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    @Override
    protected GalleryAdapterHolderPayloads createHolder(ViewGroup parent, int type) {
        // attachToRoot is false because the RecyclerView attaches item views itself; the parent is
        // still passed so the layout params fit it. The adapter's context goes to the holder for
        // Glide.
        return new GalleryAdapterHolderPayloads(LayoutInflater.from(context).inflate(R.layout.item_gallery_adapter, parent, false), context);
    }

    @Override
    protected void onBindHolder(GalleryAdapterHolderPayloads holder, LocalImage data, int position) {

        // Must come before bind, because bind reads the holder's copy of the select mode.
        holder.setSelectState(selectedCount, selectMode);
        // A full bind has no payloads, so null is passed; bind accepts null there.
        holder.bind(data, null, position);
    }

    @Override
    protected boolean onBindViewHolderWithPayloads(GalleryAdapterHolderPayloads holder, LocalImage data, @NonNull List<Object> payloads, int position) {
        holder.setSelectState(selectedCount, selectMode);
        holder.bind(data, payloads, position);
        // Returns true in every case after the same two steps as a full bind.
        return true;
    }

    public class GalleryAdapterHolderPayloads extends RecyclerView.ViewHolder implements DataProvider<LocalImage> {

        @BindView(R.id.iv_item_gallery_adapter)
        ImageView mImageView;

        @BindView(R.id.tv_select_count)
        TextView tvSelectCount;
        /**
         * Context the adapter passed in, used as the Glide scope for this holder's image requests.
         */
        private final Context context;
        private int selectCount;//当前选中的数量
        private boolean multiSelect;
        public GalleryAdapterHolderPayloads(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
        }


        /**
         * Stores the adapter's current selection state on the holder; called on each bind before
         * bind().
         */
        public void setSelectState(int count, boolean multiSelect) {
            selectCount = count;
            this.multiSelect = multiSelect;
        }

        /**
         * Nothing is updated when data is null, so a recycled holder keeps the image and badge of
         * its previous item.
         */
        public void bind(LocalImage data, @Nullable List<Object> payloads, int position) {
            if (data != null) {
                String url = data.getPath();
                // Any exception thrown while building or starting the request is caught, so the
                // badge below is still updated for this item.
                try {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
                    // The placeholder shows until the image arrives, fitCenter scales it to fit
                    // inside the view, and dontAnimate turns off the change animation.
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_logcal_defaul_image).fitCenter().dontAnimate();
                    requestBuilder.apply(options);
                    requestBuilder.into(mImageView);
                } catch (Exception e) {
                    // image loading failures are ignored
                }
                // A position of 3 shows the text "3"; a position of 0 or less hides the badge.
                int selectPosition = data.getSelectPosition();
                if (selectPosition > 0) {

                    tvSelectCount.setText(String.valueOf(selectPosition));
                    tvSelectCount.setVisibility(View.VISIBLE);
                } else {
                    // The badge is hidden whether multi-select is on or off.
                    if (multiSelect) {
                        tvSelectCount.setVisibility(View.GONE);
                    } else {
                        tvSelectCount.setVisibility(View.GONE);
                    }

                }
            }
        }



    }

}
