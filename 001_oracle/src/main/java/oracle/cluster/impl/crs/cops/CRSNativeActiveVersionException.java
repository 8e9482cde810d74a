/*
 * Native exception with an empty identifier and a fixed status code, with an optional message.
 */
package oracle.cluster.impl.crs.cops;

public class CRSNativeActiveVersionException extends CRSNativeException
{

  CRSNativeActiveVersionException()
  {
    super("", -559035650, ""); // 0xdeadcafe
  }

  CRSNativeActiveVersionException(String msg)
  {
    super("", -559035650, msg); // 0xdeadcafe
  }

}
