// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): a text that is no URN.
package oracle.sysman.emgc.provision;

public class UrnException extends Exception
{
  public UrnException(String message)
  {
    super(message);
  }
}
