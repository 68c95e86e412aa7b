/*
 * Entry point installed in the singleton component that lets BaseApplication receive its injected
 * fields.
 */
package app.component;

import com.evvivan.BaseApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BaseApplication.class
)
public interface ApplicationInjector {
  /**
   * SingletonComponentBase redeclares and so must implement this.
   */
  void injectBaseApplication(BaseApplication baseApplication);
}
