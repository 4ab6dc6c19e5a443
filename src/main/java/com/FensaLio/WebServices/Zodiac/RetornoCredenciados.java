/*
 * Maps a ksoap2 reply that lists accredited entries together with two message and status pairs and
 * a result code with its specified flag. The SoapObject constructor reads each property by name,
 * handing the ListaCredenciados subtree to VectorCredenciado and turning SoapPrimitive text into
 * String, int or boolean. The KvmSerializable methods expose the seven fields at indexes 0 to 6 in
 * the same order for ksoap2. Properties missing from the reply leave fields at null, 0 or false.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoCredenciados implements KvmSerializable {
	
    /**
     * Null unless the reply carries ListaCredenciados, so check it before use.
     */
    public VectorCredenciado listaCredenciados;

    /**
     * Mensagem1 and Status1 are distinct reply properties from Mensagem and Status; each is stored
     * in its own field and neither replaces the other.
     */
    public String mensagem1;

    public String status1;

    /**
     * Stays 0 when Codigo is absent, so a 0 does not by itself mean the server sent 0.
     */
    public int codigo;

    public boolean codigoSpecified;

    public String mensagem;

    public String status;
    
    public RetornoCredenciados() {
    }
    
    /**
     * No status is preset here, so status stays null unless the reply has Status, even when the
     * list is present.
     */
    public RetornoCredenciados(SoapObject soapObject)
    {
    	
    	// A null reply returns at once, leaving every field at its default.
    	if (soapObject == null)
             return;
    	
              if (soapObject.hasProperty("ListaCredenciados"))
              {
               // The cast expects a nested SoapObject; a primitive value under ListaCredenciados
               // would throw ClassCastException.
               SoapObject j_ListaCredenciamentos =(SoapObject) soapObject.getProperty("ListaCredenciados");

					listaCredenciados = new VectorCredenciado(j_ListaCredenciamentos);
                  
              }        
              if (soapObject.hasProperty("Mensagem1"))
              {
                  Object obj = soapObject.getProperty("Mensagem1");
                  // This is an exact class match rather than instanceof, so only a plain
                  // SoapPrimitive takes this branch, and its toString yields the element text.
                  if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                      mensagem1 = ((SoapPrimitive) obj).toString();
                  }else if (obj!= null && obj instanceof java.lang.String){
                      mensagem1 = (java.lang.String) obj;                
                  }
              }        
              if (soapObject.hasProperty("Status1"))
              {
                  Object obj = soapObject.getProperty("Status1");
                  if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                      status1 = ((SoapPrimitive) obj).toString();
                  }else if (obj!= null && obj instanceof java.lang.String){
                      status1 = (java.lang.String) obj;                
                  }
              }        
              if (soapObject.hasProperty("Codigo"))
              {
                  Object obj = soapObject.getProperty("Codigo");
                  if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                      // Example: the text "15" becomes 15; blank or non-numeric text throws
                      // NumberFormatException out of the constructor.
                      codigo = Integer.parseInt(((SoapPrimitive) obj).toString());
                  }else if (obj!= null && obj instanceof java.lang.Number){
                      codigo = ((java.lang.Integer) obj).intValue();                
                  }
              }        
              if (soapObject.hasProperty("CodigoSpecified"))
              {
                  Object obj = soapObject.getProperty("CodigoSpecified");
                  if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                      // parseBoolean ignores case: "True" gives true, while "1", "yes" or "" give
                      // false.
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
        // The order must mirror getPropertyInfo, since ksoap2 matches the value and the name by
        // the same index.
        switch(index){
            case 0:
                return listaCredenciados;
            case 1:
                return mensagem1;
            case 2:
                return status1;
            case 3:
                // Primitive fields are returned autoboxed as Integer and Boolean.
                return codigo;
            case 4:
                return codigoSpecified;
            case 5:
                return mensagem;
            case 6:
                return status;
        }
        // Indexes outside 0 to 6 yield null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the case count in getProperty and getPropertyInfo; a new field needs all
        // three updated together.
        return 7;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Indexes outside 0 to 6 leave info unchanged.
        switch(index){
            case 0:
                // The vector type marks ListaCredenciados as a repeated list.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "ListaCredenciados";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Mensagem1";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Status1";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Codigo";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CodigoSpecified";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Mensagem";
                break;
            case 6:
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
