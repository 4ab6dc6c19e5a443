/*
 * Holds the reply of a ksoap2 web-service call that returns a list of cities along with result
 * codes and messages. The SoapObject constructor reads each known child property by name. It turns
 * SoapPrimitive text into String, int or boolean fields and hands the ListaCidades subtree to
 * VectorCidade. The KvmSerializable methods then expose the same seven fields under fixed indexes
 * 0 to 6 so ksoap2 can walk them. Any field the reply lacks keeps its Java default: null, 0 or
 * false.
 */
package com.FensaLio.WebServices.Zodiac;

import android.util.Log;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoCidades implements KvmSerializable {
	
    /**
     * Set only when the reply carries ListaCidades; otherwise it stays null, so callers must check
     * it before iterating.
     */
    public VectorCidade listaCidades;

    /**
     * Mensagem1 and Status1 are reply properties separate from Mensagem and Status; each is read
     * into its own field and neither fills in for the other.
     */
    public String mensagem1;

    public String status1;

    /**
     * Stays 0 when Codigo is absent, so a 0 here does not by itself show that the server sent one.
     */
    public int codigo;

    public boolean codigoSpecified;

    public String mensagem;

    public String status;
    
    public RetornoCidades() {
    }
    
    /**
     * Reads properties in a fixed order that matters for status: the ListaCidades block presets it
     * to "00", and the later Status block overwrites it when the reply has Status.
     */
    public RetornoCidades(SoapObject soapObject)
    {
    	
        // Runs before the null check, so a null reply is logged as "CITY CITY null", because
        // string concatenation renders null as "null".
        Log.e("CITY ","CITY " + soapObject);
    	
    	// A null reply returns at once, leaving every field at its default.
    	if (soapObject == null)
             return;
    	
              if (soapObject.hasProperty("ListaCidades"))
              {
                   Log.e("ENTROU ","ENTROU");
             	
               // The cast expects ListaCidades to arrive as a nested SoapObject; a primitive value
               // here would throw ClassCastException out of the constructor.
               SoapObject j_ListaCidades =(SoapObject) soapObject.getProperty("ListaCidades");
                
                   listaCidades = new VectorCidade(j_ListaCidades);
                   // Example: a reply with ListaCidades but no Status ends with status "00"; if it
                   // also has Status "01", the Status block below replaces this with "01".
                   status = "00";
              }
              if (soapObject.hasProperty("Mensagem1"))
              {
                  Object obj = soapObject.getProperty("Mensagem1");
                  // This is an exact class match, not instanceof, so only a plain SoapPrimitive
                  // takes this branch, and its toString gives the element text.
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
                      // Example: the text "42" parses to 42; empty or non-numeric text throws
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
                      // parseBoolean ignores case and yields true only for "true": "TRUE" gives
                      // true, while "1" or "" gives false.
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
                  // This runs after the ListaCidades block, so a Status sent by the server
                  // replaces the "00" preset.
                  if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                      status = ((SoapPrimitive) obj).toString();
                  }else if (obj!= null && obj instanceof java.lang.String){
                      status = (java.lang.String) obj;                
                  }
              }        
    }

    @Override
    public Object getProperty(int index) {
        // The index order here must match getPropertyInfo and stay below getPropertyCount, because
        // ksoap2 pairs the value at index i with the name and type given for i.
        switch(index){
            case 0:
                return listaCidades;
            case 1:
                return mensagem1;
            case 2:
                return status1;
            case 3:
                // Primitive fields come back autoboxed, as Integer and Boolean.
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
        // Must equal the number of cases in getProperty and getPropertyInfo; adding a field means
        // updating all three.
        return 7;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Indexes outside 0 to 6 leave info unchanged.
        switch(index){
            case 0:
                // The vector type marks ListaCidades as a repeated list rather than a single
                // value.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "ListaCidades";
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
