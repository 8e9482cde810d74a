/*
 * Reads one test type definition from a properties file and stores it in the repository through
 * TestMetadataUtil: the test with its property groups, metrics, thresholds and promotion, then its
 * enablement for target types, then the metric properties on the beacon's type. createCompleteTest
 * runs these three steps in that order on one connection. Private helpers read the definition:
 * required rejects blank values, list splits on whitespace, parts splits on '|' and flag reads
 * true or false property options. Failures surface as TestMetadataException, naming the source
 * file, or as parse exceptions.
 */
package oracle.sysman.eml.test.ocs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.testMetadata.DefaultPromotion;
import oracle.sysman.emSDK.testMetadata.DefaultThreshold;
import oracle.sysman.emSDK.testMetadata.MetricProperty;
import oracle.sysman.emSDK.testMetadata.TestMetadata;
import oracle.sysman.emSDK.testMetadata.TestMetadataException;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.emSDK.testMetadata.TestMetric;
import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.emSDK.testMetadata.TestPropertyChoice;
import oracle.sysman.emSDK.testMetadata.TestPropertyGroup;
import oracle.sysman.util.jdk.Version;

/**
 * Creates a test type from its definition file: ORACLE_HOME/sysman/admin/testtypes/NAME, or, when
 * the home has none, the file of that name shipped beside this class. A definition is a properties
 * file:
 * <pre>
 * type, displayName, displayID, resourceBundle, collectionGenerator, minBeaconVersion, testVersion,
 * availMetric, availMetricColumn, representativeMetricColumn
 * targets=TARGET_TYPE/VERSION ...            (the target types the test is enabled for)
 * beacon=TARGET_TYPE/VERSION                 (the target type whose metrics take the properties)
 * groups=GROUP ...                           group.GROUP=Display Name|DISPLAY_ID
 * group.GROUP.properties=PROP ...            property.PROP=Display Name|DISPLAY_ID
 * property.PROP.type (1 text, 2 number), .default, .min, .max, .required, .perBeacon, .password,
 * .hidden, .choices=VALUE ... with property.PROP.choice.VALUE=Display Name|DISPLAY_ID
 * metrics=METRIC ...                         metric.METRIC=LEVEL|COLUMN COLUMN ...
 * thresholds=METRIC.COLUMN ...               threshold.METRIC.COLUMN=OPERATOR|WARNING|CRITICAL
 * promotion=METRIC.COLUMN|EVAL_FUNC|WARNING|CRITICAL
 * </pre>
 * The caller commits.
 */
public class CreateTestType
{
  private static final String PATH_TEST_TYPES = "sysman/admin/testtypes/";

  private Properties m_def = new Properties();
  private String m_source;

  /**
   * With a null home, the file is never looked for and the name is read as a resource relative to
   * this class's package. If neither source is found, the IOException names the home path that was
   * tried.
   */
  public CreateTestType(String oracleHome, String fileName) throws IOException
  {
    File f = new File(oracleHome == null ? "" : oracleHome, PATH_TEST_TYPES + fileName);
    InputStream in;
    if (oracleHome != null && f.isFile())
    {
      in = new FileInputStream(f);
      m_source = f.getPath();
    }
    else
    {
      in = CreateTestType.class.getResourceAsStream(fileName);
      m_source = fileName;
    }
    if (in == null)
      throw new IOException("no test type definition " + f.getPath());
    try
    {
      m_def.load(in);
    }
    finally
    {
      // The stream is closed whether or not loading succeeded.
      in.close();
    }
  }

  public String getTestType()
  {
    return m_def.getProperty("type");
  }

  /** Stores the test type, enables it for its target types and adds its query descriptors. */
  public void createCompleteTest(Connection conn) throws Exception
  {
    // The steps run in this order: the test type is stored, then enabled for its targets, then
    // given its metric properties.
    insertTest(conn);
    enableTest(conn);
    addQueryDescriptors(conn);
    System.out.println(getTestType() + " Test Created Successfully from " + m_source);
  }

