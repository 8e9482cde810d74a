/*
 * Describes how the member disks table is laid out, on top of the generic objects table UI and a
 * data source given by the caller. Column 0 holds two items, a fixed 16x16 disk icon and a link,
 * while every other column holds five items. For the other columns the image, width and height
 * methods each rebuild Cigar bar data from the row's columns 6 and 5, then return the entry for
 * item 0 to 3. Every cell links to the same disk property page, built from the disk group name and
 * the disk name in column 0.
 */
package oracle.sysman.emo.adm.osm;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.eml.mntr.util.Cigar;

public class MemberDisksTableUI extends OSMObjectsTableUI
{
    /**
     * getColumnType reads this array directly, so it needs an entry for every column index the
     * table asks about (ten here).
     */
    int[] columnTypes = 
    { 
      103
      ,0, 0
      ,1, 0
      ,0, 1
      ,1, 103
      ,1
    };

    /**
     * Indexed by itemIndex for column 0, whose two items are set by getItemCount; itemTypes2
     * serves the five items of every other column.
     */
    private int[] itemTypes =
    { 101,
      100
    };

    private int[] itemTypes2 =
    {
      101,
      101,
      101,
      101,
      0
    };

    private String m_dgName;

    public MemberDisksTableUI(TwoDDataSource memberDisksDataSource, String name)
    {
      super(memberDisksDataSource);
      m_dgName=name;
    /*
     * The following line resets the "indexOfFirstVisibleRow" to 0
     * thus ensuring that there are no left over values from previous listing
     * of objects.
     */
     indexOfFirstVisibleRow=0;
    }

    @Override
    public int getColumnType(int columnIndex)
    {
          return columnTypes[columnIndex];
    }

    @Override
    public int getItemCount(int columnIndex)
    {
          if(columnIndex==0)
                return 2;
          else
                return 5;
    }

    @Override
    public int getItemType(int columnIndex,int itemIndex)
    {
          if(columnIndex==0)
                return itemTypes[itemIndex];
          else
                return itemTypes2[itemIndex];
    }

    @Override
    public String getUrlAt(int rowIndex,int columnIndex,int itemIndex)
    {
      // The link ignores the column and item, so every cell in a row points to the same disk
      // property page as MemberDisksDataSource's row link.
      Hashtable params = new Hashtable();
      params.put("event", "diskProp");
      params.put("oname", m_dgName);
      params.put("mname", getDataAt(rowIndex, 0));
      return OsmUtil.getURL("/console/database/osm/diskGroup", getPageProperties(), params);
    }


    @Override
    public Object getDataAt(int rowIndex,int columnIndex,int itemIndex)
    {
      // The item index is ignored, so every item in a cell reads the same column value.
      return super.getDataAt(rowIndex,columnIndex);
    }


    @Override
    public String getImageAt(int rowIndex,int columnIndex,int itemIndex)
    {
      if(columnIndex==0)
              return getRequest().getContextPath()+"/images/database/storage/ioTopPhyDisk.gif";
        else{

             Hashtable data = new Hashtable();

             // Bar data is rebuilt on every call from column 6 and column 5 of the row, both of
             // which must hold Strings; the image, width and height methods each repeat this.
             Cigar.getCigarData(getRequest(), data, (String) getDataAt(rowIndex, 6), (String) getDataAt(rowIndex, 5));
             switch (itemIndex)
             {
             case 0:
             return (String) data.get("img0Src");
             case 1:
             return (String) data.get("img1Src");
             case 2:
             return (String) data.get("img2Src");
             case 3:
             return (String) data.get("img3Src");
             // Item 4, the fifth item, has no bar image, so it gets null here and in the width and
             // height methods.
             default:
             return null;
             }
        }
    }

    public String getImageWidthAt(int rowIndex,int columnIndex,int itemIndex)
    {
      if(columnIndex==0)
        return "16";
      else{
           Hashtable data = new Hashtable();

           Cigar.getCigarData(getRequest(), data, (String) getDataAt(rowIndex, 6), (String) getDataAt(rowIndex, 5));
           switch (itemIndex)
           {
           case 0:
            return (String) data.get("img0Width");
           case 1:
            return (String) data.get("img1Width");
           case 2:
            return (String) data.get("img2Width");
           case 3:
            return (String) data.get("img3Width");
           default:
            return null;
           }
      }
    }


    public String getImageHeightAt(int rowIndex,int columnIndex,int itemIndex)
    {
    if(columnIndex==0)
    return "16";
    else
    {
         Hashtable data = new Hashtable();

         Cigar.getCigarData(getRequest(), data, (String) getDataAt(rowIndex, 6), (String) getDataAt(rowIndex, 5));
         switch (itemIndex)
         {
         case 0:
          return (String) data.get("img0Height");
         case 1:
          return (String) data.get("img1Height");
         case 2:
          return (String) data.get("img2Height");
         case 3:
          return (String) data.get("img3Height");
         default:
          return null;
         }
    }
    }

    /**
     * Column 0 puts 2 units of space between its icon and its link; other columns put no space
     * between their bar pieces.
     */
    public int getItemSpacing(int columnIndex)
    {
      if(columnIndex==0)
        return 2;
      else
        return 0;

    }

    @Override
    public int getColumnAlignment(int columnIndex)
    {
      // Columns whose type is 103 get alignment 201; every other column uses the superclass
      // alignment.
      if(getColumnType(columnIndex) == 103)
      {
        return 201;
      }
      else
      {
        return super.getColumnAlignment(columnIndex);
      }
    }
}
