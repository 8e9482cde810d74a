package oracle.sysman.emSDK.util.diff;

import java.util.ArrayList;
import java.util.List;

/**
 * The differences of two texts, line by line: the lines they share in order (a longest common
 * subsequence) and between them the hunks (Map) where they differ, written as diff writes them
 * ("3c3", "< left line", "---", "> right line").
 */
public class Diff
{
  private final String[] m_left;
  private final String[] m_right;
  private Map[] m_hunks;

  public Diff(String[] left, String[] right)
  {
    m_left = left == null ? new String[0] : left;
    m_right = right == null ? new String[0] : right;
  }

  /** The hunks where the texts differ, in order; none when they are the same. */
  public Map[] getMasterDiffPosition()
  {
    if (m_hunks == null)
      m_hunks = compute();
    return m_hunks;
  }

  /** The differences as diff writes them; empty when the texts are the same. */
  public String getDifference()
  {
    StringBuffer sb = new StringBuffer();
    Map[] hunks = getMasterDiffPosition();
    for (int h = 0; h < hunks.length; h++)
    {
      Map m = hunks[h];
      sb.append(m).append('\n');
      for (int i = m.getLeftStart(); i <= m.getLeftEnd(); i++)
        sb.append("< ").append(m_left[i - 1]).append('\n');
      if (!m.isAdded() && !m.isDeleted())
        sb.append("---\n");
      for (int i = m.getRightStart(); i <= m.getRightEnd(); i++)
        sb.append("> ").append(m_right[i - 1]).append('\n');
    }
    return sb.toString();
  }

  private Map[] compute()
  {
    int n = m_left.length;
    int k = m_right.length;
    // lcs[i][j]: the length of the longest common subsequence of left[i..] and right[j..]
    int[][] lcs = new int[n + 1][k + 1];
    for (int i = n - 1; i >= 0; i--)
      for (int j = k - 1; j >= 0; j--)
        lcs[i][j] = same(m_left[i], m_right[j]) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
    List hunks = new ArrayList();
    int i = 0;
    int j = 0;
    while (i < n || j < k)
    {
      if (i < n && j < k && same(m_left[i], m_right[j]))
      {
        i++;
        j++;
        continue;
      }
      int li = i;
      int rj = j;
      while ((i < n || j < k) && !(i < n && j < k && same(m_left[i], m_right[j])))
      {
        if (j >= k || (i < n && lcs[i + 1][j] >= lcs[i][j + 1]))
          i++;
        else
          j++;
      }
      hunks.add(new Map(li + 1, i, rj + 1, j));
    }
    return (Map[])hunks.toArray(new Map[hunks.size()]);
  }

  private static boolean same(String a, String b)
  {
    return a == null ? b == null : a.equals(b);
  }
}
