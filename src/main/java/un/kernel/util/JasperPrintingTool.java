/*
 * Loads a report template from the classpath (relative to a given class) or from the file system,
 * compiles .jrxml designs to a cached .jasper file when needed, fills reports, and exports filled
 * prints to PDF bytes, optionally gzipped. The constructor runs init, which resolves the source
 * URL, records the backing file used for staleness checks and, for .jrxml, parses the design into
 * jpDesign. The add...ToParameters methods build up parametersMap, which the no-map fillReport
 * overloads hand to the engine. replaceQuery edits the design and so must be called before a fill
 * for the new query to be used. Each fill reopens the compiled report through getCompiled.
 */
package un.kernel.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JRDesignQuery;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.engine.xml.JRXmlLoader;

import so.kernel.core.DataField;

import un.kernel.core.format.SharedFormatDictionary;

public class JasperPrintingTool {
	//atributes
	private File out;
	/**
	 * The source on disk, or the jar containing it; null when that cannot be found or the URL is
	 * neither. Its modification time decides whether the cached .jasper is stale.
	 */
	private File in;
	// The report details
	private String sourceFileName;
	/**
	 * Resolves sourceFileName as a resource; when null, the name is taken as a file system path.
	 */
	private Class reportClass;
	/**
	 * Parsed design, set only for .jrxml sources; stays null for .jasper.
	 */
	private JasperDesign jpDesign;
	//Formating constants
	private static String default_format_double="#,##0.00##";
	/**
	 * Example: 1234567 gives "1,234,567"; fractions are rounded away.
	 */
	private static String default_format_integer="#,##0";
	
	//The parameters Map to send to jasper fill .
	private Map<String,Object> parametersMap = new HashMap< String , Object >();

	/**
	 * The name must end in .jrxml or .jasper, in any case, or init throws
	 * IllegalArgumentException.
	 */
	public JasperPrintingTool(Class pClass, String pFileJasperOrJrxmlName)throws IOException, Exception{
		
		this.reportClass =pClass;
		this.sourceFileName = pFileJasperOrJrxmlName;
		this.init();
	}
	
	/**
	 * Verify if the file is a .jrxml file type.<br>(if true is a .jrxml, if false is a .jasper)
	 */
	private boolean isJrxmlFile (String pString){
		// The check ignores case, so "Report.JRXML" counts as a design file.
		if (pString.toLowerCase().endsWith(".jrxml")){
			return true;
		}else if (pString.toLowerCase().endsWith(".jasper")){
			return false;
		}else{
			throw new IllegalArgumentException("Invalid file type. Must be .jrxml or .jasper!");
		}
	}
	
	private void init() throws IOException, Exception{
		URL vUrl = null;
		if (reportClass !=null)
		{vUrl = reportClass.getResource(sourceFileName);}
		else
		{vUrl = new File(sourceFileName).toURI().toURL();}
		
		// For a resource inside a jar, the URL file part looks like
		// "file:/dir/app.jar!/pkg/r.jrxml". The text between "file:" (five characters, hence +5)
		// and "!" is the jar path, URL-decoded so that %20 becomes a space, and the jar's
		// modification time then stands for the report's.
		int vStartFile = vUrl.getFile().indexOf("file:");
		int vEndFile = vUrl.getFile().indexOf("!");

		if (vStartFile >= 0 && vEndFile >= 0){
			in = new File(URLDecoder.decode(
			vUrl.getFile().substring(vStartFile+5, vEndFile),"UTF-8"));	
			// A jar path that does not exist leaves in null, which turns off the staleness check
			// and the time stamping in getCompiled.
			if (!in.exists()){
				in = null;
			}
		}
		else if ("file".equals(vUrl.getProtocol())){
			in = new File(vUrl.toURI());
		}
		
		// Only designs are parsed here; a .jasper is opened as is at fill time. A load failure is
		// rethrown as a plain Exception without its cause.
		if (isJrxmlFile(this.sourceFileName)){
			try (InputStream vStream = vUrl.openStream()) {
				jpDesign = JRXmlLoader.load( vStream );
			} catch (JRException e) {
				throw new Exception("Can't load the .jrxml into jasper design.");
			}
		}
	}

