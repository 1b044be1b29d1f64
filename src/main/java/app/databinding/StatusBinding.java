/*
 * Declares a status binding with a progress bar, five text views and four variables (model,
 * loading, progress and message) whose setters are left abstract for a subclass. The constructor
 * stores only the views, so every variable starts out null.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog.StatusModel;

public abstract class StatusBinding extends ViewDataBinding {
    /**
     * The variable fields are public and non-final, and nothing here assigns them.
     */
    public Integer progress;

    public final ProgressBar progressBar;
    public StatusModel model;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public String message;
    public Boolean loading;

    /**
     * The views arrive interleaved: the progress bar comes second, between textView1 and
     * textView2.
     */
    public StatusBinding(Object bindingComponent, View root, int localFieldCount, TextView textView1, ProgressBar progressBar, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, localFieldCount);
        this.textView1 = textView1;
        this.progressBar = progressBar;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public abstract void setModel(StatusModel model);

    /**
     * Getter for the property <tt>loading</tt>.
     *
     * @return value of property <tt>loading</tt>
     */
    public Boolean getLoading() {
        // Returns null until the field is assigned, so callers that unbox the value must allow for
        // that.
        return loading;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setProgress(Integer progress);

    public abstract void setMessage(String message);
}
