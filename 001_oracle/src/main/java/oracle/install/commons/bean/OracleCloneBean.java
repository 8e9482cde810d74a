package oracle.install.commons.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The settings of a clone session, which sets up the home that a gold image put in place:
 * the home (by default the one the installer runs from, the ORACLE_HOME property) and its base.
 */
@BeanDef("OracleCloneBean")
public class OracleCloneBean extends Bean
{
  private String oracleHome = System.getProperty("ORACLE_HOME");
  private String oracleBase;

  @PropertyDef("ORACLE_HOME")
  public String getOracleHome()
  {
    return oracleHome;
  }

  public void setOracleHome(String oracleHome)
  {
    this.oracleHome = oracleHome;
  }

  @PropertyDef("ORACLE_BASE")
  public String getOracleBase()
  {
    return oracleBase;
  }

  public void setOracleBase(String oracleBase)
  {
    this.oracleBase = oracleBase;
  }
}
