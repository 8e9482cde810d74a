package oracle.sysman.emSDK.topo;

/**
 * An icon shown on a topology node (e.g. a down arrow on one that is not up): the image, the key
 * of its short description, and its position on the node (0 the first corner).
 */
public class Decoration
{
  private String m_image;
  private String m_shortDescKey;
  private int m_position;

  public Decoration(String image, String shortDescKey, int position)
  {
    m_image = image;
    m_shortDescKey = shortDescKey;
    m_position = position;
  }

  public String getImage()
  {
    return m_image;
  }

  public String getShortDescKey()
  {
    return m_shortDescKey;
  }

  public int getPosition()
  {
    return m_position;
  }
}
