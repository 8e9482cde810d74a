/*
 * Answers questions about one account name given either as DOMAIN\name or as name@domain.
 * getDomainname and accountName split the name, and isBuiltinAccount cuts short the checks that do
 * not apply to service accounts. Whether an account exists is decided by the exit code of net
 * user, run locally or with /domain. Password, administrator and gMSA checks go to
 * WinSecurityNative and throw on a failed status. The node-list overloads run the security tool on
 * each node and return one answer per node; every node that failed goes into a single
 * CompositeOperationException.
 */
package oracle.cluster.impl.winsecurity;

import java.net.InetAddress;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.ConcurrencyException;
import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.User;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * A Windows user, known by its name: "NT AUTHORITY\..." and the service accounts are built in, a
 * "DOMAIN\name" whose domain is not this computer is a domain user.
 */
public class UserImpl implements User
{
  /**
   * Entries are lower case because isBuiltinAccount lowercases the name before the lookup, so "NT
   * AUTHORITY\SYSTEM" matches.
   */
  private static final List<String> BUILTIN = Arrays.asList("localsystem", "nt authority\\system",
      "nt authority\\localservice", "nt authority\\local service", "nt authority\\networkservice",
      "nt authority\\network service");

  private final String m_name;
  private final String m_password;
  private final boolean m_builtin;
  private final String m_srcloc;

  UserImpl(Credentials credentials) throws WindowsSecurityException
  {
    this(credentials, null);
  }

  /**
   * @param srcLoc where the security tool that answers for other nodes runs from
   */
  UserImpl(Credentials credentials, String srcLoc) throws WindowsSecurityException
  {
    if (credentials == null || credentials.getUsername() == null)
    {
      throw new WindowsSecurityException("no user name");
    }
    m_name = credentials.getUsername().trim();
    // The account counts as built in whenever the credentials name a built-in user, whatever the
    // user name says.
    m_builtin = credentials.getBuiltinUser() != null;
    m_password = credentials.getPassword();
    m_srcloc = srcLoc;
  }

  public boolean isBuiltinAccount()
  {
    return m_builtin || BUILTIN.contains(m_name.toLowerCase());
  }

  public boolean isUserDomainUser() throws WindowsSecurityException
  {
    int slash = m_name.indexOf('\\');
    // slash <= 0 rules out names without a backslash and names that start with one; so "bob@corp"
    // is never a domain user here, even though getDomainname returns "corp" for it.
    if (slash <= 0 || isBuiltinAccount())
    {
      return false;
    }
    // Compares against the short host name, case ignored: "HOST1\bob" on host1.example.com gives
    // "host1", which matches, so the account is local.
    return !getDomainname().equalsIgnoreCase(localComputerName());
  }

  public String getDomainname()
  {
    int slash = m_name.indexOf('\\');
    if (slash > 0)
    {
      return m_name.substring(0, slash);
    }
    int at = m_name.indexOf('@');
    return at > 0 ? m_name.substring(at + 1) : null;
  }

  public boolean isExists() throws WindowsSecurityException
  {
    if (isBuiltinAccount() || isExistsLocalAccount())
    {
      return true;
    }
    // Only domain-qualified names are looked up in the domain, and only by account name:
    // "CORP\bob" runs "net user bob /domain".
    return getDomainname() != null && netUser(accountName(), true);
  }

  public boolean isUserMSA()
  {
    // The name without its domain must end in "$": "CORP\svc$" gives "svc$", which is true.
    return accountName().endsWith("$");
  }

  public boolean isExistsLocalAccount() throws WindowsSecurityException
  {
    String domain = getDomainname();
    // A name qualified with another domain is never looked up locally; an unqualified name, or one
    // qualified with this computer's name, goes to net user without /domain.
    if (domain != null && !domain.equalsIgnoreCase(localComputerName()))
    {
      return false;
    }
    return netUser(accountName(), false);
  }

  public boolean isValidPassword() throws WindowsSecurityException
  {
    // A missing password or a built-in account gives false without any native call.
    if (m_password == null || isBuiltinAccount())
    {
      return false;
    }
    NativeResult result = new NativeResult();
    WinSecurityNative.isValidPassword(m_name, m_password, result);
    return booleanResult(result);
  }

  public boolean isValidUser() throws WindowsSecurityException
  {
    return isExists() && isValidPassword();
  }

  public boolean isAdministrator() throws WindowsSecurityException
  {
    NativeResult result = new NativeResult();
    WinSecurityNative.isUserAdministrator(m_name, result);
    return booleanResult(result);
  }

