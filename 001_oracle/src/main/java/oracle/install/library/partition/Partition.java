/*
 * Holds one disk partition's disk number, partition number, size and link names as strings, and
 * can return the size as a rounded-up whole number. Two partitions are equal when their disk and
 * partition numbers match ignoring case. hashCode follows the same rule, so instances can serve as
 * hash keys.
 */
package oracle.install.library.partition;

public class Partition {
    public String partitionNumber;
    public String partitionSize;
    public String diskNumber;
    public String oracleLinkName;
    public String removedLinkName;

    /**
     * Create Partition with default values
     */
    public Partition() {
        super();
    }

    public Partition(String diskNumber, String partitionNumber, String partitionSize) {
        super();
        this.diskNumber = diskNumber;
        this.partitionNumber = partitionNumber;
        this.partitionSize = partitionSize;
    }

    public String getLinkName() {
        return oracleLinkName;
    }

    public void setRemovedLinkName(String removedLinkName) {
        this.removedLinkName = removedLinkName;
    }

    public String getRemovedLinkName() {
        return removedLinkName;
    }

    public void setLinkName(String linkName) {
        this.oracleLinkName = linkName;
    }

    public String getPartitionNumber() {
        return this.partitionNumber;
    }

    public String getPartitionSize() {
        if (this.partitionSize != null) { /*
                                           * a fractional size is rounded up to the next whole number,
                                           * e.g. 738.39 -> 739
                                           */
            int i = this.partitionSize.indexOf('.');
            // The integer part is incremented whenever a '.' follows at least one character, so
            // '738.0' also gives '739'. A leading '.' or no '.' returns the text unchanged, and a
            // non-numeric integer part throws NumberFormatException.
            if (i > 0)
            {
                int partSize = Integer.parseInt(this.partitionSize.substring(0, i));
                return Integer.toString(partSize + 1);
            }
        }
        return this.partitionSize;
    }

    public long getNumericalPartitionSize() {

        // -1 marks an unset size; otherwise the rounded string is parsed, so '12.5' gives 13.
        long partitionSize = -1;
        if (this.partitionSize != null)
            partitionSize = Long.parseLong(getPartitionSize());
        return partitionSize;
    }

    public String getDiskNumber() {
        return this.diskNumber;
    }

    public void setPartitionNumber(String partitionNumber) {
        this.partitionNumber = partitionNumber;
    }

    public void setDiskNumber(String diskNumber) {
        this.diskNumber = diskNumber;
    }

    public void setPartitionSize(String partitionSize) {
        this.partitionSize = partitionSize;
    }

    @Override
    public boolean equals(Object obj) {

        // Disk and partition numbers are compared ignoring case; size and link names play no part.
        if (obj instanceof Partition
                && ((Partition) obj).getDiskNumber().equalsIgnoreCase(getDiskNumber())
                && ((Partition) obj).getPartitionNumber().equalsIgnoreCase(getPartitionNumber()))
        {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * caseInsensitiveHash(getDiskNumber()) + caseInsensitiveHash(getPartitionNumber());
    }

    private static int caseInsensitiveHash(String s) {
        if (s == null)
            return 0;
        int h = 0;
        for (int i = 0; i < s.length(); i++)
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        return h;
    }

}
