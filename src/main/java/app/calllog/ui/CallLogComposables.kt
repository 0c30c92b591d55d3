/*
 * Builds the call log screen and a bottom-sheet panel that lists CRM entries and opens one
 * contact's details, draws Lottie compositions on a Compose canvas, and adds standalone helpers
 * for directional focus geometry, writing Sentry event members, read-only collection copies, float
 * packing, URL parameter decoding and shifting a text range after a deletion. CallLogScreen owns
 * the pager, snackbar and lifecycle wiring and hands its state and callbacks to CallLogsContent.
 * CrmPanel hosts CrmHomeScreen, which moves between CrmList and ContactHeader through one shared
 * selected-CRM state. PlayLottieRepeatedly drives a progress animatable and passes each frame's
 * progress to AnimatedLottie, which scales, aligns and draws it. The focus helpers accept only the
 * four View focus directions and throw IllegalArgumentException for any other value.
 */
@file:JvmName("CallLogComposables")
@file:JvmMultifileClass

package app.calllog.ui

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.ripple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.paging.compose.LazyPagingItems
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.rememberLottieAnimatable
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent
import io.sentry.F_2
import io.sentry.SentryBaseEvent
import java.io.IOException
import java.lang.Float.floatToRawIntBits
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.calllog.CallFilter
import app.pullrefresh.BottomSheetState
import app.calling.CRMDetails as CrmDetails
import libnames.*

