/*
 * Captures every argument of a card call in final fields so that the same call can be repeated
 * later. invoke receives a Composer and an Integer, casts them, and forwards them after the
 * nineteen stored values to CardKt.invokeADSCard, returning whatever that call returns.
 */
package ads.card;

import product2.CardStatus;
import product2.ContentState;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-invokes the card composable with the captured arguments. */
public final class ComposableContentFunction implements Function2 {

    public final String title;
    public final String subtitle;
    public final String description;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final int padding;
    public final Modifier modifier;
    public final boolean visible;
    public final boolean expanded;
    public final boolean selected;
    public final boolean loading;
    public final boolean error;
    public final CardStatus style;
    public final ContentState colors;
    public final Function0 onClick;
    public final int maxLines;
    public final int minLines;
    public final int count;

    /**
     * Stores each argument unchanged and validates nothing, so modifier, style, colors and onClick
     * stay the same objects the caller passed.
     */
    public ComposableContentFunction(String title, String subtitle, String description, boolean enabled, int width, int height, int padding, Modifier modifier, boolean visible, boolean expanded, boolean selected, boolean loading, boolean error, CardStatus style, ContentState colors, Function0 onClick, int maxLines, int minLines, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.modifier = modifier;
        this.visible = visible;
        this.expanded = expanded;
        this.selected = selected;
        this.loading = loading;
        this.error = error;
        this.style = style;
        this.colors = colors;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.count = count;
    }

    /**
     * The casts throw ClassCastException when the first argument is not a Composer or the second
     * is not an Integer, while a null second argument passes its cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CardKt.invokeADSCard(this.title, this.subtitle, this.description, this.enabled, this.width, this.height, this.padding, this.modifier, this.visible, this.expanded, this.selected, this.loading, this.error, this.style, this.colors, this.onClick, this.maxLines, this.minLines, this.count, (Composer) obj, (Integer) obj2);
    }
}
