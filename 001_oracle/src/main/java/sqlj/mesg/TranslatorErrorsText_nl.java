/*
 * Supplies Dutch text for the translator's error, warning, status and help messages as a
 * java.util.ListResourceBundle. The class holds one static table of key/value pairs, and
 * getContents hands that table to the ListResourceBundle base class, which builds its own lookup
 * map from it. Code that loads the bundle finds entries by key. The same key scheme appears in the
 * messages, the option help and the runtime-compatibility notices. Placeholders such as {0} and
 * {0,choice,...} use java.text.MessageFormat syntax, so the argument values are filled in wherever
 * the text is formatted.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * Under the ResourceBundle naming convention, the "_nl" suffix lets ResourceBundle.getBundle
 * choose this class for a Dutch locale with base name sqlj.mesg.TranslatorErrorsText. Other
 * locales fall back through the usual parent chain. The class adds no fields or state of its own
 * beyond the static table, so every instance serves identical text. Lookups by key then go through
 * the inherited getString or getObject methods. A key missing from this table is resolved from a
 * parent bundle if one exists, and otherwise causes a MissingResourceException.
 */
public class TranslatorErrorsText_nl extends ListResourceBundle 
{
    static final Object[][] contents =
    {
        {"m1", "Is geen geldige invoerbestandsnaam: {0}" },
        {"m1@args", new String[] {"bestandsnaam"} },
        {"m1@cause", "Invoerbestanden voor SQLJ moeten de volgende extensie hebben: \".sqlj\", \".java\", \".ser\" of \".jar\"." },
        
        {"m2", "Kan invoerbestand {0} niet lezen." },
        {"m2@args", new String[] {"bestandsnaam"} },
        {"m2@action", "Zorg ervoor dat het bestand {0} bestaat en dat u de leesrechten voor dat bestand hebt." },
        
        {"m5", "Kan invoerbestand {0} niet vinden." },
        {"m5@args", new String[] {"bestandsnaam"} },
        {"m5@action", "Zorg ervoor dat bestand {0} bestaat." },
        
        {"m6", "Kan tijdelijk uitvoerbestand {0} niet openen." },
        {"m6@args", new String[] {"bestandsnaam"} },
        {"m6@action", "Zorg ervoor dat u een tijdelijk bestand {0} kunt maken en dat er naar de directory kan worden geschreven." },
        
        {"m7", "Kan naam van uitvoerbestand niet wijzigen van {0} in {1}." },
        {"m7@args", new String[]{"oorspronkelijke bestandsnaam", "nieuwe bestandsnaam"} },
        {"m7@action", "Zorg ervoor dat er naar {1} kan worden geschreven." },
        
        {"m8", "Onbekende optie gevonden in {1}: {0}" },
        {"m8@args", new String[]{"naam", "locatie"} },
        {"m8@action", "Zorg ervoor dat u een geldige SQLJ-optie gebruikt. Voer sqlj <-code>-help-long</code> uit om een lijst met ondersteunde opties op te halen." },
        
        {"m9", "Kan eigenschappenbestand {0} niet lezen." },
        {"m9@args", new String[]{"eigenschappenbestand"} },
        {"m9@action", "U hebt een eigenschappenbestand opgegeven in de optie -props={0}. Zorg ervoor dat dit bestand bestaat en dat het kan worden gelezen." },
        
        {"m10@args", new String[]{"directory"} },
        {"m10", "Kan package-directory {0} niet maken." },
        {"m10@cause", "U hebt SQLJ doorgestuurd via de optie <-code>-d</code> of <-code>-dir</code> om uitvoerbestanden in een directoryhiërarchie aan te maken. Zorg ervoor dat SQLJ de juiste subdirectory's kan maken." },
        
        {"m11", "Kan uitvoerbestand {0} niet maken." },
        {"m11@args", new String[]{"bestand"} },
        {"m11@action", "Zorg ervoor dat SQLJ de juiste rechten heeft om het bestand {0} aan te maken." },
        
        {"m12", "Er is een onverwachte fout opgetreden..." },
        {"m12@action", "Onverwachte fout tijdens de SQLJ-vertaling. Neem contact op met Oracle als deze fout zich blijft voordoen." },
        
        {"m13", "Is geen directory: {0}" },
        {"m13@args", new String[]{"naam"} },
        {"m13@cause", "U hebt SQLJ doorgestuurd via de optie <-code>-d</code> of <-code>-dir</code> om uitvoerbestanden in een directoryhiërarchie aan te maken, te beginnen met de startdirectory {0}. Zorg ervoor dat de startdirectory bestaat en dat er naar deze directory kan worden geschreven." },
        
        {"m15", "Er is een io-fout opgetreden tijdens het genereren van uitvoer: {0}" },
        {"m15@args", new String[]{"bericht"} },
        {"m15@action", "Zorg ervoor dat u de juiste rechten hebt en dat er voldoende ruimte beschikbaar is voor de SQLJ-uitvoer." },

        {"m19", "Tag {1} in optie {0} is ongeldig. Deze optie staat geen tags toe." },
        {"m19@args", new String[]{"optie", "tag"} },
        {"m19@action", "Alleen bij de opties <-code>-user</code>, <-code>-url</code>, <-code>-password</code>, <-code>-offline</code> en <-code>-online</code> worden labels gebruikt. Geef de optie op als <-code>-</code>{0} en niet als <-code>-</code>{0}<-code>@</code>{1}." },

        {"m20", "Niet-ondersteunde bestandscodering" },
        {"m20@action", "Zorg ervoor dat de codering die is opgegeven in de optie <-code>-encoding</code>, wordt ondersteund door de Java VM." },
        
        {"m21", "Aangetroffen uitzondering: " },
        {"m22", "1 fout" },
        {"m23", "fouten" },
        {"m24", "en 1 waarschuwing" },
        {"m25", "1 waarschuwing" },
        {"m26", "en" },
        {"m27", "waarschuwingen" },
        {"m28", "Totaal" },

        {"m30", "{0} [opties] bestand..." },
        {"m31", "Opties:" },
        {"m32", "naam:" },
        {"m33", "type:" },
        {"m34", "waarde:" },
        {"m35", "beschrijving:" },
        {"m36", "ingesteld vanuit:" },

        {"t1000", "Bestand {1} bevat type {0} niet zoals was verwacht. Pas het klassenpad aan, zodat het bestand niet in het naamloze package staat." },
        {"t1000@args", new String[]{"klassennaam", "bestandsnaam"} },
        {"t1000@cause", "Zorg ervoor dat de klasse {0} is gedefinieerd in bestand {1} dat u doorgeeft aan SQLJ." },

        {"t59", "Klasse is al gedefinieerd: {0}" },
        {"t59@args", new String[]{"klassennaam"} },
        {"t59@cause", "Zorg ervoor dat de klasse {0} alleen is gedefinieerd in een van de bronbestanden die u doorgeeft aan SQLJ." },
        
        {"t60", "[Bestand {0} wordt gelezen]" },
        
        {"t61", "[Bestand {0} wordt vertaald]" },
        
        {"t62", "[{0,choice,1#|2# {0} files} worden vertaald.]" },
        
        {"t63", "U kunt niet zowel bronbestanden (.sqlj,.java) als profielbestanden (.ser,.jar) opgeven" },
        {"t63@cause", "Gebruik SQLJ voor het vertalen, compileren en aanpassen van <-code>.sqlj</code> en <-code>.java</code>-bronbestanden of gebruik SQLJ voor het aanpassen van profielbestanden door <-code>.ser</code>-bestanden en <-code>.jar</code>-archieven die <-code>.ser</code>-bestanden bevatten, op te geven maar gebruik niet beide." },
        
        {"t64", "[{0,choice,1#|2# {0} Java files} worden gecompileerd.]" },
        
        {"t65", "Fout in Java-compilatie: {0}" },
        {"t65@args", new String[]{"bericht"} },
        {"t65@cause", "Er is een fout opgetreden toen SQLJ het Java-compileerprogramma startte voor het compileren van <-code>.java</code>-bronbestanden." },
        {"t65@action", "Zorg ervoor dat het juiste Java-compileerprogramma is opgegeven in de vlag -compiler-executable en dat het compileerprogramma in het PATH staat. U kunt ook de optie -passes gebruiken waarmee het Java-compileerprogramma wordt aangeroepen vanaf de opdrachtregel en niet vanuit SQLJ." },
        
        {"t66", "[{0,choice,1#|2# {0} profiles} worden aangepast.]" },
        
        {"t67", "[{0,choice,1#|2# {0} class files} worden geïnstrumenteerd.]" },
        
        {"t68", "[Bestand {0} van {1} wordt geïnstrumenteerd.]" },
        
        {"t69", "[{0,choice,1#serialized profile|2#{0} serialized profiles} worden geconverteerd naar {0,choice,1#class file|2#class files}.]" },
        
        {"t70", "Kan vertalingsstatus niet schrijven naar {0}: {1}." },
        {"t70@args", new String[]{"bestand", "bericht"} },
        {"t70@action", "Zorg ervoor dat SQLJ kan schrijven naar een tijdelijk bestand {0}." },
        
        {"t71", "Kan vertalingsstatus niet lezen vanuit {0}: {1}." },
        {"t71@args", new String[]{"bestand", "bericht"} },
        {"t71@action", "Zorg ervoor dat SQLJ een tijdelijk bestand {0} kan maken en ook kan lezen." },
        
        {"t72", "Kan bestand {0} of {1} niet verwijderen." },
        
        {"t72@args", new String[]{"bestand1", "bestand2"} },
        {"t72@cause", "SQLJ kon de tijdelijke bestanden niet verwijderen die tijdens de vertaling zijn gemaakt." },
        {"t72@action", "Controleer de standaardrechten voor nieuw gemaakte bestanden." },
        
        {"t73", "Kan opdrachtregel van Java-compileerprogramma niet schrijven naar {0}: {1}." },
        {"t73@args", new String[]{"bestand", "bericht"} },
        {"t73@action", "Zorg ervoor dat SQLJ een tijdelijk bestand {0} kan maken en ook kan lezen." },
        
        {"t74", "[Toegewezen {0} regelposities]" },
        
        {"t75", "Geen origineel sqlj-bestand - geen instrumentatie." },
        {"t75@cause", "Het Java-bestand waarvan het klassebestand is gecompileerd, is niet gegenereerd door het SQLJ-vertaalprogramma." },
        
        {"t76", "Geen instrumentatie: klasse is al geïnstrumenteerd." },
        {"t76@cause", "Dit klassebestand is al geïnstrumenteerd met de bronlocaties uit het oorspronkelijke <-code>.sqlj</code>-bestand." },
        
        {"t77", "Geen instrumentatie: geen regelinfo in klasse." },
        {"t77@cause", "Dit klassebestand bevat geen regelinformatie en kan daarom niet worden geïnstrumenteerd. Dit komt waarschijnlijk omdat u de -O (optimize) vlag voor het Java-compileerprogramma hebt gebruikt die de regelinformatie uit het klassebestand stript." },
        
        {"t78", "Kan {0}: {1} niet instrumenteren." },
        {"t78@args", new String[]{"argumenten", "bericht"} },
        {"t78@cause", "SQLJ kon het klassebestand {0} niet instrumenteren vanwege een fout die tijdens de instrumentatie is opgetreden." },
        {"t78@action", "Zorg ervoor dat het Java-bestand aanwezig is, dat het niet is beschadigd en dat het kan worden weggeschreven." },
        
        {"t79", "Kan regeltoewijzingsgegevens niet verkrijgen uit Java-bestand {0}: {1}." },
        {"t79@args", new String[]{"argumenten", "bericht"} },
        {"t79@cause", "SQLJ kon regeltoewijzingsgegevens niet verkrijgen uit Java-bestand {0} vanwege een fout." },
        {"t79@action", "Zorg ervoor dat het Java-bestand aanwezig is, dat het niet is beschadigd en dat het kan worden gelezen." },
        
        {"t80", "Kan {0} niet naar een klassebestand converteren." },
        {"t80@args", new String[]{"profiel"} },
        {"t80@cause", "SQLJ kon het profielbestand {0} niet converteren naar een klassebestand." },
        {"t80@action", "Zorg ervoor dat het profielbestand aanwezig is, dat er kan worden geschreven naar de directory die is opgegeven in de optie -d, en dat het Java-compileerprogramma kan worden benaderd." },
        
        {"t100", 
                                 "Syntaxis: sqlj [opties] bestand1.sqlj [bestand2.java] ...\n" +
                                 " of sqlj [opties]bestand1.ser [bestand2.jar] ...\n" +
                                 " waarbij opties staat voor: \n" +
                                 "    -d=<directory>           startdirectory voor gegenereerde binaire bestanden\n" +
                                 "           -encoding=<codering> Java-codering voor bronbestanden\n" +
                                 "           -user=<gebruiker>/<wachtwoord> onlinecontrole activeren\n" +
                                 "           -url=<url>           URL opgeven voor onlinecontrole\n" +
                                 "           -status                  status afdrukken tijdens vertaling\n" +
                                 "           -compile=false gegenereerde Java-bestanden niet compileren\n" +
                                 "           -linemap                  geïnstrumenteerde gecompileerde klassebestanden van sqlj-bron\n" +
                                 "           -profile=false                  gegenereerde *.ser-profielbestanden niet aanpassen\n" +
                                 "           -ser2class                  gegenereerde *.ser-bestanden converteren naar *.class-bestanden\n" +
                                 "           -P-<optie> -C-<optie> -<optie> doorgeven aan profiel-customizer of -compileerprogramma\n" +
                                 "           -P-help -C-help                 hulp krijgen bij profiel-customizer of -compileerprogramma\n" +
                                 "           -J-<optie> -<optie> doorgeven aan de JavaVM die SQLJ uitvoert\n" +
                                 "           -version SQLJ-versie opvragen\n" +
                                 "     -help-alias hulp krijgen bij opdrachtregelaliassen\n\n" +
                                 "           Opmerking: plaats -<sleutel>=<waarde> in sqlj.properties als sqlj.<sleutel>=<waarde>\n" },


        {"t101", 
                                 "Snelle SQLJ-opdrachtregelmethoden: sqlj [opties] bestand1.sqlj [bestand2.java] ...\n" +
                                 "waarbij opties staat voor:\n" +
                                 "-u <gebruiker>/<wachtwoord>[@<url>] - onlinecontrole uitvoeren. <url> is een JDBC-URL\n" +
                                 " of heeft de vorm <host>:<poort>:<sid>\n" +
                                 "-e <codering> - Java-codering gebruiken\n" +
                                 "-v - vertaalstatus weergeven\n" +
                                 "Opmerking: snelle methoden kunnen alleen op de opdrachtregel worden gebruikt. Gebruik de volledige optie\n" +
                                 "syntaxis in sqlj.properties en voor opties die contexten vereisen.\n"},

        {"t100", 
                                 "Syntaxis: sqlj [opties] bestand1.sqlj [bestand2.java] ...\n" +
                                 " of sqlj [opties]bestand1.ser [bestand2.jar] ...\n" +
                                 " waarbij opties staat voor: \n" +
                                 "    -d=<directory>           startdirectory voor gegenereerde binaire bestanden\n" +
                                 "           -encoding=<codering> Java-codering voor bronbestanden\n" +
                                 "           -user=<gebruiker>/<wachtwoord> onlinecontrole activeren\n" +
                                 "           -url=<url>           URL opgeven voor onlinecontrole\n" +
                                 "           -status                  status afdrukken tijdens vertaling\n" +
                                 "           -compile=false gegenereerde Java-bestanden niet compileren\n" +
                                 "           -linemap                  geïnstrumenteerde gecompileerde klassebestanden van sqlj-bron\n" +
                                 "           -profile=false                  gegenereerde *.ser-profielbestanden niet aanpassen\n" +
                                 "           -ser2class                  gegenereerde *.ser-bestanden converteren naar *.class-bestanden\n" +
                                 "           -P-<optie> -C-<optie> -<optie> doorgeven aan profiel-customizer of -compileerprogramma\n" +
                                 "           -P-help -C-help                 hulp krijgen bij profiel-customizer of -compileerprogramma\n" +
                                 "           -J-<optie> -<optie> doorgeven aan de JavaVM die SQLJ uitvoert\n" +
                                 "           -version SQLJ-versie opvragen\n" +
                                 "     -help-alias hulp krijgen bij opdrachtregelaliassen\n\n" +
                                 "           Opmerking: plaats -<sleutel>=<waarde> in sqlj.properties als sqlj.<sleutel>=<waarde>\n" },


        {"t101", 
                                 "Snelle SQLJ-opdrachtregelmethoden: sqlj [opties] bestand1.sqlj [bestand2.java] ...\n" +
                                 "waarbij opties staat voor:\n" +
                                 "-u <gebruiker>/<wachtwoord>[@<url>] - onlinecontrole uitvoeren. <url> is een JDBC-URL\n" +
                                 " of heeft de vorm <host>:<poort>:<sid>\n" +
                                 "-e <codering> - Java-codering gebruiken\n" +
                                 "-v - vertaalstatus weergeven\n" +
                                 "Opmerking: snelle methoden kunnen alleen op de opdrachtregel worden gebruikt. Gebruik de volledige optie\n" +
                                 "syntaxis in sqlj.properties en voor opties die contexten vereisen.\n"},

        {"t110", "De SQLJ runtime-bibliotheek ontbreekt. U moet {0} in de CLASSPATH opgeven." },
        {"t110@args", new String[]{"sqlj-runtime-bibliotheek"} },
        {"t110@cause", "Vanaf versie 8.1.7 bevat de bibliotheek translator.zip geen SQLJ runtime-klassen meer." },
        {"t110@action", "Zorg ervoor dat runtime.zip, runtime11.zip of runtime12.zip beschikbaar is in de CLASSPATH of via de optie -classpath. Afhankelijk van de JDBC- en Java-omgeving wordt er in de foutmelding een bepaalde runtime-versie aangeraden." },

        {"t111", "Voor deze runtime-versie van SQLJ is JDK versie 1.2 of hoger nodig." },
        {"t111@cause", "U voert runtime12.zip onder JDK 1.1.x uit." },
        {"t111@action", "Start in een JDK 1.2-omgeving of gebruik een JDK 1.1.x compatibel runtime-programma, zoals runtime.zip of runtime11.zip." },

        {"t112", "Kan systeemklassen {0} niet initialiseren. Dit kan worden veroorzaakt doordat de versie van de SQLJ runtime en de Java-omgeving niet met elkaar overeenkomen." },
        {"t112@args", new String[]{"fout"} },
        {"t112@cause", "De SQLJ runtime blijkt niet compatibel te zijn met de Java-omgeving." },
        {"t112@action", "Gebruik onder JDK 1.1.x runtime11.jar of runtime.jar en gebruik onder JDK 1.2 of hoger bij voorkeur runtime12.jar of runtime.jar." },

        {"t113", "Voor deze SQLJ-runtime is JDK 1.1 nodig. " },
        {"t113@cause", "U gebruikt runtime11.jar onder JDK 1.2 of hoger. " },
        {"t113@action", "Werk in een JDK 1.1-omgeving of gebruik een JDK 1.2--compatibele runtime, zoals runtime12.jar, runtime12ee.jar of runtime.jar voor compatibiliteit met 8i." },

        {"t114", "Voor deze SQLJ-runtime is J2EE (Java 2 Platform, Enterprise Edition) nodig. " },
        {"t114@cause", "J2EE-bibliotheken kunnen niet in uw omgeving worden gevonden. " },
        {"t114@action", "Werk in een J2EE-omgeving of gebruik een JDK-compatibele runtime, zoals runtime11.jar (onder JDK 1.1), runtime12.jar (onder JDK 1.2) of runtime.jar voor compatibiliteit met 8i." },

        {"t116", "Deze JDBC-bibliotheek vereist JDK 1.1. " },
        {"t116@cause", "U gebruikt classes111.jar onder JDK 1.2 of hoger. " },
        {"t116@action", "Werk in een JDK 1.1-omgeving of gebruik een JDBC die overeenkomt met JDK, bijvoorbeeld classes12.jar ojdbc14.jar." },

        {"t117", "Deze JDBC-bibliotheek vereist JDK 1.4. " },
        {"t117@cause", "U gebruikt JDBC-bibliotheek ojdbc14.jar onder JDK 1.3 of eerder. " },
        {"t117@action", "Werk in een JDK 1.4-omgeving of gebruik de JDBC-bibliotheek classes111.jar of classes12.jar." },

        {"t118", "Deze JDBC-bibliotheek vereist JDK 1.2. " },
        {"t118@cause", "U gebruikt classes12.jar onder JDK 1.1 of eerder. " },
        {"t118@action", "Werk in een JDK 1.2-omgeving of gebruik de JDBC-bibliotheek classes111.jar met JDK 1.1." },

        {"t120", "Deze SQLJ-runtime moet worden uitgevoerd met een Oracle JDBC-driver. " },
        {"t120@cause", "U voert een niet -Oracle JDBC met een Oracle-specifieke runtime uit, zoals runtime.jar, runtime11.jar, runtime12.jar en runtime12ee.jar." },
        {"t120@action", "Als u deze fout wilt voorkomen, moet u een Oracle JDBC gebruiken of een SQLJ-bibliotheek runtime-nonoracle.jar die compatibel is met algemene JDBC." },

        {"t121", "Deze SQLJ-runtime moet worden uitgevoerd onder JDBC 9.0.1 of hoger, " },
        {"t121@cause", "U gebruikt JDBC 8i met runtime11.jar, runtime12.jar of runtime12ee.jar van SQLJ 9.0.1 of hoger." },
        {"t121@action", "Als u deze fout wilt voorkomen, moet u JDBC 9.0.1 of hoger gebruiken of SQLJ-bibliotheek runtime.jar die compatibel is met JDBC 8i." },

        {"t122", "Deze SQLJ-runtime ondersteunt de instelling -codegen=oracle niet." +
                          " Het SQLJ vertaalprogramma gebruikt in plaats daarvan -codegen=iso. " },
        {"t122@cause", "U gebruikt de niet-Oracle SQLJ-runtime, runtime-nonoracle.jar, die de optie -codegen=oracle niet ondersteunt. " },
        {"t122@action", "Het vertaalprogramma zal automatisch de instelling -codegen=oracle herstellen en in plaats daarvan -codegen=iso gebruiken." },

        {"t123", "Deze SQLJ-runtime ondersteunt Oracle customizer niet. Er worden geen aanpassingen uitgevoerd. " },
        {"t123@cause", "U gebruikt de niet-Oracle SQLJ-runtime, runtime-nonoracle.jar, die de opgegeven standaard-customizer niet ondersteunt. " },
        {"t123@action", "Het vertaalprogramma zal geen aanpassingen uitvoeren." },

        {"t124", "Voor de instelling -codegen is een Oracle JDBC-driver nodig. " },
        {"t124@cause", "U gebruikt JDBC 8i met runtime11.jar, runtime12.jar of runtime12ee.jar van SQLJ 9.0.1 of hoger. " },
        {"t124@action", "Neem een Oracle JDBC-driver in het klassenpad op of gebruik in plaats daarvan ''-codegen=iso''. " },

        {"t125", "SQLJ-programma's die zijn vertaald met de optie -codegen=oracle, moeten worden uitgevoerd " +
                          "onder Oracle JDBC 9.0.0 of hoger. " },
        {"t125@cause", "U gebruikt een SQLJ-programma dat is vertaald met de optie -codegen=oracle, " +
                                "waarvoor JDBC 9.0.0 of hoger nodig is, onder JDBC 8i of lager. " },
        {"t125@action", "Als u deze fout wilt voorkomen, moet u JDBC 9.0.0 of hoger gebruiken. " +
                                 "U kunt het SQLJ-programma ook vertalen met de optie -codegen=iso." },

        {"t126", "Voor de optie -codegen=oracle is Oracle JDBC 9.0 of hoger en SQLJ 9.0 of hogere bibliotheek, " +
                          "runtime11.jar of runtime12.jar nodig. " },
        {"t126@cause", "U gebruikt de optie -codegen=oracle (deze optie is standaard) terwijl u runtime.jar gebruikt. " },
        {"t126@action", "Gebruik een van de volgende SQLJ-runtime-bibliotheken: runtime11.jar (voor JDK 1.1), " +
                                 "runtime12.jar (voor JDK 1.2) of runtime12ee.jar (voor J2EE). " },

        {"t127", "Voor deze instelling codegen is een SQLJ-runtime-bibliotheek van SQLJ release 9.2.0 of hoger nodig." },
        {"t127@cause", "U gebruikt een SQL-runtime-bibliotheek van SQLJ release 9.0.1 of eerder." },
        {"t127@action", "Gebruik een SQLJ 9.2.0 of latere runtime-bibliotheek of gebruik de front-end optie -codegen=jdbc of -codegen=oraclejdbc." },

        {"t128", "Er zijn meer dan 9999 outlines." },
        {"t128@cause", "" },
        {"t128@action", "" },

        {"t129", "De naam van de outline is langer dan 30 tekens." },
        {"t129@cause", "" },
        {"t129@action", "" },

        {"t130", "Het aantal prefixen moet gelijk zijn aan het aantal bestanden." },
        {"t130@cause", "" },
        {"t130@action", "" },

        {"t131", "Outline-optie alleen actief voor onlinecontrole" },
        {"t131@cause", "" },
        {"t131@action", "" },

        {"t132", "Outlineprefix-optie alleen actief voor outline" },
        {"t132@cause", "Deze optie kan alleen worden ingesteld als de optie -outline is ingesteld." },
        {"t132@action", "Activeer het genereren van outlines door de optie -outline in te stellen of verwijder de optie -outlineprefix." },

        {"t133", "Runoutline-optie alleen actief voor outline" },
        {"t133@cause", "Deze optie kan alleen worden ingesteld als de optie -outline is ingesteld." },
        {"t133@action", "Activeer het genereren van outlines door de optie -outline in te stellen of verwijder de optie -runoutline." },

        {"t134", "Er is een ongeldige waarde doorgegeven voor for_update. Geldige waarden zijn: <null>, nowait, <int>." },
        {"t134@cause", "Er is een ongeldige waarde doorgegeven voor for_update." },
        {"t134@action", "Geef een geldige waarde door voor for_update." },

        {"t135", "Er is een ongeldige waarde doorgegeven voor outlineprefix. Voor outlineprefix mogen de volgende waarden worden gebruikt: standaard, geen, <prefix name>." },
        {"t135@cause", "Er is een ongeldige waarde doorgegeven voor outlineprefix." },
        {"t135@action", "Geef een geldige waarde door voor outlineprefix." },

        {"t136", "Er is een dubbele waarde doorgegeven voor outlineprefix. Als de prefixnaam wordt ingesteld, moet deze uniek zijn. Wijs anders geen waarde of de standaardwaarde toe." },
        {"t136@cause", "Er is een dubbele waarde doorgegeven voor outlineprefix." },
        {"t136@action", "Geef een unieke waarde door voor outlineprefix." },

        {"t137", "Voor de optie plan_baseline is onlinecontrole vereist." },
        {"t137@cause", "De optie plan_baseline mag alleen met onlinecontrole worden gebruikt." },
        {"t137@action", "Gebruik de optie plan_baseline met geactiveerde onlinecontrole." },

        {"t138", "De optie plan_baseline moet voor deze optie op 'waar' worden ingesteld." },
        {"t138@cause", "Een optie die op basislijnen betrekking heeft, is opgegeven zonder dat de optie plan_baseline is opgegeven." },
        {"t138@action", "Geef de optie plan_baseline op wanneer SQLJ wordt aangeroepen." },

        {"t139", "Het opgegeven aantal basislijnprefixen komt niet overeen met het aantal  invoerbestanden. " },
        {"t139@cause", "Het minimum aantal basislijnprefixen dat wordt opgegeven, moet gelijk zijn aan het aantal bestanden dat wordt vertaald." },
        {"t139@action", "Geef evenveel basislijnprefixen op als het aantal bestanden dat wordt vertaald." },

        {"t140", "Het opgegeven prefix is ongeldig." },
        {"t140@cause", "Het opgegeven basislijnprefix is niet geldig." },
        {"t140@action", "Geef een geldige waarde op voor plan_prefix." },

        {"t141", "Dubbele waarden opgegeven voor de optie plan_prefix" },
        {"t141@cause", "Er zijn dubbele waarden opgegeven voor de optie plan_prefix." },
        {"t141@action", "Geef afzonderlijke waarden voor plan_prefix op voor elk bestand dat wordt vertaald." },

        {"t142", "Zowel outline- als basislijnoptie opgegeven" },
        {"t142@cause", "Er zijn opties voor zowel outline als basislijn opgegeven." },
        {"t142@action", "Geef outline of basislijn op, niet allebei." },

        {"t143", "Modulenaam te lang" },
        {"t143@cause", "De waarde voor de optie plan_baseline is te lang." },
        {"t143@action", "Geef een korte waarde op voor de optie plan_baseline." },

        {"t144", "Het aantal planbasislijnen is hoger dan de maximaal toegestane waarde 10.000. "+
                                           "Voor geen enkel statement worden er planbasislijnen gegenereerd." },
        {"t144@cause", "" },
        {"t144@action", "" },

    };

    /**
     * ListResourceBundle calls this method when it first needs its lookup map and copies each pair
     * into that map. Changes made to the array after that point are not seen by lookups on an
     * existing bundle. Every key and value must be non-null, because the base class throws
     * NullPointerException while loading a null entry. That is why the empty cause and action
     * texts are written as "" instead of being left out or set to null.
     */
    public Object[][] getContents()
    {
        // The static array is returned directly rather than a copy, so every caller and every
        // instance receives the same shared table. The final modifier fixes only the reference,
        // not the rows inside it. Any change to an element would therefore affect bundles that
        // have not yet built their lookup map.
        return contents;
    }

}
