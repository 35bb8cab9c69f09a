package androidx.databinding;

/** What the data binding compiler generates in every app; this app binds no adapters of its own. */
public interface DataBindingComponent {
}
