/*
 * Replays one of eight argument-free composables picked by kind, passing only the Composer and the
 * changed word with its lowest bit set. The caller chooses kind through the second constructor
 * argument; changed is the first.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import app.media.MediaHelpers;
import app.ui.util.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import emptystate.EmptyStateKt;
import app.compose.ComposeUtils;
import resources.StringResources;
import upload.UploadStatusKt;

public final class SnackBarPreviewLambda implements Function2 {

    public final int kind;
    public final int changed;

    /**
     * paramInt1 is the changed flag word and paramInt2 is the kind, so new
     * SnackBarPreviewLambda(0, 3) yields kind 3 with changed 0.
     */
    public SnackBarPreviewLambda(int paramInt1, int paramInt2) {
        kind = paramInt2;
        changed = paramInt1;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        int kind = this.kind;
        Composer composer = (Composer) paramObject1;
        ((Integer) paramObject2).intValue();
        // Kinds 0 and 1 reach UploadStatusKt, 2 and 5 EmptyStateKt, 3 ComposeUtils, 4
        // StringResources and 6 Preconditions.
        switch (kind) {
            case 0:
                UploadStatusKt.uploadIndicator(composer, h0.d_2.d0(changed | 1));
                return Unit.INSTANCE;
            case 1:
                UploadStatusKt.uploadCompleteMessage(composer, h0.d_2.d0(changed | 1));
                return Unit.INSTANCE;
            case 2:
                EmptyStateKt.emptyStateMessage(composer, h0.d_2.d0(changed | 1));
                return Unit.INSTANCE;
            case 3:
                ComposeUtils.contactSupportPrompt(composer, h0.d_2.d0(changed | 1));
                return Unit.INSTANCE;
            case 4:
                StringResources.stringPreview(composer, h0.d_2.d0(changed | 1));
                return Unit.INSTANCE;
            case 5:
                EmptyStateKt.emptyStateAction(composer, h0.d_2.d0(changed | 1));
                return Unit.INSTANCE;
            case 6:
                Preconditions.previewFallback(composer, h0.d_2.d0(changed | 1));
                return Unit.INSTANCE;
            // Kinds 7 and above, and any out-of-range kind, fall back to the transcript placeholder.
            default:
                MediaHelpers.TranscriptionPlaceholder(composer, h0.d_2.d0(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
