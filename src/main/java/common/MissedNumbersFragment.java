package common;

/** The missed calls tab: the call logs tab's list, missed calls only. */
public class MissedNumbersFragment extends AllNumbersFragment {
    @Override
    String logType() {
        return "missed";
    }
}
