/*
 * Checks three helpers: comparing a release string with a Version constant on a given count of
 * parts, padding a release to a number of dots, and reading a size with a unit suffix as bytes.
 */
package oracle.commons.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import oracle.commons.context.Version;
import oracle.commonx.logger.UpgLoggerBuilder;

class UtilitiesTest {

    // A check runs only for sources in [minIncVersion, maxExcVersion): the bounds are compared on
    // as many numbers as the bound has.
    @Test
    void comparesReleasesOnTheNumbersOfTheBound() {
        assertTrue(Utilities.cmpVersions("19.3.0.0.0", Version.V19, Utilities.occurs(Version.V19, '.')) >= 0);
        assertTrue(Utilities.cmpVersions("12.2.0.1.0", Version.V19, 0) < 0);
        assertTrue(Utilities.cmpVersions("12.1.0.2.0", Version.V12101, 3) > 0);
        assertEquals(0, Utilities.cmpVersions("11.2.0.4", Version.V11204, 3));
        assertEquals("19.0", Utilities.convert_version_to_n_dots("19", 1));
    }

    @Test
    void readsSizesAsBytes() {
        // The M suffix multiplies by 1024 twice, so 100M is 104857600 bytes, and text that is not
        // a size gives -1.
        assertEquals(100L * 1024 * 1024, Utilities.convertToBytes("100M", new UpgLoggerBuilder().create()));
        assertEquals(-1L, Utilities.convertToBytes("lots", new UpgLoggerBuilder().create()));
    }
}
