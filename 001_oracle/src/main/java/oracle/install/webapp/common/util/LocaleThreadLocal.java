package oracle.install.webapp.common.util;

import java.util.Locale;

/**
 * The locale of the request that the current thread serves, as the request's preferred language
 * gives it.
 */
public final class LocaleThreadLocal
{
  private static final ThreadLocal<Locale> locale = new ThreadLocal<Locale>();

  private LocaleThreadLocal()
  {
  }

  public static void set(Locale requestLocale)
  {
    locale.set(requestLocale);
  }

  public static Locale get()
  {
    return locale.get();
  }
}
