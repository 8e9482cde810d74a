/*
 * Drives DeleteNodeCtlr through the delete-node page's events, using JDK dynamic proxies for the
 * servlet request, session and context. The proxies are backed by m_attrs, m_session and
 * m_context. The test seeds an H2 repository with three targets and a procedure made of a
 * reconfigureAgents() compute step and a manual step. It stores the session data the controller
 * reads, then sends a request with no event, a rejected review, an accepted review and a submit.
 * It then runs the scheduled PAFStartProcedure job through JobSystem and checks the saved instance
 * and the targets left in the repository.
 */
package oracle.sysman.pp.dn.ui.ctlrs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.pp.common.rac.databeans.ProvCommonDBInstanceDataBean;
import oracle.sysman.pp.common.rac.databeans.ProvCommonRACDatabaseDataBean;
import oracle.sysman.pp.dn.dp.DeleteNodeAgentReconfig;
import oracle.sysman.pp.dn.ui.databeans.CredentialsDataBean;
import oracle.sysman.pp.dn.ui.databeans.RuntimeDataBean;
import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.api.TargetList;
import oracle.sysman.pp.paf.dal.DataAccessObject;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.engine.impl.ProcedureInstance;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.ProcedureImpl;
import oracle.sysman.pp.paf.jobs.StartProcedureCommand;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The delete-node page: the nodes chosen for deletion must leave the reference host in the
 * cluster; reviewed and submitted, the procedure's instance is saved with the runtime data of the
 * nodes that go and those that stay, and the job that starts it is scheduled; run, it removes the
 * targets of the deleted node's homes (the procedure's function DeleteNodeAgentReconfig).
 */
class DeleteNodeCtlrTest
{
  @TempDir
  Path dir;

  /**
   * Servlet-context attributes; every request() call builds new proxies over this same map, so the
   * values last across sends.
   */
  private final Map<String, Object> m_context = new HashMap<String, Object>();
  /**
   * Session attributes; they last across send() calls, which is how state set by one event reaches
   * the next.
   */
  private final Map<String, Object> m_session = new HashMap<String, Object>();
  /**
   * Attributes of the latest request only. request() replaces this map, so messages have to be
   * read right after the send that set them.
   */
  private Map<String, Object> m_attrs;

