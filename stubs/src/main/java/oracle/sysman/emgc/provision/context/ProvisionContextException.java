// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): the context gives no repository.
package oracle.sysman.emgc.provision.context;

public class ProvisionContextException extends Exception
{
  public ProvisionContextException(String message)
  {
    super(message);
  }

  public ProvisionContextException(Throwable cause)
  {
    super(cause);
  }
}
