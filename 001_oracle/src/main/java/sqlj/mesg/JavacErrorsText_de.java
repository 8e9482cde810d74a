/*
 * Supplies the German texts for numbered translator and compiler diagnostics as a
 * ListResourceBundle, which ResourceBundle.getBundle matches to a German locale by the _de suffix
 * of the class name. Each diagnostic is keyed by a base id such as "m5". Optional siblings are
 * formed by appending "@cause", "@action" or "@args". The first three suffixes hold Strings, while
 * "@args" holds a String array that labels, in order, the numbered {n} placeholders of the base
 * message. Some ids, such as m12, m45, m49 and every id from m60 on, carry only the base text, so
 * lookups of their siblings fall through to whatever parent bundle the lookup chain supplies.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

// localized strings
public class JavacErrorsText_de extends ListResourceBundle
{
  /**
   * Hands ListResourceBundle the shared static table by reference, with no copy, and
   * ListResourceBundle reads it to build its key-to-value lookup. Because the returned array is
   * the same object as the field, a change to an element by any caller is seen by every later
   * lookup. Each row must be a two-element pair whose first element is a String key.
   * ListResourceBundle rejects a null key or value with a NullPointerException when it builds the
   * lookup.
   */
  public Object[][] getContents() { return contents; }
  
  static final Object[][] contents =
  {
    { "m4", "#sql-Konstrukt an falscher Stelle -- keine Class-Deklaration." },
    { "m4@cause",
        "Eine ausführbare SQLJ-Anweisung steht an der Stelle, an der eine " +
        "Deklaration erwartet wurde." },
    { "m4@action",
        "Verschieben Sie das #sql-Konstrukt an eine zulässige Stelle." },
    { "m5",
        "Öffentliche Klasse {0} muss in einer Datei namens {1}.sqlj oder " +
        "{2}.java definiert werden" },
    { "m5@cause",
        "Java fordert, dass der Klassenname mit dem Basisnamen der " +
        "Quelldatei übereinstimmt, die die Definition enthält." },
    { "m5@action", "Benennen Sie die Klasse oder Datei um." },
    { "m5@args", new String[] 
        { "Klassenname", "Dateiname", "Dateiname" } },
    { "m10", "Ein Nicht-Arraytyp kann nicht indexiert werden." },
    { "m10@cause", 
        "Nur Arraytypen können als Basis-Operand des Arrayzugriffsoperators " +
        "(\"[]\") verwendet werden." },
    { "m10@action", "Prüfen Sie den Typ des Basis-Operanden." },
    { "m11", "Mehrdeutiger Konstruktor-Aufruf." },
    { "m11@cause",
        "Mehr als eine Konstruktor-Deklaration stimmt nach " +
        "Standard-Konvertierungen mit den Argumenten überein." },
    { "m11@action",
        "Geben Sie mit der expliziten Konvertierung an, welche " +
        "Konstruktor-Argumenttypen verwendet werden sollen." },
    { "m12", "Mehrdeutiger Feldzugriff." },
    { "m13", "Mehrdeutiger Methodenaufruf." },
    { "m13@cause",
        "Mehr als eine überladene Methodendeklaration stimmt nach " +
        "Standard-Konvertierungen mit den Argumenten überein." },
    { "m13@action",
        "Geben Sie mit der expliziten Konvertierung an, welche " +
        "Methoden-Argumenttypen verwendet werden sollen." },
    { "m14", "Arithmetischer Ausdruck erfordert numerische Operanden." },
    { "m14@cause",
        "Sowohl die linke als auch die rechte Seite eines arithmetischen " +
        "Vorgangs müssen numerisch sein." },
    { "m14@action", "Korrigieren Sie die Operandentypen." },
    { "m15", "Arrayindex muss numerischen Typ aufweisen." },
    { "m15@cause", 
        "Arrayobjekte können nur mit einem numerischen Index indexiert " +
        "werden." },
    { "m15@action", "Korrigieren Sie den Typ des Indexoperanden." },
    { "m16",
        "Operator für Typkonvertierung erfordert nicht annullierten " +
        "Operanden." },
    { "m16@cause",
        "Ein annullierter Typ kann nicht in einen konkreten Typ konvertiert " +
        "werden." },
    { "m16@action",
        "Korrigieren Sie den Typ des Operanden, oder entfernen Sie den " +
        "Konvertierungsvorgang insgesamt." },
    { "m17", "Operandentypen von Gleichheits-Operator müssen übereinstimmen." },
    { "m17@cause",
        "Gleichheits-Operator kann nur Objekte vergleichen, die beide den " +
        "Booleschen oder numerischen Typ aufweisen, oder Objekttypen, von " +
        "denen mindestens einer dem anderen zugewiesen werden kann." },
    { "m17@action", "Prüfen Sie die Typen von Operanden für den " +
        "Gleichheits-Operator." },
    { "m18", "Bitweiser Operator erfordert Boolean-Operanden oder numerische " +
        "Operanden." },
    { "m18@cause",
        "Bitweiser Operator kann nur mit Objekten verwendet werden, die " +
        "beide vom Typ Boolean oder numerisch sind. Ein bitweiser Vorgang " +
        "zwischen zwei Objekten unterschiedlicher Kategorien verläuft " +
        "nicht erfolgreich." },
    { "m18@action", "Prüfen Sie die Typen von Operanden." },
    { "m19", "Boolean-Operator erfordert Boolean-Operanden." },
    { "m19@cause",
        "Boolean-Operatoren können nur mit Boolean-Argumenten verwendet " +
        "werden." },
    { "m19@action", "Prüfen Sie die Typen von Operanden." },
    { "m20", "Vergleichsoperator erfordert numerische Operanden." },
    { "m20@cause",
        "In einem Vorgang, in dem Größen verglichen werden, sind nur " +
        "numerische Werte relevant." },
    { "m20@action", "Prüfen Sie die Typen von Operanden." },
    { "m21", "Komplementäroperator erfordert Integraloperand." },
    { "m21@cause", "Nur ein Integralwert kann bitweise komplementiert werden." },
    { "m21@action", "Prüfen Sie die Typen von Operanden." },
    { "m22", "Bedingter Ausdruck erfordert Boolean-Wert als ersten " +
        "Operanden." },
    { "m22@cause",
        "Bedingter Ausdruck bestimmt anhand des ersten Operanden, welcher " +
        "der beiden anderen ausgeführt werden soll. Deshalb muss der " +
        "erste Operand einen Booleschen Typ aufweisen." },
    { "m22@action", "Prüfen Sie den Typ des ersten Operanden." },
    { "m23", "Ergebnistypen von bedingtem Ausdruck müssen übereinstimmen." },
    { "m23@cause",
        "Der Wert des bedingten Ausdrucks entspricht dem zweiten oder " +
        "dritten Operanden, die beide den Booleschen oder numerischen Typ " +
        "bzw. Objekttypen aufweisen müssen, von denen mindestens einer " +
        "dem anderen zugewiesen werden kann. " },
    { "m23@action", "Prüfen Sie die Typen von Operanden." },
    { "m24", "Konstruktor nicht gefunden." },
    { "m24@cause", "Der aufgerufene Konstruktor ist nicht vorhanden." },
    { "m24@action", 
        "Prüfen Sie die Konstruktorargumente, oder fügen Sie einen " +
        "Konstruktor mit den gewünschten Argumenten hinzu." },
    { "m25", "Kein Zugriff auf Feld." },
    { "m25@cause", "Diese Klasse kann nicht auf das Feld zugreifen." },
    { "m25@action",
        "Prüfen Sie, ob die Zugriffsberechtigungen des Feldes richtig festgelegt " +
        "sind." },
    { "m26", "Inkrementieren/Dekrementieren von Operator erfordert numerischen " + 
        "Operanden." },
    { "m26@cause",
        "Das Inkrementieren und Dekrementieren von Operatoren kann nur mit " +
        "ganzzahligen Werten vorgenommen werden." },
    { "m26@action", "Prüfen Sie den Typ des Operanden." },
    { "m27", "Instanceof-Operator erfordert einen Objektreferenz-Operanden." }, 
    { "m27@cause", "Instanceof-Operator kann nur mit Objekten verwendet " +
        "werden." },
    { "m27@action", "Prüfen Sie den Typ des Operanden." },
    { "m28", "Konvertierung mit ungültigem Typ" },
    { "m28@cause", "Ein Objekt kann nicht in den angegebenen Typ konvertiert " +
        "werden." },
    { "m28@action", "Prüfen Sie den Typ des Operanden." },
    { "m29", "Kein Zugriff auf Methode." },
    { "m29@cause", "Diese Klasse kann nicht auf die Methode zugreifen." },
    { "m29@action", "Prüfen Sie, ob die Zugriffsberechtigungen der " +
        "Methode richtig festgelegt sind." },
    { "m30", "Methode nicht gefunden." },
    { "m30@cause", "Die Methode ist nicht vorhanden." },
    { "m30@action",
        "Prüfen Sie die Methodenargumente, oder fügen Sie eine überladene " +
        "Methode mit den gewünschten Argumenten hinzu. " },
    { "m31", "Name \"{0}\" kann nicht als ID verwendet werden." },
    { "m31@cause",
        "Die Zeichenfolge \"{0}\" kann nicht als ID verwendet werden, " +
        "weil sie ein anderes Sprachelement darstellt (z.B. Operator, " +
        "Satzzeichen, Kontrollstruktur usw.)." },
    { "m31@action", "Verwenden Sie einen anderen Namen für die ID." },
    { "m31@args", new String[] { "Ungültige ID" } },
    { "m32", "Negationsoperator erfordert Boolean-Operanden." },
    { "m32@cause",
        "Negationsoperator kann nur mit einem Boolean-Operanden " +
        "verwendet werden." },
    { "m32@action", "Prüfen Sie den Typ des Operanden." },
    { "m33", "Shift-Operator erfordert Integraloperanden." },
    { "m33@cause",
        "Shift-Operator kann nur mit numerischen Operanden arbeiten." },
    { "m33@action", "Prüfen Sie die Typen von Operanden." },
    { "m34", "Vorzeichen-Operator erfordert numerischen Operanden." },
    { "m34@cause",
        "Vorzeichen-Operator kann nur mit einem numerischen Operanden " +
        "verwendet werden." },
    { "m34@action", "Prüfen Sie den Typ des Operanden." },
    { "m35", "Unerwartetes Token \"{0}\" in Java-Anweisung." },
    { "m35@cause", "Java-Anweisung darf kein Token \"{0}\" an der Position " +
        "aufweisen, an der es im Quellcode steht." },
    { "m35@action", "Prüfen Sie die Syntax der Anweisung." },
    { "m35@args", new String[] { "Unerwartetes Token" } },
    { "m36", "Unbekannte ID \"{0}\"." },
    { "m36@cause", "Die ID \"{0}\" wurde nicht definiert." },
    { "m36@action",
        "Prüfen Sie die ID auf Tippfehler, und/oder stellen Sie sicher, " +
        "dass er definiert wurde." },
    { "m36@args", new String[] { "Unbekannte ID" } },
    { "m37", "Unbekannter ID." },
    { "m37@cause", "Die ID wurde nicht definiert." },
    { "m37@action",
        "Prüfen Sie die ID auf Tippfehler, und/oder stellen Sie sicher, " +
        "dass er definiert wurde." },
    { "m38", "Unbekannter Zieltyp in Konvertierungsausdruck." },
    { "m38@cause", "Der Zieltyp des Konvertierungsvorgangs wurde nicht definiert." },
    { "m38@action", "Prüfen Sie den Typnamen, und/oder stellen Sie sicher, " +
        "dass er definiert wurde." },
    { "m39", "ID kann nicht aufgelöst werden, weil die umschließende Klasse Fehler " +
        "hat." },
    { "m39@cause", "Klasse, die Fehler enthält, kann nicht in " +
        "Namensauflösung verwendet werden, weil Zugriffsrechte nur vollständigen Klassen " +
        "zugewiesen werden können." },
    { "m39@action", "Korrigieren Sie die umschließende Klasse, achten Sie auf die " +
        "richtige Schreibweise von Basistypen, Feldtypen, Methoden-Argumenttypen " +
        "und Methoden-Rückgabetypen. Stellen Sie außerdem sicher, " + 
        "dass externe Klassen, die nur mit ihrem Basisnamen referenziert werden, " +
        "importiert wurden." },
    { "m40", "Initialisierungslisten sind in Bind-Ausdrücken nicht zulässig." },
    { "m40@cause", "Hostausdrücke dürfen keine Initialisierungslisten enthalten." },
    { "m40@action", "Verschieben Sie den Ausdruck, der Initialisierungslisten verwendet, " +
        "an eine Stelle außerhalb der #sql-Anweisung, und speichern Sie " +
        "deren Wert in einer temporären Variablen mit dem richtigen Typ. " +
        "Danach verwenden Sie diese temporäre Variable stattdessen " +
        "in dem Hostausdruck." },
    { "m41", "Anonyme Klassen sind in Bind-Ausdrücken nicht zulässig." },
    { "m41@cause", "Hostausdrücke dürfen keine anonymen Klassen enthalten." },
    { "m41@action", "Verschieben Sie den Ausdruck, der eine anonyme Klasse " +
        "verwendet, an eine Stelle außerhalb der #sql-Anweisung, und speichern Sie " +
        "den Wert in einer temporären Variablen mit dem richtigen Typ. " +
        "Danach verwenden Sie diese temporäre Variable stattdessen " +
        "in dem Hostausdruck." },
    { "m42", "SQLJ-Deklarationen dürfen nicht innerhalb von Methodenblöcken stehen." },
    { "m42@cause", "Methodenblöcke dürfen keine SQLJ-Deklarationen enthalten." },
    { "m42@action", "Verschieben Sie die SQLJ-Deklaration aus dem Geltungsbereich " +
        "des Methodenblocks in den Klassen- oder Dateigeltungsbereich " +
        "(wobei der deklarierte Typ und alle Referenzen auf den deklarierten " +
        "Typ gegebenenfalls umbenannt werden müssen, " +
        "um Mehrdeutigkeiten zu vermeiden). " },
    { "m43", "Ungültige SQL-Iterator-Deklaration." },
    { "m43@cause", "Eine Instanz eines deklarierten SQLJ-Typs kann nicht vollständig verarbeitet werden, " +
        "weil die Deklaration Fehler oder Mehrdeutigkeiten enthält." },
    { "m43@action", "Prüfen Sie die SQL-Iterator-Deklaration. " +
    "Achten Sie dabei auf die Typen, die in der Liste mit dem Iterator-Spaltentyp angezeigt werden. " +
    "Außerdem müssen diese Typen importiert sein, wenn sie nur mit " +
    "ihrem Basisnamen referenziert werden." },
    { "m44", "Vorzeitiges Dateiende." },
    { "m44@cause", "Die Quelldatei war beendet, bevor die Klassendeklaration abgeschlossen war." },
    { "m44@action", "Prüfen Sie die Quelldatei. Achten Sie dabei auf fehlende Anführungszeichen, " + 
	"richtige Position oder mögliches Fehlen von umschließenden runden, eckigen oder geschweiften " +
	"Klammern, sowie fehlende Begrenzungszeichen für Kommentare. Außerdem muss " +
	"die Quelldatei mindestens eine gültige Java-Klasse enthalten. " },
    { "m45", "unzulässiger Ausdruck" },
    { "m46", "IN-Modus ist bei INTO-Variablen nicht zulässig." },
    { "m46@cause", "INTO-Variablen geben Werte in Java zurück." },
    { "m46@action", "Verwenden Sie stattdessen OUT " +
        "(dies ist der Standardwert, Sie können also die ID insgesamt weglassen)." },
    { "m47", "INOUT-Modus ist bei INTO-Variablen nicht zulässig." },
    { "m47@cause", "INTO-Variablen geben Werte in Java zurück." },
    { "m47@action", "Verwenden Sie stattdessen OUT " +
        "(dies ist der Standardwert, Sie können also die ID insgesamt weglassen)." },
    { "m48", "\"FROM\" im Anschluss an \"SELECT ... INTO ..\" erwartet" },
    { "m48@cause", "Die Syntax der SELECT-Anweisung ist nicht korrekt." },
    { "m48@action", "FROM-Klausel im Anschluss an INTO-Klausel hinzufügen." },
    { "m49", "Blockiertes Token - entfernen und in anderem Slot erneut einfügen" },
    { "m50", "Kommentar nicht abgeschlossen" },
    { "m50@cause",
        "Die Quelldatei wurde mit einem Kommentar beendet, bevor die " +
              "Klassendeklaration abgeschlossen war." },
    { "m50@action",
        "Prüfen Sie die Quelldatei auf ein fehlendes Kommentarbegrenzungszeichen." },
    { "m51", "Unzulässiges Token \"{0}\" wird ignoriert." },
    { "m51@args", new String[] { "Token" } },
    { "m51@cause",
        "Quelldatei enthält eine Folge von Zeichen, die mit keinem Java-Token " +
              "übereinstimmen." },
    { "m51@action",
        "Ändern Sie die Quelldatei, um den Fehler zu beheben, und prüfen " +
              "Sie, ob die Quelldatei einen gültigen Java-Quellcode enthält." },
    { "m52", "Fehlerhaftes oktales Literal \"{0}\"." },
    { "m52@args", new String[] { "Token" } },
    { "m52@cause",
        "Ein numerisches Literal, das mit der Ziffer \"0\" beginnt, wird " +
              "als oktales Literal interpretiert und darf somit die Ziffern \"8\" " +
              "oder \"9\" nicht enthalten." },
    { "m52@action",
        "Ändern Sie das fehlerhafte Literal. Wenn ein oktales Literal gewünscht " +
              "wird, berechnen Sie den Wert erneut in base-8. Wenn ein Dezimalwert " +
              "gewünscht wird, entfernen Sie alle führenden Nullen." },
    { "m53", "Class {0} nicht gefunden." },
    { "m53@args", new String[] { "class name" } },
    { "m53@cause",
        "Das Programm enthielt eine Referenz auf eine Klasse namens {0}. Die " +
              "Klassendefinition wurde in keiner Quelldatei gefunden, die aktuell " +
              "übersetzt wird oder im Classpath vorhanden ist." },
    { "m53@action",
        "Prüfen Sie den Namen der Klasse. Prüfen Sie, ob er im Klassenformat " +
              "im Classpath oder in einer Quelldatei definiert ist, die an das " +
              "Übersetzungsprogramm übergeben wird." },
    { "m54", "Undefinierte Variable: {0}" },
    { "m54@args", new String[] { "Name" } },
    { "m54@cause",
        "Der Name {0} wurde in einem Ausdruck verwendet, entspricht jedoch " +
              "keiner zugänglichen Variablen." },
    { "m54@action", "Prüfen Sie, ob der Name eine zugängliche Variable referenziert." },
    { "m55", "Variable oder Class-Name nicht definiert: {0}" },
    { "m55@args", new String[] { "Name" } },
    { "m55@cause",
        "Der Name {0} wurde in einem Ausdruck verwendet, entspricht jedoch " +
              "keiner zugänglichen Variablen bzw. keinem zugänglichen Klassennamen." },
    { "m55@action",
        "Prüfen Sie, ob der Name eine zugängliche Variable bzw. einen " +
              "zugänglichen Klassennamen referenziert." },
    { "m56", "Variable, Class oder Packagename nicht definiert: {0}" },
    { "m56@args", new String[] { "Name" } },
    { "m56@cause",
        "Der Name {0} wurde in einem Ausdruck verwendet, entspricht jedoch " +
              "keiner zugänglichen Variablen bzw. keinem zugänglichen Klassennamen." },
    { "m56@action",
        "Prüfen Sie, ob der Name eine zugängliche Variable bzw. einen " +
              "zugänglichen Klassennamen referenziert." },
    { "m57", "Keine Variable {0} in Class {1} definiert" },
    { "m57@args", new String[] { "Name", "class name" } },
    { "m57@cause", "Eine Variable namens {0} konnte in Klasse {1} nicht " +
        "gefunden werden." },
    { "m57@action", "Prüfen Sie, ob die Variable vorhanden ist und ob in " +
        "der benannten Klasse auf sie zugegriffen werden kann." },
    { "m60", "Statische Referenz auf Instanzelement nicht möglich: {0}" },
    { "m61", "Statische Referenz auf Instanzmethode nicht möglich: {0}" },
    { "m62", "Inkompatibler Typ für []. Explizite Konvertierung von {0} in " +
        "int erforderlich." },
    { "m63", "Inkompatibler Typ für []. Konvertierung von {0} in int nicht " +
        "möglich." },
    { "m64", "Division durch Null." },
    { "m65", "Statische Referenz auf Instanzelement nicht möglich: {0} in " +
        "Klasse: {1}" },
    { "m80", "Ausdruck kann nicht zugewiesen werden." },
    { "m81", "Superclass {0} von Class {1} nicht gefunden." },
    { "m82", "Interface {0} von Class {1} nicht gefunden." },
    { "m83", "Es wurde ein \"::\"-Begrenzungszeichen oder ein " +
        "schließendes \"}\" erwartet." },
    { "m84", "Es fehlen die beiden Doppelpunkte." }
  };
}
