/*
 * Abstract view binding that holds final references to three views: a close ImageView, a comment
 * TextView and a RecyclerView list. The subclass constructor finds them in the inflated layout and
 * passes them in that order.
 */
package com.velrovan.screen.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCommentBinding extends ViewDataBinding {
@NonNull
public final android.widget.ImageView close;
@NonNull
public final android.widget.TextView comment;
@NonNull
public final RecyclerView commentList;
public ActivityCommentBinding(Object bindingComponent, android.view.View root, int localFieldCount, android.widget.ImageView close, android.widget.TextView comment, RecyclerView commentList) {
super(bindingComponent, root, localFieldCount);
this.close = close;
this.comment = comment;
this.commentList = commentList;
}

}
