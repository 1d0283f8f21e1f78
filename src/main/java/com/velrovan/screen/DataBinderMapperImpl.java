/*
 * Maps this app's data-binding layouts to their binding classes for the androidx data binding
 * library. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a small local id.
 * getDataBinder then switches on that id, checks that the view's tag names the expected layout and
 * constructs the matching BindingImpl. getLayoutId goes the other way, from a tag string to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id
 * into its name through InnerBrLookup. Layouts this mapper doesn't know yield null or 0, and
 * collectDependencies names one further mapper from the base adapters library.
 */
package com.velrovan.screen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrovan.screen.databinding.ActivityCommentBindingImpl;
import com.velrovan.screen.databinding.ActivityEditBindingImpl;
import com.velrovan.screen.databinding.ActivityFeedbackBindingImpl;
import com.velrovan.screen.databinding.ActivityInputCommentBindingImpl;
import com.velrovan.screen.databinding.ActivityLabelBindingImpl;
import com.velrovan.screen.databinding.ActivityLifeImageBindingImpl;
import com.velrovan.screen.databinding.ActivityMainBindingImpl;
import com.velrovan.screen.databinding.ActivityPersonCenterBindingImpl;
import com.velrovan.screen.databinding.ActivityPlayVideoBindingImpl;
import com.velrovan.screen.databinding.ActivityReleaseBindingImpl;
import com.velrovan.screen.databinding.ActivitySettingBindingImpl;
import com.velrovan.screen.databinding.ActivityStartBindingImpl;
import com.velrovan.screen.databinding.AppActivityLoginBindingImpl;
import com.velrovan.screen.databinding.BgaAdapterItemDatabindingDummyBindingImpl;
import com.velrovan.screen.databinding.DialogDanMuBindingImpl;
import com.velrovan.screen.databinding.DialogGiftBindingImpl;
import com.velrovan.screen.databinding.DialogSocialWillBindingImpl;
import com.velrovan.screen.databinding.FragmentFollowBindingImpl;
import com.velrovan.screen.databinding.FragmentMessageBindingImpl;
import com.velrovan.screen.databinding.FragmentMsgBindingImpl;
import com.velrovan.screen.databinding.FragmentVideoBindingImpl;
import com.velrovan.screen.databinding.LayoutInterestTagsBindingImpl;
import com.velrovan.screen.databinding.LayoutLifeImageBindingImpl;
import com.velrovan.screen.databinding.LayoutPersonCenterUserInfoNoVipBindingImpl;
import com.velrovan.screen.databinding.LayoutPersonCenterUserInfoVipBindingImpl;
import com.velrovan.screen.databinding.LayoutUserInfoBindingImpl;
import com.velrovan.screen.databinding.VcActivityChatBindingImpl;
import com.velrovan.screen.databinding.FragmentVariablyBindingImpl;
import com.velrovan.screen.databinding.FragmentVideoFrameBindingImpl;
import com.velrovan.screen.databinding.FragmentAccordBindingImpl;
import com.velrovan.screen.databinding.FragmentMyBindingImpl;
import com.velrovan.screen.databinding.ActivityDownloadBindingImpl;
import com.npsylx.idquk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables, so every instance answers the same way; the tables are filled once,
 * when the class and its nested classes are initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 32 and must stay above 0. SparseIntArray.get returns 0 for an id
   * it does not hold, and getDataBinder treats 0 as "not our layout".
   */
  private static final int LAYOUT_ACTIVITYCOMMENT = 1;

  private static final int LAYOUT_ACTIVITYEDIT = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYINPUTCOMMENT = 4;

  private static final int LAYOUT_ACTIVITYLABEL = 5;

  private static final int LAYOUT_ACTIVITYLIFEIMAGE = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYPERSONCENTER = 8;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 9;

  private static final int LAYOUT_ACTIVITYRELEASE = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_ACTIVITYSTART = 12;

  private static final int LAYOUT_APPACTIVITYLOGIN = 13;

  private static final int LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY = 14;

  private static final int LAYOUT_DIALOGDANMU = 15;

  private static final int LAYOUT_DIALOGGIFT = 16;

  private static final int LAYOUT_DIALOGSOCIALWILL = 17;

  private static final int LAYOUT_FRAGMENTFOLLOW = 18;

  private static final int LAYOUT_FRAGMENTMESSAGE = 19;

  private static final int LAYOUT_FRAGMENTMSG = 20;

  private static final int LAYOUT_FRAGMENTVIDEO = 21;

  private static final int LAYOUT_LAYOUTINTERESTTAGS = 22;

  private static final int LAYOUT_LAYOUTLIFEIMAGE = 23;

  private static final int LAYOUT_LAYOUTPERSONCENTERUSERINFONOVIP = 24;

  private static final int LAYOUT_LAYOUTPERSONCENTERUSERINFOVIP = 25;

  private static final int LAYOUT_LAYOUTUSERINFO = 26;

  private static final int LAYOUT_VCACTIVITYCHAT = 27;

  private static final int LAYOUT_FRAGMENTVARIABLY = 28;

  private static final int LAYOUT_FRAGMENTVIDEOFRAME = 29;

  private static final int LAYOUT_FRAGMENTACCORD = 30;

  private static final int LAYOUT_FRAGMENTMY = 31;

  /**
   * Highest local id; it matches the 32 puts below, the 32 switch cases and the 32 entries in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOAD = 32;

  /**
   * Capacity 32 equals the number of layouts registered below. Each layout needs a put here, a
   * LAYOUT_ constant, a switch case and an entry in InnerLayoutIdLookup. If one of these is
   * missing, that layout is either ignored or rejected.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Keys are R.layout resource ids and values are the local ids above. For example,
    // get(R.layout.activity_edit) returns 2, and any resource id not put here returns 0; a key put
    // twice keeps only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_comment, LAYOUT_ACTIVITYINPUTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label, LAYOUT_ACTIVITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_image, LAYOUT_ACTIVITYLIFEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_center, LAYOUT_ACTIVITYPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_login, LAYOUT_APPACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bga_adapter_item_databinding_dummy, LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dan_mu, LAYOUT_DIALOGDANMU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift, LAYOUT_DIALOGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_social_will, LAYOUT_DIALOGSOCIALWILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interest_tags, LAYOUT_LAYOUTINTERESTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_life_image, LAYOUT_LAYOUTLIFEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_person_center_user_info_no_vip, LAYOUT_LAYOUTPERSONCENTERUSERINFONOVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_person_center_user_info_vip, LAYOUT_LAYOUTPERSONCENTERUSERINFOVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_info, LAYOUT_LAYOUTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vc_activity_chat, LAYOUT_VCACTIVITYCHAT);
    // The order of these puts doesn't matter: SparseIntArray keeps its keys sorted, so lookup
    // works the same wherever a line sits.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variably, LAYOUT_FRAGMENTVARIABLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_frame, LAYOUT_FRAGMENTVIDEOFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accord, LAYOUT_FRAGMENTACCORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    // Last of 32 puts; a 33rd would still fit, since SparseIntArray grows past its initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
  }

  /**
   * Returns a new one-element list on each call; the data binding library also consults these
   * mappers, so layouts and ids of the base adapters module are resolved there and not here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids 0 to 16 give a name, and any other id gives null because SparseArray.get returns null for
   * a missing key. Example: 3 gives "model", 17 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Once the layout is known, this throws instead of returning null: a missing tag gives a
   * RuntimeException and a wrong tag an IllegalArgumentException. Only an unknown layoutId reaches
   * the null at the end.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.activity_edit gives 2 here and reaches case LAYOUT_ACTIVITYEDIT,
    // while a layout that was never put in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag check entirely, so views of layouts this mapper doesn't handle
    // may carry no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag counts as an error here, not as a miss, because the layout id has already
      // matched one of this mapper's layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case falls through: each one either returns or throws, so no break statements are
      // needed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMENT: {
          // The match is an exact equals against one string ending in _0; a tag that isn't a
          // String never matches, since String.equals returns false for other types, and the
          // message then shows the tag's toString.
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        // Every case below follows the same pattern: one accepted tag, one BindingImpl, and an
        // exception naming the layout for any other tag.
        case  LAYOUT_ACTIVITYEDIT: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTCOMMENT: {
          if ("layout/activity_input_comment_0".equals(tag)) {
            return new ActivityInputCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABEL: {
          if ("layout/activity_label_0".equals(tag)) {
            return new ActivityLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFEIMAGE: {
          if ("layout/activity_life_image_0".equals(tag)) {
            return new ActivityLifeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONCENTER: {
          if ("layout/activity_person_center_0".equals(tag)) {
            return new ActivityPersonCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASE: {
          if ("layout/activity_release_0".equals(tag)) {
            return new ActivityReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYLOGIN: {
          if ("layout/app_activity_login_0".equals(tag)) {
            return new AppActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY: {
          if ("layout/bga_adapter_item_databinding_dummy_0".equals(tag)) {
            return new BgaAdapterItemDatabindingDummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bga_adapter_item_databinding_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDANMU: {
          if ("layout/dialog_dan_mu_0".equals(tag)) {
            return new DialogDanMuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dan_mu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFT: {
          if ("layout/dialog_gift_0".equals(tag)) {
            return new DialogGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSOCIALWILL: {
          if ("layout/dialog_social_will_0".equals(tag)) {
            return new DialogSocialWillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_social_will is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOW: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        // fragment_message and fragment_msg are separate layouts with local ids 19 and 20 and
        // their own tags; the exact match keeps one binding from being built for the other's view.
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINTERESTTAGS: {
          if ("layout/layout_interest_tags_0".equals(tag)) {
            return new LayoutInterestTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_interest_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIFEIMAGE: {
          if ("layout/layout_life_image_0".equals(tag)) {
            return new LayoutLifeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_life_image is invalid. Received: " + tag);
        }
        // The no_vip and vip layouts differ only by "no_"; because the match is exact, a no_vip
        // tag never reaches LayoutPersonCenterUserInfoVipBindingImpl.
        case  LAYOUT_LAYOUTPERSONCENTERUSERINFONOVIP: {
          if ("layout/layout_person_center_user_info_no_vip_0".equals(tag)) {
            return new LayoutPersonCenterUserInfoNoVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_person_center_user_info_no_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERSONCENTERUSERINFOVIP: {
          if ("layout/layout_person_center_user_info_vip_0".equals(tag)) {
            return new LayoutPersonCenterUserInfoVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_person_center_user_info_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERINFO: {
          if ("layout/layout_user_info_0".equals(tag)) {
            return new LayoutUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VCACTIVITYCHAT: {
          if ("layout/vc_activity_chat_0".equals(tag)) {
            return new VcActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vc_activity_chat is invalid. Received: " + tag);
        }
        // Local ids 28 to 32 sit after the chat case; a switch matches by value, so their place in
        // it has no effect.
        case  LAYOUT_FRAGMENTVARIABLY: {
          if ("layout/fragment_variably_0".equals(tag)) {
            return new FragmentVariablyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_variably is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOFRAME: {
          if ("layout/fragment_video_frame_0".equals(tag)) {
            return new FragmentVideoFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCORD: {
          if ("layout/fragment_accord_0".equals(tag)) {
            return new FragmentAccordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accord is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        // Highest case, 32. If a constant and a put were added without a case here, a matching
        // view would leave the switch with no match and the method would return null.
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for a positive local id with no case; the caller gets no
    // binding.
    return null;
  }

  /**
   * Inverse of the tag check above. Example: "layout/fragment_my_0" returns R.layout.fragment_my,
   * while null, an unknown tag or the same name with another suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null would throw, so the null
    // is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts with several root views. Null or empty arrays and unknown layouts give
   * null. For a known layout it throws if the first view has no tag and otherwise also returns
   * null, since no switch here builds a multi-root binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; views[1] onward are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Binding variable ids 0 to 16 with their names: 17 entries in a SparseArray sized 18.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is the library's "_all" entry, which stands for every property at once; each other id
      // names one variable used in the layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "editHandler");
      sKeys.put(5, "settingHandler");
      sKeys.put(6, "releaseHandler");
      sKeys.put(7, "labelHandler");
      sKeys.put(8, "chatHandler");
      sKeys.put(9, "inputHandler");
      sKeys.put(10, "followHandler");
      sKeys.put(11, "personHandler");
      sKeys.put(12, "danHandler");
      sKeys.put(13, "socialWillHandler");
      sKeys.put(14, "lifeImageHandler");
      sKeys.put(15, "feedbackHandler");
      sKeys.put(16, "loginHandler");
    }
  }

  /**
   * Tag string to R.layout id, the reverse of the tags checked in getDataBinder; getLayoutId reads
   * it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key must equal, character for character, the tag accepted in the matching switch
      // case, or getLayoutId and getDataBinder would disagree about the same view.
      sKeys.put("layout/activity_comment_0", com.npsylx.idquk.R.layout.activity_comment);
      sKeys.put("layout/activity_edit_0", com.npsylx.idquk.R.layout.activity_edit);
      sKeys.put("layout/activity_feedback_0", com.npsylx.idquk.R.layout.activity_feedback);
      sKeys.put("layout/activity_input_comment_0", com.npsylx.idquk.R.layout.activity_input_comment);
      sKeys.put("layout/activity_label_0", com.npsylx.idquk.R.layout.activity_label);
      sKeys.put("layout/activity_life_image_0", com.npsylx.idquk.R.layout.activity_life_image);
      sKeys.put("layout/activity_main_0", com.npsylx.idquk.R.layout.activity_main);
      sKeys.put("layout/activity_person_center_0", com.npsylx.idquk.R.layout.activity_person_center);
      sKeys.put("layout/activity_play_video_0", com.npsylx.idquk.R.layout.activity_play_video);
      sKeys.put("layout/activity_release_0", com.npsylx.idquk.R.layout.activity_release);
      sKeys.put("layout/activity_setting_0", com.npsylx.idquk.R.layout.activity_setting);
      sKeys.put("layout/activity_start_0", com.npsylx.idquk.R.layout.activity_start);
      sKeys.put("layout/app_activity_login_0", com.npsylx.idquk.R.layout.app_activity_login);
      sKeys.put("layout/bga_adapter_item_databinding_dummy_0", com.npsylx.idquk.R.layout.bga_adapter_item_databinding_dummy);
      sKeys.put("layout/dialog_dan_mu_0", com.npsylx.idquk.R.layout.dialog_dan_mu);
      sKeys.put("layout/dialog_gift_0", com.npsylx.idquk.R.layout.dialog_gift);
      sKeys.put("layout/dialog_social_will_0", com.npsylx.idquk.R.layout.dialog_social_will);
      sKeys.put("layout/fragment_follow_0", com.npsylx.idquk.R.layout.fragment_follow);
      sKeys.put("layout/fragment_message_0", com.npsylx.idquk.R.layout.fragment_message);
      sKeys.put("layout/fragment_msg_0", com.npsylx.idquk.R.layout.fragment_msg);
      sKeys.put("layout/fragment_video_0", com.npsylx.idquk.R.layout.fragment_video);
      sKeys.put("layout/layout_interest_tags_0", com.npsylx.idquk.R.layout.layout_interest_tags);
      sKeys.put("layout/layout_life_image_0", com.npsylx.idquk.R.layout.layout_life_image);
      sKeys.put("layout/layout_person_center_user_info_no_vip_0", com.npsylx.idquk.R.layout.layout_person_center_user_info_no_vip);
      sKeys.put("layout/layout_person_center_user_info_vip_0", com.npsylx.idquk.R.layout.layout_person_center_user_info_vip);
      sKeys.put("layout/layout_user_info_0", com.npsylx.idquk.R.layout.layout_user_info);
      sKeys.put("layout/vc_activity_chat_0", com.npsylx.idquk.R.layout.vc_activity_chat);
      sKeys.put("layout/fragment_variably_0", com.npsylx.idquk.R.layout.fragment_variably);
      sKeys.put("layout/fragment_video_frame_0", com.npsylx.idquk.R.layout.fragment_video_frame);
      sKeys.put("layout/fragment_accord_0", com.npsylx.idquk.R.layout.fragment_accord);
      sKeys.put("layout/fragment_my_0", com.npsylx.idquk.R.layout.fragment_my);
      // Last of 32 entries, one for each key in INTERNAL_LAYOUT_ID_LOOKUP; a duplicate tag here
      // would keep only the later layout id.
      sKeys.put("layout/activity_download_0", com.npsylx.idquk.R.layout.activity_download);
    }
  }
}
