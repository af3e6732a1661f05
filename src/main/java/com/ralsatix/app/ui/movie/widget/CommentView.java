/*
 * A LinearLayout that inflates view_comment_reply into itself and shows comments and their replies
 * in an expandable list. The constructor binds mCommentView with ButterKnife and then installs an
 * empty CommentExpandAdapter. bindComments supplies the presenter and the first comments, expands
 * every group and sets the child-click and group-expand listeners. appendComments adds a further
 * page and expands only the new groups. likeComment finds a comment or reply by id, marks it liked
 * and increments its count.
 */
package com.ralsatix.app.ui.movie.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ralsatix.app.module.CommentDetailBean;
import com.ralsatix.app.module.ReplyDetailBean;
import com.ralsatix.app.mvp.present.MovieDetailPresenter;
import com.ralsatix.app.ui.movie.adapter.CommentExpandAdapter;
import com.ralsatix.app.widget.NestedExpandableListView;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChildClickListener;
import unnamed.CommentAdapterListener;
import unnamed.GroupExpandListener;

public class CommentView extends LinearLayout {

    public NestedExpandableListView mCommentView;
    public Context context;
    public View rootView;
    public CommentExpandAdapter adapter;
    public MovieDetailPresenter presenter;
    public List<CommentDetailBean> comments;

    public CommentView(Context context) {
        this(context, null);
    }

    public static MovieDetailPresenter getPresenter(CommentView view) {
        return view.presenter;
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // rootView is this.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_comment_reply, this);
        // Must run before initAdapter, because mCommentView is null until ButterKnife assigns it.
        ButterKnife.bind(this, rootView);
        initAdapter();
    }

    public void initAdapter() {
        // A null indicator removes the list's default expand arrow.
        mCommentView.setGroupIndicator(null);
        adapter = new CommentExpandAdapter(getContext(), new ArrayList<CommentDetailBean>());
        adapter.setClickListener(new CommentAdapterListener(this));
        mCommentView.setAdapter(adapter);
    }

    public void bindComments(MovieDetailPresenter presenter, List<CommentDetailBean> comments) {
        this.presenter = presenter;
        // After this call this.comments is never null, while the adapter gets the argument exactly
        // as passed.
        this.comments = comments == null ? new ArrayList<CommentDetailBean>() : comments;
        adapter.setComments(comments);
        // Every group is expanded, so replies show without a tap.
        for (int i = 0; i < this.comments.size(); i++) {
            mCommentView.expandGroup(i);
        }
        mCommentView.setOnChildClickListener(new ChildClickListener(this));
        mCommentView.setOnGroupExpandListener(new GroupExpandListener(this));
    }

    /**
     * A null or empty list is ignored.
     */
    public void appendComments(List<CommentDetailBean> more) {
        if (more != null && more.size() > 0) {
            if (comments == null) {
                comments = new ArrayList<>();
            }
            comments.addAll(more);
            adapter.addComments(more);
            // The count is read after adding, so the loop expands the last more.size() groups; for
            // example, 10 existing plus 5 new gives count 15 and expands groups 10 to 14.
            int count = mCommentView.getExpandableListAdapter().getGroupCount();
            for (int i = count - more.size(); i < count; i++) {
                mCommentView.expandGroup(i);
            }
        }
    }

    /**
     * Walks the adapter's own list and stops at the first match among top-level comments or their
     * replies. An empty count becomes "1", and "7" becomes "8". Each comment's reply list must not
     * be null.
     */
    public void likeComment(String commentId){
        List<CommentDetailBean> comments = adapter.getComments();
        for (CommentDetailBean comment:comments) {
            if(commentId.equals(comment.getId())){
                comment.isUp = true;
                if(TextUtils.isEmpty(comment.getUpnum())){
                    comment.setUpnum("1");
                }else{
                    comment.setUpnum("" + (Integer.parseInt(comment.getUpnum()) + 1));
                }
                adapter.notifyDataSetChanged();
                break;
            }else{
                // Replies are searched only when the comment's own id does not match.
                List<ReplyDetailBean> subrows = comment.getSubrows();
                boolean isFind = false;
                for (ReplyDetailBean reply:subrows) {
                    if(commentId.equals(reply.getId())){
                        reply.isUp = true;
                        if(TextUtils.isEmpty(reply.getUpnum())){
                            reply.setUpnum("1");
                        }else{
                            reply.setUpnum("" + (Integer.parseInt(reply.getUpnum()) + 1));
                        }
                        isFind = true;
                        break;
                    }
                }

                if(isFind) {
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
