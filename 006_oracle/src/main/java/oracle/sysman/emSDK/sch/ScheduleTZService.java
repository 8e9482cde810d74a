package oracle.sysman.emSDK.sch;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.TimeZoneDisplay;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Loads the supported timezone IDs into NLSUtil and resolves the default schedule timezone. The
 * order tried is the emoms.properties value, then the OS timezone, then a supported zone with zero
 * raw offset.
 */
public class ScheduleTZService
{
	private static final Category m_log = Category.getInstance(ScheduleTZService.class);

	/**
	 * The emoms.properties key holding the default schedule timezone
	 */
	private static final String SCHEDULE_DEFAULT_TIMEZONE = "SCHEDULE_DEFAULT_TIMEZONE";

	public ScheduleTZService()
	{
	}

	/**
	 * Called when the context is initialized. It loads the supported timezones
	 * and sets the default timezone, preferring the one read from emoms.properties.
	 */
	public static void init(ServletContext context)
	{
		// Declared outside the try so the finally block can close it even when a later step fails.
		OracleConnection conn = null;
		try
		{
			conn = getConnection(context);

			// The short display form is requested in the JVM default locale.
			String[] regions = NLSUtil.getSupportedTZIDs(context, conn, Locale.getDefault(),
					TimeZoneDisplay.SHORT);

			//Set Values for All supportedTimezones
			if (regions != null)
			{
				if (m_log.isDebugEnabled())
				{
					for (int i = 0; i < regions.length; i++)
					{
						m_log.debug("Added Region. #["+i+"]# region $"+regions[i]+"$");
					}
				}
			}
			// This runs even when regions is null. getDefaultTimezone checks candidates against
			// NLSUtil.getSupportedTZIDs(), so the list has to be stored before the default is
			// resolved.
			NLSUtil.setSupportedTZIDs(regions);

			// Set the defaultTimeZone
			NLSUtil.setDefaultTimeZone(getDefaultTimezone(context));
		} catch (Exception sqle)
		{
			// Every failure, including a missing connection service, is only logged, so context
			// startup continues without a default timezone.
			m_log.error("Error While initializing emSDK/sch/ScheduleTZService $" + sqle.getMessage());
		} finally
		{
			JDBCUtil.close(conn);
		}
	}

	/**
	 *  Gets the private connection for ScheduleTZService
	 * @param context
	 * @return
	 * @throws SQLException if the connection service is not available
	 */
	private static OracleConnection getConnection(ServletContext context) throws SQLException
	{
		ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(context,
				ConnectionService.class.getName());
		if (connSrv == null)
		{
			throw new SQLException(" Can Not create a connection Connection Serive is NULL");
		}
		// The caller owns this connection and must close it; init does so in its finally block.
		return (OracleConnection) connSrv.getPrivateConnection();
	}

	/**
	 * Resolves the default TimeZone.
	 * 
	 * Uses the timezone set by the user in emoms.properties if it is supported,
	 * else a supported timezone with the same rules. Otherwise the OS timezone
	 * is tried the same way, and as a last resort a zero offset timezone.
	 * 
	 * @param context
	 * @return String Default TimeZone Region 
	 */
	private static String getDefaultTimezone(ServletContext context)
	{
		String userDefaultTZ = getUserDefinedDefaultTimeZone(context);
		m_log.debug("TimeZone  read from emoms is  $" + userDefaultTZ);
		String defaultTzRegionName = null;
		// A blank or whitespace-only property counts as unset and falls through to the OS
		// timezone.
		if (userDefaultTZ != null && !"".equals(userDefaultTZ.trim()))
		{
			boolean isSupported = isSupportedTimeZone(NLSUtil.getSupportedTZIDs(), userDefaultTZ);
			m_log.debug(" TimeZone  read from emoms is  $" + userDefaultTZ + " $ and supported Flag $"
					+ isSupported);
			if (isSupported)
			{
				return userDefaultTZ;
			} else
			{

				// An ID missing from the list is replaced by a supported ID with identical offset
				// and DST rules. An unrecognized ID resolves to GMT in java.util.TimeZone, so it
				// maps to a GMT-equivalent zone.
				defaultTzRegionName = getFirstMatchingTimeZone(NLSUtil.getSupportedTZIDs(),
						userDefaultTZ);
				if (m_log.isDebugEnabled())
					m_log.debug(" TimeZone  read from emoms is $" + userDefaultTZ
							+ "$  Mapped to  ===>  $" + defaultTzRegionName);
				if (defaultTzRegionName != null)
				{
					return defaultTzRegionName;
				}
			}

		}
		String osTzRegionName = TimeZone.getDefault().getID();
		if (m_log.isDebugEnabled())
		{
			m_log.debug("OS TimeZone is $" + osTzRegionName);
		}

		//Check the OS timezone
		if (osTzRegionName != null && !"".equals(osTzRegionName.trim()))
		{
			boolean isSupported = isSupportedTimeZone(NLSUtil.getSupportedTZIDs(), osTzRegionName);
			if (isSupported)
			{
				return osTzRegionName;
			} else
			{
				// This can still be null, which leads to the zero-offset fallback below.
				defaultTzRegionName = getFirstMatchingTimeZone(NLSUtil.getSupportedTZIDs(),
						osTzRegionName);
			}
		}

		//Fall back to a supported timezone with zero offset
		if (defaultTzRegionName == null)
		{
			// This returns null when the supported list is empty or holds no zero-offset zone.
			defaultTzRegionName = getUTCZeroTimeZone();
		}
		return defaultTzRegionName;
	}

