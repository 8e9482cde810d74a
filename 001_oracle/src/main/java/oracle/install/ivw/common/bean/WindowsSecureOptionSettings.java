/*
 * Holds the Windows account settings for the Oracle home user: a user name and password, whether
 * that user already exists, whether a built-in or virtual account is used, and a password-required
 * value. Getters map each value to a property name through PropertyDef, and every one is marked
 * persist = true.
 */
package oracle.install.ivw.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef(value = "WindowsSecureOptionSettings")
public class WindowsSecureOptionSettings extends Bean {

	private String userName;
	
	@JsonIgnore
	private String password;
	
  /**
   * Held as a String, not a boolean, and like the password it is kept out of Jackson JSON output
   * by JsonIgnore.
   */
  @JsonIgnore
  private String passwordRequired;
  
	/**
	 * existingUser, declineOption and virtualUser are independent flags, and nothing here stops
	 * more than one from being true.
	 */
	private boolean declineOption;

  private boolean existingUser;
  
  private boolean virtualUser;
	
	@PropertyDef(value = "oracle_install_IsOracleServiceUserExists" , persist = true)
	public boolean isExistingUser() {
    return existingUser;
  }
  public void setExistingUser( boolean existingUser ) {
    this.existingUser = existingUser;
  }
  @PropertyDef(value="oracle_install_OracleHomeUserName", persist = true)
  public String getUserName() {
    return userName;
  }
  public void setUserName( String userName ) {
    this.userName = userName;
  }
  @JsonIgnore
  @PropertyDef(value="oracle_install_OracleSVCUserPWDReq" , persist = true)
  public String getPasswordRequired() {
    return passwordRequired;
  }
  public void setPasswordRequired( String passwordRequired ) {
    this.passwordRequired = passwordRequired;
  }
  /**
   * Unlike the password getters in the root configuration bean, this one is marked persist = true
   * alongside secure = true.
   */
  @JsonIgnore
  @PropertyDef(value="oracle_install_OracleHomeUserPassword", secure = true, persist = true)
  public String getPassword() {
    return password;
  }
  public void setPassword( String password ) {
    this.password = password;
  }
  @PropertyDef(value="oracle_install_IsBuiltInAccount" , persist = true)
  public boolean isDeclineOption() {
    return declineOption;
  }
  public void setDeclineOption( boolean declineOption ) {
    this.declineOption = declineOption;
  }
  @PropertyDef(value="oracle_install_IsVirtualAccount", persist = true)
  public boolean isVirtualUser() {
    return virtualUser;
  }
  public void setVirtualUser( boolean virtualUser ) {
    this.virtualUser = virtualUser;
  }
	
}