@Composable
fun CallLogScreen(
    isLoading: Boolean,
    isRefreshing: Boolean,
    isArchiveEnabled: Boolean,
    showBackButton: Boolean,
    isFilterApplied: Boolean,
    selectedFilters: CallLogFilters?,
    allCallLogsPagingItems: LazyPagingItems<UICallLogGroup>,
    missedCallLogsPagingItems: LazyPagingItems<UICallLogGroup>,
    voicemailLogsPagingItems: LazyPagingItems<UICallLogGroup>,
    errorMessage: String,
    selectedDateLabel: String?,
    selectedDate: Long?,
    isSelectionMode: Boolean,
    isDeleting: Boolean,
    startDate: Long,
    endDate: Long,
    onEvent: (CallLogsEvent) -> Unit,
    onActiveTabChange: (Int) -> Unit,
    showFilters: () -> Unit,
    showDatePicker: () -> Unit,
    makeCall: (Contact) -> Unit,
    navigateUp: () -> Unit,
    navigateToArchivedCallLogs: () -> Unit,
    navigateToCallLogDetails: (String, String) -> Unit
) {
    // The pager starts on the page of CallFilter.ALL and has one page per CallFilter entry, so
    // adding an entry adds a page.
    val pagerState = rememberPagerState(
        initialPage = CallFilter.ALL.pageNumber,
        pageCount = { CallFilter.entries.size }
    )
    // Remembered once and passed to the content as its tabs; it is the same list whose size sets
    // the pager's page count.
    val crmProviders = remember { CallFilter.entries }
    val coroutineScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the lifecycle owner: if the owner changes, onDispose removes the old observer
    // before one is added to the new owner, so no event is forwarded twice. Every lifecycle event
    // is wrapped and sent through onEvent, not only resume or pause.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            onEvent(CallLogsEvent.OnLifecycleEvent(event))
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Track page changes and call corresponding event
    LaunchedEffect(pagerState.currentPage) {
        // Runs on first composition and again whenever currentPage changes, which restarts the
        // effect. The active tab is reported first, then a load is requested with LoadCallLog's
        // default arguments.
        onActiveTabChange(pagerState.currentPage)
        onEvent(CallLogsEvent.LoadCallLog())
    }

    // Keyed on the message text, so the same message twice in a row is shown once, and a new
    // message restarts the effect and cancels a snackbar still showing. An empty string shows
    // nothing, so empty stands for no error here.
    LaunchedEffect(errorMessage) {
        if (errorMessage.isNotEmpty()) {
            snackbarHostState.showSnackbar(errorMessage)
        }
    }

    // The Scaffold's inner padding is applied to the content, so the content is not drawn under
    // the top bar.
    Scaffold(
        topBar = {
            CallLogScreenTopBar(
                showBackButton = showBackButton,
                onBackPressed = navigateUp,
                isArchiveEnabled = isArchiveEnabled,
                navigateToArchivedCalls = navigateToArchivedCallLogs,
                showFilters = showFilters,
                isFilterApplied = isFilterApplied,
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { paddingValues ->
        CallLogsContent(
            modifier = Modifier.padding(paddingValues),
            isArchiveEnabled = isArchiveEnabled,
            selectedDateLabel = selectedDateLabel,
            onEvent = onEvent,
            pagerState = pagerState,
            showDatePicker = showDatePicker,
            tabs = crmProviders,
            coroutineScope = coroutineScope,
            selectedFilters = selectedFilters,
            isLoading = isLoading,
            isRefreshing = isRefreshing,
            showBackButton = showBackButton,
            isFilterApplied = isFilterApplied,
            allCallLogsPagingItems = allCallLogsPagingItems,
            makeCall = makeCall,
            onClickCallLogItem = navigateToCallLogDetails,
            missedCallLogsPagingItems = missedCallLogsPagingItems,
            voicemailLogsPagingItems = voicemailLogsPagingItems,
            selectedDate = selectedDate,
            isSelectionMode = isSelectionMode,
            isDeleting = isDeleting,
            startDate = startDate,
            endDate = endDate,
        )
    }
}

@Composable
fun CrmPanel(
    state: BottomSheetState,
    crmList: List<CrmDetails>,
    onCloseClicked: () -> Unit,
    logScreenViewEvent: (String) -> Unit
) {
    // The sheet content is the CRM navigation host. The close and screen-view callbacks pass
    // through unchanged, and only the upper corners are rounded, by 12 dp.
    io.sentry.config.a_2.b(
        state,
        skipPartiallyExpanded = true,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
    ) {
        CrmHomeScreen(
            crmList = crmList,
            onCloseClicked = onCloseClicked,
            logScreenViewEvent = logScreenViewEvent,
        )
    }
}

@Composable
fun ContactHeader(
    details: CrmDetails,
    onBackClicked: () -> Unit
) {
    // A title bar with a back arrow sits above a padded column that shows the CRM logo and then
    // two label and value pairs: the contact name, and a link that opens the profile. All text
    // uses subtitle1 at normal weight.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        TitleTopBar(
            stringResource(2132017539),
            MaterialTheme.typography.subtitle1,
            FontWeight.Medium,
            navigationIcon = {
                IconButton(onClick = onBackClicked) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(CrmDetailsBackground)
                .padding(16.dp)
        ) {
            val context = LocalContext.current
            // Coil loads the CRM image URL with a crossfade, and the image is drawn at 20 dp
            // whatever its source size.
            val request = ImageRequest.Builder(context)
                .data(details.crmImageUrl)
                .crossfade(true)
                .build()
            AsyncImage(
                model = request,
                contentDescription = details.crmName,
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = stringResource(2132018197),
                modifier = Modifier.padding(top = 16.dp),
                color = SecondaryTextColor,
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Normal)
            )
            Text(
                text = details.contactName,
                modifier = Modifier.padding(top = 8.dp),
                color = PrimaryTextColor,
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Normal)
            )
            Text(
                text = stringResource(2132018324),
                modifier = Modifier.padding(top = 16.dp),
                color = SecondaryTextColor,
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Normal)
            )
            // The link text is built from crmName directly, not from a string resource. indication
            // is null, so a tap shows no ripple, and the remembered interaction source keeps one
            // instance across recompositions. The context captured during composition is the one
            // passed to openCrmProfile.
            Text(
                text = "Open profile in ${details.crmName}",
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { openCrmProfile(context, details) }
                    ),
                color = LinkColor,
                textDecoration = TextDecoration.Underline,
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Normal)
            )
        }
    }
}

