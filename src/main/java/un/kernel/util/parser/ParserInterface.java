package un.kernel.util.parser;

/**
 * The ParserInterface offers a common way for the parser
 * to query the database and to set fields
 */

public
interface ParserInterface {

  //These functions allow the parser to register a change
  //on the document table

  public String  getVarSValue  (int varID);
  public int     setVarSValue  (int varID,String          value);

  public Double getVarDValue  (int varID);
  public int     setVarDValue  (int varID,Double          value);

  public int     getVarID      (String        varName);

  public Double  roundInf      (Double        value);

  public Double  roundSup      (Double        value);

  public Double  round         (Double        value);

  public Double  min         (Double a, Double b);

  public Double  max         (Double a, Double b);

  public Double  sqr         (Double value);

  public Double  abs         (Double value);

  public Double  julianDate  (String  date);

  public Double  valStr      (String  str);

  public Double  subStrFnd   (String  text,String search,
                           Double from,Double to,Double occurence);

  public Double  getLength   (String  str);

  public Double  setWrkDate (Double date_ju);

  // String currency : the source currency "EUR"
  // result : The currency rate
  public Double  rate       (String currency);

  //String tax : the VAT number of the firm that receive the tax
  //String country : The country code of the firm that receive the tax
  //Double amount : The amount of the tax
  //Double base :   The base basis
  //Double rate :   The rate of the tax
  //result : The tax index
  public Double  doTax(String tax, String country, Double amount, Double base, Double rate);


  //Parameters see doTax
  //result : The tax index
  public Double  updTax(String tax, String country, Double amount, Double base, Double rate);


  public Double  relTax      (String tax, String country,Double amount,
                              Double base,Double rate);
  public Double  relTaxPart  (String tax, String country,Double amount,
                              Double base,Double rate);


  //String tax : the VAT number of the firm that receive the tax
  //result : the tax index
  public Double  delTax      (String tax);


  // Integer type : the type of the tax we want to know
  // result : the da field
  public Double  taxMP       (Integer type,String tax);

  //String tax :
  //result : basis amount
  public Double  taxBasisVal (String tax);

  //String tax :
  //result : rate
  public Double  taxRate     (String tax);

  //String tax :
  //result : amount
  public Double  taxAmount     (String tax);

  //String currency : Target currency
  //result : exchange rate between X and target currency
  public Double  curRate            (String currency);

  //String currency :
  //Double column :
  //result : value
  public Double  rateCol            (String currency, Double column);

  //String tax : the VAT number of the firm that receive the tax
  //String country : The country code of the firm that receive the tax
  //Double amount : The amount of the tax
  //Double base :   The base basis
  //Double rate :   The rate of the tax
  //result : The tax index
  public Double  askTax(String tax, String country, Double amount,           Double base,           Double rate);

  //String commodity_code
  //result : index
  public Double  doTaric        (String commodity_code);

  //String Path : Add the document pointed by Path to the document list
  // in meta table
  public Double  addAttDoc      (String Path);

  //String Path :
  //result : 0
  public Double  delAttDoc      (String Path);

  //String Path : Add a reference to an external document
  //result : 0
  public Double  addAttRef      (String Path);

  //String message : Display a error message
  //result : 0
  public Double  displayErr     (String message);

  //String list : A list 95000 . 95999
  //result : 1 if available 0 otherwise
  public Double  inListOr      (String list);

  //String list : A list A . 94999
  //result : 1 if available 0 otherwise
  public Double  inListAnd      (String list);

  //String list : A list 0 . 94999
  //result : 1 if available 0 otherwise
  public Double  inListTar        (String list);

  // String list : A list 0 . 94999
  // result : 1 if available 0 otherwise
  public Double  inListDec        (String list);

  // String list : A list 0 . 94999
  // result : 1 if available 0 otherwise
  public Double  inListCom       (String list);

  // String list : A list 0 . 94999
  // result : 1 if available 0 otherwise
  public Double  inListFin        (String list);

  // String list : A list 0 . 94999
  // result : 1 if available 0 otherwise
  public Double  inListCty       (String list);

  // String list : A list 0 . 94999
  // result : 1 if available 0 otherwise
  public Double  inListCtyPd       (String list);

  // String list : A list 0 . 94999
  // result : 1 if available 0 otherwise
  public Double  inListBol       (String list);

  // Double par = 1
  // result : 0
  public Double  delAllTax       (Double list);

  // String message : A message describing the reason why the processing will be stopped
  // result : 1
  public Double  displayErrStop  (String message);

  //Double date_ju: The julian date to ask the currency Exchange rate from
  //the National Bank
  public Double  askWrkDate         (Double date_ju);

  //String color : Set the color associate to the text
  //Double section : Set the section of the exa field to set the color
  //The color is defached from the document field
  public Double setSectionColor(Double section,String color);

  //String color : Set the color associate to the text
  //Double section : Set the section of the exa field to set the color
  //The color is defached from the parameter field
  public Double setSectionColor2(Double section,String color);

  //Return the rounded value
  public Double  roundExt         (Double value, Integer ten, Integer roundmode);

  //String text : Warning text to display
  //args : list of variable parameter
  //Display the message to the screen after doing sprintf
  //on the message with the argument list
  public Double displayMsgStop    (String text,Object... args);

  //String text : Warning text to display
  //args : list of variable parameter
  //Do Sprintf task on the given text with the argElement list
  public String  formatMsg        (String text,Object... args);

  public Double inScanDoc         (String text);

  public Double  ctnCounter        (Integer operation,Object... arguments);
  public Double  isBulk            (String CCategory);
  public Double  vehCounter        (Integer operation,Object... arguments);

}
