/*
 * A bottom-sheet dialog that lists a video's comments page by page through CommentListLoader,
 * shows the total count, and opens a CommetOneEditTextDialog for writing. init must be called
 * before the dialog is shown, because it supplies the FragmentManager, the Window that onCreate
 * resizes, the video id and the count. onStart builds the RecyclerView, adapter and listeners,
 * then creates the loader and fetches a page. showComments replaces the list when page is 0 and
 * appends otherwise. Every request is tagged "WondefulListDialogFragment" so dismiss can cancel
 * it, and an EventBus message with code 2 reloads from page 0.
 */
package com.cydanor.ui.wonderful.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.base.BaseDialog;
import com.cydanor.entity.CommentBean;
import com.cydanor.entity.CommentDissMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.wonderful.adapter.CommentVideoAdapter;
import com.cydanor.ui.wonderful.dialogfragment.CommetOneEditTextDialog;
import com.cydanor.ui.wonderful.fragment.request.CommentListLoader;
import com.cydanor.ui.wonderful.fragment.view.CommentListView;
import com.cydanor.utils.CountFormatter;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WondefulListDialogFragment extends BaseDialog implements CommentListView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.et_input)
    TextView etInput;

    /**
     * Set by init; onCreate calls window.setLayout, so init must run before the dialog is created
     * or this throws NullPointerException.
     */
    private FragmentManager fragmentManager;
    private Window window;
    String videoId;
    private CommetOneEditTextDialog editDialog;
    CommentListLoader presenter;
    private CommentVideoAdapter adapter;
    /**
     * Kept as a string and parsed in showEditDialog; showComments overwrites it with the server
     * total.
     */
    private String commentCount;
    private RecyclerView.OnScrollListener loadMoreListener;

    /**
     * Page index sent to the loader: 0 makes showComments replace the list, and any other value
     * appends. init and code-2 messages reset it to 0.
     */
    int page = 0;

    public WondefulListDialogFragment(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
    }

    @Override
    public void dismiss() {
        // Cancels pending OkGo requests that carry the tag used by every loadComments call here,
        // before the dialog is torn down.
        OkGo.getInstance().cancelTag((Object) "WondefulListDialogFragment");
        super.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(CommentDissMessage commentDissMessage) {
        // Only code 2 is acted on: its content goes into the input field and the list reloads from
        // page 0.
        if (commentDissMessage.getCode() == 2) {
            etInput.setText(commentDissMessage.getContent());
            page = 0;
            presenter.loadComments("WondefulListDialogFragment", String.valueOf(page), "10", videoId);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Container id from the design support library. It may be absent, hence the null check;
        // making it transparent lets the layout's own background show.
        View bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        }
        // Order matters: the adapter must exist before initPresenter's first load delivers data to
        // showComments. Both steps run on every onStart, so each showing rebuilds the adapter and
        // fetches again.
        initRecyclerView();
        initPresenter();
    }
    @Override
    public void onRefreshTokenReceived(RefreshToken token) {
        // Repeats the current page's request, with the same page size of 10, once a refreshed
        // token arrives.
        presenter.loadComments("WondefulListDialogFragment", String.valueOf(page), "10", videoId);
    }



    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    private void initPresenter() {
        presenter = new CommentListLoader(this);
        // Page number and page size are sent as strings; right after init this is page 0.
        presenter.loadComments("WondefulListDialogFragment", String.valueOf(page), "10", videoId);

    }


    @Override
    public void showError(int totalCount) {

    }

    @Override
    public void showComments(List<CommentBean.DataBeanX> comments, String totalCount) {
        this.commentCount = totalCount;
        // commentCount is refreshed here, so the edit dialog later gets the latest server total.
        String count = CountFormatter.formatCount(totalCount, false, getContext());
        tvNums.setText(String.format(getContext().getString(R.string.pinglun_num), count));
        // For example, page 0 replaces the list with the 10 items returned, and page 1 appends its
        // items below them.
        if (page == 0) {
            adapter.setNewData(comments);
        } else {
            adapter.addData((Collection) comments);
        }
    }



    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommentVideoAdapter(null, getContext());
        recyclerview.setAdapter(adapter);
        bindListeners();
    }

    private void bindListeners() {
        adapter.setOnItemClickListener(new ListDialogItemClickListener(this));
        adapter.setOnItemChildClickListener(new CommentReplyClickListener(this));
        // onStart can run more than once, so the previous scroll listener is removed first;
        // otherwise each extra listener would trigger its own load-more.
        if (loadMoreListener != null) {
            recyclerview.removeOnScrollListener(loadMoreListener);
        }
        loadMoreListener = new ListDialogLoadMoreListener(this);
        recyclerview.addOnScrollListener(loadMoreListener);
    }

    @OnClick({R.id.et_input, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_input:
                // An empty comment id opens the editor for a top-level comment.
                showEditDialog(getContext().getString(R.string.comment_tip), "");
                break;
            case R.id.iv_close:
                 dismiss();
                break;
        }
    }

    public void showEditDialog(String hint, String commentId) {
        if (editDialog == null) {
            editDialog = new CommetOneEditTextDialog();
        }
        editDialog.showSafely(fragmentManager, "OneEditTextDialog");
        // The one edit dialog is reused and gets its info after showSafely; parseInt throws
        // NumberFormatException if commentCount is null or not a plain integer.
        editDialog.setCommentInfo(hint, videoId, Integer.parseInt(commentCount), commentId);
    }



    /**
     * Must be called before the dialog is shown; also resets paging to the first page.
     */
    public void init(FragmentManager fragmentManager, Window window, String videoId, String commentCount) {
        this.fragmentManager = fragmentManager;
        this.window = window;
        this.videoId = videoId;
        this.commentCount = commentCount;
        page = 0;
    }

}
