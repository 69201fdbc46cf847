/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime (not served by any
 * package registry). The real interface is filled by generated code with binding-adapter getters; this app
 * declares no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
