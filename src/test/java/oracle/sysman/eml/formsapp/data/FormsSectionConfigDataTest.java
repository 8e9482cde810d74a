/*
 * Checks and installs the Forms recorder through a Perl script run by a ManagementAgent, using a
 * repository held in an in-memory H2 database. The script writes frmrecorder.jar under the Forms
 * home for an install and reports whether that jar exists for checkRecorderInstalled. The agent's
 * URL and the Forms home go into mgmt_targets and mgmt_target_properties. FormsSectionConfigData
 * then runs in order against them: a wrong password, a blank user name, a check that finds no
 * recorder, the install, a check that finds it, and a page of type oracle_ebs.
 */
package oracle.sysman.eml.formsapp.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ManagementAgent;

/** The Forms server's recorder checked and installed through forms_setup.pl on the target's agent. */
class FormsSectionConfigDataTest
{
  /**
   * Same proxy helper as elsewhere: a single String argument is looked up by its value, any other
   * call by the method name, and a missing key gives null.
   */
  @SuppressWarnings("unchecked")
  private static <T> T answering(Class<T> type, Map<String, Object> values)
  {
    return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type},
        (p, m, args) -> values.get(args != null && args.length == 1 && args[0] instanceof String ? args[0] : m.getName()));
  }

  /**
   * The request answers the Forms target's name and type and, when given, username and password. A
   * null user or password leaves that key out, so the request returns null for it. The PageInfo
   * properties carry the target and the type, and the type decides which target property applies.
   */
  private static PageInfo page(String type, String user, String password)
  {
    Map<String, Object> values = new HashMap<>();
    values.put("getLocale", Locale.ENGLISH);
    values.put("getContextPath", "/em");
    values.put("formsName", "forms1");
    values.put("formsType", "formsapp");
    if (user != null)
      values.put("username", user);
    if (password != null)
      values.put("password", password);
    ServletContext context = answering(ServletContext.class, new HashMap<>());
    values.put("getSession", answering(HttpSession.class, Map.of("getServletContext", context)));
    Map<String, Object> properties = new HashMap<>();
    properties.put("target", "forms1");
    properties.put("type", type);
    return new PageInfo("formsapp/formsConfigLogin", properties, new HashMap(), context,
                        answering(HttpServletRequest.class, values), null);
  }

  @Test
  void checksAndInstallsTheRecorderOnTheFormsServer(@TempDir Path dir) throws Exception
  {
    // The script goes in the bin folder of the agent home, dir/emd.
    Path bin = Files.createDirectories(dir.resolve("emd/bin"));
    // the agent's script: the recorder is installed when its jar is in the Forms home's forms/java
    Files.writeString(bin.resolve("forms_setup.pl"),
        "my ($op, $dir) = @ARGV; my $jar = \"$dir/forms/java/frmrecorder.jar\";\n"
      + "if ($op eq 'checkRecorderInstalled') {\n"
      + "  print \"Checking if Forms recorder have been installed in Forms server\\n\";\n"
      + "  print -e $jar ? \"Recorder Installed\\n\" : \"Recorder Uninstalled\\n\"; exit 0; }\n"
      + "print \"Installing Forms Transaction Monitoring recorder jar files for Forms server\\n\";\n"
      + "open(my $f, '>', $jar) or do { print \"cannot write $jar: check permissions\\n\"; exit 1 };\n"
      + "print \"Forms Transaction Monitoring recorder jar files successfully installed for Forms server\\n\";\n");
    // formsHome is dir/forms/forms/java. Its grandparent, dir/forms, is stored as oracle_home, so
    // the script's "$dir/forms/java/frmrecorder.jar" lands in this folder.
    Path formsHome = Files.createDirectories(dir.resolve("forms/forms/java"));
    // Port 0 lets the agent pick its port, which getUrl reports after start. The credentials
    // oracle and hpw are what the pages' user name and password must match.
    ManagementAgent agent = new ManagementAgent(0, dir.resolve("emd").toFile(), "oracle", "hpw");
    agent.start();
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:formsconfig;MODE=Oracle;DB_CLOSE_DELAY=-1");
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "localhost:1521:emrep");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = conn.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                + "target_type VARCHAR2(64), emd_url VARCHAR2(256), host_name VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                + "property_value VARCHAR2(1024))");
      // Both targets name the running agent in emd_url, and host_name ties forms1 to host1.
      s.execute("INSERT INTO mgmt_targets VALUES ('F1', 'forms1', 'formsapp', '" + agent.getUrl() + "', 'host1')");
      s.execute("INSERT INTO mgmt_targets VALUES ('H1', 'host1', 'host', '" + agent.getUrl() + "', 'host1')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('F1', 'oracle_home', '" + formsHome.getParent().getParent() + "')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('H1', 'OS', 'Linux')");

      // The constructor already reads the header and the host from the repository, before any
      // check.
      FormsSectionConfigData wrong = new FormsSectionConfigData(page("formsapp", "oracle", "bad"));
      assertEquals("Configure forms1: Login", wrong.getConfigLoginHeader());
      assertEquals("host1", wrong.getHost());
      // With the wrong password the agent's process fails, so the error message carries its exit
      // code and no privilege is granted.
      wrong.checkPrivilege(page("formsapp", "oracle", "bad"));
      assertTrue(wrong.getHasError());
      assertEquals("Error from external process: 7", wrong.getErrorMsg());
      assertFalse(wrong.getHasPrivilege());

      FormsSectionConfigData data = new FormsSectionConfigData(page("formsapp", "oracle", "hpw"));
      // A user name of one space counts as blank, so the check stops with a prompt.
      data.checkPrivilege(page("formsapp", " ", "hpw"));
      assertEquals("Enter a user name.", data.getErrorMsg());
      // Clears the blank-name error before the next check.
      data.resetError();
      data.checkPrivilege(page("formsapp", "oracle", "hpw"));
      assertFalse(data.getHasError(), data.getErrorMsg());
      assertTrue(data.getHasPrivilege());
      // The jar is not in forms/java yet, so the script prints "Recorder Uninstalled".
      assertFalse(data.getRecorderInstalled());
      assertTrue(data.getConfirmMsg().startsWith("The Forms server will be configured"));
      // Runs the script without the check operation, so it creates the jar file.
      data.installRecorderJars(page("formsapp", "oracle", "hpw"));
      assertTrue(data.getRecorderInstalled());
      // The check now finds the jar, and the confirmation message changes to match.
      data.checkPrivilege(page("formsapp", "oracle", "hpw"));
      assertTrue(data.getConfirmMsg().startsWith("This Forms server has already been configured"));

      // For type oracle_ebs the Forms jar location is reported missing, even though forms1 has an
      // oracle_home.
      data.checkPrivilege(page("oracle_ebs", "oracle", "hpw"));
      assertEquals("Missing target property for forms1: the location of the Forms jar files is required for the configuration.",
                   data.getErrorMsg());
    }
    finally
    {
      // Stops the agent first, then restores the system properties as in the other tests.
      agent.stop();
      System.clearProperty(ConnectionService.REP_CONNECT_DESCRIPTOR);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
