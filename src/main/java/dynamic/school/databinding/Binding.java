package dynamic.school.databinding;
/** Base of the bindings written here: DataBindingUtil sets the root and fills each public view field. */
public abstract class Binding extends androidx.databinding.ViewDataBinding {
}
