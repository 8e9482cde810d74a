package oracle.cluster.credentials;

/**
 * The kind of the credentials of a set: a wallet, a user and password, a shared key or a key pair.
 */
public enum CredentialsType
{
  WALLET(1), USERPASS(2), SHAREDKEY(3), KEYPAIR(4);

  private final int m_value;

  CredentialsType(int value)
  {
    m_value = value;
  }

  /** the number of the type in the credential store */
  public int getValue()
  {
    return m_value;
  }
}
