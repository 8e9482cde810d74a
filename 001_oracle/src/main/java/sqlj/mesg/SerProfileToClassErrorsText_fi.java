/*
 * Holds the Finnish messages for the profile conversion utility, selected by
 * ResourceBundle.getBundle through the _fi suffix. It follows the same scheme as the German
 * bundle: a message key mN with optional mN@args, mN@cause and mN@action entries, where @args is a
 * String array naming the numbered placeholders in order. The table is loaded once into a lookup
 * map when the bundle is first searched.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

public class SerProfileToClassErrorsText_fi extends ListResourceBundle {
  public Object[][] getContents ()
  {
    // Returns the static table itself; ListResourceBundle reads it when it first builds its map.
    return contents;
  }

  static final Object[][] contents = {
    { "m1", "tunnistamaton valinta: {0}" },

    { "m1@args", new String[] { "valinta" } },

    { "m1@cause", "Tuntematon valinta on annettu profiilinmuunnon apuohjelmalle." },

    { "m1@action", "Tarkista, että valinta on kirjoitettu oikein." },

    { "m2", "Java-tiedostoa ei voi poistaa kääntämättä sitä ensin" },

    { "m2@cause", "\"nc\"- ja \"rj\"-valinnat on määritetty samanaikaisesti profiilinmuunnon apuohjelmaan. Apuohjelma ei voi poistaa Java-tiedostoa, jos se on käännetty luokkatiedostoksi." },

    { "m2@action", "Käytä vain toista \"nc\"- ja \"rj\"-valinnoista." },

    { "m3", "ei voi määrittää sekä {0}- että {1}-valintaa" },

    { "m3@args", new String[] { "valinnan nimi", "valinnan nimi" } },

    { "m3@cause", "Profiilinmuunnon apuohjelmaan on määritetty kaksi epäyhteensopivaa valintaa samanaikaisesti." },

    { "m3@action", "Käytä vain toista määritetyistä valinnoista." },

    { "m4", "muunnetaan profile {0}" },

    { "m4@args", new String[] { "tiedostonimi" } },

    { "m4@cause", "Profiilinmuunnon apuohjelma on muuntanut tiedoston {0} profiilin sarjoitetusta muodosta Java-lähdetiedostomuotoon." },

    { "m4@action", "Lisätoimenpiteitä ei tarvita." },

    { "m5", "käännetään {0}" },

    { "m5@args", new String[] { "tiedostonimi" } },

    { "m5@cause", "Profiilinmuunnon apuohjelma on kääntänyt tiedoston {0} profiilin." },

    { "m5@action", "Lisätoimenpiteitä ei tarvita." },

    { "m6", "poistetaan {0}" },

    { "m6@args", new String[] { "tiedostonimi" } },

    { "m6@cause", "Profiilinmuunnon apuohjelma on poistanut tilapäisen tiedoston {0}." },

    { "m6@action", "Lisätoimenpiteitä ei tarvita." },

    { "m7", "siirretään {0} kohteeseen {1}" },

    { "m7@args", new String[] { "alkuperäinen tiedostonimi", "uusi tiedostonimi" } },

    { "m7@cause", "Profiilinmuunnon apuohjelma on luonut varmistuskopion profiilista. Varmistuskopiotiedoston nimi on {1}." },

    { "m7@action", "Lisätoimenpiteitä ei tarvita." },

    { "m8", "virhe muunnettaessa profile-kohdetta: {0}" },

    { "m8@args", new String[] { "tiedostonimi" } },

    { "m8@cause", "Virhe muunnettaessa tiedoston {0} profiilia sarjoitetusta muodosta luokkatiedostomuotoon. Virheen yksityiskohdat näkyvät tämän sanoman jälkeen." },

    { "m8@action", "Katso virhetiedot ja tee tarvittavat korjaukset." },

    { "m9",  "käyttö" },

    { "m10", "älä käännä Java-tulostiedostoa" },

    { "m11", "poista Java-tiedosto kääntämisen jälkeen" },

    { "m12", "poista Ser-tiedosto muuntamisen jälkeen" },

    { "m13", "uudelleennimeä (siirrä) Ser-tiedosto muuntamisen jälkeen (jatke \"{0}\")" },

    { "m14", "kohdetta {0} ei voi poistaa" },

    { "m14@args", new String[] { "tiedostonimi" } },

    { "m14@cause", "Profiilinmuunnon apuohjelma ei voi poistaa profiilitiedostoa {0}." },

    { "m14@action", "Tarkista, että {0}:nb antamalla tiedostolla on tarvittavat oikeudet." },

    { "m15", "ei voi siirtää: {0} -> {1}" },

    { "m15@args", new String[] { "alkuperäinen tiedostonimi", "uusi tiedostonimi" } },

    { "m15@cause", "Profiilinmuunnon apuohjelma ei voinut vaihtaa profiilitiedoston {0} nimeksi {1}." },

    { "m15@action", "Tarkista, että tiedostoilla ja tulostehakemistolla on tarvittavat oikeudet." },

  };

}
