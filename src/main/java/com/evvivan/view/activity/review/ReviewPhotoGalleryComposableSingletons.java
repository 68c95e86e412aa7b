package com.evvivan.view.activity.review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the gallery screen's composable lambda as one static instance that is shared across
 * recompositions.
 */
public final class ReviewPhotoGalleryComposableSingletons {
   @NotNull
   public static final ReviewPhotoGalleryComposableSingletons INSTANCE = new ReviewPhotoGalleryComposableSingletons();
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(536035107, false, ReviewPhotoGalleryPreviewLambda.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$app_productRelease() {
      return lambda_1;
   }
}
