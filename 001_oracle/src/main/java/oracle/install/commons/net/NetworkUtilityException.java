package oracle.install.commons.net;

import oracle.install.commons.util.exception.CheckedException;

/**
 * A network question of this host could not be answered (its cause tells why).
 */
public class NetworkUtilityException extends CheckedException
{
  public NetworkUtilityException(Throwable cause)
  {
    super(cause);
  }
}
