package oracle.sysman.emSDK.util.diff;

/**
 * Where two texts differ (a hunk of Diff): the lines leftStart..leftEnd of the left text stand
 * where the right one has rightStart..rightEnd (lines from 1; an empty range, end = start - 1,
 * where one side has no lines: lines added or deleted).
 */
public class Map
{
  private final int m_leftStart;
  private final int m_leftEnd;
  private final int m_rightStart;
  private final int m_rightEnd;

  public Map(int leftStart, int leftEnd, int rightStart, int rightEnd)
  {
    m_leftStart = leftStart;
    m_leftEnd = leftEnd;
    m_rightStart = rightStart;
    m_rightEnd = rightEnd;
  }

  public int getLeftStart()
  {
    return m_leftStart;
  }

  public int getLeftEnd()
  {
    return m_leftEnd;
  }

  public int getRightStart()
  {
    return m_rightStart;
  }

  public int getRightEnd()
  {
    return m_rightEnd;
  }

  /** Lines only of the right text. */
  public boolean isAdded()
  {
    return m_leftEnd < m_leftStart;
  }

  /** Lines only of the left text. */
  public boolean isDeleted()
  {
    return m_rightEnd < m_rightStart;
  }

  public String toString()
  {
    return range(m_leftStart, m_leftEnd) + (isAdded() ? "a" : isDeleted() ? "d" : "c") + range(m_rightStart, m_rightEnd);
  }

  /** A range as diff writes it: "3", "3,5", or the line before an empty range. */
  static String range(int start, int end)
  {
    if (end < start)
      return String.valueOf(end);
    return start == end ? String.valueOf(start) : start + "," + end;
  }
}
