/*
 * Rebuilds the daily task list from a task-center response. It clears the fragment's adapter and
 * task list, then appends four tasks in a fixed order, built from the adviewclick, play10,
 * favorite and comment entries. Finally it hands the whole list to the adapter. Each task shows
 * its entry's daily limit in the description and stays enabled while its done count is below that
 * limit.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.TaskCenterResponse;
import com.ralsatix.app.module.bean.DailyTaskBean;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.fragment.DailyTaskFragment;
import com.xxys1.app.R;

import java.util.List;

public class DailyTaskObserver extends DefaultObserver<TaskCenterResponse> {
    public final DailyTaskFragment fragment;

    public DailyTaskObserver(DailyTaskFragment dailyTaskFragment, Context context) {
        super(context);
        this.fragment = dailyTaskFragment;
    }

    @Override
    public void onSuccess(TaskCenterResponse taskCenterResponse) {
        // When the response or its data is null nothing is cleared, so the rows already shown stay
        // on screen.
        if (taskCenterResponse != null && taskCenterResponse.getData() != null) {
            // Clearing both the adapter and the backing list before adding lets repeated responses
            // replace the rows instead of appending duplicates.
            DailyTaskFragment.getAdapter(this.fragment).clear();
            DailyTaskFragment.getTasks(this.fragment).clear();
            // Each of the four entries must be non-null; a missing one throws a
            // NullPointerException at getLimit() after the list was already cleared.
            TaskCenterResponse.DataBean.CommentBean adviewclick = taskCenterResponse.getData().getAdviewclick();
            List tasks = DailyTaskFragment.getTasks(this.fragment);
            // Enabled is donenum < limit. For example, donenum 3 with limit 5 gives true and an
            // active button, while 5 of 5 gives false and the adapter shows the finished state.
            DailyTaskBean dailyTaskBean2 = new DailyTaskBean(R.mipmap.icon_task_ad, "点击广告", "+1金币/个", "完成任务送1金币，日封顶" + adviewclick.getLimit() + "次", "去完成", adviewclick.getDonenum() < adviewclick.getLimit());
            tasks.add(dailyTaskBean2);
            // The same local is reused for each entry, so every task reads only the entry fetched
            // just before it.
            adviewclick = taskCenterResponse.getData().getPlay10();
            List tasks2 = DailyTaskFragment.getTasks(this.fragment);
            DailyTaskBean dailyTaskBean3 = new DailyTaskBean(R.mipmap.icon_task_look, "观看10部影片", "+1金币/个", "完成任务送1金币，日封顶" + adviewclick.getLimit() + "次", "去观看", adviewclick.getDonenum() < adviewclick.getLimit());
            tasks2.add(dailyTaskBean3);
            adviewclick = taskCenterResponse.getData().getFavorite();
            List tasks3 = DailyTaskFragment.getTasks(this.fragment);
            DailyTaskBean dailyTaskBean4 = new DailyTaskBean(R.mipmap.icon_task_collect, "收藏5部影片", "+1金币/个", "完成任务送1金币，日封顶" + adviewclick.getLimit() + "次", "去收藏", adviewclick.getDonenum() < adviewclick.getLimit());
            tasks3.add(dailyTaskBean4);
            adviewclick = taskCenterResponse.getData().getComment();
            List tasks4 = DailyTaskFragment.getTasks(this.fragment);
            DailyTaskBean dailyTaskBean5 = new DailyTaskBean(R.mipmap.icon_task_comment, "评论影片", "+1金币/个", "完成任务送1金币，日封顶" + adviewclick.getLimit() + "次", "去评论", adviewclick.getDonenum() < adviewclick.getLimit());
            tasks4.add(dailyTaskBean5);
            // The adapter is filled from the same list instance that was just rebuilt, in the
            // order the four tasks were added.
            DailyTaskFragment.getAdapter(this.fragment).addAll(DailyTaskFragment.getTasks(this.fragment));
        }
    }

    @Override
    public void handleNotLogin(TaskCenterResponse taskCenterResponse) {
        super.handleNotLogin(taskCenterResponse);
    }
}
