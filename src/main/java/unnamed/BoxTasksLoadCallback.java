package unnamed;

import android.content.Context;

import com.ralsatix.app.module.BoxResponse;
import com.ralsatix.app.mvp.present.BoxPresent;
import com.ralsatix.app.net.DefaultObserver;

/**
 * The box tasks, the day and week boxes and the winners' log, handed to the box screen.
 */
public class BoxTasksLoadCallback extends DefaultObserver<BoxResponse> {
    public final BoxPresent presenter;

    public BoxTasksLoadCallback(BoxPresent presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BoxResponse response) {
        if (response.getData() != null) {
            presenter.view.showBoxData(response.getData());
        }
    }
}