	/**
	 * Cuts at the last dot: "reports-sales.jrxml" gives "reports-sales", and a name without a dot
	 * is returned unchanged.
	 */
	private static String extractSourceName(String pSourceFileName){
		String out;
		int index=pSourceFileName.lastIndexOf(".");
	    if( index>=0)
	    {
	    	out=pSourceFileName.substring(0,index);
	    }
	    else
	    {
	    	out=pSourceFileName;
	    } 
	    return out;
	}
	
	/**
	 * The cache directory is <so.home>/jasper, or <java.io.tmpdir>/jasper when so.home is unset,
	 * and is created if missing. For example, "reports-sales_987" maps to
	 * .../jasper/reports-sales_987.jasper. The file is only marked for deletion at JVM exit when
	 * definitive is true, and getCompiled passes false, so cached files outlive the run.
	 */
	private static File genOutFileName (String pSourceFileName, boolean definitive){
		File out;
		String sohome = System.getProperty("so.home");
		if (sohome == null)
		{
			sohome = System.getProperty("java.io.tmpdir");
		}
		File jasper = new File(new File(sohome), "jasper");
		jasper.mkdirs();
		out = new File(jasper, pSourceFileName + ".jasper");
	    if (definitive)
	    {
	    	out.deleteOnExit();
	    }
	    return out;
	}
	
	/**
	 * For a design, the hash code of the query text becomes part of the cache name, so each query
	 * set through replaceQuery gets its own compiled file and switching back reuses the old one. A
	 * design without a query gets no suffix. A .jasper is streamed from its path or resource
	 * without compiling. The caller must close the returned stream.
	 */
	private InputStream getCompiled() throws JRException, IOException{
		//Is a .jrxml to compile
		if (isJrxmlFile(this.sourceFileName)){
			String subName =null;
			//Can the jasper be cached?
			if (out == null &&jpDesign.getQuery() !=null ){
				subName =String.valueOf(jpDesign.getQuery().getText().hashCode());
			}
			File vCompiled = this.getCompiled(subName);
			return vCompiled.toURI().toURL().openStream();
		}else{
			if (reportClass == null){
				return new File(this.sourceFileName).toURI().toURL().openStream();
			}else{
				return reportClass.getResource(this.sourceFileName).openStream();
			}
		}
	}
	
	private File getCompiled(String pSubName) throws JRException, IOException{
		File tmp = null;
		
		// Slashes and backslashes become "-" so the cache stays flat: "reports/sales.jrxml"
		// becomes "reports-sales".
		String sourceName = extractSourceName(sourceFileName.replaceAll("/", "-").replaceAll("\\\\", "-"));
		
		//Use out?
		if (out != null){
			tmp = out;
		}else{
			tmp = genOutFileName(sourceName + (pSubName != null?"_" + pSubName : ""),false);
		}
		//Generation of jasper
		if (tmp == null || !tmp.exists() || (in != null && in.lastModified() > tmp.lastModified())){
			boolean error = true;
			int nb = 0;
			if (tmp == null){
				tmp = File.createTempFile(sourceName + "_", ".jasper");
			}
			// Compiles at most twice. The first JRException makes nb 1 and the loop retries; a
			// second makes nb 2 and is rethrown.
			while (error){
				try{
					JasperCompileManager.compileReportToFile(jpDesign, tmp.getAbsolutePath());
					error = false;
					//Set the last modification date to the jrxml file
					if (in != null && tmp != null){
						// Copying the source time, rather than keeping the compile time, is what
						// makes the strict comparison above detect later edits.
						tmp.setLastModified(in.lastModified());
					}
				}catch (JRException e){
					if (++nb > 1){
						
						throw e;
					}
				}
			}
		}
		return tmp;
	}
	
	public JasperPrint fillReport(Map parameters)throws JRException, IOException{
		// The compiled stream is closed by try-with-resources once the report object has been
		// loaded from it.
		try (InputStream vCompiled = this.getCompiled()) {
			return JasperFillManager.fillReport((JasperReport)JRLoader.loadObject(vCompiled), parameters);
		}
	}
	
