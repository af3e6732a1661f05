/*
 * Drives the feedback form through the router against the test server. One test picks a type,
 * types a text, submits it and then finds the entry on the records screen. The other submits an
 * empty form and checks that nothing reaches the server. Each test logs in a fresh user through
 * MessageTest.login, and sent() matches stored feedback to that user by uid.
 */
package com.ralsatix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.ui.activity.FeedbackActivity;
import com.ralsatix.app.ui.activity.MyFeedbackRecordsActivity;


import backend.State;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Feedback: a type and a text sent to the server, then listed among the user's records. */
public class FeedbackTest extends AppTest {

    /**
     * True once the server's feedback list holds any entry whose uid is this user's id.
     */
    private static boolean sent(State.User u) {
        return server.state.feedbacks.stream().anyMatch(f -> f.uid == u.id);
    }

    @Test
    public void feedbackIsSentWithItsTypeAndListedInTheRecords() {
        State.User u = MessageTest.login("fb" + System.nanoTime());
        ARouter.getInstance().build("/activity/feedBack").navigation();
        FeedbackActivity form = follow();
        // Clicks the third child of the type row; the assertion below expects the server to store
        // cid 3 for it.
        form.typeLayout.getChildAt(2).performClick();
        form.editText.setText("希望增加倍速播放");
        // The counter shows the typed length over the limit: the eight characters just set give
        // 8/200.
        assertEquals("8/200", form.textNumView.getText().toString());
        form.findViewById(com.xxys1.app.R.id.btn_commit).performClick();
        // Submitting is asynchronous, so this waits for both the server-side entry and the form
        // finishing itself.
        await(() -> sent(u) && form.isFinishing());
        State.Feedback f = server.state.feedbacks.stream().filter(x -> x.uid == u.id).findFirst().get();
        assertEquals(3, f.cid);
        assertEquals("希望增加倍速播放", f.content);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        ARouter.getInstance().build("/activity/feedBackRecords").navigation();
        MyFeedbackRecordsActivity records = follow();
        // The records screen loads from the server: the test waits for the content, then checks
        // that the type is shown by its label.
        await(() -> texts(records.mRecyclerView).contains("希望增加倍速播放"));
        assertTrue(texts(records.mRecyclerView).contains("功能建议"));
    }

    @Test
    public void emptyTextIsRefusedAndNothingIsSent() {
        State.User u = MessageTest.login("fb" + System.nanoTime());
        ARouter.getInstance().build("/activity/feedBack").navigation();
        FeedbackActivity form = follow();
        form.findViewById(com.xxys1.app.R.id.btn_commit).performClick();
        // Lets a second of scheduled work run, so a late request would have landed before sent(u)
        // is checked.
        advance(1000);
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertFalse(sent(u));
    }
}
