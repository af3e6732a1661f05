package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralsatix.app.ui.activity.SearchVideoActivity;
import com.ralsatix.app.ui.activity.SearchVideoActivity_ViewBinding;

/**
 * Forwards each edit of the search box (the whole current text) to the activity; the before and after callbacks are left empty.
 */
public class SearchInputTextWatcher implements TextWatcher {
    public final SearchVideoActivity_ViewBinding binding;
    public final SearchVideoActivity activity;

    public SearchInputTextWatcher(SearchVideoActivity_ViewBinding binding, SearchVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
