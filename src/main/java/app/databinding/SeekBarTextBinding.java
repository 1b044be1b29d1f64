package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two text views and one seek bar, fixed at construction, plus a title string. setTitleText
 * is left to a subclass.
 */
public abstract class SeekBarTextBinding extends ViewDataBinding {
    // views
    public final TextView oldestItemTitle;
    public final TextView oldestItemAddress;
    public final AppCompatSeekBar maxPlaybackSpeed;
    // variables
    public String titleText;


    public SeekBarTextBinding(Object bindingComponent, View root, int localFieldCount, TextView oldestItemTitle, TextView oldestItemAddress, AppCompatSeekBar maxPlaybackSpeed) {
        super(bindingComponent, root, localFieldCount);
        this.oldestItemTitle = oldestItemTitle;
        this.oldestItemAddress = oldestItemAddress;
        this.maxPlaybackSpeed = maxPlaybackSpeed;
    }
    public abstract void setTitleText(String TitleText);
}
