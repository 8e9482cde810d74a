package oracle.sysman.emSDK.testMetadata;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.Version;

import org.apache.log4j.Category;

/**
 * Keeps the service tests' metadata in the repository: test types with their property groups,
 * properties (levels, choices, qualifiers), metrics and columns, default promotions and
 * thresholds (MGMT_TEST_* tables), the metric properties of target types (query descriptors) and
 * the target types each test type is enabled for. The caller commits.
 */
public class TestMetadataUtil
{
  private static final Category s_log = Category.getInstance(TestMetadataUtil.class);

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
    if (type == null || type.length() == 0)
      throw new TestMetadataException("a test type needs a name");
    s_log.debug("insertTest: " + type);

    for (int i = 0; i < TEST_TABLES.length; i++)
      update(conn, "DELETE FROM " + TEST_TABLES[i] + " WHERE TEST_TYPE = ?", new Object[] {type});
    update(conn, "MERGE INTO MGMT_TEST_TYPES (TEST_TYPE, DISPLAY_NAME, DISPLAY_ID, COLLECTION_GENERATOR, RESOURCE_BUNDLE, "
                 + "MIN_BEACON_VERSION, TEST_VERSION, IS_DEPRECATED, AVAIL_METRIC, AVAIL_METRIC_COLUMN, HELP_ID, TIP_TEXT, "
                 + "TIP_TEXT_NLSID, VALIDATOR) KEY (TEST_TYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
           new Object[] {type, test.getDisplayName(), test.getDisplayID(), test.getCollectionGenerator(),
                         test.getResourceBundle(), test.getMinBeaconVersion(), test.getTestVersion(),
                         flag(test.getIsDeprecated()), test.getAvailMetric(), test.getAvailMetricColumn(),
                         test.getHelpID(), test.getTipText(), test.getTipTextNLSID(), test.getValidatorName()});
    insertQualifiers(conn, type, null, test.getQualifiers());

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
    insertMetricProperties(queryDescriptors, conn);
    for (Iterator p = iterator(promotions); p.hasNext();)
    {
      DefaultPromotion promo = (DefaultPromotion)p.next();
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
    for (Iterator i = iterator(properties); i.hasNext();)
    {
      MetricProperty mp = (MetricProperty)i.next();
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
    update(conn, "MERGE INTO MGMT_TEST_TARGET_TYPES (TEST_TYPE, TARGET_TYPE, TYPE_META_VER, QUALIFIER1, QUALIFIER2, "
                 + "QUALIFIER3, QUALIFIER4, QUALIFIER5) KEY (TEST_TYPE, TARGET_TYPE, TYPE_META_VER) "
                 + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
           new Object[] {testType, targetType, text(typeMetaVer), qualifier1, qualifier2, qualifier3, qualifier4,
                         qualifier5});
  }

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

  private static void insertQualifiers(Connection conn, String type, String property, Map qualifiers) throws SQLException
  {
    for (Iterator q = qualifiers.entrySet().iterator(); q.hasNext();)
    {
      Map.Entry e = (Map.Entry)q.next();
      update(conn, "INSERT INTO MGMT_TEST_QUALIFIERS (TEST_TYPE, PROPERTY_NAME, QUALIFIER_NAME, QUALIFIER_VALUE) "
                   + "VALUES (?, ?, ?, ?)", new Object[] {type, property, e.getKey(), text(e.getValue())});
    }
  }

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
    return list == null ? java.util.Collections.emptyList().iterator() : list.iterator();
  }

  private static Integer flag(boolean b)
  {
    return Integer.valueOf(b ? 1 : 0);
  }

  private static String text(Object o)
  {
    return o == null ? null : o.toString();
  }
}
