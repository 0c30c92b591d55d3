/*
 * Single-instance challenge whose getValue and toString both return DEVICE_SRP_AUTH; INSTANCE is
 * created when the class loads.
 */
package country;

public final class DeviceSrpChallenge extends AuthChallenge {
  public static final DeviceSrpChallenge INSTANCE;

  @Override
  public final String getValue() {
    return "DEVICE_SRP_AUTH";
  }

  @Override
  public final String toString() {
    return "DEVICE_SRP_AUTH";
  }

  static {
    DeviceSrpChallenge instance = new DeviceSrpChallenge();
    INSTANCE = instance;
  }
}
