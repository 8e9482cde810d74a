/*
 * Runs the directory service step the way a session runs it, through a wrapping Step, first to
 * create and then to delete the database's entry in a DirectoryServer started for the test. The
 * test seeds the server with the product context entries and writes ldap.ora and listener.ora into
 * a temporary home. It then checks the entry the creation made, the DN kept in the wallet and the
 * init file's ldap_directory_access line. Deletion is checked by the entry's absence and by the
 * parameter now reading NONE. session() builds each run's context with the directory settings, the
 * passwords and the registered flag.
 */
package oracle.sysman.assistants.util.step.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.sysman.assistants.dbma.backend.ha.HANetworkUpdateStepTest;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import standin.DirectoryServer;

/**
 * The directory service step of a session (StepFactory's DIR_SERVICE) on a single-instance
 * database orcl.example.com against the stand-in directory server: its creation (operation 0)
 * registers the database under the product context (cn=OracleContext) and keeps its DN in the wallet; its deletion
 * (1) of a registered database takes the entry off.
 */
class DirServiceStepTest
{
  @TempDir
  Path dir;

  static class Session extends Step
  {
    Session()
    {
      super(StepID.NETWORK_UPDATE, "session", 100);
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
      // callStep runs the step as a sub-step of this one, giving it the whole weight of 100.
      callStep(StepFactory.getBasicStep(StepID.DIR_SERVICE), context, 100);
    }

    public String getStepLogFileName()
    {
      return null;
    }
  }

  /**
   * operation is 0 to create or 1 to delete; registered tells the step whether the database is
   * already in the directory. The wallet and the init file both lie in the test's temporary
   * folder, where the assertions read them.
   */
  private StepContext session(CommonAttributes attributes, int operation, boolean registered) throws Exception
  {
    StepContext context = new StepContext(attributes, operation, HANetworkUpdateStepTest.messages());
    context.addListenerToUpdate("LISTENER");
    DSRegistrationSettings settings = new DSRegistrationSettings();
    settings.setDirectoryServiceType("OID");
    settings.setRegisterWithDS(true);
    settings.setUserDN("cn=orcladmin");
    settings.setDirectoryServiceWalletLocation(dir.resolve("wallet").toString());
    context.setDSRegistrationSettings(settings);
    context.setDirServicePassword("welcome1");
    context.setWalletPassword("Wallet#123");
    context.setDSRegistered(registered);
    context.getInitParamAttributes().setInitParameterFile(dir.resolve("init.ora").toString());
    return context;
  }

  @Test
  void theDatabaseIsRegisteredOnCreationAndTakenOffOnDeletion() throws Exception
  {
    String context = "cn=OracleContext,dc=example,dc=com";
    // Port 0 leaves the choice of port to the server; getPort reads it back when ldap.ora is
    // written.
    DirectoryServer ds = new DirectoryServer(0, "dc=example,dc=com", "cn=orcladmin", "welcome1");
    // The context entries are added before the server starts, so the step finds the containers it
    // registers the database under.
    ds.server().add("dn: " + context, "objectClass: orclContext", "cn: OracleContext");
    ds.server().add("dn: cn=Products," + context, "objectClass: orclContainer", "cn: Products");
    ds.server().add("dn: cn=OracleDBSecurity,cn=Products," + context, "objectClass: orclContainer", "cn: OracleDBSecurity");
    ds.start();
    try
    {
      Path home = dir.resolve("home");
      Files.createDirectories(home.resolve("network/admin"));
      // ldap.ora names this server's port and the default admin context the step looks the product
      // context up in.
      Files.writeString(home.resolve("network/admin/ldap.ora"), "DIRECTORY_SERVERS=(localhost:" + ds.getPort()
                        + ")\nDEFAULT_ADMIN_CONTEXT=\"dc=example,dc=com\"\nDIRECTORY_SERVER_TYPE=OID\n");
      Files.writeString(home.resolve("network/admin/listener.ora"),
                        "LISTENER=(DESCRIPTION_LIST=(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=localhost)(PORT=1521))))\n");
      CommonAttributes attributes = new CommonAttributes();
      attributes.setOracleHome(home.toString());
      attributes.setSID("orcl");
      attributes.setDBName("orcl");
      attributes.setDBDomain("example.com");

      new Session().execute(session(attributes, 0, false));
      assertNotNull(ds.server().getEntry("cn=orcl," + context));
      assertEquals("cn=orcl," + context,
                   new NetworkUtils(home.toString()).getWalletEntry(dir.resolve("wallet").toString(), "Wallet#123", "ORACLE.SECURITY.DN"));
      // After creation the init file holds exactly this one parameter line, once trimmed.
      assertEquals("ldap_directory_access=PASSWORD", Files.readString(dir.resolve("init.ora")).trim());

      // The second context is for deletion of a database already registered, the case in which the
      // step removes the entry.
      StepContext deletion = session(attributes, 1, true);
      new Session().execute(deletion);
      assertNull(ds.server().getEntry("cn=orcl," + context));
      // The deletion's parameter value is read from the context's init parameters, not from the
      // file.
      assertEquals("NONE", deletion.getInitParamAttributes().getDBParameter("ldap_directory_access").getStringValue());
    }
    finally
    {
      ds.stop();
    }
  }
}
