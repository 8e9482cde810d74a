/*
 * Shared instances come from getMessageBundle, cached per facility and locale. Each instance loads
 * its resource bundle on the first lookup and remembers a failed load, so a missing bundle is not
 * searched for again until setPackage names another package. Every text accessor goes through
 * getField, which reads one field of the entry, fills in any arguments with MessageFormat and can
 * put the message number in front.
 */
package oracle.ops.mgmt.nls;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Gives the texts of one message facility. The texts live in the resource bundle named after the
 * facility (facility "Prkn" is the bundle oracle.ops.mgmt.resources.PrknMsg); each entry is an
 * array {message, cause, action} under the message ID. Messages are numbered FACILITY-ID, for
 * example "PRKN-1025". When the bundle or the entry cannot be found, the message is given as its
 * number followed by its arguments.
 */
public class MessageBundle
{
  private static final String DEFAULT_PACKAGE = "oracle.ops.mgmt.resources";

  private static final int MESSAGE = 0;
  private static final int CAUSE = 1;
  private static final int ACTION = 2;

  /** one bundle per "facility/locale" */
  private static final Hashtable<String, MessageBundle> s_bundles =
      new Hashtable<String, MessageBundle>();

  private final String m_facility;
  private final Locale m_locale;
  private String m_package;
  private ResourceBundle m_resBundle = null;
  private boolean m_loaded = false;

  public MessageBundle(String facility)
  {
    this(facility, Locale.getDefault());
  }

  public MessageBundle(String facility, Locale locale)
  {
    m_facility = facility;
    // A null locale falls back to the JVM default locale.
    m_locale = (locale != null) ? locale : Locale.getDefault();
    MessageBundleList.FacilityList f = MessageBundleList.getFacility(facility);
    // Facility names are matched in any case; a facility not in the list uses
    // oracle.ops.mgmt.resources.
    m_package = (f != null) ? f.getPackage() : DEFAULT_PACKAGE;
  }

  public MessageBundle(MessageBundleList.FacilityList facility)
  {
    this(facility.getFacility(), Locale.getDefault());
  }

  public static MessageBundle getMessageBundle(String facility)
  {
    return getMessageBundle(facility, Locale.getDefault());
  }

  public static MessageBundle getMessageBundle(String facility, Locale locale)
  {
    // Example key: "Prkn/en_US". The get-or-create step runs under the table's lock, so threads
    // asking for the same key share one instance.
    String key = facility + "/" + locale;
    synchronized (s_bundles)
    {
      MessageBundle bundle = s_bundles.get(key);
      if (bundle == null)
      {
        bundle = new MessageBundle(facility, locale);
        s_bundles.put(key, bundle);
      }
      return bundle;
    }
  }

  public static MessageBundle getMessageBundle(MessageBundleList.FacilityList facility)
  {
    return getMessageBundle(facility.getFacility());
  }

  public static MessageBundle getMessageBundle(MessageKey key)
  {
    return getMessageBundle(key.getFacility());
  }

  /**
   * Sets the package that holds the facility's bundle.
   */
  public synchronized void setPackage(String packageName)
  {
    // A null or unchanged package leaves the instance as it is; a new one clears the cached bundle
    // and the loaded flag, so the next lookup loads from the new package.
    if (packageName != null && !packageName.equals(m_package))
    {
      m_package = packageName;
      m_loaded = false;
      m_resBundle = null;
    }
  }

  public String getPackageName()
  {
    return m_package;
  }

  public String getFacility()
  {
    return m_facility;
  }

  // ---------------------------------------------------------------- by message ID

  public String getMessage(String id, boolean errNum)
  {
    return getField(id, MESSAGE, errNum, null);
  }

  public String getMessage(String id, boolean errNum, Object... args)
  {
    // A null argument array becomes an empty one, so the text still goes through MessageFormat
    // (doubled quotes collapse), unlike the overload without arguments, which returns the stored
    // text unformatted.
    return getField(id, MESSAGE, errNum, (args == null) ? new Object[0] : args);
  }

  public String getCause(String id, boolean errNum)
  {
    return getField(id, CAUSE, errNum, null);
  }

  public String getAction(String id, boolean errNum)
  {
    return getField(id, ACTION, errNum, null);
  }

  // ---------------------------------------------------------------- by message key

  public String getMessage(MessageKey key, boolean errNum)
  {
    return getField(key.getID(), MESSAGE, errNum, null);
  }

  /**
   * @return the text of the key's message in its own facility's bundle, with the arguments put in
   */
  public static String getMessage(MessageKey key, boolean errNum, Object... args)
  {
    return getMessageBundle(key.getFacility()).getField(key.getID(), MESSAGE, errNum,
        (args == null) ? new Object[0] : args);
  }

  public String getCause(MessageKey key, boolean errNum)
  {
    return getField(key.getID(), CAUSE, errNum, null);
  }

  public String getAction(MessageKey key, boolean errNum)
  {
    return getField(key.getID(), ACTION, errNum, null);
  }

  // ---------------------------------------------------------------- lookup

  /**
   * @return the message number, for example "PRKN-1025"
   */
  public String getCode(String id)
  {
    // Example: facility "Prkn" and ID "1025" give "PRKN-1025".
    return m_facility.toUpperCase() + "-" + id;
  }

  private String getField(String id, int field, boolean errNum, Object[] args)
  {
    String text = lookup(id, field);
    if (text == null)
    {
      // Cause and action have no fallback and come back empty. A missing message becomes its
      // number plus its arguments, e.g. "PRKN-1025 : node1, 3" for the arguments {"node1", 3};
      // errNum plays no part here.
      if (field != MESSAGE)
      {
        return "";
      }
      StringBuilder sb = new StringBuilder(getCode(id));
      if (args != null && args.length > 0)
      {
        sb.append(" : ");
        for (int i = 0; i < args.length; i++)
        {
          sb.append(i > 0 ? ", " : "").append(args[i]);
        }
      }
      return sb.toString();
    }
    if (args != null)
    {
      text = MessageFormat.format(text, args);
    }
    // With errNum set, the result reads "PRKN-1025 : " followed by the text.
    return errNum ? getCode(id) + " : " + text : text;
  }

  private String lookup(String id, int field)
  {
    ResourceBundle bundle = getResourceBundle();
    if (bundle == null || id == null)
    {
      return null;
    }
    Object value;
    try
    {
      value = bundle.getObject(id);
    }
    catch (MissingResourceException mre)
    {
      return null;
    }
    // An array shorter than three entries gives null for the fields it lacks; any other value
    // counts as the message only.
    if (value instanceof String[])
    {
      String[] fields = (String[]) value;
      return (field < fields.length) ? fields[field] : null;
    }
    return (field == MESSAGE && value != null) ? value.toString() : null;
  }

  private synchronized ResourceBundle getResourceBundle()
  {
    if (!m_loaded)
    {
      // The flag is set before loading, so a failed load is not retried on every lookup.
      m_loaded = true;
      try
      {
        // Example: package oracle.ops.mgmt.resources and facility Prkn give the bundle
        // oracle.ops.mgmt.resources.PrknMsg.
        m_resBundle = ResourceBundle.getBundle(m_package + "." + m_facility + "Msg", m_locale);
      }
      catch (MissingResourceException mre)
      {
        m_resBundle = null;
      }
    }
    return m_resBundle;
  }
}
