/*
 * Declares the views of a piano player screen and holds them: back, stop, play, undo and redo
 * buttons, a PianoLayout, a Navigator and an OverviewBar. It declares no variables. A subclass
 * finds the views and passes them, already cast, to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dallaza.core.piano.Navigator;
import com.dallaza.core.piano.OverviewBar;
import com.dallaza.core.piano.PianoLayout;

public abstract class PianoPlayerBaseBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageView stopButton;
    public final ImageView playButton;
    public final ImageView undoButton;
    public final ImageView redoButton;
    public final PianoLayout pianoLayout;
    public final Navigator navigator;
    public final OverviewBar overviewBar;

    /**
     * The arguments are matched to fields by position, so a subclass that swaps two ImageView
     * arguments would attach a button to the wrong field.
     */
    public PianoPlayerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backButton
            , ImageView stopButton
            , ImageView playButton
            , ImageView undoButton
            , ImageView redoButton
            , PianoLayout pianoLayout
            , Navigator navigator
            , OverviewBar overviewBar
    ) {
        // localFieldCount is passed straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.stopButton = stopButton;
        this.playButton = playButton;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.pianoLayout = pianoLayout;
        this.navigator = navigator;
        this.overviewBar = overviewBar;
    }

}
