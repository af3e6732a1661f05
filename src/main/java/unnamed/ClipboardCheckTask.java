package unnamed;

import android.content.ClipData;
import android.os.Build;

public class ClipboardCheckTask implements Runnable {
    public final com.fm.openinstall.a.b client;
    public ClipboardCheckTask(com.fm.openinstall.a.b client) {
        this.client = client;
    }

    @Override
    public void run() {
        ClipData clipData = com.fm.openinstall.a.b.a(client).getPrimaryClip();
        // A missing or empty clip ends the check without calling the client.
        if (clipData == null || clipData.getItemCount() <= 0) {
            return;
        }

        ClipData.Item item = clipData.getItemAt(0);
        if (item == null)
            return;

        String htmlText = null;
        String text = null;
        // HTML text is read only on API 16 and later; on earlier versions null is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            htmlText = item.getHtmlText();
        }
        text = item.getText() == null ? null : item.getText().toString();


        // When the client's result reports a nonzero code, the clipboard is overwritten with an
        // empty clip.
        if (client.a(htmlText, text).c() != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                com.fm.openinstall.a.b.a(client).setPrimaryClip(ClipData.newHtmlText(null, null, null));
            } else {
                com.fm.openinstall.a.b.a(client).setPrimaryClip(ClipData.newPlainText(null, null));
            }
        }
    }
}
