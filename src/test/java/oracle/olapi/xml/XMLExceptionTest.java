/*
 * Checks how the localized message of XML exceptions is framed by line, column and object id.
 */
package oracle.olapi.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class XMLExceptionTest
{
  @Test
  void positionAndObjectIdFrameTheMessage()
  {
    // {0} takes the first argument; a line of -1 drops the position prefix and an empty object id
    // drops the suffix, while a column of -1 is still printed.
    assertEquals("line 12, column 5: bad TAG here (object CUBE1)",
                 new MetadataXMLException("bad {0} here", new String[] {"TAG"}, false, 12, 5, "CUBE1").getLocalizedMessage(Locale.US));
    assertEquals("no tag", new MetadataXMLException("no tag", null, false, -1, 3, "").getLocalizedMessage(Locale.US));
    assertEquals("line 2, column -1: boom",
                 new XMLException(new IllegalStateException("boom"), true, 2, -1).getLocalizedMessage(Locale.US));
  }
}
