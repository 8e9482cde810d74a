package oracle.olap.awm.dataobject.olapi;

import oracle.olapi.syntax.SymmetricCondition;

/**
 * A cube script step limited to the dimension members its conditions keep.
 */
public interface UIDimensionStatusDO
{
    SymmetricCondition getDimensionConditions();

    void setDimensionConditions(SymmetricCondition conditions);
}
