/*
 * Takes a plug-in through deploy, status reads, plan validation, undeploy and delete. It uses one
 * agent started in a temporary home and a repository reached through the connection service. The
 * class-wide setup saves four system properties and points them at a fresh in-memory H2 database.
 * It then registers two agent targets: one at the running agent and one whose URL does not answer.
 * Both tests share that connection and targets table, and cleanup closes the connection, stops the
 * agent and restores each property.
 */
package oracle.sysman.emx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emSDK.svc.conn.ConnectionService;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ManagementAgent;

/**
 * A management plug-in of the stand-in repository deployed to the stand-in agent and the
 * repository, its status read back, undeployed and deleted.
 */
class MPDeploymentOperationsTest
{
  /**
   * Every property the setup overrides, so cleanup can put each one back.
   */
  private static final String[] SETTINGS = {"oracle.standin.db.url", ConnectionService.REP_CONNECT_DESCRIPTOR,
                                            ConnectionService.REP_USER, ConnectionService.REP_PASSWORD};
  /**
   * Previous values by name; a null value means the property was unset and is cleared rather than
   * set.
   */
  private static final Map<String, String> s_old = new HashMap<String, String>();
  private static ManagementAgent s_agent;
  private static ConnectionService s_connSrv;
  private static Connection s_rep;

  @TempDir
  static Path s_agentHome;

  @BeforeAll
  static void repositoryAndAgent() throws Exception
  {
    for (String name : SETTINGS)
      s_old.put(name, System.getProperty(name));
    // nanoTime gives each run its own database name, so rows kept alive by DB_CLOSE_DELAY=-1 under
    // another name never mix with these.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:emxdeploy" + System.nanoTime() + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "localhost:1521:emrep");
    System.setProperty(ConnectionService.REP_USER, "sysman");
    System.setProperty(ConnectionService.REP_PASSWORD, "x");
    // The agent writes deployed files under the temporary home, where the deploy check below reads
    // them.
    s_agent = new ManagementAgent(0, s_agentHome.toFile(), "oracle", "hostpw");
    s_agent.start();
    s_connSrv = new ConnectionService();
    s_rep = s_connSrv.getPrivateConnection();
    // With auto-commit each statement commits at once, so rows written here are visible to any
    // other connection the operations open.
    s_rep.setAutoCommit(true);
    try (Statement s = s_rep.createStatement())
    {
      // IF NOT EXISTS lets setup go on when the table is already there.
      s.execute("CREATE TABLE IF NOT EXISTS mgmt_targets (target_name VARCHAR(256), target_type VARCHAR(64), emd_url VARCHAR(256))");
      s.execute("INSERT INTO mgmt_targets VALUES ('host1:3872', 'oracle_emd', '" + s_agent.getUrl() + "')");
      // An agent target whose URL does not answer, used for the AGENT_UNREACHABLE check.
      s.execute("INSERT INTO mgmt_targets VALUES ('gone:3872', 'oracle_emd', 'http://127.0.0.1:9/emd/main/')");
    }
  }

  @AfterAll
  static void close() throws Exception
  {
    s_rep.close();
    s_agent.stop();
    for (String name : SETTINGS)
      if (s_old.get(name) == null)
        System.clearProperty(name);
      else
        System.setProperty(name, s_old.get(name));
  }

  /**
   * Inserts a plug-in of the given version with metadata entry "1", whose content carries the
   * version, and an empty JOB_DEFINITION entry "2" without attributes, then returns its key.
   */
  private static ManagementPluginKey plugin(String version) throws Exception
  {
    ManagementPluginKey key = new ManagementPluginKey("acme_server", version);
    ManagementPlugin mp = new ManagementPlugin(key);
    MPEntry metadata = MPEntryFactory.getFactory(mp).getInstance("TARGET_TYPE_METADATA");
    metadata.init(key, "TARGET_TYPE_METADATA", "1", Collections.singletonMap("file", "acme_server.xml"));
    metadata.setContents(new ByteArrayInputSource(("<TargetMetadata VERSION=\"" + version + "\"/>").getBytes("UTF-8")));
    mp.addMPEntry(metadata);
    MPEntry jobs = MPEntryFactory.getFactory(mp).getInstance("JOB_DEFINITION");
    jobs.init(key, "JOB_DEFINITION", "2", null);
    jobs.setContents(new ByteArrayInputSource(new byte[0]));
    mp.addMPEntry(jobs);
    NewAPIUtil.insertManagementPlugin(mp, s_rep);
    return key;
  }

