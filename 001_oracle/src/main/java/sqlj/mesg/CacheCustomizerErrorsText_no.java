/*
 * Holds the Norwegian texts for cache customizer messages m1 to m6 as a ListResourceBundle. A
 * ResourceBundle lookup for a Norwegian locale reaches this class through its _no suffix, and any
 * keys it lacks fall back to the parent bundle.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

public class CacheCustomizerErrorsText_no extends ListResourceBundle {
	static final Object[][] contents = {
				{ "m1", 
					"Setningshurtigbufferen er installert med st\u00F8rrelsen {0} (tidligere "
					+"hurtigbuffer er fjernet)." },
				{ "m1@args", new String[] { "hurtigbufferst\u00F8rrelse" } },
				{ "m1@cause", 
					"Funksjonen for setningshurtigbuffer er installert i profilen som blir "
					+"tilpasset. Den tidligere installerte setningshurtigbufferen er fjernet." },
				{ "m1@action", 
					"Profilen er klar til bruk. Ingen videre handling er n\u00F8dvendig." },
				
				{ "m2", 
					"Setningshurtigbufferen er installert med st\u00F8rrelsen {0}." },
				{ "m2@args", new String[] { "hurtigbufferst\u00F8rrelse" } },
				{ "m2@cause", 
					"Funksjonen for setningshurtigbuffer er installert i profilen som blir "
					+"tilpasset." },
				{ "m2@action", 
					"Profilen er klar til bruk. Ingen videre handling er n\u00F8dvendig." },
	
				{ "m3", "Setningshurtigbufferen er fjernet." },
				{ "m3@cause", 
					"Den tidligere installerte funksjonen for setningshurtigbuffer ble fjernet "
					+"fra profilen som blir tilpasset." },
				{ "m3@action", "Profilen er klar til bruk uten en setningshurtigbuffer." },
				
				{ "m4", "Setningshurtigbufferen finnes ikke." },
				{ "m4@cause", 
					"Det ble bedt om fjerning av setningshurtigbufferen fra profilen som blir "
					+"tilpasset, men ingen setningshurtigbuffer var installert." },
				{ "m4@action", "Profilen er klar til bruk uten en setningshurtigbuffer." },
	
				{ "m5", "Hurtigbufferst\u00F8rrelsen m\u00E5 v\u00E6re ikke-negativ." },
				{ "m5@cause", "Hurtigbufferparameteren ble brukt med en negativ verdi." },
				{ "m5@action", "Angi en positiv verdi for hurtigbufferparameteren, eller 0 for"
											+" \u00E5 deaktivere hurtigbufring." },
			
				{ "m6", "antall setninger som skal hurtigbufres, eller null for"
							+" \u00E5 deaktivere" },
					
				};
	/**
	 * Returns the static table, which ListResourceBundle reads to fill its lookup map.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
