/*
 * Runs crskeytoolctl command lines inside this process and turns each into an exit code.
 * executeEmbedded reads the command from args[0] and flag/value pairs after it, then resolves and
 * creates the security directory through TLSConfiguration. It then either writes an empty PKCS12
 * store for a key (createKey) or copies, enables, disables or deletes a user certificate kept as
 * NAME.p12. setState records each certificate's state in the properties file usercerts of that
 * directory, reading and rewriting the whole file on every change.
 */
package oracle.cluster.jwccred.seckeys;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.GroupPrincipal;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFilePermissions;
import java.nio.file.attribute.UserPrincipal;
import java.nio.file.attribute.UserPrincipalLookupService;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.cluster.jwccred.common.StoreException;
import oracle.cluster.jwccred.tls.TLSConfiguration;
import oracle.ops.mgmt.trace.Trace;

/**
 * The clusterware's key store tool (crskeytoolctl) run in this process: -createkey makes a key
 * store for a key (its user, group and permissions as given), -addusercert keeps a user
 * certificate (a PKCS12 file) under a name, -enable/-disable switch a user certificate,
 * -delete removes it. The stores live in TLSConfiguration's directory; the user certificates'
 * states in its file "usercerts".
 */
public class CRSKeytoolCtl
{
  /** the command of a crskeytoolctl line */
  public static enum CommandOption
  {
    /**
     * Each command is matched against args[0] by exact, case-sensitive string equality.
     */
    CREATEKEY("-createkey"), ADD_USER_CERT("-addusercert"), ENABLE("-enable"), DISABLE("-disable"),
    DELETE("-delete");

    private final String m_option;

    CommandOption(String option)
    {
      m_option = option;
    }

    public String getOption()
    {
      return m_option;
    }
  }

  /** an argument of a crskeytoolctl command, followed by its value */
  public static enum CommandArgument
  {
    /**
     * Every argument is parsed as a flag followed by exactly one value; a flag with no value makes
     * the line invalid.
     */
    KEY("-key"), USER("-user"), GROUP("-group"), PERMS("-perms"), P12FILE("-p12file"), CERTNAME("-certname");

    private final String m_argument;

    CommandArgument(String argument)
    {
      m_argument = argument;
    }

    public String getArgument()
    {
      return m_argument;
    }
  }

  /**
   * Properties file in the security directory that maps a certificate name to enabled or disabled.
   */
  private static final String USERCERTS = "usercerts";

  private CRSKeytoolCtl()
  {
  }

