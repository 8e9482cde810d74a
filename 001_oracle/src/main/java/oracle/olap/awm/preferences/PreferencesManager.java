package oracle.olap.awm.preferences;

import java.util.HashMap;
import java.util.Map;
import java.util.prefs.Preferences;

/**
 * The user's settings of the workspace manager, kept in the user's Java preferences under
 * oracle/olap/awm; a setting never made has its default.
 */
public class PreferencesManager
{
    private static PreferencesManager s_instance;

    private static final Map<String, String> s_defaults = new HashMap<String, String>();
    static
    {
        s_defaults.put("application.maintenance_log_level", "INFO");
        s_defaults.put("application.maintenance_log_max_errors", "100");
        s_defaults.put("awm.show.language", "Y");
        s_defaults.put("awm.map.level", "N");
        s_defaults.put("_aw.old.map", "N");
    }

    private final Preferences m_prefs = Preferences.userRoot().node("oracle/olap/awm");

    public static synchronized PreferencesManager getInstance()
    {
        if (s_instance == null)
            s_instance = new PreferencesManager();
        return s_instance;
    }

    public String getPreference(String name)
    {
        return m_prefs.get(name, s_defaults.get(name));
    }
}
