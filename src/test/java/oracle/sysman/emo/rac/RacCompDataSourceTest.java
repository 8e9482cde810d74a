/*
 * Builds a RacCompDataSource over raw rows and checks what it derives from them: column headers,
 * single items picked out of '|'-joined cells, icon and link paths prefixed with the request's
 * context path, and the row order after sorting. The second test puts an ADDM object in column 6
 * and checks the header and cell it yields.
 */
package oracle.sysman.emo.rac;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.perf.bean.hdm.HDMTaskCommonAttributes;

import org.junit.jupiter.api.Test;

/**
 * The cluster database's components table: two instances with their status, the clusterware's,
 * alerts, policy violations, ASM instance and a metric column; the cells' items, links and icons,
 * and sorting by a column of counts.
 */
class RacCompDataSourceTest
{
  @Test
  void instancesWithTheirAlertsViolationsAsmAndMetric()
  {
    // Each row is an Object[] read by index: 0 name, 1 status, 2 clusterware status, 3 alerts, 4
    // violations, 5 score, 6 ASM (or ADDM), 7 metric. Cells holding several values join them with
    // '|'.
    ArrayList rows = new ArrayList(Arrays.asList(
      new Object[] {"racdb_racdb1", 1, 1, "2|1", "1|0|3", "95", "+ASM1_node1|1|0|2", "35.5|20"},
      new Object[] {"racdb_racdb2", 5, 0, "0|4", "0|0|0", "100", "", "12.0|15"}));
    // The proxy returns "/em" for getContextPath and null for every other call, so every expected
    // image and link path below starts with "/em".
    HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
        new Class[] {HttpServletRequest.class}, (p, m, args) -> "getContextPath".equals(m.getName()) ? "/em" : null);
    RacCompDataSource table = new RacCompDataSource(rows);
    table.setLocale(Locale.ENGLISH);
    table.setServletRequest(request);
    table.setIsOsmColumnVisible(true);
    // Only the first '|' part of each metric entry shows up as a header, appended after the seven
    // fixed columns shown when ASM is visible.
    table.setColumnNames(new String[] {"CPU Load|Load|cpuLoad"});

    assertArrayEquals(new String[] {"Name", "Status", "Clusterware Status", "Alerts", "Policy Violations",
                                    "Compliance Score (%)", "ASM Instance", "CPU Load"}, table.getColumnNames());
    assertEquals("1", table.getDataAt(0, RacCompDataSource.ALERTNUM_COL, 1));
    assertEquals("3", table.getDataAt(0, RacCompDataSource.POLICY_VIOLATIONS_COL, 2));
    assertEquals("+ASM1_node1", table.getDataAt(0, 6, 0));
    // Row 2's ASM cell is the empty string, which the two-argument getDataAt renders as "n/a".
    assertEquals("n/a", table.getDataAt(1, 6));
    assertEquals("35.5", table.getDataAt(0, 7, 0));
    assertEquals("/em/images/warningind_status.gif", table.getImageAt(0, 7, 1));
    // blacked out: the clusterware column shows the target's own status
    assertEquals("/em/images/avail_blackout_clickable.gif", table.getImageAt(1, RacCompDataSource.CRSSTATUS_COL));
    // sorted() puts the query parameters in order, so the comparison does not depend on the order
    // in which the data source appends them.
    assertEquals("/em/console/monitoring/statusCurrent?severity=warning&target=racdb_racdb1&type=oracle_database",
                 sorted(table.getUrlAt(0, RacCompDataSource.ALERTNUM_COL, 1)));
    assertEquals("/em/console/ecm/policy/policyViolations?event=doSearch&severity=information&target=racdb_racdb1&type=oracle_database",
                 sorted(table.getUrlAt(0, RacCompDataSource.POLICY_VIOLATIONS_COL, 2)));
    // Row 2's violations are "0|0|0", and item 0 yields no link at all (null) rather than a link
    // to an empty search.
    assertNull(table.getUrlAt(1, RacCompDataSource.POLICY_VIOLATIONS_COL, 0));

    // Descending by alerts puts racdb1 ("2|1") ahead of racdb2 ("0|4").
    table.sort(RacCompDataSource.ALERTNUM_COL, false);
    assertEquals("racdb_racdb1", table.getDataAt(0, 0));
    // Ascending by the metric column compares 12.0 with 35.5, so racdb2 moves to the top.
    table.sort(7, true);
    assertEquals("racdb_racdb2", table.getDataAt(0, 0));
  }

  @Test
  void addmFindingsFollowTheFixedColumnsWhenTheAsmColumnIsHidden()
  {
    // m_recCount "4" is what the ADDM column shows. No servlet request is set here, since only
    // text cells are read.
    HDMTaskCommonAttributes addm = new HDMTaskCommonAttributes();
    addm.m_recCount = "4";
    ArrayList rows = new ArrayList();
    rows.add(new Object[] {"racdb_racdb1", 1, 1, "2|1", "1|0|3", "95", addm, "35.5|20"});
    RacCompDataSource table = new RacCompDataSource(rows);
    table.setLocale(Locale.ENGLISH);
    table.setIsHdmColumnVisible(true);
    table.setColumnNames(new String[] {"CPU Load|Load|cpuLoad"});

    assertEquals("ADDM Findings", table.getColumnNames()[6]);
    assertEquals("4", table.getDataAt(0, 6));
    // The metric cell keeps column 7, and the two-argument read returns it whole, separator
    // included.
    assertEquals("35.5|20", table.getDataAt(0, 7));
  }

  /** The link with its parameters in order. */
  private static String sorted(String url)
  {
    // split takes a regex, so '?' is escaped. The url must contain a '?' followed by parameters,
    // or parts[1] throws.
    String[] parts = url.split("\\?");
    String[] params = parts[1].split("&");
    Arrays.sort(params);
    return parts[0] + "?" + String.join("&", params);
  }
}
