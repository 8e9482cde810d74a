/*
 * Loads the German and Swedish translations of the JPubMessagesText bundle and formats message 155
 * with one argument. It checks that each translation puts the argument in place, followed by the
 * NUMBER type.
 */
package oracle.jpub.mesg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

/** jpub's translated messages format with their arguments. */
class JPubMessagesTextTest
{
  @Test
  void formatsTheParameterSpecificationMessageInEveryTranslation()
  {
    for (String lang : new String[] {"de", "sv"})
    {
      ResourceBundle bundle = ResourceBundle.getBundle("oracle.jpub.mesg.JPubMessagesText", new Locale(lang));
      // MessageFormat treats single quotes as escapes. An unescaped apostrophe in a translation
      // would stop {0} from being replaced, and the contains check would then fail.
      String text = MessageFormat.format(bundle.getString("155"), new Object[] {"empno"});
      assertTrue(text.contains("empno NUMBER"), lang + ": " + text);
    }
  }
}
