/*
 * Supplies Swedish-language text for a customizer tool's options, status lines and errors as a
 * `ListResourceBundle`. The `_sv` suffix lets `ResourceBundle.getBundle` select it for a Swedish
 * locale under the base name `sqlj.mesg.CustomizerHarnessErrorsText`, falling back to parent
 * bundles for any key it lacks. All data lives in one static table that `getContents` hands to the
 * `ListResourceBundle` machinery, which reads it lazily on the first key lookup. Keys are short
 * codes, and several carry suffixed companions giving argument names, a cause and a suggested
 * action.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * Adds no state or logic of its own beyond the table. Lookups such as `getString` or `getObject`
 * go through the inherited `ListResourceBundle` methods, so a key is found by exact string match.
 * A key absent here is searched for in the parent chain, and `MissingResourceException` is thrown
 * if no bundle has it.
 */
public class CustomizerHarnessErrorsText_sv extends ListResourceBundle {
    /**
     * Retrieves an array of the (key, message) pairs in this
     * <code>ListResourceBundle</code>.
     *
     * @return An array of the (key, message) pairs in this
     *         <code>ListResourceBundle</code>.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a fresh copy. `ListResourceBundle`
        // calls this once and copies the pairs into its own lookup map, so changes made to the
        // array afterwards are not guaranteed to show up in lookups.
        return contents;
    }
    static final Object[][] contents = {
        {"m1", "visar det h\u00e4r meddelandet"},
        {"m2", "namn p\u00e5 den CLASS f\u00f6r CUSTOMIZER som anv\u00e4nds f\u00f6r PROFILES"},
        {"m3", "kommaavgr\u00e4nsad lista \u00f6ver till\u00e5tna CLASS-namn p\u00e5 kontexter f\u00f6r PROFILES som ska anpassas"},
        {"m4", "s\u00e4kerhetskopiera profil f\u00f6re anpassning"},
        {"m5", "anv\u00e4ndarnamnet f\u00f6r anpassningsanslutning"},
        {"m6", "l\u00f6senordet f\u00f6r anpassningsanslutning"},
        {"m7", "JDBC URL f\u00f6r anpassningsanslutning"},
        {"m8", "kommaavgr\u00e4nsad lista \u00f6ver namn p\u00e5 JDBC-drivrutiner"},
        {"m9", "{0,choice,0#|1#1 fel|2#{0} fel}"},
        {"m10", "{0,choice,0#|1#1 varning|2#{0} varningar}"},
        {"m11", "felaktigt filnamn: {0}"},
        {"m11@args", new String[] {"filnamn"}},
        {"m11@cause", "Filen {0} kunde inte anv\u00e4ndas som indata f\u00f6r anpassningsverktyget. Endast filnamn med till\u00e4ggen \".ser\" eller \".jar\" kan hanteras."},
        {"m11@action", "\u00c4ndra namn p\u00e5 filen s\u00e5 att den f\u00e5r ett godk\u00e4nt filtill\u00e4gg."},
        {"m12", "anpassad"},
        {"m12@cause", "Profilen har anpassats."},
        {"m12@action", "Det kr\u00e4vs inga fler \u00e5tg\u00e4rder."},
        {"m13", "of\u00f6r\u00e4ndrad"},
        {"m13@cause", "Profilen har inte \u00e4ndrats av anpassningen."},
        {"m13@action", "Korrigera de fel som eventuellt f\u00f6rhindrade anpassningen. Observera att vissa anpassare (som profilskrivaren) med avsikt l\u00e4mnar profilen of\u00f6r\u00e4ndrad. I s\u00e5dana fall \u00e4r detta det normala meddelandet."},
        {"m15", "ignorerar kontextnamn {0}"},
        {"m15@args", new String[] {"kontextnamn"}},
        {"m15@cause", "En profil har p\u00e5tr\u00e4ffats med en tillh\u00f6rande anslutningskontext som heter {0}. Eftersom denna kontext inte inkluderades i anpassningsverktygets \"context\"-lista har profilen inte anpassats."},
        {"m15@action", "K\u00f6r anpassningsverktyget igen med en inst\u00e4llning f\u00f6r \"context\" som inkluderar den namngivna kontexten, om s\u00e5 \u00f6nskas."},
        {"m16", "kan inte s\u00e4kerhetskopiera fil"},
        {"m16@cause", "Kunde inte skapa en s\u00e4kerhetskopierad fil f\u00f6r den aktuella profilen. Det inneb\u00e4r att en ny fil inte kunde skapas i den katalog som inneh\u00e5ller profilen. Ursprungsprofilen kvarst\u00e5r of\u00f6r\u00e4ndrad."},
        {"m16@action", "Kontrollera att den katalog som inneh\u00e5ller profilen har r\u00e4tt beh\u00f6righet och k\u00f6r anpassningsverktyget igen. Utel\u00e4mna alternativet \"backup\" f\u00f6r att anpassa profilen utan s\u00e4kerhetskopia."},
        {"m17", "s\u00e4kerhetskopian skapad som {0}"},
        {"m17@args", new String[] {"filnamn"}},
        {"m17@cause", "En s\u00e4kerhetskopierad fil med namnet {0} har skapats f\u00f6r profilen. Den s\u00e4kerhetskopierade filen inneh\u00e5ller ursprungsprofilen f\u00f6re anpassning."},
        {"m17@action", "Det kr\u00e4vs ingen mer \u00e5tg\u00e4rd. Du kan \u00e5terst\u00e4lla ursprungsprofilen genom att ers\u00e4tta den nya profilen med s\u00e4kerhetskopian."},
        {"m20", "v\u00e4rdet f\u00f6r listobjektet m\u00e5ste anges"},
        {"m20@cause", "Ett v\u00e4rdealternativ i listan, som \"driver\" eller \"context\", inkluderade ett tomt listobjekt."},
        {"m20@action", "Ta bort det tomma objektet fr\u00e5n listan."},
        {"m22", "ingen CUSTOMIZER har angetts"},
        {"m22@cause", "Profilanpassning har beg\u00e4rts men inte anpassare har angetts."},
        {"m22@action", "St\u00e4ll in profilanpassaren med alternativet \"customizer\" eller \"default-customizer\"."},
        {"m23", "CUSTOMIZER godtar inte anslutningen: {0}"},
        {"m23@args", new String[] {"anslutnings-url"}},
        {"m23@cause", "Den anslutning som angavs av {0} skapades men beh\u00f6vdes inte eller k\u00e4ndes inte igen av den aktuella anpassaren."},
        {"m23@action", "Verifiera att den aktuella anpassaren kr\u00e4ver en anslutning. Om inte utel\u00e4mnar du alternativet \"user\" fr\u00e5n anpassningsverktyget. I s\u00e5 fall kontrollerar du att den databas och det schema som anslutits \u00e4r kompatibla med anpassaren."},
        {"m24", "ogiltigt alternativ: {0}"},
        {"m24@args", new String[] {"alternativinst\u00e4llning"}},
        {"m24@cause", "Det alternativ som angavs av {0} k\u00e4ndes inte igen av anpassningsverktyget."},
        {"m24@action", "Korrigera eller ta bort det ok\u00e4nda alternativet."},
        {"m25", "fel vid laddning av CUSTOMIZER-verktyg"},
        {"m25@cause", "Anpassningsverktyget kunde inte initieras p\u00e5 r\u00e4tt s\u00e4tt. Det inneb\u00e4r en inkompatibel Java-exekveringsmilj\u00f6."},
        {"m25@action", "Kontrollera att Java-exekveringsmilj\u00f6n \u00e4r kompatibel med JRE 1.1 eller senare versioner."},
        {"m26", "generella alternativ:"},
        {"m28", "syntax"},
        {"m29", "\'\'  \'\'anv\u00e4nd alternativet {0} f\u00f6r att f\u00e5 en \u00f6versikt \u00f6ver alternativen"},
        {"m30", "\u00f6versiktsformat: <namn> : <beskrivning> = <v\u00e4rde>"},
        {"m31", "ok\u00e4nd alternativtyp: {0}"},
        {"m31@args", new String[] {"namn p\u00e5 alternativ"}},
        {"m31@cause", "Alternativet med namnet {0} kunde inte hanteras av anpassningsverktyget. Det inneb\u00e4r ofta att det finns ett anpassningsspecifikt icke-standardalternativ f\u00f6r vilket ett l\u00e4mpligt redigeringsprogram f\u00f6r JavaBeans-egenskaper saknas."},
        {"m31@action", "Kontrollera att de egenskapsredigerare som h\u00f6r till den aktuella anpassaren g\u00e5r att n\u00e5 i CLASSPATH. Ett s\u00e4tt att kringg\u00e5 detta \u00e4r att avbryta anv\u00e4ndningen av alternativet eller att anv\u00e4nda en annan anpassare."},
        {"m32", "alternativet \u00e4r skrivskyddat: {0}"},
        {"m32@args", new String[] {"namn p\u00e5 alternativ"}},
        {"m32@cause", "Ett v\u00e4rde har angetts f\u00f6r det skrivskyddade alternativet med namnet {0}."},
        {"m32@action", "Verifiera alternativets avsedda anv\u00e4ndning."},
        {"m33", "otill\u00e5tet v\u00e4rde: {0}"},
        {"m33@args", new String[] {"alternativinst\u00e4llning"}},
        {"m33@cause", "Ett alternativ har tilldelats ett v\u00e4rde som ligger utanf\u00f6r giltigt intervall eller \u00e4r ogiltigt."},
        {"m33@action", "L\u00e4s meddelandets detaljinformation f\u00f6r att se vad som ska r\u00e4ttas."},
        {"m34", "ingen \u00e5tkomst till alternativet {0}"},
        {"m34@args", new String[] {"namn p\u00e5 alternativ"}},
        {"m34@cause", "Alternativet med namnet {0} gick inte att n\u00e5 fr\u00e5n anpassningsverktyget. Det inneb\u00e4r ofta att ett anpassarspecifikt icke-standardalternativ har anv\u00e4nts."},
        {"m34@action", "Kontrollera alternativets avsedda anv\u00e4ndning. Ett s\u00e4tt att kringg\u00e5 detta \u00e4r att avbryta anv\u00e4ndningen av alternativet eller att anv\u00e4nda en annan anpassare."},
        {"m35", "visa statusmeddelanden"},
        {"m36", "kunde inte ta bort filen {0}"},
        {"m36@args", new String[] {"filnamn"}},
        {"m36@cause", "Vid profilanpassning skapades en tillf\u00e4llig fil med namnet {0} som inte kunde tas bort."},
        {"m36@action", "Verifiera standardbeh\u00f6righet f\u00f6r nyligen skapade filer. Ta bort den tillf\u00e4lliga filen manuellt."},
        {"m37", "kunde inte \u00e4ndra namn p\u00e5 filen {0} till {1}"},
        {"m37@args", new String[] {"ursprungligt filnamn", "nytt filnamn"}},
        {"m37@cause", "Vid profilanpassningen gick det inte att byta namn p\u00e5 filen {0} till {1}. Det inneb\u00e4r att anpassningsverktyget inte kunde ers\u00e4tta den ursprungliga profilen eller filen <-code>.jar</code> med den anpassade versionen."},
        {"m37@action", "Kontrollera att den ursprungliga profilen eller JAR-filen \u00e4r skrivbar."},
        {"m38", "filen \u00e4r f\u00f6r stor"},
        {"m38@cause", "En profilfil i en JAR-fil var f\u00f6r stor f\u00f6r att anpassas."},
        {"m38@action", "Extrahera och anpassa profilen som en enstaka fil i st\u00e4llet f\u00f6r en del av JAR-filen."},
        {"m39", "Filformatet f\u00f6r JAR MANIFEST \u00e4r ok\u00e4nt"},
        {"m39@cause", "En JAR-fil kunde inte anpassas eftersom filformatet JAR MANIFEST skrevs med hj\u00e4lp av ett ok\u00e4nt format."},
        {"m39@action", "Skapa JAR-filen p\u00e5 nytt med en MANIFEST-fil formaterad enligt specifikationen f\u00f6r filformatet JDK-manifest. MANIFEST-filer som har skapats med programmet <-code>jar</code> \u00e4r f\u00f6renliga med det formatet."},
        {"m40", "ogiltigt namn p\u00e5 PROFILE: {0}"},
        {"m40@args", new String[] {"profilnamn"}},
        {"m40@cause", "JAR-filens MANIFEST-fil inneh\u00f6ll en SQLJ-profilpost som inte fanns i JAR-filen."},
        {"m40@action", "L\u00e4gg till profilen med det namnet i JAR-filen eller ta bort dess post fr\u00e5n MANIFEST-filen."},
        {"m41", "JAR inneh\u00e5ller inte MANIFEST-filen"},
        {"m41@cause", "En JAR-fil inneh\u00f6ll inte en MANIFEST-fil. MANIFEST-filen kr\u00e4vs f\u00f6r att fastst\u00e4llas vilka profiler som finns i JAR-filen."},
        {"m41@action", "L\u00e4gg till ett manifest i JAR-filen. MANIFEST m\u00e5ste inneh\u00e5lla raden \"SQLJProfile=TRUE\" f\u00f6r varje profil som finns i JAR-filen."},
        {"m42", "ok\u00e4nd hashningsalgoritm: {0}"},
        {"m42@args", new String[] {"algoritmnamn"}},
        {"m42@cause", "En ok\u00e4nd hashningsalgoritm f\u00f6r <-code>jar</code> har angetts i alternativet \"digests\" f\u00f6r anpassningsverktyget."},
        {"m42@action", "Kontrollera att {0} \u00e4r en giltig hashningsalgoritm  och att motsvarande implementeringsklass f\u00f6r <-code>MessageDigest</code> finns i CLASSPATH."},
        {"m43", "alternativ"},
        {"m44", "fil"},
        {"m45", "hashning f\u00f6r nya MANIFEST-poster i JAR f\u00f6r profil (t.ex. \"SHA,MD5\")"},
        {"m46", "skriver ut inneh\u00e5llet i profiles (\u00e5sidos\u00e4tter -customizer)"},
        {"m47", "l\u00e4gger till exekveringsgranskning till profiles (\u00e5sidos\u00e4tter -customizer)"},
        {"m48", "alternativ f\u00f6r {0}:"},
        {"m49", "l\u00e4gger till exekveringssatscache till profiles (\u00e5sidos\u00e4tter -customizer)"},
        {"m50", "Kan inte skapa en instans till anslutningskontext f\u00f6r {0}: {1}."},
        {"m50@args", new String[] {"kontextnamn", "meddelande"}},
        {"m50@cause", "SQLJ-anpassaren kan inte skapa instans av anslutningskontexttypen {0}."},
        {"m50@action", "Kontrollera att kontextklassen {0} deklareras som allm\u00e4n och finns tillg\u00e4nglig i CLASSPATH. Detta \u00e4r s\u00e4rskilt viktigt om denna kontext har deklarerat en typeMap."},
    };
}
