package oracle.aurora.vm;

import java.util.Locale;

/**
 * Locale data (such as resource bundles) kept per locale for a session.
 */
public interface CachedLocales {
    Object get(Locale loc);
    Object put(Locale loc, Object obj);
}
