/*
 * Holds the Cloud Control choices for this install session as a persisted bean: the management
 * option, plus the OMS host and port and the admin credentials. Each getter's PropertyDef names
 * the key its value is stored under.
 */
package oracle.install.ivw.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * Bean to store and persist Cloud Control settings
 */ 
@BeanDef("CloudControlSettings")

public class CloudControlSettings 
{

  /**
   * Enum of supported management options. 
   */
  public enum ManagementOption
  {
    /**
     * NONE is the field's initial value, so a session that never picks an option reports no
     * management.
     */
    CLOUD_CONTROL,
    NONE
  }
  
  // Selected management Option for this install session.
  private ManagementOption mgmtOption = ManagementOption.NONE;
  
  // OMS host.
  private String omsHost; 
  
  // OMS port for upload
  private int omsPort; 
  
  // EM admin user
  private String emAdminUser; 
  
  // EM admin password, if present
  @JsonIgnore
  private String emAdminPassword;
  
  @PropertyDef(value = "oracle_install_managementOption", persist = true)
  public ManagementOption getManagementOption() 
  {
    return mgmtOption;
  }

  public void setManagementOption(ManagementOption mgmt) 
  {
    this.mgmtOption = mgmt;
  }
 
  @PropertyDef(value = "oracle_install_omsHost", persist = true)
  public String getOMSHost() 
  {
    return omsHost;
  }

  public void setOMSHost(String omsHost) 
  {
    this.omsHost = omsHost;
  }
  
  /**
   * Returns 0 until a port is set, because the field is a primitive int with no initializer.
   */
  @PropertyDef(value = "oracle_install_omsPort", persist = true)
  public int getOMSPort() 
  {
    return omsPort;
  }

  public void setOMSPort(int port) 
  {
    this.omsPort = port;
  }
  
  @PropertyDef(value = "oracle_install_emAdminUser", persist = true)
  public String getEMAdminUser() 
  {
    return emAdminUser;
  }

  public void setEMAdminUser(String user) 
  {
    this.emAdminUser = user;
  } 

  /**
   * JsonIgnore here and on the field keeps the password out of JSON output, while secure = true
   * marks the stored property as sensitive.
   */
  @JsonIgnore
  @PropertyDef(value = "oracle_install_emAdminPassword", persist = true, secure = true)
  public String getEMAdminPassword() 
  {
    return this.emAdminPassword;
  }

  public void setEMAdminPassword(String password) 
  {
    this.emAdminPassword = password;
  }  
 

}
