/*
 * Composable body that builds three sample categories, marks one as checked and renders them
 * through CategoryList. It skips all work when Compose reports that nothing changed. The untyped
 * Function2 invoke unboxes the changed flags and delegates to the typed overload.
 */
package category.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import ui.category.model.Category;

final class CategoryListLambda implements Function2 {
    public static final CategoryListLambda INSTANCE = new CategoryListLambda();

    CategoryListLambda() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped when the low two bits equal 2 and the composer is skipping; for
        // example, $changed 6 gives 6 & 3 = 2. skipToGroupEnd keeps the composer's groups aligned.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active, and each start is matched by the
            // traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-812556275, $changed, -1, "com.evvivan.category.ui.component.ComposableSingletons$CategoryListKt.lambda-1.<anonymous> (CategoryList.kt:117)");
            }

            Category category1 = new Category(0, "목걸이", 0, CollectionsKt.emptyList());
            Category category2 = new Category(1, "팔찌", 0, CollectionsKt.emptyList());
            // Only the second category is checked, so the rendered list shows both checked and
            // unchecked states.
            category2.setChecked(true);
            Category category3 = new Category(2, "반지", 0, CollectionsKt.emptyList());
            CategoryListKt.CategoryList(0, CollectionsKt.listOf(category1, category2, category3), null, null, $composer, 0, 13);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }
}
