/*
 * Records the outcome of one transfer from a source node to a target node: a TransferStatus, a
 * list of general errors and per-path error messages for directories, files and symlinks. It
 * extends NativeResult and keeps the inherited m_status and m_OSString in step with its own state;
 * each mutator ends by rebuilding m_OSString through updateOSString, so callers never refresh it
 * themselves. toString renders the same data as a numbered, sectioned text report.
 */
package oracle.cluster.deployment.ractrans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import oracle.ops.mgmt.nativesystem.NativeResult;

public class TransferResult extends NativeResult
{
    /**
     * TransferStatus Enumeration
     */
    public enum TransferStatus
    {
        /**
         * Each constant pairs a distinct numeric code with its display text; the text can differ
         * from the constant name, as CRITICAL_FAILURE prints with a space instead of an
         * underscore.
         */
        SUCCESS(0, "SUCCESS"),
        CRITICAL_FAILURE(1, "CRITICAL FAILURE"),
        FAILURE(2, "FAILURE"),
        WARNING(3, "WARNING"),
        TIMEOUT(4, "TIMEOUT");

        private static final Map<Integer, TransferStatus> lookup;
        private final int m_code;
        private final String m_strRepresentation;

        /**
         * Runs after all constants exist, so values() is complete; if two constants shared a code,
         * the later one would replace the earlier in lookup.
         */
        static
        {
            lookup = new HashMap<Integer, TransferStatus>();
            for (TransferStatus transferStatus : TransferStatus.values())
            {
                lookup.put(transferStatus.m_code, transferStatus);
            }
        }

        TransferStatus(final int code, final String strRepresentation)
        {
            this.m_code = code;
            this.m_strRepresentation = strRepresentation;
        }

        public int getCode()
        {
            return m_code;
        }

        @Override
        public String toString()
        {
            return m_strRepresentation;
        }

        /**
         * Maps a numeric code back to its constant through lookup, returning null for a code with
         * no constant, for example 7.
         */
        protected static TransferStatus getTransferStatus(final int code)
        {
            return lookup.get(code);
        }
    }

    private final int m_sourceNodeID;
    private final int m_targetNodeID;
    private TransferStatus m_transferStatus;
    private final List<String> m_generalErrors;
    /**
     * The TreeMaps key an error message by pathname and keep keys sorted, so the reports list
     * paths in ascending order; a second error for the same path replaces the first message.
     */
    private final SortedMap<String, String> m_dirErrors;
    private final SortedMap<String, String> m_fileErrors;
    private final SortedMap<String, String> m_symlinkErrors;


    protected TransferResult(final int sourceNodeID, final int targetNodeID, final TransferStatus transferStatus)
    {
        m_sourceNodeID = sourceNodeID;
        m_targetNodeID = targetNodeID;
        m_transferStatus = transferStatus;
        // General errors keep arrival order and may repeat, unlike the per-path maps.
        m_generalErrors = new LinkedList<String>();
        m_dirErrors = new TreeMap<String, String>();
        m_fileErrors = new TreeMap<String, String>();
        m_symlinkErrors = new TreeMap<String, String>();

        // set the parent class members
        m_status = (m_transferStatus == TransferStatus.SUCCESS) ? true : false;
        // Stays empty until the first mutator calls updateOSString.
        m_OSString = new String[0]; // initially no error, parent OSString is an empty array
    }

    @Override
    public String toString()
    {
        StringBuilder strRepresentation = new StringBuilder();
        strRepresentation.append("Source node ID : " + m_sourceNodeID + MultiTierTransferConstants.NEW_LINE);
        strRepresentation.append("Target node ID : " + m_targetNodeID + MultiTierTransferConstants.NEW_LINE);
        strRepresentation.append("Transfer status: " + m_transferStatus.toString() + MultiTierTransferConstants.NEW_LINE);

        // append the general errors
        if (m_generalErrors != null && !m_generalErrors.isEmpty())
        {
            strRepresentation.append("General Errors: " + MultiTierTransferConstants.NEW_LINE);
            int counter = 1;
            for (String error : m_generalErrors)
            {
                // Numbering restarts at 1 in every section, so two general errors print as "1) a"
                // and "2) b".
                strRepresentation.append(counter + ") " + error + MultiTierTransferConstants.NEW_LINE);
                counter++;
            }
        }

        // append the directory errors
        if (m_dirErrors != null && !m_dirErrors.isEmpty())
        {
            strRepresentation.append("Directory Errors: " + MultiTierTransferConstants.NEW_LINE);
            int counter = 1;
            Set<String> dirPathnames = m_dirErrors.keySet();
            for (String dirPathname : dirPathnames)
            {
                // Each entry prints as pathname, a colon and the message with no space, in the
                // sorted key order.
                strRepresentation.append(counter + ") " + dirPathname + ":"
                        + m_dirErrors.get(dirPathname) + MultiTierTransferConstants.NEW_LINE);
                counter++;
            }
        }

        // append the file errors
        if (m_fileErrors != null && !m_fileErrors.isEmpty())
        {
            strRepresentation.append("File Errors: " + MultiTierTransferConstants.NEW_LINE);
            int counter = 1;
            Set<String> filePathnames = m_fileErrors.keySet();
            for (String filePathname : filePathnames)
            {
                strRepresentation.append(counter + ") " + filePathname + ":"
                        + m_fileErrors.get(filePathname) + MultiTierTransferConstants.NEW_LINE);
                counter++;
            }
        }

        // append the symlink errors
        if (m_symlinkErrors != null && !m_symlinkErrors.isEmpty())
        {
            strRepresentation.append("Symlink Errors: " + MultiTierTransferConstants.NEW_LINE);
            int counter = 1;
            Set<String> symlinkPathnames = m_symlinkErrors.keySet();
            for (String symlinkPath : symlinkPathnames)
            {
                strRepresentation.append(counter + ") " + symlinkPath + ":"
                        + m_symlinkErrors.get(symlinkPath) + MultiTierTransferConstants.NEW_LINE);
                counter++;
            }
        }

        return strRepresentation.toString();
    }

