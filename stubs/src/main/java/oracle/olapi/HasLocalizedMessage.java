// Stand-in for the OLAP API: an error whose message can be given in a chosen locale.
package oracle.olapi;

import java.util.Locale;

public interface HasLocalizedMessage
{
    String getLocalizedMessage(Locale locale);
}
