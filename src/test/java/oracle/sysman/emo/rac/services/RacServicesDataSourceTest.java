/*
 * Checks how srvctl service output becomes the rows of the services table, the service detail
 * table and the relocation target table. status writes a Perl library that prints fixed
 * srvctl-like lines for the database name it is given. It then starts a management agent with host
 * user oracle and password hpw and asks RacSrvctlUtil for the service status through it. The
 * parsed SrvctlServiceInfo then feeds the data sources. The other tests build SrvctlServiceInfo
 * straight from text, parse it for version 10.2, and check the error paths of a wrong host
 * password and a srvctl error line.
 */
package oracle.sysman.emo.rac.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.RacSrvctlUtil;
import oracle.sysman.db.rac.util.SrvctlDatabaseInfo;
import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.rsc.rac.RacServicesMsg;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ManagementAgent;

/**
 * The services of a cluster database, read through the agent of its host by the services script
 * (whose Perl library, not in the first commit, the test gives: it prints what srvctl reports of
 * the database's services), shown in the services table, a service's instances and the instances
 * it may be relocated to.
 */
class RacServicesDataSourceTest
{
  @TempDir
  Path dir;

  /**
   * English bundles let the expected advice texts come from the same messages the data sources
   * use.
   */
  private static final ResourceBundle SERVICES = ResourceBundle.getBundle(RacServicesMsg.class.getName(), Locale.ENGLISH);
  private static final ResourceBundle COMMON = ResourceBundle.getBundle(RacCommonMsg.class.getName(), Locale.ENGLISH);

  private SrvctlServiceInfo status(String version, String hostPassword) throws Exception
  {
    Path perl = Files.createDirectories(dir.resolve("perl"));
    // The status sub also prints the configuration lines only when the Perl variable $version
    // equals "10.2", so the 10.1 call gets the status lines alone.
    Files.writeString(perl.resolve(RacSrvctlUtil.SERVICES_PL),
        "sub changeCWDForSrvctlIfNecessary { return \"\"; }\n"
        + "sub get_service_config { my ($db) = @_;\n"
        + "  print \"OLTP PREF: ${db}1 ${db}2 AVAIL: ${db}3 TAF: BASIC\\nBATCH PREF: ${db}3 AVAIL: ${db}1\\n\"; return 0; }\n"
        + "sub get_service_status { my ($db) = @_; get_service_config($db) if $version eq \"10.2\";\n"
        + "  print \"Service OLTP is running on instance(s) ${db}1\\nService BATCH is not running.\\n\";\n"
        + "  print \"Service BATCH is disabled on instance(s) ${db}1\\n\"; return 0; }\n");
    // A fresh agent is started for each call and stopped in the finally block whether or not the
    // status call succeeds; a host password other than hpw is refused, as the third test expects.
    ManagementAgent agent = new ManagementAgent(0, Files.createDirectories(dir.resolve("emd")).toFile(), "oracle", "hpw");
    agent.start();
    try
    {
      return RacSrvctlUtil.getServiceStatus(version, "/u01/db", "orcl", agent.getUrl(), "oracle", hostPassword, null,
                                            perl.toString(), Locale.ENGLISH);
    }
    finally
    {
      agent.stop();
    }
  }

