package com.evvivan.view.activity.product.review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the review list screen's two composable lambdas as shared static instances, so they are
 * created once and not on every recomposition.
 */
public final class ReviewListComposableSingletons {
   @NotNull
   public static final ReviewListComposableSingletons INSTANCE = new ReviewListComposableSingletons();
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(1910104822, false, ReviewListPreviewLambda.INSTANCE);
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(1997071743, false, ReviewBenefitGuideLambda.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$app_productRelease() {
      return lambda_1;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_2$app_productRelease() {
      return lambda_2;
   }
}
