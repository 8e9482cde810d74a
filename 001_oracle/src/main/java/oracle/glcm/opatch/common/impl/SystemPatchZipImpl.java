package oracle.glcm.opatch.common.impl;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.SystemPatchZip;
import oracle.glcm.opatch.common.impl.dao.PatchBundleDAO;

/**
 * A system patch read from its zip: the bundle.xml at the top of the archive (directly or under
 * one top directory). An archive without one is no system patch.
 */
public class SystemPatchZipImpl implements SystemPatchZip {

    private SystemPatchBundleImpl bundle = null;

    public SystemPatchZipImpl(InputStream is) throws IOException, PatchMetadataLoadingException {
        ZipInputStream zis = new ZipInputStream(is);
        for (ZipEntry entry; (entry = zis.getNextEntry()) != null;) {
            String name = entry.getName();
            if (!entry.isDirectory() && (name.equals(Constants.BUNDLE_XML)
                    || name.endsWith(Constants.PATH + Constants.BUNDLE_XML)
                       && name.indexOf(Constants.PATH) == name.lastIndexOf(Constants.PATH))) {
                bundle = new SystemPatchBundleImpl(new PatchBundleDAO(zis));
                break;
            }
        }
        if (bundle == null) {
            throw new PatchMetadataLoadingException("The zip holds no " + Constants.BUNDLE_XML);
        }
    }

    @Override
    public String toString() {
        return "System patch " + bundle.getPatchId() + " (" + bundle.getPatchUpi() + ")";
    }
}
