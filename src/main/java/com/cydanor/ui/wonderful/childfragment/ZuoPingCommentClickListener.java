/*
 * Runs when the user confirms deleting a work. It sends a delete action for the id of the video at
 * the stored position, then records that position in the fragment's deletePosition.
 */
package com.cydanor.ui.wonderful.childfragment;

import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.listener.ConfirmClickListener;

class ZuoPingCommentClickListener implements ConfirmClickListener {
    private final ZuoPingFragment fragment;
    /**
     * Adapter index captured when the dialog was built; it is read again at click time, so it must
     * still point at the same row.
     */
    private final int position;

    ZuoPingCommentClickListener(ZuoPingFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick() {
        fragment.deletePresenter.loadVideoAction(fragment.tag,
                ((WonderfulVideoEntity.DataBean) fragment.videoAdapter.getData().get(position)).getId());
        fragment.deletePosition = position;
    }
}
