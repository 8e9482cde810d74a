/*
 * Dutch texts for the profile-printing messages, keyed m4 to m22 to match the helper methods of
 * ProfilePrinterErrors.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * Dutch messages for the
 * sqlj.mesg.ProfilePrinterErrorsText resource bundle
 **/
public class ProfilePrinterErrorsText_nl extends ListResourceBundle
{
  /**
   * Returns the shared static array that ListResourceBundle indexes by key.
   */
  public Object[][] getContents() { return contents; }
  /**
   * In the choice patterns a count of 0 picks the first text, 1 the second, and 2 or more the
   * last, so 5 in m9 gives "bevat 5 aanpassingen"; in m22 each doubled quote prints one quote, so
   * the line starts with a quote, three spaces and a quote.
   */
  static final Object[][] contents =
    {
     {"m4", "==================================================="},
     {"m5", "afdrukinhoud van profiel {0}"},
     {"m6", "gemaakt {0,number,#} ({1})"},
     {"m7", "gekoppelde context is {0}"},
     {"m8", "profiellader is {0}"},
     {"m9", "bevat {0,choice,0#geen aanpassingen|1#\u00e9\u00e9n aanpassing|2#{0} aanpassingen}"},
     {"m10", "oorspronkelijk bronbestand: {0}"},
     {"m11", "bevat {0,choice,0#geen invoer|1#\u00e9\u00e9n invoer|2#{0} invoeren}"},
     {"m12", "profiel {0} invoer {1}"},
     {"m13", "regelnummer: {0}"},
     {"m14", "{0} uitgevoerd via {1}"},
     {"m15", "rol is {0}."},
     {"m16", "bevat {0,choice,0#geen parameters|1#\u00e9\u00e9n parameter|2#{0} parameters}"},
     {"m17", "type resultaatset is {0}"},
     {"m18", "naam resultaatset is {0}"},
     {"m19", "bevat {0,choice,0#geen resultaatkolommen|1#\u00e9\u00e9n resultaatkolom|2#{0} resultaatkolommen}"},
     {"m20", "Descriptor is {0}."},
     {"m21", "{0}. modus: {1}, Java-type: {2} ({3}),"},
     {"m22", "''   ''sql-type: {0}, naam: {1}, markeringsindex: {2}"}
    };
}
