// Stand-in for the JDK's com.sun.crypto.provider.SunJCE (not exported by java.base): a provider of the same name, so that adding it leaves the JDK's own SunJCE, already installed, to serve "SunJCE".
package compat.com.sun.crypto.provider;

import java.security.Provider;
import java.security.Security;

public final class SunJCE extends Provider
{
  public SunJCE()
  {
    super("SunJCE", System.getProperty("java.specification.version"),
          "the JDK's SunJCE provider (installed as " + describe() + ")");
  }

  private static String describe()
  {
    Provider jdk = Security.getProvider("SunJCE");
    return (jdk == null) ? "none" : jdk.getInfo();
  }
}
