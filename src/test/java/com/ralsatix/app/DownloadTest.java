/*
 * Runs the download flow end to end under Robolectric. A signed-in user opens a video from the
 * test server and taps download on the detail screen. The tests then wait on the download
 * manager's records and on files under external storage. They check that the stored bytes equal
 * the server's sample media, and that pausing, resuming, deleting and downloading again keep the
 * lists and files in step. They also check that finished tasks come back after the in-memory tasks
 * are removed, and that a user past the daily quota gets a dialog and no task. Server state, such
 * as users and their download lists, is read and changed directly.
 */
package com.ralsatix.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.ralsatix.app.net.https.HostAttackStrategy;
import com.ralsatix.app.module.bean.MovieModel;
import com.ralsatix.app.ui.movie.activity.DownloadHistoryActivity;
import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;
import com.ralsatix.app.ui.movie.activity.MovieDownloadActivity;
import com.ralsatix.app.ui.movie.activity.SeriesVideoActivity;
import com.ralsatix.app.ui.movie.adapter.DownloadHistoryAdapter;
import com.ralsatix.app.ui.movie.adapter.MovieDownloadAdapter;
import com.ralsatix.app.ui.movie.adapter.VideoHistoryAdapter;
import com.ralsatix.app.ui.movie.fragment.DownloadFinishFragment;
import com.ralsatix.app.ui.movie.fragment.DownloadingFragment;
import com.ralsatix.app.ui.movie.fragment.HistoryDownloadFragment;
import com.xxys1.app.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.State;

/** Downloads: an episode chosen on the detail screen is fetched to storage, listed as finished, kept over a restart. */
public class DownloadTest extends AppTest {

