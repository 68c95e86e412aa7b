/*
 * Holder of tags with a raw model list. setTagData and addTagData take tag lists. Count and follow
 * status updates are keyed by tag id, and count updates also carry an int countType.
 */
package app.adapter2;

import com.evvivan.model.tag.Tag;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.brand.data.ModelListHolder;

public interface TagListView extends ModelListHolder {

    void addTagData(@NotNull List<Tag> list);

    @Override
    @NotNull
    List getModelList();

    void setTagData(@NotNull List<Tag> list);

    void updateTagCount(int tagId, int countType, int count);

    void updateTagFollowStatus(int tagId, int status);
}
