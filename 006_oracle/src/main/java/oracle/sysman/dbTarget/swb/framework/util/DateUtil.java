package oracle.sysman.dbTarget.swb.framework.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formatting helpers for display strings and ADR timestamps, with the zone offset appended as
 * +hh:mm.
 */
public class DateUtil 
{

  private static final String   DATEFORMAT      = "yyyy-MM-dd HH:mm:ss";
  /**
   * SimpleDateFormat fills SSS with the millisecond count and the quoted zeros extend it to six
   * digits, so 123 ms prints as 123000. The trailing space separates the offset appended in
   * toADRString.
   */
  private static final String   ADRDATEFORMAT   = "yyyy-MM-dd HH:mm:ss.SSS'000' ";
  /**
   * The z field accepts the "GMT+05:30" suffix written by toString(Date, TimeZone), so fromString
   * reads that output back.
   */
  private static final String   DATEFORMAT_PARSE= "yyyy-MM-dd HH:mm:ss z";

  // Milliseconds in an hour and in a minute.
  private static final long     _ONE_HOUR       = 60L*60L*1000L;  
  private static final long     _ONE_MINUTE     =     60 * 1000;   

  // Return a string version of a date object.
  public static String toString(Date dr)
  {
    return toString(dr, TimeZone.getDefault());
  }

  // Return a string version of a date object at a certain timezone
  public static String toString(Date dr, TimeZone dtz)
  {
    DateFormat df = new SimpleDateFormat(DATEFORMAT);
    df.setTimeZone(dtz);         // Specify time zone
    String result = df.format(dr);

    // Offset in minutes at that date. For example, an offset of +5:30 gives 330, so tzo_h is 5,
    // 330%60 is 30, and the suffix is "GMT+05:30".
    int tzo_m = dtz.getOffset(dr.getTime()) / (60*1000);
    int tzo_h = (tzo_m / 60);
    

    // Append the timezone at the end
    result += " GMT"  +  printDFormat(tzo_h, true) + ":" 
           +  printDFormat(Math.abs(tzo_m%60), false);

    return result;
  }


  /*******************************************************************************     
   *    The given number of hours are subtracted from the current timestamp and
   *    returned in a ADR acceptable format.
   ******************************************************************************/  
  
  public static String getADRTimeRange(int hour_offset)
  {
    return getADRTimeRange(hour_offset, TimeZone.getDefault()); 
  }

  /*******************************************************************************     
   *    The given number of minutes are subtracted from the current timestamp and
   *    returned in a ADR acceptable format.
   ******************************************************************************/  

  public static String getADRTimeRange(Date curdate, int min_offset)
  {
    return getADRTimeRange(curdate, min_offset, TimeZone.getDefault()); 
  }

  
  /*******************************************************************************     
   *    The given number of hours are subtracted from the current timestamp and
   *    returned in a ADR acceptable format.
   ******************************************************************************/  
  
  public static String getADRTimeRange(int hour_offset, TimeZone dtz)
  {
    Date curdate = new Date();   // Current date
    // A new Date is built here, so the in-place shift below does not touch a caller's object.
    return getADRTimeRange(curdate, hour_offset * 60,  dtz);
  }

  /*******************************************************************************     
   *    The given number of minutes are subtracted from the current timestamp and
   *    returned in a ADR acceptable format.
   ******************************************************************************/  

  public static String getADRTimeRange(Date curdate, int min_offset,  TimeZone dtz)
  {
    long curtime = curdate.getTime();      // Returns millisec for the current time

    // The 60L literal makes this multiplication long, so large minute offsets do not overflow int.
    curtime -= (min_offset * 60L * 1000L);      // Decrement time by the given offset
    // The caller's Date is modified in place; a caller that reuses it sees the shifted time.
    curdate.setTime(curtime);              // Set Date to be the new time
    return toADRString(curdate, dtz);      // Return date format for the given timezone
  }


