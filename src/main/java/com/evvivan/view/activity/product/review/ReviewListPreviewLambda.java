/*
 * Composable lambda that shows ReviewPhotoGalleryPreviewView with default arguments; its single
 * INSTANCE is wrapped as lambda_1 in ReviewListComposableSingletons.
 */
package com.evvivan.view.activity.product.review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.review.photopreview.ReviewPhotoPreviewCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ReviewListPreviewLambda implements Function2 {
   public static final ReviewListPreviewLambda INSTANCE = new ReviewListPreviewLambda();

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Skips only when the low two bits of changed are 2 and the composer is skipping; changed=0
      // always composes.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1910104822, changed, -1, "com.evvivan.view.activity.product.review.ComposableSingletons$ReviewListActivityKt.lambda-1.<anonymous> (ReviewListActivity.kt:83)");
         }

         // Passes null with default mask 1, so the first parameter takes its default.
         ReviewPhotoPreviewCompose.ReviewPhotoPreviewView(null, composer, 0, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
