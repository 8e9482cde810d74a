/*
 * Writes the service tests' metadata into the MGMT_TEST_* tables and reads it back for the console
 * pages. insertTest clears a test type's earlier rows, merges its MGMT_TEST_TYPES row and inserts
 * its groups, properties, promotions, thresholds and metrics, while insertMetricProperties and
 * enableTestForTarget merge rows keyed by their names. The readers rebuild TestPropertyReader,
 * TestTargetMetrics and TestMetadata objects from rows that query returns as Object arrays,
 * through either a given connection or the one connection() gets from the console's
 * ConnectionService. Every statement is bound through update or query, which close their statement
 * themselves. No method commits or closes the connection.
 */
package oracle.sysman.emSDK.testMetadata;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;

import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.Version;

import org.apache.log4j.Category;

/**
 * Keeps the service tests' metadata in the repository: test types with their property groups,
 * properties (levels, choices, qualifiers), metrics and columns, default promotions and
 * thresholds (MGMT_TEST_* tables), the metric properties of target types (query descriptors) and
 * the target types each test type is enabled for. The caller commits. The pages read a test type's
 * properties (readProperties) and the metrics it collects for a target type (readMetricColumns)
 * back through the repository connection of the request's session.
 */
public class TestMetadataUtil
{
  /**
   * Logs each test type that insertTest stores, at debug level.
   */
  private static final Category s_log = Category.getInstance(TestMetadataUtil.class);

  /**
   * The tables whose rows for a test type insertTest deletes before storing it again;
   * MGMT_TEST_TYPES, MGMT_TEST_TARGET_TYPES and MGMT_TEST_QUERY_DESCRIPTORS are not in it, so
   * enablements and query descriptors survive a re-insert.
   */
  private static final String[] TEST_TABLES = {
    "MGMT_TEST_QUALIFIERS", "MGMT_TEST_PROP_LEVELS", "MGMT_TEST_PROP_CHOICES", "MGMT_TEST_PROPERTIES",
    "MGMT_TEST_PROP_GROUPS", "MGMT_TEST_METRIC_COLUMNS", "MGMT_TEST_METRICS", "MGMT_TEST_PROMOTIONS",
    "MGMT_TEST_THRESHOLDS"};

