// Stand-in for the LightCompressor video library's quality setting (not served here) under the
// name the older composer uses.
package c4;

public enum Priority {
    VERY_HIGH, HIGH, MEDIUM, LOW, VERY_LOW
}
