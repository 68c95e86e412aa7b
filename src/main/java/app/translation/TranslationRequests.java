/*
 * One static factory that returns a new ViewTranslationRequest.Builder for the given autofill id
 * and virtual child id.
 */
package app.translation;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public abstract class TranslationRequests {

    public static ViewTranslationRequest.Builder newRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }
}
