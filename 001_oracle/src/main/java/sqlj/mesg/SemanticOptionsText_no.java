/*
 * Gives the Norwegian strings for the same semantic-option keys, as a ListResourceBundle chosen by
 * ResourceBundle.getBundle for the "no" language code. Each option contributes a ".range" entry
 * listing what it accepts, a ".description" entry, or both. The entries are read only through
 * getContents, which ListResourceBundle calls to fill its lookup map.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * Lookup depends on the "_no" suffix matching the language of the requested Locale.
 */
public class SemanticOptionsText_no extends ListResourceBundle
{

   /**
    * Called by ListResourceBundle when it first needs a key. The pairs it returns become the set
    * of keys this bundle answers for directly.
    */
   public Object[][] getContents()
   {
      return contents; 
   }

   /**
    * Keys follow the pattern option name plus ".range" or ".description". user, password and url
    * have only a ".description" row here. A getString for one of their ".range" keys therefore
    * goes to a parent bundle, if one is set, or else throws MissingResourceException.
    */
   static final Object[][] contents = 
   { 
      { "default", "standard" },
      { "nodefault", "ingen standard" },
      {
         "warn.range",
         "all,none,verbose,noverbose,null,nonull,precision,noprecision,portable,noportable,strict,nostrict,cast,nocast"
      },
      {
         "warn.description",
         "Flagg eller liste over flagg for å slå parametrene på eller av. Flaggene behandles i rekkefølge." },
      { "online.range", "java-klassenavn eller liste over klassenavn" },
      {
         "online.description",
         "SQLChecker-implementeringer som vil bli registrert for online-kontroll. Kan merkes med en tilkoblingskontekst." },
      { "offline.range", "Navn på java-klasse" },
      {
         "offline.description",
         "SQLChecker-implementeringer som vil bli registrert for frakoblet kontroll. Kan merkes med en tilkoblingskontekst." },
      { "driver.range", "java-klassenavn eller liste over klassenavn" },
      { "driver.description", "JDBC-drivere som vil bli registrert." },
      { "cache.range", "boolsk verdi (yes,no, true,false, on,off, 1,0)" },
      {
         "cache.description",
         "Om det skal brukes hurtigbufring av SQL-kontrollresultater for å unngå databasekoblinger." },
      { "default-url-prefix.range", "JDBC URL-prefiks" },
      {
         "default-url-prefix.description",
         "Strengen som skal brukes som prefiks til URL-er som ikke begynner med jdbc:. Hvis denne er tom, vil ingen prefiks bli brukt." },
      {
         "parse.range",
         "bare tilkoblet, bare frakoblet, begge deler, ingen eller navnet på en Java-klasse" },
      {
         "parse.description",
         "Innstilling for analyse av SQL-syntaks: enten bare gjennom en databasekobling (bare tilkoblet), eller bare gjennom en syntaksanalysator (bare frakoblet), eller gjennom begge deler, eller ingen av disse mekanismene. Det er også mulig å angi Java-klassenavnet for en SQL-analysator." },
      {
         "bind-by-identifier.range",
         "boolsk verdi (yes,no, true,false, on,off, 1,0)" },
      {
         "bind-by-identifier.description",
         "Når denne parameteren er definert til sann, blir flere forekomster av den samme vertsvariabelen gjenkjent og behandlet som én parameter. I andre tilfeller behandles flere forekomster av den samme vertsvariabelen som forskjellige parametre." },
      {
         "user.description",
         "Navnet på databasebrukeren. Kan merkes med en tilkoblingskontekst. Hvis det angis en ikke-tom verdi for denne parameteren, slås online-kontroll på." },
      {
         "password.description",
         "Passord for databasebrukeren. Vil bli bedt om interaktivt hvis det ikke angis. Kan merkes med en tilkobingskontekst." },
      {
         "url.description",
         "JDBC URL for etablering av en databasekobling. Kan merkes med en tilkoblingskontekst." } 
   };
}
