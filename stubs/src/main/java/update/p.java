// Stand-in for UpdateAppUtils (update), known only by the obfuscated names. h() is called only when the app has
// found a newer version: it then shows a plain dialog with the title and the text, whose button opens the apk
// address; with no update nothing is shown.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public class p {

    private static WeakReference<Context> contextRef = new WeakReference<>(null);

    private String apkUrl;
    private String title;
    private CharSequence content;
    private g.a_2 uiConfig = new g.a_2();
    private g.b_2 updateConfig = new g.b_2();

    public static void a(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public static p b() {
        return new p();
    }

    public p a(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public p b(String title) {
        this.title = title;
        return this;
    }

    public p a(CharSequence content) {
        this.content = content;
        return this;
    }

    public p a(g.a_2 uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public p a(g.b_2 updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public void h() {
        final Context context = contextRef.get();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing() || TextUtils.isEmpty(apkUrl)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(!updateConfig.force)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl));
                        context.startActivity(intent);
                    }
                });
        if (!updateConfig.force) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.show();
    }
}
