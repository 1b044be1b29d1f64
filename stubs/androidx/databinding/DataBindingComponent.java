// Stands in for androidx.databinding.DataBindingComponent (generated per app by the data-binding
// compiler): it would hand out instance binding adapters; this app's adapters are all static.
package androidx.databinding;

public interface DataBindingComponent {
}
