/*
 * Supplies German-language texts for the auditor installer as a ListResourceBundle, which finds
 * each message by its string key in the pairs returned from getContents.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * The _de suffix lets ResourceBundle.getBundle choose this class for German locales under its base
 * name.
 */
public class AuditorInstallerErrorsText_de extends ListResourceBundle
{
/**
 * Returns the static array itself, not a copy. ListResourceBundle reads it to build its key
 * lookup.
 */
public Object[][] getContents()
    {
        return contents;
    }


    static final Object [][] contents =
    {

        {"m1","Pr\u00e4fix f\u00fcr jede protokollierte Audit-Zeile"},
        {"m2","Profil-Ebene f\u00fcr Debug, -1 f\u00fcr maximale Tiefe"},
        {"m3","Name der Logdatei, an die Audits angeh\u00e4ngt werden"},
        {"m4","Entfernt Auditoren anstatt sie zu installieren"},
        {"m5","Audit-Ebene hinzugef\u00fcgt"},
        {"m5@cause","Eine Audit-Anpassung wurde in dem Profil installiert, das angepasst wird."},
        {"m5@action", "Das Profil umfasst Audit-Aufrufe, wenn verwendet. Keine weitere Aktion erforderlich. Verwenden Sie die Option \"uninstall\", um den Auditor zu entfernen."},
        {"m6","Audit-Ebene entfernt."},
        {"m6@cause","Die letzte Audit-Anpassung, die vorher in dem Profil installiert wurde, wurde entfernt. Wenn mehrere Auditoren installiert wurden, wird nur der zuletzt installierte Auditor entfernt. "},
        {"m6@action", "M\u00f6glicherweise sind weitere \"uninstall\" Aufrufe erforderlich, wenn zus\u00e4tzliche Auditoren entfernt werden sollen."},
        {"m7","Legen Sie fest, ob R\u00fcckgabewerte von Laufzeitaufrufen angezeigt werden oder nicht"},
        {"m8","Legen Sie fest, ob vor Logeintr\u00e4gen Threadnamen stehen sollen oder nicht."}


    };
}