	/**
	 * Same as the map-only fill, but rows come from the given data source.
	 */
	public JasperPrint fillReport(Map parameters, JRDataSource dataSource)throws JRException, IOException{
		try (InputStream vCompiled = this.getCompiled()) {
			return JasperFillManager.fillReport((JasperReport)JRLoader.loadObject(vCompiled), parameters, dataSource);
		}
	}
	
	public JasperPrint fillReport()throws JRException, IOException{
		// Passes the live map, so every parameter added so far goes into the fill.
		return this.fillReport(this.parametersMap);
	}
	
	public JasperPrint fillReport(JRDataSource dataSource)throws JRException, IOException{
		return fillReport(this.parametersMap, dataSource);
	}
		
	//Exporting to PDF
	public static byte[] getPDFasZIP(JasperPrint jasperPrint) throws JRException, IOException{
		// Produces gzip data, not a zip archive. Closing zipout writes the gzip trailer, which
		// must happen before toByteArray or the bytes are truncated.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		GZIPOutputStream zipout = new GZIPOutputStream(baos);
		JasperExportManager.exportReportToPdfStream(jasperPrint, zipout);
		zipout.close();
		return baos.toByteArray();
	}
	
	/**
	 * Export failures come back as a plain Exception with the JRException as its cause.
	 */
	public static byte[] getAsPDF(JasperPrint jasperPrint) throws Exception{
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    try {
	    	JasperExportManager.exportReportToPdfStream(jasperPrint, baos);
		}catch (JRException e) {
			throw new Exception("Can't export print to pdf", e);
		}
	    return baos.toByteArray();
	}
	
	/**
	 * The new query changes the cache name in getCompiled, so the next fill compiles or reuses a
	 * file for that query. Only a .jrxml has a design to edit; a .jasper throws
	 * IllegalStateException.
	 */
	public void replaceQuery(String newQuery ){
		if (isJrxmlFile(this.sourceFileName)){
			JRDesignQuery jrdQuery = new JRDesignQuery();
			jrdQuery.setText(newQuery);
			jpDesign.setQuery(jrdQuery);
		}else{
			throw new IllegalStateException("You're not allowed to replace the query in a comiled (.jasper) file.");
		}
	}
	
	/**
	 * Formats with numberFormat when it is non-empty, otherwise "#,##0". Any exception while
	 * formatting, such as an invalid pattern, is swallowed and the default is stored instead; a
	 * null default becomes "".
	 */
	public void addIntegerAsStringToParameters(String parameterName, DataField data, String defaultValue, String numberFormat){
		if (parameterName== null || "".equals(parameterName) || data == null){
			throw new IllegalArgumentException("The parameterName and data argument can't be null or empty.");
		}else{
			defaultValue = (defaultValue == null ? "" : defaultValue);
			String dataToAdd=null;
			try{
				if (numberFormat != null && !"".equals(numberFormat)){
					dataToAdd =(new DecimalFormat(numberFormat)).format(data.getContentInteger());
				}else{
					dataToAdd=(new DecimalFormat(default_format_integer)).format(data.getContentInteger());
				}
			}
			catch(Exception e){}
			
			// Null content stores the default even though formatting was attempted.
			parametersMap.put(parameterName,(data.getContentInteger() == null ? defaultValue:(dataToAdd==null?defaultValue:dataToAdd)));
		}
	}
	
	public void addIntegerAsStringToParameters(String parameterName, DataField data, String defaultValue){
		addIntegerAsStringToParameters(parameterName, data, defaultValue, null);
	}
	
	public void addIntegerAsStringToParameters(String parameterName, DataField data){
		addIntegerAsStringToParameters(parameterName, data, null, null);
	}
	
