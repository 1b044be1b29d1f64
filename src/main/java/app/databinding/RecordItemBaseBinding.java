/*
 * Abstract base binding that holds the record dot image and record text views and passes the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecordItemBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView recordDot;
    public final android.widget.TextView recordText;

    public RecordItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView recordDot
        , android.widget.TextView recordText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordDot = recordDot;
        this.recordText = recordText;
    }

}
