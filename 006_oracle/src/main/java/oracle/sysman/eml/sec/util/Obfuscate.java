package oracle.sysman.eml.sec.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import oracle.sysman.util.crypt.Verifier;

/**
 * Keeps the agent's communication key on the agent's host in obfuscated form: the entry commKey
 * (SecConstants.AGENT_KEY_PROP) of a properties file in the agent's wallet folder (repoconn.ora).
 */
public class Obfuscate implements SecConstants
{
  /**
   * Writes the key, obfuscated (Verifier.cypher), as the commKey entry of the file; the file's
   * other entries stay.
   * @return true once the file is written
   */
  public static boolean storeObfuscatedKey(String fileName, String key)
    throws Exception
  {
    Properties props = new Properties();
    File file = new File(fileName);
    if (file.exists())
    {
      InputStream in = new FileInputStream(file);
      try
      {
        props.load(in);
      }
      finally
      {
        in.close();
      }
    }
    props.setProperty(AGENT_KEY_PROP, Verifier.cypher(key));
    OutputStream out = new FileOutputStream(file);
    try
    {
      props.store(out, null);
    }
    finally
    {
      out.close();
    }
    return true;
  }
}
