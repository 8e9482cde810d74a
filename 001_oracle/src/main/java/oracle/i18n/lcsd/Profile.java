package oracle.i18n.lcsd;

import java.util.ArrayList;
import java.util.List;

/**
 * What a detection found: language and character set pairs ("<ISO language>_<database
 * character set>") with their ratios, best first. Binary data is the one pair "xx_BINARY".
 */
class Profile
{
  /** The least number of entries a result has; missing ones are "_" with ratio 0. */
  private static final int MIN_ENTRIES = 3;

  private final List<Object[]> m_pairs = new ArrayList<>();

  void add(String language, String charset, float ratio)
  {
    String pair = language + "_" + charset;
    for (Object[] p : m_pairs)
      if (p[0].equals(pair))
        return;
    m_pairs.add(new Object[] {pair, Float.valueOf(ratio)});
  }

  /**
   * The pairs, best first. With majorLangName only the pairs of that language (ISO code) are
   * given; profileFile names no other profile in this implementation and is not read.
   */
  Object[][] getResult(String majorLangName, String profileFile)
  {
    List<Object[]> result = new ArrayList<>();
    for (Object[] p : m_pairs)
      if (majorLangName == null || ((String)p[0]).startsWith(majorLangName + "_"))
        result.add(p);
    result.sort((a, b) -> Float.compare((Float)b[1], (Float)a[1]));
    while (result.size() < MIN_ENTRIES)
      result.add(new Object[] {"_", Float.valueOf(0.0F)});
    return result.toArray(new Object[0][]);
  }
}
