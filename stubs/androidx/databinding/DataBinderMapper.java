// Stand-in for the data-binding runtime (androidx.databinding), written for this app: it does no network.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps layouts to their generated bindings, and binding ids to names. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on; none unless overridden. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
