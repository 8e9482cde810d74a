// Stand-in for the database maker's wallet kit: a wallet is a folder holding ewallet.p12 (a JDK PKCS12 key store under the wallet password) and cwallet.sso (the same store, auto-login); keys, requests and certificates are made with Bouncy Castle.
package oracle.security.pki;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

public class OracleWallet
{
  public static final String EWALLET = "ewallet.p12";
  public static final String SSO = "cwallet.sso";

  /** Entry prefixes: a key pair still waiting for its certificate, a key pair with its certificate, a trust point. */
  static final String REQUEST = "request.";
  static final String USER = "user.";
  static final String TRUSTED = "trusted.";
  private static final String SECRETS = "secretstore";

  static final ResourceBundle MSG = ResourceBundle.getBundle("oracle.security.pki.resources.OraclePKIMsg");

  private KeyStore m_store;
  private char[] m_password;
  private String m_location;
  private int m_rioType = 21;
  private OracleSecretStore m_secrets = new OracleSecretStore();

  public OracleWallet()
  {
  }

  /** A wallet password has at least 8 characters: letters together with digits or special characters. */
  public static boolean isValidPassword(char[] password)
  {
    if (password == null || password.length < 8)
      return false;
    boolean letter = false, other = false;
    for (char c : password) {
      if (Character.isLetter(c))
        letter = true;
      else if (!Character.isWhitespace(c))
        other = true;
    }
    return letter && other;
  }

  /** Creates an empty wallet protected by the password. */
  public void create(char[] password) throws IOException
  {
    m_store = emptyStore();
    m_password = password == null ? null : password.clone();
    m_secrets = new OracleSecretStore();
  }

  /** Creates an empty auto-login wallet, which has no password. */
  public void createSSO() throws IOException
  {
    create(null);
  }

  public boolean exists(String location)
  {
    File dir = new File(path(location));
    return new File(dir, EWALLET).exists() || new File(dir, SSO).exists();
  }

  /** Opens the wallet of a folder: with a password its ewallet.p12, without one its auto-login file. */
  public void open(String location, char[] password) throws IOException
  {
    File dir = new File(path(location));
    if (password == null) {
      File sso = new File(dir, SSO);
      if (!sso.exists())
        throw new IOException(MSG.getString("WALLET_NOT_FOUND") + ": " + sso);
      byte[] data = Files.readAllBytes(sso.toPath());
      load(data, ssoPassword(data));
      m_password = null;
    }
    else {
      File p12 = new File(dir, EWALLET);
      if (!p12.exists())
        throw new IOException(MSG.getString("WALLET_NOT_FOUND") + ": " + p12);
      load(Files.readAllBytes(p12.toPath()), password);
      m_password = password.clone();
    }
    m_location = dir.getPath();
  }

  /** Saves the wallet where it was opened or last saved. */
  public void save() throws IOException
  {
    if (m_location == null)
      throw new IOException(MSG.getString("NO_LOCATION"));
    saveAs(m_location);
  }

  /** Writes ewallet.p12 (an auto-login wallet writes cwallet.sso) and refreshes an auto-login file already there. */
  public void saveAs(String location) throws IOException
  {
    checkOpen();
    File dir = new File(path(location));
    dir.mkdirs();
    File sso = new File(dir, SSO);
    if (m_password != null)
      Files.write(new File(dir, EWALLET).toPath(), toBytes(m_password));
    if (m_password == null || sso.exists()) {
      char[] ssoPassword = sso.exists() ? ssoPassword(Files.readAllBytes(sso.toPath())) : new char[0];
      Files.write(sso.toPath(), toBytes(ssoPassword));
    }
    m_location = dir.getPath();
  }

  /** Writes the auto-login file beside the wallet. */
  public void saveSSO() throws IOException
  {
    writeSSO(new char[0]);
  }

  /** Writes a local auto-login file, which opens only for this user on this host. */
  public void saveLSSO() throws IOException
  {
    writeSSO(localPassword());
  }

  public void deleteWallet() throws IOException
  {
    if (m_location == null)
      throw new IOException(MSG.getString("NO_LOCATION"));
    Files.deleteIfExists(new File(m_location, EWALLET).toPath());
    Files.deleteIfExists(new File(m_location, SSO).toPath());
  }

