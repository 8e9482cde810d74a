package oracle.olap.awm.navigator;

import oracle.olap.awm.navigator.node.BaseNode;

/**
 * Told when the navigator's selected node changes.
 */
public interface NavigatorListener
{
    void nodeSelected(BaseNode node);
}
