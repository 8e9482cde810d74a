/*
 * Describes one database instance: its name, node, enabled and running flags, lifecycle state, and
 * Oracle home with its version. The nested state enum turns free-form state text into a constant,
 * and clone builds a new object field by field.
 */
package oracle.install.ivw.common.bean;

import oracle.install.commons.util.Version;

public class DBInstanceSettings implements Cloneable {

  public enum DBInstanceState 
  {
    /**
     * Each constant carries a label that getEnum uses only for matching. UNKNOWN's label is empty,
     * and getEnum never matches against it.
     */
    DISMOUNTED("Dismount"), SHUTDOWN("Shutdown"), MOUNTED("Mount"), READ_ONLY("Readonly"), OPEN(
        "Open"), STARTUP("Startup"), RESTRICTED_ACCESS("Restricted Access"), QUIESCED("Quiesced"), UNMATCHED("UNMATCHED"), UNKNOWN(
        "");

    private String state;


    private DBInstanceState(String state)
    {
      this.state = state;
    }
    
    /**
     * Prints the constant name, such as READ_ONLY, not the label, such as Readonly.
     */
    @Override
    public String toString() 
    {
      return name();
    }
    
    /**
     * Get DBInstanceState Enum based on input string
     * @param stateData state data string 
     * @return DBInstanceState
     */
    public static DBInstanceState getEnum(String stateData)
    {
      // Null, empty or blank input maps to UNKNOWN.
      if (stateData == null || stateData.trim().isEmpty())
      {
        return UNKNOWN;
      }
      // Constants are tried in declaration order with a case-insensitive substring test on the
      // trimmed input, so order matters. "Dismounted" contains both "dismount" and "mount" but
      // returns DISMOUNTED because that constant is checked first. "Read Only" matches no label
      // and falls through to UNMATCHED.
      for (DBInstanceState is : DBInstanceState.values())
      {
        if (is == UNKNOWN)
        {
          // skip matching against UNKNOWN as it has no value.
          continue;
        }
        if (stateData.trim().toLowerCase().contains(is.state.toLowerCase()))
        {
          return is;
        }        
      }
      UNMATCHED.state = stateData;
      return UNMATCHED;
    }
  }
  
  private String name;
  private String node;
  private boolean enabled;
  private boolean running;
  private DBInstanceState state;   
  private String oracleHome;
  private Version oracleHomeVersion;
  
  public String getName()
  {
    return name;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
     
  public String getNode()
  {
    return node;
  }
    
  public void setNode(String node)
  {
    this.node = node;
  }
  
  public boolean isEnabled()
  {
    return enabled;
  }
  
  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }
  
  public boolean isRunning()
  {
    return running;
  }
  
  public void setRunning(boolean running)
  {
    this.running = running;
  }
  
  public DBInstanceState getState()
  {
    return state;
  }
  
  public void setState(DBInstanceState state)
  {
    this.state = state;
  }
    
  public String getOracleHome()
  {
    return oracleHome;
  }
  
  public void setOracleHome(String oracleHome)
  {
    this.oracleHome = oracleHome;
  }
  
  public Version getOracleHomeVersion()
  {
    return oracleHomeVersion;
  }
  
  public void setOracleHomeVersion(Version softwareVersion)
  {
    this.oracleHomeVersion = softwareVersion;
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    // Only references are copied, so the copy shares the same Version object and state constant as
    // the original.
    DBInstanceSettings newObj = new DBInstanceSettings();
    newObj.setName(getName());
    newObj.setNode(getNode());
    newObj.setEnabled(isEnabled());
    newObj.setRunning(isRunning());
    newObj.setState(getState());
    newObj.setOracleHome(getOracleHome());    
    newObj.setOracleHomeVersion(getOracleHomeVersion());
    return newObj;
  }
}
