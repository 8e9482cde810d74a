/*
 * Starts a ManagementServer on a free port, registers a host target and a database target through
 * TargetUtils, then runs EMCPDeconfig's check and clean against that server and asserts that only
 * the host target is left. The helpers share JVM-wide state. secureServer sets the javax.net.ssl
 * trust-store system properties that the HTTPS client reads, and clearTrustStore removes them, so
 * each test that calls secureServer clears them in its finally block. The second test also checks
 * the two refusals of DbTargetManagerImpl.validateOMSInputs, compared with their resource-bundle
 * messages.
 */
package oracle.sysman.assistants.emca.sdkimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.sysman.assistants.emca.exception.OMSValidationException;
import oracle.sysman.assistants.emca.payload.CreateBulkRequest;
import oracle.sysman.assistants.emca.payload.NameValuePair;
import oracle.sysman.assistants.emca.payload.RestManager;
import oracle.sysman.assistants.emca.payload.Targets;
import oracle.sysman.assistants.emca.util.ApplicationUtils;
import oracle.sysman.assistants.emca.util.TargetUtils;
import standin.ManagementServer;

/**
 * The deinstall's EM deconfiguration (EMCPDeconfig check and clean) of a database registered
 * with the stand-in management server over HTTPS: the check finds the database by its emConfig.txt,
 * the clean asks for the OMS user and password, validates them (DbTargetManagerImpl) and deletes
 * the database's target; the validation's refusals.
 */
class EMCPDeconfigTest
{
  /**
   * JUnit gives each test a fresh temporary folder. It holds the key store, the emca folder, and
   * serves as ORACLE_BASE and LOGDIR for the clean.
   */
  @TempDir
  Path base;

  /**
   * A non-null sid adds exactly one property, with id SID. Passing null, as for the host target,
   * leaves the target with no properties.
   */
  private static Targets target(String name, String type, String host, String sid)
  {
    Targets target = new Targets();
    target.setName(name);
    target.setTypeName(type);
    target.setHostName(host);
    if (sid != null)
    {
      NameValuePair pair = new NameValuePair();
      pair.setid("SID");
      pair.setValue(sid);
      target.getProperties().add(pair);
    }
    return target;
  }

  private ManagementServer secureServer() throws Exception
  {
    // The same file is given to the server and named as the JVM's trust store, so the HTTPS
    // client's trust store is the file the server was built with.
    File keyStore = base.resolve("oms.p12").toFile();
    // The port is never fixed. Callers read the actual one back with getPort for the URLs and for
    // emConfig.txt.
    ManagementServer oms = new ManagementServer(0, "sysman", "welcome1", keyStore);
    // These are JVM-wide properties, set before start. If they were not cleared afterwards, later
    // tests in the same JVM would inherit this trust store.
    System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
    System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    oms.start();
    return oms;
  }

  private static void clearTrustStore()
  {
    System.clearProperty("javax.net.ssl.trustStore");
    System.clearProperty("javax.net.ssl.trustStorePassword");
    System.clearProperty("javax.net.ssl.trustStoreType");
  }

