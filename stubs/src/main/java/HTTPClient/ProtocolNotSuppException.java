// Stand-in for the HTTP client library that the database maker ships (with its SSL additions): a scheme other than http and https.
package HTTPClient;

import java.io.IOException;

public class ProtocolNotSuppException extends IOException
{
  public ProtocolNotSuppException(String message)
  {
    super(message);
  }
}
