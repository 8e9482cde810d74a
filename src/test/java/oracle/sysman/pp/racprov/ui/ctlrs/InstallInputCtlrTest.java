/*
 * Checks InstallInputCtlr through requests that are JDK dynamic proxies over three maps:
 * servlet-context attributes, session attributes and request attributes. The context and session
 * maps last for the whole test, so the wizard's Steps object and its beans carry from one send to
 * the next. The request map is rebuilt for each request. The test first fills the mount table
 * through a JDBC connection that uses the same descriptor, user and password as the context's init
 * parameters. It then stores the setup, credentials and interface beans in Steps and sends three
 * requests: one with no event, one where the registry and its mirror share a device, and one that
 * moves on.
 */
package oracle.sysman.pp.racprov.ui.ctlrs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.eml.ecm.wizard.StepPage;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.pp.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.pp.common.ui.creds.databeans.ProvCommonCredentialsDataBean;
import oracle.sysman.pp.racprov.ui.RacProvisioningTestHelper;
import oracle.sysman.pp.racprov.ui.beans.CredentialsBean;
import oracle.sysman.pp.racprov.ui.beans.InstallInputBean;
import oracle.sysman.pp.racprov.ui.beans.InterfaceBean;
import oracle.sysman.pp.racprov.ui.beans.SetupBean;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The RAC provisioning wizard's install inputs page: the shared devices that all nodes mount
 * take the cluster's files, the base starts as the hosts' user's; the registry and its
 * mirror must be on different devices, and with the locations chosen the page goes on.
 */
class InstallInputCtlrTest
{
  /**
   * JUnit gives each test a new directory, which holds both the H2 database file and the test
   * properties file.
   */
  @TempDir
  Path dir;

  /**
   * Both maps outlive single requests, so whatever the controller stores in the session between
   * sends is still there on the next send.
   */
  private final Map<String, Object> m_context = new HashMap<String, Object>();
  private final Map<String, Object> m_session = new HashMap<String, Object>();
  /**
   * Replaced on every request() call. After a send it holds only what that request set, such as
   * the error list read below.
   */
  private Map<String, Object> m_attrs;

