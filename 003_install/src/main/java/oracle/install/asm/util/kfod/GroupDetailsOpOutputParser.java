package oracle.install.asm.util.kfod;

import java.util.ArrayList;
import java.util.List;

import oracle.install.asm.util.Disk;
import oracle.install.asm.util.DiskHeaderStatus;

/**
 * Collects the member disks of the disk group that kfod op=groups group=NAME lists, one a line:
 * size in MB and path. Lines of another form are skipped.
 */
class GroupDetailsOpOutputParser extends KFODOpOutputParser {

    private List<Disk> disks = new ArrayList<Disk>();

    @Override
    public void parseLine(String line) {
        String[] tokens = Helper.tokenize(line);
        if (tokens.length < 2) {
            return;
        }
        try {
            disks.add(new Disk(tokens[1], parseSize(tokens[0]), DiskHeaderStatus.MEMBER));
        } catch (NumberFormatException e) {
            // not a disk line
        }
    }

    public List<Disk> getDisks() {
        return disks;
    }
}
