/*
 * Hilt service component, built through SingletonComponentBase's service builder entry point.
 */
package app.component;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements ServiceComponent,
    GeneratedComponent {
}
