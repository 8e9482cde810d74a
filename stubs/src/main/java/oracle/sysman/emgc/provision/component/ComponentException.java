// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): a failure of the software library.
package oracle.sysman.emgc.provision.component;

public class ComponentException extends Exception
{
  public ComponentException(String message)
  {
    super(message);
  }

  public ComponentException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
