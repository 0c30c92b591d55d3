/*
 * Service-level error built on SdkBaseException, with constructors for no message, a message, or a
 * message and a cause.
 */
package country;

import aws.smithy.kotlin.runtime.SdkBaseException;

public class ServiceException extends SdkBaseException {
  public ServiceException() {}

  public ServiceException(String message) {
    super(message);
  }

  public ServiceException(String message, Exception cause) {
    super(message, cause);
  }
}
