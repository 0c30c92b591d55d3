/*
 * Builds the view models of the classes in VIEW_MODELS, one component per view model. Hilt's
 * factory gets a Builder from ActivityComponentImpl, passes it the saved state handle through
 * savedStateHandle and then calls build. The component's view model map gives each class a
 * provider that hands the AppComponent, this component and the class's list index to
 * FeatureServiceProvider. ActivityComponentImpl makes every class of the same list a view model
 * key, so a class must be in VIEW_MODELS to be built at all.
 */
package app.calllogs

import app.calls.CallingViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.media3.exoplayer.ExoPlayer
import app.calling.live.CallViewModel
import app.chat.GroupCreateViewModel
import app.contacts.EditContactViewModel
import app.dialer.DialerViewModel
import app.feedback.ui.FeedbackViewModel
import app.filter.AnalyticsViewModel
import app.login.LoginViewModel
import app.login.VerificationViewModel
import app.messages.AddContactViewModel
import app.messages.ParticipantsViewModel
import app.reply.send.SavedReplyViewModel
import app.contact.ContactViewModel as NewContactViewModel
import app.screens.DirectMessageDraftViewModel
import app.calls2.CallDetailsViewModel
import app.calllog.FilterViewModel as CallLogFilterViewModel
import app.messages.ChatViewModel
import app.contacts.ContactViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import app.calls3.FilterViewModel
import app.chat.ChatViewModel as ShareViewModel
import app.settings.MainViewModel
import javax.inject.Provider
import lists.LinkSource
import lists.ListSource
import app.player2.PlayerViewModel as PlaybackViewModel
import app.player.PlayerViewModel
import app.cta.RephraseViewModel
import app.contact.FormViewModel
import app.session3.SessionViewModel
import sharing.ShareViewModel2

/**
 * The component of one view model: it holds the view model's saved state handle, and
 * FeatureServiceProvider builds the view model whose index in [VIEW_MODELS] it is given.
 */
class FeatureModule(val component: AppComponent, @JvmField val handle: SavedStateHandle) :
    ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    /**
     * The id is the class's position in VIEW_MODELS, so CallDetailsViewModel, second in the list,
     * is built with id 1. Moving or inserting a class shifts the id of every class after it. The
     * map is rebuilt on each call, and each get makes a new FeatureServiceProvider.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        VIEW_MODELS.withIndex().associate { (id, type) ->
            type to Provider { FeatureServiceProvider(component, this, id).get() as ViewModel }
        }

    /**
     * Empty: no class here goes through an assisted factory, so the map above is the only source.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * Hilt's view model factory gives the handle and lifecycle of the view model being made.
     */
    class Builder(private val component: AppComponent) : ViewModelComponentBuilder {
        // Stays null until savedStateHandle is called.
        private var handle: SavedStateHandle? = null

        // Returns this builder so the handle and lifecycle calls can chain.
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { this.handle = handle }

        // The lifecycle is dropped; nothing here registers on it.
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        // The handle!! throws a NullPointerException when savedStateHandle was not called before
        // build.
        override fun build(): ViewModelComponent = FeatureModule(component, handle!!)
    }

    /**
     * VIEW_MODELS also gives ActivityComponentImpl its view model keys. Each call to
     * provideChatPlayer builds a new ExoPlayer from the application component's context.
     */
    companion object {
        /**
         * In the order of FeatureServiceProvider's ids.
         */
        @JvmField
        val VIEW_MODELS: List<Class<*>> = listOf(
            ListSource::class.java, CallDetailsViewModel::class.java, FilterViewModel::class.java,
            CallLogFilterViewModel::class.java, PlayerViewModel::class.java, CallViewModel::class.java,
            ContactViewModel::class.java, EditContactViewModel::class.java, DirectMessageDraftViewModel::class.java,
            NewContactViewModel::class.java, DialerViewModel::class.java, FeedbackViewModel::class.java,
            GroupCreateViewModel::class.java, ChatViewModel::class.java, ParticipantsViewModel::class.java,
            SessionViewModel::class.java, LinkSource::class.java, AnalyticsViewModel::class.java,
            LoginViewModel::class.java, ShareViewModel::class.java, AddContactViewModel::class.java,
            CallingViewModel::class.java, ShareViewModel2::class.java, RephraseViewModel::class.java,
            SavedReplyViewModel::class.java, MainViewModel::class.java, VerificationViewModel::class.java,
            FormViewModel::class.java, PlaybackViewModel::class.java,
            app.auth.ui.ReferralViewModel::class.java,
        )

        /**
         * The recording player of the view models that play a call's recording.
         */
        @JvmStatic
        fun provideChatPlayer(module: FeatureModule): ExoPlayer =
            ExoPlayer.Builder(module.component.contextHolder.context).build()
    }
}
