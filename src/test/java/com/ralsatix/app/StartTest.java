package com.ralsatix.app;

import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;


/** The start job: from the launcher through the splash to the main screen, with the home tab's data from the server. */
public class StartTest extends AppTest {
    @Test
    public void launcherOpensMainScreenWithHomeDataFromServer() {
        List<String> titles = server.state.videos.values().stream().map(v -> v.title).collect(Collectors.toList());
        MainActivity main = startApp();
        await(() -> texts(main.getWindow().getDecorView()).stream().anyMatch(titles::contains));
        assertTrue(texts(main.getWindow().getDecorView()).contains("推荐"));
    }
}