  /**
   * Each proxy handles only the methods its switch names and returns null for any other. A method
   * with a primitive return type that gets null this way throws NullPointerException when the
   * proxy unboxes it.
   */
  private HttpServletRequest request(Map<String, Object> params)
  {
    ServletContext context = (ServletContext)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {ServletContext.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getInitParameter":
            // Gives the repository descriptor, user and password by parameter name;
            // Map.of(...).get returns null for any other name.
            return Map.of("oracle.sysman.eml.mntr.emdRepConnectDescriptor", "rephost:1521:emrep",
                          "oracle.sysman.eml.mntr.emdRepUser", "sysman",
                          "oracle.sysman.eml.mntr.emdRepPwd", "sysman").get(a[0]);
          case "getAttribute": return m_context.get(a[0]);
          case "setAttribute": m_context.put((String)a[0], a[1]); return null;
          default: return null;
        }
      });
    HttpSession session = (HttpSession)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {HttpSession.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getAttribute": return m_session.get(a[0]);
          case "setAttribute": m_session.put((String)a[0], a[1]); return null;
          case "removeAttribute": m_session.remove(a[0]); return null;
          case "getAttributeNames": return java.util.Collections.enumeration(m_session.keySet());
          case "getServletContext": return context;
          default: return null;
        }
      });
    m_attrs = new HashMap<String, Object>();
    return (HttpServletRequest)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {HttpServletRequest.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getParameter": return params.get(a[0]);
          case "getAttribute": return m_attrs.get(a[0]);
          case "setAttribute": m_attrs.put((String)a[0], a[1]); return null;
          case "removeAttribute": m_attrs.remove(a[0]); return null;
          case "getSession": return session;
          case "getServletContext": return context;
          // The context path /em and servlet path /console make up the /em/console prefix of the
          // forward paths checked below.
          case "getContextPath": return "/em";
          case "getServletPath": return "/console";
          case "getRemoteUser": return "SYSMAN";
          default: return null;
        }
      });
  }

  /**
   * Calls the controller for page dn/DeleteNode, passing an empty map, then params, the context
   * reached through the session, and the request; the response argument is null.
   */
  private PageForward send(Map<String, Object> params) throws Exception
  {
    HttpServletRequest request = request(params);
    return new DeleteNodeCtlr().handleRequest("dn/DeleteNode", new HashMap(), params,
                                              request.getSession().getServletContext(), request, null);
  }

  /**
   * Builds one credentials bean for each of the three nodes plus one keyed dbsnmp. The dbsnmp
   * entry always has user dbsnmp, the others have the given user, and all share the password.
   */
  private static Map<String, Object> creds(String user, String password)
  {
    Map<String, Object> m = new HashMap<String, Object>();
    for (String node : new String[] {"node1.example.com", "node2.example.com", "node3.example.com", "dbsnmp"})
      m.put(node, new CredentialsDataBean(node.equals("dbsnmp") ? "dbsnmp" : user, password));
    return m;
  }

  @Test
  void submitsTheDeletionOfANodeThatIsNotTheReferenceHost() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    try
    {
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      Connection conn = PAFDepot.instance().getRepoConnection();
      try (Statement s = conn.createStatement())
      {
        s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64), "
                  + "host_name VARCHAR2(256), emd_url VARCHAR2(256))");
        s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), property_value VARCHAR2(256))");
        // node1 holds a database target in /u01/db and the cluster target in /u01/crs, and node2
        // holds a database target in /u01/db. Removing node1's home targets therefore leaves only
        // racdb_racdb2.
        String[][] targets = { {"G1", "racdb_racdb1", "oracle_database", "node1.example.com", "/u01/db"},
                               {"G2", "crs_node1", "cluster", "node1.example.com", "/u01/crs"},
                               {"G3", "racdb_racdb2", "oracle_database", "node2.example.com", "/u01/db"} };
        for (String[] t : targets)
        {
          s.execute("INSERT INTO mgmt_targets VALUES ('" + t[0] + "', '" + t[1] + "', '" + t[2] + "', '" + t[3] + "', null)");
          s.execute("INSERT INTO mgmt_target_properties VALUES ('" + t[0] + "', 'OracleHome', '" + t[4] + "')");
        }
        s.execute("INSERT INTO MGMT_PAF_FUNCTIONS VALUES ('reconfigureAgents', '" + DeleteNodeAgentReconfig.class.getName() + "')");
      }
      conn.commit();
      ProcedureImpl proc = new ProcedureImpl(
        "<procedure xmlns='http://www.oracle.com/paf/provisioningAdvisorXML' name='Delete node' type='DELETE_NODE'>"
        + "<steps><computeStep name='Reconfigure agents' guid='STEP_AGENTS' expression='reconfigureAgents()'/>"
        + "<manualStep name='Check' guid='STEP_CHECK'><text>Check the nodes</text></manualStep></steps></procedure>");
      PAFDataSource.instance().saveProcedure(proc);

      // Session data for one RAC database, racdb, in cluster crs1 on three nodes. Credentials are
      // keyed first by the names crs1 and racdb and then by node; the hosts and selected-targets
      // maps are empty.
      Map<String, Object> data = new HashMap<String, Object>();
      Map<String, Object> clusters = new LinkedHashMap<String, Object>();
      List<String> nodes = Arrays.asList("node1.example.com", "node2.example.com", "node3.example.com");
      ProvCommonRACDatabaseDataBean rac = new ProvCommonRACDatabaseDataBean("racdb", "racdb", "/u01/db", "OraDb10g_home1",
                                                                            "crs1", "/u01/crs", "OraCrs10g_home", nodes);
      // Instance i+1 runs on nodes.get(i): racdb1 on node1, racdb2 on node2 and racdb3 on node3.
      for (int i = 0; i < nodes.size(); i++)
        rac.addInstance(new ProvCommonDBInstanceDataBean("racdb_racdb" + (i + 1), "racdb" + (i + 1), nodes.get(i), false));
      clusters.put("racdb", rac);
      Map<String, Object> credsMap = new HashMap<String, Object>();
      credsMap.put("crs1", creds("oracle", "crspw"));
      credsMap.put("racdb", creds("oracle", "dbpw"));
      data.put(RuntimeDataBean.RUNTIME_KEY_CLUSTER_MAP, clusters);
      data.put(RuntimeDataBean.RUNTIME_KEY_HOSTS_MAP, new HashMap());
      data.put(RuntimeDataBean.RUNTIME_KEY_CREDS_MAP, credsMap);
      data.put(RuntimeDataBean.RUNTIME_KEY_SEL_TGTS_MAP, new HashMap());
      // The guid of the procedure saved above, which the submit uses to create an instance.
      data.put(RuntimeDataBean.RUNTIME_KEY_DP_GUID, proc.getGUID());
      m_session.put(DeleteNodeBaseCtlr.SESSION_DATA_ATTR, data);

      // A request with no event returns a null forward.
      assertNull(send(new HashMap<String, Object>()));

      // node1, the reference host, chosen for deletion while the others stay
      Map<String, Object> review = new HashMap<String, Object>();
      review.put("event", DeleteNodeCtlr.EVENT_REVIEW);
      review.put("shuttleNodes:leading:items", "node2.example.com;node3.example.com");
      review.put("shuttleNodes:trailing:items", "node1.example.com");
      review.put("refTgtWorkDir", "/tmp/dn");
      // The review is rejected with a null forward, and the first message array goes into the
      // request attributes with its text at index 2.
      assertNull(send(review));
      List messages = (List)m_attrs.get(DeleteNodeBaseCtlr.MESSAGES_ATTR);
      assertEquals("Reference Host cannot be a node selected for deletion.", ((String[])messages.get(0))[2]);

      // Once refTgtList names node2, a node that stays, the same review passes and forwards to
      // DeleteNodeReview.
      review.put("refTgtList", "node2.example.com");
      assertEquals("/em/console/dn/DeleteNodeReview", send(review).getPath());

      // The submit copies every review parameter and changes only the event.
      Map<String, Object> submit = new HashMap<String, Object>(review);
      submit.put("event", DeleteNodeBaseCtlr.EVENT_SUBMIT);
      String path = send(submit).getPath();
      assertTrue(path.startsWith("/em/console/paf/procedureStatus?instanceGUID="), path);
      // The instance guid is everything after the first '=' in the forward path.
      String guid = path.substring(path.indexOf('=') + 1);

      ProcedureInstance inst = PAFDataSource.instance().getInstance(guid);
      // The saved instance's name starts with the cluster and database names, crs1_racdb_.
      assertTrue(inst.getName().startsWith("crs1_racdb_"), inst.getName());
      Map rt = inst.getRuntimeData();
      // Deleting node1.example.com gives node1 as the short node name, node2,node3 as remaining,
      // racdb1 as the instance on node1, PARTIAL_DELETION true, and node2.example.com as the first
      // host in firstHostName.
      assertEquals("node1 node2,node3 racdb1 true node2.example.com", rt.get("NODE_LIST_FOR_DELETION") + " "
                   + rt.get("REMAINING_NODE_LIST") + " " + rt.get("DATABASE_INSTANCE_LIST") + " " + rt.get("PARTIAL_DELETION")
                   + " " + ((TargetList)rt.get("firstHostName")).getTargetAt(0).getName());
      // The first credential value of the first host to delete is the user oracle.
      assertEquals("oracle", ((TargetList)rt.get("hostsForDelete")).getTargetAt(0).getJobCredRecord().getValues()[0].getCredentialValue());
      // The submit must have scheduled a job with a proc_inst_guid parameter; the query checks
      // that job's type and the parameter's value.
      try (Statement s = conn.createStatement();
           ResultSet rs = s.executeQuery("SELECT j.job_type, p.scalar_value FROM mgmt_job j JOIN mgmt_job_parameter p "
                                         + "ON p.job_id = j.job_id WHERE p.parameter_name = 'proc_inst_guid'"))
      {
        assertTrue(rs.next());
        assertEquals("PAFStartProcedure " + guid, rs.getString(1) + " " + rs.getString(2));
      }
      // the job system runs the start job: the procedure's function removes the targets of the homes on node1,
      // and the instance waits at its manual step
      assertArrayEquals(new int[] {5, 0}, standin.JobSystem.run(StartProcedureCommand.class.getName(),
                                                                Map.of("proc_inst_guid", guid), standin.JobSystem.newId(),
                                                                new PrintStream(new ByteArrayOutputStream())));
      // Read back from the data source, the instance has run the compute step and now waits at the
      // manual step with ACTION_REQUIRED.
      assertEquals(StatusCode.ACTION_REQUIRED, PAFDataSource.instance().getInstance(guid).getStatus());
      try (Statement s = conn.createStatement();
           ResultSet rs = s.executeQuery("SELECT LISTAGG(target_name, ',') WITHIN GROUP (ORDER BY target_name) FROM mgmt_targets"))
      {
        rs.next();
        // Only node2's database target remains: G1 and G2, node1's targets in the database and
        // clusterware homes, were deleted.
        assertEquals("racdb_racdb2", rs.getString(1));
      }
    }
    finally
    {
      // Runs even when an assertion fails, clearing the PAF context and restoring the repository
      // URL property.
      PAFDepot.instance().setPAFContext(null);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
