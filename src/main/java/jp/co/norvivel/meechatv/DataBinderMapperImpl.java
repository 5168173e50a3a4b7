/*
 * Turns an Android layout resource ID plus the tag on an inflated root view into the matching data
 * binding object, and answers the reverse lookups the data binding library asks of a mapper.
 * getDataBinder first converts the resource ID into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then switches on that number and compares the root view's tag with
 * the exact tag string(s) of that layout before constructing the binding class. getLayoutId runs
 * the other way, from tag string to resource ID, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable number into its name through InnerBrLookup. All
 * three tables are static, filled once in static initializers and only read afterwards.
 * collectDependencies hands back one further mapper from the library's base adapters package, to
 * be used alongside this one.
 */
package jp.co.norvivel.meechatv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.norvivel.meechatv.databinding.AppEditPasswordBindingImpl;
import jp.co.norvivel.meechatv.databinding.AppEditTextBindingImpl;
import jp.co.norvivel.meechatv.databinding.AppWebViewBindingImpl;
import jp.co.norvivel.meechatv.databinding.MainActivityBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0001SplashFragmentBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0005TermsOfServiceFragmentBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0100LoginFragmentBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0150AboutLoginIdBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0200HomeBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0200HomeFreeContentBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0200HomeKochareContentBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0200HomeMenuBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0200HomeRowItemVideoRecyclerViewItemBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0200HomeRowItemVideoRecyclerViewItemBindingV28Impl;
import jp.co.norvivel.meechatv.databinding.Ut0200HomeRowRecyclerViewItemBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0200RecommendedVideoRecyclerItemBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0200TeachingMaterialVideoRecyclerItemBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0200TeachingMaterialVideoRecyclerItemBindingV28Impl;
import jp.co.norvivel.meechatv.databinding.Ut0200VideoTagRecyclerItemBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0240PlaylistBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0240PlaylistVideoRecyclerViewItemBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0600SearchBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0610SearchResultBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0610SearchResultVideoRecyclerViewItemBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0610SearchResultVideoRecyclerViewItemBindingV28Impl;
import jp.co.norvivel.meechatv.databinding.Ut0700VideoDetailBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0710VideoPlayerBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0710VideoPlayerControllerBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0800InformationBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0800InformationRecyclerItemBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0810InformationDetailBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0900TimerSettingBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut0920ReleaseAlertMessageBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut1000SettingBindingImpl;
import jp.co.norvivel.meechatv.databinding.Ut1900LicenseBindingImpl;

