/*
 * Drives the app's browsing and search screens under Robolectric and checks what each one lists
 * against the test server's state. Each test opens a screen through startApp, an ARouter path or a
 * tap. It then calls settle until the asynchronous load has reached the views, and compares
 * titles. The helpers search the view tree for text, tap the nearest ancestor that has a click
 * listener, and scroll rows into view so that lazily bound rows exist. They also turn adapter rows
 * into title sets or lists, keeping only titles the server knows. Expected values come from
 * server.state, apart from the page size of 12.
 */
package com.ralsatix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.ui.activity.ChannelDetailActivity;
import com.ralsatix.app.ui.activity.ClassifyActivity;
import com.ralsatix.app.ui.activity.FixedVideosActivity;
import com.ralsatix.app.ui.activity.MoreVideoActivity;
import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;
import com.ralsatix.app.ui.activity.SearchVideoActivity;
import com.ralsatix.app.ui.fragment.ClassifyFragment;
import com.ralsatix.app.ui.fragment.FindChildFragment;
import com.ralsatix.app.ui.fragment.FindFragment;
import com.ralsatix.app.ui.fragment.MainChildFragment;
import com.ralsatix.app.ui.fragment.MainFragment;
import com.xxys1.app.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import backend.State;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Browsing the catalogue (home, classify, find, channels, more) and searching it. */
public class BrowseTest extends AppTest {

    // ---- home tab ----

    @Test
    public void homeShowsServerSectionsAndATapOpensTheVideo() {
        // The home tab is the first fragment of the main activity, and its first page holds the
        // home list.
        MainActivity main = startApp();
        MainChildFragment home = (MainChildFragment) ((MainFragment) main.fragments.get(0)).pages.get(0);
        // Waits until a visible text view with the recommended section's caption exists in the
        // list, which shows that the home data has been bound.
        settle(() -> find(home.homeRecycler, "今日推荐") != null);
        // findViewById returns the first bound tile with that id, so the test opens whichever
        // video that tile shows and looks it up by title.
        TextView title = (TextView) home.homeRecycler.findViewById(R.id.tvVideoTitle);
        // byTitle fails the test if no server video carries the tile's title.
        State.Video video = byTitle(title.getText().toString());
        tap(title);
        // Pops the intent the tap started; its vid extra must be the server's vodid of that same
        // video.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(open.getComponent().getClassName().endsWith("MovieDetailActivity"));
        assertEquals(video.vodid, open.getStringExtra("vid"));
    }

    @Test
    public void homeMoreOpensTheWholeSection() {
        MainActivity main = startApp();
        MainChildFragment home = (MainChildFragment) ((MainFragment) main.fragments.get(0)).pages.get(0);
        settle(() -> find(home.homeRecycler, "今日推荐") != null);
        // Walks back from the last adapter position two at a time, settling after each scroll,
        // until a caption with the prefix is on screen. With 9 items it tries positions 8, 6, 4, 2
        // and 0 at most.
        for (int p = home.homeRecycler.getAdapter().getItemCount() - 1; p >= 0 && findStarting(home.homeRecycler, "最新") == null; p -= 2) {
            home.homeRecycler.scrollToPosition(p);
            settle(() -> true);
        }
        TextView caption = findStarting(home.homeRecycler, "最新");
        // Drops the two-character prefix, so a caption made of the prefix and a category name
        // leaves just the name, which is matched against the seed's categories below.
        String catename = caption.getText().toString().substring(2);
        // The section's more link sits in the same parent view as its caption.
        tap(((View) caption.getParent()).findViewById(R.id.tvMore));
        MoreVideoActivity more = follow();
        settle(() -> !more.adapter.a().isEmpty());
        String cateid = null;
        // Maps the category name to its id through the seed's category list. If no name matches,
        // cateid stays null, the expected set is empty and the assertion fails.
        for (com.google.gson.JsonElement c : server.state.seed.getAsJsonArray("categories")) {
            if (catename.equals(c.getAsJsonObject().get("catename").getAsString())) {
                cateid = c.getAsJsonObject().get("cateid").getAsString();
            }
        }
        // Copied to an effectively final local so the lambda below can capture it.
        String cate = cateid;
        assertEquals(titlesWhere(v -> v.cateid.equals(cate)), titles(more.adapter.a()));
    }

