/*
 * Maps Android layout resource ids to the binding classes that wrap their inflated views. A static
 * SparseIntArray turns each known R.layout id into a private index from 1 to 44. getDataBinder
 * then switches on that index, checks that the root view's tag names the same layout, and
 * constructs the matching binding from the given component and view. Ids the map does not hold
 * yield null, and collectDependencies names three further mappers from other modules. The lookup
 * table, the switch cases and the tag strings must be kept in step.
 */
package com.cyrilio.piano;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutActivityBinding;
import app.databinding.CancelPrivacyBindingImpl;
import app.databinding.ChordFreePlayBindingImpl;
import app.databinding.ConfirmDialogBinding;
import app.databinding.DownloadItemBinding;
import app.databinding.EnjoyModeActivityBinding;
import app.databinding.EnjoyModeToolbarBinding;
import app.databinding.FreePlayBinding;
import app.databinding.FreePlayBinding2;
import app.databinding.FreePlayControlsBinding;
import app.databinding.FreePlayModeBindingImpl;
import app.databinding.GuideOptionsBinding;
import app.databinding.HomeActivityBinding;
import app.databinding.HomeNavBinding2;
import app.databinding.HomeNavSecondaryBinding;
import app.databinding.InstrumentPluginsActivityBinding;
import app.databinding.ListStatusBinding;
import app.databinding.LoadingBinding;
import app.databinding.MetronomeDialogBinding;
import app.databinding.MidiDeviceItemBinding;
import app.databinding.MidiDevicesBinding;
import app.databinding.MidiFileItemBinding2;
import app.databinding.PermissionDialogBinding;
import app.databinding.PermissionItemBinding;
import app.databinding.PhotoViewBinding;
import app.databinding.PianoNavigatorBinding;
import app.databinding.PianoPlayerBinding;
import app.databinding.PianoRecordBinding;
import app.databinding.PianoStaffBinding;
import app.databinding.PluginItemBinding;
import app.databinding.RecordBinding;
import app.databinding.RecordItemBinding;
import app.databinding.RecordPlayerBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerPanelBinding;
import app.databinding.ReversedFreePlayBindingImpl;
import app.databinding.SongCollectBinding;
import app.databinding.SongTagBinding;
import app.databinding.SongsBinding;
import app.databinding.SpeedRatioDialogBinding;
import app.databinding.SplashBinding;
import app.databinding.StaffManagerActivityBinding;
import app.databinding.UserItemBinding;
import app.databinding.WebDetailBinding;