  /*******************************************************************************     
   *    The given timestamp is converted into the absolute hour timestamp,
   * and returns a new date at that timestamp.
   ******************************************************************************/  
  public static Date getTimeRangeInHours(Date cur,  int hour_offset)
  {
    long now        = cur.getTime();             // Get's the current date in millisec
    // Integer division truncates to a whole hour counted from the epoch in UTC. For example,
    // 10:47:12 UTC becomes 10:00:00, and an offset of 2 then gives 08:00:00.
    long hoursNow   = (now/_ONE_HOUR) * _ONE_HOUR;   // Returns the absolute hour timestamp
    hoursNow       -= hour_offset * _ONE_HOUR;       // Decrement time by the given offset

    return new Date(hoursNow);           // Return the current time minus the hour offset
  }
  
  // Convert a timestamp to the minutes rounded down
  public static Date getTimeRangeInMinutes(Date cur, int minutes_offset)
  {
    long now        = cur.getTime();             // Get's the current date in millisec
    // Truncates to the whole minute. For example, 10:47:12.500 becomes 10:47:00, and an offset of
    // 5 gives 10:42:00.
    long minutesNow = (now/_ONE_MINUTE) * _ONE_MINUTE;// Returns the absolute minute timestamp
    minutesNow     -= minutes_offset * _ONE_MINUTE;   // Decrement time by the given offset

    return new Date(minutesNow);         // Return the current date at absolute minutes
  }

  // Returns the timestamp in ADR friendly format
  public static String toADRString(Date dr)
  {
    TimeZone dtz = TimeZone.getDefault();
    return toADRString(dr, dtz);
  }

  // Returns the timestamp in ADR friendly format
  public static String toADRString(Date dr, TimeZone dtz)
  {
    DateFormat df = new SimpleDateFormat(ADRDATEFORMAT);
    df.setTimeZone(dtz);         // Specify time zone
    String result = df.format(dr);

    result = result.toUpperCase();

    int tzo_m = dtz.getOffset(dr.getTime()) / (60*1000);
    int tzo_h = (tzo_m / 60);
   
    result += printDFormat(tzo_h, true) + ":" 
           +  printDFormat(Math.abs(tzo_m%60), false);

    return result;
  }

 
  public static Date fromString(String val) throws ParseException
  {
     // A new formatter is built on each call because SimpleDateFormat instances are not
     // thread-safe. Input that does not match the pattern throws ParseException.
     DateFormat df = new SimpleDateFormat(DATEFORMAT_PARSE);
      return df.parse(val);
   }


  // Supporting routine: formats val with at least two digits, optionally signed
  public static String printDFormat(int val, boolean leadingSign)
  {
    // Precision is fixed at 2. With leadingSign, 5 gives "+05", -5 gives "-05" and 123 gives
    // "+123"; without it, 7 gives "07".
    String sx  = Integer.toString(val);
    int precision = 2;
    boolean precisionSet = true;
    int nLeadingZeros = 0;
    int n  =  0;
    int i  =  0;    // Index position in the final result output
    int jFirst;
    // Integer.toString never returns an empty string, so charAt(0) always exists.
    boolean neg = sx.charAt(0) == '-';
    if (sx.equals("0") && precisionSet && precision == 0) 
      sx = ""; 
    if (!neg) 
    {
      if (precisionSet  &&  sx.length() < precision)
        nLeadingZeros = precision - sx.length();
    } 
    else 
    {
      if (precisionSet  &&  (sx.length()-1) < precision)
        nLeadingZeros = precision - sx.length() + 1;
    }
    if (nLeadingZeros < 0)
      nLeadingZeros = 0;
    if (leadingSign || neg) n++; 
    n += nLeadingZeros;
    n += sx.length();
    if (neg) n--;
    char[] ca = new char[n];
    if (neg) 
      ca[i++] = '-'; 
    else 
      if (leadingSign) 
        ca[i++] = '+';
    char[] csx = sx.toCharArray();
    jFirst = neg ? 1 : 0;
    for (int j = 0; j < nLeadingZeros; j++) 
    {
      ca[i] = '0'; i++;  
    }
      
    // Copy the digits, skipping the sign of a negative number
    int j = jFirst;
    while (j < csx.length) 
    {
      ca[i] = csx[j]; j++; i++;
    }
    return new String(ca);
 }

  public static void main(String args[])
  { 
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                                   DateFormat.LONG,
                                                   Locale.US);
    Date date = new Date();
    System.out.println(date);
    System.out.println(df.format(date));
 }

}
