// Stand-in database: the management repository's report procedures of the services' tests (package IP_SVCTEST) and its string array type SMP_EMD_STRING_ARRAY, over the beacons' results of the tests in the stand-in database (MGMT_BCN_TXN_DATA).
package standin.db;

import java.sql.Array;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

/**
 * The procedures take the caller's session first (H2 hands it in); an array parameter is an OUT
 * parameter (see Plsql).
 */
public class IpSvcTest
{
  /** SMP_EMD_STRING_ARRAY(value, ...): the array of the values. */
  public static String[] stringArray(String... values)
  {
    return values;
  }

  /**
   * IP_SVCTEST.GET_TEST_DATA(cursor OUT, target guid, test guid, start, end, custom period, test
   * type, key tests only, key beacons only, metric, columns): the cursor of the averages of the
   * metric's columns (those of the array) over the period, of each test of the type of the target
   * (or the one test given) by beacon: test name, beacon, column, average, test guid, ordered by
   * them. Key tests only (1): the target's representative tests. The stand-in knows no key beacons,
   * nor periods other than their start and end, so those two flags change nothing.
   */
  public static void getTestData(Connection conn, ResultSet[] cursor, String targetGuid, String testGuid,
                                 Timestamp start, Timestamp end, Object customPeriod, String testType,
                                 Object keyTestsOnly, Object keyBeaconsOnly, String metricName, Object columns)
    throws SQLException
  {
    List<Object> cols = Arrays.asList(columns instanceof Array ? (Object[])((Array)columns).getArray()
                                      : columns == null ? new Object[0] : (Object[])columns);
    StringBuilder in = new StringBuilder();
    for (int i = 0; i < cols.size(); i++)
      in.append(i == 0 ? "?" : ", ?");
    PreparedStatement ps = conn.prepareStatement(
      "SELECT d.NAME, r.BEACON_NAME, r.METRIC_COLUMN, AVG(r.VALUE), d.TXN_GUID FROM MGMT_BCN_TXN_DEFN d "
      + "JOIN MGMT_BCN_TXN_DATA r ON r.TXN_GUID = d.TXN_GUID WHERE d.TARGET_GUID = ? AND (? IS NULL OR d.TXN_GUID = ?) "
      + "AND d.TXN_TYPE = ? AND r.METRIC_NAME = ? AND r.COLLECTION_TIMESTAMP BETWEEN ? AND ? "
      + "AND (? = 0 OR d.IS_REPRESENTATIVE = 1) AND r.METRIC_COLUMN IN (" + (cols.isEmpty() ? "NULL" : in) + ") "
      + "GROUP BY d.NAME, r.BEACON_NAME, r.METRIC_COLUMN, d.TXN_GUID ORDER BY 1, 2, 3");
    int p = 0;
    ps.setString(++p, targetGuid);
    ps.setString(++p, testGuid);
    ps.setString(++p, testGuid);
    ps.setString(++p, testType);
    ps.setString(++p, metricName);
    ps.setTimestamp(++p, start);
    ps.setTimestamp(++p, end);
    ps.setInt(++p, keyTestsOnly == null ? 0 : Integer.parseInt(keyTestsOnly.toString()));
    for (Object col : cols)
      ps.setString(++p, String.valueOf(col));
    cursor[0] = ps.executeQuery();
  }
}