    @Test
    public void homeBannerOpensItsChannelAndTheChannelIsLikedOnce() {
        MainActivity main = startApp();
        MainChildFragment home = (MainChildFragment) ((MainFragment) main.fragments.get(0)).pages.get(0);
        settle(() -> home.banner != null);
        // Moves to page 1 without animation, so that a single settle leaves that page fully in
        // place.
        home.banner.viewPager.setCurrentItem(1, false);
        settle(() -> true);
        View page = null;
        // The page on screen is the child whose left edge equals the pager's scroll offset; if
        // more than one child matches, the last one is kept.
        for (int i = 0; i < home.banner.viewPager.getChildCount(); i++) {
            View child = home.banner.viewPager.getChildAt(i);
            if (child.getLeft() == home.banner.viewPager.getScrollX()) {
                page = child;
            }
        }
        // a guest opens the channel; its like is kept per user, so a user then signs in and opens it again
        page.performClick();
        ChannelDetailActivity guest = follow();
        // The test expects this banner page to lead to channel 1 of the server state.
        State.Channel c = server.state.channels.get("1");
        // The channel name appearing shows that the guest's screen has loaded before it is closed.
        settle(() -> c.spname.equals(guest.nameTv.getText().toString()));
        guest.finish();
        State.User user = WatchTest.signIn("channelfan");
        WatchTest.later();
        page.performClick();
        ChannelDetailActivity channel = follow();
        // Baseline count read from the server before this user likes the channel; the screen must
        // show the same number.
        int likes = c.upnum;
        settle(() -> c.spname.equals(channel.nameTv.getText().toString()));
        // All of the channel's videos must be listed before the like count is checked.
        settle(() -> channel.channelAdapter.a().size() == c.vodids.size());
        assertEquals(String.valueOf(likes), channel.likeNumTv.getText().toString());

        // One like raises both the server's count and the label by exactly one, and records
        // channel 1 in the user's likes.
        channel.favoriteIv.performClick();
        settle(() -> String.valueOf(likes + 1).equals(channel.likeNumTv.getText().toString()));
        assertEquals(likes + 1, c.upnum);
        assertTrue(user.channelLikes.contains("1"));
        // a second like of the same user is refused by the server, the count stays
        channel.favoriteIv.performClick();
        settle(() -> "点赞失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(likes + 1, c.upnum);
        assertEquals(String.valueOf(likes + 1), channel.likeNumTv.getText().toString());
    }

    @Test
    public void videoScreenLookMoreOpensItsSimilarVideos() {
        // Opens video 101 by its ARouter path.
        ARouter.getInstance().build("/activity/videoPlay").withString("vid", "101").navigation();
        MovieDetailActivity detail = follow();
        settle(() -> !detail.mMovieInfoView.similarRows.isEmpty());
        // Taken before any tap so the fixed screen and the later grid can be compared against it.
        Set<String> similar = titles(detail.mMovieInfoView.similarRows);
        detail.mMovieInfoView.findViewById(R.id.t_look_more).performClick();
        FixedVideosActivity fixed = follow();
        // The fixed list must carry the similar-videos caption and exactly the same titles,
        // compared as sets.
        assertEquals("猜你喜欢", fixed.titleBar.titleView.getText().toString());
        assertEquals(similar, titles(fixed.videoAdapter.a()));

        // a tile of the grid opens its video on the same screen, and that video's similar ones take the grid's place
        GridView grid = detail.mMovieInfoView.recommendGridView;
        // A null view with position 0 fires the grid's item listener for its first tile.
        grid.performItemClick(null, 0, 0);
        // The similar list changes once the chosen video has loaded on the same screen.
        settle(() -> !titles(detail.mMovieInfoView.similarRows).equals(similar));
        // The grid must show the first three similar rows, in the same order.
        assertEquals(ordered(detail.mMovieInfoView.similarRows.subList(0, 3)), ordered(detail.mMovieInfoView.recommendAdapter.data));
    }

    // ---- more videos ----

    @Test
    public void moreVideosPagesUntilTheLastPage() {
        startApp(); // the config it loads puts an ad row after every sixth video
        // Opens the listing link. A page holds 12 videos, so the first load gives 12 titles,
        // because titles leaves ad rows out.
        ARouter.getInstance().build("/activity/more_video").withString("title", "全部")
                .withString("moreLink", "listing-0-0-0-0-0-1-1").navigation();
        MoreVideoActivity more = follow();
        settle(() -> titles(more.adapter.a()).size() == 12);
        // Binding every row reaches the last one, which is what asks for the next page.
        bindEveryRow(more.recyclerView);
        settle(() -> titles(more.adapter.a()).size() == server.state.videos.size());
        // A second pass binds the rows the later pages added, so the adapter reaches its end and
        // reports STATUS_END.
        bindEveryRow(more.recyclerView);
        assertEquals(titlesWhere(v -> true), titles(more.adapter.a()));
        assertEquals(LoadMoreView.STATUS_END, more.adapter.loadMoreView.getLoadMoreStatus());
    }

    // ---- classify ----

    @Test
    public void classifyTabShowsServerFiltersAndAFilterReloads() {
        MainActivity main = startApp();
        // Classify is the second tab.
        main.viewPager.setCurrentItem(1);
        ClassifyFragment classify = (ClassifyFragment) main.fragments.get(1);
        settle(() -> find(classify.tagRecyclerView1, "电视剧") != null);
        // The first page holds at most 12 titles: 30 server videos give 12, and 5 give 5.
        assertEquals(server.state.videos.size() > 12 ? 12 : server.state.videos.size(),
                titles(classify.classifyAdapter.a()).size());
        // Tapping that tag must reload the list with exactly the server's videos of category 3.
        tap(find(classify.tagRecyclerView1, "电视剧"));
        Set<String> series = titlesWhere(v -> v.cateid.equals("3"));
        settle(() -> titles(classify.classifyAdapter.a()).equals(series));
    }

    @Test
    public void classifyScreenPagesToTheEndAndAFilterReloadsFromPageOne() {
        ARouter.getInstance().build("/activity/homeClassify").navigation();
        ClassifyActivity classify = follow();
        settle(() -> titles(classify.classifyAdapter.a()).size() == 12);
        // Scrolling to the end asks for later pages until every server video is listed, after
        // which load-more is switched off.
        scrollToEnd(classify.recyclerView);
        settle(() -> titles(classify.classifyAdapter.a()).size() == server.state.videos.size());
        assertFalse(classify.mRefreshLayout.enableLoadMore);

        // The filter tags can bind after the list, so the test waits for the tag before tapping
        // it.
        settle(() -> find(classify.rvTag1, "动漫") != null);
        tap(find(classify.rvTag1, "动漫"));
        Set<String> anime = titlesWhere(v -> v.cateid.equals("5"));
        settle(() -> titles(classify.classifyAdapter.a()).equals(anime));
    }

    // ---- find tab ----

    @Test
    public void findTabRanksEachCategoryByThePeriodChosen() {
        MainActivity main = startApp();
        // Find is the third tab, and its first child page is ranked here as category 2.
        main.viewPager.setCurrentItem(2);
        FindFragment find = (FindFragment) main.fragments.get(2);
        FindChildFragment films = (FindChildFragment) find.fragments.get(0);
        // The expected order comes from the server's day counts, limited to the first 12 videos.
        List<String> byDay = ranked("2", "day");
        settle(() -> ordered(films.adapter.a()).equals(byDay));
        // Binds every row before the period changes.
        bindEveryRow(films.recyclerView);
        CommonNavigator periods = films.magicIndicator.navigator;
        // Picks the period title by its text among the navigator's title views; get() fails the
        // test if none matches.
        periods.titleViews.stream().filter(t -> "7天".equals(((ClipPagerTitleView) t).getText()))
                .findFirst().get().performClick();
        List<String> byWeek = ranked("2", "week");
        // After the tap, the list must follow the week ranking in order.
        settle(() -> ordered(films.adapter.a()).equals(byWeek));
        bindEveryRow(films.recyclerView);
    }

    // ---- search ----

    @Test
    public void searchShowsHotWordsAndAKeywordGivesItsVideos() {
        MainActivity main = startApp();
        MainFragment home = (MainFragment) main.fragments.get(0);
        // The search box on the home fragment opens the search screen.
        home.getView().findViewById(R.id.tv_search).performClick();
        SearchVideoActivity search = follow();
        // Waits until both the hot label header and the hot word list have been filled from the
        // server.
        settle(() -> texts(search.labelHeader).contains("星河旅人") && search.hotAdapter.getCount() > 0);

        search.mSearchInput.setText("青石巷");
        // Fires the IME search action, as the keyboard's search key does.
        search.mSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Expected set is every server video whose title contains the keyword.
        Set<String> found = titlesWhere(v -> v.title.contains("青石巷"));
        settle(() -> !search.resultAdapter.a().isEmpty());
        assertEquals(found, titles(search.resultAdapter.a()));
        assertEquals(View.VISIBLE, search.mRecyclerResult.getVisibility());
    }

    @Test
    public void searchRefusesAnEmptyKeywordAndTellsWhenNothingMatches() {
        ARouter.getInstance().build("/activity/searchVideo").navigation();
        SearchVideoActivity search = follow();
        // An empty keyword is refused at once with a toast, checked with no settle, and the result
        // list stays hidden.
        search.mSearchInput.setText("");
        search.mSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, search.mRecyclerResult.getVisibility());

        // A keyword that matches no title shows the no-result tip quoting the keyword, and leaves
        // the adapter empty.
        search.mSearchInput.setText("zzqq");
        search.mSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(() -> search.llResultTip.getVisibility() == View.VISIBLE);
        assertTrue(search.tvNoResult.getText().toString().contains("\"zzqq\""));
        assertTrue(search.resultAdapter.a().isEmpty());
    }

