/*
 * Checks the CRS validation rules against small system instances written as XML to a temp file.
 * The shared base is two hosts, a grid home and a shared RAC home with the same aru-id, and each
 * test adds clusters and RAC databases. A rule is built on the instance, and invoke() returns a
 * RuleResult: TRUE, FALSE, or null when not evaluated, with messages in failureCauses. Rules can
 * change the instance: CRSRACsValid makes the single cluster the top target, and a
 * SkipTargetCookie on the top changes what CRSversionGreater accepts.
 */
package oracle.oplan.db.validation.rules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import model.SystemInstance;
import model.db_crs.CRSCluster;

import oracle.oplan.sdk.cookies.SkipTargetCookie;
import oracle.osysmodel.validation.RuleResult;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CRSRulesTest {
    @TempDir
    Path dir;

    /**
     * Each call writes the same file name, so a second call in one test overwrites the first; the
     * body is wrapped in the system-instance root element.
     */
    private SystemInstance read(String body) throws Exception {
        File f = dir.resolve("sinst.xml").toFile();
        Files.writeString(f.toPath(), "<system-instance>" + body + "</system-instance>");
        return SystemInstance.read(f);
    }

    /**
     * Tests alter this with String.replace, which changes nothing unless the replaced text matches
     * exactly.
     */
    private static final String HOMES =
        "<host name='n1'/><host name='n2'/>" +
        "<home name='gi' path='/u01/grid' type='crs' aru-id='226' hosts='n1 n2'/>" +
        "<home name='db' path='/u01/db' type='rac' aru-id='226' hosts='n1 n2' shared='true'/>";

    @Test
    void racRulesOnAValidCluster() throws Exception {
        SystemInstance si = read(HOMES + "<cluster name='c1' version='19.3.0.0.0' home='gi' hosts='n1 n2'/>" +
            "<rac name='orcl'><instance name='orcl1' host='n1' home='db' version='19.3.0.0.0'/>" +
            "<instance name='orcl2' host='n2' home='db' version='19.3.0.0.0'/></rac>");
        // the rule promotes the only cluster to top
        assertEquals(Boolean.TRUE, new CRSRACsValid(si).invoke().result);
        assertTrue(si.getTop() instanceof CRSCluster);
        assertEquals(Boolean.TRUE, new CRSplatformValid(si).invoke().result);
        assertEquals(Boolean.TRUE, new RACversionCRS(si).invoke().result);
        assertEquals(Boolean.TRUE, new CRSRAChomeShared(si).invoke().result);
        // With the RAC home marked shared='true', the shared-home rule passes and its opposite
        // fails.
        assertEquals(Boolean.FALSE, new CRSRAChomeNotShared(si).invoke().result);
    }

    @Test
    void gapsAreFailuresOrNotEvaluated() throws Exception {
        // The RAC home's aru-id now differs from the grid home's, orcl1 has no version, and the
        // RAC database "empty" has no instances.
        SystemInstance si = read(HOMES.replace("type='rac' aru-id='226'", "type='rac' aru-id='23'") +
            "<cluster name='c1' version='19.3.0.0.0' home='gi' hosts='n1 n2'/>" +
            "<rac name='orcl'><instance name='orcl1' host='n1' home='db'/></rac><rac name='empty'/>");
        RuleResult r = new CRSRACsValid(si).invoke();
        assertEquals(Boolean.FALSE, r.result);
        // version first, then databases without instances
        assertEquals(2, r.failureCauses.size());
        assertTrue(r.failureCauses.get(0).getMessage().endsWith("orcl1"), r.toString());
        assertTrue(r.failureCauses.get(1).getMessage().endsWith("empty"), r.toString());
        RuleResult p = new CRSplatformValid(si).invoke();
        assertEquals(Boolean.FALSE, p.result);
        assertEquals("These homes have a platform (ARU id) other than the cluster's: db", p.failureCauses.get(0).getMessage());
        // A null result marks a rule that was not evaluated on this instance, as opposed to passed
        // or failed.
        assertNull(new SIHAVersionCheckIfSupported(si).invoke().result);
    }

    @Test
    void newerClusterIsAcceptedOnlyWhenLeftUntouched() throws Exception {
        SystemInstance si = read(HOMES + "<cluster name='c1' version='12.2.0.1.0' home='gi' hosts='n1 n2'/>");
        assertEquals(Boolean.FALSE, new CRSversionGreater(si, "11.2.0.4").invoke().result);
        SkipTargetCookie.set(si.getTop(), "not patched");
        assertEquals(Boolean.TRUE, new CRSversionGreater(si, "11.2.0.4").invoke().result);
        assertEquals(Boolean.FALSE, new CRSversionGreater(si, "18.1").invoke().result);
    }

    @Test
    void versionsCompareByNumber() throws Exception {
        // Versions compare field by field as numbers: 9.2.0.8.0 is below 12.1.0.2.0, although "9"
        // sorts after "1" as text.
        SystemInstance si = read(HOMES + "<cluster name='c1' version='12.1.0.2.0' home='gi' hosts='n1 n2'/>" +
            "<rac name='orcl'><instance name='orcl1' host='n1' home='db' version='9.2.0.8.0'/></rac>");
        assertEquals(Boolean.TRUE, new RACversionCRS(si).invoke().result);
        assertEquals(Boolean.TRUE, new CRSversionGreater(si, "9.2").invoke().result);
    }

    @Test
    void aTooOldClusterIsNamedInTheFailure() throws Exception {
        SystemInstance si = read(HOMES + "<cluster name='c1' version='12.1.0.2.0' home='gi' hosts='n1 n2'/>");
        // The first four fields match, and the fifth is 0 against 1, so 12.1.0.2.0 is below the
        // minimum and the message names the cluster c1.
        RuleResult r = new CRSversionGreater(si, "12.1.0.2.1").invoke();
        assertEquals(Boolean.FALSE, r.result);
        assertEquals("The cluster version must be 12.1.0.2.1 or later: c1", r.failureCauses.get(0).getMessage());
    }
}
