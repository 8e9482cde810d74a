/*
 * Lists the states an image can be in, each carrying the label toString returns, with a
 * case-insensitive lookup from text.
 */
package oracle.gridhome.repository12201;

import oracle.gridhome.resources.PrGrMsgID;

public enum ImageState
{
  TESTABLE("TESTABLE"),
  RESTRICTED("RESTRICTED"),
  PUBLISHED("PUBLISHED");

  private String m_state;

  ImageState(String state)
  {
    m_state = state;
  }

  public String toString()
  {
    return m_state;
  }

  /**
   * Matches labels ignoring case, so "published" yields PUBLISHED; unknown text, null included,
   * raises ImageException.
   */
  public static ImageState getEnumMember(String imageState)
    throws ImageException
  {
    for (ImageState istate : values()) {
      if (istate.m_state.equalsIgnoreCase(imageState)){
        return istate;
      }
    }
    throw new ImageException(PrGrMsgID.INVALID_IMAGE_STATE, imageState);
  }
}
