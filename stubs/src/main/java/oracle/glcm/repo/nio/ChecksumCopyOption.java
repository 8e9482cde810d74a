// Stand-in for the repository file system's copy option that names the checksum (SHA-256, hex) the copied content must have.
package oracle.glcm.repo.nio;

import java.nio.file.CopyOption;

public final class ChecksumCopyOption implements CopyOption {

    private final String checksum;

    public ChecksumCopyOption(String checksum) {
        this.checksum = checksum;
    }

    public String getChecksum() {
        return checksum;
    }

    @Override
    public String toString() {
        return "CHECKSUM=" + checksum;
    }
}
