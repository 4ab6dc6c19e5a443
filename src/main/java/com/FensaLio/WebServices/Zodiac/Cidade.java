/*
 * Carries a Codigo, CodigoSpecified and Nome triple read from a ksoap2 SoapObject, and lets ksoap2
 * serialize it through KvmSerializable. The constructor, getProperty and getPropertyInfo all use
 * the order Codigo, CodigoSpecified, Nome at indices 0 to 2, and getPropertyCount returns 3, so
 * these must change together.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Cidade implements KvmSerializable 
{
    public int codigo;
    
    public boolean codigoSpecified;
    
    public String nome;
    
    public Cidade() {}
    
    /**
     * Each property is read only if it is present and non-null; otherwise its field keeps 0, false
     * or null. A null argument leaves all three fields at those defaults.
     */
    public Cidade(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Codigo"))
        {
            java.lang.Object obj = soapObject.getProperty("Codigo");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // A SoapPrimitive holding "7" parses to 7. Non-numeric text throws
                // NumberFormatException and stops the constructor before CodigoSpecified and Nome
                // are read.
                codigo = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                codigo = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("CodigoSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("CodigoSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Any text other than "true", ignoring case, sets false.
                codigoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                codigoSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("Nome"))
        {
            java.lang.Object obj = soapObject.getProperty("Nome");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                nome = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                // A plain String value is taken as it is, without the SoapPrimitive step.
                nome = (String) obj;
            }
        }
    }
    
    /**
     * Boxes primitives, so a codigo of 7 returns Integer 7; indices beyond 2 give null.
     */
    @Override
    public java.lang.Object getProperty(int propertyIndex)
    {
        switch(propertyIndex)
        {
        case 0:
            return codigo;
        case 1:
            return codigoSpecified;
        case 2:
            return nome;
        }
        return null;
    }
    
    @Override
    public int getPropertyCount()
    {
        return 3;
    }
    
    /**
     * Supplies the wire name and type for each index; unknown indices leave info untouched.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        switch(index)
        {
        case 0:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Codigo";
            break;
        case 1:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CodigoSpecified";
            break;
        case 2:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Nome";
            break;
        default:break;
        }
    }
    
    @Override
    public void setProperty(int index, java.lang.Object value)
    {
    }
    
    public String getInnerText()
    {
        return null;
    }
	
    public void setInnerText(String s)
    {
    }

}
