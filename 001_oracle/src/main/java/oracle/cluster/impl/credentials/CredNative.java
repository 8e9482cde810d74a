/*
 * Declares the native calls behind a domain's credential sets: counting members, creating user and
 * password, shared key, key pair and wallet members, removing one, reading and setting attributes,
 * and importing or exporting wrap data. Every call but the count returns void, so its outcome is
 * read from the CredentialsNativeResult passed in, which starts as a success with member ID -1 and
 * is marked failed by setOSError.
 */
package oracle.cluster.impl.credentials;

/**
 * JNI entry points of the credential store (srvmhas) for the credential sets of a domain. The
 * domain is given by its ID (CredDomainImpl.getId), the set by its type's value; each call
 * reports through the result.
 */
class CredNative
{
    /** the OS error code of a result whose attributes or member do not exist */
    static final int NOT_EXISTS = 2;

    /**
     * Returns the member count directly instead of through the result.
     */
    static native int doCountCred(String domainId, int credType, boolean isOCR, CredentialsNativeResult result);

    /**
     * The create calls share one shape: the secret values, then attribute keys and values as two
     * arrays, then isOCR, which picks the cluster's store over the local one as in storeDir.
     */
    static native void doCreateUserPassCred(String domainId, int credType, String username, String password,
                                            String[] attrKeys, String[] attrValues, boolean isOCR,
                                            CredentialsNativeResult result);

    static native void doCreateSharedKeyCred(String domainId, int credType, String sharedKey, String[] attrKeys,
                                             String[] attrValues, boolean isOCR, CredentialsNativeResult result);

    static native void doCreateKeyPairCred(String domainId, int credType, String publicKey, String privateKey,
                                           String[] attrKeys, String[] attrValues, boolean isOCR,
                                           CredentialsNativeResult result);

    static native void doCreateWalletCred(String domainId, int credType, String wallet, String password,
                                          String[] attrKeys, String[] attrValues, boolean isOCR,
                                          CredentialsNativeResult result);

    /**
     * memberID is the ID that getMemberID gives for a member of the set.
     */
    static native void doRemoveCred(String domainId, int credType, int memberID, boolean isOCR,
                                    CredentialsNativeResult result);

    static native void doGetAllCredMemberAttrs(String domainId, int credType, String[] attrKeys, boolean isOCR,
                                               CredentialsNativeResult result);

    static native void doSetCredSetAttrs(String domainId, int credType, String[] attrKeys, String[] attrValues,
                                         boolean isOCR, CredentialsNativeResult result);

    static native void doGetCredSetAttrs(String domainId, int credType, String[] attrKeys, boolean isOCR,
                                         CredentialsNativeResult result);

    static native void doCredSetImportWrap(String domainId, int credType, String fileOrBuffer, boolean isBuffer,
                                           boolean isOCR, CredentialsNativeResult result);

    /**
     * toBuffer pairs with the result's getCredential, which holds an exported wrap buffer.
     */
    static native void doCredSetExportWrap(String domainId, int credType, String filePath, int credID,
                                           boolean toBuffer, boolean isExportAll, boolean isOCR,
                                           CredentialsNativeResult result);
}
