/*
 * Reads the Windows service-user settings of a home and reads or sets the home type under a
 * registry key. Nearly every query has a form that answers for this node alone and a form that
 * takes the local node name plus a node array and returns a Map. Only the Map-returning forms also
 * declare CompositeOperationException. Implementations are obtained through
 * WinSecurityFactory.getHome.
 */
package oracle.cluster.winsecurity;

import java.util.List;
import java.util.Map;

import oracle.cluster.util.CompositeOperationException;

/**
 * The Windows security settings of a home: the user its services run as (a virtual
 * account, a managed service account, a built-in account or a low-privilege user), its home type,
 * on this node or on the nodes given.
 */
public interface Home
{
  /**
   * The returned Credentials give a null getBuiltinUser for an ordinary user, so callers can tell
   * built-in accounts apart from users that need a password.
   */
  public Credentials getServiceUserForHome() throws WindowsSecurityException;
  public Map<String,Credentials> getServiceUserForHome(String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException;
  public Credentials getServiceUserFromHomePath() throws WindowsSecurityException;
  public Map<String,Credentials> getServiceUserFromHomePath(String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException;
  public boolean isServiceUserMSA() throws WindowsSecurityException;
  public boolean isServiceUserLocalSystem() throws WindowsSecurityException;
  public Map<String, Boolean> isServiceUserLocalSystem(String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException;
  public boolean isServiceUserLocalService() throws WindowsSecurityException;
  public boolean isServiceUserPasswordRequired() throws WindowsSecurityException;
  public Map<String, Boolean> isServiceUserPasswordRequired(String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException;
  /**
   * The home type is stored against the key given; reading it back as text through
   * OracleHomeType.fromString yields null for a name that matches no constant.
   */
  public void setOracleHomeType(String oracleHomeKey, OracleHomeType homeType) throws WindowsSecurityException;
  public void setOracleHomeType(String oracleHomeKey, OracleHomeType homeType, String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException;
  public OracleHomeType getOracleHomeType(String oracleHomeKey) throws WindowsSecurityException;
  public Map<String, OracleHomeType> getOracleHomeType(String oracleHomeKey, String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException;
  public List<String> getAllServicesForUser(Credentials credentials) throws WindowsSecurityException;
  public Map<String, List<String>> getAllServicesForUser(Credentials credentials, String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException;
  /**
   * The Credentials carry the new password. A Credentials marked as a built-in account refuses
   * setPassword, so such an account has no password to pass here.
   */
  public void modifyPasswordForAllServices(Credentials credentials) throws WindowsSecurityException;
  public void modifyPasswordForAllServices(Credentials credentials, String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException;
  public boolean isServiceUserGroupMSA() throws WindowsSecurityException;
  public Map<String, Boolean> isServiceUserGroupMSA(String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException;
  public boolean isServiceUserVirtualAccount() throws WindowsSecurityException;
}
