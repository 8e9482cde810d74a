// Stand-in for the HTTP client library that the database maker ships (with its SSL additions): a URI that cannot be parsed.
package HTTPClient;

public class ParseException extends Exception
{
  public ParseException(String message)
  {
    super(message);
  }
}