@Composable
fun CrmList(
    crmList: List<CrmDetails>,
    onCrmClicked: (CrmDetails) -> Unit,
    onCloseClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(CrmSheetBackground)
    ) {
        // Uses the same title resource as ContactHeader; here the icon closes the panel instead of
        // going back.
        TitleTopBar(
            stringResource(2132017539),
            MaterialTheme.typography.subtitle1,
            FontWeight.Medium,
            navigationIcon = {
                IconButton(onClick = onCloseClicked) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        )
        Divider(color = DividerColor)
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each entry gets one clickable row, in list order, followed by a divider, so the last
            // row also has a divider beneath it. An empty list leaves only the title bar and its
            // divider.
            crmList.forEach { crm ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = { onCrmClicked(crm) }
                        )
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each row builds its own image request for that entry's logo.
                    val context = LocalContext.current
                    val request = ImageRequest.Builder(context)
                        .data(crm.crmImageUrl)
                        .crossfade(true)
                        .build()
                    AsyncImage(
                        model = request,
                        contentDescription = crm.crmName,
                        modifier = Modifier.size(20.dp)
                    )
                    Text(
                        text = crm.crmName,
                        modifier = Modifier.padding(start = 16.dp),
                        color = PrimaryTextColor,
                        style = MaterialTheme.typography.body2
                    )
                    // The weighted spacer takes all leftover width, which pushes the trailing icon
                    // to the end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        painter = painterResource(2131231090),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = IconTintColor
                    )
                }
                Divider(color = DividerColor)
            }
        }
    }
}

@Composable
fun CrmHomeScreen(
    crmList: List<CrmDetails>,
    onCloseClicked: () -> Unit,
    logScreenViewEvent: (String) -> Unit
) {
    // selectedCrm is held outside the NavHost so both destinations share it: the list writes it
    // and the details destination reads it.
    val navController = rememberNavController()
    val selectedCrm = remember { mutableStateOf<CrmDetails?>(null) }
    // Routes are plain strings, and the host fills 90 percent of the available height.
    NavHost(
        navController = navController,
        startDestination = "crm_home",
        modifier = Modifier.fillMaxHeight(0.9f)
    ) {
        composable("crm_home") {
            // Keyed on Unit, this runs each time the crm_home destination enters composition,
            // including when the user returns from details.
            LaunchedEffect(Unit) { logScreenViewEvent("crm_home") }
            // The selection is stored before navigate is called, so crm_details finds it already
            // set when it composes.
            CrmList(
                crmList = crmList,
                onCrmClicked = { crm ->
                    selectedCrm.value = crm
                    navController.navigate("crm_details")
                },
                onCloseClicked = onCloseClicked
            )
        }
        composable("crm_details") {
            // If no CRM has been selected, the details destination composes nothing. Back pops the
            // stack to the list.
            selectedCrm.value?.let { details ->
                ContactHeader(
                    details = details,
                    onBackClicked = { navController.popBackStack() }
                )
            }
        }
    }
}

@Composable
fun AnimatedLottie(
    composition: LottieComposition?,
    progress: Float,
    modifier: Modifier,
    isPlaying: Boolean,
    restartOnPlay: Boolean,
    clipToCompositionBounds: Boolean,
    alignment: Alignment,
    contentScale: ContentScale
) {
    // One drawable and one matrix are remembered per call site and reused on every frame.
    // previousComposition records which composition the drawable holds, so setComposition runs
    // only when the composition changes.
    val lottieDrawable = remember { LottieDrawable() }
    val matrix = remember { Matrix() }
    val previousComposition = remember { mutableStateOf<LottieComposition?>(null) }

    // A missing composition, or one with zero duration, yields an empty Box that still applies the
    // modifier.
    if (composition == null || composition.duration == 0f) {
        Box(modifier = modifier)
        return
    }
    // Use Compose Canvas to draw LottieDrawable instead of View
    androidx.compose.foundation.Canvas(modifier = modifier.fillMaxSize()) {
        drawIntoCanvas { canvas ->
            val bounds = composition.bounds
            // The composition's own bounds give its natural size, and contentScale turns that size
            // and the canvas size into separate x and y factors.
            val compositionSize = Size(bounds.width().toFloat(), bounds.height().toFloat())
            val scale = contentScale.computeScaleFactor(compositionSize, size)
            // Alignment places the scaled size inside the canvas. A 100 by 50 composition on a 300
            // by 300 canvas with Fit gets a factor of 3 and a scaled size of 300 by 150, and
            // Center then gives an offset of (0, 75).
            val offset = alignment.align(
                IntSize(
                    (compositionSize.width * scale.scaleX).toInt(),
                    (compositionSize.height * scale.scaleY).toInt()
                ),
                IntSize(size.width.toInt(), size.height.toInt()),
                layoutDirection
            )
            // Reset clears the previous frame's transform. With preTranslate and then preScale, a
            // point is scaled first and shifted after, so in the example (x, y) maps to (3x, 3y +
            // 75).
            matrix.reset()
            matrix.preTranslate(offset.x.toFloat(), offset.y.toFloat())
            matrix.preScale(scale.scaleX, scale.scaleY)

            if (previousComposition.value != composition) {
                previousComposition.value = composition
                lottieDrawable.setComposition(composition)
            }
            // Progress is set on every draw, so each frame shows the progress value the caller
            // passed most recently.
            lottieDrawable.progress = progress

            // save and restore bracket the concat and the clip, so neither carries over into later
            // drawing on the same canvas.
            canvas.nativeCanvas.save()
            // Apply the transformation matrix
            canvas.nativeCanvas.concat(matrix)
            // The clip comes after concat, so its rectangle is in the composition's unscaled
            // coordinates.
            if (clipToCompositionBounds) canvas.nativeCanvas.clipRect(
                0,
                0,
                bounds.width(),
                bounds.height()
            )

            // Draw the Lottie drawable
            lottieDrawable.draw(canvas.nativeCanvas)

            canvas.nativeCanvas.restore()
        }
    }
}

