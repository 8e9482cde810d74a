// Stand-in for the maker's GNS client: the records a GNS query returned.
package oracle.gridnamingservice;

import java.util.ArrayList;

public class GNSRecordList extends ArrayList<AdvertiseRecord>
{
  private static final long serialVersionUID = 1L;
}
