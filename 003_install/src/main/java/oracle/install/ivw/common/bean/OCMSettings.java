/*
 * Holds a bean of support-account login, security-update choices, HTTP proxy details and collector
 * options, where each getter carries the property key it is stored under. setDetails and
 * getDetails move all values in bulk between a HashMap and the bean through BeanStoreUtils, which
 * works from those keys: setDetails fills the bean from a map, and getDetails builds a new map
 * from the bean. A BeanStoreException in either direction is logged as severe and not rethrown.
 * Callers therefore never see that exception, but the bean or the returned map may be incomplete.
 */
package oracle.install.ivw.common.bean;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

@BeanDef(value = "OCMSettings")
public class OCMSettings {

  private static final Logger logger = Logger
      .getLogger(OCMSettings.class.getName());

  /**
   * Text fields start as empty strings rather than null, so getters return "" until set; the
   * setters store null unchecked.
   */
  private String userId = "";

  private String password = "";

  private boolean declineSecurityUpdates = false;

  private String httpProxyHost = "";

  private String httpProxyPort = "";

  private String httpProxyUserId = "";

  private String httpProxyPassword = "";

  /**
   * Unlike the other flags, this one starts true, so a new bean has security updates through the
   * support account turned on.
   */
  private boolean securityUpdatesViaSupport = true;

  private boolean ignoreFailures = false;

  private String responseFile = "";

  private boolean ignoreConfiguration = false;

  @PropertyDef(value = "MYORACLESUPPORT_USERNAME")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * Flagged persist=false and secure=true, which mark the password for the bean store as sensitive
   * and not to be saved; the proxy password carries the same flags.
   */
  @PropertyDef(value = "MYORACLESUPPORT_PASSWORD", persist = false, secure = true)
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  @PropertyDef(value = "DECLINE_SECURITY_UPDATES")
  public boolean isDeclineSecurityUpdates() {
    return this.declineSecurityUpdates;
  }

  public void setDeclineSecurityUpdates(boolean securityUpdates) {
    this.declineSecurityUpdates = securityUpdates;
  }

  @PropertyDef(value = "PROXY_HOST")
  public String getHttpProxyHost() {
    return httpProxyHost;
  }

  public void setHttpProxyHost(String httpProxyHost) {
    this.httpProxyHost = httpProxyHost;
  }

  /**
   * The port is kept as text, so nothing here checks that it is numeric or in the 0 to 65535
   * range.
   */
  @PropertyDef(value = "PROXY_PORT")
  public String getHttpProxyPort() {
    return httpProxyPort;
  }

  public void setHttpProxyPort(String httpProxyPort) {
    this.httpProxyPort = httpProxyPort;
  }

  @PropertyDef(value = "PROXY_USER")
  public String getHttpProxyUserId() {
    return httpProxyUserId;
  }

  public void setHttpProxyUserId(String httpProxyUserId) {
    this.httpProxyUserId = httpProxyUserId;
  }

  @PropertyDef(value = "PROXY_PWD", persist = false, secure = true)
  public String getHttpProxyPassword() {
    return httpProxyPassword;
  }

  public void setHttpProxyPassword(String httpProxyPassword) {
    this.httpProxyPassword = httpProxyPassword;
  }

  @PropertyDef(value = "SECURITY_UPDATES_VIA_MYORACLESUPPORT")
  public boolean isSecurityUpdatesViaSupport() {
    return securityUpdatesViaSupport;
  }

  public void setSecurityUpdatesViaSupport(boolean securityUpdates) {
    this.securityUpdatesViaSupport = securityUpdates;
  }

  @PropertyDef(value = "COLLECTOR_IGNORE_FAILURES")
  public boolean isIgnoreFailures() {
    return ignoreFailures;
  }

  public void setIgnoreFailures(boolean ignoreFailure) {
    this.ignoreFailures = ignoreFailure;
  }

  @PropertyDef(value = "COLLECTOR_RESPONSE_FILE")
  public String getResponseFile() {
    return responseFile;
  }

  public void setResponseFile(String responseFilePath) {
    this.responseFile = responseFilePath;
  }

  @PropertyDef(value = "COLLECTOR_IGNORE_CONFIGURATION")
  public boolean isIgnoreConfiguration() {
    return this.ignoreConfiguration;
  }

  public void setIgnoreConfiguration(boolean ignoreConfiguration) {
    this.ignoreConfiguration = ignoreConfiguration;
  }

  /**
   * A null map is ignored and every field stays as it was. Otherwise BeanStoreUtils copies the
   * map's entries into this bean. A failure is logged without the exception itself, so the cause
   * is not recorded.
   */
  public void setDetails(HashMap details) {
    if (details != null) {
      try {
        BeanStoreUtils.restoreFromMap(details, this);
      } catch (BeanStoreException e) {
        logger
            .log(Level.SEVERE,
                "Failed while updating the OCMSettings bean with the given variable map.");
      }
    }
  }

  /**
   * Always returns a fresh map, even when storing fails; in that case the map holds whatever
   * storeAsMap had put in before the exception.
   */
  public HashMap getDetails() {
    HashMap details = new HashMap();
    try {
      BeanStoreUtils.storeAsMap(details, this);
    } catch (BeanStoreException e) {
      logger.log(Level.SEVERE, "Failed while copying OCMSettings to variable map.");
    }
    return details;
  }
}