import com.mera.piano.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the case numbers used by getDataBinder.
   * SparseIntArray.get returns 0 for a missing key, which is why indexes start at 1: zero means
   * the id is not one of this mapper's layouts. The 44 is only the initial capacity, and it
   * matches the number of entries put below. The table is filled once in the static block, and
   * this class only reads it afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Indexes follow the alphabetical order of the layout names. The number given to a layout here
    // must be the one its case uses in the first getDataBinder, or that layout binds to the wrong
    // class or fails its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitvity_cancel_privacy, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enjoy_mode, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_play_mode, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instrument_plugins, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_midi_devices, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_files_manager, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_list, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_manager, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_detail, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_file, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mic_rec_play, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_request, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_piano_settings, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plugin_choose, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speed_ratio, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enjoy_mode_toolbar, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_files_manager, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staff_image_list, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_play_chord_mode, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_play_double_mode, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_play_relative_mode, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_play_single_mode, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_play_toolbar, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.piano_view, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.piano_view_reversed, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_external_device, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_home_nav, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_home_ver_nav, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_instrument_plugin, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_permission_item, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_piano_song, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_piano_staff_item, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_record_file, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_song_result, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_song_tag, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_staff_item, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_header, 43);
    // This last entry holds index 44, which is also the highest case in the switch. No index above
    // 44 is put, so every stored index has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_record_hint, 44);
  }

  /**
   * Lists the mappers of other modules so the data binding framework can also ask them about
   * layouts this mapper does not know. A new ArrayList is built on every call, so each caller gets
   * a fresh list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kk.android.comvvmhelper.DataBinderMapperImpl());
    result.add(new com.dallaza.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It maps layoutId through INTERNAL_LAYOUT_ID_LOOKUP
   * and requires a non-null tag. In the matching case it compares the tag with the expected string
   * before calling the binding's constructor with component and view. The outcome is a new
   * binding, null for an unknown id, RuntimeException for a missing tag, or
   * IllegalArgumentException for a tag that names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 from SparseIntArray.get. An R.layout id from another module, for
    // example, gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so views of unmapped layouts may
      // carry no tag without error.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so the per-case messages below never print null
      // as the received tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 44 cases either returns a new binding or throws, and none falls through.
      // Leaving the switch without a result therefore cannot happen for a stored index.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: compare the tag with layout/<name>_0 and construct
        // one binding class. Adding a layout means a put in the static block, a case here with the
        // same number, and the tag string.
        case  1: {
          // Worked case: R.layout.acitvity_cancel_privacy maps to 1. A tag of
          // layout/acitvity_cancel_privacy_0 gives a CancelPrivacyBindingImpl, while any other
          // string, say the same name ending in _1, reaches the throw below. The check calls
          // equals on the constant, so a tag of another type, such as an Integer, never matches.
          if ("layout/acitvity_cancel_privacy_0".equals(tag)) {
            return new CancelPrivacyBindingImpl(component, view);
          }
          // This is reached for any tag that does not match. This method does not catch the
          // exception, so it goes straight to the caller.
          throw new IllegalArgumentException("The tag for acitvity_cancel_privacy is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_about_0".equals(tag)) {
            return new AboutActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_enjoy_mode_0".equals(tag)) {
            return new EnjoyModeActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enjoy_mode is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_free_play_mode_0".equals(tag)) {
            return new FreePlayModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_play_mode is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_instrument_plugins_0".equals(tag)) {
            return new InstrumentPluginsActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instrument_plugins is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_midi_devices_0".equals(tag)) {
            return new MidiDevicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_midi_devices is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_record_files_manager_0".equals(tag)) {
            return new RecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_files_manager is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_song_list_0".equals(tag)) {
            return new SongsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_list is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_staff_manager_0".equals(tag)) {
            return new StaffManagerActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_manager is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_web_detail_0".equals(tag)) {
            return new WebDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_detail is invalid. Received: " + tag);
        }
        // Index 13 checks for the tag layout/dialog_download_file_0 and builds
        // DownloadItemBinding. The constructed class need not share a name with its layout, so
        // look up the case here rather than inferring the class from the layout name.
        case  13: {
          if ("layout/dialog_download_file_0".equals(tag)) {
            return new DownloadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_file is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new GuideOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/dialog_mic_rec_play_0".equals(tag)) {
            return new RecordPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mic_rec_play is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_permission_request_0".equals(tag)) {
            return new PermissionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_request is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_piano_settings_0".equals(tag)) {
            return new MetronomeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_piano_settings is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_plugin_choose_0".equals(tag)) {
            return new RecyclerPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plugin_choose is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/dialog_speed_ratio_0".equals(tag)) {
            return new SpeedRatioDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_speed_ratio is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/enjoy_mode_toolbar_0".equals(tag)) {
            return new EnjoyModeToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for enjoy_mode_toolbar is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_record_files_manager_0".equals(tag)) {
            return new ListStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_files_manager is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_staff_image_list_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staff_image_list is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/free_play_chord_mode_0".equals(tag)) {
            return new ChordFreePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_play_chord_mode is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/free_play_double_mode_0".equals(tag)) {
            return new FreePlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for free_play_double_mode is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/free_play_relative_mode_0".equals(tag)) {
            return new ReversedFreePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_play_relative_mode is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/free_play_single_mode_0".equals(tag)) {
            return new FreePlayBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for free_play_single_mode is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/free_play_toolbar_0".equals(tag)) {
            return new FreePlayControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for free_play_toolbar is invalid. Received: " + tag);
        }
        // Indexes 30 and 31 are the two piano_view layouts. The plain one builds
        // PianoNavigatorBinding and the reversed one builds PianoPlayerBinding, each checked
        // against its own tag.
        case  30: {
          if ("layout/piano_view_0".equals(tag)) {
            return new PianoNavigatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for piano_view is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/piano_view_reversed_0".equals(tag)) {
            return new PianoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for piano_view_reversed is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/recycler_external_device_0".equals(tag)) {
            return new MidiDeviceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_external_device is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/recycler_home_nav_0".equals(tag)) {
            return new HomeNavSecondaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_home_nav is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/recycler_home_ver_nav_0".equals(tag)) {
            return new HomeNavBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_home_ver_nav is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/recycler_instrument_plugin_0".equals(tag)) {
            return new PluginItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_instrument_plugin is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/recycler_permission_item_0".equals(tag)) {
            return new PermissionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_permission_item is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/recycler_piano_song_0".equals(tag)) {
            return new MidiFileItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_piano_song is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/recycler_piano_staff_item_0".equals(tag)) {
            return new PianoStaffBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_piano_staff_item is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/recycler_record_file_0".equals(tag)) {
            return new PianoRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_record_file is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/recycler_song_result_0".equals(tag)) {
            return new SongCollectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_song_result is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/recycler_song_tag_0".equals(tag)) {
            return new SongTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_song_tag is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/recycler_staff_item_0".equals(tag)) {
            return new PhotoViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_staff_item is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/user_profile_header_0".equals(tag)) {
            return new UserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_profile_header is invalid. Received: " + tag);
        }
        // This is the highest index, 44, and the last entry in the lookup; a tag of
        // layout/view_record_hint_0 gives RecordItemBinding.
        case  44: {
          if ("layout/view_record_hint_0".equals(tag)) {
            return new RecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_record_hint is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every stored index is handled by a case
    // that returns or throws. Callers must treat null as an id this mapper does not handle.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null for a null or empty
   * array. For any other input it also returns null, after checking that the first view has a tag
   * when the id is one this mapper knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes first so that views[0] below never indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same zero-means-unknown lookup as the single-view overload, so an unmapped id
    // skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built here for any of the 44 layouts, so callers get null from this overload
    // whenever the tag check passes.
    return null;
  }
}
