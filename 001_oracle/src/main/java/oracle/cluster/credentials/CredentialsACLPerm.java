package oracle.cluster.credentials;

/**
 * A permission of an access control entry of a credential domain or set ("r" of "rwx").
 */
public enum CredentialsACLPerm
{
  READ('r', 0);

  private final char m_letter;
  private final int m_position;

  CredentialsACLPerm(char letter, int position)
  {
    m_letter = letter;
    m_position = position;
  }

  /** the letter of the permission in an access control entry */
  public char getLetter()
  {
    return m_letter;
  }

  /** the position of its letter in "rwx" */
  public int getPosition()
  {
    return m_position;
  }
}
