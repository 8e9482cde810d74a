package oracle.i18n.lcsd;

import java.io.IOException;
import java.io.InputStream;

import com.ibm.icu.text.CharsetDetector;
import com.ibm.icu.text.CharsetMatch;

import oracle.i18n.util.LocaleMapper;

/**
 * Detects the language and character set of up to size bytes read from a stream, with ICU's
 * character set detector. A match without a language takes that of the best match that has one
 * (Chinese in a traditional character set is "zt");
 * data with NUL bytes, or that matches no character set, is binary.
 */
class LCSDetectionReader
{
  private static final int PROCESS_BYTES = 1;

  private final byte[] m_data;

  LCSDetectionReader(InputStream in, int size) throws IOException
  {
    m_data = in.readNBytes(size);
  }

  /** Whether markup (HTML tags) is left out of the detection. */
  boolean filtersMarkup()
  {
    return false;
  }

  LCSDResultSet getResult()
  {
    Profile profile = new Profile();
    CharsetMatch[] matches = new CharsetMatch[0];
    boolean binary = m_data.length == 0;
    for (byte b : m_data)
      binary |= b == 0;
    if (!binary)
    {
      CharsetDetector detector = new CharsetDetector();
      detector.enableInputFilter(filtersMarkup());
      detector.setText(m_data);
      matches = detector.detectAll();
    }
    String language = null;
    for (CharsetMatch m : matches)
      if (language == null && m.getLanguage() != null)
        language = m.getLanguage();
    for (CharsetMatch m : matches)
    {
      String charset = LocaleMapper.getOraCharacterSet(LocaleMapper.IANA, m.getName());
      String lang = m.getLanguage() != null ? m.getLanguage() : language != null ? language : "en";
      // Chinese in a traditional character set is traditional Chinese, "zt"
      if (lang.equals("zh") && charset != null && charset.startsWith("ZHT"))
        lang = "zt";
      if (charset != null)
        profile.add(lang, charset, m.getConfidence() / 100.0F);
    }
    if (binary || profile.getResult(null, null)[0][0].equals("_"))
      profile.add("xx", "BINARY", 1.0F);
    return new LCSDResultSet(profile, null, null, PROCESS_BYTES);
  }
}
