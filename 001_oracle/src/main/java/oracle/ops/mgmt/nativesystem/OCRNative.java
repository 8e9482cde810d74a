/*
 * Declares static JNI methods that read, create, link, copy, move and delete OCR keys and query
 * cluster settings. They have no Java bodies, so their native library must be loaded before the
 * first call. Every method takes an OCRResult as its last argument, and the void methods can only
 * report their outcome through it.
 */
package oracle.ops.mgmt.nativesystem;

import oracle.ops.mgmt.rawdevice.OCRResult;

/**
 * Native Interface to OPSM/OCR
 */
public class OCRNative
{
    public static native void initializeOCRLevel(int level, OCRResult result);
    public static native String getKeyValue(String name, OCRResult result);
    public static native String []getKeyValues(String name, OCRResult result);
    public static native void setKeyValue(String nodeName, String keyName, int type,
					  String keyValue, String user,  String group, OCRResult ocrResult);
    /**
     * Matches setKeyValue but adds an int typeValue before the key value; createAndSetKeyValue
     * takes the same parameter list.
     */
    public static native void setTypeKeyValue(String nodeName, String keyName, int type,
					 int typeValue, String keyValue, String user, String group, OCRResult ocrResult);
    public static native void createAndSetKeyValue(String nodeName, String  keyName, int type,
    int typeValue, String keyValue, String user, String group, OCRResult ocrResult);
    public static native void setKeyValues(String nodeName, String keyName[], int type, String user, 
    String group, String perm, OCRResult ocrResult);
    public static native void createKey
    (String sKey, int iType, String sOwner, String sGroup, String sPermission, OCRResult ocrResult);
    public static native void openKey(String name, OCRResult result);
    /**
     * closeKey, terminateOCR and isCluster take only the result object, so any open key or session
     * they act on is held outside their arguments between calls.
     */
    public static native void closeKey(OCRResult result);
    public static native void deleteKey(String name, boolean flag, OCRResult result);
    public static native void linkKey(String oldKey, String newKey, OCRResult result);
    public static native String []listSubKeys(String key, OCRResult result);
    public static native boolean keyExists(String key, OCRResult result);
    /**
     * The int flags word is passed through to native code unchanged, and its bits are not
     * interpreted in Java.
     */
    public static native void copyRecurse(String fromKey, String toKey, int flags,
                                          OCRResult result);
    public static native void terminateOCR(OCRResult result);
    public static native String getUserName(String userId, OCRResult result);
    public static native String getGroupName(String groupId, OCRResult result);
    public static native void moveKey(String key, String name, String value,int flags, OCRResult result);
    public static native void isCluster(OCRResult result);
    public static native String []getOCRLocations(OCRResult result);
    public static native int    checkOCRStorageType(String nodelist,OCRResult result);
    public static native void setOHASDDependencies(int flag, OCRResult result);
    public static native String getOCRBackupLocation(OCRResult result);
    public static native long getPatchLevel(OCRResult result);
    public static native void setClusterProperty(String key, String value, boolean boolflag, OCRResult result);
    public static native String getClusterProperty(String key, OCRResult result);
    public static native void setOCRKeySecurityPermission(String key, int ownership, int group, int permission,
    	OCRResult result);
}