  @Test
  void theCleanDeletesTheRegisteredDatabaseTarget() throws Exception
  {
    ManagementServer oms = secureServer();
    // The clean reads the user and the password from standard input, so the original stream is
    // saved here and restored in finally.
    InputStream stdin = System.in;
    try
    {
      // The host name comes from EMCPDeconfig, so the targets are registered under the same host
      // name the deconfiguration computes.
      String host = EMCPDeconfig.getLocalHost();
      RestManager rest = new RestManager();
      rest.setUserName("sysman");
      rest.setPwd("welcome1");
      rest.setEmUrl("https://localhost:" + oms.getPort() + "/em/api/targets");
      List<Targets> targets = new ArrayList<Targets>();
      targets.add(target(host, "host", host, null));
      targets.add(target("orcl", "oracle_database", host, "orcl"));
      CreateBulkRequest create = new CreateBulkRequest();
      create.getTargets().addAll(targets);
      new TargetUtils().submitaddRequest(create, rest, targets);
      // The server lists each target as its name, a space, and its type, in registration order.
      assertEquals(List.of(host + " host", "orcl oracle_database"), oms.getTargets());

      // Only orcl gets an emConfig.txt. Its single line holds host, port and OMS user, separated
      // by colons.
      Path emca = Files.createDirectories(base.resolve("admin/orcl/emca"));
      Files.writeString(emca.resolve("emConfig.txt"), "localhost:" + oms.getPort() + ":sysman\n");
      Properties props = new Properties();
      // sales is listed but has no emca folder, and the assertion on EMCP.DB_UNIQUE_NAME_LIST
      // below expects the check to keep only orcl.
      props.setProperty("DB_UNIQUE_NAME_LIST", "orcl,sales");
      props.setProperty("ORACLE_BASE", base.toString());
      props.setProperty("ORACLE_HOME", base.resolve("home").toString());
      props.setProperty("LOGDIR", base.toString());
      props.setProperty("HOME_TYPE", "SIDB");
      props.setProperty("LOCAL_SID.orcl", "orcl");

      // checkConfig writes its findings back into props: a checkpoint per database and the
      // filtered list. The same Properties object is then handed to cleanConfig.
      assertTrue(EMCPDeconfig.checkConfig(props).contains(ApplicationUtils.getResBundle().getString("DB_TO_UPDATE") + "[orcl]"));
      assertEquals("GCCONTROL_AGENT_REGISTER", props.getProperty("EMCP.CHECK_POINT.orcl"));
      assertEquals("orcl", props.getProperty("EMCP.DB_UNIQUE_NAME_LIST"));

      // the user is taken as given in emConfig.txt (empty answer), then the password
      System.setIn(new ByteArrayInputStream("\nwelcome1\n".getBytes(StandardCharsets.UTF_8)));
      // Success is reported per database as the bundle message followed directly by the name, here
      // orcl. After the clean, only the host target remains on the server.
      assertTrue(EMCPDeconfig.cleanConfig(props).contains(ApplicationUtils.getResBundle().getString("CLEAN_EM_CONFIG_SUCC") + "orcl"));
      assertEquals(List.of(host + " host"), oms.getTargets());
    }
    finally
    {
      // Standard input, the server and the trust-store properties are undone even when an
      // assertion fails, so the next test starts without them.
      System.setIn(stdin);
      oms.stop();
      clearTrustStore();
    }
  }

  @Test
  void theValidationRefusesAWrongPasswordAndAServiceThatIsDown() throws Exception
  {
    ManagementServer oms = secureServer();
    try
    {
      String port = String.valueOf(oms.getPort());
      DbTargetManagerImpl manager = new DbTargetManagerImpl();
      // The server is running and the password is wrong, so the refusal must carry the
      // INVALID_CRED message.
      OMSValidationException refused = assertThrows(OMSValidationException.class,
                                                    () -> manager.validateOMSInputs("localhost", port, "sysman", "wrong", "host1"));
      assertEquals(ApplicationUtils.getResBundle().getString("INVALID_CRED"), refused.getMessage());
    }
    finally
    {
      oms.stop();
      clearTrustStore();
    }
    // This server uses the three-argument constructor with no key store, and it runs after the
    // trust store is cleared. Because it is started and stopped at once, its port is known but
    // nothing serves it, and validation must answer OMS_NOT_UP.
    ManagementServer down = new ManagementServer(0, "sysman", "welcome1");
    down.start();
    down.stop();
    OMSValidationException notUp = assertThrows(OMSValidationException.class,
                                                () -> new DbTargetManagerImpl().validateOMSInputs("localhost", String.valueOf(down.getPort()), "sysman", "welcome1", "host1"));
    assertEquals(ApplicationUtils.getResBundle().getString("OMS_NOT_UP"), notUp.getMessage());
  }
}
