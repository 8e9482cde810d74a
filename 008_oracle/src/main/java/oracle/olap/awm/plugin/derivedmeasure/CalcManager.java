/*
 * Collects the calculation plugins the derived-measure editor can offer and builds lookup tables
 * from them. GetCalcs creates one instance of each built-in class name and adds the CalcPlugin
 * classes found by AWMPluginInit. It does this once and caches the result in a static list.
 * GetNames maps each calculation name a plugin reports to that plugin, and the three lookup
 * methods turn that map into tables of name to description, category to description, and name to
 * category. The list of class names is static but filled by the constructor, so a CalcManager must
 * be built before the first GetCalcs call.
 */
package oracle.olap.awm.plugin.derivedmeasure;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.olap.awm.plugin.AWMPluginInit;
import oracle.olap.awm.plugin.CalcPlugin;
import oracle.olap.awm.util.Lookup;

public class CalcManager
{

    public CalcManager()
    {
		calcClass = new ArrayList<String>();
	    int idx;
	    
		// Each construction replaces the static list with a fresh copy of the built-in names,
		// which drops any names added earlier through addCalc.
		for (idx = 0; idx < calcAWMClass.length; idx++) {
			calcClass.add(calcAWMClass[idx]);
		}	    
    }
  
    public static List<CalcPlugin> GetCalcs() throws Exception
    {
    	// The list is built once per class load and later calls return the same list, so class
    	// names added after the first call are never loaded.
    	if (calcs == null)
    	{
    		List found = new ArrayList<CalcPlugin>();

    		for (String classname : calcClass) {
    			// Each built-in class needs a no-argument constructor and must implement
    			// CalcPlugin. A missing class or failed cast throws out of this method before the
    			// cache is set, so the next call tries again.
    			CalcPlugin calc = (CalcPlugin)(Class.forName(classname).newInstance());
    			found.add(calc);
    		}
        
	    	List pluginList = AWMPluginInit.GetPluginClasses(Class.forName("oracle.olap.awm.plugin.CalcPlugin"));
	    
	    	for (Iterator it = pluginList.iterator(); it.hasNext();)
	    	{
	    		Object obj = it.next();
	        
	    		found.add(obj);
	    	}  
    		calcs = found;
    	}
    	return calcs;
    }

	// get map of calc names to CalcPlugin
    public static Map<String, CalcPlugin> GetNames(Connection connection) throws Exception
    {
    	// get the list of calc plugins
    	List<CalcPlugin> calcs = GetCalcs();
        
    	// Entries follow the plugin order. If two plugins report the same name, the later plugin
    	// wins, but the name keeps its first position.
    	Map<String,CalcPlugin> names = new LinkedHashMap<String,CalcPlugin>();
        
    	for (CalcPlugin calc : calcs)
    	{
        	List<String> calcnames = calc.getCalcTypes(connection);
        	for(String calcname : calcnames) {
        		names.put(calcname, calc);
        	}
    	}
   	
    	return names;
    }
    
    public void addCalc(String calcName)
    {
    	// Takes effect only if GetCalcs has not yet built its cache.
    	calcClass.add(calcName);
    }
    

    public Lookup getCalcLookup(Connection connection) throws Exception
    {
    	Lookup lookup = new Lookup();
    	List<CalcPlugin> calcs = CalcManager.GetCalcs();
    
    	Map<String,CalcPlugin> map = CalcManager.GetNames(connection);
    
    	Set<String> set = map.keySet();
     
    	for (String key : set){
    		CalcPlugin plugin = map.get(key);
			lookup.add(key, plugin.getDescription(key));
		}
    
    	return lookup;
    }
    
    public Lookup getCalcCatDescription(Connection connection) throws Exception
    {
    	Lookup lookup = new Lookup();
    	getCalcCategory(connection);
    
    	Map<String,CalcPlugin> map = CalcManager.GetNames(connection);
    	Set<String> set = map.keySet();
    	List catSaveList = new ArrayList();
    	
    	for (String key : set){
    		CalcPlugin plugin = map.get(key);
    		String cat = plugin.getCategory(key);
    			
    		// Show each category only once
    		boolean shown = false;
    		
    		// Each category is compared with those already listed, so the first calculation of a
    		// category supplies its description; the two SIMPLEMATH panels add one entry. A null
    		// category never matches, so it is added each time it appears.
    		for (Iterator it = catSaveList.iterator(); it.hasNext();)
    		{
    			String catval = (String)it.next();
    			if (catval != null && cat !=null && catval.compareTo(cat) == 0)
    				shown = true;
    		}
    		
    		if (!shown)
    		{
    			catSaveList.add(cat);
    			lookup.add(cat, plugin.getCategoryDescription(key));
    		}
    	}
    	return lookup;
    }

    
    
    public Lookup getCalcCategory(Connection connection) throws Exception
    {
    	Lookup lookup = new Lookup();
    	List<CalcPlugin> calcs = CalcManager.GetCalcs();
    
    	Map<String,CalcPlugin> map = CalcManager.GetNames(connection);
    
    	Set<String> set = map.keySet();
     
    	for (String key : set){
    		CalcPlugin plugin = map.get(key);
			// Keys are calculation names, so several entries can share one category value.
			lookup.add(key, plugin.getCategory(key));
		}
    	return lookup;
    }    
    
    private final static String[] calcAWMClass =
    {
        "oracle.olap.awm.plugin.derivedmeasure.AddPanel",
        "oracle.olap.awm.plugin.derivedmeasure.SubtractPanel",
        "oracle.olap.awm.plugin.derivedmeasure.MultiplyPanel",
        "oracle.olap.awm.plugin.derivedmeasure.DivisionPanel",
        "oracle.olap.awm.plugin.derivedmeasure.PercentPanel",
        "oracle.olap.awm.plugin.derivedmeasure.IndexPanel",
        "oracle.olap.awm.plugin.derivedmeasure.SharePanel",
        "oracle.olap.awm.plugin.derivedmeasure.RankPanel",
        "oracle.olap.awm.plugin.derivedmeasure.PriorPeriodPanel",
        "oracle.olap.awm.plugin.derivedmeasure.PriorDiffPanel",
        "oracle.olap.awm.plugin.derivedmeasure.PriorPerDiffPanel",
        "oracle.olap.awm.plugin.derivedmeasure.FuturePeriodPanel",  
        "oracle.olap.awm.plugin.derivedmeasure.FutDiffPanel",    
        "oracle.olap.awm.plugin.derivedmeasure.FutPerDiffPanel",   
        "oracle.olap.awm.plugin.derivedmeasure.PeriodToDatePanel",
        "oracle.olap.awm.plugin.derivedmeasure.PeriodDatePerAgoPanel",   
        "oracle.olap.awm.plugin.derivedmeasure.PeriodDatePerAgoDiffPanel",  
        "oracle.olap.awm.plugin.derivedmeasure.PeriodDateDiffPercPanel",
        "oracle.olap.awm.calcxml.CalcXMLPlugin"
    };
    
    private static List<String> calcClass;
    private static List calcs;
}
