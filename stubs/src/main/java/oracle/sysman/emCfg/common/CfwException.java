// Stand-in for the configuration framework's (oracle.sysman.emCfg) error: a template parameter or aggregate value that cannot be had.
package oracle.sysman.emCfg.common;

public class CfwException extends Exception
{
  public CfwException(String message)
  {
    super(message);
  }
}
