/*
 * Builds the call-list paging pipelines of FilterViewModel, one kind per tab. Kinds 0 to 2 each
 * create a Pager whose source builder is another StateProvider (kinds 4, 3 and 5), cache the
 * pager's flow in a scope taken from the view model, and combine it with that tab's selection
 * flow. Kinds 3, 4 and any other value are the builders. Each one reads the date range, the search
 * text and the tab's filter state from the view model, builds a query source, and resets to an
 * empty set the same selection flow its pipeline combines with. It then stores the source on the
 * view model and returns it.
 */
package app.calllog;

import paging.CallInfo;
import paging.PagingConfig;
import paging.Pager;
import paging.PrefetchUtils;

import kotlinx.coroutines.CoroutineScope;

import app.calls.paging.CallPagingSource;
import app.calls.paging.RecordQuery;

import app.flow.UserSettings;

import app.network.api.CallApi;

import app.ui.util.ListUtils;

import collectionutil.CollectionUtils2;
import collectionutil.EmptySetHolder;

import app.bridge.Bridge;

import kotlin.text.StringsKt;

import app.calllist.CallItem;
import app.callmodel.Contact;
import app.dates.DateRange;
import app.callmodel.GroupEvent;
import app.callmodel.TeamEvent;

import directory.Member;
import directory.NumberItem;

