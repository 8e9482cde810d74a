package oracle.install.asm.util.kfod;

import java.util.ArrayList;
import java.util.List;

import oracle.install.asm.util.DiskGroup;
import oracle.install.asm.util.Redundancy;

/**
 * Collects the disk groups that kfod op=groups lists, one a line: size and free space in MB,
 * redundancy (EXTERN, NORMAL, HIGH, FLEX, EXTEND) and name. Lines of another form are skipped.
 */
class GroupOpOutputParser extends KFODOpOutputParser {

    private List<DiskGroup> diskGroups = new ArrayList<DiskGroup>();

    @Override
    public void parseLine(String line) {
        String[] tokens = Helper.tokenize(line);
        if (tokens.length < 4) {
            return;
        }
        try {
            long size = parseSize(tokens[0]);
            long free = parseSize(tokens[1]);
            Redundancy redundancy = toRedundancy(tokens[2]);
            if (redundancy != null) {
                diskGroups.add(new DiskGroup(tokens[3], redundancy, size, free));
            }
        } catch (NumberFormatException e) {
            // not a disk group line
        }
    }

    static Redundancy toRedundancy(String text) {
        String value = text.toUpperCase();
        for (Redundancy redundancy : Redundancy.values()) {
            // kfod shortens EXTERNAL and EXTENDED to EXTERN and EXTEND
            if (redundancy.name().startsWith(value) && value.length() >= 4) {
                return redundancy;
            }
        }
        return null;
    }

    public List<DiskGroup> getDiskGroups() {
        return diskGroups;
    }
}
