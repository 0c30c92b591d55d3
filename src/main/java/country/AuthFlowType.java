/*
 * Flow-type constants built on ListItemComponent, each keeping an int code that getValue and
 * toString turn into the same name.
 */
package country;

import component.ListItemComponent;

public final class AuthFlowType extends ListItemComponent {
  public static final AuthFlowType CUSTOM_AUTH;

  public static final AuthFlowType REFRESH_TOKEN;

  public static final AuthFlowType USER_PASSWORD_AUTH;

  public static final AuthFlowType USER_SRP_AUTH;

  public final int type;

  static {
    CUSTOM_AUTH = new AuthFlowType(0);
    REFRESH_TOKEN = new AuthFlowType(1);
    USER_PASSWORD_AUTH = new AuthFlowType(2);
    USER_SRP_AUTH = new AuthFlowType(3);
  }

  public AuthFlowType(int type) {
    // Every instance passes 24 to the superclass constructor, whatever its code.
    super(24);
    this.type = type;
  }

  @Override
  public final String getValue() {
    // Codes 0 to 2 are matched; 3 and any other value give USER_SRP_AUTH.
    switch(type) {
      case 0:
        return "CUSTOM_AUTH";
      case 1:
        return "REFRESH_TOKEN";
      case 2:
        return "USER_PASSWORD_AUTH";
    } 
    return "USER_SRP_AUTH";
  }

  @Override
  public final String toString() {
    switch(type) {
      case 0:
        return "CUSTOM_AUTH";
      case 1:
        return "REFRESH_TOKEN";
      case 2:
        return "USER_PASSWORD_AUTH";
    } 
    return "USER_SRP_AUTH";
  }
}
