/*
 * Maps a professional's record between a ksoap2 SoapObject and four string fields. The SoapObject
 * constructor copies Especialidade, Nome, Status1 and Status2 when they are present. It takes the
 * text either from a SoapPrimitive or from a String already in the map. For sending,
 * getPropertyCount, getPropertyInfo and getProperty expose the same four fields as indices 0 to 3,
 * which must stay aligned across the three methods.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Profissional implements KvmSerializable
{
	
	
    /**
	 * Construtor vazio
	 */
	public Profissional()
    {
    }

    /**
	 * Construtor utilizado para deserializar um SoapObject
	 */
	public Profissional (SoapObject soapObject)
    {
    	// A null source leaves all four fields null.
    	if (soapObject == null)
    		return;
    	// An absent property is skipped and leaves its field null. A value of any type other than
    	// SoapPrimitive or String is ignored the same way.
    	if (soapObject.hasProperty("Especialidade"))
    	{
    		Object obj = soapObject.getProperty("Especialidade");
            // An exact class match is used, so only a plain SoapPrimitive has its text taken
            // through toString.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                especialidade = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                especialidade = (String)obj;
            }
    	}
    	if (soapObject.hasProperty("Nome"))
    	{
    		Object obj = soapObject.getProperty("Nome");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                nome = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                nome = (String)obj;
            }
    	}
    	// Status1 and Status2 are kept as opaque text, with no check on their values.
    	if (soapObject.hasProperty("Status1"))
    	{
    		Object obj = soapObject.getProperty("Status1");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                status1 = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                status1 = (String)obj;
            }
    	}
    	if (soapObject.hasProperty("Status2"))
    	{
    		Object obj = soapObject.getProperty("Status2");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                status2 = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                status2 = (String)obj;
            }
    	}
    }
	/**
	 * Especializacao do profissional
	 */
	public String especialidade ;
	/**
	 * Nome do profissional
	 */
	public String nome ;
	/**
	 * Status 1
	 */
	public String status1 ;
	/**
	 * Status 2
	 */
	public String status2 ;


    // Métodos necessários para ser derivado de KvmSerializable
    // IGNORAR
    
	@Override
	public Object getProperty(int propertyIndex) 
    {
		// Null both for an unset field and for any index outside 0 to 3, so the return value alone
		// cannot tell the two apart.
		Object propertyToReturn = null;
	   	switch (propertyIndex)
	   	{
	   		case 0:
		   		propertyToReturn = this.especialidade;
		   		break;
	   		case 1:
		   		propertyToReturn = this.nome;
		   		break;
	   		case 2:
		   		propertyToReturn = this.status1;
		   		break;
	   		case 3:
		   		propertyToReturn = this.status2;
		   		break;
	   		default:
	   			break;
	   	}
		return propertyToReturn;
	}

	@Override
	public int getPropertyCount() 
	{
		// Must match the four cases in getProperty and getPropertyInfo, since ksoap2 asks for
		// indices 0 through this count minus 1.
		return 4;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) 
	{
    	switch(propertyIndex)
    	{
    		case 0:
    			// All four fields are declared as strings, matching how the constructor reads
    			// them.
    			info.type = PropertyInfo.STRING_CLASS;
    			info.name = "Especialidade";
    			break;
    		case 1:
    			info.type = PropertyInfo.STRING_CLASS;
    			info.name = "Nome";
    			break;
    		case 2:
    			info.type = PropertyInfo.STRING_CLASS;
    			info.name = "Status1";
    			break;
    		case 3:
    			info.type = PropertyInfo.STRING_CLASS;
    			info.name = "Status2";
    			break;
    		// An out-of-range index leaves info as the caller passed it.
    		default:
    			break;
    	}
	}

	@Override
	public void setProperty(int propertyIndex, Object value) 
	{
		
	}

	public void setInnerText(String s)
	{
		
	}
	
	public String getInnerText()
	{
		return null;
	}    

}
