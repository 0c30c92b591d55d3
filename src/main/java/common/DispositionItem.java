package common;

/** One sub-outcome of a call outcome group, as the server names it (sub_code). */
public class DispositionItem {
    private final String code;

    public DispositionItem(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
