/*
 * Shows the end-of-live screen for one room. The room id and chat count travel in the fragment
 * arguments and are read back in onViewCreated. That method also shows the chat count, sends a
 * close request for the room at once, and wires the click and back-key handlers. The attention
 * button sends the follow state held in attentionState through ContentStatusApi, and
 * updateAttentionState sets that state. Every way out (back key, back text, close icon) ends in
 * dismiss, which posts two IntHolder events on the default EventBus.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.constants.ApiUrls;
import com.cydanor.dialog.IntHolder;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LiveCloseDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * ButterKnife handle set in onCreateView and released in onDestroyView; each bind must be
     * paired with one unbind.
     */
    Unbinder unbinder;
    /**
     * Follow state sent with the next attention click. It is null until updateAttentionState runs,
     * then "1" or "2" as the note says.
     */
    String attentionState;//1常规未关注，2已经关注


    /**
     * Packs the arguments under the keys that onViewCreated reads back. Build the dialog through
     * here: onViewCreated calls methods on getArguments(), so a dialog created without arguments
     * fails there.
     */
    public static final LiveCloseDialog newInstance(String message, String roomId, int chatNum) {
        LiveCloseDialog f = new LiveCloseDialog();
        Bundle bundle = new Bundle();
        bundle.putString("extra-message", message);
        bundle.putString("extra-room_no", roomId);
        bundle.putInt("extra-chat_num", chatNum);
        f.setArguments(bundle);
        return f;
    }

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_watch_nums)
    TextView tvWatchNums;
    @BindView(R.id.chat_nums)
    TextView chatNums;
    @BindView(R.id.fl_live_end)
    FrameLayout flLiveEnd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_attention)
    TextView tvAttention;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_live_close;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding right after the base class inflates the view fills the @BindView fields before
        // onViewCreated uses chatNums.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields after the base teardown, so no view reference outlives this view.
        unbinder.unbind();
    }

    private TextView backView;
    private String message;
    private String roomNo;
    private int chatNum;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backView = (TextView) view.findViewById(R.id.tv_back);
        TextView finishedView = (TextView) view.findViewById(R.id.tv_finished);
        ImageView closeView = (ImageView) view.findViewById(R.id.iv_close);
        TextView attentionView = (TextView) view.findViewById(R.id.tv_attention);
        Bundle args = getArguments();
        // Missing keys fall back to an empty room id and a chat count of 0.
        message = args.getString("extra-message", "");
        roomNo = args.getString("extra-room_no", "");
        chatNum = args.getInt("extra-chat_num", 0);
        // Appending an empty string turns the count into text. Passing the int alone would pick
        // TextView's setText(int) overload, which treats it as a string resource id.
        chatNums.setText(chatNum + "");
        backView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        attentionView.setOnClickListener(this);
        // Runs only after roomNo is read above, so the close request carries this room's id.
        getDefaultTag();
        // Back goes through this class's dismiss, so the EventBus posts happen on back too.
        // Returning true marks the key as handled, and other keys go on to default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//按下的如果是BACK
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Maps the server's state to the one sent on the next click: "0" gives "1" with the attention
     * label, and "1" gives "2" with the followed label. Any other value leaves both unchanged, and
     * a null argument throws NullPointerException from the string switch.
     */
    final void updateAttentionState(String state) {
        switch (state) {
            case "0":
                attentionState = "1";
                tvAttention.setText(getString(R.string.attention));
                break;
            case "1":
                attentionState = "2";
                tvAttention.setText(getString(R.string.attentioned));
                break;
        }

    }


    /**
     * Posts room_id and the session token to the room close URL. The request is tagged with
     * className, and its reply goes to LiveEndCallback holding this dialog.
     */
    public void getDefaultTag() {
        HashMap<String, String> map = new HashMap<>();
        map.put("room_id", roomNo);
        map.put("token", UserSession.getToken());
        OkGo.<String>post(ApiUrls.ROOM_CLOSE_URL).tag(className).params(map).execute(new LiveEndCallback(this));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.c(toolbar);
        immersionBar.a(R.color.transparent);
        immersionBar.a(true);
        immersionBar.g();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies the RightDialog animation style to the window held by the base class, each time
        // the dialog starts.
        window.setWindowAnimations(R.style.RightDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void dismiss() {
        // Every exit path goes through here. The dialog closes first, then IntHolder 3 is posted
        // and after it IntHolder 2, each a fresh object on the default EventBus.
        super.dismiss();
        IntHolder closeRoom = new IntHolder();
        closeRoom.setValue(3);
        EventBus.getDefault().post(closeRoom);
        IntHolder defaultTag = new IntHolder();
        defaultTag.setValue(2);
        EventBus.getDefault().post(defaultTag);
    }

    boolean flag = false;

    /**
     * Sends the given state and room id through ContentStatusApi under className.
     * AttentionCallback receives this dialog and the same state that was sent.
     */
    public void attentionRoom(String state, String roomNo) {
        ContentStatusApi.updateContentStatus(className, state, roomNo, new AttentionCallback(this, state));
    }

    @Override
    public void onClick(View view) {
        // tv_back and iv_close both dismiss. tv_attention sends the current attentionState, which
        // is still null if no state has been set yet.
        switch (view.getId()) {
            case R.id.tv_back:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_attention:
                attentionRoom(attentionState, roomNo);
                break;
        }

    }

    /**
     * Built when the dialog object is constructed, so it uses that thread's Looper; its messages
     * go to LiveCloseHandlerCallback holding this dialog.
     */
    Handler handler = new Handler(new LiveCloseHandlerCallback(this));

    /**
     * 将秒钟格式化
     */
    public String formatDuration(int times) {
        // Under an hour gives mm:ss, and from an hour on gives hh:mm:ss, each part padded to two
        // digits. For example, 5 gives "00:05", 125 gives "02:05" and 3725 gives "01:02:05".
        int seconds = times;
        if (seconds < 10) {
            return "00:0" + seconds;
        } else if (seconds < 60) {
            return "00:" + seconds;
        } else if (seconds < 3600) {
            // seconds now holds whole minutes. For 125 it becomes 2, and newSecond is 125 - 120 =
            // 5.
            seconds = seconds / 60;
            int newSecond = times - seconds * 60;
            if (seconds < 10) {
                if (newSecond < 10) {
                    return "0" + seconds + ":0" + newSecond;
                } else {
                    return "0" + seconds + ":" + newSecond;
                }
            } else {
                if (newSecond < 10) {
                    return seconds + ":0" + newSecond;
                } else {
                    return seconds + ":" + newSecond;
                }
            }
        } else {
            // For 3725: hour 1, remainder 125, minute 2, seconds 5. Hours are not capped, so
            // 360000 gives "100:00:00".
            int hour = times / 3600;
            int second = times - 3600 * hour;
            int minute = second / 60;
            seconds = second - 60 * minute;
            if (hour < 10) {
                if (minute < 10) {
                    if (seconds < 10) {
                        return "0" + hour + ":0" + minute + ":0" + seconds;
                    } else {
                        return "0" + hour + ":0" + minute + ":" + seconds;
                    }
                } else {
                    if (seconds < 10) {
                        return "0" + hour + ":" + minute + ":0" + seconds;
                    } else {
                        return "0" + hour + ":" + minute + ":" + seconds;
                    }
                }
            } else {
                if (minute < 10) {
                    if (seconds < 10) {
                        return hour + ":0" + minute + ":0" + seconds;
                    } else {
                        return hour + ":0" + minute + ":" + seconds;
                    }
                } else {
                    if (seconds < 10) {
                        return hour + ":" + minute + ":0" + seconds;
                    } else {
                        return hour + ":" + minute + ":" + seconds;
                    }
                }
            }
        }
    }

}
