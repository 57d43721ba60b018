// Stands in for the data binding runtime's DataBindingComponent (no binding adapters here).
package android.databinding;

public interface DataBindingComponent {
}
