/*
 * Holds four values, Codigo, CodigoSpecified, Mensagem and Status, moving them between a ksoap2
 * SoapObject and public fields. The constructor reads each element by name, getProperty and
 * getPropertyInfo share indices 0 to 3, and getPropertyCount returns 4 to match them.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Retorno implements KvmSerializable
{
    
    /* Property */
    public int codigo;
    public boolean codigoSpecified;
    public String mensagem;
    public String status;
    /* Default constructor */
    public Retorno (){
    }
    
    /* Constructor reading the fields from a SOAP object */
    public Retorno(SoapObject refSoapObject) {
    	// With null input or absent elements, codigo stays 0, codigoSpecified false and both
    	// strings null.
    	if(refSoapObject == null)
    		return;
    	if(refSoapObject.hasProperty("Codigo"))
    	{
	Object obj = refSoapObject.getProperty("Codigo");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Text "0" gives 0 and "-1" gives -1; text that is not an int throws
                // NumberFormatException out of the constructor.
                codigo = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                codigo = (Integer)obj;
            }
	}
    	if(refSoapObject.hasProperty("CodigoSpecified"))
    	{
	Object obj = refSoapObject.getProperty("CodigoSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // True only for the text "true" in any letter case; other text gives false without
                // error.
                codigoSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                codigoSpecified = (Boolean)obj;
            }
	}
    	if(refSoapObject.hasProperty("Mensagem"))
    	{
	Object obj = refSoapObject.getProperty("Mensagem");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                mensagem = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                mensagem = (String)obj;
            }
	}
    	if(refSoapObject.hasProperty("Status"))
    	{
	Object obj = refSoapObject.getProperty("Status");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                status = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                status = (String)obj;
            }
	}
    }
    
    @Override
    public Object getProperty(int propertyIndex) {
        
        // The index order here must match getPropertyInfo: 0 Codigo, 1 CodigoSpecified, 2
        // Mensagem, 3 Status.
        if(propertyIndex==0)
        {
            return codigo;
        }
        if(propertyIndex==1)
        {
            return codigoSpecified;
        }
        if(propertyIndex==2)
        {
            return mensagem;
        }
        if(propertyIndex==3)
        {
            return status;
        }
        // Indices outside 0 to 3 give null.
        return null;
    }
    
    @Override
    public int getPropertyCount() {
        // ksoap2 reads indices from 0 up to this count minus one, so this must cover all four.
        return 4;
    }
    
    @Override
    public void setProperty(int propertyIndex, Object value) {
    }
    
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
        // Each index sets the element name the constructor looks up, so writing an object out and
        // parsing it back keeps every field.
        if(propertyIndex==0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Codigo";
        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CodigoSpecified";
        }
        if(propertyIndex==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Mensagem";
        }
        if(propertyIndex==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
        }
    }
    
    /**
     * Always null; setInnerText below discards its argument.
     */
    public String getInnerText()
    {
        return null;
    }
        
    public void setInnerText(String s)
    {
    }
}