  /**
   * Stores a test type with its property groups (and their properties), query descriptors
   * (MetricProperty), default promotions, default thresholds and metrics. A test type stored
   * before under the same name is replaced; the target types it is enabled for stay.
   */
  public static void insertTest(TestMetadata test, List groups, List queryDescriptors, List promotions,
                                List thresholds, List metrics, Connection conn)
    throws SQLException, TestMetadataException
  {
    String type = test.getTestType();
    // A null or empty name is refused before anything is written, since every row below is keyed
    // by it.
    if (type == null || type.length() == 0)
      throw new TestMetadataException("a test type needs a name");
    s_log.debug("insertTest: " + type);

    // Clearing the old rows first lets the plain INSERTs below run without meeting the previous
    // definition's rows, for example a property dropped from the new definition.
    for (int i = 0; i < TEST_TABLES.length; i++)
      update(conn, "DELETE FROM " + TEST_TABLES[i] + " WHERE TEST_TYPE = ?", new Object[] {type});
    // MERGE ... KEY (TEST_TYPE) updates the existing row of the type or inserts a new one, so the
    // type's row is replaced in place rather than deleted.
    update(conn, "MERGE INTO MGMT_TEST_TYPES (TEST_TYPE, DISPLAY_NAME, DISPLAY_ID, COLLECTION_GENERATOR, RESOURCE_BUNDLE, "
                 + "MIN_BEACON_VERSION, TEST_VERSION, IS_DEPRECATED, AVAIL_METRIC, AVAIL_METRIC_COLUMN, HELP_ID, TIP_TEXT, "
                 + "TIP_TEXT_NLSID, VALIDATOR) KEY (TEST_TYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
           new Object[] {type, test.getDisplayName(), test.getDisplayID(), test.getCollectionGenerator(),
                         test.getResourceBundle(), test.getMinBeaconVersion(), test.getTestVersion(),
                         flag(test.getIsDeprecated()), test.getAvailMetric(), test.getAvailMetricColumn(),
                         test.getHelpID(), test.getTipText(), test.getTipTextNLSID(), test.getValidatorName()});
    // A null property name marks these rows as qualifiers of the test type itself; readProperties
    // reads only rows with a property name, so they are not read back there.
    insertQualifiers(conn, type, null, test.getQualifiers());

    // A null groups list gives an empty iterator, so the type is stored with no groups; each
    // group's properties are written under that group's name.
    for (Iterator g = iterator(groups); g.hasNext();)
    {
      TestPropertyGroup group = (TestPropertyGroup)g.next();
      update(conn, "INSERT INTO MGMT_TEST_PROP_GROUPS (TEST_TYPE, GROUP_NAME, DISPLAY_ORDER, DISPLAY_NAME, DISPLAY_ID, "
                   + "TIP_TEXT, TIP_TEXT_NLSID) VALUES (?, ?, ?, ?, ?, ?, ?)",
             new Object[] {type, group.getGroupName(), Integer.valueOf(group.getDisplayOrder()), group.getDisplayName(),
                           group.getDisplayID(), group.getTipText(), group.getTipTextNLSID()});
      for (Iterator p = group.getProperties().iterator(); p.hasNext();)
        insertProperty(conn, type, group.getGroupName(), (TestProperty)p.next());
    }
    // Query descriptors are merged, not cleared, so descriptors stored by an earlier insert that
    // the new list lacks stay in place.
    insertMetricProperties(queryDescriptors, conn);
    for (Iterator p = iterator(promotions); p.hasNext();)
    {
      DefaultPromotion promo = (DefaultPromotion)p.next();
      // Warning and critical go in as numbers here, while thresholds below store their values as
      // text.
      update(conn, "INSERT INTO MGMT_TEST_PROMOTIONS (TEST_TYPE, SRC_METRIC, SRC_METRIC_COLUMN, EVAL_FUNC, WARNING_VALUE, "
                   + "CRITICAL_VALUE, DEST_METRIC, DEST_METRIC_COLUMN, DEST_METRIC_KEY, IS_DEFAULT_CHART) "
                   + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
             new Object[] {type, promo.getSrcMetric(), promo.getSrcMetricColumn(), promo.getEvalFunc(),
                           Double.valueOf(promo.getWarning()), Double.valueOf(promo.getCritical()), promo.getDestMetric(),
                           promo.getDestMetricColumn(),
                           promo.getDestMetricKey() == null ? null : String.join(",", promo.getDestMetricKey()),
                           flag(promo.getIsDefaultChart())});
    }
    for (Iterator t = iterator(thresholds); t.hasNext();)
    {
      DefaultThreshold th = (DefaultThreshold)t.next();
      // text() stores warning and critical as their toString() form, null staying null;
      // readMetricColumns hands the stored values back unconverted.
      update(conn, "INSERT INTO MGMT_TEST_THRESHOLDS (TEST_TYPE, METRIC_NAME, METRIC_COLUMN, OPERATOR, WARNING_VALUE, "
                   + "CRITICAL_VALUE) VALUES (?, ?, ?, ?, ?, ?)",
             new Object[] {type, th.getMetricName(), th.getMetricColumn(), th.getOperator(), text(th.getWarning()),
                           text(th.getCritical())});
    }
    for (Iterator m = iterator(metrics); m.hasNext();)
    {
      TestMetric metric = (TestMetric)m.next();
      update(conn, "INSERT INTO MGMT_TEST_METRICS (TEST_TYPE, METRIC_NAME, METRIC_ORDER, METRIC_LEVEL, IS_INTERACTIVE) "
                   + "VALUES (?, ?, ?, ?, ?)",
             new Object[] {type, metric.getMetricName(), Integer.valueOf(metric.getOrder()), metric.getLevel(),
                           flag(metric.getIsInteractive())});
      // Each metric column is stored with the position the metric's map gives it;
      // readMetricColumns orders the columns by that position.
      for (Iterator c = metric.getMetricColumns().entrySet().iterator(); c.hasNext();)
      {
        Map.Entry col = (Map.Entry)c.next();
        update(conn, "INSERT INTO MGMT_TEST_METRIC_COLUMNS (TEST_TYPE, METRIC_NAME, COLUMN_NAME, COLUMN_POSITION) "
                     + "VALUES (?, ?, ?, ?)",
               new Object[] {type, metric.getMetricName(), col.getKey(), col.getValue()});
      }
    }
  }

