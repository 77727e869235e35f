package un.kernel.util.dynamicparser;

public interface ParserInterface {
    // access methods for variables

    public String getVarSValue(int varID);

    public int setVarSValue(int varID, String value);

    public Double getVarDValue(int varID);

    public int setVarDValue(int varID, Number value);
 
    /** get the varID of the variable with the given name. */
    public int getVarID(String name);
    
    /** do roundinference and returnit*/
    public Double roundInf(Double a);
    /** do round supinference and return it*/
    public Double roundSup(Double a);
    /** do round and return it*/
    public Double round(Double a);
    /** min inference */
    public Double min(Double a, Double b);
    /** max inference */
    public Double max(Double a, Double b);
    /** sqr inference */
    public Double sqr(Double a);
    /** abs inference */
    public Double abs(Double a);
    
    /** calculate the julian date */
    public Double julianDate(String s);
    /** calculates a string into an double */
    public Double valStr(String s);
    /** calculates a substring identifying the indexes of the first occurrence of the given substring */
    public Double subStrFnd(String s, String find, Double start, Double ind1, Double ind2);
    /** calculates a length of a given sting */
    public Double getLength(String s);

    public Double setWrkDate(Double julianDate);
    /** eseguire un tasso di cambio */
    public Double rate(String mda46);
    /** eseguire vendita di quota tasse */
    public Double doTax(String mda46, String stato , Double base, Double aliq, Double amount);
    /** aggiornare tasso su partita di pagamento */
    public Double updTax(String mda46,String ctracd, Double aliq, Double basedoc, Double amountdoc);
    /** aggregare una  quota di basedoc al corrispondente aliq in exig */
    public Double relTax(String mda46,String ctracd, Double basedoc, Double aliq, Double taxamt);
    /** aggregare una  porzione quota di basedoc al corrispondente aliq in exig */
    public Double relTaxPart(String mda46,String ctracd, Double basedoc, Double aliq, Double taxamt);
    /** eliminare quote correlate a partita tleta su tasse da tlct1 */
    public Double delTax(String mda46);
    /** rimappare count righe x ref tipo metodo di pagamento */
    public Double taxMP(Integer nbrPayTermSalesDoc, String ref);
    /** rimappare base imponibile x partita informazioni fattura */
    public Double taxBasisVal(String ctracd);
    /** rimappare rate x partita informazioni fattura */
    public Double taxRate(String ctracd);
    /** rimappare amount x partita informazioni fattura */
    public Double taxAmount(String ctracd);
    /** Conversion rate */
    public Double curRate(String ref);
    /** Conversion rate */
    public Double rateCol(String string, Double nbrPayTerm);
    /** generare quote correlate a partita tleta su tasse da tlct1 */
    public Double askTax(String mda46,String ctracd, Double aliq, Double basedoc, Double amountdoc);
    /**check operationType, tress & heading based on tarc flag*/
    public Double doTaric(String value);
    /** generate reference attachment del txt */
    public Double addAttDoc(String value);
    /** remove reference(s) attachment del txt, table RDSAR0020 */
    public Double delAttDoc(String value);
    /** Display error msg */
    public Double displayErr(String value);

    public Double inListOr(String value);

    public Double inListAnd(String value);

    public Double inListTar(String value);

    public Double inListDec(String value);

    public Double inListCom(String value);

    public Double inListFin(String value);

    public Double inListCty(String value);

    public Double inListCtyPd(String value);

    public Double inListBol(String value);
    /** remove all  taxes */
    public Double delAllTax(Double value);

    public Double displayErrStop(String value);  

    public Double askWrkDate(Double value); 
    /** generate reference attachment */
    public Double addAttRef(String value);
    /** set color */
	public Double setSectionColor(Double value,String item); 
    /** set color */
	public Double setSectionColor2(Double value,String item); 
	/** add al the selected products to the targeted products */
	public Double addToTargetedProducts(); 

	public Double addToAcceptedValue(); 

	public Double addToRefusedValue(); 
    /** set color */
	public Double addSectionColor(Double value,String item); 
	
	public Double assignSectionExaminer(String exmid,String eMail);
	/** add section*/
	public Double addSection(String value); 
	/** new importer data*/
	public Double newImporter(Double value);
	/** new declarant data*/
	public Double newDeclarant(Double value);
	/** new exporter data*/
	public Double newExporter(Double value);

    public Double roundExt(Double value, Integer n1, Integer n2);

    public Double displayMsgStop(String value, Object... params);

    public String formatMsg(String value, Object... params);

    public Double inScanDoc(String value);

    public Double ctnCounter(Integer value, Object... params);

    public Double isBulk(String value);

    public Double vehCounter(Integer value, Object... params);
    

	
}
