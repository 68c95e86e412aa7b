/*
 * Composable lambda that shows ReviewPhotoGalleryScreen with default arguments; its INSTANCE is
 * wrapped as lambda_1 in ReviewPhotoGalleryComposableSingletons.
 */
package com.evvivan.view.activity.review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ReviewPhotoGalleryPreviewLambda implements Function2 {
   public static final ReviewPhotoGalleryPreviewLambda INSTANCE = new ReviewPhotoGalleryPreviewLambda();

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Skips only when changed & 3 equals 2 and the composer is skipping; otherwise it composes,
      // with tracing around the call when a trace is active.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(536035107, changed, -1, "com.evvivan.view.activity.review.ComposableSingletons$ReviewPhotoGalleryActivityKt.lambda-1.<anonymous> (ReviewPhotoGalleryActivity.kt:89)");
         }

         // Null plus default mask 1 makes the first parameter use its default.
         ReviewPhotoGalleryComposeKt.ReviewPhotoGalleryScreen(null, composer, 0, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
