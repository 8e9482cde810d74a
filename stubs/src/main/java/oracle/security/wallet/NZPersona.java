// Stand-in for the database maker's wallet kit: the persona of a wallet (its key pairs, requests, user certificates, trust points, secrets), over the wallet stand-in, or a key on a PKCS#11 token.
package oracle.security.wallet;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;

import javax.security.auth.x500.X500Principal;

import oracle.security.pki.OracleWalletPersona;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;
import org.bouncycastle.pkcs.jcajce.JcaPKCS8EncryptedPrivateKeyInfoBuilder;
import org.bouncycastle.pkcs.jcajce.JcePKCSPBEOutputEncryptorBuilder;

public class NZPersona
{
  private final OracleWalletPersona m_persona;
  private final String m_name;

  public NZPersona(OracleWalletPersona persona)
  {
    m_persona = persona;
    m_name = persona.getName();
  }

  /** A persona on a PKCS#11 token: the label of its key. */
  public NZPersona(byte[] tokenKey)
  {
    m_persona = null;
    m_name = new String(tokenKey);
  }

  public String getName()
  {
    return m_name;
  }

  private OracleWalletPersona persona()
  {
    if (m_persona == null)
      throw new IllegalStateException("The persona " + m_name + " is on a PKCS#11 token");
    return m_persona;
  }

  // ---- key pairs and requests ----

  public int getPvtKeyCount()
  {
    try {
      return m_persona == null ? 0 : m_persona.getKeyPairCount();
    }
    catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public NZPersonaPvt getPersonaPvt(int i)
  {
    try {
      return new NZPersonaPvt(persona().hasCertificate(i) ? NZPersonaPvt.STATE_CERTIFICATE : NZPersonaPvt.STATE_REQUEST,
                              persona().getKeyPairId(i));
    }
    catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Adds a key pair of the given size with a request for the distinguished name. */
  public void addCertRequest2(String dn, int keySize, String password) throws NZException
  {
    try {
      persona().addCertRequest(new X500Principal(dn), keySize);
    }
    catch (IOException | IllegalArgumentException e) {
      throw new NZException(e.getMessage(), e);
    }
  }

  /** The request of the i-th key pair. */
  public NZCertReq getCertRequest(int i)
  {
    try {
      return new NZCertReq(persona().getSubject(i), persona().getPublicKey(i), persona(), i);
    }
    catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public void deleteCertRequest(String b64) throws IOException
  {
    persona().deleteCertRequest(b64);
  }

  /** The private key of the i-th key pair, encrypted under the password (PKCS#8, PBES2 with AES-256), in Base64 between markers. */
  public String getB64PrivateKeyData(String password, int i) throws NZException
  {
    try {
      PKCS8EncryptedPrivateKeyInfo info = new JcaPKCS8EncryptedPrivateKeyInfoBuilder(persona().getPrivateKey(i))
        .build(new JcePKCSPBEOutputEncryptorBuilder(NISTObjectIdentifiers.id_aes256_CBC).setProvider(new BouncyCastleProvider()).build(password.toCharArray()));
      return "-----BEGIN ENCRYPTED PRIVATE KEY-----\n" + Base64.getEncoder().encodeToString(info.getEncoded())
        + "\n-----END ENCRYPTED PRIVATE KEY-----";
    }
    catch (IOException | OperatorCreationException | IndexOutOfBoundsException e) {
      throw new NZException("No private key " + i, e);
    }
  }

  // ---- user certificates ----

  public int getCertificateCount()
  {
    int count = 0;
    for (int i = 0; i < getPvtKeyCount(); i++)
      if (getPersonaPvt(i).getState() == NZPersonaPvt.STATE_CERTIFICATE)
        count++;
    return count;
  }

  /** The i-th user certificate. */
  public NZCertificate getCertificate(int i)
  {
    try {
      for (int k = 0, n = 0; k < getPvtKeyCount(); k++) {
        if (persona().hasCertificate(k) && n++ == i)
          return new NZCertificate(persona().getCertificateChain(k)[0], "NZDST_CERTIFICATE", persona().getKeyPairId(k));
      }
    }
    catch (IOException e) {
      throw new IllegalStateException(e);
    }
    throw new IndexOutOfBoundsException("No user certificate " + i);
  }

  public void importCertB64(String b64, boolean trusted) throws IOException, KeyStoreException
  {
    persona().importCertB64(b64, trusted);
  }

  public void deleteCert(String b64) throws IOException
  {
    persona().deleteUserCert(b64);
  }

  // ---- trust points: the persona's own (PTP); user (UTP) and enterprise (ETP) ones come from a directory ----

  private List<X509Certificate> trusted()
  {
    try {
      return persona().getTrustedCertificates();
    }
    catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public int getPTPCount()
  {
    return m_persona == null ? 0 : trusted().size();
  }

  public NZCertificate getPTPCertificate(int i)
  {
    return new NZCertificate(trusted().get(i), "NZDST_CLEAR_PTP", -1);
  }

  public int getUTPCount()
  {
    return 0;
  }

  public NZCertificate getUTPCertificate(int i)
  {
    throw new IndexOutOfBoundsException("The wallet holds no user trust point " + i);
  }

  public int getETPCount()
  {
    return 0;
  }

  public NZCertificate getETPCertificate(int i)
  {
    throw new IndexOutOfBoundsException("The wallet holds no enterprise trust point " + i);
  }

  public void deleteTP(String b64) throws IOException
  {
    persona().deleteTrustedCert(b64);
  }

  // ---- secrets ----

  public String[] getSecretStoreAliasA()
  {
    try {
      return m_persona == null ? new String[0] : m_persona.getSecretAliases();
    }
    catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("Persona " + m_name + "\n");
    for (int i = 0; i < getCertificateCount(); i++)
      sb.append(getCertificate(i));
    for (int i = 0; i < getPTPCount(); i++)
      sb.append(getPTPCertificate(i));
    return sb.toString();
  }
}
