package com.ralsatix.app;

import org.junit.Test;

/**
 * The start command (see README), kept apart from the tests: runs the app from its launcher
 * against the backend replacement and prints what the main screen shows.
 */
public class StartApp extends AppTest {
    @Test
    public void start() {
        MainActivity main = startApp();
        await(() -> texts(main.getWindow().getDecorView()).size() > 8);
        System.out.println("== main screen ==");
        for (String text : texts(main.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
