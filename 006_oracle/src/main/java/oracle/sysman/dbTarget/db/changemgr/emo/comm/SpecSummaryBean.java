package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;

/**
 * The baseline or comparison picked in a list (for a new version now, or its job's schedule):
 * its source (and a comparison's right source) with their types, its GUID and its scope's,
 * name, owner, its versions and the latest version, and whether it is a baseline or a
 * comparison (spec type).
 */
public class SpecSummaryBean
{
  private String m_source;
  private String m_sourceType;
  private String m_rightSource;
  private String m_rightSourceType;
  private String m_guid;
  private String m_specGuid;
  private String m_name;
  private String m_owner;
  private String m_versions;
  private String m_mostRecentVersion;
  private String m_specType;

  public SpecSummaryBean(String source, String sourceType, String rightSource, String rightSourceType, String guid,
                         String specGuid, String name, String owner, String versions, String mostRecentVersion,
                         String specType)
  {
    setAll(source, sourceType, rightSource, rightSourceType, guid, specGuid, name, owner, versions, mostRecentVersion,
           specType);
  }

  public void setAll(String source, String sourceType, String rightSource, String rightSourceType, String guid,
                     String specGuid, String name, String owner, String versions, String mostRecentVersion,
                     String specType)
  {
    m_source = source;
    m_sourceType = sourceType;
    m_rightSource = rightSource;
    m_rightSourceType = rightSourceType;
    m_guid = guid;
    m_specGuid = specGuid;
    m_name = name;
    m_owner = owner;
    m_versions = versions;
    m_mostRecentVersion = mostRecentVersion;
    m_specType = specType;
  }

  public String getSource()
  {
    return m_source;
  }

  public String getSourceType()
  {
    return m_sourceType;
  }

  public String getRightSource()
  {
    return m_rightSource;
  }

  public String getRightSourceType()
  {
    return m_rightSourceType;
  }

  public String getGuid()
  {
    return m_guid;
  }

  public String getSpecGuid()
  {
    return m_specGuid;
  }

  public String getName()
  {
    return m_name;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public String getVersions()
  {
    return m_versions;
  }

  public String getMostRecentVersion()
  {
    return m_mostRecentVersion;
  }

  public String getSpecType()
  {
    return m_specType;
  }

  public boolean getComparisonType()
  {
    return CMUIUtils.isComparisonType(m_specType);
  }
}
