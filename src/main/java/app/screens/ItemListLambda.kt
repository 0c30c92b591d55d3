/*
 * Renders Compose content for one of three bodies chosen by caseIndex, and each secondary
 * constructor fixes what the untyped fields hold for its body. Case 0 draws one paged conversation
 * row unless its id is in a hidden set. Case 1 draws a screen bound to a view model and a
 * navigation controller. Case 2 draws one paged chat item inside a column, followed by its
 * footnote. Each body opens and closes composer groups in matched pairs, and click actions are
 * cached with rememberedValue so they are rebuilt only when their inputs change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import app.actions.ItemActionLambda
import app.chatui.ActionMessage
import app.chatui.CollapsedMessage
import app.chatui.MessageFootnote
import app.inbox.NoteMessage
import app.chatui.PlainMessage
import app.chatui.StatusMessage
import app.ui.util2.TypeUtils.Companion.LoginContent as ScreenContent
import app.model.ActionContent
import app.model.ChatItem
import app.inbox.OneOnOneConversationListItem as ConversationEntry
import app.model.DefaultStatus
import app.model.EmptyContent
import app.model.NoteContent
import app.model.StatusContent
import app.model.ToggleContent
import app.util.TextFormat
import app.viewmodels.ScreenStartEffect
import app.auth.AuthViewModel as ScreenViewModel
import app.screens.ViewModelAction as NavigateLambda
import h0.d_2
import org.json.JSONObject

/** Lazy-list item and route content lambdas sharing one class; [caseIndex] picks the body. */
class ItemListLambda private constructor(
    val caseIndex: Int,
    val onClick: Function1<*, *>,
    val items: Any?,
    val keys: Any?,
    val map: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * For case 0, items are paged conversation rows, keys is a set of ids to leave out, map looks
     * up a display name by id, and onClick is the row callback.
     */
    constructor(items: LazyPagingItems<*>, keys: Set<*>, map: Map<*, *>, onClick: Function1<*, *>) :
        this(0, onClick, items, keys, map)

    /**
     * Cases 0 and 2 are called as lazy item lambdas: p2 is the item index, p3 the composer and p4
     * the changed flags, and p1 is not read. Case 1 reads only p3, and every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                // When the caller left the index bits (0x30) unset, they are filled from
                // composer.changed(index): 32 if the index differs from last time, 16 if it is the
                // same.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                // The body is skipped only when the masked flags equal 144 and the composer allows
                // skipping. With p4 = 0 and an unchanged index, changed becomes 16, and 16 and
                // 0x91 is 16, not 144, so the body runs.
                if ((changed and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The paged list can return null for a slot that is not loaded yet, and then
                    // nothing is emitted for this index.
                    val row = (items as LazyPagingItems<*>)[index] as ConversationEntry?
                    if (row != null) {
                        composer.startReplaceGroup(215047853)
                        val id = row.id
                        // A row whose id is in the keys set is left out, but the outer group is
                        // still opened and closed so the group structure stays balanced.
                        if (!(keys as Set<*>).contains(id)) {
                            // An id with no entry gives a null name, which is passed on unchanged.
                            val name = (map as Map<*, *>)[id] as String?
                            composer.startReplaceGroup(-481978691)
                            val callback = onClick
                            // The cached click action is rebuilt when the callback or the row
                            // instance changes, or on first composition when the slot still holds
                            // Composer.Empty.
                            val invalid = composer.changed(callback) or composer.changedInstance(row)
                            var clickAction = composer.rememberedValue()
                            if (invalid || clickAction === Composer.Empty) {
                                // CallbackLambda case 2 binds the callback to this particular row.
                                clickAction = CallbackLambda(2, callback, row)
                                composer.updateRememberedValue(clickAction)
                            }
                            composer.endReplaceGroup()
                            // The row, its looked-up name and the cached action are passed to
                            // b_2.l.
                            b_2.l(row, name, clickAction as Function0<*>, composer, 0)
                        }
                        composer.endReplaceGroup()
                    }
                }
            }
            // For case 1, items is the view model, keys a NavigateLambda, map the
            // NavHostController and onClick a callback, as the last constructor sets them.
            1 -> {
                val composer = p3 as Composer
                val unit = Unit
                composer.startReplaceGroup(-830607381)
                val viewModel = items as ScreenViewModel
                val viewModelChanged = composer.changedInstance(viewModel)
                var startEffect = composer.rememberedValue()
                val empty = Composer.Empty
                // The start effect is remembered per view model instance, so a different view
                // model yields a new ScreenStartEffect.
                if (viewModelChanged || startEffect === empty) {
                    startEffect = ScreenStartEffect(viewModel, null)
                    composer.updateRememberedValue(startEffect)
                }
                composer.endReplaceGroup()
                // The remembered effect is passed to d_2.f together with Unit.
                d_2.f(startEffect as Function2<*, *, *>, composer, unit)
                val enabled = viewModel.enabled
                composer.startReplaceGroup(-830580136)
                val navController = map as NavHostController
                val navControllerChanged = composer.changedInstance(navController)
                var navigate = composer.rememberedValue()
                // The navigate lambda is NavigateLambda case 13 bound to the controller, and it is
                // rebuilt only when the controller instance changes.
                if (navControllerChanged || navigate === empty) {
                    navigate = NavigateLambda(navController, 13)
                    composer.updateRememberedValue(navigate)
                }
                composer.endReplaceGroup()
                // The content receives two navigation callbacks: the one given at construction and
                // the remembered one built above.
                ScreenContent(viewModel, enabled, keys as NavigateLambda, onClick, navigate as Function0<*>, composer, 0)
                return unit
            }
            else -> {
                // For case 2, items are paged chat items, onClick and keys are the two message
                // callbacks, and map is the callback for action messages.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                if ((changed and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null item skips the whole column, so no node is emitted for that index.
                    val row = (items as LazyPagingItems<*>)[index] as ChatItem?
                    if (row != null) {
                        // Column with 8.dp spacing holding the message and its footnote
                        val arrangement = Arrangement.spacedBy(8.dp)
                        val modifier = Modifier
                        // The measure policy comes from H.B_2.a, built from the 8.dp arrangement
                        // and start alignment.
                        val measurePolicy = H.B_2.a(arrangement, Alignment.Start, composer, 6)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = t0.a_2.d(composer, modifier)
                        val factory = ComposeUiNode.Constructor
                        // A new layout node is created only on first insertion, and the existing
                        // node is reused on recomposition. This startReusableNode pairs with the
                        // endNode after the footnote.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // The four setters push the measure policy, composition locals, key hash
                        // and modifier into the node before any child is composed.
                        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        val text = row.text
                        val hasContent = row.hasContent
                        val onClickAction = onClick
                        val secondaryAction = keys as Function1<*, *>
                        // Items without content render as plain messages, and items with content
                        // branch on the content's type.
                        if (hasContent) {
                            composer.startReplaceGroup(-1063060493)
                            val content = row.content
                            // Status content passes its own status with false, while an expanded
                            // ToggleContent below uses DefaultStatus with true.
                            if (content is StatusContent) {
                                composer.startReplaceGroup(-1063017558)
                                val status = content.status
                                val attachments = row.attachments
                                StatusMessage(row.sender, text, attachments, status, false, onClickAction, secondaryAction, composer, 0, 16)
                                composer.endReplaceGroup()
                            } else if (content is ToggleContent) {
                                composer.startReplaceGroup(-1062428155)
                                // A collapsed toggle shows only the sender.
                                if (content.collapsed) {
                                    composer.startReplaceGroup(-1062362993)
                                    CollapsedMessage(row.sender, composer, 0)
                                    composer.endReplaceGroup()
                                } else {
                                    composer.startReplaceGroup(-1062231119)
                                    val defaultStatus = DefaultStatus
                                    val attachments = row.attachments
                                    StatusMessage(row.sender, text, attachments, defaultStatus, true, onClickAction, secondaryAction, composer, 24576, 0)
                                    composer.endReplaceGroup()
                                }
                                composer.endReplaceGroup()
                            } else if (content is ActionContent) {
                                composer.startReplaceGroup(-1061562790)
                                composer.startReplaceGroup(1074145482)
                                val callback = map as Function1<*, *>
                                // The caching rule matches case 0: the action is rebuilt when the
                                // callback or the row changes.
                                val invalid = composer.changed(callback) or composer.changedInstance(row)
                                var action = composer.rememberedValue()
                                if (invalid || action === Composer.Empty) {
                                    // ItemActionLambda case 24 binds the map callback to this row.
                                    action = ItemActionLambda(24, callback, row)
                                    composer.updateRememberedValue(action)
                                }
                                composer.endReplaceGroup()
                                val label = content.label
                                ActionMessage(row.attachments, row.sender, label, action as Function0<*>, composer, 0)
                                composer.endReplaceGroup()
                            } else if (content is NoteContent) {
                                composer.startReplaceGroup(-1061062078)
                                val json = content.json
                                val annotated: AnnotatedString
                                // A blank JSON string yields empty text without any parsing.
                                if (json.isBlank()) {
                                    annotated = AnnotatedString("")
                                } else {
                                    // The output of TextFormat.prepare is both the parse input and
                                    // the fallback text shown when parsing fails.
                                    val prepared = TextFormat.prepare(json)
                                    annotated = try {
                                        val note = JSONObject(prepared)
                                        val noteText = note.optString("note")
                                        val names = note.optJSONArray("names")
                                        // Names standing on their own line become inline @mentions
                                        var result = "\n" + noteText + "\n"
                                        // If the JSON has no names array, optJSONArray gives null
                                        // and this call throws, so the catch shows the prepared
                                        // text without styling.
                                        val count = names.length()
                                        // Example: note "Hi\nAnn\nthere" with names ["Ann"]
                                        // becomes "\nHi\nAnn\nthere\n", then "\nHi@Annthere\n",
                                        // because the line breaks around the name are consumed by
                                        // the replacement. Backslashes are stripped from each name
                                        // before matching.
                                        for (i in 0 until count) {
                                            val name = names.optString(i)
                                            val plainName = name.replace("\\", "")
                                            result = result.replace("\n" + plainName + "\n", "@" + plainName)
                                        }
                                        val builder = AnnotatedString.Builder()
                                        builder.append(result)
                                        if (names.length() > 0) {
                                            val total = names.length()
                                            for (i in 0 until total) {
                                                val name = names.optString(i)
                                                val mention = "@" + name.replace("\\", "")
                                                // indexOf finds only the first occurrence, so a
                                                // repeated mention is coloured once, and a name
                                                // missing from the text is skipped.
                                                var start = result.indexOf(mention)
                                                if (start != -1) {
                                                    // Colour the name after the "@"
                                                    val end = start + mention.length
                                                    // For "@Ann" found at index 3, end is 7 and the span
                                                    // covers 4 until 7.
                                                    start++
                                                    builder.addStyle(SpanStyle(color = Color(4284361948)), start, end)
                                                }
                                            }
                                        }
                                        builder.toAnnotatedString()
                                    } catch (e: Exception) {
                                        // Any parse error is printed, and the prepared text is
                                        // then shown unchanged.
                                        e.printStackTrace()
                                        AnnotatedString(prepared)
                                    }
                                }
                                NoteMessage(annotated, text, composer, 0)
                                composer.endReplaceGroup()
                            } else {
                                // EmptyContent draws nothing. Any other unmatched content type
                                // throws NoWhenBranchMatchedException after an empty group.
                                if (content !is EmptyContent) {
                                    composer.startReplaceGroup(1074087167)
                                    composer.endReplaceGroup()
                                    throw NoWhenBranchMatchedException()
                                }
                                composer.startReplaceGroup(1074165447)
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1060540937)
                            PlainMessage(row.sender, text, row.attachments, onClickAction, secondaryAction, composer, 0)
                            composer.endReplaceGroup()
                        }
                        // This group is opened whether or not a footnote exists, so the group
                        // layout is the same for every item.
                        composer.startReplaceGroup(1074180566)
                        val footnote = row.footnote
                        if (footnote != null) {
                            MessageFootnote(footnote, composer, 0)
                        }
                        composer.endReplaceGroup()
                        // Closes the column node opened by startReusableNode.
                        composer.endNode()
                    }
                }
            }
        }
        return Unit
    }

    /**
     * For case 2, keys is the secondary message callback and map is the callback for action
     * messages.
     */
    constructor(items: LazyPagingItems<*>, onClick: Function1<*, *>, keys: Function1<*, *>, map: Function1<*, *>) :
        this(2, onClick, items, keys, map)

    /**
     * For case 1, keys and map hold the NavigateLambda and the NavHostController, matching the
     * casts in that body.
     */
    constructor(items: ScreenViewModel, keys: NavigateLambda, onClick: Function1<*, *>, map: NavHostController) :
        this(1, onClick, items, keys, map)
}
