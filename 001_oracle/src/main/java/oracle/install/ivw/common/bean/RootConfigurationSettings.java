/*
 * Records how the installer gains root privileges for its configuration scripts: a chosen method,
 * the sudo or PowerBroker program path and user name, the matching passwords, and whether to
 * execute the root script. Each getter is bound to a property name through PropertyDef, and the
 * persist flag splits the values. The method, sudo path, sudo user and execute flag are marked
 * persist=true, while the PowerBroker path and user and all three passwords are marked
 * persist=false.
 */
package oracle.install.ivw.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("RootConfigurationSettings")
public class RootConfigurationSettings extends Bean
{
  private ConfigMethod configMethod;

  private String sudoProgramPath;

  private String sudoUserName;

  private String powerBrokerPath;

  private String powerBrokerUserName;
  
  /**
   * The three passwords carry JsonIgnore on both the field and the getter, so Jackson leaves them
   * out of JSON, and their PropertyDef marks them secure.
   */
  @JsonIgnore
  private String rootPassword;

  @JsonIgnore
  private String sudoPassword;

  @JsonIgnore
  private String pbPassword;

  private boolean executeRootScript;

  /**
   * Nothing in this class ties the chosen method to the other fields, so SUDO can be set while
   * PowerBroker values are also filled in. Callers decide which fields to read.
   */
  public enum ConfigMethod
  {
    DEFAULT, ROOT, SUDO, PB
  }

  @PropertyDef(value = "oracle_install_rootConfiguration_ConfigurationMethod", persist=true)
  public ConfigMethod getConfigMethod()
  {
    return configMethod;
  }

  public void setConfigMethod( ConfigMethod configMethod )
  {
    this.configMethod = configMethod;
  }

  @PropertyDef(value = "oracle_install_rootConfiguration_SudoPath", persist=true)
  public String getSudoProgramPath()
  {
    return sudoProgramPath;
  }

  public void setSudoProgramPath( String sudoProgramPath )
  {
    this.sudoProgramPath = sudoProgramPath;
  }

  @PropertyDef(value = "oracle_install_rootConfiguration_PowerBrokerPath", persist=false)
  public String getPowerBrokerPath()
  {
    return powerBrokerPath;
  }

  public void setPowerBrokerPath( String powerBrokerPath )
  {
    this.powerBrokerPath = powerBrokerPath;
  }

  @PropertyDef(value = "oracle_install_rootConfiguration_SudoUserName", persist=true)
  public String getSudoUserName()
  {
    return sudoUserName;
  }

  public void setSudoUserName( String sudoUserName )
  {
    this.sudoUserName = sudoUserName;
  }

  @PropertyDef(value = "oracle_install_rootConfiguration_PowerBrokerUserName", persist=false)
  public String getPowerBrokerUserName()
  {
    return powerBrokerUserName;
  }

  public void setPowerBrokerUserName( String prowerBrokerUserName )
  {
    this.powerBrokerUserName = prowerBrokerUserName;
  }

  @JsonIgnore
  @PropertyDef(value = "oracle_install_rootConfiguration_RootPassword", persist=false, secure = true)
  public String getRootPassword()
  {
    return rootPassword;
  }

  public void setRootPassword( String rootPassword )
  {
    this.rootPassword = rootPassword;
  }

  @JsonIgnore
  @PropertyDef(value = "oracle_install_rootConfiguration_SudoPassword", persist=false, secure = true)
  public String getSudoPassword()
  {
    return sudoPassword;
  }

  public void setSudoPassword( String sudoPassword )
  {
    this.sudoPassword = sudoPassword;
  }

  @JsonIgnore
  @PropertyDef(value = "oracle_install_rootConfiguration_PowerBrokerPassword", persist=false, secure = true)
  public String getPbPassword()
  {
    return pbPassword;
  }

  public void setPbPassword( String pbPassword )
  {
    this.pbPassword = pbPassword;
  }
  
  /**
   * As a primitive boolean this reads false until it is set, whereas configMethod stays null.
   */
  @PropertyDef(value = "oracle_install_rootConfiguration_ExecuteRootScript", persist=true)
  public boolean isExecuteRootScript () 
  {
    return executeRootScript;
  }

  public void setExecuteRootScript ( boolean executeRootScript ) 
  {
    this.executeRootScript = executeRootScript;
  }
}
