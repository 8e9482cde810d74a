/*
 * Supplies the Turkish texts for the SQL semantic-checking options as a ListResourceBundle, chosen
 * by ResourceBundle.getBundle for a Turkish locale through the _tr suffix. The keys are the same
 * as in the Swedish bundle: an option name followed by .range or .description, plus the default
 * and nodefault labels. The table is read once, on the first lookup, into a map that serves all
 * later lookups.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

public class SemanticOptionsText_tr extends ListResourceBundle {
  public Object[][] getContents ()
  {
    // Returns the same static array on every call, and ListResourceBundle reads it only once, so
    // the values are fixed for the life of the class.
    return contents;
  }

  /**
   * The \' sequences in the default-url-prefix and url descriptions are Java escapes and become a
   * plain apostrophe in the string. The warn.range list stays as the untranslated flag words.
   */
  static final Object[][] contents = {
    { "default", "önde\u011fer" },

    { "nodefault", "önde\u011fer yok" },

    { "warn.range", "all,none,verbose,noverbose,null,nonull,precision,noprecision,portable,noportable,strict,nostrict,cast,nocast" },

    { "warn.description", "Seçenekleri etkinle\u015ftirmek veya etkin durumdan \u00e7\u0131karmak için kullanılan işaret veya işaretler listesi.  İşaretler sıralı olarak işlenir." },

    { "online.range", "java sınıf adı veya sınıf adları listesi" },

    { "online.description", "Çevrimiçi denetim için kaydedilen SQLChecker uygulamaları. Ba\u011flantı içeriğiyle etiketlenmiş olabilir." },

    { "offline.range", "java sınıfı adı"},

    { "offline.description", "Offline denetim için kaydedilen SQLChecker uygulaması. Ba\u011flantı içeriği için etiketlenmiş olabilir." },

    { "driver.range", "java sınıf adı veya sınıf adları listesi" },

    { "driver.description", "kaydedilecek JDBC sürücüleri." },

    { "cache.range", "mantıksal de\u011fer (evet, hayır, doğru, yanlış, açık, kapalı, 1, 0)" },

    { "cache.description", "Veritabanı ba\u011flantılarını engellemek için SQL denetimi sonuçlarının önbellekte saklanıp saklanmayacağı durumu." },

    { "default-url-prefix.range", "JDBC URL öneki" },

    { "default-url-prefix.description", "\"jdbc:\" ile ba\u015flamayan URL\'lerin önüne getirilecek olan dize. Bu değer boşsa, önek getirilmeyecektir." },

    { "parse.range", "sadece çevrimiçi, sadece çevrimdışı, her ikisi, hiçbiri veya Java sınıfının adı" },

    { "parse.description", "SQL sözdizimi ayrı\u015ftırma ayarı: sadece bir veritabanı ba\u011flantısı üzerinden (sadece çevrimiçi) veya sadece bir sözdizimi ayrı\u015ftırıcısı üzerinden (sadece çevrimdışı) veya her ikisi üzerinden veya bu mekanizmaların hiçbiri.  Diğer bir seçenek de SQL ayr\u0131\u015ft\u0131r\u0131c\u0131s\u0131 Java sınıfı ad\u0131 belirlemektir." },

    { "bind-by-identifier.range", "mantıksal de\u011fer (evet, hayır, doğru, yanlış, açık, kapalı, 1, 0)" },

    { "bind-by-identifier.description", "Bu seçenek doğru olarak ayarlandı\u011f\u0131nda, SQL deyimindeki bir ana de\u011fi\u015fkenin tekrarları tanınır ve tek bir parametre olarak kabul edilir. Aksi durumda ana de\u011fi\u015fkenin farklı tekrarları farklı parametreler olarak kabul edilir." },

    { "user.description", "Veritabanı kullanıcısının adı. Bir ba\u011flantı içeriği ile etiketlenmiş olabilir. Bu seçenek için boş olmayan bir de\u011fer belirlendi\u011finde çevrimiçi denetim etkin hale gelir."  },

    { "password.description", "Veritabanı kullanıcısının parolası. Burada verilmezse etkile\u015fimli olarak sorulacaktır. Bir ba\u011flantı içeriğiyle etiketlenmiş olabilir." },

    { "url.description", "Veritabanı ba\u011flantısı kurmak için gereken JDBC URL\'si. Bir ba\u011flantı içeriğiyle etiketlenmiş olabilir." },

  };

}
