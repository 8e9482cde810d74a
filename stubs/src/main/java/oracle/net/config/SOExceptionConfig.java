// Stand-in for the maker's network configuration library: a part of an address or connect description (text) that cannot be read.
package oracle.net.config;

import oracle.net.TNSAddress.SOException;

public class SOExceptionConfig extends SOException
{
  public SOExceptionConfig(String message)
  {
    super(message);
  }
}
