package com.cydanor.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.cydanor.R;
import com.cydanor.entity.InviteEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Accept and refuse on a mic-link invite each reach the room's handler with that invite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TvLianMaiDialogTest {
    private final List<String> actions = new ArrayList<>();

    private TvLianMaiDialog open(AppCompatActivity host, InviteEntity invite) {
        TvLianMaiDialog dialog = new TvLianMaiDialog();
        dialog.setInvite(invite);
        dialog.setDismissListener(new TvLianMaiDialog.OnLianMaiActionListener() {
            @Override
            public void onRefuse(InviteEntity entity) {
                actions.add("refuse " + entity.getUser_id());
            }

            @Override
            public void onAccept(InviteEntity entity) {
                actions.add("accept " + entity.getUser_id());
            }
        });
        dialog.show(host.getSupportFragmentManager(), "TvLianMaiDialog");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void acceptAndRefuseReachTheRoom() {
        AppCompatActivity host = DialogTestHost.start();
        InviteEntity invite = new InviteEntity();
        invite.setUser_id("42");
        invite.setUsername("anchor");

        open(host, invite).getDialog().findViewById(R.id.tv_accept).performClick();
        open(host, invite).getDialog().findViewById(R.id.tv_refuse).performClick();

        assertEquals(2, actions.size());
        assertEquals("accept 42", actions.get(0));
        assertEquals("refuse 42", actions.get(1));
    }
}
