/*
 * Checks Version parsing and comparison: numbers compare one by one as numbers, missing trailing
 * numbers equal zeros, and trailing text is refused unless parsing is lenient.
 */
package oracle.install.commons.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class VersionTest {

    @Test
    void comparesNumberByNumber() {
        Version v19 = Version.parseVersion("19.21.0.0.0");
        // 21 is above 3 as numbers, though "21" sorts below "3" as text.
        assertTrue(v19.compareTo(Version.parseVersion("19.3.0.0.0")) > 0);
        assertTrue(v19.compareTo(Version.parseVersion("23.0.0.0.0")) < 0);
        // With a count of 1 only the first number is compared, so 19.21 and 19.0 are equal.
        assertEquals(0, v19.compareTo(Version.parseVersion("19.0.0.0.0"), 1));
        assertEquals(Version.parseVersion("12.2"), Version.parseVersion("12.2.0.0.0"));
        assertEquals("19.21.0.0.0", v19.toString());
    }

    @Test
    void rejectsTextUnlessLenient() {
        assertThrows(IllegalArgumentException.class, () -> Version.parseVersion("19.0.0.0.0 Production"));
        assertThrows(IllegalArgumentException.class, () -> Version.parseVersion(""));
        // The lenient flag drops the trailing word and keeps the number part.
        assertEquals(Version.parseVersion("19.0.0.0.0"), Version.parseVersion("19.0.0.0.0 Production", true));
    }
}
