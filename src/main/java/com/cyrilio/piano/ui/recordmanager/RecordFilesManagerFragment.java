/*
 * Shows the saved piano recordings in a list and lets the user open, rename or set one as a system
 * sound. The constructor sets up lazy lookups: a Koin-resolved view model that receives the page
 * type from the arguments, and a Koin-resolved adapter. initView wires the adapter's callbacks,
 * observes the view model's record list, then asks for all record files. Setting a sound runs
 * setAsRingtone, then applyRingtone, which finds or creates a MediaStore entry and ends in
 * pickRingtoneType. Renaming runs showRenameDialog, then an optional overwrite confirmation, then
 * finishRename.
 */
package com.cyrilio.piano.ui.recordmanager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContentValuesKt;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.databinding.RecyclerBinding;
import com.cyrilio.piano.entity.PianoRecord;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;
import adapter.BaseBindingFragment;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.anko.AlertBuilder;
import org.jetbrains.anko.AndroidDialogsKt;
import org.jetbrains.anko.SelectorsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.ui.Idle;
import app.ui.Result;
import app.ui.Success;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.koin.core.scope.Scope;

import app.state.LoadState;

import kotlin.text.StringsKt;

import tools.FileTools;
import app.logging.PermissionRequest;
import app.logging.PermissionsKt;

import app.util.MimeTypeKt;
import app.util.ScreenSizeKt;

import org.koin.androidx.viewmodel.GetViewModelKt;

import ui.recordfiles.RecordAdapter;
import ui.recordfiles.RecordFilesViewModel;
import ui.recordfiles.RecordPlayerDialog;

public final class RecordFilesManagerFragment extends BaseBindingFragment<RecyclerBinding> {
   /**
    * Resolved on first getViewModel call, scoped to this fragment's own ViewModelStore.
    */
   public final Lazy viewModel$delegate;
   /**
    * Page type read once from the arguments on first access; see the lazy set up in the
    * constructor.
    */
   public final Lazy pageType$delegate;
   public final Lazy adapter$delegate;
   /**
    * Opens the system "modify system settings" screen; its result is ignored, so the user must
    * retry after granting.
    */
   public final ActivityResultLauncher<Intent> settingsLauncher;
   public static final RecordFilesManagerFragment.Companion Companion = new RecordFilesManagerFragment.Companion((DefaultConstructorMarker) null);
   /**
    * Positions 0 to 2 are mapped to sound types in pickRingtoneType; position 3 falls to its
    * default branch and closes without change.
    */
   public static final List<String> ringtoneOptions = CollectionsKt.listOf(new String[]{"设置来电铃声", "设置通知铃声", "设置闹钟铃声", "取消"});

