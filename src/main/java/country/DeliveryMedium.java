/*
 * Two delivery-medium constants built on TypeUtils, each holding an int code that getValue and
 * toString map to a name.
 */
package country;

import app.ui.util2.TypeUtils;

public final class DeliveryMedium extends TypeUtils {
  public static final DeliveryMedium EMAIL;

  public static final DeliveryMedium SMS;

  public final int type;

  static {
    EMAIL = new DeliveryMedium(0);
    SMS = new DeliveryMedium(1);
  }

  public DeliveryMedium(int type) {
    this.type = type;
  }

  @Override
  public final String getValue() {
    // Only 0 maps to EMAIL; every other code yields SMS.
    switch(type) {
      case 0:
        return "EMAIL";
    }
    return "SMS";
  }

  @Override
  public final String toString() {
    switch(type) {
      case 0:
        return "EMAIL";
    }
    return "SMS";
  }
}
