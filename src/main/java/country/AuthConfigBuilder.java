/*
 * Mutable builder whose fields hold the parts of an auth request. Each configure method passes a
 * fresh object to a caller-supplied block and wraps the result.
 */
package country;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class AuthConfigBuilder {
  public AuthConfig authContext;

  public AuthChallenge challenge;

  public Map challengeParameters;

  public String clientId;

  public Map metadata;

  public String session;

  public CallbackLambda parameters;


  public final void configureAttributes(Function1 block) {
    // Each call replaces the previous parameters.
    UserPoolId userPoolId = new UserPoolId();
    block.invoke(userPoolId);
    parameters = new CallbackLambda(userPoolId);
  }

  public final void configureAuthConfig(Function1 block) {
    MfaCode mfaCode = new MfaCode();
    block.invoke(mfaCode);
    authContext = new AuthConfig(mfaCode);
  }
}
