package app.component;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt view component, built through ActivityComponentBase's ViewComponentBuilderEntryPoint.
 */
public abstract class ViewComponentBase implements ViewComponent,
    GeneratedComponent {
}
