/*
 * Declares two power modes, low power and high speed, with no attached data.
 */
package app.power;

public enum PowerMode {

    LOW_POWER,
    HIGH_SPEED
}