    @Before
    public void pointAtServerWithStorage() {
        // the splash points the app at its server before any screen asks it for data
        HostAttackStrategy.getInstance().initHost();
        // Granted before each test so that downloads can write to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Signs in a new user whose name ends in a number from 0 to 999 taken from the nano clock, and
     * opens a series. It waits until the player's URL points at the server's media. The one-slot
     * array hands the user back to the caller.
     */
    static MovieDetailActivity openSignedIn(State.User[] user) {
        user[0] = WatchTest.signIn("loader" + System.nanoTime() % 1000);
        State.Video v = WatchTest.series();
        MovieDetailActivity detail = WatchTest.openVideo(v.vodid);
        await(() -> WatchTest.playing(detail).contains("/media/"));
        return detail;
    }

    @Test
    public void chosenEpisodeIsDownloadedListedAndRestored() throws Exception {
        State.User[] u = new State.User[1];
        MovieDetailActivity detail = openSignedIn(u);
        // The files are named from this id and the episode number.
        String vid = detail.videoId;
        WatchTest.later();
        detail.findViewById(R.id.tv_video_download).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MovieDownloadActivity downloads = follow();

        // Expected path under external storage: with vid 7 it is XXYSVIDEOS/7/7_1.mp4.
        File file = new File(Environment.getExternalStorageDirectory(), "XXYSVIDEOS/" + vid + "/" + vid + "_1.mp4");
        // Waits for one record in e(); the file is then compared byte for byte with the sample the
        // server serves.
        await(() -> DownloadManager.getInstance().e().size() == 1);
        byte[] served;
        try (InputStream in = backend.State.class.getResourceAsStream("/backend/media/sample.mp4")) {
            served = readAll(in);
        }
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
        // The server records the grant as the vid followed by _ and the episode number.
        assertTrue(u[0].downsToday.contains(vid + "_1"));

        // a day later (a new quota) the second episode is downloaded too
        u[0].day = null;
        downloads.finish();
        // getView builds the grid cell for position 1, the second episode, and the tap goes to its
        // number view.
        detail.jiAdapter.getView(1, null, detail.jiGridView).findViewById(R.id.ji_num).performClick();
        await(() -> WatchTest.playing(detail).endsWith(vid + "_2.mp4"));
        WatchTest.later();
        detail.findViewById(R.id.tv_video_download).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        downloads = follow();
        File second = new File(file.getParentFile(), vid + "_2.mp4");
        // The second file sits in the same folder as the first.
        await(() -> DownloadManager.getInstance().e().size() == 2 && second.exists());

        downloads.viewPager.setCurrentItem(1);
        DownloadFinishFragment finished = (DownloadFinishFragment) downloads.fragments.get(1);
        // One finished entry is expected although two episodes are done; the series screen below
        // lists both.
        await(() -> finished.adapter != null && finished.adapter.getTaskCount() == 1);

        // a new run of the app: the tasks in memory are gone, the finished list comes back from the database
        for (Progress stored : DownloadManager.getInstance().e()) {
            // Removes each task by its tag; the stored records stay, and the checks below rely on
            // them.
            OkDownload.getInstance().removeTask(stored.tag);
        }
        downloads.finish();
        // Started from an explicit intent, because no activity start is pending for follow here.
        MovieDownloadActivity again = start(new Intent(RuntimeEnvironment.getApplication(), MovieDownloadActivity.class));
        again.viewPager.setCurrentItem(1);
        DownloadFinishFragment restored = (DownloadFinishFragment) again.fragments.get(1);
        await(() -> restored.adapter != null && restored.adapter.getTaskCount() == 1);
        // extra1 of the stored progress holds the MovieModel that was saved with the task.
        assertEquals(vid, ((MovieModel) restored.adapter.tasks.get(0).progress.extra1).getVid());

        // the series screen lists both episodes and plays one from its file
        WatchTest.clickItem(restored.recyclerDowned, 0);
        SeriesVideoActivity series = follow();
        assertEquals(2, series.adapter.getItemCount());
        // The rows can come in either order, so the row of episode 1 is found by its play index.
        int first = "1".equals(((MovieModel) series.adapter.getItem(0).progress.extra1).getPlayIndex()) ? 0 : 1;
        WatchTest.clickItem(series.recyclerView, first);
        MovieDetailActivity local = follow();
        // The detail screen opened from the series list must play the local file's path.
        assertEquals(file.getAbsolutePath(), String.valueOf(local.mVideoPlayer.jzDataSource.getCurrentUrl()));

        // 管理, the second episode chosen, 删除(1): the first one stays listed
        series.titleBar.getRightView().performClick();
        // 1 - first picks the other row, episode 2.
        WatchTest.clickItem(series.recyclerView, 1 - first);
        assertEquals("删除(1)", series.tvDeleteSelect.getText().toString());
        series.tvDeleteSelect.performClick();
        advance(100); // the list lays out its rows anew
        assertEquals(1, series.adapter.getItemCount());
        // The remaining row is episode 1, and its file is untouched while the second one is gone.
        assertEquals(file.getAbsolutePath(), ((MovieModel) series.adapter.getItem(0).progress.extra1).getPath());
        assertFalse(second.exists());
    }

    @Test
    public void runningDownloadPausesResumesAndChosenOneIsDeleted() throws Exception {
        State.User[] u = new State.User[1];
        MovieDetailActivity detail = openSignedIn(u);
        String vid = detail.videoId;
        File file = new File(Environment.getExternalStorageDirectory(), "XXYSVIDEOS/" + vid + "/" + vid + "_1.mp4");
        WatchTest.later();
        detail.findViewById(R.id.tv_video_download).performClick();
        // the server grants the download; its answer waits for the main looper, which the test runs only below
        for (int i = 0; !u[0].downsToday.contains(vid + "_1"); i++) {
            // Polls the server's record in real time, 10 ms at a time, and gives up after 1500
            // tries, about 15 seconds.
            assertTrue("no answer from the server", i < 1500);
            Thread.sleep(10);
        }
        MovieDownloadActivity downloads;
        DownloadingFragment running;
        MovieDownloadAdapter.ViewHolder[] row = new MovieDownloadAdapter.ViewHolder[1];
        synchronized (server.state) { // the server serves no file while the test holds its state: the download stays running
            // Waits for a single record in d() whose status is LOADING.
            await(() -> DownloadManager.getInstance().d().size() == 1 && DownloadManager.getInstance().d().get(0).status == Progress.LOADING);
            downloads = follow();
            running = (DownloadingFragment) downloads.fragments.get(0);
            // The assignment inside the condition keeps the view holder once it is bound; the
            // array lets the lambda write to it.
            await(() -> (row[0] = (MovieDownloadAdapter.ViewHolder) running.recyclerDownloading.findViewHolderForAdapterPosition(0)) != null);
            assertEquals(View.VISIBLE, row[0].imgPause.getVisibility());
            // Pausing must switch the row from its pause icon to its play icon.
            row[0].imgPause.performClick();
            await(() -> row[0].task.progress.status == Progress.PAUSE && row[0].imgPlay.getVisibility() == View.VISIBLE);
        }
        // Once the lock is released the server can serve again, yet the stored status stays paused
        // until play is tapped.
        assertEquals(Progress.PAUSE, DownloadManager.getInstance().d().get(0).status);
        row[0].imgPlay.performClick();
        // Resuming completes the download: the running list empties and e() holds one record.
        await(() -> DownloadManager.getInstance().e().size() == 1 && running.adapter.getTaskCount() == 0);
        assertTrue(file.exists());

        downloads.viewPager.setCurrentItem(1);
        DownloadFinishFragment finished = (DownloadFinishFragment) downloads.fragments.get(1);
        await(() -> finished.adapter != null && finished.adapter.getTaskCount() == 1);
        downloads.titleBar.getRightView().performClick(); // 管理
        // In manage mode a row tap selects the row, and the delete button shows the count of
        // selected rows.
        WatchTest.clickItem(finished.recyclerDowned, 0);
        assertEquals("删除(1)", finished.tvDeleteSelect.getText().toString());
        finished.tvDeleteSelect.performClick();
        await(() -> finished.adapter.getTaskCount() == 0);
        // Deleting removes both the file and the stored record.
        assertFalse(file.exists());
        assertEquals(0, DownloadManager.getInstance().e().size());

        // the history tab still lists the video from the server's download log; a tap lists its episodes
        downloads.viewPager.setCurrentItem(2);
        HistoryDownloadFragment history = (HistoryDownloadFragment) downloads.fragments.get(2);
        // History comes from the server's download log, so the deleted video is still listed
        // there.
        await(() -> history.adapter != null && history.adapter.getFilteredCount() == 1);
        WatchTest.clickItem(history.recyclerViewDownload, 0);
        DownloadHistoryActivity episodes = follow();
        assertEquals(1, episodes.adapter.getItemCount());

        // its file is gone: the row offers 重新下载, which downloads the episode again
        DownloadHistoryAdapter.ViewHolder[] episode = new DownloadHistoryAdapter.ViewHolder[1];
        await(() -> (episode[0] = (DownloadHistoryAdapter.ViewHolder) episodes.recyclerDowned.findViewHolderForAdapterPosition(0)) != null);
        // With no local file, the play icon is hidden and the status text is shown in its place.
        assertEquals(View.GONE, episode[0].imgPlay.getVisibility());
        assertEquals(View.VISIBLE, episode[0].tvStatus.getVisibility());
        WatchTest.later();
        // Tapping the status starts the episode again, so its progress row appears and the file is
        // written once more.
        episode[0].tvStatus.performClick();
        await(() -> file.exists() && episode[0].llProgressRoot.getVisibility() == View.VISIBLE);
        await(() -> DownloadManager.getInstance().e().size() == 1);
    }

    @Test
    public void aDownloadedMovieShowsAsDownloadedInHistoryUntilItIsDeleted() {
        WatchTest.signIn("loader" + System.nanoTime() % 1000);
        MovieDetailActivity detail = WatchTest.openVideo("101");
        await(() -> WatchTest.playing(detail).contains("/media/"));
        WatchTest.later();
        detail.findViewById(R.id.tv_video_download).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MovieDownloadActivity downloads = follow();
        await(() -> DownloadManager.getInstance().e().size() == 1);

        downloads.viewPager.setCurrentItem(2);
        HistoryDownloadFragment history = (HistoryDownloadFragment) downloads.fragments.get(2);
        VideoHistoryAdapter.ViewHolder[] row = new VideoHistoryAdapter.ViewHolder[1];
        // Waits until the first history row is bound and shows the downloaded mark.
        await(() -> (row[0] = (VideoHistoryAdapter.ViewHolder) history.recyclerViewDownload.findViewHolderForAdapterPosition(0)) != null
                && "√ 已下载".equals(row[0].tvStatus.getText().toString()));

        downloads.viewPager.setCurrentItem(1);
        DownloadFinishFragment finished = (DownloadFinishFragment) downloads.fragments.get(1);
        await(() -> finished.adapter != null && finished.adapter.getTaskCount() == 1);
        downloads.titleBar.getRightView().performClick(); // 管理
        WatchTest.clickItem(finished.recyclerDowned, 0);
        finished.tvDeleteSelect.performClick();
        await(() -> finished.adapter.getTaskCount() == 0);

        // back on the history tab the movie is listed again without its task: it offers the download once more
        WatchTest.later();
        downloads.viewPager.setCurrentItem(2);
        // A null task on the row means the history entry no longer has a download task behind it.
        await(() -> (row[0] = (VideoHistoryAdapter.ViewHolder) history.recyclerViewDownload.findViewHolderForAdapterPosition(0)) != null
                && row[0].task == null);
        assertEquals("重新下载", row[0].tvStatus.getText().toString());
    }

    @Test
    public void downloadOverDailyQuotaShowsLimitAndStartsNothing() {
        State.User[] u = new State.User[1];
        MovieDetailActivity detail = openSignedIn(u);
        // roll is applied to the user and one entry is added to today's downloads; the test
        // expects that to use up the quota.
        server.state.roll(u[0]);
        u[0].downsToday.add("used_1");
        WatchTest.later();
        detail.findViewById(R.id.tv_video_download).performClick();
        await(() -> WatchTest.dialogTexts().contains("今日下载次数已用尽\n请提升会员等级后继续下载"));
        // No download record may appear in either d() or e(), and no screen may be started.
        assertEquals(0, DownloadManager.getInstance().d().size() + DownloadManager.getInstance().e().size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        // Copies in 8192-byte chunks until read stops returning a positive count, then returns
        // every byte read.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
