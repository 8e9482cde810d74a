/*
 * Checks the scripts that MVSetupSQLGenerator builds from an MVSiteSetupBean describing one master
 * site and one materialized view site. The first test joins the full script into one string. It
 * looks for the administrator and propagator statements, the note for a public link already
 * present, the receiver account made at the master site, the purge and push schedules, and the
 * schema accounts and links. It then checks that the variant shown on the page masks every
 * password. The second test calls createSchemas directly for two schemas and counts the links and
 * their place after the users.
 */
package oracle.sysman.emo.dist.advRepl.setupmv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.sysman.emSDK.sch.ScheduleBean;

import org.junit.jupiter.api.Test;

/**
 * The materialized view site setup's script: accounts, links and schedules at the materialized
 * view site and the receiver account at the master site, skipping what the site has already.
 */
class MVSetupSQLGeneratorTest
{
  private static ScheduleBean schedule(int hourOfDay, int repeatMinutes)
  {
    // A start at the given hour and minute 30, formatted in US English. A positive repeat gives an
    // "interval" schedule of that many minutes; otherwise it is "oneTimeOnly". For example,
    // schedule(9, -1) runs once at 09:30 AM.
    ScheduleBean schedule = new ScheduleBean();
    schedule.setLocale(Locale.US);
    schedule.init("later", repeatMinutes > 0 ? "interval" : "oneTimeOnly", "indefinite", repeatMinutes,
                  new GregorianCalendar(2026, 11, 17, hourOfDay, 30, 0), null, 0, 0, true);
    return schedule;
  }

  @Test
  void scriptSetsUpTheSiteAndSkipsWhatItHasAlready()
  {
    MVSiteSetupBean bean = new MVSiteSetupBean();
    bean.setMasterSiteName("ORC1.EXAMPLE.COM");
    bean.setMasterLinkName("ORC1.EXAMPLE.COM");
    bean.setMasterSiteConnectLinkString("orc1");
    bean.setMasterSiteSystemPassword("sys1");
    // In the push schedule this becomes interval 'SYSDATE + 60/1440', which is 60 of the 1440
    // minutes in a day, along with stop_on_error true, delay_seconds 300 and parallelism 1.
    bean.setDefaultLinkSchedule(new LinkSchedule(schedule(14, 60), true, 300, 1));
    ReplicationSite master = new ReplicationSite();
    master.setGlobalName("ORC1.EXAMPLE.COM");
    master.setAdmin("REPADMIN");
    bean.getreplicationMasterSites().put("ORC1.EXAMPLE.COM", master);
    ReplicationSite mv = new ReplicationSite();
    mv.setSiteName("MV1.EXAMPLE.COM");
    mv.setGlobalName("MV1.EXAMPLE.COM");
    mv.setConnectString("mv1");
    mv.setSystemPasswd("sysmv");
    mv.setAdmin("MVADMIN");
    mv.setAdminPasswd("mvpw");
    mv.setPropagator("MVADMIN");
    mv.setAccountUsername("MVRECV");
    mv.setAccountPassword("recvpw");
    // The master's link already exists as a public link at this site, so the script notes it
    // instead of creating it.
    mv.setAvailPublicDBLinks(List.of("ORC1.EXAMPLE.COM"));
    mv.setAvailPrivateDBLinks(Map.of());
    // A one-time purge: its job gets interval 'null' and an empty rollback segment.
    mv.setPurgeSchedule(new PurgeSchedule(schedule(9, -1), 0, "Default"));
    bean.getreplicationMVSites().put("MV1.EXAMPLE.COM", mv);
    bean.getSchemasList().put("SALES", "salespw");

    // The generator returns the script as separate pieces, joined here so statements can be
    // searched across pieces.
    String script = String.join("", MVSetupSQLGenerator.getMVSiteSetupSQLs(bean));
    assertTrue(script.contains("CREATE USER MVADMIN IDENTIFIED BY mvpw;"), script);
    // the propagator is the administrator: registered, not created again
    assertFalse(script.contains("CREATE USER MVADMIN IDENTIFIED BY mvpw;\nBEGIN\n\t SYSMAN.MGMT_USER.MAKE_EM_USER('MVADMIN');\nEND;\n/\nCREATE USER MVADMIN"), script);
    assertTrue(script.contains("DBMS_DEFER_SYS.REGISTER_PROPAGATOR(username => 'MVADMIN')"), script);
    assertTrue(script.contains("/* Public link ORC1.EXAMPLE.COM already exist at site MV1.EXAMPLE.COM...*/"), script);
    // The receiver account is made after connecting as SYSTEM through the master site's connect
    // string.
    assertTrue(script.contains("CONNECT SYSTEM/sys1@orc1;") && script.contains("CREATE USER MVRECV IDENTIFIED BY recvpw;"), script);
    assertTrue(script.contains("next_date => to_date('Dec 17, 2026 09:30:00 AM','MON DD, YYYY HH:MI:SS AM'),\n\tinterval => 'null',"), script);
    assertTrue(script.contains("rollback_segment => '');"), script);
    // Hour 14 at minute 30 formats as 02:30:00 PM, with the PM format mask. The earlier purge
    // start used the AM mask.
    assertTrue(script.contains("destination => 'MV1.EXAMPLE.COM',\n\tinterval => 'SYSDATE + 60/1440',\n"
                               + "\tnext_date => to_date('Dec 17, 2026 02:30:00 PM','MON DD, YYYY HH:MI:SS PM'),\n"
                               + "\tstop_on_error => true,\n\tdelay_seconds => 300,\n\tparallelism => 1);"), script);
    // Each schema gets an account at this site and a private link to the master that connects as
    // itself.
    assertTrue(script.contains("CREATE USER SALES IDENTIFIED BY salespw;")
               && script.contains("CREATE DATABASE LINK  ORC1.EXAMPLE.COM  CONNECT TO  SALES  IDENTIFIED BY  salespw  ;"), script);

    // the script shown on the page hides every password
    String shown = String.join("", MVSetupSQLGenerator.getMVSiteSetupSQLs_ForShowSQL(bean));
    assertTrue(shown.contains("CREATE USER SALES IDENTIFIED BY ******;"), shown);
    // Covers the SYSTEM passwords of both sites as well as the account and schema passwords.
    for (String password : new String[] {"mvpw", "recvpw", "salespw", "sys1", "sysmv"})
      assertFalse(shown.contains(password), password + " in " + shown);
  }

  @Test
  void eachSchemasPrivateLinkIsMadeOnceAfterAllTheUsers()
  {
    MVSiteSetupBean bean = new MVSiteSetupBean();
    bean.setMasterLinkName("ORC1.EXAMPLE.COM");
    bean.getSchemasList().put("SALES", "salespw");
    bean.getSchemasList().put("HR", "hrpw");
    ReplicationSite mv = new ReplicationSite();
    mv.setSiteName("MV1.EXAMPLE.COM");
    mv.setConnectString("mv1");

    // Only the master link name, the schemas and the site's name and connect string are set for
    // this call.
    String script = MVSetupSQLGenerator.createSchemas(bean, mv, true);
    // split yields one more piece than there are matches when the match is not at the very end, so
    // two links give 2.
    assertEquals(2, script.split("CREATE DATABASE LINK").length - 1, script);
    // Every CREATE USER comes before the first link, so each link's account already exists when it
    // is made.
    assertTrue(script.lastIndexOf("CREATE USER") < script.indexOf("CREATE DATABASE LINK"), script);
  }
}
