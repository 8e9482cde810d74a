package oracle.glcm.opatch.common.impl;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.InvalidPatchMetadataException;
import oracle.glcm.opatch.common.api.Patch;
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchNotFoundException;

/**
 * Base of the patch types the factory knows. Each type registers a prototype with the factory,
 * which asks it to create the patch at a location.
 */
public abstract class AbstractPatch implements Patch {

    protected abstract AbstractPatch createPatch(String patchLocation)
            throws PatchNotFoundException, PatchMetadataLoadingException, InvalidPatchMetadataException;

    /**
     * The hash (hex) that function (a message digest name such as SHA-256) gives over the files
     * under patchLocation, each by its relative path and content in path order, and the ids of the
     * sub patches in their order. The inventory, which holds the stored hash, is left out. An
     * unknown function or an unreadable file gives an IllegalStateException.
     */
    protected String calculateHash(String function, String patchLocation, List<Patch> subPatches) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(function);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("Unknown hash function " + function, e);
        }
        Path root = NioServiceFactory.getNioService().getPath(patchLocation);
        Path inventory = root.resolve(Constants.INVENTORY_XML);
        try (Stream<Path> walk = Files.walk(root)) {
            List<Path> files = walk.filter(Files::isRegularFile).filter(p -> !p.equals(inventory)).sorted()
                    .collect(Collectors.toList());
            byte[] buffer = new byte[8192];
            for (Path file : files) {
                digest.update(root.relativize(file).toString().getBytes(StandardCharsets.UTF_8));
                try (InputStream in = Files.newInputStream(file)) {
                    for (int n; (n = in.read(buffer)) > 0;) {
                        digest.update(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Failed to read the patch files under " + patchLocation, e);
        }
        for (Patch subPatch : subPatches) {
            digest.update(String.valueOf(subPatch.getPatchId()).getBytes(StandardCharsets.UTF_8));
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