  public void deleteSSOWallet() throws IOException
  {
    if (m_location == null)
      throw new IOException(MSG.getString("NO_LOCATION"));
    Files.deleteIfExists(new File(m_location, SSO).toPath());
  }

  public void changePassword(char[] password) throws IOException
  {
    checkOpen();
    m_store = copyStore(password);
    m_password = password.clone();
  }

  /** The secret store of the wallet; changes made to it are kept once it is set back and the wallet saved. */
  public OracleSecretStore getSecretStore() throws IOException
  {
    checkOpen();
    return m_secrets.copy();
  }

  public void setSecretStore(OracleSecretStore store) throws IOException
  {
    checkOpen();
    m_secrets = store.copy();
  }

  /** The wallet as PKCS12 bytes: under its password, or in its auto-login form. */
  public InputStream getWalletArray(boolean sso) throws IOException
  {
    checkOpen();
    return new ByteArrayInputStream(toBytes(sso || m_password == null ? new char[0] : m_password));
  }

  public void setWalletArray(InputStream in, char[] password) throws IOException
  {
    load(in.readAllBytes(), password);
    m_password = password == null ? null : password.clone();
  }

  public void setWalletRioType(int rioType)
  {
    m_rioType = rioType;
  }

  public int getWalletRioType()
  {
    return m_rioType;
  }

  public void setLocation(String location)
  {
    m_location = location == null ? null : path(location);
  }

  public String getLocation()
  {
    return m_location;
  }

  /** The personas of the wallet: one, the wallet's own. */
  public Enumeration getWalletPersonas()
  {
    Vector personas = new Vector();
    if (m_store != null)
      personas.addElement(new OracleWalletPersona(this));
    return personas.elements();
  }

  /** Adds a key pair of the given size and a certificate request for it under the distinguished name. */
  public void addCertRequest(X500Principal subject, int keySize) throws IOException
  {
    checkOpen();
    KeyPair pair = generateKeyPair(keySize);
    // until its certificate comes, the key pair is held with a certificate it signed itself
    X509Certificate holder = sign(subject, pair.getPublic(), subject, pair.getPrivate(), 3650, false);
    setKeyEntry(REQUEST + nextIndex(), pair.getPrivate(), new Certificate[] { holder });
  }

  /** Adds a key pair with a self-signed certificate (valid for the given days), also kept as a trust point. */
  public void createSelfSigned(X500Principal subject, int keySize, int validityDays) throws IOException
  {
    checkOpen();
    KeyPair pair = generateKeyPair(keySize);
    X509Certificate cert = sign(subject, pair.getPublic(), subject, pair.getPrivate(), validityDays, true);
    setKeyEntry(USER + nextIndex(), pair.getPrivate(), new Certificate[] { cert });
    try {
      m_store.setCertificateEntry(TRUSTED + nextIndex(), cert);
    }
    catch (KeyStoreException e) {
      throw new IOException(e);
    }
  }

  public void importCert(InputStream in, boolean trusted) throws IOException, KeyStoreException
  {
    importCert(in, trusted, null, "NONE");
  }

