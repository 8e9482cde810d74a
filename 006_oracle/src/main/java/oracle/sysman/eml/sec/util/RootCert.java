/*
 * Generates a self-signed RSA root CA certificate and its password-encrypted private key, writes
 * them into a given directory, and returns their encoded bytes. main takes the directory and an
 * optional password from the arguments, then calls getKeyAndCertificate. That method builds the
 * three output paths and opens the files, then creates the key pair and writes the encrypted key.
 * It then builds the subject name from esm.* system properties in the index order of the parallel
 * arrays below. Issuer and subject are the same name, and the certificate is written both as DER
 * and as base64 text framed by marker lines.
 */
package oracle.sysman.eml.sec.util;

import com.phaos.ASN1.ASN1ObjectID;
import com.phaos.ASN1.ASN1String;
import com.phaos.cert.PKIX;
import com.phaos.cert.X500Name;
import com.phaos.cert.X509;
import com.phaos.cert.extension.BasicConstraintsExtension;
import com.phaos.cert.extension.KeyUsageExtension;
import com.phaos.cert.extension.SubjectKeyIDExtension;
import com.phaos.crypto.AlgID;
import com.phaos.crypto.KeyPair;
import com.phaos.crypto.KeyPairGenerator;
import com.phaos.crypto.PrivateKeyPKCS8;
import com.phaos.crypto.RandomBitsSource;
import com.phaos.utils.CryptoUtils;
import com.phaos.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.util.crypt.Verifier;

import org.apache.log4j.Category;

/**
 * 
 * Creates a root CA certificate and key. Can be run from the command line
 * with the output directory and an optional password.
 */

public class RootCert implements SecConstants
{
  /**
   * RSA modulus size in bits passed to the key pair generator; it is separate from STRENGTH in
   * SecConstants, which this class inherits but does not use here.
   */
  public static final int strength = 2048;

  /**
   * Parsed with the pattern MM/dd/yyyy to give the certificate's end of validity; a value in
   * another layout makes getKeyAndCertificate throw a ParseException.
   */
  public static final String expiryDate = "12/31/2010";

  /**
   * Joined to the output directory to name the DER certificate file.
   */
  public static final String CERT_NAME = "ca-cert.der";

  /**
   * Joined to the output directory to name the PKCS#8 key file, encrypted with the password.
   */
  public static final String ENC_KEY_NAME = "enc-ca-key.der";

  /**
   * These marker constants hide the equally valued ones inherited from SecConstants, so
   * unqualified uses here resolve to this class.
   */
  public static final String CERT_START = "-----BEGIN CERTIFICATE-----";

  public static final String CERT_END = "-----END CERTIFICATE-----";

  /**
   * Logs the missing-directory error and the serial number at debug level.
   */
  public static final Category m_log = Category.getInstance("sec.RootCert");

  // ASN.1 string tags: 22 = IA5String, 19 = PrintableString, 20 = T61String
  public static int asn1_type[] =
  {
    22, //DC
    19, //C
    19, //ST
    19, //L
    20, //O
    19, //OU
    20, //CN
    22 //EA
  };

  /**
   * Index i here matches index i in asn1_type, attrs and certEnvProperties; getKeyAndCertificate
   * adds entries 0 to 7 in order, so reordering any array changes the subject name.
   */
  public static ASN1ObjectID pkix_type[] =
  {
    PKIX.id_domainComponent, PKIX.id_at_countryName,
    PKIX.id_at_stateOrProvinceName, PKIX.id_at_localityName,
    PKIX.id_at_organizationName, PKIX.id_at_organizationalUnitName,
    PKIX.id_at_commonName, PKIX.emailAddress
  };

  /**
   * Display labels, indexed the same way as pkix_type.
   */
  public static String attrs[] =
  {
    "Domain Component: ", "Country: ", "State: ", "Locality: ",
    "Organization: ", "Organizational Unit: ", "Common Name: ", "Email Address: "
  };

