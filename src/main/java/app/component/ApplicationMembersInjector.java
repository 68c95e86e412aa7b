/*
 * Fills the two injected fields of a BaseApplication from providers: the constructor or create
 * stores the providers, and injectMembers pulls one value from each and writes it through the
 * static field setters.
 */
package app.component;

import analytics.params.TrackingSetup;
import analytics.params.AnalyticsSender;

import com.evvivan.BaseApplication;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ApplicationMembersInjector implements MembersInjector<BaseApplication> {
  /**
   * Supplies the TrackingSetup value written to the analyticsType field.
   */
  private final Provider<TrackingSetup> analyticsTypeProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  public ApplicationMembersInjector(Provider<TrackingSetup> analyticsTypeProvider,
      Provider<AnalyticsSender> analyticsSenderProvider) {
    this.analyticsTypeProvider = analyticsTypeProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<TrackingSetup> analyticsTypeProvider,
      Provider<AnalyticsSender> analyticsSenderProvider) {
    return new ApplicationMembersInjector(analyticsTypeProvider, analyticsSenderProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Each call asks each provider once, type first then sender; whether the values are fresh or
    // shared depends on how the providers are bound.
    injectAnalyticsType(instance, analyticsTypeProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
  }

  @InjectedFieldSignature("com.evvivan.BaseApplication.analyticsType")
  public static void injectAnalyticsType(BaseApplication instance,
      TrackingSetup analyticsType) {
    // A direct assignment from another package, so BaseApplication.analyticsType has to stay
    // public for this to compile.
    instance.analyticsType = analyticsType;
  }

  @InjectedFieldSignature("com.evvivan.BaseApplication.analyticsSender")
  public static void injectAnalyticsSender(BaseApplication instance,
      AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }
}