    protected void addGeneralError(final String errorMsg)
    {
        m_generalErrors.add(errorMsg);
        // The whole OS string array is rebuilt on every addition, so its cost grows with the total
        // number of stored errors.
        updateOSString();
    }

    protected void addDirError(final String dirPathname, final String errorMsg)
    {
        m_dirErrors.put(dirPathname, errorMsg);
        updateOSString();
    }

    protected void addFileError(final String filePathname, final String errorMsg)
    {
        m_fileErrors.put(filePathname, errorMsg);
        updateOSString();
    }

    protected void addSymlinkError(final String symlinkPathname, final String errorMsg)
    {
        m_symlinkErrors.put(symlinkPathname, errorMsg);
        updateOSString();
    }

    protected void setTransferStatus(final TransferStatus transferStatus)
    {
        m_transferStatus = transferStatus;
        // Status and m_status must change together, and the OS string is rebuilt because a change
        // to or from TIMEOUT changes its contents entirely.
        m_status = (m_transferStatus == TransferStatus.SUCCESS) ? true : false;
        updateOSString();
    }

    protected int getSourceNodeID()
    {
        return m_sourceNodeID;
    }

    protected int getTargetNodeID()
    {
        return m_targetNodeID;
    }

    protected TransferStatus getTransferStatus()
    {
        return m_transferStatus;
    }

    /**
     * Returns the stored collection itself; entries added through it do not go through
     * updateOSString, so m_OSString will not reflect them until the next mutator call.
     */
    protected List<String> getGeneralErrors()
    {
        return m_generalErrors;
    }

    protected SortedMap<String, String> getDirErrors()
    {
        return m_dirErrors;
    }

    protected SortedMap<String, String> getFileErrors()
    {
        return m_fileErrors;
    }

    protected SortedMap<String, String> getSymlinkErrors()
    {
        return m_symlinkErrors;
    }

    /**
     * Flattens all errors into one list: each non-empty section contributes a header entry
     * followed by its entries, in the order general, directory, file, symlink.
     */
    private void updateOSString()
    {
        List<String> errors = new ArrayList<String>();

        if (!m_generalErrors.isEmpty())
        {
            errors.add("General Errors: ");
            errors.addAll(m_generalErrors);
        }

        if (!m_dirErrors.isEmpty())
        {
            errors.add("Directory Errors: ");
            Set<String> dirPathnames = m_dirErrors.keySet();
            for (String dirPathname : dirPathnames)
            {
                errors.add(dirPathname + ":" + m_dirErrors.get(dirPathname));
            }
        }

        if (!m_fileErrors.isEmpty())
        {
            errors.add("File Errors: ");
            Set<String> filePathnames = m_fileErrors.keySet();
            for (String filePathname : filePathnames)
            {
                errors.add(filePathname + ":" + m_fileErrors.get(filePathname));
            }
        }

        if (!m_symlinkErrors.isEmpty())
        {
            errors.add("Symlink Errors: ");
            Set<String> symlinkPathnames = m_symlinkErrors.keySet();
            for (String symlinkPath : symlinkPathnames)
            {
                errors.add(symlinkPath + ":" + m_symlinkErrors.get(symlinkPath));
            }
        }

        // A TIMEOUT status hides every collected error: with one general error "x", TIMEOUT yields
        // {"TIMEOUT"} while FAILURE yields {"General Errors: ", "x"}.
        m_OSString = (m_transferStatus == TransferStatus.TIMEOUT)
            ? new String[] {TransferStatus.TIMEOUT.toString()} : errors.toArray(new String[0]);
    }
}
