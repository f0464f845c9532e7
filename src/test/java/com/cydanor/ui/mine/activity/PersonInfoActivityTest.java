/*
 * Drives the profile screens against a test backend shared by the whole class, each test signing
 * in with its own phone number so the accounts never mix. After sign-in, each test works one
 * control and polls the backend's user-info answer until the change shows there. Nickname and
 * avatar are also checked in the kept session. The avatar test answers the system picker itself,
 * and the birthday test drives the date dialog that the row opens.
 */
package com.cydanor.ui.mine.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.mine.activity.MineTestSupport.click;
import static com.cydanor.ui.mine.activity.MineTestSupport.signInApp;
import static com.cydanor.ui.mine.activity.MineTestSupport.type;
import static com.cydanor.ui.mine.activity.MineTestSupport.userInfo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Jobs: edit the profile from the profile hub (started directly) -- nickname, avatar through the picture selector, birthday, gender.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * Asks the backend for the account behind the token and returns its data object; called inside
     * waitUntil, it reads the server again on each try, so the waits end only once the change is
     * stored.
     */
    private static JsonObject server(String token) throws Exception {
        return userInfo(BACKEND.apiUrl(), token).getAsJsonObject("data");
    }

    @Test
    public void changesNickname() throws Exception {
        String token = signInApp(BACKEND.apiUrl(), "13900000011").get("token").getAsString();
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        click(info.findViewById(R.id.ll_name));
        Intent intent = next(info);
        assertEquals(ModifyNameActivity.class.getName(), intent.getComponent().getClassName());

        ModifyNameActivity name = Robolectric.buildActivity(ModifyNameActivity.class, intent).setup().get();
        type(name, R.id.et_name, "小明同学");
        click(name.findViewById(R.id.title_more));

        waitUntil(() -> "小明同学".equals(server(token).get("username").getAsString()));
        // The session's cached nickname is checked on its own, since the screen has to update it
        // as well as the server.
        waitUntil(() -> "小明同学".equals(UserSession.getNickname()));
    }

    @Test
    public void changesAvatar() throws Exception {
        String token = signInApp(BACKEND.apiUrl(), "13900000012").get("token").getAsString();
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // A temporary .png file acts as the picked picture; the stored avatar is later checked
        // only for ending in .png.
        File picture = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The avatar row opens the picture selector (the system picker) for request 188; it hands
        // back the picked picture.
        click(info.findViewById(R.id.ll_avatars));
        // Taking the started-for-result intent off the queue here lets receiveResult below answer
        // exactly that request.
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setDataAndType(Uri.fromFile(picture), "image/png"));

        waitUntil(() -> server(token).get("avatar").getAsString().endsWith(".png"));
        // The session has to end up holding the same avatar path the server stored, not just the
        // server.
        waitUntil(() -> server(token).get("avatar").getAsString().equals(UserSession.getAvatar()));
    }

    @Test
    public void changesBirthday() throws Exception {
        String token = signInApp(BACKEND.apiUrl(), "13900000013").get("token").getAsString();
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        click(info.findViewById(R.id.ll_birthday));

        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May; the stored birthday keeps only
        // month and day, giving 05-20 with the year dropped.
        picker.updateDate(1996, 4, 20);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));

        waitUntil(() -> "05-20".equals(server(token).get("birthday").getAsString()));
    }

    @Test
    public void savesTheGenderShown() throws Exception {
        String token = signInApp(BACKEND.apiUrl(), "13900000014").get("token").getAsString();
        // A new account's gender is not set; the screen shows the second option picked.
        ModifyGenderActivity gender = Robolectric.buildActivity(ModifyGenderActivity.class).setup().get();
        assertEquals(View.VISIBLE, gender.findViewById(R.id.iv_woman).getVisibility());
        click(gender.findViewById(R.id.title_more));

        // Saving without touching either option still sends the choice that was shown, which the
        // server stores as 2.
        waitUntil(() -> "2".equals(server(token).get("sex").getAsString()));
    }
}