  /**
   * Property names in the same index order as pkix_type.
   */
  public static String certEnvProperties[] =
  {
    "DOMAIN_COMPONENT", "COUNTRY", "STATE", "LOCALITY: ", "ORGANIZATION", 
    "ORGANIZATION_UNIT", "CA_NAME", "EMAIL_ADDR"
  };

  /**
   * With no arguments, dir stays null, so new File(null) in getKeyAndCertificate throws
   * NullPointerException; that is caught there, logged, and the JVM exits with status 2.
   */
  public static void main(String[] args)
    throws Exception
  {
    String dir = null;
    String passwd = null;
    SecUtil.initLogging();
    if ((args != null) && (args.length > 0))
    {
      dir = args[0];
      // Only exactly two arguments supply the password; with one or three or more, a derived
      // password is used and any extra arguments are ignored.
      if (args.length == 2)
      {
        passwd = args[1];
      }
      else
      {
        // The password becomes the MD5 string of a fresh seed; main neither prints nor stores it.
        String seed = Verifier.generateSeedStr();
        passwd = SecUtil.getMD5Str(seed);
      }
    }

    RootCert rootCert = new RootCert();
    // Element 0 holds the DER certificate and element 1 the encoded private key, matching the
    // order addElement uses below.
    Vector certAndKey = rootCert.getKeyAndCertificate(passwd, dir);
    byte[] certBytes = (byte[])certAndKey.elementAt(0);
    byte[] keyBytes = (byte[])certAndKey.elementAt(1);
  }