  @Test
  void showsTheServicesThatSrvctlReportsThroughTheAgent() throws Exception
  {
    SrvctlServiceInfo info = status("10.2", "hpw");
    assertFalse(info.hasError(), info.getErrorMsg());

    RacServicesDataSource services = new RacServicesDataSource(SERVICES, COMMON);
    services.setServiceInfo(info);
    // Sorting ascending by name puts BATCH in row 0 and OLTP in row 1.
    services.sort(RacServicesDataSource.SERVICENAMECOL, true);
    assertEquals(2, services.getRowCount());
    assertEquals("BATCH", services.getDataAt(0, RacServicesDataSource.SERVICENAMECOL));
    // BATCH is not running, so its running instances are empty and its CPU load column shows n/a.
    assertEquals("", services.getDataAt(0, RacServicesDataSource.RUNNINGINSTCOL));
    assertEquals("n/a", services.getDataAt(0, RacServicesDataSource.PERCENTAGE_CPU_LOAD));
    assertEquals(SERVICES.getString("ADVICE_MAIN_WARNING_SERVICE_DOWN"), services.getDataAt(0, RacServicesDataSource.ADVICECOL, 1));
    assertEquals("orcl1", services.getDataAt(1, RacServicesDataSource.RUNNINGINSTCOL));
    // OLTP is stopped on its preferred instance orcl2
    assertEquals(SERVICES.getString("ADVICE_MAIN_WARNING_PREFINST_PROBLEM"), services.getDataAt(1, RacServicesDataSource.ADVICECOL, 1));
    // The TAF policy comes from the TAF: BASIC part of OLTP's configuration line.
    assertEquals("BASIC", info.getTAFPolicy("OLTP"));

    // In the database status, orcl1 and orcl3 are running and orcl2 is not, while OLTP itself runs
    // only on orcl1.
    SrvctlDatabaseInfo db = new SrvctlDatabaseInfo("Instance orcl1 is running on node n1\nInstance orcl2 is not running on node n2\n"
                                                   + "Instance orcl3 is running on node n3\n", SrvctlDatabaseInfo.STATUS_OUTPUT);
    db.doParse("10.2");
    RacServiceDetailDataSource detail = new RacServiceDetailDataSource(SERVICES, COMMON);
    detail.setServiceName("OLTP");
    detail.setServiceInfo(info);
    detail.setDBInfo(db);
    // There is one row for each of OLTP's instances: orcl1 and orcl2 preferred, orcl3 available.
    assertEquals(3, detail.getRowCount());
    assertEquals("orcl2 Preferred Stopped " + SERVICES.getString("ADVICE_DETAIL_WARNING_PREFINST_DOWN"),
                 detail.getDataAt(1, 0) + " " + detail.getDataAt(1, 3) + " " + detail.getDataAt(1, 1, 1) + " "
                 + detail.getDataAt(1, 6, 1));
    // orcl3 runs as an instance but the service is not on it, so the service state is Stopped.
    assertEquals("orcl3 Available Stopped", detail.getDataAt(2, 0) + " " + detail.getDataAt(2, 3) + " " + detail.getDataAt(2, 1, 1));
  }

  @Test
  void relocatesOnlyToStoppedInstancesOfTheOtherKindThatAreNotDisabled() throws Exception
  {
    // SALES prefers a and b, may use c and d, runs on a and b, and is disabled on c.
    SrvctlServiceInfo info = new SrvctlServiceInfo("SALES PREF: a b AVAIL: c d\nService SALES is running on instance(s) a, b\n"
                                                   + "Service SALES is disabled on instance(s) c\n", 0, 1);
    info.doParse("10.2");
    RacRelocateTargetDataSource targets = new RacRelocateTargetDataSource(SERVICES);
    targets.setServiceInfo(info);
    targets.setServiceName("SALES");
    targets.setFromInstName("a");
    // Relocating from preferred instance a leaves only the available instances; c is disabled, so
    // d is the only target.
    targets.initTargetInstList();
    assertEquals(1, targets.getRowCount());
    assertEquals("d Stopped Available", targets.getDataAt(0, 0) + " " + targets.getDataAt(0, 1) + " " + targets.getDataAt(0, 2));
  }

  @Test
  void reportsWhatTheAgentOrSrvctlRefuses() throws Exception
  {
    SrvctlServiceInfo refused = status("10.1", "wrong");
    assertTrue(refused.hasError());
    // The agent refuses the password wrong, and the error message is the text shown to the user.
    assertEquals("Check that the user name and password are correct.", refused.getErrorMsg());

    SrvctlServiceInfo failed = new SrvctlServiceInfo("PRKP-1035 : Invalid instance name x\n", 0, 3);
    failed.doParse("10.2");
    assertTrue(failed.hasError());
    // The srvctl error line becomes the message without its trailing newline, and no service names
    // are parsed.
    assertEquals("PRKP-1035 : Invalid instance name x", failed.getErrorMsg());
    assertEquals(Arrays.asList(), failed.getServiceNames());
  }
}
