package oracle.install.asm.util.kfod;

import java.util.ArrayList;
import java.util.List;

import oracle.install.asm.util.Disk;
import oracle.install.asm.util.DiskHeaderStatus;

/**
 * Collects the disks that kfod op=disks status=true lists, one a line: size in MB, header status,
 * path, and the owner and group of the device. Lines of another form are skipped.
 */
class DiskOpOutputParser extends KFODOpOutputParser {

    private List<Disk> disks = new ArrayList<Disk>();

    @Override
    public void parseLine(String line) {
        String[] tokens = Helper.tokenize(line);
        if (tokens.length < 3) {
            return;
        }
        try {
            long size = parseSize(tokens[0]);
            DiskHeaderStatus status = DiskHeaderStatus.valueOf(tokens[1].toUpperCase());
            disks.add(newDisk(tokens[2], size, status));
        } catch (IllegalArgumentException e) {
            // not a disk line
        }
    }

    protected Disk newDisk(String path, long size, DiskHeaderStatus status) {
        return new Disk(path, size, status);
    }

    /**
     * The disks found, or null when none was: no path given was discovered.
     */
    public List<Disk> getDisks() {
        return disks.isEmpty() ? null : disks;
    }
}
