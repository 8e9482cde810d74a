package oracle.cluster.impl.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.server.Node;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

import org.apache.sshd.client.ClientBuilder;
import org.apache.sshd.client.SshClient;
import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.cipher.BuiltinCiphers;
import org.apache.sshd.common.cipher.Cipher;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.kex.KeyExchangeFactory;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.common.signature.Signature;

/**
 * Helpers of the cluster library: argument checks, joining of lists and enum values, and facts
 * of this host.
 */
public class Utils
{
  /** ports below this one need the administrator to bind */
  private static final int FIRST_UNPRIVILEGED_PORT = 1024;

  /**
   * @param argName names the argument in the message
   * @throws InvalidArgsException if the text is null or empty
   */
  public static void assertInput(String input, String argName) throws InvalidArgsException
  {
    if (input == null || input.trim().isEmpty())
    {
      Trace.out("invalid argument " + argName + ": '" + input + "'");
      throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, argName);
    }
  }

  /**
   * @param argName names the argument in the message
   * @throws InvalidArgsException if the array is null or empty or holds a null or empty text
   */
  public static void assertInput(String[] input, String argName) throws InvalidArgsException
  {
    if (input == null || input.length == 0)
    {
      Trace.out("invalid argument " + argName + ": no values");
      throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, argName);
    }
    for (String value : input)
    {
      assertInput(value, argName);
    }
  }

  /**
   * Lets the SSH client talk to servers that offer only the older algorithms: ssh-rsa and ssh-dss
   * host keys and signatures, the SHA-1 Diffie-Hellman key exchanges and the CBC ciphers, after
   * the client's own choices.
   */
  public static void enableLegacySSH(SshClient client)
  {
    List<NamedFactory<Signature>> signatures = new ArrayList<NamedFactory<Signature>>(client.getSignatureFactories());
    for (BuiltinSignatures signature : new BuiltinSignatures[] { BuiltinSignatures.rsa, BuiltinSignatures.dsa })
    {
      if (signature.isSupported() && !signatures.contains(signature))
      {
        signatures.add(signature);
      }
    }
    client.setSignatureFactories(signatures);

    List<KeyExchangeFactory> keyExchanges = new ArrayList<KeyExchangeFactory>(client.getKeyExchangeFactories());
    for (BuiltinDHFactories dh : new BuiltinDHFactories[] { BuiltinDHFactories.dhgex, BuiltinDHFactories.dhg14, BuiltinDHFactories.dhg1 })
    {
      boolean present = false;
      for (KeyExchangeFactory keyExchange : keyExchanges)
      {
        present |= keyExchange.getName().equals(dh.getName());
      }
      if (dh.isSupported() && !present)
      {
        keyExchanges.add(ClientBuilder.DH2KEX.apply(dh));
      }
    }
    client.setKeyExchangeFactories(keyExchanges);

    List<NamedFactory<Cipher>> ciphers = new ArrayList<NamedFactory<Cipher>>(client.getCipherFactories());
    for (BuiltinCiphers cipher : new BuiltinCiphers[] { BuiltinCiphers.aes128cbc, BuiltinCiphers.aes192cbc,
                                                        BuiltinCiphers.aes256cbc, BuiltinCiphers.tripledescbc })
    {
      if (cipher.isSupported() && !ciphers.contains(cipher))
      {
        ciphers.add(cipher);
      }
    }
    client.setCipherFactories(ciphers);
    Trace.out("legacy SSH algorithms enabled");
  }

  /**
   * @throws InvalidArgsException if the object is null
   */
  public static void assertInputNotNull(Object input, String argName) throws InvalidArgsException
  {
    if (input == null)
    {
      Trace.out("null argument " + argName);
      throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, argName);
    }
  }

  /**
   * @return the strings joined by commas, for messages ("a,b,c"); "" for none
   */
  public static String strListToList(List<String> list)
  {
    return join(list, ",");
  }

  public static String strListToList(String[] list)
  {
    return strArrToString(list, ",");
  }

  /**
   * @return the strings joined by a comma and a blank, for messages that list names ("a, b")
   */
  public static String strListToList2(List<String> list)
  {
    return join(list, ", ");
  }

  /**
   * @return the elements' texts joined by the separator (an entity's text is its clusterware
   *         name)
   */
  public static String list2String(List<?> list, String separator)
  {
    StringBuilder sb = new StringBuilder();
    for (Object o : list)
    {
      if (sb.length() > 0)
      {
        sb.append(separator);
      }
      sb.append(String.valueOf(o));
    }
    return sb.toString();
  }

  /**
   * @return the names of the nodes joined by the separator
   */
  public static String nodeList2String(List<Node> nodes, String separator) throws NodeException
  {
    return strArrToString(nodeList2StringArr(nodes), separator);
  }

  /**
   * @return the names of the nodes
   */
  public static String[] nodeList2StringArr(List<Node> nodes) throws NodeException
  {
    String[] names = new String[nodes.size()];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = nodes.get(i).getName();
    }
    return names;
  }

  /**
   * @return the strings joined by the separator; "" for none
   */
  public static String strArrToString(String[] array, String separator)
  {
    if (array == null)
    {
      return "";
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < array.length; i++)
    {
      if (i > 0)
      {
        sb.append(separator);
      }
      sb.append(array[i]);
    }
    return sb.toString();
  }

  public static String getString(String[] array, String separator)
  {
    return strArrToString(array, separator);
  }

  /**
   * @return the values (as each enum writes itself) joined by the separator
   */
  public static String getEnumString(Enum<?>[] values, String separator)
  {
    if (values == null)
    {
      return "";
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < values.length; i++)
    {
      if (i > 0)
      {
        sb.append(separator);
      }
      sb.append(values[i].toString());
    }
    return sb.toString();
  }

  public static String getEnumString(Collection<? extends Enum<?>> values, String separator)
  {
    return join(values, separator);
  }

  private static String join(Collection<?> values, String separator)
  {
    if (values == null)
    {
      return "";
    }
    StringBuilder sb = new StringBuilder();
    for (Iterator<?> it = values.iterator(); it.hasNext();)
    {
      sb.append(it.next());
      if (it.hasNext())
      {
        sb.append(separator);
      }
    }
    return sb.toString();
  }

  /**
   * @return the values of a comma-separated list, without blanks around them
   */
  public static String[] convertStringToArray(String list)
  {
    if (list == null || list.trim().isEmpty())
    {
      return new String[0];
    }
    String[] values = list.split(",");
    for (int i = 0; i < values.length; i++)
    {
      values[i] = values[i].trim();
    }
    return values;
  }

  /**
   * @return the name of the administrator of this platform
   */
  public static String getRootUserName()
  {
    return new SystemFactory().CreateSystem().isUnixSystem() ? "root" : "Administrator";
  }

  /**
   * @return true if the port can be bound only by the administrator
   */
  public static boolean isPriviledgedPort(int port)
  {
    return port > 0 && port < FIRST_UNPRIVILEGED_PORT;
  }

  /**
   * @return the canonical form of the path (links and . and .. resolved)
   */
  public static String canonicalizePath(String path) throws IOException
  {
    return new File(path).getCanonicalPath();
  }

  /**
   * @return the last name of the path
   */
  public static String getFileNameFromPath(String path)
  {
    return new File(path).getName();
  }

  /**
   * @return the public key of this user for the secure shell (RSA, else DSA), or null if there
   *         is none
   */
  public static String getRSADSAPath()
  {
    File sshDir = new File(System.getProperty("user.home"), ".ssh");
    for (String name : new String[] {"id_rsa.pub", "id_dsa.pub"})
    {
      File key = new File(sshDir, name);
      if (key.isFile())
      {
        return key.getPath();
      }
    }
    return null;
  }

  /**
   * @return the path of the cluster file system tool (acfsutil) of this node
   */
  public static String getACFSUTILPath()
  {
    oracle.ops.mgmt.nativesystem.NativeSystem system = new SystemFactory().CreateSystem();
    return new File(system.getOFSUtilLocation(), system.getExeName("acfsutil")).getPath();
  }

  public static boolean isDevelopmentEnv()
  {
    return oracle.ops.util.Utils.isDevelopmentEnv();
  }

  public static boolean isODAEnvironment()
  {
    return oracle.ops.util.Utils.isODAEnvironment();
  }

  public static boolean isOCICloud()
  {
    return oracle.ops.util.Utils.isOCICloud();
  }

  public static boolean isExadataCloudService()
  {
    return oracle.ops.util.Utils.isExadataCloudService();
  }

  public static boolean isExadataCloudAtCustomer()
  {
    return oracle.ops.util.Utils.isExadataCloudAtCustomer();
  }

  /**
   * @return the expression of a server category that takes the servers of the given names
   *         (NAME = n1 OR NAME = n2 ...), null for none
   */
  public static Filter generateServerCategoryExpression(String[] serverNames) throws CRSException
  {
    Filter expression = null;
    for (String name : serverNames)
    {
      Filter byName = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceLiterals.NAME.toString(), name);
      expression = (expression == null) ? byName
                                        : FilterFactoryImpl.getExpressionFilter(Filter.Operator.OR, expression, byName);
    }
    return expression;
  }
}