	/**
	 * Searches the supported timezones for the regions with the same rules as tzid
	 * and returns the first element of that set
	 * 
	 * @param tzsList
	 * @param tzid
	 * @return String containing the First matching TimeZone
	 */

	private static String getFirstMatchingTimeZone(String[] tzsList, String tzid)
	{
		// The candidates sit in a HashSet, so when several IDs share the rules, which one is
		// returned does not follow the supported list's order.
		Set set = getCommonTimeZonesOfSameRules(NLSUtil.getSupportedTZIDs(), tzid);
		Iterator it = set.iterator();
		String defaultTzRegionName = null;
		while (it.hasNext())
		{
			defaultTzRegionName = (String) it.next();
			if (m_log.isDebugEnabled())
				m_log.debug(" TimeZoneRegion $" + tzid + "$ Mapped to  ===>  $" + defaultTzRegionName
						+ "$");
			if (defaultTzRegionName != null)
			{
				break;
			}
		}
		// Null when no supported zone has the same rules.
		return defaultTzRegionName;
	}

	/**
	 * Given a set of timezones it searches for the common timezones with same rules
	 * and return the timeZone set 
	 * 
	 * @param tzsList
	 * @param tzid
	 * @return
	 */

	private static Set getCommonTimeZonesOfSameRules(String[] tzsList, String tzid)
	{
		TimeZone timezone = TimeZone.getTimeZone(tzid);
		Set set = new HashSet();
		TimeZone tz;
		HashSet hs_tz = new HashSet();
		for (int i = 0; tzsList != null && i < tzsList.length; i++)
		{
			TimeZone tz1 = TimeZone.getTimeZone(tzsList[i]);
			hs_tz.add(tz1);
		}
		Iterator it = hs_tz.iterator();
		while (it.hasNext())
		{
			tz = (TimeZone) it.next();
			// Only offsets and DST rules are compared, not IDs, so aliases of one region all
			// match.
			if (timezone.hasSameRules(tz))
			{
				set.add(tz.getID());
			}
		}
		return set;
	}

	/**
	 *  Returns true if the tzid is in the string array tzsList
	 * @param tzsList 
	 * @param tzid
	 * @return
	 */
	private static boolean isSupportedTimeZone(String[] tzsList, String tzid)
	{
		// A null list or ID is never supported. Otherwise the match is exact and case-sensitive.
		if (tzsList == null || tzid == null)
		{
			return false;
		}
		boolean isSupported = false;
		for (int i = 0; i < tzsList.length; i++)
		{
			if (tzid.equals(tzsList[i]))
			{
				isSupported = true;
				break;
			}
		}
		return isSupported;
	}

	/**
	 * If all above scenarios fail then return the first supported timezone with raw offset zero
	 * 
	 * @return String TimeZoneRegionName.
	 */
	private static String getUTCZeroTimeZone()
	{
		String[] tzList = NLSUtil.getSupportedTZIDs();
		if (tzList == null || tzList.length == 0)
		{
			return null;
		}
		String val = null;
		TimeZone tz;
		String zeroOffsetTz = null;
		for (int k = 0; k < tzList.length; k++)
		{
			val = tzList[k];
			tz = TimeZone.getTimeZone(val);
			// The raw offset ignores DST, so a zone that observes DST but has zero standard offset
			// also qualifies. The first such zone in list order wins.
			if (tz.getRawOffset() == 0)
			{
				zeroOffsetTz = val;
				break;
			}
		}
		m_log.debug(" All tries failed to get a reasonable default timezone returning $"
				+ zeroOffsetTz + "$ as a UTC 00 timezone ");
		return zeroOffsetTz;
	}

	/**
	 * Gets the emoms.properties value for SCHEDULE_DEFAULT_TIMEZONE as TZID
	 * 
	 * @param context
	 * @return null if property not found. else the trimmed TZID 
	 */
	private static String getUserDefinedDefaultTimeZone(ServletContext context)
	{
		// Get a handle to the ConfigManager class
		ConfigManager config = ConfigManager.getInstance(context);
		String prop = config.getProperty(SCHEDULE_DEFAULT_TIMEZONE);
		m_log.debug(" Timezone defined in emoms.properties is  ket $" + SCHEDULE_DEFAULT_TIMEZONE
				+ "=" + prop + "$ ");
		// Trimmed so stray spaces in the properties file do not defeat the exact-match check.
		return prop == null ? null : prop.trim();
	}

}
