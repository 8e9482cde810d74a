// Stand-in for the database maker's wallet kit: a key pair of a persona and whether it has a request or a certificate.
package oracle.security.wallet;

public class NZPersonaPvt
{
  public static final int STATE_REQUEST = 1;
  public static final int STATE_CERTIFICATE = 2;

  private final int m_state;
  private final int m_keyPairCount;

  NZPersonaPvt(int state, int keyPairCount)
  {
    m_state = state;
    m_keyPairCount = keyPairCount;
  }

  public int getState()
  {
    return m_state;
  }

  public int getKeyPairCount()
  {
    return m_keyPairCount;
  }
}
