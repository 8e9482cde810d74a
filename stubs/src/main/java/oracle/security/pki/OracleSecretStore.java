// Stand-in for the database maker's wallet kit: the secret store of a wallet, aliases (case kept) and their secrets, saved inside the wallet's key store.
package oracle.security.pki;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

public class OracleSecretStore
{
  private final Map<String, char[]> m_secrets = new LinkedHashMap<>();

  public void setSecret(String alias, char[] secret) throws OracleSecretStoreException
  {
    if (alias == null || alias.isEmpty())
      throw new OracleSecretStoreException(OracleWallet.MSG.getString("INVALID_ALIAS"));
    if (secret == null)
      throw new OracleSecretStoreException(OracleWallet.MSG.getString("INVALID_SECRET") + ": " + alias);
    m_secrets.put(alias, secret.clone());
  }

  /** The secret of the alias, or null when the store has none. */
  public char[] getSecret(String alias) throws OracleSecretStoreException
  {
    char[] secret = m_secrets.get(alias);
    return secret == null ? null : secret.clone();
  }

  public void deleteSecret(String alias) throws OracleSecretStoreException
  {
    if (m_secrets.remove(alias) == null)
      throw new OracleSecretStoreException(OracleWallet.MSG.getString("ALIAS_NOT_FOUND") + ": " + alias);
  }

  public boolean containsAlias(String alias) throws OracleSecretStoreException
  {
    return m_secrets.containsKey(alias);
  }

  public Enumeration<String> internalAliases() throws OracleSecretStoreException
  {
    return Collections.enumeration(m_secrets.keySet());
  }

  boolean isEmpty()
  {
    return m_secrets.isEmpty();
  }

  OracleSecretStore copy()
  {
    OracleSecretStore copy = new OracleSecretStore();
    m_secrets.forEach((k, v) -> copy.m_secrets.put(k, v.clone()));
    return copy;
  }

  /** One line an entry, the alias and the secret each in Base64 of UTF-8. */
  byte[] encode()
  {
    StringBuilder sb = new StringBuilder();
    Base64.Encoder b64 = Base64.getEncoder();
    m_secrets.forEach((k, v) -> {
      ByteBuffer bytes = StandardCharsets.UTF_8.encode(CharBuffer.wrap(v));
      byte[] secret = new byte[bytes.remaining()];
      bytes.get(secret);
      sb.append(b64.encodeToString(k.getBytes(StandardCharsets.UTF_8))).append(' ')
        .append(b64.encodeToString(secret)).append('\n');
    });
    return sb.toString().getBytes(StandardCharsets.US_ASCII);
  }

  void decode(byte[] data)
  {
    Base64.Decoder b64 = Base64.getDecoder();
    for (String line : new String(data, StandardCharsets.US_ASCII).split("\n")) {
      if (line.isEmpty())
        continue;
      String[] parts = line.split(" ");
      CharBuffer secret = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(b64.decode(parts[1])));
      char[] chars = new char[secret.remaining()];
      secret.get(chars);
      m_secrets.put(new String(b64.decode(parts[0]), StandardCharsets.UTF_8), chars);
    }
  }
}
