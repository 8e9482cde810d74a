package oracle.security.admin.wltmgr.owmo;

/**
 * A certificate request of the wallet as the wallet manager shows it: subject, key and the
 * request in Base64.
 */
public class OwmoCertRequest
{
  private String subName;
  private int keySize;
  private String keyType;
  private String b64Request;

  public OwmoCertRequest(String subName, int keySize, String keyType, String b64Request)
  {
    this.subName = subName;
    this.keySize = keySize;
    this.keyType = keyType;
    this.b64Request = b64Request;
  }

  public String getSubName() { return subName; }
  public int getKeySize() { return keySize; }
  public String getKeyType() { return keyType; }
  public String getB64Request() { return b64Request; }
}
