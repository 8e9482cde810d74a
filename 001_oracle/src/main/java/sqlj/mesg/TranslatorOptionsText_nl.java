/*
 * Supplies Dutch text for the SQLJ translator's option help and error explanations as a
 * java.util.ListResourceBundle. The static two-column table maps each key to a string: "cause" and
 * "action" label the two parts of an error explanation, and "<option>.range" and
 * "<option>.description" give the accepted-value hint and the help text for each command-line
 * option. ResourceBundle reads the table through getContents the first time a key is looked up in
 * this bundle and then answers from its own map. No state changes after class initialization, so
 * there is no call order to respect.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Dutch locale because of the "_nl" suffix on the
 * base name. Any key not found in its table is passed on to whatever parent bundle ResourceBundle
 * has chained in, if one exists. A missing key with no parent to answer it ends in
 * MissingResourceException, not in an empty string.
 */
public class TranslatorOptionsText_nl extends ListResourceBundle
{
  /**
   * Each row is exactly {key, value}, since ListResourceBundle reads only indexes 0 and 1 of each
   * row. Keys are matched by exact, case-sensitive string equality, so the option part of a key
   * must be spelled the same as wherever the lookup key is built. If a key appears twice, the
   * later row replaces the earlier one when the map is filled. A null key or value makes that load
   * throw NullPointerException. Values are plain text only: the Boolean hints list translated
   * words such as "ja,nee" and "aan,uit", and nothing here parses them. The escaped quotes in the
   * encoding text are Java string escapes and show as ordinary quotation marks.
   */
  static final Object[][] contents = {
    { "cause",           "Oorzaak:"
    },
    { "action",           "Actie:"
    },
    { "help.description", "help-synopsis tonen"
    },
    { "version.description", "de build-versie tonen"
    },
    { "props.range",      "bestandsnaam"
    },
    { "props.description", "de naam van een eigenschappenbestand waaruit de opties worden geladen"
    },
    { "compile.range",    "Boole-waarde (ja,nee, waar,niet waar, aan,uit, 1,0)"
    },
    { "compile.description", "Schakelt de compilatie van generereerde Java-bestanden in of uit."
    },
    { "profile.range",    "Boole-waarde (ja,nee, waar,niet waar, aan,uit, 1,0)"
    },
    { "profile.description", "Schakelt de aanpassing van profielen in of uit."
    },
    { "status.range",     "Boole-waarde (ja,nee, waar,niet waar, aan,uit, 1,0)"
    },
    { "status.description", "Schakelt de onmiddellijke statusweergave van de SQLJ-verwerking in of uit."
    },
    { "log.range",        "Boole-waarde (ja,nee, waar,niet waar, aan,uit, 1,0)"
    },
    { "log.description",  "Vlag waardoor gebruikers logbestanden van de Java-compileerprogramma voor het toewijzen van regelnummers kunnen doorgeven."
    },
    { "v.range",          "Boole-waarde (ja,nee, waar,niet waar, aan,uit, 1,0)"
    },
    { "v.description",    "Aanvraag om informatie om verbose regeltoewijzing."
    },
    { "linemap.range",    "Boole-waarde (ja,nee, waar,niet waar, aan,uit, 1,0)"
    },
    { "linemap.description", "Schakelt de instrumentatie in of uit van klassebestanden met regelnummers uit sqlj-bronbestanden."
    },
    { "jdblinemap.range", "Boole-waarde (ja,nee, waar,niet waar, aan,uit, 1,0)"
    },
    { "jdblinemap.description", "De functionaliteit is gelijk aan -linemap, met die uitzondering dat de Java-bestandsnaam wordt gebruikt en het .sqlj-bestand over het .java-bestand wordt gekopieerd. Op deze manier kan JDB worden gebruikt op de instrumentklassen."
    },
    { "checksource.range", "Boole-waarde (ja,nee, waar,niet waar, aan,uit, 1,0)"
    },
    { "checksource.description", "Schakelt de controle van bronbestanden (.sqlj en .java) bij het herleiden van typen in of uit."
    },
    { "checkfilename.range", "Boole-waarde (ja,nee, waar,niet waar, aan,uit, 1,0)"
    },
    { "checkfilename.description", "Schakelt in of uit dat wordt geverifieerd of de naam van het bronbestand van een publieke klasse overeenkomt met de naam van de Java-klasse."
    },
    { "codegen.range",    "iso, oracle of een Java-klassennaam"
    },
    { "codegen.description", "Benaming van een codegenerator. De naam ansi is synoniem met iso. Dit kan ook een naam van een Java-klasse zijn die sqlj.framework.codegen.CodeGeneratorFactory implementeert. Wordt gebruikt voor het genereren van .java- en .ser-bestanden van .sqlj-code."
    },
    { "parse.range",      "alleen online, alleen offline, beide, geen of naam van een Java-klasse"
    },
    { "parse.description", "Benaming van het SQL-ontleedmechanisme. De Java-klassennaam kan een naam zijn van een Java-klasse die sqlj.framework.checker.SimpleChecker implementeert en een nulargumentconstructor heeft. Wordt gebruikt om SQL-statements te ontleden die zijn ingesloten in SQLJ-programma's."
    },
    { "bind-by-identifier.range", "Boole-waarde (ja,nee, waar,niet waar, aan,uit, 1,0)"
    },
    { "bind-by-identifier.description", "Wanneer deze optie op waar is ingesteld, worden meerdere instanties van dezelfde hostvariabele in het SQL-statement als een enkele parameter herkend en verwerkt. In het andere geval worden meerdere instanties van dezelfde hostvariabele als verschillende parameters beschouwd."
    },
    { "explain.range",    "Boole-waarde (ja,nee, waar,niet waar, aan,uit, 1,0)"
    },
    { "explain.description", "Schakelt de uitleg van de oorzaak/actie bij foutmeldingen in of uit."
    },
    { "ser2class.range",  "Boole-waarde (ja,nee, waar,niet waar, aan,uit, 1,0)"
    },
    { "ser2class.description", "Schakelt de conversie van geserialiseerde profielen in klassebestanden in of uit. Dit kan nodig zijn om SQLJ-programmabestanden in bepaalde browsers te kunnen starten."
    },
    { "encoding.range",   "Java-coderingen"
    },
    { "encoding.description", "Specificeert de invoer- en uitvoercodering van bronbestanden. Als deze optie niet wordt opgegeven, wordt het bestand gecodeerd met de systeemeigenschap \"file.encoding\"."
    },
    { "d.range",          "directory"
    },
    { "d.description",    "Directory waar gegenereerde *.ser-bestanden worden geplaatst. Deze optie wordt ook doorgegeven aan de Java-compileerprogramma."
    },
    { "compiler-executable.range", "bestandsnaam"
    },
    { "compiler-executable.description", "Naam van het programmabestand van de Java-compileerprogramma."
    },
    { "compiler-encoding-flag.range", "Boole-waarde (ja,nee, waar,niet waar, aan,uit, 1,0)"
    },
    { "compiler-encoding-flag.description", "Geeft op of de Java-compileerprogramma de vlag -encoding wel of niet begrijpt."
    },
    { "compiler-pipe-output-flag.range", "Boole-waarde (ja,nee, waar,niet waar, aan,uit, 1,0)"
    },
    { "compiler-pipe-output-flag.description", "Geeft op of de Java-compileerprogramma de systeemeigenschap javac.pipe.output wel of niet begrijpt."
    },
    { "compiler-output-file.range",    "bestandsnaam"
    },
    { "compiler-output-file.description", "Naam van het bestand waarin de uitvoer van de Java-compileerprogramma wordt geplaatst. Als er geen bestand is opgegeven, wordt de uitvoer op stdout verwacht."
    },
    { "default-customizer.range",  "Java-klassennaam"
    },
    { "default-customizer.description", "Naam van optie voor het aanpassen van profielen die standaard wordt gebruikt."
    },
    { "outline.range",  "true, false, category-name"
    },
    { "outline.description", "Hiermee wordt aangegeven dat de outline-SQL moet worden gegenereerd als onderdeel van de vertaling als deze optie is ingesteld op 'true' of 'category-name'. Als de optie is ingesteld op 'true', wordt ervan uitgegaan dat de categorie de standaardwaarde heeft."
    },
    { "outlineprefix.range",  "none, prefix-name"
    },
    { "outlineprefix.description", "Hiermee wordt het prefix opgegeven dat moet worden ingesteld voor de outline-naam. Als deze optie is ingesteld op 'none', wordt een door de server gegenereerde outline-naam gebruikt. Als er meerdere sqlj-bestanden worden vertaald met de optie -outlineprefix, moet een door komma's gescheiden outlineprefix worden ingesteld voor elk sqlj-bstand. Deze optie kan alleen worden ingesteld als de optie -outline is ingesteld op 'true' of 'category-name'."
    },    { "runoutline.range",  "true, false"
    },
    { "runoutline.description", "Hiermee wordt aangegeven of de gegenereerde CREATE OUTLINE-statements moeten worden uitgevoerd als onderdeel van de vertaling. Deze optie kan alleen worden ingesteld als de optie -outline is ingesteld op 'true' of 'category-name'."
    },
    { "plan_baseline.range",  "true, false, baseline-name"
    },
    { "plan_baseline.description", "Hiermee wordt aangegeven of het SQL-bestand moet worden gegenereerd voor het maken van een planbasislijn als onderdeel van de vertaling als deze optie is ingesteld op 'true', 'false' of  de planbasislijnnaam. Als de optie op 'true' of standaard is ingesteld, wordt de planbasislijnnaam op de standaardwaarde ingesteld."
    },
    { "plan_prefix.range", "none, plan-prefix"
    },
    { "plan_prefix.description", "Hiermee wordt het planprefix opgegeven dat moet worden gebruikt voor de plannaam. Als u geen waarde opgeeft voor deze optie of als u de waarde 'none' opgeeft, dat ook de standaardwaarde is, wordt de plannaam door SQLJ gegenereerd."
    },
    { "plan_run.range",    "true, false"
    },
    { "plan_run.description", "Hiermee wordt aangegeven of het SQL-bestand dat als onderdeel van een vertaling wordt gegenereerd, ook moet worden uitgevoerd."
    },
    { "plan_fixed.range", "true, false"
    },
    { "plan_fixed.description", "Hiermee wordt aangegeven of de gegenereerde plannen vast moeten zijn."
    },
    { "plan_enable.range", "true, false"
    },
    { "plan_enabled.description", "Hiermee wordt aangegeven of de gegenereerde plannen actief moeten zijn."
    }
  };

  /**
   * ListResourceBundle calls this lazily, at most once per bundle instance, and copies every row
   * into a hash map before answering handleGetObject or getKeys. Add, remove or rename an entry by
   * editing the table itself, not this method.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself rather than a copy, so every instance of this class
    // shares one table. A caller that writes into the returned array changes what any instance
    // still to be loaded will read.
    return contents;
  }
}
