/*
 * Lays out sheet-style parts of the login flow. LoginHomeContent stacks a header image, sized by
 * fractions held in state, above a rounded, shadowed sheet that hosts a navigation graph starting
 * at login_home. SearchableListContent puts a search field over a body chosen by the given
 * ResultState: a loading indicator, an error message, an empty state or a lazy list of results.
 * Its query text lives in local state and each edit is forwarded to the caller, while scrolling
 * the list clears keyboard focus.
 */
package app.login

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.account.LoginMode
import app.account.loginGraph
import app.account.searchResultItems
import app.common.CloseButton
import app.common.EmptyState
import app.calllog.ui.LoadingIndicator
import app.common.SearchField
import app.common.SheetHeader
import app.picker.PickerController
import app.state.ResultState
import app.theme.ErrorTextColor
import app.theme.SheetBackgroundColor
import com.obvezo.justcall.R
import kotlinx.coroutines.CoroutineScope

/**
 * Reading the fraction states inside composition means any change to them recomposes and resizes
 * the header image.
 */
@Composable
fun LoginHomeContent(
    imageHeightFraction: State<Float>,
    imageWidthFraction: State<Float>,
    navController: NavHostController,
    viewModel: LoginViewModel,
    loginMode: LoginMode,
    onResult: (Any) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each fraction scales the space the parent offers, so a height fraction of 0.3 gives the
        // image 30% of the column height.
        Image(
            painter = painterResource(R.drawable.login_header),
            contentDescription = stringResource(R.string.login_logo_description),
            modifier = Modifier
                .fillMaxHeight(imageHeightFraction.value)
                .fillMaxWidth(imageWidthFraction.value),
        )
        // The shadow is applied before the clip so the rounded top corners do not cut it off. The
        // background follows the clip so it takes the rounded shape, and padding comes last so it
        // insets only the content.
        Column(
            modifier = H.E_2.a(Modifier.fillMaxWidth())
                .shadow(48.dp)
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(SheetBackgroundColor, RectangleShape)
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Every transition is None, so moving between destinations swaps the sheet content
            // without animation.
            NavHost(
                navController = navController,
                startDestination = "login_home",
                modifier = Modifier.fillMaxSize(),
                enterTransition = { EnterTransition.None },
                exitTransition = { ExitTransition.None },
                popEnterTransition = { EnterTransition.None },
                popExitTransition = { ExitTransition.None },
            ) {
                loginGraph(viewModel, loginMode, onResult, navController)
            }
        }
    }
}

/**
 * The caller owns filtering and the ResultState; this composable only reports query edits and
 * renders the state it is handed.
 */
@Composable
fun SearchableListContent(
    onQueryChange: (String) -> Unit,
    resultState: ResultState,
    scope: CoroutineScope,
    pickerController: PickerController,
    onClose: () -> Unit,
    selection: MutableState<Any?>,
) {
    val searchQuery = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()
    // Drop the keyboard focus once the list is scrolled.
    LaunchedEffect(listState.isScrollInProgress) {
        // The effect restarts on every change of isScrollInProgress, so this check ignores the
        // restart that fires when scrolling stops.
        if (listState.isScrollInProgress) {
            focusManager.clearFocus()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f)
    ) {
        SheetHeader(
            title = stringResource(2132018468),
            style = MaterialTheme.typography.headlineSmall.copy(fontSize = 18.sp),
            fontWeight = g1.y_2.d,
            trailingContent = { CloseButton(onClose) },
        )
        // The field is controlled by searchQuery, so the callback has to write each edit back to
        // it or typed text would not show. onQueryChange then passes the same text on.
        SearchField(
            null,
            searchQuery.value,
            stringResource(2132018379),
            { query ->
                searchQuery.value = query
                onQueryChange(query)
            },
        )
        Divider()
        when (resultState) {
            is ResultState.Loading -> {
                LoadingIndicator()
            }

            is ResultState.Error -> {
                Text(
                    text = resultState.message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    color = ErrorTextColor,
                )
            }

            is ResultState.Success -> {
                // An empty Success result shows the empty state instead, so the LazyColumn is only
                // composed when there are items.
                if (resultState.data.isEmpty()) {
                    EmptyState(
                        2131231499,
                        stringResource(2132018233),
                        stringResource(2132018234),
                    )
                } else {
                    // listState is the same one watched by the focus effect above, which is how
                    // scrolling here drops the keyboard.
                    LazyColumn(state = listState) {
                        searchResultItems(resultState, scope, pickerController, selection)
                    }
                }
            }
        }
    }
}
