/*
 * Supplies the German texts of the code generator's error messages as a
 * java.util.ListResourceBundle. A ResourceBundle lookup for the base name
 * sqlj.mesg.CodegenErrorsText with a German locale resolves to this class through its _de suffix.
 * Each message id, such as m1, owns four entries: the message pattern under the bare id, the names
 * of its arguments under id@args, an explanation under id@cause and a remedy under id@action. The
 * only state is the static table, which getContents hands to the bundle machinery. Any key missing
 * here falls back to the parent bundle of the same base name.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates the class by reflection, so it must stay public and keep its
 * implicit public no-argument constructor.
 */
public class CodegenErrorsText_de extends ListResourceBundle
{
  /**
   * Returns the static table itself rather than a copy, so a caller that writes into the returned
   * rows changes the texts for bundles built from it afterwards. ListResourceBundle reads the
   * pairs when it first needs a key, and a null key or value there raises NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  final static Object contents[][] = {

    {"m1" , "Klasse kann nicht als iterator erstellt werden: {0}"},
    {"m1@args" , (new String[]{"Klassenname"})},
    {"m1@cause" , "Die in diesem SQL-Vorgang angeforderte iterator-Klasse {0} enthielt den erwarteten Konstruktor nicht. Dies weist auf einen iterator hin, der von einem nicht-standardmäßigen Übersetzungsprogramm erstellt wurde."},
    {"m1@action" , "Übersetzen Sie die Iterator-Deklaration erneut mit einem Standard-Übersetzungsprogramm."},

    {"m2" , "Klasse implementiert sowohl sqlj.runtime.NamedIterator als auch sqlj.runtime.PositionedIterator: {0}"},
    {"m2@args" , (new String[]{"Klassenname"})},
    {"m2@cause" , "Es konnte nicht festgestellt werden, ob es sich bei der Iteratorklasse {0}, die in diesem SQL-Vorgang verwendet wird, um einen benannten Iterator oder Positions-Iterator handelt.  Dies weist darauf hin, dass der Iterator von einem nicht standardmäßigen Übersetzungsprogramm erstellt wurde oder eine fehlerhafte Schnittstelle in der Klausel <-code>implements</code> enthielt."},
    {"m2@action" , "Prüfen Sie, ob die Klausel <-code>implements</code> der Iterator-Deklaration eine der problematischen Schnittstellen enthält. Übersetzen Sie die Iterator-Deklaration mit einem Standard-Übersetzungsprogramm neu."},

    {"m3" , "Iterator {0} muss sqlj.runtime.NamedIterator oder sqlj.runtime.PositionedIterator implementieren"},
    {"m3@args" , (new String[]{"Klassenname"})},
    {"m3@cause" , "Die Iterator-Klasse {0}, die in diesem SQL-Vorgang verwendet wurde, war weder ein benannter Iterator noch ein Positions-Iterator."},
    {"m3@action" , "Übersetzen Sie die Iterator-Deklaration erneut mit einem Standard-Übersetzungsprogramm."},

    {"m4" , "Dateiname muss ein gültiger Java-ID sein: {0}"},
    {"m4@args" , (new String[]{"Dateiname"})},
    {"m4@cause" , "Der Dateiname ist eine unzulässige Java-ID. SQLJ erstellt zusätzliche Klassen- und Ressourcendefinitionen basierend auf dem Namen der Eingabedatei, sodass der Name als Java-ID geeignet sein muss."},
    {"m4@action" , "Benennen Sie die Datei um, damit sie als Java-ID verwendet werden kann."},

    {"m5" , "Typ von WITH-Klause-Attribut {0} kann nicht bestimmt werden: Zirkelbezug."},
    {"m5@args" , (new String[]{"Name"})},
    {"m5@cause" , "Der Wert des WITH-Klausel-Attributs {0} hat sich direkt oder indirekt selbst referenziert. Der Typ des Attributs kann in diesen Fällen nicht bestimmt werden."},
    {"m5@action" , "Aktualisieren Sie den Wert der WITH-Klausel, damit er sich nicht selbst referenziert."},

    {"m6", "Klasse nicht gefunden: {0}. Das Problem ist wahrscheinlich darauf zurückzuführen, dass Ihr Programm oder die SQLJ-Laufzeit javax.sql.DataSource referenziert."},
    {"m6@args" , (new String[]{"mesg"})},
    {"m6@cause" , "Sie verwenden das WITH-Attribut \"dataSource\" wahrscheinlich in einem Verbindungs-Kontext und/oder einer SQLJ-Laufzeitversion, wie z.B. runtime12ee.zip, die statisch mit javax.sql.DataSource verknüpft ist."},
    {"m6@action" , "Stellen Sie sicher, dass die Packages javax.sql.* und javax.naming.* in Ihrem CLASSPATH enthalten sind. Sie können auch das Attribut \"dataSource\" aus der Deklaration des Verbindungs-Kontexts entfernen und  runtime12ee.zip nicht verwenden."},

    {"m7" , "Iterator-Typ {0} in FETCH nicht zulässig"},
    {"m7@args" , (new String[]{"mesg"})},
    {"m7@cause" , "Sie verwenden einen Ergebnismengen-Iterator in einer FETCH-Anweisung."},
    {"m7@action" , "Verwenden Sie in einer FETCH-Anweisung nur benannte oder positionale Iteratoren"},

    {"m8" , "Code-Generator \"{0}\" nicht verfügbar."},
    {"m8@args" , (new String[]{"mesg"})},
    {"m8@cause" , "Der Standard-Code-Generator oder der über die Option \"-codegen\" angegebene Code-Generator wurde nicht gefunden."},
    {"m8@action" , "Vergewissern Sie sich, dass die Option -codegen auf \"iso\", \"oracle\" oder einen Java-Klassennamen gesetzt ist. Die Java-Klasse muss sqlj.framework.codegen.CodeGenerator implementieren."},

    {"m9" , "Code-Generator \"{0}\" kann nicht aus Klasse {1} instanziiert werden: {2}."},
    {"m9@args" , (new String[]{"Name des Code-Generators", "Java-Klasse", "Nachricht"})},
    {"m9@cause" , "Der Standard-Code-Generator oder der über die Option \"-codegen\" angegebene Code-Generator kann nicht instanziiert werden."},
    {"m9@action" , "Vergewissern Sie sich, dass die Option -codegen auf \"iso\", \"oracle\" oder einen Java-Klassennamen gesetzt ist. Die Java-Klasse ist ein vom Benutzer angegebener Code-Generator, der sqlj.framework.codegen.CodeGenerator implementiert."},

    {"m10" , " Schwerwiegender Fehler beim Laden von CodeGeneratorFactory {0}: {1}"},
    {"m10@args" , (new String[]{"Java-Klasse", "Nachricht"})},
    {"m10@cause" , "Der Standard-Code-Generator oder der über die Option \"-codegen\" angegebene Code-Generator kann nicht geladen werden."},
    {"m10@action" , "Vergewissern Sie sich, dass die Option -codegen auf \"iso\", \"oracle\" oder einen Java-Klassennamen gesetzt ist. Die Java-Klasse ist ein vom Benutzer angegebener Code-Generator, der sqlj.framework.codegen.CodeGenerator implementiert."},

  };
}
