/*
 * Checks where RacProvisioningDummyCtlr.handleEvent sends a request, based on its proc_guid or
 * procType parameter. Procedures are saved through PAFDataSource into an H2 database file named by
 * the oracle.standin.db.url property. Each forward() call builds a new session and request, so
 * nothing carries over between calls except the repository. The order of steps matters: the first
 * call runs before any procedure is saved, and every later call depends on the three saved
 * procedures and their headers.
 */
package oracle.sysman.pp.racprov.ui.ctlrs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.paf.dal.DataAccessObject;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.ProcedureImpl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The starting page of the procedures that other pages start: a procedure of the library is
 * started at the page its headers name, an extend-cluster start without a procedure finds the
 * latest one of the maker's, and without any it goes to the procedure library.
 */
class RacProvisioningDummyCtlrTest
{
  @TempDir
  Path dir;

  /**
   * The returned path joins the context path /em, the servlet path /console and the target page,
   * for example /em/console/racprov/Identify.
   */
  private static String forward(Map<String, String> params) throws Exception
  {
    Map<String, Object> attrs = new HashMap<String, Object>();
    HttpSession session = (HttpSession)Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
      new Class[] {HttpSession.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getAttribute": return attrs.get(a[0]);
          // The session starts empty on every call, so redirects never depend on an earlier call.
          case "setAttribute": attrs.put((String)a[0], a[1]); return null;
          case "removeAttribute": attrs.remove(a[0]); return null;
          case "getAttributeNames": return java.util.Collections.enumeration(attrs.keySet());
          default: return null;
        }
      });
    HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
      new Class[] {HttpServletRequest.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getParameter": return params.get(a[0]);
          case "getSession": return session;
          case "getContextPath": return "/em";
          case "getServletPath": return "/console";
          default: return null;
        }
      });
    PageInfo info = new PageInfo("racprov/dummy", new HashMap(), new HashMap(), null, request, null);
    return new RacProvisioningDummyCtlr().handleEvent(info).getPath();
  }

  /**
   * Builds a procedure of type RACPROV with the given name, version and header XML, plus one
   * manual step. setOracle(true) is called before the save.
   */
  private static void save(String name, String version, String headers) throws Exception
  {
    ProcedureImpl proc = new ProcedureImpl(
      "<procedure xmlns='http://www.oracle.com/paf/provisioningAdvisorXML' name='" + name + "' type='RACPROV' version='"
      + version + "'>" + headers + "<steps><manualStep name='Check' guid='S1'><text>Check</text></manualStep></steps></procedure>");
    proc.setOracle(true);
    PAFDataSource.instance().saveProcedure(proc);
  }

  @Test
  void aProcedureStartsAtThePageItsHeadersName() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    try
    {
      // The five values match the repository descriptor rephost:1521:emrep and the sysman user and
      // password.
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      // no procedure of the extend-cluster kind yet: the procedure library
      assertEquals("/em/console/paf/provisioningAdvisor", forward(Map.of("procType", "EC")));
      try (Statement s = PAFDepot.instance().getRepoConnection().createStatement())
      {
        // Adds the RACPROV application row before saving the procedures of that type.
        s.execute("INSERT INTO MGMT_PAF_APPLICATIONS VALUES ('RACPROV', 'RAC provisioning', null, null)");
      }
      save("RAC 1", "1.0", "");
      save("RAC 2", "1.0", "<header name='dpVersion'>2.0</header>");
      save("Extend", "1.0", "<header name='subType'>EC</header><header name='fwdURL'>ec/extendCluster</header>");
      // Commits the application row and the saves on the repository connection.
      PAFDepot.instance().getRepoConnection().commit();

      String rac1 = guid("RAC 1");
      // With neither a dpVersion nor an fwdURL header, the procedure starts at Identify.
      assertEquals("/em/console/racprov/Identify", forward(Map.of("proc_guid", rac1)));
      assertEquals("/em/console/racprov/SourceSelection", forward(Map.of("proc_guid", guid("RAC 2"))));
      String ec = guid("Extend");
      assertEquals("/em/console/ec/extendCluster", forward(Map.of("proc_guid", ec)));
      // Without a GUID, the kind EC finds the Extend procedure and appends its GUID as proc_guid
      // to its fwdURL.
      assertEquals("/em/console/ec/extendCluster?proc_guid=" + ec, forward(Map.of("procType", "EC")));
      // a GUID that the library lacks, without a kind: the procedure library
      assertEquals("/em/console/paf/provisioningAdvisor", forward(Map.of("proc_guid", "0123456789ABCDEF0123456789ABCDEF")));
    }
    finally
    {
      // Clears the PAF context so later tests start without one.
      PAFDepot.instance().setPAFContext(null);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /**
   * Looks a procedure's GUID up by name. If no row matches, rs.next() returns false and getString
   * throws SQLException.
   */
  private static String guid(String name) throws Exception
  {
    try (Statement s = PAFDepot.instance().getRepoConnection().createStatement();
         java.sql.ResultSet rs = s.executeQuery("SELECT PROCEDURE_GUID FROM MGMT_PAF_PROCEDURES WHERE NAME = '" + name + "'"))
    {
      rs.next();
      return rs.getString(1);
    }
  }
}
