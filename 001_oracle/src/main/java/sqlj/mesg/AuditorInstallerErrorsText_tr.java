/*
 * Contains Turkish-language message texts for the auditor installer. As a ListResourceBundle, it
 * answers key lookups from the key/value pairs that getContents returns, and the surrounding
 * bundle machinery chooses it by locale.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * The _tr suffix lets ResourceBundle.getBundle load this class for Turkish locales. Keys not
 * defined here are looked up in the parent bundle.
 */
public class AuditorInstallerErrorsText_tr extends ListResourceBundle
{
/**
 * Returns the static array unchanged, and the base class builds its lookup from each row's key and
 * text.
 */
public Object[][] getContents()
    {
        return contents;
    }


    static final Object [][] contents =
    {

        {"m1","her bir denetim sat\u0131r\u0131n\u0131n \u00f6neki g\u00fcnl\u00fc\u011fe yaz\u0131ld\u0131"},
        {"m2","hata ay\u0131klanacak profil katman\u0131, maksimum derinlikten bir eksik"},
        {"m3","denetlemelerin i\u00e7ine eklendi\u011fi g\u00fcnl\u00fck dosyas\u0131n\u0131n ad\u0131"},
        {"m4","denet\u00e7ileri y\u00fcklemek yerine kald\u0131r\u0131r"},
        {"m5","denetleme katman\u0131 eklendi"},
        {"m5@cause","\u00d6zelle\u015ftirilmekte olan profile bir denetleme \u00f6zelle\u015ftirmesi y\u00fcklendi."},
        {"m5@action", "Profil kullan\u0131ld\u0131\u011f\u0131nda denetleme \u00e7a\u011fr\u0131lar\u0131 i\u00e7erecek.  Ba\u015fka eylem gerekmiyor.   Denet\u00e7iyi kald\u0131rmak i\u00e7in \"uninstall\" se\u00e7ene\u011fini kullan\u0131n."},
        {"m6","denetleme katman\u0131 kald\u0131r\u0131ld\u0131"},
        {"m6@cause","Profile \u00f6nceden y\u00fcklenmi\u015f olan son denetleme \u00f6zelle\u015ftirmesi kald\u0131r\u0131ld\u0131.  Birden fazla denet\u00e7i y\u00fckl\u00fc idiyse, sadece en son y\u00fcklenen kald\u0131r\u0131ld\u0131."},
        {"m6@action", "Di\u011fer denet\u00e7ileri kald\u0131rmak istiyorsan\u0131z ek \"uninstall\" \u00e7a\u011fr\u0131lar\u0131 yap\u0131lmas\u0131 gerekebilir."},
        {"m7","\u00e7al\u0131\u015fma zaman\u0131 \u00e7a\u011fr\u0131lar\u0131n\u0131n d\u00f6n\u00fc\u015f de\u011ferlerinin g\u00f6sterilip g\u00f6sterilmeyece\u011fini ayarla"},
        {"m8","thread adlar\u0131n\u0131n g\u00fcnl\u00fck giri\u015flerine \u00f6nek olarak eklenip eklenmeyece\u011fini ayarla"}


    };
}
