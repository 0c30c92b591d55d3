/*
 * Dispatches one parameterless call to an action chosen by the integer kind. invoke casts owner
 * and payload to the types that branch expects and returns its result, or Unit when the branch
 * only has side effects. Some branches build kotlinx serialization descriptors or name maps, and
 * the rest drive callbacks, view models, navigation or activity launchers. Passing the wrong types
 * for a kind throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import app.network.api.ApiClient
import app.callbacks.NavigationType
import app.chat.ChatViewModel
import app.chat.SendMessageEvent
import app.calllog.ValueForwarder
import app.inbox.MmsItem
import app.inbox.Contact
import app.calling.CRMDetails as CrmDetails
import app.inbox.OneOnOneMessage
import app.inbox.PhoneBookContact
import app.inbox.TeamContact
import app.core.ApiService
import app.flow.UserSettings
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import app.loader.PageLoader
import app.messages.AddContactViewModel
import app.messages.ClickDispatchAction
import app.messages.CloseConversation
import app.messages.ConversationTagDeleted
import app.messages.ChatViewModel as MessageActionHandler
import app.messages.SendMessage
import androidx.paging.compose.LazyPagingItems
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import app.reply.send.SavedReplyViewModel
import app.ui.UiState as Resource
import app.contacts.ContactFormLambda as NavOptionsBlock
import se.s_2
import app.session3.logoutFailureCoroutine
import app.nav.BottomNavItem
import app.util.StringChecks.hasText
import app.ui2.FilterStateHolder

// Runs one of several callbacks, chosen by kind, on the captured owner and payload.
@OptIn(InternalSerializationApi::class)
class NavigationAction(val kind: Int, val owner: Any?, val payload: Any?) : () -> Any {
	/**
	 * Takes payload first, then owner, then kind, and reorders them for the primary constructor.
	 */
	constructor(payload: Any?, owner: String, kind: Int) : this(kind, owner, payload)

	override fun invoke(): Any {
		when (kind) {
			0 -> {
				// Kind 0: owner is the serial name and payload the sealed serializer, whose
				// builder adds the type and value elements.
				return buildSerialDescriptor(owner as String, PolymorphicKind.SEALED, builder = SealedDescriptorBuilder(payload as SealedClassSerializer<*>, 0))
			}
			// Kind 1 sets isContactModified before popping, because after the pop
			// previousBackStackEntry would point one entry further back. If there is no previous
			// entry or saved state, the flag is skipped.
			1 -> {
				(payload as MutableState<Boolean>).value = false
				(owner as NavController).previousBackStackEntry?.savedStateHandle?.set("isContactModified", true)
				owner.popBackStack()
				return Unit
			}
			2 -> {
				// Kinds 2 to 4, 24 and 25 pass one field of payload to the owner callback.
				return (owner as (CrmDetails) -> Unit)(payload as CrmDetails)
			}
			3 -> {
				return (owner as (String) -> Unit)((payload as PhoneBookContact).number)
			}
			4 -> {
				return (owner as (String) -> Unit)((payload as TeamContact).extension)
			}
			5 -> {
				return (owner as Context).startActivity(Intent(Intent.ACTION_VIEW, "dialer://app/call?number=${(payload as TeamContact).extension}".toUri()))
			}
			6 -> {
				return (owner as Context).startActivity(Intent(Intent.ACTION_VIEW, "dialer://app/call?number=${(payload as Contact).number}".toUri()))
			}
			7 -> {
				return (owner as (String, String) -> Unit)((payload as Contact).id, (payload as Contact).number)
			}
			8 -> {
				// Kind 8 fills only company, number and id, and passes null or false for the rest.
				return (owner as (String?, String?, String?, String?, String?, Boolean) -> Unit)(null, (payload as Contact).company, (payload as Contact).number, (payload as Contact).id, null, false)
			}
			9 -> {
				// Kind 9 throws ClassCastException unless the state holds Resource.Success.
				val contacts = ((owner as State<Resource<List<PhoneBookContact>>?>).value as Resource.Success<List<PhoneBookContact>>).data
				val query = payload as MutableState<String?>
				return contacts.filter {
					// An empty query keeps every contact. Otherwise a contact is kept when its
					// name or number contains the query, ignoring case, so "ann" keeps "Joanna".
					if (hasText(query.value)) {
						val s = query.value.orEmpty()
						it.name.contains(s, true) ||
						it.number.contains(s, true)
					} else true
				}
			}
			10 -> {
				val enumSerializer = (payload as EnumSerializer<*>).descriptor
				// Reuses the existing descriptor when there is one. Otherwise it builds one named
				// by owner, with one element per enum constant in order (kotlinx keeps the values
				// private; the serializer's descriptor names them).
				val descriptor = enumSerializer as? EnumDescriptor ?: enumSerializer.let {
					// Elements are non-optional and follow the serializer descriptor's order, so
					// index i is the i-th constant.
					EnumDescriptor(owner as String, it.elementsCount).apply {
						for (i in 0 until it.elementsCount) {
						addElement(it.getElementName(i), false)
						}
					}
				}
				return descriptor
			}
			11 -> {
				// An object's descriptor carries the object serializer's annotations (private in kotlinx; its descriptor holds them).
				return buildSerialDescriptor(owner as String, StructureKind.OBJECT) { annotations = (payload as ObjectSerializer<*>).descriptor.annotations }
			}
			12 -> {
				val serializersComponent = payload as ApiService
				return PageLoader(
					serializersComponent.userPreferences,
					serializersComponent.api,
					owner as String
				)
			}
			13 -> {
				return (owner as NavHostController).navigate((payload as BottomNavItem).route, navOptions(NavigationType(owner)))
			}
			14 -> {
				(owner as CoroutineScope).launch { logoutFailureCoroutine(payload as FilterStateHolder) }
				return Unit
			}
			15 -> {
				// If nothing is added, ifEmpty returns emptyMap() in place of the LinkedHashMap.
				val map = LinkedHashMap<String, Int>()
				return map.apply {
					val config = payload as Json
					val descriptor = owner as SerialDescriptor
					// Names are lowercased with Locale.ROOT only when the Json instance decodes
					// enums case-insensitively and the descriptor is an enum.
					val ignoreCase = config.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
					s_2.p(descriptor, config)
					val len = descriptor.elementsCount
					for (i in 0 until len) {
						// Only the first JsonNames annotation is read. For element 2 with names
						// "a" and "b", s_2.g gets "a" and "b" with index 2, and in the
						// case-insensitive case also the element name lowercased.
						descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().firstOrNull()?.names?.forEach { s_2.g(this, descriptor, if (ignoreCase) it.lowercase(Locale.ROOT) else it, i) }
						if (ignoreCase) s_2.g(this, descriptor, descriptor.getElementName(i).lowercase(Locale.ROOT), i)
					}
				}.ifEmpty { emptyMap() }
			}
			16 -> {
				(owner as () -> Unit)()
				// Kind 16 runs the owner callback before it navigates.
				return (payload as NavController).navigate("calling_home", navOptions(NavOptionsBlock(12) as NavOptionsBuilder.() -> Unit))
			}
			17 -> {
				(owner as ActivityResultLauncher<Any?>).launch((payload as ChatViewModel).mimeTypes)
				return Unit
			}
			// Kind 18 wraps the payload callback in ValueForwarder with 19 and sends it to the
			// chat view model.
			18 -> {
				(owner as ChatViewModel).handleAction(SendMessageEvent(ValueForwarder(payload as (Any?) -> Unit, 19)))
				return Unit
			}
			19 -> {
				(owner as MessageActionHandler).onAction(SendMessage(payload as () -> Unit))
				return Unit
			}
			// Kind 20 calls payload only when a client contact id exists.
			20 -> {
				(owner as AddContactViewModel).getClientContactId()?.let { (payload as (String, String) -> Unit)(it, owner.clientNumber) }
				return Unit
			}
			21 -> {
				return (owner as Context).startActivity(Intent(Intent.ACTION_VIEW, "dialer://app/call?number=${(payload as AddContactViewModel).clientNumber}".toUri()))
			}
			22 -> {
				(owner as AddContactViewModel).onEvent(CloseConversation(ClickDispatchAction(payload as LazyPagingItems<*>, 2)))
				return Unit
			}
			23 -> {
				return (owner as ActivityResultLauncher<Any?>).launch((payload as AddContactViewModel).countryCodes)
			}
			24 -> {
				return (owner as (String) -> Unit)((payload as OneOnOneMessage).id)
			}
			25 -> {
				return (owner as (String) -> Unit)((payload as MmsItem).uri.toString())
			}
			26 -> {
				(payload as AddContactViewModel).onEvent(ConversationTagDeleted(owner as String, true))
				return Unit
			}
			27 -> {
				// Kind 27 compares with equals and returns true when the state's value differs
				// from owner.
				return (payload as MutableState<*>).value != owner
			}
			28 -> {
				return (owner as ActivityResultLauncher<Array<String>>).launch(payload as Array<String>)
			}
			else -> {
				(owner as () -> Unit)()
				(payload as SavedReplyViewModel).resetState()
				// This branch serves every kind not listed, negatives included: it calls owner,
				// then resets the saved-reply state.
				return Unit
			}
		}
	}
}
