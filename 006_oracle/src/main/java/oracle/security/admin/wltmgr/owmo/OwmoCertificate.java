/*
 * An unchanging value holder: the constructor stores ten details once, and each getter hands back
 * its value unchanged; there are no setters.
 */
package oracle.security.admin.wltmgr.owmo;

/**
 * The details of a wallet certificate (user certificate or trust point) as the wallet manager
 * shows them.
 */
public class OwmoCertificate
{
  private String subName;
  private String issuerName;
  private int version;
  private String serialNumber;
  private String expiryDate;
  private int keySize;
  private String keyType;
  private String keyUsage;
  private String md5Digest;
  private String sha1Digest;

  /**
   * Stores every argument exactly as passed, with no checks; strings may be null and the numbers
   * may be zero or negative.
   */
  public OwmoCertificate(String subName, String issuerName, int version, String serialNumber,
                         String expiryDate, int keySize, String keyType, String keyUsage,
                         String md5Digest, String sha1Digest)
  {
    this.subName = subName;
    this.issuerName = issuerName;
    this.version = version;
    this.serialNumber = serialNumber;
    this.expiryDate = expiryDate;
    // The key size is kept as a number, while the key type and key usage stay as the text the
    // caller supplied.
    this.keySize = keySize;
    this.keyType = keyType;
    this.keyUsage = keyUsage;
    this.md5Digest = md5Digest;
    this.sha1Digest = sha1Digest;
  }

  /**
   * The getter names mirror the constructor's parameter order, so a caller building an instance
   * should match each argument to its getter.
   */
  public String getSubName() { return subName; }
  public String getIssuerName() { return issuerName; }
  public int getVersion() { return version; }
  public String getSerialNumber() { return serialNumber; }
  public String getExpiryDate() { return expiryDate; }
  public int getKeySize() { return keySize; }
  public String getKeyType() { return keyType; }
  public String getKeyUsage() { return keyUsage; }
  public String getMD5Digest() { return md5Digest; }
  public String getSHA1Digest() { return sha1Digest; }
}
