/*
 * Abstract binding for an edit layout that keeps final references to twenty-one views and one
 * bindable click handler field. The views are ten RelativeLayout rows, nine TextViews, a back
 * ImageView and a headPhoto ImageView; each is passed once through the constructor and never
 * reassigned. The handler is changed only through the abstract setClickHandler, which the subclass
 * implements to store it in mClickHandler, mark it dirty and schedule a rebind.
 */
package com.velrovan.screen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velrovan.screen.ac.WBYEdit;

public abstract class ActivityEditBinding extends ViewDataBinding {
/**
 * The subclass wraps this handler and installs it as the click listener of the back button and
 * every row. A null value leaves those views with no listener.
 */
@Bindable
public WBYEdit.EditClickHandler mClickHandler;
@NonNull
public final android.widget.ImageView backButton;
@NonNull
public final android.widget.TextView birthText;
@NonNull
public final android.widget.RelativeLayout cityRow;
@NonNull
public final android.widget.TextView cityText;
@NonNull
public final android.widget.RelativeLayout educationRow;
@NonNull
public final android.widget.TextView educationText;
@NonNull
public final android.widget.RelativeLayout headPhotoRow;
@NonNull
public final android.widget.ImageView headPhoto;
@NonNull
public final android.widget.RelativeLayout heightRow;
@NonNull
public final android.widget.TextView heightText;
@NonNull
public final android.widget.RelativeLayout homeRow;
@NonNull
public final android.widget.TextView homeText;
@NonNull
public final android.widget.RelativeLayout jobRow;
@NonNull
public final android.widget.TextView jobText;
@NonNull
public final android.widget.RelativeLayout nickRow;
@NonNull
public final android.widget.TextView nickText;
@NonNull
public final android.widget.RelativeLayout sexRow;
@NonNull
public final android.widget.TextView sexText;
@NonNull
public final android.widget.RelativeLayout socialWillRow;
@NonNull
public final android.widget.TextView socialWillText;
@NonNull
public final android.widget.RelativeLayout birthRow;
/**
 * Parameters come in a fixed order that the subclass call must follow exactly: birthRow is the
 * last argument rather than sitting next to birthText, and headPhotoRow comes before headPhoto.
 */
public ActivityEditBinding(Object bindingComponent, android.view.View root, int localFieldCount, android.widget.ImageView backButton, android.widget.TextView birthText, android.widget.RelativeLayout cityRow, android.widget.TextView cityText, android.widget.RelativeLayout educationRow, android.widget.TextView educationText, android.widget.RelativeLayout headPhotoRow, android.widget.ImageView headPhoto, android.widget.RelativeLayout heightRow, android.widget.TextView heightText, android.widget.RelativeLayout homeRow, android.widget.TextView homeText, android.widget.RelativeLayout jobRow, android.widget.TextView jobText, android.widget.RelativeLayout nickRow, android.widget.TextView nickText, android.widget.RelativeLayout sexRow, android.widget.TextView sexText, android.widget.RelativeLayout socialWillRow, android.widget.TextView socialWillText, android.widget.RelativeLayout birthRow) {
super(bindingComponent, root, localFieldCount);
this.backButton = backButton;
this.birthText = birthText;
this.cityRow = cityRow;
this.cityText = cityText;
this.educationRow = educationRow;
this.educationText = educationText;
this.headPhotoRow = headPhotoRow;
this.headPhoto = headPhoto;
this.heightRow = heightRow;
this.heightText = heightText;
this.homeRow = homeRow;
this.homeText = homeText;
this.jobRow = jobRow;
this.jobText = jobText;
this.nickRow = nickRow;
this.nickText = nickText;
this.sexRow = sexRow;
this.sexText = sexText;
this.socialWillRow = socialWillRow;
this.socialWillText = socialWillText;
this.birthRow = birthRow;
}
/**
 * The subclass stores the handler, sets a dirty bit and requests a rebind. The view listeners
 * change only when executeBindings next runs.
 */
public abstract void setClickHandler(@Nullable WBYEdit.EditClickHandler clickHandler);
}
