package oracle.olap.awm.dataobject.olapi;

import java.util.List;

/**
 * A cube script step that works on some of the cube's measures.
 */
public interface UIMeasureSelectionDO
{
    List<UMeasureDO> getTargetMeasures();

    void addTargetMeasure(UMeasureDO measureDO);

    void removeAllTargetMeasures();
}