  /** Stores the metric properties (query descriptors), replacing those stored under the same names. */
  public static void insertMetricProperties(List properties, Connection conn) throws SQLException
  {
    // A null list writes nothing.
    for (Iterator i = iterator(properties); i.hasNext();)
    {
      MetricProperty mp = (MetricProperty)i.next();
      // The four key columns identify a descriptor, so a descriptor given again with the same
      // target type, version, metric and property replaces the stored one's scope and flags.
      update(conn, "MERGE INTO MGMT_TEST_QUERY_DESCRIPTORS (TARGET_TYPE, TYPE_META_VER, METRIC_NAME, PROPERTY_NAME, SCOPE, "
                   + "OPTIONAL, ENCRYPT) KEY (TARGET_TYPE, TYPE_META_VER, METRIC_NAME, PROPERTY_NAME) "
                   + "VALUES (?, ?, ?, ?, ?, ?, ?)",
             new Object[] {mp.getTargetType(), text(mp.getTypeMetaVer()), mp.getMetricName(), mp.getPropertyName(),
                           mp.getScope(), flag(mp.getOptional()), flag(mp.getEncrypt())});
    }
  }

  /**
   * Enables a stored test type for a target type of a metadata version; the further qualifiers of
   * the enablement are kept as given (the callers give none). A test type not stored is refused by
   * the repository.
   */
  public static void enableTestForTarget(String testType, String targetType, Version typeMetaVer,
                                         String qualifier1, String qualifier2, String qualifier3,
                                         String qualifier4, String qualifier5, Connection conn)
    throws SQLException
  {
    // Keyed by test type, target type and version, so enabling again for the same three replaces
    // the stored qualifiers; a null version is bound as null.
    update(conn, "MERGE INTO MGMT_TEST_TARGET_TYPES (TEST_TYPE, TARGET_TYPE, TYPE_META_VER, QUALIFIER1, QUALIFIER2, "
                 + "QUALIFIER3, QUALIFIER4, QUALIFIER5) KEY (TEST_TYPE, TARGET_TYPE, TYPE_META_VER) "
                 + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
           new Object[] {testType, targetType, text(typeMetaVer), qualifier1, qualifier2, qualifier3, qualifier4,
                         qualifier5});
  }

  /**
   * The properties of the stored test type (its groups, their properties with levels, choices and
   * qualifiers; properties in no group under a group without name) and its resource bundle.
   */
  public static TestPropertyReader readProperties(String testType, ServletContext context, HttpServletRequest request)
    throws SQLException, TestMetadataException
  {
    // Resolves the connection from the console's ConnectionService, the session's when a request
    // is given, then reads as the Connection overload does.
    return readProperties(testType, connection(context, request));
  }

