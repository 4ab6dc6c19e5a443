/*
 * Maps a ksoap2 reply holding an integer CLinha with its specified flag, two descriptions, an EAN
 * list of strings, a single Ean string and a MensagemApresentacao text. The SoapObject constructor
 * reads each property by name, building a VectorString from the EAN subtree and converting the
 * other primitives. getProperty, getPropertyInfo and getPropertyCount expose all seven fields at
 * indexes 0 to 6 in that order. Unlike the other reply types, it carries no Codigo or Status, and
 * missing properties leave fields null, 0 or false.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoMedicamento implements KvmSerializable {
	
    /**
     * Stays 0 when CLinha is absent, so read it together with cLinhaSpecified before trusting a 0.
     */
    public int cLinha;

    public boolean cLinhaSpecified;

    public String descricao;

    public String descricaoLinha;

    /**
     * Holds the EAN list property and is kept apart from ean, which holds the single-text Ean
     * property; the code looks them up under these distinct names.
     */
    public VectorString eAN;

    public String ean;

    public String mensagemApresentacao;
    
    public RetornoMedicamento() {
    }
    
    /**
     * Reads each property independently, so one that is absent leaves only its own field at the
     * default.
     */
    public RetornoMedicamento(SoapObject soapObject)
    {
    	
    	// A null reply returns at once with all defaults.
    	if (soapObject == null)
             return;
    	
              if (soapObject.hasProperty("CLinha"))
              {
                  Object obj = soapObject.getProperty("CLinha");
                  if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                      // This is an exact SoapPrimitive class match; the text "5" gives 5, while
                      // non-integer text throws NumberFormatException out of the constructor.
                      cLinha = Integer.parseInt(((SoapPrimitive) obj).toString());
                  }else if (obj!= null && obj instanceof java.lang.Number){
                      cLinha = ((java.lang.Integer) obj).intValue();                
                  }
              }        
              if (soapObject.hasProperty("CLinhaSpecified"))
              {
                  Object obj = soapObject.getProperty("CLinhaSpecified");
                  if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                      // parseBoolean ignores case: "true" or "TRUE" gives true, while "1" or ""
                      // gives false.
                      cLinhaSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
                  }else if (obj!= null && obj instanceof java.lang.Boolean){
                      cLinhaSpecified = (java.lang.Boolean) obj;                
                  }
              }        
              if (soapObject.hasProperty("Descricao"))
              {
                  Object obj = soapObject.getProperty("Descricao");
                  if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                      // toString on the SoapPrimitive yields the element text.
                      descricao = ((SoapPrimitive) obj).toString();
                  }else if (obj!= null && obj instanceof java.lang.String){
                      descricao = (java.lang.String) obj;                
                  }
              }        
              if (soapObject.hasProperty("DescricaoLinha"))
              {
                  Object obj = soapObject.getProperty("DescricaoLinha");
                  if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                      descricaoLinha = ((SoapPrimitive) obj).toString();
                  }else if (obj!= null && obj instanceof java.lang.String){
                      descricaoLinha = (java.lang.String) obj;                
                  }
              }        
              if (soapObject.hasProperty("EAN"))
              {
               // EAN must be a nested SoapObject; a primitive value under that name would throw
               // ClassCastException here.
               SoapObject j_EAN =(SoapObject) soapObject.getProperty("EAN");

					eAN = new VectorString(j_EAN);
                  
              }        
              if (soapObject.hasProperty("Ean"))
              {
                  Object obj = soapObject.getProperty("Ean");
                  if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                      // The single Ean text is stored as is, separate from the EAN list above.
                      ean = ((SoapPrimitive) obj).toString();
                  }else if (obj!= null && obj instanceof java.lang.String){
                      ean = (java.lang.String) obj;                
                  }
              }        
              if (soapObject.hasProperty("MensagemApresentacao"))
              {
                  Object obj = soapObject.getProperty("MensagemApresentacao");
                  if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                      mensagemApresentacao = ((SoapPrimitive) obj).toString();
                  }else if (obj!= null && obj instanceof java.lang.String){
                      mensagemApresentacao = (java.lang.String) obj;                
                  }
              }        
    }

    @Override
    public Object getProperty(int index) {
        // The index order must match getPropertyInfo, because ksoap2 pairs value and name by
        // index; int and boolean come back autoboxed.
        switch(index){
            case 0:
                return cLinha;
            case 1:
                return cLinhaSpecified;
            case 2:
                return descricao;
            case 3:
                return descricaoLinha;
            case 4:
                return eAN;
            case 5:
                return ean;
            case 6:
                return mensagemApresentacao;
        }
        // Indexes outside 0 to 6 yield null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the case count in getProperty and getPropertyInfo; a new field needs all
        // three updated.
        return 7;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Indexes outside 0 to 6 leave info unchanged.
        switch(index){
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "CLinha";
                break;
            case 1:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CLinhaSpecified";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Descricao";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DescricaoLinha";
                break;
            case 4:
                // Only index 4 uses the vector type, marking EAN as a list, while Ean at index 5
                // is plain text.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "EAN";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Ean";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MensagemApresentacao";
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