  public void insertTest(Connection conn) throws Exception
  {
    TestMetadata test = new TestMetadata();
    test.setTestType(required("type"));
    test.setDisplayName(required("displayName"));
    test.setDisplayID(m_def.getProperty("displayID"));
    test.setCollectionGenerator(m_def.getProperty("collectionGenerator"));
    test.setResourceBundle(m_def.getProperty("resourceBundle"));
    // The minimum beacon version and the test version both default to "1.0" when they are not set.
    test.setMinBeaconVersion(m_def.getProperty("minBeaconVersion", "1.0"));
    test.setTestVersion(m_def.getProperty("testVersion", "1.0"));
    test.setIsDeprecated(false);
    test.setAvailMetric(required("availMetric"));
    test.setAvailMetricColumn(required("availMetricColumn"));
    // The representative metric is always the availability metric; only its column is optional.
    test.setQualifierValue("RepresentativeMetric", test.getAvailMetric());
    if (m_def.getProperty("representativeMetricColumn") != null)
      test.setQualifierValue("RepresentativeMetricColumn", m_def.getProperty("representativeMetricColumn"));

    List<TestPropertyGroup> groups = new ArrayList<TestPropertyGroup>();
    String[] groupNames = list("groups");
    for (int i = 0; i < groupNames.length; i++)
    {
      // parts with 2 fields: "Main|MAIN_ID" gives display name "Main" and display ID "MAIN_ID".
      // Without a '|', the display ID is null.
      String[] names = parts(required("group." + groupNames[i]), 2);
      TestPropertyGroup group = new TestPropertyGroup();
      group.setGroupName(groupNames[i]);
      // Groups and their properties are ordered from 0, in the order they are listed.
      group.setDisplayOrder(i);
      group.setDisplayName(names[0]);
      group.setDisplayID(names[1]);
      String[] props = list("group." + groupNames[i] + ".properties");
      for (int j = 0; j < props.length; j++)
      {
        TestProperty property = property(props[j]);
        property.setDisplayOrder(j);
        group.addProperty(property);
      }
      groups.add(group);
    }

    List<TestMetric> metrics = new ArrayList<TestMetric>();
    String[] metricNames = list("metrics");
    for (int i = 0; i < metricNames.length; i++)
    {
      String[] def = parts(required("metric." + metricNames[i]), 2);
      TestMetric metric = new TestMetric();
      metric.setMetricName(metricNames[i]);
      metric.setOrder(i);
      metric.setLevel(def[0]);
      // Only the availability metric is marked interactive.
      metric.setIsInteractive(metricNames[i].equals(test.getAvailMetric()));
      // The columns after the '|' are numbered from 1. For example, "TXN|STATUS TIME" gives level
      // TXN, STATUS as column 1 and TIME as column 2. With no '|', the metric has no columns.
      StringTokenizer cols = new StringTokenizer(def[1] == null ? "" : def[1]);
      for (int c = 1; cols.hasMoreTokens(); c++)
        metric.addMetricColumn(cols.nextToken(), c);
      metrics.add(metric);
    }

    List<DefaultThreshold> thresholds = new ArrayList<DefaultThreshold>();
    String[] thresholdNames = list("thresholds");
    for (int i = 0; i < thresholdNames.length; i++)
    {
      String[] def = parts(required("threshold." + thresholdNames[i]), 3);
      // The name is split at its first dot, so "Response.TIME" gives metric Response and column
      // TIME. A name with no dot makes substring throw StringIndexOutOfBoundsException.
      int dot = thresholdNames[i].indexOf('.');
      DefaultThreshold threshold = new DefaultThreshold();
      threshold.setMetricName(thresholdNames[i].substring(0, dot));
      threshold.setMetricColumn(thresholdNames[i].substring(dot + 1));
      threshold.setOperator(def[0]);
      // Fields missing from the value are null: "GT|500" leaves the critical value null.
      threshold.setWarning(def[1]);
      threshold.setCritical(def[2]);
      thresholds.add(threshold);
    }

    List<DefaultPromotion> promotions = new ArrayList<DefaultPromotion>();
    if (m_def.getProperty("promotion") != null)
    {
      // Only one promotion is read. Its warning and critical values are parsed as doubles, so a
      // missing or non-numeric field throws here.
      String[] def = parts(m_def.getProperty("promotion"), 4);
      int dot = def[0].indexOf('.');
      DefaultPromotion promo = new DefaultPromotion();
      promo.setSrcMetric(def[0].substring(0, dot));
      promo.setSrcMetricColumn(def[0].substring(dot + 1));
      promo.setEvalFunc(def[1]);
      promo.setWarning(Double.parseDouble(def[2]));
      promo.setCritical(Double.parseDouble(def[3]));
      // The destination is fixed to Performance/PerformanceValue, keyed by the source column.
      promo.setDestMetric("Performance");
      promo.setDestMetricColumn("PerformanceValue");
      promo.setDestMetricKey(new String[] {promo.getSrcMetricColumn()});
      promo.setIsDefaultChart(true);
      promotions.add(promo);
    }

    TestMetadataUtil.insertTest(test, groups, new ArrayList(), promotions, thresholds, metrics, conn);
  }

  /** Enables the test type for each of its target types. */
  public void enableTest(Connection conn) throws Exception
  {
    String[] targets = list("targets");
    for (int i = 0; i < targets.length; i++)
    {
      // The entry is split at its first slash: "host/1.0" gives type host and version 1.0.
      int slash = targets[i].indexOf('/');
      if (slash < 0)
        throw new TestMetadataException(m_source + ": target " + targets[i] + " has no version");
      TestMetadataUtil.enableTestForTarget(getTestType(), targets[i].substring(0, slash),
          new Version(targets[i].substring(slash + 1)), null, null, null, null, null, conn);
    }
  }

