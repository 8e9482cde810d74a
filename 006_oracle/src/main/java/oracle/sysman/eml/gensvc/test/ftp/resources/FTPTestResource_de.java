/*
 * Provides German labels for FTP test settings, which ResourceBundle chooses for German locales
 * from the _de suffix on the class name. Lookups by a key such as FTP_TIMEOUT read this table,
 * which the library turns into a map on first use. A key absent here is looked up in parent
 * bundles.
 */
package oracle.sysman.eml.gensvc.test.ftp.resources;

import java.util.ListResourceBundle;

public class FTPTestResource_de
    extends ListResourceBundle
{

    @Override
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * A trailing comma after the last row is legal Java and adds no row.
     */
    static final Object[][]   contents      = {
        { "FTP", "FTP" },
        { "FTP_SERVER", "FTP-Server" },
        { "FTP_HOST", "Host" },
        { "FTP_PORT", "Port" },
        { "FTP_CREDENTIALS", "ID-Daten" },
        { "FTP_USERNAME", "Benutzername" },
        { "FTP_PASSWORD", "Kennwort" },
        { "FTP_ADVANCED", "Erweitert" },
        { "FTP_FILENAME", "Server-seitiger Dateiname" },
        { "FTP_READWRITE", "Testmodus" },
        { "FTP_READWRITE_READONLY", "Schreibgeschützt" },
        { "FTP_READWRITE_READWRITE", "Schreibzugriff" },
        { "FTP_READWRITE_WRITEONLY", "Nur Schreiben" },
        { "FTP_APPENDBEACON", "Beacon-Name an Datei anhängen" },
        { "FTP_APPENDBEACON_YES", "Ja" },
        { "FTP_APPENDBEACON_NO", "Nein" },
        { "FTP_NUMBYTES", "Anzahö von zu schreibenden Byte" },        
        { "FTP_TIMEOUT", "Timeout (Sekunden)" },
        { "FTP_NUMRETRIES", "Anzahl Wiederholungsversuche" },
        { "FTP_RETRYINTERVAL", "Wiederholungsintervall (Sekunden)" },
        { "FTP_COLLECTION_INTERVAL", "Erfassungsintervall (Minuten)" },

    };

}
