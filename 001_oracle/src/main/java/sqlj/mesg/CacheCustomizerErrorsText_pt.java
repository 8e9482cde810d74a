/*
 * Gives the Portuguese texts for the six cache customizer messages in a ListResourceBundle, which
 * is selected for Portuguese locales by the _pt suffix. Messages m1 and m2 report a cache
 * installed with a given size, and m1 also notes that a previous cache was removed. Messages m3
 * and m4 report a removal and the case where no cache existed, while m5 and m6 cover the cache
 * size option.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

public class CacheCustomizerErrorsText_pt extends ListResourceBundle {
	static final Object[][] contents = {
				{ "m1", 
					"A cache de instru\u00E7\u00F5es foi instalada com a dimens\u00E3o {0}"
					+" (a cache anterior foi retirada)." },
				{ "m1@args", new String[] { "cacheSize" } },
				{ "m1@cause", 
					"A fun\u00E7\u00E3o da cache de instru\u00E7\u00F5es foi instalada no perfil que est\u00E1 a ser customizado."
					+" A cache de instru\u00E7\u00F5es anteriormente instalada foi retirada." },
				{ "m1@action", 
					"O perfil est\u00E1 pronto para ser utilizado. N\u00E3o s\u00E3o necess\u00E1rias mais a\u00E7\u00F5es." },
				
				{ "m2", 
					"A cache de instru\u00E7\u00F5es foi instalada com a dimens\u00E3o {0}." },
				{ "m2@args", new String[] { "cacheSize" } },
				{ "m2@cause", 
					"A fun\u00E7\u00E3o da cache de instru\u00E7\u00F5es foi instalada no perfil que est\u00E1 a ser customizado." },
				{ "m2@action", 
					"O perfil est\u00E1 pronto para ser utilizado. N\u00E3o s\u00E3o necess\u00E1rias mais a\u00E7\u00F5es." },
	
				{ "m3", "A cache de instru\u00E7\u00F5es foi retirada." },
				{ "m3@cause", 
					"A fun\u00E7\u00E3o da cache de instru\u00E7\u00F5es anteriormente instalada foi retirada do perfil que est\u00E1 a ser customizado." },
				{ "m3@action", "O perfil est\u00E1 pronto para ser utilizado sem cache de instru\u00E7\u00F5es." },
				
				{ "m4", "A cache de instru\u00E7\u00F5es n\u00E3o existe." },
				{ "m4@cause", 
					"Foi pedida a remo\u00E7\u00E3o da cache de instru\u00E7\u00F5es do perfil que est\u00E1 a ser customizado, mas n\u00E3o"
						+" foi instalada anteriormente nenhuma cache de instru\u00E7\u00F5es." },
				{ "m4@action", "O perfil est\u00E1 pronto para ser utilizado sem cache de instru\u00E7\u00F5es." },
	
				{ "m5", "\u00C9 necess\u00E1rio que a dimens\u00E3o da cache n\u00E3o seja negativa." },
				{ "m5@cause", "A op\u00E7\u00E3o da cache foi utilizada com um valor negativo." },
				{ "m5@action", "Forne\u00E7a um valor positivo para a op\u00E7\u00E3o da cache ou 0 para desativar a"
											+" coloca\u00E7\u00E3o na cache." },
			
				{ "m6", "n\u00FAmero de instru\u00E7\u00F5es para coloca\u00E7\u00E3o na cache ou zero para desativar" },
					
				};
	/**
	 * Returns the shared static table as it stands, not a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
