/*
 * Checks that DateUtil prints a date with the offset of the given zone at that instant. It does so
 * in two forms: a display string to the second, which fromString reads back, and an ADR string
 * with microseconds.
 */
package oracle.sysman.dbTarget.swb.framework.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class DateUtilTest
{
  @Test
  void displayAndAdrStringsCarryZoneOffsetAndReadBack() throws Exception
  {
    TimeZone india = TimeZone.getTimeZone("Asia/Kolkata");
    String shown = DateUtil.toString(new Date(123), india);
    assertEquals("1970-01-01 05:30:00 GMT+05:30", shown);
    // A date of 123 ms reads back as 0, because the display string drops the milliseconds.
    assertEquals(0L, DateUtil.fromString(shown).getTime());
    assertEquals("1970-01-01 05:30:00.123000 +05:30", DateUtil.toADRString(new Date(123), india));
  }

  @Test
  void offsetIsTheOneOfTheDateAlsoBehindGreenwich() throws Exception
  {
    assertEquals("1970-01-01 01:00:00.000000 +01:00",
                 DateUtil.toADRString(new Date(0), TimeZone.getTimeZone("Europe/Berlin")));
    assertEquals("1969-12-31 20:30:00 GMT-03:30",
                 DateUtil.toString(new Date(0), TimeZone.getTimeZone("America/St_Johns")));
  }
}
