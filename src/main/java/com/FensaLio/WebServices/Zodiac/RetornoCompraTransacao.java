/*
 * Maps a ksoap2 reply that carries a list of purchase transactions plus a result code, its
 * specified flag, a message and a status. The SoapObject constructor pulls each property by name,
 * passes the Compras subtree to VectorCompraTransacao and converts the primitives. getProperty,
 * getPropertyInfo and getPropertyCount expose the same five fields at indexes 0 to 4 for ksoap2.
 * Any property missing from the reply leaves its field null, 0 or false.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoCompraTransacao implements KvmSerializable {
	
    /**
     * Null unless the reply has Compras.
     */
    public VectorCompraTransacao compras;

    /**
     * Stays 0 when Codigo is absent, so a 0 does not prove the server sent it.
     */
    public int codigo;

    public boolean codigoSpecified;

    public String mensagem;

    public String status;
    
    public RetornoCompraTransacao() {
    }
    
    /**
     * Each property block is independent, and status comes only from the Status property, so it
     * stays null when Status is absent.
     */
    public RetornoCompraTransacao(SoapObject soapObject)
    {
    	
    	// Null input returns at once with all defaults.
    	if (soapObject == null)
             return;
    	
              if (soapObject.hasProperty("Compras"))
              {
               // Compras must be a nested SoapObject; a primitive value would fail this cast with
               // ClassCastException.
               SoapObject j_ListaCompras =(SoapObject) soapObject.getProperty("Compras");

					compras = new VectorCompraTransacao(j_ListaCompras);
                  
              }        
              if (soapObject.hasProperty("Codigo"))
              {
                  Object obj = soapObject.getProperty("Codigo");
                  // Exact SoapPrimitive class match; the text "7" parses to 7, while non-integer
                  // text throws NumberFormatException.
                  if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                      codigo = Integer.parseInt(((SoapPrimitive) obj).toString());
                  }else if (obj!= null && obj instanceof java.lang.Number){
                      codigo = ((java.lang.Integer) obj).intValue();                
                  }
              }        
              if (soapObject.hasProperty("CodigoSpecified"))
              {
                  Object obj = soapObject.getProperty("CodigoSpecified");
                  // Only text equal to "true", ignoring case, gives true; "1" gives false.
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
        // Indexes must line up with getPropertyInfo so that ksoap2 pairs each value with its name;
        // int and boolean come back autoboxed.
        switch(index){
            case 0:
                return compras;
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
        // Keep this equal to the number of cases in both switches, or ksoap2 will skip fields or
        // ask for missing ones.
        return 5;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Indexes outside 0 to 4 leave info unchanged.
        switch(index){
            case 0:
                // The vector type tells ksoap2 that Compras is a list.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "Compras";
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
