package app.calls3

import androidx.lifecycle.ViewModelProvider
import app.calling.NumberFilterOption
import app.calling.TeamMemberForFilter
import app.calling.UserGroup
import app.state.Loaded
import com.obvezo.justcall.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.JobTestKit

/** The call log filter sheet, its view model made by the graph for MainActivity, loads its team members, numbers and user groups. */
@RunWith(RobolectricTestRunner::class)
class FilterSheetJobTest : JobTestKit() {
    private fun loaded(state: () -> Any?) = await { state() as? Loaded }.data as List<*>

    @Test
    fun theFilterSheetListsTheCompanysMembersNumbersAndUserGroups() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[FilterViewModel::class.java]
        debug = { " teams=${viewModel.teamsState.value} numbers=${viewModel.numbersState.value} groups=${viewModel.callTypesState.value}" }

        val members = loaded { viewModel.teamsState.value }.map { it as TeamMemberForFilter }
        assertEquals(listOf(TeamMemberForFilter(1001, "Olivia", "Owner"), TeamMemberForFilter(1002, "Adam", "Agent")), members)
        // Each number with its line's name (FetchAddressesCall reads it as customName), as the sheet lists it.
        val numbers = loaded { viewModel.numbersState.value }.map { (it as NumberFilterOption).let { n -> n.customName to n.phoneNumber } }
        assertEquals(listOf("Sales line" to "+14155550101", "Support line" to "+14155550102", "Agent line" to "+14155550111"), numbers)
        val groups = loaded { viewModel.callTypesState.value }.map { (it as UserGroup).name }
        assertEquals(listOf("Managers", "Agents"), groups)
    }
}
