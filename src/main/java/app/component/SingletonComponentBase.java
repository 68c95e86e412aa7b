/*
 * Declares the application-wide root Hilt component; its builder entry points start the
 * retained-activity and service components, and it injects BaseApplication.
 */
package app.component;

import com.evvivan.BaseApplication;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SingletonComponentBase implements
    ApplicationInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent {
    /**
     * Redeclared from ApplicationInjector, so the concrete subclass has to implement application
     * injection here.
     */
    @Override
    public abstract void injectBaseApplication(BaseApplication baseApplication);
}
