/*
 * Holds one database's identity and cluster settings: names, type, version, Oracle home, enabled
 * flag, disabled nodes and a nested RACDBSettings. equals and hashCode use the unique name
 * compared without regard to case. When that name is null they fall back to object identity, so
 * instances can serve as set or map keys by name. clone copies each field and clones the nested
 * RAC settings.
 */
package oracle.install.ivw.common.bean;

import java.util.List;
import java.util.Locale;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.util.Version;

/**
 * Bean to store and persist database settings
 */
@BeanDef("DBSettings")
public class DBSettings implements Cloneable
{
  // DB Type (RAC, RAC ONE NODE, SiDB )
  public enum DBType { RAC("RAC"), RACOneNode("RACOneNode"), SIDB("SINGLE");
    private String m_dbType; 
    private DBType(String dbType) {m_dbType = dbType;}
    public String toString() {return m_dbType;}
    /**
     * Matches the label, not the constant name, ignoring case. "single" yields SIDB, while "SIDB",
     * any unknown text or null yields null.
     */
    public static DBType getEnumMember(String dbType)
    {
      for(DBType embr : DBType.values())
        if(embr.toString().equalsIgnoreCase(dbType)) return embr;
      return null;
    }      
  };
  
  // DB Name
  private String dbName;
  
  // DB UniqueName
  private String dbUniqueName;
  
  // Is this RAC database
  private boolean isRACDb;
    
  // DB Oracle home
  private String oracleHome;
  
  // DB Type
  private DBType dbType;
  
  // DB Version
  private Version version;
  
  // RAC DB Specific Settings
  private RACDBSettings racDBSettings = new RACDBSettings();
  
  // Is this db enabled for cluster operations
  private boolean isEnabled;
  
  // Stores all nodes of the cluster which are inactive/unreachable.
  private List<String> disabledNodeList;

  public String getDbName()
  {
    return dbName;
  }

  public void setDbName(String dbName)
  {
    this.dbName = dbName;
  }

  public String getDbUniqueName()
  {
    return dbUniqueName;
  }

  public void setDbUniqueName(String dbUniqueName)
  {
    this.dbUniqueName = dbUniqueName;
  }

  public boolean isRACDb()
  {
    return isRACDb;
  }

  public void setRACDb(boolean isRACDb)
  {
    this.isRACDb = isRACDb;
  }

  public String getOracleHome()
  {
    return oracleHome;
  }

  public void setOracleHome(String oracleHome)
  {
    this.oracleHome = oracleHome;
  }

  public DBType getDbType()
  {
    return dbType;
  }

  public void setDbType(DBType dbType)
  {
    this.dbType = dbType;
  }

  public Version getVersion()
  {
    return version;
  }

  public void setVersion(Version version)
  {
    this.version = version;
  }
    
  public RACDBSettings getRacDBSettings()
  {
    return racDBSettings;
  }

  public void setRacDBSettings(RACDBSettings racDBSettings)
  {
    this.racDBSettings = racDBSettings;
  }
  
  public boolean isEnabled()
  {
    return isEnabled;
  }

  public void setEnabled(boolean isEnabled)
  {
    this.isEnabled = isEnabled;
  }
  
  public List<String> getDisabledNodeList()
  {
    return disabledNodeList;
  }

  public void setDisabledNodeList(List<String> disabledNodeList)
  {
    this.disabledNodeList = disabledNodeList;
  }
  
  @Override
  public int hashCode()
  {
    // Folding through upper case and then lower case in the root locale gives names that are equal
    // under equalsIgnoreCase the same hash; for example, "OrclA" and "ORCLA" both hash as "orcla".
    if(getDbUniqueName()!=null)
      return getDbUniqueName().toUpperCase(Locale.ROOT).toLowerCase(Locale.ROOT).hashCode();
    else
      return super.hashCode();
  }
  
  @Override
  public boolean equals(Object obj)
  {    
    // A null unique name on this side drops to identity comparison, and a null name on the other
    // side makes equalsIgnoreCase return false.
    if(obj instanceof DBSettings && getDbUniqueName() != null)
    {
      DBSettings o2 = (DBSettings)obj;
      return (getDbUniqueName().equalsIgnoreCase(o2.getDbUniqueName()));
    }      
    return this == obj;
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    DBSettings newObj = new DBSettings();
    newObj.setDbName(getDbName());
    newObj.setDbUniqueName(getDbUniqueName());
    newObj.setVersion(getVersion());
    newObj.setDbType(getDbType());
    newObj.setRACDb(isRACDb());
    newObj.setOracleHome(getOracleHome());    
    newObj.setEnabled(isEnabled());
    // The copy shares the original's disabled-node list rather than copying it, while the RAC
    // settings below get their own clone.
    newObj.setDisabledNodeList(getDisabledNodeList());
    // If racDBSettings was set to null, the copy keeps the fresh default RACDBSettings from its
    // field initializer.
    if(getRacDBSettings() != null)
    {
      RACDBSettings racdBSettings = (RACDBSettings)getRacDBSettings().clone();
      newObj.setRacDBSettings(racdBSettings);
    }    
    return newObj;
  }
}