	/**
	 * A null Integer is rejected up front, so only a formatting failure falls back to the default.
	 */
	public void addIntegerAsStringToParameters(String parameterName, Integer data, String defaultValue, String numberFormat){
		if (parameterName== null || "".equals(parameterName) || data == null){
			throw new IllegalArgumentException("The parameterName and data argument can't be null or empty.");
		}else{
			defaultValue = (defaultValue == null ? "" : defaultValue);
			String dataToAdd=null;
			try{
				if (numberFormat != null && !"".equals(numberFormat)){
					dataToAdd =(new DecimalFormat(numberFormat)).format(data);
				}else{
					dataToAdd=(new DecimalFormat(default_format_integer)).format(data);
				}
			}
			catch(Exception e){}
			parametersMap.put(parameterName,(dataToAdd==null?defaultValue:dataToAdd));
		}
	}
	
	public void addIntegerAsStringToParameters(String parameterName, Integer data, String defaultValue){
		addIntegerAsStringToParameters(parameterName, data, defaultValue, null);
	}
	
	public void addIntegerAsStringToParameters(String parameterName, Integer data){
		addIntegerAsStringToParameters(parameterName, data, null,null);
	}
	
	public void addIntegerToParameters(String parameterName, DataField data, Integer defaultValue){
		if (parameterName== null || "".equals(parameterName) || data == null){
			throw new IllegalArgumentException("The parameterName and data argument can't be null or empty.");
		}else{
			// Without a default, the raw content is stored and may be null; with one, the stored
			// value is data.getInt given that default.
			if (defaultValue == null){
				parametersMap.put(parameterName, data.getContentInteger());
			}else{
				parametersMap.put(parameterName, new Integer(data.getInt(defaultValue.intValue())));
			}
		}
	}
	
	public void addIntegerToParameters(String parameterName, DataField data){
		addIntegerToParameters(parameterName, data, null);
	}
	
	public void addIntegerToParameters(String parameterName, Integer data){
		if (parameterName== null || "".equals(parameterName) || data == null){
			throw new IllegalArgumentException("The parameterName and data argument can't be null or empty.");
		}else{
			parametersMap.put(parameterName, data);
		}
	}
	
	/**
	 * Same fallback rules as the integer version, with default pattern "#,##0.00##": for example,
	 * 0.5 gives "0.50".
	 */
	public void addDoubleAsStringToParameters(String parameterName, DataField data, String defaultValue, String numberFormat){
		if (parameterName== null || "".equals(parameterName) || data == null){
			throw new IllegalArgumentException("The parameterName and data argument can't be null or empty.");
		}else{
			defaultValue = (defaultValue == null ? "" : defaultValue);
			String dataToAdd=null;
			try{
				if (numberFormat != null && !"".equals(numberFormat)){
					dataToAdd =(new DecimalFormat(numberFormat)).format(data.getContentDouble());
				}else{
					dataToAdd=(new DecimalFormat(default_format_double)).format(data.getContentDouble());
				}
			}
			catch(Exception e){}
			
			parametersMap.put(parameterName,(dataToAdd==null?defaultValue:dataToAdd));
		}
	}
	
	public void addDoubleAsStringToParameters(String parameterName, DataField data, String defaultValue){
		addDoubleAsStringToParameters(parameterName, data, defaultValue, null);
	}
	
	public void addDoubleAsStringToParameters(String parameterName, DataField data){
		addDoubleAsStringToParameters(parameterName, data, null, null);
	}
	
	/**
	 * A null Double is rejected up front; only a formatting failure stores the default.
	 */
	public void addDoubleAsStringToParameters(String parameterName,Double data, String defaultValue, String numberFormat){
		if (parameterName== null || "".equals(parameterName) || data == null){
			throw new IllegalArgumentException("The parameterName and data argument can't be null or empty.");
		}else{
			defaultValue = (defaultValue == null ? "" : defaultValue);
			String dataToAdd=null;
			try{
				if (numberFormat != null && !"".equals(numberFormat)){
					dataToAdd =(new DecimalFormat(numberFormat)).format(data);
				}else{
					dataToAdd=(new DecimalFormat(default_format_double)).format(data);
				}
			}
			catch(Exception e){}
			parametersMap.put(parameterName,(dataToAdd==null?defaultValue:dataToAdd));
		}
	}
	
