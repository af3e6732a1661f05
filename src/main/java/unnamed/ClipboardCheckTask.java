/*
 * Reads the first clipboard item's HTML and plain text and passes both to the helper's parser.
 * When the parse result's type is nonzero, it replaces the primary clip with an empty one. A
 * missing or empty clip is ignored.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public class ClipboardCheckTask implements Runnable {
    public final com.fm.openinstall.core.ClipboardHelper client;
    public ClipboardCheckTask(com.fm.openinstall.core.ClipboardHelper client) {
        this.client = client;
    }

    @Override
    public void run() {
        ClipData clipData = client.clipboardManager.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() <= 0) {
            return;
        }

        ClipData.Item item = clipData.getItemAt(0);
        if (item == null)
            return;

        String htmlText = null;
        String text = null;
        // getHtmlText exists only from API 16, so older devices pass null HTML.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            htmlText = item.getHtmlText();
        }
        text = item.getText() == null ? null : item.getText().toString();


        if (client.parseClipboardText(htmlText, text).getType() != 0) {
            // Clearing uses an empty HTML clip where that API exists, otherwise an empty
            // plain-text clip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                client.clipboardManager.setPrimaryClip(ClipData.newHtmlText(null, null, null));
            } else {
                client.clipboardManager.setPrimaryClip(ClipData.newPlainText(null, null));
            }
        }
    }
}
