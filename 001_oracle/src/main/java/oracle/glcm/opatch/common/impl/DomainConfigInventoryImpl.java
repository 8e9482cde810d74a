/*
 * Opens a domain's configuration inventory through the parent constructor. If the inventory file
 * does not exist yet, it writes a minimal empty config_inventory document there.
 */
package oracle.glcm.opatch.common.impl;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.glcm.opatch.common.api.DomainConfigInventory;
import oracle.glcm.opatch.common.api.DomainInventoryLoadingException;
import oracle.glcm.opatch.common.api.DomainInventoryUpdatingException;

/**
 * The record of the patches applied to a domain's configuration, like an instance's; a domain
 * without a record gets an empty one written.
 */
public class DomainConfigInventoryImpl extends PatchConfigInventoryImpl implements DomainConfigInventory {

    public DomainConfigInventoryImpl(String domainDirectoryDir)
            throws FileNotFoundException, DomainInventoryLoadingException, DomainInventoryUpdatingException {
        super(domainDirectoryDir);
        // This runs after super has set inventoryFile. An existing file is left as it is. Parent
        // directories are created before the write, and any I/O failure surfaces as
        // DomainInventoryUpdatingException.
        if (!Files.exists(inventoryFile)) {
            try {
                Files.createDirectories(inventoryFile.getParent());
                Files.write(inventoryFile, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<config_inventory/>\n"
                        .getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new DomainInventoryUpdatingException("Failed to create " + inventoryFile, e);
            }
        }
    }
}