  public Map<String, Boolean> isAdministrator(String localNodeName, String[] nodeNames)
    throws WindowsSecurityException, CompositeOperationException
  {
    // The single entry is keyed by localNodeName as given, even when it is null.
    if (nodeNames == null || nodeNames.length == 0)
    {
      Map<String, Boolean> local = new HashMap<String, Boolean>();
      local.put(localNodeName, isAdministrator());
      return local;
    }
    return onNodes(localNodeName, nodeNames, WinSecurityCommand.CommandType.isUserAdministrator);
  }

  public boolean isGroupMSA() throws WindowsSecurityException
  {
    if (!isUserMSA())
    {
      return false;
    }
    NativeResult result = new NativeResult();
    WinSecurityNative.isUserGMSA(m_name, result);
    return booleanResult(result);
  }

  public Map<String, Boolean> isGroupMSA(String localNodeName, String[] nodeNames)
    throws WindowsSecurityException, CompositeOperationException
  {
    if (nodeNames == null || nodeNames.length == 0)
    {
      Map<String, Boolean> local = new HashMap<String, Boolean>();
      local.put(localNodeName, isGroupMSA());
      return local;
    }
    return onNodes(localNodeName, nodeNames, WinSecurityCommand.CommandType.isUserGMSA);
  }

  /** the answer of each node to the security tool's command about this user */
  private Map<String, Boolean> onNodes(String localNodeName, String[] nodeNames,
                                       WinSecurityCommand.CommandType command)
    throws WindowsSecurityException, CompositeOperationException
  {
    List<String> failedNodes = new ArrayList<String>();
    Map<Object, NativeResult> resultMap = new LinkedHashMap<Object, NativeResult>();
    try
    {
      WinSecurityCommandExecution.executeCommands(localNodeName, nodeNames, command, new String[] { m_name },
                                                  m_srcloc, failedNodes, resultMap);
    }
    catch (ConcurrencyException e)
    {
      throw new WindowsSecurityException(e);
    }
    // Any node failing discards the answers of the nodes that succeeded; each failed node becomes
    // its own exception inside the composite.
    if (!failedNodes.isEmpty())
    {
      CompositeOperationException e = new CompositeOperationException();
      for (String node : failedNodes)
      {
        e.addException(new WindowsSecurityException(command + " of " + m_name + " failed on " + node), false);
      }
      throw e;
    }
    Map<String, Boolean> answers = new LinkedHashMap<String, Boolean>();
    for (Map.Entry<Object, NativeResult> entry : resultMap.entrySet())
    {
      // Keys are node names as executeCommands put them; the LinkedHashMap keeps them in the order
      // the nodes were run.
      answers.put((String) entry.getKey(), entry.getValue().getBooleanResult());
    }
    return answers;
  }

  private static boolean booleanResult(NativeResult result) throws WindowsSecurityException
  {
    if (!result.getStatus())
    {
      throw new WindowsSecurityException(result.getException());
    }
    return result.getBooleanResult();
  }

  /** the name without its domain */
  private String accountName()
  {
    // "CORP\bob" and "bob@corp" both give "bob"; a bare name comes back unchanged.
    int slash = m_name.indexOf('\\');
    if (slash > 0)
    {
      return m_name.substring(slash + 1);
    }
    int at = m_name.indexOf('@');
    return at > 0 ? m_name.substring(0, at) : m_name;
  }

  private static String localComputerName() throws WindowsSecurityException
  {
    try
    {
      // Keeps only the first label of the host name: "host1.example.com" gives "host1".
      return InetAddress.getLocalHost().getHostName().split("\\.")[0];
    }
    catch (UnknownHostException e)
    {
      throw new WindowsSecurityException(e);
    }
  }

  /** whether "net user NAME [/domain]" knows the account */
  private static boolean netUser(String name, boolean domain) throws WindowsSecurityException
  {
    ProcessBuilder pb = domain ? new ProcessBuilder("net", "user", name, "/domain")
                               : new ProcessBuilder("net", "user", name);
    pb.redirectErrorStream(true);
    // Output is thrown away, together with stderr, which redirectErrorStream merged into it, so
    // only the exit code counts: 0 means the account is known.
    pb.redirectOutput(ProcessBuilder.Redirect.DISCARD);
    try
    {
      return pb.start().waitFor() == 0;
    }
    catch (IOException e)
    {
      throw new WindowsSecurityException(e);
    }
    catch (InterruptedException e)
    {
      // Restores the interrupt flag before wrapping, so callers further up can still see the
      // interruption.
      Thread.currentThread().interrupt();
      throw new WindowsSecurityException(e);
    }
  }
}
