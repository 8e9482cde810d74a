/*
 * Supplies the German texts for six cache customizer messages as a Java resource bundle, so that
 * ResourceBundle lookups for a German locale find them by key. Each message key, such as m1, may
 * have sibling keys that add @args, @cause or @action to it. ListResourceBundle reads the table
 * from getContents and then answers lookups by key.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

public class CacheCustomizerErrorsText_de extends ListResourceBundle {
	static final Object[][] contents = {
        { "m1", "Anweisungscache mit Gr\u00F6\u00DFe {0} installiert (vorheriger Cache entfernt)." },
        { "m1@args", new String[] { "cacheSize" } },
        { "m1@cause", "Die Funktion Anweisungscache wurde in dem Profil installiert, " 
        		+ "das angepasst wird. Der vorher installierte Anweisungs-Cache wurde entfernt." },
        { "m1@action", "Das Profil ist zur Verwendung bereit. Keine weitere Aktion erforderlich." },        
             
        { "m2", "Anweisungscache mit Gr\u00F6\u00DFe {0} installiert." },
        { "m2@args", new String[] { "cacheSize" } },
        { "m2@cause", "Die Funktion Anweisungscache wurde in dem Profil installiert, " 
		        + "das angepasst wird." },
		{ "m2@action", "Das Profil ist zur Verwendung bereit. Keine weitere Aktion erforderlich." },
		    
		{ "m3", "Anweisungscache entfernt." },
		{ "m3@cause", "Der vorher installierte Anweisungscache wurde aus dem Profil " 
		        + "entfernt, das angepasst wird." },
        { "m3@action", "Das Profil ist ohne einen Anweisungscache zur Verwendung bereit." },
	
        { "m4", "Anweisungscache ist nicht vorhanden." },
        { "m4@cause", "Das Entfernen des Anweisungscache aus dem Profil, das " 
	            + "angepasst wird, wurde angefordert. Vorher war jedoch kein " 
	            + "Anweisungscache installiert." },
	    { "m4@action", "Das Profil ist ohne einen Anweisungscache zur Verwendung bereit." },
	    
	    { "m5", "Cachegr\u00F6\u00DFe darf nicht negativ sein." },
        { "m5@cause", "Die Cacheoption wurde mit einem negativen Wert verwendet." },
        { "m5@action", "Geben Sie einen positiven Wert f\u00FCr die Cacheoption an, oder " 
                + "geben Sie 0 an, um das Caching zu deaktivieren." },
           
        { "m6", "Anzahl von zu cachenden Anweisungen, oder Null, um die Funktion zu deaktivieren." },
            
        };
    /**
     * Returns the static table itself rather than a copy.
     */
    public Object[][] getContents() {
        return contents;
    }


}
