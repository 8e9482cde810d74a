// Stand-in for the widget kit's lightweight container.
package oracle.ewt.lwAWT;

import oracle.ewt.EwtComponent;

public class LWComponent extends EwtComponent
{
}