/**
 * Mapper for this module's layouts; every method answers from the fixed static tables below, so it
 * keeps no per-instance state and any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 32 with no gaps and no zero, because SparseIntArray.get
   * returns 0 for a missing key; getDataBinder treats 0 as "not one of these layouts", so no
   * constant may ever be 0 or duplicate another.
   */
  private static final int LAYOUT_APPEDITPASSWORD = 1;

  private static final int LAYOUT_APPEDITTEXT = 2;

  private static final int LAYOUT_APPWEBVIEW = 3;

  private static final int LAYOUT_MAINACTIVITY = 4;

  private static final int LAYOUT_UT0001SPLASHFRAGMENT = 5;

  private static final int LAYOUT_UT0005TERMSOFSERVICEFRAGMENT = 6;

  private static final int LAYOUT_UT0100LOGINFRAGMENT = 7;

  private static final int LAYOUT_UT0150ABOUTLOGINID = 8;

  private static final int LAYOUT_UT0200HOME = 9;

  private static final int LAYOUT_UT0200HOMEFREECONTENT = 10;

  private static final int LAYOUT_UT0200HOMEKOCHARECONTENT = 11;

  private static final int LAYOUT_UT0200HOMEMENU = 12;

  /**
   * This layout has two tag variants, a plain one and a layout-v28 one, but still one local
   * number; the switch case tells them apart by tag.
   */
  private static final int LAYOUT_UT0200HOMEROWITEMVIDEORECYCLERVIEWITEM = 13;

  private static final int LAYOUT_UT0200HOMEROWRECYCLERVIEWITEM = 14;

  private static final int LAYOUT_UT0200RECOMMENDEDVIDEORECYCLERITEM = 15;

  /**
   * Also has a layout-v28 variant sharing this one number.
   */
  private static final int LAYOUT_UT0200TEACHINGMATERIALVIDEORECYCLERITEM = 16;

  private static final int LAYOUT_UT0200VIDEOTAGRECYCLERITEM = 17;

  private static final int LAYOUT_UT0240PLAYLIST = 18;

  private static final int LAYOUT_UT0240PLAYLISTVIDEORECYCLERVIEWITEM = 19;

  private static final int LAYOUT_UT0600SEARCH = 20;

  private static final int LAYOUT_UT0610SEARCHRESULT = 21;

  /**
   * Third layout with a layout-v28 variant sharing a single local number.
   */
  private static final int LAYOUT_UT0610SEARCHRESULTVIDEORECYCLERVIEWITEM = 22;

  private static final int LAYOUT_UT0700VIDEODETAIL = 23;

  private static final int LAYOUT_UT0710VIDEOPLAYER = 24;

  private static final int LAYOUT_UT0710VIDEOPLAYERCONTROLLER = 25;

  private static final int LAYOUT_UT0800INFORMATION = 26;

  private static final int LAYOUT_UT0800INFORMATIONRECYCLERITEM = 27;

  private static final int LAYOUT_UT0810INFORMATIONDETAIL = 28;

  private static final int LAYOUT_UT0900TIMERSETTING = 29;

  private static final int LAYOUT_UT0920RELEASEALERTMESSAGE = 30;

  private static final int LAYOUT_UT1000SETTING = 31;

  private static final int LAYOUT_UT1900LICENSE = 32;

  /**
   * Keys are R.layout resource IDs and values are the local numbers 1 to 32 above; the initial
   * capacity of 32 matches the 32 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each layout resource is entered exactly once, even those with a layout-v28 variant, since
    // both variants share one resource ID; a new layout needs an entry here, a new constant and a
    // new switch case, or getDataBinder silently returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_edit_password, LAYOUT_APPEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_edit_text, LAYOUT_APPEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_web_view, LAYOUT_APPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0001_splash_fragment, LAYOUT_UT0001SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0005_terms_of_service_fragment, LAYOUT_UT0005TERMSOFSERVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0100_login_fragment, LAYOUT_UT0100LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0150_about_login_id, LAYOUT_UT0150ABOUTLOGINID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0200_home, LAYOUT_UT0200HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0200_home_free_content, LAYOUT_UT0200HOMEFREECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0200_home_kochare_content, LAYOUT_UT0200HOMEKOCHARECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0200_home_menu, LAYOUT_UT0200HOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0200_home_row_item_video_recycler_view_item, LAYOUT_UT0200HOMEROWITEMVIDEORECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0200_home_row_recycler_view_item, LAYOUT_UT0200HOMEROWRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0200_recommended_video_recycler_item, LAYOUT_UT0200RECOMMENDEDVIDEORECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0200_teaching_material_video_recycler_item, LAYOUT_UT0200TEACHINGMATERIALVIDEORECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0200_video_tag_recycler_item, LAYOUT_UT0200VIDEOTAGRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0240_playlist, LAYOUT_UT0240PLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0240_playlist_video_recycler_view_item, LAYOUT_UT0240PLAYLISTVIDEORECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0600_search, LAYOUT_UT0600SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0610_search_result, LAYOUT_UT0610SEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0610_search_result_video_recycler_view_item, LAYOUT_UT0610SEARCHRESULTVIDEORECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0700_video_detail, LAYOUT_UT0700VIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0710_video_player, LAYOUT_UT0710VIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0710_video_player_controller, LAYOUT_UT0710VIDEOPLAYERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0800_information, LAYOUT_UT0800INFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0800_information_recycler_item, LAYOUT_UT0800INFORMATIONRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0810_information_detail, LAYOUT_UT0810INFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0900_timer_setting, LAYOUT_UT0900TIMERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut0920_release_alert_message, LAYOUT_UT0920RELEASEALERTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut1000_setting, LAYOUT_UT1000SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut1900_license, LAYOUT_UT1900LICENSE);
  }

  /**
   * Returns null when layoutId is not one of this module's layouts, and otherwise either a new
   * binding for the view or an exception; it never returns null for a known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource ID yields the SparseIntArray default of 0, which skips the whole block
    // below and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag says which layout folder the view was inflated from, and it is the
      // only way this method can choose between variants of one layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is only checked for known layouts; for an unknown layout ID the view is
        // never inspected and null is returned instead.
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed: the lookup only ever holds the values 1 to 32, each matched
      // by one case, and every case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_APPEDITPASSWORD: {
          // Calling equals on the string literal keeps the test from failing on the tag itself; a
          // tag that is not a String, or a different string, simply compares false and reaches the
          // throw.
          if ("layout/app_edit_password_0".equals(tag)) {
            return new AppEditPasswordBindingImpl(component, view);
          }
          // The message carries the received tag, so a view whose tag does not belong to this
          // layout can be told apart from one whose tag is missing.
          throw new IllegalArgumentException("The tag for app_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_APPEDITTEXT: {
          if ("layout/app_edit_text_0".equals(tag)) {
            return new AppEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_APPWEBVIEW: {
          if ("layout/app_web_view_0".equals(tag)) {
            return new AppWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0001SPLASHFRAGMENT: {
          if ("layout/ut0001_splash_fragment_0".equals(tag)) {
            return new Ut0001SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0001_splash_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0005TERMSOFSERVICEFRAGMENT: {
          if ("layout/ut0005_terms_of_service_fragment_0".equals(tag)) {
            return new Ut0005TermsOfServiceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0005_terms_of_service_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0100LOGINFRAGMENT: {
          if ("layout/ut0100_login_fragment_0".equals(tag)) {
            return new Ut0100LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0100_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0150ABOUTLOGINID: {
          if ("layout/ut0150_about_login_id_0".equals(tag)) {
            return new Ut0150AboutLoginIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0150_about_login_id is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0200HOME: {
          if ("layout/ut0200_home_0".equals(tag)) {
            return new Ut0200HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0200_home is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0200HOMEFREECONTENT: {
          if ("layout/ut0200_home_free_content_0".equals(tag)) {
            return new Ut0200HomeFreeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0200_home_free_content is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0200HOMEKOCHARECONTENT: {
          if ("layout/ut0200_home_kochare_content_0".equals(tag)) {
            return new Ut0200HomeKochareContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0200_home_kochare_content is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0200HOMEMENU: {
          if ("layout/ut0200_home_menu_0".equals(tag)) {
            return new Ut0200HomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0200_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0200HOMEROWITEMVIDEORECYCLERVIEWITEM: {
          // Views inflated from the plain layout folder carry this tag and get the base binding
          // class.
          if ("layout/ut0200_home_row_item_video_recycler_view_item_0".equals(tag)) {
            return new Ut0200HomeRowItemVideoRecyclerViewItemBindingImpl(component, view);
          }
          // On devices at API level 28 or higher Android picks the layout-v28 resource, whose root
          // carries this tag; for example a tag of
          // "layout-v28/ut0200_home_row_item_video_recycler_view_item_0" makes the method return
          // the V28 binding instead of the base one.
          if ("layout-v28/ut0200_home_row_item_video_recycler_view_item_0".equals(tag)) {
            return new Ut0200HomeRowItemVideoRecyclerViewItemBindingV28Impl(component, view);
          }
          // Only the two tag strings above are accepted for this layout; anything else is an
          // error, not a fallback to the base class.
          throw new IllegalArgumentException("The tag for ut0200_home_row_item_video_recycler_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0200HOMEROWRECYCLERVIEWITEM: {
          if ("layout/ut0200_home_row_recycler_view_item_0".equals(tag)) {
            return new Ut0200HomeRowRecyclerViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0200_home_row_recycler_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0200RECOMMENDEDVIDEORECYCLERITEM: {
          if ("layout/ut0200_recommended_video_recycler_item_0".equals(tag)) {
            return new Ut0200RecommendedVideoRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0200_recommended_video_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0200TEACHINGMATERIALVIDEORECYCLERITEM: {
          // Here the layout-v28 tag is tested first; the order does not change the outcome because
          // the two strings differ and at most one can equal the tag.
          if ("layout-v28/ut0200_teaching_material_video_recycler_item_0".equals(tag)) {
            return new Ut0200TeachingMaterialVideoRecyclerItemBindingV28Impl(component, view);
          }
          if ("layout/ut0200_teaching_material_video_recycler_item_0".equals(tag)) {
            return new Ut0200TeachingMaterialVideoRecyclerItemBindingImpl(component, view);
          }
          // Same rule as the other variant layouts: neither tag matching means an exception, never
          // a default binding.
          throw new IllegalArgumentException("The tag for ut0200_teaching_material_video_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0200VIDEOTAGRECYCLERITEM: {
          if ("layout/ut0200_video_tag_recycler_item_0".equals(tag)) {
            return new Ut0200VideoTagRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0200_video_tag_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0240PLAYLIST: {
          if ("layout/ut0240_playlist_0".equals(tag)) {
            return new Ut0240PlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0240_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0240PLAYLISTVIDEORECYCLERVIEWITEM: {
          if ("layout/ut0240_playlist_video_recycler_view_item_0".equals(tag)) {
            return new Ut0240PlaylistVideoRecyclerViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0240_playlist_video_recycler_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0600SEARCH: {
          if ("layout/ut0600_search_0".equals(tag)) {
            return new Ut0600SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0600_search is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0610SEARCHRESULT: {
          if ("layout/ut0610_search_result_0".equals(tag)) {
            return new Ut0610SearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0610_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0610SEARCHRESULTVIDEORECYCLERVIEWITEM: {
          // Variant choice works as for the other two multi-variant layouts, with the layout-v28
          // tag mapped to the V28 binding class.
          if ("layout-v28/ut0610_search_result_video_recycler_view_item_0".equals(tag)) {
            return new Ut0610SearchResultVideoRecyclerViewItemBindingV28Impl(component, view);
          }
          if ("layout/ut0610_search_result_video_recycler_view_item_0".equals(tag)) {
            return new Ut0610SearchResultVideoRecyclerViewItemBindingImpl(component, view);
          }
          // Only the two variant tags are valid for this layout.
          throw new IllegalArgumentException("The tag for ut0610_search_result_video_recycler_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0700VIDEODETAIL: {
          if ("layout/ut0700_video_detail_0".equals(tag)) {
            return new Ut0700VideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0700_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0710VIDEOPLAYER: {
          if ("layout/ut0710_video_player_0".equals(tag)) {
            return new Ut0710VideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0710_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0710VIDEOPLAYERCONTROLLER: {
          if ("layout/ut0710_video_player_controller_0".equals(tag)) {
            return new Ut0710VideoPlayerControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0710_video_player_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0800INFORMATION: {
          if ("layout/ut0800_information_0".equals(tag)) {
            return new Ut0800InformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0800_information is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0800INFORMATIONRECYCLERITEM: {
          if ("layout/ut0800_information_recycler_item_0".equals(tag)) {
            return new Ut0800InformationRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0800_information_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0810INFORMATIONDETAIL: {
          if ("layout/ut0810_information_detail_0".equals(tag)) {
            return new Ut0810InformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0810_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0900TIMERSETTING: {
          if ("layout/ut0900_timer_setting_0".equals(tag)) {
            return new Ut0900TimerSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0900_timer_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_UT0920RELEASEALERTMESSAGE: {
          if ("layout/ut0920_release_alert_message_0".equals(tag)) {
            return new Ut0920ReleaseAlertMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut0920_release_alert_message is invalid. Received: " + tag);
        }
        case  LAYOUT_UT1000SETTING: {
          if ("layout/ut1000_setting_0".equals(tag)) {
            return new Ut1000SettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut1000_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_UT1900LICENSE: {
          if ("layout/ut1900_license_0".equals(tag)) {
            return new Ut1900LicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut1900_license is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // that this mapper has no binding for the ID.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views; no layout in this mapper has a
   * case here, so every call either throws for a missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also makes the views[0] access
    // below unable to go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown only when layoutId is one of this module's layouts and the first view has no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known layout with a tagged first view and an unknown layout end here with null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root view tag string to its R.layout
   * resource ID, and both a null tag and an unrecognised tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example "layout-v28/ut0610_search_result_video_recycler_view_item_0" and
    // "layout/ut0610_search_result_video_recycler_view_item_0" both yield
    // R.layout.ut0610_search_result_video_recycler_view_item, since the table holds one entry per
    // tag string.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, or a missing key would throw a
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its name using InnerBrLookup; numbers outside 0 to 17 are
   * absent from the SparseArray, whose get then returns null, so callers must accept a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept as a separate nested class so its table is only built when sKeys is first read, which by
   * Java's class initialization rules happens on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 18 matches the entries 0 to 17 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Number 0 is "_all"; the remaining names follow in alphabetical order with consecutive
      // numbers, so inserting a name shifts the number of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "homeRowItem");
      sKeys.put(2, "homeRowViewModel");
      sKeys.put(3, "homeViewModel");
      sKeys.put(4, "information");
      sKeys.put(5, "informationViewModel");
      sKeys.put(6, "keyword");
      sKeys.put(7, "mainViewModel");
      sKeys.put(8, "playlistViewModel");
      sKeys.put(9, "resultViewModel");
      sKeys.put(10, "rowItem");
      sKeys.put(11, "searchResultViewModel");
      sKeys.put(12, "teachingMaterialVideoViewModel");
      sKeys.put(13, "transitionSource");
      sKeys.put(14, "type");
      sKeys.put(15, "video");
      sKeys.put(16, "videoTag");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId; like InnerBrLookup it is filled on
   * first access to sKeys rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 35 entries: one tag for each of the 32 layouts plus a second layout-v28 tag for three
     * of them.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Keys are the exact strings getDataBinder compares against the root tag; a tag listed here
      // but not in the matching switch case would resolve to a layout ID and then fail there with
      // IllegalArgumentException.
      sKeys.put("layout/app_edit_password_0", jp.co.norvivel.meechatv.R.layout.app_edit_password);
      sKeys.put("layout/app_edit_text_0", jp.co.norvivel.meechatv.R.layout.app_edit_text);
      sKeys.put("layout/app_web_view_0", jp.co.norvivel.meechatv.R.layout.app_web_view);
      sKeys.put("layout/main_activity_0", jp.co.norvivel.meechatv.R.layout.main_activity);
      sKeys.put("layout/ut0001_splash_fragment_0", jp.co.norvivel.meechatv.R.layout.ut0001_splash_fragment);
      sKeys.put("layout/ut0005_terms_of_service_fragment_0", jp.co.norvivel.meechatv.R.layout.ut0005_terms_of_service_fragment);
      sKeys.put("layout/ut0100_login_fragment_0", jp.co.norvivel.meechatv.R.layout.ut0100_login_fragment);
      sKeys.put("layout/ut0150_about_login_id_0", jp.co.norvivel.meechatv.R.layout.ut0150_about_login_id);
      sKeys.put("layout/ut0200_home_0", jp.co.norvivel.meechatv.R.layout.ut0200_home);
      sKeys.put("layout/ut0200_home_free_content_0", jp.co.norvivel.meechatv.R.layout.ut0200_home_free_content);
      sKeys.put("layout/ut0200_home_kochare_content_0", jp.co.norvivel.meechatv.R.layout.ut0200_home_kochare_content);
      sKeys.put("layout/ut0200_home_menu_0", jp.co.norvivel.meechatv.R.layout.ut0200_home_menu);
      sKeys.put("layout/ut0200_home_row_item_video_recycler_view_item_0", jp.co.norvivel.meechatv.R.layout.ut0200_home_row_item_video_recycler_view_item);
      // A second key for the same resource ID, so both variant tags resolve to one layout;
      // getDataBinder later picks the binding class from the tag itself.
      sKeys.put("layout-v28/ut0200_home_row_item_video_recycler_view_item_0", jp.co.norvivel.meechatv.R.layout.ut0200_home_row_item_video_recycler_view_item);
      sKeys.put("layout/ut0200_home_row_recycler_view_item_0", jp.co.norvivel.meechatv.R.layout.ut0200_home_row_recycler_view_item);
      sKeys.put("layout/ut0200_recommended_video_recycler_item_0", jp.co.norvivel.meechatv.R.layout.ut0200_recommended_video_recycler_item);
      // Here the layout-v28 key is put first; insertion order has no effect on a HashMap lookup.
      sKeys.put("layout-v28/ut0200_teaching_material_video_recycler_item_0", jp.co.norvivel.meechatv.R.layout.ut0200_teaching_material_video_recycler_item);
      sKeys.put("layout/ut0200_teaching_material_video_recycler_item_0", jp.co.norvivel.meechatv.R.layout.ut0200_teaching_material_video_recycler_item);
      sKeys.put("layout/ut0200_video_tag_recycler_item_0", jp.co.norvivel.meechatv.R.layout.ut0200_video_tag_recycler_item);
      sKeys.put("layout/ut0240_playlist_0", jp.co.norvivel.meechatv.R.layout.ut0240_playlist);
      sKeys.put("layout/ut0240_playlist_video_recycler_view_item_0", jp.co.norvivel.meechatv.R.layout.ut0240_playlist_video_recycler_view_item);
      sKeys.put("layout/ut0600_search_0", jp.co.norvivel.meechatv.R.layout.ut0600_search);
      sKeys.put("layout/ut0610_search_result_0", jp.co.norvivel.meechatv.R.layout.ut0610_search_result);
      // Third and last layout with two tags mapping to one resource ID.
      sKeys.put("layout-v28/ut0610_search_result_video_recycler_view_item_0", jp.co.norvivel.meechatv.R.layout.ut0610_search_result_video_recycler_view_item);
      sKeys.put("layout/ut0610_search_result_video_recycler_view_item_0", jp.co.norvivel.meechatv.R.layout.ut0610_search_result_video_recycler_view_item);
      sKeys.put("layout/ut0700_video_detail_0", jp.co.norvivel.meechatv.R.layout.ut0700_video_detail);
      sKeys.put("layout/ut0710_video_player_0", jp.co.norvivel.meechatv.R.layout.ut0710_video_player);
      sKeys.put("layout/ut0710_video_player_controller_0", jp.co.norvivel.meechatv.R.layout.ut0710_video_player_controller);
      sKeys.put("layout/ut0800_information_0", jp.co.norvivel.meechatv.R.layout.ut0800_information);
      sKeys.put("layout/ut0800_information_recycler_item_0", jp.co.norvivel.meechatv.R.layout.ut0800_information_recycler_item);
      sKeys.put("layout/ut0810_information_detail_0", jp.co.norvivel.meechatv.R.layout.ut0810_information_detail);
      sKeys.put("layout/ut0900_timer_setting_0", jp.co.norvivel.meechatv.R.layout.ut0900_timer_setting);
      sKeys.put("layout/ut0920_release_alert_message_0", jp.co.norvivel.meechatv.R.layout.ut0920_release_alert_message);
      sKeys.put("layout/ut1000_setting_0", jp.co.norvivel.meechatv.R.layout.ut1000_setting);
      // Final entry; every layout in INTERNAL_LAYOUT_ID_LOOKUP also appears in this table under
      // its plain layout tag.
      sKeys.put("layout/ut1900_license_0", jp.co.norvivel.meechatv.R.layout.ut1900_license);
    }
  }
}
