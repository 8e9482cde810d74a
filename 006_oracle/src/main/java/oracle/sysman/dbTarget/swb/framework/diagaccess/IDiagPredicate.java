package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * A condition on the records of a relation of the diagnostic repository: fields (by their index
 * in the relation's schema) compared with values, joined with AND and OR, grouped in parentheses.
 * The operator is an index: 0 =, 1 !=, 2 >, 3 <, 4 >=, 5 <=, 6 LIKE.
 */
public interface IDiagPredicate
{
    void setRelation(int p_RelationType);
    void beginAndCondition();
    void beginOrCondition();
    void beginCondition();
    void endCondition();
    void set(int p_FieldIndex, int p_Op, Object p_Value) throws DiagException;
    void and(int p_FieldIndex, int p_Op, Object p_Value) throws DiagException;
    void or(int p_FieldIndex, int p_Op, Object p_Value) throws DiagException;
    void andRowNumPredicate(int p_RowNum) throws DiagException;
}
