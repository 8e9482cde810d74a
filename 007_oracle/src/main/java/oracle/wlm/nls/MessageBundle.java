/*
 * Caches one MessageBundle per facility and locale string, and reads message text from a
 * ResourceBundle that is loaded on the first lookup. The static getMessageBundle overloads build a
 * "facility/locale" key, then reuse or create the instance in a shared table. Each message entry
 * is a String array. getMessage returns element 0, optionally prefixed with a code. The static
 * varargs getMessage fills placeholders in that text with MessageFormat.
 */
package oracle.wlm.nls;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class MessageBundle {

	private static final String SEPARATOR						= "/";
	
	/**
	 * Keyed by facility name, "/" and locale string, e.g. "core/en_US". Shared by all threads and
	 * guarded by synchronizing on the table itself.
	 */
	private static Hashtable<String, MessageBundle> m_hBundles	= new Hashtable<String, MessageBundle>();
	/**
	 * Read once when the class loads, so later changes to the JVM default locale do not reach the
	 * default-locale getters.
	 */
	private static Locale m_defLocale							= Locale.getDefault();
	
	private ResourceBundle				m_resBundle;
	private MessageBundleList.FacilityList     m_facility;
	private Locale						m_locale		= Locale.getDefault();
	
	public MessageBundle(MessageBundleList.FacilityList facility)
	{
		this(facility, Locale.getDefault());
	}
	
	public MessageBundle(MessageBundleList.FacilityList facility, Locale locale)
	{
		if(locale != null)
			m_locale = locale;
		
		m_facility = facility;
	}
	
	/**
	 * Splits on "_", so "en_US" gives Locale("en", "US"). Zero tokens or more than three leave
	 * m_locale at the JVM default.
	 */
	public MessageBundle(MessageBundleList.FacilityList facility, String strLocale)
	{
		if (strLocale != null)
		{
			StringTokenizer tk = new StringTokenizer(strLocale, "_");

			String language = null;
			String country = null;
			String variant = null;

			if (tk.countTokens() == 3)
			{
				language = tk.nextToken();
				country = tk.nextToken();
				variant = tk.nextToken();
				m_locale = new Locale(language, country, variant);
			}
			else if (tk.countTokens() == 2)
			{
				language = tk.nextToken();
				country = tk.nextToken();
				m_locale = new Locale(language, country);
			}
			else if (tk.countTokens() == 1)
			{
				language = tk.nextToken();
				m_locale = new Locale(language);
			}			
		}
		
		m_facility = facility;
	}
	
	public static MessageBundle getMessageBundle(MessageBundleList.FacilityList facility)
	{
		return getMessageBundle(facility, m_defLocale.toString());
	}
	
	public static MessageBundle getMessageBundle(MessageKey key)
	{
		return getMessageBundle(key.getFacility(), m_defLocale.toString());
	}
	
	public static MessageBundle getMessageBundle(MessageBundleList.FacilityList facility, Locale locale)
	{
		return getMessageBundle(facility, locale.toString());
	}
	
	public static MessageBundle getMessageBundle(MessageBundleList.FacilityList facility, String strLocale)
	{
		StringBuffer bdlInfo = new StringBuffer(50);
		
		bdlInfo.append(facility.getFacility()).append(SEPARATOR).append(strLocale);
		
		MessageBundle bndl = null;
		
		// The get and the put share one lock, so concurrent callers with the same key receive the
		// same instance.
		synchronized (m_hBundles) {
			bndl = m_hBundles.get(bdlInfo.toString());
			if (bndl == null)
			{
				bndl = new MessageBundle(facility, strLocale);
				m_hBundles.put(bdlInfo.toString(), bndl);
			}
		}
		
		return bndl;
	}

	@Deprecated
	public static MessageBundle getMessageBundle(String facility, String strLocale)
	{
		return getMessageBundle(MessageBundleList.FacilityList.valueOf(facility), strLocale);
	}
	
	@Deprecated
	public static MessageBundle getMessageBundle(String facility)
	{
		return getMessageBundle(facility, m_defLocale.toString());
	}
	
	@Deprecated
	public static MessageBundle getMessageBundle(String facility, Locale locale)
	{
		return getMessageBundle(facility, locale.toString());
	}
	
	@Deprecated
	public String getMessage(String key, boolean errNum)
	{
		return getMessageFields(key,errNum,0);
	}

	@Deprecated
	public String getMessageFields(String key, boolean errNum, int fld)
	{
		// fld is the index into the message's field array
		String[] msg = new String[3];
		try {
		// A missing key yields a descriptive text rather than an exception. fld selects which
		// element of the stored array is returned.
		msg = (String[]) getMyBundle().getObject(key);
		} catch ( MissingResourceException mre ) {
			return "InstallProblem: getMyBundle().getObject(\"" + key +"\") threw MissingResourceException in oracle.wlm.nls.MessageBundle";
		}
		if (!errNum)
			return msg[fld];
		return getCode(key) + " : " + msg[fld];
	}

	@Deprecated
	private String getCode(String key)
	{
		// The legacy code is just the key upper-cased, e.g. "err1" gives "ERR1".
		return key.toUpperCase();
	}
	
	@Deprecated
	public String getMessage(String key, boolean errNum, Object[] args)
	{		
		return MessageFormat.format(getMessage(key, errNum), args);
	}
	
	public String getMessage(MessageKey key, boolean errNum)
	{
		// A key may only be resolved by the bundle of its own facility.
		if(!getFacility().equals(key.getFacility()))
			throw new IllegalArgumentException("Illegal key=" + key.getName() + " does not belong to facility=" + getFacility());
		
		// A MissingResourceException is not caught on this path and reaches the caller.
		String[] msg = (String[]) getMyBundle().getObject(key.getName());
		
		if (!errNum)
			return msg[0];
		return getCode(key) + " : " + msg[0];
	}
	
	public static String getMessage(MessageKey key, boolean errNum, Object... args)
	{		
		return MessageFormat.format(MessageBundle.getMessageBundle(key.getFacility()).getMessage(key, errNum), args);
	}
	
	private String getCode(MessageKey key)
	{
		// Example: facility "wlm" and id 12 give "WLM-12", so the message becomes "WLM-12 : text".
		return getFacility().toUpperCase() + "-" + key.getID();
	}
	
	public String getPackageName() {
		return m_facility.getPackage();
	}
	
	/**
	 * A null m_resBundle forces the load. Otherwise the cached bundle is kept unless forceReload
	 * is true.
	 */
	private void loadBundle(boolean forceReload) {
		if (m_resBundle == null) {
			forceReload = true;
		}
		
		if (forceReload) {
			// Example: package "a.b" and facility "Core" give the base name "a.b.CoreMsg".
			String resourceString = getPackageName() + "." + getFacility() + "Msg";
			m_resBundle = ResourceBundle.getBundle(resourceString, getLocale());
		}
	}
	
	private String getFacility() {
		return m_facility.getFacility();
	}
	
	private Locale getLocale() {
		return m_locale;
	}
	
	/**
	 * Synchronized so the lazy load and the read of m_resBundle happen under this instance's lock.
	 */
	private synchronized ResourceBundle getMyBundle() {
	
		loadBundle(false);
		
		return m_resBundle;
	}
}
