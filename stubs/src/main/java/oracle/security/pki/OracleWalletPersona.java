// Stand-in for the database maker's wallet kit: the persona of a wallet, its key pairs (requests and user certificates), trust points and secrets.
package oracle.security.pki;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

public class OracleWalletPersona
{
  private final OracleWallet m_wallet;

  OracleWalletPersona(OracleWallet wallet)
  {
    m_wallet = wallet;
  }

  public OracleWallet getWallet()
  {
    return m_wallet;
  }

  public String getName()
  {
    return "Default";
  }

  /** The aliases of the key pairs, in the order they were added. */
  private List<String> keyPairs() throws IOException
  {
    List<String> list = new ArrayList<>();
    for (String a : m_wallet.aliases())
      if (a.startsWith(OracleWallet.REQUEST) || a.startsWith(OracleWallet.USER))
        list.add(a);
    return list;
  }

  public int getKeyPairCount() throws IOException
  {
    return keyPairs().size();
  }

  /** The number the key pair keeps for its life in the wallet. */
  public int getKeyPairId(int i) throws IOException
  {
    return OracleWallet.index(keyPairs().get(i));
  }

  public boolean hasCertificate(int i) throws IOException
  {
    return keyPairs().get(i).startsWith(OracleWallet.USER);
  }

  /** The user certificate of the key pair and its issuers. */
  public X509Certificate[] getCertificateChain(int i) throws IOException
  {
    Certificate[] chain = m_wallet.chain(keyPairs().get(i));
    X509Certificate[] certs = new X509Certificate[chain.length];
    for (int j = 0; j < chain.length; j++)
      certs[j] = (X509Certificate)chain[j];
    return certs;
  }

  public X500Principal getSubject(int i) throws IOException
  {
    return m_wallet.certificate(keyPairs().get(i)).getSubjectX500Principal();
  }

  public PublicKey getPublicKey(int i) throws IOException
  {
    return m_wallet.certificate(keyPairs().get(i)).getPublicKey();
  }

  public PrivateKey getPrivateKey(int i) throws IOException
  {
    return (PrivateKey)m_wallet.getKey(keyPairs().get(i));
  }

  /** The DER PKCS#10 request of the key pair. */
  public byte[] getCertRequest(int i) throws IOException
  {
    return m_wallet.certRequest(keyPairs().get(i));
  }

  public List<X509Certificate> getTrustedCertificates() throws IOException
  {
    List<X509Certificate> list = new ArrayList<>();
    for (String a : m_wallet.aliases())
      if (a.startsWith(OracleWallet.TRUSTED))
        list.add(m_wallet.certificate(a));
    return list;
  }

  public void addCertRequest(X500Principal subject, int keySize) throws IOException
  {
    m_wallet.addCertRequest(subject, keySize);
  }

  public void importCertB64(String b64, boolean trusted) throws IOException, KeyStoreException
  {
    m_wallet.importCert(new ByteArrayInputStream(b64.getBytes()), trusted);
  }

  /** Removes a user certificate; its key pair goes back to waiting for a certificate. */
  public void deleteUserCert(String b64) throws IOException
  {
    X509Certificate cert = OracleWallet.readCerts(b64.getBytes()).get(0);
    for (String a : keyPairs()) {
      if (a.startsWith(OracleWallet.USER) && m_wallet.certificate(a).equals(cert)) {
        PrivateKey key = (PrivateKey)m_wallet.getKey(a);
        X500Principal subject = cert.getSubjectX500Principal();
        X509Certificate holder = OracleWallet.sign(subject, cert.getPublicKey(), subject, key, 3650, false);
        m_wallet.deleteEntry(a);
        try {
          m_wallet.keyStore().setKeyEntry(OracleWallet.REQUEST + OracleWallet.index(a), key,
                                          m_wallet.keyPassword(), new Certificate[] { holder });
        }
        catch (KeyStoreException e) {
          throw new IOException(e);
        }
        return;
      }
    }
    throw new IOException(OracleWallet.MSG.getString("CERT_NOT_FOUND") + ": " + cert.getSubjectX500Principal());
  }

  public void deleteTrustedCert(String b64) throws IOException
  {
    X509Certificate cert = OracleWallet.readCerts(b64.getBytes()).get(0);
    for (String a : m_wallet.aliases()) {
      if (a.startsWith(OracleWallet.TRUSTED) && m_wallet.certificate(a).equals(cert)) {
        m_wallet.deleteEntry(a);
        return;
      }
    }
    throw new IOException(OracleWallet.MSG.getString("CERT_NOT_FOUND") + ": " + cert.getSubjectX500Principal());
  }

  /** Removes the key pair of a request that has no certificate yet. */
  public void deleteCertRequest(String b64) throws IOException
  {
    PublicKey key;
    try {
      key = new JcaPKCS10CertificationRequest(new PKCS10CertificationRequest(OracleWallet.der(b64.getBytes()))).getPublicKey();
    }
    catch (Exception e) {
      throw new IOException(OracleWallet.MSG.getString("CERT_DECODE_ERROR"), e);
    }
    for (String a : keyPairs()) {
      if (a.startsWith(OracleWallet.REQUEST) && m_wallet.certificate(a).getPublicKey().equals(key)) {
        m_wallet.deleteEntry(a);
        return;
      }
    }
    throw new IOException(OracleWallet.MSG.getString("CREQ_NOT_FOUND"));
  }

  public String[] getSecretAliases() throws IOException
  {
    try {
      return Collections.list(m_wallet.getSecretStore().internalAliases()).toArray(new String[0]);
    }
    catch (OracleSecretStoreException e) {
      throw new IOException(e.getMessage(), e);
    }
  }
}
