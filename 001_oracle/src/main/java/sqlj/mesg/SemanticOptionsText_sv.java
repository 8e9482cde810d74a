/*
 * Supplies the Swedish texts for the SQL semantic-checking options as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for a Swedish locale through the _sv suffix on the class name.
 * Most keys pair an option name with a .range text, naming the values it accepts, and a
 * .description text; default and nodefault are labels on their own. The bundle reads the table
 * once, on the first lookup, and answers later lookups from the map it builds.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * A key missing here, such as user.range, is looked up in the parent bundle if one is set;
 * otherwise getString throws MissingResourceException.
 */
public class SemanticOptionsText_sv extends ListResourceBundle {
  /**
   * ListResourceBundle calls this when it builds its lookup map, so every key must be a String and
   * every value non-null, or that build throws NullPointerException.
   */
  public Object[][] getContents ()
  {
    return contents;
  }

  /**
   * The warn.range value keeps the English flag words as one comma-separated list, the same as in
   * the Turkish bundle; only the descriptions are translated.
   */
  static final Object[][] contents = {
    { "default", "standard" },

    { "nodefault", "ej standard" },

    { "warn.range", "all,none,verbose,noverbose,null,nonull,precision,noprecision,portable,noportable,strict,nostrict,cast,nocast" },

    { "warn.description", "Flagga eller lista över flaggor som att aktivera eller avaktivera alternativ. Flaggorna bearbetas i följd." },

    { "online.range", "namn på javaklass eller lista över klassnamn" },

    { "online.description", "Implementeringar för SQLChecker som kommer att registreras för direktkontroll. Kan taggas med en anslutningskontext." },

    { "offline.range", "java-klassnamn" },

    { "offline.description", "Implementeringar för SQLChecker som kommer att registreras för direktkontroll. Kan taggas med en anslutningskontext." },

    { "driver.range", "namn på javaklass eller lista över klassnamn" },

    { "driver.description", "JDBC-drivrutiner som kommer att registreras." },

    { "cache.range", "booleskt värde (yes,no, true,false, on,off, 1,0)" },

    { "cache.description", "Anger om cachning av SQL-kontrollresultaten ska användas för att undvika databasanslutningar." },

    { "default-url-prefix.range", "URL-prefix för JDBC" },

    { "default-url-prefix.description", "Den sträng som är ett prefix för URL:er som inte börjar med \"jdbc:\". Är den tom kommer inga prefix att användas." },

    { "parse.range", "endast online, endast offline, båda, ingendera eller namnet på Java-klassen" },

    { "parse.description", "Inställning för tolkning av SQL-syntax: antingen bara via en databasanslutning (endast online), bara via en syntaxparser (endast offline), via båda eller ingendera av dessa mekanismer. Det går också att ange Java-klassnamnet på en SQL-parser." },

    { "bind-by-identifier.range", "booleskt värde (yes,no, true,false, on,off, 1,0)" },

    { "bind-by-identifier.description", "När alternativet är satt till sant, känns flera förekomster av samma värdvariabel i SQL-satsen igen och behandlas som en parameter. Annars kommer flera förekomster av samma värdvariabel att behandlas som olika parametrar." },

    { "user.description", "Namnet på databasanvändaren. Kan taggas med en anslutningskontext. Anger du ett icke-tomt värde för alternativet aktiveras direktkontrollen." },

    { "password.description", "Lösenord för databasanvändare. Efterfrågas interaktivt om det inte anges. Kan taggas med en anslutningskontext." },

    { "url.description", "JDBC-URL för att upprätta en databasanslutning. Kan taggas med en anslutningskontext." },

  };

}