  /**
   * Imports a certificate (DER or Base64, single or PKCS#7). A trust point is added once; a user
   * certificate replaces the request of its key pair and needs its issuers among the trust points.
   */
  public void importCert(InputStream in, boolean trusted, String alias, String usage) throws IOException, KeyStoreException
  {
    checkOpen();
    List<X509Certificate> certs = readCerts(in.readAllBytes());
    if (certs.isEmpty())
      throw new IOException(MSG.getString("CERT_DECODE_ERROR"));
    X509Certificate cert = certs.get(0);
    if (trusted) {
      for (X509Certificate c : certs) {
        if (m_store.getCertificateAlias(c) != null && m_store.isCertificateEntry(m_store.getCertificateAlias(c)))
          throw new KeyStoreException(MSG.getString("TCERT_EXISTS_ERROR"));
        m_store.setCertificateEntry(alias != null && certs.size() == 1 ? TRUSTED + alias : TRUSTED + nextIndex(), c);
      }
      return;
    }
    String keyAlias = null;
    for (String a : aliases()) {
      if ((a.startsWith(REQUEST) || a.startsWith(USER))
          && m_store.getCertificate(a).getPublicKey().equals(cert.getPublicKey())) {
        keyAlias = a;
      }
    }
    if (keyAlias == null)
      throw new IOException(MSG.getString("UNMATCHED_PRIVKEY_ERROR"));
    if (keyAlias.startsWith(USER))
      throw new IOException(MSG.getString("UCERT_EXISTS_ERROR"));
    List<Certificate> chain = chainOf(cert);
    if (chain == null)
      throw new IOException(MSG.getString("CERT_CHAIN_INCOMPLETE_ERROR"));
    PrivateKey key = (PrivateKey)getKey(keyAlias);
    m_store.deleteEntry(keyAlias);
    setKeyEntry(USER + keyAlias.substring(REQUEST.length()), key, chain.toArray(new Certificate[0]));
  }

  /** The certificate of the subject, Base64 between certificate markers. */
  public String exportCertB64(X500Principal subject) throws IOException
  {
    checkOpen();
    try {
      for (String a : aliases()) {
        X509Certificate c = (X509Certificate)m_store.getCertificate(a);
        if (!a.startsWith(REQUEST) && c.getSubjectX500Principal().equals(subject))
          return pem("CERTIFICATE", c.getEncoded());
      }
    }
    catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
    throw new IOException(MSG.getString("CERT_NOT_FOUND") + ": " + subject.getName());
  }

  /** The PKCS#10 request of the subject's key pair, Base64 between request markers. */
  public String exportCertReqB64(X500Principal subject) throws IOException
  {
    checkOpen();
    for (String a : aliases()) {
      if (a.startsWith(REQUEST) && certificate(a).getSubjectX500Principal().equals(subject))
        return pem("NEW CERTIFICATE REQUEST", certRequest(a));
    }
    throw new IOException(MSG.getString("CREQ_NOT_FOUND") + ": " + subject.getName());
  }

  /**
   * Signs a certificate request (DER or Base64) with the wallet's own CA key: the first key pair
   * whose certificate may sign others. Returns the certificate in Base64.
   */
  public InputStream createCert(InputStream request, int validityDays, BigInteger serial, Date notBefore, String sigAlg)
    throws IOException
  {
    checkOpen();
    PKCS10CertificationRequest creq = new PKCS10CertificationRequest(der(request.readAllBytes()));
    String caAlias = null;
    for (String a : aliases()) {
      if (a.startsWith(USER) && certificate(a).getBasicConstraints() >= 0) {
        caAlias = a;
        break;
      }
    }
    if (caAlias == null)
      throw new IOException(MSG.getString("NO_CA_KEY"));
    try {
      JcaPKCS10CertificationRequest jreq = new JcaPKCS10CertificationRequest(creq);
      X509Certificate ca = certificate(caAlias);
      X509Certificate cert = sign(new X500Principal(creq.getSubject().getEncoded()), jreq.getPublicKey(),
                                  ca.getSubjectX500Principal(), (PrivateKey)getKey(caAlias), validityDays, false);
      return new ByteArrayInputStream(pem("CERTIFICATE", cert.getEncoded()).getBytes());
    }
    catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
  }

  // ---- used by the persona and the SSL credential ----

  KeyStore keyStore() throws IOException
  {
    checkOpen();
    return m_store;
  }

  char[] keyPassword()
  {
    return m_password == null ? new char[0] : m_password;
  }

  List<String> aliases() throws IOException
  {
    try {
      List<String> list = Collections.list(m_store.aliases());
      list.remove(SECRETS);
      // entries in the order they were added
      list.sort((a, b) -> Integer.compare(index(a), index(b)));
      return list;
    }
    catch (KeyStoreException e) {
      throw new IOException(e);
    }
  }

  static int index(String alias)
  {
    try {
      return Integer.parseInt(alias.substring(alias.indexOf('.') + 1));
    }
    catch (NumberFormatException e) {
      return Integer.MAX_VALUE;
    }
  }