   /**
    * Nothing is resolved here; the three lazies run on first access. The settings launcher is
    * registered during construction because registerForActivityResult must be called before the
    * fragment is created.
    */
   public RecordFilesManagerFragment() {
      final Fragment fragment = this;
      // The fragment itself is the store owner, so the view model lives as long as this fragment.
      final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
         @Override
         public Fragment invoke() {
            return fragment;
         }
      };
      // Evaluated only when the view model is resolved, so the page type comes from arguments
      // already set by newInstance.
      final Function0<ParametersHolder> parametersProducer = new Function0<ParametersHolder>() {
         @Override
         public ParametersHolder invoke() {
            return ParametersHolderKt.parametersOf(RecordFilesManagerFragment.pageTypeOf(RecordFilesManagerFragment.this));
         }
      };
      // NONE does no locking, so getViewModel must only be called from one thread, here the main
      // thread.
      this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModel>() {
         @Override
         public ViewModel invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            // no extras producer is given, so the fragment's defaults are used
            CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RecordFilesViewModel.class), viewModelStore, null, extras, null, scope, parametersProducer);
         }
      });
      // With no arguments the page type is 1; with arguments lacking "page_type", getInt returns 0
      // instead.
      this.pageType$delegate = LazyKt.lazy(new Function0<Integer>() {
         @Override
         public Integer invoke() {
            Bundle arguments = RecordFilesManagerFragment.this.getArguments();
            return arguments != null ? arguments.getInt("page_type") : 1;
         }
      });
      // Locked lazy; the adapter instance comes from this fragment's Koin scope.
      this.adapter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<RecordAdapter>() {
         @Override
         public RecordAdapter invoke() {
            return (RecordAdapter) AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(RecordAdapter.class), null, null);
         }
      });
      ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSettingsResult(result));
      this.settingsLauncher = launcher;
   }

   @Override
   public void initView(View view, Bundle savedInstanceState) {
      this.getBinding().setAdapter(this.getAdapter());
      // Starts as Succeed; the record-list observer and the change listener switch it to Empty
      // when there is nothing to show.
      this.getBinding().setRequestStatus(LoadState.Succeed);
      // Orientation 1 is DividerItemDecoration.VERTICAL, a line between stacked rows.
      this.getBinding().setItemDecoration(new DividerItemDecoration(this.requireContext(), 1));
      RecordFilesManagerFragment fragment = this;
      // Row clicks pass the adapter position to onRecordClick, which chooses between the player
      // dialog and free-play mode.
      this.getBinding().setFileList((i, itemView) -> onRecordClick(fragment, i, itemView));
      // The adapter's action callback opens the rename dialog for that record and its position.
      this.getAdapter().setOnActionListener(new Function2<PianoRecord, Integer, Unit>() {
         @Override
         public Unit invoke(PianoRecord rec, Integer pos) {
            RecordFilesManagerFragment.this.showRenameDialog(rec, pos);
            return Unit.INSTANCE;
         }
      });
      this.getAdapter().setOnItemSelectListener(new Function1<PianoRecord, Unit>() {
         @Override
         public Unit invoke(PianoRecord rec) {
            RecordFilesManagerFragment.this.setAsRingtone(rec);
            return Unit.INSTANCE;
         }
      });
      // Only moves to Empty when the adapter drops to zero items, for example after the last
      // deletion; it never sets Succeed back.
      this.getAdapter().setOnChangedListener(new Function0<Unit>() {
         @Override
         public Unit invoke() {
            if (RecordFilesManagerFragment.this.getAdapter().getDataSize() == 0) {
               RecordFilesManagerFragment.this.getBinding().setRequestStatus(LoadState.Empty);
            }

            return Unit.INSTANCE;
         }
      });
      LiveData recordList = this.getViewModel().getRecordList();
      // Observes with the fragment as lifecycle owner, so updates stop when the fragment is
      // destroyed.
      recordList.observe(this, new FunctionObserver(new Function1<List<PianoRecord>, Unit>() {
         @Override
         public Unit invoke(List<PianoRecord> list) {
            RecordFilesManagerFragment.this.getAdapter().replaceData(list);
            RecyclerBinding binding = RecordFilesManagerFragment.this.getBinding();
            Result state;
            // An empty list becomes Success(Empty) and a non-empty one Idle, which is then mapped
            // back to Succeed. So 0 records shows the empty state, 3 records shows the list.
            if (list.isEmpty()) {
               LoadState status = LoadState.Empty;
               state = new Success<>(status);
            } else {
               state = Idle.INSTANCE;
            }

            Object requestStatus;
            if (state instanceof Idle) {
               requestStatus = LoadState.Succeed;
            } else {
               if (!(state instanceof Success)) {
                  throw new NoWhenBranchMatchedException();
               }

               requestStatus = ((Success) state).getValue();
            }

            binding.setRequestStatus((LoadState) requestStatus);
            return Unit.INSTANCE;
         }
      }));
      // Called after the observer is attached, so the loaded list reaches the adapter through the
      // observer above.
      this.getViewModel().allRecordFiles();
   }

   @Override
   public int getLayoutId() {
      return com.mera.piano.R.layout.fragment_record_files_manager;
   }

   public final RecordAdapter getAdapter() {
      return (RecordAdapter) this.adapter$delegate.getValue();
   }

   /**
    * Path used on API 23 to 28 after storage permission is granted: copies the recording into the
    * public Music folder, registers the copy in MediaStore, then offers the sound-type choice for
    * it.
    */
   public final void saveToMusicDir(Context context, PianoRecord rec) {
      try {
         File musicDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC);
         if (!musicDir.exists()) {
            musicDir.mkdirs();
         }

         // Colons become underscores and ".aac" is appended, so "rec 10:15" becomes "rec
         // 10_15.aac"; applyRingtone builds the same name for its lookup.
         String copyFileName = StringsKt.replace(rec.getFileName(), ":", "_", false) + ".aac";
         File copyFile = new File(musicDir, copyFileName);
         // An earlier copy with that name is removed so the new copy replaces it.
         if (copyFile.exists()) {
            copyFile.delete();
         }

         copyFile.createNewFile();
         FileTools.copy(new File(rec.getFilePath()), copyFile);
         this.insertMediaStore(context, copyFile, copyFileName);
         this.pickRingtoneType(this.queryAudioUri(context, copyFileName));
      } catch (Throwable thrown) {
         // Any failure, checked or not, propagates unchanged to the caller, here the
         // permission-granted callback.
         throw sneakyThrow(thrown);
      }
   }

   @SuppressLint({"Range"})
   public final Uri queryAudioUri(Context context, String fileName) {
      Result state;
      if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
         Uri externalUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
         state = new Success<>(externalUri);
      } else {
         state = Idle.INSTANCE;
      }

      Object selected;
      if (state instanceof Idle) {
         selected = MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
      } else {
         if (!(state instanceof Success)) {
            throw new NoWhenBranchMatchedException();
         }

         selected = ((Success) state).getValue();
      }

      Uri uri = (Uri) selected;
      Cursor c = context.getContentResolver().query(uri, null, "_display_name=?", new String[]{fileName}, null);
      Uri found = null;
      if (c != null) {
         // withAppendedPath returns a non-null Uri, so the loop stops after the first matching
         // row.
         while (c.moveToNext()) {
            found = Uri.withAppendedPath(uri, String.valueOf(c.getInt(c.getColumnIndex("_id"))));
            if (found != null) {
               break;
            }
         }

         c.close();
         return found;
      }

      return found;
   }

   /**
    * On API 29 and up, it reuses an existing MediaStore entry or saves the recording there and
    * looks it up again; a lookup that still fails gives null, which pickRingtoneType reports as a
    * failure. On API 23 to 28 it asks for storage permission first. Below 23 neither branch runs.
    */
   public final void applyRingtone(final Context context, final PianoRecord record) {
      if (Build.VERSION.SDK_INT >= 29) {
         String fileName = StringsKt.replace(record.getFileName(), ":", "_", false) + ".aac";
         Uri uri = this.queryAudioUri(context, fileName);
         if (uri == null) {
            FileTools.saveToMediaStoreDefault(context, new File(record.getFilePath()), record.getFileName(), null, null, false, null, 60, null);
            uri = this.queryAudioUri(context, fileName);
         }

         this.pickRingtoneType(uri);
      } else if (Build.VERSION.SDK_INT >= 23) {
         AndroidDialogsKt.alert(context, "设置铃声需要使用 sd 卡读写权限，请先授权", "SD卡读写权限申请", new Function1<AlertBuilder<? extends DialogInterface>, Unit>() {
            @Override
            public Unit invoke(AlertBuilder<? extends DialogInterface> alert) {
               alert.positiveButton("去授权", new Function1<DialogInterface, Unit>() {
                  @Override
                  public Unit invoke(DialogInterface it) {
                     PermissionsKt.withFragment(RecordFilesManagerFragment.this, new Function1<PermissionRequest, Unit>() {
                        @Override
                        public Unit invoke(PermissionRequest request) {
                           // Both read and write are requested; granting all of them triggers
                           // saveToMusicDir, and denying any triggers the toast.
                           request.setPermissionArray("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                           request.setOnPermissionsDenied(new Function1<List<String>, Unit>() {
                              @Override
                              public Unit invoke(List<String> it) {
                                 RecordFilesManagerFragment.this.showMissingPermissionToast(context);
                                 return Unit.INSTANCE;
                              }
                           });
                           request.setOnPermissionsNeverAsked(new Function1<List<String>, Unit>() {
                              @Override
                              public Unit invoke(List<String> it) {
                                 RecordFilesManagerFragment.this.showMissingPermissionToast(context);
                                 return Unit.INSTANCE;
                              }
                           });
                           request.setOnAllPermissionsGranted(new Function0<Unit>() {
                              @Override
                              public Unit invoke() {
                                 RecordFilesManagerFragment.this.saveToMusicDir(context, record);
                                 return Unit.INSTANCE;
                              }
                           });
                           return Unit.INSTANCE;
                        }
                     });
                     return Unit.INSTANCE;
                  }
               });
               alert.negativeButton("暂不授权", dialog -> Unit.INSTANCE);
               return Unit.INSTANCE;
            }
         }).show();
      }

   }

   /**
    * Below API 23 writing system settings needs no runtime grant, so the check passes.
    */
   public final boolean canWriteSettings(Context context) {
      return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context);
   }

   /**
    * Does nothing when the fragment has no context. Without the write-settings permission, a
    * dialog sends the user to the system settings page instead of applying anything.
    */
   @SuppressLint({"InlinedApi"})
   public final void setAsRingtone(PianoRecord rec) {
      final Context ctx = this.getContext();
      if (ctx != null) {
         Result state;
         if (this.canWriteSettings(ctx)) {
            this.applyRingtone(ctx, rec);
            state = new Success<>(Unit.INSTANCE);
         } else {
            state = Idle.INSTANCE;
         }

         if (state instanceof Idle) {
            AndroidDialogsKt.alert(ctx, "设置铃声需要读取系统设置权限, 请先授权", null, new Function1<AlertBuilder<? extends DialogInterface>, Unit>() {
               @Override
               public Unit invoke(AlertBuilder<? extends DialogInterface> alert) {
                  alert.positiveButton("去授权", new Function1<DialogInterface, Unit>() {
                     @Override
                     public Unit invoke(DialogInterface it) {
                        // The "package:" data URI opens the settings page for this app only.
                        RecordFilesManagerFragment.this.settingsLauncher.launch((new Intent("android.settings.action.MANAGE_WRITE_SETTINGS")).setData(Uri.parse("package:" + ctx.getPackageName())));
                        return Unit.INSTANCE;
                     }
                  });
                  alert.negativeButton("暂不授权", dialog -> Unit.INSTANCE);
                  return Unit.INSTANCE;
               }
            }).show();
         } else {
            if (!(state instanceof Success)) {
               throw new NoWhenBranchMatchedException();
            }

            ((Success) state).getValue();
         }
      }

   }

   /**
    * Prefills an input with the current name. A blank or unchanged entry does nothing. An entry
    * that matches an existing file in the same folder asks before overwriting; otherwise the
    * rename happens at once.
    */
   public final void showRenameDialog(final PianoRecord rec, final int pos) {
      final Context ctx = this.getContext();
      if (ctx != null) {
         final EditText text = new EditText(ctx);
         // 12 dp inner padding, converted to pixels for the current screen density.
         int padding = (int) ScreenSizeKt.dpToPx(12.0F);
         text.setPadding(padding, padding, padding, padding);
         text.setText(rec.getFileName());
         text.setSingleLine(true);
         text.setBackgroundResource(com.mera.piano.R.drawable.def_input_background);
         AlertDialog dialog = (AlertDialog) AndroidDialogsKt.alert(ctx, "", "重命名录音文件", new Function1<AlertBuilder<? extends DialogInterface>, Unit>() {
            @Override
            public Unit invoke(AlertBuilder<? extends DialogInterface> alert) {
               // Not cancelable, so only the two buttons close the dialog.
               alert.setCancelable(false);
               FrameLayout layout = new FrameLayout(ctx);
               EditText editText = text;
               // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; 24 dp margins inset the
               // field on both sides.
               FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
               int margin = (int) ScreenSizeKt.dpToPx(24.0F);
               params.setMarginStart(margin);
               params.setMarginEnd(margin);
               layout.addView(editText, params);
               alert.setCustomView(layout);
               alert.positiveButton(com.mera.piano.R.string.ensure_text, new Function1<DialogInterface, Unit>() {
                  @Override
                  public Unit invoke(DialogInterface it) {
                     // Held in a reference holder so the nested overwrite callback can read the
                     // final name.
                     final ObjectRef<String> newName = new ObjectRef<>();
                     newName.element = text.getText().toString();
                     if (StringsKt.isBlank(newName.element)) {
                        newName.element = rec.getFileName();
                     }

                     if (!Intrinsics.areEqual(newName.element, rec.getFileName())) {
                        final File file = new File(rec.getFilePath());
                        // The new file keeps the folder and the extension type: ".mid" for MIDI
                        // records, ".aac" otherwise; the typed name itself carries no extension.
                        final File newFile = new File(file.getParentFile(), rec.isMid() ? newName.element + ".mid" : newName.element + ".aac");
                        if (newFile.exists()) {
                           AndroidDialogsKt.alert(ctx, "该文件已存在, 是否覆盖?", null, new Function1<AlertBuilder<? extends DialogInterface>, Unit>() {
                              @Override
                              public Unit invoke(AlertBuilder<? extends DialogInterface> alert) {
                                 alert.positiveButton("好的", new Function1<DialogInterface, Unit>() {
                                    @Override
                                    public Unit invoke(DialogInterface it) {
                                       RecordFilesManagerFragment.this.finishRename(file, newFile, ctx, rec, newName.element, pos);
                                       return Unit.INSTANCE;
                                    }
                                 });
                                 alert.negativeButton("取消", dialog -> Unit.INSTANCE);
                                 return Unit.INSTANCE;
                              }
                           }).show();
                        } else {
                           RecordFilesManagerFragment.this.finishRename(file, newFile, ctx, rec, newName.element, pos);
                        }
                     }

                     return Unit.INSTANCE;
                  }
               });
               alert.negativeButton(com.mera.piano.R.string.cancel_text, dialog -> Unit.INSTANCE);
               return Unit.INSTANCE;
            }
         }).show();
      }

   }

   public final int getPageType() {
      return ((Number) this.pageType$delegate.getValue()).intValue();
   }

   public final RecordFilesViewModel getViewModel() {
      return (RecordFilesViewModel) this.viewModel$delegate.getValue();
   }

   public final void showMissingPermissionToast(Context context) {
      // Duration 0 is Toast.LENGTH_SHORT.
      Toast toast = Toast.makeText(context, "缺少SD读写权限无法设置铃声", 0);
      toast.show();
   }

   /**
    * Registers the file under the same display name that queryAudioUri matches on, flagged as
    * music and as ringtone, notification and alarm so it is offered for every sound type. An
    * insert failure is only printed, so the later lookup may return null.
    */
   public final void insertMediaStore(Context context, File file, String fileName) {
      ContentValues values = ContentValuesKt.contentValuesOf(new Pair[]{TuplesKt.to("_data", file.getAbsolutePath()), TuplesKt.to("_display_name", fileName), TuplesKt.to("title", fileName), TuplesKt.to("mime_type", MimeTypeKt.getMimeType(file.getAbsolutePath())), TuplesKt.to("is_music", true), TuplesKt.to("is_ringtone", true), TuplesKt.to("is_notification", true), TuplesKt.to("is_alarm", true)});
      Result state;
      // Same mounted-storage choice as queryAudioUri, so the insert and the lookup use the same
      // collection.
      if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
         Uri externalUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
         state = new Success<>(externalUri);
      } else {
         state = Idle.INSTANCE;
      }

      Object selected;
      if (state instanceof Idle) {
         selected = MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
      } else {
         if (!(state instanceof Success)) {
            throw new NoWhenBranchMatchedException();
         }

         selected = ((Success) state).getValue();
      }

      Uri uri = (Uri) selected;
      ContentResolver contentResolver = context.getContentResolver();

      try {
         contentResolver.insert(uri, values);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Returns null when the fragment is detached, so no chooser is shown; otherwise it shows the
    * chooser and returns Unit.
    */
   public final Unit pickRingtoneType(final Uri uri) {
      final Context context = this.getContext();
      Unit result;
      if (context != null) {
         SelectorsKt.selector(context, "", ringtoneOptions, new Function2<DialogInterface, Integer, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialog, Integer i) {
               // 1, 2 and 4 are RingtoneManager's ringtone, notification and alarm types
               int ringtoneType;
               switch (i) {
               case 0:
                  ringtoneType = 1;
                  break;
               case 1:
                  ringtoneType = 2;
                  break;
               case 2:
                  ringtoneType = 4;
                  break;
               default:
                  return Unit.INSTANCE;
               }

               // A null URI turns any chosen type into -1, so the user sees the failure toast
               // instead of the default sound being changed.
               if (uri == null) {
                  ringtoneType = -1;
               }

               String message;
               if (ringtoneType == -1) {
                  message = "设置失败";
               } else {
                  RingtoneManager.setActualDefaultRingtoneUri(RecordFilesManagerFragment.this.requireContext(), ringtoneType, uri);
                  message = "设置成功";
               }

               Toast toast = Toast.makeText(context, message, 0);
               toast.show();
               return Unit.INSTANCE;
            }
         });
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Renames on disk, then updates the record's name and absolute path before replacing the
    * adapter row at pos, so the row shows the new values.
    */
   public final void finishRename(File oldFile, File newFile, Context context, PianoRecord rec, String newName, int pos) {
      oldFile.renameTo(newFile);
      Toast toast = Toast.makeText(context, "修改成功", 0);
      toast.show();
      RecordAdapter adapter = this.getAdapter();
      rec.setFileName(newName);
      String absolutePath = newFile.getAbsolutePath();
      rec.setFilePath(absolutePath);
      adapter.replaceItem(rec, pos);
   }

   /**
    * Static forwarders to instance members; the constructor uses pageTypeOf and initView uses
    * onRecordClick.
    */
   public static final RecyclerBinding bindingOf(RecordFilesManagerFragment fragment) {
      return fragment.getBinding();
   }

   public static final RecordAdapter adapterOf(RecordFilesManagerFragment fragment) {
      return fragment.getAdapter();
   }

   public static final ActivityResultLauncher launcherOf(RecordFilesManagerFragment fragment) {
      return fragment.settingsLauncher;
   }

   public static final void exportRecord(RecordFilesManagerFragment fragment, Context context, PianoRecord record) {
      fragment.saveToMusicDir(context, record);
   }

   public static final int pageTypeOf(RecordFilesManagerFragment fragment) {
      return fragment.getPageType();
   }

   public static final void showMissingPermissionToastOf(RecordFilesManagerFragment fragment, Context context) {
      fragment.showMissingPermissionToast(context);
   }

   public static final void setAsRingtoneOf(RecordFilesManagerFragment fragment, PianoRecord record) {
      fragment.setAsRingtone(record);
   }

   public static final void showRenameDialogOf(RecordFilesManagerFragment fragment, PianoRecord rec, int pos) {
      fragment.showRenameDialog(rec, pos);
   }

   public static final void finishRenameOf(RecordFilesManagerFragment fragment, File oldFile, File newFile, Context context, PianoRecord rec, String newName, int pos) {
      fragment.finishRename(oldFile, newFile, context, rec, newName, pos);
   }

   /**
    * Ignores positions with no record. MIDI records open in free-play mode with their file path;
    * other recordings play in a dialog shown by the child fragment manager.
    */
   public static final void onRecordClick(RecordFilesManagerFragment fragment, int i, View view) {
      PianoRecord record = fragment.getAdapter().getItem(i);
      if (record != null) {
         Result state;
         if (record.isMid()) {
            FreePlayModeActivity.Companion launcher = FreePlayModeActivity.Companion;
            Context context = fragment.requireContext();
            launcher.start2(context, record.getFilePath());
            Unit unit = Unit.INSTANCE;
            state = new Success<>(unit);
         } else {
            state = Idle.INSTANCE;
         }

         if (state instanceof Idle) {
            RecordPlayerDialog.Companion dialogLauncher = RecordPlayerDialog.Companion;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            dialogLauncher.show(childFragmentManager, record);
         } else {
            if (!(state instanceof Success)) {
               throw new NoWhenBranchMatchedException();
            }

            ((Success) state).getValue();
         }
      }

   }

   // The result is not needed; write permission is checked again when setting a ringtone.
   public static final void onSettingsResult(ActivityResult result) {
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so nothing is checked at runtime; the caller's T is
      // inferred unchecked, so no throws clause is needed.
      throw (T) thrown;
   }

   public static final class Companion {
      /**
       * Stores the page type under "page_type", the key the pageType lazy reads.
       */
      public final RecordFilesManagerFragment newInstance(int pageType) {
         RecordFilesManagerFragment fragment = new RecordFilesManagerFragment();
         Bundle args = BundleKt.bundleOf(new Pair[]{TuplesKt.to("page_type", Integer.valueOf(pageType))});
         fragment.setArguments(args);
         return fragment;
      }

      public Companion() {
      }

      /**
       * Delegates to the no-argument constructor; the marker argument is only ever null.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
