/*
 * Supplies Swedish text for JPublisher's error, warning and usage messages as a fixed table of
 * key/value pairs, served by java.util.ResourceBundle through ListResourceBundle. The _sv suffix
 * follows the ResourceBundle naming rule, so this table is chosen when the Swedish locale is
 * requested for the base name oracle.jpub.mesg.JPubMessagesText. No lookup logic runs here. The
 * bundle machinery calls getContents and indexes the returned pairs by key. A caller then fetches
 * a string by key and, where the string holds {n} placeholders, treats it as a
 * java.text.MessageFormat pattern and fills in arguments.
 */
package oracle.jpub.mesg;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table, since ListResourceBundle needs only
 * getContents. A key that is not found here is looked up in the parent bundles of the locale chain
 * before ResourceBundle.getString gives up with MissingResourceException. Under MessageFormat a
 * single quote starts literal text. That is why entry 155 writes '{'empno NUMBER'}': formatting it
 * prints {empno NUMBER} instead of treating the braces as a placeholder.
 */
public class JPubMessagesText_sv extends ListResourceBundle {

  /**
   * Each inner array is one {key, value} pair, and both parts are Strings, so
   * ResourceBundle.getString can return the value as a String. Keys are matched exactly as
   * written. Numeric keys carry error and warning texts, and keys starting with m carry usage
   * lines and later messages. As a worked case, key 107 formatted with the single argument x gives
   * FEL: Alternativet -methods=x är ogiltigt. Texts joined with + are single compile-time
   * constants, and an embedded \n makes one entry print over several lines. A trailing comma after
   * the value, as in m1167 to m1169, is legal array syntax and still leaves a two-element pair.
   */
  final static Object[][] contents = {
    {"105", "FEL: Metoden \"{0}\" genererades inte eftersom den använder " +
       "en typ som för närvarande inte kan hanteras"},
    {"107", "FEL: Alternativet -methods={0} är ogiltigt"},
    {"108", "FEL: Alternativet -case={0} är ogiltigt"},
    {"109", "FEL: Alternativet -implements={0} är ogiltigt"},
    {"110", "FEL: Alternativet -mapping={0} är ogiltigt"},
    {"112", "FEL: Alternativet -numbertypes={0} är ogiltigt"},
    {"113", "FEL: Alternativet -lobtypes={0} är ogiltigt"},
    {"114", "FEL: Alternativet -builtintypes={0} är ogiltigt"},
    {"117", "FEL: Ingenting genererades för paketet {0} eftersom " +
       "\"-methods=true\" inte har angetts"},
    {"119", "FEL: Alternativet -usertypes={0} är ogiltigt"},
    {"121", "FEL: Kunde inte läsa filen Properties \"{0}\""},
    {"122", "VARNING: Du efterfrågade SQLData-klasser som kanske inte kan flyttas"},
    {"126", "INTERNT FEL: Felmatchat metodindex för typen {0}. " +
       "{1} metoder förväntades men {2} metoder hittades"},
    {"130", "FEL: Uppställningselementtypen {0} hanteras inte"},
    {"131", "SQLException: {0} vid registrering av {1} som JDBC-drivrutin"},
    {"132", "Kunde inte registrera {0} som JDBC-drivrutin"},
    {"150", "Ogiltigt värde för -compatible: {0}. Det måste sättas till ORAData eller CustomDatum."},

    {"151", "Ogiltigt värde för -access: {0}. Det måste sättas till public, protected eller package."},
    {"152", "Varning: Gränssnittet oracle.sql.ORAData hanteras inte av denna " +
      "JDBC-drivrutin. Mappas till oracle.sql.CustomDatum i stället. Använd " +
      "-compatible=CustomDatum för att undvika meddelandet i fortsättningen."
    },
    {"153", "Ogiltigt värde för -context: {0}. Det måste sättas till generated eller till DefaultContext."},
    {"154", "Ogiltigt värde för -gensubclass: {0}. Det måste ställas in på true, false, force eller call-super."},
    {"155", "Ogiltigt format för parameterspecifikation: {0}. Använd formatet: <parameternam> <namn på SQL-typ>, t.ex. :'{'empno NUMBER'}'. "},
    // Usage (help text)
    {"m1092", "   En typspecifikation består av ett till tre kolonseparerade namn."},
    {"m1093", "   Första namnet i SQL-typen som ska översättas."},
    {"m1094", "   Det valfria andra namnet är den motsvarande Java-klassen."},
    {"m1095", "   Det valfria tredje namnet är den klass som genererats av JPub,"},
    {"m1096", "   om det skiljer sig från det andra namnet."},
    {"m1097", "   Exempelvis:"},
    {"m1098", "   -types=SCOTT.PERSON,SCOTT.AUTO:myPackage.myCar:myPackage.car"},
    {"m1099", "   -encoding=<Java-kod för filen -input och genererade filer>"},
    {"m1101", "Starta:"},
    {"m1102", "   jpub <alternativ>"},
    {"m1103", "JPub genererar Java eller SQLJ-källkod för följande SQL-entiteter:"},
    {"m1104", "   objekttyper, samlingstyper och paket."},
    {"m1105", "   Typer och paket som ska bearbetas av JPub kan visas i filen -input"},
    {"m1106", "Följande alternativ krävs: "},
    {"m1107", "   -props=<egenskapsfilen varifrån alternativ laddas>"},
    {"m1108", "   -driver=<JDBC-Driver>"},
    {"m1109", "   -input=<indatafil>"},
    {"m1110", "   -sql=<sql-enhetslista>"},
    {"m1111", "Övriga alternativ:"},
    {"m1112", "   -case=mixed|same|lower|upper"},
    {"m1113", "   -errors=<utdatafil för fel>"},
    {"m1114", "   -implements=customdatum|sqldata"},
    {"m1115", "    (om de genererade klasserna implementerar oracle.sql.CustomDatum eller java.sql.SQLData)"},
    {"m1116", "   -mapping=objectjdbc|oracle|jdbc"},
    {"m1117", "   -dir=<baskatalog för genererade Java-filer>"},
    {"m1118", "   -outtypes=<uttyp-fil>"},
    {"m1119", "   -package=<paketnamn>"},
    {"m1120", "   -omit_schema_names"},
    {"m1121", "   -url=<JDBC-URL>"},
    {"m1122", "   -user=<username>/<password>  (om användarnamnet innehåller '/' eller lösenordet " +
     "innehåller '@', ska -user anges som -user=\"<username>\"/\"<password>\")"},
    {"m1123", "   Innehållet i filen -input kan vara så enkelt som:"},
    {"m1124", "      SQL Person"},
    {"m1125", "      SQL Anställd"},
    {"m1126", "   Typer och paket som ska bearbetas av JPub kan också visas med alternativet -sql"},
    {"m1127", "   -sql=a,b:c,d:e:f är t.ex. ekvivalent med poster i filen -input:"},
    {"m1128", "      SQL a"},
    {"m1129", "      SQL b AS c"},
    {"m1130", "      SQL d GENERATE e AS f"},
    {"m1131", "      (standard: oracle.jdbc.OracleDriver)"},
    {"m1132", "      (standard: jdbc:oracle:oci8:@)"},
    {"m1133", "   -methods=none|named|all|overload|unique\n" +
     "      (standardvärde: all,overload)"},
    {"m1134", "   -builtintypes=jdbc|oracle"},
    {"m1135", "   -lobtypes=oracle|jdbc"},
    {"m1136", "   -numbertypes=objectjdbc|jdbc|bigdecimal|oracle"},
    {"m1137", "   -usertypes=oracle|jdbc"},
    {"m1138", "   Följande alternativ fastställer vilka Java-typer som genereras"},
    {"m1139", "   att återge typer som SQL-användardefinierade, numeriska, LOB och övriga typer:"},
    {"m1150", "   -compatible=ORAData|CustomDatum|8i|9i|10,1|sqlj"},
    {"m1151", "   -access=public|protected|package"},
    {"m1152", "   -context=generated|DefaultContext"},
    {"m1153", "J2T-126, FEL: Typmappningsposten \"{0}:{1}\" är ogiltig. " +
        "Den ska ha formatet:\n" +
        "   \"<PL/SQL-typ>:<Javatyp>:<SQL-måltyp>:<PL/SQL_till_SQL-funktion>:<SQL-_till_PL/SQL-funktion>\""},
    {"m1154", "FEL: Fråga efter användarunderklassen {0}. Samlingstyper får inte åsidosättas av användare."},
    {"m1155", "   -addtypemap=<ogenomskinlig sql-typ>:<java-wrapperklass>"},
    {"m1156", "   -addtypemap=<plsql-typ>:<java>:<sql-typ>:<sql2plsql>:<plsql2sql>"},
    {"m1157", "   -plsqlmap=true|false|always   - styr generering av PL/SQL-wrapper"},
    {"m1158", "   -plsqlfile=<PL/SQL-omslagsskript>[,<PL/SQL-omslagsskript (dropping)>]"},
    {"m1159", "   -plsqlpackage=<paket för genererad PL/SQL-kod>"},
    {"m1159a", "   -proxyclasses=<.jar-filer eller klassnamn> - generera PL/SQL-proxykod"},
    {"m1159b", "   -proxyclasses@server=<Java-paket eller klassnamn> - proxyserverkode"},
    {"m1159c", "   -proxyopts=[static,main(..)|jaxrpc,tabfun,deterministic,noload]  - proxykodsalternativ"},
    {"m1159d", "   -java=<Java-paket eller klassnamn> - skapa wrapper för att anropa Java i databasen"},
    {"m1159e", "   -proxywsdl=<url> - generera kod för java-klient och PL/SQL-proxy från WSDL-dokument"},
    {"m1159f", "   -proxyloadlog=<loggfilsnamn> - laddar logg för genererade Java- och PL/SQL-wrapper"},
    {"m1159g", "   -plsqlgrant=<tilldela filnamn>[,<återkalla filnamn>]  - behörighet att tillåta tilldelnings- och återkallningsskript"},
    {"m1159h", "   -dbjava=<Java-paket eller klassnamn> - skapa wrapper för att anropa Java i databasen"},
    {"m1159i", "   -mappingfile=<sökväg> - java-wsdl-mapping-fil för proxygenerering"},
    {"m1160", "J2T-118, VARNING: Ingenting har genererats för paketet {0}, eftersom inga metoder hittades"},
    {"m1161", "Kontrollera JDBC-miljön. JPublisher kan inte fastställa signaturen för oracle.sql.REF::getConnection()"},
    {"m1162", "J2T-138, NOTE: Skrev PL/SQL-paket {0} till filen {1}. " +
        "Skrev skript för avregistrering till filen {2}"},
    {"m1163", "J2T-139, ERROR: Kunde inte skriva PL/SQL-paketet {0} till filen {1}, " +
        "eller skriptet för avregistrering till {2}: {3}"},
    {"m1164", "Inställningar sakns - typen stöds inte i JPublisher."},
    {"m1165" , "Jag vet inte vad du talar om!" },
    { "m1166" , "- Installera följande paket under {0} \n" },
    { "m1167" , "Varning: Kan inte fastställa vilken typ {0} {1} är. " +
      "Du måste troligen installera SYS.SQLJUTL. Databasen returnerar: {2}",
    },
    {"m1168" , "Varning: Kan inte fastställa vilken typ {0} {1} är. Följande fel inträffade: {2}",
    },
    {"m1169" , "J2T-144, FEL: SQLJ-objekttypen {0} kan inte användas med aktuell mappning. Den förutsätter följande inställningar:\n" +
    	   "  {1} ",
    },
    {"m1170", "   -style=<formategenskapsfil>"},
    {"m1171", "Egenskapsfilen för -style refererar till ett odefinierat makro: {0}"},
    {"m1172", "   -genpattern=<mönster_1>:<mönster_2>:<mönster_3>\n" +
    		"   Alternativet används med -sql. Till exempel ger\n" +
    		"     -sql=employee:Employee -genpattern=t%1:%2Base:%2Impl#%2\n" +
    		"   Javaklasserna EmployeeBase, EmployeeImpl och Java interface Employee"},
    {"m1173", "Metoden {0} är inte publicerad: {1}"},
    {"m1174", "Metoden {0} är inte publicerad: {1}"},
    {"m1175", "När metoden {0} ger {1} i retur publiceras det inte: {2}"},
    {"m1176", "Set-metoden för typen {0} är inte publicerad: {1}"},
    {"m1177", "Get-metod för typen {0} är inte publicerad: {1}"},
    {"m1178", "   -outargs=uppställning|behållare|retur     (standard: uppställning)"},
    {"m1179" , "Ett fel inträffade när Java-typer för att returnera OUT- eller IN OUT-parametrar genererades: {1}"},
    {"m1180", "Kan inte skicka typmappningslogg som utdata till filen {0}: {1}"},
    {"m1181", "   -typemaplog=<filnamn>[+]\n" +
    		"      Skapa eller lägg till (med +) den angivna filen som typmappslogg"
    },
    {"m1182", "Ingen PL/SQL-typ har publicerats"},
    {"m1183", "VARNING: Vi rekommenderar att du anger databasåtkomst, t.ex. användare, lösenord och url. " +
    		"Databasåtkomst säkerställer att JPublisher-genererade artifakter är kompatibla med de " +
    		"befintliga databasobjekten. "},
    {"m1184", "   -stmtcache=<storlek>  Cachestorlek för JDBC-sats (värdet 0 avaktiverar explicit satscache)"},
    {"m1185", "   -sysuser=<användare>/<lösenord>  Användarnamn och lösenord genereras med SYSDBA-behörighet " +
    		"som krävs för att köra vissa PL/SQL-skript. "},
    {"m1186", "   -querytimeout=<heltal>  Tidsgräns i sekunder för SQL-satser.  "},
    {"m1187", "   -sqlstatement.class=<klassnamn> Publicera SQL-satser i klass <class name>"},
    {"m1188", "   -sqlstatement.<metodnamn>=<en sql-sats> Publicera SQL-satser som metod <metodnamn>"},
    {"m1189", "   -returncursor=beans|resultset|both För en fråga eller en funktion som returnerar REF " +
    		"CURSOR genereras en metod som returnerar bean och/eller en metod som returnerar ResultSet"},
    {"m1190", "   -overwritedbtypes[=true|false] Skapa SQL-typer som ignorerar konflikter med befintliga " +
    		"SQL-typer i databasen. Standard: true"},
    {"m1191", "   -sqlj <sqlj-alternativ> <java- eller sqlj-filer> Motsvarar \"sqlj <.java- eller .sqlj-filer>\" i Oracle 9i eller tidigare"},     
    {"m1192", "   -compile=true|false|notranslate . Kompilera eller inte kompilera genererad kod. Standard: true. Inte för översättning, JPublisher översätter inte genererade sqlj-filer"},
    {"m1193", "   -d <dir>"},
    {"m1194", "   -classpath <klassökväg> Klassökväg som JPublisher använder för att kompilera genererad kod"},
    {"m1195", "   -compiler-executable=<programfil för java-kompilerare>"},
    {"m1199", "   -plsqlindextable=custom|array|<heltal> Mappa PL/SQL-indextabeller till java-uppställningar " +
    		"(array eller <heltal> som uppställninglängd) eller anpassade JDBC-typer. Standard: -plsqlindextable=custom"},
    {"m1200", "   -nomain[=true|false] Undvik att använda main som metodnamn i genererad Java-kod. Standard: false"},
    {"m1201", "   -datasource=true|false|<jndi-sökväg>. Standard: true"},
    {"m1202", "   -connscope=class|method. Standardvärde: class"},
    {"m1203", "   -aq-conn-location=<jndi-sökväg>"},
    {"m1204", "   -aq-conn-factory-location=<jndi-sökväg>"},
    {"m1205", "   -defaulttypelen=<lista>. Standard: -defaulttypelen=varchar:{0},raw:{1},long:{2},long_raw:{2}"},
    {"m1206", "   -codegen=jdbc|sqlj. Standardvärde: sqlj"},
    {"m1207", "Kan inte använda -migrate=true med {0}. Fortsätt med {0}."},
    {"m1208", "Kör {0}."},
    {"m1209", "J2T-161, FEL: Kunde inte ladda PL/SQL {0}"},
    {"m1210", "   -plsqlload[=true|false|dropfirst]. Ladda SQL-typer och den PL/SQL-wrapper som genereras " +
    		"vid SQL-publicering. Standard: false"},
    {"m1211", "J2T-162, FEL: -datasource måste ha värdet true för -connscope=method."},
    {"m1212", "   -jndiprefix=no|<prefix>. Standard: java:comp/env/"},
    {"m1213", "   -sqldir=<baskatalog för genererade SQL-filer>. Standard: -dir setting"},
    {"m1214", "J2T-138, OBS: PL/SQL-filerna {0} och {1} skrevs"},
    {"m1215", "J2T-139, FEL: Kunde inte skriva PL/SQL {0} och {1}: {2}"},
    {"m1216", "   -plsqlonly=true|false. Generera endast PL/SQL-wrapper. Standard: false"},
    {"m1217", "   -viewcache=true|false. Anger om metadata för databasen cachas eller inte. " +
    		"Slå av viewcache om du behöver spara minne. Standard: true"},
    {"m1218", "   -defaultargs=null|holder[:prefix]|multiple|single. Standard: single"},
    {"m1219", "Inställningarna -defaultargs=null och -numbertypes=jdbc står i konflikt. Fortsätt med -numbertypes=objectjdbc."},
    {"m1220", "   -plsqlview=user|all. Ange om det PL/SQL-paket som publiceras definieras i aktuellt schema " +
    		"(user) eller annat schema (all). Standard: user om inte -sql anger ett paket vars prefix är " +
    		"ett annat schema än det aktuella. "},
    {"m1221", "   -plsqlviewprefetch=<heltal>. Ange antal förhämtade rader vid åtkomst av PL/SQL-metadata. " +
    		"Standardvärdet är 200."},
    {"m1222", "   -dbwsclient=<lista med jar-filer>. Ange jar-filerna för körning av databasens " +
    		"webbtjänstsklient avgränsade med \",\". Standardvärdet är dbwsclient.jar."},
    {"m1223", "   -status. JPublisher rapporterar förlopp vid publicering"},
    {"m1224", "   -plsqlname=objectid. Använd Object_Id i SQL-namnet för en PL/SQL-typ"}
  };

  /**
   * Called by the ListResourceBundle machinery when it builds its key lookup. Adding a message
   * therefore means adding one more pair to the table above; no code change is needed here.
   */
  public Object[][] getContents() {
    // Hands back the shared static array itself rather than a copy, so anything that writes into
    // the returned array changes the table for every user of this class.
    return contents;
  }
}
