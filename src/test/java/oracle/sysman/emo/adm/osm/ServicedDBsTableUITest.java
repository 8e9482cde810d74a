/*
 * Tests ServicedDBsDataSource and ServicedDBsTableUI over two rows given as string arrays. The
 * data source sorts the rows. The UI then reads the sorted rows for cell values, links, alert
 * styles and descriptions. Turning the licence off removes the availability link and hides the
 * warning column.
 */
package oracle.sysman.emo.adm.osm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The databases an ASM instance serves: sorted by the space they use, their alerts (counts, links,
 * styles) and availability, whose link an unlicensed user does not get.
 */
class ServicedDBsTableUITest
{
  @Test
  void showsTheServedDatabases()
  {
    // The counts 2 and 1 pair with the /warn and /crit links further along the same array.
    String[] orcl = {"orcl", "DATA", "12.5", "Up", "alerts.gif", "2", "1", "/db/orcl", "/avail/orcl", "/warn/orcl", "/crit/orcl", "ORCL"};
    String[] sales = {"sales", "DATA, FRA", "3", null, "alerts.gif", "0", "0", "/db/sales", "/avail/sales", "/warn/sales", "/crit/sales", "SALES"};
    ServicedDBsDataSource ds = new ServicedDBsDataSource(Arrays.asList(orcl, sales), Locale.ENGLISH);
    // Comparing as numbers puts sales, at 3, ahead of orcl, at 12.5; a string comparison would put
    // "12.5" first.
    ds.sort(ServicedDBsDataSource.TOTAL_GB_INDEX, true);
    assertEquals("sales", ds.getDataAt(0, ServicedDBsDataSource.DISPLAY_NAME_INDEX));
    assertEquals(OSMObjectsDataSource.SORTED_ASCENDING, ds.getColumnSortingStatus(ServicedDBsDataSource.TOTAL_GB_INDEX));

    ServicedDBsTableUI ui = new ServicedDBsTableUI(ds);
    // Column 4 holds two entries per row, index 0 for warnings and index 1 for critical alerts.
    // Row 1 is orcl after the sort.
    assertEquals("/warn/orcl /crit/orcl /db/orcl /avail/orcl", ui.getUrlAt(1, 4, 0) + " " + ui.getUrlAt(1, 4, 1) + " "
                 + ui.getUrlAt(1, 0) + " " + ui.getUrlAt(1, 3));
    assertEquals("2 1", ui.getDataAt(1, 4, 0) + " " + ui.getDataAt(1, 4, 1));
    assertEquals(oracle.sysman.eml.mntr.target.TargetData.getCriticalStyle(), ui.getInlineStyleAt(1, 4, 1));
    assertEquals(true, ui.getShortDescAt(1, 4, 0).contains("2"));
    // Without a licence, column 3 gets no link and the warning column is hidden.
    ui.setLicensed(false);
    assertNull(ui.getUrlAt(1, 3));
    assertEquals(true, ui.isColumnHidden(ServicedDBsDataSource.WARNING_INDEX));
    assertEquals(false, ui.getDataAt(0, 3, 0) == null);      // a database not monitored says so
  }
}
