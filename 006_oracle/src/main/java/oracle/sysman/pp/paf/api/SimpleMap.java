package oracle.sysman.pp.paf.api;

/**
 * Named values of a procedure's runtime: text, booleans, lists, maps of their own, targets and
 * target lists. A value set encrypted is kept encrypted when the map is saved.
 */
public interface SimpleMap
{
  /** The value of the key; an encrypted value is given as its clear text. */
  public Object get(String key);

  /** Sets the value of the key; only the kinds of values named above are taken. */
  public Object set(String key, Object value);

  /** Sets a text or a list of texts that is to be kept encrypted. */
  public void setEncrypted(String key, Object value);

  /** The map of the key, made empty when the key has none. */
  public SimpleMap getMap(String key);

  public boolean isEncrypted(String key);

  public void encrypt(String encryptionKey);

  public void decrypt(String encryptionKey);
}
