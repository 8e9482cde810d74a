package oracle.security.xs.internal;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.jdbc.OracleConnection;
import oracle.sql.TIMESTAMPTZ;

/**
 * Utility class.
 */
public class Utils
{
  private static Logger logger = Logger.getLogger("oracle.security.xs.internal.Utils");


  /**
   * @param uval
   * @return the signed long form of an unsigned long - represented in byte form
   */
  public static long[] u2i(byte[] uval)
  {
	  long ival = 0;

	  if (uval == null)
		  return new long[] { ival };

	  int total = uval.length / 8;

	  if (uval.length < 8 || uval.length != total * 8)
		  return new long[] { ival };

    long ret[] = new long[total];

    for (int j = 0; j < total; j++)
    {
      for (int i = 0; i < 8; i++)
      {
        // Eight 8-bit shifts push the previous group out entirely. Bytes 00 00 00 00 00 00 01 00
        // give 256, and values at or above 2^63 come out negative.
        ival = (ival << 8) + (uval[j*8+i] & 0xFF);
      }

      ret[j] = ival;
    }

		return ret;
	}

	/**
	 * @param ival
	 * @return long value in unsigned byte form
	 */

	public static byte[] i2u(long ival)
	{
		// Big-endian, padded on the left with zeros. 256 gives 00 00 00 00 00 00 01 00.
		byte[] uval = new byte[8];

		// The loop writes all eight bytes, so negative inputs keep their unsigned value and zero
		// gives eight zero bytes.
		for (int i = 8; i > 0; ival >>= 8)
		{
		  uval[--i] = (byte)(ival & 0xFF);
		}

		return uval;
	}

  /**
   * @param list
   * @return Long elements in a list as array
   */
  public static long[] listToArray(List<Long> list)
  {
    // A null list or null element throws a NullPointerException when unboxed.
    long[] ret = new long[list.size()];

    for (int i=0; i<list.size(); i++)
    {
      ret[i] = list.get(i).longValue();
    }

    return ret;
  }

  public static boolean isNull(String value)
  {
    if (value == null || "".equals(value))
    {
      return true;
    }
    
    return false;
  }


  /**
   * A null input gives null. Any conversion failure is logged at FINE and returns a calendar set
   * to the current time.
   */
  public static GregorianCalendar convertTZtoGreorian(TIMESTAMPTZ tz, Connection conn)
  {
    GregorianCalendar gCalendar =  null;

    try
    {
      if(tz == null)
      {
        return null;
      }

      Timestamp ts = tz.timestampValue(conn);
      gCalendar = new GregorianCalendar();
      gCalendar.setTimeInMillis(ts.getTime());

      return gCalendar;

    }
    catch (Exception e) 
    {
      logger.log(Level.FINE, "error in convertTZtoGreorian=", e);
      return new GregorianCalendar();
    }
  }

  final static String HEXES = "0123456789ABCDEF";
  public static String toHex( byte[] raw )
  { 
    if ( raw == null )
    {
      return null;
    }
    final StringBuilder hex = new StringBuilder( 2 * raw.length );
    for ( final byte b : raw )
    {
        // Two uppercase digits per byte, high nibble first: 0xAB gives "AB". Empty input gives "".
        hex.append(HEXES.charAt((b & 0xF0) >> 4)).append(HEXES.charAt((b & 0x0F)));
    }
    return hex.toString(); 
  }

  static TIMESTAMPTZ toTimestampTZ( Connection conn, Timestamp ts) throws SQLException
  {
    String sessionTZ = ((OracleConnection)conn).getSessionTimeZone();
    if (sessionTZ != null && (sessionTZ.startsWith("+") || sessionTZ.startsWith("-")))
    {
      sessionTZ = "GMT" + sessionTZ;
    }
    // An unrecognised zone ID makes getTimeZone return GMT.
    TimeZone tz = java.util.TimeZone.getTimeZone(sessionTZ);

    // Shifts by the zone's offset at that instant, including daylight saving. A +02:00 zone moves
    // the instant forward two hours.
    Timestamp tmpTS =  new Timestamp(ts.getTime()+tz.getOffset(ts.getTime()));
    // The millisecond constructor sets only millisecond precision, so the full nanos are copied
    // back.
    tmpTS.setNanos(ts.getNanos());

    return new TIMESTAMPTZ(conn, tmpTS);
  }

}
