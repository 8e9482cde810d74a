/*
 * Orders RowWrapper rows by the text in one column, treating a null cell as an empty string so it
 * sorts first when ascending and last when descending.
 */
package oracle.sysman.emo.util.rec;

// Comparator for string type
class StringComparator extends BaseComparator
{
	public StringComparator(int columnIndex, boolean ascending)
	{
		super(columnIndex,ascending);
	}

	public StringComparator(int columnIndex)
	{
		super(columnIndex);
	}

	public int compare(Object o1, Object o2)
	{
		RowWrapper rowWrapper1 = (RowWrapper)o1;
		RowWrapper rowWrapper2 = (RowWrapper)o2;

		String value1 = rowWrapper1.getColumnDataAt(columnIndex);
		String value2 = rowWrapper2.getColumnDataAt(columnIndex);
		if(value1==null)
			value1="";
		if(value2==null)
			value2="";

		// Descending swaps the operands, so "b" against "a" gives 1 ascending and -1 descending.
		if (ascending)
			return value1.compareTo(value2);
		else
			return value2.compareTo(value1);
	}
}