import flows.CachedPagingFlow;
import flows.CallStateFlow;
import app.flow.CombinedFlow;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class StateProvider implements Function0 {

    /**
     * kind selects the branch in invoke; any value outside 0 to 4 falls to the default branch,
     * which builds a group query.
     */
    public final int kind;
    public final FilterViewModel viewModel;

    public StateProvider(FilterViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PagingConfig config = new PagingConfig(25, 5, 25, 52);
                FilterViewModel viewModel = this.viewModel;
                // Kind 4 builds the sources for this pipeline, and that branch clears
                // contactResults, the same flow combined below, so the pages and the selection
                // stay on one tab.
                CallInfo callInfo = new CallInfo(new StateProvider(viewModel, 4), null);
                Pager pager = new Pager(callInfo, null, config);

                CoroutineScope scope = androidx.lifecycle.h0_2.j(viewModel);
                CachedPagingFlow calls = PrefetchUtils.cachedIn(pager.flow, scope);

                // The last SelectSetLambda argument follows the case number, 0, 1 or 2, so each
                // pipeline gets its own variant.
                SelectSetLambda function = new SelectSetLambda(3, null, 0);
                CallStateFlow searchResults = viewModel.contactResults;
                return new CombinedFlow(calls, searchResults, function);
            }
            case 1: {
                PagingConfig config = new PagingConfig(25, 5, 25, 52);
                FilterViewModel viewModel = this.viewModel;
                // Kind 3 builds this pipeline's sources and clears teamResults, the flow this
                // pipeline combines with.
                CallInfo callInfo = new CallInfo(new StateProvider(viewModel, 3), null);
                Pager pager = new Pager(callInfo, null, config);

                CoroutineScope scope = androidx.lifecycle.h0_2.j(viewModel);
                CachedPagingFlow calls = PrefetchUtils.cachedIn(pager.flow, scope);

                SelectSetLambda function = new SelectSetLambda(3, null, 1);
                CallStateFlow searchResults = viewModel.teamResults;
                return new CombinedFlow(calls, searchResults, function);
            }
            case 2: {
                PagingConfig config = new PagingConfig(25, 5, 25, 52);
                FilterViewModel viewModel = this.viewModel;
                // Kind 5 has no case of its own, so its sources come from the default branch,
                // which clears groupResults.
                CallInfo callInfo = new CallInfo(new StateProvider(viewModel, 5), null);
                Pager pager = new Pager(callInfo, null, config);

                CoroutineScope scope = androidx.lifecycle.h0_2.j(viewModel);
                CachedPagingFlow calls = PrefetchUtils.cachedIn(pager.flow, scope);

                SelectSetLambda function = new SelectSetLambda(3, null, 2);
                CallStateFlow searchResults = viewModel.groupResults;
                return new CombinedFlow(calls, searchResults, function);
            }
            case 3: {
                FilterViewModel viewModel = this.viewModel;
                Bridge sessionRepository = viewModel.sessionRepository;
                // When getDateRange returns a range, its start and end are used; when it returns
                // null, both bounds come from the dateRange field.
                DateRange dateRange = viewModel.getDateRange();
                DateRange range = viewModel.dateRange;
                LocalDate startDate = dateRange != null ? dateRange.start : range.start;
                dateRange = viewModel.getDateRange();
                LocalDate endDate = dateRange != null ? dateRange.end : range.end;
                String searchQuery = (String)viewModel.searchQuery.getValue();
                // Search text that is empty or only whitespace is sent as null rather than as
                // text.
                String nonBlankQuery = !StringsKt.isBlank(searchQuery) ? searchQuery : null;

                Set selectedOperators = viewModel.getTeamState().operators;
                // An empty operator set is handled like no selection, so the query gets
                // ListUtils.listOf(5) instead of an empty operator list.
                if (selectedOperators.isEmpty()) {
                    selectedOperators = null;
                }
                List operatorIds;
                if (selectedOperators != null) {
                    Iterable<Member> members = (Iterable<Member>) selectedOperators;
                    // sizeOrDefault only sets the initial capacity of the list; the loop then adds
                    // one id per selected member, in the set's iteration order.
                    ArrayList<Integer> list = new ArrayList<>(CollectionUtils2.sizeOrDefault(members, 10));
                    operatorIds = list;
                    for (Member item : members) {
                        list.add(item.id);
                    }
                } else {
                    operatorIds = ListUtils.listOf(5);
                }

                // Contacts, groups and teams are each mapped to their identifiers in the same way;
                // unlike operators, an empty selection here yields an empty list that is passed on
                // as is.
                Iterable<Contact> contacts = (Iterable<Contact>) viewModel.getTeamState().contacts;
                ArrayList<String> contactJids = new ArrayList<>(CollectionUtils2.sizeOrDefault(contacts, 10));
                for (Contact contact : contacts) {
                    contactJids.add(contact.jid);
                }

                Iterable<GroupEvent> groups = (Iterable<GroupEvent>) viewModel.getTeamState().groups;
                ArrayList<Long> groupIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(groups, 10));
                for (GroupEvent item : groups) {
                    groupIds.add(item.id);
                }

                Iterable<TeamEvent> teams = (Iterable<TeamEvent>) viewModel.getTeamState().teams;
                ArrayList<Long> teamIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(teams, 10));
                for (TeamEvent item : teams) {
                    teamIds.add(item.id);
                }

                // getClass is called only for its null check: a null repository throws
                // NullPointerException here, before any field is read.
                sessionRepository.getClass();
                // The repository's secondary field supplies the API client, and its primary field
                // supplies the user settings passed into the query.
                CallApi api = (CallApi) sessionRepository.secondary;
                UserSettings userSettings = (UserSettings) sessionRepository.primary;
                boolean archived = viewModel.isArchived;

                // The null fills the ninth slot, which kind 4 uses for its attribute filter
                // strings.
                RecordQuery recordQuery = new RecordQuery(archived, startDate, endDate, nonBlankQuery, operatorIds, contactJids, groupIds, teamIds, null, userSettings, api);

                // atomically clear the stored selection
                CallStateFlow stateFlow = viewModel.teamResults;
                Object sharedState;
                Object partnerState;
                // The loop rereads and retries whenever another writer changes the flow between
                // getValue and compareAndSet, so the reset is never lost; the value that was read
                // is discarded.
                do {
                    sharedState = stateFlow.getValue();
                    partnerState = sharedState;
                    Set current = (Set)partnerState;
                } while (!stateFlow.compareAndSet(sharedState, EmptySetHolder.INSTANCE));

                // The source is stored on the view model before it is returned, so
                // teamPagingSource always holds the source this branch built most recently.
                viewModel.teamPagingSource = recordQuery;
                return recordQuery;
            }
            case 4: {
                FilterViewModel viewModel = this.viewModel;
                Bridge sessionRepository = viewModel.sessionRepository;
                DateRange dateRange = viewModel.getDateRange();
                DateRange range = viewModel.dateRange;
                LocalDate startDate = dateRange != null ? dateRange.start : range.start;
                dateRange = viewModel.getDateRange();
                LocalDate endDate = dateRange != null ? dateRange.end : range.end;
                String searchQuery = (String)viewModel.searchQuery.getValue();
                String nonBlankQuery = StringsKt.isBlank(searchQuery) ? null : searchQuery;

                // Kind 4 filters by number ids instead of operators, and an empty number selection
                // stays an empty list rather than being replaced.
                Iterable<NumberItem> items = (Iterable<NumberItem>) viewModel.getNumbersState().numbers;
                ArrayList<Integer> numberIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(items, 10));
                for (NumberItem item : items) {
                    numberIds.add(item.getId());
                }

                Iterable<Contact> contacts = (Iterable<Contact>) viewModel.getNumbersState().contacts;
                ArrayList<String> contactJids = new ArrayList<>(CollectionUtils2.sizeOrDefault(contacts, 10));
                for (Contact contact : contacts) {
                    contactJids.add(contact.jid);
                }

                Iterable<GroupEvent> groups = (Iterable<GroupEvent>) viewModel.getNumbersState().groups;
                ArrayList<Long> groupIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(groups, 10));
                for (GroupEvent item : groups) {
                    groupIds.add(item.id);
                }

                Iterable<TeamEvent> teams = (Iterable<TeamEvent>) viewModel.getNumbersState().teams;
                ArrayList<Long> teamIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(teams, 10));
                for (TeamEvent item : teams) {
                    teamIds.add(item.id);
                }

                Iterable<CallItem> calls = (Iterable<CallItem>) viewModel.getNumbersState().calls;
                ArrayList<String> queriedData = new ArrayList<>(CollectionUtils2.sizeOrDefault(calls, 10));
                for (CallItem item : calls) {
                    // Each selected call filter becomes one "attribute: option" string; an item
                    // whose attribute name is Outcome and whose option name is Missed yields
                    // "Outcome: Missed".
                    queriedData.add((item.attribute.name + ": ") + item.option.name);
                }

                sessionRepository.getClass();
                CallApi api = (CallApi) sessionRepository.secondary;
                UserSettings userSettings = (UserSettings) sessionRepository.primary;
                boolean archived = viewModel.isArchived;

                // Unlike kind 3, this query carries queriedData in the ninth slot, and all its id
                // lists come from getNumbersState.
                RecordQuery recordQuery = new RecordQuery(archived, startDate, endDate, nonBlankQuery, numberIds, contactJids, groupIds, teamIds, queriedData, userSettings, api);

                // atomically clear the stored selection
                CallStateFlow stateFlow = viewModel.contactResults;
                Object sharedState;
                Object partnerState;
                do {
                    sharedState = stateFlow.getValue();
                    partnerState = sharedState;
                    Set current = (Set)partnerState;
                } while (!stateFlow.compareAndSet(sharedState, EmptySetHolder.INSTANCE));

                // numbersPagingSource is overwritten on each call, after contactResults has been
                // reset.
                viewModel.numbersPagingSource = recordQuery;
                return recordQuery;
            }
            // Any kind other than 0 to 4 lands here; the group pipeline uses 5. This branch reads
            // contactRepository rather than sessionRepository and builds a CallPagingSource, which
            // takes no operator, number or attribute lists.
            default: {
                FilterViewModel viewModel = this.viewModel;
                Bridge sessionRepository = viewModel.contactRepository;
                DateRange dateRange = viewModel.getDateRange();
                DateRange range = viewModel.dateRange;
                LocalDate startDate = dateRange != null ? dateRange.start : range.start;
                dateRange = viewModel.getDateRange();
                LocalDate endDate = dateRange != null ? dateRange.end : range.end;
                String searchQuery = (String)viewModel.searchQuery.getValue();
                String nonBlankQuery = StringsKt.isBlank(searchQuery) ? null : searchQuery;

                Iterable<Contact> contacts = (Iterable<Contact>) viewModel.getGroupState().contacts;
                ArrayList<String> contactIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(contacts, 10));
                for (Contact contact : contacts) {
                    contactIds.add(contact.jid);
                }

                Iterable<GroupEvent> groups = (Iterable<GroupEvent>) viewModel.getGroupState().groups;
                ArrayList<Long> groupIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(groups, 10));
                for (GroupEvent item : groups) {
                    groupIds.add(item.id);
                }

                Iterable<TeamEvent> teams = (Iterable<TeamEvent>) viewModel.getGroupState().teams;
                ArrayList<Long> teamIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(teams, 10));
                for (TeamEvent item : teams) {
                    teamIds.add(item.id);
                }

                sessionRepository.getClass();
                CallApi api = (CallApi) sessionRepository.secondary;
                boolean archived = viewModel.isArchived;
                UserSettings userSettings = (UserSettings) sessionRepository.primary;

                // Contacts, groups and teams from getGroupState are the only id filters on this
                // source, besides the dates, the search text and the archived flag.
                CallPagingSource pagingSource = new CallPagingSource(archived, startDate, endDate, nonBlankQuery, contactIds, groupIds, teamIds, userSettings, api);

                // atomically clear the stored selection
                CallStateFlow stateFlow = viewModel.groupResults;
                Object sharedState;
                Object partnerState;
                do {
                    sharedState = stateFlow.getValue();
                    partnerState = sharedState;
                    Set current = (Set)partnerState;
                } while (!stateFlow.compareAndSet(sharedState, EmptySetHolder.INSTANCE));

                // groupPagingSource is replaced on each call, after groupResults has been reset.
                viewModel.groupPagingSource = pagingSource;
                return pagingSource;
            }
        }
    }
}
