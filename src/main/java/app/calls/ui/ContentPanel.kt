/*
 * Composes a panel with a header and a searchable contact list for ContactViewModel. invoke either
 * skips or creates one layout node. The node's children are SheetHeaders.SheetHeader, titled from
 * a string resource with onDismiss wired into its button slot, and ComposeScreens.body.
 * ComposeScreens.body receives the model, the selection and action callbacks and the selectable
 * flag. The callback objects passed to the list are kept in the composer's remembered slots, so
 * recomposition reuses them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calls.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import buttons.ButtonContent
import callbacks.CallbackAdapter
import contacts.ContactViewModel
import resources.StringResources
import app.ui.compose3.ComposeScreens
import sheet.SheetHeaders
import libnames.*

class ContentPanel(
    val model: ContactViewModel,
    val onSearch: Function1<*, *>,
    val onSelect: Function1<*, *>,
    val onAction: Function1<*, *>,
    val selectable: Boolean,
    val onDismiss: Function0<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports that it may skip, the
        // previous output is kept and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.c_2.e(Modifier, 1.0F),
                0.9F,
            )
            // Column node holding the sheet header and the contact list
            val measurePolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = t0.a_2.d(composer, modifier)
            val factory = ComposeUiNode.Constructor
            // The node is created on first insertion and reused afterwards. This call must be
            // matched by the endNode at the end of this branch.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            h0.d_2.Z(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
            h0.d_2.Z(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only on insertion or when it differs from the remembered
            // one, so an unchanged hash causes no update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            h0.d_2.Z(ComposeUiNode.SetModifier, composer, materialized)
            val title = StringResources.getString(composer, R.string.contacts_tab_contacts)
            // The typography object is read from the W.q4_2.b composition local, and its field f
            // is the base of the header's text style.
            val typography = composer.consume(W.q4_2.b) as W.p4_2
            SheetHeaders.SheetHeader(
                title,
                b1.N_2.a(
                    typography.f, 0L, app.ui.compose3.G_2.D(18), null, null, 0L, null, 0, 0L, null,
                    null, 16777213,
                ),
                g1.y_2.d,
                null,
                p0.b_2.c(1158266940, ButtonContent(onDismiss, 13), composer),
                composer,
                24960,
                8,
            )
            val listModifier = H.E_2.a(Modifier)
            composer.startReplaceGroup(1789638971)
            val search = onSearch
            val searchChanged = composer.changed(search)
            var queryCallback = composer.rememberedValue()
            val empty = Composer.Empty
            // The CallbackAdapter wrapping onSearch is rebuilt only when onSearch changes or
            // nothing has been stored yet, so the list sees the same instance across
            // recompositions.
            if (searchChanged || queryCallback === empty) {
                queryCallback = CallbackAdapter(search, 3)
                composer.updateRememberedValue(queryCallback)
            }
            val onQueryChange = queryCallback as Function2<*, *, *>
            composer.endReplaceGroup()
            composer.startReplaceGroup(1789651454)
            var resultHandler = composer.rememberedValue()
            // NoOpResultHandler takes no inputs, so it is created once and then always read back
            // from the remembered slot.
            if (resultHandler === empty) {
                resultHandler = NoOpResultHandler()
                composer.updateRememberedValue(resultHandler)
            }
            val onResult = resultHandler as Function6<*, *, *, *, *, *, *>
            composer.endReplaceGroup()
            ComposeScreens.body(
                listModifier, model, false, onQueryChange, onSelect, onAction, true, true, onResult,
                selectable, null, composer, 114819456, 0, 1024,
            )
            // Closes the node opened by startReusableNode, which makes the header and list above
            // its children.
            composer.endNode()
        }
    }
}