  /**
   * Reads the type row, its groups, its properties, then their levels, choices and qualifiers;
   * later steps attach rows by property name, so properties must be loaded first. Throws
   * TestMetadataException when the test type has no row.
   */
  public static TestPropertyReader readProperties(String testType, Connection conn)
    throws SQLException, TestMetadataException
  {
    List row = query(conn, "SELECT RESOURCE_BUNDLE FROM MGMT_TEST_TYPES WHERE TEST_TYPE = ?", new Object[] {testType});
    if (row.isEmpty())
      throw new TestMetadataException("no test type " + testType);
    // The type row's only column is the resource bundle, which may be null.
    String bundle = (String)((Object[])row.get(0))[0];

    // A LinkedHashMap keyed by group name keeps the groups in DISPLAY_ORDER, the order the query
    // returns them, and the reader gets them in that order.
    Map groups = new LinkedHashMap();
    List rows = query(conn, "SELECT GROUP_NAME, DISPLAY_ORDER, DISPLAY_NAME, DISPLAY_ID, TIP_TEXT, TIP_TEXT_NLSID "
                            + "FROM MGMT_TEST_PROP_GROUPS WHERE TEST_TYPE = ? ORDER BY DISPLAY_ORDER", new Object[] {testType});
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] r = (Object[])rows.get(i);
      TestPropertyGroup g = new TestPropertyGroup();
      g.setGroupName((String)r[0]);
      g.setDisplayOrder(number(r[1]));
      g.setDisplayName((String)r[2]);
      g.setDisplayID((String)r[3]);
      g.setTipText((String)r[4]);
      g.setTipTextNLSID((String)r[5]);
      groups.put(r[0], g);
    }
    // Properties by name, so the level, choice and qualifier rows that follow can find their
    // property.
    Map props = new LinkedHashMap();
    rows = query(conn, "SELECT PROPERTY_NAME, GROUP_NAME, DISPLAY_ORDER, DISPLAY_NAME, DISPLAY_ID, PROPERTY_TYPE, DEFAULT_VALUE, "
                       + "MIN_VALUE, MAX_VALUE, VARIES_PER_BEACON, HIDDEN, IS_PASSWORD, ENCRYPT, VALIDATOR, TIP_TEXT, "
                       + "TIP_TEXT_NLSID FROM MGMT_TEST_PROPERTIES WHERE TEST_TYPE = ? ORDER BY DISPLAY_ORDER",
                 new Object[] {testType});
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] r = (Object[])rows.get(i);
      TestProperty p = new TestProperty();
      p.setPropertyName((String)r[0]);
      p.setDisplayOrder(number(r[2]));
      p.setDisplayName((String)r[3]);
      p.setDisplayID((String)r[4]);
      p.setPropertyType(number(r[5]));
      p.setDefaultValue((String)r[6]);
      // A null bound stays null instead of becoming 0 through number(); a stored 10 becomes
      // Integer 10.
      p.setMinimumValue(r[7] == null ? null : Integer.valueOf(number(r[7])));
      p.setMaximumValue(r[8] == null ? null : Integer.valueOf(number(r[8])));
      // The flags are stored as 1 or 0 by flag(); a null column reads as 0 through number() and so
      // as false.
      p.setVariesPerBeacon(number(r[9]) == 1);
      p.setHidden(number(r[10]) == 1);
      p.setIsPassword(number(r[11]) == 1);
      p.setEncrypt(number(r[12]) == 1);
      p.setValidatorName((String)r[13]);
      p.setTipText((String)r[14]);
      p.setTipTextNLSID((String)r[15]);
      // A property whose group has no stored group row, a null group name included, gets a group
      // created under that name, added after the stored groups.
      TestPropertyGroup g = (TestPropertyGroup)groups.get(r[1]);
      if (g == null)
      {
        g = new TestPropertyGroup();
        g.setGroupName((String)r[1]);
        groups.put(r[1], g);
      }
      g.addProperty(p);
      props.put(p.getPropertyName(), p);
    }
    rows = query(conn, "SELECT PROPERTY_NAME, PROP_LEVEL, OPTIONAL FROM MGMT_TEST_PROP_LEVELS WHERE TEST_TYPE = ?",
                 new Object[] {testType});
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] r = (Object[])rows.get(i);
      // Level rows naming a property the type does not have are skipped.
      TestProperty p = (TestProperty)props.get(r[0]);
      if (p != null)
        p.addLevel((String)r[1], number(r[2]) == 1);
    }
    // The choices arrive ordered by CHOICE_ORDER over all properties, so each property receives
    // its own choices in that order.
    rows = query(conn, "SELECT PROPERTY_NAME, CHOICE_VALUE, CHOICE_ORDER, DISPLAY_NAME, DISPLAY_ID FROM MGMT_TEST_PROP_CHOICES "
                       + "WHERE TEST_TYPE = ? ORDER BY CHOICE_ORDER", new Object[] {testType});
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] r = (Object[])rows.get(i);
      TestProperty p = (TestProperty)props.get(r[0]);
      if (p == null)
        continue;
      TestPropertyChoice c = new TestPropertyChoice();
      c.setChoiceValue((String)r[1]);
      c.setChoiceOrder(number(r[2]));
      c.setDisplayName((String)r[3]);
      c.setDisplayID((String)r[4]);
      p.addChoice(c);
    }
    // Test-level qualifiers, stored with a null property name, are excluded here.
    rows = query(conn, "SELECT PROPERTY_NAME, QUALIFIER_NAME, QUALIFIER_VALUE FROM MGMT_TEST_QUALIFIERS "
                       + "WHERE TEST_TYPE = ? AND PROPERTY_NAME IS NOT NULL", new Object[] {testType});
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] r = (Object[])rows.get(i);
      TestProperty p = (TestProperty)props.get(r[0]);
      if (p != null)
        p.setQualifierValue((String)r[1], r[2]);
    }
    // Groups are handed over in the map's order: stored groups by DISPLAY_ORDER, then any created
    // for unmatched group names.
    return new TestPropertyReader(new ArrayList(groups.values()), bundle);
  }

  /**
   * The metrics (and their columns) that the stored test type collects, for a target type of a
   * metadata version (any version when none is given): a column's short name is the one the
   * target type's metric metadata (MGMT_METRICS) gives it, if any.
   */
  public static TestTargetMetrics readMetricColumns(String testType, String targetType, Version typeMetaVer,
                                                    ServletContext context, HttpServletRequest request)
    throws SQLException, TestMetadataException
  {
    // Gets the connection as readProperties does, then reads through the Connection overload.
    return readMetricColumns(testType, targetType, typeMetaVer, connection(context, request));
  }

  /**
   * Builds the type's metrics and columns for one target type, then its default thresholds and its
   * default promotions, and fills each promotion's operator and short name from the rows read
   * before it. Throws TestMetadataException when the test type has no row.
   */
  public static TestTargetMetrics readMetricColumns(String testType, String targetType, Version typeMetaVer,
                                                    Connection conn)
    throws SQLException, TestMetadataException
  {
    List row = query(conn, "SELECT DISPLAY_NAME, DISPLAY_ID, RESOURCE_BUNDLE FROM MGMT_TEST_TYPES WHERE TEST_TYPE = ?",
                     new Object[] {testType});
    if (row.isEmpty())
      throw new TestMetadataException("no test type " + testType);
    Object[] t = (Object[])row.get(0);
    TestTargetMetrics result = new TestTargetMetrics(testType, targetType);
    result.setDisplayName((String)t[0]);
    result.setDisplayID((String)t[1]);
    result.setResourceBundle((String)t[2]);

    // Null means any version: each subquery binds ver twice, and a null first bind makes its
    // version condition true.
    String ver = typeMetaVer == null ? null : typeMetaVer.toString();
    // The left join keeps a metric that has no columns as one row with a null column name; each
    // MAX subquery yields one value per column, the short name or else the column label, with the
    // matching NLS id.
    List rows = query(conn, "SELECT m.METRIC_NAME, m.METRIC_LEVEL, c.COLUMN_NAME, "
                            + "(SELECT MAX(COALESCE(x.SHORT_NAME, x.COLUMN_LABEL)) FROM MGMT_METRICS x WHERE x.TARGET_TYPE = ? "
                            + "AND (CAST(? AS VARCHAR(32)) IS NULL OR x.TYPE_META_VER = ?) AND x.METRIC_NAME = m.METRIC_NAME AND x.METRIC_COLUMN = c.COLUMN_NAME), "
                            + "(SELECT MAX(CASE WHEN x.SHORT_NAME IS NOT NULL THEN x.SHORT_NAME_NLSID ELSE x.COLUMN_LABEL_NLSID END) "
                            + "FROM MGMT_METRICS x WHERE x.TARGET_TYPE = ? AND (CAST(? AS VARCHAR(32)) IS NULL OR x.TYPE_META_VER = ?) "
                            + "AND x.METRIC_NAME = m.METRIC_NAME AND x.METRIC_COLUMN = c.COLUMN_NAME) "
                            + "FROM MGMT_TEST_METRICS m LEFT JOIN MGMT_TEST_METRIC_COLUMNS c "
                            + "ON c.TEST_TYPE = m.TEST_TYPE AND c.METRIC_NAME = m.METRIC_NAME "
                            + "WHERE m.TEST_TYPE = ? ORDER BY m.METRIC_ORDER, c.COLUMN_POSITION",
                      new Object[] {targetType, ver, ver, targetType, ver, ver, testType});
    // Rows are grouped into metrics by comparing with the previous row's metric name, which relies
    // on a metric's rows arriving together, as ORDER BY METRIC_ORDER gives when each metric has
    // its own order.
    MetricOut metric = null;
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] r = (Object[])rows.get(i);
      if (metric == null || !metric.getMetricName().equals(r[0]))
      {
        metric = new MetricOut((String)r[0], (String)r[1]);
        result.addMetric(metric);
      }
      // The null column of a metric without columns is skipped, so such a metric is kept with no
      // columns.
      if (r[2] != null)
        metric.addMetricColumn(new MetricColumnOut((String)r[2], (String)r[3], (String)r[4]));
    }
    rows = query(conn, "SELECT METRIC_NAME, METRIC_COLUMN, OPERATOR, WARNING_VALUE, CRITICAL_VALUE "
                       + "FROM MGMT_TEST_THRESHOLDS WHERE TEST_TYPE = ?", new Object[] {testType});
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] r = (Object[])rows.get(i);
      DefaultThreshold threshold = new DefaultThreshold();
      threshold.setMetricName((String)r[0]);
      threshold.setMetricColumn((String)r[1]);
      threshold.setOperator((String)r[2]);
      // Warning and critical are passed on as the column values read, without conversion.
      threshold.setWarning(r[3]);
      threshold.setCritical(r[4]);
      result.addDefaultThreshold(threshold);
    }
    // the default promotions, with the operator of the source column's default threshold and its short name
    rows = query(conn, "SELECT p.SRC_METRIC, p.SRC_METRIC_COLUMN, p.EVAL_FUNC, p.WARNING_VALUE, p.CRITICAL_VALUE, "
                       + "(SELECT MAX(h.OPERATOR) FROM MGMT_TEST_THRESHOLDS h WHERE h.TEST_TYPE = p.TEST_TYPE "
                       + "AND h.METRIC_NAME = p.SRC_METRIC AND h.METRIC_COLUMN = p.SRC_METRIC_COLUMN) "
                       + "FROM MGMT_TEST_PROMOTIONS p WHERE p.TEST_TYPE = ?", new Object[] {testType});
    // Each promotion's operator is MAX over the thresholds of its source column, so it is null
    // when the column has no default threshold.
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] r = (Object[])rows.get(i);
      DefaultPromotion promotion = new DefaultPromotion();
      promotion.setSrcMetric((String)r[0]);
      promotion.setSrcMetricColumn((String)r[1]);
      promotion.setEvalFunc((String)r[2]);
      // A null warning or critical becomes 0.
      promotion.setWarning(r[3] != null ? ((Number)r[3]).doubleValue() : 0);
      promotion.setCritical(r[4] != null ? ((Number)r[4]).doubleValue() : 0);
      promotion.setOperator((String)r[5]);
      MetricOut[] metrics = result.getMetrics();
      // Looks up the source column among the metrics built above; the loop condition skips the
      // columns of other metrics, and when no column matches, the promotion's short name is left
      // unset.
      for (int m = 0; m < metrics.length; m++)
      {
        MetricColumnOut[] columns = metrics[m].getMetricColumns();
        for (int c = 0; metrics[m].getMetricName().equals(r[0]) && c < columns.length; c++)
          if (columns[c].getColumnName().equals(r[1]))
            promotion.setShortNameResolved(columns[c].getShortNameResolved(), columns[c].getShortNameIdResolved());
      }
      result.addDefaultPromotion(promotion);
    }
    return result;
  }

  /**
   * The stored test types enabled for the target type: for its metadata version (any version when
   * none is given) and with the qualifiers given (a qualifier not given matches any).
   */
  public static TestMetadata[] readTestList(String targetType, Version typeMetaVer, String qualifier1,
                                            String qualifier2, String qualifier3, String qualifier4,
                                            String qualifier5, ServletContext context, HttpServletRequest request)
    throws SQLException, TestMetadataException
  {
    // text() turns the version into its string form, or null for any version, as readMetricColumns
    // does with toString().
    String ver = text(typeMetaVer);
    // Each qualifier is bound twice, so a null qualifier drops its condition; DISTINCT lists a
    // test type once even when several enablement rows of the target type match it.
    List rows = query(connection(context, request),
                      "SELECT DISTINCT t.TEST_TYPE, t.DISPLAY_NAME, t.DISPLAY_ID, t.COLLECTION_GENERATOR, t.RESOURCE_BUNDLE, "
                      + "t.MIN_BEACON_VERSION, t.TEST_VERSION, t.IS_DEPRECATED, t.AVAIL_METRIC, t.AVAIL_METRIC_COLUMN, "
                      + "t.HELP_ID, t.TIP_TEXT, t.TIP_TEXT_NLSID, t.VALIDATOR "
                      + "FROM MGMT_TEST_TYPES t, MGMT_TEST_TARGET_TYPES e WHERE e.TEST_TYPE = t.TEST_TYPE AND e.TARGET_TYPE = ? "
                      + "AND (CAST(? AS VARCHAR(32)) IS NULL OR e.TYPE_META_VER = ?) "
                      + "AND (CAST(? AS VARCHAR(256)) IS NULL OR e.QUALIFIER1 = ?) AND (CAST(? AS VARCHAR(256)) IS NULL OR e.QUALIFIER2 = ?) "
                      + "AND (CAST(? AS VARCHAR(256)) IS NULL OR e.QUALIFIER3 = ?) AND (CAST(? AS VARCHAR(256)) IS NULL OR e.QUALIFIER4 = ?) "
                      + "AND (CAST(? AS VARCHAR(256)) IS NULL OR e.QUALIFIER5 = ?) ORDER BY t.TEST_TYPE",
                      new Object[] {targetType, ver, ver, qualifier1, qualifier1, qualifier2, qualifier2, qualifier3,
                                    qualifier3, qualifier4, qualifier4, qualifier5, qualifier5});
    // One TestMetadata per row, sorted by test type name; an empty array when nothing matches.
    // Their qualifiers are not loaded.
    TestMetadata[] tests = new TestMetadata[rows.size()];
    for (int i = 0; i < tests.length; i++)
    {
      Object[] r = (Object[])rows.get(i);
      TestMetadata test = new TestMetadata();
      test.setTestType((String)r[0]);
      test.setDisplayName((String)r[1]);
      test.setDisplayID((String)r[2]);
      test.setCollectionGenerator((String)r[3]);
      test.setResourceBundle((String)r[4]);
      test.setMinBeaconVersion((String)r[5]);
      test.setTestVersion((String)r[6]);
      // Any nonzero IS_DEPRECATED counts as deprecated, a null one as not.
      test.setIsDeprecated(r[7] != null && ((Number)r[7]).intValue() != 0);
      test.setAvailMetric((String)r[8]);
      test.setAvailMetricColumn((String)r[9]);
      test.setHelpID((String)r[10]);
      test.setTipText((String)r[11]);
      test.setTipTextNLSID((String)r[12]);
      test.setValidatorName((String)r[13]);
      tests[i] = test;
    }
    return tests;
  }

  /** The repository connection of the request's session (the application's own without a request). */
  private static Connection connection(ServletContext context, HttpServletRequest request) throws SQLException
  {
    // The service is looked up by its class name in the servlet context; a missing service is
    // reported as an SQLException so callers handle it like a database error.
    ConnectionService service = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    if (service == null)
      throw new SQLException("the console has no repository connection service");
    // Without a request the system connection is used instead of the session's.
    return request != null ? service.getConnection(request) : service.getSystemConnection();
  }

  /**
   * Binds values to the placeholders in order, starting at index 1, and copies every row into an
   * Object array of the result's column count; no rows gives an empty list.
   */
  private static List query(Connection conn, String sql, Object[] values) throws SQLException
  {
    List rows = new ArrayList();
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql);
      for (int i = 0; i < values.length; i++)
        ps.setObject(i + 1, values[i]);
      rs = ps.executeQuery();
      int n = rs.getMetaData().getColumnCount();
      while (rs.next())
      {
        Object[] r = new Object[n];
        for (int c = 0; c < n; c++)
          r[c] = rs.getObject(c + 1);
        rows.add(r);
      }
      return rows;
    }
    finally
    {
      // The statement and result set are closed whether the query succeeds or throws.
      JDBCUtil.close(ps, rs);
    }
  }

  /**
   * Null reads as 0; any other value must be a Number and is truncated to int, e.g. 2.7 becomes 2.
   */
  private static int number(Object o)
  {
    return o == null ? 0 : ((Number)o).intValue();
  }

  /**
   * Writes one property row, one row per level with that level's optional flag, its choices in
   * array order and its qualifiers, all keyed by test type and property name.
   */
  private static void insertProperty(Connection conn, String type, String group, TestProperty p) throws SQLException
  {
    update(conn, "INSERT INTO MGMT_TEST_PROPERTIES (TEST_TYPE, PROPERTY_NAME, GROUP_NAME, DISPLAY_ORDER, DISPLAY_NAME, "
                 + "DISPLAY_ID, PROPERTY_TYPE, DEFAULT_VALUE, MIN_VALUE, MAX_VALUE, VARIES_PER_BEACON, HIDDEN, IS_PASSWORD, "
                 + "ENCRYPT, VALIDATOR, TIP_TEXT, TIP_TEXT_NLSID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
           new Object[] {type, p.getPropertyName(), group, Integer.valueOf(p.getDisplayOrder()), p.getDisplayName(),
                         p.getDisplayID(), Integer.valueOf(p.getPropertyType()), p.getDefaultValue(), p.getMinimumValue(),
                         p.getMaximumValue(), flag(p.getVariesPerBeacon()), flag(p.getHidden()), flag(p.getIsPassword()),
                         flag(p.getEncrypt()), p.getValidatorName(), p.getTipText(), p.getTipTextNLSID()});
    String[] levels = p.getLevels();
    for (int l = 0; l < levels.length; l++)
      update(conn, "INSERT INTO MGMT_TEST_PROP_LEVELS (TEST_TYPE, PROPERTY_NAME, PROP_LEVEL, OPTIONAL) VALUES (?, ?, ?, ?)",
             new Object[] {type, p.getPropertyName(), levels[l], flag(p.getIsOptional(levels[l]))});
    TestPropertyChoice[] choices = p.getChoices();
    for (int c = 0; c < choices.length; c++)
    {
      TestPropertyChoice choice = choices[c];
      update(conn, "INSERT INTO MGMT_TEST_PROP_CHOICES (TEST_TYPE, PROPERTY_NAME, CHOICE_VALUE, CHOICE_ORDER, DISPLAY_NAME, "
                   + "DISPLAY_ID) VALUES (?, ?, ?, ?, ?, ?)",
             new Object[] {type, p.getPropertyName(), choice.getChoiceValue(), Integer.valueOf(choice.getChoiceOrder()),
                           choice.getDisplayName(), choice.getDisplayID()});
    }
    insertQualifiers(conn, type, p.getPropertyName(), p.getQualifiers());
  }

  /**
   * Qualifier values are stored as text, null staying null; Qualified.getQualifierValueAsNumber
   * parses such text back into a number.
   */
  private static void insertQualifiers(Connection conn, String type, String property, Map qualifiers) throws SQLException
  {
    for (Iterator q = qualifiers.entrySet().iterator(); q.hasNext();)
    {
      Map.Entry e = (Map.Entry)q.next();
      update(conn, "INSERT INTO MGMT_TEST_QUALIFIERS (TEST_TYPE, PROPERTY_NAME, QUALIFIER_NAME, QUALIFIER_VALUE) "
                   + "VALUES (?, ?, ?, ?)", new Object[] {type, property, e.getKey(), text(e.getValue())});
    }
  }

  /**
   * Binds values in order from index 1, runs one insert, update, delete or merge, and closes the
   * statement even when it fails.
   */
  private static void update(Connection conn, String sql, Object[] values) throws SQLException
  {
    PreparedStatement ps = null;
    try
    {
      ps = conn.prepareStatement(sql);
      for (int i = 0; i < values.length; i++)
        ps.setObject(i + 1, values[i]);
      ps.executeUpdate();
    }
    finally
    {
      JDBCUtil.close(ps);
    }
  }

  private static Iterator iterator(List list)
  {
    // Lets the insert methods take null lists as empty ones.
    return list == null ? java.util.Collections.emptyList().iterator() : list.iterator();
  }

  private static Integer flag(boolean b)
  {
    // Booleans go into the repository as 1 or 0, the values the readers compare with.
    return Integer.valueOf(b ? 1 : 0);
  }

  private static String text(Object o)
  {
    return o == null ? null : o.toString();
  }
}
