/*
 * Receives a non-null list of Tag objects through its single method.
 */
package app.adapter2;

import com.evvivan.model.tag.Tag;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TagTrendView {
    void addTagTrendData(@NotNull List<Tag> list);
}
