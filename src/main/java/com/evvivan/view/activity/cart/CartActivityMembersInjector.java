/*
 * Hilt members injector for CartActivity. It keeps a provider and, on each injectMembers call,
 * pulls one AnalyticsSender from it and assigns it straight to the activity's field.
 */
package com.evvivan.view.activity.cart;

import analytics.params.AnalyticsSender;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the analytics sender into {@link CartActivity}.
 */
public final class CartActivityMembersInjector implements MembersInjector<CartActivity> {

    private final Provider<AnalyticsSender> analyticsSenderProvider;

    public CartActivityMembersInjector(Provider<AnalyticsSender> analyticsSenderProvider) {
        this.analyticsSenderProvider = analyticsSenderProvider;
    }

    public static MembersInjector<CartActivity> create(Provider<AnalyticsSender> analyticsSenderProvider) {
        return new CartActivityMembersInjector(analyticsSenderProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CartActivity instance) {
        // get() runs on every call, so each injected instance receives whatever the provider
        // yields at that moment.
        injectAnalyticsSender(instance, analyticsSenderProvider.get());
    }

    @InjectedFieldSignature("com.evvivan.view.activity.cart.CartActivity.analyticsSender")
    public static void injectAnalyticsSender(CartActivity instance, AnalyticsSender analyticsSender) {
        // Direct field write, so analyticsSender must not be private to CartActivity.
        instance.analyticsSender = analyticsSender;
    }
}