/**
 * Plays the Lottie [composition] for the given number of [iterations].
 *
 * @param composition LottieComposition to be rendered.
 * @param modifier Modifier used to adjust the position of the Lottie within its parent.
 * @param iterations How many times the animation should be played. Must be positive.
 */
@Composable
fun PlayLottieRepeatedly(
    composition: LottieComposition?,
    modifier: Modifier,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    speed: Float = 1f,
    iterations: Int = 1,
    clipToCompositionBounds: Boolean = false,
    useHardwareAcceleration: Boolean = false,
    outlineMasksAndMattes: Boolean = false,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit
) {
    // Both checks run on every composition and throw IllegalArgumentException, for example for 0
    // iterations or for a speed of NaN or infinity.
    require(iterations > 0) { "Iterations must be a positive number (${iterations})." }
    require(speed.isFinite()) { "Speed must be a finite number. It is ${speed}." }
    val progressAnimatable = rememberLottieAnimatable()
    // Starts equal to isPlaying, so the first run of the effect does not count the initial state
    // as a change from stopped to playing.
    val wasPlaying = remember { mutableStateOf(isPlaying) }

    // Restarts whenever composition, isPlaying, speed or iterations change; restartOnPlay is read
    // but is not a key. Progress snaps back to 0 only when playback goes from stopped to playing
    // and restartOnPlay is set.
    LaunchedEffect(composition, isPlaying, speed, iterations) {
        if (restartOnPlay && isPlaying && !wasPlaying.value) {
            progressAnimatable.snapTo(composition, progress = 0f)
        }
        // Recorded before animate, which suspends until the iterations finish or the effect is
        // cancelled.
        wasPlaying.value = isPlaying
        if (isPlaying) {
            // With Immediately, a key change or leaving composition stops the animation at once
            // instead of letting the current iteration finish.
            progressAnimatable.animate(
                composition,
                iterations = iterations,
                speed = speed,
                cancellationBehavior = LottieCancellationBehavior.Immediately
            )
        }
    }

    // Progress is read from the animatable during composition, so each animation frame recomposes
    // this call and redraws the canvas with the new value.
    AnimatedLottie(
        composition = composition,
        progress = progressAnimatable.value,
        modifier = modifier,
        isPlaying = isPlaying,
        restartOnPlay = restartOnPlay,
        clipToCompositionBounds = clipToCompositionBounds,
        alignment = alignment,
        contentScale = contentScale,
    )
}

/**
 * Halves both dimensions, so 300 by 150 becomes 150 by 75.
 */
fun Size.halfSize(): Size {
    return Size(width / 2f, height / 2f)
}

/** Convert two [Float] into `Long`. */
fun packFloats(val1: Float, val2: Float): Long {
    // Raw bits keep NaN payloads as they are. toLong sign-extends, so a negative float such as -1f
    // (bits 0xBF800000) would fill the upper 32 bits with ones; masking v2 with 0xFFFFFFFF stops
    // it from overwriting v1. For example, 1f and 2f pack to 0x3F80000040000000.
    val v1 = floatToRawIntBits(val1).toLong()
    val v2 = floatToRawIntBits(val2).toLong()
    return (v1 shl Int.SIZE_BITS) or (v2 and 0xFFFFFFFF)
}

