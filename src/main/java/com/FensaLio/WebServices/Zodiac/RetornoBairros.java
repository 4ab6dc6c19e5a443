/*
 * Moves a response holding a nested list plus code, message and status values between a ksoap2
 * SoapObject and public fields. The constructor reads ListaBairros as a nested SoapObject and
 * hands it to VectorBairro, then reads the scalar elements by name. getProperty, getPropertyInfo
 * and getPropertyCount share indices 0 to 6, with the list at index 0 typed as VECTOR_CLASS.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoBairros implements KvmSerializable
{
    
    /* Property */
    public int codigo;
    public boolean codigoSpecified;
    public VectorBairro listaBairros;
    public String mensagem;
    /**
     * Mensagem1 and Status1 are elements separate from Mensagem and Status; each is read and
     * written on its own.
     */
    public String mensagem1;
    public String status;
    public String status1;
    /* Default constructor */
    public RetornoBairros (){
    }
    
    /* Constructor reading the fields from a SOAP object */
    public RetornoBairros(SoapObject refSoapObject) {
    	// Null input, or a response lacking an element, leaves that field at its default: null
    	// list and strings, codigo 0 and codigoSpecified false.
    	if(refSoapObject == null)
    		return;
    	if(refSoapObject.hasProperty("ListaBairros"))
    	{
    		// The cast requires the ListaBairros element to be a SoapObject, so a SoapPrimitive
    		// there throws ClassCastException; an element whose value is null passes the cast, and
    		// null goes on to the VectorBairro constructor.
    		SoapObject newSoapObject = (SoapObject)refSoapObject.getProperty("ListaBairros");
    		listaBairros = new VectorBairro(newSoapObject);
    	}
    	if(refSoapObject.hasProperty("Mensagem1"))
    	{
	Object obj = refSoapObject.getProperty("Mensagem1");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                mensagem1 = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                mensagem1 = (String)obj;
            }
	}
    	if(refSoapObject.hasProperty("Status1"))
    	{
	Object obj = refSoapObject.getProperty("Status1");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                status1 = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                status1 = (String)obj;
            }
	}
    	if(refSoapObject.hasProperty("Codigo"))
    	{
	Object obj = refSoapObject.getProperty("Codigo");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Text "5" gives codigo 5; non-numeric text throws NumberFormatException out of
                // the constructor.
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
                // Only the text "true", ignoring case, yields true; anything else gives false.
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
        
        // The list comes first at index 0, ahead of the scalar values; writing follows this index
        // order, not the order in which the constructor reads elements.
        if(propertyIndex==0)
        {
            return listaBairros;
        }
        if(propertyIndex==1)
        {
            return mensagem1;
        }
        if(propertyIndex==2)
        {
            return status1;
        }
        if(propertyIndex==3)
        {
            return codigo;
        }
        if(propertyIndex==4)
        {
            return codigoSpecified;
        }
        if(propertyIndex==5)
        {
            return mensagem;
        }
        if(propertyIndex==6)
        {
            return status;
        }
        // Indices outside 0 to 6 return null.
        return null;
    }
    
    @Override
    public int getPropertyCount() {
        // Covers indices 0 to 6; ksoap2 stops at this count, so a new property needs a matching
        // index in all three methods.
        return 7;
    }
    
    @Override
    public void setProperty(int propertyIndex, Object value) {
    }
    
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
        if(propertyIndex==0)
        {
            // VECTOR_CLASS tells the serializer that the value at this index is a list rather than
            // a single scalar.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "ListaBairros";
        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Mensagem1";
        }
        if(propertyIndex==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status1";
        }
        if(propertyIndex==3)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Codigo";
        }
        if(propertyIndex==4)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CodigoSpecified";
        }
        if(propertyIndex==5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Mensagem";
        }
        if(propertyIndex==6)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
        }
    }
    
    /**
     * Always null; setInnerText below ignores its argument.
     */
    public String getInnerText()
    {
        return null;
    }
        
    public void setInnerText(String s)
    {
    }
}
