package oracle.sysman.db.dg.crt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Hashtable;

import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.util.dbclone.DBCloneBean;

import org.junit.jupiter.api.Test;

/**
 * The homes a standby may be made in: those of the hosts searched for whose release and
 * operating system match the primary's, each host and home once, the primary's first; in
 * development mode homes of another release or system are offered too.
 */
class DGCloneDataSourceTest
{
  private static StandbyTargetInfo home(String host, String oh, String version, String os)
  {
    StandbyTargetInfo info = new StandbyTargetInfo(host, "host", null);
    info.hostName = host;
    info.oHome = oh;
    info.Version = version;
    info.OS_version = os;
    info.OS_patchlevel = "5.10";
    return info;
  }

  @Test
  void matchingHomesOnceThePrimarysFirst() throws Exception
  {
    DBCloneBean bean = new DBCloneBean();
    bean.setSearchName("db");
    bean.setCompatibleDbVersion("10.2.0.1.0");
    bean.setCompatibleOSType("Linux");
    StandbyTargetInfo[] homes = {
      home("db2", "/u01/oh", "10.2.0.1", "linux"),
      home("db2.example.com", "/u01/oh", "10.2.0.1.0", "Linux"),
      home("db3", "/u01/oh9", "9.2.0.8.0", "Linux"),
      home("db4", "/u01/oh", "10.2.0.1.0", "Solaris"),
      home("web1", "/u01/oh", "10.2.0.1.0", "Linux"),
      home("db1", "/u01/prod", "10.2.0.1.0", "Linux"),
    };
    DGCloneDataSource ds = new DGCloneDataSource(bean, "selectDestTable", new Hashtable(), homes, "DB1", "/u01/prod");
    assertEquals(2, ds.getRowCount());
    StringBuffer first = new StringBuffer();
    for (int c = 0; c < ds.getColumnCount(); c++)
      first.append(c > 0 ? " " : "").append(ds.getDataAt(0, c));
    assertEquals("db1 /u01/prod 10.2.0.1.0 Linux 5.10", first.toString());
    assertEquals("db2", ds.getDataAt(1, 0));

    System.setProperty("oracle.sysman.db.dg.devMode", "true");
    try
    {
      ds = new DGCloneDataSource(bean, "selectDestTable", new Hashtable(), homes, "db1", "/u01/prod");
      assertEquals(4, ds.getRowCount());
      assertEquals("db3 9.2.0.8.0", ds.getDataAt(2, 0) + " " + ds.getDataAt(2, 2));
    }
    finally
    {
      System.clearProperty("oracle.sysman.db.dg.devMode");
    }
  }
}
