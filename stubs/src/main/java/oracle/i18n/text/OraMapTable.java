// Stand-in for the database maker's globalization kit: the mapping table of a database character set (by its number) to the Java charset that does the conversion.
package oracle.i18n.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class OraMapTable
{
  /** The database's numbers of the character sets that the JDK converts. */
  private static final Map<Integer, Charset> CHARSETS = Map.of(
    1, StandardCharsets.US_ASCII, 31, StandardCharsets.ISO_8859_1, 178, Charset.forName("windows-1252"),
    871, StandardCharsets.UTF_8, 873, StandardCharsets.UTF_8, 2000, StandardCharsets.UTF_16BE);

  private static final Map<Integer, OraMapTable> TABLES = new HashMap<>();

  private final int m_id;
  private final Charset m_charset;

  private OraMapTable(int id, Charset charset)
  {
    m_id = id;
    m_charset = charset;
  }

  /** The table of the character set number, made once; null for a number the JDK does not convert. */
  public static synchronized OraMapTable getInstance(int id)
  {
    Charset cs = CHARSETS.get(id);
    if (cs == null)
      return null;
    return TABLES.computeIfAbsent(id, k -> new OraMapTable(k, cs));
  }

  /** The Java charset that does the conversion. */
  public Charset getCharset()
  {
    return m_charset;
  }
}
