package com.cydanor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.entity.CateMessage;
import com.cydanor.server.BackendRule;
import com.cydanor.server.MineOrdersBackend;
import com.cydanor.server.PartyBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;

/**
 * Party templates: a new one is made in the editor from a picture of the system material library
 * (a row's picture opens it for the template's category) and saved; it shows in "my templates"; opened again, a row is changed and the template saved.
 * A library item the user customises (with a picked photo, or a text) comes back to the editor as the user's picture.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyTemplateTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    private static int phones = 0;

    private static JsonObject signIn() throws Exception {
        UserSession.init(RuntimeEnvironment.getApplication());
        return MineTestSupport.signInApp(BACKEND.apiUrl(), String.valueOf(13600000000L + (++phones)));
    }

    /**
     * Taps the first row's picture in the editor, chooses the system library in the window it opens,
     * picks the library's item at the index and confirms, answering the screen the library opens.
     */
    private static Intent chooseFromSystemLibrary(EditModActivity editor, int index, int items) throws Exception {
        MineTestSupport.click(MineTestSupport.row(editor.rv, 0, R.id.iv_module));
        MineTestSupport.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_sys_library));
        SysLibraryActivity library = Robolectric.buildActivity(SysLibraryActivity.class, Screens.next(editor)).setup().get();
        RecyclerView list = library.findViewById(R.id.rv);
        Screens.waitUntil(() -> MineTestSupport.count(list) == items);
        MineTestSupport.click(MineTestSupport.row(list, index, 0));
        // The picked item alone shows the tick; tapped again, it is unpicked, then picked once more.
        for (int i = 0; i < items; i++) assertEquals(i == index, ticked(list, i));
        MineTestSupport.click(MineTestSupport.row(list, index, 0));
        assertFalse(ticked(list, index));
        MineTestSupport.click(MineTestSupport.row(list, index, 0));
        MineTestSupport.click(library.findViewById(R.id.tv_confirm));
        return Screens.next(library);
    }

    /** Picks an item of the system library that is used as it is: what the library sends back to the editor. */
    private static Intent pickFromSystemLibrary(EditModActivity editor, int index, int items) throws Exception {
        Intent back = chooseFromSystemLibrary(editor, index, items);
        assertEquals(EditModActivity.class.getName(), back.getComponent().getClassName());
        return back;
    }

    /** Customises the library's item at the index in the screen it opens; answers what that sends back to the editor. */
    private static Intent customise(EditModActivity editor, int index, Consumer<SysUpActivity> fill) throws Exception {
        Intent open = chooseFromSystemLibrary(editor, index, 2);
        assertEquals(SysUpActivity.class.getName(), open.getComponent().getClassName());
        SysUpActivity screen = Robolectric.buildActivity(SysUpActivity.class, open).setup().get();
        fill.accept(screen);
        MineTestSupport.click(screen.findViewById(R.id.tv_confirm));
        Intent back = Screens.next(screen);
        assertEquals(EditModActivity.class.getName(), back.getComponent().getClassName());
        return back;
    }

    private static void save(EditModActivity editor) {
        MineTestSupport.click(editor.findViewById(R.id.title_more));
        Dialog dialog = ShadowDialog.getLatestDialog();
        MineTestSupport.click(dialog.findViewById(R.id.tv_confirm));
    }

    @Test
    public void templateIsMadeFromTheLibraryThenEdited() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject user = signIn();
        String userId = user.get("id").getAsString();
        String category = PartyBackend.addCategory("生日派对");
        MineOrdersBackend.addSystemMaterial(category, "3", "0", base + "/uploads/cake.png");
        MineOrdersBackend.addSystemMaterial(category, "3", "0", base + "/uploads/balloon.png");
        MineOrdersBackend.addSystemMaterial(PartyBackend.addCategory("婚礼"), "3", "0", base + "/uploads/ring.png");

        // "My templates": choosing a category in its window opens the editor for a new template.
        ActivityController<MyModuleActivity> modules = Robolectric.buildActivity(MyModuleActivity.class,
                new Intent().putExtra("tag", "0")).setup();
        CateMessage chosen = new CateMessage();
        chosen.setCode(200);
        chosen.setId(category);
        chosen.setTitle("生日派对");
        EventBus.getDefault().post(chosen);
        Intent open = Screens.next(modules.get());
        assertEquals(EditModActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<EditModActivity> editor = Robolectric.buildActivity(EditModActivity.class, open).setup();
        editor.newIntent(pickFromSystemLibrary(editor.get(), 0, 2));
        save(editor.get());

        Screens.waitUntil(() -> MineOrdersBackend.templates(userId).size() == 1);
        String[] made = MineOrdersBackend.templates(userId).get(0).split("\\|", 4);
        assertEquals("生日派对", made[1]);
        assertEquals(category, made[2]);
        assertTrue(made[3].contains(base + "/uploads/cake.png"));

        // Back on "my templates" the new template is listed under its name.
        modules.pause().resume();
        RecyclerView list = modules.get().findViewById(R.id.rv);
        Screens.waitUntil(() -> MineTestSupport.count(list) >= 1
                && listed(list, "生日派对"));

        // Editing it: the editor loads the rows, the first row takes the other picture.
        ActivityController<EditModActivity> again = Robolectric.buildActivity(EditModActivity.class,
                new Intent().putExtra("type", "1").putExtra("tid", made[0])).setup();
        Screens.waitUntil(() -> again.get().adapter.getData().size() == 1
                && (base + "/uploads/cake.png").equals(again.get().adapter.getData().get(0).getUri()));
        again.newIntent(pickFromSystemLibrary(again.get(), 1, 2));
        save(again.get());

        Screens.waitUntil(() -> MineOrdersBackend.templates(userId).get(0).contains(base + "/uploads/balloon.png"));
        assertEquals(1, MineOrdersBackend.templates(userId).size());
    }

    @Test
    public void libraryItemsAreCustomisedForTheEditor() throws Exception {
        String base = BACKEND.apiUrl();
        signIn();
        String category = PartyBackend.addCategory("毕业派对");
        MineOrdersBackend.addSystemMaterial(category, "1", "0", base + "/uploads/frame.png");
        MineOrdersBackend.addSystemMaterial(category, "0", "0", base + "/uploads/card.png");
        ActivityController<EditModActivity> editor = Robolectric.buildActivity(EditModActivity.class,
                new Intent().putExtra("type", "0").putExtra("id", category).putExtra("name", "毕业派对")).setup();
        File picture = File.createTempFile("photo", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});

        // A picture item: its picture opens the system picker (request 188), which hands back the photo.
        editor.newIntent(customise(editor.get(), 0, screen -> {
            MineTestSupport.click(screen.findViewById(R.id.iv));
            assertEquals(188, shadowOf(screen).peekNextStartedActivityForResult().requestCode);
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setDataAndType(Uri.fromFile(picture), "image/png"));
        }));
        String uploaded = editor.get().adapter.getData().get(0).getUri();
        assertTrue(uploaded.startsWith(base + "/uploads/material_"));

        // A text item: the text alone, on the library's picture.
        editor.newIntent(customise(editor.get(), 1, screen -> MineTestSupport.type(screen, R.id.et_info, "毕业快乐")));
        assertEquals(base + "/uploads/card.png", editor.get().adapter.getData().get(0).getUri());
    }

    @Test
    public void aTemplateWithAnEmptyRowIsNotSaved() throws Exception {
        JsonObject user = signIn();
        String category = PartyBackend.addCategory("聚会");
        EditModActivity editor = Robolectric.buildActivity(EditModActivity.class,
                new Intent().putExtra("type", "0").putExtra("id", category).putExtra("name", "聚会")).setup().get();

        save(editor);

        assertTrue(MineTestSupport.toastIs("请设置第1个模型参数"));
        List<String> templates = MineOrdersBackend.templates(user.get("id").getAsString());
        assertTrue(templates.isEmpty());
    }

    private static boolean ticked(RecyclerView list, int index) {
        return MineTestSupport.row(list, index, R.id.iv_select).getVisibility() == View.VISIBLE;
    }

    private static boolean listed(RecyclerView list, String name) {
        for (int i = 0; i < MineTestSupport.count(list); i++) {
            TextView text = (TextView) MineTestSupport.row(list, i, R.id.tv_name);
            if (text != null && name.equals(text.getText().toString())) return true;
        }
        return false;
    }
}
