/*
 * Replays one of two composable calls with arguments captured at construction, picked by
 * $r8$classId. The constructor fixes the kind: the BottomSheetState one sets 0 for
 * ContactRowUi.ContactRowSelection, and the List one sets 1, which reaches
 * ComposeSections.TagSelection through the default branch. The Object-typed fields are shared by
 * both kinds and cast back in invoke.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.contacts.ui.ContactRowUi;
import app.pullrefresh.BottomSheetState;
import app.ui.compose3.ComposeSections;
import app.country.Country;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentLambda2 implements Function2 {
    public final int $$changed;
    /**
     * $leading holds a Country for kind 0 and a Function0 for kind 1; $trailing likewise holds a
     * Country or a Function1.
     */
    public final Object $leading;
    public final Object $itemsProvider;
    public final Object $selectedProvider;
    public final Function0 $onConfirm;
    public final Function1 $onSelect;
    public final Function1 $onEndpoint;
    public final Object $trailing;
    // Selects which composable this lambda restarts with.
    public final int $r8$classId;

    /**
     * Kind 0 puts the first Function1 in $onEndpoint and the second in $onSelect, the order
     * ContactRowSelection receives them in.
     */
    public ContentLambda2(BottomSheetState bottomSheetState, LinkedHashMap linkedHashMap, Country country, Country country2, Function1 function1, Function1 function12, Function0 function0, int $$changed) {
        this.$r8$classId = 0;
        this.$itemsProvider = bottomSheetState;
        this.$selectedProvider = linkedHashMap;
        this.$leading = country;
        this.$trailing = country2;
        this.$onEndpoint = function1;
        this.$onSelect = function12;
        this.$onConfirm = function0;
        this.$$changed = $$changed;
    }

    /**
     * Kind 1 puts the first Function0 in $onConfirm and the second in $leading, which invoke casts
     * back to Function0 for TagSelection.
     */
    public ContentLambda2(List list, Set set, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.$r8$classId = 1;
        this.$itemsProvider = list;
        this.$selectedProvider = set;
        this.$onConfirm = function0;
        this.$leading = function02;
        this.$onEndpoint = function1;
        this.$onSelect = function12;
        this.$trailing = function13;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the stored mask before h0.d_2.d0, so a mask of 8 is
                // passed in as 9.
                int recomposeKey = h0.d_2.d0(this.$$changed | 1);
                LinkedHashMap selected = (LinkedHashMap) this.$selectedProvider;
                Function1 onSelect = this.$onSelect;
                Function0 onConfirm = this.$onConfirm;
                ContactRowUi.ContactRowSelection((BottomSheetState)this.$itemsProvider, selected, (Country)this.$leading, (Country)this.$trailing, this.$onEndpoint, onSelect, onConfirm, composer, recomposeKey);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, so these casts match only the fields set by the
            // List/Set constructor.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int recomposeKey = h0.d_2.d0(this.$$changed | 1);
                ComposeSections.TagSelection((List) this.$itemsProvider, (Set) this.$selectedProvider, this.$onConfirm, (Function0) this.$leading, this.$onEndpoint, this.$onSelect, (Function1) this.$trailing, composer, recomposeKey);
                return Unit.INSTANCE;
            }
        }
    }
}
