package com.ralsatix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xxys1.app.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


/** The start job: from the launcher through the splash to the main screen, with the home tab's data from the server. */
public class StartTest extends AppTest {
    @Test
    public void launcherOpensMainScreenWithHomeDataFromServer() {
        List<String> titles = server.state.videos.values().stream().map(v -> v.title).collect(Collectors.toList());
        MainActivity main = startApp();
        await(() -> texts(main.getWindow().getDecorView()).stream().anyMatch(titles::contains));
        assertTrue(texts(main.getWindow().getDecorView()).contains("推荐"));
        // the day's notice: the title and the text that the server sent
        JsonObject notice = server.state.seed.getAsJsonObject("popuptext_v2");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(notice.get("link").getAsString(), ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(notice.get("text").getAsString(), ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
    }
}