  /**
   * Precondition: dir must exist. Otherwise this method logs the error and calls System.exit(2)
   * instead of throwing. Later failures propagate as exceptions after the finally block closes
   * whatever streams were opened.
   */
  public Vector getKeyAndCertificate(String passwd, String dir)
    throws Exception
  {
    Vector certAndKey = new Vector();
    // Certificate file name
    String certDER = CERT_NAME;
    String certText = SecConstants.CERT_B64;
    // Encrypted Key file name
    String encKeyDER = ENC_KEY_NAME;

    try
    {
      if (!(new File(dir)).exists())
        throw new Exception("missing: " + dir);
      // Example: dir "/tmp/ca" on a Unix-like system gives "/tmp/ca/ca-cert.der" for the DER
      // certificate.
      String sep = (String)System.getProperties().get("file.separator");
      certDER = dir + sep + certDER;
      certText = dir + sep + certText;
      encKeyDER = dir + sep + encKeyDER;
    }
    catch (Exception e_file)
    {
      m_log.error(e_file.toString());
      System.exit(2);
    }

    FileOutputStream certOS_der = null;
    FileOutputStream certOS_b64 = null;
    FileOutputStream keyOS = null;
    try
    {
    // All three files are created or truncated before any key is generated, so a later failure can
    // leave empty or partly written files behind.
    certOS_der = new FileOutputStream(certDER);
    certOS_b64 = new FileOutputStream(certText);
    keyOS = new FileOutputStream(encKeyDER);

    //generate a big integer from the generated seed string
    BigInteger serial = new BigInteger(Verifier.generateSeedStr());

    // expiry date
    DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
    Date expiry = df.parse(RootCert.expiryDate);

    // Generate CA key pair
    KeyPairGenerator kpg = KeyPairGenerator.getInstance(AlgID.rsaEncryption);
    // The library's default random source feeds key generation.
    kpg.initialize(RootCert.strength, RandomBitsSource.getDefault());
    KeyPair kp = kpg.generateKeyPair();

    // Create encrypted private key and store it in a file
    PrivateKeyPKCS8 caKey = new PrivateKeyPKCS8(passwd, kp.getPrivate());
    // The key file is finished before the name is built, so a missing property below still leaves
    // a written key file.
    caKey.output(keyOS);
    keyOS.close();

    // Build name components
    X500Name name = new X500Name();
    ASN1String asn1Str = null;
    String val = null;
    ASN1ObjectID pkix = null;
    
    // Each component comes from an esm.* system property; an unset property makes new String(null)
    // throw NullPointerException and aborts the method.
    val = new String(System.getProperty("esm.DC"));
    pkix = pkix_type[0]; 
    asn1Str = new ASN1String(val, asn1_type[0]);
    name.addComponent(pkix, asn1Str);
    
    val = new String(System.getProperty("esm.COUNTRY"));
    pkix = pkix_type[1];
    asn1Str = new ASN1String(val, asn1_type[1]);
    name.addComponent(pkix, asn1Str);
    
    val = new String(System.getProperty("esm.STATE"));
    pkix = pkix_type[2];
    asn1Str = new ASN1String(val, asn1_type[2]);
    name.addComponent(pkix, asn1Str);
    
    val = new String(System.getProperty("esm.LOC"));
    pkix = pkix_type[3];
    asn1Str = new ASN1String(val, asn1_type[3]);
    name.addComponent(pkix, asn1Str);

    val = new String(System.getProperty("esm.ORG"));
    pkix = pkix_type[4];
    asn1Str = new ASN1String(val, asn1_type[4]);
    name.addComponent(pkix, asn1Str);
    
    val = new String(System.getProperty("esm.ORGUNIT"));
    pkix = pkix_type[5];
    asn1Str = new ASN1String(val, asn1_type[5]);
    name.addComponent(pkix, asn1Str);

    // The common name is taken from the esm.HOSTNAME property.
    val = new String(System.getProperty("esm.HOSTNAME"));
    pkix = pkix_type[6];
    asn1Str = new ASN1String(val, asn1_type[6]);
    name.addComponent(pkix, asn1Str);

    val = new String(System.getProperty("esm.EMAIL"));
    pkix = pkix_type[7];
    asn1Str = new ASN1String(val, asn1_type[7]);
    name.addComponent(pkix, asn1Str);

    m_log.debug("Serial Number (big integer) used - " + serial);

    // Generate certificate
    X509 cert = new X509(name, kp.getPublic(), name, kp.getPrivate(), serial, 
                         new Date(), expiry);

    // Mark for CA
    cert.addExtension(new BasicConstraintsExtension(true, true));
    // key usage bits: digitalSignature, keyCertSign, cRLSign, nonRepudiation
    cert.addExtension(new KeyUsageExtension(new int[]
    {
      0, 5, 6, 1
    }
    , true));
    // The key identifier is computed from the certificate's own public key.
    byte[] keyID = CryptoUtils.generateKeyID(cert.getPublicKey());
    cert.addExtension(new SubjectKeyIDExtension(keyID));
    cert.addExtension(new SubjectKeyIDExtension(keyID));

    // Sign certificate
    cert.sign();
    // Output certificate to a file
    cert.output(certOS_der);
    //close file
    certOS_der.close();
    //get encoded data for certificate
    byte[] certBytes = cert.getEncoded();

    //print base64 text to file
    String b64Text = 
    Utils.toBase64(certBytes, true);
    // Example layout: begin marker, newline, the base64 body as returned by toBase64, then the end
    // marker and a newline.
    String markedText = CERT_START + "\n" + b64Text + CERT_END + "\n";
    certOS_b64.write(markedText.getBytes());
    //close file
    certOS_b64.close();

    //get encoded data for private key
    byte[] keyBytes = caKey.getKey().getEncoded();
    // Certificate first and key second, which is the order main reads them in.
    certAndKey.addElement(certBytes);
    certAndKey.addElement(keyBytes);

    return certAndKey;
    }
    finally
    {
      // Streams closed earlier in the try are closed again here; a second close on a
      // FileOutputStream has no effect, while this also closes any still open after an exception.
      if (certOS_der != null)
        certOS_der.close();
      if (certOS_b64 != null)
        certOS_b64.close();
      if (keyOS != null)
        keyOS.close();
    }
  }

}