// The value is applied as the layer alpha, with clipping enabled
fun Modifier.applyScale(scale: Float): Modifier {
    // A scale of exactly 1 returns the modifier unchanged and adds no layer.
    return if(scale == 1f) this else this.graphicsLayer(alpha = scale, clip = true)
}


/** Returns true if [rect1] is a better focus candidate than [rect2] from [source] in [direction]. */
fun isBetterFocusCandidate(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
    // in1 and in2 say whether each rect overlaps source on the axis across the direction, for
    // example horizontally when moving down. rect1 can win only if it overlaps and rect2 does not.
    val in1: Boolean = isOverlappingInDirection(direction, source, rect1)
    val in2: Boolean = isOverlappingInDirection(direction, source, rect2)

    if (in2 || !in1) {
        return false
    }
    // rect1 wins when rect2 does not lie fully in the given direction
    val rect2InDirection = when (direction) {
        FOCUS_LEFT -> source.left >= rect2.right
        FOCUS_UP -> source.top >= rect2.bottom
        FOCUS_RIGHT -> source.right <= rect2.left
        FOCUS_DOWN -> source.bottom <= rect2.top
        else -> throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, " +
                    "FOCUS_RIGHT}."
        )
    }
    // If rect2 does not lie wholly past source in the direction, rect1 wins outright.
    if (!rect2InDirection) {
        return true
    }
    // For left and right, an overlapping rect1 always beats a non-overlapping rect2 that lies
    // wholly in the direction.
    if (direction == FOCUS_LEFT || direction == FOCUS_RIGHT) {
        return true
    }
    // Distance from the edge of source to the far edge of rect2
    val farEdgeDistance = when (direction) {
        FOCUS_LEFT -> source.left - rect2.left
        FOCUS_UP -> source.top - rect2.top
        FOCUS_RIGHT -> rect2.right - source.right
        FOCUS_DOWN -> rect2.bottom - source.bottom
        else -> throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, " +
                    "FOCUS_RIGHT}."
        )
    }
    // For up and down, rect1 wins only if its gap from source is less than the distance to rect2's
    // far edge, with that distance floored at 1. Moving down from a source whose bottom is 100, a
    // rect2 spanning 150 to 200 gives 100, so a rect1 starting at 120 (gap 20) wins and one
    // starting at 300 (gap 200) does not.
    return distanceInDirection(direction, source, rect1) < max(1, farEdgeDistance)
}

/**
 * Returns true if [dest] lies in [direction] from [source].
 *
 * @param direction Direction that should be checked. Must be one of FOCUS_UP, FOCUS_DOWN,
 * FOCUS_LEFT, FOCUS_RIGHT.
 * @param source Source [Rect].
 * @param dest Destination [Rect].
 */
fun isFartherInDirection(direction: Int, source: Rect, dest: Rect): Boolean {
    // For up, dest must start above source's top and must either end above source's bottom or lie
    // wholly above source. With source top 100 and bottom 200, a dest from 50 to 150 qualifies,
    // but a dest with top 100 fails because equal tops fail the strict test. The other directions
    // mirror this.
    when (direction) {
        FOCUS_UP -> return (source.bottom > dest.bottom || source.top >= dest.bottom) &&
                source.top > dest.top
        FOCUS_DOWN -> return (source.top < dest.top || source.bottom <= dest.top) &&
                source.bottom < dest.bottom
        FOCUS_LEFT -> return (source.right > dest.right || source.left >= dest.right) &&
                source.left > dest.left
        FOCUS_RIGHT -> return (source.left < dest.left || source.right <= dest.left) &&
                source.right < dest.right
        else -> throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, " +
                    "FOCUS_RIGHT}."
        )
    }
}

/**
 * Returns the distance from the edge of [source] and the edge of [dest] in the given
 * [direction].
 */
