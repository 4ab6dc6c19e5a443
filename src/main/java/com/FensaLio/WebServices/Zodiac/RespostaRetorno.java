/*
 * Carries five answer values between a ksoap2 SoapObject and public fields: the constructor reads
 * them by element name, and getProperty, getPropertyInfo and getPropertyCount expose them by index
 * 0 to 4 for serialization. The index order puts CodigoResposta first and CodigoQuestao fourth,
 * unlike the order the fields are declared in; the serializer follows the indices.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RespostaRetorno implements KvmSerializable
{
    
    /* Property */
    public int codigoQuestao;
    public boolean codigoQuestaoSpecified;
    public int codigoResposta;
    public boolean codigoRespostaSpecified;
    public String valorDigitado;
    /* Default constructor */
    public RespostaRetorno (){
    }
    
    /* Constructor reading the fields from a SOAP object */
    public RespostaRetorno(SoapObject refSoapObject) {
    	// Null input, or any element the response omits, leaves the matching field at 0, false or
    	// null.
    	if(refSoapObject == null)
    		return;
    	if(refSoapObject.hasProperty("CodigoResposta"))
    	{
	Object obj = refSoapObject.getProperty("CodigoResposta");
            // A SoapPrimitive value is parsed from its text, so "15" gives codigoResposta 15,
            // while non-numeric text throws NumberFormatException out of the constructor.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                codigoResposta = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                codigoResposta = (Integer)obj;
            }
	}
    	if(refSoapObject.hasProperty("CodigoRespostaSpecified"))
    	{
	Object obj = refSoapObject.getProperty("CodigoRespostaSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Only text equal to "true", ignoring case, sets the flag; any other text gives
                // false.
                codigoRespostaSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                codigoRespostaSpecified = (Boolean)obj;
            }
	}
    	if(refSoapObject.hasProperty("ValorDigitado"))
    	{
	Object obj = refSoapObject.getProperty("ValorDigitado");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // The typed text is stored as the primitive's string form, with no trimming or
                // length check.
                valorDigitado = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                valorDigitado = (String)obj;
            }
	}
    	if(refSoapObject.hasProperty("CodigoQuestao"))
    	{
	Object obj = refSoapObject.getProperty("CodigoQuestao");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                codigoQuestao = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                codigoQuestao = (Integer)obj;
            }
	}
    	if(refSoapObject.hasProperty("CodigoQuestaoSpecified"))
    	{
	Object obj = refSoapObject.getProperty("CodigoQuestaoSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                codigoQuestaoSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                codigoQuestaoSpecified = (Boolean)obj;
            }
	}
    }
    
    @Override
    public Object getProperty(int propertyIndex) {
        
        // Indices 0 to 4 map exactly as in getPropertyInfo below, with ints and booleans boxed on
        // return.
        if(propertyIndex==0)
        {
            return codigoResposta;
        }
        if(propertyIndex==1)
        {
            return codigoRespostaSpecified;
        }
        if(propertyIndex==2)
        {
            return valorDigitado;
        }
        if(propertyIndex==3)
        {
            return codigoQuestao;
        }
        if(propertyIndex==4)
        {
            return codigoQuestaoSpecified;
        }
        // An index outside 0 to 4 returns null.
        return null;
    }
    
    @Override
    public int getPropertyCount() {
        // Must match the five indices above, since ksoap2 visits 0 through count minus one.
        return 5;
    }
    
    @Override
    public void setProperty(int propertyIndex, Object value) {
    }
    
    /**
     * Gives the element name and type for each index; the names equal those the constructor reads,
     * so an answer written out and parsed back keeps the same field values.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
        if(propertyIndex==0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CodigoResposta";
        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CodigoRespostaSpecified";
        }
        if(propertyIndex==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ValorDigitado";
        }
        if(propertyIndex==3)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CodigoQuestao";
        }
        // With no else chain, an unknown index leaves info unchanged.
        if(propertyIndex==4)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CodigoQuestaoSpecified";
        }
    }
    
    /**
     * Always null; setInnerText below ignores its input.
     */
    public String getInnerText()
    {
        return null;
    }
        
    public void setInnerText(String s)
    {
    }
}