  X509Certificate certificate(String alias) throws IOException
  {
    try {
      return (X509Certificate)m_store.getCertificate(alias);
    }
    catch (KeyStoreException e) {
      throw new IOException(e);
    }
  }

  Certificate[] chain(String alias) throws IOException
  {
    try {
      return m_store.getCertificateChain(alias);
    }
    catch (KeyStoreException e) {
      throw new IOException(e);
    }
  }

  Key getKey(String alias) throws IOException
  {
    try {
      return m_store.getKey(alias, keyPassword());
    }
    catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
  }

  void deleteEntry(String alias) throws IOException
  {
    try {
      m_store.deleteEntry(alias);
    }
    catch (KeyStoreException e) {
      throw new IOException(e);
    }
  }

  /** The DER PKCS#10 request of a pending key pair. */
  byte[] certRequest(String alias) throws IOException
  {
    X509Certificate holder = certificate(alias);
    try {
      ContentSigner signer = new JcaContentSignerBuilder(signatureAlgorithm(holder.getPublicKey()))
        .build((PrivateKey)getKey(alias));
      return new JcaPKCS10CertificationRequestBuilder(holder.getSubjectX500Principal(), holder.getPublicKey())
        .build(signer).getEncoded();
    }
    catch (OperatorCreationException e) {
      throw new IOException(e);
    }
  }

  static String pem(String type, byte[] der)
  {
    return "-----BEGIN " + type + "-----\n" + Base64.getEncoder().encodeToString(der) + "\n-----END " + type + "-----";
  }

  /** The DER bytes of Base64 text between markers, or the bytes themselves when they are DER already. */
  static byte[] der(byte[] data) throws IOException
  {
    if (data.length > 0 && data[0] == 0x30)
      return data;
    String text = new String(data).replaceAll("-----[A-Z0-9 ]+-----", "").replaceAll("\\s", "");
    try {
      return Base64.getDecoder().decode(text);
    }
    catch (IllegalArgumentException e) {
      throw new IOException(MSG.getString("CERT_DECODE_ERROR"), e);
    }
  }

  static List<X509Certificate> readCerts(byte[] data) throws IOException
  {
    try {
      Collection<? extends Certificate> certs =
        CertificateFactory.getInstance("X.509").generateCertificates(new ByteArrayInputStream(der(data)));
      List<X509Certificate> list = new ArrayList<>();
      for (Certificate c : certs)
        list.add((X509Certificate)c);
      return list;
    }
    catch (GeneralSecurityException e) {
      throw new IOException(MSG.getString("CERT_DECODE_ERROR"), e);
    }
  }

  // ---- inside ----

  private static String path(String location)
  {
    return location.startsWith("file:") ? location.substring(5) : location;
  }

  private void checkOpen() throws IOException
  {
    if (m_store == null)
      throw new IOException(MSG.getString("WALLET_NOT_OPEN"));
  }

  private static KeyStore emptyStore() throws IOException
  {
    try {
      KeyStore store = KeyStore.getInstance("PKCS12");
      store.load(null, null);
      return store;
    }
    catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
  }

  private void load(byte[] data, char[] password) throws IOException
  {
    try {
      KeyStore store = KeyStore.getInstance("PKCS12");
      store.load(new ByteArrayInputStream(data), password);
      OracleSecretStore secrets = new OracleSecretStore();
      if (store.containsAlias(SECRETS))
        secrets.decode(store.getKey(SECRETS, password).getEncoded());
      m_store = store;
      m_secrets = secrets;
    }
    catch (IOException e) {
      throw new IOException(MSG.getString("INVALID_PASSWORD"), e);
    }
    catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
  }

  /** The entries of the wallet in a new key store, their keys under the password given. */
  private KeyStore copyStore(char[] password) throws IOException
  {
    try {
      KeyStore out = emptyStore();
      for (String a : aliases()) {
        if (m_store.isKeyEntry(a))
          out.setKeyEntry(a, getKey(a), password, m_store.getCertificateChain(a));
        else
          out.setCertificateEntry(a, m_store.getCertificate(a));
      }
      return out;
    }
    catch (KeyStoreException e) {
      throw new IOException(e);
    }
  }