  /**
   * Runs a command line; 0 when it succeeded, 1 (with the reason on standard error) when not,
   * 2 for a wrong command line.
   */
  public static int executeEmbedded(String[] args)
  {
    // Exit code 2 marks a malformed command line, 1 a command that was understood but failed, and
    // 0 success.
    if (args == null || args.length == 0)
    {
      System.err.println("crskeytoolctl: no command given");
      return 2;
    }
    Map<String, String> values = new HashMap<String, String>();
    // Pairs start at index 1 because args[0] is the command: {"-enable","-certname","web"} puts
    // -certname=web. An odd count such as {"-delete","-certname"} fails at i=1, because i+1=2
    // reaches the length. A repeated flag keeps its last value, and flags that no command reads
    // are stored but ignored.
    for (int i = 1; i < args.length; i += 2)
    {
      if (i + 1 >= args.length)
      {
        System.err.println("crskeytoolctl: " + args[i] + " needs a value");
        return 2;
      }
      values.put(args[i], args[i + 1]);
    }
    try
    {
      // Resolving the directory can throw StoreException, giving exit code 1. mkdirs runs before
      // every command so the writes below don't fail on a missing directory. Its result is
      // unchecked, so a failure shows up later as an IOException.
      String dir = TLSConfiguration.getInstance().getSecurityDir();
      new File(dir).mkdirs();
      if (CommandOption.CREATEKEY.getOption().equals(args[0]))
      {
        // Only -key is required; user, group and perms stay null when absent and leave the file as
        // created.
        createKey(dir, need(values, CommandArgument.KEY), values.get(CommandArgument.USER.getArgument()),
                  values.get(CommandArgument.GROUP.getArgument()), values.get(CommandArgument.PERMS.getArgument()));
      }
      else if (CommandOption.ADD_USER_CERT.getOption().equals(args[0]))
      {
        String name = need(values, CommandArgument.CERTNAME);
        // The .p12 file is copied as is, without being opened or checked, and replaces a
        // certificate of the same name.
        Files.copy(new File(need(values, CommandArgument.P12FILE)).toPath(), new File(dir, name + ".p12").toPath(),
                   java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Adding always records the certificate as enabled, even when an earlier one of that name
        // was disabled.
        setState(dir, name, "enabled");
        System.out.println("User certificate " + name + " added successfully.");
      }
      else if (CommandOption.ENABLE.getOption().equals(args[0]) || CommandOption.DISABLE.getOption().equals(args[0]))
      {
        String name = need(values, CommandArgument.CERTNAME);
        // Enable and disable require NAME.p12 to exist, so no state is recorded for a certificate
        // that was never added.
        if (!new File(dir, name + ".p12").isFile())
        {
          System.err.println("crskeytoolctl: no user certificate " + name);
          return 1;
        }
        setState(dir, name, CommandOption.ENABLE.getOption().equals(args[0]) ? "enabled" : "disabled");
      }
      else if (CommandOption.DELETE.getOption().equals(args[0]))
      {
        String name = need(values, CommandArgument.CERTNAME);
        // File.delete returns false both when the file is missing and when it can't be removed; in
        // either case the state entry is kept.
        if (!new File(dir, name + ".p12").delete())
        {
          System.err.println("crskeytoolctl: no user certificate " + name);
          return 1;
        }
        // The state entry is removed only after the file is gone.
        setState(dir, name, null);
      }
      else
      {
        System.err.println("crskeytoolctl: unknown command " + args[0]);
        return 2;
      }
      return 0;
    }
    catch (IllegalArgumentException e)
    {
      // Raised by need() for a missing or empty required value and by
      // PosixFilePermissions.fromString for a malformed perms string; both count as command line
      // errors.
      System.err.println("crskeytoolctl: " + e.getMessage());
      return 2;
    }
    catch (IOException | StoreException | UnsupportedOperationException e)
    {
      // The trace gets the exception with its type, while standard error gets only its message.
      Trace.out("crskeytoolctl " + args[0] + " failed: " + e);
      System.err.println("crskeytoolctl: " + e.getMessage());
      return 1;
    }
  }

  /**
   * Returns a required argument's value; a null or empty value throws IllegalArgumentException,
   * which executeEmbedded turns into exit code 2.
   */
  private static String need(Map<String, String> values, CommandArgument arg)
  {
    String v = values.get(arg.getArgument());
    if (v == null || v.isEmpty())
    {
      throw new IllegalArgumentException(arg.getArgument() + " is missing");
    }
    return v;
  }

  /** an empty key store for the key, owned and open as given ("user:rw-,group:r--,other:---") */
  private static void createKey(String dir, String key, String user, String group, String perms)
    throws IOException, StoreException
  {
    // The store file is named by the key itself, and an existing file is overwritten.
    Path store = new File(dir, key).toPath();
    try (OutputStream out = new FileOutputStream(store.toFile()))
    {
      java.security.KeyStore ks = java.security.KeyStore.getInstance("PKCS12");
      char[] pwd = TLSConfiguration.getInstance().getStorePassword();
      // Loading from null makes an empty store, which is then saved under the stores' shared
      // password from TLSConfiguration.
      ks.load(null, pwd);
      ks.store(out, pwd);
    }
    catch (java.security.GeneralSecurityException e)
    {
      throw new StoreException(e);
    }
    if (perms != null)
    {
      // The text after each colon is joined in the order given, so the parts must come user,
      // group, other. "user:rw-,group:r--,other:---" gives "rw-" + "r--" + "---" = "rw-r-----". A
      // part with no colon is taken whole, since indexOf returns -1.
      StringBuilder rwx = new StringBuilder();
      for (String part : perms.split(","))
      {
        rwx.append(part.substring(part.indexOf(':') + 1));
      }
      Files.setPosixFilePermissions(store, PosixFilePermissions.fromString(rwx.toString()));
    }
    UserPrincipalLookupService lookup = store.getFileSystem().getUserPrincipalLookupService();
    PosixFileAttributeView view = Files.getFileAttributeView(store, PosixFileAttributeView.class);
    // Owner and group change only when they differ from the current ones. A name the system
    // doesn't know throws an IOException, giving exit code 1.
    if (user != null && !user.equals(view.getOwner().getName()))
    {
      UserPrincipal owner = lookup.lookupPrincipalByName(user);
      view.setOwner(owner);
    }
    if (group != null && !group.equals(view.readAttributes().group().getName()))
    {
      GroupPrincipal pgroup = lookup.lookupPrincipalByGroupName(group);
      view.setGroup(pgroup);
    }
  }

  /**
   * Reads, changes and rewrites the usercerts file. A missing file starts as an empty set, a null
   * state removes the name, and the whole set is written back, replacing the file.
   */
  private static void setState(String dir, String name, String state) throws IOException
  {
    File f = new File(dir, USERCERTS);
    Properties p = new Properties();
    if (f.isFile())
    {
      try (InputStream in = new FileInputStream(f))
      {
        p.load(in);
      }
    }
    if (state == null)
      p.remove(name);
    else
      p.setProperty(name, state);
    try (OutputStream out = new FileOutputStream(f))
    {
      p.store(out, null);
    }
  }
}
