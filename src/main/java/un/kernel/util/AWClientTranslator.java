/*
 * Keeps the LNG and LCT fields of a client-side DataSet in step with the desktop locale. setLocale
 * adds the fields, attaches a DOCUMENT_INIT rule that copies the current locale into them, then
 * registers a translator holding the document weakly, both with the client Resources class and in
 * a static list. On a language change, languageChanged writes the new language and country into
 * the same fields, or drops the translator from the list once its document is gone or empty.
 */
package un.kernel.util;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Vector;

import so.i18n.MultiLinguisticListener;
import so.kernel.Global;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class AWClientTranslator 
    implements MultiLinguisticListener{

    public static final String LNG_DATA_NAME = "LNG";
  public static final String LCT_DATA_NAME = "LCT";
    /**
     * Weak so the static listener list does not keep documents reachable; a cleared reference
     * marks the translator as stale.
     */
    private WeakReference<DataSet> document;
    
    private static Vector<AWClientTranslator> listeners;
    
    private static boolean remove( AWClientTranslator listener ){
      return listeners.remove( listener );
    }
    
    /**
     * Returns false for null or for a listener equal to an existing entry; while scanning it also
     * prunes translators whose document was collected or has sizePos() below 1.
     */
    private static boolean add( AWClientTranslator listener ){

      if( listener == null )
      {
        return false;
      }      
      
      if( listeners == null ){
        listeners = new Vector<AWClientTranslator>();
      }
      
      for (int i = 0; i < listeners.size(); ) {
        AWClientTranslator tmp = listeners.get( i );
        
        if( tmp.equals( listener ) ){
          return false;
        }
        
        DataSet doc = tmp.getWeakReference().get();
        
        // stale entry: removing it shifts the next one into slot i
        if( doc == null || doc.sizePos() < 1 ){
          remove( tmp );
          continue;
        }
        i++;
      }
      listeners.add(listener);
      return true;
    }
    
    public static void setLocale( final DataSet doc ){

        if( Global.isClient() ){

            // Both fields already present means this document was set up before, so no second rule
            // or translator is added.
            if( doc.de( LNG_DATA_NAME ) != null && doc.de( LCT_DATA_NAME ) != null ){
                return;
            }

            if( doc.de( LNG_DATA_NAME ) == null ){
              doc.add( LNG_DATA_NAME );
            }
            
            if( doc.de( LCT_DATA_NAME ) == null ){
              doc.add( LCT_DATA_NAME );
            }


            try {
                doc.addRule(new Rule() {
                    @Override
                    public void apply(KernelEvent event) {
                        DataSet data = event.getDataSet();
                        try {
                            // Client classes are looked up by name at run time rather than
                            // referenced directly, and currentLocale is invoked as a static
                            // method; for a fr_CA locale LNG receives fr and LCT receives CA.
                            Class desk = Class.forName("so.kernel.client.DesktopMain");
                            Method method = desk.getMethod("currentLocale");

                            Locale locale = (Locale) method.invoke( null );

                            data.de( LNG_DATA_NAME ).tryToSetContent( locale.getLanguage() );
                            data.de( LNG_DATA_NAME ).changeOriginalContent();

                            data.de( LCT_DATA_NAME ).tryToSetContent( locale.getCountry() );
                            data.de( LCT_DATA_NAME ).changeOriginalContent();

                        } catch ( Exception e) {
                          e.printStackTrace();
                        }
                    }
                }, KernelEventConstants.DOCUMENT_INIT );

                AWClientTranslator awClientTranslator = new AWClientTranslator( doc );

                Class resource = Class.forName("so.kernel.client.Resources");
                Method method = resource.getMethod("addMultiLinguisticListener", MultiLinguisticListener.class);


                // Static method, hence the null target; add runs only if this call succeeds,
                // because any exception skips to the catch.
                method.invoke(null, awClientTranslator);

                add( awClientTranslator );

            } catch ( Exception e) {
              e.printStackTrace();
            }
        }

    }

    public AWClientTranslator(DataSet document) {
        this.document = new WeakReference<DataSet>(document);
    }

    @Override
    public void languageChanged(Locale locale) {

        DataSet doc = document.get();

        // A collected or empty document ends this translator's use: it removes itself from the
        // static list and writes nothing.
        if( doc == null || doc.sizePos() < 1 ){
            remove( this );
            return;
        }

        if( locale != null ){

            DataField df = doc.de( LNG_DATA_NAME );

            if( df != null ){
                df.tryToSetContent( locale.getLanguage() );
                df.changeOriginalContent();
            }

            df = doc.de( LCT_DATA_NAME );

            if( df != null ){
                df.tryToSetContent( locale.getCountry() );
                df.changeOriginalContent();
            }


        }
    }

    public WeakReference<DataSet> getWeakReference() {
        return document;
    }
}
