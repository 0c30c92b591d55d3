package common;

import org.json.JSONArray;

/**
 * Keeps the allotted numbers fetched from the server for the running process, so that the screens
 * that pick a number do not ask again. Logging out clears it.
 */
public class AllottedNumbersCache {
    private static final AllottedNumbersCache INSTANCE = new AllottedNumbersCache();

    private JSONArray numbers;
    private JSONArray smsNumbers;
    private JSONArray cachedData;

    public static AllottedNumbersCache getInstance() {
        return INSTANCE;
    }

    public synchronized JSONArray getNumbers() {
        return numbers;
    }

    public synchronized void setNumbers(JSONArray numbers) {
        this.numbers = numbers;
    }

    public synchronized JSONArray getSmsNumbers() {
        return smsNumbers;
    }

    public synchronized void setSmsNumbers(JSONArray smsNumbers) {
        this.smsNumbers = smsNumbers;
    }

    public synchronized void setCachedData(JSONArray cachedData) {
        this.cachedData = cachedData;
    }
}