  /**
   * A proxy handler that returns null for a method with a primitive return type makes that call
   * throw NullPointerException. Any such method that is not handled here (for example an int
   * getter) fails if the controller calls it.
   */
  private HttpServletRequest request(Map<String, Object> params)
  {
    ServletContext context = (ServletContext)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {ServletContext.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getInitParameter":
            // Only these three init parameters are answered. Any other name gives null through
            // Map.get.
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
          // Names come from the same map that send() passes straight to handleRequest, so both
          // views of the parameters agree.
          case "getParameterNames": return Collections.enumeration(params.keySet());
          case "getAttribute": return m_attrs.get(a[0]);
          case "setAttribute": m_attrs.put((String)a[0], a[1]); return null;
          case "removeAttribute": m_attrs.remove(a[0]); return null;
          case "getSession": return session;
          case "getServletContext": return context;
          case "getContextPath": return "/em";
          case "getServletPath": return "/console";
          case "getRemoteUser": return "SYSMAN";
          default: return null;
        }
      });
  }

  /**
   * Each call makes a new request, and with it a new m_attrs, but reuses the session and context
   * maps. The response argument is null.
   */
  private PageForward send(InstallInputCtlr ctlr, Map<String, Object> params) throws Exception
  {
    HttpServletRequest request = request(params);
    return ctlr.handleRequest("racprov/InstallInput", new HashMap(), params, request.getSession().getServletContext(),
                              request, null);
  }

  @Test
  void goesOnWithTheClustersFilesOnTheSharedDevices() throws Exception
  {
    // System properties are shared by the whole JVM, so the old value is saved here and put back
    // in the finally block.
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    Path props = dir.resolve("test.properties");
    // The properties file holds one key, and TEST_PROPERTIES carries its path.
    Files.write(props, "diskSpace=4096\n".getBytes());
    System.setProperty(RacProvisioningTestHelper.TEST_PROPERTIES, props.toString());
    // Loads the driver class so DriverManager can resolve the thin URL.
    Class.forName("oracle.jdbc.OracleDriver");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@rephost:1521:emrep", "sysman", "sysman");
         Statement s = conn.createStatement())
    {
      s.execute("CREATE TABLE mgmt$os_fs_mount (host_name VARCHAR2(256), resource_name VARCHAR2(256), "
                + "mount_location VARCHAR2(256), type VARCHAR2(32))");
      // The device indexes in the parameters select from this list in order. The defaults put the
      // registry on index 0 (/u02), and ocrm=1 later gives /u03/storage/ocrm.
      String[][] mounts = {{"/dev/sdb1", "/u02"}, {"/dev/sdc1", "/u03"}, {"/dev/sdd1", "/u04"}};
      for (String node : new String[] {"node1.example.com", "node2.example.com"})
        for (String[] m : mounts)
          s.execute("INSERT INTO mgmt$os_fs_mount VALUES ('" + node + "', '" + m[0] + "', '" + m[1] + "', 'ocfs')");
      conn.commit();

      Steps steps = new Steps();
      // The order matters: the final assertion expects "next" to go from InstallInput to
      // Credentials, the page after it.
      String[] names = {"racprov/Identify", "racprov/InstallInput", "racprov/Credentials"};
      StepPage[] pages = new StepPage[names.length];
      for (int i = 0; i < names.length; i++)
      {
        pages[i] = new StepPage();
        pages[i].setName(names[i]);
      }
      steps.addPages(pages);
      // Used only to build the beans. Calling request() also swaps m_attrs, which the next send
      // replaces again.
      HttpServletRequest first = request(new HashMap<String, Object>());
      SetupBean setup = new SetupBean(first);
      // A LinkedHashMap keeps node1 ahead of node2, which matches the expected default cluster
      // name node1_cluster.
      Map nodes = new LinkedHashMap();
      for (int i = 1; i <= 2; i++)
      {
        ProvCommonRACHostDataBean node = new ProvCommonRACHostDataBean("node" + i + ".example.com", true, "10.2.0.4.0", "UTC");
        node.setPrivateInetAddress("192.168.10." + i);
        node.setVipInetAddress("192.0.2." + i);
        nodes.put(node.getHostName(), node);
      }
      setup.setData(nodes);
      setup.storeData();
      setup.setSupportedFileSystems(Arrays.asList("ocfs"));
      steps.setData("SETUP_BEAN", setup);
      CredentialsBean creds = new CredentialsBean(first);
      ProvCommonCredentialsDataBean user = new ProvCommonCredentialsDataBean();
      // The expected default base, /u01/app/crsuser, ends in this user name.
      user.setUsername("crsuser");
      user.setPassword("secret");
      creds.setTargetsCreds(user);
      steps.setData("CREDENTIALS_BEAN", creds);
      InterfaceBean interfaces = new InterfaceBean(first);
      // Each entry has the form name#subnet#kind.
      interfaces.setData(new String[] {"eth0#10.0.0.0#PUBLIC", "eth1#192.168.10.0#PRIVATE"});
      steps.setData("INTERFACE_BEAN", interfaces);
      // The controller finds the wizard in the session under this attribute.
      m_session.put(RacProvisioningTrainWizCtlr.STEPS_ATTR, steps);
      InstallInputCtlr ctlr = new InstallInputCtlr();

      // With no event the controller returns null, so the page is shown again, and it creates the
      // install bean with these defaults: registry on the first device, base under the hosts'
      // user, and a cluster name from the first node.
      assertNull(send(ctlr, new HashMap<String, Object>()));
      InstallInputBean install = (InstallInputBean)steps.getData("INSTALL_INPUT_BEAN");
      assertEquals("/u02/storage/ocr /u01/app/crsuser node1_cluster", install.getOcrLocation() + " "
                   + install.getOraBaseLocation() + " " + install.getClusterName());

      // the registry and its mirror on the same device
      Map<String, Object> params = new HashMap<String, Object>();
      params.put("event", "next");
      params.put("clusterName", "crs1");
      params.put("oraBaseLocation", "/u01/app/oracle");
      // ocr and ocrm both name index 0, the same device /u02.
      params.put("ocr", "0");
      params.put("ocrm", "0");
      params.put("vdsk", "0");
      params.put("vdsk1", "1");
      params.put("vdsk2", "2");
      params.put("datafiles", "0");
      assertNull(send(ctlr, params));
      // The request attributes hold a list whose entries are String arrays, and the message is the
      // first element of the first entry.
      List errors = (List)m_attrs.get(RacProvisioningTrainWizCtlr.ERROR_MSGS_ATTR);
      assertEquals("The OCR and OCR mirror locations are the same", ((String[])errors.get(0))[0]);

      // Only the mirror changes, to index 1 (/u03). Every other posted value stays the same.
      params.put("ocrm", "1");
      assertEquals("racprov/Credentials", send(ctlr, params).getPath());
      // The inventory sits beside the posted base, so /u01/app/oracle gives /u01/app/oraInventory.
      assertEquals("crs1 /u01/app/oraInventory /u03/storage/ocrm NORMAL", install.getClusterName() + " "
                   + install.getInventoryLoc() + " " + install.getOcrMirrorLocation() + " " + install.getStorageTypeOCR());
    }
    finally
    {
      // Cleared so that later tests in the same JVM do not read this test's files.
      System.clearProperty(RacProvisioningTestHelper.TEST_PROPERTIES);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