  /**
   * Each property of the test is a property of each of its metrics on the beacon's target type;
   * optional unless required, encrypted when it is a password.
   */
  public void addQueryDescriptors(Connection conn) throws Exception
  {
    // The beacon entry is split at its first slash like a target entry. Here, a value with no
    // slash makes substring throw StringIndexOutOfBoundsException instead of a
    // TestMetadataException.
    String beacon = required("beacon");
    int slash = beacon.indexOf('/');
    List<MetricProperty> mpList = new ArrayList<MetricProperty>();
    String[] metricNames = list("metrics");
    String[] groupNames = list("groups");
    // One MetricProperty is made for every metric and every property of every group. For example,
    // 2 metrics and 3 properties give 6 entries, all with USER scope.
    for (int m = 0; m < metricNames.length; m++)
      for (int g = 0; g < groupNames.length; g++)
      {
        String[] props = list("group." + groupNames[g] + ".properties");
        for (int p = 0; p < props.length; p++)
        {
          MetricProperty prop = new MetricProperty();
          prop.setTargetType(beacon.substring(0, slash));
          prop.setTypeMetaVer(new Version(beacon.substring(slash + 1)));
          prop.setMetricName(metricNames[m]);
          prop.setPropertyName(props[p]);
          prop.setScope("USER");
          prop.setOptional(!flag(props[p], "required"));
          prop.setEncrypt(flag(props[p], "password"));
          mpList.add(prop);
        }
      }
    TestMetadataUtil.insertMetricProperties(mpList, conn);
  }

  private TestProperty property(String name) throws TestMetadataException
  {
    String key = "property." + name;
    String[] names = parts(required(key), 2);
    TestProperty property = new TestProperty();
    property.setPropertyName(name);
    property.setDisplayName(names[0]);
    property.setDisplayID(names[1]);
    // Type 1 is used when type is not set.
    property.setPropertyType(Integer.parseInt(m_def.getProperty(key + ".type", "1")));
    property.setDefaultValue(m_def.getProperty(key + ".default"));
    if (m_def.getProperty(key + ".min") != null)
      property.setMinimumValue(Integer.valueOf(m_def.getProperty(key + ".min")));
    if (m_def.getProperty(key + ".max") != null)
      property.setMaximumValue(Integer.valueOf(m_def.getProperty(key + ".max")));
    // The TXN level is optional unless the property is marked required.
    property.addLevel("TXN", !flag(name, "required"));
    property.setVariesPerBeacon(flag(name, "perBeacon"));
    property.setHidden(flag(name, "hidden"));
    property.setIsPassword(flag(name, "password"));
    // A password property is both flagged as a password and encrypted.
    property.setEncrypt(flag(name, "password"));
    String[] choices = list(key + ".choices");
    for (int i = 0; i < choices.length; i++)
    {
      String[] choiceNames = parts(required(key + ".choice." + choices[i]), 2);
      TestPropertyChoice choice = new TestPropertyChoice();
      choice.setChoiceValue(choices[i]);
      choice.setDisplayName(choiceNames[0]);
      choice.setDisplayID(choiceNames[1]);
      // Choices are ordered from 1, unlike groups and properties, which start at 0.
      choice.setChoiceOrder(i + 1);
      property.addChoice(choice);
    }
    return property;
  }

  private boolean flag(String property, String name)
  {
    // Only "true", in any case, counts; a missing option or any other value is false.
    return "true".equalsIgnoreCase(m_def.getProperty("property." + property + "." + name));
  }

  private String required(String key) throws TestMetadataException
  {
    String value = m_def.getProperty(key);
    // A value of spaces only counts as unset. Returned values are trimmed.
    if (value == null || value.trim().length() == 0)
      throw new TestMetadataException(m_source + ": " + key + " is not set");
    return value.trim();
  }

  private String[] list(String key)
  {
    // A missing key gives an empty array, so an absent list adds nothing.
    StringTokenizer tok = new StringTokenizer(m_def.getProperty(key, ""));
    String[] items = new String[tok.countTokens()];
    for (int i = 0; i < items.length; i++)
      items[i] = tok.nextToken();
    return items;
  }

  /** The fields of a value separated by '|', missing ones null. */
  private String[] parts(String value, int count) throws TestMetadataException
  {
    String[] fields = new String[count];
    // StringTokenizer skips empty fields, so "A||C" with 3 fields gives A, C and null: the later
    // field moves left. Fields beyond the count are dropped, so "A|B|C" with 2 fields gives A and
    // B.
    StringTokenizer tok = new StringTokenizer(value, "|");
    for (int i = 0; i < count && tok.hasMoreTokens(); i++)
      fields[i] = tok.nextToken().trim();
    // A value of only separators, such as "|", passes required but has no first field and is
    // rejected here.
    if (fields[0] == null)
      throw new TestMetadataException(m_source + ": empty value " + value);
    return fields;
  }
}
