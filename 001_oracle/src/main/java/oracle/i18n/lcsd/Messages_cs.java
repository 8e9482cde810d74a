/*
 * The Czech bundle, which ResourceBundle lookup picks for the cs locale. Its keys 06001 to 06007
 * match the default Messages bundle one for one, so callers look up the same codes whatever the
 * locale.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_cs extends ListResourceBundle
{
  private Object[][] contents = { { "06001", " profil LCSDetector není dostupný" }, { "06002", "neplatný název znakové sady IANA nebo nebyl nalezen odpovídající název Oracle" }, { "06003", "neplatný název jazyka ISO nebo nebyl nalezen odpovídající název Oracle" }, { "06004", "Nelze zároveň nastavit filtr znakové sady a filtr jazyka." }, { "06005", "Než bude moci LCSDetector pracovat s jiným datovým zdrojem, je nutný reset." }, { "06006", "vzorkovací data nejsou dostatečně velká" }, { "06007", "Zjištěná znaková sada není podporována jazykem Java nebo sadou GDK." } };

  public Object[][] getContents()
  {
    return this.contents;
  }
}
