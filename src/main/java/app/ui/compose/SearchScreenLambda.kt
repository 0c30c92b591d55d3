/*
 * One composable lambda class serves four search-style screens and picks its body by the variant
 * number each secondary constructor fixes, so a field such as holder or host means something
 * different per variant. Variants 0, 1 and 3 share one shape. A remembered list state feeds a
 * focus-clearing effect, then a column at 90% of the available height holds a title bar with a
 * back action, a search field bound to a String query state, and a lazy list whose content lambda
 * is remembered against its inputs. Variant 2 shows a count button and an animated notice instead.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import app.actions.LaunchAction
import app.animation.Animations
import app.animation.Transitions
import app.components.BadgeButtons
import app.compose.layout.Arrangements
import app.compose.layout.ColumnLayouts
import app.compose.lazy.LazyListStateFactory
import app.compose.lazy.ScrollEffects
import app.compose.node.NodeUpdates
import app.compose.node.UiNodeProperties
import app.compose.runtime.ComposerUtils
import app.compose.ui.Alignments
import app.compose.ui.ComposedModifiers
import app.compose.util.ComposableLambdas
import app.groups.GroupHandler
import app.header.TopBars
import app.lists.ListFocusClearer
import androidx.navigation.Navigator
import app.notices.NoticeContent
import app.platform.PlatformHandle
import localization.ResourceStrings
import app.screens.ScreenBackIcon
import app.screens.ScrollFocusClearer
import app.search.QueryStateUpdater
import app.service.ServiceClient
import app.session3.SessionViewModel
import app.ui.components.ContactRowUi
import app.ui.dividers.Dividers
import app.ui.font.FontWeights
import app.ui.text.TextStyles
import theme.AppColors
import d0.TypographyLocals
import app.ui.util.UnitHelpers
import libnames.*

@OptIn(InternalComposeApi::class)
class SearchScreenLambda private constructor(
    val variant: Int,
    val items: Any?,
    val primary: Any?,
    val secondary: Any?,
    val onSelect: Any?,
    val onAction: Any?,
    val host: Any?,
    val holder: Any?,
    val extra: Any?,
) : (Composer, Int) -> Unit {

    // Variant 2 inputs: items is the flag state that gates the notice, holder is the count state,
    // and host and extra go to the notice content, while primary, secondary, onSelect and onAction
    // build the click action. The parameters are listed holder, extra, host but forwarded as host,
    // holder, extra, so each keeps its own name in the fields.
    constructor(
        items: State<*>,
        primary: Context,
        secondary: ServiceClient,
        onSelect: Navigator,
        onAction: SessionViewModel,
        holder: MutableState<*>,
        extra: MutableState<*>,
        host: MutableState<*>
    ) : this(2, items, primary, secondary, onSelect, onAction, host, holder, extra)

    // Variant 0 inputs: items is the group map, primary and secondary are the two group handlers,
    // onSelect and onAction are list callbacks, host is the back action, holder is the
    // caller-owned query state and extra is passed through to the list content.
    constructor(
        items: LinkedHashMap<*, *>,
        primary: GroupHandler,
        secondary: GroupHandler,
        onSelect: Function1<*, *>,
        onAction: Function1<*, *>,
        host: Function0<*>,
        holder: MutableState<*>,
        extra: MutableState<*>
    ) : this(0, items, primary, secondary, onSelect, onAction, host, holder, extra)

    // Variant 3 inputs, run by the else branch of invoke: the query state is not passed in but
    // remembered inside invoke, so holder here is the selection state given to the list content;
    // host is the navigator and extra the session view model for the back icon, while primary and
    // secondary are the platform handle and context.
    constructor(
        items: List<*>,
        onSelect: Function1<*, *>,
        holder: MutableState<*>,
        onAction: Function1<*, *>,
        primary: PlatformHandle,
        secondary: Context,
        host: Navigator,
        extra: SessionViewModel
    ) : this(3, items, primary, secondary, onSelect, onAction, host, holder, extra)

    // Variant 1 inputs: the same kinds as variant 3, but primary is an integer selection state and
    // the platform handle, context and navigator sit in secondary, host and holder, so the two
    // branches read these inputs from different fields even though the names match.
    constructor(
        items: List<*>,
        onSelect: Function1<*, *>,
        primary: MutableIntState,
        onAction: Function1<*, *>,
        secondary: PlatformHandle,
        host: Context,
        holder: Navigator,
        extra: SessionViewModel
    ) : this(1, items, primary, secondary, onSelect, onAction, host, holder, extra)

    // Runs the branch chosen by variant; every value other than 0, 1 and 2 lands in the last
    // branch, which is what the variant-3 constructor selects. changed carries the caller's change
    // bits and is read only for the skip check at the top of each branch.
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer is skipping, the whole
                // branch is skipped and its earlier output stays; otherwise everything below is
                // emitted again.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both the focus manager and the list state below are keys of the remembered
                    // effect, so a new instance of either replaces the effect.
                    val focusManager = composer.consume(LocalFocusManager)
                    // The list state starts at item 0 and is the same one handed to the item list
                    // further down, so the effect and the list see the same scroll.
                    val listState = LazyListStateFactory.rememberListState(0, composer, 3)
                    // The scrolling value read here is passed later, together with the effect, to
                    // launchEffect.
                    val isScrolling = ScrollEffects.readInGroup(listState.scrollingState, composer, -250159694)
                    val effectChanged = composer.changed(listState) or composer.changedInstance(focusManager)
                    var effect = composer.rememberedValue()
                    val empty = Composer.Empty
                    // rememberedValue gives Composer.Empty on the first composition, so the effect
                    // is built then and again whenever a key changed; otherwise the stored
                    // instance is reused as is.
                    if (effectChanged || effect === empty) {
                        effect = ClearFocusOnScroll(listState, focusManager, null)
                        composer.updateRememberedValue(effect)
                    }
                    composer.endReplaceGroup()
                    // The stored or newly built effect is launched with the scrolling value read
                    // above as its extra argument.
                    ComposerUtils.launchEffect(effect as Function2<*, *, *>, composer, isScrolling)
                    // Full width and 90% of the maximum height: with 800 dp available, the column
                    // is 720 dp tall.
                    val sheetModifier = Modifier.fillMaxWidth(1.0f).fillMaxHeight(0.9f)
                    // Column node emitted inline: measure policy, locals, key hash and modifier.
                    val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    // The compound key hash and composition locals are taken at this call site
                    // before the node starts, then stored on the node below.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = ComposedModifiers.materialize(composer, sheetModifier)
                    val nodeFactory = UiNodeProperties.nodeFactory
                    // From here until endNode every emitted child belongs to this column, so the
                    // node has to be started before any child content.
                    composer.startReusableNode()
                    // On first insertion a new layout node comes from the factory; on
                    // recomposition the node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Each property is set right after the node is created or reused and before
                    // any child is emitted.
                    ComposerUtils.setNodeProperty(UiNodeProperties.setMeasurePolicy, composer, measurePolicy)
                    ComposerUtils.setNodeProperty(UiNodeProperties.setLocalMap, composer, localMap)
                    val setKeyHash = UiNodeProperties.setKeyHash
                    // The key hash is written only for a new node or when the remembered hash
                    // differs, so an unchanged hash is not written again.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.setNodeProperty(UiNodeProperties.setModifier, composer, columnModifier)
                    // The title text comes from a string resource, styled as the typography's
                    // title style copied with an 18 sp size and the title weight; its back button
                    // is a remembered lambda that calls host as a no-argument function.
                    TopBars.titleBar(
                        ResourceStrings.stringResource(composer, 2132017282),
                        TextStyles.copy(
                            composer.consume(TypographyLocals.localTypography).titleStyle, 0L, UnitHelpers.sp(18),
                            null, null, 0L, null, 0, 0L, null, null, 16777213
                        ),
                        FontWeights.title, null,
                        ComposableLambdas.rememberLambda(-653726082, BackButtonContent(host as Function0<*>, 0), composer),
                        composer, 24960, 8
                    )
                    // Unlike variants 1 and 3, the hint here comes from a string resource and the
                    // query lives in the caller's state, so typed text is held outside this
                    // lambda.
                    val searchHint = ResourceStrings.stringResource(composer, 2132018373)
                    val queryState = holder as MutableState<*>
                    // holder must hold a String, or this cast throws.
                    val query = queryState.value as String
                    composer.startReplaceGroup(-1146103438)
                    var onQueryChange = composer.rememberedValue()
                    // The setter is remembered with no keys, so it is built once on first
                    // composition and keeps the query state it captured then.
                    if (onQueryChange === empty) {
                        onQueryChange = StateSetter(queryState, 0)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    composer.endReplaceGroup()
                    ContactRowUi.searchField(null, query, searchHint, onQueryChange as Function1<*, *>, composer, 3072)
                    // A divider in the separator color sits between the search field and the list.
                    Dividers.divider(null, AppColors.separator, 0.0f, 0.0f, composer, 48, 13)
                    composer.startReplaceGroup(-1146096088)
                    // These casts match the variant-0 constructor's parameter types, so they hold
                    // for any instance built through it.
                    val groups = items as LinkedHashMap<*, *>
                    val firstHandler = primary as GroupHandler
                    val secondHandler = secondary as GroupHandler
                    val selectHandler = onSelect as Function1<*, *>
                    val actionHandler = onAction as Function1<*, *>
                    // The list content is rebuilt when the map, either handler or either callback
                    // changes; the query state and extra are captured but not compared.
                    val listChanged = composer.changedInstance(groups) or composer.changedInstance(firstHandler) or
                        composer.changedInstance(secondHandler) or composer.changed(selectHandler) or
                        composer.changed(actionHandler)
                    var listContent = composer.rememberedValue()
                    if (listChanged || listContent === empty) {
                        listContent = SearchListContent(
                            groups, queryState, firstHandler, secondHandler, selectHandler, actionHandler,
                            extra as MutableState<*>
                        )
                        composer.updateRememberedValue(listContent)
                    }
                    composer.endReplaceGroup()
                    // The list renders the remembered content lambda with the same list state the
                    // effect watches.
                    ContactRowUi.itemList(
                        null, listState, null, false, null, null, null, false, listContent as Function1<*, *>,
                        composer, 0, 253
                    )
                    // Closes the only column of this branch; the title bar, search field, divider
                    // and list are all its children.
                    composer.endNode()
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 1 remembers its own query state, starting as an empty string; it
                    // survives recomposition but begins empty again whenever this branch re-enters
                    // composition.
                    composer.startReplaceGroup(2079385900)
                    var queryHolder = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (queryHolder === empty) {
                        // With structural equality, writing an equal string does not count as a
                        // change.
                        queryHolder = mutableStateOf("", structuralEqualityPolicy())
                        composer.updateRememberedValue(queryHolder)
                    }
                    val queryState = queryHolder as MutableState<*>
                    composer.endReplaceGroup()
                    val focusManager = composer.consume(LocalFocusManager)
                    val listState = LazyListStateFactory.rememberListState(0, composer, 3)
                    // Same effect pattern as variant 0: rebuilt when the list state or focus
                    // manager changes, then launched with the scrolling value.
                    val isScrolling = ScrollEffects.readInGroup(listState.scrollingState, composer, 2079392228)
                    val effectChanged = composer.changed(listState) or composer.changedInstance(focusManager)
                    var effect = composer.rememberedValue()
                    if (effectChanged || effect === empty) {
                        effect = ScrollFocusClearer(listState, focusManager, null)
                        composer.updateRememberedValue(effect)
                    }
                    composer.endReplaceGroup()
                    ComposerUtils.launchEffect(effect as Function2<*, *, *>, composer, isScrolling)
                    // Same sheet size as variant 0: full width and 90% of the maximum height.
                    val sheetModifier = Modifier.fillMaxWidth(1.0f).fillMaxHeight(0.9f)
                    // One top arrangement and start alignment serve both the outer and the inner
                    // column.
                    val arrangement = Arrangements.top
                    val alignment = Alignments.start
                    // Outer column node.
                    val measurePolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = ComposedModifiers.materialize(composer, sheetModifier)
                    val nodeFactory = UiNodeProperties.nodeFactory
                    // The outer node is started here and stays open until the second endNode at
                    // the end of this branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeProperties.setMeasurePolicy
                    ComposerUtils.setNodeProperty(setMeasurePolicy, composer, measurePolicy)
                    val setLocalMap = UiNodeProperties.setLocalMap
                    ComposerUtils.setNodeProperty(setLocalMap, composer, localMap)
                    val setKeyHash = UiNodeProperties.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeProperties.setModifier
                    ComposerUtils.setNodeProperty(setModifier, composer, columnModifier)
                    // Inner column node filling the sheet.
                    val fillModifier = Modifier.fillMaxSize()
                    // The inner column fills the sheet, reuses the outer node factory and setters,
                    // and parents the title bar, field and list.
                    val innerPolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composer, 0)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerModifier = ComposedModifiers.materialize(composer, fillModifier)
                    // This node starts while the outer node is still open, so it is created as the
                    // outer one's child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.setNodeProperty(setMeasurePolicy, composer, innerPolicy)
                    ComposerUtils.setNodeProperty(setLocalMap, composer, innerLocalMap)
                    // Same key-hash rule as the outer node: written only when the node is new or
                    // the stored hash differs.
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        NodeUpdates.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    ComposerUtils.setNodeProperty(setModifier, composer, innerModifier)
                    // The title comes from a string resource with the same 18 sp title styling;
                    // its back icon is built from holder as the navigator and extra as the session
                    // view model.
                    TopBars.titleBar(
                        ResourceStrings.stringResource(composer, 2132018398),
                        TextStyles.copy(
                            composer.consume(TypographyLocals.localTypography).titleStyle, 0L, UnitHelpers.sp(18),
                            null, null, 0L, null, 0, 0L, null, null, 16777213
                        ),
                        FontWeights.title, null,
                        ComposableLambdas.rememberLambda(
                            -808180613,
                            ScreenBackIcon(holder as Navigator, extra as SessionViewModel, 0),
                            composer
                        ),
                        composer, 24960, 8
                    )
                    val query = queryState.value as String
                    // The setter has no keys and is built once; queryState is itself remembered
                    // and stays the same object, so the captured reference keeps matching.
                    composer.startReplaceGroup(-312917121)
                    var onQueryChange = composer.rememberedValue()
                    if (onQueryChange === empty) {
                        onQueryChange = StateSetter(queryState, 9)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    composer.endReplaceGroup()
                    // Here the hint is a fixed English literal rather than a string resource.
                    ContactRowUi.searchField(
                        null, query, "Search for a number or name", onQueryChange as Function1<*, *>, composer, 3456
                    )
                    composer.startReplaceGroup(-312906879)
                    val entries = items as List<*>
                    val selectHandler = onSelect as Function1<*, *>
                    val selectionState = primary as MutableIntState
                    val actionHandler = onAction as Function1<*, *>
                    val platform = secondary as PlatformHandle
                    val context = host as Context
                    // The list content is rebuilt when the entries, either callback, the selection
                    // state, the platform handle or the context changes; queryState is remembered
                    // above and so is not compared.
                    val listChanged = composer.changedInstance(entries) or composer.changed(selectHandler) or
                        composer.changed(selectionState) or composer.changed(actionHandler) or
                        composer.changedInstance(platform) or composer.changedInstance(context)
                    var listContent = composer.rememberedValue()
                    if (listChanged || listContent === empty) {
                        val content = SearchListContent(
                            entries, queryState, selectHandler, selectionState, actionHandler, platform, context, 2
                        )
                        composer.updateRememberedValue(content)
                        listContent = content
                    }
                    composer.endReplaceGroup()
                    // The same list state that the effect watches drives this list.
                    ContactRowUi.itemList(
                        null, listState, null, false, null, null, null, false, listContent as Function1<*, *>,
                        composer, 0, 253
                    )
                    // The first endNode closes the inner column and the second closes the outer
                    // one, matching the two startReusableNode calls above.
                    composer.endNode()
                    composer.endNode()
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // holder holds a number whose integer value is the count on the button; a
                    // value that is not a Number makes the cast throw.
                    val countState: State<*> = holder as MutableState<*>
                    val count = (countState.value as Number).toInt()
                    composer.startReplaceGroup(-1433903313)
                    val visibility = items as State<*>
                    val client = secondary as ServiceClient
                    val navigator = onSelect as Navigator
                    // The click action is rebuilt when the flag state, context, client, navigator
                    // or session view model changes, and is reused otherwise.
                    val actionChanged = composer.changed(visibility) or composer.changedInstance(primary as Context) or
                        composer.changedInstance(client) or composer.changedInstance(navigator) or
                        composer.changed(onAction as SessionViewModel)
                    var onClick = composer.rememberedValue()
                    if (actionChanged || onClick === Composer.Empty) {
                        onClick = LaunchAction(
                            primary as Context, client, navigator, items as State<*>, onAction as SessionViewModel
                        )
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The button shows count and runs the remembered action when clicked.
                    BadgeButtons.countButton(count, 48, composer, onClick as Function0<*>, false)
                    // The notice shows only while the count is zero or below and the flag read
                    // from items is set; with a count of 3 it stays hidden whatever the flag
                    // holds. Its content is a remembered lambda given extra and host.
                    Animations.animatedVisibility(
                        (countState.value as Number).toInt() <= 0 && UnitHelpers.readFlag(visibility),
                        null,
                        Transitions.enter(null, 15),
                        Transitions.exit(null, 15),
                        null,
                        ComposableLambdas.rememberLambda(
                            -1725022846,
                            NoticeContent(extra as MutableState<*>, host as MutableState<*>, 1),
                            composer
                        ),
                        composer, 200064, 18
                    )
                }
            }
            else -> {
                // The variant-3 branch repeats variant 1's layout. It differs in the effect class,
                // the query updater, the list-content mode, and the fields that hold the selection
                // state, platform handle, context and navigator.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Own query state, remembered once and starting empty, as in variant 1.
                    composer.startReplaceGroup(1229995869)
                    var queryHolder = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (queryHolder === empty) {
                        queryHolder = mutableStateOf("", structuralEqualityPolicy())
                        composer.updateRememberedValue(queryHolder)
                    }
                    val queryState = queryHolder as MutableState<*>
                    composer.endReplaceGroup()
                    val focusManager = composer.consume(LocalFocusManager)
                    val listState = LazyListStateFactory.rememberListState(0, composer, 3)
                    // The effect is rebuilt when the list state or focus manager changes and is
                    // launched with the scrolling value.
                    val isScrolling = ScrollEffects.readInGroup(listState.scrollingState, composer, 1230002197)
                    val effectChanged = composer.changed(listState) or composer.changedInstance(focusManager)
                    var effect = composer.rememberedValue()
                    if (effectChanged || effect === empty) {
                        effect = ListFocusClearer(listState, focusManager, null)
                        composer.updateRememberedValue(effect)
                    }
                    composer.endReplaceGroup()
                    ComposerUtils.launchEffect(effect as Function2<*, *, *>, composer, isScrolling)
                    val sheetModifier = Modifier.fillMaxWidth(1.0f).fillMaxHeight(0.9f)
                    val arrangement = Arrangements.top
                    val alignment = Alignments.start
                    // Outer column node.
                    val measurePolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = ComposedModifiers.materialize(composer, sheetModifier)
                    val nodeFactory = UiNodeProperties.nodeFactory
                    // The outer node opens here and is closed by the last endNode of this branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeProperties.setMeasurePolicy
                    ComposerUtils.setNodeProperty(setMeasurePolicy, composer, measurePolicy)
                    val setLocalMap = UiNodeProperties.setLocalMap
                    ComposerUtils.setNodeProperty(setLocalMap, composer, localMap)
                    val setKeyHash = UiNodeProperties.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeProperties.setModifier
                    ComposerUtils.setNodeProperty(setModifier, composer, columnModifier)
                    // Inner column node filling the sheet.
                    val fillModifier = Modifier.fillMaxSize()
                    // The inner full-size column is started while the outer one is open, so it
                    // becomes the outer column's child.
                    val innerPolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composer, 0)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerModifier = ComposedModifiers.materialize(composer, fillModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.setNodeProperty(setMeasurePolicy, composer, innerPolicy)
                    ComposerUtils.setNodeProperty(setLocalMap, composer, innerLocalMap)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        NodeUpdates.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    ComposerUtils.setNodeProperty(setModifier, composer, innerModifier)
                    // The back icon uses host as the navigator and extra as the session view
                    // model, whereas variant 1 takes the navigator from holder.
                    TopBars.titleBar(
                        ResourceStrings.stringResource(composer, 2132018396),
                        TextStyles.copy(
                            composer.consume(TypographyLocals.localTypography).titleStyle, 0L, UnitHelpers.sp(18),
                            null, null, 0L, null, 0, 0L, null, null, 16777213
                        ),
                        FontWeights.title, null,
                        ComposableLambdas.rememberLambda(
                            -268337096,
                            ScreenBackIcon(host as Navigator, extra as SessionViewModel, 1),
                            composer
                        ),
                        composer, 24960, 8
                    )
                    val query = queryState.value as String
                    // The query updater is remembered once with no keys; queryState stays the same
                    // remembered object.
                    composer.startReplaceGroup(106444624)
                    var onQueryChange = composer.rememberedValue()
                    if (onQueryChange === empty) {
                        onQueryChange = QueryStateUpdater(queryState, 28)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    composer.endReplaceGroup()
                    ContactRowUi.searchField(
                        null, query, "Search for a number or name", onQueryChange as Function1<*, *>, composer, 3456
                    )
                    composer.startReplaceGroup(106455020)
                    val entries = items as List<*>
                    val selectHandler = onSelect as Function1<*, *>
                    // holder is the selection state here, while variant 1 reads its selection
                    // state from primary as an integer state.
                    val selectionState = holder as MutableState<*>
                    val actionHandler = onAction as Function1<*, *>
                    val platform = primary as PlatformHandle
                    val context = secondary as Context
                    // Rebuilt when any listed input changes; the remembered queryState is captured
                    // without being compared.
                    val listChanged = composer.changedInstance(entries) or composer.changed(selectHandler) or
                        composer.changed(selectionState) or composer.changed(actionHandler) or
                        composer.changedInstance(platform) or composer.changedInstance(context)
                    var listContent = composer.rememberedValue()
                    if (listChanged || listContent === empty) {
                        val content = SearchListContent(
                            entries, queryState, selectHandler, selectionState, actionHandler, platform, context, 4
                        )
                        composer.updateRememberedValue(content)
                        listContent = content
                    }
                    composer.endReplaceGroup()
                    ContactRowUi.itemList(
                        null, listState, null, false, null, null, null, false, listContent as Function1<*, *>,
                        composer, 0, 253
                    )
                    // Closes the inner column, then the outer one.
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
    }
}
