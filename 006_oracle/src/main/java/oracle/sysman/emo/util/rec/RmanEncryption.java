package oracle.sysman.emo.util.rec;

import oracle.sysman.emo.util.DBVerify;

/**
 * The encryption settings of RMAN backups: whether backups are encrypted, with which algorithm,
 * by the database's wallet (transparent mode) and/or by a password the user gives (password
 * mode), that password and its confirmation. The pages show a password that is set as six
 * asterisks (its "secret" form) and take back that form as no change.
 */
public class RmanEncryption
{
  private static final String SECRET = "******";

  private boolean m_encryptBackup = false;
  private String m_algorithm = "AES128";
  private boolean m_transparentMode = true;
  private boolean m_passwordMode = false;
  private String m_password = "";
  private String m_confirmPassword = "";

  public boolean getEncryptBackup()
  {
    return m_encryptBackup;
  }

  public void setEncryptBackup(boolean encrypt)
  {
    m_encryptBackup = encrypt;
  }

  public String getDefaultEncryptionAlgorithm()
  {
    return m_algorithm;
  }

  public void setDefaultEncryptionAlgorithm(String algorithm)
  {
    m_algorithm = algorithm;
  }

  public boolean getTransparentEncryptionMode()
  {
    return m_transparentMode;
  }

  public void setTransparentEncryptionMode(boolean transparent)
  {
    m_transparentMode = transparent;
  }

  public boolean getPasswordEncryptionMode()
  {
    return m_passwordMode;
  }

  public void setPasswordEncryptionMode(boolean password)
  {
    m_passwordMode = password;
  }

  public String getEncryptedPassword()
  {
    return m_password;
  }

  public void setEncryptedPassword(String password)
  {
    m_password = password;
  }

  public String getConfirmEncryptedPassword()
  {
    return m_confirmPassword;
  }

  /**
   * The password as it goes into the RMAN script between single quotes (a quote doubled), that
   * script being sent in a Perl q'...' string (its quotes and backslashes escaped).
   */
  public String getEncryptedPasswordWithQuotes()
  {
    if (m_password == null)
      return null;
    return DBVerify.escapeSingleQuotes(m_password.replace("'", "''"));
  }

  public String getSecretEncryptedPassword()
  {
    return secret(m_password);
  }

  public void setSecretEncryptedPassword(String password)
  {
    if (password == null || !password.equals(SECRET))
      m_password = password;
  }

  public String getSecretConfirmEncryptedPassword()
  {
    return secret(m_confirmPassword);
  }

  public void setSecretConfirmEncryptedPassword(String password)
  {
    if (password == null || !password.equals(SECRET))
      m_confirmPassword = password;
  }

  private static String secret(String password)
  {
    return password == null || password.length() == 0 ? password : SECRET;
  }
}
