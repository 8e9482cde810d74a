package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.h2.tools.SimpleResultSet;
import org.junit.jupiter.api.Test;

/** The change manager's calls to the repository's MGMT_CM package on the stand-in database. */
public class CMCommandHandlerTest
{
  /**
   * MGMT_CM.GET_SCOPE_NAME_PATTERNS(scope spec, cursor OUT) for the test: one pattern (H2 takes as
   * many out parameters as the result has columns, so it has a second).
   */
  public static ResultSet scopeNamePatterns(Connection conn, byte[] ssGuid, Object cursor)
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("NAME_PATTERN", Types.VARCHAR, 128, 0);
    rs.addColumn("MATCH_TYPES", Types.INTEGER, 10, 0);
    rs.addRow("EMP%", -3);
    return rs;
  }

  /** The scope's name patterns looked up for a request can be read by the caller. */
  @Test
  void theScopeNamePatternsOfARequestCanBeRead() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    String url = "jdbc:h2:mem:cmcommand;MODE=Oracle;DB_CLOSE_DELAY=-1";
    System.setProperty("oracle.standin.db.url", url);
    Class.forName("oracle.jdbc.OracleDriver");
    // the repository's schemas come with its first connection; the alias is made on H2 itself, whose
    // class name the stand-in's driver would rewrite
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@rephost:1521:emrep", "sysman", "sysman");
         Connection h2 = DriverManager.getConnection(url);
         Statement s = h2.createStatement())
    {
      s.execute("CREATE ALIAS IF NOT EXISTS MGMT_CM.GET_SCOPE_NAME_PATTERNS FOR \""
                + CMCommandHandlerTest.class.getName() + ".scopeNamePatterns\"");
      HttpServletRequest request = request();
      ResultSet rs = CMCommandHandler.getScopeNamePatterns(request, request.getSession().getServletContext(),
                                                           "11111111111111111111111111111111");
      assertTrue(rs.next());
      assertEquals("EMP%", rs.getString(1));
    }
    finally
    {
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /** A request of a session of the console. */
  private static HttpServletRequest request()
  {
    Map<String, Object> contextAttrs = new HashMap<String, Object>();
    ServletContext context = (ServletContext)Proxy.newProxyInstance(ServletContext.class.getClassLoader(),
      new Class[] {ServletContext.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getInitParameter":
            return Map.of("oracle.sysman.eml.mntr.emdRepConnectDescriptor", "rephost:1521:emrep",
                          "oracle.sysman.eml.mntr.emdRepUser", "sysman",
                          "oracle.sysman.eml.mntr.emdRepPwd", "sysman").get(a[0]);
          case "getAttribute": return contextAttrs.get(a[0]);
          case "setAttribute": contextAttrs.put((String)a[0], a[1]); return null;
          default: return null;
        }
      });
    Map<String, Object> sessionAttrs = new HashMap<String, Object>();
    HttpSession session = (HttpSession)Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
      new Class[] {HttpSession.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getAttribute": return sessionAttrs.get(a[0]);
          case "setAttribute": sessionAttrs.put((String)a[0], a[1]); return null;
          case "getServletContext": return context;
          default: return null;
        }
      });
    return (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
      new Class[] {HttpServletRequest.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getSession": return session;
          default: return null;
        }
      });
  }
}
