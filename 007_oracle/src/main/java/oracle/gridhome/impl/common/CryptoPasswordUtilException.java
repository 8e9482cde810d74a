/*
 * Checked exception carrying only a message, thrown by CryptoPasswordUtil when no password is
 * stored.
 */
package oracle.gridhome.impl.common;

public class CryptoPasswordUtilException extends Exception
{
  public CryptoPasswordUtilException(String msg)
  {
    super(msg);
  }
}
