package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * A connection whose requests between beginBatch and commit go to the ADR viewer as one bulk
 * operation; commit gives their results, one list a request.
 */
public interface IDiagBatchConnection extends IDiagConnection
{
    void beginBatch() throws DiagException;

    List<List> commit() throws DiagException;
}
