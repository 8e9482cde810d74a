/*
 * Supplies Polish texts for the diagnostics of the SQLJ Oracle checker, as a ListResourceBundle
 * keyed by short message ids such as "o3". A base id holds a message pattern with numbered {n}
 * slots. Optional sibling keys, formed by appending "@args", "@cause" or "@action" to the id, hold
 * the slot labels, an explanation and a suggested remedy. The only behaviour is getContents
 * handing the static table to ListResourceBundle, which indexes it and answers each later lookup.
 * Ids skip numbers and not every id has every suffix (o4 has no "@action"), so a lookup of an
 * absent key falls to the parent bundle chain.
 */
package oracle.sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Polish locale by the "_pl" suffix on the base
 * name. Any key missing here is searched for in the parent bundle for that base name, and if no
 * bundle in the chain has it, getObject or getString throws MissingResourceException. The implicit
 * public no-argument constructor is what lets getBundle instantiate the class reflectively.
 */
public class OracleErrorsText_pl extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it loads its keys, copying each pair into its own lookup
     * map, so the table is read at that point rather than on every getObject call. Every row must
     * be a two-element pair with a non-null String key and a non-null value, or that loading fails
     * with an exception before any message can be fetched. Keys must also be unique, since a
     * repeated key would keep only one of its values in the map.
     */
    public Object[][] getContents() { return contents; }

     static final Object[][] contents =
    {
        //---------------- Translatable messages begin ------------------

        //------------------------ Oracle checker messages --------------

        {"o1" ,
         "[zmienna macierzysta #{0}]"
        },

        // Default arguments of stored procedures and functions require SYS.SQLJUTL
        {"o2" ,
         "Nie mo\u017cna ustali\u0107 domy\u015blnych argument\u00f3w dla sk\u0142adowanych procedur i funkcji. By\u0107 mo\u017ce trzeba zainstalowa\u0107 SYS.SQLJUTL."},

        {"o2@cause",
         "SQLJ nie mo\u017ce znale\u017a\u0107 funkcji zadeklarowanych w pakiecie <-code>SYS.SQLJUTL</code>."},

        {"o2@action",
         "Prosz\u0119 odnale\u017a\u0107 plik SQL <-var>[Katalog podstawowy Oracle]</var><-code>/sqlj/lib/sqljutl.sql</code> i uruchomi\u0107 go. Alternatywnie, je\u015bli sk\u0142adowane procedury i funkcje nie u\u017cywaj\u0105 argument\u00f3w domy\u015blnych, mo\u017cna ten komunikat zignorowa\u0107."},

        // Error trying to determine signature
        {"o3" ,
         "B\u0142\u0105d bazy danych podczas wyszukiwania sygnatury dla sk\u0142adowanej procedury lub funkcji {0}: {1}"
        },

        {"o3@args",
         new String[]{"nazwa", "wiadomo\u015b\u0107"}
        },

        {"o3@cause",
         "Wyst\u0105pi\u0142 b\u0142\u0105d, gdy SQLJ pr\u00f3bowa\u0142 ustali\u0107 obecno\u015b\u0107 i sygnatur\u0119 funkcji lub procedury {0}."
        },

        {"o3@action",
         "Jako obej\u015bcie mo\u017cna przet\u0142umaczy\u0107 program SQLJ w trybie offline."
        },

        {"o4" ,
         "Zwracany typ {0} nie jest obs\u0142ugiwany w Oracle SQL."
        },

        {"o4@args",
         new String[]{"typ"}
        },

        {"o4@cause",
         "Typ Javy {0} nie mo\u017ce by\u0107 zwr\u00f3cony przez instrukcj\u0119 SQL."
        },

        {"o5" ,
         "Nie mo\u017cna przeprowadzi\u0107 analizy instrukcji SQL w trybie online. Nie mo\u017cna ustali\u0107 typ\u00f3w SQL dla {0} element\u00f3w hosta:"
        },

        {"o5@args",
         new String[]{"liczba"}
        },

        {"o5@cause",
         "SQLJ ustala odpowiedni typ SQL dla ka\u017cdego z wyra\u017ce\u0144 hosta Javy. Te typy SQL s\u0105 wymagane do sprawdzania instrukcji w trybie on-line."
        },

        {"o5@action",
         "Prosz\u0119 u\u017cy\u0107 typ\u00f3w Javy obs\u0142ugiwanych przez Oracle SQL. Komunikat ten  jest tak\u017ce wy\u015bwietlany, gdy s\u0105 u\u017cywane tabele indeksowane skalarnie przez PL/SQL."
        },

        {"o9" ,
         "Nie mo\u017cna przeprowadzi\u0107 sprawdzania typu w trybie online dla elementu hosta o s\u0142abym typie, {0}"
            // A weakly typed host expression, {0}, prevents checking...
         },

        {"o9@args",
         new String[]{" nietypowalne"}
        },

        {"o9@cause",
         "Dla ka\u017cdego z wyra\u017ce\u0144 hosta Javy, SQLJ ustala odpowiedni typ SQL. Te typy SQL s\u0105 potrzebne do sprawdzania instrukcji w trybie online. Je\u015bli s\u0105 u\u017cywane \"s\u0142abe typy\", SQLJ w wielu wypadkach nie mo\u017ce sprawdzi\u0107 instrukcji SQL w trybie online."
        },

        {"o9@action",
         "Prosz\u0119 zast\u0105pi\u0107 s\u0142abe typy typami zdefiniowanymi przez u\u017cytkownika."
        },

        {"o10" ,
         "Niepoprawna implementacja {0} w {1}: {2}"
        },

        {"o10@args",
         new String[]{"Niestandardowa data lub dane SQL",
                      "typ", "wiadomo\u015b\u0107"}
        },

        {"o10@cause",
         "Jest u\u017cywany zdefiniowany przez u\u017cytkownika typ Javy {1}, kt\u00f3ry implementuje interfejs <-code>oracle.sql.CustomDatum</code> lub <-code>java.sql.SQLData</code>. Jednak\u017ce typ ten nie spe\u0142nia wszystkich wymaga\u0144 stawianych typowi zdefiniowanemu przez u\u017cytkownika, jak pokazano w szczeg\u00f3\u0142ach tego komunikatu."
        },

        {"o10@action",
         "Prosz\u0119 rozwi\u0105za\u0107 problem z typem zdefiniowanym przez u\u017cytkownika. Alternatywnie, w celu wygenerowania typu zdefiniowanego przez u\u017cytkownika, mo\u017cna u\u017cy\u0107 narz\u0119dzia <-code>jpub</code>."
        },

        {"o11" ,
         "nie jest klas\u0105 publicznie dost\u0119pn\u0105"
        },

        {"o12" ,
         // brakuje metody zwracaj\u0105cej XXX w niestandardowym typie danych
         "brakuje metody fabryki {0}"
        },

        {"o13" ,
         "Nie mo\u017cna ustali\u0107 warto\u015bci {0}"
        },

        {"o14" ,
         "brakuje kodu typu SQL {0}"
        },

        {"o15" ,
         "brakuje nazwy SQL {0}"
        },

        {"o16" ,
         "niepo\u017c\u0105dana nazwa typu podstawowego SQL {0}"
        },

        {"o17" ,
         "brakuje nazwy typu podstawowego SQL {0}"
        },

        {"o18" ,
         "niepo\u017c\u0105dana nazwa SQL {0}"
        },

        {"o19" ,
         "niedozwolony kod typu SQL {0}"
        },

        // Stream column is not allowed in SELECT INTO statement
        {"o20" ,
         "Kolumna strumieniowa {0} #{1} nie jest dozwolona w instrukcji SELECT INTO."
        },

        {"o20@args",
         new String[]{"nazwa", "poz"}
        },

        {"o20@cause",
         "W instrukcji SELECT INTO nie mo\u017cna u\u017cywa\u0107 typ\u00f3w strumieniowych, takich jak <-code>sqlj.runtime.AsciiStream</code>."
        },

        {"o20@action",
         "W wypadku jednej kolumny strumieniowej mo\u017cna u\u017cy\u0107 iteratora pozycyjnego i umie\u015bci\u0107 kolumn\u0119 strumieniow\u0105 na ko\u0144cu. Alternatywnie mo\u017cna u\u017cy\u0107 nazwanego iteratora, upewniaj\u0105c si\u0119, \u017ce dost\u0119p do kolumny strumieniowych (i innych kolumn) jest uzyskiwany w odpowiedniej kolejno\u015bci."
        },

        // For pos ittr, stream col must be last col in SELECT list.
        {"o21" ,
         "Kolumna {0} #{1} spowoduje utrat\u0119 kolumny {2} #{3}. Je\u015bli wyst\u0119puje jedna kolumna strumieniowa, prosz\u0119 jej u\u017cy\u0107 na ko\u0144cu listy SELECT."
        },

        {"o21@args",
         new String[]{"nazwa1", "poz1", "nazwa2", "poz2"}
        },

        {"o21@cause",
         "W iteratorze pozycyjnym mo\u017ce wyst\u0119powa\u0107 tylko jedna kolumna strumieniowa i musi by\u0107 ona w nim ostatni\u0105."
        },

        {"o21@action",
         "Prosz\u0119 przenie\u015b\u0107 kolumn\u0119 strumieniow\u0105 na ostatni\u0105 pozycj\u0119 w iteratorze. Je\u015bli wyst\u0119puje wi\u0119cej ni\u017c jedna kolumna strumieniowa, to mo\u017cna u\u017cy\u0107 nazwanego iteratora, zapewniaj\u0105c, \u017ce dost\u0119p do kolumn strumieniowych (i innych kolumn) jest uzyskiwany w odpowiedniej kolejno\u015bci."
        },

        {"o22",
         // U\u017cywany jest Oracle JDBC, ale nie jest to po\u0142\u0105czony Oracle.
         "Jest u\u017cywany program obs\u0142ugi Oracle JDBC, lecz po\u0142\u0105czenie jest nawi\u0105zywane z baz\u0105 danych inn\u0105 ni\u017c Oracle. SQLJ wykona og\u00f3lne sprawdzenie SQL przez JDBC."
        },

        {"o22@cause",
         "Ta wersja SQLJ nie rozpoznaje bazy danych, z kt\u00f3r\u0105 jest nawi\u0105zywane po\u0142\u0105czenie."
        },

        {"o22@action",
         "Po\u0142\u0105cz z baz\u0105 danych Oracle7 lub Oracle8"
        },

        // Oracle 8i driver but Oracle7
        {"o23",
         "Jest u\u017cywany program obs\u0142ugi Oracle 8.1 JDBC, lecz po\u0142\u0105czenie jest nawi\u0105zywane z baz\u0105 danych  Oracle7. SQLJ wykona sprawdzenie SQL w\u0142a\u015bciwe dla Oracle7."
        },

        {"o23@cause",
         "T\u0142umaczenie przy po\u0142\u0105czeniu online b\u0119dzie ograniczone do funkcji bazy danych, z kt\u00f3r\u0105 jest nawi\u0105zane po\u0142\u0105czenie."
         // Translation at Online Connection Time is restricted to
         // the functionality of the database being connected to.
        },

        {"o23@action",
         "Je\u015bli jest u\u017cywany program obs\u0142ugi Oracle 8.1 JDBC, lecz trzeba si\u0119 po\u0142\u0105czy\u0107 z bazami danych Oracle7, mo\u017cna w spos\u00f3b jawny u\u017cy\u0107 <-code>oracle.sqlj.checker.Oracle8To7OfflineChecker</code> lub <-code>oracle.sqlj.checker.Oracle8To7JdbcChecker</code>, zapewniaj\u0105c - odpowiednio - sprawdzanie w trybie offline lub online."
        },

        // Oracle 8i driver but other jdbc connection
        {"o24",
         "Jest u\u017cywany program obs\u0142ugi Oracle 8.1 JDBC, lecz po\u0142\u0105czenie jest nawi\u0105zywane z baz\u0105 danych Oracle8 lub Oracle7. SQLJ wykona og\u00f3lne sprawdzenie SQL przez JDBC."
        },

        {"o24@cause",
         "Ta wersja SQLJ nie rozpoznaje bazy danych, z kt\u00f3r\u0105 jest nawi\u0105zywane po\u0142\u0105czenie."
        },

        {"o24@action",
         "Po\u0142\u0105cz z baz\u0105 danych Oracle7 lub Oracle8."
        },

        // Oracle 8.0 driver but Oracle 7
        {"o25",
         // U\u017cywany jest Oracle 8.0 JDBC, ale bazy Oracle 7 s\u0105 po\u0142\u0105czone.
         "Jest u\u017cywany program obs\u0142ugi Oracle 8.0 JDBC, lecz po\u0142\u0105czenie jest nawi\u0105zywane z baz\u0105 danych  Oracle7. SQLJ wykona sprawdzenie SQL w\u0142a\u015bciwe dla Oracle7."
        },

        {"o25@cause",
         "T\u0142umaczenie przy po\u0142\u0105czeniu online b\u0119dzie ograniczone do funkcji bazy danych, z kt\u00f3r\u0105 jest nawi\u0105zane po\u0142\u0105czenie."
         // Translation at Online Connection Time is restricted to
         // the functionality of the database being connected to.
        },

        {"o25@action",
         "Je\u015bli jest u\u017cywany program obs\u0142ugi Oracle 8.0 JDBC, lecz trzeba si\u0119 po\u0142\u0105czy\u0107 z bazami danych Oracle7, mo\u017cna w spos\u00f3b jawny u\u017cy\u0107 <-code>oracle.sqlj.checker.Oracle7OfflineChecker</code> lub <-code>oracle.sqlj.checker.Oracle7JdbcChecker</code>, zapewniaj\u0105c - odpowiednio - sprawdzanie w trybie offline lub online."
        },

        // Non-Oracle JDBC driver used for the database connection
        {"o26",
         "Do nawi\u0105zania po\u0142\u0105czenia z baz\u0105 danych jest u\u017cywany program obs\u0142ugi JDBC inny ni\u017c Oracle. Zostanie wykonane tylko og\u00f3lne sprawdzenie JDBC."
        },

        {"o26@cause",
         // Aby skutecznie wykona\u0107 typecheck, sterownik Oracle JDBC jest wymagany
         "Do przeprowadzenia sprawdzenia w\u0142a\u015bciwego dla Oracle jest potrzebny program obs\u0142ugi Oracle JDBC."
        },

        {"o27" ,
         // [Using SQL context checker: {0} ]
         "[U\u017cycie obiektu sprawdzaj\u0105cego SQL: {0} ]"
        },

        {"o28" ,
         "Klasa Javy {0} we wpisie \"{1}\" musi implementowa\u0107 {2}" // interfejs
        },
        {"o28@args",
         new String[]{"nazwa_klasy", "wpis", "interfejs"}
        },
        {"o28@cause",
         "Instancje obiekt\u00f3w Javy, kt\u00f3re s\u0105 odczytywane z bazy danych lub do niej zapisywane, musz\u0105 implementowa\u0107 okre\u015blony interfejs Javy."
        },

        {"o29" ,
         "We wpisie \"{0}\" trzeba poda\u0107 STRUCT lub JAVA_OBJECT" // wpis mapowania
        },
        {"o29@args",
         new String[]{"wpis"}
        },
        {"o29@cause",
         "Typ SQL, na kt\u00f3ry jest mapowana klasa Javy, musi by\u0107 typem strukturalnym (STRUCT xxx) albo typem SQL zdolnym do przechowywania instancji obiekt\u00f3w Javy (JAVA_OBJECT xxx)."
        },

        {"o30" ,
         "Niepoprawny typ Javy dla elementu hosta #{0}: {1}. Oracle SQL nie obs\u0142uguje tego typu."
        },
        {"o30@args",
         new String[]{"pozycja", "nazwa_klasy"}
        },
        {"o30@cause",
         "\u015arodowisko wykonawcze Oracle SQLJ nie obs\u0142uguje zapisywania instancji tego typu do bazy danych."
        },
        {"o30@action",
         "Je\u015bli typem stwarzaj\u0105cym problem jest oracle.sql.STRUCT, oracle.sql.REF lub oracle.sql.ARRAY, to - zamiast typu oracle.XXX - mo\u017cna u\u017cy\u0107 klasy izoluj\u0105cej, generowanej przez JPublisher."
        },

        {"o31" ,
         "Niepoprawny typ Javy {0} we wpisie \"{1}\"." // wpis odwzorowania typ\u00f3w
        },
        {"o31@args",
         new String[]{"nazwa_klasy", "wpis odwzorowania typ\u00f3w"}
        },
        {"o31@cause",
         "Nazwa klasy Javy musi by\u0107 nazw\u0105 poprawnej klasy Javy, kt\u00f3ra wyst\u0119puje w \u015brodowisku Javy."
        },

        // Class error prevents checking
        {"o32" ,
         // Syntax error in class - cannot resolve method XXX()
         "w klasie s\u0105 b\u0142\u0119dy - nie mo\u017cna rozstrzygn\u0105\u0107 metody {0}()." // metoda
        },
        {"o32@args",
         new String[]{"metoda"}
        },
        {"o32@cause",
         "Transakcja SQLJ nie mo\u017ce ustali\u0107, czy klasa Javy poprawnie implementuje interfejs oracle.sql.CustomDatum lub java.sql.SQLData interface. Wynika to z b\u0142\u0119du w klasie Javy."
        },
        {"o32@action",
         "Prosz\u0119 rozwi\u0105za\u0107 problem z klas\u0105 Javy. By\u0107 mo\u017ce warto j\u0105 skompilowa\u0107 osobno, aby uzyska\u0107 informacje o wyst\u0119puj\u0105cych w niej b\u0142\u0119dach."
        },

        // Unable to parse the SQL statement.
        {"o33" ,
         "Niepoprawna sk\u0142adnia SQL w: \n {0}" // string SQL
        },
        {"o34" ,
         "Niepoprawna sk\u0142adnia PL/SQL w: \n {0}" // string PL/SQL
        },

        {"o35",  // -codegen=oracle requires 9.0 or later
         "Opcja -codegen=oracle wymaga Oracle JDBC w wersji 9.0 lub wy\u017cszej oraz biblioteki SQLJ w wersji 9.0 lub wy\u017cszej, runtime11.jar lub runtime12.jar. W zamian zostaje u\u017cyta opcja -codegen=oraclejdbc. Zg\u0142oszono nast\u0119puj\u0105cy problem konfiguracyjny: \n {0}"
        },

        {"o36", // Need Oracle subtype {0} at execution time instead of {1}.
         "Podczas wykonywania jest wymagany podtyp SQL {0} zamiast {1}."
        },

        {"o37", // Need same type map settings in connection context and iterator
         "To ustawienie generowania kodu wymaga, aby kontekst po\u0142\u0105czenia dla tej instrukcji deklarowa\u0142 to samo mapowanie typ\u00f3w WITH (typeMap=\"{0}\"), kt\u00f3re podano w iteratorze {1}, w pozycji {2}."
        },

        {"o38", // Need same type map settings in connection context and iterator
         "To ustawienie generowania kodu wymaga, aby iterator {0} w pozycji {1} deklarowa\u0142 to samo mapowanie typ\u00f3w WITH (typeMap=\"{2}\"), kt\u00f3re podano w kontek\u015bcie po\u0142\u0105czenia {3}."
        },

        {"o39", // Need same type map settings in connection context and iterator
         "To ustawienie generowania kodu wymaga, aby mapowanie typ\u00f3w {0}, kt\u00f3re podano w kontek\u015bcie po\u0142\u0105czenia {1}, oraz mapowanie typ\u00f3w {2}, kt\u00f3re podano w iteratorze {3} w pozycji {4}, by\u0142y identyczne."
        },

        {"o40", // SQL parser not available
         "B\u0141\u0104D: Analizator sk\u0142adni \"{0}\" nie jest dost\u0119pny.{1}"
        },

        {"o41", // Class could not be instantiated
         "B\u0141\u0104D: Nie mo\u017cna utworzy\u0107 instancji klasy. {0}"
        },

        {"o44" ,
         // -codegen=jdbc requires JDBC 8.1.5
         "Opcja -codegen=jdbc wymaga Oracle JDBC w wersji 8.1.5 lub wy\u017cszej oraz biblioteki wykonawczej SQLJ w wersji 9.0.0 lub wy\u017cszej. W zamian zostaje u\u017cyta opcja  -codegen=jdbc. Zg\u0142oszono nast\u0119puj\u0105cy problem konfiguracyjny: {0}"
        },

        {"o45" ,
         "Opcja -codegen=jdbc wymaga \u015brodowiska wykonawczego z SQLJ w wersji 9.0 lub wy\u017cszej. Zg\u0142oszono nast\u0119puj\u0105cy problem konfiguracyjny: {0}"
        },

        {"o46",  // Parslet generation exception
         "Wyj\u0105tek podczas generowania parsletu: {0}"
        },

        {"o48",  // Type determination exception
         "Wyj\u0105tek podczas okre\u015blania typu wyra\u017cenia: {0}"
        },

        {"o49",
         "Serializowalny typ {0} albo musi by\u0107 podany w mapowaniu typ\u00f3w, albo musi zawiera\u0107 pole _SQL_TYPECODE o warto\u015bci OracleTypes.RAW lub OracleTypes.BLOB."
        },

        {"o50",
         // Could not establish custom datum value for {0}
         "Nie mo\u017cna ustali\u0107 warto\u015bci niestandardowych danych dla {0}"
        },

        {"o51",
         "Typ SQLData {0} albo musi by\u0107 podany w mapowaniu typ\u00f3w, albo musi zawiera\u0107 pole _SQL_NAME."
        },

        {"o53",
         "Podpowied\u017a /*[nn]*/ maksymalna d\u0142ugo\u015b\u0107 tabeli jest wymagana po elemencie hosta #{0}. Maksymalna d\u0142ugo\u015b\u0107 musi by\u0107 podana dla tabel indeksowanych przez PL/SQL z trybem OUT lub INOUT."
        },

        {"o54",
         "Typ {0} nie jest obs\u0142ugiwany."
        },

        {"o55",
         "Nie wiadomo, jak ustawi\u0107 "
        },

        {"o56",
         "Nie wiadomo, jak uzyska\u0107 "
        },

        {"o57" ,
         "NIEOCZEKIWANY B\u0141\u0104D SK\u0141ADNI SQL w \"{0}\": {1}"
        },

        {"o58" ,
         "Podpowied\u017a o rozmiarze elementu /*({0})*/ zosta\u0142a zignorowana dla elementu hosta #{1} {2}[]. Rozmiary element\u00f3w mog\u0105 by\u0107 podawane tylko dla tabel indeksowanych przez PL/SQL, zawieraj\u0105cych typy znakowe."
        },

        {"o59", // -codegen=oracle incompatible with "runtime-nonoracle.jar"
         "To \u015brodowisko wykonawcze SQLJ, runtime-nonoracle.jar, nie obs\u0142uguje ustawienia \"-codegen=oracle\". W zamian prosz\u0119 u\u017cy\u0107 \"-codegen=iso\". Raportowany jest nast\u0119puj\u0105cy b\u0142\u0105d:\n{0}"
        },

        {"o60",
         "To ustawienie -codegen (lub domy\u015blne ustawienie -codegen) wymaga sterownika JDBC z Oracle 9.0.1 lub wersji nowszej. Prosz\u0119 uwzgl\u0119dni\u0107 taki program obs\u0142ugi Oracle JDBC w \u015bcie\u017cce klas (classpath) lub w zamian u\u017cy\u0107 \"-codegen=iso\". Raportowany jest nast\u0119puj\u0105cy b\u0142\u0105d:\n{0}"
        }

        //---------------- Translatable messages end ------------------

    };

}
