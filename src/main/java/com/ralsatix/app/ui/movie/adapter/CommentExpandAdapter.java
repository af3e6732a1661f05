/*
 * Binds a two-level list of comments and their replies to an expandable list: each
 * CommentDetailBean is a group row, and each entry of its getSubrows() list is a child row. A
 * comment's isExpandMore flag decides whether only its first reply or all of its replies are
 * exposed as children. Child rows carry the expand and collapse links whose visibility follows
 * that flag. The comment list is held by reference, so setComments and addComments change what
 * every later getter call sees, and both end with notifyDataSetChanged so the list redraws.
 */
package com.ralsatix.app.ui.movie.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralsatix.app.module.CommentDetailBean;
import com.ralsatix.app.module.ReplyDetailBean;
import com.xxys1.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentClickListener2;
import unnamed.GroupReplyListener;
import unnamed.GroupExpandListener2;
import unnamed.CommentLikeListener;
import unnamed.CommentExpandListener;
import unnamed.CommentShrinkListener;

public class CommentExpandAdapter extends BaseExpandableListAdapter{

    /**
     * Shared list reference: the constructor and setComments store the caller's list without
     * copying, and getComments hands the same object back.
     */
    public List<CommentDetailBean> comments;
    public Context context;
    public int mode=1;
    public boolean hasMore=false;

    /**
     * If addComments will be used, the list passed here must support addAll, since appending goes
     * straight into this object.
     */
    public CommentExpandAdapter(Context context,ArrayList<CommentDetailBean> comments )  {

        this.context=context;
        this.comments=comments ;

    }
    //设置新的数据，更新列表
    public void setComments( List<CommentDetailBean> comments){

        // Replaces the reference rather than copying. A null list is tolerated by getGroupCount,
        // which reports 0, but addComments would then throw.
        this.comments=comments;
        this.notifyDataSetChanged();
    }


    @Override
    public boolean hasStableIds() {

        // Ids are derived from positions (see getGroupId and getChildId), so an id follows the
        // slot, not the comment that fills it.
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return comments.get(groupPosition).getSubrows().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs the two positions into one id through the base adapter's helper, so group 2 child
        // 0 and group 0 child 2 get different ids.
        return  getCombinedChildId(groupPosition,childPosition);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ReplyViewHolder viewHolder;
        // Reuses a recycled row and the holder cached in its tag; otherwise it inflates a new row
        // and attaches a fresh holder with setTag.
        if (convertView==null) {
            convertView= LayoutInflater.from(this.context).inflate(R.layout.comment_reply_item_layout,parent,false);
            viewHolder=new ReplyViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ReplyViewHolder) convertView.getTag();
        }
        // Both links are hidden first because a recycled row may still show a link from the reply
        // it displayed before.
        viewHolder.shrinkText.setVisibility(View.GONE);
        viewHolder.expandText.setVisibility(View.GONE);

        CommentDetailBean  comment=comments.get(groupPosition);
        // When expanded, every reply is a child (see getChildrenCount), and only the last one
        // shows the collapse link: with 4 replies, childPosition 3 gives 3+1==4.
        if (comment.isExpandMore){
            convertView.setVisibility(View.VISIBLE);
            if (childPosition+1==comment.getSubrows().size()){
                viewHolder.shrinkText.setVisibility(View.VISIBLE);
            }
        }else{
            // When collapsed, getChildrenCount reports 1, so reply 0 is drawn with the hidden
            // count in its expand label, for example 4 replies gives 4-1=3. With a single reply,
            // no link is shown.
            if (childPosition==0){
                    if (comment.getSubrows().size()>1) {
                        viewHolder.expandText.setText("展开" + (comment.getSubrows().size() - 1) + "条回复");
                        viewHolder.expandText.setVisibility(View.VISIBLE);
                    }
                    convertView.setVisibility(View.VISIBLE);
            }else{
                // Any other child requested while collapsed keeps its row but is hidden.
                convertView.setVisibility(View.GONE);
            }

        }

        // Subrows are cast to ReplyDetailBean here, so an entry of any other type throws
        // ClassCastException.
        ReplyDetailBean replyDetailBean=(ReplyDetailBean)comment.getSubrows().get(childPosition);

        // Glide loads the avatar into the reused image view, showing the tx mipmap while loading
        // and when the load fails.
        Glide.with(context).load(replyDetailBean.getAvatar_url()).apply(new RequestOptions().placeholder(R.mipmap.tx).error(R.mipmap.tx)).into(viewHolder.headImage);

