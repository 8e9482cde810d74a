/*
 * Checks that no two PilotErrorCode values share an id: HashSet.add returns false on a repeat, and
 * the failure message names the code and its id.
 */
package oracle.install.commons.pilot.resource;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import oracle.install.commons.util.exception.ErrorInfo;

import org.junit.jupiter.api.Test;

class PilotErrorCodeTest
{
  @Test
  void eachCodeReportsItsOwnId()
  {
    Set<String> ids = new HashSet<>();
    for (PilotErrorCode code : PilotErrorCode.values())
      assertTrue(ids.add(ErrorInfo.getId(code)), code + " " + ErrorInfo.getId(code));
  }
}
