/*
 * Composable lambda that shows ReviewBenefitGuideView with default arguments; its single INSTANCE
 * is wrapped as lambda_2 in ReviewListComposableSingletons.
 */
package com.evvivan.view.activity.product.review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ReviewBenefitGuideLambda implements Function2 {
   public static final ReviewBenefitGuideLambda INSTANCE = new ReviewBenefitGuideLambda();

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Skips only when the low two bits equal 2 and the composer is skipping; for example,
      // changed=2 while skipping jumps to the group end.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // Uses the same key, 1997071743, that lambda_2 registers.
            ComposerKt.traceEventStart(1997071743, changed, -1, "com.evvivan.view.activity.product.review.ComposableSingletons$ReviewListActivityKt.lambda-2.<anonymous> (ReviewListActivity.kt:91)");
         }

         // Null with default mask 1 makes the first parameter take its Kotlin default.
         ReviewBenefitGuideViewKt.ReviewBenefitGuideView(null, composer, 0, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
