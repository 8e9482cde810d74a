package oracle.i18n.lcsd;

import java.io.IOException;
import java.io.InputStream;

/**
 * Detection of an HTML file: its tags are left out, only its text counts.
 */
class LCSDetectionHTMLReader extends LCSDetectionReader
{
  LCSDetectionHTMLReader(InputStream in, int size) throws IOException
  {
    super(in, size);
  }

  boolean filtersMarkup()
  {
    return true;
  }
}
