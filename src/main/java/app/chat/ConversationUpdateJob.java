/*
 * Coroutine body that applies a SavedReply to the view model. It passes the reply's message to
 * onInputChanged with false, resets attachmentsFlow to Dd.x_2.a, then adds the reply's mmsData
 * items one by one. Each flow write is a compare-and-set loop on the latest value, so a concurrent
 * writer causes a retry instead of a lost update.
 */
package app.chat;

import app.inbox.SavedReply;
import messaging.mms.UploadedMmsData;

import java.util.Collection;
import java.util.List;

public final class ConversationUpdateJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SavedReply request;
    public final ChatViewModel viewModel;

    public ConversationUpdateJob(ChatViewModel chatViewModel, SavedReply savedReply, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.request = savedReply;
        this.viewModel = chatViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is not kept; the new job gets the same view model and reply.
        return new ConversationUpdateJob(this.viewModel, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationUpdateJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Cd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(obj);
        SavedReply request = this.request;
        String message = request.message;
        ChatViewModel chatViewModel = this.viewModel;
        chatViewModel.onInputChanged(message, false);
        // Replace the current attachments with an empty list
        kotlinx.coroutines.flow.MutableStateFlow attachmentsFlow;
        Object value;
        // If another writer changes the flow between getValue and compareAndSet, the swap fails
        // and the read repeats.
        do {
            attachmentsFlow = chatViewModel.attachmentsFlow;
            value = attachmentsFlow.getValue();
        } while (!attachmentsFlow.compareAndSet(value, Dd.x_2.a));
        List mmsData = request.mmsData;
        // With null mmsData the attachments stay as just reset.
        if (mmsData != null) {
            // Append each saved attachment, retrying until the update wins
            for (UploadedMmsData uploadedMmsData : (List<UploadedMmsData>) mmsData) {
                Object current;
                // Example: with [a] current and item b, Dd.p_2.T0 gets [a] and b, and its result
                // replaces [a] only if the flow still holds [a].
                while (!attachmentsFlow.compareAndSet(current = attachmentsFlow.getValue(),
                        Dd.p_2.T0((Collection) (List) current, uploadedMmsData))) {
                }
            }
        }
        return Cd.C_2.a;
    }
}
