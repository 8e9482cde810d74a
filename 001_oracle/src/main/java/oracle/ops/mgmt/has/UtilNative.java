package oracle.ops.mgmt.has;

/**
 * JNI entry points of the high-availability services for users, groups and homes. HASContext
 * calls them while holding srvmlibSync and checks the result.
 */
class UtilNative
{
    static native String getOracleUser(HASNativeResult result, String oraHome, String oraSID);
    static native String getCurrentUser(HASNativeResult result);
    static native String getCurrentUserPrimaryGroup(HASNativeResult result);
    static native String getPrimaryGroup(HASNativeResult result, String userName);
    static native boolean isGroupMember(HASNativeResult result, String userName, String groupName);
    static native boolean hasHAPrivilege(HASNativeResult result);
    static native void becomeOracleUser(HASNativeResult result, String oraHome, String oraSID);
    static native void becomeHAPrivilegedUser(HASNativeResult result);
    static native String getCRSHome(HASNativeResult result);
    static native String getOrabaseHome(HASNativeResult result, String oracleHome);
    static native boolean isUserValid(HASNativeResult result, String userName);
}
