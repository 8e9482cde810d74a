package oracle.cluster.jwccred.tls;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.SecureRandom;
import java.util.Base64;

import oracle.cluster.jwccred.common.StoreException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;

/**
 * Where the clusterware keeps the key store and trust store of its TLS connections (the
 * directory crsdata/security of the clusterware home, or the setting jwccred.security.dir), the
 * password that opens both (kept in the file storepass there, readable by its owner only, made on
 * first use) and the protocols and cipher suites its sockets enable (settings
 * jwccred.tls.protocols and jwccred.tls.ciphersuites).
 */
public class TLSConfiguration
{
  public static final String KEYSTORE_FILE = "keystore";
  public static final String TRUSTSTORE_FILE = "truststore";
  private static final String STOREPASS_FILE = "storepass";
  private static TLSConfiguration s_instance;

  private TLSConfiguration()
  {
  }

  public static synchronized TLSConfiguration getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new TLSConfiguration();
    }
    return s_instance;
  }

  /** the directory of the stores */
  public String getSecurityDir() throws StoreException
  {
    String dir = System.getProperty("jwccred.security.dir");
    if (dir != null)
    {
      return dir;
    }
    try
    {
      return new Util().getCRSHome() + File.separator + "crsdata" + File.separator + "security";
    }
    catch (UtilException e)
    {
      throw new StoreException(e);
    }
  }

  public String getKeyStorePath() throws StoreException
  {
    return getSecurityDir() + File.separator + KEYSTORE_FILE;
  }

  public String getTrustStorePath() throws StoreException
  {
    return getSecurityDir() + File.separator + TRUSTSTORE_FILE;
  }

  /** the password of the stores, made (random) when there is none yet */
  public synchronized char[] getStorePassword() throws StoreException
  {
    File f = new File(getSecurityDir(), STOREPASS_FILE);
    try
    {
      if (!f.isFile())
      {
        f.getParentFile().mkdirs();
        byte[] random = new byte[18];
        new SecureRandom().nextBytes(random);
        Files.createFile(f.toPath(), PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------")));
        Files.write(f.toPath(), Base64.getEncoder().encode(random));
        Files.setPosixFilePermissions(f.toPath(), PosixFilePermissions.fromString("rw-------"));
      }
      return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim().toCharArray();
    }
    catch (IOException | UnsupportedOperationException e)
    {
      throw new StoreException(e);
    }
  }

  public String getSslEnabledProtocols()
  {
    return System.getProperty("jwccred.tls.protocols", "TLSv1.3,TLSv1.2");
  }

  public String getSslEnabledCipherSuites()
  {
    return System.getProperty("jwccred.tls.ciphersuites",
                              "TLS_AES_256_GCM_SHA384,TLS_AES_128_GCM_SHA256,"
                              + "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256");
  }
}
