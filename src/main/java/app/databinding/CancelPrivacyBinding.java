/*
 * Declares the binding for the cancel-privacy screen: it holds four views handed in by a subclass
 * constructor and offers static factories that inflate R.layout.acitvity_cancel_privacy and return
 * the result cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mera.piano.R;

public abstract class CancelPrivacyBinding extends ViewDataBinding {
  public final TextView infoPrivacy;

  public final TextView permissionPrivacy;

  public final ImageView backIcon;

  public final TextView webTitle;

  public CancelPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoPrivacy, TextView permissionPrivacy, ImageView backIcon, TextView webTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoPrivacy = infoPrivacy;
    this.permissionPrivacy = permissionPrivacy;
    this.backIcon = backIcon;
    this.webTitle = webTitle;
  }

  /**
   * Delegates to inflateWithComponent with the library's default binding component, so callers
   * without a custom component need only an inflater.
   */
  public static CancelPrivacyBinding inflate(LayoutInflater inflater) {
    return CancelPrivacyBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelPrivacyBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
    return (CancelPrivacyBinding)inflateInternal(inflater, R.layout.acitvity_cancel_privacy, null, false, bindingComponent);
  }
}
