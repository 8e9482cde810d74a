// Stand-in for the HTTP client library that the database maker ships (with its SSL additions): an error of the request's handling (redirects, authorization, cookies).
package HTTPClient;

public class ModuleException extends Exception
{
  public ModuleException(String message)
  {
    super(message);
  }
}
