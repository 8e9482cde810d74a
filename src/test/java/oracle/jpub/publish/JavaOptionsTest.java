/*
 * Builds JavaOptions from argument arrays and checks two parsing cases: options that follow
 * -viewcache=ondemand:no are still read, and a -viewcacheexpire value with an h suffix is
 * converted to milliseconds.
 */
package oracle.jpub.publish;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.mesg.Messages;

import org.junit.jupiter.api.Test;

/** jpub's command line options as JavaOptions reads them. */
class JavaOptionsTest
{
  private static JavaOptions options(String... args) throws Exception
  {
    JPubMessages messages = new JPubMessages();
    // Installed as the shared Messages instance before JavaOptions is built from the same object.
    Messages.setMessages(messages);
    return new JavaOptions(args, messages);
  }

  @Test
  void readsTheOptionsAfterViewcacheOndemandNo() throws Exception
  {
    assertEquals("ISO-8859-2", options("-viewcache=ondemand:no", "-encoding=ISO-8859-2").getEncoding());
  }

  @Test
  void takesViewCacheExpiryInHoursAsHours() throws Exception
  {
    // 2h is expected as 2 × 60 × 60 × 1000 = 7,200,000 milliseconds.
    assertEquals(2 * 60 * 60 * 1000L, options("-viewcacheexpire=2h").getViewCacheExpire());
  }
}
