package app.component;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt component for views tied to a fragment, built through FragmentComponentBase's builder entry
 * point.
 */
public abstract class ViewWithFragmentComponentBase implements ViewWithFragmentComponent,
    GeneratedComponent {
}
