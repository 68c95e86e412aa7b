package presenter.tag;

import com.evvivan.model.maintab.TagTab;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps the tag tab's data outside the fragment (the main screen holds it), so the tab redraws
 * without a request.
 */
public interface TagContractListener {

    @Nullable
    TagTab getTagData();

    void onSaveTagData(@Nullable TagTab data);
}
