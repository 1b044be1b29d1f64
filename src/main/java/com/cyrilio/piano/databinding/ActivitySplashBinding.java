/*
 * Base binding for the splash layout; it holds five views that are set once through the
 * constructor and cannot be reassigned, and it declares no bindable variables.
 */
package com.cyrilio.piano.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    
  @NonNull
  public final android.widget.ImageView appLogo;
  
  @NonNull
  public final android.widget.TextView appName;
  
  @NonNull
  public final android.widget.TextView skipView;
  
  @NonNull
  public final android.widget.RelativeLayout splashBottom;
  
  @NonNull
  public final android.widget.FrameLayout splashContainer;
  
  
  /**
   * Called by the generated implementation with views taken from its mapped bindings array;
   * _localFieldCount passes straight through to ViewDataBinding.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView appLogo
      , android.widget.TextView appName
      , android.widget.TextView skipView
      , android.widget.RelativeLayout splashBottom
      , android.widget.FrameLayout splashContainer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.appName = appName;
    this.skipView = skipView;
    this.splashBottom = splashBottom;
    this.splashContainer = splashContainer;
  }
}
