package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** One tab of [TabbedContent]: its [title], what it shows when selected, and what a tap on it also does. */
data class TabItem(val title: String, val content: @Composable () -> Unit, val onClick: () -> Any?) {
    /** A tab whose content is a remembered composable lambda, as the decompiled screens build it. */
    @Suppress("UNCHECKED_CAST")
    constructor(title: String, content: ComposableLambda, onClick: Function0<*>) :
        this(title, content as @Composable () -> Unit, onClick as () -> Any?)
}

/**
 * A row of tabs over the selected tab's content; the first tab starts selected. With [fixedTabs]
 * the tabs share the row's width, otherwise the row scrolls.
 */
@Composable
fun TabbedContent(modifier: Modifier?, tabs: List<TabItem>, fixedTabs: Boolean) {
    var selected by rememberSaveable { mutableIntStateOf(0) }
    val index = selected.coerceIn(0, (tabs.size - 1).coerceAtLeast(0))
    Column(modifier ?: Modifier) {
        val tabRow: @Composable () -> Unit = {
            tabs.forEachIndexed { i, tab ->
                Tab(
                    selected = i == index,
                    onClick = {
                        selected = i
                        tab.onClick()
                    },
                    text = { Text(tab.title) },
                )
            }
        }
        if (fixedTabs) TabRow(selectedTabIndex = index) { tabRow() } else ScrollableTabRow(selectedTabIndex = index) { tabRow() }
        if (tabs.isNotEmpty()) tabs[index].content()
    }
}
