/*
 * Dagger factory for CategoryDetailViewModel. get() pulls an AnalyticsSender from the provider and
 * hands it to newInstance, which calls the constructor directly. create() and the constructor only
 * store the provider, so nothing is resolved until get() runs, and each get() builds a new view
 * model.
 */
package com.evvivan.model.category;

import analytics.params.AnalyticsSender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryDetailViewModel_Factory implements Factory<CategoryDetailViewModel> {
  /**
   * Provider of the analytics.params AnalyticsSender type, queried once per get().
   */
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  public CategoryDetailViewModel_Factory(Provider<AnalyticsSender> analyticsSenderProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  @Override
  public CategoryDetailViewModel get() {
    return newInstance(analyticsSenderProvider.get());
  }

  public static CategoryDetailViewModel_Factory create(
      Provider<AnalyticsSender> analyticsSenderProvider) {
    return new CategoryDetailViewModel_Factory(analyticsSenderProvider);
  }

  public static CategoryDetailViewModel newInstance(AnalyticsSender analyticsSender) {
    return new CategoryDetailViewModel(analyticsSender);
  }
}
