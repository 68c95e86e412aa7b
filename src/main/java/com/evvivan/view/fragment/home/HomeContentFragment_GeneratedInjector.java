/*
 * Dagger entry point installed in the fragment component; Hilt_HomeContentFragment casts its
 * component to this type and calls the method to inject a HomeContentFragment's fields.
 */
package com.evvivan.view.fragment.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeContentFragment.class
)
public interface HomeContentFragment_GeneratedInjector {
  void injectHomeContentFragment(HomeContentFragment homeContentFragment);
}