fun distanceInDirection(direction: Int, source: Rect, dest: Rect): Int {
    // Gives the gap between facing edges along the direction, so overlapping or touching rects
    // give 0, not a negative value. Moving left from source.left 100, dest.right 60 gives 40 and
    // dest.right 120 gives 0.
    return when (direction) {
        FOCUS_LEFT -> max(0, source.left - dest.right)
        FOCUS_RIGHT -> max(0, dest.left - source.right)
        FOCUS_UP -> max(0, source.top - dest.bottom)
        FOCUS_DOWN -> max(0, dest.top - source.bottom)
        else -> throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, " +
                    "FOCUS_LEFT, FOCUS_RIGHT}."
        )
    }
}

fun isOverlappingInDirection(direction: Int, source: Rect, dest: Rect): Boolean {
    // Edges are compared inclusively, so a dest that only touches source's edge still counts as
    // overlapping; for up or down, dest.right equal to source.left counts.
    if (direction == FOCUS_UP || direction == FOCUS_DOWN) {
        return dest.right >= source.left && dest.left <= source.right
    } else if (direction == FOCUS_LEFT || direction == FOCUS_RIGHT) {
        return dest.bottom >= source.top && dest.top <= source.bottom
    } else {
        throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, " +
                    "FOCUS_RIGHT}."
        )
    }
}

fun centerDistanceInDirection(direction: Int, source: Rect, dest: Rect): Int {
    // Gives the offset between the two centers on the axis across the direction, using integer
    // halving. Moving left, a source with top 0 and height 100 (center 50) and a dest with top 80
    // and height 40 (center 100) give 50.
    return when (direction) {
        FOCUS_LEFT, FOCUS_RIGHT ->
            abs(source.top + source.height() / 2 - (dest.top + dest.height() / 2))
        FOCUS_UP, FOCUS_DOWN ->
            abs(source.left + source.width() / 2 - (dest.left + dest.width() / 2))
        else -> throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, " +
                    "FOCUS_RIGHT}."
        )
    }
}

/**
 * Any IOException from the writer goes straight to the caller, and the members written before it
 * stay written.
 */
@Throws(IOException::class)
fun writeSentryEvent(
    event: SentryBaseEvent,
    writer: Bridge,
    logger: F_2
) {
    // Members are written in a fixed order, each as writeName followed by its value, and nothing
    // here opens or closes an enclosing object. contexts is always written; tags, breadcrumbs and
    // extras are skipped when null or empty, and the rest only when non-null.
    if (event.eventId != null) {
        writer.writeName("event_id")
        writer.dispatchEvent(logger, event.eventId)
    }
    writer.writeName("contexts")
    writer.dispatchEvent(logger, event.contexts)
    if (event.sdk != null) {
        writer.writeName("sdk")
        writer.dispatchEvent(logger, event.sdk)
    }
    if (event.request != null) {
        writer.writeName("request")
        writer.dispatchEvent(logger, event.request)
    }
    if (!event.tags.isNullOrEmpty()) {
        writer.writeName("tags")
        writer.dispatchEvent(logger, event.tags)
    }
    if (event.release != null) {
        writer.writeName("release")
        // release, environment, platform, server_name and dist go through writeString; every other
        // member goes through dispatchEvent with logger.
        writer.writeString(event.release)
    }
    if (event.environment != null) {
        writer.writeName("environment")
        writer.writeString(event.environment)
    }
    if (event.platform != null) {
        writer.writeName("platform")
        writer.writeString(event.platform)
    }
    if (event.user != null) {
        writer.writeName("user")
        writer.dispatchEvent(logger, event.user)
    }
    if (event.serverName != null) {
        writer.writeName("server_name")
        writer.writeString(event.serverName)
    }
    if (event.dist != null) {
        writer.writeName("dist")
        writer.writeString(event.dist)
    }
    if (!event.breadcrumbs.isNullOrEmpty()) {
        writer.writeName("breadcrumbs")
        writer.dispatchEvent(logger, event.breadcrumbs)
    }

    if (event.debugMeta != null) {
        writer.writeName("debug_meta")
        writer.dispatchEvent(logger, event.debugMeta)
    }

    if (!event.extras.isNullOrEmpty()) {
        // The extras map is written under the singular key extra.
        writer.writeName("extra")
        writer.dispatchEvent(logger, event.extras)
    }
}

/**
 * Each nullable cache is paired with a Resolved flag, so a null value alone cannot show whether a
 * lookup was tried, but the flag can.
 */
