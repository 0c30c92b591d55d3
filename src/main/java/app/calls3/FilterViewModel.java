/*
 * Keeps four data sources and four MutableState holders, each holder seeded with Loading.INSTANCE.
 * The constructor then passes four continuation objects, each given this view model, to ce.J_2.C
 * together with the view-model scope. The states are therefore created in a known initial value
 * before any of those continuations receive the object.
 */
package app.calls3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.core.DependencyDao;
import app.core.SavedReplyDeps;
import app.core.SharedHelper;
import app.state.Loading;

import androidx.compose.runtime.MutableState;
public final class FilterViewModel extends ViewModel {

    public final DependencyDao callTypeRepository;

    public final SavedReplyDeps preferences;

    public final SharedHelper teamRepository;

    public final SharedHelper dateRepository;
    public final MutableState callTypesState;
    public final MutableState numbersState;
    public final MutableState teamsState;
    public final MutableState groupsState;

    public FilterViewModel(DependencyDao callTypeRepository,
                           final SavedReplyDeps preferences,
                           final SharedHelper teamRepository,
                           final SharedHelper dateRepository) {
        this.callTypeRepository = callTypeRepository;
        this.preferences = preferences;
        this.teamRepository = teamRepository;
        this.dateRepository = dateRepository;

        // All four states begin as Loading.INSTANCE, so readers see that value until something
        // else is written into them.
        this.callTypesState = h0.d_2.R(Loading.INSTANCE, h0.Q_2.f);
        this.numbersState = h0.d_2.R(Loading.INSTANCE, h0.Q_2.f);
        this.teamsState = h0.d_2.R(Loading.INSTANCE, h0.Q_2.f);
        this.groupsState = h0.d_2.R(Loading.INSTANCE, h0.Q_2.f);

        // These calls come after every field is assigned, so a continuation that reads this
        // object's repositories or states finds them set even if it starts executing immediately.
        ce.J_2.C(ViewModelKt.getViewModelScope(this), null, null, new ObserveCallTypesContinuation(this, null), 3);
        ce.J_2.C(ViewModelKt.getViewModelScope(this), null, null, new ObserveNumbersContinuation(this, null), 3);
        ce.J_2.C(ViewModelKt.getViewModelScope(this), null, null, new ObserveTeamsContinuation(this, null), 3);
        ce.J_2.C(ViewModelKt.getViewModelScope(this), null, null, new LoadCategoriesContinuation(this, null), 3);
    }

}
