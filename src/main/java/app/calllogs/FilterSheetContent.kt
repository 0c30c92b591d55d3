package app.calllogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calling.Heading
import app.calling.NumberFilterOption
import app.calling.Subheading
import app.calling.TeamMemberForFilter
import app.calling.UserGroup
import app.calllog.ui.LoadingIndicator
import app.calls3.FilterCategory
import app.calls3.FilterRows
import app.calls3.StateSetter
import app.chat.ui.ChatComposables
import app.state.LoadState
import app.state.Loaded
import app.state.Loading
import app.ui.compose3.FormBodyFactory
import theme.AppColors

/*
 * The call logs filter sheet's parts (CallLogsFilterContent): a category row of the left column,
 * and the right column's options of the chosen category with the selection they edit. The options
 * of the numbers, team members, user groups and dispositions come from the filter options' view
 * model (app.calls3.FilterViewModel) as load states: a spinner while loading, no options when the
 * load failed. The call types are the fixed call statuses of the program's own selectors, which
 * edit their selections through the first commit's StateSetter (its kinds 3, 4 and 5, 6, 8, 9).
 */

/** A category of the left column: its label and how many of its options are selected. */
@Composable
fun FilterCategoryItem(selected: Boolean, count: Int, label: String, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(if (selected) AppColors.sheetBackground else AppColors.background)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, Modifier.weight(1f), color = if (selected) AppColors.accent else AppColors.textPrimary)
        if (count > 0) Text(count.toString(), color = AppColors.accent)
    }
}

/** The options of [category], each a checkbox row that adds its option to or drops it from its selection. */
@Suppress("UNCHECKED_CAST")
@Composable
fun FilterSheetContent(
    category: FilterCategory,
    jcNumberOptionsResource: LoadState,
    teamMemberOptionsResource: LoadState,
    userGroupOptionsResource: LoadState,
    callDispositionGroupMapResource: LoadState,
    callTypesState: MutableState<out Set<*>>,
    missedCallTypesState: MutableState<out Set<*>>,
    jcNumbersState: MutableState<out Set<*>>,
    teamMembersState: MutableState<out Set<*>>,
    userGroupsState: MutableState<out Set<*>>,
    callDispositionsState: MutableState<out Set<*>>,
) {
    when (category) {
        FilterCategory.CALL_TYPE -> {
            val state = callTypesState as MutableState<Set<Any?>>
            val setter = callTypesState as MutableState<Any?>
            ChatComposables.renderTagSelector(state.value, { state.value += it }, { state.value -= it },
                StateSetter(setter, 3), StateSetter(setter, 4))
        }
        FilterCategory.MISSED_CALL_TYPE -> {
            val state = missedCallTypesState as MutableState<Set<Any?>>
            val setter = missedCallTypesState as MutableState<Any?>
            FormBodyFactory.FilterOptionsSelector(state.value as Set<Nothing>, StateSetter(setter, 5),
                StateSetter(setter, 6), StateSetter(setter, 8), StateSetter(setter, 9), currentComposer, 0)
        }
        FilterCategory.JUSTCALL_NUMBERS -> OptionList(jcNumberOptionsResource, jcNumbersState) {
            val number = it as NumberFilterOption
            if (number.customName.isBlank()) number.phoneNumber else "${number.customName} (${number.phoneNumber})"
        }
        FilterCategory.TEAM_MEMBERS -> OptionList(teamMemberOptionsResource, teamMembersState) {
            val member = it as TeamMemberForFilter
            "${member.firstName} ${member.lastName}".trim()
        }
        FilterCategory.USER_GROUPS -> OptionList(userGroupOptionsResource, userGroupsState) { (it as UserGroup).name }
        FilterCategory.CALL_DISPOSITIONS -> {
            if (callDispositionGroupMapResource is Loading) {
                LoadingIndicator()
            } else {
                val groups = (callDispositionGroupMapResource as? Loaded)?.data as? Map<Heading, List<Subheading>> ?: emptyMap()
                val state = callDispositionsState as MutableState<Set<Any?>>
                Column(Modifier.verticalScroll(rememberScrollState()).padding(top = 24.dp)) {
                    for ((heading, subheadings) in groups) {
                        FilterRows.f(heading.label)
                        for (subheading in subheadings) {
                            val checked = subheading in state.value
                            FilterRows.g(checked, subheading.label, { state.value = if (checked) state.value - subheading else state.value + subheading })
                        }
                    }
                }
            }
        }
    }
}

/** The loaded options of one category with a select-all row; [label] names an option. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun OptionList(options: LoadState, selection: MutableState<out Set<*>>, label: (Any?) -> String) {
    if (options is Loading) {
        LoadingIndicator()
        return
    }
    val items = (options as? Loaded)?.data as? List<Any?> ?: emptyList()
    val state = selection as MutableState<Set<Any?>>
    Column(Modifier.verticalScroll(rememberScrollState()).padding(top = 24.dp)) {
        if (items.isNotEmpty()) {
            val all = state.value.containsAll(items)
            FilterRows.g(all, stringResource(android.R.string.selectAll), { state.value = if (all) state.value - items.toSet() else state.value + items })
        }
        for (item in items) {
            val checked = item in state.value
            FilterRows.g(checked, label(item), { state.value = if (checked) state.value - item else state.value + item })
        }
    }
}
