/*
 * Holder of tags with a raw model list and only an add method for tags. Count and follow status
 * updates are keyed by tag id.
 */
package app.adapter2;

import com.evvivan.model.tag.Tag;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.brand.data.ModelListHolder;

public interface TagMainView extends ModelListHolder {

    void addTagMainData(@NotNull List<Tag> list);

    @Override
    @NotNull
    List getModelList();

    void updateTagCount(int tagId, int countType, int count);

    void updateTagFollowStatus(int tagId, int status);
}