  private byte[] toBytes(char[] password) throws IOException
  {
    try {
      // the keys are stored again under the password of the form being written
      KeyStore out = copyStore(password);
      if (!m_secrets.isEmpty())
        out.setEntry(SECRETS, new KeyStore.SecretKeyEntry(new SecretKeySpec(m_secrets.encode(), "AES")),
                     new KeyStore.PasswordProtection(password));
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      out.store(bytes, password);
      return bytes.toByteArray();
    }
    catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
  }

  private void writeSSO(char[] ssoPassword) throws IOException
  {
    checkOpen();
    if (m_location == null)
      throw new IOException(MSG.getString("NO_LOCATION"));
    Files.write(new File(m_location, SSO).toPath(), toBytes(ssoPassword));
  }

  /** An auto-login file opens without a password, or with the local one of this user and host. */
  private static char[] ssoPassword(byte[] data) throws IOException
  {
    for (char[] candidate : new char[][] { new char[0], localPassword() }) {
      try {
        KeyStore.getInstance("PKCS12").load(new ByteArrayInputStream(data), candidate);
        return candidate;
      }
      catch (IOException | GeneralSecurityException e) {
        // not this kind of auto-login file
      }
    }
    throw new IOException(MSG.getString("SSO_NOT_LOCAL"));
  }

  private static char[] localPassword()
  {
    String host;
    try {
      host = InetAddress.getLocalHost().getHostName();
    }
    catch (IOException e) {
      host = "localhost";
    }
    return ("local:" + System.getProperty("user.name") + "@" + host).toCharArray();
  }

  private int nextIndex() throws IOException
  {
    int max = 0;
    for (String a : aliases())
      if (index(a) != Integer.MAX_VALUE)
        max = Math.max(max, index(a));
    return max + 1;
  }

  private void setKeyEntry(String alias, PrivateKey key, Certificate[] chain) throws IOException
  {
    try {
      m_store.setKeyEntry(alias, key, keyPassword(), chain);
    }
    catch (KeyStoreException e) {
      throw new IOException(e);
    }
  }

  /** The certificate followed by its issuers from the trust points, up to a self-signed one; null when one is missing. */
  private List<Certificate> chainOf(X509Certificate cert) throws IOException
  {
    List<Certificate> chain = new ArrayList<>();
    chain.add(cert);
    X509Certificate last = cert;
    while (!last.getIssuerX500Principal().equals(last.getSubjectX500Principal())) {
      X509Certificate issuer = null;
      for (String a : aliases()) {
        X509Certificate c = certificate(a);
        if (a.startsWith(TRUSTED) && c.getSubjectX500Principal().equals(last.getIssuerX500Principal())) {
          try {
            last.verify(c.getPublicKey());
            issuer = c;
            break;
          }
          catch (GeneralSecurityException e) {
            // same name, other key
          }
        }
      }
      if (issuer == null || chain.contains(issuer))
        return issuer == null ? null : chain;
      chain.add(issuer);
      last = issuer;
    }
    return chain;
  }

  private static KeyPair generateKeyPair(int keySize) throws IOException
  {
    try {
      KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
      gen.initialize(Math.max(keySize, 512), new SecureRandom());
      return gen.generateKeyPair();
    }
    catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
  }

  private static String signatureAlgorithm(Key key)
  {
    return "EC".equals(key.getAlgorithm()) ? "SHA256withECDSA" : "SHA256withRSA";
  }

  static X509Certificate sign(X500Principal subject, PublicKey key, X500Principal issuer, PrivateKey issuerKey,
                              int validityDays, boolean ca) throws IOException
  {
    try {
      long now = System.currentTimeMillis();
      JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(
        issuer, new BigInteger(63, new SecureRandom()), new Date(now - 60000L),
        new Date(now + validityDays * 86400000L), subject, key);
      if (ca)
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
      ContentSigner signer = new JcaContentSignerBuilder(signatureAlgorithm(issuerKey)).build(issuerKey);
      return new JcaX509CertificateConverter().getCertificate(builder.build(signer));
    }
    catch (GeneralSecurityException | OperatorCreationException e) {
      throw new IOException(e);
    }
  }
}
