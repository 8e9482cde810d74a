package oracle.sysman.emSDK.testMetadata;

/**
 * A test type of the service tests (HTTP, HTTPPING, ...): its names, the classes that generate its
 * collections and validate it, its resource bundle, the beacon release it needs, its availability
 * metric and its qualifiers.
 */
public class TestMetadata extends Qualified
{
  private String m_testType;
  private String m_displayName;
  private String m_displayID;
  private String m_collectionGenerator;
  private String m_resourceBundle;
  private String m_minBeaconVersion;
  private String m_testVersion;
  private boolean m_isDeprecated;
  private String m_availMetric;
  private String m_availMetricColumn;
  private String m_helpID;
  private String m_tipText;
  private String m_tipTextNLSID;
  private String m_validatorName;
  private boolean m_mutable = true;

  public String getTestType() { return m_testType; }
  public void setTestType(String testType) { m_testType = testType; }
  public String getDisplayName() { return m_displayName; }
  public void setDisplayName(String displayName) { m_displayName = displayName; }
  public String getDisplayID() { return m_displayID; }
  public void setDisplayID(String displayID) { m_displayID = displayID; }
  public String getCollectionGenerator() { return m_collectionGenerator; }
  public void setCollectionGenerator(String className) { m_collectionGenerator = className; }
  public String getResourceBundle() { return m_resourceBundle; }
  public void setResourceBundle(String bundle) { m_resourceBundle = bundle; }
  public String getMinBeaconVersion() { return m_minBeaconVersion; }
  public void setMinBeaconVersion(String version) { m_minBeaconVersion = version; }
  public String getTestVersion() { return m_testVersion; }
  public void setTestVersion(String version) { m_testVersion = version; }
  public boolean getIsDeprecated() { return m_isDeprecated; }
  public void setIsDeprecated(boolean deprecated) { m_isDeprecated = deprecated; }
  public String getAvailMetric() { return m_availMetric; }
  public void setAvailMetric(String metric) { m_availMetric = metric; }
  public String getAvailMetricColumn() { return m_availMetricColumn; }
  public void setAvailMetricColumn(String column) { m_availMetricColumn = column; }
  public String getHelpID() { return m_helpID; }
  public void setHelpID(String helpID) { m_helpID = helpID; }
  public String getTipText() { return m_tipText; }
  public void setTipText(String text) { m_tipText = text; }
  public String getTipTextNLSID() { return m_tipTextNLSID; }
  public void setTipTextNLSID(String id) { m_tipTextNLSID = id; }
  public String getValidatorName() { return m_validatorName; }
  public void setValidatorName(String className) { m_validatorName = className; }

  /** Whether the metadata may still be changed (it is, until it is made immutable). */
  void setMutability(boolean mutable)
  {
    m_mutable = mutable;
  }

  /** A TestMetadataException when the metadata may no longer be changed. */
  void checkMutability() throws TestMetadataException
  {
    if (!m_mutable)
      throw new TestMetadataException("the metadata of test type " + m_testType + " can no longer be changed");
  }

  /** Writes the test type's names and classes to the standard output. */
  public void print()
  {
    System.out.println("  test type " + m_testType + " (" + m_displayName + "), collections by " + m_collectionGenerator
                       + ", availability " + m_availMetric + "." + m_availMetricColumn);
  }
}
