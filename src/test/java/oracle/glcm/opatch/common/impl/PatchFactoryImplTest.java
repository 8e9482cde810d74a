/*
 * Drives PatchFactoryImpl over patch directories in test resources. createPatch picks the patch
 * class from the directory layout and exposes its metadata. The installer from
 * getPatchFastInstallInstance copies a metadata patch into a home and records it in the home's
 * inventory and alias files. The same factory then reads the installed copy back, so install and
 * lookup share the layout that Constants names. Applying a patch twice, giving a location with no
 * patch, and giving a patch whose inventories lack the metadata content type are each refused with
 * an exception.
 */
package oracle.glcm.opatch.common.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import oracle.glcm.opatch.common.api.Patch;
import oracle.glcm.opatch.common.api.PatchInstallException;
import oracle.glcm.opatch.common.api.PatchNotFoundException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The patch tooling through its factory: the patch type found from the location's layout, the
 * patch's metadata, and a metadata patch installed into a home.
 */
class PatchFactoryImplTest {

    /**
     * Resolved against the working directory, so these tests must run from the project root.
     */
    private static final Path PATCHES = Paths.get("src/test/resources/opatch").toAbsolutePath();

    @TempDir
    Path dir;

    @Test
    void aMetadataPatchIsFoundAndInstalledIntoAHomeOnce() throws Exception {
        PatchFactoryImpl factory = new PatchFactoryImpl();
        Patch patch = factory.createPatch(PATCHES.resolve("12345").toString());
        // The 12345 directory yields a SingletonPatch whose UPI, 24680, differs from its id.
        assertTrue(patch instanceof SingletonPatch);
        assertEquals("24680", patch.getPatchUpi());
        assertEquals("[oracle.network.listener 19.0.0.0.0, oracle.rdbms 19.0.0.0.0 (patch-level 2)]",
                patch.getComponents().toString());
        assertEquals(1, patch.getMaintenanceAliasActionHolders().size());
        // This patch's hash does not verify, yet apply below still succeeds.
        assertFalse(((SingletonPatch) patch).verifyHash());

        Path home = Files.createDirectories(dir.resolve("home"));
        // apply places the patch under the home's oneoffs directory. Reading it back from there
        // shows that the copy carries a readable inventory.
        factory.getPatchFastInstallInstance().apply(home.toString(), patch);
        Path oneoffs = home.resolve(Constants.OH_ONEOFFS_DIR);
        assertEquals("12345", factory.createPatch(oneoffs.resolve("12345").toString()).getPatchId());
        // The home's inventory file gains an entry carrying the patch id.
        String recorded = new String(Files.readAllBytes(home.resolve("inventory/ContentsXML/oneoffs.xml")),
                StandardCharsets.UTF_8);
        assertTrue(recorded.contains("id=\"12345\""), recorded);
        // The maintenance alias file written beside the installed patch holds the alias key and
        // the patch UPI.
        String aliases = new String(Files.readAllBytes(oneoffs.resolve(Constants.PATCH_MAINTENANCEALIAS_XML)),
                StandardCharsets.UTF_8);
        assertTrue(aliases.contains("key=\"DB.19.LISTENER\"") && aliases.contains("<patch_upi>24680</patch_upi>"), aliases);

        // Applying the same patch again to that home is refused.
        assertThrows(PatchInstallException.class, () -> factory.getPatchFastInstallInstance().apply(home.toString(), patch));
        // The home itself has no patch layout, so createPatch finds no patch there.
        assertThrows(PatchNotFoundException.class, () -> factory.createPatch(home.toString()));
    }

    @Test
    void compositeAndSystemPatchesAreMadeOfTheirSubPatches() throws Exception {
        PatchFactoryImpl factory = new PatchFactoryImpl();
        // The composite directory yields a CompositePatch with two sub-patches that share one
        // component.
        Patch composite = factory.createPatch(PATCHES.resolve("composite").toString());
        assertTrue(composite instanceof CompositePatch);
        assertEquals("20002", composite.getPatchId());
        assertEquals("200029", composite.getPatchUpi());
        assertEquals(2, composite.getSubPatches().size());
        assertEquals(1, composite.getComponents().size());
        // its inventories carry no metadata content type: no fast install
        assertThrows(PatchInstallException.class, () -> factory.getPatchFastInstallInstance()
                .apply(Files.createDirectories(dir.resolve("home")).toString(), composite));

        // A system patch is assembled in the temp directory: bundle.xml at the top, plus a copy of
        // 12345's etc/config under a 12345 subdirectory. That layout is enough for createPatch to
        // return a SystemPatch.
        Path system = Files.createDirectories(dir.resolve("system/12345/etc/config"));
        Files.copy(PATCHES.resolve("system/bundle.xml"), dir.resolve("system/bundle.xml"));
        try (Stream<Path> files = Files.list(PATCHES.resolve("12345/etc/config"))) {
            // Casting the method reference to Iterable lets the stream feed a for-each loop; the
            // enclosing try closes the directory listing.
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, system.resolve(f.getFileName()));
            }
        }
        Patch patch = factory.createPatch(dir.resolve("system").toString());
        assertTrue(patch instanceof SystemPatch);
        assertEquals("30000", patch.getPatchId());
        assertEquals("12345", patch.getSubPatches().get(0).getPatchId());
        // cloneMetadata writes the system patch's metadata into another directory, from which
        // createPatch again reads id 30000.
        patch.cloneMetadata(Files.createDirectories(dir.resolve("copy")).toString());
        assertEquals("30000", factory.createPatch(dir.resolve("copy").toString()).getPatchId());
    }

    @Test
    void aCompositePatchIsFoundFromARelativeLocation() throws Exception {
        // Relativized against the working directory, so createPatch receives a relative path.
        Path relative = Paths.get("").toAbsolutePath().relativize(PATCHES.resolve("composite"));
        assertTrue(new PatchFactoryImpl().createPatch(relative.toString()) instanceof CompositePatch);
    }
}
