/*
 * Loads the inventory.xml of resource patch 12345 through PatchInventoryImpl and checks its parsed
 * fields. saveToDir then writes it into a temporary patch location, where a new PatchInventoryImpl
 * reads the same id back. A missing file fails at construction with PatchMetadataLoadingException.
 */
package oracle.glcm.opatch.common.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.List;

import oracle.glcm.opatch.common.api.ContentType;
import oracle.glcm.opatch.common.api.PatchInventory;
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchSubType;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A patch's inventory.xml read through PatchInventoryImpl, and written into another patch
 * location.
 */
class PatchInventoryImplTest {

    /**
     * Relative to the working directory, like the other patch tests.
     */
    private static final Path PATCH = Paths.get("src/test/resources/opatch/12345");

    @TempDir
    Path dir;

    @Test
    void theInventoryIsReadAndClonedIntoAnotherPatchLocation() throws Exception {
        PatchInventoryImpl inventory = new PatchInventoryImpl(PATCH.resolve(Constants.INVENTORY_XML).toString());
        assertEquals("12345", inventory.getPatchId());
        assertEquals("24680", inventory.getPatchUpid());
        assertEquals(PatchSubType.ONEOFF, inventory.getPatchSubType());
        assertEquals(ContentType.METADATA, inventory.getPatchChara().getContentType());
        assertEquals(2024, inventory.getDateOfPatch().get(Calendar.YEAR));
        // The flags are Boolean objects: instance shutdown is TRUE for this patch, while
        // run-as-root is null.
        assertEquals(Boolean.TRUE, inventory.getInstanceShutdown());
        assertNull(inventory.getRunAsRoot());

        List<PatchInventory.Component> components = inventory.getComponents();
        // Each component prints as name and version, and the rdbms one also shows its patch level.
        assertEquals("[oracle.network.listener 19.0.0.0.0, oracle.rdbms 19.0.0.0.0 (patch-level 2)]",
                components.toString());
        assertTrue(components.get(0).isRequired());
        assertFalse(components.get(1).isRequired());
        assertEquals("2222", inventory.getBugs().get(1).getNumber());
        assertTrue(inventory.getOverlayOneoffs().isEmpty());

        // saveToDir creates the patch config directory under the target, which the next assertion
        // checks, and writes the inventory there.
        inventory.saveToDir(dir.toString());
        assertTrue(Files.isDirectory(dir.resolve(Constants.PATCH_CONFIG_DIR)));
        assertEquals("12345", new PatchInventoryImpl(dir.resolve(Constants.INVENTORY_XML).toString()).getPatchId());

        assertThrows(PatchMetadataLoadingException.class,
                () -> new PatchInventoryImpl(dir.resolve("missing.xml").toString()));
    }
}
