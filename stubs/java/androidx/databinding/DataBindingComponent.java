// Stands in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates per app (no
// registry serves it). The app's binding classes hand it around but call no getter on it, so it declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