        // The name falls back from nickname to username to a fixed guest label, so a recycled row
        // never keeps the previous reply's name.
        if(!TextUtils.isEmpty(replyDetailBean.getNickname())) {
            viewHolder.nameText.setText(replyDetailBean.getNickname());
        }else if(!TextUtils.isEmpty(replyDetailBean.getUsername())){
            viewHolder.nameText.setText(replyDetailBean.getUsername());
        } else {
            viewHolder.nameText.setText("游客");
        }
        // The crown shows only when isvip is exactly the string "1"; null or any other value hides
        // it.
        viewHolder.crownIcon.setVisibility("1".equals(replyDetailBean.getIsvip())?View.VISIBLE:View.GONE);
        int aboveV1Icon = replyDetailBean.getAboveV1Icon();      // V1以上的不同标识用图片
        // -1 marks no level badge; any other value is used directly as a drawable resource id.
        if (aboveV1Icon != -1){
            viewHolder.vipIcon.setVisibility(View.VISIBLE);
            viewHolder.vipIcon.setImageResource(aboveV1Icon);
        }else {
            viewHolder.vipIcon.setVisibility(View.GONE);
        }
        // Only "1" selects the male icon; every other value, including null, gets the female icon.
        if("1".equals(replyDetailBean.getGender())){
            viewHolder.sexIcon.setImageResource(R.mipmap.icon_comment_man);
        }else{
            viewHolder.sexIcon.setImageResource(R.mipmap.icon_comment_woman);
        }
        if(replyDetailBean.isUp()){
            viewHolder.likeIcon.setImageResource(R.mipmap.icon_dz_1);
        }else{
            viewHolder.likeIcon.setImageResource(R.mipmap.icon_dz);
        }
        // Empty content clears the text so a recycled row does not keep old text.
        if(!TextUtils.isEmpty(replyDetailBean.getContent())) {
            viewHolder.contentText.setText(replyDetailBean.getContent());
        } else {
            viewHolder.contentText.setText("");
        }
        viewHolder.timeText.setText(replyDetailBean.getAddtime());
        viewHolder.likeCount.setText(String.valueOf(replyDetailBean.getUpnum()));
        // These listeners are created on every bind, so each holds the reply and comment now in
        // this row, not the ones the recycled view showed before.
        viewHolder.likeLayout.setOnClickListener(new CommentLikeListener(this, replyDetailBean));    // 点赞
        viewHolder.expandText.setOnClickListener(new CommentExpandListener(this, comment));
        viewHolder.shrinkText.setOnClickListener(new CommentShrinkListener(this, comment));
        return convertView;
    }


    //子item的个数
    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed comment with replies reports 1 child, and an expanded one reports all of
        // them. Null subrows or no replies give 0. For example, 5 replies give 1 collapsed and 5
        // expanded.
        if (comments.size()>0&&comments.get(groupPosition).getSubrows()!=null){
            if (comments.get(groupPosition).isExpandMore ){
                return  comments.get(groupPosition).getSubrows().size();
            }else if ( comments.get(groupPosition).getSubrows().size()>0){
                return 1;
            }else{
                return 0;
            }
        }
        return 0;
    }
    @Override
    public Object getGroup(int groupPosition) {
        return comments.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null list yields no groups instead of a NullPointerException.
        if (comments==null)
            return 0;
        return comments.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        if (convertView==null) {
            // Same recycling scheme as getChildView, using the comment row layout and a
            // GroupViewHolder.
            convertView=LayoutInflater.from(this.context).inflate(R.layout.comment_item_layout,parent,false);
            viewHolder=new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (GroupViewHolder) convertView.getTag();
        }
        CommentDetailBean commentDetailBean=comments.get(groupPosition);
        Glide.with(context).load(commentDetailBean.getAvatar_url()).apply(new RequestOptions().placeholder(R.mipmap.tx).error(R.mipmap.tx)).into(viewHolder.headImage);
        // Groups fall back straight to the guest label; unlike replies, the username is not
        // consulted.
        if(!TextUtils.isEmpty(commentDetailBean.getNickname())) {
            viewHolder.nameText.setText(commentDetailBean.getNickname());
        }else{
            viewHolder.nameText.setText("游客");
        }
        int aboveV1Icon = commentDetailBean.getAboveV1Icon();      // V1以上的不同标识用图片
        if (aboveV1Icon != -1){
            viewHolder.vipIcon.setVisibility(View.VISIBLE);
            viewHolder.vipIcon.setImageResource(aboveV1Icon);
        }else {
            viewHolder.vipIcon.setVisibility(View.GONE);
        }
        if("1".equals(commentDetailBean.getGender())){
            viewHolder.sexIcon.setImageResource(R.mipmap.icon_comment_man);
        }else{
            viewHolder.sexIcon.setImageResource(R.mipmap.icon_comment_woman);
        }
        // The like state is drawn as the left compound drawable of the dzCount text: icon_dz_1
        // when liked, icon_video_dz otherwise.
        if(commentDetailBean.isUp()){
            viewHolder.dzCount.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_dz_1),null,null,null);
        }else{
            viewHolder.dzCount.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_video_dz),null,null,null);
        }
        if(!TextUtils.isEmpty(commentDetailBean.getContent())) {
            viewHolder.contentText.setText(commentDetailBean.getContent());
        } else {
            viewHolder.contentText.setText("");
        }
        viewHolder.timeText.setText(commentDetailBean.getAddtime());
        // Both count views show the same upnum value.
        viewHolder.dzCount.setText(String.valueOf(commentDetailBean.getUpnum()));
        viewHolder.likeCount.setText(String.valueOf(commentDetailBean.getUpnum()));
        // Listeners are rebuilt per bind. The like listener receives the comment bean, while the
        // reply and content listeners receive only the group position.
        viewHolder.dzCount.setOnClickListener(new CommentClickListener2(this, commentDetailBean)); // 点赞
        viewHolder.replyLayout.setOnClickListener(new GroupReplyListener(this, groupPosition)); // 回复
        viewHolder.contentText.setOnClickListener(new GroupExpandListener2(this, groupPosition));
        return convertView;
    }
    public void addComments(List<CommentDetailBean> list){

        // Appends into the stored list itself, so the list the caller passed earlier grows as
        // well.
        comments.addAll(list);
        this.notifyDataSetChanged();
    }

    public  List<CommentDetailBean> getComments(){
        // Returns the live list, not a copy.
        return  comments;

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lets child rows receive selection and click events.
        return true;
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public   void setClickListener(CommentClickListener clickListener) {
        this.clickListener=clickListener;
    }
    /**
     * Static accessor for the adapter's current listener, which stays null until setClickListener
     * is called.
     */
    public   static CommentClickListener getClickListener(CommentExpandAdapter adapter) {
        return adapter.clickListener;
    }

    public  CommentClickListener clickListener ;
    /**
     * Callback contract with three entry points, taking a position, a parent id and a comment id
     * respectively.
     */
    public interface CommentClickListener{

        public void onPositionClick(int position);
        public void  onTextClick(String parentId);
        public void onCommentClick(String id);

    }
    /**
     * Caches the reply row's view lookups once per inflated view, so rebinding a recycled row
     * skips findViewById.
     */
    private class ReplyViewHolder{
        public LinearLayout likeLayout;
        public CircleImageView headImage;
        public ImageView likeIcon;
        public TextView likeCount;
        public TextView  nameText;
        public TextView  timeText;
        public TextView contentText;
        public ImageView sexIcon;
        public ImageView crownIcon;
        public TextView expandText;
        public TextView shrinkText;
        public ImageView vipIcon;
        public ReplyViewHolder(final  View convertView) {
            likeLayout = (LinearLayout) convertView.findViewById(R.id.ll_like);
            headImage = (CircleImageView) convertView.findViewById(R.id.img_head);
            likeIcon = (ImageView) convertView.findViewById(R.id.img_like);
            likeCount = (TextView) convertView.findViewById(R.id.t_like_num);
            nameText = (TextView) convertView.findViewById(R.id.t_name);
            timeText = (TextView) convertView.findViewById(R.id.t_time);
            contentText = (TextView) convertView.findViewById(R.id.t_content);
            sexIcon = (ImageView) convertView.findViewById(R.id.iv_sex);
            expandText = (TextView) convertView.findViewById(R.id.tv_expend);
            shrinkText = (TextView) convertView.findViewById(R.id.tv_shrink);
            crownIcon = (ImageView) convertView.findViewById(R.id.iv_crown);
            vipIcon = (ImageView) convertView.findViewById(R.id.iv_vip);
        }
    }
    /**
     * Same caching for the comment row layout, which uses several of the same view ids as the
     * reply layout.
     */
    private class GroupViewHolder{
        public LinearLayout likeLayout;
        public LinearLayout replyLayout;
        public CircleImageView headImage;
        public TextView dzCount;
        public ImageView likeIcon;
        public TextView likeCount;
        public TextView  nameText;
        public TextView  timeText;
        public TextView contentText;
        public ImageView sexIcon;
        public ImageView crownIcon;
        public ImageView vipIcon;
        public GroupViewHolder(final  View convertView) {
            likeLayout = (LinearLayout) convertView.findViewById(R.id.ll_like);
            replyLayout = (LinearLayout) convertView.findViewById(R.id.ll_reply);
            headImage = (CircleImageView) convertView.findViewById(R.id.img_head);
            dzCount = (TextView) convertView.findViewById(R.id.t_dz_num);
            likeIcon = (ImageView) convertView.findViewById(R.id.img_like);
            likeCount = (TextView) convertView.findViewById(R.id.t_like_num);
            nameText = (TextView) convertView.findViewById(R.id.t_name);
            timeText = (TextView) convertView.findViewById(R.id.t_time);
            contentText = (TextView) convertView.findViewById(R.id.t_content);
            sexIcon = (ImageView) convertView.findViewById(R.id.iv_sex);
            crownIcon = (ImageView) convertView.findViewById(R.id.iv_crown);
            vipIcon = (ImageView) convertView.findViewById(R.id.iv_vip);
        }
    }
}