	public void addDoubleAsStringToParameters(String parameterName,Double data, String defaultValue){
		addDoubleAsStringToParameters(parameterName, data, defaultValue, null);
	}
		
	public void addDoubleAsStringToParameters(String parameterName,Double data){
		addDoubleAsStringToParameters(parameterName, data, null, null);
	}
	
	public void addDoubleToParameters(String parameterName, DataField data, Double defaultValue){
		if (parameterName== null || "".equals(parameterName) || data == null){
			throw new IllegalArgumentException("The parameterName and data argument can't be null or empty.");
		}else{
			// Without a default, the raw Double content is stored and may be null; with one, the
			// stored value comes from data.getDouble.
			if (defaultValue == null){
				parametersMap.put(parameterName, data.getContentDouble());
			}else{
				parametersMap.put(parameterName, data.getDouble(defaultValue));
			}
		}
	}
	
	public void addDoubleToParameters(String parameterName, DataField data){
		addDoubleToParameters(parameterName, data, null);
	}
	
	public void addDoubleToParameters(String parameterName, Double data){
		if (parameterName== null || "".equals(parameterName) || data == null){
			throw new IllegalArgumentException("The parameterName and data argument can't be null or empty.");
		}else{
			parametersMap.put(parameterName, data);
		}
	}
	
	public void addStringToParameters(String parameterName, DataField data, String defaultValue){
		if (parameterName== null || "".equals(parameterName) || data == null){
			throw new IllegalArgumentException("The parameterName and data argument can't be null or empty.");
		}else{
			// A null default is turned into "" before it is passed to getString.
			defaultValue = (defaultValue == null ? "" : defaultValue);
			parametersMap.put(parameterName, data.getString(defaultValue));
		}
	}

	public void addStringToParameters(String parameterName, DataField data){
		addStringToParameters(parameterName, data, null);
	}
	
	public void addStringToParameters(String parameterName, String data){
		if (parameterName== null || "".equals(parameterName) || data == null){
			throw new IllegalArgumentException("The parameterName and data argument can't be null or empty.");
		}else{
			parametersMap.put(parameterName, data);
		}
	}
	
	public void addDateAsStringToParameters(String parameterName, DataField data){
		addDateAsStringToParameters(parameterName, data, null);
	}
	
	public void addDateAsStringToParameters(String parameterName, Date data){
		addDateAsStringToParameters(parameterName, data, null);
	}
	
	/**
	 * The content is cast to Date, so any other content type throws ClassCastException. A null
	 * format uses formatDate (dd/MM/yyyy); null content stores "".
	 */
	public void addDateAsStringToParameters(String parameterName, DataField data, String dateFormat){
		if (parameterName== null || "".equals(parameterName) || data == null){
			throw new IllegalArgumentException("The parameterName and data argument can't be null or empty.");
		}else{
			Date date = (Date)data.getContent();
			if (dateFormat == null){
				parametersMap.put(parameterName, formatDate(date));
			}else{
				parametersMap.put(parameterName, (date == null ? "" : new SimpleDateFormat(dateFormat).format(date)));
			}
		}
	}
	
	public void addDateAsStringToParameters(String parameterName, Date data, String dateFormat){
		if (parameterName== null || "".equals(parameterName) || data == null){
			throw new IllegalArgumentException("The parameterName and data argument can't be null or empty.");
		}else{
			// A null format falls back to dd/MM/yyyy.
			if (dateFormat == null){
				parametersMap.put(parameterName, formatDate(data));
			}else{
				parametersMap.put(parameterName, (data == null ? "" : new SimpleDateFormat(dateFormat).format(data)));
			}
		}
	}
	
	public void addDateToParameters(String parameterName, DataField data){
		if (parameterName== null || "".equals(parameterName) || data == null){
			throw new IllegalArgumentException("he parameterName and data argument can't be null or empty.");
		}else{
			// Stores the content unformatted, possibly null, after the same Date cast.
			parametersMap.put(parameterName, (Date)data.getContent());
		}
	}
	
