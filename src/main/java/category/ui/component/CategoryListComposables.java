/*
 * Holds a cached composable lambda that renders a sample CategoryList. composableLambdaInstance
 * wraps CategoryListLambda once in a static field, and the getter exposes that one instance.
 */
package category.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class CategoryListComposables {
    @NotNull
    public static final CategoryListComposables INSTANCE = new CategoryListComposables();

    /**
     * The key matches the one that CategoryListLambda passes to traceEventStart, which ties trace
     * events to this lambda.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 =
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                    -812556275, false, CategoryListLambda.INSTANCE
            );

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$category_productRelease() {
        return lambda_1;
    }
}
