/*
 * Drives FileUploadCtlr.handleEvent through a PageInfo built on proxy servlet context, session and
 * request objects, each backed by a map. The context supplies the repository connection
 * parameters. The session and context maps persist across posts, so the file chosen through
 * clkSWLib, go and upload is still there for continue. The test seeds a list file in the library
 * folder, a component that names it, and one software update. It then posts an upload with no
 * file, a library search, an upload of the first search result, and continue. Continue's forward
 * carries an inter-page message id, and the message body lists the URNs of the updates found.
 */
package oracle.sysman.pp.pa.ui.ctlrs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emgc.provision.URN;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The upload of a list of software updates (patchID:platformID:releaseID rows) from a file of the
 * software library: the rows are looked up among the library's software updates, the ones not
 * found are named in a warning, and continuing hands the ones found to the calling page; without
 * a file from the user's machine the page asks for one.
 */
class FileUploadCtlrTest
{
  @TempDir
  Path dir;

  /**
   * Both maps last for the whole test, so state stored by one post is seen by the next.
   */
  private final Map<String, Object> m_context = new HashMap<String, Object>();
  private final Map<String, Object> m_session = new HashMap<String, Object>();

  /**
   * Each post builds a new request over the shared session and context; its attrs map is the
   * caller's, so the caller can read what the controller set.
   */
  private PageForward post(Map<String, String> params, Map<String, Object> attrs) throws Exception
  {
    HttpServletRequest request = request(params, attrs);
    PageInfo info = new PageInfo("pa/fileUpload", new HashMap(), new HashMap(), request.getSession().getServletContext(),
                                 request, null);
    return new FileUploadCtlr().handleEvent(info);
  }

  private HttpServletRequest request(Map<String, String> params, Map<String, Object> attrs)
  {
    ServletContext context = (ServletContext)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {ServletContext.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getInitParameter":
            // The controller reads the repository descriptor, user and password from these init
            // parameters; any other name gets null from the map lookup.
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
    // The remote user is SYSMAN, and the context path and servlet path together form the
    // /em/console prefix of the continue forward.
    return (HttpServletRequest)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {HttpServletRequest.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getParameter": return params.get(a[0]);
          case "getAttribute": return attrs.get(a[0]);
          case "setAttribute": attrs.put((String)a[0], a[1]); return null;
          case "getSession": return session;
          case "getRemoteUser": return "SYSMAN";
          case "getContextPath": return "/em";
          case "getServletPath": return "/console";
          default: return null;
        }
      });
  }

  @SuppressWarnings("unchecked")
  @Test
  void uploadsTheSoftwareUpdatesThatTheLibrarysFileLists() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    Class.forName("oracle.jdbc.OracleDriver");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@rephost:1521:emrep", "sysman", "sysman"))
    {
      Files.createDirectories(dir.resolve("swlib"));
      Files.write(dir.resolve("swlib/ids.txt"), "4898608:46:10.2.0.1\n1234:46:10.2.0.1\nbad\n".getBytes());
      try (Statement s = conn.createStatement())
      {
        // The library's file location is the folder that holds ids.txt; the component's FILENAME
        // names the file within it.
        s.execute("INSERT INTO MGMT_PARAMETERS (PARAMETER_NAME, PARAMETER_VALUE) VALUES ('swlib.location.1', '" + dir.resolve("swlib") + "')");
        s.execute("INSERT INTO MGMT_SWLIB_ENTITIES (URN, PATH, ENTITY_TYPE, FILENAME) VALUES "
                  + "('oracle:defaultService:em:provisioning:1:cmp:L1', 'Components/Lists/ids.txt', 'COMPONENT', 'ids.txt')");
        s.execute("INSERT INTO MGMT_SWLIB_ENTITIES (URN, PATH, ENTITY_TYPE) VALUES "
                  + "('oracle:defaultService:em:provisioning:1:cmp:P1', 'Components/Updates/p4898608_10.2.0.1_linux', 'SUB_OraSoftUpdate')");
        String[][] props = {{"PatchNumber", "4898608"}, {"Platform", "46"}, {"Release", "10.2.0.1"}, {"ProductName", "4898608"}};
        for (String[] prop : props)
          s.execute("INSERT INTO MGMT_SWLIB_ENTITY_PROPS (URN, PROPERTY_NAME, PROPERTY_TYPE, PROPERTY_VALUE) VALUES "
                    + "('oracle:defaultService:em:provisioning:1:cmp:P1', '" + prop[0] + "', 'STRING', '" + prop[1] + "')");
      }
      conn.commit();

      // no file from the user's machine
      Map<String, Object> attrs = new HashMap<String, Object>();
      // Neither a library file nor a file from the user's machine is given, so the page stays
      // (null forward) and asks for a file.
      assertNull(post(Map.of("event", "upload", "callingTable", "patches"), attrs));
      assertEquals("No file provided. ", ((Map<String, Object>)attrs.get("msgInfo")).get("msg"));

      // the library's components whose name starts with "ids"; the first one is the list
      post(Map.of("event", "clkSWLib"), new HashMap<String, Object>());
      post(Map.of("event", "go", "compName", "ids*"), new HashMap<String, Object>());
      attrs = new HashMap<String, Object>();
      // Picks row 0 of the search result stored in the session by the go post.
      assertNull(post(Map.of("event", "upload", "compTable:selected", "0"), attrs));
      // The button appears because at least one row, 4898608, was found.
      assertEquals(Boolean.TRUE, attrs.get("showContinueBtn"), String.valueOf(attrs));
      // The rows not found are listed in file order, separated by a comma and a space.
      assertEquals("Software Updates not found for the following ID pairs: 1234:46:10.2.0.1, bad. You can continue to "
                   + "upload Software Updates or select a new file.", ((Map<String, Object>)attrs.get("msgInfo")).get("msg"));

      PageForward forward = post(Map.of("event", "continue"), new HashMap<String, Object>());
      // The #patches anchor comes from the callingTable sent only with the first upload, so that
      // value is kept between posts.
      assertTrue(forward.getPath().startsWith("/em/console/pa/selUpdtComponent?event=reset&emIPMsgId="), forward.getPath());
      assertTrue(forward.getPath().endsWith("#patches"), forward.getPath());
      // Keeps only the digits after emIPMsgId=; for example, ...emIPMsgId=17#patches gives 17.
      String id = forward.getPath().replaceAll(".*emIPMsgId=([0-9]+).*", "$1");
      // A new request over the same session and context, carrying only the id, is enough to read
      // the message.
      InterPageMessage msg = MessageManager.peekMessage(request(Map.of(MessageManager.MSG_PARAM, id), new HashMap<String, Object>()));
      // Only P1's URN is handed on; the two rows not found add nothing to the list.
      assertEquals(Arrays.asList(URN.fromString("oracle:defaultService:em:provisioning:1:cmp:P1")),
                   ((Map<String, Object>)msg.getBody()).get("selCompURNList"));
    }
    finally
    {
      // Restores the database URL property, or clears it if it was unset before.
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

}
