/*
 * Gives Swedish-language texts for the auditor installer through a ListResourceBundle, which
 * resolves keys against the pairs returned by getContents.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * Matched by ResourceBundle.getBundle for Swedish locales by way of the _sv class name suffix.
 */
public class AuditorInstallerErrorsText_sv extends ListResourceBundle
{
/**
 * Returns the static contents array directly, and ListResourceBundle turns it into its key-to-text
 * table.
 */
public Object[][] getContents()
    {
        return contents;
    }


    static final Object [][] contents =
    {

        {"m1","prefixet f\u00f6r varje loggad granskningsrad"},
        {"m2","profilskikt att fels\u00f6ka, -1 f\u00f6r maximalt djup"},
        {"m3","namnet p\u00e5 den loggfil d\u00e4r kontrollerna l\u00e4ggs till"},
        {"m4","tar bort granskare i st\u00e4llet f\u00f6r att installera dem"},
        {"m5","granskningsskikt har lagts till"},
        {"m5@cause","En granskningsanpassning har installerats i den profil som anpassas."},
        {"m5@action", "Profilen inkluderar granskningsanrop n\u00e4r den anv\u00e4nds. Det kr\u00e4vs ingen mer \u00e5tg\u00e4rd. Anv\u00e4nd alternativet \"avinstallera\" f\u00f6r att ta bort granskaren."},
        {"m6","granskningsskikt har tagits bort"},
        {"m6@cause","Den senast installerade granskningsanpassningen i profilen har tagits bort. Har flera granskare installerats kommer bara den senast installerade att tas bort."},
        {"m6@action", "Fler anrop med \"avinstallera\" kan beh\u00f6vas om du vill ta bort fler granskare."},
        {"m7","avg\u00f6r om returv\u00e4rden fr\u00e5n exekveringsanrop ska visas eller inte"},
        {"m8","avg\u00f6r om loggposter ska ha tr\u00e5dnamn som prefix eller inte"}


    };
}
