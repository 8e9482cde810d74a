/*
 * Holds Finnish-language strings for the auditor installer messages. The standard
 * ListResourceBundle machinery looks them up by key through getContents.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for Finnish locales because of its _fi name suffix.
 * Keys it lacks fall back to a parent bundle.
 */
public class AuditorInstallerErrorsText_fi extends ListResourceBundle
{
/**
 * Hands back the shared static table directly, and the bundle base class indexes it by the first
 * element of each pair.
 */
public Object[][] getContents()
    {
        return contents;
    }


    static final Object [][] contents =
    {

        {"m1","kunkin seurantarivin etuliite on kirjattu"},
        {"m2","virheenetsinn\u00e4ss\u00e4 k\u00e4ytett\u00e4v\u00e4 profiilikerros, -1 on enimm\u00e4issyvyys"},
        {"m3","lokitiedosto, johon seurannat liitet\u00e4\u00e4n"},
        {"m4","poistaa seurantaohjelmat asentamisen sijaan"},
        {"m5","seurantakerros lis\u00e4tty"},
        {"m5@cause","Seurantar\u00e4\u00e4t\u00e4l\u00f6inti asennettiin r\u00e4\u00e4t\u00e4l\u00f6it\u00e4v\u00e4\u00e4n profiiliin."},
        {"m5@action", "Profiiliin sis\u00e4llytet\u00e4\u00e4n seurantakutsut k\u00e4ytett\u00e4ess\u00e4. Lis\u00e4toimenpiteit\u00e4 ei tarvita. Seurantaohjelman voi poistaa \"uninstall\"-valinnalla."},
        {"m6","seurantakerros poistettu"},
        {"m6@cause","Profiilin viimeksi asennettu seurantar\u00e4\u00e4t\u00e4l\u00f6inti on poistettu. Jos useita seurantaohjelmia asennetaan, vain viimeksi asennettu poistetaan."},
        {"m6@action", "\"uninstall\"-lis\u00e4kutsuja voidaan tarvita, jos haluat poistaa muita seurantaohjelmia."},
        {"m7","asetetaan n\u00e4ytet\u00e4\u00e4np\u00e4 ajonaikaisten kutsujen palautusarvot tai ei"},
        {"m8","asetetaan liitet\u00e4\u00e4np\u00e4 lokisy\u00f6tteisiin s\u00e4ikeiden nimet tai ei"}


    };
}