	public void addDateToParameters(String parameterName, Date data){
		if (parameterName== null || "".equals(parameterName) || data == null){
			throw new IllegalArgumentException("he parameterName and data argument can't be null or empty.");
		}else{
			parametersMap.put(parameterName, data);
		}
	}
	
	public void addFieldToParameters(String parameterName, DataField data){
		if (parameterName== null || "".equals(parameterName) || data == null){
			throw new IllegalArgumentException("The parameterName and data argument can't be null or empty.");
		}else{
			// Stores the field's text, with "" as the default.
			parametersMap.put(parameterName, data.getString(""));
		}
	}
	
	/**
	 * Add an object.
	 * @param pParameterName Name of the parameter (required)
	 * @param pObject Objetc to put into the map.(optional)
	 */
	public void addObjectToParameters(String pParameterName, Object pObject){
		// A null object is allowed and is stored as a null value under the name.
		if (pParameterName== null || "".equals(pParameterName)){
			throw new IllegalArgumentException("The parameterName argument can't be null or empty.");
		}else{
			parametersMap.put(pParameterName, pObject);
		}
	}
	
	public void addObjectAsStringToParametes (String pParameterName, Object pObject ){
		if (pParameterName== null || "".equals(pParameterName) || pObject == null){
			throw new IllegalArgumentException("The parameterName and data argument can't be null or empty.");
		}else{
			// Stores toString() of the object, so templates receive text.
			parametersMap.put(pParameterName, pObject.toString());
		}
	}
	
	//Add empty
	public void addEmptyToParameters(String parameterName){
		if (parameterName== null || "".equals(parameterName)){
			throw new IllegalArgumentException("The parameterName argument can't be null or empty.");
		}else{
			// Stores "" rather than null, so the parameter is present but blank.
			parametersMap.put(parameterName,"");
		}
	}
	
	private static String formatDate(Date date){
		// Creates a new SimpleDateFormat on each call, because that class is not safe to share
		// across threads; null gives "".
		return (date == null ? "" : new SimpleDateFormat("dd/MM/yyyy").format(date));
	}

	//DICTIONARY
	
	public void addDictionaryToParameters (){
				//Add numeric formats
				this.addObjectToParameters("DF_NMU",SharedFormatDictionary.getInstance().getNumericFormat("NMU"));
				// Each DF_ parameter holds the format object that SharedFormatDictionary returns
				// for the key after the prefix, stored as is and replacing any earlier value of
				// that name.
				this.addObjectToParameters("DF_FMU",SharedFormatDictionary.getInstance().getNumericFormat("FMU"));
				this.addObjectToParameters("DF_OthCurVal",SharedFormatDictionary.getInstance().getNumericFormat("OthCurVal"));
				this.addObjectToParameters("DF_RAT",SharedFormatDictionary.getInstance().getNumericFormat("RAT"));
				this.addObjectToParameters("DF_WGT",SharedFormatDictionary.getInstance().getNumericFormat("WGT"));
				this.addObjectToParameters("DF_NETMASS",SharedFormatDictionary.getInstance().getNumericFormat("NETMASS"));
				this.addObjectToParameters("DF_ADJRAT",SharedFormatDictionary.getInstance().getNumericFormat("ADJRAT"));
				this.addObjectToParameters("DF_TxnRat",SharedFormatDictionary.getInstance().getNumericFormat("TxnRat"));
				this.addObjectToParameters("DF_Pack_Nbr",SharedFormatDictionary.getInstance().getNumericFormat("Pack_Nbr"));
				this.addObjectToParameters("DF_SUP",SharedFormatDictionary.getInstance().getNumericFormat("SUP"));
				this.addObjectToParameters("DF_ValCtlVal",SharedFormatDictionary.getInstance().getNumericFormat("ValCtlVal"));
					
				//Add date formats
				this.addObjectToParameters("DF_Date",SharedFormatDictionary.getInstance().getDateFormat("Date"));
				// The date entries come from getDateFormat rather than getNumericFormat.
				this.addObjectToParameters("DF_Date_with_Time",SharedFormatDictionary.getInstance().getDateFormat("Date_with_Time"));
			}

}
