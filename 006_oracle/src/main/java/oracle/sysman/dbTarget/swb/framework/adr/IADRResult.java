package oracle.sysman.dbTarget.swb.framework.adr;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * What the ADR viewer gave for an operation: rows of comma-separated values. Before the first
 * next() the values are those of the first row.
 */
public interface IADRResult
{
    boolean next();

    /**
     * The current row as given.
     */
    String getRowString();

    /**
     * All rows, one a line.
     */
    String getRowResult();

    /**
     * The value of the column (from 0) of the current row; null past its last column.
     */
    String getString(int column) throws DiagException;

    long getLong(int column) throws DiagException;

    Date getDate(int column) throws DiagException;
}
