/*
 * Checks the replication script that TTSSQLGenerator writes for TTSBean's selected tablespaces. An
 * in-memory H2 database in Oracle mode holds both the repository's target tables and the source
 * database's data files. Servlet objects are dynamic proxies built by answering, which serve
 * getters from a map, so a PageInfo can be made without a container. The bean gets the users,
 * process names, directory objects and file names, prepareDataForSQLGeneration reads the database,
 * and then getReplicateSQL builds the script whose pieces are checked.
 */
package oracle.sysman.emo.dist.streams.tts;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The transportable tablespaces page's script: the tablespaces of the source database, with
 * their data files, replicated to a destination database that the repository knows (the stand-in
 * database holds both).
 */
class TTSSQLGeneratorTest
{
  /** An object of the interface whose getters answer from the map (by method name and first argument). */
  @SuppressWarnings("unchecked")
  private static <T> T answering(Class<T> type, Map<String, Object> values)
  {
    // Every call on the proxy is answered from values: a setter with two arguments stores its
    // second argument under the text of its first and returns the value it replaced.
    return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, args) -> {
      if (m.getName().startsWith("set") && args != null && args.length == 2)
        return values.put(args[0].toString(), args[1]);
      // Calls without arguments, and getSession with any arguments, look up their method name;
      // other calls look up their first argument. So getParameter("target") gives the map's
      // "target" entry, getSession(true) gives its "getSession" entry, and a missing key gives
      // null.
      return values.get(args == null || args.length == 0 || m.getName().equals("getSession") ? m.getName() : args[0].toString());
    });
  }

  @Test
  void replicatesTheSelectedTablespacesWithTheirDirectories() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:strmtts;MODE=Oracle;DB_CLOSE_DELAY=-1");
    // The repository descriptor is set through ConnectionService's constant, and it is cleared
    // again in the finally block.
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "localhost:1521:emrep");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("srchost:1521:srcdb", "strmadmin", "pw", null, true);
         Statement s = conn.createStatement())
    {
      // Repository tables of targets and their properties: dstdb is found by name, and its host,
      // port and SID are found by property name.
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), property_value VARCHAR2(256))");
      s.execute("INSERT INTO mgmt_targets VALUES ('dstdb', 'dstdb', 'oracle_database')");
      // DBVersion is keyed by target_guid as stored, while the machine, port and SID properties
      // are keyed by its RAWTOHEX form, built by the subquery in guid.
      s.execute("INSERT INTO mgmt_target_properties SELECT target_guid, 'DBVersion', '10.2.0.1.0' FROM mgmt_targets");
      String guid = "(SELECT RAWTOHEX(target_guid) FROM mgmt_targets)";
      s.execute("INSERT INTO mgmt_target_properties VALUES (" + guid + ", 'MachineName', 'dsthost')");
      s.execute("INSERT INTO mgmt_target_properties VALUES (" + guid + ", 'Port', '1522')");
      s.execute("INSERT INTO mgmt_target_properties VALUES (" + guid + ", 'SID', 'dstdb')");
      // Two data files in different directories, one for each selected tablespace; each directory
      // turns into one directory object in the script.
      s.execute("INSERT INTO SYS.STANDIN$DATA_FILE VALUES (4, '/u01/oradata/srcdb/users01.dbf', 'USERS', 5242880)");
      s.execute("INSERT INTO SYS.STANDIN$DATA_FILE VALUES (5, '/u02/oradata/srcdb/app01.dbf', 'APP_DATA', 5242880)");

      Map<String, Object> request = new HashMap<>();
      request.put("target", "srcdb");
      request.put("type", "oracle_database");
      // The request answers getSession with a proxy session backed by its own empty map, and
      // answers any call taking "target" or "type" with "srcdb" or "oracle_database".
      request.put("getSession", answering(HttpSession.class, new HashMap<>()));
      PageInfo page = new PageInfo("/database/dist/streams/tts", new HashMap(), new HashMap(),
                                   answering(ServletContext.class, new HashMap<>()), answering(HttpServletRequest.class, request), null);
      TTSBean bean = new TTSBean(page, conn, "srcdb", "oracle_database");
      bean.setTarDB("dstdb");
      bean.setSrcStrmUser("strmadmin");
      bean.setSrcStrmPwd("pw");
      bean.setDestStrmUser("strmadmin");
      bean.setDestStrmPwd("pw");
      bean.setCaptureName("CAP1");
      bean.setPropagateName("PROP1");
      bean.setApplyName("APP1");
      bean.setSourceDirectoryObject("SRC_DIR");
      bean.setDestDirectoryObject("DST_DIR");
      bean.setDumpFileName("tts.dmp");
      bean.setLogFileName("tts.log");
      // Choice "2" is expected to produce setup_streams false and the script name tts.sql in the
      // generated call.
      bean.setGenerateScript("2");
      bean.setScriptName("tts.sql");
      Vector ts = new Vector();
      ts.add("USERS");
      ts.add("APP_DATA");
      bean.setSelectedTS(ts);
      // Runs before getReplicateSQL so that the bean holds the data files and the destination
      // details the script uses.
      bean.prepareDataForSQLGeneration(page, conn);

      String sql = TTSSQLGenerator.getInstance().getReplicateSQL(bean, page);
      // a directory object for each data file of the tablespaces, read from the source database
      assertTrue(sql.contains("create or replace directory EMStrmTbleSpceDir_0 AS '/u01/oradata/srcdb'"), sql);
      // Directory objects are numbered from 0 in data file order, each from the file's path
      // without the file name: '/u02/oradata/srcdb/app01.dbf' gives '/u02/oradata/srcdb'.
      assertTrue(sql.contains("create or replace directory EMStrmTbleSpceDir_1 AS '/u02/oradata/srcdb'"), sql);
      // Tablespace names fill a PL/SQL table from index 1, in the order of the selected vector.
      assertTrue(sql.contains("t_names(1) := 'USERS';\nt_names(2) := 'APP_DATA';"), sql);
      assertTrue(sql.contains("setup_streams                 => false") && sql.contains("script_name                    => 'tts.sql'"), sql);
      // The destination queue is the destination user, a dot, then the apply name with _Q
      // appended: strmadmin and APP1 give strmadmin.APP1_Q.
      assertTrue(sql.contains("destination_queue_name        => 'strmadmin.APP1_Q'"), sql);
      // the destination's global name, read from the destination database
      assertTrue(sql.contains("destination_database          => 'ORCL'"), sql);
      s.execute("DROP ALL OBJECTS");
    }
    finally
    {
      // The repository descriptor has no saved value, so it is only cleared.
      System.clearProperty(ConnectionService.REP_CONNECT_DESCRIPTOR);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