@JvmField
var cachedClass: Class<*>? = null
@JvmField
var cachedClassResolved = false
@JvmField
var contentField: Field? = null
@JvmField
var contentFieldResolved = false
@JvmField
var sizeField: Field? = null
@JvmField
var sizeFieldResolved = false
@JvmField
var modeField: Field? = null
@JvmField
var modeFieldResolved = false

/**
 * Copies into a new ArrayList before wrapping, so later changes to the receiver do not show
 * through. Sizes 0 and 1 use compact immutable forms instead.
 */
fun <T> List<T>.toUnmodifiableList(): List<T> =
    when (size) {
        0 -> emptyList()
        1 -> Collections.singletonList(first())
        else -> Collections.unmodifiableList(ArrayList(this))
    }

/**
 * The LinkedHashMap copy keeps the receiver's iteration order. Empty and single-entry maps get
 * compact immutable forms.
 */
fun <K, V> Map<K, V>.toUnmodifiableMap(): Map<K, V> =
    when (size) {
        0 -> emptyMap()
        1 -> entries.first().let { Collections.singletonMap(it.key, it.value) }
        else -> Collections.unmodifiableMap(LinkedHashMap(this))
    }

/**
 * Adds 0.5 before truncating, so non-negative coordinates round to the nearest integer: 2.5
 * becomes 3 and 2.4 becomes 2.
 */
fun RectF.toRect() = Rect(
    (left + 0.5f).toInt(), (top + 0.5f).toInt(),
    (right + 0.5f).toInt(), (bottom + 0.5f).toInt()
)

// Decodes every parameter name and value
fun encodeParameters(parameters: Parameters): Parameters {
    // Names are decoded with the default, which leaves + as it is, while values treat + as a
    // space, so a name a+b stays a+b but a value a+b becomes a b. Names that decode to the same
    // text are merged under one key by appendAll.
    val builder = ParametersBuilder()
    for (key in parameters.names()) {
        val values = parameters.getAll(key) ?: emptyList()
        val decodedKey = key.decodeURLQueryComponent()
        val decodedValues = values.map { it.decodeURLQueryComponent(plusIsSpace = true) }
        builder.appendAll(decodedKey, decodedValues)
    }
    return builder.build()
}

fun openUrl(
    context: Context,
    url: String,
    customTabsPackage: String?,
    onUrlOpenFailed: () -> Unit
) {
    // Launches on a new scope on the IO dispatcher and returns at once. The scope is tied to no
    // lifecycle, so the caller's screen going away does not cancel the launch. onUrlOpenFailed is
    // passed on to launchUrl inside that coroutine.
    CoroutineScope(Dispatchers.IO).launch {
        context.launchUrl(url, customTabsPackage, onUrlOpenFailed)
    }
}

fun shiftRangeAfterDeletion(range: TextRange, deleted: TextRange): TextRange {
    var start = range.start
    var end = range.end
    // The ranges share text only if each starts before the other ends, so a collapsed cursor at 5
    // with a deletion of [5, 7) fails both tests and is returned unchanged.
    if (deleted.start < range.end && range.start < deleted.end) {
        if (deleted.start <= range.start && range.end <= deleted.end) {
            // The whole range was deleted
            start = deleted.start
            // When the deletion covers the whole range, the range collapses to the deletion's
            // start: [5, 10) deleted by [3, 12) becomes [3, 3).
            end = start
        } else if (range.start <= deleted.start && deleted.end <= range.end) {
            // The deleted part lies inside the range
            end -= deleted.length
        } else if (start >= deleted.end || deleted.start > start) {
            // The deletion starts inside the range and runs past its end, so the range is cut at
            // the deletion's start: [5, 10) with [8, 12) becomes [5, 8).
            end = deleted.start
        } else {
            // The deletion starts before the range and ends inside it. Range [5, 10) with deleted
            // [3, 7), of length 4, gets start 3 and end 6, which covers the three surviving
            // characters.
            start = deleted.start
            end -= deleted.length
        }
    } else if (end > deleted.start) {
        // The range lies after the deleted part
        start -= deleted.length
        // Range [10, 15) after deleting [2, 5) becomes [7, 12). A range wholly before the deletion
        // fails both tests and is returned unchanged.
        end -= deleted.length
    }
    return TextRange(start, end)
}