    // ---- helpers ----

    /** Runs the looper and the app's clock (layout frames, delayed loads) until the condition holds. */
    private static void settle(BooleanSupplier condition) {
        // Each poll advances time by 100 before testing the condition, so settle(() -> true)
        // amounts to exactly one step.
        await(() -> {
            advance(100);
            return condition.getAsBoolean();
        });
    }

    /** Scrolls each row into view in turn, so that the list binds every one of them. */
    private static void bindEveryRow(RecyclerView list) {
        // The item count is read again each round, so rows appended while scrolling are visited
        // too.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            settle(() -> true);
        }
    }

    private static void scrollToEnd(RecyclerView list) {
        // Only scrolls; the caller settles afterwards so the list can lay out and load.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    /** Taps a view as a finger does: the nearest view that listens to clicks gets it. */
    private static void tap(View view) {
        View v = view;
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static TextView find(View root, String text) {
        // Exact match on the whole text, found by the same depth-first walk as first.
        return first(root, t -> t.equals(text));
    }

    private static TextView findStarting(View root, String prefix) {
        return first(root, t -> t.startsWith(prefix));
    }

    private static TextView first(View view, java.util.function.Predicate<String> test) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden or gone
        // rows never match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && test.test(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched in order, depth first, so the first match in tree order wins;
            // null comes back when nothing matches.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = first(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static State.Video byTitle(String title) {
        // Fails with NoSuchElementException if no server video has that title.
        return server.state.videos.values().stream().filter(v -> v.title.equals(title)).findFirst().get();
    }

    private static Set<String> titlesWhere(java.util.function.Predicate<State.Video> test) {
        // A set, so order and repeated titles play no part in the comparisons.
        return server.state.videos.values().stream().filter(test).map(v -> v.title).collect(Collectors.toSet());
    }

    /** The video titles of a list's rows (ad rows left out). */
    private static Set<String> titles(List<?> rows) {
        return new HashSet<>(ordered(rows));
    }

    private static List<String> ordered(List<?> rows) {
        List<String> out = new ArrayList<>();
        for (Object row : rows) {
            // Each row is cast to VodRowBean. Rows with a null title or a title the server does
            // not have, such as ad rows, are dropped while the rows' order is kept.
            String title = ((VodRowBean) row).getTitle();
            if (title != null && server.state.videos.values().stream().anyMatch(v -> v.title.equals(title))) {
                out.add(title);
            }
        }
        return out;
    }

    /** A category's first page ranked by the plays of a period, as the server counts them. */
    private static List<String> ranked(String cateid, String period) {
        // Only the category's videos take part; day uses playDay and any other period uses
        // playWeek.
        List<State.Video> list = server.state.videos.values().stream().filter(v -> v.cateid.equals(cateid))
                .collect(Collectors.toList());
        // Subtracting b's count from a's sorts the list in descending order, so a video with 9
        // plays comes before one with 4.
        list.sort((a, b) -> "day".equals(period) ? server.state.playDay(b) - server.state.playDay(a)
                : server.state.playWeek(b) - server.state.playWeek(a));
        // The first 12, matching one page of the list.
        return list.stream().limit(12).map(v -> v.title).collect(Collectors.toList());
    }
}
