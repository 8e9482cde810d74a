/*
 * Supplies Finnish message text for a profile customization tool through the standard
 * ResourceBundle lookup. A string key maps to a message template, or, for keys ending in @args, to
 * an array of labels for that template's numbered placeholders. Keys ending in @cause and @action
 * hold an explanation and a suggested response for the message with the same stem, as with m4,
 * m4@cause and m4@action. One static table is passed to ListResourceBundle through getContents,
 * and that is the only code here; lookup, caching and parent fallback all come from the library
 * class.
 */
package oracle.sqlj.mesg;

import java.util.ListResourceBundle;

public class OraCustomizerErrorsText_fi extends ListResourceBundle
{
 /**
  * ListResourceBundle calls this the first time it needs a key and builds its lookup map from the
  * returned rows. Each row is a two-element array holding the key and then the value. A null key
  * or value in any row makes that load throw NullPointerException. The declared type Object[][] is
  * what allows String and String[] values to sit in the same table.
  */
 public Object[][] getContents() {
   // The same static array is returned on every call, without a copy, so the table's content alone
   // fixes what this bundle answers itself. Lookup goes by key, so row order has no effect; m28
   // placed after m29, for instance, still resolves normally. Every key in the table appears
   // exactly once.
   return contents;
 }


static final Object[][] contents = {
{
  "m4",
  "sijoitettua update/delete-toimintoa ei tueta"
 }
 ,{
  "m4@cause",
  "Profiilissa oli SQL:n sijoitettu p\u00e4ivitys- tai poistotoiminto. Oracle ei voi suorittaa t\u00e4t\u00e4 toimintoa ajonaikaisena."
 }
 ,{
  "m4@action",
  "Tiettyyn tauluriviin voi viitata k\u00e4ytt\u00e4m\u00e4ll\u00e4 valittua ROWID-tunnusta."
 }
 ,{
  "m5",
  "ei-tuetut rekursiiviset iteroijat: {0}"
 }
 ,{
  "m5@args",
  new String[] {
    "iteroijan nimi"
  }
 }
 ,{
  "m5@cause",
  "SQL-toiminto on k\u00e4ytt\u00e4nyt rekursiivisesti m\u00e4\u00e4ritetty\u00e4 iteroijatyyppi\u00e4. Rekursiivisesti m\u00e4\u00e4ritetty iteroijatyyppi \"A\" on iteroija, jonka saraketyyppeihin \"A\" lopulta sis\u00e4ltyy. \"A\":n sanotaan lopulta sis\u00e4ltyv\u00e4n iteroijaan, jos siin\u00e4 on saraketyyppi, joka on joko \"A\" tai iteroija, johon \"A\" lopulta sis\u00e4ltyy."
 }
 ,{
  "m5@action",
  "K\u00e4yt\u00e4 ei-rekursiivista iteroijaa."
 }
 ,{
  "m8",
  "kelvollinen Oracle-r\u00e4\u00e4t\u00e4l\u00f6inti on olemassa"
 }
 ,{
  "m8@cause",
  "R\u00e4\u00e4t\u00e4l\u00f6it\u00e4v\u00e4\u00e4n profiiliin on aiemmin asennettu kelvollinen Oracle-r\u00e4\u00e4t\u00e4l\u00f6inti. Profiilia ei ole muokattu."
 }
 ,{
  "m8@action",
  "Profiili on valmis k\u00e4ytett\u00e4v\u00e4ksi Oraclen kanssa. Lis\u00e4toimenpiteit\u00e4 ei tarvita."
 }
 ,{
  "m9",
  "Oracle-r\u00e4\u00e4t\u00e4l\u00f6inti\u00e4 asennetaan uudelleen"
 }
 ,{
  "m9@cause",
  "R\u00e4\u00e4t\u00e4l\u00f6it\u00e4v\u00e4\u00e4n profiiliin on aiemmin asennettu vanhempi Oracle-r\u00e4\u00e4t\u00e4l\u00f6inti. Vanha r\u00e4\u00e4t\u00e4l\u00f6inti on korvattu uudemmalla versiolla."
 }
 ,{
  "m9@action",
  "Profiili on valmis k\u00e4ytett\u00e4v\u00e4ksi Oraclen kanssa. Lis\u00e4toimenpiteit\u00e4 ei tarvita."
 }
 ,{
  "m10",
  "rekister\u00f6id\u00e4\u00e4n Oracle-r\u00e4\u00e4t\u00e4l\u00f6inti\u00e4"
 }
 ,{
  "m10@cause",
  "Oracle-r\u00e4\u00e4t\u00e4l\u00f6inti on asennettu r\u00e4\u00e4t\u00e4l\u00f6it\u00e4v\u00e4\u00e4n profiiliin."
 }
 ,{
  "m10@action",
  "Profiili on valmis k\u00e4ytett\u00e4v\u00e4ksi Oraclen kanssa. Lis\u00e4toimenpiteit\u00e4 ei tarvita."
 }
 ,{
  "m11",
  "kentt\u00e4\u00e4 \"{1}\" ei l\u00f6ydy kohteesta {0}"
 }
 ,{
  "m11@args",
  new String[] {
    "luokan nimi",
    "kent\u00e4n nimi"
  }
 }
 ,{
  "m11@cause",
  "Kentt\u00e4\u00e4 nimelt\u00e4 {1} ei l\u00f6ydy CustomDatum-luokasta {0}. Sit\u00e4 tarvitaan luokan oikeassa muunnossa Oraclen tietokannan tyyppeihin tai p\u00e4invastoin."
 }
 ,{
  "m11@action",
  "Esittele tarvittava kentt\u00e4 CustomDatum-luokassa."
 }
 ,{
  "m12",
  "kentt\u00e4\u00e4 \"{1}\" ({0}) ei ole m\u00e4\u00e4ritetty yksil\u00f6iv\u00e4sti"
 }
 ,{
  "m12@args",
  new String[] {
    "luokan nimi",
    "kent\u00e4n nimi"
  }
 }
 ,{
  "m12@cause",
  "Useampi kuin yksi kentt\u00e4 nimelt\u00e4 {1} on l\u00f6ytynyt CustomDatum-luokasta {0}. N\u00e4in voi k\u00e4yd\u00e4, jos {1} on m\u00e4\u00e4ritetty kahteen eri liittym\u00e4\u00e4n, joista kummankin {0} toteuttaa. Yksil\u00f6iv\u00e4sti m\u00e4\u00e4ritetty\u00e4 kentt\u00e4\u00e4 tarvitaan luokan asianmukaisessa muunnossa Oraclen tietokannan tyyppeihin tai p\u00e4invastoin."
 }
 ,{
  "m12@action",
  "P\u00e4ivit\u00e4 r\u00e4\u00e4t\u00e4l\u00f6ity datum-luokka niin, ett\u00e4 {1} m\u00e4\u00e4ritet\u00e4\u00e4n vain kerran."
 }
 ,{
  "m13",
  "kentt\u00e4\u00e4 \"{1}\" ({0}) ei voi k\u00e4ytt\u00e4\u00e4"
 }
 ,{
  "m13@args",
  new String[] {
    "luokan nimi",
    "kent\u00e4n nimi"
  }
 }
 ,{
  "m13@cause",
  "Kentt\u00e4 nimelt\u00e4 {1} ei ollut julkinen CustomDatum-luokassa {0}. Sit\u00e4 tarvitaan luokan oikeassa muunnossa Oraclen tietokannan tyyppeihin tai p\u00e4invastoin."
 }
 ,{
  "m13@action",
  "Esittele kentt\u00e4 {1} <-code>public</code>-tyyppisen\u00e4 CustomDatum-luokassa."
 }
 ,{
  "m14",
  "kentt\u00e4 \"{1}\" {0} ei ole {2}-tyyppinen"
 }
 ,{
  "m14@args",
  new String[] {
    "luokan nimi",
    "kent\u00e4n nimi",
    "luokan nimi"
  }
 }
 ,{
  "m14@cause",
  "R\u00e4\u00e4t\u00e4l\u00f6idyss\u00e4 datum-luokassa {0} olevan kent\u00e4n {1} tyyppi ei ollut odotettu {2}. T\u00e4m\u00e4n tyyppinen kentt\u00e4 tarvitaan luokan oikeassa muunnossa Oraclen tietokannan tyyppeihin tai p\u00e4invastoin."
 }
 ,{
  "m14@action",
  "Esittele luokka {1} CustomDatum-luokan ilmaistuna tyyppin\u00e4."
 }
 ,{
  "m15",
  "r\u00e4\u00e4t\u00e4l\u00f6i, vaikka kelvollinen r\u00e4\u00e4t\u00e4l\u00f6inti on olemassa"
 }
 ,{
  "m16",
  "n\u00e4yt\u00e4 versioiden yhteensopivuus"
 }
 ,{
  "m17",
  "n\u00e4yt\u00e4 k\u00e4ytettyjen Oraclen ominaisuuksien yhteenveto"
 }
 ,{
  "m18",
  "yhteensopiva kaikkien Oracle JDBC -ajurien kanssa"
 }
 ,{
  "m19",
  "yhteensopiva Oracle 7.3- tai uudemman JDBC-ajurin kanssa"
 }
 ,{
  "m20",
  "yhteensopiva Oracle 8.0:n tai uudemman JDBC-ajurin kanssa"
 }
 ,{
  "m21",
  "yhteensopiva Oracle 8.1:n tai uudemman JDBC-ajurin kanssa"
 }
 ,{
  "m21b",
  "yhteensopiva Oracle 9.0:n tai uudemman JDBC-ajurin kanssa"
 }
 ,{
  "m22",
  "yleinen JDBC-ajuri"
 }
 ,{
  "m23",
  "Oracle 7.3 JDBC -ajuri"
 }
 ,{
  "m24",
  "Oracle 8.0 JDBC -ajuri"
 }
 ,{
  "m25",
  "Oracle 8.1 JDBC -ajuri"
 }
 ,{
  "m25b",
  "Oracle 9.0 JDBC -ajuri"
 }
 ,{
  "m26",
  "yhteensopiva seuraavien ajurien kanssa:"
 }
 ,{
  "m26@cause",
  "Oraclen r\u00e4\u00e4t\u00e4l\u00f6intivalinta \"compat\" on otettu k\u00e4ytt\u00f6\u00f6n. T\u00e4m\u00e4n sanoman j\u00e4lkeen tulee lista Oracle JDBC -ajuriversioista, joita voi k\u00e4ytt\u00e4\u00e4 nykyisen profiilin kanssa."
 }
 ,{
  "m26@action",
  "Suorita ohjelma k\u00e4ytt\u00e4m\u00e4ll\u00e4 jotakin listassa olevista JDBC-ajuriversioista."
 }
 ,{
  "m27",
  "K\u00e4ytetyt Oraclen ominaisuudet:"
 }
 ,{
  "m27@cause",
  "Oraclen r\u00e4\u00e4t\u00e4l\u00f6intivalinta \"summary\" on otettu k\u00e4ytt\u00f6\u00f6n. T\u00e4m\u00e4n sanoman j\u00e4lkeen tulee lista nykyisen profiilin k\u00e4ytt\u00e4mist\u00e4 Oracle-kohtaisista tyypeist\u00e4 ja ominaisuuksista."
 }
 ,{
  "m27@action",
  "Jos laajempi siirrett\u00e4vyys on tarpeen, listassa olevat tyypit ja ominaisuudet on ehk\u00e4 poistettava ohjelmasta."
 }
 ,{
  "m29",
  "l\u00f6ytynyt ep\u00e4yhteensopivia tyyppej\u00e4"
 }
 ,{
  "m29@cause",
  "Profiili sis\u00e4lt\u00e4\u00e4 yhdistelm\u00e4n tyyppej\u00e4, joita mik\u00e4\u00e4n Oracle JDBC -ajuri ei tue."
 }
 ,{
  "m29@action",
  "Poista ep\u00e4yhteensopivat tyypit ohjelmasta. Ep\u00e4yhteensopivat tyypit sis\u00e4ltyv\u00e4t tyyppeihin, jotka \"summary\"-valinta listaa."
 }
 ,{
  "m28",
  "ei mit\u00e4\u00e4n"
 }
 ,{
  "m30",
  "iterator-muunto"
 }
 ,{
  "m31",
  "java.math.BigDecimal, OUT-parametri tai sarake"
 }
 ,{
  "m32",
  "heikosti tyypitetty SELECT"
 }
 ,{
  "m33",
  "SET-lause"
 }
 ,{
  "m33b",
  "setFixedCHAR()"
 }
 ,{
  "m34",
  "n\u00e4yt\u00e4 SQL-lausemuunnokset"
 }
 ,{
  "m35",
  "<<<NEW SQL>>>"
 }
 ,{
  "m35@cause",
  "Oraclen r\u00e4\u00e4t\u00e4l\u00f6intiohjelma on k\u00e4\u00e4nt\u00e4nyt SQL-toiminnon Oraclen murteeksi, kuten sanomassa on muualla osoitettu. T\u00e4m\u00e4nlaiset sanomat otetaan k\u00e4ytt\u00f6\u00f6n Oraclen r\u00e4\u00e4t\u00e4l\u00f6intiohjelman \"showSQL\"-valinnalla."
 }
 ,{
  "m35@action",
  "T\u00e4m\u00e4 on tarkoitettu vain tiedoksi. Lis\u00e4toimenpiteit\u00e4 ei tarvita."
 }
 ,{
  "m36",
  "ei voi ladata kohdetta class {0}: {1}"
 }
 ,{
  "m36@args",
  new String[] {
    "luokan nimi",
    "virheen kuvaus"
  }
 }
 ,{
  "m36@cause",
  "R\u00e4\u00e4t\u00e4l\u00f6intiohjelma ei voinut ladata t\u00e4m\u00e4n SQL-lauseen k\u00e4ytt\u00e4m\u00e4\u00e4 parametri- tai iteroijasaraketta, jonka tyyppi on {0}. R\u00e4\u00e4t\u00e4l\u00f6inti\u00e4 varten r\u00e4\u00e4t\u00e4l\u00f6intiohjelman t\u00e4ytyy voida ladata kaikki SQL-toiminnossa k\u00e4ytett\u00e4v\u00e4t luokat."
 }
 ,{
  "m36@action",
  "Tarkista, ett\u00e4 tyyppi {0} on \".class\"-muodossa ja ett\u00e4 se l\u00f6ytyy CLASSPATH-polusta. {1} sis\u00e4lt\u00e4\u00e4 tarkempia tietoja ongelmasta."
 }
 ,{
  "m37",
  "lausev\u00e4limuisti on poistettu k\u00e4yt\u00f6st\u00e4"
 }
 ,{
  "m38",
  "lausev\u00e4limuisti on otettu k\u00e4ytt\u00f6\u00f6n (koko = {0})"
 }
 ,{
  "m39",
  "s\u00e4ilyt\u00e4 k\u00e4ytt\u00e4j\u00e4n m\u00e4\u00e4ritt\u00e4m\u00e4 SQL-l\u00e4hdeteksti \u00e4l\u00e4k\u00e4 luo tietokantakohtaista SQL-koodia"
 }
 ,{
  "m40",
  "tee optimointi m\u00e4\u00e4ritt\u00e4m\u00e4ll\u00e4 saraketyypit ja -koot (edellytt\u00e4\u00e4 online-yhteytt\u00e4)"
 }
 ,{
  "m41",
  "tee optimointi m\u00e4\u00e4ritt\u00e4m\u00e4ll\u00e4 parametrityypit ja -koot"
 }
 ,{
  "m42",
  "m\u00e4\u00e4rit\u00e4 oletusparametrikoot eri JDBC-tyypeille"
 }
 ,{
  "m42b",
  "k\u00e4yt\u00e4 kiinte\u00e4merkkisi\u00e4 sidoksia CHAR-saraket\u00e4ytt\u00f6\u00f6n liittyvien ongelmien v\u00e4ltt\u00e4miseksi"
 }
 ,{
  "m43",
  "result set -sarakkeiden m\u00e4\u00e4ritys"
 }
 ,{
  "m44",
  "result set -sarakkeiden koot"
 }
 ,{
  "m45",
    "Koon m\u00e4\u00e4ritys {0} parametrille {1} ohitettu."
 }
 ,{
  "m45@args",
  new String[] {
    "kokovihje",
    "parametri"
  }
 }
 ,{
  "m45@cause",
  "Kokovihje on annettu parametrille {1}. T\u00e4m\u00e4 parametri ei kuitenkaan ole tyypilt\u00e4\u00e4n muuttuvan kokoinen. Siksi kokovihje ohitetaan."
 }
 ,{
  "m46",
  "parametrin kokom\u00e4\u00e4ritys"
 }
 ,{
  "m47",
  "vasemmanpuoleinen"
 }
 ,{
  "m48",
  "m\u00e4\u00e4rit\u00e4 parametrille {0} arvo {1}"
 }
 ,{
  "m60",
  "Result set -sarakkeiden optimointi edellytt\u00e4\u00e4 online-yhteytt\u00e4."
 }
 ,{
  "m60@args",
  new String[] {
  }
 }
 ,{
  "m60@cause",
  "K\u00e4ytt\u00e4j\u00e4 on m\u00e4\u00e4ritt\u00e4nyt -P-Coptcols-valinnan. Profiilin r\u00e4\u00e4t\u00e4l\u00f6intiohjelman t\u00e4ytyy voida kirjautua tietokantaan m\u00e4\u00e4ritt\u00e4\u00e4kseen kaikkien tulosjoukkosarakkeiden tyypit ja koot."
 }
 ,{
  "m60@action",
  "M\u00e4\u00e4rit\u00e4 yhteystiedot k\u00e4ytt\u00e4m\u00e4ll\u00e4 -P-user-, -P-password- ja -P-url-valintoja."
 }
 ,{
  "m61",
  "Virhe m\u00e4\u00e4ritett\u00e4ess\u00e4 result set -sarakkeiden kokoja: {0}"
 }
 ,{
  "m61@args",
  new String[] {
    "sanoma"
  }
 }
 ,{
  "m61@cause",
  "K\u00e4ytt\u00e4j\u00e4 on m\u00e4\u00e4ritt\u00e4nyt -P-Coptcols-valinnan. Virhe on ilmennyt profiilien r\u00e4\u00e4t\u00e4l\u00f6intiohjelman yritt\u00e4ess\u00e4 m\u00e4\u00e4ritt\u00e4\u00e4 tulosjoukkosarakkeiden tyyppej\u00e4 ja kokoja."
 }
 ,{
  "m61@action",
  "Tarkista SQL-lause. Haluat ehk\u00e4 tehd\u00e4 k\u00e4\u00e4nn\u00f6ksen online-tilassa saadaksesi enemm\u00e4n tietoa virheen syyst\u00e4."
 }
 ,{
  "m62",
  "optparamdefaults-valinta: Virheellinen tai puuttuva kokom\u00e4\u00e4rite kohteessa {0}"
 }
 ,{
  "m62@args",
  new String[] {
    "kokovihje"
  }
 }
 ,{
  "m62@cause",
  "K\u00e4ytt\u00e4j\u00e4 on m\u00e4\u00e4ritt\u00e4nyt -P-Coptparamdefaults-valinnan, jossa on pilkkuerotettu kokovihjeiden lista. Yhden tai useamman vihjeen muoto ei ole <JDBC-tyyppi>(<numero>) tai <JDBC-tyyppi>()."
 }
 ,{
  "m63",
  "optparamdefaults-valinta: Virheellinen JDBC-tyyppi kohteessa {0}"
 }
 ,{
  "m63@args",
  new String[] {
    "kokovihje"
  }
 }
 ,{
  "m63@cause",
  "K\u00e4ytt\u00e4j\u00e4 on m\u00e4\u00e4ritt\u00e4nyt -P-Coptparamdefaults-valinnan, jossa on pilkkuerotettu lista kokovihjeit\u00e4 muotoa <JDBC-tyyppi>(<numero>) tai <JDBC-tyyppi>(). <JDBC-tyyppi> ei ollut CHAR, VARCHAR, VARCHAR2, LONG, LONGVARCHAR, BINARY, RAW, VARBINARY, LONGVARBINARY, LONGRAW tai yht\u00e4 tai useampaa n\u00e4ist\u00e4 vastaava yleismerkki XXX% tai CHAR_TYPE tai RAW_TYPE."
}
 ,{
  "m64",
  "Elementin koon vihje /*({0})*/ ohitettiin p\u00e4\u00e4alkiossa #{1} {2}[]. Elementin kokom\u00e4\u00e4rityksi\u00e4 voidaan tehd\u00e4 vain merkkityyppej\u00e4 sis\u00e4lt\u00e4viss\u00e4 PL/SQL-index-by-tauluissa."
}
 ,{
  "m65",
  " elementin enimm\u00e4iskoko"
}
 ,{
  "m66",
  "p\u00e4ivityskysely ei ole tuettu"
}
 ,{
  "m67",
  "Sis\u00e4inen virhe funktiossa ExecCodegen.generate(). Raportoi..."
}
 ,{
  "m68",
  "PL/SQL-indeksitaulu "
}
 ,{
  "m69",
  "Liit\u00e4 p\u00e4ivityst\u00e4 varten kyselyyn, jos k\u00e4yt\u00f6ss\u00e4 on ForUpdate-iteroija"
}
 ,{
  "m70",
  "Sido kaikki merkkisarakkeet tyyppin\u00e4 NCHAR"
}

};

}
