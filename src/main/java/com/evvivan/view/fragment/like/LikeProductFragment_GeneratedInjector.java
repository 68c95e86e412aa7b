/*
 * Hilt entry point in the fragment component; Hilt_LikeProductFragment.inject() casts its
 * component to this type to inject a LikeProductFragment.
 */
package com.evvivan.view.fragment.like;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LikeProductFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LikeProductFragment_GeneratedInjector {
    void injectLikeProductFragment(LikeProductFragment paramLikeProductFragment);
}
