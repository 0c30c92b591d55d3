/*
 * Supplies composable content bodies for several screens (a contact search bar, a channel sheet, a
 * login button, a status label, two search sheets, an attachment strip, a playback-speed menu and
 * a contact menu) from one Function3 class whose invoke picks a body by caseIndex. The
 * constructors store up to four captured values in callback, visible, visible2 and visible3. Their
 * types differ per case and are cast back inside each branch, so a caller must pass the types the
 * chosen branch expects or the cast throws. invoke takes the Composer as its second argument and,
 * in most branches, change flags as the third. Remembered callbacks sit in replaceable groups and
 * are rebuilt only when their keys change.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R
import kotlinx.coroutines.CoroutineScope as ActionCallback
import app.callbacks2.CallStateSync as SwitchFunction1
import app.ui.util2.TypeUtils
import app.screens.SelectAndDismiss
import app.channel.ChannelKt
import app.chat.ui.SearchSheets
import app.chat.ui.ComposableSingletons
import app.compose.util.ComposableLambdas
import app.inbox.MmsItem as Attachment
import network.dto.ContactId
import app.conversation.ContactMenuOptions
import app.graphics.ColorFilterHolder
import app.icons.MediaIcons
import app.list.ListItemComponent
import app.login.LoadingState
import app.login.LoginState
import app.login.LoginViewModel
import messaging.mms.ImageType as ImageMediaType
import app.settings.StateUpdateLambda as MenuItemAction
import serialization.NavigationAction
import app.player2.PlaybackSpeed
import app.cta.ClickHandler
import app.list.ListScreenModel
import app.list.ListViewModel
import app.calls2.DispatchingCallback as SelectionCallback
import app.state.DrawerList
import theme.AppColors
import app.ui.compose.DropdownMenuLambda as ItemContentLambda
import app.ui.compose.ComposeLambda2 as OptionTextLambda
import app.ui.compose.StateContentLambda
import app.ui.compose.SettingsItemContent as ToggleIconLambda
import i0.F_2
import app.ui.material.DropdownMenuKt
import app.ui.material.ProgressIconKt
import app.ui2.BorderStrokeFactory
import app.widgets.RemoteImage
import app.widgets.SearchBarKt
import app.widgets.StringResources
import coil.request.ImageRequest
import kotlin.reflect.KFunction
import app.screens.ActionRunner as ScreenAction
import app.screens.ScreenLambda

/**
 * Composable content lambdas sharing one class; [caseIndex] selects the body.
 */
class ComposeLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixed at construction: 0 to 7 each select a branch, and any other value falls through to the
     * contact menu branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * callback, visible, visible2 and visible3 are untyped slots whose meaning depends on
     * caseIndex; for example, callback is the LoginViewModel in case 2 but the attachment list in
     * case 6.
     */
    @JvmField
    val callback: Any?

    @JvmField
    val visible2: Any?

    @JvmField
    val visible3: Any?

    @JvmField
    val visible: Any?

    constructor(callback: LoginViewModel, visible2: State<*>, visible3: MutableState<*>, visible: MutableState<*>) {
        // This constructor always builds the login button body: the view model goes in callback,
        // the login state in visible2, the state handed to the click action in visible3 and the
        // state read by the button content in visible.
        caseIndex = 2
        this.callback = callback
        this.visible2 = visible2
        this.visible3 = visible3
        this.visible = visible
    }

    /**
     * Returns Unit in every branch and never reads p1; p2 must be the Composer and, in branches
     * that read it, p3 must be a Number holding the change flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            // Search bar showing the String held in the state in visible2, with the contact search
            // hint as placeholder; this branch makes no skip check, so it runs its body on every
            // call.
            0 -> {
                val composer = p2 as Composer
                val placeholderText = StringResources.stringResource(composer, R.string.contact_search_hint)
                val value = visible2 as MutableState<*>
                val str = value.value as String

                // The text-change lambda is keyed on the coroutine scope in callback and the draft
                // view model in visible. A new ScreenLambda is built when either instance changes;
                // otherwise the same one is reused across recompositions.
                composer.startReplaceableGroup(686208122)

                val scope2 = callback as ActionCallback
                val changed = composer.changedInstance(scope2)
                val viewModel = visible as DirectMessageDraftViewModel
                val changed2 = changed or composer.changedInstance(viewModel)

                var rememberedValue = composer.rememberedValue()
                // Composer.Empty means the slot was never filled, so the first composition always
                // creates the lambda even when no key reports a change.
                if (changed2 || rememberedValue === Composer.Empty) {
                    rememberedValue = ScreenLambda(visible3 as MutableState<*>, scope2, value, viewModel, 0)
                    composer.updateRememberedValue(rememberedValue)
                }

                val content = rememberedValue as Function1<*, *>
                composer.endReplaceableGroup()

                SearchBarKt.searchBar(null, str, placeholderText, content, composer, 0)
                return Unit
            }
            // Channel sheet: callback must be the DrawerList and visible the ContactId handed to
            // sheetContent.
            1 -> {
                val composer4 = p2 as Composer
                val flags = (p3 as Number).toInt()

                // Nothing changed and the composer allows skipping.
                if ((flags and 0x11) == 16 && composer4.skipping) {
                    composer4.skipToGroupEnd()
                } else {
                    // The item callback wraps visible2 (the select function) and visible3 (the
                    // dismiss function) in SelectAndDismiss and is rebuilt when either changes by
                    // equality.
                    composer4.startReplaceableGroup(268257538)

                    val onSelect = visible2 as Function1<*, *>
                    val changed3 = composer4.changed(onSelect)
                    val onDismiss = visible3 as Function0<*>
                    val changed4 = changed3 or composer4.changed(onDismiss)

                    var selectCallback = composer4.rememberedValue()
                    if (changed4 || selectCallback === Composer.Empty) {
                        selectCallback = SelectAndDismiss(onSelect, onDismiss, 0)
                        composer4.updateRememberedValue(selectCallback)
                    }

                    val onItemSelected = selectCallback as Function1<*, *>
                    composer4.endReplaceableGroup()

                    // visible3 reaches the sheet twice: once inside the remembered item callback
                    // and once directly as its own argument.
                    ChannelKt.sheetContent(
                        callback as DrawerList,
                        visible as ContactId,
                        onItemSelected,
                        visible3 as Function0<*>,
                        composer4,
                        0
                    )
                }
                return Unit
            }
            // Login button: enabled turns false only while the state in visible2 holds a
            // LoadingState, and any other LoginState enables it.
            2 -> {
                val composer5 = p2 as Composer

                // Spans the full width and leaves a 16 dp gap below the button.
                val paddingModifier = Modifier.fillMaxWidth(1.0f).padding(bottom = 16.dp)

                // The Int overload of RoundedCornerShape takes a percentage, so this is a 6
                // percent corner radius, not 6 dp.
                val roundedCornerShape = RoundedCornerShape(6)
                val border = ListItemComponent.borderStroke(1, AppColors.outline)

                val state = visible2 as MutableState<*>
                val loginState = state.value as LoginState
                val enabled = loginState !is LoadingState

                // The click action is keyed only on the view model instance, so visible3 is
                // captured when the action is first built; a different state object passed later
                // is used only after the view model changes.
                composer5.startReplaceableGroup(-980615536)

                val viewModel = callback as LoginViewModel
                val changed = composer5.changedInstance(viewModel)
                var rememberedLambda = composer5.rememberedValue()
                if (changed || rememberedLambda === Composer.Empty) {
                    rememberedLambda = ScreenAction(8, viewModel, visible3 as MutableState<*>)
                    composer5.updateRememberedValue(rememberedLambda)
                }
                val onClick = rememberedLambda as Function0<*>
                composer5.endReplaceableGroup()

                // The button's inner content is a StateContentLambda over the state in visible,
                // wrapped by ComposableLambdas.rememberLambda under a fixed key.
                ColorFilterHolder.actionButton(
                    onClick, paddingModifier, enabled, null,
                    roundedCornerShape, border,
                    null, null,
                    ComposableLambdas.rememberLambda(-1461546023, StateContentLambda(visible as MutableState<*>, 1), composer5),
                    composer5, 805306416, 408
                )
                return Unit
            }
            // Status label text: callback if non-null, else visible, else an empty string. For
            // example, callback null and visible "x" gives "x". The icon id comes from calling
            // visible2 with visible3, or with "" when visible3 is null, and the result must be a
            // Number.
            3 -> {
                val composer7 = p2 as Composer

                var str3 = callback as String?
                if (str3 == null) {
                    str3 = visible as String?
                    if (str3 == null) str3 = ""
                }

                val str5 = visible3 as String?
                val iconForKey = visible2 as Function1<String, *>
                val arg4 = str5 ?: ""

                StringResources.statusLabel(null, str3, (iconForKey.invoke(arg4) as Number).toInt(), composer7, 0, 1)
                return Unit
            }
            // Search sheet over a ListViewModel whose results are a Map. The query and results
            // states are read through F_2.p with this composer, while isLoading is read straight
            // from its value.
            4 -> {
                val composer8 = p2 as Composer
                val flags = (p3 as Number).toInt()

                if ((flags and 0x11) == 16 && composer8.skipping) {
                    composer8.skipToGroupEnd()
                } else {
                    val viewModel = callback as ListViewModel
                    val queryState = F_2.p(viewModel.searchQuery, composer8)
                    val resultsState = F_2.p(viewModel.results, composer8)

                    val isLoading = viewModel.isLoading.value as Boolean
                    val query = queryState.value as String
                    val results = resultsState.value as Map<*, *>

                    // updateSearchQuery is passed as a function reference bound to this view
                    // model. It is remembered, so the same reference survives recomposition and is
                    // replaced only when the view model instance changes.
                    composer8.startReplaceableGroup(1375398930)
                    val changed = composer8.changedInstance(viewModel)
                    var updateQuery = composer8.rememberedValue()

                    if (changed || updateQuery === Composer.Empty) {
                        val reference = SwitchFunction1(
                            1, viewModel, ListViewModel::class.java, "updateSearchQuery",
                            "updateSearchQuery(Ljava/lang/String;)V", 0, 28
                        )
                        composer8.updateRememberedValue(reference)
                        updateQuery = reference
                    }

                    val queryReference = updateQuery as KFunction<*>
                    composer8.endReplaceableGroup()
                    val onQueryChange = queryReference as Function1<*, *>

                    // Selecting an item goes through SelectionCallback, built from visible3 (a
                    // two-argument handler) and visible2 (the dismiss function), and rebuilt when
                    // either changes.
                    composer8.startReplaceableGroup(1375401161)
                    val onItemSelected = visible3 as Function2<*, *, *>
                    val changed2 = composer8.changed(onItemSelected)
                    val onDismiss = visible2 as Function0<*>
                    val changed3 = changed2 or composer8.changed(onDismiss)

                    var selectCallback = composer8.rememberedValue()
                    if (changed3 || selectCallback === Composer.Empty) {
                        selectCallback = SelectionCallback(2, onItemSelected, onDismiss)
                        composer8.updateRememberedValue(selectCallback)
                    }

                    val onSelect = selectCallback as Function2<*, *, *>
                    composer8.endReplaceableGroup()

                    // visible is cast to a nullable String here, so null passes through to
                    // searchSheet.
                    SearchSheets.searchSheet(
                        isLoading, query, visible as String?, results,
                        visible2 as Function0<*>, onQueryChange,
                        onSelect, composer8, 0
                    )
                }
                return Unit
            }
            // Same flow as case 4, but for a ListScreenModel whose results are a List, with a
            // one-argument handler wrapped in SelectAndDismiss. Here visible must be a non-null
            // String, or its cast throws.
            5 -> {
                val composer9 = p2 as Composer
                val flags = (p3 as Number).toInt()

                if ((flags and 0x11) == 16 && composer9.skipping) {
                    composer9.skipToGroupEnd()
                } else {
                    val viewModel = callback as ListScreenModel

                    val queryState = F_2.p(viewModel.searchQuery, composer9)
                    val resultsState = F_2.p(viewModel.results, composer9)

                    val isLoading = viewModel.isLoading.value as Boolean
                    val query = queryState.value as String
                    val results = resultsState.value as List<*>

                    composer9.startReplaceableGroup(2050200801)
                    val changed = composer9.changedInstance(viewModel)
                    var updateQuery = composer9.rememberedValue()

                    if (changed || updateQuery === Composer.Empty) {
                        val reference = SwitchFunction1(
                            1, viewModel, ListScreenModel::class.java, "updateSearchQuery",
                            "updateSearchQuery(Ljava/lang/String;)V", 0, 29
                        )
                        composer9.updateRememberedValue(reference)
                        updateQuery = reference
                    }

                    val queryReference = updateQuery as KFunction<*>
                    composer9.endReplaceableGroup()
                    val onQueryChange = queryReference as Function1<*, *>

                    // SelectAndDismiss is built with 3 as its last argument here and 0 in case 1,
                    // and is rebuilt when either visible3 or visible2 changes.
                    composer9.startReplaceableGroup(2050203030)
                    val onItemSelected = visible3 as Function1<*, *>
                    val changed2 = composer9.changed(onItemSelected)
                    val onDismiss = visible2 as Function0<*>
                    val changed3 = changed2 or composer9.changed(onDismiss)

                    var selectCallback = composer9.rememberedValue()
                    if (changed3 || selectCallback === Composer.Empty) {
                        selectCallback = SelectAndDismiss(onItemSelected, onDismiss, 3)
                        composer9.updateRememberedValue(selectCallback)
                    }

                    val onSelect = selectCallback as Function1<*, *>
                    composer9.endReplaceableGroup()

                    TypeUtils.SearchListContent(
                        isLoading, query, visible as String, results,
                        visible2 as Function0<*>, onQueryChange,
                        onSelect, composer9, 0
                    )
                }
                return Unit
            }
            // Attachment strip: each item in callback is drawn 108 dp tall and clickable. An image
            // type gets a remote thumbnail loaded from its uri with a crossfade; any other type
            // gets a local icon chosen by MediaIcons.iconFor.
            6 -> {
                val composer10 = p2 as Composer
                val flags = (p3 as Number).toInt()

                if ((flags and 0x11) == 16 && composer10.skipping) {
                    composer10.skipToGroupEnd()
                } else {
                    // visible is cast to Context inside the loop, so an empty list performs no
                    // cast and draws nothing.
                    for (element in callback as List<*>) {
                        val attachment = element as Attachment
                        val isImage = attachment.type is ImageMediaType
                        val context = visible as Context

                        if (isImage) {
                            // Each branch opens its own replaceable group with a distinct key.
                            // When an item switches between image and non-image, the old branch's
                            // remembered slots are dropped instead of being read as the wrong
                            // type.
                            composer10.startReplaceableGroup(286096736)

                            val request = ImageRequest.Builder(context)
                                .data(attachment.uri)
                                .crossfade(true)
                                .build()

                            val placeholder = SearchBarKt.painterResource(2131231157, composer10, 0)

                            // Because padding comes after clip, the surface background is drawn 2
                            // dp inside the 12 percent rounded clip.
                            val thumbnailModifier = Modifier
                                .height(108.dp)
                                .clip(RoundedCornerShape(12))
                                .padding(2.dp)
                                .background(AppColors.surface, RectangleShape)

                            composer10.startReplaceableGroup(-960575506)
                            // This remember has no keys, so the interaction source is matched by
                            // the item's position in the loop and kept while that position stays
                            // in the same branch.
                            var mutableInteractionState = composer10.rememberedValue()
                            if (mutableInteractionState === Composer.Empty) {
                                mutableInteractionState = MutableInteractionSource()
                                composer10.updateRememberedValue(mutableInteractionState)
                            }

                            val interactionSource = mutableInteractionState as MutableInteractionSource
                            composer10.endReplaceableGroup()

                            val indication = BorderStrokeFactory.ripple(0.0f, 7, 0L)
                            composer10.startReplaceableGroup(-960570500)

                            val onOpenImage = visible2 as Function1<*, *>
                            // The click lambda is rebuilt when the open-image function in visible2
                            // changes by equality or when the attachment is a different instance.
                            val changed = composer10.changed(onOpenImage) or composer10.changedInstance(attachment)
                            var clickLambda = composer10.rememberedValue()

                            if (changed || clickLambda === Composer.Empty) {
                                clickLambda = NavigationAction(25, onOpenImage, attachment)
                                composer10.updateRememberedValue(clickLambda)
                            }

                            val onClick = clickLambda as Function0<Unit>
                            composer10.endReplaceableGroup()

                            RemoteImage.asyncImage(
                                request, "MMS",
                                thumbnailModifier.clickable(interactionSource, indication, onClick = onClick),
                                placeholder, null, ContentScale.Crop,
                                composer10, 48, 6, 64496
                            )
                            composer10.endReplaceableGroup()
                            // continue skips the non-image path; the image group has already been
                            // closed just above.
                            continue
                        }

                        // Non-image path: the icon is looked up from the attachment type and the
                        // click opens the item through the function in visible3.
                        composer10.startReplaceableGroup(287344765)

                        val icon = SearchBarKt.painterResource(MediaIcons.iconFor(attachment.type), composer10, 0)

                        val thumbnailModifier = Modifier
                            .height(108.dp)
                            .clip(RoundedCornerShape(12))
                            .padding(2.dp)
                            .background(AppColors.surface, RectangleShape)

                        composer10.startReplaceableGroup(-960540146)
                        var mutableInteractionState = composer10.rememberedValue()
                        if (mutableInteractionState === Composer.Empty) {
                            mutableInteractionState = MutableInteractionSource()
                            composer10.updateRememberedValue(mutableInteractionState)
                        }

                        val interactionSource = mutableInteractionState as MutableInteractionSource
                        composer10.endReplaceableGroup()

                        val indication = BorderStrokeFactory.ripple(0.0f, 7, 0L)
                        composer10.startReplaceableGroup(-960534705)

                        // The context instance is also a key because ItemContentLambda captures it
                        // along with the attachment and the open-file function.
                        val changedAttachment = composer10.changedInstance(attachment)
                        val onOpenFile = visible3 as Function1<*, *>
                        val changed = changedAttachment or composer10.changed(onOpenFile) or composer10.changedInstance(context)
                        var combinedLambda = composer10.rememberedValue()

                        if (changed || combinedLambda === Composer.Empty) {
                            combinedLambda = ItemContentLambda(attachment, onOpenFile, context, 27)
                            composer10.updateRememberedValue(combinedLambda)
                        }

                        val onClick = combinedLambda as Function0<Unit>
                        composer10.endReplaceableGroup()

                        ColorFilterHolder.image(
                            icon, "MMS",
                            thumbnailModifier.clickable(interactionSource, indication, onClick = onClick),
                            null, ContentScale.Crop, 0.0f,
                            null, composer10, 24624, 104
                        )

                        composer10.endReplaceableGroup()
                    }
                }
                return Unit
            }
            // Playback-speed menu with one dropdown item per entry in callback, in list order.
            // Only the entry identical (===) to visible gets the selected toggle icon, so an equal
            // but distinct object is not marked.
            7 -> {
                val composer11 = p2 as Composer
                val flags = (p3 as Number).toInt()

                if ((flags and 0x11) == 16 && composer11.skipping) {
                    composer11.skipToGroupEnd()
                } else {
                    val speeds = callback as List<*>

                    speeds.forEachIndexed { index, element ->
                        val playbackSpeed = element as PlaybackSpeed
                        val isSelected = playbackSpeed === visible

                        val optionText = ComposableLambdas.rememberLambda(118705043, OptionTextLambda(playbackSpeed, 13), composer11)

                        composer11.startReplaceableGroup(1036576974)

                        val onSpeedSelected = visible3 as Function1<*, *>
                        val changed = composer11.changed(onSpeedSelected) or composer11.changed(playbackSpeed)
                        var rememberedHandler = composer11.rememberedValue()

                        if (changed || rememberedHandler === Composer.Empty) {
                            // ClickHandler gets the speed function from visible3, this speed and
                            // the state in visible2, and is rebuilt when the function or the speed
                            // changes.
                            val clickHandler = ClickHandler(3, onSpeedSelected, playbackSpeed, visible2 as MutableState<*>, false)
                            composer11.updateRememberedValue(clickHandler)
                            rememberedHandler = clickHandler
                        }

                        val onClick = rememberedHandler as Function0<*>
                        composer11.endReplaceableGroup()

                        DropdownMenuKt.dropdownMenuItem(
                            optionText, onClick, null,
                            ComposableLambdas.rememberLambda(1333908528, ToggleIconLambda(isSelected, 18), composer11),
                            null, false, null, null, null,
                            composer11, 3078, 500
                        )

                        // Every item but the last is followed by a divider, so three speeds draw
                        // two dividers and one speed draws none. The group opens for every item,
                        // so the slot layout stays the same whether or not a divider is emitted.
                        composer11.startReplaceableGroup(-837416402)
                        if (index != speeds.lastIndex) {
                            ProgressIconKt.divider(null, 0.0f, AppColors.divider, composer11, 0, 3)
                        }
                        composer11.endReplaceableGroup()
                    }
                }
                return Unit
            }
            else -> {
                // Contact menu: callback holds ContactMenuOptions, and each of its two flags adds
                // one dropdown item. Each item's action (visible for the first, visible3 for the
                // second) is wrapped together with the menu state in visible2.
                val composer12 = p2 as Composer
                val flags = (p3 as Number).toInt()

                if ((flags and 0x11) == 16 && composer12.skipping) {
                    composer12.skipToGroupEnd()
                } else {
                    // This outer group holds only the first optional item; the second item is
                    // emitted after the group ends.
                    composer12.startReplaceableGroup(-1973846077)
                    val options = callback as ContactMenuOptions
                    val menuState = visible2 as MutableState<*>

                    if (options.firstOptionVisible) {
                        val itemModifier = Modifier.background(AppColors.surface, RectangleShape)
                        composer12.startReplaceableGroup(-1973838530)
                        val onFirstOption = visible as Function0<*>
                        val changed = composer12.changed(onFirstOption)
                        var rememberedAction = composer12.rememberedValue()
                        if (changed || rememberedAction === Composer.Empty) {
                            // The two wrappers differ only in the target function and the last
                            // argument, 10 here and 11 below; both share the same menu state.
                            rememberedAction = MenuItemAction(onFirstOption, menuState, 10)
                            composer12.updateRememberedValue(rememberedAction)
                        }
                        val onClick = rememberedAction as Function0<*>
                        composer12.endReplaceableGroup()
                        DropdownMenuKt.dropdownMenuItem(
                            ComposableSingletons.firstMenuItemText, onClick, itemModifier,
                            null, null, false, null, null, null,
                            composer12, 6, 504
                        )
                    }
                    composer12.endReplaceableGroup()

                    if (options.secondOptionVisible) {
                        val itemModifier = Modifier.background(AppColors.surface, RectangleShape)
                        composer12.startReplaceableGroup(-1973824000)
                        val onSecondOption = visible3 as Function0<*>
                        val changed = composer12.changed(onSecondOption)
                        var rememberedAction = composer12.rememberedValue()
                        if (changed || rememberedAction === Composer.Empty) {
                            rememberedAction = MenuItemAction(onSecondOption, menuState, 11)
                            composer12.updateRememberedValue(rememberedAction)
                        }
                        val onClick = rememberedAction as Function0<*>
                        composer12.endReplaceableGroup()
                        DropdownMenuKt.dropdownMenuItem(
                            ComposableSingletons.secondMenuItemText, onClick, itemModifier,
                            null, null, false, null, null, null,
                            composer12, 6, 504
                        )
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Typed constructor whose parameter order (callback, visible, visible3, visible2) differs from
     * the field order; visible3 must be a function and visible2 a MutableState.
     */
    constructor(callback: Any?, visible: Any?, visible3: Function<*>, visible2: MutableState<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.callback = callback
        this.visible = visible
        this.visible3 = visible3
        this.visible2 = visible2
    }

    /**
     * Untyped constructor for the remaining branches; nothing is checked here, so a wrong type
     * surfaces only as a cast failure inside invoke.
     */
    constructor(callback: Any?, visible: Any?, visible2: Any?, visible3: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.callback = callback
        this.visible = visible
        this.visible2 = visible2
        this.visible3 = visible3
    }
}
