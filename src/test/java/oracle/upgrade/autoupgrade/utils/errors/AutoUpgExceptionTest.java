/*
 * Checks that converting an UPG1320 error into an AutoUpgException keeps both its code, UPG-1320,
 * and its ABORT action.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import oracle.commons.utils.errors.Action;

class AutoUpgExceptionTest {

    @Test
    void aConvertedExceptionKeepsItsErrorAndAction() {
        final AutoUpgException converted = AutoUpgException.convertToUpgrade(new UPG1320());
        assertEquals("UPG-1320", converted.getError());
        assertEquals(Action.ABORT, converted.getAction());
    }
}
