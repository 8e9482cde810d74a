package oracle.sysman.assistants.util;

/**
 * The network configuration (listeners, net service names, directory, wallets) could not be read
 * or changed.
 */
public class NetAPIException extends Exception
{
  public NetAPIException()
  {
    super();
  }

  public NetAPIException(String message)
  {
    super(message);
  }
}
