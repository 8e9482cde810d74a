// Stand-in for the database maker's native wallet library: the default wallet location and PKCS#11 wallets (a description naming library, token and PIN, opened through the JDK's SunPKCS11 provider).
package oracle.security.wallet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class NZNative
{
  private static final String LIBRARY = "library";
  private static final String TOKEN = "token";
  private static final String PIN = "pin";
  private static final int SIZE = 4096;

  public NZNative()
  {
  }

  // ---- default locations ----

  /** The default wallet location of this user: /etc/ORACLE/WALLETS/<user>. */
  public static String R() throws NZException
  {
    String user = System.getProperty("user.name");
    if (user == null)
      throw new NZException("No user name to place the default wallet");
    return "file:" + new File("/etc/ORACLE/WALLETS", user).getPath();
  }

  /** The default wallet location that the Windows registry names; there is none elsewhere. */
  public static String C() throws NZException
  {
    if (!System.getProperty("os.name", "").startsWith("Windows"))
      throw new NZException("No Windows registry on " + System.getProperty("os.name"));
    return "file:" + new File(System.getProperty("user.home"), "ORACLE\\WALLETS").getPath();
  }

  // ---- PKCS#11 wallet description ----

  /** A PKCS#11 wallet description of a library and a token. */
  public static byte[] v(String library, String token) throws NZException
  {
    Properties p = new Properties();
    p.setProperty(LIBRARY, library);
    p.setProperty(TOKEN, token);
    return store(p);
  }

  /** The wallet settings of a description: no directory name and default policies. */
  public static WalletCache T(byte[] data) throws NZException
  {
    load(data);
    return new WalletCache();
  }

  /** The keys on the token: one persona for each key alias. */
  public static Enumeration b(byte[] data) throws NZException
  {
    Vector personas = new Vector();
    try {
      for (String alias : Collections.list(open(load(data)).aliases()))
        personas.addElement(alias.getBytes());
    }
    catch (Exception e) {
      throw new NZException("Cannot read the PKCS#11 token: " + e.getMessage(), e);
    }
    return personas.elements();
  }

  public static boolean t(byte[] data)
  {
    try {
      return load(data).getProperty(LIBRARY) != null;
    }
    catch (NZException e) {
      return false;
    }
  }

  public static String f(byte[] data)
  {
    return get(data, TOKEN);
  }

  public static String c(byte[] data)
  {
    return get(data, LIBRARY);
  }

  public static boolean L(byte[] data, String library)
  {
    return set(data, LIBRARY, library);
  }

  public static boolean J(byte[] data, String pin)
  {
    return set(data, PIN, pin);
  }

  /** Opens the token with the description's PIN. */
  public static boolean d(byte[] data) throws NZException
  {
    y(data);
    return true;
  }

  public static void y(byte[] data) throws NZException
  {
    try {
      open(load(data));
    }
    catch (Exception e) {
      throw new NZException("Cannot log in to the PKCS#11 token: " + e.getMessage(), e);
    }
  }

  public static boolean j(byte[] data, String library, String token) throws NZException
  {
    return set(data, LIBRARY, library) && set(data, TOKEN, token);
  }

  public static void F(byte[] data, String library, String token, String pin, String soPassword) throws NZException
  {
    if (!(set(data, LIBRARY, library) && set(data, TOKEN, token) && set(data, PIN, pin)))
      throw new NZException("Cannot change the PKCS#11 description");
  }

  // ---- inside ----

  private static KeyStore open(Properties p) throws Exception
  {
    Provider provider = Security.getProvider("SunPKCS11").configure(
      "--name=wallet\nlibrary=" + p.getProperty(LIBRARY) + "\ntokenLabel=" + p.getProperty(TOKEN, "") + "\n");
    KeyStore store = KeyStore.getInstance("PKCS11", provider);
    String pin = p.getProperty(PIN);
    store.load(null, pin == null ? null : pin.toCharArray());
    return store;
  }

  private static Properties load(byte[] data) throws NZException
  {
    if (data == null)
      throw new NZException("No PKCS#11 description");
    Properties p = new Properties();
    try {
      p.load(new ByteArrayInputStream(data));
    }
    catch (IOException e) {
      throw new NZException("Bad PKCS#11 description", e);
    }
    return p;
  }

  /** One key=value line each, padded to a fixed size so that later changes fit in the same array. */
  private static byte[] store(Properties p) throws NZException
  {
    StringBuilder sb = new StringBuilder();
    for (String key : p.stringPropertyNames())
      sb.append(key).append('=').append(p.getProperty(key).replace("\\", "\\\\")).append('\n');
    byte[] text = sb.toString().getBytes();
    if (text.length > SIZE)
      throw new NZException("PKCS#11 description too long");
    byte[] data = new byte[SIZE];
    System.arraycopy(text, 0, data, 0, text.length);
    java.util.Arrays.fill(data, text.length, SIZE, (byte)'\n');
    return data;
  }

  private static String get(byte[] data, String key)
  {
    try {
      return load(data).getProperty(key, "");
    }
    catch (NZException e) {
      return "";
    }
  }

  /** Changes the description in place. */
  private static boolean set(byte[] data, String key, String value)
  {
    try {
      Properties p = load(data);
      p.setProperty(key, value);
      byte[] changed = store(p);
      if (changed.length != data.length)
        return false;
      System.arraycopy(changed, 0, data, 0, changed.length);
      return true;
    }
    catch (NZException e) {
      return false;
    }
  }
}
