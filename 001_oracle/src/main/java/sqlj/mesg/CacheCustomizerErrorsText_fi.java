/*
 * Provides the Finnish wording of the same six cache customizer messages as a ListResourceBundle,
 * keyed m1 through m6 with @args, @cause and @action companions. The bundle framework calls
 * getContents to build its key lookup, so every key and value here must be non-null, or loading
 * the bundle fails with a NullPointerException.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

public class CacheCustomizerErrorsText_fi extends ListResourceBundle {
	static final Object[][] contents = {
				{ "m1", 
					"Lausev\u00E4limuisti asennettu k\u00E4ytt\u00E4m\u00E4ll\u00E4 kokoa {0} (edellinen v\u00E4limuisti poistettu)." },
				{ "m1@args", new String[] { "v\u00E4limuistin koko" } },
				{ "m1@cause", 
					"Lausev\u00E4limuistitoiminto asennettiin r\u00E4\u00E4t\u00E4l\u00F6it\u00E4v\u00E4\u00E4n profiiliin. Aiemmin asennettu "
					+"lausev\u00E4limuisti on poistettu." },
				{ "m1@action", 
					"Profiili on k\u00E4ytt\u00F6valmis. Lis\u00E4toimenpiteit\u00E4 ei tarvita." },
				
				{ "m2", 
					"Lausev\u00E4limuisti on asennettu k\u00E4ytt\u00E4m\u00E4ll\u00E4 kokoa {0}." },
				{ "m2@args", new String[] { "v\u00E4limuistin koko" } },
				{ "m2@cause", 
					"Lausev\u00E4limuistitoiminto asennettiin r\u00E4\u00E4t\u00E4l\u00F6it\u00E4v\u00E4\u00E4n profiiliin." },
				{ "m2@action", 
					"Profiili on k\u00E4ytt\u00F6valmis. Lis\u00E4toimenpiteit\u00E4 ei tarvita." },
	
				{ "m3", "Lausev\u00E4limuisti on poistettu." },
				{ "m3@cause", 
					"Aiemmin asennettu lausev\u00E4limuistitoiminto on poistettu r\u00E4\u00E4t\u00E4l\u00F6it\u00E4v\u00E4st\u00E4 profiilista." },
				{ "m3@action", "Profiili on k\u00E4ytt\u00F6valmis ilman lausev\u00E4limuistia." },
				
				{ "m4", "Lausev\u00E4limuistia ei ole." },
				{ "m4@cause", 
					"Lausev\u00E4limuistin poistoa r\u00E4\u00E4t\u00E4l\u00F6it\u00E4v\u00E4st\u00E4 profiilista on pyydetty, mutta lausev\u00E4limuistia ei ole aiemmin asennettu." },
				{ "m4@action", "Profiili on k\u00E4ytt\u00F6valmis ilman lausev\u00E4limuistia." },
	
				{ "m5", "V\u00E4limuistin koko ei saa olla negatiivinen." },
				{ "m5@cause", "V\u00E4limuistivalintaa k\u00E4ytettiin yhdess\u00E4 negatiivisen arvon kanssa." },
				{ "m5@action", "Anna positiivinen arvo v\u00E4limuistivalinnalle tai 0, jos" 
											+ " v\u00E4limuistia ei k\u00E4ytet\u00E4." },
			
				{ "m6", "v\u00E4limuistissa pidett\u00E4vien lauseiden m\u00E4\u00E4r\u00E4 tai nolla, jos"
							+ " v\u00E4limuistia ei k\u00E4ytet\u00E4" },
					
				};
	/**
	 * Hands the framework the shared static table unchanged.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