  @Test
  void aPluginDeployedToAnAgentUndeployedAndDeleted() throws Exception
  {
    ManagementPluginKey key = plugin("2.0");
    ManagementPluginKey older = plugin("1.0");
    // Target names resolve to agent destinations through mgmt_targets; a name with no row throws
    // InvalidAgentException, as checked below.
    Set agents = AgentDestination.getAgentDestinations(s_rep, Collections.singleton("host1:3872"));

    new DeployMPOperation(s_connSrv, null).execute(key, agents);
    // The metadata entry is written under the agent home, by plug-in name and file attribute, with
    // the 2.0 content.
    File metadata = new File(s_agentHome.toFile(), "sysman/emx/acme_server/metadata/acme_server.xml");
    assertEquals("<TargetMetadata VERSION=\"2.0\"/>", new String(Files.readAllBytes(metadata.toPath()), "UTF-8"));
    // Map from plug-in name to a map from destination name to StatusInfo, covering every agent and
    // every status.
    Map status = (Map)NewAPIUtil.getDeploymentStatus("acme_server", MPOperation.AGENT_WILDCARD,
                                                     EmxConstants.DEPLOYMENT_STATUS_ALL, s_rep).get("acme_server");
    assertEquals(EmxConstants.DEPLOYMENT_STATUS_SUCCESS, ((StatusInfo)status.get("host1:3872")).getStatus());
    // The repository is a destination of its own, EM_REPOSITORY, and it is READY where the agent
    // is SUCCESS.
    assertEquals(EmxConstants.DEPLOYMENT_STATUS_READY, ((StatusInfo)status.get("EM_REPOSITORY")).getStatus());
    // The key returned is the 2.0 just deployed, not the 1.0 inserted after it.
    assertEquals(key, NewAPIUtil.getHighWaterMark("acme_server", s_rep));

    // an older version than the repository's, and an agent that does not answer
    DeploymentErrorsException planErrors = assertThrows(DeploymentErrorsException.class,
        () -> new DeployMPOperation(s_connSrv, null).validateDeploymentPlan(older,
                  AgentDestination.getAgentDestinations(s_rep, Collections.singleton("gone:3872"))));
    // Repository errors come from the version check, since 1.0 is below the 2.0 already deployed.
    assertEquals("OLDER_THAN_DEPLOYED", ((StatusError)((StatusInfo)planErrors.getRepErrorInfos().get(0)).getErrors().get(0)).getMessageId());
    // Agent errors come from the target that does not answer; one exception carries both lists.
    assertEquals("AGENT_UNREACHABLE", ((StatusError)((StatusInfo)planErrors.getAgentErrorInfos().get(0)).getErrors().get(0)).getMessageId());
    // nohost:1 has no row in mgmt_targets.
    assertThrows(InvalidAgentException.class,
                 () -> AgentDestination.getAgentDestinations(s_rep, Collections.singleton("nohost:1")));

    // deployed to an agent: not deleted
    Set[] errors = DeleteMPOperation.deleteManagementPlugin(Collections.singleton(key), s_connSrv, null);
    // The first set returns the keys that were kept; the plug-in stays because it is still
    // deployed.
    assertEquals(Collections.singleton(key), errors[0]);

    // Undeploy removes the file from the agent and the plug-in's status rows, leaving the status
    // map empty.
    new UndeployMPOperation(s_connSrv, null).execute(key, agents);
    assertFalse(metadata.exists());
    assertTrue(NewAPIUtil.getDeploymentStatus("acme_server", MPOperation.AGENT_WILDCARD,
                                              EmxConstants.DEPLOYMENT_STATUS_ALL, s_rep).isEmpty());

    errors = DeleteMPOperation.deleteManagementPlugin(Collections.singleton(key), s_connSrv, null);
    // With both sets empty the delete went through, so the full read that follows throws
    // NoSuchMPException.
    assertTrue(errors[0].isEmpty() && errors[1].isEmpty());
    assertThrows(NoSuchMPException.class,
                 () -> NewAPIUtil.getFullManagementPlugin(key, s_rep, new RepositoryMPEntryLoader()));
    // the operations released their locks: an export may take its lock
    NewAPIUtil.unlock(NewAPIUtil.lock(EmxConstants.EXPORT_MP, (short)0, 1, s_rep), s_rep);
  }

  @Test
  void anErrorWhoseValueHasLinesReadBack() throws Exception
  {
    // No plug-in row is inserted for this key; the status is stored and read back by name and
    // agent alone.
    ManagementPluginKey key = new ManagementPluginKey("lines_plugin", "1.0");
    // The error's second value holds a newline, so the stored text spans two lines.
    NewAPIUtil.addDeployment(key, "host1:3872", StatusInfo.getErrorStatusInfo(key, "host1:3872", EmxMsg.class.getName(),
        "AGENT_UNREACHABLE", new Object[] {"host1:3872", "Connection refused\nby host1"}), s_rep);
    StatusInfo back = (StatusInfo)((Map)NewAPIUtil.getDeploymentStatus("lines_plugin", MPOperation.AGENT_WILDCARD,
                                   EmxConstants.DEPLOYMENT_STATUS_ALL, s_rep).get("lines_plugin")).get("host1:3872");
    assertEquals("AGENT_UNREACHABLE", ((StatusError)back.getErrors().get(0)).getMessageId());
    // The line break inside the value does not split the error into two.
    assertEquals(1, back.getErrors().size());
  }
}
