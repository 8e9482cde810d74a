/*
 * Checks that an internal-error exception built from code Wlmd-2018 with one argument formats its
 * text per locale, placing the argument into both the English and the German message.
 */
package oracle.cluster.wlm.dbwlm.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;

import org.junit.jupiter.api.Test;

/** The workload manager's failures read their text from the facility's bundle, English or translated. */
class WlmdMsgTest
{
  @Test
  void aTaskFailureIsWordedByTheLocalesBundle()
  {
    // The argument DB Task fills the task name in both texts.
    WLMUncheckedInternalErrorException e = new WLMUncheckedInternalErrorException("Wlmd-2018", "DB Task", null);
    assertEquals("Wlmd-2018: The task DB Task could not be completed.", e.getLocalizedMessage(Locale.ENGLISH));
    assertEquals("Wlmd-2018: Die Aufgabe DB Task konnte nicht beendet werden.", e.getLocalizedMessage(Locale.GERMAN));
  }
}
