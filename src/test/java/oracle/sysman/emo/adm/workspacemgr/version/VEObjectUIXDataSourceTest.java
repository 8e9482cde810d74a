/*
 * Checks the table data source for the version-enabled objects search. A search over schema HR
 * finds an ordinary table, JOBS, and a versioned one, COUNTRIES, whose rows are loaded with
 * populate, then sorted, selected and read column by column. getItem makes a row current and
 * selectValue reads a column of that row, so each read depends on the getItem before it. The
 * checks tie every row to the SingleVEObject at the same index of getSearchedObjects, both before
 * and after a sort on another column.
 */
package oracle.sysman.emo.adm.workspacemgr.version;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The table of the version-enabled objects' search: the tables found, their versioned mark, the
 * rows chosen and sorted in step with the objects they stand for, and the versioning actions.
 */
class VEObjectUIXDataSourceTest
{
  /** An object of the interface whose getters answer from the map (by method name). */
  @SuppressWarnings("unchecked")
  private static <T> T answering(Class<T> type, Map<String, Object> values)
  {
    // Answers by method name only and ignores arguments. getContextPath gives "/em", getLocale
    // gives English, and every method without an entry gives null.
    return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, args) -> values.get(m.getName()));
  }

  @Test
  void showsTheSearchedTablesAndTheRowsChosen() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // DB_CLOSE_DELAY=-1 keeps this named in-memory database alive between connections until the
    // JVM ends.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:wmtable;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      s.execute("CREATE SCHEMA HR");
      s.execute("CREATE TABLE HR.JOBS (JOB_ID INT)");
      // COUNTRIES exists only as its _LT table plus an entry in the versioned-table list, and the
      // search reports it as versioned.
      s.execute("CREATE TABLE HR.COUNTRIES_LT (ID INT)");
      s.execute("INSERT INTO SYS.STANDIN$WM_VERSIONED_TABLE VALUES ('HR', 'COUNTRIES')");
      VersionEnabledObject search = new VersionEnabledObject();
      search.setSelSchema("HR");
      // Fills the search object's list, which populate then copies into rows.
      VersionEnabledObjectCommandHandler.getInstance().doObjectSearch(search, conn);

      Map<String, Object> request = new HashMap<>();
      request.put("getContextPath", "/em");
      request.put("getLocale", Locale.ENGLISH);
      PageInfo page = new PageInfo("/database/workspacemgr/version", new HashMap(), new HashMap(),
                                   answering(ServletContext.class, new HashMap<>()), answering(HttpServletRequest.class, request), null);
      VEObjectUIXDataSource table = new VEObjectUIXDataSource(page, true);
      table.populate(search.getVersionedObjectsList());
      // false sorts by table name descending, so JOBS comes before COUNTRIES, as the reads of row
      // 0 and row 1 below confirm.
      table.sort(VEObjectUIXDataSource.TABLE_INDEX, false);
      table.setSelectedIndexAt(1);
      // The -1 call does not clear the earlier choice: row 1 still reads as selected below, and so
      // does its object.
      table.setSelectedIndexAt(-1);

      assertEquals("JOBS", ((SingleVEObject)table.getSearchedObjects().get(0)).getName());
      table.getItem(0);
      assertEquals("JOBS", table.selectValue(null, "TABLE_HEADER"));
      // The versioned mark is an image under the context path: blank.gif for a plain table and
      // ok.gif for a versioned one.
      assertEquals("/em/images/blank.gif", table.selectValue(null, "IS_VERSIONED_HEADER"));
      assertEquals(Boolean.FALSE, table.selectValue(null, "uiIsSelected"));
      table.getItem(1);
      assertEquals("COUNTRIES", table.selectValue(null, "TABLE_HEADER"));
      assertEquals("/em/images/ok.gif", table.selectValue(null, "IS_VERSIONED_HEADER"));
      assertEquals(Boolean.TRUE, table.selectValue(null, "uiIsSelected"));
      assertTrue(((SingleVEObject)table.getSearchedObjects().get(1)).isSelected());
      // The sort direction chosen above is reported back for the table-name column.
      assertEquals("descending", table.selectValue(null, "uiTableNameSort"));
      assertEquals("Version Enabled Tables", table.getHeader());
      // The versioning actions come as a list of data objects, each read through
      // selectValue("text").
      DataObjectList actions = (DataObjectList)table.selectValue(null, "versioningDropDownOptions");
      assertEquals("Disable Versioning", actions.getItem(1).selectValue(null, "text"));
      // sorted on the versioned mark, the rows still stand for the objects in the same order
      table.sort(VEObjectUIXDataSource.VERSION_INDEX, false);
      // A descending sort on the mark puts the ok.gif row first. The object at index 0 must be the
      // versioned one too, so the objects were reordered with the rows.
      table.getItem(0);
      assertEquals("/em/images/ok.gif", table.selectValue(null, "IS_VERSIONED_HEADER"));
      assertTrue(((SingleVEObject)table.getSearchedObjects().get(0)).isVersioned());
      // Writing a cell is refused with IllegalAccessException.
      assertThrows(IllegalAccessException.class, () -> table.setRowColumnData(0, "TABLE_HEADER", "X"));
    }
    finally
    {
      // Restores the URL property, or clears it if it was unset.
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
