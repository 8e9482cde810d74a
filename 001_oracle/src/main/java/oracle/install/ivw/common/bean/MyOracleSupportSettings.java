/*
 * Holds the My Oracle Support credentials, a user ID and a password, as a bean registered under a
 * BeanDef key, with each getter bound to a property name through PropertyDef.
 */
package oracle.install.ivw.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("oracle_install_autoupdates_myOracleSupportCredentials")
public class MyOracleSupportSettings extends Bean{
  /**
   *  myOracleSupport credentials
   */
  private String userId;
  @JsonIgnore
  private String password; 
  
  @PropertyDef("oracle_install_autoupdates_myOracleSupportUserName")
  public String getUserId() {
    return userId;
  }
  public void setUserId(String userId) {
    this.userId = userId;
  }
  /**
   * JsonIgnore on both the field and the getter keeps the password out of Jackson JSON output, and
   * PropertyDef marks it secure and not persisted.
   */
  @JsonIgnore
  @PropertyDef(value="oracle_install_autoupdates_myOracleSupportPassword",persist=false,secure=true)
  public String getPassword() {
    return password;
  }
  public void setPassword(String password) {
    this.password = password;
  }
}
