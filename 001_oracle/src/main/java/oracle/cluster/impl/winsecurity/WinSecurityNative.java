/*
 * Declares the JNI entry points that the security classes call. Every method is static, returns
 * void and writes its outcome into the NativeResult passed last. Callers therefore create a fresh
 * NativeResult, make the call, then check getStatus before reading the boolean or string result. A
 * call throws UnsatisfiedLinkError unless a library that provides it has been loaded into the JVM.
 */
package oracle.cluster.impl.winsecurity;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * The native Windows security layer (service users of homes, home types in the registry):
 * each method reports through the NativeResult (status, then a boolean or string result).
 */
class WinSecurityNative
{
  /**
   * Private so the class is used only through its static methods.
   */
  private WinSecurityNative()
  {
  }

  static native void getServiceUserForOhome(String localNodeName, NativeResult result);

  static native void getServiceUserFromOhomePath(String homePath, String localNodeName, NativeResult result);

  static native void isServiceUserMSA(String homePath, NativeResult result);

  static native void isServiceUserGMSA(String homePath, NativeResult result);

  static native void isServiceUserLocalSystem(String homePath, String localNodeName, NativeResult result);

  static native void isServiceUserLocalService(String homePath, NativeResult result);

  static native void isServiceUserPasswordRequired(String homePath, String localNodeName, NativeResult result);

  static native void isServiceUserVirtualAccount(String homePath, NativeResult result);

  /**
   * Home type and home key travel as plain strings; SecureUtil's assertOracleHomeKey rejects a
   * blank key.
   */
  static native void setOracleHomeType(String homeType, String oracleHomeKey, String localNodeName, NativeResult result);

  static native void getOracleHomeType(String oracleHomeKey, String localNodeName, NativeResult result);

  static native void getAllServicesForHome(String username, String homePath, String localNodeName, NativeResult result);

  static native void updateAllHomeServicesPasswd(String username, String password, String homePath,
                                                 String localNodeName, NativeResult result);

  static native void isValidPassword(String username, String password, NativeResult result);

  static native void isUserAdministrator(String username, NativeResult result);

  static native void isUserGMSA(String username, NativeResult result);

  static native void groupExists(String groupName, NativeResult result);

  /**
   * The recurse flag from GroupImpl.isMemberOf is passed unchanged.
   */
  static native void isGroupMember(String groupName, String username, boolean recurse, NativeResult result);

  static native void removeGroupMember(String groupName, String member, NativeResult result);

  static native void deleteGroup(String groupName, NativeResult result);

  /**
   * UserPrivilegeImpl passes the storage type as a string and the permission as its enum name, and
   * checks the status afterwards.
   */
  static native void checkAclsForUser(String username, String storageType, String path, String permission,
                                      boolean recurse, NativeResult result);

  /**
   * Takes no input; WinSecurityUtilImpl reads only the status and the boolean result.
   */
  static native void isDomainController(NativeResult result);
}
