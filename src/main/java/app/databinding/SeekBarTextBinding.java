/*
 * Declares an abstract binding holding two TextViews and a seek bar, plus one title string that
 * changes through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarTextBinding extends ViewDataBinding {
    // views
    public final TextView labelView;
    public final TextView oldestItemAddress;
    public final AppCompatSeekBar valueBar;
    // variables
    public String titleText;


    /**
     * Views are stored by position: the first TextView parameter becomes labelView and the seek
     * bar becomes valueBar, whatever the parameter names say.
     */
    public SeekBarTextBinding(Object bindingComponent, View root, int localFieldCount, TextView oldestItemTitle, TextView oldestItemAddress, AppCompatSeekBar maxPlaybackSpeed) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = oldestItemTitle;
        this.oldestItemAddress = oldestItemAddress;
        this.valueBar = maxPlaybackSpeed;
    }
    public abstract void setTitleText(String TitleText);
}
