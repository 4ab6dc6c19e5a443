/*
 * Maps a ksoap2 reply that wraps a single ForcaVendas object together with a result code, its
 * specified flag, a message and a status. The SoapObject constructor reads each property by name,
 * builds a ForcaVendas from the nested ForcaVendas subtree and converts the primitive values. The
 * KvmSerializable methods expose these five fields at indexes 0 to 4 in the same order for ksoap2.
 * Missing properties leave fields null, 0 or false.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoForcaVendas implements KvmSerializable {
	
    /**
     * Null unless the reply has ForcaVendas; it is one nested object, not a list.
     */
    public ForcaVendas forcaVendas;

    /**
     * Stays 0 when Codigo is absent, so a 0 does not show the server sent it.
     */
    public int codigo;

    public boolean codigoSpecified;

    public String mensagem;

    public String status;
    
    public RetornoForcaVendas() {
    }
    
    /**
     * Each block reads one property independently; status stays null unless the reply has Status.
     */
    public RetornoForcaVendas(SoapObject soapObject)
    {
    	
    	// Null input returns at once with all defaults.
    	if (soapObject == null)
             return;
    	
              if (soapObject.hasProperty("ForcaVendas"))
              {
               // ForcaVendas must be a nested SoapObject; a primitive value would throw
               // ClassCastException on this cast.
               SoapObject j_ForcaVendas =(SoapObject) soapObject.getProperty("ForcaVendas");

					forcaVendas = new ForcaVendas(j_ForcaVendas);
                  
              }        
              if (soapObject.hasProperty("Codigo"))
              {
                  Object obj = soapObject.getProperty("Codigo");
                  // Exact SoapPrimitive class match; "12" parses to 12, while non-integer text
                  // throws NumberFormatException.
                  if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                      codigo = Integer.parseInt(((SoapPrimitive) obj).toString());
                  }else if (obj!= null && obj instanceof java.lang.Number){
                      codigo = ((java.lang.Integer) obj).intValue();                
                  }
              }        
              if (soapObject.hasProperty("CodigoSpecified"))
              {
                  Object obj = soapObject.getProperty("CodigoSpecified");
                  // Only "true", ignoring case, gives true; "1" gives false.
                  if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                      codigoSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
                  }else if (obj!= null && obj instanceof java.lang.Boolean){
                      codigoSpecified = (java.lang.Boolean) obj;                
                  }
              }        
              if (soapObject.hasProperty("Mensagem"))
              {
                  Object obj = soapObject.getProperty("Mensagem");
                  if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                      mensagem = ((SoapPrimitive) obj).toString();
                  }else if (obj!= null && obj instanceof java.lang.String){
                      mensagem = (java.lang.String) obj;                
                  }
              }        
              if (soapObject.hasProperty("Status"))
              {
                  Object obj = soapObject.getProperty("Status");
                  if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                      status = ((SoapPrimitive) obj).toString();
                  }else if (obj!= null && obj instanceof java.lang.String){
                      status = (java.lang.String) obj;                
                  }
              }        
    }

    @Override
    public Object getProperty(int index) {
        // Indexes must match getPropertyInfo; int and boolean come back autoboxed.
        switch(index){
            case 0:
                return forcaVendas;
            case 1:
                return codigo;
            case 2:
                return codigoSpecified;
            case 3:
                return mensagem;
            case 4:
                return status;
        }
        // An out-of-range index yields null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Keep this equal to the case count in both switches.
        return 5;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Indexes outside 0 to 4 leave info unchanged.
        switch(index){
            case 0:
                // Uses the ForcaVendas class as the type, matching the single object the
                // constructor builds, rather than a vector type.
                info.type = ForcaVendas.class;
                info.name = "ForcaVendas";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Codigo";
                break;
            case 2:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CodigoSpecified";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Mensagem";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Status";
                break;
        
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        
    }
    
    public String getInnerText() {
        return null;
    }
    
    public void setInnerText(String innerText) {
        
    }
}
