// Stand-in for the HTTP client library that the database maker ships (with its SSL additions): decides which cookies that servers set are kept.
package HTTPClient;

import java.net.HttpCookie;

public interface CookiePolicyHandler
{
  boolean acceptCookie(HttpCookie cookie);
}
